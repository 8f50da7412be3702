/*
 * Stand-in for the push SDK's OnDeeplinkResponseListener (com.lorredex.push; the SDK is not in the tree or any
 * registry).
 */
package com.lorredex.push;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri uri);
}
