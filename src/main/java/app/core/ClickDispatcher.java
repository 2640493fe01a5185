/*
 * Dispatches one view click to one of two actions chosen by an integer code fixed at construction.
 * Code 0 runs a ResultTask held in value. Every other code treats value as a
 * ChangePasswordFragment and flips its new-password field between masked and plain text, updating
 * the eye icon and moving the cursor to the end. Each branch null-checks value before using it.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.mobile.modules.support.impl.SupportSelectProtocolsFragment;
import de.jaldavik.sdepot.feature.login.ChangePasswordFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector: 0 picks the task branch and any other number picks the password branch.
     * Value must have the matching type, or the cast in onClick throws ClassCastException.
     */
    public final int type;
    public final Object value;

    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ResultTask task = (ResultTask) this.value;
                // Assembles, from chars computed at run time, the parameter name passed to the
                // null check.
                char[] cArr = new char[7];
                cArr[3] = (char) (0xfffff487 ^ 0xfffff4f3);
                cArr[6] = (char) (cArr[3] ^ 0x1a);
                cArr[1] = (char) (cArr[3] ^ 0x15);
                cArr[0] = (char) (cArr[3] ^ 0x50);
                cArr[5] = (char) (cArr[6] ^ 1);
                cArr[4] = (char) (cArr[0] ^ 0x4d);
                cArr[2] = (char) (cArr[0] ^ 0x47);
                Checks.requireNonNullParam(task, new String(cArr).intern());
                task.invoke();
                return;
            }
            default: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) this.value;
                char[] cArr = new char[6];
                cArr[3] = (char) (0x30e5 ^ 0x3096);
                cArr[1] = (char) (cArr[3] ^ 0x1b);
                cArr[2] = (char) (cArr[3] ^ 0x1a);
                cArr[5] = (char) (cArr[2] ^ 0x59);
                cArr[0] = (char) (cArr[1] ^ 0x1c);
                cArr[4] = (char) (cArr[1] ^ 0x4c);
                Checks.requireNonNullParam(fragment, new String(cArr).intern());
                // Toggles password visibility and keeps the cursor at the end of the input.
                fragment.newPasswordVisible ^= true;
                PasswordViews binding = fragment.binding;
                Checks.requireNonNull(binding);
                // The icon follows the new state: the visible state shows the closed-eye icon and
                // the masked state shows the open eye.
                int icon = fragment.newPasswordVisible ? R.drawable.ic_eye_close_s : R.drawable.ic_eye_s;
                binding.newPasswordEye.setImageResource(icon);
                PasswordViews inputBinding = fragment.binding;
                Checks.requireNonNull(inputBinding);
                // A null transformation method shows the raw characters, while a fresh
                // PasswordTransformationMethod masks them again.
                PasswordTransformationMethod method = fragment.newPasswordVisible ? null : new PasswordTransformationMethod();
                inputBinding.newPassword.setTransformationMethod(method);
                PasswordViews selectionBinding = fragment.binding;
                Checks.requireNonNull(selectionBinding);
                PasswordViews lengthBinding = fragment.binding;
                Checks.requireNonNull(lengthBinding);
                // Placing the selection at the text length puts the caret after the last
                // character, for example at index 6 for a 6-character password.
                int length = lengthBinding.newPassword.getText().length();
                selectionBinding.newPassword.setSelection(length);
                return;
            }
        }
    }
}
