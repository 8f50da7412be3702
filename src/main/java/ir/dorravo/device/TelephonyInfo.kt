/*
 * Gives lazy access to the system telephony service, which is looked up once from the application
 * context on first use.
 */
package ir.dorravo.device

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Encapsulates and lazy-loads TelephonyManager
 */
class TelephonyInfo(val context: Context) {
    val telephonyManager by lazy {
        // The as? cast gives null instead of throwing when the service is missing or has another
        // type.
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
}
