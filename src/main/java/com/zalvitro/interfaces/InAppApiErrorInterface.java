/*
 * Callback that reports a web service error message as a string.
 */
package com.zalvitro.interfaces;

public interface InAppApiErrorInterface {
    void errorInWebservice(String message);
}
