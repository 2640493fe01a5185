/*
 * A one-argument Transformer that null-checks its Tagged2 argument, passes the stored
 * SupportMainScreenFragment to the wrapped callback and returns the shared Defaults2 instance.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportMainScreenFragment;

public final class DepotCallbackAction extends Lambda implements Transformer {
    public final Transformer<BankAccountCallbacks, Defaults2> callback;
    public final SupportMainScreenFragment fragment;

    public DepotCallbackAction(MainScreenCallback mainScreenCallback, SupportMainScreenFragment fragment2) {
        super(1);
        this.callback = mainScreenCallback;
        this.fragment = fragment2;
    }

    @Override
    public final Object transform(Object p1) {
        Tagged2 it = (Tagged2) p1;
        // The check's parameter name is made from two characters derived by XOR.
        char[] cs = new char[2];
        cs[0] = (char) (0xffffe39c ^ 0xffffe3f5);
        cs[1] = (char) (cs[0] ^ 0x1d);
        Checks.requireNonNullParam(it, new String(cs).intern());
        this.callback.transform(this.fragment);
        return Defaults2.INSTANCE;
    }
}
