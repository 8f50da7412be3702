/*
 * Resumes a suspended call: invokeSuspend stores the incoming result, sets the sign bit of label
 * and re-enters SuspendFunctions.run with this object as its continuation.
 */
package unnamed;

public final class CoroutineResumer extends Continuation2 {
    public Object result;
    public int label;

    public CoroutineResumer(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendFunctions.run(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
