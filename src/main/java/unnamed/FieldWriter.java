/*
 * Declares writes keyed by a field number: an int32, a tag, and a float value.
 */
package unnamed;

public interface FieldWriter {
    void writeInt32(int fieldNumber);

    void writeTag(int fieldNumber);

    void writeFloat(int fieldNumber, float value);
}
