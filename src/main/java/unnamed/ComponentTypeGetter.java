/*
 * One-argument function that returns Class.getComponentType for its argument; INSTANCE gives dd1
 * the arity, owner class, name and JVM descriptor of that method.
 */
package unnamed;

public final class ComponentTypeGetter extends dd1 implements dc1 {
    public static final ComponentTypeGetter INSTANCE = new ComponentTypeGetter(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Class type = (Class) obj;
        // A null argument throws NullPointerException; a class that is not an array gives null.
        type.getClass();
        return type.getComponentType();
    }
}
