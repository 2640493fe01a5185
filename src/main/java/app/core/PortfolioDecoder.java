/*
 * Declares a kotlinx decoder that also exposes its root ServiceMessage and its SerialFormat
 * schema.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface PortfolioDecoder extends Decoder, CompositeDecoder {
   ServiceMessage getRoot();

   SerialFormat getSchema();
}
