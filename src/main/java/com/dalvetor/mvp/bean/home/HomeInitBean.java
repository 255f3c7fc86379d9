/*
 * Models the home screen's init response: the inherited base response fields plus one data object
 * that groups the latest notice, a featured product, a list of banners and a list of share items.
 * Each nested class is a plain holder whose setters store values as given and whose getters return
 * them, with no validation, no defaults beyond Java's own and no copying of lists. A caller calls
 * getData() and then one of the four getters, and must handle null at each level, since any part
 * that was not set stays null. Only ShareItemsEntity overrides toString; the other holders print
 * in Object's default form.
 */
package com.dalvetor.mvp.bean.home;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * @description : 首页 banner数据
 */
public class HomeInitBean extends BaseResponseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity{
        /**
         * lastestNotice : {"title":"论坛上线","noticeId":88}
         * productInfo : {"productCode":"29d7819306d6474a8a68ebc8f0671d82","productDetailName":"现金版008","rate":5.4711111111,"investAmountMax":100}
         */

        private LastestNoticeEntity lastestNotice;
        /**
         * productInfo is a single object, not a list, so the response carries at most one featured
         * product.
         */
        private ProductInfoEntity productInfo;
        /**
         * Both lists are kept by reference, so if the list's owner changes it after passing it to
         * a setter, the getters return the changed contents.
         */
        private List<BannerInfoListEntity> bannerInfoList;
        private List<ShareItemsEntity> shareItems;

        public void setLastestNotice(LastestNoticeEntity lastestNotice) {
            this.lastestNotice = lastestNotice;
        }

        public void setProductInfo(ProductInfoEntity productInfo) {
            this.productInfo = productInfo;
        }

        public void setBannerInfoList(List<BannerInfoListEntity> bannerInfoList) {
            this.bannerInfoList = bannerInfoList;
        }

        public void setShareItems(List<ShareItemsEntity> shareItems) {
            this.shareItems = shareItems;
        }

        public LastestNoticeEntity getLastestNotice() {
            return lastestNotice;
        }

        public ProductInfoEntity getProductInfo() {
            return productInfo;
        }

        public List<BannerInfoListEntity> getBannerInfoList() {
            return bannerInfoList;
        }

        public List<ShareItemsEntity> getShareItems() {
            return shareItems;
        }

        /**
         * Holds only the title and numeric id of the newest notice. noticeId is an int, so if it
         * was never set it reads 0, which can't be told apart from a real id of 0.
         */
        public static class LastestNoticeEntity {
            /**
             * title : 论坛上线
             * noticeId : 88
             */

            private String title;
            private int noticeId;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
            }

            public String getTitle() {
                return title;
            }

            public int getNoticeId() {
                return noticeId;
            }
        }

        /**
         * Summary of one product. rate is a double, so a value such as 5.4711111111 from the
         * sample keeps all its digits; this class does no rounding.
         */
        public static class ProductInfoEntity {
            /**
             * productCode : 29d7819306d6474a8a68ebc8f0671d82
             * productDetailName : 现金版008
             * rate : 5.4711111111
             * investAmountMax : 100
             */

            private String productCode;
            private String productDetailName;
            private double rate;
            /**
             * investAmountMax is a whole number, so a fractional amount can't be held here.
             */
            private int investAmountMax;

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductDetailName(String productDetailName) {
                this.productDetailName = productDetailName;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setInvestAmountMax(int investAmountMax) {
                this.investAmountMax = investAmountMax;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductDetailName() {
                return productDetailName;
            }

            public double getRate() {
                return rate;
            }

            public int getInvestAmountMax() {
                return investAmountMax;
            }
        }

        /**
         * One banner: an image location, newsUrl (which the sample above omits), and indexId, an
         * int that reads 0 when unset.
         */
        public static class BannerInfoListEntity {
            /**
             * imageUrl : xxx
             * indexId : 1
             */

            private String imageUrl;
            private String newsUrl;
            private int indexId;

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setNewsUrl(String newsUrl) {
                this.newsUrl = newsUrl;
            }

            public void setIndexId(int indexId) {
                this.indexId = indexId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getNewsUrl() {
                return newsUrl;
            }

            public int getIndexId() {
                return indexId;
            }
        }

        /**
         * One share entry. type and isUsed are held as text, so a code such as 01 keeps its
         * leading zero and is not equal to the string 1.
         */
        public static class ShareItemsEntity {
            /**
             * id : 1
             * type : 01
             * pictureUrl : http//xxx
             * shareTitle : 分享标题
             * shareContent : 分享内容
             * isUsed : 1
             */

            private int id;
            private String type;
            /**
             * shareUrl does not appear in the sample above, but it is stored, returned and printed
             * like the other fields.
             */
            private String shareUrl;
            private String pictureUrl;
            private String shareTitle;
            private String shareContent;
            private String isUsed;

            public void setId(int id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setShareContent(String shareContent) {
                this.shareContent = shareContent;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareContent() {
                return shareContent;
            }

            public String getIsUsed() {
                return isUsed;
            }

            @Override
            public String toString() {
                // Prints every field in declaration order, quoting the six string fields and
                // printing id bare; a null string shows as 'null' inside the quotes.
                return "ShareItemsEntity{" +
                        "id=" + id +
                        ", type='" + type + '\'' +
                        ", shareUrl='" + shareUrl + '\'' +
                        ", pictureUrl='" + pictureUrl + '\'' +
                        ", shareTitle='" + shareTitle + '\'' +
                        ", shareContent='" + shareContent + '\'' +
                        ", isUsed='" + isUsed + '\'' +
                        '}';
            }
        }
    }
}
