/*
 * Sends debug-level messages to Logcat under one fixed tag for the module.
 */
package ir.draritra.paymentmodule.Helper;

import android.util.Log;

public class AppLogger {
    public static void log(String message) {
        Log.d("SadadPay", message);
    }
}
