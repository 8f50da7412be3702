/*
 * Lists the event kinds; each is serialized by its JsonName and printed by toString under that
 * same name.
 */
package ir.dorravo.event

import unnamed.JsonName

enum class EventType(private val presentName: String) {
    @JsonName(name = "sessionStart")
    SESSION_START("sessionStart"),
    @JsonName(name = "sessionStop")
    SESSION_STOP("sessionStop"),
    @JsonName(name = "custom")
    CUSTOM("custom"),
    @JsonName(name = "revenue")
    REVENUE("revenue"),
    @JsonName(name = "metrixMessage")
    METRIX_MESSAGE("metrixMessage");

    override fun toString(): String {
        return presentName
    }
}
