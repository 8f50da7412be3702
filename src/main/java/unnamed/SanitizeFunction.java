/*
 * Function-reference wrapper that exposes Sanitizer.sanitize as a one-argument function through
 * the shared SANITIZE instance; invoke casts its argument to String and returns the method's
 * result.
 */
package unnamed;

public final class SanitizeFunction extends FunctionReference implements Factory {
    public static final SanitizeFunction SANITIZE;

    static {
        SANITIZE = new SanitizeFunction(1, Sanitizer.class, "sanitize", "sanitize(Ljava/lang/String;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke(Object text) {
        return Sanitizer.sanitize(((String)text));
    }

    public SanitizeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
