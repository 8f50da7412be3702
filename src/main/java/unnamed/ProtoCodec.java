/*
 * Protobuf-style adapter for RecordBatch messages with three fields: tag 1 a nested ServiceInfo,
 * tag 2 repeated RecordItem entries and tag 3 a string. decode reads tags until the reader returns
 * -1. For tags 1 and 3 the last value read wins, and tag 2 appends items; trailing bytes from
 * endMessage are kept as unknown fields. encode and encodedSize walk the fields in the same order
 * and apply the same skip rules, so the computed size matches what encode writes.
 */
package unnamed;

import j$.util.Objects;

public final class ProtoCodec extends MessageAdapter {

    @Override
    public final Object decode(MessageReader reader) {
        Bytes unknownFields = Bytes.EMPTY;
        MessageList delegate = new MessageList();
        String str = "";
        ServiceInfo service = null;
        long token = reader.beginMessage();
        ByteSink buffer = null;
        while (true) {
            int tag = reader.nextTag();
            // -1 ends this message. Tags other than 1 to 3 go to skipField.
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                if (tag == 2) {
                    delegate.add((RecordItem) RecordItem.ADAPTER.decode(reader));
                } else if (tag != 3) {
                    reader.skipField(tag);
                } else {
                    str = reader.readString();
                }
            } else {
                service = (ServiceInfo) ServiceInfo.ADAPTER.decode(reader);
            }
        }
        Bytes trailing = reader.endMessage(token);
        trailing.getClass();
        // Unknown bytes are copied through a buffer only when there are some; otherwise the empty
        // constant is used.
        if (trailing.size() > 0) {
            buffer = BufferHelpers.newBuffer(unknownFields, unknownFields);
            unknownFields = Bytes.EMPTY;
            buffer.write(trailing);
        }
        return new RecordBatch(service, delegate, str, buffer != null ? buffer.readBytes(buffer.size) : unknownFields);
    }

    @Override
    public final void encode(MessageWriter writer, Object value) {
        RecordBatch stdLogRecord = (RecordBatch) value;
        ServiceInfo service = stdLogRecord.service;
        String name = stdLogRecord.name;

        // A null service is left out, and below, an empty name is left out the same way.
        if (!Objects.equals(service, null)) {
            ServiceInfo.ADAPTER.encodeWithTag(writer, 1, stdLogRecord.service);
        }

        RecordItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, stdLogRecord.items);

        if (!Objects.equals(name, "")) {
            MessageAdapter.STRING.encodeWithTag(writer, 3, name);
        }

        // Unknown fields are written after all known fields.
        writer.writeBytes(stdLogRecord.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        int size = 0;
        RecordBatch stdLogRecord = (RecordBatch) value;

        ServiceInfo service = stdLogRecord.service;
        String name = stdLogRecord.name;

        if (!Objects.equals(service, null)) {
            size += ServiceInfo.ADAPTER.encodedSizeWithTag(1, stdLogRecord.service);
        }

        size += RecordItem.ADAPTER.asRepeated().encodedSizeWithTag(2, stdLogRecord.items);

        if (!Objects.equals(name, "")) {
            size += MessageAdapter.STRING.encodedSizeWithTag(3, name);
        }

        size += stdLogRecord.unknownFields().size();
        return size;
    }

    public ProtoCodec(Class c) {
        super(c);
    }
}
