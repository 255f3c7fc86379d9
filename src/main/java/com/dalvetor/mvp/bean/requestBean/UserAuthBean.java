package com.dalvetor.mvp.bean.requestBean;

import java.util.List;

/**
 * uid, userRealName and IDCardNum are ints, so unset ones read as 0. fujian stays null until
 * setFujian is called.
 */
public class UserAuthBean {

    private int uid;
    private int userRealName;
    private int IDCardNum;
    private List<FujianEntity> fujian;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserRealName(int userRealName) {
        this.userRealName = userRealName;
    }

    public void setIDCardNum(int IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    public void setFujian(List<FujianEntity> fujian) {
        this.fujian = fujian;
    }

    public int getUid() {
        return uid;
    }

    public int getUserRealName() {
        return userRealName;
    }

    public int getIDCardNum() {
        return IDCardNum;
    }

    public List<FujianEntity> getFujian() {
        return fujian;
    }

    /**
     * Each fujian entry pairs one imageUrl with an int type.
     */
    public static class FujianEntity {

        private String imageUrl;
        private int type;

        public void setType(int type) {
            this.type = type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
