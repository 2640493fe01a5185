/*
 * Binds a PortfolioFragment as the receiver of an EntityKeyRef and exposes
 * PortfolioFragment.reloadPortfolio as a no-argument ResultTask. showConnectionError passes one
 * into the remote-load continuation, so that continuation can reload the same fragment. The two
 * keys given to the superclass are built by nameKey and labelKey from chained XOR steps over char
 * arrays.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.ResultTask;

public final class PortfolioReloadReference extends EntityKeyRef implements ResultTask {
    /**
     * The receiver is typed Object here, but invoke casts it to PortfolioFragment, so anything
     * else fails with ClassCastException on the first invoke.
     */
    public PortfolioReloadReference(Object obj) {
        super(0, obj, PortfolioFragment.class, nameKey(), labelKey(), 0);
    }

    /**
     * Each slot is derived from the seed or from an earlier slot, so the statements must stay in
     * this order to produce the same key.
     */
    private static String nameKey() {
        char[] cs = new char[16];
        cs[11] = (char) (0xffffe45c ^ 0xffffe42c);
        cs[9] = (char) (cs[11] ^ 0x1f);
        cs[14] = (char) (cs[11] ^ 4);
        cs[13] = (char) (cs[9] ^ 0xa);
        cs[15] = (char) (cs[14] ^ 0x11);
        cs[7] = (char) (cs[11] ^ 0x14);
        cs[0] = (char) (cs[11] ^ 0x1f);
        cs[6] = (char) (cs[14] ^ 0x15);
        cs[12] = (char) (cs[6] ^ 0xd);
        cs[2] = (char) (cs[15] ^ 0x37);
        cs[3] = (char) (cs[14] ^ 0x11);
        cs[4] = (char) (cs[7] ^ 8);
        cs[8] = (char) (cs[7] ^ 0x27);
        cs[10] = (char) (cs[6] ^ 0xc);
        cs[5] = (char) (cs[14] ^ 0x1b);
        cs[1] = (char) (cs[15] ^ 0xb);
        return new String(cs).intern();
    }

    /**
     * Builds the 19-character key with the same seed-then-chain scheme, so the same ordering rule
     * applies.
     */
    private static String labelKey() {
        char[] cs1 = new char[19];
        cs1[3] = (char) (0x3d02 ^ 0x3d67);
        cs1[5] = (char) (cs1[3] ^ 0xa);
        cs1[6] = (char) (cs1[3] ^ 4);
        cs1[18] = (char) (cs1[3] ^ 0x33);
        cs1[0] = (char) (cs1[6] ^ 0xe);
        cs1[13] = (char) (cs1[18] ^ 0x33);
        cs1[9] = (char) (cs1[18] ^ 0x39);
        cs1[7] = (char) (cs1[5] ^ 0xb);
        cs1[15] = (char) (cs1[18] ^ 0x33);
        cs1[10] = (char) (cs1[7] ^ 9);
        cs1[12] = (char) (cs1[18] ^ 0x3a);
        cs1[17] = (char) (cs1[6] ^ 0x48);
        cs1[14] = (char) (cs1[10] ^ 0x19);
        cs1[8] = (char) (cs1[7] ^ 0x27);
        cs1[11] = (char) (cs1[8] ^ 0x33);
        cs1[4] = (char) (cs1[0] ^ 3);
        cs1[16] = (char) (cs1[3] ^ 0x4d);
        cs1[2] = (char) (cs1[0] ^ 0x3d);
        cs1[1] = (char) (cs1[9] ^ 1);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke() {
        // Runs the static reload on the bound fragment and returns Defaults2.INSTANCE, as the
        // other tasks in this package do.
        PortfolioFragment.reloadPortfolio((PortfolioFragment) this.receiver);
        return Defaults2.INSTANCE;
    }
}
