/*
 * One Producer class serves many unrelated zero-argument callbacks. The id fixed at construction
 * selects a branch of invoke, and state is cast to whatever type that branch needs, so a
 * mismatched pair of id and state fails with ClassCastException inside invoke. Branches either
 * return a computed value, such as sets, lists, maps or a hash, or cause an effect and return
 * UnitValue.VALUE. Every Throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Intent;

import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.utils.common.rx.Observer;
import ir.dorravo.referrer.cafebazaar.communicators.broadcast.ClientReceiver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchingLambda extends LambdaBase implements Producer {
    public final int id;
    public final Object state;

    public SwitchingLambda(int id, Object owner, Object state) {
        super(0);
        this.id = id;
        this.state = state;
    }

    public SwitchingLambda(int id, Object state) {
        super(0);
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The try covers every branch, so checked exceptions from the reflective field access in
        // branch 7 are passed to sneakyThrow.
        try {
            int id = this.id;
            Object state = this.state;
            // emptyMap is the fallback for branches 14 and 15. voidSingleton is returned by
            // branches that only cause effects. result stays null unless a branch assigns it.
            Object emptyMap = EmptyMaps.EMPTY;
            UnitValue voidSingleton = UnitValue.VALUE;
            Object result = null;

            // Each id from 0 to 28 has its own case; every other id, negative ones included, goes
            // to default.
            switch (id) {
                // Computes the supertypes on each call and wraps them in a SupertypeSet.
                case 0:
                    return new SupertypeSet(((TypeConstructorBase) state).computeSupertypes());
                // Sets the flow's value to false and returns the unit value.
                case 1:
                    ((MutableStateFlow) state).setValue(Boolean.FALSE);
                    return voidSingleton;
                case 2: {
                    // Yields true only when both the transition's current state and the target
                    // state's value are PostExit; if either differs, the branch yields false,
                    // boxed as a Boolean.
                    Object render = ((ExitTransitionState) state).transition.getCurrentState();
                    boolean z2;
                    if (render == EnterExitPhase.PostExit
                            && ((ExitTransitionState) state).targetState.getValue() == EnterExitPhase.PostExit) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    return z2;
                }
                case 3: {
                    // Sums, over all entries, key.hashCode() * 127 XOR the value's hash. Array
                    // values are hashed by content. For example, key "a" (hash 97) with value new
                    // int[]{1} (hash 32) gives 12319 ^ 32 = 12351. Because a sum does not depend
                    // on order, the result is the same whatever order the entries are iterated in.
                    Map map = (Map) state;
                    int int_returnValue = 0;
                    for (Map.Entry entry_setMapEntry : (Set<Map.Entry>) map.entrySet()) {
                        String key_entry = (String) entry_setMapEntry.getKey();
                        Object value_entry = entry_setMapEntry.getValue();
                        int iter_hash = 0;
                        if (value_entry instanceof boolean[]) {
                            boolean[] boolean_array = (boolean[]) value_entry;
                            iter_hash = Arrays.hashCode(boolean_array);
                        } else if (value_entry instanceof char[]) {
                            char[] char_array = (char[]) value_entry;
                            iter_hash = Arrays.hashCode(char_array);
                        } else if (value_entry instanceof byte[]) {
                            byte[] byte_array = (byte[]) value_entry;
                            iter_hash = Arrays.hashCode(byte_array);
                        } else if (value_entry instanceof short[]) {
                            short[] short_array = (short[]) value_entry;
                            iter_hash = Arrays.hashCode(short_array);
                        } else if (value_entry instanceof int[]) {
                            int[] int_array = (int[]) value_entry;
                            iter_hash = Arrays.hashCode(int_array);
                        } else if (value_entry instanceof float[]) {
                            float[] float_array = (float[]) value_entry;
                            iter_hash = Arrays.hashCode(float_array);
                        } else if (value_entry instanceof long[]) {
                            long[] long_array = (long[]) value_entry;
                            iter_hash = Arrays.hashCode(long_array);
                        } else if (value_entry instanceof double[]) {
                            double[] double_array = (double[]) value_entry;
                            iter_hash = Arrays.hashCode(double_array);
                        } else if (value_entry instanceof Object[]) {
                            Object[] object_array = (Object[]) value_entry;
                            iter_hash = Arrays.hashCode(object_array);
                        } else {
                            // Non-array values use their own hashCode. A null value throws
                            // NullPointerException here, and a null key throws at
                            // key_entry.hashCode below.
                            iter_hash = value_entry.hashCode();
                        }
                        // int addition may overflow and wrap around; the sum is still
                        // deterministic for the same entries.
                        int_returnValue = int_returnValue + ((key_entry.hashCode() * 127) ^ iter_hash);
                    }
                    return int_returnValue;
                }
                // Looks up the key in the owner and resolves it again on every invoke.
                case 4: {
                    SubClient subClient = (SubClient) state;
                    return subClient.owner.lookup(subClient.key).resolve();
                }
                case 5: {
                    TypeVariable type = ((LazyTypeHolder) state).getType();
                    // getClass fails fast with NullPointerException if getType returned null.
                    type.getClass();
                    return type;
                }
                case 6: {
                    // Passes the same intent to each listener returned by ClientReceiver.a(), in
                    // that iterable's order, then returns the unit value.
                    Iterable listeners = ClientReceiver.a();
                    Intent intent = (Intent) state;
                    for (ir.dorravo.referrer.cafebazaar.communicators.broadcast.a listener
                            : (Iterable<ir.dorravo.referrer.cafebazaar.communicators.broadcast.a>) listeners) {
                        listener.a(intent);
                    }
                    return voidSingleton;
                }
                case 7: {
                    // Builds a copy of the renderer's options. Each non-static field of
                    // RendererOptions that holds an OptionProperty gets a fresh OptionProperty in
                    // the copy, built from the source property's initialValue. Fields holding
                    // anything else keep whatever the copy's constructor gave them.
                    RendererOptions source = ((OptionsRenderer) state).options;
                    RendererOptions copy = new RendererOptions();
                    Field[] declaredFields = RendererOptions.class.getDeclaredFields();
                    declaredFields.getClass();
                    for (Field field : declaredFields) {
                        // static fields are not copied
                        if ((field.getModifiers() & 8) == 0) {
                            // setAccessible lets private fields be read and written. Reflection
                            // failures here are checked exceptions that reach sneakyThrow.
                            field.setAccessible(true);
                            Object fieldValue = field.get(source);
                            OptionProperty property;
                            // A null field value also falls to null here, so such fields are
                            // skipped.
                            if (fieldValue instanceof OptionProperty) {
                                property = (OptionProperty) fieldValue;
                            } else {
                                property = null;
                            }
                            if (property != null) {
                                String name = field.getName();
                                name.getClass();
                                StringUtils.startsWith(name, "is", false);
                                KClassRef ownerClass = ReflectionAccess.factory.getKotlinClass(RendererOptions.class);
                                String propertyName = field.getName();
                                String capitalized = field.getName();
                                capitalized.getClass();
                                if (capitalized.length() > 0) {
                                    capitalized = Character.toUpperCase(capitalized.charAt(0)) + capitalized.substring(1);
                                }
                                String getterName = "get".concat(capitalized);
                                new PropertyRef(ownerClass, propertyName, getterName);
                                Object initialValue = property.initialValue;
                                // The new property is created with the copy, not the source
                                // options, as its second argument.
                                field.set(copy, new OptionProperty(initialValue, copy));
                            }
                        }
                    }
                    // After the field copy, the two built-in annotation names are added to the
                    // copy's excluded set.
                    copy.setExcludedTypeAnnotationClasses(SetUtils.plus(copy.getExcludedTypeAnnotationClasses(),
                            (Iterable) CommonUtils.listOf(new QualifiedName[]{BuiltinNames.firstExcludedAnnotation, BuiltinNames.secondExcludedAnnotation})));
                    // locked is set only after the excluded set has been updated; the copy is then
                    // wrapped in a new OptionsRenderer.
                    copy.locked = true;
                    return new OptionsRenderer(copy);
                }
                case 8: {
                    MemberNameCollector collector = (MemberNameCollector) state;
                    // Collects names into one set from three sources: function and property
                    // elements contributed by each supertype's member scope, then the functions
                    // and the properties declared in the class proto, whose names are resolved
                    // through the context's name resolver. The HashSet drops duplicate names.
                    HashSet registry = new HashSet<>();
                    DeserializedClass owner = (DeserializedClass) collector.owner;
                    TypeConstructorBase typeConstructor = owner.typeConstructor;
                    DeserializationContextRef context = owner.context;
                    ClassProto classProto = owner.classProto;
                    Iterator iterator = ((Collection) typeConstructor.getSupertypes()).iterator();
                    while (iterator.hasNext()) {
                        for (Element element : (Collection<Element>) ReflectUtils.getContributedElements(((TypeVariable) iterator.next()).getMemberScope(), null, 3)) {
                            // Elements that are neither functions nor properties are skipped.
                            if (!(element instanceof FunctionElement) && !(element instanceof PropertyElement)) {
                                continue;
                            }
                            registry.add(element.getName());
                        }
                    }
                    List functionList = classProto.functionList;
                    functionList.getClass();
                    for (FunctionProto primaryParam : (List<FunctionProto>) functionList) {
                        registry.add(NameLookup.getName((NameResolver) context.nameResolver, primaryParam.nameIndex));
                    }
                    List propertyList = classProto.propertyList;
                    propertyList.getClass();
                    for (PropertyProto secParam : (List<PropertyProto>) propertyList) {
                        registry.add(NameLookup.getName((NameResolver) context.nameResolver, secParam.nameIndex));
                    }
                    return SetUtils.plus(registry, registry);
                }
                case 9: {
                    MemberScopeImpl scope = (MemberScopeImpl) state;
                    // Returns null when there are no extra names. Otherwise it returns the union
                    // of the declared names, the keys of members.byName and the extra names.
                    Set extraNames = scope.getExtraNames();
                    return extraNames != null
                            ? SetUtils.plus(SetUtils.plus(scope.getDeclaredNames(), (Iterable) scope.members.byName.keySet()), (Iterable) extraNames)
                            : result;
                }
                case 10: {
                    ClassMapper mapper = (ClassMapper) state;
                    // Keeps the class ids whose relativeName parent is root and that are not in
                    // ClassIdSets.excluded. It then maps each one to asFqName, in the
                    // LinkedHashMap's key order.
                    Iterable keys = (Iterable) ((LinkedHashMap) mapper.table.entries).keySet();
                    ArrayList kept = new ArrayList<>();
                    for (Object key : keys) {
                        ClassIdentifier classId = (ClassIdentifier) key;
                        if (classId.relativeName.parent().isRoot() && !ClassIdSets.excluded.contains(classId)) {
                            kept.add(key);
                        }
                    }
                    ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(kept, 10));
                    for (ClassIdentifier classId : (ArrayList<ClassIdentifier>) kept) {
                        names.add(classId.asFqName());
                    }
                    return names;
                }
                case 11: {
                    ClassAnnotationsOwner owner = (ClassAnnotationsOwner) state;
                    DeserializationContextRef context = owner.context;
                    // Loads the annotations of the class proto through the annotation loader in
                    // the context's components and returns them as a list.
                    return ListUtils.toList(((ComponentSet) context.components).annotationLoader
                            .loadClassAnnotations(owner.classProto, (NameResolver) context.nameResolver));
                }
                // Wraps the target in a SwitchingAction with id 2.
                case 12:
                    return new SwitchingAction(2, (ActionTarget) state);
                case 13: {
                    // Returns the declared functions followed by overrides generated from
                    // supertype members. Callable members of all supertypes are grouped by name,
                    // then split into functions and non-functions. Each group is passed to
                    // generateOverrides with the declared functions of the same name, or an empty
                    // list for non-functions, and OverrideCollector gathers the results into
                    // generated.
                    FunctionsScope scope = (FunctionsScope) state;
                    List declared = scope.computeDeclaredFunctions();
                    Collection collection = (Collection) declared;
                    ArrayList generated = new ArrayList<>(3);
                    ClassOwner owner = scope.containingClass;
                    Collection supertypes = owner.getTypeConstructor().getSupertypes();
                    supertypes.getClass();
                    ArrayList members = new ArrayList<>();
                    for (TypeVariable supertype : (Iterable<TypeVariable>) supertypes) {
                        CollectionAppend.addAll(members, (Iterable) ReflectUtils.getContributedElements(supertype.getMemberScope(), null, 3));
                    }
                    ArrayList callables = new ArrayList<>();
                    for (Object member : members) {
                        if (member instanceof CallableMember) {
                            callables.add(member);
                        }
                    }
                    // LinkedHashMap keeps names in first-seen order, so groups are processed in
                    // supertype order.
                    LinkedHashMap byName = new LinkedHashMap<>();
                    for (Object callable : callables) {
                        Name name = ((CallableMember) callable).getName();
                        Object group = byName.get(name);
                        if (group == null) {
                            group = new ArrayList<>();
                            byName.put(name, group);
                        }
                        ((List) group).add(callable);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        Name key = (Name) entry.getKey();
                        Iterable sameName = (Iterable) entry.getValue();
                        LinkedHashMap byKind = new LinkedHashMap<>();
                        for (Object callable : sameName) {
                            // A Boolean key splits one name into two groups. For example, a
                            // supertype function foo and a property foo lead to two
                            // generateOverrides calls for the name foo.
                            Boolean isFunction = callable instanceof FunctionMember;
                            Object group = byKind.get(isFunction);
                            if (group == null) {
                                group = new ArrayList<>();
                                byKind.put(isFunction, group);
                            }
                            ((List) group).add(callable);
                        }
                        for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                            boolean functions = (Boolean) kindEntry.getKey();
                            List fromSupertypes = (List) kindEntry.getValue();
                            OverridingHelper helper = OverridingHelper.DEFAULT;
                            Object fromCurrent;
                            if (functions) {
                                ArrayList matching = new ArrayList<>();
                                fromCurrent = matching;
                                for (Object declaredFunction : declared) {
                                    // Only declared functions whose name equals the group's name
                                    // are offered as current members.
                                    if (CommonChecks.areEqual(((NamedElement) (FunctionMember) declaredFunction).getName(), key)) {
                                        matching.add(declaredFunction);
                                    }
                                }
                            } else {
                                // Non-function groups are matched against no declared members.
                                fromCurrent = EmptyLists.EMPTY;
                            }
                            helper.generateOverrides(key, (Collection) fromSupertypes, (Collection) fromCurrent, owner, new OverrideCollector(generated, scope));
                        }
                    }
                    // The generated overrides, passed through compactList, are appended after the
                    // declared functions.
                    return ListUtils.plus(collection, (Iterable) CommonChecks.compactList(generated));
                }
                case 14: {
                    Map nameMap = AnnotationArgumentMapper.nameMap;
                    // Turns a single enum argument into a one-entry map. The entry's name is
                    // looked up in enumByName; if found, it becomes an EnumValueConstant of the
                    // built-in enum annotation class under enumValueKey. A non-enum argument or an
                    // unknown name gives emptyMap.
                    AnnotationArgument argument = ((SingleEnumAnnotation) state).argument;
                    EnumArgument enumArgument;
                    if (argument instanceof EnumArgument) {
                        enumArgument = (EnumArgument) argument;
                    } else {
                        enumArgument = null;
                    }
                    EnumEntryKind kind;
                    EnumValueConstant constant;
                    if (enumArgument != null
                            && (kind = (EnumEntryKind) AnnotationArgumentMapper.enumByName.get(Name.identifier(enumArgument.entry.name()).asString())) != null) {
                        constant = new EnumValueConstant(ClassIdentifier.topLevel(BuiltinNames.enumAnnotationClassName), Name.identifier(kind.name()));
                    } else {
                        constant = null;
                    }
                    if (constant != null) {
                        result = Collections.singletonMap(AnnotationParamNames.enumValueKey, constant);
                        result.getClass();
                    }
                    return result != null ? result : emptyMap;
                }
                case 15: {
                    // An array argument maps all its elements, and a lone enum argument is first
                    // wrapped in a one-element list, so both end as an ArrayConstant under
                    // listValueKey. Any other argument, or a null mapping result, gives emptyMap.
                    AnnotationArgument argument = ((MultiEnumAnnotation) state).argument;
                    ArrayConstant constant;
                    if (argument instanceof ArrayArgument) {
                        Map nameMap = AnnotationArgumentMapper.nameMap;
                        constant = AnnotationArgumentMapper.mapArguments(((ArrayArgument) argument).getElements());
                    } else if (argument instanceof EnumArgument) {
                        Map nameMap = AnnotationArgumentMapper.nameMap;
                        constant = AnnotationArgumentMapper.mapArguments(CommonUtils.singletonList(argument));
                    } else {
                        constant = null;
                    }
                    if (constant != null) {
                        result = Collections.singletonMap(AnnotationParamNames.listValueKey, constant);
                        result.getClass();
                    }
                    return result != null ? result : emptyMap;
                }
                case 16: {
                    // Builds description strings in the set: first the global level, then
                    // "under-migration:" plus the migration level if one is set, then "@" + key +
                    // ":" + description for each user-defined entry. For example, key a.B with a
                    // level described as warn adds "@a.B:warn". Strings that are equal are kept
                    // once.
                    ReportLevelSettings settings = (ReportLevelSettings) state;
                    SetBuilder builder = CommonUtils.newSetBuilder();
                    builder.add(settings.globalLevel.description);
                    ReportLevel migrationLevel = settings.migrationLevel;
                    if (migrationLevel != null) {
                        builder.add("under-migration:".concat(migrationLevel.description));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) settings.userDefinedLevels.entrySet()) {
                        builder.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).description);
                    }
                    return (String[]) CommonUtils.buildSet(builder).toArray(new String[0]);
                }
                case 17: {
                    // Runs the settings computation once: after a successful invoke, the field is
                    // cleared, so a second call throws AssertionError. If invoke throws, the field
                    // stays set and a later call retries.
                    JvmBuiltInsHolder holder = (JvmBuiltInsHolder) state;
                    SettingsProvider provider = holder.settingsComputation;
                    if (provider == null) {
                        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                    }
                    BuiltInsSettings settings = (BuiltInsSettings) provider.invoke();
                    holder.settingsComputation = null;
                    return settings;
                }
                case 18: {
                    // Asks the resolver for a member scope for each binary class in the fragment's
                    // lazily loaded map. Classes for which createScope returns null are skipped,
                    // and the rest are returned as an array.
                    PackageScopeOwner owner = (PackageScopeOwner) state;
                    LazyPackageFragment fragment = owner.fragment;
                    Iterable classes = ((Map) ReflectUtils.getLazyValue(fragment.binaryClasses, LazyPackageFragment.PROPERTIES[0])).values();
                    ArrayList scopes = new ArrayList<>();
                    for (BinaryClassRef binaryClass : (Iterable<BinaryClassRef>) classes) {
                        MemberScopeRef scope = ((ResolverComponents) owner.context.components).resolver.createScope(fragment, binaryClass);
                        if (scope != null) {
                            scopes.add(scope);
                        }
                    }
                    return (MemberScopeBase[]) ScopeUtils.toReadOnlyList(scopes).toArray(new MemberScopeBase[0]);
                }
                // Computes a value on each invoke and wraps it through ValueWrapper.of.
                case 19:
                    return ValueWrapper.of(((ValueSource) state).compute());
                // Branches 20 to 22 wrap the state in a new accessor of the matching kind.
                case 20:
                    return new PrimaryAccessor((PrimarySource) state);
                case 21:
                    return new SecondaryAccessor((SecondarySource) state);
                case 22:
                    return new TertiaryAccessor((TertiarySource) state);
                case 23: {
                    // Wraps each upper bound in a ResolvedTypeRef with a null second argument,
                    // keeping the bounds' order.
                    List upperBounds = ((TypeParameterRef) state).descriptor.getUpperBounds();
                    upperBounds.getClass();
                    Iterable bounds = (Iterable) upperBounds;
                    ArrayList resolved = new ArrayList<>(CollectionSizes.sizeOrDefault(bounds, 10));
                    for (TypeVariable bound : (Iterable<TypeVariable>) bounds) {
                        resolved.add(new ResolvedTypeRef(bound, null));
                    }
                    return resolved;
                }
                // Only null-checks the context's storage through getClass and returns null.
                case 24:
                    ((ScopeHolder) state).context.storage.getClass();
                    return null;
                case 25: {
                    // Runs the computation on each invoke. getClass throws NullPointerException if
                    // it produced null.
                    TypeCandidate candidate = (TypeCandidate) ((LazyTypeRef) state).computation.invoke();
                    candidate.getClass();
                    return (TypeVariable) candidate;
                }
                case 26:
                    // Calls adapter on the storage's field a with the parameterized type
                    // Map<String, Long>.
                    return ((MetrixStorage) state).a.adapter(ReflectUtils.parameterizedType(Map.class, String.class, Long.class));
                case 27: {
                    // Returns null when no initializer is set, otherwise the list it produces on
                    // this call.
                    Producer initializer = ((LazyListHolder) state).initializer;
                    return initializer != null ? (List) initializer.invoke() : result;
                }
                case 28: {
                    Observer observer = (Observer) state;
                    // onNext of a receives f only when f is non-null; the unit value is returned
                    // either way.
                    if (observer.f != null) {
                        observer.a.getOnNext().invoke(observer.f);
                    }
                    return voidSingleton;
                }
                // Invokes the factory with TypeRefinerDefaults.INSTANCE and returns the scope it
                // builds.
                default:
                    return (MemberScopeBase) ((ScopeFactoryHolder) state).factory.invoke(TypeRefinerDefaults.INSTANCE);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable instead of wrapping it, so callers see its real
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from reflection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged and the compiler
        // requires no throws clause. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
