/*
 * Receives the HMS identifier service binder and hands it to waiting callers through a one-slot
 * blocking queue. onServiceConnected and offerBinder replace any queued binder, a disconnect
 * empties the queue, and release also unbinds. The isBound flag guards release, so unbinding
 * happens once per successful bind.
 */
package ir.dorravo.deviceinfo.openids

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import ir.dorravo.internal.log.Mlog
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * Service connection that receives the binder of the HMS (Huawei Mobile Services) open device identifier service
 */
class OpenIdsServiceConnection(private val context: Context) :
    ServiceConnection, IBinder.DeathRecipient {

    var isBound = false
    /**
     * Capacity is 1, so offerBinder clears the queue first and add() does not throw on a full
     * queue.
     */
    val binderQueue: BlockingQueue<IBinder> = LinkedBlockingQueue(1)

    fun release() {
        if (isBound) {
            try {
                // Cleared before unbinding so a repeated call, such as from binderDied, returns
                // early.
                isBound = false
                try {
                    binderQueue.clear()
                } catch (e: java.lang.Exception) {
                    Mlog.warn("Utils", e)
                }
                context.unbindService(this)
            } catch (e: Exception) {
                Mlog.error("Utils", e)
            }
        }
    }

    override fun binderDied() {
        release()
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        offerBinder(service)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        try {
            binderQueue.clear()
        } catch (e: java.lang.Exception) {
            Mlog.warn("Utils", e)
        }
    }

    fun offerBinder(service: IBinder) {
        try {
            binderQueue.clear()
            binderQueue.add(service)
        } catch (e: java.lang.Exception) {
            Mlog.warn("Utils", e)
        }
    }
}
