/*
 * Holds the seven navigation arguments for one depot entry: number, name, primary flag, label,
 * position, type and visibility. fromBundle reads them from an Android Bundle in a fixed order,
 * under keys that are assembled at run time from char arrays. Required entries are checked before
 * they are read. Optional entries fall back to defaults: position 0, type DepotType.DWP and
 * visible true. The collected values then go to the constructor, and equals, hashCode and toString
 * all cover the same seven fields.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.libsdepot.depots.DepotType;

import java.io.Serializable;

/**
 * An immutable value type: every field is public and final and is set once in the constructor, so
 * an instance can be shared and compared after creation without copying. Implementing NavArgs lets
 * the Navigation library treat it as a destination's argument holder. fromBundle is the path shown
 * here that builds an instance from a Bundle.
 */
public final class DepotArgs implements NavArgs {
    /**
     * fromBundle fills this from the bundle and rejects both a missing key and a stored null. The
     * constructor stores whatever it receives, so an instance built directly can hold any value
     * here.
     */
    public final String depotNumber;
    /**
     * Follows the same two-stage rule as depotNumber in fromBundle. The key must be present and
     * the stored string must be non-null, otherwise an IllegalArgumentException is thrown.
     */
    public final String depotName;
    /**
     * Required in fromBundle: the key must exist. The value is read with getBoolean, which returns
     * false for a mapping of another type instead of failing.
     */
    public final boolean primary;
    /**
     * Of the string fields, only this one can arrive as null through fromBundle. The key is
     * demanded but not a non-null value, and equals and hashCode both accept null here.
     */
    public final String label;
    /**
     * Optional in fromBundle and defaults to 0 when the key is absent. No range check is applied,
     * so negative or very large values pass through unchanged.
     */
    public final int position;
    /**
     * Becomes DepotType.DWP when the bundle has no entry for it. equals compares it by reference,
     * so two instances match only when they hold the same DepotType object.
     */
    public final DepotType type;
    /**
     * Optional in fromBundle with a default of true. Unlike primary, which has no default and must
     * be present, a bundle may leave this out.
     */
    public final boolean visible;

    /**
     * Takes the values in declaration order. Only type is handed to Checks.requireNonNullParam
     * before any field is assigned; the other references are stored as given, with no check here.
     */
    public DepotArgs(String depotNumber, String depotName, boolean primary, String label, int position, DepotType type, boolean visible) {
        // The parameter name given to the check is built at run time. The first slot filled comes
        // from XOR of two int constants narrowed to char, and each later slot XORs a slot that is
        // already filled with a small constant. The assignments must stay in this order, or a slot
        // would be read while it is still zero and the text would change.
        char[] chars = new char[9];
        chars[3] = (char) (0xfffffeca ^ 0xfffffea5);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[6] = (char) (chars[0] ^ 0x1d);
        chars[4] = (char) (chars[6] ^ 0xd);
        chars[7] = (char) (chars[3] ^ 0x1f);
        chars[5] = (char) (chars[0] ^ 0x30);
        chars[2] = (char) (chars[7] ^ 0);
        chars[1] = (char) (chars[7] ^ 0x15);
        chars[8] = (char) (chars[0] ^ 1);
        // intern returns the pooled String instance for this text, so every construction shares
        // one copy of the name rather than keeping its own.
        String paramName = new String(chars).intern();
        // Runs before any field is written, so if the check rejects the value, no partly filled
        // object can escape the constructor.
        Checks.requireNonNullParam(type, paramName);
        this.depotNumber = depotNumber;
        this.depotName = depotName;
        this.primary = primary;
        this.label = label;
        this.position = position;
        this.type = type;
        this.visible = visible;
    }

    /**
     * Reads the arguments from a bundle; missing required entries throw an IllegalArgumentException.
     */
    public static final DepotArgs fromBundle(Bundle bundle) {
        // Reads the entries one at a time in a fixed order: depot number, depot name, position,
        // primary, type, label, visible. Each key is built from its char array just before it is
        // used. The first failed check ends the method with an exception, so later entries are
        // never read or built.
        char[] chars = new char[6];
        chars[0] = (char) (0x54e ^ 0x52c);
        chars[3] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[0] ^ 0xe);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[1] = (char) (chars[0] ^ 0x17);
        chars[5] = (char) (chars[2] ^ 0xb);
        // argName is the second argument to the helper below, alongside the bundle, this class
        // object and the depot number key. Only the helper's boolean result is used.
        String argName = new String(chars).intern();
        Class<DepotArgs> targetClass = DepotArgs.class;
        // Builds the key whose value becomes depotNumber. The same interned string serves both the
        // helper's presence test and the getString call, so the two always look up the same entry.
        char[] chars2 = new char[5];
        chars2[0] = (char) (0x6103 ^ 0x6177);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        chars2[2] = (char) (chars2[0] ^ 0);
        chars2[4] = (char) (chars2[1] ^ 0xc);
        chars2[3] = (char) (chars2[0] ^ 0x18);
        String depotNumberKey = new String(chars2).intern();
        // The depot number's presence test goes through MiscUtils.containsKeyWithLoader and not
        // through Bundle.containsKey as the later entries do. A false result leads straight to the
        // exception in this block.
        if (!MiscUtils.containsKeyWithLoader(bundle, argName, targetClass, depotNumberKey)) {
            // Each error message is generated the same way as the keys: one seed slot from two
            // constants, then every other slot derived from slots already set. It is built only on
            // this failure path, so a valid bundle never pays for assembling it.
            char[] chars3 = new char[78];
            chars3[14] = (char) (0x6760 ^ 0x6705);
            chars3[58] = (char) (chars3[14] ^ 4);
            chars3[77] = (char) (chars3[14] ^ 0);
            chars3[37] = (char) (chars3[58] ^ 0);
            chars3[10] = (char) (chars3[77] ^ 0x17);
            chars3[48] = (char) (chars3[37] ^ 0x15);
            chars3[31] = (char) (chars3[10] ^ 1);
            chars3[35] = (char) (chars3[48] ^ 0x13);
            chars3[44] = (char) (chars3[14] ^ 0x16);
            chars3[2] = (char) (chars3[14] ^ 0x14);
            chars3[24] = (char) (chars3[10] ^ 0x50);
            chars3[11] = (char) (chars3[77] ^ 2);
            chars3[28] = (char) (chars3[24] ^ 2);
            chars3[16] = (char) (chars3[44] ^ 7);
            chars3[13] = (char) (chars3[28] ^ 0x4d);
            chars3[4] = (char) (chars3[13] ^ 4);
            chars3[34] = (char) (chars3[58] ^ 0xf);
            chars3[74] = (char) (chars3[37] ^ 0);
            chars3[30] = (char) (chars3[4] ^ 0);
            chars3[27] = (char) (chars3[16] ^ 7);
            chars3[67] = (char) (chars3[24] ^ 0x47);
            chars3[65] = (char) (chars3[30] ^ 0x53);
            chars3[50] = (char) (chars3[65] ^ 0x52);
            chars3[71] = (char) (chars3[65] ^ 0x56);
            chars3[55] = (char) (chars3[30] ^ 8);
            chars3[47] = (char) (chars3[11] ^ 8);
            chars3[46] = (char) (chars3[65] ^ 0x54);
            chars3[20] = (char) (chars3[28] ^ 0x49);
            chars3[26] = (char) (chars3[28] ^ 0x49);
            chars3[72] = (char) (chars3[11] ^ 0x13);
            chars3[6] = (char) (chars3[16] ^ 0x11);
            chars3[53] = (char) (chars3[71] ^ 9);
            chars3[69] = (char) (chars3[58] ^ 0);
            chars3[70] = (char) (chars3[28] ^ 0x55);
            chars3[3] = (char) (chars3[71] ^ 0x19);
            chars3[33] = (char) (chars3[72] ^ 0x1d);
            chars3[0] = (char) (chars3[74] ^ 0x33);
            chars3[59] = (char) (chars3[14] ^ 0xb);
            chars3[42] = (char) (chars3[4] ^ 6);
            chars3[57] = (char) (chars3[71] ^ 0x4c);
            chars3[38] = (char) (chars3[35] ^ 9);
            chars3[19] = (char) (chars3[33] ^ 0x1d);
            chars3[75] = (char) (chars3[47] ^ 3);
            chars3[7] = (char) (chars3[57] ^ 0x44);
            chars3[17] = (char) (chars3[59] ^ 0x4e);
            chars3[68] = (char) (chars3[59] ^ 8);
            chars3[54] = (char) (chars3[26] ^ 0x49);
            chars3[60] = (char) (chars3[4] ^ 0xd);
            chars3[62] = (char) (chars3[70] ^ 0x1a);
            chars3[52] = (char) (chars3[13] ^ 0x1b);
            chars3[41] = (char) (chars3[50] ^ 0xc);
            chars3[23] = (char) (chars3[24] ^ 0x47);
            chars3[22] = (char) (chars3[50] ^ 4);
            chars3[66] = (char) (chars3[47] ^ 0xb);
            chars3[12] = (char) (chars3[34] ^ 0x1b);
            chars3[51] = (char) (chars3[69] ^ 0);
            chars3[15] = (char) (chars3[71] ^ 2);
            chars3[40] = (char) (chars3[0] ^ 0x72);
            chars3[45] = (char) (chars3[62] ^ 0x4f);
            chars3[64] = (char) (chars3[67] ^ 1);
            chars3[36] = (char) (chars3[64] ^ 0x44);
            chars3[9] = (char) (chars3[0] ^ 0x33);
            chars3[21] = (char) (chars3[75] ^ 0x18);
            chars3[49] = (char) (chars3[60] ^ 0x44);
            chars3[5] = (char) (chars3[23] ^ 0x17);
            chars3[61] = (char) (chars3[10] ^ 0);
            chars3[1] = (char) (chars3[19] ^ 0x11);
            chars3[29] = (char) (chars3[38] ^ 3);
            chars3[25] = (char) (chars3[42] ^ 0x4f);
            chars3[39] = (char) (chars3[11] ^ 3);
            chars3[32] = (char) (chars3[4] ^ 0x1a);
            chars3[73] = (char) (chars3[1] ^ 0x33);
            chars3[76] = (char) (chars3[17] ^ 0x55);
            chars3[18] = (char) (chars3[73] ^ 0x74);
            chars3[63] = (char) (chars3[59] ^ 7);
            chars3[43] = (char) (chars3[66] ^ 1);
            chars3[8] = (char) (chars3[66] ^ 0x44);
            chars3[56] = (char) (chars3[8] ^ 0x4e);
            String value = new String(chars3).intern();
            // Thrown when the presence test fails, so the caller gets an IllegalArgumentException
            // rather than an object with a missing depot number.
            throw new IllegalArgumentException(value);
        }
        // getString returns null when the key maps to null and also when the stored value is not a
        // String. The presence test has already passed, so a null here means one of those two
        // cases.
        String depotNumber = bundle.getString(depotNumberKey);
        // A present but null or non-String depot number is rejected with a message separate from
        // the missing-key case, so the two failures can be told apart from the exception text
        // alone.
        if (depotNumber == null) {
            char[] chars4 = new char[67];
            chars4[32] = (char) (0x4583 ^ 0x45ed);
            chars4[26] = (char) (chars4[32] ^ 0x4e);
            chars4[39] = (char) (chars4[32] ^ 0xc);
            chars4[7] = (char) (chars4[32] ^ 0x1a);
            chars4[22] = (char) (chars4[7] ^ 6);
            chars4[16] = (char) (chars4[7] ^ 0x54);
            chars4[17] = (char) (chars4[7] ^ 0x1d);
            chars4[4] = (char) (chars4[7] ^ 0x19);
            chars4[1] = (char) (chars4[17] ^ 0x1b);
            chars4[2] = (char) (chars4[16] ^ 0x47);
            chars4[65] = (char) (chars4[7] ^ 0x11);
            chars4[58] = (char) (chars4[39] ^ 0xe);
            chars4[52] = (char) (chars4[22] ^ 0x16);
            chars4[3] = (char) (chars4[1] ^ 7);
            chars4[23] = (char) (chars4[65] ^ 0xe);
            chars4[9] = (char) (chars4[52] ^ 0x46);
            chars4[10] = (char) (chars4[4] ^ 0x19);
            chars4[40] = (char) (chars4[10] ^ 1);
            chars4[11] = (char) (chars4[40] ^ 0x1c);
            chars4[29] = (char) (chars4[22] ^ 0x52);
            chars4[18] = (char) (chars4[52] ^ 0x17);
            chars4[6] = (char) (chars4[10] ^ 0x1a);
            chars4[62] = (char) (chars4[39] ^ 3);
            chars4[54] = (char) (chars4[29] ^ 0x41);
            chars4[49] = (char) (chars4[39] ^ 0x11);
            chars4[41] = (char) (chars4[62] ^ 0x15);
            chars4[20] = (char) (chars4[26] ^ 0x4d);
            chars4[61] = (char) (chars4[58] ^ 0x1a);
            chars4[56] = (char) (chars4[62] ^ 0xf);
            chars4[8] = (char) (chars4[23] ^ 0x4b);
            chars4[48] = (char) (chars4[6] ^ 0xf);
            chars4[0] = (char) (chars4[58] ^ 0x2d);
            chars4[66] = (char) (chars4[9] ^ 0xc);
            chars4[25] = (char) (chars4[11] ^ 0xd);
            chars4[50] = (char) (chars4[39] ^ 0x11);
            chars4[63] = (char) (chars4[2] ^ 0xb);
            chars4[46] = (char) (chars4[26] ^ 0);
            chars4[31] = (char) (chars4[46] ^ 0x4f);
            chars4[37] = (char) (chars4[25] ^ 8);
            chars4[5] = (char) (chars4[7] ^ 0x11);
            chars4[35] = (char) (chars4[2] ^ 0x12);
            chars4[42] = (char) (chars4[49] ^ 0x53);
            chars4[53] = (char) (chars4[10] ^ 0x54);
            chars4[28] = (char) (chars4[17] ^ 0x1a);
            chars4[51] = (char) (chars4[0] ^ 0x24);
            chars4[64] = (char) (chars4[0] ^ 0x34);
            chars4[33] = (char) (chars4[5] ^ 0x48);
            chars4[60] = (char) (chars4[64] ^ 0x55);
            chars4[19] = (char) (chars4[0] ^ 0x61);
            chars4[55] = (char) (chars4[31] ^ 0x4f);
            chars4[38] = (char) (chars4[62] ^ 0x41);
            chars4[59] = (char) (chars4[29] ^ 0x4c);
            chars4[44] = (char) (chars4[11] ^ 8);
            chars4[36] = (char) (chars4[3] ^ 0x19);
            chars4[57] = (char) (chars4[42] ^ 0x55);
            chars4[14] = (char) (chars4[31] ^ 0xa);
            chars4[47] = (char) (chars4[63] ^ 0x1c);
            chars4[13] = (char) (chars4[36] ^ 0);
            chars4[45] = (char) (chars4[41] ^ 7);
            chars4[34] = (char) (chars4[2] ^ 9);
            chars4[21] = (char) (chars4[7] ^ 0x15);
            chars4[15] = (char) (chars4[66] ^ 0xc);
            chars4[43] = (char) (chars4[61] ^ 1);
            chars4[27] = (char) (chars4[29] ^ 0x41);
            chars4[30] = (char) (chars4[59] ^ 2);
            chars4[24] = (char) (chars4[35] ^ 0x10);
            chars4[12] = (char) (chars4[24] ^ 0x11);
            String value = new String(chars4).intern();
            throw new IllegalArgumentException(value);
        }
        // Key for the depot name. It is assembled only after the depot number has passed both of
        // its checks.
        char[] chars5 = new char[8];
        chars5[0] = (char) (0x1a7a ^ 0x1a09);
        chars5[3] = (char) (chars5[0] ^ 7);
        chars5[4] = (char) (chars5[3] ^ 0x1d);
        chars5[5] = (char) (chars5[4] ^ 0x1d);
        chars5[7] = (char) (chars5[0] ^ 0x16);
        chars5[6] = (char) (chars5[4] ^ 5);
        chars5[2] = (char) (chars5[4] ^ 0xb);
        chars5[1] = (char) (chars5[4] ^ 0x1c);
        String depotNameKey = new String(chars5).intern();
        // For the depot name, presence is tested with Bundle.containsKey directly, not through the
        // MiscUtils helper used for the depot number.
        if (!bundle.containsKey(depotNameKey)) {
            // Message for an absent depot-name key. It is built in this branch only and thrown
            // immediately after.
            char[] chars6 = new char[81];
            chars6[30] = (char) (0xffff9c62 ^ 0xffff9c11);
            chars6[21] = (char) (chars6[30] ^ 0x11);
            chars6[45] = (char) (chars6[21] ^ 0xd);
            chars6[7] = (char) (chars6[30] ^ 0x17);
            chars6[59] = (char) (chars6[45] ^ 1);
            chars6[14] = (char) (chars6[45] ^ 0xa);
            chars6[72] = (char) (chars6[14] ^ 4);
            chars6[27] = (char) (chars6[21] ^ 0x40);
            chars6[67] = (char) (chars6[14] ^ 1);
            chars6[33] = (char) (chars6[67] ^ 0xd);
            chars6[34] = (char) (chars6[33] ^ 0x1a);
            chars6[12] = (char) (chars6[27] ^ 0x57);
            chars6[54] = (char) (chars6[59] ^ 0xf);
            chars6[31] = (char) (chars6[30] ^ 0x53);
            chars6[4] = (char) (chars6[27] ^ 0x4b);
            chars6[69] = (char) (chars6[59] ^ 0xa);
            chars6[42] = (char) (chars6[34] ^ 0x17);
            chars6[32] = (char) (chars6[21] ^ 0xf);
            chars6[66] = (char) (chars6[27] ^ 0x4b);
            chars6[61] = (char) (chars6[27] ^ 0x43);
            chars6[13] = (char) (chars6[12] ^ 0x18);
            chars6[36] = (char) (chars6[27] ^ 0x4b);
            chars6[76] = (char) (chars6[7] ^ 0x32);
            chars6[25] = (char) (chars6[13] ^ 1);
            chars6[29] = (char) (chars6[31] ^ 0x49);
            chars6[46] = (char) (chars6[14] ^ 0);
            chars6[70] = (char) (chars6[45] ^ 0xa);
            chars6[23] = (char) (chars6[42] ^ 0xd);
            chars6[48] = (char) (chars6[54] ^ 0x41);
            chars6[22] = (char) (chars6[4] ^ 0x1d);
            chars6[47] = (char) (chars6[14] ^ 0x16);
            chars6[19] = (char) (chars6[25] ^ 0x1f);
            chars6[58] = (char) (chars6[54] ^ 0);
            chars6[2] = (char) (chars6[34] ^ 2);
            chars6[60] = (char) (chars6[67] ^ 0x44);
            chars6[79] = (char) (chars6[21] ^ 0x17);
            chars6[62] = (char) (chars6[30] ^ 0x1d);
            chars6[55] = (char) (chars6[30] ^ 5);
            chars6[1] = (char) (chars6[36] ^ 0xc);
            chars6[28] = (char) (chars6[29] ^ 0x49);
            chars6[41] = (char) (chars6[21] ^ 0xc);
            chars6[6] = (char) (chars6[27] ^ 0x47);
            chars6[53] = (char) (chars6[25] ^ 4);
            chars6[17] = (char) (chars6[27] ^ 2);
            chars6[26] = (char) (chars6[45] ^ 0xa);
            chars6[5] = (char) (chars6[79] ^ 7);
            chars6[44] = (char) (chars6[22] ^ 0x10);
            chars6[65] = (char) (chars6[47] ^ 0x1c);
            chars6[73] = (char) (chars6[61] ^ 0x14);
            chars6[68] = (char) (chars6[30] ^ 0x49);
            chars6[10] = (char) (chars6[36] ^ 0x1b);
            chars6[74] = (char) (chars6[59] ^ 2);
            chars6[8] = (char) (chars6[53] ^ 0x48);
            chars6[24] = (char) (chars6[73] ^ 1);
            chars6[40] = (char) (chars6[36] ^ 8);
            chars6[20] = (char) (chars6[73] ^ 0);
            chars6[35] = (char) (chars6[69] ^ 0x17);
            chars6[9] = (char) (chars6[2] ^ 0x10);
            chars6[51] = (char) (chars6[54] ^ 0x15);
            chars6[3] = (char) (chars6[66] ^ 0x1c);
            chars6[18] = (char) (chars6[3] ^ 0x57);
            chars6[39] = (char) (chars6[34] ^ 0x53);
            chars6[75] = (char) (chars6[26] ^ 0x11);
            chars6[56] = (char) (chars6[48] ^ 0x45);
            chars6[63] = (char) (chars6[36] ^ 0xd);
            chars6[43] = (char) (chars6[9] ^ 0x41);
            chars6[57] = (char) (chars6[76] ^ 0x76);
            chars6[16] = (char) (chars6[32] ^ 0x19);
            chars6[50] = (char) (chars6[31] ^ 0x4f);
            chars6[38] = (char) (chars6[6] ^ 2);
            chars6[71] = (char) (chars6[19] ^ 0x15);
            chars6[78] = (char) (chars6[2] ^ 0x1d);
            chars6[37] = (char) (chars6[42] ^ 0xa);
            chars6[0] = (char) (chars6[20] ^ 0x27);
            chars6[80] = (char) (chars6[7] ^ 1);
            chars6[77] = (char) (chars6[3] ^ 0x14);
            chars6[49] = (char) (chars6[57] ^ 0x4e);
            chars6[11] = (char) (chars6[18] ^ 0x45);
            chars6[64] = (char) (chars6[49] ^ 0x1c);
            chars6[52] = (char) (chars6[23] ^ 0x49);
            chars6[15] = (char) (chars6[1] ^ 0xb);
            String value = new String(chars6).intern();
            throw new IllegalArgumentException(value);
        }
        // As with the depot number, a mapping of a non-String type comes back as null here and is
        // treated like an explicit null.
        String depotName = bundle.getString(depotNameKey);
        // A null depot name is rejected, so every instance returned by fromBundle has non-null
        // depotNumber and depotName.
        if (depotName == null) {
            char[] chars7 = new char[70];
            chars7[37] = (char) (0xffffdf7f ^ 0xffffdf11);
            chars7[43] = (char) (chars7[37] ^ 0x1b);
            chars7[30] = (char) (chars7[37] ^ 0xf);
            chars7[17] = (char) (chars7[30] ^ 4);
            chars7[46] = (char) (chars7[17] ^ 0x12);
            chars7[64] = (char) (chars7[30] ^ 0x17);
            chars7[68] = (char) (chars7[30] ^ 4);
            chars7[54] = (char) (chars7[46] ^ 0x12);
            chars7[39] = (char) (chars7[64] ^ 0x1a);
            chars7[19] = (char) (chars7[37] ^ 0x4e);
            chars7[25] = (char) (chars7[68] ^ 0x17);
            chars7[48] = (char) (chars7[30] ^ 0x12);
            chars7[44] = (char) (chars7[64] ^ 2);
            chars7[20] = (char) (chars7[39] ^ 5);
            chars7[5] = (char) (chars7[48] ^ 0x16);
            chars7[45] = (char) (chars7[54] ^ 0x45);
            chars7[66] = (char) (chars7[46] ^ 0x1b);
            chars7[67] = (char) (chars7[44] ^ 1);
            chars7[27] = (char) (chars7[43] ^ 0x10);
            chars7[59] = (char) (chars7[27] ^ 0xb);
            chars7[24] = (char) (chars7[46] ^ 0x16);
            chars7[49] = (char) (chars7[17] ^ 0x45);
            chars7[57] = (char) (chars7[24] ^ 0);
            chars7[62] = (char) (chars7[30] ^ 0xd);
            chars7[9] = (char) (chars7[25] ^ 0x50);
            chars7[28] = (char) (chars7[37] ^ 0xa);
            chars7[23] = (char) (chars7[17] ^ 8);
            chars7[3] = (char) (chars7[25] ^ 7);
            chars7[21] = (char) (chars7[39] ^ 0x1f);
            chars7[42] = (char) (chars7[21] ^ 0x11);
            chars7[35] = (char) (chars7[59] ^ 0);
            chars7[22] = (char) (chars7[57] ^ 0x41);
            chars7[14] = (char) (chars7[9] ^ 0x4b);
            chars7[65] = (char) (chars7[44] ^ 0x15);
            chars7[4] = (char) (chars7[37] ^ 3);
            chars7[40] = (char) (chars7[37] ^ 2);
            chars7[10] = (char) (chars7[17] ^ 0x16);
            chars7[50] = (char) (chars7[54] ^ 0x15);
            chars7[32] = (char) (chars7[45] ^ 0);
            chars7[15] = (char) (chars7[54] ^ 0x11);
            chars7[53] = (char) (chars7[50] ^ 3);
            chars7[41] = (char) (chars7[19] ^ 0);
            chars7[36] = (char) (chars7[21] ^ 0x5e);
            chars7[56] = (char) (chars7[20] ^ 0x49);
            chars7[13] = (char) (chars7[28] ^ 0x10);
            chars7[0] = (char) (chars7[50] ^ 0x31);
            chars7[1] = (char) (chars7[3] ^ 7);
            chars7[34] = (char) (chars7[0] ^ 0x2e);
            chars7[33] = (char) (chars7[37] ^ 0);
            chars7[52] = (char) (chars7[20] ^ 0x1a);
            chars7[26] = (char) (chars7[62] ^ 7);
            chars7[31] = (char) (chars7[67] ^ 6);
            chars7[16] = (char) (chars7[57] ^ 0xd);
            chars7[55] = (char) (chars7[5] ^ 1);
            chars7[7] = (char) (chars7[39] ^ 0x18);
            chars7[69] = (char) (chars7[34] ^ 0x41);
            chars7[8] = (char) (chars7[34] ^ 0x4f);
            chars7[63] = (char) (chars7[24] ^ 0x41);
            chars7[47] = (char) (chars7[7] ^ 0x15);
            chars7[60] = (char) (chars7[31] ^ 6);
            chars7[11] = (char) (chars7[20] ^ 0x1c);
            chars7[58] = (char) (chars7[43] ^ 0x55);
            chars7[18] = (char) (chars7[62] ^ 0x4e);
            chars7[61] = (char) (chars7[14] ^ 5);
            chars7[12] = (char) (chars7[44] ^ 0x16);
            chars7[2] = (char) (chars7[8] ^ 0x47);
            chars7[38] = (char) (chars7[13] ^ 1);
            chars7[29] = (char) (chars7[48] ^ 0x53);
            chars7[6] = (char) (chars7[66] ^ 2);
            chars7[51] = (char) (chars7[50] ^ 0x11);
            String value = new String(chars7).intern();
            throw new IllegalArgumentException(value);
        }
        // Key for position. A missing entry is not an error, so no message array exists for this
        // key.
        char[] chars8 = new char[10];
        chars8[4] = (char) (0x11ef ^ 0x119a);
        chars8[5] = (char) (chars8[4] ^ 6);
        chars8[0] = (char) (chars8[4] ^ 6);
        chars8[1] = (char) (chars8[5] ^ 7);
        chars8[3] = (char) (chars8[1] ^ 0);
        chars8[6] = (char) (chars8[1] ^ 0x20);
        chars8[8] = (char) (chars8[4] ^ 0xd);
        chars8[2] = (char) (chars8[1] ^ 0x15);
        chars8[7] = (char) (chars8[2] ^ 4);
        chars8[9] = (char) (chars8[3] ^ 0);
        String positionKey = new String(chars8).intern();
        // Position is optional. For example, a bundle without this key gives position 0, and one
        // holding 3 under it gives 3. getInt also returns 0 when the key holds a value of another
        // type, so a wrong type cannot be told apart from an absent key.
        int position = bundle.containsKey(positionKey) ? bundle.getInt(positionKey) : 0;
        // Key for primary. It is built after position has been read, following the method's fixed
        // order.
        char[] chars9 = new char[10];
        chars9[2] = (char) (0x373c ^ 0x376c);
        chars9[9] = (char) (chars9[2] ^ 0x23);
        chars9[6] = (char) (chars9[2] ^ 0x22);
        chars9[7] = (char) (chars9[2] ^ 0x35);
        chars9[3] = (char) (chars9[7] ^ 0x17);
        chars9[8] = (char) (chars9[9] ^ 0);
        chars9[5] = (char) (chars9[8] ^ 0x14);
        chars9[1] = (char) (chars9[2] ^ 0x3e);
        chars9[0] = (char) (chars9[9] ^ 0x1a);
        chars9[4] = (char) (chars9[8] ^ 0x1c);
        String primaryKey = new String(chars9).intern();
        // primary has no default, so an absent key is an error. Testing presence first stops
        // getBoolean from silently turning a missing entry into false.
        if (!bundle.containsKey(primaryKey)) {
            // Message for a missing primary entry. It is thrown at once, so type, label and
            // visible are never looked at.
            char[] chars10 = new char[83];
            chars10[4] = (char) (0x647e ^ 0x6417);
            chars10[63] = (char) (chars10[4] ^ 8);
            chars10[10] = (char) (chars10[4] ^ 0x1b);
            chars10[33] = (char) (chars10[10] ^ 0x52);
            chars10[60] = (char) (chars10[10] ^ 0x13);
            chars10[44] = (char) (chars10[33] ^ 0x44);
            chars10[14] = (char) (chars10[44] ^ 1);
            chars10[24] = (char) (chars10[14] ^ 2);
            chars10[64] = (char) (chars10[33] ^ 0x4e);
            chars10[80] = (char) (chars10[14] ^ 9);
            chars10[35] = (char) (chars10[33] ^ 0x49);
            chars10[65] = (char) (chars10[4] ^ 0xd);
            chars10[21] = (char) (chars10[10] ^ 0x22);
            chars10[22] = (char) (chars10[21] ^ 0x22);
            chars10[82] = (char) (chars10[24] ^ 2);
            chars10[70] = (char) (chars10[60] ^ 0x5b);
            chars10[66] = (char) (chars10[14] ^ 0x17);
            chars10[42] = (char) (chars10[33] ^ 0x41);
            chars10[31] = (char) (chars10[64] ^ 7);
            chars10[6] = (char) (chars10[10] ^ 0x17);
            chars10[41] = (char) (chars10[21] ^ 0x70);
            chars10[53] = (char) (chars10[80] ^ 0x18);
            chars10[36] = (char) (chars10[22] ^ 1);
            chars10[12] = (char) (chars10[44] ^ 0x11);
            chars10[79] = (char) (chars10[21] ^ 0x31);
            chars10[39] = (char) (chars10[24] ^ 9);
            chars10[75] = (char) (chars10[22] ^ 7);
            chars10[76] = (char) (chars10[60] ^ 0xd);
            chars10[55] = (char) (chars10[14] ^ 0xd);
            chars10[77] = (char) (chars10[21] ^ 0x24);
            chars10[32] = (char) (chars10[12] ^ 6);
            chars10[73] = (char) (chars10[75] ^ 0x13);
            chars10[72] = (char) (chars10[12] ^ 0x10);
            chars10[7] = (char) (chars10[82] ^ 1);
            chars10[37] = (char) (chars10[65] ^ 0x17);
            chars10[69] = (char) (chars10[60] ^ 5);
            chars10[28] = (char) (chars10[70] ^ 0x49);
            chars10[58] = (char) (chars10[70] ^ 0x5f);
            chars10[48] = (char) (chars10[42] ^ 4);
            chars10[27] = (char) (chars10[39] ^ 0x1d);
            chars10[18] = (char) (chars10[79] ^ 0x43);
            chars10[9] = (char) (chars10[72] ^ 4);
            chars10[49] = (char) (chars10[24] ^ 0x14);
            chars10[78] = (char) (chars10[4] ^ 0x3f);
            chars10[16] = (char) (chars10[31] ^ 0x1d);
            chars10[46] = (char) (chars10[7] ^ 0);
            chars10[56] = (char) (chars10[7] ^ 5);
            chars10[59] = (char) (chars10[63] ^ 0x41);
            chars10[20] = (char) (chars10[31] ^ 7);
            chars10[54] = (char) (chars10[65] ^ 0x44);
            chars10[5] = (char) (chars10[79] ^ 0x13);
            chars10[13] = (char) (chars10[4] ^ 4);
            chars10[17] = (char) (chars10[16] ^ 0x54);
            chars10[62] = (char) (chars10[49] ^ 0x53);
            chars10[74] = (char) (chars10[75] ^ 0x14);
            chars10[71] = (char) (chars10[69] ^ 0);
            chars10[19] = (char) (chars10[69] ^ 0xd);
            chars10[29] = (char) (chars10[6] ^ 0x47);
            chars10[26] = (char) (chars10[5] ^ 0x17);
            chars10[43] = (char) (chars10[46] ^ 0xa);
            chars10[68] = (char) (chars10[60] ^ 8);
            chars10[81] = (char) (chars10[77] ^ 1);
            chars10[38] = (char) (chars10[13] ^ 4);
            chars10[3] = (char) (chars10[82] ^ 0x10);
            chars10[11] = (char) (chars10[16] ^ 0x13);
            chars10[23] = (char) (chars10[33] ^ 0x4f);
            chars10[0] = (char) (chars10[70] ^ 0x68);
            chars10[52] = (char) (chars10[23] ^ 0);
            chars10[8] = (char) (chars10[79] ^ 0x41);
            chars10[34] = (char) (chars10[74] ^ 0xc);
            chars10[67] = (char) (chars10[80] ^ 3);
            chars10[2] = (char) (chars10[73] ^ 0x17);
            chars10[1] = (char) (chars10[7] ^ 1);
            chars10[25] = (char) (chars10[37] ^ 1);
            chars10[51] = (char) (chars10[14] ^ 0xb);
            chars10[47] = (char) (chars10[42] ^ 0xe);
            chars10[61] = (char) (chars10[37] ^ 0x1d);
            chars10[45] = (char) (chars10[59] ^ 0);
            chars10[57] = (char) (chars10[54] ^ 0x56);
            chars10[50] = (char) (chars10[5] ^ 0x52);
            chars10[15] = (char) (chars10[57] ^ 0x18);
            chars10[30] = (char) (chars10[1] ^ 0x45);
            chars10[40] = (char) (chars10[67] ^ 8);
            String value = new String(chars10).intern();
            throw new IllegalArgumentException(value);
        }
        // Reached only when the key exists. A stored non-boolean still reads as false here rather
        // than raising an error.
        boolean primary = bundle.getBoolean(primaryKey);
        char[] chars11 = new char[9];
        chars11[4] = (char) (0x6d1f ^ 0x6d6b);
        chars11[6] = (char) (chars11[4] ^ 0xd);
        chars11[7] = (char) (chars11[6] ^ 9);
        chars11[0] = (char) (chars11[4] ^ 0x10);
        chars11[5] = (char) (chars11[6] ^ 0x2d);
        chars11[2] = (char) (chars11[0] ^ 0x14);
        chars11[3] = (char) (chars11[4] ^ 0x1b);
        chars11[1] = (char) (chars11[3] ^ 0xa);
        chars11[8] = (char) (chars11[2] ^ 0x15);
        // Key for type. If it is absent the method falls back to DepotType.DWP; if it is present
        // it must hold a non-null DepotType.
        String typeKey = new String(chars11).intern();
        DepotType type;
        // Presence alone decides between the stored value and the default. A stored null is not
        // treated as absent.
        if (bundle.containsKey(typeKey)) {
            // Checks that DepotType implements Parcelable or Serializable. If it implements
            // neither, reading fails with UnsupportedOperationException, which keeps a problem
            // with the type apart from the IllegalArgumentException used for bad bundle contents.
            if (!Parcelable.class.isAssignableFrom(DepotType.class)
                    && !Serializable.class.isAssignableFrom(DepotType.class)) {
                // getName gives the fully qualified class name of DepotType, which begins the
                // error message.
                String name = DepotType.class.getName();
                char[] chars12 = new char[62];
                chars12[57] = (char) (0x4be3 ^ 0x4ba6);
                chars12[33] = (char) (chars12[57] ^ 0x2c);
                chars12[37] = (char) (chars12[57] ^ 0x3f);
                chars12[32] = (char) (chars12[33] ^ 0x1b);
                chars12[14] = (char) (chars12[37] ^ 0xe);
                chars12[47] = (char) (chars12[57] ^ 0x30);
                chars12[12] = (char) (chars12[47] ^ 0x10);
                chars12[10] = (char) (chars12[33] ^ 0xc);
                chars12[15] = (char) (chars12[37] ^ 0x5a);
                chars12[13] = (char) (chars12[57] ^ 0x2b);
                chars12[11] = (char) (chars12[14] ^ 0x19);
                chars12[34] = (char) (chars12[47] ^ 0x14);
                chars12[2] = (char) (chars12[33] ^ 0x1c);
                chars12[23] = (char) (chars12[37] ^ 0x18);
                chars12[38] = (char) (chars12[34] ^ 0);
                chars12[41] = (char) (chars12[2] ^ 0x10);
                chars12[19] = (char) (chars12[34] ^ 2);
                chars12[22] = (char) (chars12[57] ^ 0x24);
                chars12[52] = (char) (chars12[19] ^ 6);
                chars12[58] = (char) (chars12[19] ^ 0xd);
                chars12[6] = (char) (chars12[11] ^ 4);
                chars12[27] = (char) (chars12[22] ^ 0xe);
                chars12[17] = (char) (chars12[22] ^ 0);
                chars12[59] = (char) (chars12[15] ^ 0x55);
                chars12[7] = (char) (chars12[41] ^ 8);
                chars12[36] = (char) (chars12[7] ^ 4);
                chars12[21] = (char) (chars12[13] ^ 2);
                chars12[28] = (char) (chars12[52] ^ 0x17);
                chars12[26] = (char) (chars12[2] ^ 0x55);
                chars12[1] = (char) (chars12[36] ^ 4);
                chars12[40] = (char) (chars12[14] ^ 0x18);
                chars12[49] = (char) (chars12[32] ^ 6);
                chars12[60] = (char) (chars12[58] ^ 3);
                chars12[30] = (char) (chars12[23] ^ 0x31);
                chars12[18] = (char) (chars12[32] ^ 0);
                chars12[48] = (char) (chars12[49] ^ 7);
                chars12[29] = (char) (chars12[15] ^ 0);
                chars12[61] = (char) (chars12[41] ^ 0x4b);
                chars12[24] = (char) (chars12[21] ^ 0);
                chars12[50] = (char) (chars12[52] ^ 0x45);
                chars12[3] = (char) (chars12[2] ^ 6);
                chars12[46] = (char) (chars12[11] ^ 0);
                chars12[44] = (char) (chars12[24] ^ 0x1e);
                chars12[9] = (char) (chars12[50] ^ 0x4c);
                chars12[5] = (char) (chars12[9] ^ 0x4c);
                chars12[54] = (char) (chars12[24] ^ 0xd);
                chars12[35] = (char) (chars12[50] ^ 0x4c);
                chars12[53] = (char) (chars12[13] ^ 0x4e);
                chars12[8] = (char) (chars12[7] ^ 0x1d);
                chars12[39] = (char) (chars12[50] ^ 0x42);
                chars12[25] = (char) (chars12[18] ^ 0x17);
                chars12[31] = (char) (chars12[50] ^ 0x45);
                chars12[0] = (char) (chars12[1] ^ 0x4d);
                chars12[20] = (char) (chars12[9] ^ 9);
                chars12[42] = (char) (chars12[8] ^ 0x50);
                chars12[55] = (char) (chars12[41] ^ 0xb);
                chars12[56] = (char) (chars12[21] ^ 0x4c);
                chars12[43] = (char) (chars12[8] ^ 0x1f);
                chars12[4] = (char) (chars12[52] ^ 0x11);
                chars12[45] = (char) (chars12[36] ^ 0x49);
                chars12[51] = (char) (chars12[60] ^ 0xf);
                chars12[16] = (char) (chars12[2] ^ 0x25);
                // The class name is followed by the generated text, so the message names the exact
                // type that was refused.
                String message = name.concat(new String(chars12).intern());
                throw new UnsupportedOperationException(message);
            }
            // Bundle.get returns the raw stored object. The cast throws ClassCastException, which
            // is not caught here, when the entry holds something other than a DepotType or null.
            type = (DepotType) bundle.get(typeKey);
            // An explicit null under the type key is an error, not a cue to use the default. Only
            // an absent key selects DWP.
            if (type == null) {
                // Message for a present but null type. As with the other messages, the seed slot
                // is assigned first and every other slot depends on slots filled before it.
                char[] chars13 = new char[71];
                chars13[53] = (char) (0xffffa506 ^ 0xffffa575);
                chars13[30] = (char) (chars13[53] ^ 0x53);
                chars13[38] = (char) (chars13[53] ^ 0x1d);
                chars13[68] = (char) (chars13[53] ^ 6);
                chars13[47] = (char) (chars13[30] ^ 0x57);
                chars13[35] = (char) (chars13[30] ^ 0x4f);
                chars13[13] = (char) (chars13[38] ^ 1);
                chars13[61] = (char) (chars13[53] ^ 6);
                chars13[60] = (char) (chars13[61] ^ 0x1b);
                chars13[19] = (char) (chars13[53] ^ 0x51);
                chars13[18] = (char) (chars13[19] ^ 0x47);
                chars13[62] = (char) (chars13[47] ^ 0x1b);
                chars13[12] = (char) (chars13[62] ^ 0x1c);
                chars13[51] = (char) (chars13[12] ^ 0);
                chars13[52] = (char) (chars13[35] ^ 0xe);
                chars13[55] = (char) (chars13[51] ^ 0x15);
                chars13[50] = (char) (chars13[61] ^ 0x55);
                chars13[70] = (char) (chars13[30] ^ 0xe);
                chars13[65] = (char) (chars13[13] ^ 0x19);
                chars13[31] = (char) (chars13[19] ^ 0x43);
                chars13[5] = (char) (chars13[30] ^ 0x45);
                chars13[21] = (char) (chars13[61] ^ 0x1c);
                chars13[23] = (char) (chars13[5] ^ 0x45);
                chars13[17] = (char) (chars13[65] ^ 6);
                chars13[1] = (char) (chars13[5] ^ 0x17);
                chars13[2] = (char) (chars13[51] ^ 0x17);
                chars13[63] = (char) (chars13[62] ^ 0);
                chars13[66] = (char) (chars13[21] ^ 8);
                chars13[64] = (char) (chars13[55] ^ 0x45);
                chars13[11] = (char) (chars13[51] ^ 0x15);
                chars13[15] = (char) (chars13[53] ^ 0x27);
                chars13[56] = (char) (chars13[17] ^ 0x14);
                chars13[3] = (char) (chars13[21] ^ 0x1c);
                chars13[67] = (char) (chars13[21] ^ 5);
                chars13[8] = (char) (chars13[67] ^ 0x4c);
                chars13[20] = (char) (chars13[52] ^ 0x41);
                chars13[36] = (char) (chars13[21] ^ 7);
                chars13[39] = (char) (chars13[38] ^ 0x1b);
                chars13[40] = (char) (chars13[5] ^ 9);
                chars13[22] = (char) (chars13[36] ^ 0x1d);
                chars13[54] = (char) (chars13[68] ^ 6);
                chars13[16] = (char) (chars13[55] ^ 0x1c);
                chars13[9] = (char) (chars13[65] ^ 0x54);
                chars13[44] = (char) (chars13[17] ^ 5);
                chars13[26] = (char) (chars13[64] ^ 0x52);
                chars13[7] = (char) (chars13[9] ^ 0x56);
                chars13[32] = (char) (chars13[61] ^ 6);
                chars13[25] = (char) (chars13[38] ^ 0xf);
                chars13[49] = (char) (chars13[35] ^ 0x1c);
                chars13[33] = (char) (chars13[1] ^ 0x52);
                chars13[59] = (char) (chars13[25] ^ 0x41);
                chars13[43] = (char) (chars13[7] ^ 0x16);
                chars13[57] = (char) (chars13[33] ^ 0);
                chars13[0] = (char) (chars13[54] ^ 0x32);
                chars13[34] = (char) (chars13[25] ^ 0xf);
                chars13[24] = (char) (chars13[15] ^ 0x39);
                chars13[37] = (char) (chars13[51] ^ 0x5d);
                chars13[6] = (char) (chars13[15] ^ 0x3a);
                chars13[29] = (char) (chars13[34] ^ 0xa);
                chars13[28] = (char) (chars13[50] ^ 0x45);
                chars13[14] = (char) (chars13[34] ^ 0x1a);
                chars13[69] = (char) (chars13[68] ^ 0x10);
                chars13[46] = (char) (chars13[61] ^ 0x55);
                chars13[10] = (char) (chars13[6] ^ 0xa);
                chars13[4] = (char) (chars13[22] ^ 0x1e);
                chars13[45] = (char) (chars13[4] ^ 0x19);
                chars13[48] = (char) (chars13[46] ^ 0x41);
                chars13[41] = (char) (chars13[29] ^ 8);
                chars13[27] = (char) (chars13[51] ^ 0x1b);
                chars13[58] = (char) (chars13[57] ^ 0x41);
                chars13[42] = (char) (chars13[11] ^ 0x45);
                String value = new String(chars13).intern();
                throw new IllegalArgumentException(value);
            }
        } else {
            // The default applies only when the key is missing entirely. On this path type is
            // non-null without consulting the bundle.
            type = DepotType.DWP;
        }
        // Key for label. It is built after type has been settled on one of the three paths above.
        char[] chars14 = new char[11];
        chars14[10] = (char) (0x1943 ^ 0x1939);
        chars14[5] = (char) (chars14[10] ^ 0x14);
        chars14[1] = (char) (chars14[5] ^ 0);
        chars14[4] = (char) (chars14[1] ^ 0x1c);
        chars14[7] = (char) (chars14[4] ^ 0x1e);
        chars14[6] = (char) (chars14[7] ^ 0xd);
        chars14[3] = (char) (chars14[10] ^ 0x1f);
        chars14[2] = (char) (chars14[3] ^ 0x11);
        chars14[8] = (char) (chars14[6] ^ 0x23);
        chars14[0] = (char) (chars14[8] ^ 0x2b);
        chars14[9] = (char) (chars14[7] ^ 0);
        String labelKey = new String(chars14).intern();
        // The label key must exist even though its value may be null. A bundle without the key
        // fails here, while one mapping it to null passes.
        if (!bundle.containsKey(labelKey)) {
            // Message for a missing label key. It is the last required-entry failure the method
            // can raise.
            char[] chars15 = new char[84];
            chars15[53] = (char) (0x4796 ^ 0x47f9);
            chars15[31] = (char) (chars15[53] ^ 0x4f);
            chars15[15] = (char) (chars15[31] ^ 0x4e);
            chars15[12] = (char) (chars15[31] ^ 0x55);
            chars15[57] = (char) (chars15[31] ^ 0x41);
            chars15[25] = (char) (chars15[12] ^ 0x14);
            chars15[6] = (char) (chars15[53] ^ 0xa);
            chars15[76] = (char) (chars15[12] ^ 0);
            chars15[45] = (char) (chars15[12] ^ 0x11);
            chars15[10] = (char) (chars15[12] ^ 7);
            chars15[48] = (char) (chars15[15] ^ 1);
            chars15[41] = (char) (chars15[6] ^ 2);
            chars15[51] = (char) (chars15[10] ^ 0x52);
            chars15[36] = (char) (chars15[51] ^ 0x49);
            chars15[82] = (char) (chars15[45] ^ 0x11);
            chars15[65] = (char) (chars15[48] ^ 1);
            chars15[58] = (char) (chars15[57] ^ 0x17);
            chars15[5] = (char) (chars15[41] ^ 0x15);
            chars15[79] = (char) (chars15[41] ^ 0x31);
            chars15[30] = (char) (chars15[6] ^ 0x47);
            chars15[8] = (char) (chars15[25] ^ 0x41);
            chars15[47] = (char) (chars15[76] ^ 0x11);
            chars15[60] = (char) (chars15[36] ^ 0x49);
            chars15[20] = (char) (chars15[48] ^ 1);
            chars15[24] = (char) (chars15[48] ^ 1);
            chars15[9] = (char) (chars15[31] ^ 0x41);
            chars15[64] = (char) (chars15[5] ^ 0x13);
            chars15[39] = (char) (chars15[51] ^ 0x49);
            chars15[35] = (char) (chars15[82] ^ 0x18);
            chars15[2] = (char) (chars15[79] ^ 0x27);
            chars15[50] = (char) (chars15[48] ^ 0x1c);
            chars15[75] = (char) (chars15[6] ^ 4);
            chars15[54] = (char) (chars15[47] ^ 0x10);
            chars15[78] = (char) (chars15[53] ^ 0x1b);
            chars15[69] = (char) (chars15[75] ^ 8);
            chars15[83] = (char) (chars15[35] ^ 8);
            chars15[49] = (char) (chars15[24] ^ 0xb);
            chars15[17] = (char) (chars15[39] ^ 0x49);
            chars15[43] = (char) (chars15[15] ^ 0xf);
            chars15[70] = (char) (chars15[58] ^ 0x12);
            chars15[7] = (char) (chars15[43] ^ 5);
            chars15[3] = (char) (chars15[24] ^ 0x1b);
            chars15[63] = (char) (chars15[70] ^ 0x44);
            chars15[72] = (char) (chars15[57] ^ 5);
            chars15[62] = (char) (chars15[12] ^ 0x1b);
            chars15[67] = (char) (chars15[41] ^ 0x15);
            chars15[13] = (char) (chars15[63] ^ 0x4d);
            chars15[1] = (char) (chars15[30] ^ 0x47);
            chars15[14] = (char) (chars15[8] ^ 0x45);
            chars15[71] = (char) (chars15[62] ^ 0x54);
            chars15[55] = (char) (chars15[43] ^ 0x41);
            chars15[0] = (char) (chars15[3] ^ 0x27);
            chars15[27] = (char) (chars15[75] ^ 0x23);
            chars15[77] = (char) (chars15[54] ^ 0x18);
            chars15[81] = (char) (chars15[25] ^ 0xd);
            chars15[28] = (char) (chars15[81] ^ 0);
            chars15[38] = (char) (chars15[8] ^ 0x53);
            chars15[32] = (char) (chars15[1] ^ 0xc);
            chars15[22] = (char) (chars15[9] ^ 4);
            chars15[73] = (char) (chars15[81] ^ 9);
            chars15[80] = (char) (chars15[2] ^ 0x10);
            chars15[33] = (char) (chars15[35] ^ 0x1e);
            chars15[61] = (char) (chars15[6] ^ 4);
            chars15[37] = (char) (chars15[81] ^ 0x1f);
            chars15[44] = (char) (chars15[50] ^ 0x1d);
            chars15[34] = (char) (chars15[63] ^ 0);
            chars15[40] = (char) (chars15[58] ^ 0x18);
            chars15[52] = (char) (chars15[65] ^ 0);
            chars15[68] = (char) (chars15[58] ^ 0x19);
            chars15[16] = (char) (chars15[54] ^ 0);
            chars15[26] = (char) (chars15[64] ^ 0xd);
            chars15[59] = (char) (chars15[71] ^ 0x5f);
            chars15[19] = (char) (chars15[44] ^ 7);
            chars15[18] = (char) (chars15[62] ^ 0x4c);
            chars15[29] = (char) (chars15[3] ^ 0xf);
            chars15[46] = (char) (chars15[78] ^ 0x54);
            chars15[56] = (char) (chars15[9] ^ 9);
            chars15[23] = (char) (chars15[25] ^ 0x13);
            chars15[4] = (char) (chars15[73] ^ 0xc);
            chars15[42] = (char) (chars15[58] ^ 0x56);
            chars15[66] = (char) (chars15[53] ^ 0xb);
            chars15[74] = (char) (chars15[42] ^ 0x46);
            chars15[11] = (char) (chars15[52] ^ 9);
            chars15[21] = (char) (chars15[44] ^ 0x1a);
            String value = new String(chars15).intern();
            throw new IllegalArgumentException(value);
        }
        // Stored as returned, with no further check. getString gives null for an explicit null
        // mapping or a non-String value, and label then stays null in the result.
        String label = bundle.getString(labelKey);
        // Key for visible. A missing entry is allowed, so no error message goes with it.
        char[] chars16 = new char[8];
        chars16[3] = (char) (0xfffff33a ^ 0xfffff34d);
        chars16[0] = (char) (chars16[3] ^ 4);
        chars16[7] = (char) (chars16[3] ^ 0x19);
        chars16[4] = (char) (chars16[7] ^ 0x27);
        chars16[5] = (char) (chars16[3] ^ 0x14);
        chars16[1] = (char) (chars16[4] ^ 0x21);
        chars16[2] = (char) (chars16[7] ^ 1);
        chars16[6] = (char) (chars16[2] ^ 0);
        String visibleKey = new String(chars16).intern();
        // Optional with a default of true. An absent key gives true, and a stored false gives
        // false. A stored non-boolean makes getBoolean return false, not the true default.
        boolean visible = bundle.containsKey(visibleKey) ? bundle.getBoolean(visibleKey) : true;
        // The values are passed by position in the constructor's parameter order. type is non-null
        // on every path that reaches this line, so the constructor's check always receives a real
        // value.
        return new DepotArgs(depotNumber, depotName, primary, label, position, type, visible);
    }

    /**
     * Field-by-field equality over all seven fields. This matches hashCode, which mixes the same
     * seven, so equal instances produce equal hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: an instance always equals itself, without comparing any fields.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. The class is final, so no subclass can make equality
        // asymmetric.
        if (!(obj instanceof DepotArgs)) {
            return false;
        }
        DepotArgs depotArgs = (DepotArgs) obj;
        // The string fields go through Checks.nullSafeEquals, and the primitives compare by value.
        // type compares by reference with !=. The || chain stops at the first mismatch.
        if (!Checks.nullSafeEquals(this.depotNumber, depotArgs.depotNumber) || !Checks.nullSafeEquals(this.depotName, depotArgs.depotName) || this.primary != depotArgs.primary || !Checks.nullSafeEquals(this.label, depotArgs.label) || this.position != depotArgs.position || this.type != depotArgs.type || this.visible != depotArgs.visible) {
            return false;
        }
        return true;
    }

    /**
     * Builds the hash with the common multiply-by-31 pattern. int overflow wraps silently, which
     * Java defines, and a wrapped value is still a valid hash.
     */
    @Override
    public final int hashCode() {
        // Starts from depotNumber's hash times 31. For example, a depot number of "a", whose
        // hashCode is 97, gives 3007.
        int result = this.depotNumber.hashCode() * 31;
        // MiscUtils2.combineHash receives the depot name, the running value and 31. Its result
        // becomes the running hash from here on.
        int combineHash = MiscUtils2.combineHash(this.depotName, result, 31);
        // Adds 1 for a primary depot or 0 otherwise, then multiplies by 31. A running value of 10
        // becomes 341 when primary is true and 310 when it is false.
        int withPrimary = (combineHash + (this.primary ? 1 : 0)) * 31;
        String str = this.label;
        // A null label adds 0, which fits equals treating two null labels as equal. Continuing the
        // example, 341 with label "a" gives (341 + 97) * 31 = 13578.
        int withLabel = (withPrimary + (str == null ? 0 : str.hashCode())) * 31;
        // Position is folded in through ModeTables.combineHash, with the same multiplier 31 passed
        // in.
        int withPosition = ModeTables.combineHash(this.position, withLabel, 31);
        // Adds type's hash before multiplying. type is never null for an instance built through
        // fromBundle.
        int withType = (this.type.hashCode() + withPosition) * 31;
        // The last step adds the visible flag without a further multiply. Two instances that
        // differ only in visible therefore have hashes exactly 1 apart.
        return withType + (this.visible ? 1 : 0);
    }

    /**
     * Renders all seven fields in declaration order. Each fixed text piece is assembled from its
     * own char array and appended, followed by the matching field value.
     */
    @Override
    public final String toString() {
        char[] chars = new char[32];
        chars[12] = (char) (0xffffe015 ^ 0xffffe072);
        chars[15] = (char) (chars[12] ^ 6);
        chars[21] = (char) (chars[15] ^ 0x20);
        chars[18] = (char) (chars[15] ^ 4);
        chars[5] = (char) (chars[18] ^ 0x16);
        chars[24] = (char) (chars[18] ^ 0x16);
        chars[4] = (char) (chars[18] ^ 0);
        chars[8] = (char) (chars[12] ^ 0xe);
        chars[11] = (char) (chars[18] ^ 0xa);
        chars[10] = (char) (chars[11] ^ 3);
        chars[7] = (char) (chars[11] ^ 0x2b);
        chars[13] = (char) (chars[5] ^ 0x35);
        chars[26] = (char) (chars[15] ^ 0x15);
        chars[23] = (char) (chars[18] ^ 2);
        chars[29] = (char) (chars[23] ^ 0xb);
        chars[22] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[18] ^ 3);
        chars[19] = (char) (chars[11] ^ 1);
        chars[16] = (char) (chars[12] ^ 0);
        chars[28] = (char) (chars[12] ^ 0x13);
        chars[31] = (char) (chars[26] ^ 0x49);
        chars[20] = (char) (chars[31] ^ 0x49);
        chars[17] = (char) (chars[20] ^ 0x19);
        chars[27] = (char) (chars[18] ^ 0xc);
        chars[3] = (char) (chars[20] ^ 6);
        chars[25] = (char) (chars[27] ^ 0x41);
        chars[9] = (char) (chars[22] ^ 0x13);
        chars[1] = (char) (chars[11] ^ 0xa);
        chars[0] = (char) (chars[9] ^ 0x33);
        chars[6] = (char) (chars[4] ^ 0xd);
        chars[14] = (char) (chars[20] ^ 6);
        chars[30] = (char) (chars[13] ^ 0x23);
        String value = new String(chars).intern();
        // StringBuilder.append writes "null" for a null reference, so a directly built instance
        // with a null depotNumber still prints without an exception.
        StringBuilder sb = new StringBuilder(value).append(this.depotNumber);
        char[] chars2 = new char[11];
        chars2[7] = (char) (0xffffcb98 ^ 0xffffcbec);
        chars2[0] = (char) (chars2[7] ^ 0x58);
        chars2[3] = (char) (chars2[0] ^ 0x59);
        chars2[10] = (char) (chars2[7] ^ 0x49);
        chars2[1] = (char) (chars2[10] ^ 0x1d);
        chars2[5] = (char) (chars2[3] ^ 1);
        chars2[4] = (char) (chars2[3] ^ 0x17);
        chars2[8] = (char) (chars2[3] ^ 0x19);
        chars2[9] = (char) (chars2[1] ^ 0x45);
        chars2[2] = (char) (chars2[5] ^ 7);
        chars2[6] = (char) (chars2[9] ^ 0xc);
        String str = new String(chars2).intern();
        // The depot name follows its own generated text piece. A null name prints as "null" here.
        StringBuilder sb2 = sb.append(str).append(this.depotName);
        char[] chars3 = new char[13];
        chars3[1] = (char) (0xfffff18d ^ 0xfffff1ad);
        chars3[11] = (char) (chars3[1] ^ 0x53);
        chars3[0] = (char) (chars3[11] ^ 0x5f);
        chars3[7] = (char) (chars3[0] ^ 0x4b);
        chars3[9] = (char) (chars3[1] ^ 0x45);
        chars3[4] = (char) (chars3[11] ^ 0x23);
        chars3[3] = (char) (chars3[0] ^ 0x42);
        chars3[5] = (char) (chars3[9] ^ 0x17);
        chars3[10] = (char) (chars3[0] ^ 0x5f);
        chars3[6] = (char) (chars3[3] ^ 1);
        chars3[2] = (char) (chars3[11] ^ 0x1a);
        chars3[12] = (char) (chars3[9] ^ 0x58);
        chars3[8] = (char) (chars3[5] ^ 0);
        String str2 = new String(chars3).intern();
        // primary is appended as the text true or false.
        StringBuilder sb4 = sb2.append(str2).append(this.primary);
        char[] chars4 = new char[14];
        chars4[0] = (char) (0xffff9bf8 ^ 0xffff9bd4);
        chars4[11] = (char) (chars4[0] ^ 0x40);
        chars4[3] = (char) (chars4[0] ^ 0x42);
        chars4[12] = (char) (chars4[11] ^ 0x16);
        chars4[9] = (char) (chars4[0] ^ 0x40);
        chars4[8] = (char) (chars4[0] ^ 0x4d);
        chars4[4] = (char) (chars4[0] ^ 0x58);
        chars4[2] = (char) (chars4[12] ^ 0x13);
        chars4[1] = (char) (chars4[11] ^ 0x4c);
        chars4[10] = (char) (chars4[2] ^ 0x2b);
        chars4[13] = (char) (chars4[8] ^ 0x5c);
        chars4[6] = (char) (chars4[4] ^ 6);
        chars4[5] = (char) (chars4[8] ^ 4);
        chars4[7] = (char) (chars4[13] ^ 0x53);
        String str3 = new String(chars4).intern();
        // A null label, which fromBundle allows, prints as "null".
        StringBuilder sb6 = sb4.append(str3).append(this.label);
        char[] chars5 = new char[13];
        chars5[2] = (char) (0x5a31 ^ 0x5a42);
        chars5[0] = (char) (chars5[2] ^ 0x5f);
        chars5[11] = (char) (chars5[0] ^ 0x58);
        chars5[6] = (char) (chars5[0] ^ 0x59);
        chars5[8] = (char) (chars5[0] ^ 0x78);
        chars5[12] = (char) (chars5[8] ^ 0x69);
        chars5[9] = (char) (chars5[12] ^ 0x58);
        chars5[4] = (char) (chars5[0] ^ 0x4d);
        chars5[1] = (char) (chars5[9] ^ 0x45);
        chars5[5] = (char) (chars5[12] ^ 0x49);
        chars5[3] = (char) (chars5[2] ^ 7);
        chars5[10] = (char) (chars5[8] ^ 0x2c);
        chars5[7] = (char) (chars5[0] ^ 0x5f);
        String str4 = new String(chars5).intern();
        // position is appended in decimal, including a minus sign for negative values.
        StringBuilder sb8 = sb6.append(str4).append(this.position);
        char[] chars6 = new char[12];
        chars6[7] = (char) (0x2535 ^ 0x2561);
        chars6[4] = (char) (chars6[7] ^ 0x24);
        chars6[9] = (char) (chars6[7] ^ 0x24);
        chars6[10] = (char) (chars6[7] ^ 0x31);
        chars6[11] = (char) (chars6[9] ^ 0x4d);
        chars6[3] = (char) (chars6[4] ^ 0x15);
        chars6[2] = (char) (chars6[9] ^ 0x14);
        chars6[5] = (char) (chars6[9] ^ 0x1f);
        chars6[1] = (char) (chars6[3] ^ 0x45);
        chars6[0] = (char) (chars6[2] ^ 0x48);
        chars6[6] = (char) (chars6[0] ^ 0x58);
        chars6[8] = (char) (chars6[7] ^ 0x2d);
        String str5 = new String(chars6).intern();
        // type is appended through its toString. A null type prints as "null".
        StringBuilder sb10 = sb8.append(str5).append(this.type);
        char[] chars7 = new char[11];
        chars7[8] = (char) (0x167b ^ 0x1614);
        chars7[9] = (char) (chars7[8] ^ 1);
        chars7[7] = (char) (chars7[9] ^ 0xd);
        chars7[3] = (char) (chars7[7] ^ 0xb);
        chars7[1] = (char) (chars7[3] ^ 0x48);
        chars7[2] = (char) (chars7[9] ^ 0x1d);
        chars7[5] = (char) (chars7[9] ^ 0x19);
        chars7[0] = (char) (chars7[1] ^ 0xc);
        chars7[4] = (char) (chars7[5] ^ 0x18);
        chars7[10] = (char) (chars7[4] ^ 0x52);
        chars7[6] = (char) (chars7[2] ^ 0x3a);
        String str6 = new String(chars7).intern();
        // This text piece is appended with no field value after it. visible is added by the helper
        // call below.
        StringBuilder sb12 = sb10.append(str6);
        // One-character text that goes to the helper along with the flag.
        char[] chars8 = new char[1];
        chars8[0] = (char) (0x1053 ^ 0x107a);
        String str7 = new String(chars8).intern();
        // ConcatUtils.appendFlag receives the builder, the visible flag and the one-character
        // text. Its return value is the method's result, so any closing text comes from that
        // helper.
        return ConcatUtils.appendFlag(sb12, this.visible, str7);
    }
}
