/*
 * Calls a reflected method with no receiver, after rejecting a null argument array and checking
 * the arguments through Validation.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveFunction extends MethodCaller implements ArgumentCaller {
	@Override
	public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
		args.getClass();
		// Validation runs before the call, so bad arguments are rejected before the method is
		// invoked.
		Validation.checkArguments(this, args);
		return this.callWith(null, args);
	}

	public ReflectiveFunction(Method member, boolean isStatic, int arity) {
		super(member, isStatic, arity);
	}

}
