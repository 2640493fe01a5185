/*
 * Holds a pair of boolean navigation arguments and rebuilds them from a Bundle. fromBundle creates
 * each key string at runtime and looks it up in the bundle; a key that is absent yields false, the
 * same default as the no-argument constructor. Instances are immutable, and equals and hashCode
 * compare both flags, so two FlagArgs built from bundles with the same values are interchangeable.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class FlagArgs implements NavArgs {
  public final boolean first;

  public final boolean second;

  /**
   * Both flags default to false, matching what fromBundle returns for an empty bundle.
   */
  public FlagArgs() {
    this(false, false);
  }

  public FlagArgs(boolean first, boolean second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Each flag is read only when its key test passes, and otherwise stays false. The bundle must be
   * non-null, because the second lookup calls containsKey on it directly.
   */
  public static final FlagArgs fromBundle(Bundle bundle) {
        char[] labelChars = new char[6];
        labelChars[4] = (char) (0xffffbd7e ^ 0xffffbd12);
        labelChars[0] = (char) (labelChars[4] ^ 0xe);
        labelChars[1] = (char) (labelChars[4] ^ 0x19);
        labelChars[5] = (char) (labelChars[4] ^ 9);
        labelChars[3] = (char) (labelChars[5] ^ 1);
        labelChars[2] = (char) (labelChars[0] ^ 0xc);
        String label = new String(labelChars).intern();
        char[] firstKeyChars = new char[17];
        firstKeyChars[2] = (char) (0x5995 ^ 0x59d4);
        firstKeyChars[12] = (char) (firstKeyChars[2] ^ 0x2c);
        firstKeyChars[13] = (char) (firstKeyChars[12] ^ 0x1d);
        firstKeyChars[3] = (char) (firstKeyChars[12] ^ 0x18);
        firstKeyChars[5] = (char) (firstKeyChars[3] ^ 0x1a);
        firstKeyChars[4] = (char) (firstKeyChars[12] ^ 0x19);
        firstKeyChars[11] = (char) (firstKeyChars[2] ^ 8);
        firstKeyChars[1] = (char) (firstKeyChars[4] ^ 7);
        firstKeyChars[8] = (char) (firstKeyChars[2] ^ 0x35);
        firstKeyChars[15] = (char) (firstKeyChars[3] ^ 7);
        firstKeyChars[9] = (char) (firstKeyChars[11] ^ 0x20);
        firstKeyChars[6] = (char) (firstKeyChars[4] ^ 0x19);
        firstKeyChars[0] = (char) (firstKeyChars[8] ^ 0x1d);
        firstKeyChars[16] = (char) (firstKeyChars[5] ^ 0x1b);
        firstKeyChars[14] = (char) (firstKeyChars[13] ^ 0x1f);
        firstKeyChars[10] = (char) (firstKeyChars[2] ^ 0x22);
        firstKeyChars[7] = (char) (firstKeyChars[12] ^ 0xc);
        String firstKey = new String(firstKeyChars).intern();
        boolean first;
        // The first key is tested through MiscUtils.containsKeyWithLoader, which receives the
        // bundle, a label string and this class, instead of a plain containsKey call.
        if (MiscUtils.containsKeyWithLoader(bundle, label, FlagArgs.class, firstKey)) {
            first = bundle.getBoolean(firstKey);
        } else {
            // A missing first key leaves the flag false rather than failing.
            first = false;
        }
        char[] secondKeyChars = new char[12];
        secondKeyChars[3] = (char) (0x4438 ^ 0x444f);
        secondKeyChars[5] = (char) (secondKeyChars[3] ^ 5);
        secondKeyChars[1] = (char) (secondKeyChars[5] ^ 0x1a);
        secondKeyChars[11] = (char) (secondKeyChars[1] ^ 0x1b);
        secondKeyChars[2] = (char) (secondKeyChars[1] ^ 7);
        secondKeyChars[7] = (char) (secondKeyChars[2] ^ 8);
        secondKeyChars[0] = (char) (secondKeyChars[5] ^ 1);
        secondKeyChars[8] = (char) (secondKeyChars[7] ^ 0x15);
        secondKeyChars[10] = (char) (secondKeyChars[0] ^ 0);
        secondKeyChars[4] = (char) (secondKeyChars[3] ^ 0x27);
        secondKeyChars[6] = (char) (secondKeyChars[5] ^ 0x1d);
        secondKeyChars[9] = (char) (secondKeyChars[10] ^ 0x16);
        String secondKey = new String(secondKeyChars).intern();
        boolean second;
        // The second key is tested with the bundle's own containsKey, with no class argument.
        if (bundle.containsKey(secondKey)) {
            second = bundle.getBoolean(secondKey);
        } else {
            second = false;
        }
        return new FlagArgs(first, second);
    }

  /**
   * Fields are compared only after the type check, so null and objects of other types return
   * false.
   */
  public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof FlagArgs)) {
            return false;
        }
        FlagArgs other = (FlagArgs) object;
        if (this.first != other.first) {
            return false;
        }
        if (this.second != other.second) {
            return false;
        }
        return true;
    }

  /**
   * Folds the flags in order with multiplier 31: first=true and second=false give 31*(31*0+1)+0 =
   * 31, first=false and second=true give 1, and both true give 32, so the four combinations hash
   * to 0, 1, 31 and 32.
   */
  public int hashCode() {
        int result = 0;
        result = 31 * result + (this.first ? 1 : 0);
        result = 31 * result + (this.second ? 1 : 0);
        return result;
    }

  /**
   * The text is built as a prefix, then the first flag, then a separator, then the second flag,
   * then a closing character; each fixed piece is assembled from characters at runtime.
   */
  public String toString() {
        char[] prefixChars = new char[41];
        prefixChars[22] = (char) (0xffff9c8a ^ 0xffff9ca2);
        prefixChars[15] = (char) (prefixChars[22] ^ 0x4d);
        prefixChars[23] = (char) (prefixChars[22] ^ 0x41);
        prefixChars[5] = (char) (prefixChars[23] ^ 0x1d);
        prefixChars[29] = (char) (prefixChars[22] ^ 0x45);
        prefixChars[40] = (char) (prefixChars[22] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[29] ^ 0x1f);
        prefixChars[14] = (char) (prefixChars[40] ^ 0x50);
        prefixChars[1] = (char) (prefixChars[40] ^ 0x50);
        prefixChars[26] = (char) (prefixChars[22] ^ 0x5d);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x24);
        prefixChars[17] = (char) (prefixChars[1] ^ 0x19);
        prefixChars[38] = (char) (prefixChars[15] ^ 0x17);
        prefixChars[10] = (char) (prefixChars[15] ^ 0x23);
        prefixChars[6] = (char) (prefixChars[17] ^ 0x30);
        prefixChars[24] = (char) (prefixChars[6] ^ 0x37);
        prefixChars[12] = (char) (prefixChars[23] ^ 8);
        prefixChars[35] = (char) (prefixChars[10] ^ 0x2b);
        prefixChars[8] = (char) (prefixChars[23] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[19] ^ 0x1d);
        prefixChars[7] = (char) (prefixChars[38] ^ 0x13);
        prefixChars[37] = (char) (prefixChars[10] ^ 0x29);
        prefixChars[16] = (char) (prefixChars[14] ^ 3);
        prefixChars[11] = (char) (prefixChars[29] ^ 0x1f);
        prefixChars[25] = (char) (prefixChars[40] ^ 0x7c);
        prefixChars[21] = (char) (prefixChars[38] ^ 1);
        prefixChars[39] = (char) (prefixChars[22] ^ 0x5c);
        prefixChars[2] = (char) (prefixChars[11] ^ 2);
        prefixChars[30] = (char) (prefixChars[3] ^ 0xe);
        prefixChars[32] = (char) (prefixChars[11] ^ 0x1b);
        prefixChars[31] = (char) (prefixChars[3] ^ 0x1b);
        prefixChars[34] = (char) (prefixChars[19] ^ 0x3b);
        prefixChars[28] = (char) (prefixChars[31] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[39] ^ 0x15);
        prefixChars[20] = (char) (prefixChars[30] ^ 6);
        prefixChars[13] = (char) (prefixChars[5] ^ 0x13);
        prefixChars[33] = (char) (prefixChars[7] ^ 2);
        prefixChars[0] = (char) (prefixChars[25] ^ 8);
        prefixChars[4] = (char) (prefixChars[20] ^ 0x15);
        prefixChars[36] = (char) (prefixChars[28] ^ 0x1f);
        prefixChars[27] = (char) (prefixChars[23] ^ 0x1d);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(this.first);
        char[] separatorChars = new char[15];
        separatorChars[8] = (char) (0x5017 ^ 0x5078);
        separatorChars[9] = (char) (separatorChars[8] ^ 8);
        separatorChars[3] = (char) (separatorChars[8] ^ 7);
        separatorChars[13] = (char) (separatorChars[8] ^ 0x1c);
        separatorChars[0] = (char) (separatorChars[9] ^ 0x4b);
        separatorChars[12] = (char) (separatorChars[9] ^ 0x14);
        separatorChars[1] = (char) (separatorChars[8] ^ 0x4f);
        separatorChars[6] = (char) (separatorChars[13] ^ 0x23);
        separatorChars[4] = (char) (separatorChars[0] ^ 0x43);
        separatorChars[11] = (char) (separatorChars[1] ^ 0x45);
        separatorChars[5] = (char) (separatorChars[3] ^ 0x1f);
        separatorChars[7] = (char) (separatorChars[4] ^ 0x1d);
        separatorChars[2] = (char) (separatorChars[9] ^ 0x14);
        separatorChars[10] = (char) (separatorChars[0] ^ 0x5e);
        separatorChars[14] = (char) (separatorChars[3] ^ 0x55);
        // The separator sits between the two flag values, so the order of the output follows the
        // field order.
        builder.append(new String(separatorChars).intern()).append(this.second);
        char[] suffixChars = {(char) (0x6508 ^ 0x6521)};
        return builder.append(new String(suffixChars).intern()).toString();
    }
}
