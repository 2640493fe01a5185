/*
 * Wraps the analysis click as a callable object tied to a PortfolioAnalysisPresenter; invoke reads
 * that presenter back from the receiver field. A call takes one ViewState3 argument and checks it
 * is non-null. It then hands the presenter's source action to the analyzer, unless the presenter's
 * dismissed flag is already set. DismissAction sets that flag, so after the dismiss path runs,
 * calls here do nothing and only return Defaults2.INSTANCE.
 */
package app.core;

public final class AnalysisClickAction extends EntityKeyRef implements Transformer, dh1 {

    /**
     * The name and signature strings come from static helpers, because arguments to super are
     * evaluated before the instance exists and so cannot use instance methods.
     */
    public AnalysisClickAction(Object obj0) {
        super(1, obj0,
                PortfolioAnalysisPresenter.class,
                buildName(),
                buildSignature(),
                0);
    }

    /**
     * Fills a 16-char array by XOR. Only index 10 comes from a constant, and every other slot is
     * derived from a slot set on an earlier line, so reordering these assignments would read unset
     * zero chars and change the result. Interning returns the pooled copy, so repeated
     * construction shares one String.
     */
    private static String buildName() {
        char[] buf0 = new char[16];
        buf0[10] = (char) (0x60b1 ^ 0x60de);
        buf0[11] = (char) (buf0[10] ^ 42);
        buf0[2] = (char) (buf0[11] ^ 21);
        buf0[4] = (char) (buf0[2] ^ 34);
        buf0[6] = (char) (buf0[4] ^ 20);
        buf0[15] = (char) (buf0[11] ^ 55);
        buf0[7] = (char) (buf0[10] ^ 0);
        buf0[3] = (char) (buf0[6] ^ 9);
        buf0[0] = (char) (buf0[7] ^ 0);
        buf0[9] = (char) (buf0[6] ^ 15);
        buf0[1] = (char) (buf0[7] ^ 1);
        buf0[14] = (char) (buf0[15] ^ 29);
        buf0[12] = (char) (buf0[7] ^ 29);
        buf0[8] = (char) (buf0[7] ^ 3);
        buf0[5] = (char) (buf0[4] ^ 6);
        buf0[13] = (char) (buf0[5] ^ 6);
        return new String(buf0).intern();
    }

    /**
     * Same scheme for a 66-char value: index 41 is seeded from the constant, and each later line
     * XORs an already-filled slot with a small mask.
     */
    private static String buildSignature() {
        char[] buf = new char[66];
        buf[41] = (char) (0x752e ^ 0x7541);
        buf[4] = (char) (buf[41] ^ 29);
        buf[29] = (char) (buf[41] ^ 1);
        buf[3] = (char) (buf[4] ^ 29);
        buf[18] = (char) (buf[41] ^ 11);
        buf[0] = (char) (buf[29] ^ 1);
        buf[30] = (char) (buf[41] ^ 21);
        buf[61] = (char) (buf[3] ^ 0);
        buf[31] = (char) (buf[41] ^ 64);
        buf[21] = (char) (buf[29] ^ 29);
        buf[9] = (char) (buf[29] ^ 7);
        buf[63] = (char) (buf[31] ^ 20);
        buf[14] = (char) (buf[63] ^ 84);
        buf[34] = (char) (buf[3] ^ 29);
        buf[37] = (char) (buf[31] ^ 76);
        buf[50] = (char) (buf[30] ^ 85);
        buf[35] = (char) (buf[30] ^ 31);
        buf[11] = (char) (buf[34] ^ 55);
        buf[62] = (char) (buf[41] ^ 29);
        buf[28] = (char) (buf[50] ^ 78);
        buf[10] = (char) (buf[62] ^ 29);
        buf[54] = (char) (buf[61] ^ 57);
        buf[48] = (char) (buf[35] ^ 0);
        buf[1] = (char) (buf[41] ^ 1);
        buf[26] = (char) (buf[18] ^ 13);
        buf[36] = (char) (buf[9] ^ 70);
        buf[42] = (char) (buf[3] ^ 1);
        buf[25] = (char) (buf[18] ^ 2);
        buf[19] = (char) (buf[42] ^ 11);
        buf[2] = (char) (buf[41] ^ 63);
        buf[40] = (char) (buf[3] ^ 2);
        buf[16] = (char) (buf[62] ^ 90);
        buf[20] = (char) (buf[16] ^ 7);
        buf[49] = (char) (buf[37] ^ 1);
        buf[15] = (char) (buf[4] ^ 0);
        buf[51] = (char) (buf[50] ^ 120);
        buf[43] = (char) (buf[18] ^ 75);
        buf[17] = (char) (buf[9] ^ 37);
        buf[65] = (char) (buf[17] ^ 26);
        buf[7] = (char) (buf[31] ^ 64);
        buf[47] = (char) (buf[31] ^ 88);
        buf[64] = (char) (buf[30] ^ 83);
        buf[46] = (char) (buf[28] ^ 78);
        buf[52] = (char) (buf[61] ^ 10);
        buf[33] = (char) (buf[16] ^ 71);
        buf[8] = (char) (buf[21] ^ 31);
        buf[6] = (char) (buf[64] ^ 79);
        buf[24] = (char) (buf[62] ^ 0);
        buf[53] = (char) (buf[63] ^ 89);
        buf[22] = (char) (buf[52] ^ 17);
        buf[5] = (char) (buf[24] ^ 6);
        buf[27] = (char) (buf[3] ^ 1);
        buf[56] = (char) (buf[34] ^ 23);
        buf[59] = (char) (buf[15] ^ 0);
        buf[13] = (char) (buf[25] ^ 20);
        buf[55] = (char) (buf[10] ^ 6);
        buf[38] = (char) (buf[13] ^ 29);
        buf[45] = (char) (buf[13] ^ 27);
        buf[44] = (char) (buf[1] ^ 27);
        buf[60] = (char) (buf[38] ^ 29);
        buf[12] = (char) (buf[33] ^ 29);
        buf[23] = (char) (buf[38] ^ 14);
        buf[58] = (char) (buf[7] ^ 42);
        buf[32] = (char) (buf[8] ^ 15);
        buf[57] = (char) (buf[29] ^ 25);
        buf[39] = (char) (buf[26] ^ 4);
        return new String(buf).intern();
    }

    /**
     * The argument must be a ViewState3 or the cast throws; apart from the null check, its value
     * is not used.
     */
    @Override
    public final Object invoke(Object obj) {
        ViewState3 state = (ViewState3) obj;

        char[] buf = new char[2];
        buf[0] = (char) (0x3e0a ^ 0x3e7a);
        buf[1] = (char) (buf[0] ^ 64);
        // Throws if state is null, naming the parameter with the two-char string built just above.
        Checks.requireNonNullParam(state, new String(buf).intern());

        PortfolioAnalysisPresenter presenter = (PortfolioAnalysisPresenter) this.receiver;
        // A dismissed presenter makes this a no-op. Both paths return the same Defaults2
        // singleton, so the result does not tell callers whether the action ran.
        if (presenter.dismissed) {
            return Defaults2.INSTANCE;
        }
        TimestampedAction actionEvent = presenter.source;
        ResultTask<Defaults2> action = actionEvent.action;
        presenter.analyzer.run(action);
        return Defaults2.INSTANCE;
    }
}
