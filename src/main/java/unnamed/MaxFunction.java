package unnamed;

public final class MaxFunction extends FunctionReferenceBase implements Function2 {
   public static final MaxFunction MAX = new MaxFunction(2, CoreDefaults.class, "max", "max(II)I", 1);

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Both arguments are narrowed with intValue, so invoke(3, 7L) returns 7.
      return Math.max(((Number)p1).intValue(), ((Number)p2).intValue());
   }

   public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
