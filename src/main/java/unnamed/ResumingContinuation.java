/*
 * When resumed, this continuation stores the result and re-enters the owner's handle method with
 * itself.
 */
package unnamed;

public final class ResumingContinuation extends Continuation2 {
    public ResumeState state;
    public ResumeTarget target;
    public Object result;
    public int label;
    public final Owner owner;
    public ResumingContinuation(Owner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    @Override public Object invokeSuspend(Object input) {
        this.result = input;
        // Sets the sign bit of label on re-entry, leaving the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
