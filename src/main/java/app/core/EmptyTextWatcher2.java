/*
 * A TextWatcher whose three callbacks only reject a null text or editable argument and do nothing
 * else. onTextChanged and afterTextChanged are not final, so subclasses can override them.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher2 implements TextWatcher {


    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // The one-character parameter name comes from XORing two constants.
        char[] cs = {(char) (0x7e03 ^ 0x7e70)};
        Checks.requireNonNullParam(text, new String(cs).intern());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        char[] cs = {(char) (0xffffe572 ^ 0xffffe501)};
        Checks.requireNonNullParam(text, new String(cs).intern());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        char[] cs = {(char) (0xffffc01d ^ 0xffffc06e)};
        Checks.requireNonNullParam(editable, new String(cs).intern());
    }
}
