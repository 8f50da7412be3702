/*
 * Keeps one shared connection to Google Play services' location APIs and caches the device's
 * latest location. Building the instance connects a GoogleApiClient. Once connected, onConnected
 * builds a high-accuracy request and checks the device's location settings against it. When the
 * check passes, the helper reads the last known location and subscribes to updates that keep
 * overwriting mLastLocation. The settings result is kept in status, and showDialogPermition uses
 * it to ask the user to fix the settings when the check did not pass.
 */
package com.zalvitro.utility;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.customview.CustomButton;

public class UserLocationHelper {

    /**
     * Desired update interval is 1000 ms; the fastest accepted interval is half of it, 500 ms.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static UserLocationHelper mInstanc;

    /**
     * Result of the most recent location settings check; it stays null until the first check
     * returns, and while null showDialogPermition shows nothing.
     */
    private Status status;
    /**
     * Set true on a SUCCESS settings result once getLastLocation has returned, and set false on
     * RESOLUTION_REQUIRED; any other status code leaves it as it was.
     */
    private boolean mAccessLocation = false;
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;

    UserLocationHelper() {
        initGoogleApiClient();
    }

    /**
     * The first call creates the helper and thereby starts connecting; later calls return the same
     * object until clearInstance runs.
     */
    public static UserLocationHelper getInstance() {
        if (mInstanc == null) {
            mInstanc = new UserLocationHelper();
        }
        return mInstanc;
    }

    /**
     * Only drops the reference; the next getInstance builds a new helper with a new client.
     */
    public static void clearInstance() {
        mInstanc = null;
    }

    /**
     * The first call builds the client on the application context and connects it; later calls
     * reconnect the existing client, which runs onConnected again and rebuilds the request and the
     * callback.
     */
    public void initGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(MasterApplication.getInstance())
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            // The settings result handler set up in createLocationRequest reads
                            // mLocationCallback, which is assigned by the next call, so the
                            // callback must exist before that asynchronous result is handled.
                            createLocationRequest();
                            createLocationCallback();
                            buildLocationSettingsRequest();
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    })
                    .addOnConnectionFailedListener(connectionResult -> {
                    })
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        }else {
            mGoogleApiClient.reconnect();
        }
    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(UPDATE_INTERVAL_IN_MILLISECONDS / 2);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Asynchronous check of whether the current device settings can satisfy the request; the
        // answer arrives in onResult below.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build()) ;

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                status = locationSettingsResult.getStatus();
                locationSettingsResult.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        try {
                            // Can be null when the device has no cached fix; later updates through
                            // mLocationCallback fill it in.
                            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                            mAccessLocation = true;
                            // Updates are delivered on the main thread's looper, so mLastLocation
                            // is written on the main thread.
                            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                                    mLocationRequest, mLocationCallback, Looper.getMainLooper());
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }catch (Exception e){
                        }
                        break;
                    // The user can change the settings through status.startResolutionForResult,
                    // which the OK button in showDialogPermition starts.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        mAccessLocation = false;
                        break;
                }
            }
        });
    }

    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Keeps only the newest fix of each batch.
                mLastLocation = locationResult.getLastLocation();
            }
        };
    }

    /**
     * Stores a settings request for the same LocationRequest; the check in createLocationRequest
     * builds its own copy and does not read this field.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    public Location getLastLocation() {
        return mLastLocation;
    }

    public boolean isAccessLocation() {
        return mAccessLocation;
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    /**
     * Shows the dialog only after a settings check has returned and access has not been granted.
     * The dialog cannot be cancelled, so the user must press one of its two buttons. OK starts the
     * system resolution with request code 100, which the activity receives in onActivityResult.
     * Each choice is recorded through Singleton.setLocationDialog: false for OK, true for cancel.
     */
    public void showDialogPermition(Activity activity) {
        if (status != null && !mAccessLocation) {
            final View dialogView = View.inflate(activity, R.layout.dialog_question_confirm_new, null);
            TextView title = dialogView.findViewById(R.id.textView_dialog_title);
            TextView description = dialogView.findViewById(R.id.textView_dialog_description);
                title.setText("سیستم موقعیت یاب");
                description.setText("مشتری گرامی برای استفاده از تمامی امکانات اپلیکیشن لطفاً اجازه دسترسی به موقعیت مکانی را به فروشگاه نمونه بدهید ");

            final MaterialDialog dialog = new MaterialDialog.Builder(activity).
                    cancelable(false).customView(dialogView, false).show();
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            CustomButton okButton = dialogView.findViewById(R.id.textView_dialog_button);
            okButton.setOnClickListener(view -> {
                dialog.dismiss();
                try
                {
                    status.startResolutionForResult(activity, 100);
                    Singleton.getInstance().setLocationDialog(false);
                }
                catch (IntentSender.SendIntentException thrown)
                {
                    thrown.printStackTrace();
                }
            });

            dialogView.findViewById(R.id.textView_dialog_button_cancel).setOnClickListener(view -> {
                dialog.dismiss();
                Singleton.getInstance().setLocationDialog(true);
            });
        }
    }
}
