/*
 * Holds nine values for one entry: an id and a timestamp, three strings, a BigDecimal amount and
 * three nullable Boolean flags. The constructors set all nine once, and every field is final.
 * equals and hashCode cover the same nine fields in the same order. toString prints each value
 * between fixed text pieces that are built at run time.
 */
package app.core;

import java.math.BigDecimal;

public final class PortfolioEntry
{

	/**
	 * Set to -1 by the constructor that takes no id; any other value is stored as the caller
	 * passes it, with no range check.
	 */
	public final long recordId;
	public final long timestamp;
	public final String title;
	public final String subtitle;
	public final String reference;
	public final BigDecimal amount;

	/**
	 * Boxed so each flag can be null as well as true or false; hashCode maps null to 0, distinct
	 * from Boolean's 1231 for true and 1237 for false.
	 */
	public final Boolean enabled;
	public final Boolean visible;
	public final Boolean selected;

	/**
	 * Delegates with recordId -1, so two entries built this way with equal other fields also share
	 * the same id.
	 */
	public PortfolioEntry(final long timestamp, final String title,
		final String subtitle, final String reference,
		final BigDecimal amount, final Boolean enabled, final Boolean visible,
		final Boolean selected)
	{
		this(-1, timestamp, title, subtitle, reference, amount, enabled, visible, selected);
	}

	/**
	 * Stores every argument as given, with no null or range checks, so null strings, amount or
	 * flags reach equals, hashCode and toString unchanged.
	 */
	public PortfolioEntry(final long recordId, final long timestamp,
		final String title, final String subtitle, final String reference,
		final BigDecimal amount, final Boolean enabled, final Boolean visible,
		final Boolean selected)
	{
		super();
		this.recordId = recordId;
		this.timestamp = timestamp;
		this.title = title;
		this.subtitle = subtitle;
		this.reference = reference;
		this.amount = amount;

		this.enabled = enabled;
		this.visible = visible;
		this.selected = selected;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// Same-reference shortcut skips all the field comparisons.
		if (this == obj)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (!(obj instanceof PortfolioEntry))
		{
			return false;
		}
		final PortfolioEntry other = (PortfolioEntry) obj;
		// The two primitive fields are compared first, so a mismatch there returns before any
		// object comparison runs.
		if (recordId != other.recordId)
		{
			return false;
		}
		if (timestamp != other.timestamp)
		{
			return false;
		}
		// Reference fields go through Checks.nullSafeEquals rather than calling equals on a field
		// that may be null.
		if (!Checks.nullSafeEquals(title, other.title))
		{
			return false;
		}
		if (!Checks.nullSafeEquals(subtitle, other.subtitle))
		{
			return false;
		}
		if (!Checks.nullSafeEquals(reference, other.reference))
		{
			return false;
		}
		// The result depends on what Checks.nullSafeEquals does with BigDecimal; if it uses
		// equals, 1.0 and 1.00 differ because BigDecimal.equals also checks scale.
		if (!Checks.nullSafeEquals(amount, other.amount))
		{
			return false;
		}
		if (!Checks.nullSafeEquals(enabled, other.enabled))
		{
			return false;
		}
		if (!Checks.nullSafeEquals(visible, other.visible))
		{
			return false;
		}
		if (!Checks.nullSafeEquals(selected, other.selected))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Folds the fields with the usual 31 multiplier, in the same order as equals; int overflow
		// wraps silently. Example: recordId -1 gives Long.hashCode 0, so the result is 0;
		// timestamp 5 then gives 31*0+5 = 5; a null title gives 31*5+0 = 155.
		int result = 0;
		final int multiplicator = 31;
		result = multiplicator * result + Long.hashCode(recordId);
		result = multiplicator * result + Long.hashCode(timestamp);
		result = multiplicator * result + (title == null ? 0 : title.hashCode());
		result = multiplicator * result + (subtitle == null ? 0 : subtitle.hashCode());
		result = multiplicator * result + (reference == null ? 0 : reference.hashCode());
		// BigDecimal.hashCode includes the scale, so 1.0 and 1.00 hash differently.
		result = multiplicator * result + (amount == null ? 0 : amount.hashCode());
		result = multiplicator * result + (enabled == null ? 0 : enabled.hashCode());
		result = multiplicator * result + (visible == null ? 0 : visible.hashCode());
		result = multiplicator * result + (selected == null ? 0 : selected.hashCode());
		return result;
	}

	@Override
	public final String toString()
	{
		// Each element of a segment array is an XOR of a constant with an element set earlier in
		// the same array, so these statements must keep their order. Moving one above the element
		// it reads would make it read a still-zero char.
		final char[] segment1 = new char[25];
		segment1[6] = (char) (0x7e0 ^ 0x785);
		segment1[3] = (char) (segment1[6] ^ 0);
		segment1[8] = (char) (segment1[6] ^ 0xa);
		segment1[4] = (char) (segment1[6] ^ 0x17);
		segment1[14] = (char) (segment1[6] ^ 0x11);
		segment1[5] = (char) (segment1[4] ^ 0x16);
		segment1[19] = (char) (segment1[4] ^ 0x36);
		segment1[22] = (char) (segment1[8] ^ 6);
		segment1[10] = (char) (segment1[5] ^ 0x25);
		segment1[20] = (char) (segment1[3] ^ 0);
		segment1[16] = (char) (segment1[8] ^ 0xa);
		segment1[21] = (char) (segment1[5] ^ 0x4c);
		segment1[7] = (char) (segment1[6] ^ 0x15);
		segment1[23] = (char) (segment1[8] ^ 0xb);
		segment1[15] = (char) (segment1[7] ^ 0x34);
		segment1[0] = (char) (segment1[10] ^ 0x14);
		segment1[2] = (char) (segment1[22] ^ 0x1d);
		segment1[17] = (char) (segment1[19] ^ 0x2f);
		segment1[12] = (char) (segment1[20] ^ 0x16);
		segment1[13] = (char) (segment1[20] ^ 0);
		segment1[1] = (char) (segment1[10] ^ 0x2f);
		segment1[18] = (char) (segment1[15] ^ 0x25);
		segment1[24] = (char) (segment1[12] ^ 0x4e);
		segment1[11] = (char) (segment1[23] ^ 0x17);
		segment1[9] = (char) (segment1[10] ^ 0x35);

		final char[] segment2 = new char[15];
		segment2[6] = (char) (0xffffbd6b ^ 0xffffbd1f);
		segment2[10] = (char) (segment2[6] ^ 0x11);
		segment2[9] = (char) (segment2[10] ^ 0x16);
		segment2[5] = (char) (segment2[6] ^ 0x1b);
		segment2[4] = (char) (segment2[10] ^ 0x15);
		segment2[8] = (char) (segment2[9] ^ 0);
		segment2[13] = (char) (segment2[8] ^ 0x17);
		segment2[1] = (char) (segment2[13] ^ 0x44);
		segment2[14] = (char) (segment2[9] ^ 0x4e);
		segment2[11] = (char) (segment2[13] ^ 0x10);
		segment2[3] = (char) (segment2[4] ^ 0x15);
		segment2[7] = (char) (segment2[13] ^ 0x25);
		segment2[0] = (char) (segment2[3] ^ 0x49);
		segment2[12] = (char) (segment2[5] ^ 0x26);
		segment2[2] = (char) (segment2[8] ^ 0x17);

		final char[] segment3 = new char[7];
		segment3[0] = (char) (0x7f1b ^ 0x7f37);
		segment3[3] = (char) (segment3[0] ^ 0x5f);
		segment3[6] = (char) (segment3[3] ^ 0x4e);
		segment3[4] = (char) (segment3[6] ^ 0x54);
		segment3[2] = (char) (segment3[6] ^ 0x54);
		segment3[5] = (char) (segment3[3] ^ 0x1d);
		segment3[1] = (char) (segment3[3] ^ 0x53);

		final char[] segment4 = new char[7];
		segment4[5] = (char) (0xffffef1b ^ 0xffffef7e);
		segment4[4] = (char) (segment4[5] ^ 8);
		segment4[2] = (char) (segment4[4] ^ 3);
		segment4[0] = (char) (segment4[5] ^ 0x49);
		segment4[6] = (char) (segment4[4] ^ 0x50);
		segment4[3] = (char) (segment4[5] ^ 4);
		segment4[1] = (char) (segment4[5] ^ 0x45);

		final char[] segment5 = new char[19];
		segment5[10] = (char) (0x734f ^ 0x7320);
		segment5[4] = (char) (segment5[10] ^ 0x1b);
		segment5[14] = (char) (segment5[10] ^ 2);
		segment5[5] = (char) (segment5[14] ^ 8);
		segment5[18] = (char) (segment5[14] ^ 0x50);
		segment5[9] = (char) (segment5[10] ^ 0x1f);
		segment5[2] = (char) (segment5[14] ^ 0x18);
		segment5[3] = (char) (segment5[10] ^ 1);
		segment5[15] = (char) (segment5[2] ^ 0x17);
		segment5[17] = (char) (segment5[14] ^ 0x1f);
		segment5[6] = (char) (segment5[14] ^ 0x1f);
		segment5[0] = (char) (segment5[6] ^ 0x5e);
		segment5[8] = (char) (segment5[0] ^ 0x49);
		segment5[1] = (char) (segment5[6] ^ 0x52);
		segment5[16] = (char) (segment5[0] ^ 0x49);
		segment5[13] = (char) (segment5[16] ^ 0x10);
		segment5[7] = (char) (segment5[4] ^ 0x10);
		segment5[12] = (char) (segment5[0] ^ 0x62);
		segment5[11] = (char) (segment5[16] ^ 0x11);

		final char[] segment6 = new char[9];
		segment6[1] = (char) (0x40f3 ^ 0x40d3);
		segment6[7] = (char) (segment6[1] ^ 0x54);
		segment6[8] = (char) (segment6[1] ^ 0x1d);
		segment6[2] = (char) (segment6[7] ^ 0x15);
		segment6[0] = (char) (segment6[1] ^ 0xc);
		segment6[5] = (char) (segment6[8] ^ 0x48);
		segment6[3] = (char) (segment6[7] ^ 0x19);
		segment6[4] = (char) (segment6[2] ^ 0xe);
		segment6[6] = (char) (segment6[1] ^ 0x4e);

		final char[] segment7 = new char[13];
		segment7[8] = (char) (0xfffff63c ^ 0xfffff65d);
		segment7[3] = (char) (segment7[8] ^ 0x12);
		segment7[12] = (char) (segment7[8] ^ 0x5c);
		segment7[2] = (char) (segment7[3] ^ 0x1a);
		segment7[10] = (char) (segment7[2] ^ 5);
		segment7[6] = (char) (segment7[3] ^ 0x1f);
		segment7[7] = (char) (segment7[3] ^ 0x1f);
		segment7[11] = (char) (segment7[10] ^ 9);
		segment7[4] = (char) (segment7[3] ^ 0x20);
		segment7[9] = (char) (segment7[11] ^ 7);
		segment7[0] = (char) (segment7[10] ^ 0x40);
		segment7[5] = (char) (segment7[12] ^ 0x58);
		segment7[1] = (char) (segment7[10] ^ 0x4c);

		final char[] segment8 = new char[12];
		segment8[10] = (char) (0xfffff6b8 ^ 0xfffff6dd);
		segment8[0] = (char) (segment8[10] ^ 0x49);
		segment8[9] = (char) (segment8[10] ^ 9);
		segment8[4] = (char) (segment8[0] ^ 0x6e);
		segment8[8] = (char) (segment8[10] ^ 7);
		segment8[5] = (char) (segment8[0] ^ 0x59);
		segment8[1] = (char) (segment8[8] ^ 0x42);
		segment8[2] = (char) (segment8[5] ^ 0x1c);
		segment8[11] = (char) (segment8[4] ^ 0x7f);
		segment8[6] = (char) (segment8[11] ^ 0x44);
		segment8[7] = (char) (segment8[9] ^ 0xd);
		segment8[3] = (char) (segment8[4] ^ 0x31);

		final char[] segment9 = new char[23];
		segment9[0] = (char) (0x5494 ^ 0x54b8);
		segment9[1] = (char) (segment9[0] ^ 0xc);
		segment9[4] = (char) (segment9[1] ^ 0x73);
		segment9[21] = (char) (segment9[1] ^ 0x44);
		segment9[17] = (char) (segment9[1] ^ 0x4c);
		segment9[14] = (char) (segment9[1] ^ 0x4e);
		segment9[12] = (char) (segment9[21] ^ 8);
		segment9[16] = (char) (segment9[14] ^ 2);
		segment9[18] = (char) (segment9[0] ^ 0x43);
		segment9[13] = (char) (segment9[1] ^ 0x41);
		segment9[2] = (char) (segment9[0] ^ 0x45);
		segment9[6] = (char) (segment9[2] ^ 0x1f);
		segment9[22] = (char) (segment9[4] ^ 0x6e);
		segment9[3] = (char) (segment9[13] ^ 0x12);
		segment9[8] = (char) (segment9[2] ^ 7);
		segment9[5] = (char) (segment9[17] ^ 0xd);
		segment9[11] = (char) (segment9[1] ^ 0x70);
		segment9[10] = (char) (segment9[3] ^ 0);
		segment9[20] = (char) (segment9[18] ^ 0xa);
		segment9[19] = (char) (segment9[3] ^ 4);
		segment9[7] = (char) (segment9[18] ^ 6);
		segment9[15] = (char) (segment9[18] ^ 0x2e);
		segment9[9] = (char) (segment9[15] ^ 0x26);

		// Single-character piece appended after selected.
		final char[] segment10 = {(char) (0xffffc7e7 ^ 0xffffc7ce)};

		// Interleaves the ten pieces with the fields in declaration order, with recordId after the
		// first piece and selected before the last. Through StringBuilder.append, a null string,
		// amount or flag appears as the text null. intern() pools each piece, but the returned
		// string is not interned.
		return new StringBuilder(new String(segment1).intern()).append(recordId).append(new String(segment2).intern()).append(timestamp).append(new String(segment3).intern()).append(title).append(new String(segment4).intern()).append(subtitle).append(new String(segment5).intern()).append(reference).append(new String(segment6).intern()).append(amount).append(new String(segment7).intern()).append(enabled).append(new String(segment8).intern()).append(visible).append(new String(segment9).intern()).append(selected).append(new String(segment10).intern()).toString();
	}
}
