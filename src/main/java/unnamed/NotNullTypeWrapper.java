/*
 * Wraps a KotlinType to mark it as not null, and prints it as the delegate followed by " & Any".
 * replaceAttributes and replaceDelegate both carry the nullable flag unchanged into the new
 * wrapper. Asking for a nullable version passes the request to the delegate, while asking for a
 * non-null one returns this wrapper.
 */
package unnamed;

public final class NotNullTypeWrapper extends DelegatingTypeBase implements CustomTypeMarker {

    public final KotlinType delegate;
    public final boolean nullable;

    public NotNullTypeWrapper(KotlinType kotlinType, boolean flag) {
        this.delegate = kotlinType;
        this.nullable = flag;
    }

    @Override
    public final TypedValue2 resolveType(TypeVariable typeVariable) {
        typeVariable.getClass();
        TypedValue2 typedValue2 = typeVariable.unwrap();
        // Three results are tried in order: the wrapped form from wrapIfEligible, then the simple
        // non-null conversion, then the unwrapped value made non-nullable. The first one that is
        // not null is returned.
        NotNullTypeWrapper wrapped = NoopInstrument.wrapIfEligible(typedValue2, this.nullable);
        if (wrapped != null) {
            return wrapped;
        }
        KotlinType simpleType = TypeConversions.toSimpleNotNull(typedValue2);
        if (simpleType != null) {
            return simpleType;
        }
        return typedValue2.asNullable(false);
    }

    @Override
    public final boolean isStubType() {
        KotlinType kotlinType = this.delegate;
        kotlinType.getConstructor();
        return kotlinType.getConstructor().getDeclarationDescriptor() instanceof ParameterDescriptor;
    }

    @Override
    public final boolean isFlexible() {
        return false;
    }

    @Override
    public final KotlinType withNullability(boolean value) {
        return value ? this.delegate.withNullability(value) : this;
    }

    @Override
    public final KotlinType replaceAttributes(TypeAttributes attributes) {
        attributes.getClass();
        return new NotNullTypeWrapper(this.delegate.replaceAttributes(attributes), this.nullable);
    }

    @Override
    public final KotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return this.delegate + " & Any";
    }

    @Override
    public final DelegatingTypeBase replaceDelegate(KotlinType kotlinType) {
        return new NotNullTypeWrapper(kotlinType, this.nullable);
    }
}
