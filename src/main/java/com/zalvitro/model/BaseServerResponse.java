package com.zalvitro.model;

/**
 * The shop server's reply wrapper {success, message, errorCode, data}. The payload is declared by each
 * subclass (Gson refuses a JSON name declared twice in one hierarchy), which overrides getData() with its type.
 */
public class BaseServerResponse {

    private Boolean success;
    private String message;
    private int errorCode;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Object getData() {
        return null;
    }
}
