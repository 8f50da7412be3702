/*
 * Handles a failure while updating activity duration. It logs the session id and number, plus any
 * params a SessionException carries, then still marks the session inactive.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.log.Mlog
import ir.dorravo.session.SessionException

internal class ActivityDurationErrorHandler(private val flow: SessionFlowManager) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val params = mutableListOf<Pair<String, Any>>(
                "Session Id" to flow.sessionState.sessionId,
                "Session Number" to flow.sessionState.sessionNumber
        )
        params.addAll((error as? SessionException)?.params ?: emptyArray())
        Mlog.error("Session", "Error trying to update activity duration in sessionFlow", error, *params.toTypedArray())
        flow.markSessionInactive()
    }
}
