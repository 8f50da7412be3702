/*
 * JavaScript bridge for a WebView. It lets page script query notification-permission state, read
 * cell tower and Wi-Fi scan data as JSON, post notifications, open app settings, request
 * permission and trigger vibration. WebView calls JavascriptInterface methods off the main thread,
 * so work that touches the activity or the vibrator is posted to handler on the main looper.
 * Permission answers come from permissionRepository, and a null repository or status counts as not
 * granted. Below API 33 there is no runtime notification permission, so those methods return fixed
 * values. Results are strings: booleans as "true" or "false", and structured data as JSON text.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationBridge {
    public final Context context;
    public final PermissionRepository permissionRepository;
    public final WebView webView;
    public final NotificationHost host;
    public final BridgeHost bridgeHost;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread the call
     * arrived on.
     */
    public final Handler handler;

    public NotificationBridge(
            final Context context,
            final PermissionRepository permissionRepository,
            final WebView webView,
            final NotificationHost host,
            final BridgeHost bridgeHost
    ) {
        this.context = context;
        this.permissionRepository = permissionRepository;
        this.webView = webView;
        this.host = host;
        this.bridgeHost = bridgeHost;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns a JSON object with three booleans. Below API 33 it always reports granted, with no
     * rationale and no settings redirect.
     */
    public final String buildPermissionState(final boolean isGranted) {
        final boolean shouldShowRationale;
        final boolean shouldOpenSettings;
        if (Build.VERSION.SDK_INT < 33) {
            return "{\"isGranted\":true,\"shouldShowRationale\":false,\"shouldOpenSettings\":false}";
        }

        final Activity activity = ActivityUtils.findActivity(this.context);
        // Asks the activity found from context whether the POST_NOTIFICATIONS rationale should be
        // shown.
        shouldShowRationale = AttributesProcessor.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");
        if (shouldShowRationale) {
            // When the rationale applies, a coroutine is launched on the host's scope, and this
            // method returns without waiting for it.
            TelemetryRecordBuilder.launchCoroutine(
                    ModifierUtils.getScope(this.host),
                    null,
                    new SuspendBlock(this.host, null, 8),
                    3
            );
        }

        // Evaluated on every call, even when the result is not needed
        final Boolean settingsFlag = (Boolean) BlockingRunner.runBlocking(
                EmptyContext.INSTANCE,
                new SuspendBlock(this.host, null, 10)
        );
        // True only when permission is not granted, no rationale applies, and the blocking result
        // is exactly TRUE; a null result counts as false. For example, isGranted false, rationale
        // false and flag TRUE give true, while a rationale of true always gives false.
        shouldOpenSettings = !isGranted && !shouldShowRationale
                && TelemetryRecordBuilder.safeEquals(settingsFlag, Boolean.TRUE);

        return "{\"isGranted\":" + isGranted + ",\"shouldShowRationale\":" + shouldShowRationale + ",\"shouldOpenSettings\": "
                + shouldOpenSettings + "}";
    }

    @JavascriptInterface
    public final String getCellTowersAndWifiAccessPoints() throws JSONException {
        final Context context = this.context;
        boolean fineLocationGranted =
                AttributesProcessor.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;

        final JSONArray cellTowers = new JSONArray();
        final JSONArray wifiAccessPoints = new JSONArray();
        if (fineLocationGranted) {
            // Shared empty iterable used as the fallback wherever a source yields nothing or
            // fails.
            final Object emptyItems = EmptyItems.INSTANCE;
            Object cellInfoList;
            Object scanResultList = emptyItems;

            // Permission is checked again before each system query, and a failed check yields an
            // empty list for that source.
            if (AttributesProcessor.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                final Object cellServiceObj = context.getSystemService("phone");
                TelephonyManager cellTelephonyManager;
                if (cellServiceObj instanceof TelephonyManager) {
                    cellTelephonyManager = (TelephonyManager) cellServiceObj;
                } else {
                    cellTelephonyManager = null;
                }

                if (cellTelephonyManager != null) {
                    try {
                        // getAllCellInfo may return null, which is treated as no cells.
                        final List<CellInfo> rawCells = cellTelephonyManager.getAllCellInfo();
                        final Iterable<CellInfo> sourceCells =
                                (Iterable<CellInfo>) (rawCells != null ? rawCells : emptyItems);

                        List<JSONObject> convertedCells = new ArrayList<>();
                        cellInfoList = convertedCells;
                        for (CellInfo cell : sourceCells) {
                            // Cells that the converter maps to null are dropped rather than added
                            // as nulls.
                            final JSONObject json = ScanJsonConverter.cellInfoToJson(cell);
                            if (json != null) {
                                convertedCells.add(json);
                            }
                        }
                    } catch (SecurityException cellSecurityException) {
                        // Both failure types are logged and produce an empty tower list instead of
                        // propagating to the page.
                        cellSecurityException.printStackTrace();
                        cellInfoList = emptyItems;
                    } catch (UnsupportedOperationException cellUnsupportedException) {
                        cellUnsupportedException.printStackTrace();
                        cellInfoList = emptyItems;
                    }
                } else {
                    cellInfoList = emptyItems;
                }
            } else {
                cellInfoList = emptyItems;
            }

            for (Object cellInfo : (Iterable<?>) cellInfoList) {
                cellTowers.put(cellInfo);
            }

            if (AttributesProcessor.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                // Looks up the Wi-Fi service from the application context rather than from the
                // stored context.
                final Object wifiServiceObj = context.getApplicationContext().getSystemService("wifi");
                WifiManager wifiManager;
                if (wifiServiceObj instanceof WifiManager) {
                    wifiManager = (WifiManager) wifiServiceObj;
                } else {
                    wifiManager = null;
                }

                if (wifiManager != null) {
                    try {
                        final List<ScanResult> rawScanResults = wifiManager.getScanResults();
                        final Iterable<ScanResult> sourceResults =
                                (Iterable<ScanResult>) (rawScanResults != null ? rawScanResults : emptyItems);

                        List<JSONObject> convertedResults = new ArrayList<>();
                        for (ScanResult result : sourceResults) {
                            final JSONObject json = ScanJsonConverter.scanResultToJson(result);
                            if (json != null) {
                                convertedResults.add(json);
                            }
                        }
                        // Assigned only after the whole conversion succeeds, so an exception
                        // leaves the list empty and never partly filled.
                        scanResultList = convertedResults;
                    } catch (SecurityException wifiSecurityException) {
                        wifiSecurityException.printStackTrace();
                    } catch (UnsupportedOperationException wifiUnsupportedException) {
                        wifiUnsupportedException.printStackTrace();
                    }
                }
            }

            for (Object scanResult : (Iterable<?>) scanResultList) {
                wifiAccessPoints.put(scanResult);
            }
        }

        final JSONObject payload = new JSONObject();
        payload.put("cellTowers", cellTowers);
        payload.put("wifiAccessPoints", wifiAccessPoints);
        final String json = payload.toString();
        return json;
    }

    @JavascriptInterface
    public final String getNotificationPermissionState() {
        // A missing repository or status is treated as not granted.
        final PermissionStatus status = this.permissionRepository != null
                ? this.permissionRepository.getStatus()
                : null;
        return this.buildPermissionState(status != null && status.equals(GrantedStatus.INSTANCE));
    }

    @JavascriptInterface
    public final String isNotificationPermissionGranted() {
        // Below API 33, notifications need no runtime grant, so the answer is always "true".
        if (Build.VERSION.SDK_INT >= 33) {
            final PermissionStatus status = this.permissionRepository != null
                    ? this.permissionRepository.getStatus()
                    : null;
            final boolean granted = status != null && status.equals(GrantedStatus.INSTANCE);
            return String.valueOf(granted);
        } else {
            return "true";
        }
    }

    @JavascriptInterface
    public final void notify(
            final String title,
            final String body,
            String linkUrl
    ) {
        final NotificationSender sender = this.host.sender;
        final Uri linkUri;
        // The link is optional; a null URL sends the notification without a link Uri.
        if (linkUrl != null) {
            linkUri = Uri.parse(linkUrl);
        } else {
            linkUri = null;
        }
        NotificationSender.send(sender, body, linkUri, null, title, 12);
    }

    @JavascriptInterface
    public final void openAppSettings() {
        // Posts the work to the main thread and returns immediately without waiting for it.
        this.handler.post(new BridgeTask(this, 0));
    }

    @JavascriptInterface
    public final void requestNotificationPermission() {
        // On versions below API 33 the call does nothing.
        if (Build.VERSION.SDK_INT >= 33) {
            this.handler.post(new BridgeTask(this, 1));
        }
    }

    @JavascriptInterface
    public final String shouldOpenSettings() {
        // "true" only on API 33 or later when permission is not granted, RationalePolicy approves
        // a rationale for the status, and notifications are disabled. A missing
        // NotificationManager counts as enabled and so yields "false".
        if (Build.VERSION.SDK_INT >= 33) {
            boolean alreadyAsked = false;
            final PermissionStatus status = this.permissionRepository != null
                    ? this.permissionRepository.getStatus() : null;
            final boolean notGranted = !(status != null && status.equals(GrantedStatus.INSTANCE));
            if (!notGranted) {
                return "false";
            }
            if (this.permissionRepository != null) {
                // The repository is queried a second time, so this status may differ from the one
                // checked above.
                final PermissionStatus status2 = this.permissionRepository.getStatus();
                alreadyAsked = status2 != null && RationalePolicy.shouldShowRationale(status2);
            }
            final Object serviceObj = this.context.getSystemService("notification");
            NotificationManager notificationManager = null;
            if (serviceObj instanceof NotificationManager) {
                notificationManager = (NotificationManager) serviceObj;
            }
            final boolean notificationsEnabled = notificationManager != null ? notificationManager.areNotificationsEnabled() : true;
            final boolean result = alreadyAsked && !notificationsEnabled;
            return String.valueOf(result);
        } else {
            return "false";
        }
    }

    @JavascriptInterface
    public final String shouldShowRationale() {
        if (Build.VERSION.SDK_INT >= 33) {
            final PermissionStatus status = this.permissionRepository != null
                    ? this.permissionRepository.getStatus()
                    : null;
            // A null repository or status gives "false".
            final boolean rationale = status != null && RationalePolicy.shouldShowRationale(status);
            return String.valueOf(rationale);
        } else {
            return "false";
        }
    }

    @JavascriptInterface
    public final void vibrate(final long durationMillis) {
        // Zero and negative durations are ignored without posting any task.
        if (durationMillis <= 0L) {
            return;
        }

        // The vibration runs on the main thread through handler.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                NotificationBridge.vibrateNow(NotificationBridge.this, durationMillis);
            }
        });
    }

    public static final void vibrateNow(final NotificationBridge bridge, final long durationMillis) {
        // Returns quietly when the device exposes no Vibrator service.
        final Vibrator vibrator = bridge.context.getSystemService(Vibrator.class);
        if (vibrator == null) {
            return;
        }

        // API 26 and later use a one-shot VibrationEffect; older versions use the plain duration
        // overload.
        if (Build.VERSION.SDK_INT >= 26) {
            // -1 selects the device's default amplitude
            vibrator.vibrate(
                    VibrationEffect.createOneShot(durationMillis, -1)
            );
        } else {
            vibrator.vibrate(durationMillis);
        }
    }
}
