package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Navigation from the repeated app password to the biometric setup step. It carries the entered
 * password as the one string TextArgs reads back on the biometric screen.
 */
public final class RepeatPasswordToBiometricDirections implements BundleProvider {
    public final String value;
    public final int actionId;

    public RepeatPasswordToBiometricDirections(String value) {
        this.value = value;
        // Every instance gets the same action id; only the password differs.
        this.actionId = R.id.action_depotSetupRepeatPasswordFragment_to_depotSetupBiometricFragment;
    }

    @Override
    public final int getCode() {
        return actionId;
    }

    /**
     * A new Bundle with the password under the key TextArgs.fromBundle reads; the key is built
     * the same way as there, so both sides always agree.
     */
    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        char[] keyChars = new char[8];
        keyChars[7] = (char) (0xffffdca4 ^ 0xffffdcc0);
        keyChars[6] = (char) (keyChars[7] ^ 0x16);
        keyChars[5] = (char) (keyChars[6] ^ 0x1d);
        keyChars[4] = (char) (keyChars[5] ^ 0x18);
        keyChars[0] = (char) (keyChars[4] ^ 7);
        keyChars[3] = (char) (keyChars[7] ^ 0x17);
        keyChars[2] = (char) (keyChars[5] ^ 0x1c);
        keyChars[1] = (char) (keyChars[2] ^ 0x12);
        bundle.putString(new String(keyChars).intern(), value);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatPasswordToBiometricDirections)) {
            return false;
        }
        return java.util.Objects.equals(value, ((RepeatPasswordToBiometricDirections) other).value);
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
