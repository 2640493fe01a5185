/*
 * Dispatches a view click to one of five behaviours chosen by the integer action code fixed at
 * construction, casting the stored target to the type that branch needs. Codes 0 to 3 each have
 * their own branch and every other code falls to the last one. A target of the wrong type for its
 * code therefore fails with ClassCastException only when the view is clicked. Branches 1 to 4
 * check their target against one shared parameter-name string built at the start of onClick, while
 * branch 0 builds its own.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.mobile.modules.support.impl.SupportMainScreenView;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

/**
 * Instances are immutable: both fields are set once in the constructor and read on each click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;    }


    @Override
    public final void onClick(View v) {
        String key;
        int actionId = this.action;
        // The shared name string is assembled by XOR arithmetic and interned on every click,
        // whichever branch then runs.
        char[] chars = new char[6];
        chars[3] = (char) (0xffffe5b5 ^ 0xffffe5c6);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x1);
        chars[0] = (char) (chars[3] ^ 0x7);
        chars[4] = (char) (chars[1] ^ 0x4c);
        chars[5] = (char) (chars[1] ^ 0x58);
        key = new String(chars).intern();
        Object instance = this.target;
        switch (actionId) {
            case 0: {
                ResultTask task = (ResultTask) instance;
                int counter = SupportMainScreenView.DEFAULT_VALUE;
                char[] chars2 = new char[7];
                chars2[0] = (char) (0xd0a ^ 0xd2e);
                chars2[4] = (char) (chars2[0] ^ 0x4d);
                chars2[2] = (char) (chars2[0] ^ 0x47);
                chars2[1] = (char) (chars2[2] ^ 0x2);
                chars2[3] = (char) (chars2[0] ^ 0x50);
                chars2[5] = (char) (chars2[0] ^ 0x4b);
                chars2[6] = (char) (chars2[4] ^ 0x7);
                String argName = new String(chars2).intern();
                // The task is checked, then invoked on the click thread; whatever invoke returns
                // is discarded.
                Checks.requireNonNullParam(task, argName);
                task.invoke();
                return;
            }
            case 1: {
                androidx.fragment.app.Fragment fragment = (DepotAccessSettingsDetailFragment) instance;
                int dialogSize = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
                Checks.requireNonNullParam(fragment, key);
                // requireContext() throws IllegalStateException if the fragment is not attached.
                // Only the negative button gets a listener, an AccessDialogClickListener with code
                // 1 and the same fragment. The positive button passes null, so it just closes the
                // dialog.
                MaterialAlertBuilder builder = new MaterialAlertBuilder(fragment.requireContext());
                builder.setTitle(R.string.fragment_depot_access_settings_warning);
                builder.setMessage(R.string.fragment_depot_access_settings_warning_username_message);
                builder.setNegativeButton(R.string.fragment_depot_access_settings_warning_username_continue,
                        new AccessDialogClickListener(1, fragment));
                builder.setPositiveButton(R.string.fragment_depot_access_settings_cancel, null);
                builder.show();
                return;
            }
            case 2: {
                KernelCallbackDialogFragment dialog = (KernelCallbackDialogFragment) instance;
                Checks.requireNonNullParam(dialog, key);
                dialog.submitSelectedItems();
                return;
            }
            case 3: {
                CountCallback sheet = (CountCallback) instance;
                Checks.requireNonNullParam(sheet, key);
                // -1 is reported to the poll callback before the sheet is dismissed.
                Integer selected = -1;
                sheet.pollCallback.resumeWith(selected);
                sheet.dismiss();
                return;
            }
            // Any code other than 0 to 3, negative values included, ends here and calls
            // submitAndDismiss with true.
            default: {
                AnalyticsDialogFragment dialog = (AnalyticsDialogFragment) instance;
                Checks.requireNonNullParam(dialog, key);
                dialog.submitAndDismiss(true);
                return;
            }
        }	}
}
