/*
 * Handles an observed change only when the value is true: it calls P0(1) and Q0 on the fragment,
 * then creates the view model's x holder if absent and sets it to false.
 */
package app.core;

public final class BiometricResultObserver implements Callback6 {
    public final androidx.biometric.d fragment;

    public BiometricResultObserver(androidx.biometric.d fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Unboxing means a null value throws NullPointerException; false does nothing.
        if ((Boolean) value) {
            androidx.biometric.d fragment = this.fragment;
            fragment.P0(1);
            fragment.Q0();
            androidx.biometric.j viewModel = fragment.Z;

            if (viewModel.x == null) {
                viewModel.x = new ChangeNotifyingLiveData<>();
            }

            androidx.biometric.j.l(viewModel.x, Boolean.FALSE);
        }
    }
}
