/*
 * Reports whether this device can run biometric authentication right now, through the
 * ValidityCheck interface.
 */
package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class BiometricAuthenticator
        implements ValidityCheck {
    public final androidx.biometric.BiometricManager biometricManager;

    public BiometricAuthenticator(DepotApplication application) {
        // The parameter label for the null check is put together at runtime from XOR'd character
        // constants.
        char[] chars = new char[7];
        chars[1] = (char) (0xffffb8a0 ^ 0xffffb8cf);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 0x01);
        chars[0] = (char) (chars[1] ^ 0x0c);
        chars[5] = (char) (chars[6] ^ 0x0c);
        chars[3] = (char) (chars[5] ^ 0x0c);
        Checks.requireNonNullParam(application,
                new String(chars).intern());
        this.biometricManager = androidx.biometric.BiometricManager.from(application);
    }

    @Override
    public final boolean isValid() {
        // Only a zero result from canAuthenticate counts as valid; any nonzero status code gives
        // false.
        return this.biometricManager.canAuthenticate() == 0;
    }
}
