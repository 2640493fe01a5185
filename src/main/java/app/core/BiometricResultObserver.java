/*
 * When an observed value is true, cancels the fragment's authentication with code 1, dismisses the
 * fragment, then clears the fingerprint-dialog cancel-pending flag on its view model; a false
 * value does nothing.
 */
package app.core;

public final class BiometricResultObserver implements Callback6 {
    public final androidx.biometric.BiometricFragment fragment;

    public BiometricResultObserver(androidx.biometric.BiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is unboxed as a Boolean, so a null or non-Boolean value throws instead of
        // being ignored.
        if ((Boolean) value) {
            androidx.biometric.BiometricFragment fragment = this.fragment;
            androidx.biometric.BiometricFragmentAccess.cancelAuthentication(fragment, 1);
            androidx.biometric.BiometricFragmentAccess.dismiss(fragment);
            androidx.biometric.BiometricViewModel viewModel = androidx.biometric.BiometricFragmentAccess.viewModel(fragment);

            // The pending flag's live data is created on first use and then set to false.
            androidx.biometric.BiometricFragmentAccess.setFingerprintDialogCancelPending(viewModel, false);
        }
    }
}
