/*
 * Holds a matched text value and its IndexRange, with equality, hashing and printing based on
 * both.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MatchGroup))
            return false;
        MatchGroup matchGroup = (MatchGroup) obj;
        // Both fields are dereferenced, so equals and hashCode need a non-null value and range.
        return value.equals(matchGroup.value) && range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // Matches the usual 31-multiplier form, so equal groups always hash alike.
        return range.hashCode() + (value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ')';
    }
}
