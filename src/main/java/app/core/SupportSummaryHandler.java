/*
 * A one-argument callback that requires a non-null Tagged2 argument but otherwise ignores it. It
 * then hands the stored fragment to the stored callback and returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportSummaryScreenFragment;

public final class SupportSummaryHandler extends we2 implements Transformer {

    public final Transformer<ResultCallback8, Defaults2> callback;

    public final SupportSummaryScreenFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        char[] cArr = new char[2];
        cArr[1] = (char) (-4751 ^ -4859);
        cArr[0] = (char) (cArr[1] ^ 29);
        Checks.requireNonNullParam((Tagged2) obj, new String(cArr).intern());
        this.callback.invoke(this.fragment);
        return Defaults2.INSTANCE;
    }

    /**
     * The SummaryCallback is stored as a Transformer from ResultCallback8 to Defaults2, which lets
     * invoke pass the fragment into it.
     */
    public SupportSummaryHandler(SummaryCallback callback, SupportSummaryScreenFragment supportSummaryScreenFragment) {
        super(1);
        this.callback = callback;
        this.fragment = supportSummaryScreenFragment;
    }
}
