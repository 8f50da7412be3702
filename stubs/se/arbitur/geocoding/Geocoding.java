/*
 * Stand-in for the geocoding client's address search (se.arbitur.geocoding, not served; it asks Google's
 * Geocoding web service). No geocoding service is reachable here, so fetch reports the failure to the callback
 * at once, on the calling thread.
 */
package se.arbitur.geocoding;

import java.io.IOException;

public class Geocoding {
    static final String NO_SERVICE = "No geocoding service is reachable";
    private final String query;
    private final String apiKey;
    private String language;

    public Geocoding(String query, String apiKey) {
        this.query = query;
        this.apiKey = apiKey;
    }

    public Geocoding setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void fetch(Callback callback) {
        callback.onFailed(null, new IOException(NO_SERVICE));
    }
}
