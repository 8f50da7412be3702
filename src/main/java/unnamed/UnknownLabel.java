package unnamed;

public final class UnknownLabel extends LabelBase {
   /**
    * Shared instance named "unknown" with the flag false.
    */
   public static final UnknownLabel UNKNOWN = new UnknownLabel("unknown", false);

   public UnknownLabel(String name, boolean flag) {
      super(name, flag);
   }
}
