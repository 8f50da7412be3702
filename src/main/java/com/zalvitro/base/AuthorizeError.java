/*
 * Message-only Throwable; as an error's cause, it makes the connection exit.
 */
package com.zalvitro.base;

public class AuthorizeError extends Throwable {
    public AuthorizeError(String message){
        super(message);
    }
}
