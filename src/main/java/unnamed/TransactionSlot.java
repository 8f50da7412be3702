/*
 * Mutable pair of an entry and a slot, both null until assigned.
 */
package unnamed;

public final class TransactionSlot {

    public StrictModeGuard entry;
    public LoggerWrapper slot;
}
