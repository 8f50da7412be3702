/*
 * Given a resumed activity name, updates the flow through trackActivityResume, logs the last flow
 * entry, then marks the session active. A throw skips the log and the mark.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.log.Mlog

internal class ActivityResumeHandler(private val flow: SessionFlowManager): (String) -> Unit {
    private fun handleResume(activityName: String) {
        flow.trackActivityResume(activityName)
        Mlog.info("Session", "SessionFlow was updated due to activity resume",
                "Session Id" to flow.sessionState.sessionId,
                "Session Number" to flow.sessionState.sessionNumber,
                "Last Activity" to flow.sessionActivities.last())
        flow.markSessionActive()
    }

    override fun invoke(activityName: String) = handleResume(activityName)
}
