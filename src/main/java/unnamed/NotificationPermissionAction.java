/*
 * Callback that checks notification permission and acts on the result. Kind 0 works out the state
 * itself: from API 33 on it reads the permission status, asks whether a rationale should be shown,
 * starts host work when it should, and combines these with a flag read through zr1.L. Below API 33
 * the state is treated as granted. Any other kind gets its state from as1.x. In both cases a state
 * that is not granted leads to af0.B(context) when flag c is set, and otherwise to permission.c().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public final class NotificationPermissionAction implements sb1 {
    public final int kind;
    public final Context context;
    public final bn2 permission;
    public final NotificationHost host;

    public NotificationPermissionAction(bn2 permission, NotificationHost host, Context context, int kind) {
        this.kind = kind;
        this.permission = permission;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        bn2 permission = this.permission;
        qj4 unit = qj4.a;
        NotificationHost host = this.host;
        o33 result;
        switch (kind) {
            case 0:
                context.getClass();
                // POST_NOTIFICATIONS is a runtime permission from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    r33 status;
                    boolean granted;
                    // A missing permission or a null status counts as not granted.
                    if (permission != null && (status = permission.b()) != null) {
                        granted = status.equals(q33.a);
                    } else {
                        granted = false;
                    }
                    Activity activity = af0.r(context);
                    // Throws NullPointerException if af0.r finds no Activity for the context.
                    activity.getClass();
                    boolean showRationale = tc0.z(activity, "android.permission.POST_NOTIFICATIONS");
                    if (showRationale) {
                        as1.K(dj4.t(host), (pa0) null, new gj1(host, null, 8), 3);
                    }
                    Boolean flag = (Boolean) zr1.L(vu0.a, new gj1(host, null, 10));
                    // Flag c is set only when permission is not granted, no rationale is due and
                    // the zr1.L flag is TRUE; for example false, false, TRUE gives o33(false,
                    // false, true), which calls af0.B.
                    boolean openSettings = !granted && !showRationale && as1.j(flag, Boolean.TRUE);
                    result = new o33(granted, showRationale, openSettings);
                } else {
                    // Before API 33 the permission is reported as granted, so nothing more is
                    // done.
                    result = new o33(true, false, false);
                }
                if (!result.a) {
                    if (result.c) {
                        af0.B(context);
                    } else if (permission != null) {
                        permission.c();
                    }
                }
                return unit;
            default:
                context.getClass();
                o33 state = as1.x(permission, host, context);
                if (!state.a) {
                    if (state.c) {
                        af0.B(context);
                    } else {
                        permission.c();
                    }
                }
                return unit;
        }
    }
}
