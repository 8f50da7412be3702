/*
 * Reads and writes RouteInfo messages field by field. Tag 1 is the optional RouteHeader, tag 2
 * adds one RouteEntry to the repeated list, tag 3 is the label string, and any other tag is passed
 * to skipField. write and encodedSize follow the same rules and leave out a null header and an
 * empty label, so the size reported matches the bytes written.
 */
package unnamed;

import j$.util.Objects;

public final class RouteInfoAdapter extends MessageAdapter {
    public RouteInfoAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Object read(MessageReader reader) {
        ByteBlock empty = ByteBlock.EMPTY;
        GrowableList entries = new GrowableList();
        long token = reader.beginMessage();
        BufferedBytes buffer = null;
        RouteHeader header = null;
        String str = "";
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of the message and ends the loop.
            if (tag == -1) {
                break;
            } else if (tag == 1) {
                header = (RouteHeader) RouteHeader.ADAPTER.read(reader);
            } else if (tag == 2) {
                entries.add((RouteEntry) RouteEntry.ADAPTER.read(reader));
            } else if (tag != 3) {
                reader.skipField(tag);
            } else {
                MessageAdapter.stringAdapter.getClass();
                str = reader.readString();
            }
        }
        ByteBlock unknownFields = reader.endMessage(token);
        unknownFields.getClass();
        // The unknown bytes are copied into a new buffer only when there are any; otherwise the
        // empty block is passed on.
        if (unknownFields.size() > 0) {
            buffer = BufferFactory.newBuffer(empty, empty);
            empty = ByteBlock.EMPTY;
            buffer.write(unknownFields);
        }
        return new RouteInfo(header, entries, str, buffer != null ? buffer.readBytes(buffer.size) : empty);
    }

    @Override
    public final void write(MessageWriter writer, Object obj) {
        RouteInfo routeInfo = (RouteInfo) obj;
        RouteHeader header = routeInfo.header;
        String str = routeInfo.label;
        if (!Objects.equals(header, null)) {
            RouteHeader.ADAPTER.writeField(writer, 1, routeInfo.header);
        }
        RouteEntry.ADAPTER.asRepeated().writeField(writer, 2, routeInfo.entries);
        // An empty label is not written, and it still reads back as "" because the reader starts
        // from that default.
        if (!Objects.equals(str, "")) {
            MessageAdapter.stringAdapter.writeField(writer, 3, str);
        }
        writer.writeBytes(routeInfo.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        RouteInfo routeInfo = (RouteInfo) obj;
        RouteHeader header = routeInfo.header;
        String str = routeInfo.label;
        int headerSize = Objects.equals(header, null) ? 0 : RouteHeader.ADAPTER.fieldSize(1, routeInfo.header);
        int size = RouteEntry.ADAPTER.asRepeated().fieldSize(2, routeInfo.entries) + headerSize;
        if (!Objects.equals(str, "")) {
            size += MessageAdapter.stringAdapter.fieldSize(3, str);
        }
        return routeInfo.unknownFields().size() + size;
    }
}
