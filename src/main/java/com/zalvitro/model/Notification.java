/*
 * Holds one inbox message: its id, title, text, creation time as text and an image reference, plus
 * a read flag. Every field except image has a setter, so callers can build or change a message,
 * for example with setRead after showing it.
 */
package com.zalvitro.model;

/**
 * A message shown in the customer's message box.
 */
public class Notification {
    private long id;
    private String title;
    private String description;
    private String createdOn;
    private String image;
    /**
     * False for a new object until setRead changes it.
     */
    private boolean read;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getImage() {
        return image;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
