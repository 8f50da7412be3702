package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Finds an installed tool that can read or change another app's screens or memory (hooking frameworks, patchers).
 */
public class ForbiddenAppChecker {
    private static final String[] PACKAGES = {"de.robv.android.xposed.installer", "org.meowcat.edxposed.manager",
            "org.lsposed.manager", "com.topjohnwu.magisk", "com.chelpus.lackypatch", "com.dimonvideo.luckypatcher",
            "com.android.vending.billing.InAppBillingService.LUCK"};

    /**
     * The name of the first such tool found, or null.
     */
    public static String findForbiddenApp(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String name : PACKAGES) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(name, 0);
                return String.valueOf(pm.getApplicationLabel(info));
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // not installed
            }
        }
        return null;
    }
}
