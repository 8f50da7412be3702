/*
 * A Parcelable creator whose kind chooses what it restores. Kind 0 reads a value followed by an
 * int policy code and builds a y13 from them. Any other kind reads a parcelable that must be null
 * and returns m.b. Both createFromParcel forms share this split, the loader-less form passing null
 * as the loader, and newArray builds arrays of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                // With no loader given, readState falls back to this class's own class loader.
                return readState(source, null);

            default:
                Object value = source.readParcelable(null);
                l b = null;
                // Only a null super state yields m.b; a non-null one is passed to dt.l, and if
                // that call returns, null is returned.
                if (value == null) {
                    b = m.b;
                } else {
                    dt.l("superState must be null");
                }
                return b;
        }

    }

    public static y13 readState(Parcel parcel, ClassLoader classLoader) {
        Object value = parcel.readValue(classLoader == null ? SavedStateCreator.class.getClassLoader() : classLoader);
        // The fields must be read in the order they were written: the value first, then the int
        // policy code.
        int policy = parcel.readInt();
        w42 y13Policy;
        // Code 0 maps to w42.g, 1 to w42.r and 2 to w42.n. Any other code, such as 3, goes to dt.l
        // in a message naming it, and null is returned if that call returns.
        switch (policy) {
            case 0:
                y13Policy = w42.g;
                break;
            case 1:
                y13Policy = w42.r;
                break;
            case 2:
                y13Policy = w42.n;
                break;
            default:
                dt.l(uj2.m(policy, "Unsupported MutableState policy ", " was restored"));
                return null;

        }

        return new y13(value, y13Policy);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new y13[size];
            default:
                // Any kind other than 0 builds an m array, matching the m.b that createFromParcel
                // returns.
                return new m[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readState(source, classLoader);

            default:
                l b1 = null;
                Object value = source.readParcelable(classLoader);
                if (value == null) {
                    b1 = m.b;
                } else {
                    dt.l("superState must be null");
                }
                return b1;
        }
    }

}
