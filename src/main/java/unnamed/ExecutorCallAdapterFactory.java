/*
 * Builds call adapters only for return types whose raw type is RemoteCall. It reads the response
 * type from the type argument and picks the callback executor from the method's annotations. The
 * result is a StrictModeGuard in mode 10.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends AdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final TypedConverter get(Type returnType, Annotation[] annotations) {
        // Any other raw type yields null, so this factory produces nothing for it.
        if (ReflectionTypes.getRawType(returnType) != RemoteCall.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            final Type responseType = ReflectionTypes.getParameterUpperBound(0, (ParameterizedType) returnType);
            // SkipExecutor on the method turns off the callback executor by passing null;
            // otherwise the executor given at construction is used.
            Executor executor = !ReflectionTypes.isAnnotationPresent(annotations, SkipExecutor.class) ? this.callbackExecutor : null;
            return new StrictModeGuard(10, responseType, executor);
        }
        // A raw RemoteCall with no type argument ends in Assertions.fail with this message.
        Assertions.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
