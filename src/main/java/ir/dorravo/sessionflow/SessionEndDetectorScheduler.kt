/*
 * Each call ignores its Boolean and schedules SessionEndDetectorTask to run once after the
 * server's sessionEndThreshold. The work is tagged with the current session number.
 */
package ir.dorravo.sessionflow

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.dorravo.session.SessionEndDetectorTask
import java.util.concurrent.TimeUnit

internal class SessionEndDetectorScheduler(private val flow: SessionFlowManager) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val request = OneTimeWorkRequest.Builder(SessionEndDetectorTask::class.java)
                .addTag("metrix_session_end_detector")
                .addTag("metrix")
                .addTag("SessionNumber: ${flow.sessionState.sessionNumber}")
                .setInitialDelay(flow.serverConfig.config.sessionEndThreshold.toMillis(), TimeUnit.MILLISECONDS)
                .build()
        // REPLACE drops any pending detector, so each call restarts the delay. For example, with a
        // 30 s threshold, calls at 0 s and 20 s leave one run near 50 s.
        WorkManager.getInstance(flow.context)
                .enqueueUniqueWork("metrix_session_end_detector", ExistingWorkPolicy.REPLACE, request)
    }
}
