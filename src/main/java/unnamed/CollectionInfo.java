/*
 * Value holder for a row count and a column count, with equality, hash and text all built from
 * both fields.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionInfo)) return false;
        CollectionInfo that = (CollectionInfo) other;
        return this.rowCount == that.rowCount && this.columnCount == that.columnCount;
    }

    @Override
    public int hashCode() {
        // For example, 2 rows and 3 columns hash to 2*31+3 = 65. Equal objects always get equal
        // hashes.
        return rowCount * 31 + columnCount;
    }

    @Override
    public String toString() {
        return uj2.o("CollectionInfo(rowCount=", rowCount, ", columnCount=", columnCount, ")");
    }
}
