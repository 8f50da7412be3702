/*
 * Represents a captured type projection as a type constructor with no declaration, no parameters
 * and no denotable form. Its supertypes come from a lazy value that is computed the first time
 * getSupertypes is called, not at construction. A missing supertypes list is reported as the empty
 * list holder. Equality and hashing group an instance with its outer type, so two instances are
 * equal only when they resolve to the same outer object, or to themselves when no outer is set.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedType implements TypeConstructorView {
    public final Type2 projection;

    /**
     * Not final, so it can be replaced after construction. The secondary constructor passes null
     * here when bit 2 of its mask is set.
     */
    public Thunk initializer;

    public final CapturedType outerType;

    public final TypeParamInfo typeParameter;
    public final Tagged supertypes;

    @Override
    public final Collection getSupertypes() {
        // Reading the lazy value runs its supplier on first access. A null result is mapped to the
        // shared empty list, so callers never receive null.
        List value = (List)this.supertypes.getValue();
        return value != null ? (Collection)value : (Collection)EmptyListHolder.INSTANCE;
    }

    @Override
    public final ClassifierRef declarationDescriptor() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final Type2 getProjection() {
        return this.projection;
    }

    @Override
    public final BuiltInTypes getBuiltIns() {
        TypeRef type = this.projection.getType();
        // Acts as a null check: a projection without a type throws NullPointerException here
        // instead of inside the helper.
        type.getClass();
        return SharedHelpers.builtInsOf(type);
    }

    @Override
    public final List getParameters() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass = other != null ? other.getClass() : null;
            if (!CapturedType.class.equals(otherClass)) {
                return false;
            } else {
                other.getClass();
                CapturedType that = (CapturedType)other;
                // Each side is replaced by its outer type when one exists. An instance created
                // with X as its outer therefore equals X, and without outers the test falls back
                // to identity.
                CapturedType ownOuter = this.outerType;
                if (ownOuter == null) {
                    ownOuter = this;
                }

                CapturedType otherOuter = that.outerType;
                if (otherOuter == null) {
                    otherOuter = that;
                }

                return ownOuter == otherOuter;
            }
        }
    }

    @Override
    public final int hashCode() {
        CapturedType outer = this.outerType;
        // Delegates to the outer instance, so objects that equals groups under one outer share a
        // hash code.
        return outer != null ? outer.hashCode() : super.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ')';
    }

    public CapturedType(Type2 typeProjection, Thunk initializer, CapturedType outerType, TypeParamInfo typeParameter) {
        
        super();
        this.projection = typeProjection;
        this.initializer = initializer;
        this.outerType = outerType;
        this.typeParameter = typeParameter;
        SwitchingLambda supplier = new SwitchingLambda(27, this);
        this.supertypes = CoreSupport.lazy(LazyMode.PUBLICATION, (Thunk)supplier);
    }

    public CapturedType(Type2 typeProjection, SupertypesThunk supertypesThunk, TypeParamInfo typeParameter, int mask) {
        // Mask bit 2 drops the supertypes thunk and bit 8 drops the type parameter, and the outer
        // type is null in this form. For example, mask 10 passes null for both the thunk and the
        // parameter.
        this(typeProjection, (mask & 2) != 0 ? null : supertypesThunk, null, (mask & 8) != 0 ? null : typeParameter);
    }

}
