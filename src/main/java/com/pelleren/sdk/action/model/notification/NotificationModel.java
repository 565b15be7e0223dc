/*
 * One notification row, with its target object in ObjectBean. The read flag is private and reached
 * through three accessors: isIsRead and getIsRead both return it, and setIsRead changes it.
 */
package com.pelleren.sdk.action.model.notification;

import com.pelleren.sdk.action.model.BaseModel;

public class NotificationModel extends BaseModel {
    public String rowKey;
    public String objectType;
    public String objectCategoryId;
    public long createTime;
    public ObjectBean object;
    /**
     * Gson maps this field by its name, so the JSON key is IsRead with a capital I.
     */
    private boolean IsRead;

    public boolean isIsRead() {
        return IsRead;
    }

    public boolean getIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean isRead) {
        IsRead = isRead;
    }

    public static class ObjectBean {
        public String id;
        public String IID;
        public String name;
        public String nName;
        public String description;
        public String message;
        public String mMessage;
        public String agencyName;
        public String fullImageUrl;
        public String url;
        public String buzzKey;

        public String getIID() {
            return IID;
        }
    }
}
