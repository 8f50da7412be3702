/*
 * Fetches install-referrer data from the store app's referrer service and reports it to one
 * listener. requestReferrer checks the installed store version, then either fetches right away or
 * calls connect. connect tries a bound service and falls back to a broadcast channel. Both paths
 * call fetchReferrer once they are ready, and fetchReferrer delivers the result, sends back the
 * install begin time, and tears the connection down. The state field keeps a second request from
 * opening another connection while one is pending.
 */
package ir.dorravo.referrer.connector

import android.content.Context
import android.os.Build
import ir.dorravo.internal.log.Mlog
import ir.dorravo.referrer.ReferrerData
import ir.dorravo.referrer.cafebazaar.communicators.broadcast.BroadcastCommunicator
import ir.dorravo.referrer.cafebazaar.communicators.broadcast.BroadcastReferrerListener
import ir.dorravo.referrer.cafebazaar.communicators.broadcast.ClientReceiver
import ir.dorravo.referrer.connector.listener.ServiceConnectionListener
import ir.dorravo.referrer.connector.service.ServiceBinder

internal class ReferrerConnector(
    private val context: Context
) {

    enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED;
    }

    private var state = ConnectionState.DISCONNECTED
    private var listener: ReferrerListener? = null
    private var connection: ServiceConnectionListener? = null

    fun requestReferrer(listener: ReferrerListener) {
        // A missing store package makes this null, and that case still goes on to try a
        // connection.
        val packageInfo = try {
            context.packageManager.getPackageInfo("com.farsitel.bazaar", 0)
        } catch (e: Exception) {
            null
        }

        // Uses longVersionCode on API 28 and above, and the older int versionCode widened to Long
        // below that.
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo?.longVersionCode else packageInfo?.versionCode?.toLong()

        // The non-null assertion cannot fail here: if packageInfo is non-null, versionCode was
        // read from it. An installed store below the threshold version is reported as failed at
        // once.
        if (packageInfo == null || versionCode!! >= 17_00_30_0)
        {
            // Replaces any earlier listener, so while a connection is pending only the most recent
            // caller gets the result.
            this.listener = listener
            if (state == ConnectionState.CONNECTED && connection != null) {
                fetchReferrer()
            } else if (state != ConnectionState.CONNECTING) {
                connect()
            }
        }

        else{
            listener.onReferrerFailed()
        }
    }

    private fun connect() {
        state = ConnectionState.CONNECTING
        val serviceBinder =
            ServiceBinder(context) { fetchReferrer() }
        // If binding the service fails, a broadcast communicator is registered with ClientReceiver
        // instead, and it calls fetchReferrer when it is ready.
        if (serviceBinder.bindService()) {
            connection = serviceBinder

        } else {
            val broadcastCommunicator = BroadcastCommunicator(context) { fetchReferrer() }
            ClientReceiver.listeners.add(broadcastCommunicator)

            connection = broadcastCommunicator
        }
    }

    /**
     * Runs from the connection's ready callback or directly when already connected. It delivers
     * success or failure exactly once per call, then releases the connection and returns to
     * DISCONNECTED.
     */
    private fun fetchReferrer() {
        state = ConnectionState.CONNECTED
        val referrerData =
            if (connection != null) {
                connection
                    ?.fetchReferrerBundle()
                    ?.let { ReferrerData.fromBundle(it) }
            } else {
                Mlog.error(logTag, "Cafebazaar", "Cafebazaar service was not connected on usage.")
                null
            }
        if (referrerData != null) {
            listener?.onReferrerReceived(referrerData)
            // After a successful delivery, the install begin time is sent back through the same
            // connection, but only if the data carries one.
            referrerData.installBeginTime?.apply { connection?.sendInstallBeginTime(this) }
        } else {
            listener?.onReferrerFailed()
        }

        // unregister broadcast listener or unbind service
        connection?.also {
            if (it is BroadcastReferrerListener)
                ClientReceiver.listeners.remove(it)
            else if (it is ServiceBinder)
                it.unbindService()
        }
        // Because every fetch ends DISCONNECTED, the next requestReferrer always opens a fresh
        // connection.
        state = ConnectionState.DISCONNECTED
    }

    private companion object {
        private const val logTag: String = "Referrer"
    }
}
