package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

/**
 * Base for JSON tree values; {@link #toString()} serialises the value as JSON.
 */
public abstract class JsonObjectBase {

    @Deprecated
    public JsonObjectBase() {}

    @Override
    public final String toString() {
        try {
            StringWriter out = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(out);
            // Lenient mode lets toString write values that strict JSON output would reject.
            jsonWriter.setLenient(true);
            write(jsonWriter, this);
            return out.toString();
        } catch (IOException e) {
            // StringWriter does no real I/O, so an IOException here is treated as impossible.
            throw new AssertionError(e);
        }
    }

    /**
     * Writes a tree value: an absent value as JSON null, a map as an object of its entries in
     * insertion order, each entry value written the same way.
     */
    static void write(JsonWriter writer, JsonObjectBase value) throws IOException {
        if (value == null || value instanceof NoneValue) {
            writer.nullValue();
        } else if (value instanceof ValueMap) {
            writer.beginObject();
            for (Map.Entry<String, JsonObjectBase> entry : ((ValueMap) value).entries.entrySet()) {
                writer.name(entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
