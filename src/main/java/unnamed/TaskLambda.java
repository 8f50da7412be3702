/*
 * Dispatches on kind to one of seventeen numbered cases plus a default, each a closure over the
 * captured first and second objects whose types differ by case. The cases cover annotation text
 * and resolution, builtin and cloneable class construction, scope copying, function lookup by JVM
 * signature, type argument projection, package scopes, debounced log aggregation, binder service
 * connection and a string-matched callback. Each case casts first and second to the types it
 * needs, so a kind paired with the wrong objects fails with ClassCastException. The cases share no
 * state beyond these three fields.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import ir.dorravo.internal.log.MetrixLogger;
import ir.dorravo.internal.utils.common.Time;
import ir.dorravo.internal.utils.common.rx.PublishRelay;
import ir.dorravo.internal.utils.common.rx.Relay;
import ir.dorravo.internal.utils.common.rx.RxUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/* Runs one of several small actions, chosen by kind, on the two captured values. */
public final class TaskLambda extends ArityLambda implements Invokable {
    /**
     * Selects the case in invoke; 0 to 16 each have a branch, and any other value runs the
     * callback check in default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Passes 0 to the superclass, matching invoke taking no arguments.
     */
    public TaskLambda(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Returns the case's result, or Unit.INSTANCE for the cases run only for effect (12, 16 and
     * default).
     */
    @Override // unnamed.Invokable
    public final Object invoke() {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        // Returned by case 10 when a type has no arguments, and used by case 13 when supertypes
        // are null.
        List list = EmptyList.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                Class cls = (Class) obj2;
                Map map = (Map) obj;
                StringBuilder sb = new StringBuilder();
                sb.append('@');
                sb.append(cls.getCanonicalName());
                // Appends the entries comma-separated inside parentheses after '@' and the
                // canonical name, so an empty map gives @Name(); getCanonicalName returns null for
                // local and anonymous classes, which appends as the text null.
                CollectionsKt.joinTo(map.entrySet(), sb, ", ", "(", ")", Formatters.ANNOTATION_ARGUMENT, 48);
                String sb2 = sb.toString();
                return sb2;
            case 1:
                ResolverContext context = (ResolverContext) obj2;
                ElementIterable annotations = ((AnnotationOwner) obj).getAnnotations();
                // These getClass() calls act as null checks and throw NullPointerException before
                // resolution starts.
                context.getClass();
                annotations.getClass();
                // Resolves with the annotation resolver from the context's components, against the
                // TypeQualifiers held in its listeners field.
                return ((ResolverComponents) context.lock).annotationResolver.resolve((TypeQualifiers) ((Tagged) context.listeners).getValue(), annotations);
            case 2:
                ResolverContext context2 = (ResolverContext) obj2;
                ElementIterable elements = (ElementIterable) obj;
                context2.getClass();
                elements.getClass();
                // Same resolution as case 1, except that second is already the element iterable
                // rather than its owner.
                return ((ResolverComponents) context2.lock).annotationResolver.resolve((TypeQualifiers) ((Tagged) context2.listeners).getValue(), elements);
            case 3:
                DeserializedClass deserializedClass = (DeserializedClass) obj2;
                // Loads the class annotations for the proto class within the deserialized class's
                // container and copies them into a list.
                return CollectionsKt.toList(((DeserializationComponents) deserializedClass.context.components).annotationLoader.loadClassAnnotations(deserializedClass.protoContainer, (ProtoClass) obj));
            case 4:
                // Looks up the builtin primitive array type for the primitive kind in second and
                // returns its default type; getClass() below throws if that is null.
                KotlinType arrayType = ((ResolverComponents) ((ResolverContext) obj2).lock).module.builtIns.primitiveArrayType(((PrimitiveKind) obj).type).defaultType();
                arrayType.getClass();
                return arrayType;
            case 5:
                CloneableClassProvider cloneableClassProvider = (CloneableClassProvider) obj2;
                Factory factory = cloneableClassProvider.classDescriptorFactory;
                ModuleDescriptor moduleDescriptor = cloneableClassProvider.moduleDescriptor;
                // The containing declaration is built from the module by the provider's factory.
                Element containingDeclaration = (Element) factory.invoke(moduleDescriptor);
                Name name = CloneableClassProvider.CLONEABLE_NAME;
                Collection collection = (Collection) Lists.listOf(moduleDescriptor.builtIns.anyType());
                StorageManager storageManager = (StorageManager) obj;
                // A synthetic class named CLONEABLE_NAME whose only supertype is the builtins Any
                // type, built with the storage manager in second.
                SyntheticClass syntheticClass = new SyntheticClass(containingDeclaration, name, 4, 2, collection, storageManager);
                // Initialized with a CloneableScope bound to this new class and an empty set.
                syntheticClass.initialize(new CloneableScope(storageManager, syntheticClass), EmptySet.INSTANCE, null);
                return syntheticClass;
            case 6:
                Object holderKey = BuiltInsHolder.KEY;
                ModuleOwner owner = (BuiltInsSource) obj2;
                ModuleDescriptor module = owner.module();
                // Null check: throws before the holder is built if there is no module.
                module.getClass();
                StorageManager storageManager2 = (StorageManager) obj;
                // This SwitchingLambda captures the owner and is passed to the new holder.
                SwitchingLambda switchingLambda = new SwitchingLambda(17, owner);
                return new BuiltInsHolder(module, storageManager2, switchingLambda);
            case 7:
                BuiltInsHolder holder = (BuiltInsHolder) obj2;
                // Finds the cloneable class id in the holder's settings module, with
                // LazySupertypes built from that module and the storage manager in second, and
                // returns its default type.
                ModuleDescriptor moduleDescriptor2 = holder.settings().module;
                CloneableClassProvider.DEFAULT_CACHE.getClass();
                ClassIdentifier classId = CloneableClassProvider.CLONEABLE_CLASS_ID;
                StorageManager storageManager3 = (StorageManager) obj;
                ModuleDescriptor moduleDescriptor3 = holder.settings().module;
                return Descriptors.findClass(moduleDescriptor2, classId, new LazySupertypes(storageManager3, moduleDescriptor3)).defaultType();
            case 8:
                JavaClassScope scope = (JavaClassScope) obj2;
                ModifierListOwner modifierListOwner = (ModifierListOwner) obj;
                Object scopeKey = JavaClassScope.KEY;
                ResolverContext c = scope.context;
                ResolverComponents components = (ResolverComponents) c.lock;
                StorageManager storageManager4 = components.storageManager;
                ClassFinder classFinder = components.classFinder;
                MultiStateAdapter multiStateAdapter = components.adapter;
                DescriptorResolver descriptorResolver = components.descriptorResolver;
                SignaturePropagator signaturePropagator = components.signaturePropagator;
                ErrorReporter errorReporter = components.errorReporter;
                Style style = components.style;
                ModuleDescriptor module2 = components.module;
                SourceFactory sourceFactory = components.sourceFactory;
                AnnotationTypeResolver annotationResolver = components.annotationResolver;
                SignaturePropagator secondaryPropagator = components.secondaryPropagator;
                ModuleClassResolver moduleClassResolver = components.moduleClassResolver;
                PackagePartProvider packagePartProvider = components.packagePartProvider;
                NoopTelemetry noopTelemetry = components.telemetry;
                // Copies every component of the current context into a new ResolverComponents, one
                // field for one field, so the new scope gets its own components object with the
                // same members.
                ResolverComponents c2 = new ResolverComponents(storageManager4, classFinder, multiStateAdapter, descriptorResolver, signaturePropagator, errorReporter, style, module2, sourceFactory, annotationResolver, secondaryPropagator, moduleClassResolver, packagePartProvider, noopTelemetry);
                // The new context reuses the old resolver and cache.
                ResolverContext context3 = new ResolverContext(c2, (TypeParameterResolver) c.resolver, (Tagged) c.cache);
                Element delegateOwner = scope.containingDeclaration();
                delegateOwner.getClass();
                ContainerSource containerContext = scope.containerSource;
                // A new scope for the same containing declaration and container source, bound to
                // the modifier-list owner in second.
                return new JavaClassScope(context3, delegateOwner, containerContext, modifierListOwner);
            case 9:
                FunctionReference reference = (FunctionReference) obj2;
                DeclarationContainer container = reference.container;
                String str = (String) obj;
                String str2 = reference.signature;
                container.getClass();
                str2.getClass();
                // The name <init> selects all constructors; any other name looks up functions by
                // that identifier.
                Iterable iterable = (Iterable) (str.equals("<init>") ? (Collection) CollectionsKt.toList((Iterable) container.constructors()) : container.functions(Name.identifier(str)));
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    // Keeps the candidates whose mapped JVM signature text equals the reference's
                    // signature.
                    if (TelemetryRecordBuilder.safeEquals(Signatures.mapSignature((FunctionDescriptor) obj3).asString(), str2)) {
                        arrayList.add(obj3);
                    }
                }
                // Exactly one match is required; zero or several matches both fall through to the
                // error.
                if (arrayList.size() == 1) {
                    Object single = CollectionsKt.single(arrayList);
                    return (FunctionDescriptor) single;
                }
                String members = CollectionsKt.joinToString(iterable, "\n", null, null, Renderers.DESCRIPTOR, 30);
                StringBuilder builder = Strings.concat("Function '", str, "' (JVM signature: ", str2, ") not resolved in ");
                builder.append(container);
                builder.append(':');
                // Lists every candidate, not just matches, one per line, or reports no members
                // found when the name had no candidates.
                builder.append(members.length() == 0 ? " no members found" : "\n".concat(members));
                String message = builder.toString();
                // Example: name foo with no candidates gives Function 'foo' (JVM signature: ...)
                // not resolved in, then the container and ": no members found".
                throw new ReflectionError(message);
            case 10:
                TypeImpl typeImpl = (TypeImpl) obj2;
                List arguments = typeImpl.type.arguments();
                if (!arguments.isEmpty()) {
                    TypeImplLambda typeImplLambda = new TypeImplLambda(typeImpl, 0);
                    // One shared lazy arguments list, handed to each argument's type lambda.
                    Tagged lazyArguments = Lazies.lazy(LazyMode.PUBLICATION, typeImplLambda);
                    Iterable iterable2 = (Iterable) arguments;
                    Invokable computeType = (Invokable) obj;
                    ArrayList projections = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable2, 10));
                    for (Object obj4 : iterable2) {
                        int i2 = i + 1;
                        // The index goes negative only after int overflow, which throws instead of
                        // using a wrapped index.
                        if (i < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection projection = (TypeProjection) obj4;
                        TypeArgument argument;
                        if (projection.isStarProjection()) {
                            argument = TypeArgument.STAR;
                        } else {
                            Object typeKey = TypeImpl.KEY;
                            TypeVariable argumentType = projection.type();
                            argumentType.getClass();
                            // An argument gets a type computer only when this type has one; that
                            // computer resolves argument i through the shared lazy list.
                            ArgumentTypeLambda argumentTypeLambda = computeType == null ? null : new ArgumentTypeLambda(typeImpl, i, lazyArguments);
                            TypeImpl argumentImpl = new TypeImpl(argumentType, argumentTypeLambda);
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT; any other ordinal
                            // reaches noWhenBranchMatched.
                            int variance = ThreadChecker.ordinal(projection.variance());
                            if (variance == 0) {
                                argument = new TypeArgument(Variance.INVARIANT, argumentImpl);
                            } else if (variance != 1) {
                                if (variance != 2) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                argument = new TypeArgument(Variance.OUT, argumentImpl);
                            } else {
                                argument = new TypeArgument(Variance.IN, argumentImpl);
                            }
                        }
                        projections.add(argument);
                        i = i2;
                    }
                    return projections;
                }
                // A type with no arguments gives the empty list.
                return list;
            case 11:
                Object packageKey = LazyPackageScope.KEY;
                ResolverContext context4 = ((PackageFragment) obj2).context;
                PackagePart packagePart = (PackagePart) obj;
                // Builds a package scope from the fragment's context for the package part in
                // second.
                return new LazyPackageScope(context4, packagePart);
            case 12:
                // Here second is the logger and first the log item, the reverse of most other
                // cases.
                MetrixLogger metrixLogger = (MetrixLogger) obj;
                MetrixLogger.LogItem item = (MetrixLogger.LogItem) obj2;
                String aggregationKey = item.getAggregationKey$internal_release();
                Long aggregationTime = item.getAggregationTime$internal_release();
                // Only items with both an aggregation key and an aggregation time are buffered;
                // others return Unit without any effect.
                if (aggregationKey != null && aggregationTime != null) {
                    if (!MetrixLogger.access$getAggregationLogs$p(metrixLogger).containsKey(aggregationKey)) {
                        // The first item for a key creates that key's buffer list.
                        MetrixLogger.access$getAggregationLogs$p(metrixLogger).put(aggregationKey, new ArrayList());
                    }
                    List list3 = (List) MetrixLogger.access$getAggregationLogs$p(metrixLogger).get(aggregationKey);
                    if (list3 != null) {
                        list3.add(item);
                    }
                    if (!MetrixLogger.access$getAggregationDebouncers$p(metrixLogger).containsKey(aggregationKey)) {
                        Relay relay = new PublishRelay();
                        Time time = new Time(aggregationTime.longValue(), TimeUnit.MILLISECONDS);
                        // One debouncer per key, using the aggregation time in milliseconds;
                        // AggregatedLogTask runs once no signal has arrived for that long, and is
                        // built with the item that created the debouncer.
                        RxUtilsKt.justDo(relay.debounce(time), new String[0], new AggregatedLogTask(metrixLogger, aggregationKey, item, 1));
                        MetrixLogger.access$getAggregationDebouncers$p(metrixLogger).put(aggregationKey, relay);
                    }
                    PublishRelay publishRelay = (PublishRelay) MetrixLogger.access$getAggregationDebouncers$p(metrixLogger).get(aggregationKey);
                    if (publishRelay != null) {
                        // Each item sends a signal, restarting the debounce window; with a 500 ms
                        // time and items at 0 and 300 ms, the task runs once near 800 ms.
                        publishRelay.accept(Boolean.TRUE);
                    }
                }
                return unit;
            case 13:
                CapturedType capturedType = (CapturedType) obj2;
                // A null supertypes value falls back to the empty list, giving an empty result.
                List list4 = (List) capturedType.supertypes.getValue();
                if (list4 != null) {
                    list = list4;
                }
                Iterable iterable3 = (Iterable) list;
                TypeRefiner refiner = (TypeRefiner) obj;
                List refined = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    // Each supertype entry is refined with the refiner in second, keeping the
                    // original order.
                    refined.add(((SupertypeEntry) it3.next()).refine(refiner));
                }
                return refined;
            case 14:
                Object factoryKey = TypeAliasConstructor.FACTORY;
                TypeAliasConstructor aliasConstructor = (TypeAliasConstructor) obj2;
                ConstructorDescriptor underlying = aliasConstructor.underlyingConstructor;
                StorageManager storageManager5 = aliasConstructor.storageManager;
                ConstructorDescriptor underlying2 = aliasConstructor.underlyingConstructor;
                ConstructorSource constructorSource = (ConstructorSource) obj;
                ElementIterable annotations3 = constructorSource.getAnnotations();
                // A kind ordinal of 0 throws NullPointerException through throw null.
                int j = constructorSource.kindOrdinal();
                if (j == 0) {
                    throw null;
                }
                NoDefault source = ((ClassConstructor) underlying).source();
                source.getClass();
                // The new alias constructor wraps the underlying constructor and records this
                // alias, the constructor source and its annotations.
                FunctionDeclaration declaration = new TypeAliasConstructor(storageManager5, underlying2, constructorSource, aliasConstructor, annotations3, j, source);
                TypeAliasConstructor.FACTORY.getClass();
                // A substitutor exists only when the underlying constructor has a class
                // descriptor; it is built from the expanded type.
                TypeSubstitutor substitutor = underlying.classDescriptor() == null ? null : TypeSubstitutor.create(underlying.expandedType());
                ComposeScope dispatchReceiver = null;
                Object result = null;
                // Without a substitutor the case returns null.
                if (substitutor != null) {
                    ComposeScope receiver = constructorSource.dispatchReceiver;
                    if (receiver != null) {
                        dispatchReceiver = receiver.substitute(substitutor);
                        // result holds the substituted receiver only briefly; it is replaced by
                        // the declaration below.
                        result = dispatchReceiver;
                    }
                    List contextReceivers = constructorSource.contextReceivers();
                    contextReceivers.getClass();
                    Iterable iterable4 = (Iterable) contextReceivers;
                    ArrayList contextReceiverParameters = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable4, 10));
                    Iterator it4 = iterable4.iterator();
                    while (it4.hasNext()) {
                        // Each context receiver is substituted, keeping the original order.
                        contextReceiverParameters.add(((ComposeScope) it4.next()).substitute(substitutor));
                    }
                    List valueParameters = underlying.valueParameters();
                    List typeParameters = aliasConstructor.typeParameters();
                    TypeVariable returnType = aliasConstructor.returnType;
                    returnType.getClass();
                    // Initialized with no extension receiver, the substituted receivers, the
                    // underlying value parameters, the alias type parameters and return type, and
                    // the underlying visibility.
                    declaration.initialize(null, dispatchReceiver, contextReceiverParameters, valueParameters, typeParameters, returnType, 1, underlying.visibility);
                    result = declaration;
                }
                return result;
            case 15:
                DeserializedTypeHolder typeHolder = (DeserializedTypeHolder) obj2;
                DeserializationContext deserializationContext = typeHolder.context;
                // Loads the type annotations for the proto message in second, using the context's
                // name resolver.
                return ((DeserializationComponents) deserializationContext.components).annotationLoader.loadTypeAnnotations((RecordMessage) obj, (NameResolver) deserializationContext.nameResolver);
            case 16:
                ir.dorravo.referrer.m.g.b.a connection = (ir.dorravo.referrer.m.g.b.a) obj2;
                IBinder iBinder = (IBinder) obj;
                int stubKey = ir.dorravo.referrer.m.g.b.b.a.a;
                ir.dorravo.referrer.m.g.b.b service = null;
                // A null binder leaves service null, and null is still passed on below.
                if (iBinder != null) {
                    // queryLocalInterface returns the local implementation when the binder is in
                    // this process; otherwise a new object is built around the binder.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                    if (queryLocalInterface instanceof ir.dorravo.referrer.m.g.b.b) {
                        service = (ir.dorravo.referrer.m.g.b.b) queryLocalInterface;
                    } else {
                        service = new ir.dorravo.referrer.m.g.b.c(iBinder);
                    }
                }
                ir.dorravo.referrer.m.g.b.a.a(connection, service);
                ir.dorravo.referrer.m.g.b.a.a(connection).invoke();
                return unit;
            default:
                ir.dorravo.internal.j.c callbackHolder = (ir.dorravo.internal.j.c) obj2;
                // Invokes the holder's callback only when the string in second matches the value
                // taken from the holder; a null callback is skipped, and Unit is returned in every
                // case.
                if (TelemetryRecordBuilder.safeEquals(ir.dorravo.internal.j.c.a(callbackHolder), (String) obj)) {
                    Invokable callback = callbackHolder.a();
                    if (callback != null) {
                        callback.invoke();
                        return unit;
                    }
                    return unit;
                }
                return unit;
        }
    }
}
