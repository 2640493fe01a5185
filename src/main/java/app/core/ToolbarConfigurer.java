/*
 * Fills in a ToolbarConfig for the dialog fragment it was built with. It null-checks the config,
 * takes the title from the fragment's title source, and sets that title with a back-navigation
 * handler, an arrow-back icon and a white tint. The label strings for both checks are built at
 * runtime from char tables.
 */
package app.core;

public final class ToolbarConfigurer extends Lambda implements Transformer {
    public final KernelCallbackDialogFragment this$0;

    public ToolbarConfigurer(KernelCallbackDialogFragment kernelCallbackDialogFragment) {
        super(1);
        this.this$0 = kernelCallbackDialogFragment;
    }

    @Override
    public final Object transform(Object o) {
        ToolbarConfig config = (ToolbarConfig) o;
        // Each character is derived from an earlier one by XOR, so every index must be set after
        // the index it reads. The interned result serves only as the label for the null check on
        // config.
        char[] cs = new char[19];
        cs[16] = (char) (0x238e ^ 0x23ec);
        cs[15] = (char) (cs[16] ^ 0xe);
        cs[7] = (char) (cs[15] ^ 0x1c);
        cs[3] = (char) (cs[15] ^ 5);
        cs[6] = (char) (cs[7] ^ 5);
        cs[10] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[10] ^ 0x50);
        cs[8] = (char) (cs[0] ^ 0x40);
        cs[2] = (char) (cs[3] ^ 1);
        cs[4] = (char) (cs[6] ^ 6);
        cs[5] = (char) (cs[4] ^ 0x57);
        cs[9] = (char) (cs[10] ^ 0x15);
        cs[12] = (char) (cs[4] ^ 0x27);
        cs[13] = (char) (cs[0] ^ 0x4b);
        cs[11] = (char) (cs[0] ^ 0x41);
        cs[14] = (char) (cs[16] ^ 0xd);
        cs[1] = (char) (cs[9] ^ 0x15);
        cs[18] = (char) (cs[14] ^ 0x1d);
        cs[17] = (char) (cs[5] ^ 0x45);
        Checks.checkParameterIsNotNull(config, new String(cs).intern());
        KernelCallbackDialogFragment fragment = this.this$0;
        // The title is fetched each time transform runs, so the toolbar shows whatever the title
        // source returns at that moment.
        String title = fragment.titleSource.getTitle();
        char[] cs1 = new char[13];
        cs1[0] = (char) (0xffffa2fa ^ 0xffffa29d);
        cs1[4] = (char) (cs1[0] ^ 0xe);
        cs1[1] = (char) (cs1[4] ^ 0xc);
        cs1[7] = (char) (cs1[1] ^ 0);
        cs1[8] = (char) (cs1[0] ^ 0x4f);
        cs1[11] = (char) (cs1[4] ^ 0x47);
        cs1[10] = (char) (cs1[7] ^ 0x4b);
        cs1[5] = (char) (cs1[11] ^ 0x5a);
        cs1[6] = (char) (cs1[10] ^ 0x42);
        cs1[9] = (char) (cs1[11] ^ 0);
        cs1[3] = (char) (cs1[9] ^ 0x7a);
        cs1[2] = (char) (cs1[7] ^ 0x11);
        cs1[12] = (char) (cs1[1] ^ 0x4c);
        // The title is checked before any config field is written, with the string built from cs1
        // as its label.
        Checks.checkExpressionValueIsNotNull(title, new String(cs1).intern());
        config.title = title;
        // The handler gets the same fragment instance this transformer holds.
        config.onNavigationClick = new BackClickHandler(fragment);
        config.navigationIcon = com.jaldavik.mobile.android.invest.R.drawable.ic_arrow_back;
        config.tintColor = com.jaldavik.mobile.android.invest.R.color.white;
        return UnitValue.INSTANCE;
    }
}
