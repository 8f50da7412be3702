/*
 * Stand-in for the attribution SDK's client (ir.dorravo.sdk.MetrixClient; see Metrix): takes the app's events
 * and sends nothing, as there is no attribution service here.
 */
package ir.dorravo.sdk;

import java.util.Map;

public final class MetrixClient {
    private final String appId;

    MetrixClient(String appId) {
        this.appId = appId;
    }

    public void newEvent(String slug) {
    }

    public void newEvent(String slug, Map<String, String> attributes, Map<String, Object> metrics) {
    }
}
