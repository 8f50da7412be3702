/*
 * Six suspend-lambda bodies share this class, chosen by mode. Each invoke call builds a fresh copy
 * through j with the new completion and receiver, then runs o on it at once with qj4.a. The fields
 * first, second and third carry the captured values. The o bodies do one of the following: write a
 * key-value pair to a receiver, add missing entries to an owner, compare the installed WebView
 * version with a fixed minimum, set two flags from two counts, or act on an empty text state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class MultiStepSuspendLambda extends s84 implements hc1 {
    public final int mode;
    /**
     * Not final, because in modes 0 and 4 j assigns the receiver to it after construction.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Used by modes 1, 2, 3 and 5, where all three captured values come from the creator.
     */
    public MultiStepSuspendLambda(Object first, Object second, Object third, da0 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every mode does the same thing: copy the lambda with this completion and receiver, then
     * resume it with unit. The casts only check the receiver type: cn2 in modes 0 and 4, xa0 in
     * the others.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        int mode = this.mode;
        qj4 unit = qj4.a;
        switch (mode) {
            case 0: {
                cn2 target = (cn2) receiver;
                ((MultiStepSuspendLambda) j((da0) completion, target)).o(unit);
                return unit;
            }
            case 1: {
                xa0 scope = (xa0) receiver;
                ((MultiStepSuspendLambda) j((da0) completion, scope)).o(unit);
                return unit;
            }
            case 2: {
                xa0 scope = (xa0) receiver;
                ((MultiStepSuspendLambda) j((da0) completion, scope)).o(unit);
                return unit;
            }
            case 3: {
                xa0 scope = (xa0) receiver;
                ((MultiStepSuspendLambda) j((da0) completion, scope)).o(unit);
                return unit;
            }
            case 4: {
                cn2 target = (cn2) receiver;
                ((MultiStepSuspendLambda) j((da0) completion, target)).o(unit);
                return unit;
            }
            default: {
                xa0 scope = (xa0) receiver;
                ((MultiStepSuspendLambda) j((da0) completion, scope)).o(unit);
                return unit;
            }
        }
    }

    /**
     * Used by modes 0 and 4; first stays null until j stores the receiver in it.
     */
    public MultiStepSuspendLambda(o63 key, Number value, da0 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.second = key;
        this.third = value;
    }

    @Override
    public final da0 j(da0 completion, Object receiver) {
        // Modes 1, 2, 3 and 5 copy the captured first and ignore the receiver; modes 0 and 4 take
        // the receiver as the new first.
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        switch (mode) {
            case 0: {
                // The value must be an Integer here and a Long in mode 4, matching the e and f
                // calls on cn2 in o.
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((o63) second, (Integer) third, completion, 0);
                lambda.first = receiver;
                return lambda;
            }
            case 1:
                return new MultiStepSuspendLambda(
                        (ln2) this.first,
                        (kn0) second,
                        (Notification2) third,
                        completion,
                        1
                );
            case 2:
                return new MultiStepSuspendLambda(
                        (Context) this.first,
                        (ln2) second,
                        (ln2) third,
                        completion,
                        2
                );
            case 3:
                return new MultiStepSuspendLambda(
                        (NotificationHost) this.first,
                        (ln2) second,
                        (ln2) third,
                        completion,
                        3
                );
            case 4: {
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((o63) second, (Long) third, completion, 4);
                lambda.first = receiver;
                return lambda;
            }
            default:
                return new MultiStepSuspendLambda(
                        (sj2) this.first,
                        (l3) second,
                        (ln2) third,
                        completion,
                        5
                );
        }
    }

    @Override
    public final Object o(Object result) {
        int mode = this.mode;
        y03 version = null;
        qj4 unit = qj4.a;
        Object second = this.second;
        Object third = this.third;
        switch (mode) {
            case 0: {
                // Every mode except 3 passes the result to oe1.K before reading fields; mode 3
                // reads two fields first.
                oe1.K(result);
                ((cn2) this.first).e((o63) second, (Integer) third);
                return unit;
            }
            case 1: {
                oe1.K(result);
                // Adds each entry of the first holder's iterable that is in neither the owner's
                // current list nor the excluded set, in source order.
                Iterable values = (Iterable) ((ln2) this.first).getValue();
                gq2 owner = (kn0) second;
                Notification2 excluded = (Notification2) third;
                for (io2 entry : (Iterable<io2>) values) {
                    if (!((List) owner.b().e.a.getValue()).contains(entry) && !excluded.contains(entry)) {
                        owner.b().c(entry);
                    }
                }
                return unit;
            }
            case 2: {
                oe1.K(result);
                Context context = (Context) this.first;
                String fallback = "0";
                context.getClass();
                // Compares the installed WebView version with the minimum supported one.
                try {
                    // Tries the first WebView package and falls back to the second only when the
                    // first is not installed; a null versionName counts as "0".
                    String versionName = context.getPackageManager().getPackageInfo("com.google.android.webview", 0).versionName;
                    if (versionName == null) {
                        versionName = "0";
                    }
                    version = new y03(versionName, "com.google.android.webview");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    try {
                        String versionName = context.getPackageManager().getPackageInfo("com.android.webview", 0).versionName;
                        if (versionName != null) {
                            fallback = versionName;
                        }
                        version = new y03(fallback, "com.android.webview");
                    } catch (PackageManager.NameNotFoundException e2) {
                        e2.printStackTrace();
                    }
                }
                // If neither package is installed, version stays null and no flag is set.
                if (version != null) {
                    ln2 outdated = (ln2) second;
                    ln2 provider = (ln2) third;
                    String installed = (String) version.a;
                    String packageName = (String) version.b;
                    installed.getClass();
                    // Both versions are split on dots and compared part by part as ints; a missing
                    // part, or one for which g0 gives null, counts as 0, so 52.0 equals 52.0.0.0.
                    List installedParts = b64.A0(installed, new String[]{"."});
                    List minimumParts = b64.A0("52.0.2743.100", new String[]{"."});
                    // Loops over the longer list so that extra parts still count. For example,
                    // 52.0.2743.100.1 ties the minimum through index 3, then 1 > 0 returns as
                    // newer.
                    int count = Math.max(installedParts.size(), minimumParts.size());
                    for (int i = 0; i < count; i++) {
                        String installedPart = (String) a20.y0(i, installedParts);
                        Integer installedNumber = installedPart != null ? i64.g0(installedPart) : null;
                        int installedValue = installedNumber == null ? 0 : installedNumber.intValue();
                        String minimumPart = (String) a20.y0(i, minimumParts);
                        Integer minimumNumber = minimumPart != null ? i64.g0(minimumPart) : null;
                        int minimumValue = minimumNumber == null ? 0 : minimumNumber.intValue();
                        // The first differing part decides. 51.9 stops at index 0 with 51 < 52 and
                        // sets outdated and the package name; 53.0 returns with nothing set; an
                        // equal version sets nothing.
                        if (installedValue < minimumValue) {
                            outdated.setValue(Boolean.TRUE);
                            provider.setValue(packageName);
                            return unit;
                        }
                        if (installedValue > minimumValue) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 3: {
                ln2 visible = (ln2) third;
                NotificationHost host = (NotificationHost) this.first;
                oe1.K(result);
                ln2 checked = (ln2) second;
                // Runs only while checked is false, and a positive outcome sets checked, so
                // afterwards the flags stay as they are.
                if (!((Boolean) checked.getValue()).booleanValue()) {
                    int threshold = ((Number) zr1.L(vu0.a, new gj1(host, null, 1))).intValue();
                    // Threshold 0 sets visible false. Threshold -1 sets both flags true. Any other
                    // threshold sets both true only when the second count is below it: threshold 5
                    // with count 3 sets both, count 5 sets visible false.
                    if (threshold != 0 && (threshold == -1 || ((Number) zr1.L(vu0.a, new gj1(host, null, 2))).intValue() < threshold)) {
                        Boolean value = Boolean.TRUE;
                        checked.setValue(value);
                        visible.setValue(value);
                    } else {
                        visible.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 4: {
                oe1.K(result);
                cn2 target = (cn2) this.first;
                o63 key = (o63) second;
                Long value = (Long) third;
                // A null target fails here before f is called.
                target.getClass();
                target.f(key, value);
                return unit;
            }
            default: {
                oe1.K(result);
                d44 state = (ln2) third;
                // Acts only when the state's c flag is false and its text a is null or accepted by
                // b64.r0; it then calls a on the target's b and passes the state's d to wr.z.
                if (!((z24) state.getValue()).c) {
                    String text = ((z24) state.getValue()).a;
                    if (text == null || b64.r0(text)) {
                        z24 current = (z24) state.getValue();
                        l3 target = (l3) second;
                        ((jp2) target.b).a();
                        wr.z(target, current.d);
                    }
                }
                return unit;
            }
        }
    }
}
