/*
 * Holds the two arguments a navigation destination receives: a login state and a flag for keeping
 * the session. Instances come from the constructors, where the two-argument form sends the state
 * through a null check, or from fromBundle. fromBundle reads each key when present and otherwise
 * falls back to the defaults the no-argument constructor uses, LoginState.LOGIN and true. Key
 * names and error texts are rebuilt from character arrays on every call rather than held as
 * constants. equals, hashCode and toString depend only on the two fields.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.sdepot.feature.login.LoginState;

import java.io.Serializable;

// All string literals are assembled at runtime from XOR-ed character codes.
public final class LoginFragmentArgs implements NavArgs {
    /**
     * Assigned only after Checks.requireNonNullParam has seen it. hashCode dereferences this
     * field, so it relies on that check rejecting null.
     */
    public final LoginState loginState;
    public final boolean keepSession;

    /**
     * These defaults must stay in step with the fallbacks in fromBundle, which picks the same two
     * values when a key is absent.
     */
    public LoginFragmentArgs() {
        this(LoginState.LOGIN, true);
    }

    public LoginFragmentArgs(LoginState loginState,
                             boolean keepSession) {
        // This array becomes the label passed to the null check below. Each entry is derived from
        // an earlier one, so the assignment order cannot change without changing the label.
        char[] paramChars = new char[10];
        paramChars[0] = (char) (0xffffd6b3 ^ 0xffffd6ff);
        paramChars[7] = (char) (paramChars[0] ^ 0xd);
        paramChars[4] = (char) (paramChars[0] ^ 2);
        paramChars[8] = (char) (paramChars[7] ^ 0x15);
        paramChars[6] = (char) (paramChars[0] ^ 0x18);
        paramChars[1] = (char) (paramChars[0] ^ 3);
        paramChars[9] = (char) (paramChars[0] ^ 9);
        paramChars[3] = (char) (paramChars[9] ^ 0xc);
        paramChars[5] = (char) (paramChars[4] ^ 0x1d);
        paramChars[2] = (char) (paramChars[6] ^ 0x13);
        // Runs before either field is set, so a failing check stops construction before anything
        // is stored.
        Checks.requireNonNullParam(loginState, new String(paramChars).intern());
        this.loginState = loginState;
        this.keepSession = keepSession;
    }

    @SuppressWarnings("deprecation")
    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        char[] bundleChars = new char[6];
        bundleChars[1] = (char) (0x40f8 ^ 0x408d);
        bundleChars[5] = (char) (bundleChars[1] ^ 0x10);
        bundleChars[4] = (char) (bundleChars[5] ^ 9);
        bundleChars[2] = (char) (bundleChars[5] ^ 0xb);
        bundleChars[0] = (char) (bundleChars[4] ^ 0xe);
        bundleChars[3] = (char) (bundleChars[2] ^ 0xa);
        // Passed with this class and the key to MiscUtils.containsKeyWithLoader. That helper's
        // result alone decides whether the state is read from the bundle or defaulted.
        String bundleName = new String(bundleChars).intern();
        char[] keyChars = new char[11];
        // Built the same way as the other arrays: each entry derives from an earlier one, so the
        // order of the assignments is fixed.
        keyChars[9] = (char) (0x31b7 ^ 0x31e3);
        keyChars[8] = (char) (keyChars[9] ^ 0x15);
        keyChars[4] = (char) (keyChars[8] ^ 0xf);
        keyChars[0] = (char) (keyChars[8] ^ 0xd);
        keyChars[5] = (char) (keyChars[4] ^ 0x11);
        keyChars[1] = (char) (keyChars[8] ^ 0xe);
        keyChars[2] = (char) (keyChars[1] ^ 8);
        keyChars[3] = (char) (keyChars[4] ^ 7);
        keyChars[6] = (char) (keyChars[9] ^ 7);
        keyChars[10] = (char) (keyChars[6] ^ 0x16);
        keyChars[7] = (char) (keyChars[8] ^ 0x15);
        // The same key serves both the presence check and the read below, so the two cannot
        // disagree on naming.
        String loginStateKey = new String(keyChars).intern();
        LoginState loginState;
        if (MiscUtils.containsKeyWithLoader(bundle, bundleName, LoginFragmentArgs.class, loginStateKey)) {
            // Both tests use class literals, so the outcome is fixed by LoginState's declared
            // supertypes. If LoginState implemented neither Parcelable nor Serializable, every
            // bundle holding the key would end in UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(LoginState.class) || Serializable.class.isAssignableFrom(LoginState.class)) {
                // Uses the untyped Bundle.get plus a cast, which is why the method suppresses
                // deprecation warnings. A stored value of another type fails here with
                // ClassCastException.
                loginState = (LoginState) bundle.get(loginStateKey);
                // A key that is present but maps to null is rejected. This differs from a missing
                // key, which falls back to LOGIN.
                if (loginState == null) {
                    char[] messageChars = new char[73];
                    messageChars[12] = (char) (0xffffe98f ^ 0xffffe9c8);
                    messageChars[69] = (char) (messageChars[12] ^ 0x2b);
                    messageChars[48] = (char) (messageChars[69] ^ 0x4c);
                    messageChars[59] = (char) (messageChars[12] ^ 0x67);
                    messageChars[17] = (char) (messageChars[12] ^ 0x13);
                    messageChars[3] = (char) (messageChars[17] ^ 0x21);
                    messageChars[13] = (char) (messageChars[69] ^ 0x25);
                    messageChars[31] = (char) (messageChars[12] ^ 0x23);
                    messageChars[64] = (char) (messageChars[17] ^ 0x38);
                    messageChars[72] = (char) (messageChars[64] ^ 0x42);
                    messageChars[63] = (char) (messageChars[72] ^ 0x5b);
                    messageChars[25] = (char) (messageChars[63] ^ 0x55);
                    messageChars[71] = (char) (messageChars[25] ^ 0x45);
                    messageChars[1] = (char) (messageChars[13] ^ 0x3b);
                    messageChars[34] = (char) (messageChars[13] ^ 0x3a);
                    messageChars[15] = (char) (messageChars[13] ^ 0x16);
                    messageChars[58] = (char) (messageChars[13] ^ 0x2d);
                    messageChars[52] = (char) (messageChars[12] ^ 0x67);
                    messageChars[36] = (char) (messageChars[1] ^ 0x1c);
                    messageChars[5] = (char) (messageChars[1] ^ 0x17);
                    messageChars[30] = (char) (messageChars[17] ^ 0x31);
                    messageChars[38] = (char) (messageChars[5] ^ 0xb);
                    messageChars[66] = (char) (messageChars[71] ^ 0x45);
                    messageChars[62] = (char) (messageChars[5] ^ 0xb);
                    messageChars[39] = (char) (messageChars[38] ^ 0x43);
                    messageChars[9] = (char) (messageChars[5] ^ 0x47);
                    messageChars[42] = (char) (messageChars[63] ^ 0x19);
                    messageChars[41] = (char) (messageChars[17] ^ 0x21);
                    messageChars[6] = (char) (messageChars[66] ^ 0x4e);
                    messageChars[55] = (char) (messageChars[52] ^ 0x53);
                    messageChars[10] = (char) (messageChars[6] ^ 0x22);
                    messageChars[53] = (char) (messageChars[72] ^ 0x5e);
                    messageChars[26] = (char) (messageChars[30] ^ 8);
                    messageChars[20] = (char) (messageChars[41] ^ 0x30);
                    messageChars[54] = (char) (messageChars[58] ^ 5);
                    messageChars[11] = (char) (messageChars[25] ^ 0x6f);
                    messageChars[40] = (char) (messageChars[13] ^ 0x27);
                    messageChars[44] = (char) (messageChars[63] ^ 0x55);
                    messageChars[60] = (char) (messageChars[1] ^ 0x13);
                    messageChars[45] = (char) (messageChars[53] ^ 0x12);
                    messageChars[37] = (char) (messageChars[38] ^ 1);
                    messageChars[2] = (char) (messageChars[69] ^ 0xb);
                    messageChars[35] = (char) (messageChars[52] ^ 0);
                    messageChars[49] = (char) (messageChars[37] ^ 0x18);
                    messageChars[61] = (char) (messageChars[13] ^ 0x69);
                    messageChars[22] = (char) (messageChars[3] ^ 0x55);
                    messageChars[50] = (char) (messageChars[9] ^ 0x43);
                    messageChars[4] = (char) (messageChars[64] ^ 1);
                    messageChars[56] = (char) (messageChars[44] ^ 0x53);
                    messageChars[65] = (char) (messageChars[54] ^ 0xd);
                    messageChars[19] = (char) (messageChars[10] ^ 0x18);
                    messageChars[24] = (char) (messageChars[36] ^ 0x1d);
                    messageChars[43] = (char) (messageChars[60] ^ 0xd);
                    messageChars[32] = (char) (messageChars[55] ^ 0x53);
                    messageChars[27] = (char) (messageChars[25] ^ 0x41);
                    messageChars[14] = (char) (messageChars[52] ^ 0x6e);
                    messageChars[47] = (char) (messageChars[9] ^ 0x56);
                    messageChars[67] = (char) (messageChars[54] ^ 0x17);
                    messageChars[21] = (char) (messageChars[69] ^ 0x4e);
                    messageChars[0] = (char) (messageChars[10] ^ 0xd);
                    messageChars[16] = (char) (messageChars[11] ^ 0x1c);
                    messageChars[7] = (char) (messageChars[20] ^ 0x31);
                    messageChars[33] = (char) (messageChars[55] ^ 0x12);
                    messageChars[70] = (char) (messageChars[10] ^ 0x39);
                    messageChars[23] = (char) (messageChars[38] ^ 7);
                    messageChars[29] = (char) (messageChars[63] ^ 0x1e);
                    messageChars[68] = (char) (messageChars[58] ^ 5);
                    messageChars[51] = (char) (messageChars[30] ^ 0x16);
                    messageChars[57] = (char) (messageChars[51] ^ 0x16);
                    messageChars[28] = (char) (messageChars[9] ^ 0x50);
                    messageChars[8] = (char) (messageChars[61] ^ 0);
                    messageChars[18] = (char) (messageChars[2] ^ 0x26);
                    messageChars[46] = (char) (messageChars[63] ^ 0);
                    // Throwing here aborts fromBundle before the session flag is read, so no
                    // instance is built from a null state.
                    throw new IllegalArgumentException(new String(messageChars).intern());
                }
            } else {
                // The message starts with the fully qualified type name, and the rebuilt suffix is
                // appended with concat.
                String typeName = LoginState.class.getName();
                char[] suffixChars = new char[62];
                suffixChars[56] = (char) (0x41fb ^ 0x41db);
                suffixChars[0] = (char) (suffixChars[56] ^ 0);
                suffixChars[28] = (char) (suffixChars[56] ^ 0x52);
                suffixChars[38] = (char) (suffixChars[28] ^ 0x13);
                suffixChars[45] = (char) (suffixChars[28] ^ 0x52);
                suffixChars[57] = (char) (suffixChars[45] ^ 0x65);
                suffixChars[18] = (char) (suffixChars[38] ^ 0x13);
                suffixChars[61] = (char) (suffixChars[38] ^ 0x4f);
                suffixChars[43] = (char) (suffixChars[57] ^ 0x2a);
                suffixChars[16] = (char) (suffixChars[43] ^ 0x3f);
                suffixChars[9] = (char) (suffixChars[38] ^ 0xd);
                suffixChars[12] = (char) (suffixChars[57] ^ 0x20);
                suffixChars[29] = (char) (suffixChars[57] ^ 0x65);
                suffixChars[36] = (char) (suffixChars[0] ^ 0x49);
                suffixChars[46] = (char) (suffixChars[45] ^ 0x4d);
                suffixChars[11] = (char) (suffixChars[36] ^ 4);
                suffixChars[52] = (char) (suffixChars[38] ^ 4);
                suffixChars[1] = (char) (suffixChars[29] ^ 0x4d);
                suffixChars[22] = (char) (suffixChars[11] ^ 0xc);
                suffixChars[47] = (char) (suffixChars[9] ^ 0x19);
                suffixChars[34] = (char) (suffixChars[56] ^ 0x41);
                suffixChars[33] = (char) (suffixChars[0] ^ 0x49);
                suffixChars[25] = (char) (suffixChars[12] ^ 0);
                suffixChars[41] = (char) (suffixChars[1] ^ 8);
                suffixChars[14] = (char) (suffixChars[28] ^ 6);
                suffixChars[30] = (char) (suffixChars[12] ^ 0x36);
                suffixChars[48] = (char) (suffixChars[22] ^ 0x12);
                suffixChars[50] = (char) (suffixChars[25] ^ 0x45);
                suffixChars[27] = (char) (suffixChars[47] ^ 0x1a);
                suffixChars[54] = (char) (suffixChars[56] ^ 0x41);
                suffixChars[26] = (char) (suffixChars[38] ^ 0x41);
                suffixChars[3] = (char) (suffixChars[9] ^ 0x1f);
                suffixChars[32] = (char) (suffixChars[11] ^ 0x1f);
                suffixChars[31] = (char) (suffixChars[3] ^ 0x16);
                suffixChars[4] = (char) (suffixChars[47] ^ 1);
                suffixChars[8] = (char) (suffixChars[34] ^ 0x11);
                suffixChars[7] = (char) (suffixChars[54] ^ 0xc);
                suffixChars[5] = (char) (suffixChars[16] ^ 0x70);
                suffixChars[44] = (char) (suffixChars[9] ^ 0x1e);
                suffixChars[23] = (char) (suffixChars[22] ^ 3);
                suffixChars[55] = (char) (suffixChars[61] ^ 0x40);
                suffixChars[40] = (char) (suffixChars[44] ^ 0x1e);
                suffixChars[42] = (char) (suffixChars[8] ^ 0x50);
                suffixChars[24] = (char) (suffixChars[3] ^ 0x1f);
                suffixChars[35] = (char) (suffixChars[38] ^ 0xd);
                suffixChars[51] = (char) (suffixChars[48] ^ 0x11);
                suffixChars[53] = (char) (suffixChars[7] ^ 0x4d);
                suffixChars[49] = (char) (suffixChars[52] ^ 0x11);
                suffixChars[21] = (char) (suffixChars[27] ^ 3);
                suffixChars[59] = (char) (suffixChars[41] ^ 0x10);
                suffixChars[17] = (char) (suffixChars[46] ^ 0xc);
                suffixChars[20] = (char) (suffixChars[32] ^ 0x17);
                suffixChars[39] = (char) (suffixChars[22] ^ 3);
                suffixChars[13] = (char) (suffixChars[26] ^ 0x4e);
                suffixChars[2] = (char) (suffixChars[35] ^ 0x19);
                suffixChars[6] = (char) (suffixChars[31] ^ 0xc);
                suffixChars[58] = (char) (suffixChars[45] ^ 0x4e);
                suffixChars[37] = (char) (suffixChars[40] ^ 0x16);
                suffixChars[19] = (char) (suffixChars[37] ^ 0x19);
                suffixChars[15] = (char) (suffixChars[14] ^ 0x54);
                suffixChars[60] = (char) (suffixChars[59] ^ 0x18);
                suffixChars[10] = (char) (suffixChars[38] ^ 4);
                throw new UnsupportedOperationException(typeName.concat(new String(suffixChars).intern()));
            }
        } else {
            // An absent key falls back to LOGIN, matching the no-argument constructor.
            loginState = LoginState.LOGIN;
        }
        // Rebuilt on every call like the other keys. Nothing is cached between calls, so each call
        // pays the cost of rebuilding it.
        char[] keepSessionChars = new char[25];
        keepSessionChars[3] = (char) (0xffffafe6 ^ 0xffffaf89);
        keepSessionChars[4] = (char) (keepSessionChars[3] ^ 0x2d);
        keepSessionChars[24] = (char) (keepSessionChars[4] ^ 0x26);
        keepSessionChars[19] = (char) (keepSessionChars[3] ^ 1);
        keepSessionChars[21] = (char) (keepSessionChars[24] ^ 6);
        keepSessionChars[10] = (char) (keepSessionChars[21] ^ 0x10);
        keepSessionChars[0] = (char) (keepSessionChars[19] ^ 0xf);
        keepSessionChars[2] = (char) (keepSessionChars[4] ^ 0x36);
        keepSessionChars[11] = (char) (keepSessionChars[24] ^ 0xd);
        keepSessionChars[18] = (char) (keepSessionChars[24] ^ 0x21);
        keepSessionChars[7] = (char) (keepSessionChars[3] ^ 2);
        keepSessionChars[20] = (char) (keepSessionChars[7] ^ 0xc);
        keepSessionChars[15] = (char) (keepSessionChars[11] ^ 0xe);
        keepSessionChars[17] = (char) (keepSessionChars[4] ^ 0x2c);
        keepSessionChars[22] = (char) (keepSessionChars[11] ^ 5);
        keepSessionChars[13] = (char) (keepSessionChars[18] ^ 9);
        keepSessionChars[23] = (char) (keepSessionChars[19] ^ 0xb);
        keepSessionChars[12] = (char) (keepSessionChars[10] ^ 0x11);
        keepSessionChars[5] = (char) (keepSessionChars[21] ^ 0xb);
        keepSessionChars[16] = (char) (keepSessionChars[19] ^ 7);
        keepSessionChars[9] = (char) (keepSessionChars[16] ^ 0x1d);
        keepSessionChars[6] = (char) (keepSessionChars[17] ^ 1);
        keepSessionChars[8] = (char) (keepSessionChars[22] ^ 9);
        keepSessionChars[14] = (char) (keepSessionChars[2] ^ 0x1b);
        keepSessionChars[1] = (char) (keepSessionChars[13] ^ 0x39);
        String keepSessionKey = new String(keepSessionChars).intern();
        boolean keepSession;
        // The containsKey test comes first because getBoolean returns false for a missing key,
        // which would flip the default. For example, an empty bundle yields LOGIN and true.
        if (bundle.containsKey(keepSessionKey)) {
            keepSession = bundle.getBoolean(keepSessionKey);
        } else {
            keepSession = true;
        }
        // Goes through the checked constructor. loginState cannot be null here, because every
        // branch above either assigns a non-null value or throws.
        return new LoginFragmentArgs(loginState, keepSession);
    }

    /**
     * Compares loginState by identity rather than equals(), so two instances match only when both
     * hold the same state object, as enum constants do. The getClass test turns away null and any
     * other type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginFragmentArgs that = (LoginFragmentArgs) object;
        if (loginState != that.loginState) {
            return false;
        }
        return keepSession == that.keepSession;
    }

    /**
     * Combines the fields as 31 * stateHash + (1 or 0). For example, a state hash of 10 with
     * keepSession true gives 311. Equal instances hold the identical state object, so their hashes
     * always agree.
     */
    @Override
    public final int hashCode() {
        int result = loginState.hashCode();
        result = 31 * result + (keepSession ? 1 : 0);
        return result;
    }

    /**
     * Joins a prefix, loginState, a separator, keepSession and a one-character suffix. The three
     * fixed pieces are rebuilt from arrays on every call, so this is costlier than plain literals.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        char[] prefixChars = new char[29];
        prefixChars[11] = (char) (0xffffae77 ^ 0xffffae19);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x46);
        prefixChars[8] = (char) (prefixChars[17] ^ 0x4f);
        prefixChars[27] = (char) (prefixChars[8] ^ 0x22);
        prefixChars[6] = (char) (prefixChars[27] ^ 0x37);
        prefixChars[23] = (char) (prefixChars[17] ^ 0x7b);
        prefixChars[3] = (char) (prefixChars[27] ^ 0x2c);
        prefixChars[28] = (char) (prefixChars[27] ^ 0x78);
        prefixChars[21] = (char) (prefixChars[28] ^ 0x74);
        prefixChars[26] = (char) (prefixChars[3] ^ 0x3d);
        prefixChars[13] = (char) (prefixChars[3] ^ 0x28);
        prefixChars[25] = (char) (prefixChars[27] ^ 4);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[13] ^ 0xe);
        prefixChars[12] = (char) (prefixChars[6] ^ 6);
        prefixChars[20] = (char) (prefixChars[25] ^ 6);
        prefixChars[9] = (char) (prefixChars[20] ^ 0x2a);
        prefixChars[18] = (char) (prefixChars[17] ^ 0x64);
        prefixChars[24] = (char) (prefixChars[20] ^ 0x13);
        prefixChars[22] = (char) (prefixChars[9] ^ 0x23);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x1d);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x34);
        prefixChars[7] = (char) (prefixChars[28] ^ 0x5c);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[14] = (char) (prefixChars[18] ^ 0x3e);
        prefixChars[2] = (char) (prefixChars[4] ^ 9);
        prefixChars[16] = (char) (prefixChars[25] ^ 0x32);
        prefixChars[0] = (char) (prefixChars[25] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[23] ^ 0x36);
        // Placed between the state and the flag in the result. Like the prefix, each entry is
        // derived from an earlier one.
        char[] separatorChars = new char[28];
        separatorChars[11] = (char) (0xfffff891 ^ 0xfffff8e5);
        separatorChars[24] = (char) (separatorChars[11] ^ 0x18);
        separatorChars[17] = (char) (separatorChars[11] ^ 0x13);
        separatorChars[1] = (char) (separatorChars[11] ^ 0x54);
        separatorChars[6] = (char) (separatorChars[17] ^ 0x25);
        separatorChars[7] = (char) (separatorChars[1] ^ 0x49);
        separatorChars[12] = (char) (separatorChars[7] ^ 0x1b);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[13] = (char) (separatorChars[0] ^ 0x45);
        separatorChars[2] = (char) (separatorChars[24] ^ 0xd);
        separatorChars[23] = (char) (separatorChars[0] ^ 0x4e);
        separatorChars[25] = (char) (separatorChars[11] ^ 0x11);
        separatorChars[5] = (char) (separatorChars[23] ^ 0xd);
        separatorChars[15] = (char) (separatorChars[1] ^ 0x6c);
        separatorChars[8] = (char) (separatorChars[1] ^ 0x4f);
        separatorChars[10] = (char) (separatorChars[15] ^ 0x29);
        separatorChars[18] = (char) (separatorChars[12] ^ 0x1b);
        separatorChars[20] = (char) (separatorChars[25] ^ 0x20);
        separatorChars[21] = (char) (separatorChars[11] ^ 0x1a);
        separatorChars[26] = (char) (separatorChars[0] ^ 0x48);
        separatorChars[14] = (char) (separatorChars[25] ^ 6);
        separatorChars[3] = (char) (separatorChars[14] ^ 0x16);
        separatorChars[9] = (char) (separatorChars[6] ^ 0x2f);
        separatorChars[27] = (char) (separatorChars[17] ^ 0x5a);
        separatorChars[22] = (char) (separatorChars[14] ^ 2);
        separatorChars[16] = (char) (separatorChars[23] ^ 0xd);
        separatorChars[19] = (char) (separatorChars[26] ^ 0xa);
        separatorChars[4] = (char) (separatorChars[22] ^ 0x15);
        // Single-character closing text, built the same way as the two arrays above.
        char[] suffixChars = {(char) (0xffffabaf ^ 0xffffab86)};
        return new String(prefixChars).intern() + loginState + new String(separatorChars).intern() + keepSession + new String(suffixChars).intern();
    }
}
