package app.core;

/**
 * Sets the {@code w} flag of the given object's {@code Z} field to false.
 */
public final class ClearFlagRunnable implements Runnable {

    /** The object whose flag this Runnable clears. */
    public final androidx.biometric.d mBiometricFragment;

    /** Initializes the runnable. */
    public ClearFlagRunnable(final androidx.biometric.d biometricFragment) {
        // The Z field is not read here; it is read only when run executes.
        mBiometricFragment = biometricFragment;
    }

    @Override
    public final void run() {
        // A null Z at this point throws NullPointerException.
        mBiometricFragment.Z.w = false;
    }
}
