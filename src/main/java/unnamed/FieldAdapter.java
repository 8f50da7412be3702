/*
 * Adapts one value for Moshi through optional reflective reader and writer bindings, falling back
 * to the delegate adapter for a direction whose binding is null. Failures inside a binding surface
 * as IOException or JsonDataException.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public final class FieldAdapter extends JsonAdapter {
    public final FieldBinding writer;
    public final JsonAdapter delegate;
    public final FieldBinding reader;
    public final Set annotations;
    public final Type fieldType;

    public FieldAdapter(FieldBinding writer, JsonAdapter delegate, com.squareup.moshi.d context,
                 FieldBinding reader, Set annotations, Type fieldType) {
        this.writer = writer;
        this.delegate = delegate;
        this.reader = reader;
        this.annotations = annotations;
        this.fieldType = fieldType;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // The parameter shadows the field, so this.reader is the binding and reader is the JSON
        // source.
        if (this.reader == null) {
            return delegate.fromJson(reader);
        }

        // A non-nullable binding never receives JSON null: the null token is consumed and null is
        // returned without calling the binding.
        if (!this.reader.nullable && reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        try {
            return this.reader.fromJson(reader);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // An I/O failure inside the bound method is rethrown unchanged; any other cause is
            // wrapped with the current path, e.g. a message ending in "at $.name".
            if (cause instanceof IOException) throw (IOException) cause;
            throw new JsonDataException(cause + " at " + reader.getPath(), cause);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        if (this.writer == null) {
            delegate.toJson(writer, value);
            return;
        }
        // Mirrors fromJson: a null value for a non-nullable binding is written as JSON null
        // without invoking the binding.
        if (!this.writer.nullable && value == null) {
            writer.nullValue();
            return;
        }
        try {
            this.writer.toJson(writer, value);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) throw (IOException) cause;
            throw new JsonDataException(cause + " at " + writer.getPath(), cause);
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter" + annotations + "(" + fieldType + ")";
    }
}
