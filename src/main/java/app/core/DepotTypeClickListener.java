/*
 * Handles a click on a depot-type choice in depot setup. It first checks every captured value for
 * null. It then records an analytics event and resets the setup form to the DWP depot type. Last,
 * if the fragment still has a context, it runs a connection step for the stored depot and key, and
 * a BackNavigationHandler built from the fragment receives the outcome. Both lazies are read only
 * inside the click, so nothing they hold is resolved when the listener is built. The order
 * matters: tracking and the form reset happen even when the connection step is skipped.
 */
package app.core;

import android.content.Context;
import android.view.View;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationHandler;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupDepotTypeFragment;

/**
 * Carries the values captured when the listener is created, so that one click can use them
 * together. Every field is final and is set once by the constructor.
 */
public final class DepotTypeClickListener implements View.OnClickListener {
    public final DepotSetupDepotTypeFragment fragment;

    public final DepotKey depot;

    public final String key;

    /**
     * Its value is cast to AnalyticsViewModel in onClick. Reading it resolves the lazy.
     */
    public final kotlin.Lazy stateHolderLazy;

    /**
     * Its value is cast to DepotSetupViewModel2 and is used to reset the setup form to the DWP
     * depot type.
     */
    public final kotlin.Lazy navigatorLazy;

    /**
     * Takes ViewModelLazy instances but keeps them as plain kotlin.Lazy. No null checks happen
     * here; they all run at click time.
     */
    public DepotTypeClickListener(DepotSetupDepotTypeFragment depotSetupDepotTypeFragment, DepotKey depotKey, String str, androidx.lifecycle.ViewModelLazy sVar, androidx.lifecycle.ViewModelLazy sVar2) {
        this.fragment = depotSetupDepotTypeFragment;
        this.depot = depotKey;
        this.key = str;
        this.stateHolderLazy = sVar;
        this.navigatorLazy = sVar2;
    }

    /**
     * Runs the null checks, the event, the form reset and the connection step in that fixed order.
     */
    @Override
    public void onClick(View view) {
        // Each field is copied to a local and checked before any work is done. A null value throws
        // before any event is tracked or form state changes. The char array built before each
        // check supplies the name that check reports.
        DepotSetupDepotTypeFragment fragment = this.fragment;
        char[] buf1 = new char[6];
        buf1[4] = (char) (0xffff9be9 ^ 0xffff9bcd);
        buf1[3] = (char) (buf1[4] ^ 0x57);
        buf1[0] = (char) (buf1[3] ^ 7);
        buf1[2] = (char) (buf1[3] ^ 0x1a);
        buf1[5] = (char) (buf1[4] ^ 0x14);
        buf1[1] = (char) (buf1[0] ^ 0x1c);
        Checks.requireNonNullParam(fragment, new String(buf1).intern());
        DepotKey depot = this.depot;
        char[] buf2 = new char[26];
        buf2[19] = (char) (0xffff9e17 ^ 0xffff9e65);
        buf2[9] = (char) (buf2[19] ^ 0x1d);
        buf2[21] = (char) (buf2[19] ^ 0x13);
        buf2[22] = (char) (buf2[21] ^ 0x15);
        buf2[12] = (char) (buf2[22] ^ 0x17);
        buf2[6] = (char) (buf2[19] ^ 0x1f);
        buf2[23] = (char) (buf2[9] ^ 6);
        buf2[17] = (char) (buf2[9] ^ 9);
        buf2[4] = (char) (buf2[9] ^ 0xc);
        buf2[13] = (char) (buf2[19] ^ 0x1d);
        buf2[18] = (char) (buf2[22] ^ 0x1b);
        buf2[1] = (char) (buf2[21] ^ 0xe);
        buf2[10] = (char) (buf2[13] ^ 8);
        buf2[15] = (char) (buf2[17] ^ 0x2f);
        buf2[16] = (char) (buf2[21] ^ 0xf);
        buf2[0] = (char) (buf2[13] ^ 0x4b);
        buf2[11] = (char) (buf2[0] ^ 0x6d);
        buf2[7] = (char) (buf2[15] ^ 0x2c);
        buf2[20] = (char) (buf2[13] ^ 2);
        buf2[14] = (char) (buf2[23] ^ 7);
        buf2[3] = (char) (buf2[22] ^ 0);
        buf2[24] = (char) (buf2[9] ^ 0);
        buf2[2] = (char) (buf2[14] ^ 0x1b);
        buf2[8] = (char) (buf2[22] ^ 0x38);
        buf2[5] = (char) (buf2[12] ^ 0xc);
        buf2[25] = (char) (buf2[5] ^ 1);
        Checks.requireNonNullParam(depot, new String(buf2).intern());
        String key = this.key;
        char[] buf3 = new char[7];
        buf3[4] = (char) (0xffffa56a ^ 0xffffa503);
        buf3[0] = (char) (buf3[4] ^ 0x4d);
        buf3[6] = (char) (buf3[4] ^ 7);
        buf3[3] = (char) (buf3[0] ^ 0x50);
        buf3[1] = (char) (buf3[4] ^ 8);
        buf3[5] = (char) (buf3[6] ^ 1);
        buf3[2] = (char) (buf3[6] ^ 0xd);
        Checks.requireNonNullParam(key, new String(buf3).intern());
        kotlin.Lazy stateHolderLazy = this.stateHolderLazy;
        char[] buf4 = new char[28];
        buf4[2] = (char) (0xffffd591 ^ 0xffffd5ff);
        buf4[8] = (char) (buf4[2] ^ 0xd);
        buf4[7] = (char) (buf4[8] ^ 0xa);
        buf4[26] = (char) (buf4[2] ^ 0x1a);
        buf4[27] = (char) (buf4[8] ^ 6);
        buf4[13] = (char) (buf4[8] ^ 0x14);
        buf4[17] = (char) (buf4[8] ^ 6);
        buf4[1] = (char) (buf4[17] ^ 4);
        buf4[21] = (char) (buf4[7] ^ 0xc);
        buf4[20] = (char) (buf4[21] ^ 1);
        buf4[15] = (char) (buf4[1] ^ 0xe);
        buf4[9] = (char) (buf4[27] ^ 0x16);
        buf4[18] = (char) (buf4[21] ^ 9);
        buf4[24] = (char) (buf4[9] ^ 0x14);
        buf4[3] = (char) (buf4[20] ^ 5);
        buf4[10] = (char) (buf4[27] ^ 0x33);
        buf4[6] = (char) (buf4[8] ^ 0x17);
        buf4[5] = (char) (buf4[27] ^ 0x1c);
        buf4[16] = (char) (buf4[18] ^ 8);
        buf4[22] = (char) (buf4[21] ^ 9);
        buf4[12] = (char) (buf4[15] ^ 0xa);
        buf4[19] = (char) (buf4[24] ^ 0x43);
        buf4[23] = (char) (buf4[26] ^ 0x11);
        buf4[4] = (char) (buf4[22] ^ 0);
        buf4[14] = (char) (buf4[22] ^ 0x21);
        buf4[25] = (char) (buf4[27] ^ 4);
        buf4[0] = (char) (buf4[16] ^ 0x40);
        buf4[11] = (char) (buf4[21] ^ 0xc);
        Checks.requireNonNullParam(stateHolderLazy, new String(buf4).intern());
        kotlin.Lazy navigatorLazy = this.navigatorLazy;
        char[] buf5 = new char[19];
        buf5[14] = (char) (0x1735 ^ 0x1750);
        buf5[7] = (char) (buf5[14] ^ 1);
        buf5[18] = (char) (buf5[7] ^ 1);
        buf5[4] = (char) (buf5[7] ^ 0x13);
        buf5[12] = (char) (buf5[18] ^ 0);
        buf5[13] = (char) (buf5[18] ^ 9);
        buf5[2] = (char) (buf5[14] ^ 0xc);
        buf5[9] = (char) (buf5[12] ^ 9);
        buf5[3] = (char) (buf5[4] ^ 0x12);
        buf5[1] = (char) (buf5[13] ^ 0x1a);
        buf5[5] = (char) (buf5[3] ^ 0x28);
        buf5[15] = (char) (buf5[3] ^ 2);
        buf5[17] = (char) (buf5[7] ^ 0x10);
        buf5[10] = (char) (buf5[7] ^ 0x40);
        buf5[11] = (char) (buf5[15] ^ 3);
        buf5[6] = (char) (buf5[13] ^ 3);
        buf5[0] = (char) (buf5[14] ^ 0x41);
        buf5[8] = (char) (buf5[1] ^ 0x13);
        buf5[16] = (char) (buf5[8] ^ 4);
        Checks.requireNonNullParam(navigatorLazy, new String(buf5).intern());
        ((AnalyticsViewModel) stateHolderLazy.getValue()).trackEvent(StorageKeys.primaryKey, null);
        // Resets the form to DepotType.DWP with both optional values null. The final argument 30
        // is passed as given.
        DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) navigatorLazy.getValue(), DepotType.DWP, null, null, 30);
        // getContext returns null once the fragment is detached.
        Context context = fragment.getContext();
        // With no context the connection step is skipped without notice, but the tracked event and
        // the form reset have already taken effect.
        if (context != null) {
            // The BackNavigationHandler wraps this same fragment, so the outcome of the connection
            // step is handled against it.
            ConnectionHelper.executeWithErrorHandling(context, depot, key, new BackNavigationHandler(fragment));
        }
    }
}
