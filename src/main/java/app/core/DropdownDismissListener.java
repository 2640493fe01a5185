/*
 * Reacts to an autocomplete dropdown being dismissed by setting the owner's l flag, storing the
 * current time in n and calling g(false).
 */
package app.core;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final com.google.android.material.textfield.b owner;

    @Override
    public void onDismiss() {
        owner.l = true;
        owner.n = System.currentTimeMillis();
        owner.g(false);
    }

    public DropdownDismissListener(com.google.android.material.textfield.b b) {
        owner = b;
    }
}
