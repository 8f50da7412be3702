/*
 * Abstract lookup that maps a name to a ResolvedLogger; subclasses decide how.
 */
package unnamed;

public abstract class LoggerResolver {
    public abstract ResolvedLogger resolve(String name);
}
