/*
 * Carries two navigation arguments, a long and a String, and rebuilds them from an Android Bundle.
 * fromBundle first builds each key it needs by filling a char array through chained XORs. It then
 * checks for the long, then for the label, and throws IllegalArgumentException when either is
 * absent or the label is null; only after both pass does it call the constructor. Both fields are
 * final and set once, and equals, hashCode and toString all read the same two fields. toString
 * builds its fixed text pieces the same way fromBundle builds its keys.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

/**
 * Implements the NavArgs marker interface of the navigation library and holds no state besides the
 * two public final fields.
 */
public final class BundleArgs2 implements NavArgs {

  /**
   * Read from the bundle with getLong. A missing entry is not silently defaulted to zero, because
   * fromBundle throws first.
   */
  public final long number;
  /**
   * Never null when built by fromBundle, which rejects a null label. The constructor itself
   * accepts null, and hashCode and toString both handle that case.
   */
  public final String label;

  /**
   * Takes label before number, the reverse of the field declaration order, and fromBundle passes
   * them in this order. No validation happens here.
   */
  public BundleArgs2(String label, long number) {
    this.number = number;
    this.label = label;
  }

  /**
   * Reads the long first and the label second, and the first failure throws. A bundle missing both
   * entries therefore reports only the long. On success both values come from the same bundle and
   * go straight to the constructor.
   */
  public static final BundleArgs2 fromBundle(Bundle bundle) {
    // Builds the tag passed to the helper below. Index 4 is seeded from a constant pair, and every
    // later char is an earlier char XOR a small constant. Each assignment must come after the one
    // that sets its base char.
    char[] tagChars = new char[6];
    tagChars[4] = (char) (0x50b ^ 0x567);
    tagChars[0] = (char) (tagChars[4] ^ 0xe);
    tagChars[5] = (char) (tagChars[0] ^ 7);
    tagChars[2] = (char) (tagChars[5] ^ 0xb);
    tagChars[1] = (char) (tagChars[2] ^ 0x1b);
    tagChars[3] = (char) (tagChars[4] ^ 8);
    // intern() returns the canonical pooled instance, so repeated calls yield the same String
    // object for this tag.
    String tag = new String(tagChars).intern();
    // Builds the key of the long the same way. Index 5 is seeded first and the rest chain from it,
    // with index 0 and index 1 as intermediate bases.
    char[] numberKeyChars = new char[7];
    numberKeyChars[5] = (char) (0x169a ^ 0x16d3);
    numberKeyChars[0] = (char) (numberKeyChars[5] ^ 0x2d);
    numberKeyChars[2] = (char) (numberKeyChars[0] ^ 0x14);
    numberKeyChars[1] = (char) (numberKeyChars[5] ^ 0x2c);
    numberKeyChars[6] = (char) (numberKeyChars[1] ^ 1);
    numberKeyChars[4] = (char) (numberKeyChars[6] ^ 0x10);
    numberKeyChars[3] = (char) (numberKeyChars[0] ^ 0xb);
    String numberKey = new String(numberKeyChars).intern();
    // Assigned only on the success branch. The else branch always throws, so number is definitely
    // assigned before it is used below.
    long number;
    // The helper receives the bundle, the tag, this class and the key. Only its boolean result is
    // used here: true means the long is read next, false leads to the throw.
    if (MiscUtils.containsKeyWithLoader(bundle, tag, BundleArgs2.class, numberKey)) {
      // getLong returns 0 for a missing key, which is why the presence check comes first rather
      // than relying on that default.
      number = bundle.getLong(numberKey);
    } else {
      // Builds the message for a missing long in an 80-char array seeded at index 55. It is built
      // only on this failure path, so the success path does no work for it.
      char[] msg = new char[80];
      msg[55] = (char) (0x3beb ^ 0x3b8e);
      msg[58] = (char) (msg[55] ^ 0xb);
      msg[12] = (char) (msg[55] ^ 0x10);
      msg[13] = (char) (msg[55] ^ 8);
      msg[46] = (char) (msg[55] ^ 0x16);
      msg[76] = (char) (msg[13] ^ 0xc);
      msg[20] = (char) (msg[76] ^ 4);
      msg[77] = (char) (msg[46] ^ 0x1f);
      msg[36] = (char) (msg[46] ^ 0x1d);
      msg[4] = (char) (msg[58] ^ 7);
      msg[23] = (char) (msg[36] ^ 0x1a);
      msg[66] = (char) (msg[12] ^ 0x11);
      msg[44] = (char) (msg[36] ^ 1);
      msg[74] = (char) (msg[76] ^ 0x15);
      msg[62] = (char) (msg[74] ^ 0x10);
      msg[39] = (char) (msg[20] ^ 4);
      msg[33] = (char) (msg[74] ^ 7);
      msg[38] = (char) (msg[77] ^ 0x4c);
      msg[75] = (char) (msg[58] ^ 0x38);
      msg[10] = (char) (msg[13] ^ 0x1f);
      msg[24] = (char) (msg[44] ^ 0x26);
      msg[47] = (char) (msg[36] ^ 0x4e);
      msg[27] = (char) (msg[66] ^ 0x44);
      msg[59] = (char) (msg[13] ^ 0x4d);
      msg[3] = (char) (msg[12] ^ 0);
      msg[17] = (char) (msg[74] ^ 0x54);
      msg[57] = (char) (msg[59] ^ 0x41);
      msg[29] = (char) (msg[36] ^ 0x1d);
      msg[61] = (char) (msg[76] ^ 0xf);
      msg[0] = (char) (msg[62] ^ 0x36);
      msg[69] = (char) (msg[57] ^ 4);
      msg[56] = (char) (msg[4] ^ 0x49);
      msg[41] = (char) (msg[0] ^ 0x36);
      msg[79] = (char) (msg[75] ^ 0x33);
      msg[15] = (char) (msg[77] ^ 2);
      msg[31] = (char) (msg[76] ^ 0xc);
      msg[53] = (char) (msg[66] ^ 5);
      msg[28] = (char) (msg[61] ^ 7);
      msg[34] = (char) (msg[61] ^ 0x1d);
      msg[50] = (char) (msg[39] ^ 0x15);
      msg[37] = (char) (msg[44] ^ 8);
      msg[11] = (char) (msg[0] ^ 0x35);
      msg[18] = (char) (msg[53] ^ 0x43);
      msg[64] = (char) (msg[74] ^ 0x1b);
      msg[45] = (char) (msg[75] ^ 0x33);
      msg[48] = (char) (msg[39] ^ 0xf);
      msg[65] = (char) (msg[61] ^ 7);
      msg[43] = (char) (msg[64] ^ 0xb);
      msg[73] = (char) (msg[11] ^ 0xb);
      msg[25] = (char) (msg[24] ^ 0x2d);
      msg[16] = (char) (msg[56] ^ 0x54);
      msg[1] = (char) (msg[47] ^ 0x45);
      msg[68] = (char) (msg[65] ^ 0xd);
      msg[51] = (char) (msg[43] ^ 0x44);
      msg[54] = (char) (msg[13] ^ 0x1b);
      msg[22] = (char) (msg[4] ^ 6);
      msg[71] = (char) (msg[44] ^ 0xe);
      msg[26] = (char) (msg[0] ^ 0x70);
      msg[72] = (char) (msg[31] ^ 0x18);
      msg[9] = (char) (msg[68] ^ 5);
      msg[67] = (char) (msg[28] ^ 0x53);
      msg[63] = (char) (msg[15] ^ 0x1c);
      msg[21] = (char) (msg[4] ^ 0x19);
      msg[5] = (char) (msg[13] ^ 0x1f);
      msg[42] = (char) (msg[37] ^ 0x47);
      msg[30] = (char) (msg[64] ^ 0x4f);
      msg[8] = (char) (msg[20] ^ 0x45);
      msg[19] = (char) (msg[29] ^ 0x17);
      msg[6] = (char) (msg[30] ^ 0x45);
      msg[7] = (char) (msg[61] ^ 0xa);
      msg[14] = (char) (msg[61] ^ 0xb);
      msg[52] = (char) (msg[30] ^ 0x48);
      msg[2] = (char) (msg[73] ^ 0x1d);
      msg[40] = (char) (msg[5] ^ 0x1c);
      msg[32] = (char) (msg[36] ^ 7);
      msg[70] = (char) (msg[27] ^ 0x46);
      msg[78] = (char) (msg[23] ^ 1);
      msg[49] = (char) (msg[22] ^ 0);
      msg[60] = (char) (msg[43] ^ 5);
      msg[35] = (char) (msg[64] ^ 6);
      // No instance is built when this throws, so callers must supply the long.
      throw new IllegalArgumentException(new String(msg).intern());
    }
    // Builds the key for the label, seeded at index 1 and chained through index 0 and index 4.
    char[] labelKeyChars = new char[5];
    labelKeyChars[1] = (char) (0xffff8567 ^ 0xffff850e);
    labelKeyChars[0] = (char) (labelKeyChars[1] ^ 0x1d);
    labelKeyChars[4] = (char) (labelKeyChars[0] ^ 0x11);
    labelKeyChars[2] = (char) (labelKeyChars[4] ^ 0x11);
    labelKeyChars[3] = (char) (labelKeyChars[0] ^ 0x18);
    String labelKey = new String(labelKeyChars).intern();
    // Like number, this is definitely assigned only where no exception follows.
    String label;
    // A plain containsKey is used here instead of the helper, so the label key is checked directly
    // on the bundle.
    if (bundle.containsKey(labelKey)) {
      // getString returns null for a key stored with a null value or with a value of another type.
      // Because of the containsKey check above, null here means one of those cases and not a
      // missing key.
      label = bundle.getString(labelKey);
      if (label == null) {
        // Builds the message for a label that is present but null, with index 11 as the seed. It
        // is built only on this path.
        char[] msg = new char[67];
        msg[11] = (char) (0xffffb87d ^ 0xffffb814);
        msg[52] = (char) (msg[11] ^ 0xd);
        msg[24] = (char) (msg[11] ^ 0xc);
        msg[26] = (char) (msg[24] ^ 0x45);
        msg[6] = (char) (msg[52] ^ 0xa);
        msg[23] = (char) (msg[52] ^ 0xf);
        msg[12] = (char) (msg[6] ^ 0x1a);
        msg[53] = (char) (msg[11] ^ 0x49);
        msg[25] = (char) (msg[26] ^ 0x44);
        msg[34] = (char) (msg[53] ^ 0x4e);
        msg[36] = (char) (msg[6] ^ 2);
        msg[51] = (char) (msg[26] ^ 0x45);
        msg[35] = (char) (msg[51] ^ 0x10);
        msg[63] = (char) (msg[24] ^ 9);
        msg[13] = (char) (msg[35] ^ 0x19);
        msg[28] = (char) (msg[36] ^ 0x1f);
        msg[8] = (char) (msg[11] ^ 0x49);
        msg[62] = (char) (msg[34] ^ 0xf);
        msg[41] = (char) (msg[11] ^ 0x1d);
        msg[17] = (char) (msg[11] ^ 0);
        msg[50] = (char) (msg[24] ^ 0x16);
        msg[38] = (char) (msg[51] ^ 0x45);
        msg[40] = (char) (msg[8] ^ 0x55);
        msg[31] = (char) (msg[13] ^ 3);
        msg[47] = (char) (msg[38] ^ 0x50);
        msg[5] = (char) (msg[12] ^ 0x11);
        msg[43] = (char) (msg[31] ^ 0x18);
        msg[58] = (char) (msg[5] ^ 9);
        msg[27] = (char) (msg[5] ^ 4);
        msg[18] = (char) (msg[8] ^ 0x53);
        msg[44] = (char) (msg[35] ^ 0x14);
        msg[4] = (char) (msg[44] ^ 0xc);
        msg[0] = (char) (msg[62] ^ 0x20);
        msg[48] = (char) (msg[12] ^ 0x15);
        msg[49] = (char) (msg[28] ^ 0);
        msg[1] = (char) (msg[40] ^ 7);
        msg[45] = (char) (msg[18] ^ 0);
        msg[16] = (char) (msg[24] ^ 0x45);
        msg[37] = (char) (msg[1] ^ 0x1e);
        msg[39] = (char) (msg[5] ^ 7);
        msg[32] = (char) (msg[16] ^ 0x4e);
        msg[29] = (char) (msg[11] ^ 0x49);
        msg[9] = (char) (msg[23] ^ 0x49);
        msg[57] = (char) (msg[29] ^ 0x55);
        msg[14] = (char) (msg[28] ^ 0x16);
        msg[42] = (char) (msg[53] ^ 0);
        msg[22] = (char) (msg[1] ^ 0);
        msg[19] = (char) (msg[8] ^ 0);
        msg[30] = (char) (msg[62] ^ 0xf);
        msg[65] = (char) (msg[6] ^ 0xb);
        msg[21] = (char) (msg[26] ^ 0x41);
        msg[61] = (char) (msg[14] ^ 0x13);
        msg[33] = (char) (msg[57] ^ 0x58);
        msg[20] = (char) (msg[31] ^ 2);
        msg[56] = (char) (msg[48] ^ 0xf);
        msg[60] = (char) (msg[48] ^ 0x41);
        msg[54] = (char) (msg[65] ^ 4);
        msg[64] = (char) (msg[43] ^ 2);
        msg[55] = (char) (msg[48] ^ 0x41);
        msg[7] = (char) (msg[23] ^ 0x1f);
        msg[59] = (char) (msg[13] ^ 0);
        msg[46] = (char) (msg[54] ^ 0x41);
        msg[66] = (char) (msg[6] ^ 0x40);
        msg[15] = (char) (msg[19] ^ 2);
        msg[3] = (char) (msg[63] ^ 0x19);
        msg[2] = (char) (msg[14] ^ 2);
        msg[10] = (char) (msg[46] ^ 0x54);
        // A null label is rejected as firmly as a missing one, so label is non-null in every
        // instance fromBundle returns.
        throw new IllegalArgumentException(new String(msg).intern());
      }
    } else {
      // Builds the message for a missing label key, seeded at index 32.
      char[] msg = new char[78];
      msg[32] = (char) (0xffff855a ^ 0xffff8529);
      msg[13] = (char) (msg[32] ^ 0x1e);
      msg[43] = (char) (msg[13] ^ 8);
      msg[54] = (char) (msg[43] ^ 0x45);
      msg[34] = (char) (msg[54] ^ 0x4e);
      msg[56] = (char) (msg[32] ^ 0x1d);
      msg[4] = (char) (msg[32] ^ 0x1a);
      msg[64] = (char) (msg[13] ^ 9);
      msg[69] = (char) (msg[4] ^ 8);
      msg[73] = (char) (msg[32] ^ 0x25);
      msg[51] = (char) (msg[69] ^ 0);
      msg[67] = (char) (msg[54] ^ 0x45);
      msg[47] = (char) (msg[56] ^ 1);
      msg[63] = (char) (msg[43] ^ 0xc);
      msg[1] = (char) (msg[67] ^ 0);
      msg[9] = (char) (msg[13] ^ 0xc);
      msg[7] = (char) (msg[64] ^ 0);
      msg[25] = (char) (msg[64] ^ 0x44);
      msg[70] = (char) (msg[7] ^ 0x11);
      msg[40] = (char) (msg[54] ^ 0);
      msg[37] = (char) (msg[64] ^ 5);
      msg[39] = (char) (msg[70] ^ 0x11);
      msg[68] = (char) (msg[64] ^ 2);
      msg[57] = (char) (msg[69] ^ 0x41);
      msg[10] = (char) (msg[64] ^ 0x16);
      msg[49] = (char) (msg[54] ^ 0);
      msg[75] = (char) (msg[7] ^ 8);
      msg[33] = (char) (msg[56] ^ 7);
      msg[31] = (char) (msg[39] ^ 0x17);
      msg[71] = (char) (msg[73] ^ 0x3a);
      msg[48] = (char) (msg[47] ^ 0x1b);
      msg[30] = (char) (msg[69] ^ 8);
      msg[52] = (char) (msg[7] ^ 0x12);
      msg[45] = (char) (msg[71] ^ 0x4c);
      msg[22] = (char) (msg[10] ^ 0x1e);
      msg[46] = (char) (msg[57] ^ 0x4e);
      msg[59] = (char) (msg[39] ^ 0xa);
      msg[29] = (char) (msg[68] ^ 0xb);
      msg[55] = (char) (msg[45] ^ 0x41);
      msg[74] = (char) (msg[7] ^ 5);
      msg[23] = (char) (msg[30] ^ 0xc);
      msg[77] = (char) (msg[73] ^ 0x33);
      msg[53] = (char) (msg[73] ^ 0x33);
      msg[17] = (char) (msg[48] ^ 0x54);
      msg[62] = (char) (msg[17] ^ 0x4f);
      msg[58] = (char) (msg[52] ^ 0x17);
      msg[35] = (char) (msg[68] ^ 1);
      msg[38] = (char) (msg[55] ^ 0xf);
      msg[5] = (char) (msg[31] ^ 1);
      msg[66] = (char) (msg[23] ^ 1);
      msg[41] = (char) (msg[56] ^ 0xa);
      msg[36] = (char) (msg[17] ^ 0);
      msg[19] = (char) (msg[59] ^ 0x1a);
      msg[21] = (char) (msg[69] ^ 0x15);
      msg[3] = (char) (msg[54] ^ 0x55);
      msg[28] = (char) (msg[25] ^ 0);
      msg[18] = (char) (msg[21] ^ 0x56);
      msg[26] = (char) (msg[13] ^ 4);
      msg[0] = (char) (msg[10] ^ 0x20);
      msg[42] = (char) (msg[71] ^ 3);
      msg[60] = (char) (msg[63] ^ 0xd);
      msg[61] = (char) (msg[32] ^ 1);
      msg[12] = (char) (msg[37] ^ 0x14);
      msg[27] = (char) (msg[46] ^ 0x1d);
      msg[2] = (char) (msg[37] ^ 0x10);
      msg[44] = (char) (msg[10] ^ 1);
      msg[8] = (char) (msg[77] ^ 0x45);
      msg[72] = (char) (msg[77] ^ 0x11);
      msg[15] = (char) (msg[32] ^ 0x1d);
      msg[14] = (char) (msg[0] ^ 0x37);
      msg[76] = (char) (msg[21] ^ 1);
      msg[6] = (char) (msg[26] ^ 0xc);
      msg[16] = (char) (msg[22] ^ 0x18);
      msg[65] = (char) (msg[72] ^ 0x4e);
      msg[50] = (char) (msg[42] ^ 7);
      msg[24] = (char) (msg[40] ^ 2);
      msg[11] = (char) (msg[35] ^ 0);
      msg[20] = (char) (msg[50] ^ 1);
      // Both label failures throw the same exception type, so callers can only tell them apart by
      // the message text.
      throw new IllegalArgumentException(new String(msg).intern());
    }
    // Reached only when the long was read and the label is non-null. For example, a bundle holding
    // 7 under the long key and a non-null string under the label key yields an instance with
    // number 7 and that label.
    return new BundleArgs2(label, number);
  }

  
  	/**
  	 * Two objects are equal when both are BundleArgs2 with the same number and labels that
  	 * Checks.nullSafeEquals accepts. The instanceof test also rejects null, so equals(null)
  	 * returns false.
  	 */
  	@Override
	public final boolean equals(final Object obj) {
    	// The identity shortcut skips both field comparisons.
    	if (this == obj) return true;
    	if (!(obj instanceof BundleArgs2)) return false;
        final BundleArgs2 oth = (BundleArgs2)obj;
        
        	{
        		// The primitive is compared first, so a differing number returns before the label
        		// comparison runs.
        		if (this.number != oth.number) return false;
        	}
        	{
        		if (!Checks.nullSafeEquals(this.label, oth.label)) return false;
        	}
      return true;
    }
	/**
	 * Combines the fields as 31 times the hash of number plus the label hash, using 0 for a null
	 * label. For number 5 and a null label, Long.hashCode(5) is 5, 5 times 31 is 155, and adding 0
	 * gives 155.
	 */
	@Override
	public final int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones, so numbers that differ only
        // above bit 31 still feed different bits in. The int product may overflow and wrap.
        int _tmpMult = Long.hashCode(this.number)*31;
        // The null check keeps hashCode from throwing on an instance built directly with a null
        // label.
        int _tmpPlus = _tmpMult + (this.label == null ? 0 : this.label.hashCode());
    	return _tmpPlus;
  }

/**
 * Concatenates a fixed prefix, the number, a fixed separator, the label and a one-char suffix. A
 * null label is appended as the four characters null by StringBuilder.append(String).
 */
@Override
public final String toString() {
      // Builds the 36-char prefix seeded at index 19. As with the keys, each char depends on one
      // set before it, so these assignments cannot be reordered freely.
      char[] prefixChars = new char[36];
      prefixChars[19] = (char) (0xfffff2e2 ^ 0xfffff28f);
      prefixChars[5] = (char) (prefixChars[19] ^ 0x19);
      prefixChars[29] = (char) (prefixChars[19] ^ 8);
      prefixChars[9] = (char) (prefixChars[19] ^ 8);
      prefixChars[10] = (char) (prefixChars[5] ^ 0);
      prefixChars[28] = (char) (prefixChars[10] ^ 0x10);
      prefixChars[13] = (char) (prefixChars[10] ^ 0x18);
      prefixChars[31] = (char) (prefixChars[9] ^ 0xa);
      prefixChars[12] = (char) (prefixChars[28] ^ 0xd);
      prefixChars[2] = (char) (prefixChars[28] ^ 0x12);
      prefixChars[17] = (char) (prefixChars[19] ^ 0xc);
      prefixChars[33] = (char) (prefixChars[17] ^ 0x28);
      prefixChars[6] = (char) (prefixChars[33] ^ 0x26);
      prefixChars[27] = (char) (prefixChars[19] ^ 0x45);
      prefixChars[32] = (char) (prefixChars[28] ^ 0x10);
      prefixChars[20] = (char) (prefixChars[5] ^ 0x11);
      prefixChars[0] = (char) (prefixChars[12] ^ 0x2b);
      prefixChars[25] = (char) (prefixChars[17] ^ 6);
      prefixChars[22] = (char) (prefixChars[6] ^ 0x1b);
      prefixChars[30] = (char) (prefixChars[25] ^ 0x17);
      prefixChars[35] = (char) (prefixChars[33] ^ 0x74);
      prefixChars[16] = (char) (prefixChars[10] ^ 6);
      prefixChars[1] = (char) (prefixChars[29] ^ 0);
      prefixChars[11] = (char) (prefixChars[20] ^ 4);
      prefixChars[15] = (char) (prefixChars[9] ^ 0x23);
      prefixChars[8] = (char) (prefixChars[2] ^ 0x32);
      prefixChars[3] = (char) (prefixChars[29] ^ 0);
      prefixChars[34] = (char) (prefixChars[27] ^ 0x4c);
      prefixChars[18] = (char) (prefixChars[30] ^ 0x17);
      prefixChars[14] = (char) (prefixChars[2] ^ 5);
      prefixChars[26] = (char) (prefixChars[25] ^ 0x14);
      prefixChars[24] = (char) (prefixChars[35] ^ 0x4f);
      prefixChars[7] = (char) (prefixChars[33] ^ 0x3b);
      prefixChars[23] = (char) (prefixChars[24] ^ 0x33);
      prefixChars[4] = (char) (prefixChars[2] ^ 5);
      prefixChars[21] = (char) (prefixChars[29] ^ 0xb);
      // Builds the 8-char separator seeded at index 6, which goes between the number and the
      // label.
      char[] separatorChars = new char[8];
      separatorChars[6] = (char) (0x5f70 ^ 0x5f15);
      separatorChars[0] = (char) (separatorChars[6] ^ 0x49);
      separatorChars[7] = (char) (separatorChars[0] ^ 0x11);
      separatorChars[5] = (char) (separatorChars[7] ^ 0x51);
      separatorChars[1] = (char) (separatorChars[7] ^ 0x1d);
      separatorChars[2] = (char) (separatorChars[5] ^ 0x18);
      separatorChars[4] = (char) (separatorChars[5] ^ 0x18);
      separatorChars[3] = (char) (separatorChars[0] ^ 0x45);
      // The single-char suffix is computed from one constant pair and appended last.
      char[] suffixChars = {(char) (0xffffcbfe ^ 0xffffcbd7)};
      // append(long) writes the number in decimal, so a negative number appears with its minus
      // sign.
      return new StringBuilder(new String(prefixChars).intern())
      .append(
    	
    	this.number)
    	
    	
      .append(
    	new String(separatorChars).intern())
      .append(
    	
    	this.label)
    	
    	
      .append(
    	new String(suffixChars).intern())
      
    	
      .toString(
      ) ;
  }
}
