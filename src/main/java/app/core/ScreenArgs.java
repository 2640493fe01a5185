/*
 * Turns an Android Bundle into an immutable value holding one string and three boolean flags, and
 * provides the matching equality, hashing and text form. fromBundle is the entry point: it first
 * asks MiscUtils.containsKeyWithLoader whether the bundle qualifies, then reads the required
 * string and the three optional booleans. Every bundle key and every message is rebuilt at run
 * time from a char array filled by chained XOR steps, then interned. equals, hashCode and toString
 * all cover the same four fields, so instances that compare equal also hash alike.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

/**
 * Immutable holder for arguments passed to a navigation destination. All fields are public and
 * final, so callers read them directly and an instance cannot change after construction, which
 * keeps equals and hashCode stable while it sits in hash-based collections.
 */
public final class ScreenArgs implements NavArgs {
    /**
     * Required string argument. fromBundle never produces an instance with this null, but the
     * public constructor does not check, so direct callers can still pass null. hashCode and
     * toString both tolerate null.
     */
    public final String text;
    /**
     * Optional flag read by fromBundle with a default of false when its key is absent.
     */
    public final boolean flagOne;
    /**
     * Optional flag read by fromBundle with a default of false when its key is absent, the same
     * rule as flagOne.
     */
    public final boolean flagTwo;
    /**
     * Optional flag whose default is true when its key is absent, unlike the other two flags.
     */
    public final boolean flagThree;

    /**
     * Stores the four values as given, with no validation or defaulting. Only fromBundle applies
     * the required-text and per-flag default rules.
     */
    public ScreenArgs(String text, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.text = text;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    /**
     * Builds an instance from a bundle in three stages: a gate check through
     * MiscUtils.containsKeyWithLoader, a required string read that throws if the value is null,
     * and three boolean reads with defaults. Both failure paths throw IllegalArgumentException
     * with a message built the same way as the keys, so callers get an exception instead of a
     * half-filled object.
     */
    public static final ScreenArgs fromBundle(Bundle bundle) {
        // Each key is built in a fresh char array. Slot 4 is seeded from a constant, and every
        // later slot is XORed from a slot set earlier. The statements must run in this order:
        // moving one above the slot it reads would pick up the array's default zero char and
        // change the key.
        char[] keyChars = new char[6];
        keyChars[4] = (char) (0x721a ^ 0x7276);
        keyChars[5] = (char) (keyChars[4] ^ 9);
        keyChars[0] = (char) (keyChars[4] ^ 0xe);
        keyChars[3] = (char) (keyChars[4] ^ 8);
        keyChars[1] = (char) (keyChars[4] ^ 0x19);
        keyChars[2] = (char) (keyChars[4] ^ 2);
        // intern returns the canonical pooled instance, so every call yields the same String
        // object for this key instead of a new copy.
        String key = new String(keyChars).intern();
        // Builds the key that the string value is stored under. It is used both in the gate check
        // and in the getString read below, so both look at the same entry.
        char[] textKeyChars = new char[3];
        textKeyChars[0] = (char) (0x14f4 ^ 0x1481);
        textKeyChars[1] = (char) (textKeyChars[0] ^ 7);
        textKeyChars[2] = (char) (textKeyChars[1] ^ 0x1e);
        String textKey = new String(textKeyChars).intern();
        // Everything after this point depends on this unshown helper returning true for the
        // bundle, the first key, this class and the text key. A false result skips every read and
        // goes straight to the exception at the end of the method.
        if (MiscUtils.containsKeyWithLoader(bundle, key, ScreenArgs.class, textKey)) {
            // getString returns null both when the key is missing and when the stored value is not
            // a String, so the null check below covers both cases.
            String text = bundle.getString(textKey);
            // Text is mandatory. A null value ends construction here rather than yielding an
            // instance whose text field is null.
            if (text == null) {
                // Builds the exception message for a null text value. The 65 slots are filled in
                // dependency order, each from one filled earlier.
                char[] missingTextChars = new char[65];
                missingTextChars[6] = (char) (0x3b2e ^ 0x3b40);
                missingTextChars[9] = (char) (missingTextChars[6] ^ 0x4c);
                missingTextChars[14] = (char) (missingTextChars[9] ^ 2);
                missingTextChars[36] = (char) (missingTextChars[9] ^ 2);
                missingTextChars[26] = (char) (missingTextChars[36] ^ 0x53);
                missingTextChars[21] = (char) (missingTextChars[36] ^ 0x4b);
                missingTextChars[33] = (char) (missingTextChars[6] ^ 0x1b);
                missingTextChars[20] = (char) (missingTextChars[36] ^ 0x52);
                missingTextChars[50] = (char) (missingTextChars[14] ^ 0x44);
                missingTextChars[61] = (char) (missingTextChars[9] ^ 0x4e);
                missingTextChars[31] = (char) (missingTextChars[20] ^ 0x5f);
                missingTextChars[37] = (char) (missingTextChars[6] ^ 0xc);
                missingTextChars[2] = (char) (missingTextChars[31] ^ 0x4a);
                missingTextChars[54] = (char) (missingTextChars[31] ^ 0x43);
                missingTextChars[4] = (char) (missingTextChars[20] ^ 0x1f);
                missingTextChars[25] = (char) (missingTextChars[37] ^ 3);
                missingTextChars[51] = (char) (missingTextChars[20] ^ 0x52);
                missingTextChars[12] = (char) (missingTextChars[4] ^ 1);
                missingTextChars[10] = (char) (missingTextChars[4] ^ 0x18);
                missingTextChars[64] = (char) (missingTextChars[51] ^ 0xe);
                missingTextChars[45] = (char) (missingTextChars[54] ^ 0x1e);
                missingTextChars[11] = (char) (missingTextChars[6] ^ 0x1c);
                missingTextChars[63] = (char) (missingTextChars[61] ^ 9);
                missingTextChars[8] = (char) (missingTextChars[21] ^ 0x4b);
                missingTextChars[7] = (char) (missingTextChars[9] ^ 0x56);
                missingTextChars[23] = (char) (missingTextChars[31] ^ 0x49);
                missingTextChars[15] = (char) (missingTextChars[9] ^ 0x4b);
                missingTextChars[24] = (char) (missingTextChars[26] ^ 0x53);
                missingTextChars[46] = (char) (missingTextChars[6] ^ 0xf);
                missingTextChars[32] = (char) (missingTextChars[64] ^ 0x40);
                missingTextChars[27] = (char) (missingTextChars[64] ^ 0xe);
                missingTextChars[28] = (char) (missingTextChars[50] ^ 0xa);
                missingTextChars[53] = (char) (missingTextChars[51] ^ 0);
                missingTextChars[39] = (char) (missingTextChars[45] ^ 4);
                missingTextChars[52] = (char) (missingTextChars[4] ^ 0xc);
                missingTextChars[43] = (char) (missingTextChars[27] ^ 0x53);
                missingTextChars[22] = (char) (missingTextChars[23] ^ 1);
                missingTextChars[55] = (char) (missingTextChars[45] ^ 5);
                missingTextChars[13] = (char) (missingTextChars[36] ^ 2);
                missingTextChars[18] = (char) (missingTextChars[22] ^ 8);
                missingTextChars[58] = (char) (missingTextChars[13] ^ 2);
                missingTextChars[41] = (char) (missingTextChars[51] ^ 0x57);
                missingTextChars[48] = (char) (missingTextChars[24] ^ 0x53);
                missingTextChars[16] = (char) (missingTextChars[9] ^ 0x51);
                missingTextChars[30] = (char) (missingTextChars[63] ^ 0xb);
                missingTextChars[38] = (char) (missingTextChars[16] ^ 6);
                missingTextChars[44] = (char) (missingTextChars[21] ^ 0x4b);
                missingTextChars[3] = (char) (missingTextChars[10] ^ 0);
                missingTextChars[35] = (char) (missingTextChars[27] ^ 0x4c);
                missingTextChars[57] = (char) (missingTextChars[58] ^ 0x4c);
                missingTextChars[40] = (char) (missingTextChars[25] ^ 0x41);
                missingTextChars[34] = (char) (missingTextChars[44] ^ 0x4c);
                missingTextChars[56] = (char) (missingTextChars[9] ^ 0x4e);
                missingTextChars[49] = (char) (missingTextChars[8] ^ 0x45);
                missingTextChars[1] = (char) (missingTextChars[3] ^ 7);
                missingTextChars[19] = (char) (missingTextChars[23] ^ 5);
                missingTextChars[42] = (char) (missingTextChars[6] ^ 0xf);
                missingTextChars[0] = (char) (missingTextChars[23] ^ 0x25);
                missingTextChars[60] = (char) (missingTextChars[20] ^ 0x13);
                missingTextChars[29] = (char) (missingTextChars[25] ^ 0xe);
                missingTextChars[47] = (char) (missingTextChars[53] ^ 0x53);
                missingTextChars[17] = (char) (missingTextChars[13] ^ 2);
                missingTextChars[62] = (char) (missingTextChars[44] ^ 0x55);
                missingTextChars[59] = (char) (missingTextChars[17] ^ 0x56);
                missingTextChars[5] = (char) (missingTextChars[34] ^ 9);
                // Thrown before any flag is read, so no partial ScreenArgs is ever returned.
                throw new IllegalArgumentException(new String(missingTextChars).intern());
            }
            // Builds the 13-character key for flagOne with the same seed-then-XOR chain. Slot 8 is
            // the seed; the cast to char keeps only the low 16 bits of the int XOR.
            char[] key2Chars = new char[13];
            key2Chars[8] = (char) (0xffffbde6 ^ 0xffffbd93);
            key2Chars[6] = (char) (key2Chars[8] ^ 0xc);
            key2Chars[5] = (char) (key2Chars[8] ^ 0);
            key2Chars[1] = (char) (key2Chars[8] ^ 0x1d);
            key2Chars[3] = (char) (key2Chars[8] ^ 2);
            key2Chars[9] = (char) (key2Chars[8] ^ 1);
            key2Chars[11] = (char) (key2Chars[3] ^ 0x18);
            key2Chars[4] = (char) (key2Chars[1] ^ 0x2a);
            key2Chars[12] = (char) (key2Chars[11] ^ 1);
            key2Chars[0] = (char) (key2Chars[6] ^ 0xa);
            key2Chars[10] = (char) (key2Chars[6] ^ 0xd);
            key2Chars[7] = (char) (key2Chars[10] ^ 0x36);
            key2Chars[2] = (char) (key2Chars[7] ^ 0x2d);
            String key2 = new String(key2Chars).intern();
            // The key is tested first so that a missing entry falls back to false.
            // Bundle.getBoolean also returns false when the key holds a value of another type.
            boolean flagOne = bundle.containsKey(key2) ? bundle.getBoolean(key2) : false;
            // Builds the 21-character key for flagTwo. Slot 6 seeds the chain.
            char[] key3Chars = new char[21];
            key3Chars[6] = (char) (0xffffac82 ^ 0xfffface6);
            key3Chars[15] = (char) (key3Chars[6] ^ 0x26);
            key3Chars[17] = (char) (key3Chars[6] ^ 0x10);
            key3Chars[12] = (char) (key3Chars[6] ^ 0xd);
            key3Chars[4] = (char) (key3Chars[12] ^ 0x28);
            key3Chars[1] = (char) (key3Chars[4] ^ 0x29);
            key3Chars[2] = (char) (key3Chars[1] ^ 7);
            key3Chars[7] = (char) (key3Chars[2] ^ 0x3f);
            key3Chars[10] = (char) (key3Chars[4] ^ 0x28);
            key3Chars[16] = (char) (key3Chars[2] ^ 0x1a);
            key3Chars[11] = (char) (key3Chars[16] ^ 1);
            key3Chars[3] = (char) (key3Chars[6] ^ 0x13);
            key3Chars[18] = (char) (key3Chars[2] ^ 0x1b);
            key3Chars[8] = (char) (key3Chars[16] ^ 0x1a);
            key3Chars[5] = (char) (key3Chars[1] ^ 0xc);
            key3Chars[14] = (char) (key3Chars[16] ^ 0x1b);
            key3Chars[9] = (char) (key3Chars[8] ^ 0x1c);
            key3Chars[0] = (char) (key3Chars[8] ^ 0x1c);
            key3Chars[20] = (char) (key3Chars[16] ^ 0x1b);
            key3Chars[19] = (char) (key3Chars[15] ^ 0x2d);
            key3Chars[13] = (char) (key3Chars[20] ^ 1);
            String key3 = new String(key3Chars).intern();
            // Same defaulting as flagOne: absent gives false, present gives the stored boolean.
            boolean flagTwo = bundle.containsKey(key3) ? bundle.getBoolean(key3) : false;
            // Builds the 26-character key for flagThree. Slot 6 seeds the chain.
            char[] key4Chars = new char[26];
            key4Chars[6] = (char) (0x2d27 ^ 0x2d46);
            key4Chars[18] = (char) (key4Chars[6] ^ 0x17);
            key4Chars[11] = (char) (key4Chars[18] ^ 0x15);
            key4Chars[12] = (char) (key4Chars[11] ^ 0xc);
            key4Chars[13] = (char) (key4Chars[12] ^ 1);
            key4Chars[10] = (char) (key4Chars[11] ^ 0x2a);
            key4Chars[8] = (char) (key4Chars[10] ^ 0x2a);
            key4Chars[21] = (char) (key4Chars[10] ^ 0x28);
            key4Chars[24] = (char) (key4Chars[18] ^ 0x19);
            key4Chars[9] = (char) (key4Chars[24] ^ 7);
            key4Chars[3] = (char) (key4Chars[12] ^ 0x18);
            key4Chars[1] = (char) (key4Chars[11] ^ 0xb);
            key4Chars[0] = (char) (key4Chars[21] ^ 0x12);
            key4Chars[25] = (char) (key4Chars[18] ^ 0x18);
            key4Chars[17] = (char) (key4Chars[13] ^ 0xf);
            key4Chars[5] = (char) (key4Chars[25] ^ 0xb);
            key4Chars[15] = (char) (key4Chars[18] ^ 0x18);
            key4Chars[19] = (char) (key4Chars[25] ^ 7);
            key4Chars[23] = (char) (key4Chars[24] ^ 6);
            key4Chars[16] = (char) (key4Chars[13] ^ 0x20);
            key4Chars[2] = (char) (key4Chars[1] ^ 7);
            key4Chars[22] = (char) (key4Chars[13] ^ 0x1a);
            key4Chars[7] = (char) (key4Chars[21] ^ 0x13);
            key4Chars[14] = (char) (key4Chars[15] ^ 0x27);
            key4Chars[20] = (char) (key4Chars[19] ^ 0xe);
            key4Chars[4] = (char) (key4Chars[23] ^ 0x3a);
            String key4 = new String(key4Chars).intern();
            // flagThree is the only value defaulting to true when its key is absent. If the key is
            // present but holds a non-boolean, getBoolean still returns false, so "absent" and
            // "wrong type" give opposite results for this flag.
            return new ScreenArgs(text, flagOne, flagTwo, bundle.containsKey(key4) ? bundle.getBoolean(key4) : true);
        }
        // Reached only when the gate check at the top returned false. Builds a 76-character
        // message; slot 17 seeds the chain and later slots each read one already set.
        char[] missingKeyChars = new char[76];
        missingKeyChars[17] = (char) (0x52f0 ^ 0x52d0);
        missingKeyChars[5] = (char) (missingKeyChars[17] ^ 0x52);
        missingKeyChars[35] = (char) (missingKeyChars[17] ^ 0x41);
        missingKeyChars[16] = (char) (missingKeyChars[17] ^ 0x54);
        missingKeyChars[38] = (char) (missingKeyChars[5] ^ 0x52);
        missingKeyChars[57] = (char) (missingKeyChars[17] ^ 0x4e);
        missingKeyChars[52] = (char) (missingKeyChars[5] ^ 0x52);
        missingKeyChars[28] = (char) (missingKeyChars[5] ^ 0x1b);
        missingKeyChars[21] = (char) (missingKeyChars[38] ^ 0x4c);
        missingKeyChars[66] = (char) (missingKeyChars[52] ^ 0x46);
        missingKeyChars[4] = (char) (missingKeyChars[57] ^ 7);
        missingKeyChars[62] = (char) (missingKeyChars[17] ^ 0x44);
        missingKeyChars[27] = (char) (missingKeyChars[16] ^ 0x19);
        missingKeyChars[47] = (char) (missingKeyChars[21] ^ 0x4c);
        missingKeyChars[37] = (char) (missingKeyChars[21] ^ 8);
        missingKeyChars[6] = (char) (missingKeyChars[28] ^ 0xc);
        missingKeyChars[48] = (char) (missingKeyChars[21] ^ 4);
        missingKeyChars[26] = (char) (missingKeyChars[38] ^ 0);
        missingKeyChars[40] = (char) (missingKeyChars[5] ^ 0x1d);
        missingKeyChars[25] = (char) (missingKeyChars[47] ^ 0x53);
        missingKeyChars[44] = (char) (missingKeyChars[17] ^ 0x4e);
        missingKeyChars[43] = (char) (missingKeyChars[4] ^ 0x49);
        missingKeyChars[67] = (char) (missingKeyChars[44] ^ 0xf);
        missingKeyChars[41] = (char) (missingKeyChars[67] ^ 4);
        missingKeyChars[32] = (char) (missingKeyChars[62] ^ 0xa);
        missingKeyChars[11] = (char) (missingKeyChars[16] ^ 0x13);
        missingKeyChars[19] = (char) (missingKeyChars[57] ^ 0x1b);
        missingKeyChars[68] = (char) (missingKeyChars[11] ^ 0x12);
        missingKeyChars[45] = (char) (missingKeyChars[68] ^ 0x1a);
        missingKeyChars[22] = (char) (missingKeyChars[62] ^ 0x46);
        missingKeyChars[3] = (char) (missingKeyChars[40] ^ 0x1a);
        missingKeyChars[70] = (char) (missingKeyChars[27] ^ 0x19);
        missingKeyChars[36] = (char) (missingKeyChars[17] ^ 0x4e);
        missingKeyChars[10] = (char) (missingKeyChars[40] ^ 0x1d);
        missingKeyChars[65] = (char) (missingKeyChars[17] ^ 0x45);
        missingKeyChars[53] = (char) (missingKeyChars[36] ^ 0xf);
        missingKeyChars[0] = (char) (missingKeyChars[67] ^ 0x33);
        missingKeyChars[75] = (char) (missingKeyChars[68] ^ 0x10);
        missingKeyChars[69] = (char) (missingKeyChars[38] ^ 0x4c);
        missingKeyChars[24] = (char) (missingKeyChars[52] ^ 0x49);
        missingKeyChars[12] = (char) (missingKeyChars[11] ^ 0x12);
        missingKeyChars[64] = (char) (missingKeyChars[24] ^ 0xd);
        missingKeyChars[60] = (char) (missingKeyChars[32] ^ 1);
        missingKeyChars[30] = (char) (missingKeyChars[60] ^ 0x1c);
        missingKeyChars[46] = (char) (missingKeyChars[35] ^ 0x15);
        missingKeyChars[51] = (char) (missingKeyChars[16] ^ 0x11);
        missingKeyChars[72] = (char) (missingKeyChars[46] ^ 0x15);
        missingKeyChars[42] = (char) (missingKeyChars[35] ^ 0x12);
        missingKeyChars[1] = (char) (missingKeyChars[45] ^ 0xa);
        missingKeyChars[14] = (char) (missingKeyChars[16] ^ 0x11);
        missingKeyChars[13] = (char) (missingKeyChars[5] ^ 0x1f);
        missingKeyChars[2] = (char) (missingKeyChars[62] ^ 0x15);
        missingKeyChars[54] = (char) (missingKeyChars[2] ^ 0x1f);
        missingKeyChars[56] = (char) (missingKeyChars[2] ^ 0x10);
        missingKeyChars[63] = (char) (missingKeyChars[1] ^ 0x5f);
        missingKeyChars[20] = (char) (missingKeyChars[35] ^ 0x13);
        missingKeyChars[55] = (char) (missingKeyChars[0] ^ 0x72);
        missingKeyChars[50] = (char) (missingKeyChars[68] ^ 3);
        missingKeyChars[71] = (char) (missingKeyChars[51] ^ 0x33);
        missingKeyChars[33] = (char) (missingKeyChars[70] ^ 0x13);
        missingKeyChars[73] = (char) (missingKeyChars[57] ^ 2);
        missingKeyChars[7] = (char) (missingKeyChars[14] ^ 1);
        missingKeyChars[8] = (char) (missingKeyChars[46] ^ 0x54);
        missingKeyChars[31] = (char) (missingKeyChars[57] ^ 7);
        missingKeyChars[9] = (char) (missingKeyChars[57] ^ 0xf);
        missingKeyChars[59] = (char) (missingKeyChars[7] ^ 0x16);
        missingKeyChars[58] = (char) (missingKeyChars[30] ^ 0x17);
        missingKeyChars[29] = (char) (missingKeyChars[20] ^ 1);
        missingKeyChars[39] = (char) (missingKeyChars[35] ^ 5);
        missingKeyChars[34] = (char) (missingKeyChars[1] ^ 0x45);
        missingKeyChars[23] = (char) (missingKeyChars[35] ^ 0x41);
        missingKeyChars[18] = (char) (missingKeyChars[39] ^ 0x46);
        missingKeyChars[49] = (char) (missingKeyChars[47] ^ 0x41);
        missingKeyChars[74] = (char) (missingKeyChars[56] ^ 0x14);
        missingKeyChars[61] = (char) (missingKeyChars[2] ^ 0x18);
        missingKeyChars[15] = (char) (missingKeyChars[44] ^ 0);
        // Failing the gate always ends in this exception; fromBundle has no path that returns
        // null.
        throw new IllegalArgumentException(new String(missingKeyChars).intern());
    }

    /**
     * Compares all four fields. Because the class is final, the instanceof test cannot be fooled
     * by a subclass, which keeps the comparison symmetric.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(obj instanceof ScreenArgs)) {
            return false;
        }
        ScreenArgs screenArgs = (ScreenArgs) obj;
        // The text comparison goes through Checks.nullSafeEquals, so a null text field on either
        // side is never dereferenced by this line. The flags use primitive ==.
        return Checks.nullSafeEquals(this.text, screenArgs.text) && this.flagOne == screenArgs.flagOne && this.flagTwo == screenArgs.flagTwo && this.flagThree == screenArgs.flagThree;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over text, flagOne, flagTwo and flagThree, with null
        // text counting as 0 and each flag as 1 or 0. Example: null text with flags true, false,
        // true gives ((0*31+1)*31+0)*31+1 = 962. With a real text the text hash is multiplied by
        // 29791, and int overflow simply wraps, which is harmless for hashing. Must stay in step
        // with equals: any field added there must be folded in here too.
        return (((((((this.text != null ? this.text.hashCode() : 0) * 31) + (this.flagOne ? 1 : 0)) * 31) + (this.flagTwo ? 1 : 0)) * 31) + (this.flagThree ? 1 : 0));
    }

    @Override
    public final String toString() {
        // Builds a readable form as a prefix, text, a label plus flagOne, a label plus flagTwo, a
        // label plus flagThree, and a one-character suffix. Each label array below is filled by
        // the same seeded XOR chain, so statement order inside each block matters.
        char[] prefixChars = new char[31];
        prefixChars[24] = (char) (0x2dcf ^ 0x2da8);
        prefixChars[22] = (char) (prefixChars[24] ^ 0x26);
        prefixChars[17] = (char) (prefixChars[22] ^ 0x26);
        prefixChars[15] = (char) (prefixChars[24] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[17] ^ 6);
        prefixChars[11] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[19] = (char) (prefixChars[17] ^ 2);
        prefixChars[23] = (char) (prefixChars[17] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[28] = (char) (prefixChars[2] ^ 0);
        prefixChars[8] = (char) (prefixChars[19] ^ 0);
        prefixChars[12] = (char) (prefixChars[2] ^ 0x17);
        prefixChars[25] = (char) (prefixChars[12] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[1] ^ 0x27);
        prefixChars[9] = (char) (prefixChars[11] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[2] ^ 5);
        prefixChars[16] = (char) (prefixChars[1] ^ 0);
        prefixChars[29] = (char) (prefixChars[13] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x28);
        prefixChars[3] = (char) (prefixChars[29] ^ 7);
        prefixChars[6] = (char) (prefixChars[2] ^ 1);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x34);
        prefixChars[7] = (char) (prefixChars[10] ^ 1);
        prefixChars[21] = (char) (prefixChars[6] ^ 7);
        prefixChars[20] = (char) (prefixChars[22] ^ 0x2f);
        prefixChars[18] = (char) (prefixChars[20] ^ 3);
        prefixChars[4] = (char) (prefixChars[3] ^ 0xe);
        prefixChars[26] = (char) (prefixChars[13] ^ 0x5f);
        prefixChars[5] = (char) (prefixChars[23] ^ 6);
        prefixChars[27] = (char) (prefixChars[4] ^ 0x10);
        prefixChars[30] = (char) (prefixChars[0] ^ 0x70);
        // Label placed between the text and the flagOne value. Slot 5 seeds this chain.
        char[] flagOneLabelChars = new char[16];
        flagOneLabelChars[5] = (char) (0x2fc3 ^ 0x2fb4);
        flagOneLabelChars[4] = (char) (flagOneLabelChars[5] ^ 0x18);
        flagOneLabelChars[2] = (char) (flagOneLabelChars[5] ^ 4);
        flagOneLabelChars[11] = (char) (flagOneLabelChars[5] ^ 3);
        flagOneLabelChars[1] = (char) (flagOneLabelChars[11] ^ 0x54);
        flagOneLabelChars[14] = (char) (flagOneLabelChars[2] ^ 0x1d);
        flagOneLabelChars[8] = (char) (flagOneLabelChars[2] ^ 0xa);
        flagOneLabelChars[12] = (char) (flagOneLabelChars[11] ^ 0);
        flagOneLabelChars[13] = (char) (flagOneLabelChars[4] ^ 0);
        flagOneLabelChars[9] = (char) (flagOneLabelChars[8] ^ 0x3b);
        flagOneLabelChars[6] = (char) (flagOneLabelChars[1] ^ 0x62);
        flagOneLabelChars[0] = (char) (flagOneLabelChars[13] ^ 0x43);
        flagOneLabelChars[7] = (char) (flagOneLabelChars[14] ^ 0x1b);
        flagOneLabelChars[15] = (char) (flagOneLabelChars[0] ^ 0x11);
        flagOneLabelChars[10] = (char) (flagOneLabelChars[12] ^ 1);
        flagOneLabelChars[3] = (char) (flagOneLabelChars[4] ^ 7);
        // Label placed before the flagTwo value. Slot 16 seeds this chain.
        char[] flagTwoLabelChars = new char[24];
        flagTwoLabelChars[16] = (char) (0xffffc203 ^ 0xffffc26d);
        flagTwoLabelChars[3] = (char) (flagTwoLabelChars[16] ^ 6);
        flagTwoLabelChars[10] = (char) (flagTwoLabelChars[3] ^ 7);
        flagTwoLabelChars[0] = (char) (flagTwoLabelChars[16] ^ 0x42);
        flagTwoLabelChars[13] = (char) (flagTwoLabelChars[10] ^ 0x1b);
        flagTwoLabelChars[2] = (char) (flagTwoLabelChars[10] ^ 0x1c);
        flagTwoLabelChars[15] = (char) (flagTwoLabelChars[16] ^ 1);
        flagTwoLabelChars[20] = (char) (flagTwoLabelChars[10] ^ 0x1b);
        flagTwoLabelChars[14] = (char) (flagTwoLabelChars[10] ^ 6);
        flagTwoLabelChars[19] = (char) (flagTwoLabelChars[2] ^ 7);
        flagTwoLabelChars[18] = (char) (flagTwoLabelChars[19] ^ 1);
        flagTwoLabelChars[5] = (char) (flagTwoLabelChars[19] ^ 3);
        flagTwoLabelChars[9] = (char) (flagTwoLabelChars[19] ^ 0x24);
        flagTwoLabelChars[7] = (char) (flagTwoLabelChars[10] ^ 0xb);
        flagTwoLabelChars[4] = (char) (flagTwoLabelChars[3] ^ 7);
        flagTwoLabelChars[1] = (char) (flagTwoLabelChars[14] ^ 0x49);
        flagTwoLabelChars[8] = (char) (flagTwoLabelChars[16] ^ 0xa);
        flagTwoLabelChars[17] = (char) (flagTwoLabelChars[5] ^ 0x35);
        flagTwoLabelChars[23] = (char) (flagTwoLabelChars[18] ^ 0x48);
        flagTwoLabelChars[22] = (char) (flagTwoLabelChars[1] ^ 0x4e);
        flagTwoLabelChars[21] = (char) (flagTwoLabelChars[23] ^ 0x52);
        flagTwoLabelChars[12] = (char) (flagTwoLabelChars[4] ^ 6);
        flagTwoLabelChars[6] = (char) (flagTwoLabelChars[0] ^ 0x6d);
        flagTwoLabelChars[11] = (char) (flagTwoLabelChars[22] ^ 0x1d);
        // Label placed before the flagThree value. Slot 25 seeds this chain.
        char[] flagThreeLabelChars = new char[29];
        flagThreeLabelChars[25] = (char) (0x3e3c ^ 0x3e55);
        flagThreeLabelChars[9] = (char) (flagThreeLabelChars[25] ^ 0x1b);
        flagThreeLabelChars[7] = (char) (flagThreeLabelChars[9] ^ 0x17);
        flagThreeLabelChars[22] = (char) (flagThreeLabelChars[9] ^ 0x15);
        flagThreeLabelChars[10] = (char) (flagThreeLabelChars[22] ^ 4);
        flagThreeLabelChars[21] = (char) (flagThreeLabelChars[25] ^ 0);
        flagThreeLabelChars[12] = (char) (flagThreeLabelChars[10] ^ 0x2a);
        flagThreeLabelChars[4] = (char) (flagThreeLabelChars[9] ^ 0x1d);
        flagThreeLabelChars[24] = (char) (flagThreeLabelChars[7] ^ 0x11);
        flagThreeLabelChars[18] = (char) (flagThreeLabelChars[21] ^ 0x27);
        flagThreeLabelChars[14] = (char) (flagThreeLabelChars[18] ^ 0x21);
        flagThreeLabelChars[15] = (char) (flagThreeLabelChars[10] ^ 0xd);
        flagThreeLabelChars[17] = (char) (flagThreeLabelChars[18] ^ 0x20);
        flagThreeLabelChars[11] = (char) (flagThreeLabelChars[17] ^ 6);
        flagThreeLabelChars[19] = (char) (flagThreeLabelChars[12] ^ 0x28);
        flagThreeLabelChars[1] = (char) (flagThreeLabelChars[4] ^ 0x4f);
        flagThreeLabelChars[28] = (char) (flagThreeLabelChars[1] ^ 0x1d);
        flagThreeLabelChars[6] = (char) (flagThreeLabelChars[25] ^ 0x3a);
        flagThreeLabelChars[23] = (char) (flagThreeLabelChars[1] ^ 0x41);
        flagThreeLabelChars[0] = (char) (flagThreeLabelChars[18] ^ 0x62);
        flagThreeLabelChars[27] = (char) (flagThreeLabelChars[22] ^ 9);
        flagThreeLabelChars[13] = (char) (flagThreeLabelChars[23] ^ 2);
        flagThreeLabelChars[2] = (char) (flagThreeLabelChars[27] ^ 0x1d);
        flagThreeLabelChars[16] = (char) (flagThreeLabelChars[1] ^ 0x69);
        flagThreeLabelChars[26] = (char) (flagThreeLabelChars[23] ^ 0xe);
        flagThreeLabelChars[8] = (char) (flagThreeLabelChars[7] ^ 4);
        flagThreeLabelChars[3] = (char) (flagThreeLabelChars[25] ^ 1);
        flagThreeLabelChars[20] = (char) (flagThreeLabelChars[25] ^ 0x1f);
        flagThreeLabelChars[5] = (char) (flagThreeLabelChars[1] ^ 0x57);
        // A single-slot array holding the closing character appended after the last flag.
        char[] suffixChars = {(char) (0xffff88ce ^ 0xffff88e7)};
        // String concatenation turns a null text into the four letters null and the booleans into
        // true or false, so this never throws, even for an instance built by the constructor with
        // null text.
        return new String(prefixChars).intern() + this.text + new String(flagOneLabelChars).intern() + this.flagOne + new String(flagTwoLabelChars).intern() + this.flagTwo + new String(flagThreeLabelChars).intern() + this.flagThree + new String(suffixChars).intern();
    }
}
