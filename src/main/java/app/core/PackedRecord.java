/*
 * Record with a binary form. parse turns a PackedRecord, DataInputStream, byte array or
 * InputStream into an instance, and getEncoded writes the same layout back. That layout is an int
 * that must be 0, the entry count, start and end times as longs, an enabled flag, then count
 * entries followed by count minus one secondary entries. clone round-trips through getEncoded and
 * parse, and equals and hashCode both use all six fields.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackedRecord extends FeatureBase {
	public final int count;
	public final List<RecordEntry> entries;
	public final List<SecondaryEntry> secondaryEntries;
	public final long endTime;
	public final boolean enabled2;
	public long startTime;

	public PackedRecord(int numEntries, ArrayList<RecordEntry> entries, ArrayList<SecondaryEntry> secondaryEntries, long startTime, long endTime, boolean enabled) {
		super(true);
		
		this.startTime = 0L;
		count = numEntries;
		// unmodifiableList gives read-only views, not copies, so later changes to the ArrayLists
		// passed in still show through.
		this.entries = Collections.unmodifiableList(entries);
		this.secondaryEntries = Collections.unmodifiableList(secondaryEntries);
		this.startTime = startTime;
		this.endTime = endTime;
		this.enabled2 = enabled;
	}

	public static PackedRecord parse(Object arg) throws IOException {
		// Types are tested most specific first. DataInputStream must come before InputStream, or
		// it would be drained to the end instead of reading only this record.
		if (arg instanceof PackedRecord) {
			return (PackedRecord) arg;
		}
		if (arg instanceof DataInputStream) {
			DataInputStream ji = ((DataInputStream) arg);
			// Any leading int other than 0 falls through to the IllegalStateException below.
			if (ji.readInt() == 0) {
				final int numEntries = ji.readInt();
				final long startTime = ji.readLong();
				final long endTime = ji.readLong();
				final boolean enabled = ji.readBoolean();
				
				final var entries = new ArrayList<RecordEntry>();
				final var secondaryEntries = new ArrayList<SecondaryEntry>();
				
				// Entries are read from the same stream in sequence, so each RecordEntry and
				// SecondaryEntry parse must consume exactly its own bytes. For numEntries 3 this
				// reads 3 entries, then 2 secondary entries; for 0 both loops are skipped.
				for (int i = 0; i < numEntries; i++) {
					entries.add(RecordEntry.parse(arg));
				}
				for (int i = 0; i < numEntries - 1; i++) {
					secondaryEntries.add(SecondaryEntry.parse(arg));
				}
				
				return new PackedRecord(numEntries, entries, secondaryEntries, startTime, endTime, enabled);
			}
			char[] cs = new char[35];
			cs[12] = (char)(39245 ^ 39204);
			cs[7] = (char)(cs[12] ^ 73);
			cs[3] = (char)(cs[7] ^ 78);
			cs[2] = (char)(cs[3] ^ 5);
			cs[1] = (char)(cs[2] ^ 5);
			cs[25] = (char)(cs[7] ^ 82);
			cs[29] = (char)(cs[12] ^ 29);
			cs[32] = (char)(cs[7] ^ 75);
			cs[20] = (char)(cs[1] ^ 6);
			cs[30] = (char)(cs[3] ^ 11);
			cs[19] = (char)(cs[3] ^ 78);
			cs[28] = (char)(cs[7] ^ 65);
			cs[11] = (char)(cs[2] ^ 24);
			cs[10] = (char)(cs[2] ^ 25);
			cs[22] = (char)(cs[32] ^ 24);
			cs[4] = (char)(cs[7] ^ 79);
			cs[34] = (char)(cs[11] ^ 10);
			cs[26] = (char)(cs[25] ^ 27);
			cs[23] = (char)(cs[3] ^ 78);
			cs[21] = (char)(cs[4] ^ 28);
			cs[16] = (char)(cs[21] ^ 21);
			cs[9] = (char)(cs[7] ^ 69);
			cs[33] = (char)(cs[21] ^ 22);
			cs[17] = (char)(cs[29] ^ 27);
			cs[24] = (char)(cs[30] ^ 21);
			cs[14] = (char)(cs[21] ^ 29);
			cs[0] = (char)(cs[16] ^ 19);
			cs[6] = (char)(cs[33] ^ 11);
			cs[5] = (char)(cs[10] ^ 5);
			cs[27] = (char)(cs[24] ^ 6);
			cs[15] = (char)(cs[21] ^ 83);
			cs[8] = (char)(cs[7] ^ 86);
			cs[13] = (char)(cs[4] ^ 0);
			cs[31] = (char)(cs[29] ^ 84);
			cs[18] = (char)(cs[20] ^ 26);
			String cc = new String(cs).intern();
			throw new IllegalStateException(cc);
		}
		if (arg instanceof byte[]) {
			DataInputStream ji = null;
			try {
				var bais = new ByteArrayInputStream((byte[])arg);
				ji = new DataInputStream(bais);
				
				// The wrapper is closed in finally, even when parsing throws.
				return parse(ji);
			} finally {
				if (ji != null) {
					ji.close();
				}
			}
		}
		if (arg instanceof InputStream) {
			final byte[] content = SecurityHelper.readAllBytes((InputStream) arg);
			// The bytes returned for the stream are parsed through the byte[] branch.
			return parse(content);
		}

		// Any other type, including null, ends here; the exception message combines a fixed prefix
		// with arg.
		char[] cs = new char[13];
		cs[6] = (char)(50279 ^ 50247);
		cs[2] = (char)(cs[6] ^ 78);
		cs[11] = (char)(cs[6] ^ 69);
		cs[3] = (char)(cs[11] ^ 11);
		cs[4] = (char)(cs[3] ^ 1);
		cs[12] = (char)(cs[4] ^ 79);
		cs[5] = (char)(cs[3] ^ 26);
		cs[0] = (char)(cs[4] ^ 12);
		cs[7] = (char)(cs[5] ^ 4);
		cs[9] = (char)(cs[5] ^ 6);
		cs[10] = (char)(cs[11] ^ 22);
		cs[1] = (char)(cs[2] ^ 15);
		cs[8] = (char)(cs[1] ^ 0);
		String cc = StringUtils2.concatObject(new String(cs).intern(), arg);
		throw new IllegalArgumentException(cc);
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		try {
			byte[] content = this.getEncoded();
			return PackedRecord.parse(content);
		} catch (Exception e) {
			// Every failure, including an IOException from encoding, is rethrown unchecked with
			// its message kept, so CloneNotSupportedException itself is never raised here.
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || PackedRecord.class != obj.getClass()) {
			return false;
		}
		
		PackedRecord other = (PackedRecord) obj;

		if (count != other.count) {
			return false;
		}

		if (enabled2 != other.enabled2) {
			return false;
		}

		if (endTime != other.endTime) {
			return false;
		}

		if (startTime != other.startTime) {
			return false;
		}

		// List equality is element by element and depends on order.
		if (!entries.equals(other.entries)) {
			return false;
		}
		
		if (!secondaryEntries.equals(other.secondaryEntries)) {
			return false;
		}

		return true;
	}

	@Override
	public synchronized byte[] getEncoded() throws IOException {
		var tmp = new BufferWriter();

		tmp.writeInt(0);
		tmp.writeInt(count);
		// Each long is split into its high then its low 32 bits; startTime 0x100000002 writes 1
		// and then 2, and parse reads each such pair back with one readLong.
		tmp.writeInt((int) (startTime >>> 32));
		tmp.writeInt((int) startTime);
		tmp.writeInt((int) (endTime >>> 32));
		tmp.writeInt((int) endTime);
		// The flag is stored as 1 or 0, which readBoolean in parse reads back as true or false.
		tmp.buffer.write(enabled2 ? 1 : 0);

		// Entries are written before secondary entries, the order parse reads them. The secondary
		// count is never written, because parse derives it as count minus one.
		for (var item : entries) {
			tmp.writeEncoded(item);
		}

		for (var item : secondaryEntries) {
			tmp.writeEncoded(item);
		}

		return tmp.buffer.toByteArray();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 0;
		result = prime * result + count;
		result = prime * result + (enabled2 ? 1 : 0);
		result = prime * result + entries.hashCode();
		result = prime * result + secondaryEntries.hashCode();
		// Each long is folded to an int by XORing its two halves, as Long.hashCode does.
		result = prime * result + (int) (endTime ^ (endTime >>> 32));
		result = prime * result + (int) (startTime ^ (startTime >>> 32));
		return result;
	}
}
