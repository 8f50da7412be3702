/*
 * Holds a protobuf-style message with thirteen singular fields and one repeated field, entries,
 * plus extensions and preserved unknown bytes. The parsing constructor reads tagged fields from a
 * CodedReader and marks each one it sees in bitField0. getSerializedSize and writeTo use the same
 * bits to include only present fields, in field-number order. isInitialized and getSerializedSize
 * cache their results in the memoized fields. DEFAULT_INSTANCE serves as the empty value for unset
 * sub-messages.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordMessage extends ExtendableRecord {
    /**
     * Presence bits are not in field-number order: 1 enabled, 2 priority, 4 header, 8 category, 16
     * offset, 32 length, 64 extra, 128 checksum, 256 detail, 512 count, 1024 meta, 2048 total,
     * 4096 id.
     */
    public int bitField0;
    public int priority;
    public int total;
    public int checksum;
    public int id;
    public boolean enabled;
    public RecordMessage detail;
    public int category;
    public List entries;
    public int count;
    public RecordMessage meta;
    public int extra;
    public int length;
    public RecordMessage header;
    public int offset;

    /**
     * -1 means not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes the size.
     */
    public int memoizedSize = -1;

    public RecordMessage(CodedReader input, ExtensionLookup extensionRegistry)
            throws InvalidRecordException {
        // Defaults are set first, so fields absent from the input keep them and sub-messages point
        // at DEFAULT_INSTANCE rather than null.
        initFields();
        ByteChunkOutput unknownFields = new ByteChunkOutput();
        // Bit 1 records that entries was replaced by a mutable list during this parse, so the list
        // is created once and frozen in finally.
        int mutable_bitField0_ = 0;
        // Unmatched fields are written through this writer into unknownFields, so they survive
        // re-serialization.
        CodedWriter output = CodedWriter.newInstance(unknownFields, 1);

        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, 106 is field 13 length-delimited, and 0
                // marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 8:
                        bitField0 |= 4096;
                        id = input.readInt32();
                        break;
                    case 18: {
                        if ((mutable_bitField0_ & 1) != 1) {
                            entries =
                                    new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        entries.add(
                                input.readMessage(RecordEntry.PARSER, extensionRegistry));
                        break;
                    }
                    case 24: {
                        bitField0 |= 1;
                        enabled = input.readRawVarint64() != 0;
                        break;
                    }
                    case 32: {
                        bitField0 |= 2;
                        priority = input.readInt32();
                        break;
                    }
                    case 42: {
                        RecordMessageBuilder subBuilder = null;
                        // If header was already present, the new occurrence is merged into the
                        // earlier one instead of replacing it; detail and meta below work the same
                        // way.
                        if ((bitField0 & 4) == 4) {
                            subBuilder = RecordMessage.newBuilder(header);
                        }
                        header =
                                (RecordMessage) input.readMessage(PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = subBuilder.buildPartial();
                        }
                        bitField0 |= 4;
                        break;
                    }
                    case 48: {
                        bitField0 |= 16;
                        offset = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField0 |= 32;
                        length = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField0 |= 8;
                        category = input.readInt32();
                        break;
                    }
                    case 72: {
                        bitField0 |= 64;
                        extra = input.readInt32();
                        break;
                    }
                    case 82: {
                        RecordMessageBuilder subBuilder = null;
                        if ((bitField0 & 256) == 256) {
                            subBuilder = RecordMessage.newBuilder(detail);
                        }
                        detail =
                                (RecordMessage) input.readMessage(PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail);
                            detail = subBuilder.buildPartial();
                        }
                        bitField0 |= 256;
                        break;
                    }
                    case 88: {
                        bitField0 |= 512;
                        count = input.readInt32();
                        break;
                    }
                    case 96: {
                        bitField0 |= 128;
                        checksum = input.readInt32();
                        break;
                    }
                    case 106: {
                        RecordMessageBuilder subBuilder = null;
                        if ((bitField0 & 1024) == 1024) {
                            subBuilder = RecordMessage.newBuilder(meta);
                        }
                        meta =
                                (RecordMessage) input.readMessage(PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(meta);
                            meta = subBuilder.buildPartial();
                        }
                        bitField0 |= 1024;
                        break;
                    }
                    case 112: {
                        bitField0 |= 2048;
                        total = input.readInt32();
                        break;
                    }
                    default: {
                        // Any tag not matched above goes to parseUnknownField with the
                        // unknown-field writer; a false return stops reading.
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidRecordException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidRecordException with the same message and
            // the partial message attached.
            InvalidRecordException wrapped = new InvalidRecordException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            if ((mutable_bitField0_ & 1) == 1) {
                // Runs on success and failure alike, so a list built here is wrapped as
                // unmodifiable before the constructor exits.
                entries = DesugarCollections.unmodifiableList(entries);
            }
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                // unknownFields is set even when flush fails.
                this.unknownFields = unknownFields.toChunk();
            }
            makeExtensionsImmutable();
        }
    }

    public final static MessageParser PARSER = new MessageParser(21);
    public ByteChunk unknownFields;

    public RecordMessage() {
        // Leaves the message fields at Java defaults; initFields is not run here, so entries stays
        // null until it is called, as the static block does.
        this.unknownFields = ByteChunk.EMPTY;
    }

    public RecordMessage(RecordMessageBuilder builder) {
        super(builder);
        // The builder's unknown bytes are carried over as they are.
        unknownFields = builder.unknownFields;
    }

    public static final RecordMessage DEFAULT_INSTANCE;

    /**
     * Seeds a fresh builder with every field of prototype; toBuilder uses it, and parsing uses it
     * to merge repeated sub-message occurrences.
     */
    public static RecordMessageBuilder newBuilder(RecordMessage prototype) {
        RecordMessageBuilder builder = RecordMessageBuilder.create();
        builder.mergeFrom(prototype);
        return builder;
    }

    public final boolean hasOffset() {
        // Presence comes from bit 16, not from the value, so an explicit 0 still counts as set.
        return ((bitField0 & 16) == 16);
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Every entry must be initialized, then any present header, detail and meta, then the
        // extensions. The first failure caches 0, and a full pass caches 1.
        for (int i = 0; i < entries.size(); i++) {
            if (!((RecordEntry) entries.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((bitField0 & 4) == 4) {
            if (!this.header.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((bitField0 & 256) == 256) {
            if (!this.detail.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((bitField0 & 1024) == 1024) {
            if (!this.meta.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final BuilderBase newBuilderForType() {
        return RecordMessageBuilder.create();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each present field adds its tag plus encoded value; id, for example, counts as an int32
        // under field number 1.
        if ((bitField0 & 4096) == 4096) {
            size += CodedWriter
                    .computeInt32Size(1, id);
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedWriter
                    .computeMessageSize(2, ((MessageBase) entries.get(i)));
        }
        if ((bitField0 & 1) == 1) {
            // A boolean costs its tag plus one varint byte, matching writeTo's writeVarint of 0 or
            // 1.
            size += CodedWriter
                    .computeTagSize(3) + 1;
        }
        if ((bitField0 & 2) == 2) {
            size += CodedWriter
                    .computeInt32Size(4, priority);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedWriter
                    .computeMessageSize(5, header);
        }
        if ((bitField0 & 16) == 16) {
            size += CodedWriter
                    .computeInt32Size(6, offset);
        }
        if ((bitField0 & 32) == 32) {
            size += CodedWriter
                    .computeInt32Size(7, length);
        }
        if ((bitField0 & 8) == 8) {
            size += CodedWriter
                    .computeInt32Size(8, category);
        }
        if ((bitField0 & 64) == 64) {
            size += CodedWriter
                    .computeInt32Size(9, extra);
        }
        if ((bitField0 & 256) == 256) {
            size += CodedWriter
                    .computeMessageSize(10, detail);
        }
        if ((bitField0 & 512) == 512) {
            size += CodedWriter
                    .computeInt32Size(11, count);
        }
        if ((bitField0 & 128) == 128) {
            size += CodedWriter
                    .computeInt32Size(12, checksum);
        }
        if ((bitField0 & 1024) == 1024) {
            size += CodedWriter
                    .computeMessageSize(13, meta);
        }
        if ((bitField0 & 2048) == 2048) {
            size += CodedWriter
                    .computeInt32Size(14, total);
        }
        // Extensions and the preserved unknown bytes are added last, and the total is cached in
        // memoizedSize.
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final BuilderBase toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedWriter output) {
        // Called first, so memoizedSize is filled before any field is written.
        getSerializedSize();
        StrictModeGuard extensionWriter =
                new StrictModeGuard(this);
        // Fields are written in field-number order from 1 to 14, each only when its presence bit
        // is set; field 3 is the boolean written as tag plus varint.
        if ((bitField0 & 4096) == 4096) {
            output.writeInt32(1, id);
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(2, (MessageBase) entries.get(i));
        }
        if ((bitField0 & 1) == 1) {
            output.writeTag(3, 0);
            output.writeVarint(enabled ? 1 : 0);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(4, priority);
        }
        if ((bitField0 & 4) == 4) {
            output.writeMessage(5, header);
        }
        if ((bitField0 & 16) == 16) {
            output.writeInt32(6, offset);
        }
        if ((bitField0 & 32) == 32) {
            output.writeInt32(7, length);
        }
        if ((bitField0 & 8) == 8) {
            output.writeInt32(8, category);
        }
        if ((bitField0 & 64) == 64) {
            output.writeInt32(9, extra);
        }
        if ((bitField0 & 256) == 256) {
            output.writeMessage(10, detail);
        }
        if ((bitField0 & 512) == 512) {
            output.writeInt32(11, count);
        }
        if ((bitField0 & 128) == 128) {
            output.writeInt32(12, checksum);
        }
        if ((bitField0 & 1024) == 1024) {
            output.writeMessage(13, meta);
        }
        if ((bitField0 & 2048) == 2048) {
            output.writeInt32(14, total);
        }
        // Extensions go after the regular fields and before the preserved unknown bytes.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(unknownFields);
    }

    static {
        // Assigned before initFields runs, so header, detail and meta of the default instance
        // refer to the instance itself rather than null.
        DEFAULT_INSTANCE = new RecordMessage();
        DEFAULT_INSTANCE.initFields();
    }

    public final void initFields() {
        // A shared immutable empty list; parsing swaps in its own list before adding to it.
        this.entries = Collections.emptyList();
        this.enabled = false;
        this.priority = 0;
        this.header = DEFAULT_INSTANCE;
        this.offset = 0;
        this.length = 0;
        this.category = 0;
        this.extra = 0;
        this.checksum = 0;
        this.detail = DEFAULT_INSTANCE;
        this.count = 0;
        this.meta = DEFAULT_INSTANCE;
        this.total = 0;
        this.id = 0;
    }
}
