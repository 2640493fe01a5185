/*
 * Forwards toggles of a compound button to the controller's onToggle dispatcher, together with the
 * preference this listener was created for. Both captured fields are null-checked on every change,
 * each with its own runtime-built name. Only changes that happen while the button is pressed are
 * forwarded.
 */
package app.core;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final ProtocolAdapter controller;
    public final SwitchableTitle preference;

    public CheckedChangeHandler(ProtocolAdapter protocolAdapter, SwitchableTitle switchableTitle) {
        this.controller = protocolAdapter;
        this.preference = switchableTitle;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Parameter names are assembled at runtime
        char[] chars = new char[6];
        chars[1] = (char) (0x33e0 ^ 0x3388);
        chars[5] = (char) (chars[1] ^ 0x58);
        chars[4] = (char) (chars[1] ^ 0x4c);
        chars[2] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[4] ^ 0x57);
        chars[0] = (char) (chars[4] ^ 0x50);
        ProtocolAdapter controller = this.controller;
        // The name built just above is passed along with the value. This check runs on every
        // callback, even when nothing is dispatched afterwards.
        Checks.requireNonNullParam(controller, new String(chars).intern());
        char[] chars1 = new char[9];
        chars1[5] = (char) (0xffffb77c ^ 0xffffb713);
        chars1[1] = (char) (chars1[5] ^ 0x1f);
        chars1[4] = (char) (chars1[5] ^ 0x1b);
        chars1[0] = (char) (chars1[1] ^ 0x54);
        chars1[8] = (char) (chars1[1] ^ 0x1c);
        chars1[6] = (char) (chars1[0] ^ 0x47);
        chars1[7] = (char) (chars1[8] ^ 3);
        chars1[2] = (char) (chars1[7] ^ 0x1d);
        chars1[3] = (char) (chars1[6] ^ 0xc);
        SwitchableTitle preference = this.preference;
        Checks.requireNonNullParam(preference, new String(chars1).intern());
        // isPressed is false for changes made from code, such as setChecked while the row is
        // bound. Those changes are dropped here, so only presses reach dispatch.
        if (compoundButton.isPressed()) {
            controller.onToggle.dispatch(preference, isChecked);
        }
    }
}
