package com.zalvitro.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Reads the answer to a permission request.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * True when there is at least one result and every one is a grant.
     */
    public static boolean isGrantedAll(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tells the user that the feature needs the permissions that were refused.
     */
    public static void showHasNotPermission(Context context, String[] permissions) {
        if (context != null) {
            Toast.makeText(context, "برای استفاده از این امکان، دسترسی‌های لازم را به برنامه بدهید.", Toast.LENGTH_LONG).show();
        }
    }
}
