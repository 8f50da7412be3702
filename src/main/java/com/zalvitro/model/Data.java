package com.zalvitro.model;

/**
 * Message holder with internal text, a show flag and an int status, all package-private fields
 * behind plain accessors; they default to null, false and 0.
 */
public class Data {

    String InternalMessage;
    boolean ShowMessage;
    int Status;

    public String getInternalMessage() {
        return InternalMessage;
    }

    public void setInternalMessage(String internalMessage) {
        InternalMessage = internalMessage;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public boolean isShowMessage() {
        return ShowMessage;
    }

    public void setShowMessage(boolean showMessage) {
        ShowMessage = showMessage;
    }
}
