package ir.dorravo.event

import ir.dorravo.internal.utils.common.Time

internal abstract class Event2 {
    abstract val type: EventType
    abstract val id: String
    abstract val time: Time

    // Events will be identified using their unique id.
    override fun equals(other: Any?): Boolean {
        return other is Event2 && this.id == other.id
    }

    /**
     * Hashes only the id to stay consistent with equals, so events sharing an id are
     * interchangeable in sets and maps.
     */
    override fun hashCode(): Int {
        return this.id.hashCode()
    }
}
