/*
 * An Encoder that is also a CompositeEncoder and exposes a SerialFormat.
 */
package app.core;

import kotlinx.serialization.encoding.Encoder;

public interface TypedEncoder extends Encoder, CompositeEncoder {
	SerialFormat getTypeContext();
}
