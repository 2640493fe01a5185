/*
 * Click handler that, on each click, passes the stored action to Checks.requireNonNullParam with a
 * label built from a char array and then invokes it.
 */
package app.core;

import android.view.View;

import de.jaldavik.mobile.modules.support.impl.SupportMainScreenView;

public final class ActionClickListener6 implements View.OnClickListener {
    public final int index;
    public final ResultTask action;

    public ActionClickListener6(ResultTask action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ResultTask action = this.action;
        char[] cs = new char[7];
        cs[6] = (char) (0x584c ^ 0x5822);
        cs[5] = (char) (cs[6] ^ 1);
        cs[1] = (char) (cs[5] ^ 0xe);
        cs[2] = (char) (cs[6] ^ 0xd);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[4] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[4] ^ 0x4d);
        String label = new String(cs).intern();
        // Both switch branches end in the same check and invoke, so any index value, including
        // negatives, runs the action once per click.
        switch (index) {
            case 0: {
                Checks.requireNonNullParam(action, label);
                action.invoke();
                break;
            }
            default: {
                int defaultValue = SupportMainScreenView.DEFAULT_VALUE;
                Checks.requireNonNullParam(action, label);
                action.invoke();
            }
        }

    }

}
