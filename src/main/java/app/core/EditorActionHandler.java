/*
 * Handles the soft keyboard's Done action for an input field inside an InputFragment, using five
 * values fixed at construction. Each call first null-checks the fragment, the field and the text.
 * Then, for IME_ACTION_DONE only, it hides the keyboard and either runs the fragment's
 * confirmation or passes the field and text to the fragment's bindInputField, depending on
 * saveOnSubmit.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class EditorActionHandler
        implements TextView.OnEditorActionListener {
    /**
     * When false, a Done action is consumed and nothing else happens.
     */
    public final boolean active;
    public final InputFragment fragment;
    /**
     * On Done, true selects bindInputField and false selects onConfirmed.
     */
    public final boolean saveOnSubmit;
    public final TextInputEditText inputField;
    public final String text;

    public EditorActionHandler(final boolean active, final InputFragment fragment, final boolean saveOnSubmit,
                        final TextInputEditText inputField, final String text) {
        super();
        this.active = active;
        this.fragment = fragment;
        this.saveOnSubmit = saveOnSubmit;
        this.inputField = inputField;
        this.text = text;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId,
                                  final KeyEvent event) {
        // All three null checks run on every call, before actionId is examined, so a null
        // fragment, field or text fails even for actions this listener ignores. Each message
        // argument is built character by character with XOR.
        char[] chars = new char[6];
        chars[0] = (char) (0xffffcdfe ^ 0xffffcd8a);
        chars[2] = (char) (chars[0] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x50);
        chars[3] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[4] ^ 0x14);
        chars[1] = (char) (chars[3] ^ 0x1b);
        Checks.requireNonNullParam(this.fragment, new String(chars).intern());
        char[] chars1 = new char[10];
        chars1[0] = (char) (0x4a42 ^ 0x4a66);
        chars1[2] = (char) (chars1[0] ^ 0x41);
        chars1[1] = (char) (chars1[2] ^ 0x11);
        chars1[5] = (char) (chars1[0] ^ 0x62);
        chars1[3] = (char) (chars1[1] ^ 0xc);
        chars1[9] = (char) (chars1[3] ^ 0x1c);
        chars1[7] = (char) (chars1[0] ^ 0x41);
        chars1[8] = (char) (chars1[7] ^ 9);
        chars1[4] = (char) (chars1[7] ^ 0x11);
        chars1[6] = (char) (chars1[4] ^ 0x1d);
        Checks.requireNonNullParam(this.inputField, new String(chars1).intern());
        char[] chars2 = new char[14];
        chars2[12] = (char) (0xffff9340 ^ 0xffff9332);
        chars2[8] = (char) (chars2[12] ^ 1);
        chars2[6] = (char) (chars2[12] ^ 0x22);
        chars2[9] = (char) (chars2[12] ^ 1);
        chars2[13] = (char) (chars2[9] ^ 0x17);
        chars2[5] = (char) (chars2[13] ^ 0x10);
        chars2[10] = (char) (chars2[12] ^ 5);
        chars2[4] = (char) (chars2[9] ^ 0);
        chars2[7] = (char) (chars2[5] ^ 0x15);
        chars2[1] = (char) (chars2[8] ^ 0x15);
        chars2[11] = (char) (chars2[6] ^ 0x3f);
        chars2[0] = (char) (chars2[7] ^ 0x45);
        chars2[2] = (char) (chars2[9] ^ 0x1a);
        chars2[3] = (char) (chars2[13] ^ 0x16);
        Checks.requireNonNullParam(this.text, new String(chars2).intern());

        boolean handledAction = false;
        // Only Done is consumed; any other action returns false, so the framework's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (this.active) {
                View rootView = this.fragment.getView();
                // getView can return null when the fragment has no view. In that case hiding the
                // keyboard is skipped, but confirmation or binding still runs.
                if (rootView!=null) {
                    ViewHelper.hideKeyboard(rootView, this.fragment.getContext());
                }

                if (!this.saveOnSubmit) {
                    this.fragment.onConfirmed();
                } else {
                    this.fragment.bindInputField(this.inputField, this.text);

                }
            } // else discard action
            // This is set even when inactive, so an inactive handler swallows a Done press instead
            // of passing it on.
            handledAction = true;
        }
        return handledAction;
    }
}
