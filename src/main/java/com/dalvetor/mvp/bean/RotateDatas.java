/*
 * Holds a list of items, each pairing an image URL with a line of description text.
 */
package com.dalvetor.mvp.bean;

import java.util.List;

public class RotateDatas {

    public List<ItemDatas> items;

    public class ItemDatas {
        public String imgUrl;
        public String descText;

        public ItemDatas(String imgUrl, String descText) {
            this.imgUrl = imgUrl;
            this.descText = descText;
        }
    }
}
