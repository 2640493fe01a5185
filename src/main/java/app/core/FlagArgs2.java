/*
 * Holds three boolean navigation arguments and reads them back from a Bundle. fromBundle looks up
 * one key per flag and keeps the flag's default when the key is absent: true for enabled, false
 * for expanded and visible, the same values the no-argument constructor uses. The first lookup
 * goes through MiscUtils.containsKeyWithLoader with this class, while the other two call
 * Bundle.containsKey directly. Instances are immutable, and equals, hashCode and toString cover
 * the same three fields in the same order.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class FlagArgs2 implements NavArgs {
    /**
     * Defaults to true, both in the no-argument constructor and in fromBundle when its key is
     * missing.
     */
    public final boolean enabled;
    public final boolean expanded;
    public final boolean visible;

    /**
     * Defaults are enabled true, expanded false and visible false, the same values fromBundle
     * falls back on.
     */
    public FlagArgs2() {
        this(true, false, false);
    }

    public FlagArgs2(boolean enabled, boolean expanded, boolean visible) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.visible = visible;
    }

    /**
     * Builds an instance from a Bundle, reading each flag only if its key is present; the keys are
     * assembled from char arrays at call time. A Bundle holding none of the keys yields a value
     * equal to new FlagArgs2(). The bundle is dereferenced directly for the second and third
     * lookups.
     */
    public static final FlagArgs2 fromBundle(Bundle bundle) {
        // This first array is passed to containsKeyWithLoader together with the class. Only the
        // second array, cArr2, names the key that getBoolean actually reads.
        char[] cArr = new char[6];
        cArr[1] = 42690 ^ 42679;
        cArr[4] = (char) (cArr[1] ^ 25);
        cArr[3] = (char) (cArr[1] ^ 17);
        cArr[2] = (char) (cArr[1] ^ 27);
        cArr[5] = (char) (cArr[3] ^ 1);
        cArr[0] = (char) (cArr[3] ^ 6);
        String internedName = new String(cArr).intern();
        char[] cArr2 = new char[15];
        cArr2[0] = 58309 ^ 58294;
        cArr2[12] = (char) (cArr2[0] ^ 26);
        cArr2[10] = (char) (cArr2[0] ^ 22);
        cArr2[6] = (char) (cArr2[0] ^ 50);
        cArr2[2] = (char) (cArr2[10] ^ 10);
        cArr2[1] = (char) (cArr2[2] ^ 7);
        cArr2[8] = (char) (cArr2[6] ^ 49);
        cArr2[4] = (char) (cArr2[10] ^ 44);
        cArr2[14] = (char) (cArr2[10] ^ 18);
        cArr2[5] = (char) (cArr2[12] ^ 7);
        cArr2[13] = (char) (cArr2[10] ^ 0);
        cArr2[11] = (char) (cArr2[1] ^ 30);
        cArr2[3] = (char) (cArr2[8] ^ 7);
        cArr2[9] = (char) (cArr2[4] ^ 27);
        cArr2[7] = (char) (cArr2[5] ^ 30);
        String internedName2 = new String(cArr2).intern();
        // When the key is present, its stored boolean is used. When it is absent the flag stays
        // true, so a Bundle that omits it enables the flag rather than disabling it.
        boolean enabled = MiscUtils.containsKeyWithLoader(bundle, internedName, FlagArgs2.class, internedName2)
                ? bundle.getBoolean(internedName2) : true;
        char[] cArr3 = new char[15];
        cArr3[13] = 49813 ^ 49904;
        cArr3[6] = (char) (cArr3[13] ^ 17);
        cArr3[4] = (char) (cArr3[6] ^ 54);
        cArr3[12] = (char) (cArr3[6] ^ 17);
        cArr3[7] = (char) (cArr3[12] ^ 17);
        cArr3[14] = (char) (cArr3[6] ^ 0);
        cArr3[8] = (char) (cArr3[12] ^ 10);
        cArr3[1] = (char) (cArr3[8] ^ 7);
        cArr3[10] = (char) (cArr3[14] ^ 39);
        cArr3[5] = (char) (cArr3[13] ^ 10);
        cArr3[2] = (char) (cArr3[13] ^ 10);
        cArr3[3] = (char) (cArr3[13] ^ 18);
        cArr3[9] = (char) (cArr3[14] ^ 25);
        cArr3[11] = (char) (cArr3[7] ^ 28);
        cArr3[0] = (char) (cArr3[14] ^ 7);
        String internedName3 = new String(cArr3).intern();
        // An absent key leaves expanded false.
        boolean expanded = bundle.containsKey(internedName3) ? bundle.getBoolean(internedName3) : false;
        char[] cArr4 = new char[25];
        cArr4[18] = 45618 ^ 45638;
        cArr4[24] = (char) (cArr4[18] ^ 19);
        cArr4[1] = (char) (cArr4[18] ^ 4);
        cArr4[10] = (char) (cArr4[18] ^ 29);
        cArr4[19] = (char) (cArr4[10] ^ 8);
        cArr4[11] = (char) (cArr4[18] ^ 7);
        cArr4[15] = (char) (cArr4[18] ^ 17);
        cArr4[9] = (char) (cArr4[24] ^ 11);
        cArr4[7] = (char) (cArr4[18] ^ 23);
        cArr4[5] = (char) (cArr4[1] ^ 17);
        cArr4[21] = (char) (cArr4[15] ^ 17);
        cArr4[14] = (char) (cArr4[9] ^ 4);
        cArr4[8] = (char) (cArr4[9] ^ 4);
        cArr4[12] = (char) (cArr4[10] ^ 29);
        cArr4[16] = (char) (cArr4[1] ^ 30);
        cArr4[4] = (char) (cArr4[16] ^ 57);
        cArr4[22] = (char) (cArr4[14] ^ 1);
        cArr4[20] = (char) (cArr4[18] ^ 6);
        cArr4[6] = (char) (cArr4[15] ^ 17);
        cArr4[0] = (char) (cArr4[10] ^ 6);
        cArr4[23] = (char) (cArr4[0] ^ 1);
        cArr4[13] = (char) (cArr4[19] ^ 54);
        cArr4[2] = (char) (cArr4[22] ^ 12);
        cArr4[17] = (char) (cArr4[20] ^ 33);
        cArr4[3] = (char) (cArr4[21] ^ 26);
        String internedName4 = new String(cArr4).intern();
        // An absent key leaves visible false. The three values then go to the full constructor in
        // declaration order.
        boolean visible = bundle.containsKey(internedName4) ? bundle.getBoolean(internedName4) : false;
        return new FlagArgs2(enabled, expanded, visible);
    }

    /**
     * Two instances are equal exactly when all three flags match; the instanceof check also
     * rejects null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagArgs2)) {
            return false;
        }
        FlagArgs2 flagArgs2 = (FlagArgs2) obj;
        if (this.enabled != flagArgs2.enabled) {
            return false;
        }
        if (this.expanded != flagArgs2.expanded) {
            return false;
        }
        if (this.visible != flagArgs2.visible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 0 or 1 with a multiplier of 31. Example: enabled=true,
        // expanded=false, visible=true gives ((1*31)+0)*31+1 = 962. All false gives 0, and the
        // default instance gives 961.
        int i = (this.enabled ? 1 : 0) * 31;
        int i2 = (i + (this.expanded ? 1 : 0)) * 31;
        return i2 + (this.visible ? 1 : 0);
    }

    /**
     * Appends a leading label and enabled, then a second label and expanded, then a third label.
     * It then passes the builder, visible and a one-character suffix to ConcatUtils.appendFlag,
     * whose result is returned. The labels are assembled from char arrays on every call.
     */
    @Override
    public final String toString() {
        char[] cArr = new char[38];
        cArr[1] = 3670 ^ 3641;
        cArr[25] = (char) (cArr[1] ^ 24);
        cArr[21] = (char) (cArr[1] ^ 71);
        cArr[19] = (char) (cArr[1] ^ 8);
        cArr[3] = (char) (cArr[1] ^ 27);
        cArr[17] = (char) (cArr[19] ^ 38);
        cArr[35] = (char) (cArr[25] ^ 18);
        cArr[13] = (char) (cArr[1] ^ 2);
        cArr[4] = (char) (cArr[19] ^ 1);
        cArr[23] = (char) (cArr[21] ^ 64);
        cArr[11] = (char) (cArr[4] ^ 7);
        cArr[7] = (char) (cArr[19] ^ 14);
        cArr[0] = (char) (cArr[35] ^ 53);
        cArr[18] = (char) (cArr[23] ^ 26);
        cArr[15] = (char) (cArr[4] ^ 8);
        cArr[8] = (char) (cArr[21] ^ 71);
        cArr[10] = (char) (cArr[3] ^ 6);
        cArr[27] = (char) (cArr[7] ^ 7);
        cArr[31] = (char) (cArr[21] ^ 122);
        cArr[26] = (char) (cArr[3] ^ 61);
        cArr[29] = (char) (cArr[17] ^ 49);
        cArr[9] = (char) (cArr[0] ^ 22);
        cArr[16] = (char) (cArr[15] ^ 26);
        cArr[5] = (char) (cArr[23] ^ 7);
        cArr[20] = (char) (cArr[29] ^ 3);
        cArr[37] = (char) (cArr[31] ^ 111);
        cArr[36] = (char) (cArr[16] ^ 3);
        cArr[14] = (char) (cArr[19] ^ 2);
        cArr[28] = (char) (cArr[27] ^ 47);
        cArr[12] = (char) (cArr[10] ^ 21);
        cArr[22] = (char) (cArr[23] ^ 27);
        cArr[32] = (char) (cArr[26] ^ 44);
        cArr[30] = (char) (cArr[20] ^ 3);
        cArr[24] = (char) (cArr[5] ^ 0);
        cArr[33] = (char) (cArr[0] ^ 38);
        cArr[2] = (char) (cArr[36] ^ 5);
        cArr[6] = (char) (cArr[19] ^ 11);
        cArr[34] = (char) (cArr[18] ^ 27);
        StringBuilder append = new StringBuilder(new String(cArr).intern()).append(this.enabled);
        char[] cArr2 = new char[18];
        cArr2[16] = (char) (62363 ^ 62447);
        cArr2[17] = (char) (cArr2[16] ^ 73);
        cArr2[11] = (char) (cArr2[17] ^ 80);
        cArr2[0] = (char) (cArr2[17] ^ 17);
        cArr2[9] = (char) (cArr2[16] ^ 0);
        cArr2[1] = (char) (cArr2[16] ^ 84);
        cArr2[6] = (char) (cArr2[11] ^ 47);
        cArr2[13] = (char) (cArr2[1] ^ 72);
        cArr2[10] = (char) (cArr2[1] ^ 79);
        cArr2[14] = (char) (cArr2[9] ^ 17);
        cArr2[2] = (char) (cArr2[11] ^ 30);
        cArr2[8] = (char) (cArr2[1] ^ 84);
        cArr2[3] = (char) (cArr2[8] ^ 28);
        cArr2[12] = (char) (cArr2[14] ^ 54);
        cArr2[7] = (char) (cArr2[12] ^ 60);
        cArr2[4] = (char) (cArr2[7] ^ 0);
        cArr2[15] = (char) (cArr2[2] ^ 22);
        cArr2[5] = (char) (cArr2[14] ^ 18);
        StringBuilder append2 = append.append(new String(cArr2).intern()).append(this.expanded);
        char[] cArr3 = new char[28];
        cArr3[16] = 1066 ^ 1090;
        cArr3[12] = (char) (cArr3[16] ^ 1);
        cArr3[21] = (char) (cArr3[12] ^ 8);
        cArr3[9] = (char) (cArr3[12] ^ 10);
        cArr3[19] = (char) (cArr3[9] ^ 48);
        cArr3[11] = (char) (cArr3[16] ^ 4);
        cArr3[4] = (char) (cArr3[21] ^ 4);
        cArr3[2] = (char) (cArr3[11] ^ 3);
        cArr3[18] = (char) (cArr3[21] ^ 15);
        cArr3[1] = (char) (cArr3[19] ^ 115);
        cArr3[24] = (char) (cArr3[11] ^ 5);
        cArr3[14] = (char) (cArr3[16] ^ 28);
        cArr3[0] = (char) (cArr3[4] ^ 73);
        cArr3[13] = (char) (cArr3[24] ^ 26);
        cArr3[7] = (char) (cArr3[4] ^ 4);
        cArr3[22] = (char) (cArr3[11] ^ 30);
        cArr3[25] = (char) (cArr3[2] ^ 1);
        cArr3[17] = (char) (cArr3[4] ^ 0);
        cArr3[27] = (char) (cArr3[22] ^ 79);
        cArr3[5] = (char) (cArr3[12] ^ 7);
        cArr3[15] = (char) (cArr3[12] ^ 62);
        cArr3[26] = (char) (cArr3[2] ^ 8);
        cArr3[23] = (char) (cArr3[13] ^ 7);
        cArr3[6] = (char) (cArr3[19] ^ 4);
        cArr3[10] = (char) (cArr3[21] ^ 9);
        cArr3[8] = (char) (cArr3[7] ^ 21);
        cArr3[3] = (char) (cArr3[16] ^ 24);
        cArr3[20] = (char) (cArr3[10] ^ 28);
        // The third label is appended with no value after it; appendFlag supplies visible and the
        // closing suffix.
        StringBuilder append3 = append2.append(new String(cArr3).intern());
        boolean visible = this.visible;
        char[] cArr4 = new char[1];
        cArr4[0] = 10423 ^ 10398;
        return ConcatUtils.appendFlag(append3, visible, new String(cArr4).intern());
    }
}
