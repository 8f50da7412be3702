/*
 * Holds the current session's id, number and change listeners. Only sessionNumber is persisted;
 * the id, the listeners and isNewSession start fresh in each new instance.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.MetrixStorage
import ir.dorravo.session.SessionIdListener
import ir.dorravo.session.SessionNumberListener

internal class SessionState(metrixStorage: MetrixStorage) {
    var sessionNumber: Int by metrixStorage.storedInt("user_session_number", -1)
    var sessionNumberListener: SessionNumberListener? = null
    var sessionId = ""
    var sessionIdListener: SessionIdListener? = null
    var isNewSession = true

    val firstSession: Boolean
        get() = sessionNumber <= 0
}
