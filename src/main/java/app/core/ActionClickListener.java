/*
 * Routes one click handler to one of several screens. The int given at construction picks the
 * branch, and the Object is cast to that branch's target type. Branch 0 emits an event on a depot
 * view and branch 1 navigates from the analytics setup fragment to its webview destination. Branch
 * 2 rebinds a repeat-password input, branch 3 toggles the visibility of the repeat-password field
 * on the change-password screen, and any other value hands the clicked view to a Transformer. The
 * caller fixes the pairing of int and Object; a mismatched pair fails with ClassCastException at
 * click time.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupAnalyticsFragment;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.SetupAppRepeatPasswordFragment;
import de.jaldavik.sdepot.feature.login.ChangePasswordFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0 to 3 pick a fixed target type, and any other
     * value falls through to the Transformer branch.
     */
    public final int switching_field;
    /**
     * Click target whose runtime type must match the branch chosen by switching_field, because
     * onClick casts it without checking.
     */
    public final Object stdStreams;

    public ActionClickListener(Object obj, int i10) {
        this.switching_field = i10;
        this.stdStreams = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A six-character label is built here and interned, and each of branches 0 to 3 passes it,
        // together with its target, to Checks.requireNonNullParam.
        char[] cs = new char[6];
        cs[0] = (char) (0x6cbe ^ 0x6cca);
        cs[4] = (char) (cs[0] ^ 0x50);
        cs[2] = (char) (cs[4] ^ 0x4d);
        cs[3] = (char) (cs[0] ^ 7);
        cs[1] = (char) (cs[4] ^ 0x4c);
        cs[5] = (char) (cs[2] ^ 0x59);
        String str = new String(cs).intern();
        switch (this.switching_field) {
            case 0:
                DepotView depotView = (DepotView) this.stdStreams;
                Checks.requireNonNullParam(depotView, str);
                depotView.pendingEvents.emit(Defaults2.INSTANCE);
                return;
            case 1:
                DepotSetupAnalyticsFragment analyticsFragment = (DepotSetupAnalyticsFragment) this.stdStreams;
                Checks.requireNonNullParam(analyticsFragment, str);
                androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_depotSetupAnalyticsFragment_to_depotSetupAnalyticsWebviewFragment);
                // Navigation is resolved from the fragment's root view, so requireView must
                // succeed. The click has to arrive while the fragment's view exists.
                MessageQueues.from(analyticsFragment.requireView()).navigate(action);
                return;
            case 2:
                SetupAppRepeatPasswordFragment repeatPasswordFragment = (SetupAppRepeatPasswordFragment) this.stdStreams;
                Checks.requireNonNullParam(repeatPasswordFragment, str);
                TextInputBinding setupBinding = repeatPasswordFragment.binding;
                Checks.checkNotNull(setupBinding);
                // Rebinds the repeat-password edit text with the current value from viewModel3.
                // The binding must be non-null, which checkNotNull enforces before the call.
                repeatPasswordFragment.bindInputField(setupBinding.input.getTextInputEditText(), repeatPasswordFragment.viewModel3.getValue().value);
                return;
            case 3:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.stdStreams;
                Checks.requireNonNullParam(changePasswordFragment, str);
                // The flag is flipped first so that the icon, the transformation method and the
                // cursor below all read the new state. Example: hidden (false) becomes true, which
                // shows ic_eye_close_s and removes the password mask.
                changePasswordFragment.repeatPasswordVisible = !changePasswordFragment.repeatPasswordVisible;
                PasswordViews iconBinding = changePasswordFragment.binding;
                Checks.checkNotNull(iconBinding);
                iconBinding.newPasswordRepeatEye.setImageResource(changePasswordFragment.repeatPasswordVisible ? R.drawable.ic_eye_close_s : R.drawable.ic_eye_s);
                PasswordViews inputBinding = changePasswordFragment.binding;
                Checks.checkNotNull(inputBinding);
                // A null transformation shows plain text, while a new PasswordTransformationMethod
                // masks it again.
                PasswordTransformationMethod transformationMethod = changePasswordFragment.repeatPasswordVisible ? null : new PasswordTransformationMethod();
                inputBinding.newPasswordRepeat.setTransformationMethod(transformationMethod);
                PasswordViews selectionBinding = changePasswordFragment.binding;
                Checks.checkNotNull(selectionBinding);
                PasswordViews textBinding = changePasswordFragment.binding;
                Checks.checkNotNull(textBinding);
                // Places the cursor at the end of the current text after the transformation method
                // has changed.
                selectionBinding.newPasswordRepeat.setSelection(textBinding.newPasswordRepeat.getText().length());
                return;
            // Any selector outside 0 to 3 lands here, including negative values. The target must
            // then be a Transformer, and it receives the clicked view.
            default:
                ((Transformer) this.stdStreams).transform(view);
                return;
        }
    }
}
