/*
 * Callable with no arguments that marks its PortfolioAnalysisPresenter receiver as dismissed.
 * AnalysisClickAction and the presenter's onClick both check that flag before running the analysis
 * action. It passes 0 where AnalysisClickAction passes 1 as the first argument to EntityKeyRef,
 * and builds its own name and signature strings the same way.
 */
package app.core;

public final class DismissAction extends EntityKeyRef implements ResultTask, bh1 {

    public DismissAction(Object obj) {
        super(0,
                obj,
                PortfolioAnalysisPresenter.class,
                buildName(),
                buildSignature(),
                0);
    }

    /**
     * Seeds index 13 from a constant and derives each other slot of the 26 from one filled on an
     * earlier line, so the order of these assignments matters.
     */
    private static String buildName() {
        char[] buf = new char[26];
        buf[13] = (char) (0x79b3 ^ 0x79d2);
        buf[9] = (char) (buf[13] ^ 8);
        buf[1] = (char) (buf[9] ^ 7);
        buf[6] = (char) (buf[13] ^ 7);
        buf[17] = (char) (buf[9] ^ 14);
        buf[15] = (char) (buf[13] ^ 8);
        buf[11] = (char) (buf[13] ^ 45);
        buf[24] = (char) (buf[9] ^ 29);
        buf[23] = (char) (buf[9] ^ 12);
        buf[10] = (char) (buf[6] ^ 9);
        buf[16] = (char) (buf[24] ^ 26);
        buf[14] = (char) (buf[1] ^ 10);
        buf[12] = (char) (buf[9] ^ 6);
        buf[4] = (char) (buf[24] ^ 6);
        buf[19] = (char) (buf[1] ^ 1);
        buf[3] = (char) (buf[23] ^ 10);
        buf[22] = (char) (buf[14] ^ 8);
        buf[2] = (char) (buf[24] ^ 36);
        buf[20] = (char) (buf[4] ^ 31);
        buf[25] = (char) (buf[20] ^ 8);
        buf[7] = (char) (buf[10] ^ 0);
        buf[18] = (char) (buf[6] ^ 37);
        buf[0] = (char) (buf[18] ^ 44);
        buf[21] = (char) (buf[9] ^ 25);
        buf[8] = (char) (buf[24] ^ 24);
        buf[5] = (char) (buf[25] ^ 17);
        return new String(buf).intern();
    }

    private static String buildSignature() {
        char[] buf = new char[29];
        // Both operands share the same high bits, so the XOR leaves only a low value, which the
        // char cast keeps as 16 bits.
        buf[16] = (char) (0xffff97d1 ^ 0xffff97bf);
        buf[18] = (char) (buf[16] ^ 45);
        buf[15] = (char) (buf[16] ^ 7);
        buf[6] = (char) (buf[15] ^ 15);
        buf[24] = (char) (buf[6] ^ 18);
        buf[25] = (char) (buf[6] ^ 3);
        buf[11] = (char) (buf[15] ^ 37);
        buf[7] = (char) (buf[15] ^ 6);
        buf[12] = (char) (buf[15] ^ 6);
        buf[9] = (char) (buf[24] ^ 29);
        buf[4] = (char) (buf[18] ^ 49);
        buf[26] = (char) (buf[24] ^ 92);
        buf[13] = (char) (buf[4] ^ 19);
        buf[5] = (char) (buf[16] ^ 26);
        buf[19] = (char) (buf[24] ^ 27);
        buf[0] = (char) (buf[15] ^ 6);
        buf[8] = (char) (buf[24] ^ 24);
        buf[22] = (char) (buf[9] ^ 5);
        buf[17] = (char) (buf[15] ^ 14);
        buf[10] = (char) (buf[5] ^ 27);
        buf[23] = (char) (buf[24] ^ 17);
        buf[21] = (char) (buf[26] ^ 88);
        buf[27] = (char) (buf[7] ^ 70);
        buf[28] = (char) (buf[8] ^ 58);
        buf[2] = (char) (buf[27] ^ 121);
        buf[20] = (char) (buf[12] ^ 2);
        buf[1] = (char) (buf[13] ^ 15);
        buf[3] = (char) (buf[9] ^ 6);
        buf[14] = (char) (buf[18] ^ 39);
        return new String(buf).intern();
    }

    /**
     * Only sets the flag and does not touch the analyzer or the subscription. The effect shows on
     * the next click, which then returns without running the action.
     */
    @Override
    public final Object invoke() {
        PortfolioAnalysisPresenter presenter = (PortfolioAnalysisPresenter) this.receiver;
        presenter.dismissed = true;
        return Defaults2.INSTANCE;
    }
}
