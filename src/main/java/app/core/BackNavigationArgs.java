/*
 * Carries the single navigation argument, a BackNavigationTarget, and rebuilds it from an Android
 * Bundle. fromBundle first asks MiscUtils.containsKeyWithLoader whether the entry is present. It
 * then checks that the target type is Parcelable or Serializable, reads the value under a key
 * built at call time, and wraps it. Each of the three failure cases ends in an exception rather
 * than a default. equals, hashCode and toString all work only from the one target field. Every
 * literal text the class uses, including the argument name, the key, the error messages and the
 * toString decoration, is assembled from char arrays each time it is needed.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;

import java.io.Serializable;

/**
 * Immutable holder. Its only state is the final target field, set once in the constructor and
 * never changed by any method. Implementing NavArgs lets the navigation library use it as a
 * destination's argument type.
 */
public final class BackNavigationArgs implements NavArgs {
    /**
     * Public and final, so callers read it directly. It can be null only when the constructor is
     * called directly with null, because fromBundle rejects a null value before constructing.
     */
    public final BackNavigationTarget target;

    /**
     * Stores the reference as given, with no null or type check. All validation happens in
     * fromBundle.
     */
    public BackNavigationArgs(BackNavigationTarget target) {
        this.target = target;
    }

    // All strings below are assembled at runtime from XOR-encoded characters.
    public static final BackNavigationArgs fromBundle(Bundle bundle) {
        // Six slots, and the six assignments below write indices 2, 4, 0, 1, 5 and 3 once each, so
        // no slot keeps its zero default. Slot 2 is the only one set from two literals. Every
        // other slot XORs an already written slot with a small constant.
        char[] argChars = new char[6];
        argChars[2] = (char) (0x171d ^ 0x1773);
        // Reads argChars[2], so it must stay after the assignment above it. If it were moved
        // earlier, it would XOR against the zero default and produce a different character. The
        // same ordering rule holds for every chained assignment in this method and in toString.
        argChars[4] = (char) (argChars[2] ^ 2);
        argChars[0] = (char) (argChars[2] ^ 0xc);
        argChars[1] = (char) (argChars[4] ^ 0x19);
        argChars[5] = (char) (argChars[0] ^ 7);
        argChars[3] = (char) (argChars[4] ^ 8);
        // intern returns the pooled instance for these contents, so repeated calls pass the same
        // String object to the helper. Bundle lookups compare by content, so they behave the same
        // either way.
        String argument = new String(argChars).intern();
        // Class object passed to the helper together with the bundle, the argument name and the
        // key.
        Class<BackNavigationArgs> argsClass = BackNavigationArgs.class;
        // Twenty slots, and the assignments below cover indices 0 through 19 exactly once. Slot 12
        // is the only one set from two literals, and every other slot derives from it through
        // chains. Slots 4, 16, 1, 3 and 9 read it directly, so changing that one literal changes
        // the whole key.
        char[] keyChars = new char[20];
        keyChars[12] = (char) (0x6c52 ^ 0x6c3d);
        keyChars[4] = (char) (keyChars[12] ^ 0x21);
        // Slot 10 and, two lines later, slot 19 both apply XOR 0x3a to slot 4, so those two
        // positions of the key always hold the same character.
        keyChars[10] = (char) (keyChars[4] ^ 0x3a);
        keyChars[16] = (char) (keyChars[12] ^ 0x1d);
        keyChars[19] = (char) (keyChars[4] ^ 0x3a);
        keyChars[1] = (char) (keyChars[12] ^ 0xe);
        // XOR with 0 copies slot 1, so slots 1 and 5 are always equal. Slot 15 copies slot 1 the
        // same way a few lines below.
        keyChars[5] = (char) (keyChars[1] ^ 0);
        keyChars[14] = (char) (keyChars[19] ^ 0x20);
        keyChars[3] = (char) (keyChars[12] ^ 4);
        keyChars[15] = (char) (keyChars[1] ^ 0);
        keyChars[18] = (char) (keyChars[5] ^ 4);
        keyChars[6] = (char) (keyChars[3] ^ 0x1d);
        keyChars[11] = (char) (keyChars[15] ^ 8);
        keyChars[17] = (char) (keyChars[10] ^ 0x13);
        keyChars[7] = (char) (keyChars[18] ^ 0xc);
        keyChars[0] = (char) (keyChars[16] ^ 0x10);
        keyChars[9] = (char) (keyChars[12] ^ 0xe);
        keyChars[13] = (char) (keyChars[4] ^ 0x20);
        keyChars[2] = (char) (keyChars[19] ^ 0x17);
        keyChars[8] = (char) (keyChars[14] ^ 0x33);
        // The same key serves both the presence check and the Bundle read, so both always refer to
        // the same entry name.
        String key = new String(keyChars).intern();
        // The helper's boolean is the only gate. True leads to the type check and the read; false
        // skips straight to the exception at the end of the method.
        if (MiscUtils.containsKeyWithLoader(bundle, argument, argsClass, key)) {
            // Both isAssignableFrom calls compare fixed classes, so for a given build this
            // condition is either always true or always false. When it holds, the method throws
            // before it touches the stored value.
            if (!Parcelable.class.isAssignableFrom(BackNavigationTarget.class) && !Serializable.class.isAssignableFrom(BackNavigationTarget.class)) {
                // Sixty-two character message. The exception text is the fully qualified class
                // name followed directly by these characters, with nothing between them.
                char[] msgChars = new char[62];
                // The two literals share their upper bits, so the XOR clears them, and the char
                // cast keeps only the low 16 bits. Slot 35 is the root; every later slot in this
                // block derives from it, directly or through earlier slots.
                msgChars[35] = (char) (0xffffdd4f ^ 0xffffdd23);
                msgChars[29] = (char) (msgChars[35] ^ 0x4c);
                msgChars[47] = (char) (msgChars[35] ^ 0x19);
                msgChars[19] = (char) (msgChars[29] ^ 0x43);
                msgChars[61] = (char) (msgChars[47] ^ 0x5b);
                msgChars[12] = (char) (msgChars[35] ^ 9);
                msgChars[9] = (char) (msgChars[61] ^ 0x42);
                msgChars[28] = (char) (msgChars[9] ^ 0x1e);
                msgChars[11] = (char) (msgChars[61] ^ 0x43);
                msgChars[20] = (char) (msgChars[35] ^ 9);
                msgChars[40] = (char) (msgChars[47] ^ 0x19);
                // Slots 12 and 20 both apply XOR 9 to slot 35, and slot 52 copies slot 20 with XOR
                // 0. So slots 12, 20 and 52 all hold one character.
                msgChars[52] = (char) (msgChars[20] ^ 0);
                msgChars[0] = (char) (msgChars[52] ^ 0x45);
                msgChars[30] = (char) (msgChars[52] ^ 0x36);
                msgChars[60] = (char) (msgChars[29] ^ 0x4d);
                msgChars[27] = (char) (msgChars[19] ^ 0xc);
                msgChars[18] = (char) (msgChars[30] ^ 0x21);
                msgChars[10] = (char) (msgChars[40] ^ 9);
                msgChars[39] = (char) (msgChars[10] ^ 7);
                msgChars[26] = (char) (msgChars[12] ^ 0x45);
                msgChars[23] = (char) (msgChars[47] ^ 0x17);
                msgChars[24] = (char) (msgChars[10] ^ 9);
                msgChars[13] = (char) (msgChars[24] ^ 2);
                msgChars[32] = (char) (msgChars[11] ^ 0x1f);
                msgChars[59] = (char) (msgChars[40] ^ 0x19);
                msgChars[56] = (char) (msgChars[40] ^ 0x4c);
                msgChars[33] = (char) (msgChars[52] ^ 0xc);
                msgChars[43] = (char) (msgChars[39] ^ 0xd);
                msgChars[4] = (char) (msgChars[10] ^ 0x11);
                msgChars[2] = (char) (msgChars[13] ^ 0x1b);
                msgChars[53] = (char) (msgChars[2] ^ 0x55);
                msgChars[5] = (char) (msgChars[33] ^ 0x49);
                msgChars[8] = (char) (msgChars[12] ^ 0x15);
                msgChars[21] = (char) (msgChars[35] ^ 0);
                msgChars[37] = (char) (msgChars[21] ^ 0x16);
                msgChars[1] = (char) (msgChars[40] ^ 1);
                msgChars[7] = (char) (msgChars[8] ^ 0x1d);
                msgChars[6] = (char) (msgChars[39] ^ 0xb);
                msgChars[14] = (char) (msgChars[9] ^ 0x18);
                msgChars[22] = (char) (msgChars[9] ^ 0xd);
                msgChars[45] = (char) (msgChars[12] ^ 0x45);
                msgChars[54] = (char) (msgChars[56] ^ 0x41);
                msgChars[25] = (char) (msgChars[6] ^ 0xc);
                msgChars[49] = (char) (msgChars[21] ^ 0x18);
                msgChars[36] = (char) (msgChars[52] ^ 0xc);
                msgChars[44] = (char) (msgChars[33] ^ 0x1b);
                msgChars[17] = (char) (msgChars[40] ^ 0xd);
                msgChars[57] = (char) (msgChars[24] ^ 0x29);
                msgChars[16] = (char) (msgChars[54] ^ 0x31);
                msgChars[3] = (char) (msgChars[12] ^ 0x16);
                msgChars[50] = (char) (msgChars[6] ^ 0x49);
                msgChars[34] = (char) (msgChars[23] ^ 3);
                msgChars[38] = (char) (msgChars[10] ^ 4);
                msgChars[55] = (char) (msgChars[27] ^ 1);
                msgChars[42] = (char) (msgChars[27] ^ 0x4f);
                msgChars[46] = (char) (msgChars[57] ^ 0x28);
                msgChars[51] = (char) (msgChars[22] ^ 3);
                msgChars[58] = (char) (msgChars[34] ^ 0xf);
                msgChars[31] = (char) (msgChars[13] ^ 0xb);
                msgChars[48] = (char) (msgChars[19] ^ 0x10);
                msgChars[41] = (char) (msgChars[4] ^ 0x11);
                msgChars[15] = (char) (msgChars[33] ^ 0x49);
                // UnsupportedOperationException marks a type problem in the target class itself.
                // The two IllegalArgumentException throws further down mark problems with the
                // bundle's contents instead.
                throw new UnsupportedOperationException(BackNavigationTarget.class.getName() + new String(msgChars).intern());
            }
            // Bundle.get returns null both when the key is absent and when it maps to null. The
            // cast throws ClassCastException if the stored object has another type, and that
            // exception is not caught here.
            BackNavigationTarget target = (BackNavigationTarget)bundle.get(key);
            // A null value is rejected here because hashCode calls target.hashCode() and needs a
            // non-null target.
            if (target == null) {
                // Eighty-two character message for the null case. It is built only inside this
                // branch, so a successful read never pays for it.
                char[] msgChars = new char[82];
                // Slot 13 is the root of this message: it is the only slot set from two literals,
                // and every later slot chains from it.
                msgChars[13] = (char) (0x6f4c ^ 0x6f27);
                msgChars[30] = (char) (msgChars[13] ^ 0x49);
                msgChars[70] = (char) (msgChars[13] ^ 0x4b);
                msgChars[73] = (char) (msgChars[70] ^ 0x4c);
                msgChars[58] = (char) (msgChars[73] ^ 0x1b);
                // XOR with 0 makes slot 51 a copy of slot 73, so both positions hold the same
                // character.
                msgChars[51] = (char) (msgChars[73] ^ 0);
                msgChars[37] = (char) (msgChars[70] ^ 0x52);
                msgChars[61] = (char) (msgChars[51] ^ 0x4c);
                msgChars[21] = (char) (msgChars[13] ^ 2);
                msgChars[78] = (char) (msgChars[58] ^ 0x1b);
                msgChars[28] = (char) (msgChars[13] ^ 0xe);
                msgChars[81] = (char) (msgChars[58] ^ 0x59);
                msgChars[57] = (char) (msgChars[61] ^ 0);
                msgChars[18] = (char) (msgChars[58] ^ 0x10);
                msgChars[19] = (char) (msgChars[28] ^ 4);
                msgChars[4] = (char) (msgChars[70] ^ 0x4d);
                msgChars[24] = (char) (msgChars[37] ^ 0x26);
                msgChars[80] = (char) (msgChars[73] ^ 9);
                msgChars[43] = (char) (msgChars[18] ^ 0x14);
                msgChars[1] = (char) (msgChars[80] ^ 0x17);
                msgChars[15] = (char) (msgChars[18] ^ 6);
                msgChars[72] = (char) (msgChars[15] ^ 0x14);
                msgChars[17] = (char) (msgChars[57] ^ 0x49);
                msgChars[16] = (char) (msgChars[1] ^ 4);
                msgChars[67] = (char) (msgChars[4] ^ 9);
                msgChars[35] = (char) (msgChars[18] ^ 0xa);
                msgChars[62] = (char) (msgChars[21] ^ 0x19);
                msgChars[76] = (char) (msgChars[4] ^ 0x1b);
                msgChars[8] = (char) (msgChars[80] ^ 0x45);
                msgChars[33] = (char) (msgChars[76] ^ 5);
                msgChars[29] = (char) (msgChars[17] ^ 0x1d);
                msgChars[55] = (char) (msgChars[35] ^ 0x18);
                msgChars[71] = (char) (msgChars[51] ^ 2);
                msgChars[25] = (char) (msgChars[29] ^ 0x15);
                msgChars[3] = (char) (msgChars[13] ^ 0x1e);
                msgChars[65] = (char) (msgChars[80] ^ 0x16);
                msgChars[10] = (char) (msgChars[13] ^ 9);
                msgChars[44] = (char) (msgChars[81] ^ 0xe);
                msgChars[63] = (char) (msgChars[17] ^ 8);
                msgChars[41] = (char) (msgChars[63] ^ 0x41);
                msgChars[59] = (char) (msgChars[78] ^ 0xd);
                msgChars[68] = (char) (msgChars[24] ^ 0x74);
                msgChars[49] = (char) (msgChars[62] ^ 0x1e);
                msgChars[42] = (char) (msgChars[76] ^ 0x17);
                msgChars[54] = (char) (msgChars[29] ^ 0x16);
                msgChars[2] = (char) (msgChars[42] ^ 6);
                msgChars[12] = (char) (msgChars[67] ^ 7);
                msgChars[14] = (char) (msgChars[33] ^ 0x3d);
                msgChars[22] = (char) (msgChars[72] ^ 0x1a);
                msgChars[45] = (char) (msgChars[44] ^ 0x4e);
                msgChars[39] = (char) (msgChars[24] ^ 0x31);
                msgChars[0] = (char) (msgChars[24] ^ 0x15);
                msgChars[32] = (char) (msgChars[70] ^ 0x49);
                msgChars[69] = (char) (msgChars[39] ^ 4);
                msgChars[31] = (char) (msgChars[1] ^ 0x52);
                msgChars[50] = (char) (msgChars[65] ^ 6);
                msgChars[56] = (char) (msgChars[33] ^ 7);
                msgChars[36] = (char) (msgChars[31] ^ 0x41);
                msgChars[7] = (char) (msgChars[41] ^ 0x54);
                msgChars[74] = (char) (msgChars[17] ^ 5);
                msgChars[20] = (char) (msgChars[3] ^ 1);
                msgChars[40] = (char) (msgChars[0] ^ 0x25);
                msgChars[47] = (char) (msgChars[49] ^ 0);
                msgChars[60] = (char) (msgChars[42] ^ 0x12);
                msgChars[64] = (char) (msgChars[19] ^ 0x12);
                msgChars[38] = (char) (msgChars[19] ^ 0xa);
                msgChars[9] = (char) (msgChars[40] ^ 0x46);
                msgChars[48] = (char) (msgChars[28] ^ 0x48);
                msgChars[5] = (char) (msgChars[41] ^ 0x45);
                msgChars[77] = (char) (msgChars[37] ^ 0x13);
                msgChars[34] = (char) (msgChars[12] ^ 0x43);
                msgChars[53] = (char) (msgChars[73] ^ 0x4c);
                msgChars[6] = (char) (msgChars[57] ^ 0x4e);
                msgChars[11] = (char) (msgChars[25] ^ 0);
                msgChars[46] = (char) (msgChars[60] ^ 0x1c);
                msgChars[23] = (char) (msgChars[12] ^ 0xd);
                msgChars[66] = (char) (msgChars[74] ^ 9);
                msgChars[52] = (char) (msgChars[64] ^ 0x1f);
                msgChars[27] = (char) (msgChars[10] ^ 5);
                msgChars[75] = (char) (msgChars[24] ^ 0x74);
                msgChars[79] = (char) (msgChars[32] ^ 0x1c);
                msgChars[26] = (char) (msgChars[33] ^ 1);
                throw new IllegalArgumentException(new String(msgChars).intern());
            }
            // The only normal return. The presence check passed, the type check passed and the
            // value is non-null, so the returned instance always holds a non-null target.
            return new BackNavigationArgs(target);
        }
        // Reached only when the helper returned false. The ninety-three character message is built
        // here and the method ends by throwing, so there is no path that returns a default
        // instance.
        char[] msgChars = new char[93];
        // Only slot 30 is set from literals, with their shared upper bits cancelling as in the
        // other blocks. Every later slot here derives from slot 30 through chains.
        msgChars[30] = (char) (0xffffa586 ^ 0xffffa5ef);
        // XOR with 0 copies slot 30 into slot 41, and slot 48 does the same a few lines later. So
        // slots 30, 41 and 48 share a character.
        msgChars[41] = (char) (msgChars[30] ^ 0);
        msgChars[18] = (char) (msgChars[30] ^ 0x4b);
        msgChars[62] = (char) (msgChars[41] ^ 6);
        msgChars[76] = (char) (msgChars[18] ^ 0x50);
        msgChars[54] = (char) (msgChars[62] ^ 0xb);
        msgChars[78] = (char) (msgChars[62] ^ 6);
        msgChars[73] = (char) (msgChars[62] ^ 0xe);
        msgChars[48] = (char) (msgChars[30] ^ 0);
        msgChars[40] = (char) (msgChars[30] ^ 0x49);
        msgChars[80] = (char) (msgChars[54] ^ 0x5e);
        msgChars[2] = (char) (msgChars[18] ^ 0x53);
        msgChars[71] = (char) (msgChars[73] ^ 0xf);
        msgChars[81] = (char) (msgChars[73] ^ 5);
        msgChars[52] = (char) (msgChars[2] ^ 0x10);
        // Slot 69 copies slot 40 and slot 55 then copies slot 69. Slots 40, 69 and 55 therefore
        // match, and that holds only while this order is kept.
        msgChars[69] = (char) (msgChars[40] ^ 0);
        msgChars[39] = (char) (msgChars[2] ^ 0x53);
        msgChars[49] = (char) (msgChars[39] ^ 0x4c);
        msgChars[14] = (char) (msgChars[18] ^ 0x47);
        msgChars[55] = (char) (msgChars[69] ^ 0);
        msgChars[20] = (char) (msgChars[71] ^ 0xf);
        msgChars[75] = (char) (msgChars[69] ^ 0x44);
        msgChars[36] = (char) (msgChars[76] ^ 0x15);
        msgChars[79] = (char) (msgChars[14] ^ 1);
        msgChars[19] = (char) (msgChars[20] ^ 3);
        msgChars[68] = (char) (msgChars[41] ^ 0xc);
        msgChars[59] = (char) (msgChars[55] ^ 0x53);
        msgChars[66] = (char) (msgChars[69] ^ 0x41);
        msgChars[74] = (char) (msgChars[79] ^ 0xa);
        msgChars[82] = (char) (msgChars[18] ^ 0x47);
        msgChars[32] = (char) (msgChars[2] ^ 0x1f);
        msgChars[58] = (char) (msgChars[78] ^ 0xc);
        msgChars[8] = (char) (msgChars[62] ^ 0x4f);
        msgChars[12] = (char) (msgChars[54] ^ 0x11);
        msgChars[6] = (char) (msgChars[68] ^ 0);
        msgChars[51] = (char) (msgChars[32] ^ 0x4e);
        msgChars[27] = (char) (msgChars[79] ^ 3);
        msgChars[4] = (char) (msgChars[69] ^ 0x49);
        msgChars[88] = (char) (msgChars[8] ^ 0x76);
        msgChars[84] = (char) (msgChars[55] ^ 0x41);
        msgChars[3] = (char) (msgChars[78] ^ 0x1c);
        msgChars[43] = (char) (msgChars[27] ^ 0x47);
        msgChars[38] = (char) (msgChars[76] ^ 6);
        msgChars[63] = (char) (msgChars[69] ^ 0x54);
        msgChars[9] = (char) (msgChars[48] ^ 8);
        msgChars[57] = (char) (msgChars[4] ^ 6);
        msgChars[31] = (char) (msgChars[51] ^ 0x4f);
        msgChars[90] = (char) (msgChars[57] ^ 3);
        msgChars[86] = (char) (msgChars[78] ^ 5);
        msgChars[24] = (char) (msgChars[38] ^ 0x15);
        msgChars[50] = (char) (msgChars[82] ^ 2);
        msgChars[0] = (char) (msgChars[69] ^ 0x72);
        msgChars[21] = (char) (msgChars[3] ^ 0x16);
        msgChars[67] = (char) (msgChars[62] ^ 0x19);
        msgChars[85] = (char) (msgChars[84] ^ 0x14);
        msgChars[5] = (char) (msgChars[67] ^ 4);
        msgChars[42] = (char) (msgChars[80] ^ 0x49);
        msgChars[89] = (char) (msgChars[66] ^ 0);
        msgChars[77] = (char) (msgChars[63] ^ 0x1b);
        msgChars[91] = (char) (msgChars[71] ^ 0x1b);
        msgChars[33] = (char) (msgChars[4] ^ 0x3d);
        msgChars[23] = (char) (msgChars[67] ^ 0x38);
        msgChars[56] = (char) (msgChars[43] ^ 0x44);
        msgChars[37] = (char) (msgChars[39] ^ 0x47);
        msgChars[87] = (char) (msgChars[32] ^ 0x1a);
        msgChars[16] = (char) (msgChars[87] ^ 0);
        msgChars[15] = (char) (msgChars[78] ^ 7);
        msgChars[13] = (char) (msgChars[56] ^ 9);
        msgChars[72] = (char) (msgChars[0] ^ 0x72);
        msgChars[47] = (char) (msgChars[39] ^ 0x51);
        msgChars[61] = (char) (msgChars[19] ^ 0xc);
        msgChars[28] = (char) (msgChars[43] ^ 0x41);
        msgChars[53] = (char) (msgChars[41] ^ 7);
        msgChars[70] = (char) (msgChars[6] ^ 4);
        msgChars[34] = (char) (msgChars[75] ^ 5);
        msgChars[1] = (char) (msgChars[49] ^ 0xb);
        msgChars[25] = (char) (msgChars[16] ^ 2);
        msgChars[46] = (char) (msgChars[6] ^ 0x16);
        msgChars[92] = (char) (msgChars[72] ^ 0x45);
        msgChars[22] = (char) (msgChars[76] ^ 0x19);
        msgChars[65] = (char) (msgChars[31] ^ 7);
        msgChars[64] = (char) (msgChars[49] ^ 0x4e);
        msgChars[7] = (char) (msgChars[71] ^ 0xa);
        msgChars[29] = (char) (msgChars[89] ^ 0x15);
        msgChars[11] = (char) (msgChars[23] ^ 0x29);
        msgChars[44] = (char) (msgChars[48] ^ 4);
        msgChars[10] = (char) (msgChars[16] ^ 6);
        msgChars[17] = (char) (msgChars[74] ^ 0x4e);
        msgChars[26] = (char) (msgChars[40] ^ 0x49);
        msgChars[83] = (char) (msgChars[57] ^ 9);
        msgChars[60] = (char) (msgChars[81] ^ 0x44);
        msgChars[35] = (char) (msgChars[0] ^ 0x20);
        msgChars[45] = (char) (msgChars[18] ^ 0x4b);
        throw new IllegalArgumentException(new String(msgChars).intern());
    }

    /**
     * The identity check short-circuits. The instanceof test then also handles null, because
     * instanceof is false for null.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BackNavigationArgs)) return false;
        BackNavigationArgs that = (BackNavigationArgs) object;
        // Compares targets with !=, which is reference comparison rather than equals. Two
        // instances are equal only when they hold the very same target object, and two null
        // targets count as equal.
        if (this.target != that.target) return false;
        return true;
    }

    /**
     * Delegates to the target's hash. Equal instances share one target reference and therefore one
     * hash, which keeps the equals and hashCode contract. A null target, possible only through the
     * constructor, makes this call throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    /**
     * Returns the fixed prefix, then the target's text, then a single trailing character, with
     * nothing else between them.
     */
    @Override
    public final String toString() {
        // Fifty-four character prefix, rebuilt on every call. Slot 22 is the only slot set from
        // two literals, and every other slot derives from it through slots written earlier.
        char[] prefixChars = new char[54];
        prefixChars[22] = (char) (0x3967 ^ 0x3906);
        prefixChars[15] = (char) (prefixChars[22] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[22] ^ 4);
        prefixChars[41] = (char) (prefixChars[15] ^ 0x13);
        prefixChars[46] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[30] = (char) (prefixChars[1] ^ 2);
        prefixChars[5] = (char) (prefixChars[30] ^ 0x34);
        prefixChars[31] = (char) (prefixChars[46] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x27);
        prefixChars[50] = (char) (prefixChars[5] ^ 0x34);
        // XOR with 0 makes slot 6 a copy of slot 1, and slot 7 copies slot 4 the same way a few
        // lines below.
        prefixChars[6] = (char) (prefixChars[1] ^ 0);
        prefixChars[23] = (char) (prefixChars[31] ^ 0x14);
        prefixChars[38] = (char) (prefixChars[30] ^ 6);
        prefixChars[12] = (char) (prefixChars[22] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[23] ^ 8);
        prefixChars[45] = (char) (prefixChars[5] ^ 0x3c);
        prefixChars[8] = (char) (prefixChars[15] ^ 1);
        prefixChars[39] = (char) (prefixChars[38] ^ 0x17);
        prefixChars[2] = (char) (prefixChars[12] ^ 0x1c);
        prefixChars[14] = (char) (prefixChars[22] ^ 2);
        prefixChars[35] = (char) (prefixChars[38] ^ 2);
        prefixChars[36] = (char) (prefixChars[23] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[14] ^ 6);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x15);
        prefixChars[27] = (char) (prefixChars[46] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[15] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[4] ^ 0);
        prefixChars[34] = (char) (prefixChars[6] ^ 4);
        prefixChars[40] = (char) (prefixChars[27] ^ 0x1d);
        prefixChars[48] = (char) (prefixChars[5] ^ 0x32);
        prefixChars[10] = (char) (prefixChars[41] ^ 0x34);
        prefixChars[24] = (char) (prefixChars[30] ^ 0xa);
        prefixChars[37] = (char) (prefixChars[11] ^ 0x2b);
        prefixChars[52] = (char) (prefixChars[8] ^ 1);
        prefixChars[43] = (char) (prefixChars[41] ^ 0x13);
        prefixChars[42] = (char) (prefixChars[43] ^ 0x15);
        prefixChars[9] = (char) (prefixChars[30] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[46] ^ 0x2a);
        prefixChars[51] = (char) (prefixChars[48] ^ 4);
        prefixChars[32] = (char) (prefixChars[31] ^ 0x5b);
        prefixChars[47] = (char) (prefixChars[15] ^ 0x20);
        prefixChars[16] = (char) (prefixChars[51] ^ 0x27);
        prefixChars[44] = (char) (prefixChars[15] ^ 0x1d);
        prefixChars[28] = (char) (prefixChars[50] ^ 0x26);
        prefixChars[33] = (char) (prefixChars[37] ^ 0x2c);
        prefixChars[18] = (char) (prefixChars[4] ^ 0x1a);
        prefixChars[19] = (char) (prefixChars[39] ^ 0x1d);
        prefixChars[21] = (char) (prefixChars[9] ^ 2);
        prefixChars[53] = (char) (prefixChars[39] ^ 0x4b);
        prefixChars[20] = (char) (prefixChars[30] ^ 0x21);
        prefixChars[49] = (char) (prefixChars[35] ^ 0x11);
        prefixChars[29] = (char) (prefixChars[20] ^ 0x34);
        prefixChars[26] = (char) (prefixChars[38] ^ 0xf);
        prefixChars[25] = (char) (prefixChars[21] ^ 0x17);
        // A one-element array set inline from a single XOR of two literals, so no ordering between
        // slots applies.
        char[] suffixChars = {(char) (0x3360 ^ 0x3349)};
        // String concatenation converts target with String.valueOf. A null target therefore prints
        // as the word null here rather than throwing, unlike in hashCode.
        return new String(prefixChars).intern() + target + new String(suffixChars).intern();
    }
}
