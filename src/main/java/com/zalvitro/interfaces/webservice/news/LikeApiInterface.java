/*
 * Callback with a single no-argument done() for a web API result.
 */
package com.zalvitro.interfaces.webservice.news;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface LikeApiInterface extends WebApiErrorInterface {
    void done();
}
