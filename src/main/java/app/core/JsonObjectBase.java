/*
 * Abstract base whose toString writes the value as JSON into an in-memory StringWriter, using a
 * lenient writer and Gson's TypeAdapters.z.
 */
package app.core;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;
import java.io.StringWriter;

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
            JsonTextWriter jsonWriter = new JsonTextWriter(out);
            jsonWriter.lenient = true;
            TypeAdapters.z.c(jsonWriter, this);
            return out.toString();
        } catch (IOException e) {
            // The writer targets memory, so an IOException is not expected here and is rethrown as
            // an AssertionError.
            throw new AssertionError(e);
        }
    }
}
