/*
 * Holds one tab's title, which is fixed in the constructor.
 */
package com.dalvetor.mvp.bean;

public class TabItem {

    private String mTitle;

    public TabItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

}
