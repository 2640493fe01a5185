/*
 * Stateless transformer that switches off the showProgress flag of a DepotRequest3;
 * DepotFragment.reloadDepot passes the shared INSTANCE to the portfolio service's update call.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import app.core.Checks;
import app.core.DepotRequest3;
import app.core.Defaults2;
import app.core.Lambda;
import app.core.Transformer;

public final class ResetLoadingFlag extends Lambda implements Transformer {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ResetLoadingFlag INSTANCE = new ResetLoadingFlag();

    public ResetLoadingFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        DepotRequest3 request = (DepotRequest3) value;
        char[] cs = new char[29];
        cs[10] = (char) (0xffffb19c ^ 0xffffb1e8);
        cs[26] = (char) (cs[10] ^ 0x15);
        cs[23] = (char) (cs[26] ^ 0xe);
        cs[21] = (char) (cs[10] ^ 0x15);
        cs[14] = (char) (cs[10] ^ 0x12);
        cs[15] = (char) (cs[26] ^ 0x13);
        cs[5] = (char) (cs[10] ^ 0x50);
        cs[3] = (char) (cs[5] ^ 0x4d);
        cs[20] = (char) (cs[15] ^ 0x1b);
        cs[4] = (char) (cs[10] ^ 7);
        cs[28] = (char) (cs[23] ^ 0xe);
        cs[8] = (char) (cs[28] ^ 5);
        cs[11] = (char) (cs[15] ^ 0x17);
        cs[24] = (char) (cs[23] ^ 8);
        cs[17] = (char) (cs[11] ^ 0x16);
        cs[6] = (char) (cs[26] ^ 0x14);
        cs[18] = (char) (cs[23] ^ 7);
        cs[19] = (char) (cs[10] ^ 0x30);
        cs[16] = (char) (cs[20] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[15] ^ 6);
        cs[22] = (char) (cs[8] ^ 8);
        cs[25] = (char) (cs[14] ^ 0x22);
        cs[13] = (char) (cs[6] ^ 0x10);
        cs[12] = (char) (cs[2] ^ 0x3a);
        cs[27] = (char) (cs[13] ^ 0x11);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[9] = (char) (cs[11] ^ 4);
        cs[7] = (char) (cs[23] ^ 0x1f);
        // A null request fails here, before the flag is touched; the name handed to the check is
        // built from the character table above.
        Checks.requireNonNullParam(request, new String(cs).intern());
        // Only this flag changes; the other fields of the request stay as they were, and the
        // returned Defaults2.INSTANCE carries no result.
        request.showProgress = false;
        return Defaults2.INSTANCE;
    }
}
