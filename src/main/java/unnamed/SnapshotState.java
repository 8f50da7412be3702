/*
 * A plain mutable record that extends SuspendStateBase. Other code reads and writes its values,
 * times, reference holders with counts and payload directly, since it has no methods.
 */
package unnamed;

public final class SnapshotState extends SuspendStateBase {
    
    public HexBytes leftValue;
    public HexBytes rightValue;
    public String label;
    public HexBytes extraValue;
    public int count;
    public String tag;
    public ModeType mode;

    public long startTime;
    public long endTime;

    public RefHolder primaryRef;
    public int primaryCount;
    public RefHolder secondaryRef;
    public int secondaryCount;
    public RefHolder tertiaryRef;
    public int tertiaryCount;
    public Payload payload;
}
