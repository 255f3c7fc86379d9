/*
 * Setter-only request body. An unset nick stays null, and no length or content check applies here.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Changes the nickname of user uid.
 */
public class ModifyUserNickNameRequestBean {
    String uid;
    String nick;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
