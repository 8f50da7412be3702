/*
 * Immutable pairing of a Uri with a boolean, with value equality on both parts.
 */
package unnamed;

import android.net.Uri;

public final class UriWithFlag {

    public final Uri uri;

    public final boolean flag;

    public UriWithFlag(final boolean flag, final Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(final Object other) {
        // Requires the exact same class, an equal flag and an equal uri. uri must be non-null, or
        // both equals and hashCode throw NullPointerException.
        return this == other || other != null && UriWithFlag.class == other.getClass()
                && this.flag == ((UriWithFlag) other).flag
                && this.uri.equals(((UriWithFlag) other).uri);
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 to the scaled uri hash. For example, a uri hash of 2 gives 62 when the
        // flag is false and 63 when it is true.
        return (this.uri.hashCode() * 31) + (this.flag ? 1 : 0);
    }
}
