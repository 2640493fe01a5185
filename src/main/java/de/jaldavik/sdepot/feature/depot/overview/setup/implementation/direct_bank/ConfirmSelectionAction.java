/*
 * Callback handed to DepotSetupViewModel2.startSetup by navigateAfterSetup. When invoked, it hands
 * control back to the fragment's static openDepotTypeSelection, which posts a
 * DirectBankNoticeAction to the NavigationHost.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.ResultTask;

/**
 * EntityKeyRef gets a fixed name and signature string; invoke only works when receiver is a
 * DepotSetupDepotTypeDirectBankFragment.
 */
public final class ConfirmSelectionAction extends EntityKeyRef implements ResultTask {
    /**
     * The only shown creator passes the fragment itself, as new ConfirmSelectionAction(this)
     * inside navigateAfterSetup.
     */
    public ConfirmSelectionAction(Object fragment) {
        // The leading and trailing 0 go to EntityKeyRef as given, and the two strings are rebuilt
        // on every construction.
        super(0, fragment, DepotSetupDepotTypeDirectBankFragment.class,
                buildName(), buildSignature(), 0);
    }

    /**
     * Builds a 23-char interned name by an XOR chain seeded at cs[6]. Each slot reads one assigned
     * above it, so the lines cannot be reordered without changing the result.
     */
    private static String buildName() {
        char[] cs = new char[23];
        cs[6] = (char) (0xffffd795 ^ 0xffffd7fc);
        cs[21] = (char) (cs[6] ^ 0xa);
        cs[5] = (char) (cs[21] ^ 0x10);
        cs[18] = (char) (cs[6] ^ 6);
        cs[13] = (char) (cs[5] ^ 0x1e);
        cs[22] = (char) (cs[18] ^ 0x1b);
        cs[2] = (char) (cs[13] ^ 0x20);
        cs[11] = (char) (cs[2] ^ 0x23);
        cs[15] = (char) (cs[6] ^ 0xa);
        cs[7] = (char) (cs[21] ^ 0xd);
        cs[19] = (char) (cs[13] ^ 9);
        cs[8] = (char) (cs[18] ^ 8);
        cs[16] = (char) (cs[18] ^ 0x3f);
        cs[9] = (char) (cs[18] ^ 0x2b);
        cs[3] = (char) (cs[13] ^ 4);
        cs[4] = (char) (cs[16] ^ 0x23);
        cs[14] = (char) (cs[4] ^ 0x1a);
        cs[10] = (char) (cs[13] ^ 0x14);
        cs[17] = (char) (cs[15] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x1d);
        cs[12] = (char) (cs[13] ^ 0xc);
        cs[0] = (char) (cs[6] ^ 6);
        cs[20] = (char) (cs[16] ^ 0x25);
        return new String(cs).intern();
    }

    /**
     * Builds a 26-char interned signature the same way, seeded at cs1[20]. Reordering would read
     * zero-valued slots and change the string.
     */
    private static String buildSignature() {
        char[] cs1 = new char[26];
        cs1[20] = (char) (0x7a28 ^ 0x7a5d);
        cs1[8] = (char) (cs1[20] ^ 0x12);
        cs1[19] = (char) (cs1[20] ^ 0x11);
        cs1[12] = (char) (cs1[8] ^ 6);
        cs1[11] = (char) (cs1[8] ^ 9);
        cs1[17] = (char) (cs1[11] ^ 0x1c);
        cs1[16] = (char) (cs1[19] ^ 0x34);
        cs1[24] = (char) (cs1[17] ^ 0x5b);
        cs1[22] = (char) (cs1[12] ^ 0x15);
        cs1[21] = (char) (cs1[11] ^ 0xd);
        cs1[9] = (char) (cs1[8] ^ 0x23);
        cs1[13] = (char) (cs1[12] ^ 0xc);
        cs1[14] = (char) (cs1[20] ^ 0x1c);
        cs1[15] = (char) (cs1[16] ^ 0x33);
        cs1[10] = (char) (cs1[24] ^ 0x50);
        cs1[23] = (char) (cs1[8] ^ 0x4f);
        cs1[7] = (char) (cs1[19] ^ 0xa);
        cs1[0] = (char) (cs1[11] ^ 1);
        cs1[1] = (char) (cs1[12] ^ 0xf);
        cs1[4] = (char) (cs1[8] ^ 0x14);
        cs1[5] = (char) (cs1[11] ^ 0x1d);
        cs1[18] = (char) (cs1[1] ^ 1);
        cs1[3] = (char) (cs1[13] ^ 4);
        cs1[6] = (char) (cs1[24] ^ 0x40);
        cs1[2] = (char) (cs1[4] ^ 0x3e);
        cs1[25] = (char) (cs1[8] ^ 0x31);
        return new String(cs1).intern();
    }

    /**
     * Takes no arguments; the action comes entirely from receiver.
     */
    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if receiver is not the fragment type.
        DepotSetupDepotTypeDirectBankFragment.openDepotTypeSelection(
                (DepotSetupDepotTypeDirectBankFragment) this.receiver);
        // Defaults2.INSTANCE is returned as the uniform result, since the action itself produces
        // no value.
        return Defaults2.INSTANCE;
    }
}
