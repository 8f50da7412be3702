/*
 * Keeps the last session end time in MetrixStorage under a fixed key. It reads as zero
 * milliseconds until first written.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.utils.common.Time
import java.util.concurrent.TimeUnit

internal class SessionEndTimeStore(metrixStorage: MetrixStorage) {

    var lastSessionEndTime: Time by metrixStorage.storedObject("last_session_end_time", Time(0, TimeUnit.MILLISECONDS), Time::class.java)
}
