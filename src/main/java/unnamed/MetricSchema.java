/*
 * Declares two shared ProtoField descriptors, each built from a name and two numbers.
 */
package unnamed;

public abstract class MetricSchema {
    public static final ProtoField dataPointsKey = ProtoField.of("dataPoints", 1, 10);
    public static final ProtoField aggregationTemporalityKey = ProtoField.of("aggregationTemporality", 2, 16);

}
