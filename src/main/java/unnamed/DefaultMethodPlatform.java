/*
 * Implements gp1 with java.lang.reflect: y reports interface default methods, x passes their
 * invocation to wp1.x, and r labels a parameter by its compiled name.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class DefaultMethodPlatform extends gp1 {
    public DefaultMethodPlatform(int i) {
        super(i);
    }

    @Override // unnamed.gp1
    public final Object x(Method method, Class cls, Object proxy, Object[] args) throws Throwable {
        return wp1.x(method, cls, proxy, args);
    }

    @Override // unnamed.gp1
    public final String r(int i, Method method) {
        Parameter parameter = method.getParameters()[i];
        // Parameter names are present only when the class file keeps them; otherwise the gp1 label
        // is used. For example, index 0 named id gives parameter 'id'.
        if (!parameter.isNamePresent()) {
            return super.r(i, method);
        }
        return "parameter '" + parameter.getName() + "'";
    }

    @Override // unnamed.gp1
    public final boolean y(Method method) {
        return method.isDefault();
    }
}
