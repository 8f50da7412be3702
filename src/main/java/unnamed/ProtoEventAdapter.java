/*
 * Converts Event messages to and from protobuf wire form. Decoding reads tags until the reader
 * reports the end: tag 1 is the header, tag 2 adds one attribute, tag 3 is the name, and other
 * tags are passed back to the reader. Encoding writes only non-default fields and then the stored
 * extra bytes. encodedSize mirrors encode term by term, so the two must change together.
 */
package unnamed;

import j$.util.Objects;

public final class ProtoEventAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) {
        HexBytes unknownFields = HexBytes.EMPTY;
        ItemList attributes = new ItemList();
        long token = reader.beginMessage();
        HexBytesBuilder builder = null;

        // These defaults for absent fields, an empty name and a null header, are the same values
        // encode leaves out, so a default survives a round trip unchanged.
        String eventName = "";
        Header header = null;

        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) break;

            if (tag == 1) {
                header = (Header) Header.ADAPTER.decode(reader);
            } else if (tag == 2) {
                attributes.add((Attribute) Attribute.ADAPTER.decode(reader));
            } else if (tag == 3) {
                eventName = reader.readString();
            } else {
                reader.readUnknownField(tag);
            }
        }

        HexBytes knownBytes = reader.endMessage(token);
        // Only a non-empty result from endMessage is copied through a builder; otherwise the empty
        // constant is passed to the event as its last argument.
        if (knownBytes.size() > 0) {
            builder = Builders.create(unknownFields, unknownFields);
            unknownFields = HexBytes.EMPTY;
            builder.write(knownBytes);
        }

        return new Event(
                header,
                attributes,
                eventName,
                builder != null ? builder.readByteString(builder.size) : unknownFields
        );
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) {
        Event event = (Event) obj;
        if (!Objects.equals(event.header, null)) {
            Header.ADAPTER.encodeWithTag(writer, 1, event.header);
        }

        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 2, event.attributes);
        if (!Objects.equals(event.name, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, event.name);
        }

        // The extra bytes kept from decoding are appended after all known fields.
        writer.writeBytes(event.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        Event event = (Event) obj;
        return (Objects.equals(event.header, null) ? 0 : Header.ADAPTER.encodedSizeWithTag(1, event.header)) +
                Attribute.ADAPTER.asRepeated().encodedSizeWithTag(2, event.attributes) +
                (Objects.equals(event.name, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(3, event.name)) +
                event.unknownFields().size();
    }

    public ProtoEventAdapter(Class type) {
        super(type);
    }
}
