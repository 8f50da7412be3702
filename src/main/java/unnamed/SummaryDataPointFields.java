/*
 * Static descriptors for the fields of a summary data point, each built by ProtoField.of from a
 * field name and two numbers. The flags descriptor is built in the static block without being
 * assigned to any field.
 */
package unnamed;

public abstract class SummaryDataPointFields {

    public static final ProtoField attributesKey = ProtoField.of("attributes", 7, 58);
    public static final ProtoField startTimeUnixNanoKey = ProtoField.of("startTimeUnixNano", 2, 17);
    public static final ProtoField timeUnixNanoKey = ProtoField.of("timeUnixNano", 3, 25);
    public static final ProtoField countKey = ProtoField.of("count", 4, 33);
    public static final ProtoField sumKey = ProtoField.of("sum", 5, 41);
    public static final ProtoField quantileValuesKey = ProtoField.of("quantileValues", 6, 50);

    static {
        ProtoField.of("flags", 8, 64);
    }
}
