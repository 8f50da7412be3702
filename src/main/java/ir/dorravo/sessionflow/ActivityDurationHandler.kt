/*
 * Given an activity name, adds the time since its last resume to the flow's last entry, logs the
 * new duration, then marks the session inactive. If updateActivityDuration throws, the log and the
 * mark are skipped.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.log.Mlog

internal class ActivityDurationHandler(private val flow: SessionFlowManager) : (String) -> Unit {
    private fun handleActivityDuration(activityName: String) {
        flow.updateActivityDuration(activityName)
        Mlog.trace("Session", "Activity duration was updated in the sessionFlow",
                "Session Id" to flow.sessionState.sessionId,
                "Session Number" to flow.sessionState.sessionNumber,
                "Activity" to flow.sessionActivities.last().activityName,
                "Duration" to flow.sessionActivities.last().duration)
        flow.markSessionInactive()
    }

    override fun invoke(activityName: String) = handleActivityDuration(activityName)
}
