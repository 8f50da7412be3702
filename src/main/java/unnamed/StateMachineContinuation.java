/*
 * A continuation object that holds the suspended state of jz3.a between suspension points. The
 * fields store values kept across a suspension, and label tracks the current step.
 */
package unnamed;

public final class StateMachineContinuation extends fa0 {
    public Object result;
    public int label;
    public dz3 source;
    public String name;
    public bo2 owner;
    public String tag;
    public final jz3 outer;

    public StateMachineContinuation(jz3 outer, fa0 completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object o(Object value) {
      this.result = value;
      // The sign bit of label is set before a re-enters with this continuation, so a can see that
      // it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.outer.a(null, null, this);
   }
}
