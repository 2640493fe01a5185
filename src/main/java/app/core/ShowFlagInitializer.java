/*
 * Single-instance transformer that marks a BannerItem2 visible; PortfolioAnalysisPresenter passes
 * it to bind in its constructor.
 */
package app.core;

public final class ShowFlagInitializer extends Lambda implements Transformer {

    public static final ShowFlagInitializer INSTANCE;

    static {
        INSTANCE = new ShowFlagInitializer();
    }

    public ShowFlagInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BannerItem2 banner = (BannerItem2) obj;

        // Builds a 22-char label for the null check from an XOR seed at index 13.
        char[] buf0 = new char[22];
        buf0[13] = (char) (0x56af ^ 0x56dd);
        buf0[8] = (char) (buf0[13] ^ 28);
        buf0[11] = (char) (buf0[13] ^ 0x15);
        buf0[18] = (char) (buf0[11] ^ 11);
        buf0[4] = (char) (buf0[13] ^ 1);
        buf0[17] = (char) (buf0[11] ^ 8);
        buf0[10] = (char) (buf0[13] ^ 27);
        buf0[20] = (char) (buf0[13] ^ 19);
        buf0[3] = (char) (buf0[13] ^ 27);
        buf0[14] = (char) (buf0[10] ^ 12);
        buf0[21] = (char) (buf0[18] ^ 30);
        buf0[16] = (char) (buf0[10] ^ 6);
        buf0[0] = (char) (buf0[17] ^ 75);
        buf0[7] = (char) (buf0[10] ^ 6);
        buf0[12] = (char) (buf0[14] ^ 16);
        buf0[6] = (char) (buf0[18] ^ 15);
        buf0[19] = (char) (buf0[11] ^ 5);
        buf0[1] = (char) (buf0[18] ^ 24);
        buf0[2] = (char) (buf0[20] ^ 9);
        buf0[9] = (char) (buf0[11] ^ 1);
        buf0[5] = (char) (buf0[6] ^ 71);
        buf0[15] = (char) (buf0[1] ^ 32);
        Checks.requireNonNullParam(banner, new String(buf0).intern());

        // Changes the passed banner in place and returns Defaults2.INSTANCE rather than the
        // banner, so callers see the change only through the object they passed in.
        banner.visible = true;
        return Defaults2.INSTANCE;
    }
}
