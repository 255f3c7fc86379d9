/*
 * Holds a customer service response: besides the fields inherited from BaseResponseInfo, it wraps
 * a data object whose list holds one entry per contact record, with telephone, email, workday and
 * holiday service hours, a flag and two date fields. Values go in through the setters and come out
 * through matching getters, with nothing checked or converted along the way, so any field may be
 * null or left at its default. Callers reach an entry through getData().getList(), and either step
 * returns null when that part was never set.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * @className CustomerServiceBean
 */
public class CustomerServiceBean extends BaseResponseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * The list reference passed to setList is stored as is, not copied, so later changes the
         * caller makes to that list show through getList().
         */
        private List<ListEntity> list;

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            /**
             * id : 1
             * serviceTimeWorkday : 周一至周五 9:00-20:00
             * serviceTimeHoliday : 周六、周日 9:00-20:00
             * flag : 01
             * createDate : null
             * updateDate : null
             */

            private int id;
            private String serviceTel;
            private String serviceEmail;
            private String serviceTimeWorkday;
            private String serviceTimeHoliday;
            /**
             * flag is kept as text, so a value such as 01 keeps its leading zero.
             */
            private String flag;
            /**
             * createDate and updateDate are typed Object, so whatever value was set is kept
             * without any date parsing; the sample above shows both as null.
             */
            private Object createDate;
            private Object updateDate;

            public void setId(int id) {
                this.id = id;
            }

            public void setServiceTel(String serviceTel) {
                this.serviceTel = serviceTel;
            }

            public void setServiceEmail(String serviceEmail) {
                this.serviceEmail = serviceEmail;
            }

            public void setServiceTimeWorkday(String serviceTimeWorkday) {
                this.serviceTimeWorkday = serviceTimeWorkday;
            }

            public void setServiceTimeHoliday(String serviceTimeHoliday) {
                this.serviceTimeHoliday = serviceTimeHoliday;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public int getId() {
                return id;
            }

            public String getServiceTel() {
                return serviceTel;
            }

            public String getServiceEmail() {
                return serviceEmail;
            }

            public String getServiceTimeWorkday() {
                return serviceTimeWorkday;
            }

            public String getServiceTimeHoliday() {
                return serviceTimeHoliday;
            }

            public String getFlag() {
                return flag;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            @Override
            public String toString() {
                // Builds a readable dump of every field. String fields are wrapped in single
                // quotes, while id and the two date objects print without quotes, and a null value
                // prints as the word null.
                return "ListEntity{" +
                        "id=" + id +
                        ", serviceTel='" + serviceTel + '\'' +
                        ", serviceEmail='" + serviceEmail + '\'' +
                        ", serviceTimeWorkday='" + serviceTimeWorkday + '\'' +
                        ", serviceTimeHoliday='" + serviceTimeHoliday + '\'' +
                        ", flag='" + flag + '\'' +
                        ", createDate=" + createDate +
                        ", updateDate=" + updateDate +
                        '}';
            }
        }
    }
}
