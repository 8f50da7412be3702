/*
 * Stand-in for the geocoding client's Callback (se.arbitur.geocoding, not served).
 */
package se.arbitur.geocoding;

import java.io.IOException;

public interface Callback {
    void onResponse(Response response);

    void onFailed(Response response, IOException exception);
}
