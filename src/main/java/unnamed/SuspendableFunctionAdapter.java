/*
 * Invokes a converted function for a receiver. Kind 0 returns the converted value directly. Any
 * other kind treats the value as a publisher and suspends the caller's continuation, passed as the
 * last argument, until the publisher resumes it.
 */
package unnamed;

public final class SuspendableFunctionAdapter extends FunctionAdapterBase {
    public final int kind;
    public final TypedConverter function;

    public SuspendableFunctionAdapter(Owner parent, Descriptor descriptor, Scope scope, TypedConverter function, int kind) {
        super(parent, descriptor, scope);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(ReceiverType receiver, Object[] args) {
        switch (kind) {
            case 0:
                return function.convert(receiver);
            default:
                Publisher publisher = (Publisher) function.convert(receiver);
                Continuation continuation = (Continuation) args[args.length - 1];
                try {
                    CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineIntrinsics.intercepted(continuation));
                    cancellableContinuation.initCancellability();
                    // Cancelling the caller runs a CancelAction on the publisher; the handler is
                    // registered before subscribing, so it is in place before the publisher can
                    // respond.
                    cancellableContinuation.invokeOnCancellation(new CancelAction(publisher, 2));
                    publisher.subscribe(new ResumeAction(22, cancellableContinuation));
                    return cancellableContinuation.getResult();
                } catch (Exception e) {
                    RationalePolicy.resumeWithException(e, continuation);
                    // A failure during setup is delivered to the continuation, and the suspended
                    // marker tells the caller to wait for that resumption.
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }
    }
}
