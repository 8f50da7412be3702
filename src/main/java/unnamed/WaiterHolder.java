/*
 * Wraps a waiter and prints it inside WaiterEB(...).
 */
package unnamed;

public final class WaiterHolder {
    public final Waiter waiter;
    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }
    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
