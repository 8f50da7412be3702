/*
 * Lists the four states that a schedule can be in.
 */
package unnamed;

public enum ScheduleState {
   IGNORED,
   SCHEDULED,
   DEFERRED,
   IMMINENT;
}
