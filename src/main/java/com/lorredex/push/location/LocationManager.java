/*
 * Keeps one Google Play services location client per process and uses it for three jobs: geofences
 * built from push payloads, periodic or single location updates sent to LocationService through a
 * PendingIntent, and publishing the chosen fix. Geofence push messages arrive in onEvent, and each
 * geofence's enter and exit texts and remaining notification count are kept in default
 * SharedPreferences under keys suffixed with its id. onEnteredGeofences and onExitedGeofences read
 * those keys back. Fixes passed to handleLocation keep the better one in lastLocation; once
 * waitDurationBeforePublish has passed, updateStateAndSendLocation forwards and publishes it, then
 * restarts or stops updates according to the saved location_mode and duration. Calls that need the
 * client while it is disconnected start a connect and leave work for onConnected or a push-client
 * listener.
 */
package com.lorredex.push.location;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ChabokNotification;
import com.lorredex.push.Logger;
import com.lorredex.push.PushMessage;
import com.lorredex.push.PushService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String LOCATION_KEY = "location-key";
    /**
     * Holds every persisted key used here: location_mode, duration, start_time, interval,
     * distance, listening_start_time, host_intent_uri_key, and the per-geofence enter_message,
     * exit_message and key_count entries.
     */
    SharedPreferences preferences;


    GoogleApiClient googleApiClient;
    /**
     * Best fix of the current listening window; set to null when a new single or tracking request
     * starts so handleLocation opens a fresh window.
     */
    Location lastLocation;
    OnLocationUpdateListener listener;

    /**
     * The one instance returned by init.
     */
    private static LocationManager instance;
    private LocationRequest locationRequest;
    /**
     * While true, stop leaves location updates registered; updateStateAndSendLocation clears it
     * before calling stop.
     */
    private boolean backgroundMode = false;
    private Context context;

    /**
     * Run once by onConnected and then cleared; a second startLocationUpdates before connecting
     * replaces the first.
     */
    private ConnectCallback connectCallback;
    /**
     * Last interval, distance and accuracy passed to startLocationUpdates, exposed through the
     * getters below.
     */
    private long interval;
    private float distance;
    private LocationAccuracy accuracy;
    private Intent callbackIntent;
    /**
     * Milliseconds a listening window must last before handleLocation publishes a fix.
     */
    long waitDurationBeforePublish = 1000;
    boolean locationPublished = false;


    private LocationManager(Context context) {

        this.context = context;

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The client is connected right away so later calls usually find it ready.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        googleApiClient.connect();

        // Registers itself with the push client's listeners; onEvent takes the PushMessage events.
        AdpPushClient.get().addListener(this);

    }

    // From seconds to milliseconds. The default is one second.

    public void setWaitDurationBeforePublish(long waitDurationBeforePublish) {
        // For example, 3 seconds becomes 3000 ms.
        this.waitDurationBeforePublish = waitDurationBeforePublish * 1000;
    }

    public static LocationManager init(Context context) {
        Logger.d("LocationManager", "Called init in LocationManager.");

        // Only the first call's context is kept; later calls return the same instance and ignore
        // their argument.
        if (instance == null) {
            instance = new LocationManager(context);
        }

        return instance;
    }

    public void onEvent(PushMessage event) {
        Logger.d("LocationManager", "Got a push, is it a geofence?");
        // Only payloads with a "geofence" object are handled; any other push is ignored here.
        if (event.getData() != null && event.getData().has("geofence")) {
            Logger.d("LocationManager", "Yes it is a geofence push");
            try {
                JSONObject jsonObject = event.getData().getJSONObject("geofence");

                // A payload with a "center" array adds a geofence; one without it but with an "id"
                // removes that geofence.
                JSONArray center = null;
                if (jsonObject.has("center")) {
                    center = jsonObject.getJSONArray("center");
                }

                if (center != null) {
                    // "expire" is an absolute time in epoch milliseconds; when absent it defaults
                    // to one hour (3600000 ms) from now.
                    long expire = (jsonObject.has("expire") && jsonObject.get("expire") != null) ? jsonObject.getLong("expire") :
                            java.util.Calendar.getInstance().getTime().getTime() + 3600000;

                    Logger.d("LocationManager", "setUpGeofence " + jsonObject);
                    // The "id", "r" and "count" keys are read with throwing getters, so a payload
                    // missing any of them raises JSONException and no geofence is set up.
                    setUpGeofence(new GeofenceParams.Builder()
                            .setCenter(jsonObject.getString("id"), center.optDouble(0), center.optDouble(1))
                            .setExpire(expire)
                            .setRadius(jsonObject.getInt("r")).build(),
                            jsonObject.has("enter") ? jsonObject.getString("enter") : "entering",
                            jsonObject.has("exit") ? jsonObject.getString("exit") : "exiting",
                            jsonObject.getInt("count"));

                } else if (jsonObject.has("id")) {
                    Logger.d("LocationManager", "removeGeofenceById " + jsonObject.getString("id"));
                    removeGeofenceById(jsonObject.getString("id"));
                }

            } catch (JSONException e) {
                // Malformed payloads are only printed; nothing is retried.
                e.printStackTrace();
            }
        }
    }

    public void setUpGeofence(GeofenceParams geo, String enterMessage, String exitMessage, int count) {
        Logger.d("LocationManager", "setUpGeofence: called");
        long current = java.util.Calendar.getInstance().getTime().getTime();
        // A geofence whose expire time is not in the future is dropped without saving its texts or
        // count.
        if (geo.getExpire() - current > 0) {
            // Converts the absolute expire time into the relative duration the Geofence builder
            // takes; expire = now + 3600000 gives 3600000 ms.
            long absolute = geo.getExpire() - current;
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(geo.getId())
                    .setCircularRegion(geo.getLatitude(), geo.getLongitude(), geo.getRadius())
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(absolute)
                    .build();
            if (!TextUtils.isEmpty(enterMessage)) {
                preferences.edit().putString("enter_message" + geo.getId(), enterMessage).apply();
            }
            if (!TextUtils.isEmpty(exitMessage)) {
                preferences.edit().putString("exit_message" + geo.getId(), exitMessage).apply();
            }
            // A count of zero or less is not stored, so the first transition reads 0 and removes
            // the geofence without showing anything.
            if (count > 0) {
                preferences.edit().putInt("key_count" + geo.getId(), count).apply();
            }
            if (googleApiClient.isConnected()) {
                addGeofence(geofence);
            } else {
                // When disconnected, a PendingGeofenceAdder holding this geofence is registered
                // with the push client and a connect is started.
                AdpPushClient.get().addListener(new PendingGeofenceAdder(this, geofence));
                googleApiClient.connect();
            }
        }
    }

    public void removeGeofenceById(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        removeGeofencesByIds(ids);
    }

    public void removeGeofencesByIds(List<String> ids) {
        // Removal is skipped entirely when the client is not connected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.GeofencingApi.removeGeofences(googleApiClient, ids).setResultCallback(new RemoveGeofencesCallback(this));
        }
    }

    final void addGeofence(Geofence geofence) {
        List<Geofence> pendingGeofences = new ArrayList<>();
        pendingGeofences.add(geofence);
        // INITIAL_TRIGGER_ENTER makes a device already inside the region report an enter
        // transition as soon as the geofence is registered.
        LocationServices.GeofencingApi.addGeofences(
                googleApiClient,
                new GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                        .addGeofences(pendingGeofences).build(),
                getLocationPendingIntent()
        ).setResultCallback(new AddGeofenceCallback(this));
    }

    /**
     * duration and interval are in seconds: isInTrackingMode and startTrackingWithSavedParams
     * multiply them by 1000.
     */
    public void startTrackingMe(long duration, long interval, float distance) {
        Logger.d("LocationManager", "startTrackingMe: called, duration: " + duration + " ,interval: " + interval);
        preferences.edit().putString("location_mode", "Tracking").apply();
        enableBackgroundMode();
        preferences.edit().putLong("duration", duration).apply();
        preferences.edit().putFloat("distance", distance).apply();
        preferences.edit().putLong("interval", interval).apply();
        // start_time marks the beginning of the tracking period that isInTrackingMode measures
        // against duration.
        preferences.edit().putLong("start_time", Calendar.getInstance().getTimeInMillis()).apply();
        lastLocation = null;
        // The first fix is requested at high accuracy with zero interval and distance; the saved
        // interval and distance are applied only when tracking restarts.
        startDefaultLocationUpdates();
    }

    private void startDefaultLocationUpdates() {
        // Zero interval and zero smallest displacement ask for fixes as often as the provider can
        // give them.
        startLocationUpdates(
                new LocationParams.Builder()
                        .setAccuracy(LocationAccuracy.HIGH)
                        .setDistance(0)
                        .setInterval(0)
                        .build());
    }

    public void startLocationUpdates(LocationParams locationParams) {
        // priority, interval, smallestDisplacement, fastestInterval
        Logger.d("LocationManager", "startLocationUpdates: called");
        this.interval = locationParams.getInterval();
        this.distance = locationParams.getDistance();
        this.accuracy = locationParams.getAccuracy();
        // The fastest interval equals the interval, so updates are not delivered faster than
        // requested.
        LocationRequest request = LocationRequest.create()
                .setFastestInterval(locationParams.getInterval())
                .setInterval(locationParams.getInterval())
                .setSmallestDisplacement(locationParams.getDistance());
        // If none of the four cases matches, the priority stays at the request's default.
        switch (locationParams.getAccuracy()) {
            case HIGH:
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                break;
            case MEDIUM:
                request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                break;
            case LOW:
                request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                break;
            case LOWEST:
                request.setPriority(LocationRequest.PRIORITY_NO_POWER);
        }
        locationRequest = request;
        if (googleApiClient.isConnected()) {
            requestLocationUpdates();
        } else {
            // The starter is consumed by onConnected, which runs it once after the connect
            // succeeds.
            connectCallback = new PendingLocationStarter(this);
            googleApiClient.connect();
        }
    }

    public void requestSingleLocation(LocationListener locationListener) {
        // An active tracking period takes priority; single requests made during it do nothing.
        if (isInTrackingMode()) {
            Logger.d("LocationManager", "requestSingleLocation is ignored when in tracking mode!");
            return;
        }
        Logger.d("LocationManager", "requestSingleLocation: called");
        // The "Single" mode tells updateStateAndSendLocation to stop updates after the first
        // published fix.
        preferences.edit().putString("location_mode", "Single").apply();
        enableBackgroundMode();
        lastLocation = null;
        startDefaultLocationUpdates();
    }

    final void saveListeningStartTime() {
        // Starts the listening window that handleLocation compares against
        // waitDurationBeforePublish.
        preferences.edit().putLong("listening_start_time", Calendar.getInstance().getTimeInMillis()).apply();
    }

    public void connect() {
        Logger.d("LocationManager", "connect: ");
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    public void resume() {
        Logger.d("LocationManager", "resume Connected=" + googleApiClient.isConnected());
        // When connected, the existing locationRequest is re-sent; when not, only a connect is
        // started.
        if (googleApiClient.isConnected()) {
            requestLocationUpdates();
        } else {
            googleApiClient.connect();
        }
    }

    public void stop() {
        Logger.d("LocationManager", "stop");
        if (googleApiClient != null && googleApiClient.isConnected()) {
            RemoveUpdatesCallback callback = new RemoveUpdatesCallback(this);
            ResultChecker checker = new ResultChecker(1, callback);
            // In background mode the updates are kept, so this removes them only when background
            // mode is off.
            if (!backgroundMode) {
                Logger.d("LocationManager", "stopService: called");
                PendingIntent pendingIntent = getLocationPendingIntent();
                // The PendingIntent must match the one used when requesting, which
                // getLocationPendingIntent gives by building the same intent and request code.
                checker.check(LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, pendingIntent));
            }
        }
    }


    public boolean isConnected() {
        return googleApiClient.isConnected();
    }

    final void requestLocationUpdates() {
        Logger.d("LocationManager", "start: called, backgoundMode: " + backgroundMode);
        // Either fine or coarse permission is enough; with neither, the request is skipped with
        // only a warning.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logger.w("LocationManager", "Permission check failed. Please handle it in your app before setting up location");
            return;
        }
        Logger.d("LocationManager", "startService: Creating location service request");
        PendingIntent pendingIntent = getLocationPendingIntent();
        FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;
        fusedLocationProviderApi.requestLocationUpdates(googleApiClient, locationRequest, pendingIntent);
    }

    private PendingIntent getLocationPendingIntent() {
        Intent intent = new Intent(context, LocationService.class);
        // Request code 1 and no flags; PendingIntents to the same service intent with the same
        // code are treated as equal, which lets removeLocationUpdates match the registration.
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent, 0);
        return pendingIntent;
    }

    public Location getLastLocation() {
        // Prefers the fix kept by handleLocation, then the fused provider's last known location;
        // returns null when disconnected, without permission, or when no location is known.
        if (lastLocation != null) return lastLocation;
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Logger.e("LocationManager", "No permission available to get last location");
                    return null;
                }
                Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                if (location != null) {
                    return location;
                } else {
                    Logger.e("LocationManager", "No location from fused getLastLocation");
                }
            }
        }
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        Logger.d("LocationManager", "onConnected: called");
        // The push client is notified before the pending starter and the listener run.
        AdpPushClient.get().notify(LocationEvent.CONNECTED);
        // Clearing after the call keeps a pending start from running again on a later reconnect.
        if (connectCallback != null) {
            connectCallback.onConnect();
            connectCallback = null;
        }
        if (listener != null) listener.onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int i) {
        if (listener != null) listener.onSuspended();
        Logger.d("LocationManager", "onConnectionSuspended: ");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (listener != null) listener.onConnectionFailed(connectionResult);
        Logger.d("LocationManager", "onConnectionFailed: ");
    }

    /**
     * Requires lastLocation to be non-null: the logging and publishLocation below dereference it.
     */
    final void updateStateAndSendLocation() {
        Logger.d("LocationManager", "updateStateAndSendLocation: called");
        // The callback intent is restored lazily from its saved URI when the field is empty, such
        // as in a new instance.
        if (callbackIntent == null) callbackIntent = restoreIntent();
        if (callbackIntent != null) {
            try {
                Logger.d("LocationManager", "sendPendingIntent: called");
                Bundle bundle = new Bundle();
                bundle.putParcelable(LocationManager.LOCATION_KEY, lastLocation);
                callbackIntent.putExtras(bundle);

                // Request code 0 with FLAG_UPDATE_CURRENT so the latest location extra replaces
                // any earlier one; the callback intent must target a service because getService is
                // used.
                PendingIntent pendingIntent = PendingIntent.getService(context, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }

        }
        AdpPushClient.get().notify(lastLocation);
        publishLocation(lastLocation);
        // Resets the listening window so the next fix waits the full duration again.
        saveListeningStartTime();

        if (listener != null) listener.onLocationUpdated(lastLocation);
        // Still inside the tracking period: updates are removed and restarted 500 ms later, so
        // each published fix starts a new request.
        if (isInTrackingMode()) {
            Logger.d("LocationManager", "updateStateAndSendLocation: isInTrackingMode");
            if ("Tracking".equalsIgnoreCase(preferences.getString("location_mode", ""))) {
                disableBackgroundMode();
                stop();
                Handler handler = new Handler();
                handler.postDelayed(new RestartTrackingRunnable(this), 500);
            }
        } else {
            // Either a single request finished or a tracking period has ended with duration still
            // set, so updates stop for good.
            if ("Single".equalsIgnoreCase(preferences.getString("location_mode", "")) || preferences.getLong("duration", 0) != 0) {
                Logger.d("LocationManager", "updateStateAndSendLocation: time elapsed, provider: " + lastLocation.getProvider() + " ," + lastLocation);
                // Clearing location_mode keeps a later fix from being treated as Single or
                // Tracking again.
                preferences.edit().putString("location_mode", "").apply();
                disableBackgroundMode();
                stop();

                AdpPushClient.get().notify(LocationMode.TRACKING_STOPPED);
                if (preferences.getLong("duration", 0) != 0) {
                    // Resetting duration to 0 makes isInTrackingMode false and this branch skip
                    // its tracking cleanup next time.
                    preferences.edit().putLong("duration", 0).apply();
                    Logger.d("LocationManager", "updateStateAndSendLocation, tracking stopped");

                }
                // When the app is in the background the push service is told to disconnect after
                // location work ends.
                if (AdpPushClient.get().isBackground()) {
                    PushService.performAction(context, "DISCONNECT");
                }
            }
        }

    }

    private boolean isInTrackingMode() {
        long duration = preferences.getLong("duration", 0);
        long startTime = preferences.getLong("start_time", 0);
        // True only while a positive duration has not elapsed since start_time; with duration 60
        // and start_time T it stays true until T + 60000 ms.
        return duration > 0 && (Calendar.getInstance().getTimeInMillis() - startTime) < duration * 1000;
    }

    public void enableLocationOnLaunch() {
        if (isInTrackingMode()) {
            Logger.d("LocationManager", "enableLocationOnLaunch is ignored when in tracking mode!");

            return;
        }

        // The listener is passed on to requestSingleLocation, which handles the single request.
        SingleLocationListener singleLocationListener = new SingleLocationListener(this);
        requestSingleLocation(singleLocationListener);
    }

    public void publishLocation(Location lastLocation) {
        try {
            JSONObject data = new JSONObject();
            data.put("lat", lastLocation.getLatitude());
            data.put("lng", lastLocation.getLongitude());
            // ts is the fix time in epoch milliseconds as reported by Location.
            data.put("ts", lastLocation.getTime());
            AdpPushClient.get().publishEvent("geo", data);
        } catch (JSONException e) {
            Logger.e("LocationManager", "Cant publish geo location event ", e);
        }
    }

    public void addListener(OnLocationUpdateListener l) {
        // Only one listener is held; adding another replaces it.
        this.listener = l;
    }

    public void removeListener() {
        this.listener = null;
    }

    public long getIntervel() {
        return interval;
    }

    public float getDistance() {
        return distance;
    }

    public LocationAccuracy getAccuracy() {
        return accuracy;
    }

    public void enableBackgroundMode() {
        backgroundMode = true;
    }

    public void disableBackgroundMode() {
        Logger.d("LocationManager", "disableBackgroundMode: called");
        backgroundMode = false;
    }

    public boolean isBackgoundModeEnabled() {
        return backgroundMode;
    }

    interface ConnectCallback {
        void onConnect();
    }

    public void onEnteredGeofences(String[] geofenceRequestIds, Location location) {
        Logger.d("LocationManager", "onEnteredGeofences: called");
        for (String requestId : geofenceRequestIds) {
            // Enter and exit transitions share one key_count, so a count of 2 allows two
            // notifications in total before the geofence is removed on the third transition.
            int count = preferences.getInt("key_count" + requestId, 0);
            if (count > 0) {
                Logger.d("LocationManager", "onEnteredGeofences: count: " + count + "location = " + location);
                String message = preferences.getString("enter_message" + requestId, "");
                // The notification id string joins the request id and the current count, such as
                // "home" and 3 giving "home3".
                showNotification(requestId + count, requestId, message);
                preferences.edit().putInt("key_count" + requestId, --count).apply();
            } else {
                // Once the count is spent, the count and enter text are deleted and the geofence
                // is removed from the client.
                preferences.edit().remove("key_count" + requestId).apply();
                preferences.edit().remove("enter_message" + requestId).apply();
                removeGeofenceById(requestId);
            }

        }

    }

    public void onExitedGeofences(String[] geofenceRequestIds, Location location) {
        for (String requestId : geofenceRequestIds) {
            int count = preferences.getInt("key_count" + requestId, 0);
            if (count > 0) {
                Logger.d("LocationManager", "onExitedGeofences: count: " + count);
                String message = preferences.getString("exit_message" + requestId, "");
                showNotification(requestId + count, requestId, message);
                preferences.edit().putInt("key_count" + requestId, --count).apply();
            } else {
                // Same cleanup as for enter, deleting the exit text instead of the enter text.
                preferences.edit().remove("key_count" + requestId).apply();
                preferences.edit().remove("exit_message" + requestId).apply();
                removeGeofenceById(requestId);
            }

        }
    }

    private void showNotification(String id, String title, String text) {

        Class<?> activity = AdpPushClient.get().getActivityClass();

        Intent notificationIntent = new Intent(context, activity);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Masking the current milliseconds to 28 bits keeps the request code a non-negative int
        // that usually differs per call, so each content PendingIntent is distinct.
        int pitId = (int) (System.currentTimeMillis() & 0xfffffff);

        PendingIntent contentIntent = PendingIntent.getActivity(context,
                pitId, notificationIntent,
                0);

        // Posted on the "default" channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");

        builder.setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent);

        builder.setAutoCancel(true);

        // A failure in any of these optional settings is printed and the notification is still
        // built and posted.
        try {
            builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(text).setBigContentTitle(title));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                builder.setPriority(NotificationCompat.PRIORITY_MAX);

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);

            builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                            context.getResources(),
                            applicationInfo.icon));

            // From Lollipop on the silhouette icon is used; older versions use the regular
            // notification icon.
            boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
            int smallIcon = useWhiteIcon ? AdpPushClient.get().getNotificationIconSilhouette() : AdpPushClient.get().getNotificationIcon();
            builder.setSmallIcon(smallIcon);

        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        ChabokNotification notif = new ChabokNotification(id, title, text, 0);

        // The push client can veto or adjust the notification; it is posted only when
        // prepareNotification returns true.
        if (nm != null && AdpPushClient.get().prepareNotification(notif, builder)) {
            // The system notification id is always 0, so a new geofence notification replaces the
            // one shown before.
            nm.notify(0, builder.build());
        }
    }

    public void addCallbackIntent(Intent callbackIntent) {
        this.callbackIntent = callbackIntent;
        // Saved as a URI string so restoreIntent can rebuild it when the field is null.
        String intentUri = callbackIntent.toUri(0);
        preferences.edit().putString("host_intent_uri_key", intentUri).apply();
    }

    public void removeCallbackIntent() {
        this.callbackIntent = null;
        preferences.edit().remove("host_intent_uri_key").apply();
    }

    private Intent restoreIntent() {
        String uri = preferences.getString("host_intent_uri_key", "");
        Logger.d("LocationManager", "restoreIntent: uri: " + uri);
        // A missing or empty saved URI returns null; a URI that fails to parse is printed and also
        // returns null.
        if (!TextUtils.isEmpty(uri)) {
            try {
                return Intent.parseUri(uri, 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Restarts location updates with the distance and interval (seconds) saved by startTrackingMe.
    static void startTrackingWithSavedParams(LocationManager manager) {
        // Unsaved values fall back to 0; a saved interval of 30 seconds becomes 30000 ms.
        float distance = manager.preferences.getFloat("distance", 0);
        long interval = manager.preferences.getLong("interval", 0);
        LocationParams params = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(distance)
                .setInterval(interval * 1000)
                .build();
        // Background mode is turned back on because updateStateAndSendLocation disabled it before
        // stopping.
        manager.enableBackgroundMode();
        manager.startLocationUpdates(params);
    }

    // Keeps the better of the new and the current location and publishes it once the wait duration has elapsed.
    static void handleLocation(LocationManager manager, Location location) {
        Logger.d("LocationManager", "handleLocation, provider: " + location.getProvider() + " ," + location);
        // The first fix of a window records the start time and schedules a DelayedPublishRunnable
        // at the wait duration plus 500 ms.
        if (manager.lastLocation == null) {
            manager.saveListeningStartTime();
            manager.locationPublished = false;
            new Handler().postDelayed(new DelayedPublishRunnable(manager), manager.waitDurationBeforePublish + 500);
        }
        boolean isBetter = false;
        Location current = manager.lastLocation;
        if (current != null) {
            long timeDelta = location.getTime() - current.getTime();
            // 120000 ms is two minutes: a fix that much newer always wins, and one that much older
            // always loses.
            boolean isSignificantlyNewer = timeDelta > 120000;
            boolean isSignificantlyOlder = timeDelta < -120000;
            boolean isNewer = timeDelta > 0;
            if (isSignificantlyNewer) {
                isBetter = true;
            } else if (!isSignificantlyOlder) {
                // The float difference is cast to int, so a difference under one meter, such as
                // 0.5, counts as neither more nor less accurate.
                int accuracyDelta = (int) (location.getAccuracy() - current.getAccuracy());
                boolean isLessAccurate = accuracyDelta > 0;
                boolean isMoreAccurate = accuracyDelta < 0;
                boolean isSignificantlyLessAccurate = accuracyDelta > 200;
                String provider = location.getProvider();
                String currentProvider = current.getProvider();
                boolean isFromSameProvider = provider == null ? currentProvider == null : provider.equals(currentProvider);
                // For example, a fix 30 s newer with accuracy 50 against a current 20 gives delta
                // 30: less accurate but not beyond 200, so it wins only when both come from the
                // same provider.
                if (isMoreAccurate || isNewer && !isLessAccurate || isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
                    isBetter = true;
                }
            }
        } else {
            isBetter = true;
        }
        if (isBetter) {
            manager.lastLocation = location;
        }
        long listeningStartTime = manager.preferences.getLong("listening_start_time", 0);
        long elapsed = Calendar.getInstance().getTimeInMillis() - listeningStartTime;
        // With the default 1000 ms, the first fix of a window is not published because elapsed is
        // near 0; a later fix arriving after 1000 ms is.
        if (manager.lastLocation != null && listeningStartTime != 0 && elapsed > manager.waitDurationBeforePublish) {
            manager.locationPublished = true;
            manager.updateStateAndSendLocation();
        }
    }


}
