/*
 * Turns a BannerItem2 into the item shown by the host dialog fragment. It fills in a default icon
 * and a default click callback, then sends the resulting copy to the fragment's lazily obtained
 * EventListener. If the fragment is ready and has a binding, the view is rebound right away. The
 * input must be a non-null BannerItem2, and the return value is always Defaults2.INSTANCE.
 */
package app.core;

public final class NavigationHandler extends we2 implements Transformer {

    /**
     * Fragment that receives the prepared item and is rebound; read on every transform call.
     */
    public final MvvmDialogFragment host;

    public NavigationHandler(MvvmDialogFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object transform(Object obj) {
        // Any other input type fails here with ClassCastException.
        BannerItem2 item = (BannerItem2)obj;
        char[] charsA = new char[13];
        charsA[9] = (char) (0xffffa241 ^ 0xffffa235);
        charsA[3] = (char) (charsA[9] ^ 0x12);
        charsA[6] = (char) (charsA[9] ^ 1);
        charsA[11] = (char) (charsA[6] ^ 0x1a);
        charsA[1] = (char) (charsA[3] ^ 9);
        charsA[0] = (char) (charsA[1] ^ 0xc);
        charsA[4] = (char) (charsA[11] ^ 6);
        charsA[2] = (char) (charsA[11] ^ 1);
        charsA[8] = (char) (charsA[11] ^ 0xe);
        charsA[7] = (char) (charsA[4] ^ 0x1b);
        charsA[12] = (char) (charsA[3] ^ 8);
        charsA[10] = (char) (charsA[7] ^ 0x1b);
        charsA[5] = (char) (charsA[6] ^ 0x12);
        // A null item is rejected here, before any use, with a runtime-built parameter name.
        Checks.requireNonNullParam(item, new String(charsA).intern());
        MvvmDialogFragment thiz = host;
        // Dereferences host so a null host fails at once with NullPointerException.
        thiz.getClass();
        // weight holds the icon resource id, and 0 means no icon was given.
        int backArrow = item.weight;
        int num;
        // Without an explicit icon the back arrow is shown
        if (backArrow == 0) {
            num = com.jaldavik.mobile.android.invest.R.drawable.ic_arrow_back;
        } else {
            num = backArrow;
        }
        Object callback = item.onClick;
        if (callback == null) {
            // The fallback callback is tied to the host fragment.
            callback = new DefaultCallback(thiz);
        }
        // Copies the item with the chosen callback and icon; the original item is left unchanged.
        BannerItem2 newItem = BannerItem2.copy(item, (bh1)callback, num, 463);
        EventListener state = (EventListener)thiz.lazyContent.getValue();
        state.onEvent(newItem);
        // Rebinding happens only when the fragment is ready and its binder is non-null; otherwise
        // only the listener receives the item.
        boolean isReady = thiz.ready;
        if (isReady) {
            ToolbarHostBinding binding = thiz.binder;
            if (binding != null) {
                thiz.bindView(binding);
            }
        }
        return Defaults2.INSTANCE;
    }

}
