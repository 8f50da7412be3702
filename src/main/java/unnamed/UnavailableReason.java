/*
 * A named state whose instances all compare equal to one another and share one fixed hash;
 * toString returns None whatever name was passed in.
 */
package unnamed;

public final class UnavailableReason extends NamedState {
    public static final UnavailableReason UNAVAILABLE;

    static {
        UNAVAILABLE = new UnavailableReason("unavailable");
    }

    public UnavailableReason(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UnavailableReason)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 684527741;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
