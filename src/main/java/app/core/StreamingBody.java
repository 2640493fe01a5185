/*
 * ResponseBody whose three accessors return exactly what the constructor received. The length is
 * reported unchanged, even if negative, and source() hands out the stored Buffer2 held in the
 * field named sink on every call.
 */
package app.core;

/**
 * A {@link ResponseBody} that returns the source it was created with.
 */
public final class StreamingBody extends ResponseBody {

	public final MediaType contentType;
	public final long length;
	public final BufferedSource2 sink;

	public StreamingBody(final MediaType contentType,
			final long contentLength,
			final Buffer2 source) {
		super();
		this.contentType = contentType;
		this.length = contentLength;
		this.sink = source;
	}

	@Override
	public MediaType contentType() {
		return contentType;
	}

	@Override
	public long contentLength() {
		return length;
	}

	@Override
	public BufferedSource2 source() {
		return sink;
	}

}
