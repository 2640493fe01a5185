/*
 * An encodable array of ResultSource items that caches its total encoded content length in
 * cachedSize, where -1 means not yet computed. computeSize sums each item's tagged encoded length
 * once. writeTo writes header 49, then that length, then each item through a sub-writer, and
 * encodedLength adds the framing for the content size. The cache is not reset here, so the items
 * must stay unchanged once a size has been taken.
 */
package app.core;

import java.io.IOException;

public final class SizedItemArray extends TypeList2 {
	public int cachedSize;

	public SizedItemArray() {
		// -1 marks the size as unknown, and every constructor sets it.
		this.cachedSize = -1;
	}

	public SizedItemArray(ElementList elements) {
		super(elements);
		this.cachedSize = -1;
	}

	public SizedItemArray(ResultSource[] items) {
		super(false, items);
		this.cachedSize = -1;
	}

	public SizedItemArray(ResultSource[] items, ResultSource[] others) {
		super(items, others);
		this.cachedSize = -1;
	}

	public final int computeSize() throws IOException {
		if (this.cachedSize < 0) {
			int size = 0;

			for (ResultSource item : this.items) {
				int itemSize = item.toValue().unwrap().encodedLength(true);
				size += itemSize;
			}

			// For example, items of 3 and 5 bytes give cachedSize 8, and later calls return 8
			// without resolving the items again.
			this.cachedSize = size;
		}

		return this.cachedSize;
	}

	@Override
	public final ProtoValue unwrap() {
		return this;
	}

	@Override
	public final void writeTo(ByteWriter writer, boolean tagged) throws IOException {
		ResultSource[] items = this.items;
		writer.writeHeader(49, tagged);
		ByteWriter nested = writer.subWriter();
		int length = items.length;
		if (this.cachedSize < 0 && length <= 16) {
			// small sets: resolve each element once and reuse it for the length and the output
			ProtoValue[] values = new ProtoValue[length];
			int size = 0;

			for (int i = 0; i < length; ++i) {
				values[i] = items[i].toValue().unwrap();
				size += values[i].encodedLength(true);
			}

			this.cachedSize = size;
			writer.writeLength(size);

			for (int i = 0; i < length; ++i) {
				nested.accept(values[i]);
			}
		} else {
			// Arrays that are larger or already sized use the cached total and resolve each item
			// again while writing it.
			writer.writeLength(this.computeSize());

			for (int i = 0; i < length; ++i) {
				ResultSource item = items[i];
				nested.accept(item.toValue());
			}
		}

	}

	@Override
	public final int encodedLength(boolean tagged) throws IOException {
		// The content size comes from the cache when present, so the whole array is measured at
		// most once.
		return ByteWriter.encodedLengthOf(this.computeSize(), tagged);
	}
}
