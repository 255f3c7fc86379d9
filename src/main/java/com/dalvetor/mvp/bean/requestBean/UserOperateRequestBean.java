/*
 * The outer bean only wraps the list, and each UserOperateBean entry carries only a uid.
 */
package com.dalvetor.mvp.bean.requestBean;

import java.util.List;

/**
 * A batch of operation log entries, sent as userOperateBeanList.
 */
public class UserOperateRequestBean {
    List<UserOperateBean> userOperateBeanList;

    /**
     * Stores the list reference as given, so later changes to the caller's list show up in this
     * bean.
     */
    public void setUserOperateBeanList(List<UserOperateBean> userOperateBeanList) {
        this.userOperateBeanList = userOperateBeanList;
    }

    public static class UserOperateBean {
        String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
