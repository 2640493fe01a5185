/*
 * Forwards every text change in an edit field into the held CallbackItem, storing the whole
 * current text as a String each time onTextChanged fires.
 */
package app.core;

import com.jaldavik.kernel.CallbackItem;

public final class CallbackTextWatcher extends EmptyTextWatcher2 {
    public final CallbackItem item;

    public CallbackTextWatcher(CallbackItem item) {
        super();
        this.item = item;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        char[] chars = new char[1];
        chars[0] = (char) (0xffffd995 ^ 0xffffd9e6);

        // A null text is checked here, under the label built just above, before any value reaches
        // the item.
        Checks.requireNonNullParam(s, new String(chars).intern());

        this.item.setValue(s.toString());
    }
}
