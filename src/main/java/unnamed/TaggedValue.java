/*
 * Immutable pair of an integer tag and a Payload value.
 */
package unnamed;

public final class TaggedValue {
    public final int tag;
    public final Payload value;

    public TaggedValue(int tag, Payload value) {
        this.tag = tag;
        this.value = value;
    }
}
