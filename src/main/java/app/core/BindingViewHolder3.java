/*
 * View holder that refuses a null view when it is built and whose bind step does nothing with the
 * session it receives.
 */
package app.core;

import android.view.View;

public final class BindingViewHolder3 extends BaseViewHolder {
    public BindingViewHolder3(View view) {
        super(view);
        char[] chars = new char[4];
        chars[2] = (char) (28080 ^ 28117);
        chars[0] = (char) (chars[2] ^ 19);
        chars[3] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[2] ^ 12);
        Checks.requireNonNullParam(view, new String(chars).intern());
    }

    @Override
    public void bind(SessionSource2 session) {
    }
}
