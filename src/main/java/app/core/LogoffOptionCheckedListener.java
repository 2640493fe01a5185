/*
 * Handles one option button in an automatic-logoff choice dialog. When the button becomes checked,
 * it offers the matching entry value to the preference's change listener and stores the value if
 * the listener accepts it. It then closes the AlertDialog held in holderRef. Each listener carries
 * its own option index. The holder's value is read when the event fires, so the listener sees
 * whatever dialog is stored there at that moment.
 */
package app.core;

import android.widget.CompoundButton;

import de.jaldavik.sdepot.feature.settings.implementation.AutomaticLogoffListPreference;

public final class LogoffOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AutomaticLogoffListPreference owner;
    public final int optionIndex;
    public final ValueHolder2 holderRef;

    public LogoffOptionCheckedListener(
            AutomaticLogoffListPreference owner,
            int optionIndex,
            ValueHolder2 holderRef) {
        this.owner = owner;
        this.optionIndex = optionIndex;
        this.holderRef = holderRef;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        // Both fields go to Checks.requireNonNullParam, each with a name string built character by
        // character. These checks come before the isChecked test, so they run for unchecked events
        // as well.
        char[] cs = new char[6];
        cs[1] = (char) (0x4e1e ^ 0x4e76);
        cs[0] = (char) (cs[1] ^ 0x1c);
        cs[3] = (char) (cs[1] ^ 0x1b);
        cs[5] = (char) (cs[0] ^ 0x44);
        cs[4] = (char) (cs[5] ^ 0x14);
        cs[2] = (char) (cs[0] ^ 0x1d);
        Checks.requireNonNullParam(this.owner, new String(cs).intern());

        char[] cs1 = new char[7];
        cs1[4] = (char) (0x6ad4 ^ 0x6ab8);
        cs1[1] = (char) (cs1[4] ^ 8);
        cs1[2] = (char) (cs1[1] ^ 0xd);
        cs1[6] = (char) (cs1[2] ^ 0xe);
        cs1[0] = (char) (cs1[2] ^ 0x4d);
        cs1[3] = (char) (cs1[2] ^ 8);
        cs1[5] = (char) (cs1[0] ^ 0x4b);
        Checks.requireNonNullParam(this.holderRef, new String(cs1).intern());

        // Unchecking does nothing further; only the option that becomes checked acts.
        if (!isChecked) {
            return;
        }

        AutomaticLogoffListPreference prefs = this.owner;
        CharSequence[] values = prefs.getEntryValues();
        int i = this.optionIndex;
        // optionIndex must fall inside the entry values array. For example, with three entries,
        // index 2 picks the third value, while index 3 would throw ArrayIndexOutOfBoundsException.
        String value = values[i].toString();
        boolean accepted = prefs.callChangeListener(value);

        CharSequence[] ids = prefs.getEntryValues();
        // The value is saved only when the change listener accepted it. A rejection leaves the
        // stored value unchanged, but the dialog is still dismissed below.
        if (ids != null && accepted) {
            String id = ids[i].toString();
            prefs.setValue(id);
        }

        // Dismissal happens whether or not the value was accepted; a null holder value simply
        // skips it.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.holderRef.value;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
