/*
 * A plain holder with only getters: a long id, title, body, a createdOn string and the readed
 * flag; with no setter, readed cannot be changed through this class once the object exists.
 */
package com.zalvitro.model.webapiresponse.notification;

/**
 * A message of the customer's message box.
 */
public class NotifInnerData {
    private long id;
    private String title;
    private String body;
    private String createdOn;
    private boolean readed;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public boolean isReaded() {
        return readed;
    }
}
