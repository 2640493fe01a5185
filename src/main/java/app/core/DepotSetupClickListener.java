/*
 * Handles a tap on the depot-type setup screen using five values captured at construction: a
 * fragment, a DepotKey, a name and two lazily created view models. Each tap first passes every
 * captured value to a null-parameter check. It then records an analytics event and resets the
 * setup form to DepotType.OTHER. If the fragment still has a Context, it finally hands the key and
 * name to ConnectionHelper with a dismiss handler bound to the fragment.
 */
package app.core;

import android.content.Context;
import android.view.View;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupDepotTypeFragment;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DismissNavigationHandler;

/**
 * One instance serves every tap on its view: all five fields are final and set only by the
 * constructor, so each onClick reads the same captured values.
 */
public final class DepotSetupClickListener implements View.OnClickListener {
    public final DepotSetupDepotTypeFragment fragment;
    public final DepotKey depotHost;
    public final String depotName;
    /**
     * Holds the lazy view model that onClick casts to AnalyticsViewModel; in this class it is only
     * read through getValue, never observed as live data.
     */
    public final kotlin.Lazy optionsLiveData;
    /**
     * Holds the lazy view model that onClick casts to DepotSetupViewModel2 before resetting the
     * setup form.
     */
    public final kotlin.Lazy depotTypeLiveData;

    /**
     * Both ViewModelLazy arguments are stored as kotlin.Lazy, so no view model is created here;
     * creation waits until the first getValue call inside onClick.
     */
    public DepotSetupClickListener(DepotSetupDepotTypeFragment depotSetupDepotTypeFragment,
                            DepotKey depotKey,
                            String depotName,
                            androidx.lifecycle.ViewModelLazy androidxLifecycleSAnalyticsViewModel,
                            androidx.lifecycle.ViewModelLazy androidxLifecycleSDepotSetupViewModel) {
        super();
        this.fragment = depotSetupDepotTypeFragment;
        this.depotHost = depotKey;
        this.depotName = depotName;
        this.optionsLiveData = androidxLifecycleSAnalyticsViewModel;
        this.depotTypeLiveData = androidxLifecycleSDepotSetupViewModel;
    }

    @Override
    public final void onClick(View view) {
        int i = DepotSetupDepotTypeFragment.DEFAULT_VALUE;
        DepotSetupDepotTypeFragment depotSetupDepotTypeFragment = this.fragment;
        // Each check message is assembled at run time from a char array filled by XOR steps; only
        // the finished, interned string reaches the check, and the array is rebuilt on every tap.
        char[] cs = new char[6];
        cs[1] = (char) (0xffffb70e ^ 0xffffb766);
        cs[3] = (char) (cs[1] ^ 0x1b);
        cs[5] = (char) (cs[1] ^ 0x58);
        cs[4] = (char) (cs[3] ^ 0x57);
        cs[0] = (char) (cs[5] ^ 0x44);
        cs[2] = (char) (cs[0] ^ 0x1d);
        // The five captured values are checked in field order before any view model is touched, so
        // if a check throws, neither the analytics event nor the form reset happens.
        Checks.requireNonNullParam(depotSetupDepotTypeFragment, new String(cs).intern());
        DepotKey depotKey = this.depotHost;
        char[] cs1 = new char[26];
        cs1[0] = (char) (0x3aa8 ^ 0x3a8c);
        cs1[9] = (char) (cs1[0] ^ 0x4b);
        cs1[1] = (char) (cs1[9] ^ 0);
        cs1[12] = (char) (cs1[1] ^ 0xc);
        cs1[22] = (char) (cs1[9] ^ 0x1b);
        cs1[25] = (char) (cs1[9] ^ 1);
        cs1[5] = (char) (cs1[0] ^ 0x4b);
        cs1[21] = (char) (cs1[5] ^ 0xe);
        cs1[14] = (char) (cs1[9] ^ 1);
        cs1[15] = (char) (cs1[12] ^ 0x2a);
        cs1[6] = (char) (cs1[5] ^ 2);
        cs1[24] = (char) (cs1[14] ^ 1);
        cs1[16] = (char) (cs1[14] ^ 0);
        cs1[13] = (char) (cs1[25] ^ 1);
        cs1[10] = (char) (cs1[21] ^ 6);
        cs1[19] = (char) (cs1[16] ^ 0x1c);
        cs1[2] = (char) (cs1[19] ^ 7);
        cs1[4] = (char) (cs1[2] ^ 0x16);
        cs1[7] = (char) (cs1[2] ^ 0x10);
        cs1[3] = (char) (cs1[6] ^ 0x19);
        cs1[11] = (char) (cs1[22] ^ 0x3d);
        cs1[8] = (char) (cs1[14] ^ 0x22);
        cs1[20] = (char) (cs1[15] ^ 0x24);
        cs1[23] = (char) (cs1[7] ^ 0xc);
        cs1[18] = (char) (cs1[21] ^ 0xe);
        cs1[17] = (char) (cs1[25] ^ 8);
        Checks.requireNonNullParam(depotKey, new String(cs1).intern());
        String str = this.depotName;
        char[] cs2 = new char[7];
        cs2[0] = (char) (0x44e ^ 0x46a);
        cs2[3] = (char) (cs2[0] ^ 0x50);
        cs2[2] = (char) (cs2[3] ^ 0x17);
        cs2[6] = (char) (cs2[2] ^ 0xd);
        cs2[4] = (char) (cs2[3] ^ 0x1d);
        cs2[1] = (char) (cs2[4] ^ 8);
        cs2[5] = (char) (cs2[1] ^ 0xe);
        Checks.requireNonNullParam(str, new String(cs2).intern());
        kotlin.Lazy androidxLifecycleSAnalyticsViewModel = this.optionsLiveData;
        char[] cs3 = new char[28];
        cs3[27] = (char) (0xffffcb8c ^ 0xffffcbe9);
        cs3[1] = (char) (cs3[27] ^ 4);
        cs3[11] = (char) (cs3[1] ^ 8);
        cs3[22] = (char) (cs3[27] ^ 9);
        cs3[7] = (char) (cs3[27] ^ 0xc);
        cs3[25] = (char) (cs3[22] ^ 0xd);
        cs3[13] = (char) (cs3[25] ^ 0x16);
        cs3[6] = (char) (cs3[7] ^ 0x1d);
        cs3[18] = (char) (cs3[22] ^ 0);
        cs3[17] = (char) (cs3[11] ^ 0xc);
        cs3[19] = (char) (cs3[13] ^ 0x53);
        cs3[0] = (char) (cs3[1] ^ 0x45);
        cs3[4] = (char) (cs3[17] ^ 9);
        cs3[14] = (char) (cs3[11] ^ 0x24);
        cs3[3] = (char) (cs3[0] ^ 0x45);
        cs3[9] = (char) (cs3[1] ^ 0x12);
        cs3[8] = (char) (cs3[9] ^ 0x10);
        cs3[21] = (char) (cs3[27] ^ 0);
        cs3[26] = (char) (cs3[4] ^ 0x18);
        cs3[15] = (char) (cs3[22] ^ 3);
        cs3[20] = (char) (cs3[4] ^ 8);
        cs3[12] = (char) (cs3[8] ^ 6);
        cs3[10] = (char) (cs3[3] ^ 0x37);
        cs3[24] = (char) (cs3[12] ^ 2);
        cs3[23] = (char) (cs3[26] ^ 0x11);
        cs3[5] = (char) (cs3[4] ^ 0x15);
        cs3[16] = (char) (cs3[4] ^ 8);
        cs3[2] = (char) (cs3[26] ^ 0x1a);
        Checks.requireNonNullParam(androidxLifecycleSAnalyticsViewModel, new String(cs3).intern());
        kotlin.Lazy androidxLifecycleSDepotSetupViewModel = this.depotTypeLiveData;
        char[] cs4 = new char[19];
        cs4[13] = (char) (0x3c2a ^ 0x3c46);
        cs4[1] = (char) (cs4[13] ^ 0x1a);
        cs4[10] = (char) (cs4[1] ^ 0x52);
        cs4[9] = (char) (cs4[10] ^ 0x48);
        cs4[17] = (char) (cs4[10] ^ 0x50);
        cs4[16] = (char) (cs4[9] ^ 0xd);
        cs4[14] = (char) (cs4[1] ^ 0x13);
        cs4[5] = (char) (cs4[13] ^ 0x21);
        cs4[6] = (char) (cs4[17] ^ 0x1b);
        cs4[18] = (char) (cs4[14] ^ 0);
        cs4[0] = (char) (cs4[17] ^ 0x50);
        cs4[7] = (char) (cs4[9] ^ 8);
        cs4[15] = (char) (cs4[5] ^ 0x2a);
        cs4[11] = (char) (cs4[10] ^ 0x40);
        cs4[2] = (char) (cs4[16] ^ 8);
        cs4[12] = (char) (cs4[9] ^ 9);
        cs4[3] = (char) (cs4[18] ^ 0);
        cs4[8] = (char) (cs4[2] ^ 0xc);
        cs4[4] = (char) (cs4[6] ^ 0x18);
        Checks.requireNonNullParam(androidxLifecycleSDepotSetupViewModel, new String(cs4).intern());
        // getValue resolves the view model on first use and returns the same instance afterwards;
        // the event is tracked with a null second argument before the form changes.
        Object value = androidxLifecycleSAnalyticsViewModel.getValue();
        ((AnalyticsViewModel) value).trackEvent(StorageKeys.tertiaryKey, null);
        Object value2 = androidxLifecycleSDepotSetupViewModel.getValue();
        // Resets the setup form through the static helper with DepotType.OTHER and two null
        // arguments; the trailing 30 is passed to the helper unchanged.
        DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) value2, DepotType.OTHER, null, null, 30);
        // Fragment.getContext returns null once the fragment is detached, so a late tap still
        // records the event and resets the form but skips the connection call.
        Context Y = depotSetupDepotTypeFragment.getContext();
        if (Y != null) {
            // ConnectionHelper receives the context, the key, the name and a
            // DismissNavigationHandler wrapping this fragment; its result is cast to Defaults2 and
            // kept in a local.
            Defaults2 defaults2 = (Defaults2) ConnectionHelper.executeWithErrorHandling(Y, depotKey, str, new DismissNavigationHandler(depotSetupDepotTypeFragment));
        }
    }
}
