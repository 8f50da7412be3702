package com.zalvitro.model;

/**
 * Error reported to a basket callback.
 */
public class ErrorResponse {
    private String message;

    public String getMessage() {
        return message;
    }

    public ErrorResponse(String message) {
        this.message = message;
    }
}
