/*
 * Adapts a Producer to a one-argument function that ignores its argument. In modes 0 and 1 it runs
 * the producer, drops the result and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ConsumerAdapter implements Factory {
    public final int mode;

    public final Producer action;

    public ConsumerAdapter(int mode, Producer action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Producer action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            // Any mode other than 0 or 1 returns the producer's own result unchanged.
            default:
                return action.invoke();
        }
    }
}
