/*
 * Acts as a value key over an id, a time, two packed offsets, a sequence number, an optional float
 * array and a sample type. equals requires exactly the same class and compares the offsets with
 * PackedOffset.isEqual rather than by raw value.
 */
package unnamed;

import java.util.Arrays;

public final class SampleKey {

    public final long id;
    public final long time;
    public final long startOffset;
    public final long endOffset;
    public final long sequence;
    public final float[] values;
    public final SampleType type;

    public SampleKey(long id, long time, long startOffset, long endOffset, long sequence, float[] values, SampleType type) {
        this.id = id;
        this.time = time;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.sequence = sequence;
        this.values = values;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            Class ownClass = SampleKey.class;
            // The class is compared exactly instead of with instanceof, so an object of any other
            // class is never equal to a SampleKey.
            if (ownClass.equals(cls)) {
                SampleKey sampleKey = (SampleKey) obj;
                if (this.id == sampleKey.id && this.time == sampleKey.time && this.sequence == sampleKey.sequence && PackedOffset.isEqual(this.startOffset, sampleKey.startOffset) && PackedOffset.isEqual(this.endOffset, sampleKey.endOffset)) {
                    float[] otherValues = sampleKey.values;
                    float[] ownValues = this.values;
                    // Arrays are compared by reference here.
                    boolean sameValues = ownValues == null ? otherValues == null : otherValues != null && ownValues.equals(otherValues);
                    if (sameValues && this.type == sampleKey.type) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        long timeValue = this.time;
        long sequenceValue = this.sequence;
        long startValue = this.startOffset;
        long endValue = this.endOffset;
        float[] array = this.values;
        // Each long is folded into an int by XORing its high and low halves; for example,
        // 0x100000001 folds to 1 ^ 1 = 0. The fields are then combined as hash * 31 + next, in the
        // order id, time, sequence, start, end, array, and a null array adds 0.
        int hashCode = (((((((((((int) (idValue ^ (idValue >>> 32))) * 31) + ((int) (timeValue ^ (timeValue >>> 32)))) * 31) + ((int) (sequenceValue ^ (sequenceValue >>> 32)))) * 31) + ((int) (startValue ^ (startValue >>> 32)))) * 31) + ((int) (endValue ^ (endValue >>> 32)))) * 31 + (array != null ? Arrays.hashCode(array) : 0)) * 31;
        SampleType sampleType = this.type;
        // type must not be null here, because its hashCode is called directly.
        return hashCode + sampleType.hashCode();
    }
}
