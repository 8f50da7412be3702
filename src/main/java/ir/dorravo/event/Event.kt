/*
 * Abstract base for tracked events whose equality and hash depend only on id(), so same-id events
 * collapse in sets and maps.
 */
package ir.dorravo.event

import ir.dorravo.internal.utils.common.Time

abstract class Event {
    abstract fun id(): String

    abstract fun type(): EventType

    abstract fun priority(): SendPolicy

    abstract fun timestamp(): Time

    abstract fun slug(): String

    override fun equals(other: Any?): Boolean {
        return if (other !is Event) false else id() == other.id()
    }

    override fun hashCode(): Int {
        return id().hashCode()
    }
}
