package ir.dorravo.sessionflow

import android.content.Context
import ir.dorravo.event.EventTracker
import ir.dorravo.event.SendPolicy
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.uiExecutor
import ir.dorravo.internal.utils.common.IdGenerator
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.internal.utils.common.now
import ir.dorravo.internal.utils.common.rx.BehaviorRelay
import ir.dorravo.messaging.SessionStartEvent
import ir.dorravo.session.SessionActivity
import ir.dorravo.session.SessionException
import java.util.concurrent.TimeUnit

/**
 * Represents user's current session and manages detecting session start and end moments.
 */
internal class SessionFlowManager(
    val eventHub: EventTracker,
    val serverConfig: ServerConfig,
    val sessionTracker: ActivityNameTracker,
    val sessionState: SessionState,
    val context: Context,
    val sessionStore: SessionEndTimeStore,
    metrixStorage: MetrixStorage
) {

    /**
     * Ordered list of the session's activities. The last element is the current activity.
     */
    val sessionActivities = metrixStorage.createStoredList("user_session_flow", SessionActivity::class.java)
    /**
     * Kept separate from SessionState.firstSession. It gates the one-time SessionStartEvent.
     */
    var firstSession by metrixStorage.storedBoolean("is_first_session", true)
    val resumeRelay: BehaviorRelay<Boolean> = BehaviorRelay()

    var activityPauseTime: Time by metrixStorage.storedObject("activity_pause_time",
        Time(0, TimeUnit.MILLISECONDS), Time::class.java)

    /**
     * Resume and start time are both set to now, and the duration starts at zero.
     */
    fun addActivity(activityName: String) {
        val activity = SessionActivity(
            activityName = activityName,
            resumeTime = now(),
            startTime = now(),
            duration = 0L
        )
        sessionActivities.add(activity)
        Mlog.trace("Session", "Added a new activity to session", "Session" to sessionActivities)
    }

    /**
     * Adds the time since the last resume to the duration. Example: 3000 ms stored, resumed at
     * 10000, now 12500, gives 5500.
     */
    fun updateActivityDuration(activityName: String) {
        if (sessionActivities.isEmpty()) throw SessionException("SessionFlow is empty",
                "Activity Name" to activityName)
        if (sessionActivities.last().activityName != activityName) throw SessionException(
                "Wrong value as last seen activity in sessionFlow",
                "Expected Last Seen Activity" to activityName,
                "Last Activity In Session" to sessionActivities.last().activityName)
        val previousUsage = sessionActivities.last().duration
        // The element is changed in place, and save() then writes the list back.
        sessionActivities.last().duration = previousUsage + now().minus(sessionActivities.last().resumeTime).toMillis()
        sessionActivities.save()
    }

    /**
     * A function to update the current session.
     * All activity related updates will be in the scope of this function.
     */
    fun trackActivityResume(activityName: String) {
        // An empty flow starts with this activity, and a new session if one is pending.
        if (sessionActivities.isEmpty()) {
            addActivity(activityName)
            if (sessionState.isNewSession) {
                // New 16-character id. sessionNumber goes from -1 to 0 on the first session.
                sessionState.sessionId = IdGenerator.generateId(16)
                ++sessionState.sessionNumber
                // Cleared so that later empty-flow resumes keep the same id and number.
                sessionState.isNewSession = false
                // The listener lambdas read sessionState when they run on the UI executor, not
                // when they are posted.
                sessionState.sessionIdListener?.let { listener ->
                    uiExecutor { listener.onSessionIdChanged(sessionState.sessionId) }
                }
                sessionState.sessionNumberListener?.let { listener ->
                    uiExecutor { listener.onSessionNumberChanged(sessionState.sessionNumber) }
                }
            }
            // Added with IMMEDIATE priority, and only while the stored flag is still true.
            if (firstSession) {
                eventHub.eventStore.addEvent(
                    SessionStartEvent(
                        id = IdGenerator.generateId(),
                        sessionId = eventHub.sessionState.sessionId,
                        sessionNumber = eventHub.sessionState.sessionNumber,
                        time = now(),
                        sendPriority = SendPolicy.IMMEDIATE,
                        info = eventHub.infoProvider.current().value
                    )
                )
            }
            // Cleared on every empty-flow resume, so the start event is added at most once while
            // the stored flag persists.
            firstSession = false
            return
        }
        // This a transition to another activity.
        if (sessionActivities.last().activityName != activityName) {
            addActivity(activityName)
            return
        }
        // The last seen activity is resumed again.
        if (sessionActivities.last().activityName == activityName) {
            // Only the resume time moves. The accumulated duration is kept for the next
            // updateActivityDuration.
            sessionActivities.last().resumeTime = now()
            sessionActivities.save()
            return
        }
    }

    /**
     * Marks the session as inactive: saves the current time as pause time and emits false.
     * Doesn't update session flow.
     */
    fun markSessionInactive() {
        // Both mark methods overwrite activityPauseTime. They differ only in the value emitted on
        // resumeRelay.
        activityPauseTime = now()
        resumeRelay.accept(false)
    }

    /**
     * Marks the session as active: saves the current time as pause time and emits true.
     * Doesn't modify session flow.
     */
    fun markSessionActive() {
        activityPauseTime = now()
        resumeRelay.accept(true)
    }
}
