/*
 * Declares a concrete TypeFactory subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultRegistry extends TypeFactory {
}
