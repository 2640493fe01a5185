package app.core;

/**
 * Clears the "fingerprint dialog dismissed instantly" flag of the given fragment's view model.
 */
public final class ClearFlagRunnable implements Runnable {

    /** The object whose flag this Runnable clears. */
    public final androidx.biometric.BiometricFragment mBiometricFragment;

    /** Initializes the runnable. */
    public ClearFlagRunnable(final androidx.biometric.BiometricFragment biometricFragment) {
        // The view model is not read here; it is read only when run executes.
        mBiometricFragment = biometricFragment;
    }

    @Override
    public final void run() {
        // A null view model at this point throws NullPointerException.
        androidx.biometric.BiometricFragmentAccess.setFingerprintDialogDismissedInstantly(
                androidx.biometric.BiometricFragmentAccess.viewModel(mBiometricFragment), false);
    }
}
