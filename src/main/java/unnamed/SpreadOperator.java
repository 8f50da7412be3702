/*
 * A q51 operation with one object slot. When run, it takes the node from slot 0, pushes it onto
 * the qn2 in changes.d, and adds it to the gn2 in changes.g.
 */
package unnamed;

public final class SpreadOperator extends q51 {
   /**
    * The shared instance declares 0 int slots, 1 object slot and flags 1.
    */
   public static final SpreadOperator INSTANCE = new SpreadOperator(0, 1, 1);

   public SpreadOperator(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }

   public void c(n5 operation, jh applier, ry3 writer, bh3 changes, yx2 listener) {
      sd1 node = (sd1)operation.f(0);
      ((qn2)changes.d).b(node);
      ((gn2)changes.g).a(node);
   }
}
