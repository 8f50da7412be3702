/*
 * Stand-in for the push SDK's PushMessage (com.lorredex.push; the SDK is not in the tree or any registry): a
 * message from the push server with its notification payload. No push server is reachable, so none arrives.
 */
package com.lorredex.push;

import org.json.JSONObject;

public class PushMessage {
    private JSONObject notification;

    public JSONObject getNotification() {
        return notification;
    }
}
