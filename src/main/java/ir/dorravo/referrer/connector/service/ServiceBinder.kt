/*
 * Connects to the store app's referrer service over Android service binding and exposes it through
 * ServiceConnectionListener. bindService first checks that the intent resolves to the expected
 * package before binding. The framework then calls onServiceConnected, which wraps the binder and
 * fires the onConnected callback on the CPU executor. The fetch and send calls go through the
 * wrapped interface and do nothing useful until that has happened.
 */
package ir.dorravo.referrer.connector.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.IBinder
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.referrer.connector.listener.ServiceConnectionListener

internal class ServiceBinder(
    private val context: Context,
    private val onConnected: () -> Unit
) :
    ServiceConnectionListener, ServiceConnection {

    private var referrerService: ReferrerService? = null


    //////////////////////////////////////////////
    // public functions
    /////////////////////////////////////////////

    fun bindService(): Boolean {
        // The intent carries both the action and an explicit component, so it can only resolve to
        // the named service class.
        val implicitIntent = Intent(serviceAction)
        implicitIntent.component = ComponentName(serviceId, serviceClass)
        val resolveInfos = context.packageManager.queryIntentServices(implicitIntent, 0)
        // Only the first resolved service is considered; an empty result means the service is
        // absent, and false is returned.
        val resolveInfo: ResolveInfo? = resolveInfos.firstOrNull()
        if (resolveInfo != null) {
            val serviceInfo = resolveInfo.serviceInfo
            if (serviceInfo != null) {
                val packageName = serviceInfo.packageName
                val className = serviceInfo.name
                // Binds only when the resolved service belongs to the expected package, so a
                // different package that answers the same intent is not used.
                if (serviceId == packageName && className != null) {
                    return context.bindService(
                        implicitIntent,
                        this,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
        }
        // A false result makes ReferrerConnector fall back to the broadcast channel.
        return false
    }

    fun unbindService() {
        context.unbindService(this)
    }

    //////////////////////////////////////////////
    // service connection functions
    /////////////////////////////////////////////

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Sets referrerService before calling onConnected, so the fetch that the callback triggers
        // can already reach the service.
        cpuExecutor {
            referrerService = ReferrerService.Stub.asInterface(service)
            onConnected()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Clearing the reference makes later fetches return null and sends no-ops instead of calls
        // on a dead binder.
        cpuExecutor { referrerService = null }
    }

    //////////////////////////////////////////////
    // Referrer communication functions
    /////////////////////////////////////////////

    override fun fetchReferrerBundle(): Bundle? {
        // Returns null before the service is connected or after it disconnects; the caller treats
        // that as a failed referrer.
        return referrerService?.getReferrerBundle(context.packageName)
    }

    override fun sendInstallBeginTime(time: Time) {
        referrerService?.sendInstallBeginTime(context.packageName, time.toMillis())
    }

    //////////////////////////////////////////////
    // static values
    /////////////////////////////////////////////

    private companion object {
        const val serviceId = "com.farsitel.bazaar"
        const val serviceAction = "com.cafebazaar.referrer.BIND"
        const val serviceClass =
            "com.farsitel.bazaar.referrerprovider.ReferrerProviderServiceImpl"
    }
}
