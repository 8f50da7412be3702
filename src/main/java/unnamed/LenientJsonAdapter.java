/*
 * Wraps another Moshi adapter and runs each read or write with the cursor's lenient flag forced
 * on. The prior flag is restored in a finally block, so the caller's setting survives exceptions
 * and nested adapters.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

public final class LenientJsonAdapter
        extends JsonAdapter {
    public final JsonAdapter delegate;

    public LenientJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReadCursor reader) {
        // Saved before overriding so an outer setting, lenient or strict, is put back afterward.
        boolean previousLenient = reader.lenient;
        reader.lenient = true;
        try {
            return this.delegate.fromJson(reader);
        } finally {
            reader.lenient = previousLenient;
        }
    }

    @Override
    public void toJson(JsonWriteCursor writer, Object value) {
        boolean previousLenient = writer.lenient;
        writer.lenient = true;
        try {
            this.delegate.toJson(writer, value);
        } finally {
            writer.lenient = previousLenient;
        }
    }

    @Override
    public String toString() {
        // Names the delegate followed by .lenient(), so the wrapping stays visible in debug
        // output.
        return this.delegate + ".lenient()";
    }
}
