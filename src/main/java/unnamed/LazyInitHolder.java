/*
 * Holds one constant, set when the interface initializes: createInstance reads ds2.b, throwing
 * NullPointerException if it is null, and returns cs2.b.
 */
package unnamed;

public interface LazyInitHolder {

    static es2 instance = createInstance();
    static es2 createInstance() {
        ds2.b.getClass();
        return cs2.b;
    }
}
