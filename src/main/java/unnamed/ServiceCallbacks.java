/*
 * Combines several small service callbacks in one class, with kind choosing how each method
 * behaves. accept makes a binder call on a client's service. Kind 7 gets the last location by
 * trying a callback-based feature, then a request-based feature, then a plain call whose reply it
 * reads directly; every other kind sends one callback binder. parseResponse gives a
 * NotificationMessage for kind 5 and the result Bundle otherwise, and throws IOException on
 * failure. now and toString also switch on kind.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

public final class ServiceCallbacks implements CallbackHandler, ResponseParser, ClockSource, ExtrasKey {
    public static final ServiceCallbacks NOTIFICATION_PARSER = new ServiceCallbacks(5);
    public static final ServiceCallbacks BUNDLE_PARSER = new ServiceCallbacks(6);
    public static final ServiceCallbacks LOCATION_CALLBACK = new ServiceCallbacks(7);
    public final int kind;

    public ServiceCallbacks(DefaultVariant variant) {
        // This constructor ignores its argument and always sets kind 8, which takes the default
        // branches of accept and parseResponse.
        this.kind = 8;
    }

    public long now() {
        // Kind 1 reads the time since boot, which does not jump when the wall clock is changed;
        // every other kind reads the wall clock in milliseconds.
        switch (kind) {
            case 1:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public void accept(Object client, Object sinkObject) {
        try {
            switch (kind) {
                case 5:
                case 6:
                case 8:
                default: {
                    ServiceClient appSetClient = (AppSetClient) client;
                    ResultSink sink = (ResultSink) sinkObject;
                    AppSetServiceProxy service = (AppSetServiceProxy) appSetClient.getService();
                    AppSetCallbackBinder callbackBinder = new AppSetCallbackBinder(sink);
                    // The request parcel holds, in order, the interface token, an int 1, a block
                    // that TagMap's header calls open and close at once, and a binder built around
                    // the sink.
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
                    int token = ParcelSupport.token;
                    data.writeInt(1);
                    TagMap.finishHeader(data, TagMap.beginHeader(data, 20293));
                    data.writeStrongBinder(callbackBinder);
                    Parcel reply = Parcel.obtain();
                    // Both parcels are recycled in finally, so they are released even when
                    // transact or readException throws; readException rethrows an exception
                    // reported by the remote side.
                    try {
                        service.remote.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                case 7: {
                    ResultSink sink = (ResultSink) sinkObject;
                    ServiceClient locationClient = (LocationClient) client;
                    // Only the first two paths send this query; the last path sends the data
                    // parcel with no query written into it.
                    LastLocationQuery query = new LastLocationQuery(Long.MAX_VALUE, 0, false, null);
                    ServiceFeature[] features = locationClient.getAvailableFeatures();
                    ServiceFeature lastLocationFeature = null;
                    if (features != null) {
                        int i = 0;
                        ServiceFeature callbackFeature;
                        while (true) {
                            // If no feature has this name, callbackFeature ends as null, and the
                            // code moves to the next option; a version below 1 also moves on.
                            if (i >= features.length) {
                                callbackFeature = null;
                                break;
                            }
                            callbackFeature = features[i];
                            if ("location_updates_with_callback".equals(callbackFeature.name)) {
                                break;
                            }
                            i++;
                        }
                        if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                            ServiceProxy proxy = (LocationServiceProxy) locationClient.getService();
                            StatusCallbackBinder callbackBinder = new StatusCallbackBinder(2, sink);
                            LocationReceiverSpec receiver = new LocationReceiverSpec(4, null, callbackBinder, null, null);
                            Parcel data = proxy.obtainData();
                            ParcelUtils.writeParcelable(data, query);
                            ParcelUtils.writeParcelable(data, receiver);
                            proxy.transactAndRecycle(data, 90);
                            return;
                        }
                    }
                    // The feature list is fetched again and searched for the request-based
                    // last-location feature, which needs the same minimum version of 1.
                    ServiceFeature[] laterFeatures = locationClient.getAvailableFeatures();
                    if (laterFeatures != null) {
                        for (int i = 0; i < laterFeatures.length; i++) {
                            ServiceFeature feature = laterFeatures[i];
                            if ("get_last_location_with_request".equals(feature.name)) {
                                lastLocationFeature = feature;
                                break;
                            }
                        }
                        if (lastLocationFeature != null && lastLocationFeature.getVersion() >= 1L) {
                            ServiceProxy proxy = (LocationServiceProxy) locationClient.getService();
                            StatusCallbackBinder callbackBinder = new StatusCallbackBinder(2, sink);
                            Parcel data = proxy.obtainData();
                            ParcelUtils.writeParcelable(data, query);
                            data.writeStrongBinder(callbackBinder);
                            proxy.transactAndRecycle(data, 82);
                            return;
                        }
                    }
                    // The last path needs no feature: it makes a synchronous call and reads a
                    // Location straight from the reply.
                    ServiceProxy proxy = (LocationServiceProxy) locationClient.getService();
                    Parcel data = proxy.obtainData();
                    Parcel reply = Parcel.obtain();
                    try {
                        proxy.remote.transact(7, data, reply, 0);
                        reply.readException();
                    } catch (RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        data.recycle();
                    }
                    Location location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
                    reply.recycle();
                    sink.setResult(location);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object parseResponse(PendingResult pendingResult) throws IOException {
        switch (kind) {
            case 5:
                // Kind 5 reads the notification_data Intent from the result Bundle and returns
                // null when the Bundle has no such entry.
                Intent intent = (Intent) ((Bundle) pendingResult.getResult()).getParcelable("notification_data");
                return intent != null ? new NotificationMessage(intent) : null;
            case 6:
            case 8:
            default:
                if (pendingResult.isSuccessful()) {
                    return (Bundle) pendingResult.getResult();
                }
                // The failure is logged only when debug level is enabled for the Rpc tag, but the
                // IOException wraps the same exception in every case.
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Error making request: ".concat(String.valueOf(pendingResult.getException())));
                }
                throw new IOException("SERVICE_NOT_AVAILABLE", pendingResult.getException());
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 2:
                // Kind 2 prints the hash code in lowercase hex and the simple name of Application,
                // as in CreationExtras.Key@1b6d3586<Application>; a negative hash keeps its minus
                // sign.
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                hexString.getClass();
                return SpanUtil.concat("CreationExtras.Key@", hexString, "<", ClassReflection.factory.classOf(Application.class).getSimpleName(), ">");
        }

    }

    /**
     * Sets kind directly, and the three shared instances above are created with it.
     */
    public ServiceCallbacks(int i) {
        this.kind = i;
    }

    // Lets checked exceptions pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
