/*
 * Stand-in for the geocoding client's reverse lookup (se.arbitur.geocoding, not served; it asks Google's
 * Geocoding web service). No geocoding service is reachable here, so fetch reports the failure to the callback
 * at once, on the calling thread.
 */
package se.arbitur.geocoding;

import java.io.IOException;

public class ReverseGeocoding {
    private final double latitude;
    private final double longitude;
    private final String apiKey;
    private String language;

    public ReverseGeocoding(double latitude, double longitude, String apiKey) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.apiKey = apiKey;
    }

    public ReverseGeocoding setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void fetch(Callback callback) {
        callback.onFailed(null, new IOException(Geocoding.NO_SERVICE));
    }
}
