/*
 * Records the names of resumed activities and asks the server config to check its status for each
 * name it records. A repeated resume of the most recently recorded activity is not recorded again.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.utils.common.rx.Relay
import ir.dorravo.internal.utils.common.rx.justDo
import ir.dorravo.lifecycle.Lifecycle

internal class ActivityNameTracker(
    val lifecycle: Lifecycle,
    val serverConfig: ServerConfig) {

    var activityNames = mutableListOf<String>()

    init {
        // The subscription starts as soon as the object is built. The isEmpty check must come
        // first, because last() throws on an empty list.
        resumedActivities()
                .filter { activityNames.isEmpty() || !isLastActivity(it) }
                .justDo { activityName: String ->
            activityNames.add(activityName)
            serverConfig.checkConfigStatus()
        }
    }

    fun isLastActivity(activityName: String): Boolean = activityNames.last() == activityName

    fun resumedActivities(): Relay<String> {
        return lifecycle.onActivityResumed()
    }
}
