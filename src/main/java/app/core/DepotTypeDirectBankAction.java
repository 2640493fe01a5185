/*
 * Ties a DepotSetupDepotTypeDirectBankFragment to a callable action: the constructor passes the
 * fragment, its class and two strings built at run time to EntityKeyRef, and invoke later calls
 * the fragment class's static openDepotTypeSelection with the stored receiver and returns
 * Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;

public final class DepotTypeDirectBankAction extends EntityKeyRef implements ResultTask {
    public DepotTypeDirectBankAction(DepotSetupDepotTypeDirectBankFragment depotSetupDepotTypeDirectBankFragment) {
        // buildName and buildText must be static, because Java allows no use of the instance in
        // the arguments of the super call; both strings are rebuilt on every construction.
        super(0, depotSetupDepotTypeDirectBankFragment, DepotSetupDepotTypeDirectBankFragment.class, buildName(), buildText(), 0);
    }

    /**
     * Assembles a 23-character string: cs[7] comes from a constant pair and each later character
     * is an XOR of one already set, so a statement can only move if its source index is still
     * assigned before it.
     */
    private static String buildName() {
        char[] cs = new char[23];
        cs[7] = (char) (0x6ce9 ^ 0x6c87);
        cs[5] = (char) (cs[7] ^ 0x1d);
        cs[22] = (char) (cs[7] ^ 0x1a);
        cs[18] = (char) (cs[22] ^ 0x1b);
        cs[11] = (char) (cs[7] ^ 0);
        cs[17] = (char) (cs[5] ^ 1);
        cs[6] = (char) (cs[7] ^ 7);
        cs[9] = (char) (cs[11] ^ 0x2a);
        cs[19] = (char) (cs[17] ^ 0x16);
        cs[2] = (char) (cs[9] ^ 9);
        cs[10] = (char) (cs[5] ^ 0xa);
        cs[1] = (char) (cs[9] ^ 0x2a);
        cs[16] = (char) (cs[18] ^ 0x3f);
        cs[21] = (char) (cs[1] ^ 0xd);
        cs[20] = (char) (cs[9] ^ 0x31);
        cs[4] = (char) (cs[20] ^ 6);
        cs[3] = (char) (cs[10] ^ 0x10);
        cs[12] = (char) (cs[6] ^ 8);
        cs[8] = (char) (cs[9] ^ 0x23);
        cs[13] = (char) (cs[3] ^ 4);
        cs[14] = (char) (cs[16] ^ 0x39);
        cs[0] = (char) (cs[7] ^ 1);
        cs[15] = (char) (cs[10] ^ 0x1a);
        return new String(cs).intern();
    }

    /**
     * Same scheme as buildName for a 26-character string, rooted at cs1[19].
     */
    private static String buildText() {
        char[] cs1 = new char[26];
        cs1[19] = (char) (0x26c1 ^ 0x26a5);
        cs1[3] = (char) (cs1[19] ^ 0xd);
        cs1[11] = (char) (cs1[19] ^ 0xa);
        cs1[18] = (char) (cs1[3] ^ 6);
        cs1[4] = (char) (cs1[3] ^ 0x1a);
        cs1[22] = (char) (cs1[19] ^ 0x10);
        cs1[6] = (char) (cs1[3] ^ 0);
        cs1[17] = (char) (cs1[19] ^ 0x16);
        cs1[0] = (char) (cs1[19] ^ 0xb);
        cs1[15] = (char) (cs1[0] ^ 0xc);
        cs1[24] = (char) (cs1[18] ^ 0x46);
        cs1[14] = (char) (cs1[4] ^ 0x1a);
        cs1[1] = (char) (cs1[24] ^ 0x47);
        cs1[10] = (char) (cs1[0] ^ 0x16);
        cs1[20] = (char) (cs1[17] ^ 7);
        cs1[12] = (char) (cs1[4] ^ 0x12);
        cs1[16] = (char) (cs1[11] ^ 0x3e);
        cs1[23] = (char) (cs1[18] ^ 0x47);
        cs1[9] = (char) (cs1[22] ^ 0x30);
        cs1[13] = (char) (cs1[15] ^ 0xe);
        cs1[21] = (char) (cs1[3] ^ 0xa);
        cs1[2] = (char) (cs1[16] ^ 0x1d);
        cs1[25] = (char) (cs1[21] ^ 0x35);
        cs1[7] = (char) (cs1[0] ^ 1);
        cs1[8] = (char) (cs1[10] ^ 0x1e);
        cs1[5] = (char) (cs1[19] ^ 0x17);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke() {
        // receiver is cast back to the fragment type; if it held anything else the cast would
        // throw ClassCastException before openDepotTypeSelection runs.
        DepotSetupDepotTypeDirectBankFragment.openDepotTypeSelection((DepotSetupDepotTypeDirectBankFragment) this.receiver);
        // Returns the shared Defaults2.INSTANCE as the result of invoke.
        return Defaults2.INSTANCE;
    }
}
