/*
 * Continuation that re-enters owner.execute. invokeSuspend stores the result, sets the top bit of
 * labelBits, and calls execute with zero, null and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {

    public long savedLong;
    public Object result;
    public int labelBits;
    public final ContentPadding owner;

    public SuspendContinuation2(final ContentPadding owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.execute(0L, null, this);
    }
}
