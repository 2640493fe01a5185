/*
 * Wraps the delegate KeyHandle's contents in an EncodedSequence. toProtoValue does the same but
 * rethrows an IOException as an unchecked WrappedStateException, keeping the message and cause.
 */
package app.core;

import java.io.IOException;

public final class SourceOpener implements ResultSource, KeyEncodable {

	public final KeyHandle delegate;

	public SourceOpener(final KeyHandle delegate) {

		this.delegate = delegate;
	}

	@Override
	public ProtoValue toProtoValue() {

		try {
			return this.getLoadedValue();
		} catch (final IOException e) {
			throw new WrappedStateException(e.getMessage(), e);
		}
	}

	@Override
	public ProtoValue getLoadedValue() throws IOException {

		return new EncodedSequence(this.delegate.readContents());
	}
}
