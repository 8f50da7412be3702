/*
 * Stand-in for the attribution SDK's entry point (ir.dorravo.sdk.Metrix; the tree holds only the SDK's internals
 * and no registry serves it). An analytics service: initialize makes the client, which sends nothing.
 */
package ir.dorravo.sdk;

import android.content.Context;

public final class Metrix {
    private static MetrixClient client;

    public static synchronized void initialize(Context context, String appId) {
        if (client == null) {
            client = new MetrixClient(appId);
        }
    }

    /** The client, or null before initialize. */
    public static MetrixClient getInstance() {
        return client;
    }
}
