/*
 * Handles a geolocation request made of a string and a GeolocationPermissions.Callback, choosing
 * the path from the PermissionRepository status. When the status is granted, it starts location
 * updates with handlers that carry the string and callback. Otherwise it stores the string and
 * callback as a pair in the pending-request flow and then either sets the dialog flow to true or
 * launches the repository's permission request, depending on whether a rationale should be shown
 * and whether the resolved permission result is granted.
 */
package unnamed;

import android.content.Context;
import android.webkit.GeolocationPermissions;

public final class GeolocationPermissionHandler implements Function2 {
    public final PermissionRepository a;
    public final Context b;
    public final NotificationHost c;
    public final PromptCoordinator d;
    public final MutableStateFlow e;
    public final MutableStateFlow f;

    public GeolocationPermissionHandler(PermissionRepository permissionRepository, Context context, NotificationHost notificationHost, PromptCoordinator promptCoordinator, MutableStateFlow pendingRequest, MutableStateFlow dialogVisible) {
        this.a = permissionRepository;
        this.b = context;
        this.c = notificationHost;
        this.d = promptCoordinator;
        this.e = pendingRequest;
        this.f = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) obj2;
        if (this.a.getStatus().equals(GrantedStatus.INSTANCE)) {
            TelemetryRecordBuilder.requestLocationUpdates(this.b, new GeolocationGrantHandler(str, callback, this.d, this.e), new CallbackAction(16, callback, str));
        } else {
            if (RationalePolicy.shouldShowRationale(this.a.getStatus())) {
                this.e.setValue(new ValuePair(str, callback));
                this.f.setValue(Boolean.TRUE);
            } else {
                LocationPermissionResult result = TelemetryRecordBuilder.resolveLocationPermission(this.a, this.c, this.b);
                if (result.granted) {
                    this.e.setValue(new ValuePair(str, callback));
                    this.f.setValue(Boolean.TRUE);
                } else {
                    this.e.setValue(new ValuePair(str, callback));
                    // Only this branch calls launchRequest, and it leaves the dialog flow
                    // unchanged.
                    this.a.launchRequest();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
