/*
 * Logs a failure to update the flow on activity resume, with the session id and number, then still
 * marks the session active.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.log.Mlog

internal class ActivityResumeErrorHandler(private val flow: SessionFlowManager) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Mlog.error("Session", "Error trying to update session flow on activity resume", error,
                "Session Id" to flow.sessionState.sessionId,
                "Session Number" to flow.sessionState.sessionNumber)
        flow.markSessionActive()
    }
}
