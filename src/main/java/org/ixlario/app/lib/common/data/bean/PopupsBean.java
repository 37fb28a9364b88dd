/*
 * Holds two lists of popup entries; each entry is a plain set of string fields with a URL list,
 * filled and read through getters and setters.
 */
package org.ixlario.app.lib.common.data.bean;

import java.util.List;

public class PopupsBean {
    /**
     * Both lists stay null until set, and the getters return the stored list itself, so a caller's
     * edits show up in this bean.
     */
    private List<PopupsBeanItem> popupListOne;
    private List<PopupsBeanItem> popupListEvertDay ;

    public List<PopupsBeanItem> getPopupListOne() {
        return popupListOne;
    }

    public void setPopupListOne(List<PopupsBeanItem> popupListOne) {
        this.popupListOne = popupListOne;
    }

    public List<PopupsBeanItem> getPopupListEvertDay() {
        return popupListEvertDay;
    }

    public void setPopupListEvertDay(List<PopupsBeanItem> popupListEvertDay) {
        this.popupListEvertDay = popupListEvertDay;
    }

    /**
     * This is an inner, non-static class, so every item is tied to an enclosing PopupsBean, and
     * code outside must create one as bean.new PopupsBeanItem().
     */
    public class PopupsBeanItem {
        /**
         * All scalar fields are Strings, so the caller must parse any numeric or yes/no meaning;
         * nothing here checks the values.
         */
        private String isDelete;
        private String popupsId;
        private String popupsName;
        private String popupsNumber;
        private String popupsType;
        private String status;
        private String timeType;
        private String type;
        private String typeUrl;
        /**
         * It stays null until set, and setUrls keeps the caller's list rather than a copy.
         */
        private List<String> urls;

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getPopupsId() {
            return popupsId;
        }

        public void setPopupsId(String popupsId) {
            this.popupsId = popupsId;
        }

        public String getPopupsName() {
            return popupsName;
        }

        public void setPopupsName(String popupsName) {
            this.popupsName = popupsName;
        }

        public String getPopupsNumber() {
            return popupsNumber;
        }

        public void setPopupsNumber(String popupsNumber) {
            this.popupsNumber = popupsNumber;
        }

        public String getPopupsType() {
            return popupsType;
        }

        public void setPopupsType(String popupsType) {
            this.popupsType = popupsType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}
