/*
 * Saves the resumed value in result, sets the sign bit of label, and re-enters function.a with
 * null and this continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends fa0 {
    public boolean savedFlag;
    public v31 caller;
    public Object result;
    public int label;
    public final a41 function;

    public SuspendContinuation3(a41 function, fa0 continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.a(null, this);
    }
}
