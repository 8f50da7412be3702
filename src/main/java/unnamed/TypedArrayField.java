/*
 * Wraps one encodable array or list with a type code that chooses the field descriptor for
 * encoding. Each constructor passes its size, computed from that same descriptor, to SizedMessage.
 * writeTo then encodes with the descriptor for the type, so size and output agree. fromList builds
 * the type-0 form from any list and mapper.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

public final class TypedArrayField extends SizedMessage {
    public final int type;
    public final Object value;

    public TypedArrayField(RecordItem[] value, char marker) {
        // The char marker only separates this overload from the other RecordItem[] ones. It
        // selects TagsField and type 7, and its value is unused.
        super(SizeCalculator.sizeOfRepeated(TagsField.DESCRIPTOR, value));
        this.type = 7;
        this.value = value;
    }

    public TypedArrayField(EventItem[] value) {
        super(SizeCalculator.sizeOfRepeated(EventsField.DESCRIPTOR, value));
        this.type = 6;
        this.value = value;
    }

    public TypedArrayField(RecordItem[] value) {
        super(SizeCalculator.sizeOfRepeated(RecordsField.DESCRIPTOR, value));
        this.type = 3;
        this.value = value;
    }

    public TypedArrayField(GroupItem[] value) {
        super(SizeCalculator.sizeOfRepeated(GroupsField.DESCRIPTOR, value));
        this.type = 1;
        this.value = value;
    }

    /**
     * Here the byte marker picks ListFields.PAIRS and type 2 instead of the VALUES form. The
     * marker value itself is not used.
     */
    public TypedArrayField(EncodableList value, byte marker) {
        super(SizeCalculator.sizeOfMessage(ListFields.PAIRS, value));
        this.type = 2;
        this.value = value;
    }

    /**
     * The byte marker makes RecordItem[] use EntriesField and type 4, separate from the plain
     * RecordsField constructor.
     */
    public TypedArrayField(RecordItem[] value, byte marker) {
        super(SizeCalculator.sizeOfRepeated(EntriesField.DESCRIPTOR, value));
        this.type = 4;
        this.value = value;
    }

    public TypedArrayField(EncodableList value) {
        super(SizeCalculator.sizeOfMessage(ListFields.VALUES, value));
        this.type = 0;
        this.value = value;
    }

    public TypedArrayField(ScopeItem[] value) {
        super(SizeCalculator.sizeOfRepeated(ScopesField.DESCRIPTOR, value));
        this.type = 5;
        this.value = value;
    }

    /**
     * Maps each list element with mapper, in order, into an array of the same size. For example,
     * three items give a three-entry EncodableList of type 0. An empty list gives an empty array.
     */
    public static TypedArrayField fromList(List items, Function mapper) {
        int size = items.size();
        Encodable[] descriptors = new Encodable[size];
        for (int i = 0; i < size; i++) {
            // The mapper must return an Encodable, or the cast throws ClassCastException.
            descriptors[i] = (Encodable) mapper.apply(items.get(i));
        }
        return new TypedArrayField(new EncodableList(descriptors));
    }

    @Override
    public final void writeTo(Encoder encoder) throws IOException {
        // Each case must use the same descriptor and value type as the matching constructor;
        // otherwise the size set at construction would not match what is written.
        switch (this.type) {
            case 0:
                encoder.writeMessage(ListFields.VALUES, (EncodableList) this.value);
                return;
            case 1:
                encoder.writeRepeated(GroupsField.DESCRIPTOR, (GroupItem[]) this.value);
                return;
            case 2:
                encoder.writeMessage(ListFields.PAIRS, (EncodableList) this.value);
                return;
            case 3:
                encoder.writeRepeated(RecordsField.DESCRIPTOR, (RecordItem[]) this.value);
                return;
            case 4:
                encoder.writeRepeated(EntriesField.DESCRIPTOR, (RecordItem[]) this.value);
                return;
            case 5:
                encoder.writeRepeated(ScopesField.DESCRIPTOR, (ScopeItem[]) this.value);
                return;
            case 6:
                encoder.writeRepeated(EventsField.DESCRIPTOR, (EventItem[]) this.value);
                return;
            // Type 7, set only by the char-marker constructor, is handled here by the default
            // branch.
            default:
                encoder.writeRepeated(TagsField.DESCRIPTOR, (RecordItem[]) this.value);
        }
    }
}
