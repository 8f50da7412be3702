/*
 * Parcelable holder for a list of geofences, an initial trigger int and a string c. dz4 creates it
 * from a parcel, and writeToParcel writes it with hi1 helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GeofencingRequest extends v1 {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new dz4(25);

    public final List geofences;
    public final int initialTrigger;
    public final String c;

    public GeofencingRequest(ArrayList geofences, int initialTrigger, String c) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.c = c;
    }

    @Override
    public final String toString() {
        String geofencesText = String.valueOf(this.geofences);
        int trigger = this.initialTrigger;
        // Presizes the builder: 45 is the length of the two fixed labels and 1 is the closing
        // bracket. The c string is not part of the text.
        StringBuilder sb = new StringBuilder(geofencesText.length() + 45 + String.valueOf(trigger).length() + 1);
        sb.append("GeofencingRequest[geofences=");
        sb.append(geofencesText);
        sb.append(", initialTrigger=");
        sb.append(trigger);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 1, 2 and 4 between the c0 call and the d0 call, which takes
        // the header value c0 returned.
        int header = hi1.c0(parcel, 20293);
        hi1.a0(parcel, 1, this.geofences);
        // Field 2 is written in two steps: a b0 call with 4, then the raw writeInt of the trigger.
        hi1.b0(parcel, 2, 4);
        parcel.writeInt(this.initialTrigger);
        hi1.Y(parcel, 4, this.c);
        hi1.d0(parcel, header);
    }
}
