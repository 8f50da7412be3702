/*
 * A function type that takes three untyped arguments and returns an untyped result.
 */
package unnamed;

public interface TriFunction extends FunctionType {

    Object apply(Object f1, Object f2, Object f3);
}
