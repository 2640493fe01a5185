/*
 * Reads a single number from a Gson JSON stream.
 */
package app.core;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberReader {

    Number readNumber(JsonReader jsonReader) throws IOException;
}
