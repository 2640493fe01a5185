/*
 * Contract that reads a sized byte buffer into an output stream, returning an int.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public interface ChunkReader {
	int readChunk(byte[] bytes, int size, ByteArrayOutputStream output)
			throws IOException;
}
