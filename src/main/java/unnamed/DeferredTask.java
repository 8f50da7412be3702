/*
 * Packs one of five deferred actions into a single no-argument function. The selector picks the
 * action, and the three Object fields are cast to whatever that action needs, so the constructor's
 * argument order must match the chosen case. The actions parse a byte stream, finish component
 * initialization, resolve a generic supertype through reflection, build a value wrapper around a
 * new binding, and route an uncaught thread exception. Cases that only have side effects return
 * Unit.
 */
package unnamed;

import android.content.Context;

import ir.dorravo.internal.di.MetrixInternalComponent;
import ir.dorravo.internal.init.Initializer;
import ir.dorravo.internal.log.MetrixLogger;
import ir.dorravo.internal.log.Mlog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class DeferredTask extends LambdaBase implements NoArgFunction {

    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(Object first, Object second, Object third, int selector) {
        super(0);
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;

        switch (this.selector) {
            case 0:
                // The parse settings are read from the holder in the third argument when the task
                // runs, not when it was built.
                return ((Parser) first).parse((ByteArrayInputStream) second, ((ParserOptions) ((Holder) third).options.value).parseSettings);

            case 1:
                MetrixInternalComponent metrixInternalComponent = (MetrixInternalComponent) first;
                // Pre-initialization is marked complete before post-initialization starts, and
                // post-initialization is marked complete only after the components are set up, so
                // lifecycle observers see the two stages in order.
                metrixInternalComponent.globalLifecycle().preInitComplete$internal_release();
                MetrixLogger mlog = Mlog.INSTANCE;
                mlog.trace("Initialization", "Starting post initialization");
                Initializer._access$postInitializeComponents((Initializer) second, (Context) third);
                mlog.info("Initialization", "Metrix initialization complete");
                metrixInternalComponent.globalLifecycle().postInitComplete$internal_release();
                return unit;

            case 2:
                TypeToken typeToken = (TypeToken) second;
                TypeCapture typeCapture = (TypeCapture) third;
                Type type;
                Classifier classifier = ((TypeVariable) first).getBounds().getType();
                if (classifier instanceof ClassReference) {
                    Class<?> rawClassOf = TypeUtils.rawClassOf((ClassReference) classifier);
                    if (rawClassOf == null) {
                        throw new TypeResolutionException(
                                "Unsupported superclass of " + typeToken + ": " + classifier);
                    }
                    Class<?> capturedClass = typeCapture.rawType;
                    // If the bound's raw class is the captured class's direct superclass, its
                    // generic form is used; otherwise the class must appear among the interfaces
                    // it implements directly.
                    if (TelemetryRecordBuilder.safeEquals(capturedClass.getSuperclass(), rawClassOf)) {
                        type = capturedClass.getGenericSuperclass();
                    } else {
                        Class<?>[] interfaces = capturedClass.getInterfaces();
                        int indexOf = ArrayUtils.indexOf(rawClassOf, interfaces);
                        if (indexOf < 0) {
                            throw new TypeResolutionException(
                                    "No superclass of " + typeToken + " in Java reflection for " + classifier);
                        }
                        // getInterfaces and getGenericInterfaces list interfaces in the same
                        // declaration order, so the raw index picks the matching parameterized
                        // type; for example, index 1 in both arrays refers to the second
                        // implemented interface.
                        type = capturedClass.getGenericInterfaces()[indexOf];
                    }
                } else {
                    ExceptionThrowers.throwWithPrefix(classifier, "Supertype not a class: ");
                    type = null;
                }
                return type;

            case 3:
                ProviderHolder providerHolder = (ProviderHolder) first;
                ResolvedSource resolvedSource = ((Wrapper) providerHolder.binding.value).source;
                return new ValueWrapper(resolvedSource,
                        new Binding(providerHolder, (ReflectFieldMember) second, (Mapping) third));

            // Any selector other than 0 to 3 lands here, expecting the error in first, the thread
            // in second and an optional earlier handler in third.
            default:
                Thread thread = (Thread) second;
                ir.dorravo.internal.a crashReporter = ir.dorravo.internal.a.a_3;
                Throwable error = (Throwable) first;
                // When the static check on the error returns true, the error goes with the
                // thread's name to the shared instance and the earlier handler is not called.
                if (ir.dorravo.internal.a.a(crashReporter, error)) {
                    String name = thread.getName();
                    crashReporter.a(name, error);
                } else {
                    // Hand the exception on to the previously installed handler.
                    Thread.UncaughtExceptionHandler previousHandler = (Thread.UncaughtExceptionHandler) third;
                    if (previousHandler != null) {
                        previousHandler.uncaughtException(thread, error);
                    }
                }
                return unit;
        }
    }
}
