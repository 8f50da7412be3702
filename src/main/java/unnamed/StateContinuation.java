/*
 * Continuation frame that keeps dl2.e's locals across a suspension. o stores the result, sets the
 * sign bit of label, and calls dl2.e again with null arguments and this frame, so that dl2.e
 * resumes from the saved fields.
 */
package unnamed;

public final class StateContinuation extends fa0 {
    public dl2 owner;
    public df3 current;
    public af3 holder;
    public kr3 cache;
    public df3 previous;
    public Object result;
    public int label;

    public StateContinuation(da0 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The set high bit tells dl2.e that it is resuming rather than starting fresh; the lower
        // bits still hold the label.
        this.label |= Integer.MIN_VALUE;
        return dl2.e(null, null, null, null, null, 0L, this);
    }
}
