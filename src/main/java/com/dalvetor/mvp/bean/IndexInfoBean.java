/*
 * Models the index response. It adds a data object to the inherited code and msg, and that object
 * holds a product code and a list of navigation entries. Each entry carries display text, a type,
 * picture and post URLs, an id and a sortIndex.
 */
package com.dalvetor.mvp.bean;

import java.util.List;

public class IndexInfoBean extends BaseResponseInfo{

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * This is a non-static inner class, as is NavigationEntity, so each instance is tied to an
     * enclosing outer object.
     */
    public class DataEntity {

        private List<NavigationEntity> navigation;

        private String productCode;

        public List<NavigationEntity> getNavigation() {
            return navigation;
        }

        public String getProductCode() {
            return productCode;
        }

        /**
         * Sorting a list of these with Collections.sort orders the entries by ascending sortIndex.
         */
        public class NavigationEntity  implements Comparable<NavigationEntity> {
            private String navigationContent;
            private String navigationName;
            private int navigationType;
            private String pictureUrl;
            private String postUrl;
            private String newNavigationId;
            private int sortIndex;

            public String getNavigationName() {
                return navigationName;
            }

            public String getPostUrl() {
                return postUrl;
            }

            public int getSortIndex() {
                return sortIndex;
            }
            public String getNavigationContent() {
                return navigationContent;
            }
            public String getPictureUrl() {
                return pictureUrl;
            }
            public int getNavigationType() {
                return navigationType;
            }
            public String getNewNavigationId() {
                return newNavigationId;
            }

            @Override
            public int compareTo(NavigationEntity navigationEntity) {
                // The difference gives the sign of the ordering. For example, 2 against 5 gives
                // −3, so the entry with index 2 comes first. Equal indexes give 0, and
                // Collections.sort then keeps their original order.
                return this.getSortIndex()-navigationEntity.getSortIndex();
            }
        }
    }
}
