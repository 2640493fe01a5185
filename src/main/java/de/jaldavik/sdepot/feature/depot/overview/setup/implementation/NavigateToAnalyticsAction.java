/*
 * A toolbar action bound to a DepotSetupAnalyticsWebviewFragment that, when invoked, navigates
 * from that fragment's view to the depot setup analytics fragment. The constructor passes the
 * receiver, the fragment class and a name and signature string, both built at run time, to
 * EntityKeyRef. invoke casts the stored receiver back to the fragment type and performs the same
 * navigation as the fragment's back handler.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import com.jaldavik.mobile.android.invest.R;

import app.core.BundleKey;
import app.core.Defaults2;
import app.core.EntityKeyRef;
import app.core.MessageQueues;
import app.core.ResultTask;

public final class NavigateToAnalyticsAction extends EntityKeyRef implements ResultTask {
    public NavigateToAnalyticsAction(Object fragment) {
        // The receiver is typed Object, but invoke casts it to DepotSetupAnalyticsWebviewFragment,
        // so any other type fails with ClassCastException on the first invoke.
        super(0, fragment, DepotSetupAnalyticsWebviewFragment.class, buildName(), buildSignature(), 0);
    }

    @Override
    public final Object invoke() {
        DepotSetupAnalyticsWebviewFragment fragment = (DepotSetupAnalyticsWebviewFragment) this.receiver;
        int arg = DepotSetupAnalyticsWebviewFragment.DEFAULT_ARG;
        BundleKey toDepotSetupAnalyticsFragment = new BundleKey(R.id.action_depotSetupAnalyticsWebviewFragment_to_depotSetupAnalyticsFragment);
        // requireView makes the action usable only while the fragment still has a view.
        MessageQueues.findNavController(fragment.requireView()).navigate(toDepotSetupAnalyticsFragment);
        return Defaults2.INSTANCE;
    }

    private static String buildName() {
        // Builds the five-character name passed to EntityKeyRef.
        char[] cs = new char[5];
        cs[0] = (char) (0xffffdc03 ^ 0xffffdc60);
        cs[2] = (char) (cs[0] ^ 0xc);
        cs[4] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[4] ^ 0x16);
        cs[1] = (char) (cs[4] ^ 9);
        return new String(cs).intern();
    }

    private static String buildSignature() {
        // Builds the eight-character signature passed to EntityKeyRef.
        char[] cs1 = new char[8];
        cs1[0] = (char) (0xdb4 ^ 0xdd7);
        cs1[2] = (char) (cs1[0] ^ 0xc);
        cs1[4] = (char) (cs1[2] ^ 0xa);
        cs1[6] = (char) (cs1[2] ^ 0x46);
        cs1[3] = (char) (cs1[2] ^ 0x1c);
        cs1[7] = (char) (cs1[0] ^ 0x35);
        cs1[5] = (char) (cs1[3] ^ 0x5b);
        cs1[1] = (char) (cs1[0] ^ 0xf);
        return new String(cs1).intern();
    }
}
