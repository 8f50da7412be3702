/*
 * Implements MessageCodec using only the unknown fields and the extension schema. Equality,
 * hashing, merging and size all work on LiteMessage.unknownFields. The extension-related methods
 * go through TypeChecks.requireExtendable. The other two fields, defaultInstance and the extension
 * schema, are held for object creation and those checks.
 */
package unnamed;

public final class MessageSchema implements MessageCodec {
    public final BaseMessage defaultInstance;
    public final UnknownFieldsSchema unknownFieldSetSchema;
    public final ExtensionsSchema extensionSchema;

    public MessageSchema(UnknownFieldsSchema unknownFieldSetSchema, ExtensionsSchema extensionSchema, BaseMessage defaultInstance) {
        this.unknownFieldSetSchema = unknownFieldSetSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final boolean equals(LiteMessage message, LiteMessage other) {
        // getClass() here throws NullPointerException if the schema is null and has no other
        // effect. Equality then compares unknown fields only.
        this.unknownFieldSetSchema.getClass();
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode(LiteMessage message) {
        // Hashes unknown fields only, which keeps it consistent with equals.
        this.unknownFieldSetSchema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        // Merging is left to SchemaUtils and covers unknown fields only.
        SchemaUtils.mergeUnknownFields(this.unknownFieldSetSchema, obj, obj2);
    }

    @Override
    public final void makeImmutable(Object obj) {
        // The unknown fields are marked immutable before the extension check runs.
        this.unknownFieldSetSchema.getClass();
        ((LiteMessage) obj).unknownFields.mutable = false;
        this.extensionSchema.getClass();
        TypeChecks.requireExtendable(obj);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        TypeChecks.requireExtendable(obj);
        throw null;
    }

    @Override
    public final void readFrom(Object obj, FieldReader reader, ExtensionRegistry registry) {
        this.unknownFieldSetSchema.getClass();
        UnknownFieldsSchema.getMutableFields(obj);
        this.extensionSchema.getClass();
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void writeTo(Object obj, Container writer) {
        this.extensionSchema.getClass();
        TypeChecks.requireExtendable(obj);
        throw null;
    }

    @Override
    public final LiteMessage newInstance() {
        BaseMessage instance = this.defaultInstance;
        // A LiteMessage default instance gives a fresh mutable instance through
        // newMutableInstance.
        return instance instanceof LiteMessage ? ((LiteMessage) instance).newMutableInstance() : ((MessageBuilder) ((LiteMessage) instance).dynamicMethod(5)).buildPartial();
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        int i;
        this.unknownFieldSetSchema.getClass();
        UnknownFields fields = message.unknownFields;
        int memoized = fields.memoizedSize;
        // A memoizedSize of -1 means the size is not yet known. Any other value is returned as is,
        // without looking at the fields again.
        if (memoized != -1) {
            i = memoized;
        } else {
            i = 0;
            for (int index = 0; index < fields.count; index++) {
                int tag = fields.tags[index];
                // Each entry costs the bytes size at field 3, plus the uint32 size of its field
                // number (the tag shifted right by 3), plus one tag at field 2 and two tags at
                // field 1. For example, with two entries each term is added twice.
                i += OutputSizes.bytesSize(3, (ByteSequence) fields.objects[index]) + OutputSizes.uint32Size(tag >>> 3) + (OutputSizes.tagSize(2) + (OutputSizes.tagSize(1) * 2));
            }
            // The sum is stored so later calls skip the loop.
            fields.memoizedSize = i;
        }
        return i;
    }
}
