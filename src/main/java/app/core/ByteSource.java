/*
 * Declares a source of bytes that is also a ResultSource and KeyEncodable, adding a stream opener
 * and a size.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public interface ByteSource extends ResultSource, KeyEncodable {

  InputStream openStream() throws IOException;

  int size();
}
