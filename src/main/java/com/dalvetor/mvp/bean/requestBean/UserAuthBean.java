package com.dalvetor.mvp.bean.requestBean;

import java.util.List;

/**
 * uid is an int, so an unset one reads as 0; userRealName and IDCardNum are strings, as an ID number
 * may end in X. fujian stays null until setFujian is called.
 */
public class UserAuthBean {

    private int uid;
    private String userRealName;
    private String IDCardNum;
    private List<FujianEntity> fujian;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public void setIDCardNum(String IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    public void setFujian(List<FujianEntity> fujian) {
        this.fujian = fujian;
    }

    public int getUid() {
        return uid;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public String getIDCardNum() {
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
