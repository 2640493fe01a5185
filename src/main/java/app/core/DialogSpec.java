/*
 * Holds a dialog's integer code, title, subtitle and three ResultTask callbacks in final fields,
 * with value equality over all six. The constructor checks title and subtitle with Checks before
 * assigning anything, and the callbacks get no such check. equals, hashCode and toString each walk
 * the fields in the same order: code, onConfirm, title, subtitle, onCancel, onDismiss.
 */
package app.core;

/** Callback-based dialog descriptor. */
public final class DialogSpec {

    /**
     * Integer identifier, compared first in equals because it is the cheapest field to check.
     */
    public final int code;
    public final ResultTask<Defaults2> onConfirm;
    public final String title;
    public final String subtitle;
    public final ResultTask<Defaults2> onCancel;
    public final ResultTask<Defaults2> onDismiss;

	/**
	 * Only title and subtitle go through Checks.requireNonNullParam, so the three callbacks may
	 * arrive as null.
	 */
	public DialogSpec(int code, ResultTask<Defaults2> onConfirm, String title, String subtitle, ResultTask<Defaults2> onCancel, ResultTask<Defaults2> onDismiss) {
		// The label for the title check is assembled character by character in cs and interned
		// before it is passed to Checks.
		char[] cs = new char[5];
		cs[3] = (char) (0xffffa643 ^ 0xffffa62f);
		cs[4] = (char) (cs[3] ^ 9);
		cs[1] = (char) (cs[4] ^ 0xc);
		cs[2] = (char) (cs[4] ^ 0x11);
		cs[0] = (char) (cs[1] ^ 0x1d);
		Checks.requireNonNullParam(title, new String(cs).intern());
		char[] cs1 = new char[7];
		cs1[0] = (char) (0x6d08 ^ 0x6d65);
		cs1[6] = (char) (cs1[0] ^ 8);
		cs1[1] = (char) (cs1[6] ^ 0);
		cs1[2] = (char) (cs1[1] ^ 0x16);
		cs1[3] = (char) (cs1[1] ^ 0x16);
		cs1[5] = (char) (cs1[3] ^ 0x14);
		cs1[4] = (char) (cs1[2] ^ 0x12);
		// The subtitle check runs after the title check, so when both are null the title is the
		// one reported.
		Checks.requireNonNullParam(subtitle, new String(cs1).intern());

        // All fields are assigned only after both checks return, so a rejected call never leaves a
        // partly filled instance.
        this.code = code;
        this.onConfirm = onConfirm;
        this.title = title;
        this.subtitle = subtitle;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
	}

    @Override
	public boolean equals(Object other) {
		// Identity shortcut; it also makes a spec equal to itself even when some callbacks are
		// null.
		if (this == other) {
            return true;
        }
        // The class is final, so instanceof here means exactly DialogSpec, and a null argument
        // falls through to false.
        if (!(other instanceof DialogSpec)) {
            return false;
        }
        DialogSpec dialogConfig = (DialogSpec) other;
        if (code != dialogConfig.code) {
            return false;
        }

        // Callbacks are compared through Checks.nullSafeEquals, so two specs match only if each
        // callback pair is equal under that helper, either null or otherwise.
        if (!Checks.nullSafeEquals(onConfirm, dialogConfig.onConfirm)) {
            return false;
        }
        if (!Checks.nullSafeEquals(title, dialogConfig.title)) {
            return false;
        }

        if (!Checks.nullSafeEquals(subtitle, dialogConfig.subtitle)) {
            return false;
        }

        if (!Checks.nullSafeEquals(onCancel, dialogConfig.onCancel)) {
            return false;
        }
        // The last comparison's result is returned directly, so the method is true only when every
        // earlier check passed.
        return Checks.nullSafeEquals(onDismiss, dialogConfig.onDismiss);
    }

    @Override
    public int hashCode() {
        // Worked example: with code 2 the seed is 2 * 31 = 62, and the next step gives (h + 62) *
        // 31 for an onConfirm hash h. The multiplications wrap silently on int overflow.
        var result = Integer.hashCode(code) * 31;
        // Unlike equals, this calls hashCode on onConfirm directly rather than through a null-safe
        // helper.
        result = (onConfirm.hashCode() + result) * 31;
        // title and subtitle are folded in with MiscUtils2.combineHash, using the same multiplier
        // 31 as the direct steps.
        result = MiscUtils2.combineHash(title, result, 31);
        result = MiscUtils2.combineHash(subtitle, result, 31);
        result = (onCancel.hashCode() + result) * 31;
        // The final term is added without a trailing multiply, so onDismiss's hash goes into the
        // result unscaled.
        return onDismiss.hashCode() + result;
    }

    @Override
	public String toString() {
		// Seven text pieces are assembled in cs through cs6: six go before the field values and
		// the one-character cs6 closes the string.
		char[] cs = new char[22];
		cs[9] = (char) (0x3e5e ^ 0x3e37);
		cs[0] = (char) (cs[9] ^ 0x27);
		cs[20] = (char) (cs[9] ^ 0xd);
		cs[16] = (char) (cs[9] ^ 0);
		cs[4] = (char) (cs[0] ^ 0x28);
		cs[18] = (char) (cs[4] ^ 0x4e);
		cs[5] = (char) (cs[9] ^ 0);
		cs[7] = (char) (cs[4] ^ 7);
		cs[8] = (char) (cs[4] ^ 0x12);
		cs[12] = (char) (cs[5] ^ 0x2a);
		cs[14] = (char) (cs[12] ^ 0x2d);
		cs[2] = (char) (cs[0] ^ 0x3a);
		cs[10] = (char) (cs[5] ^ 6);
		cs[3] = (char) (cs[18] ^ 0x41);
		cs[15] = (char) (cs[20] ^ 2);
		cs[11] = (char) (cs[0] ^ 0x20);
		cs[1] = (char) (cs[18] ^ 0x47);
		cs[13] = (char) (cs[8] ^ 0x1b);
		cs[6] = (char) (cs[13] ^ 0xc);
		cs[19] = (char) (cs[13] ^ 6);
		cs[21] = (char) (cs[5] ^ 0x54);
		cs[17] = (char) (cs[15] ^ 1);
		char[] cs1 = new char[11];
		cs1[6] = (char) (0x577a ^ 0x5715);
		cs1[7] = (char) (cs1[6] ^ 0x1c);
		cs1[5] = (char) (cs1[6] ^ 3);
		cs1[3] = (char) (cs1[7] ^ 0x1d);
		cs1[8] = (char) (cs1[6] ^ 0xa);
		cs1[0] = (char) (cs1[5] ^ 0x40);
		cs1[4] = (char) (cs1[6] ^ 0x2c);
		cs1[1] = (char) (cs1[0] ^ 0xc);
		cs1[2] = (char) (cs1[5] ^ 3);
		cs1[9] = (char) (cs1[6] ^ 0xb);
		cs1[10] = (char) (cs1[8] ^ 0x58);
		char[] cs2 = new char[8];
		cs2[7] = (char) (0xffffba18 ^ 0xffffba25);
		cs2[4] = (char) (cs2[7] ^ 0x49);
		cs2[1] = (char) (cs2[4] ^ 0x54);
		cs2[3] = (char) (cs2[7] ^ 0x54);
		cs2[5] = (char) (cs2[1] ^ 0x4c);
		cs2[0] = (char) (cs2[5] ^ 0x40);
		cs2[6] = (char) (cs2[1] ^ 0x45);
		cs2[2] = (char) (cs2[0] ^ 0x58);
		char[] cs3 = new char[10];
		cs3[2] = (char) (0xfffffea8 ^ 0xfffffec5);
		cs3[1] = (char) (cs3[2] ^ 0x4d);
		cs3[6] = (char) (cs3[1] ^ 0x41);
		cs3[7] = (char) (cs3[1] ^ 0x47);
		cs3[9] = (char) (cs3[1] ^ 0x1d);
		cs3[3] = (char) (cs3[6] ^ 4);
		cs3[4] = (char) (cs3[2] ^ 0x1e);
		cs3[5] = (char) (cs3[2] ^ 0x1e);
		cs3[8] = (char) (cs3[2] ^ 8);
		cs3[0] = (char) (cs3[8] ^ 0x49);
		char[] cs4 = new char[18];
		cs4[14] = (char) (0xffffab78 ^ 0xffffab11);
		cs4[3] = (char) (cs4[14] ^ 7);
		cs4[1] = (char) (cs4[3] ^ 0x4e);
		cs4[17] = (char) (cs4[14] ^ 0x54);
		cs4[4] = (char) (cs4[17] ^ 0x7e);
		cs4[16] = (char) (cs4[17] ^ 0x53);
		cs4[9] = (char) (cs4[17] ^ 0x5e);
		cs4[5] = (char) (cs4[3] ^ 1);
		cs4[15] = (char) (cs4[14] ^ 6);
		cs4[7] = (char) (cs4[5] ^ 0x1b);
		cs4[8] = (char) (cs4[7] ^ 0x15);
		cs4[11] = (char) (cs4[8] ^ 0x20);
		cs4[0] = (char) (cs4[9] ^ 0x4f);
		cs4[2] = (char) (cs4[7] ^ 0x1b);
		cs4[6] = (char) (cs4[14] ^ 7);
		cs4[12] = (char) (cs4[1] ^ 0x43);
		cs4[10] = (char) (cs4[8] ^ 0x15);
		cs4[13] = (char) (cs4[11] ^ 0x35);
		char[] cs5 = new char[21];
		cs5[19] = (char) (0xffff8b68 ^ 0xffff8b06);
		cs5[11] = (char) (cs5[19] ^ 0xb);
		cs5[2] = (char) (cs5[19] ^ 1);
		cs5[14] = (char) (cs5[11] ^ 0x24);
		cs5[10] = (char) (cs5[14] ^ 0x33);
		cs5[0] = (char) (cs5[19] ^ 0x42);
		cs5[18] = (char) (cs5[19] ^ 1);
		cs5[17] = (char) (cs5[2] ^ 6);
		cs5[4] = (char) (cs5[19] ^ 0x20);
		cs5[9] = (char) (cs5[19] ^ 0xb);
		cs5[5] = (char) (cs5[19] ^ 1);
		cs5[7] = (char) (cs5[2] ^ 1);
		cs5[8] = (char) (cs5[19] ^ 0x1a);
		cs5[13] = (char) (cs5[8] ^ 0);
		cs5[12] = (char) (cs5[2] ^ 0x1c);
		cs5[3] = (char) (cs5[9] ^ 0xb);
		cs5[16] = (char) (cs5[4] ^ 0x3a);
		cs5[20] = (char) (cs5[4] ^ 0x73);
		cs5[1] = (char) (cs5[18] ^ 0x4f);
		cs5[15] = (char) (cs5[2] ^ 0xc);
		cs5[6] = (char) (cs5[19] ^ 0x27);
		char[] cs6 = {(char) (0x2ba7 ^ 0x2b8e)};
		// The pieces alternate with the six field values. StringBuilder.append(Object) writes a
		// null callback as "null" and does not throw.
		StringBuilder append = new StringBuilder(new String(cs).intern()).append(code)
				.			append(new String(cs1).intern()).append(onConfirm)
				.			append(new String(cs2).intern()).append(title)
				.			append(new String(cs3).intern()).append(subtitle)
				.			append(new String(cs4).intern()).append(onCancel)
				.			append(new String(cs5).intern()).append(onDismiss).append(new String(cs6).intern());
		return append.toString();
	}
}
