package com.zalvitro.interfaces.webservice.news;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * When data get retrieved Suessfully
 */
public interface NewCommentApiInterface extends WebApiErrorInterface {
    /**
     * The success result arrives as a plain string, not a parsed comment model.
     */
    void dataRetrieved(String data);

}
