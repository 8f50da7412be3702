/*
 * Each call cancels the unique work named metrix_session_end_detector and ignores its Boolean
 * argument.
 */
package ir.dorravo.sessionflow

import androidx.work.WorkManager

internal class SessionEndDetectorEnqueuer(private val flow: SessionFlowManager) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        WorkManager.getInstance(flow.context).cancelUniqueWork("metrix_session_end_detector")
    }
}
