/*
 * A handler node whose a(cause) delegates to k().A(cause). When m runs, it ignores the cause and
 * passes k() to the parent's w.
 */
package unnamed;

public final class ExceptionHandlerNode extends mu1 implements hz {
   public final qu1 parent;

   public ExceptionHandlerNode(qu1 parent) {
      this.parent = parent;
   }

   public boolean a(Throwable cause) {
      return this.k().A(cause);
   }

   public boolean l() {
      return true;
   }

   public void m(Throwable cause) {
      this.parent.w(this.k());
   }
}
