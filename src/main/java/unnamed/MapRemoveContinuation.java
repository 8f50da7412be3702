/*
 * Runs one of two edits on an EditablePreferences for a fixed PreferenceKey as a suspendable
 * block. Mode 0 removes the key when it is present, and any other mode stores Boolean.TRUE under
 * it. invoke builds a fresh instance through j, which captures the preferences in cache, and then
 * runs that instance's body through o.
 */
package unnamed;

public final class MapRemoveContinuation extends s84 implements hc1 {
    public final int mode;
    /**
     * Set only by j; o reads it as the EditablePreferences to edit.
     */
    public Object cache;
    public final PreferenceKey key;

    public MapRemoveContinuation(PreferenceKey key, da0 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Both modes behave the same here; the mode matters only in j and o.
        qj4 unit = qj4.a;
        EditablePreferences editable = (EditablePreferences) preferences;
        da0 completion = (da0) continuation;
        switch (this.mode) {
            case 0:
                ((MapRemoveContinuation) j(completion, editable)).o(unit);
                return unit;
            default:
                ((MapRemoveContinuation) j(completion, editable)).o(unit);
                return unit;
        }
    }

    @Override
    public final da0 j(da0 continuation, Object value) {
        // Each call makes a new instance with the same key and mode, so the receiver's own cache
        // is not overwritten.
        switch (this.mode) {
            case 0:
                MapRemoveContinuation mapRemoveContinuation = new MapRemoveContinuation(this.key, continuation, 0);
                mapRemoveContinuation.cache = value;
                return mapRemoveContinuation;
            default:
                MapRemoveContinuation mapRemoveContinuation2 = new MapRemoveContinuation(this.key, continuation, 1);
                mapRemoveContinuation2.cache = value;
                return mapRemoveContinuation2;
        }
    }

    @Override
    public final Object o(Object result) {
        qj4 unit = qj4.a;
        EditablePreferences preferences = (EditablePreferences) this.cache;
        switch (this.mode) {
            case 0:
                oe1.K(result);
                preferences.getClass();
                this.key.getClass();
                // The key is removed only if entries holds it; a missing key leaves the
                // preferences unchanged.
                if (preferences.entries.containsKey(this.key)) {
                    preferences.removeKey(this.key);
                }
                return unit;
            default:
                oe1.K(result);
                // Writes TRUE whether or not the key already existed.
                preferences.setValue(this.key, Boolean.TRUE);
                return unit;
        }
    }
}
