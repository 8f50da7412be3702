/*
 * Describes a change to pending events: one added, or one removed by id.
 */
package ir.dorravo.event

sealed class EventAction {
    class EventAdded(val event: Event) : EventAction()
    class EventRemoved(val eventId: String) : EventAction()
}
