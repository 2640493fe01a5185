package androidx.biometric;

/**
 * Accessor for the package-private parts of BiometricFragment and its view model that app.core's
 * copies of the fragment's runnables and observers use. The class sits in androidx.biometric so it
 * reaches them.
 */
public final class BiometricFragmentAccess {
    private BiometricFragmentAccess() {
    }

    /** The view model that the fragment shares with its fingerprint dialog. */
    public static BiometricViewModel viewModel(BiometricFragment fragment) {
        return fragment.mViewModel;
    }

    /** Cancels the running authentication; canceledFrom tells who cancelled (1: the user). */
    public static void cancelAuthentication(BiometricFragment fragment, int canceledFrom) {
        fragment.cancelAuthentication(canceledFrom);
    }

    /** Dismisses the fragment and its fingerprint dialog. */
    public static void dismiss(BiometricFragment fragment) {
        fragment.dismiss();
    }

    public static void setFingerprintDialogCancelPending(BiometricViewModel viewModel, boolean pending) {
        viewModel.setFingerprintDialogCancelPending(pending);
    }

    public static void setFingerprintDialogDismissedInstantly(BiometricViewModel viewModel, boolean dismissed) {
        viewModel.setFingerprintDialogDismissedInstantly(dismissed);
    }
}
