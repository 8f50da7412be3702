/*
 * Calls a reflected method, taking the first element of the array as the receiver and the rest as
 * the method's arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveMethodCall extends ReflectiveCall {
    @Override
    public final Object call(Object[] parameterValues) throws IllegalAccessException, InvocationTargetException {
        CallChecks.checkArgs(this, parameterValues);
        Object object = parameterValues[0];
        // With [obj, 5, "a"] the receiver is obj and the call gets [5, "a"]; a single-element
        // array gives an empty argument list.
        Object[] copyOfRange = parameterValues.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(parameterValues, 1, parameterValues.length);
        Object[] copyOf = Arrays.copyOf(copyOfRange, copyOfRange.length);
        // Access failures and exceptions thrown by the method itself propagate as the declared
        // reflection exceptions.
        return this.method.invoke(object, copyOf);
    }

    public ReflectiveMethodCall(Method method, List list) {
        super(method, list);
    }
}
