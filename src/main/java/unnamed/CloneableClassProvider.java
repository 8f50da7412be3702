/*
 * Supplies one synthetic class descriptor for one class id and one package, both derived in the
 * static block from BuiltinClassNames.CLONEABLE. shouldCreateClass tests a package and short name
 * against those constants. createClass and getAllContributedClasses return the descriptor read
 * through StorageDelegates.getValue from the stored value built in the constructor, and answer
 * null or an empty set for anything else.
 */
package unnamed;

import java.util.Collection;

public final class CloneableClassProvider
        implements SyntheticClassFactory {
    public static final PropertyRef[] PROPERTIES;
    public static final ProviderCompanion DEFAULT_CACHE;
    public static final QualifiedName PACKAGE_FQ_NAME;
    public static final SimpleName CLONEABLE_NAME;
    public static final ClassIdentifier CLONEABLE_CLASS_ID;
    public final ModuleRef moduleDescriptor;
    public final Factory classDescriptorFactory;
    public final LazyStoredValue lazyClassDescriptor;

    public CloneableClassProvider(StorageHost storageManager, ModuleRef moduleDescriptor) {
        FactoryLambdas classDescriptorFactory = FactoryLambdas.CLONEABLE_FACTORY;
        this.moduleDescriptor = moduleDescriptor;
        this.classDescriptorFactory = classDescriptorFactory;
        // The stored value's computation gets this provider and the storage manager. It runs
        // through ProviderLambda code kind 5, and PROPERTIES[0] is the key passed when it is read.
        this.lazyClassDescriptor = new LazyStoredValue(storageManager, new ProviderLambda(5, this, storageManager));
    }

    @Override
    public ClassEntry createClass(ClassIdentifier classId) {
        // Throws NullPointerException on a null id before any comparison.
        classId.getClass();
        // Only an exact match on the id computed in the static block yields a descriptor, and any
        // other id gives null.
        if (classId.equals(CLONEABLE_CLASS_ID)) {
            PropertyRef property = PROPERTIES[0];
            return (ClassEntryImpl) StorageDelegates.getValue(this.lazyClassDescriptor, property);
        }
        return null;
    }

    @Override
    public Collection getAllContributedClasses(QualifiedName packageFqName) {
        packageFqName.getClass();
        if (packageFqName.equals(PACKAGE_FQ_NAME)) {
            PropertyRef property = PROPERTIES[0];
            // The package contributes exactly one class, so the same descriptor is wrapped in a
            // one-element collection.
            return (Collection) CollectionHelpers.singleton((ClassEntryImpl) StorageDelegates.getValue(this.lazyClassDescriptor, property));
        }
        // Other packages share one empty-set instance rather than allocating a new collection.
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public boolean shouldCreateClass(QualifiedName packageFqName, SimpleName name) {
        packageFqName.getClass();
        name.getClass();
        // Both parts must match, so the right name in another package returns false.
        return name.equals(CLONEABLE_NAME) && packageFqName.equals(PACKAGE_FQ_NAME);
    }

    static {
        ReflectionProvider provider = ReflectionRegistry.FACTORY;
        ClassRef owner = provider.classOf(CloneableClassProvider.class);
        // Builds the single property reference that indexes the stored value in both lookups.
        PROPERTIES = new PropertyRef[]{provider.property(new PropertyRefImpl(owner, "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;"))};
        DEFAULT_CACHE = new ProviderCompanion(1);
        PACKAGE_FQ_NAME = BuiltinNames.CLONEABLE_PACKAGE;
        UnsafeQualifiedName cloneable = BuiltinClassNames.CLONEABLE;
        // The short name and the class id come from the same qualified name, so shouldCreateClass
        // and createClass accept the same class.
        SimpleName shortName = cloneable.shortName();
        shortName.getClass();
        CLONEABLE_NAME = shortName;
        CLONEABLE_CLASS_ID = ClassIdentifier.topLevel(cloneable.toSafe());
    }

}
