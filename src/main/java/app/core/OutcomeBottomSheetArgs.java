/*
 * Holds the three navigation arguments of an outcome bottom sheet and rebuilds them from a Bundle:
 * a required states value and two optional strings, title and message. fromBundle needs the states
 * entry and throws when that entry is missing or null, or when the states type is neither
 * Parcelable nor Serializable. Title and message each fall back to one shared default string when
 * their keys are absent. Every bundle key, the default string and each exception text is assembled
 * at run time from a char array filled by XOR steps, and titleKey, statesKey and messageKey repeat
 * the same steps as fromBundle, so a key changed in one place must be changed in the other.
 * equals, hashCode and toString all treat the three fields together as the value of the object.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

import java.io.Serializable;

/**
 * Immutable value holder: all three fields are public and final, and the constructor is the only
 * place that sets them, so an instance never changes after it is built.
 */
public final class OutcomeBottomSheetArgs implements NavArgs {
    /**
     * Always non-null when the instance comes from fromBundle, which throws first. equals compares
     * this field by reference with ==. hashCode calls states.hashCode() with no null check, so an
     * instance built through the constructor with null states throws NullPointerException from
     * hashCode.
     */
    public final OutcomeBottomSheetStates states;
    /**
     * May be null. fromBundle stores whatever Bundle.getString returns, and that is null when the
     * key maps to null or to a value that is not a String. equals and hashCode both accept a null
     * title.
     */
    public final String title;
    /**
     * May be null for the same reason as title. The default string is only used when the message
     * key is absent; a key that is present but maps to null is stored as null.
     */
    public final String message;

    /**
     * Stores the three references as given, with no checks. The non-null rule for states is kept
     * only by fromBundle, not here.
     */
    public OutcomeBottomSheetArgs(final OutcomeBottomSheetStates states, final String title, final String message) {
        super();
        this.states = states;
        this.title = title;
        this.message = message;
    }

    /**
     * The bundle key fromBundle reads the title under, built the same way.
     */
    public static String titleKey() {
        char[] titleKeyChars = new char[7];
        titleKeyChars[2] = (char) (0x46d8 ^ 0x46ab);
        titleKeyChars[6] = (char) (titleKeyChars[2] ^ 0x16);
        titleKeyChars[0] = (char) (titleKeyChars[6] ^ 8);
        titleKeyChars[5] = (char) (titleKeyChars[2] ^ 0x14);
        titleKeyChars[4] = (char) (titleKeyChars[0] ^ 0xc);
        titleKeyChars[1] = (char) (titleKeyChars[0] ^ 8);
        // XOR with 0 copies slot 2 unchanged, so slots 2 and 3 always hold the same character.
        titleKeyChars[3] = (char) (titleKeyChars[2] ^ 0);
        // intern() returns the canonical pooled instance, so every call gives the same String
        // object for the key.
        return new String(titleKeyChars).intern();
    }

    /**
     * The bundle key fromBundle reads the states under, built the same way.
     */
    public static String statesKey() {
        // Same scheme with five slots. Slot 2 is seeded from two constants, and slots 1, 4, 0 and
        // 3 are derived in that order, each from a slot that is already set. It must stay
        // identical to the inline copy inside fromBundle.
        char[] statesKeyChars = new char[5];
        statesKeyChars[2] = (char) (0x59c0 ^ 0x59a1);
        statesKeyChars[1] = (char) (statesKeyChars[2] ^ 0x15);
        statesKeyChars[4] = (char) (statesKeyChars[1] ^ 0x11);
        statesKeyChars[0] = (char) (statesKeyChars[4] ^ 0x16);
        statesKeyChars[3] = (char) (statesKeyChars[4] ^ 0x11);
        return new String(statesKeyChars).intern();
    }

    /**
     * The bundle key fromBundle reads the message under, built the same way.
     */
    public static String messageKey() {
        // Sixteen slots seeded at slot 7. The two seed constants share their upper bits, so the
        // XOR cancels them, and the char cast keeps only the low 16 bits. Each following step
        // reads only slots set above it, and the same sequence appears inline in fromBundle.
        char[] messageKeyChars = new char[16];
        messageKeyChars[7] = (char) (0xffffdf84 ^ 0xffffdfd0);
        messageKeyChars[13] = (char) (messageKeyChars[7] ^ 0x31);
        messageKeyChars[1] = (char) (messageKeyChars[7] ^ 0x21);
        messageKeyChars[5] = (char) (messageKeyChars[1] ^ 6);
        messageKeyChars[9] = (char) (messageKeyChars[13] ^ 0x11);
        messageKeyChars[12] = (char) (messageKeyChars[13] ^ 0x31);
        messageKeyChars[8] = (char) (messageKeyChars[9] ^ 0x1d);
        messageKeyChars[10] = (char) (messageKeyChars[9] ^ 0x18);
        messageKeyChars[14] = (char) (messageKeyChars[13] ^ 0x1d);
        messageKeyChars[0] = (char) (messageKeyChars[8] ^ 0x1a);
        messageKeyChars[15] = (char) (messageKeyChars[8] ^ 0x1d);
        messageKeyChars[4] = (char) (messageKeyChars[7] ^ 0x31);
        messageKeyChars[2] = (char) (messageKeyChars[0] ^ 0x10);
        messageKeyChars[6] = (char) (messageKeyChars[9] ^ 7);
        messageKeyChars[3] = (char) (messageKeyChars[15] ^ 0x17);
        messageKeyChars[11] = (char) (messageKeyChars[14] ^ 0x1d);
        return new String(messageKeyChars).intern();
    }

    /**
     * Reads in a fixed order: title first, then the states entry, then the message. The states
     * checks decide whether it returns or throws. Because the title is read before any check, a
     * bundle without states still has its title read before the exception.
     */
    public static final OutcomeBottomSheetArgs fromBundle(Bundle bundle) {
        // Builds a six-char name. Together with this class and the title key, it is handed to
        // MiscUtils.containsKeyWithLoader.
        char[] checkNameChars = new char[6];
        checkNameChars[3] = (char) (0x1d27 ^ 0x1d43);
        checkNameChars[2] = (char) (checkNameChars[3] ^ 0xa);
        checkNameChars[1] = (char) (checkNameChars[2] ^ 0x1b);
        checkNameChars[5] = (char) (checkNameChars[3] ^ 1);
        checkNameChars[0] = (char) (checkNameChars[5] ^ 7);
        checkNameChars[4] = (char) (checkNameChars[5] ^ 9);
        String checkName = new String(checkNameChars).intern();
        // This class object goes to the same helper call as the name above.
        Class<OutcomeBottomSheetArgs> argsClass = OutcomeBottomSheetArgs.class;
        // Same seven steps as titleKey(), so this key and the one that method returns are the same
        // interned string.
        char[] titleKeyChars = new char[7];
        titleKeyChars[2] = (char) (0x46d8 ^ 0x46ab);
        titleKeyChars[6] = (char) (titleKeyChars[2] ^ 0x16);
        titleKeyChars[0] = (char) (titleKeyChars[6] ^ 8);
        titleKeyChars[5] = (char) (titleKeyChars[2] ^ 0x14);
        titleKeyChars[4] = (char) (titleKeyChars[0] ^ 0xc);
        titleKeyChars[1] = (char) (titleKeyChars[0] ^ 8);
        titleKeyChars[3] = (char) (titleKeyChars[2] ^ 0);
        String titleKey = new String(titleKeyChars).intern();
        // The title's presence is decided by MiscUtils.containsKeyWithLoader, given this class and the
        // name built above. The message further down uses bundle.containsKey directly, so the two
        // optional fields are tested differently.
        boolean hasTitle = MiscUtils.containsKeyWithLoader(bundle, checkName, argsClass, titleKey);
        // Four-char default built the same way. It is the single fallback for both the title and
        // the message.
        char[] defaultValueChars = new char[4];
        defaultValueChars[2] = (char) (0xffffe9e0 ^ 0xffffe98c);
        defaultValueChars[0] = (char) (defaultValueChars[2] ^ 2);
        defaultValueChars[1] = (char) (defaultValueChars[2] ^ 0x19);
        defaultValueChars[3] = (char) (defaultValueChars[0] ^ 2);
        String defaultValue = new String(defaultValueChars).intern();
        // When hasTitle is true, the stored value is taken even if it is null. The default applies
        // only when the helper reports that the key is missing.
        String titleStr = hasTitle ? bundle.getString(titleKey) : defaultValue;
        // Rebuilds the key exactly as statesKey() does.
        char[] statesKeyChars = new char[5];
        statesKeyChars[2] = (char) (0x59c0 ^ 0x59a1);
        statesKeyChars[1] = (char) (statesKeyChars[2] ^ 0x15);
        statesKeyChars[4] = (char) (statesKeyChars[1] ^ 0x11);
        statesKeyChars[0] = (char) (statesKeyChars[4] ^ 0x16);
        statesKeyChars[3] = (char) (statesKeyChars[4] ^ 0x11);
        String statesKey = new String(statesKeyChars).intern();
        // containsKey is true for a key that maps to null. Such a bundle gets past this test and
        // is then rejected by the null check below.
        if (bundle.containsKey(statesKey)) {
            // This depends only on the compiled type OutcomeBottomSheetStates, not on the bundle,
            // so a given build always takes the same branch. If the type implemented neither
            // interface, every bundle that has the states key would reach the
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(OutcomeBottomSheetStates.class) || Serializable.class.isAssignableFrom(OutcomeBottomSheetStates.class)) {
                // Bundle.get returns Object. If the stored value is of another type, the cast
                // throws ClassCastException before the null check runs.
                OutcomeBottomSheetStates states = (OutcomeBottomSheetStates) bundle.get(statesKey);
                // A key that maps to null is refused here, which keeps the non-null rule for
                // states that equals and hashCode rely on.
                if (states == null) {
                    // The 67-char exception text is seeded at slot 10, and every other slot is
                    // XORed from one set earlier. It is built only on this failure path.
                    char[] nullStatesChars = new char[67];
                    nullStatesChars[10] = (char) (0x57bc ^ 0x57cf);
                    nullStatesChars[62] = (char) (nullStatesChars[10] ^ 0x12);
                    nullStatesChars[38] = (char) (nullStatesChars[62] ^ 0x41);
                    nullStatesChars[54] = (char) (nullStatesChars[38] ^ 0x41);
                    nullStatesChars[23] = (char) (nullStatesChars[10] ^ 0x18);
                    nullStatesChars[22] = (char) (nullStatesChars[54] ^ 0x13);
                    nullStatesChars[47] = (char) (nullStatesChars[23] ^ 0x1b);
                    nullStatesChars[42] = (char) (nullStatesChars[47] ^ 0x50);
                    nullStatesChars[13] = (char) (nullStatesChars[62] ^ 0x15);
                    nullStatesChars[46] = (char) (nullStatesChars[38] ^ 0);
                    nullStatesChars[28] = (char) (nullStatesChars[54] ^ 0x12);
                    nullStatesChars[58] = (char) (nullStatesChars[42] ^ 0x4c);
                    nullStatesChars[60] = (char) (nullStatesChars[58] ^ 0x4c);
                    nullStatesChars[44] = (char) (nullStatesChars[23] ^ 0xa);
                    nullStatesChars[27] = (char) (nullStatesChars[62] ^ 0);
                    nullStatesChars[56] = (char) (nullStatesChars[47] ^ 0x1e);
                    nullStatesChars[36] = (char) (nullStatesChars[58] ^ 0);
                    nullStatesChars[1] = (char) (nullStatesChars[27] ^ 0x13);
                    nullStatesChars[65] = (char) (nullStatesChars[44] ^ 4);
                    nullStatesChars[3] = (char) (nullStatesChars[1] ^ 7);
                    nullStatesChars[50] = (char) (nullStatesChars[1] ^ 1);
                    nullStatesChars[32] = (char) (nullStatesChars[65] ^ 0xb);
                    nullStatesChars[31] = (char) (nullStatesChars[36] ^ 3);
                    nullStatesChars[19] = (char) (nullStatesChars[54] ^ 0x41);
                    nullStatesChars[0] = (char) (nullStatesChars[65] ^ 0x24);
                    nullStatesChars[39] = (char) (nullStatesChars[44] ^ 3);
                    nullStatesChars[57] = (char) (nullStatesChars[3] ^ 0);
                    nullStatesChars[66] = (char) (nullStatesChars[47] ^ 0x5e);
                    nullStatesChars[7] = (char) (nullStatesChars[57] ^ 1);
                    nullStatesChars[18] = (char) (nullStatesChars[50] ^ 0);
                    nullStatesChars[8] = (char) (nullStatesChars[44] ^ 0x41);
                    nullStatesChars[9] = (char) (nullStatesChars[36] ^ 0x4e);
                    nullStatesChars[45] = (char) (nullStatesChars[27] ^ 0x12);
                    nullStatesChars[63] = (char) (nullStatesChars[8] ^ 0x4c);
                    nullStatesChars[55] = (char) (nullStatesChars[19] ^ 0);
                    nullStatesChars[24] = (char) (nullStatesChars[0] ^ 0x24);
                    nullStatesChars[16] = (char) (nullStatesChars[18] ^ 0x53);
                    nullStatesChars[2] = (char) (nullStatesChars[60] ^ 0x47);
                    nullStatesChars[48] = (char) (nullStatesChars[50] ^ 0x12);
                    nullStatesChars[51] = (char) (nullStatesChars[24] ^ 0);
                    nullStatesChars[37] = (char) (nullStatesChars[2] ^ 0xb);
                    nullStatesChars[49] = (char) (nullStatesChars[58] ^ 0x1f);
                    nullStatesChars[61] = (char) (nullStatesChars[38] ^ 0x56);
                    nullStatesChars[12] = (char) (nullStatesChars[22] ^ 0x13);
                    nullStatesChars[26] = (char) (nullStatesChars[32] ^ 0x4e);
                    nullStatesChars[35] = (char) (nullStatesChars[49] ^ 6);
                    nullStatesChars[14] = (char) (nullStatesChars[57] ^ 0x10);
                    nullStatesChars[5] = (char) (nullStatesChars[58] ^ 9);
                    nullStatesChars[64] = (char) (nullStatesChars[39] ^ 0x17);
                    nullStatesChars[34] = (char) (nullStatesChars[44] ^ 0xf);
                    nullStatesChars[30] = (char) (nullStatesChars[9] ^ 0x4c);
                    nullStatesChars[53] = (char) (nullStatesChars[34] ^ 0x4e);
                    nullStatesChars[59] = (char) (nullStatesChars[7] ^ 0x18);
                    nullStatesChars[17] = (char) (nullStatesChars[16] ^ 0x49);
                    nullStatesChars[4] = (char) (nullStatesChars[34] ^ 3);
                    nullStatesChars[33] = (char) (nullStatesChars[38] ^ 0xd);
                    nullStatesChars[25] = (char) (nullStatesChars[46] ^ 0x44);
                    nullStatesChars[20] = (char) (nullStatesChars[51] ^ 8);
                    nullStatesChars[15] = (char) (nullStatesChars[31] ^ 0x4d);
                    nullStatesChars[21] = (char) (nullStatesChars[1] ^ 0x13);
                    nullStatesChars[29] = (char) (nullStatesChars[57] ^ 0x55);
                    nullStatesChars[6] = (char) (nullStatesChars[7] ^ 0x1a);
                    nullStatesChars[11] = (char) (nullStatesChars[12] ^ 0x15);
                    nullStatesChars[52] = (char) (nullStatesChars[65] ^ 1);
                    nullStatesChars[43] = (char) (nullStatesChars[58] ^ 0x1b);
                    nullStatesChars[40] = (char) (nullStatesChars[5] ^ 0x10);
                    nullStatesChars[41] = (char) (nullStatesChars[14] ^ 0x11);
                    throw new IllegalArgumentException(new String(nullStatesChars).intern());
                }
                // Assigned in both branches below, so it is always set before the constructor
                // call.
                String messageStr;
                // Same sixteen steps as messageKey().
                char[] messageKeyChars = new char[16];
                messageKeyChars[7] = (char) (0xffffdf84 ^ 0xffffdfd0);
                messageKeyChars[13] = (char) (messageKeyChars[7] ^ 0x31);
                messageKeyChars[1] = (char) (messageKeyChars[7] ^ 0x21);
                messageKeyChars[5] = (char) (messageKeyChars[1] ^ 6);
                messageKeyChars[9] = (char) (messageKeyChars[13] ^ 0x11);
                messageKeyChars[12] = (char) (messageKeyChars[13] ^ 0x31);
                messageKeyChars[8] = (char) (messageKeyChars[9] ^ 0x1d);
                messageKeyChars[10] = (char) (messageKeyChars[9] ^ 0x18);
                messageKeyChars[14] = (char) (messageKeyChars[13] ^ 0x1d);
                messageKeyChars[0] = (char) (messageKeyChars[8] ^ 0x1a);
                messageKeyChars[15] = (char) (messageKeyChars[8] ^ 0x1d);
                messageKeyChars[4] = (char) (messageKeyChars[7] ^ 0x31);
                messageKeyChars[2] = (char) (messageKeyChars[0] ^ 0x10);
                messageKeyChars[6] = (char) (messageKeyChars[9] ^ 7);
                messageKeyChars[3] = (char) (messageKeyChars[15] ^ 0x17);
                messageKeyChars[11] = (char) (messageKeyChars[14] ^ 0x1d);
                String messageKey = new String(messageKeyChars).intern();
                // Unlike the title, this is a plain containsKey test. A message key mapped to null
                // therefore gives a null message, not the default.
                if (bundle.containsKey(messageKey)) {
                    messageStr = bundle.getString(messageKey);
                } else {
                    messageStr = defaultValue;
                }

                // Example: a bundle that holds only a valid states entry returns (states, default,
                // default). Adding a String message "x" returns (states, default, "x").
                return new OutcomeBottomSheetArgs(states, titleStr, messageStr);
            } else {
                // The 62-char text is seeded at slot 3. It is concatenated after the states type's
                // fully qualified class name to form the exception message.
                char[] unsupportedChars = new char[62];
                unsupportedChars[3] = (char) (0xffff9791 ^ 0xffff97e2);
                unsupportedChars[36] = (char) (unsupportedChars[3] ^ 0x1a);
                unsupportedChars[51] = (char) (unsupportedChars[36] ^ 0xb);
                unsupportedChars[13] = (char) (unsupportedChars[36] ^ 7);
                unsupportedChars[0] = (char) (unsupportedChars[36] ^ 0x49);
                unsupportedChars[41] = (char) (unsupportedChars[13] ^ 0xb);
                unsupportedChars[60] = (char) (unsupportedChars[3] ^ 0x1e);
                unsupportedChars[25] = (char) (unsupportedChars[0] ^ 0x45);
                unsupportedChars[57] = (char) (unsupportedChars[0] ^ 0x65);
                unsupportedChars[54] = (char) (unsupportedChars[60] ^ 0xc);
                unsupportedChars[38] = (char) (unsupportedChars[13] ^ 0xf);
                unsupportedChars[10] = (char) (unsupportedChars[57] ^ 0x20);
                unsupportedChars[48] = (char) (unsupportedChars[0] ^ 0x53);
                unsupportedChars[56] = (char) (unsupportedChars[60] ^ 0x4d);
                unsupportedChars[53] = (char) (unsupportedChars[57] ^ 0x65);
                unsupportedChars[40] = (char) (unsupportedChars[51] ^ 0xe);
                unsupportedChars[61] = (char) (unsupportedChars[0] ^ 0xe);
                unsupportedChars[20] = (char) (unsupportedChars[57] ^ 0x20);
                unsupportedChars[27] = (char) (unsupportedChars[53] ^ 0x4f);
                unsupportedChars[22] = (char) (unsupportedChars[0] ^ 0x41);
                unsupportedChars[19] = (char) (unsupportedChars[61] ^ 0x4d);
                unsupportedChars[15] = (char) (unsupportedChars[40] ^ 0x4c);
                unsupportedChars[49] = (char) (unsupportedChars[60] ^ 0x19);
                unsupportedChars[37] = (char) (unsupportedChars[57] ^ 0x3f);
                unsupportedChars[28] = (char) (unsupportedChars[48] ^ 1);
                unsupportedChars[17] = (char) (unsupportedChars[36] ^ 8);
                unsupportedChars[32] = (char) (unsupportedChars[51] ^ 0x10);
                unsupportedChars[52] = (char) (unsupportedChars[17] ^ 4);
                unsupportedChars[29] = (char) (unsupportedChars[61] ^ 0xe);
                unsupportedChars[30] = (char) (unsupportedChars[38] ^ 0x32);
                unsupportedChars[26] = (char) (unsupportedChars[3] ^ 0x53);
                unsupportedChars[33] = (char) (unsupportedChars[17] ^ 8);
                unsupportedChars[50] = (char) (unsupportedChars[37] ^ 0x5a);
                unsupportedChars[11] = (char) (unsupportedChars[15] ^ 0x4d);
                unsupportedChars[9] = (char) (unsupportedChars[32] ^ 0x1e);
                unsupportedChars[35] = (char) (unsupportedChars[26] ^ 0x4c);
                unsupportedChars[24] = (char) (unsupportedChars[49] ^ 0x18);
                unsupportedChars[46] = (char) (unsupportedChars[27] ^ 2);
                unsupportedChars[12] = (char) (unsupportedChars[54] ^ 4);
                unsupportedChars[5] = (char) (unsupportedChars[26] ^ 0);
                unsupportedChars[14] = (char) (unsupportedChars[48] ^ 7);
                unsupportedChars[44] = (char) (unsupportedChars[33] ^ 0x1b);
                unsupportedChars[43] = (char) (unsupportedChars[3] ^ 0x1c);
                unsupportedChars[47] = (char) (unsupportedChars[46] ^ 0x18);
                unsupportedChars[6] = (char) (unsupportedChars[33] ^ 0);
                unsupportedChars[21] = (char) (unsupportedChars[27] ^ 3);
                unsupportedChars[59] = (char) (unsupportedChars[6] ^ 0x1c);
                unsupportedChars[39] = (char) (unsupportedChars[3] ^ 0x11);
                unsupportedChars[34] = (char) (unsupportedChars[43] ^ 0xe);
                unsupportedChars[2] = (char) (unsupportedChars[10] ^ 0x10);
                unsupportedChars[23] = (char) (unsupportedChars[0] ^ 0x42);
                unsupportedChars[58] = (char) (unsupportedChars[33] ^ 7);
                unsupportedChars[55] = (char) (unsupportedChars[12] ^ 0xb);
                unsupportedChars[18] = (char) (unsupportedChars[44] ^ 0);
                unsupportedChars[1] = (char) (unsupportedChars[40] ^ 1);
                unsupportedChars[8] = (char) (unsupportedChars[61] ^ 0x5e);
                unsupportedChars[7] = (char) (unsupportedChars[9] ^ 1);
                unsupportedChars[16] = (char) (unsupportedChars[17] ^ 0x31);
                unsupportedChars[42] = (char) (unsupportedChars[11] ^ 0x4d);
                unsupportedChars[45] = (char) (unsupportedChars[23] ^ 0x42);
                unsupportedChars[4] = (char) (unsupportedChars[55] ^ 0x1a);
                unsupportedChars[31] = (char) (unsupportedChars[22] ^ 4);
                throw new UnsupportedOperationException(OutcomeBottomSheetStates.class.getName().concat(new String(unsupportedChars).intern()));
            }
        } else {
            // This branch runs when the states key is missing entirely. The 78-char text is seeded
            // at slot 69 and built the same way before the throw.
            char[] missingStatesChars = new char[78];
            missingStatesChars[69] = (char) (0x6bd0 ^ 0x6bb1);
            missingStatesChars[68] = (char) (missingStatesChars[69] ^ 7);
            missingStatesChars[74] = (char) (missingStatesChars[69] ^ 0);
            missingStatesChars[31] = (char) (missingStatesChars[74] ^ 0x12);
            missingStatesChars[2] = (char) (missingStatesChars[68] ^ 0x17);
            missingStatesChars[26] = (char) (missingStatesChars[69] ^ 8);
            missingStatesChars[21] = (char) (missingStatesChars[26] ^ 8);
            missingStatesChars[65] = (char) (missingStatesChars[74] ^ 0x5b);
            missingStatesChars[77] = (char) (missingStatesChars[31] ^ 0x16);
            missingStatesChars[71] = (char) (missingStatesChars[26] ^ 5);
            missingStatesChars[5] = (char) (missingStatesChars[77] ^ 0x17);
            missingStatesChars[46] = (char) (missingStatesChars[2] ^ 0x1f);
            missingStatesChars[30] = (char) (missingStatesChars[77] ^ 0xc);
            missingStatesChars[72] = (char) (missingStatesChars[26] ^ 0x1d);
            missingStatesChars[24] = (char) (missingStatesChars[68] ^ 0x44);
            missingStatesChars[58] = (char) (missingStatesChars[46] ^ 0xf);
            missingStatesChars[13] = (char) (missingStatesChars[71] ^ 1);
            missingStatesChars[4] = (char) (missingStatesChars[30] ^ 0);
            missingStatesChars[73] = (char) (missingStatesChars[4] ^ 0x3f);
            missingStatesChars[3] = (char) (missingStatesChars[46] ^ 0x1b);
            missingStatesChars[22] = (char) (missingStatesChars[2] ^ 5);
            missingStatesChars[0] = (char) (missingStatesChars[31] ^ 0x21);
            missingStatesChars[12] = (char) (missingStatesChars[77] ^ 0x10);
            missingStatesChars[32] = (char) (missingStatesChars[31] ^ 0);
            missingStatesChars[64] = (char) (missingStatesChars[2] ^ 0x15);
            missingStatesChars[48] = (char) (missingStatesChars[24] ^ 0x56);
            missingStatesChars[70] = (char) (missingStatesChars[48] ^ 1);
            missingStatesChars[23] = (char) (missingStatesChars[46] ^ 0xb);
            missingStatesChars[55] = (char) (missingStatesChars[0] ^ 0x33);
            missingStatesChars[9] = (char) (missingStatesChars[77] ^ 4);
            missingStatesChars[54] = (char) (missingStatesChars[65] ^ 0x1a);
            missingStatesChars[53] = (char) (missingStatesChars[64] ^ 1);
            missingStatesChars[14] = (char) (missingStatesChars[64] ^ 1);
            missingStatesChars[63] = (char) (missingStatesChars[2] ^ 0x18);
            missingStatesChars[49] = (char) (missingStatesChars[26] ^ 0x49);
            missingStatesChars[75] = (char) (missingStatesChars[58] ^ 0xd);
            missingStatesChars[62] = (char) (missingStatesChars[55] ^ 0xe);
            missingStatesChars[16] = (char) (missingStatesChars[12] ^ 1);
            missingStatesChars[20] = (char) (missingStatesChars[4] ^ 0x1d);
            missingStatesChars[38] = (char) (missingStatesChars[77] ^ 0xb);
            missingStatesChars[42] = (char) (missingStatesChars[14] ^ 0xa);
            missingStatesChars[45] = (char) (missingStatesChars[3] ^ 0x55);
            missingStatesChars[17] = (char) (missingStatesChars[2] ^ 0x51);
            missingStatesChars[47] = (char) (missingStatesChars[77] ^ 0xa);
            missingStatesChars[10] = (char) (missingStatesChars[32] ^ 1);
            missingStatesChars[35] = (char) (missingStatesChars[72] ^ 0x13);
            missingStatesChars[6] = (char) (missingStatesChars[23] ^ 0);
            missingStatesChars[44] = (char) (missingStatesChars[48] ^ 7);
            missingStatesChars[29] = (char) (missingStatesChars[46] ^ 3);
            missingStatesChars[66] = (char) (missingStatesChars[64] ^ 0);
            missingStatesChars[37] = (char) (missingStatesChars[65] ^ 0x5b);
            missingStatesChars[56] = (char) (missingStatesChars[14] ^ 0xb);
            missingStatesChars[8] = (char) (missingStatesChars[75] ^ 0x4c);
            missingStatesChars[25] = (char) (missingStatesChars[13] ^ 0x4d);
            missingStatesChars[36] = (char) (missingStatesChars[17] ^ 0);
            missingStatesChars[33] = (char) (missingStatesChars[0] ^ 0x3b);
            missingStatesChars[1] = (char) (missingStatesChars[73] ^ 0x33);
            missingStatesChars[11] = (char) (missingStatesChars[8] ^ 0x47);
            missingStatesChars[76] = (char) (missingStatesChars[4] ^ 0x1c);
            missingStatesChars[41] = (char) (missingStatesChars[63] ^ 0xd);
            missingStatesChars[51] = (char) (missingStatesChars[35] ^ 6);
            missingStatesChars[52] = (char) (missingStatesChars[17] ^ 0x56);
            missingStatesChars[43] = (char) (missingStatesChars[11] ^ 2);
            missingStatesChars[19] = (char) (missingStatesChars[74] ^ 0x12);
            missingStatesChars[59] = (char) (missingStatesChars[46] ^ 0);
            missingStatesChars[60] = (char) (missingStatesChars[31] ^ 0x17);
            missingStatesChars[28] = (char) (missingStatesChars[17] ^ 0);
            missingStatesChars[18] = (char) (missingStatesChars[43] ^ 0x47);
            missingStatesChars[57] = (char) (missingStatesChars[13] ^ 0x4d);
            missingStatesChars[7] = (char) (missingStatesChars[55] ^ 5);
            missingStatesChars[67] = (char) (missingStatesChars[8] ^ 0x45);
            missingStatesChars[34] = (char) (missingStatesChars[74] ^ 0xf);
            missingStatesChars[40] = (char) (missingStatesChars[31] ^ 0x53);
            missingStatesChars[61] = (char) (missingStatesChars[65] ^ 0x48);
            missingStatesChars[15] = (char) (missingStatesChars[18] ^ 0x4c);
            missingStatesChars[39] = (char) (missingStatesChars[52] ^ 0x12);
            missingStatesChars[27] = (char) (missingStatesChars[26] ^ 0x1a);
            missingStatesChars[50] = (char) (missingStatesChars[1] ^ 0xd);
            throw new IllegalArgumentException(new String(missingStatesChars).intern());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same reference. Otherwise the other object must be an
        // OutcomeBottomSheetArgs with the very same states reference, and title and message are
        // compared through Checks.nullSafeEquals. Any field added here must also go into hashCode,
        // or equal objects could hash differently.
        return obj == this || (obj instanceof OutcomeBottomSheetArgs) && this.states == ((OutcomeBottomSheetArgs) obj).states && Checks.nullSafeEquals(this.title, ((OutcomeBottomSheetArgs) obj).title) && Checks.nullSafeEquals(this.message, ((OutcomeBottomSheetArgs) obj).message);
    }

    @Override
    public final int hashCode() {
        // Hash is states·961 + title·31 + message, with int overflow wrapping silently. A null
        // string counts as 0. Example: with states.hashCode() = 1, title "a" (97) and a null
        // message, the result is (1·31 + 97)·31 + 0 = 3968.
        int prime = 31;
        int result = (this.states.hashCode()) * prime;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * prime;
        // Despite the local's name, this reads the message field, the third term of the hash.
        String title2 = this.message;
        result = result + (title2 != null ? title2.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The 29-char prefix is seeded at slot 24 and then filled slot by slot. The two label
        // arrays below follow the same scheme.
        char[] prefixChars = new char[29];
        prefixChars[24] = (char) (0xffff9dab ^ 0xffff9ddf);
        prefixChars[14] = (char) (prefixChars[24] ^ 0x1c);
        prefixChars[3] = (char) (prefixChars[14] ^ 0xb);
        prefixChars[15] = (char) (prefixChars[3] ^ 6);
        prefixChars[16] = (char) (prefixChars[24] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[15] ^ 0xa);
        prefixChars[25] = (char) (prefixChars[24] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[25] ^ 0x14);
        prefixChars[28] = (char) (prefixChars[15] ^ 0x58);
        prefixChars[8] = (char) (prefixChars[15] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x3a);
        prefixChars[10] = (char) (prefixChars[24] ^ 0);
        prefixChars[27] = (char) (prefixChars[25] ^ 4);
        prefixChars[20] = (char) (prefixChars[11] ^ 8);
        prefixChars[2] = (char) (prefixChars[24] ^ 0);
        prefixChars[22] = (char) (prefixChars[10] ^ 0x5c);
        prefixChars[23] = (char) (prefixChars[1] ^ 6);
        prefixChars[19] = (char) (prefixChars[27] ^ 0x17);
        prefixChars[26] = (char) (prefixChars[23] ^ 7);
        prefixChars[12] = (char) (prefixChars[25] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[24] ^ 0x19);
        prefixChars[21] = (char) (prefixChars[0] ^ 0x3c);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x36);
        prefixChars[17] = (char) (prefixChars[22] ^ 0x5c);
        prefixChars[18] = (char) (prefixChars[12] ^ 0x2c);
        prefixChars[4] = (char) (prefixChars[12] ^ 2);
        prefixChars[13] = (char) (prefixChars[25] ^ 0x32);
        prefixChars[6] = (char) (prefixChars[26] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[26] ^ 0);
        // Ten-char label written between the states value and the title.
        char[] titleLabelChars = new char[10];
        titleLabelChars[6] = (char) (0x37e5 ^ 0x3784);
        titleLabelChars[9] = (char) (titleLabelChars[6] ^ 0x5c);
        titleLabelChars[0] = (char) (titleLabelChars[9] ^ 0x11);
        titleLabelChars[3] = (char) (titleLabelChars[6] ^ 4);
        titleLabelChars[7] = (char) (titleLabelChars[9] ^ 0x5a);
        titleLabelChars[5] = (char) (titleLabelChars[3] ^ 0x16);
        titleLabelChars[4] = (char) (titleLabelChars[5] ^ 0);
        titleLabelChars[8] = (char) (titleLabelChars[9] ^ 0x58);
        titleLabelChars[2] = (char) (titleLabelChars[8] ^ 8);
        titleLabelChars[1] = (char) (titleLabelChars[5] ^ 0x53);
        // Nineteen-char label written between the title and the message.
        char[] messageLabelChars = new char[19];
        messageLabelChars[6] = (char) (0x3e91 ^ 0x3ef4);
        messageLabelChars[7] = (char) (messageLabelChars[6] ^ 0x16);
        messageLabelChars[17] = (char) (messageLabelChars[7] ^ 7);
        messageLabelChars[11] = (char) (messageLabelChars[17] ^ 0);
        messageLabelChars[15] = (char) (messageLabelChars[6] ^ 0);
        messageLabelChars[8] = (char) (messageLabelChars[11] ^ 7);
        messageLabelChars[16] = (char) (messageLabelChars[11] ^ 0xc);
        messageLabelChars[5] = (char) (messageLabelChars[8] ^ 0x10);
        messageLabelChars[1] = (char) (messageLabelChars[7] ^ 0x53);
        messageLabelChars[13] = (char) (messageLabelChars[1] ^ 0x45);
        messageLabelChars[9] = (char) (messageLabelChars[17] ^ 0x20);
        messageLabelChars[18] = (char) (messageLabelChars[7] ^ 0x4e);
        messageLabelChars[2] = (char) (messageLabelChars[6] ^ 0x16);
        messageLabelChars[12] = (char) (messageLabelChars[5] ^ 0xf);
        messageLabelChars[10] = (char) (messageLabelChars[13] ^ 0xc);
        messageLabelChars[14] = (char) (messageLabelChars[9] ^ 0);
        messageLabelChars[4] = (char) (messageLabelChars[17] ^ 0x17);
        messageLabelChars[3] = (char) (messageLabelChars[14] ^ 0x21);
        messageLabelChars[0] = (char) (messageLabelChars[5] ^ 0x4f);
        // Single-char suffix made from one XOR of two constants. It is passed to
        // HashUtils.appendPair together with the message.
        char[] suffixChars = {(char) (0x3510 ^ 0x3539)};
        // StringBuilder.append(Object) writes "null" for a null states or title. The builder,
        // which already holds prefix, states, title label, title and message label, is then passed
        // with the message and the suffix to HashUtils.appendPair, whose result is returned.
        return HashUtils.appendPair(new StringBuilder(new String(prefixChars).intern()).append(this.states).append(new String(titleLabelChars).intern()).append(this.title).append(new String(messageLabelChars).intern()), this.message, new String(suffixChars).intern());
    }
}
