package unnamed;

public final class ProtobufLists {
    /**
     * Replaces the list stored at the given field offset with a mutable copy
     * if it is not mutable yet, and returns the list now stored there.
     */
    public static RandomAccessList ensureMutableList(long offset, Object target) {
        RandomAccessList list = (RandomAccessList) MemoryAccess.getObject(offset, target);
        if (!((ModifiableListBase) list).isMutable) {
            int size = list.size();
            list = ((GrowableList) list).withCapacity(size == 0 ? 10 : size * 2);
            MemoryAccess.putObject(offset, target, list);
        }
        return list;
    }
}
