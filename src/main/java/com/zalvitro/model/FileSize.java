/*
 * Two file-size limits held in public fields, so callers can use the fields directly or go through
 * the getters and setters.
 */
package com.zalvitro.model;

public class FileSize {
    public int MaxFileSize;
    public int MaxProfileFileSize;

    public int getMaxFileSize() {
        return MaxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        MaxFileSize = maxFileSize;
    }

    public int getMaxProfileFileSize() {
        return MaxProfileFileSize;
    }

    public void setMaxProfileFileSize(int maxProfileFileSize) {
        MaxProfileFileSize = maxProfileFileSize;
    }
}
