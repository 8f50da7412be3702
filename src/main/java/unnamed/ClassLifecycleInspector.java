/*
 * Sorts an observer class into one of three dispatch codes and caches the code for each class.
 * resolveLifecycleType first looks for a generated adapter class named after the observer. If
 * there is none, it scans the class's own methods for LifecycleEventHandler. Failing both, it
 * recurses into listener superclasses and interfaces and merges their adapter lists. The two
 * static maps are the shared state: lifecycleTypeCache holds the code for each class, and
 * callbackInfoCache holds the adapter constructors behind each code-2 class.
 * verifyAdapterConstructor invokes one such constructor with an owner and turns reflection
 * failures into unchecked exceptions.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ClassLifecycleInspector {

    /**
     * Maps a Class to its Integer code. Every result except 0 is stored here, so a repeated call
     * for the same class returns without any reflection.
     */
    public static final HashMap lifecycleTypeCache = new HashMap<>();
    /**
     * Maps a Class to a list of adapter constructors. A class has an entry exactly when its code
     * is 2: either a single-element list with its own adapter, or the merged lists of its listener
     * supertype and interfaces.
     */
    public static final HashMap callbackInfoCache = new HashMap<>();

    /**
     * Creates an adapter with owner as its only argument and discards the instance. Each of the
     * three checked reflection failures is rethrown as a RuntimeException that wraps the original
     * cause.
     */
    public static void verifyAdapterConstructor(
            final Constructor constructor,
            final LifecycleListener owner
    ) {
        try {
            constructor.newInstance(owner);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 1 for reflective callbacks, 2 when generated adapters were found
     * (stored in callbackInfoCache), or 0 if an adapter lacks its constructor.
     */
    public static int resolveLifecycleType(Class klass) {
        // A cache hit returns immediately, so the reflective lookups below run at most once per
        // class for any non-zero result.
        Integer cached = (Integer) lifecycleTypeCache.get(klass);
        if (cached != null) {
            return cached;
        } else {
            // getCanonicalName returns null for anonymous and local classes. Such classes skip
            // every lookup below and are cached as 1.
            String canonicalName = klass.getCanonicalName();
            int result = 1;
            if (canonicalName != null) {
                Constructor constructor = null;
                try {
                    Package pkg = klass.getPackage();
                    String fullClassName = klass.getCanonicalName();
                    String packageName = pkg != null ? pkg.getName() : "";
                    if (packageName.length() != 0) {
                        // Strips the package prefix and its dot. For example, com.x.Outer.Inner in
                        // package com.x becomes Outer.Inner, then Outer_Inner, and finally
                        // com.x.Outer_Inner_LifecycleAdapter.
                        fullClassName = fullClassName.substring(packageName.length() + 1);
                    }

                    // Nested class names are flattened with underscores
                    fullClassName = TextHelpers.replace(fullClassName, ".", "_");
                    String adapterClassName = fullClassName + "_LifecycleAdapter";
                    adapterClassName = packageName.length() == 0 ? adapterClassName : packageName + '.' + adapterClassName;
                    Class<?> adapterClass = Class.forName(adapterClassName);
                    // The adapter must declare a constructor whose only parameter is the observer
                    // class. If it does not, the NoSuchMethodException branch below is taken.
                    constructor = adapterClass.getDeclaredConstructor(klass);
                    // Makes non-public adapter constructors invocable when they are used later.
                    if (!constructor.isAccessible()) {
                        constructor.setAccessible(true);
                    }
                } catch (ClassNotFoundException ignored) {
                    // A missing adapter class is the ordinary case and falls through to the
                    // annotation scan.
                    constructor = null;
                } catch (NoSuchMethodException e) {
                    // If throwRuntime ever returns, the method answers 0 without caching it, so
                    // the next call retries the lookup.
                    ExceptionThrowers.throwRuntime(e);
                    return 0;
                }

                if (constructor != null) {
                    callbackInfoCache.put(klass, ListHelpers.listOfSingle(constructor));
                    result = 2;
                } else {
                    ClassInfoCache info = ClassInfoCache.INSTANCE;
                    // Per-class annotation answer shared through ClassInfoCache. This method
                    // writes only FALSE into it; on the annotated path it calls createInfo
                    // instead.
                    Boolean hasAnnotated = (Boolean) info.hasAnnotationCache.get(klass);
                    boolean hasAnnotatedMethods;
                    if (hasAnnotated == null) {
                        Method[] methods;
                        try {
                            methods = klass.getDeclaredMethods();
                        } catch (NoClassDefFoundError e) {
                            // getDeclaredMethods fails as a whole when any method signature
                            // references a class missing at runtime. That error is converted to an
                            // IllegalArgumentException that keeps the cause.
                            throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                    e);
                        }

                        hasAnnotatedMethods = false;
                        for (Method method : methods) {
                            if (method.getAnnotation(LifecycleEventHandler.class) != null) {
                                // The scan stops at the first annotated method, but createInfo
                                // receives the full method array.
                                info.createInfo(klass, methods);
                                hasAnnotatedMethods = true;
                                break;
                            }
                        }

                        if (!hasAnnotatedMethods) {
                            info.hasAnnotationCache.put(klass, Boolean.FALSE);
                        }
                    } else {
                        hasAnnotatedMethods = hasAnnotated;
                    }

                    // A class with annotated methods of its own keeps result 1 and is not merged
                    // with its supertypes.
                    if (!hasAnnotatedMethods) {
                        List handlers = null;
                        Class<?> superclass = klass.getSuperclass();
                        // Only a superclass that is itself a LifecycleListener contributes. If
                        // that superclass resolves to 1, the whole class becomes 1 and is cached
                        // at once.
                        if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                            if (resolveLifecycleType(superclass) == 1) {
                                lifecycleTypeCache.put(klass, 1);
                                return 1;
                            }

                            Object obj = callbackInfoCache.get(superclass);
                            // Takes a fresh copy, so appending interface constructors does not
                            // change the list cached for the superclass.
                            handlers = new ArrayList((Collection) obj);
                        }

                        Class[] interfaces = klass.getInterfaces();

                        // Any listener interface that resolves to 1 forces the class to 1.
                        // Otherwise its constructors are appended after the superclass's, in
                        // getInterfaces order.
                        for (Class intf : interfaces) {
                            if (intf != null && LifecycleListener.class.isAssignableFrom(intf)) {
                                if (resolveLifecycleType(intf) == 1) {
                                    lifecycleTypeCache.put(klass, 1);
                                    return 1;
                                }

                                if (handlers == null) {
                                    handlers = new ArrayList<>();
                                }

                                Object obj = callbackInfoCache.get(intf);
                                handlers.addAll((Collection) obj);
                            }
                        }

                        // handlers stays null when there is no listener superclass or interface,
                        // and the result then remains 1.
                        if (handlers != null) {
                            callbackInfoCache.put(klass, handlers);
                            result = 2;
                        }
                    }
                }
            }

            lifecycleTypeCache.put(klass, result);
            return result;
        }
    }
}
