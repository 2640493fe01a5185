/*
 * Declares a source that opens an InputStream on demand, combining ResultSource and KeyEncodable.
 */
package app.core;

import java.io.InputStream;

public interface InputStreamSource extends ResultSource, KeyEncodable {
    InputStream openStream();
}
