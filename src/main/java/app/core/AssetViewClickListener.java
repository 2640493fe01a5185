/*
 * Handles a click that belongs to an asset view. It checks the values captured at construction
 * and, when the clicked view sits in a MainActivity, records an analytics event through an
 * activity-scoped AnalyticsViewModel. Then it either shows the SMS-TAN warning and stops, or
 * builds a savings-plan descriptor whose kind depends on the depot type and emits it on the asset
 * view's dismissEvent. All state is fixed in the constructor and only read in onClick.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

/**
 * Holds one click's context; one instance is expected per bound asset view, since every field is
 * final.
 */
public final class AssetViewClickListener implements View.OnClickListener {

    /**
     * When true, a click only shows the SMS-TAN warning; no descriptor is emitted.
     */
    public final boolean showSettings;

    public final AssetView assetView;

    /**
     * Feeds three things: the analytics key, the depot-type switch and the invoiceId placed in the
     * descriptor.
     */
    public final Invoice depot;

    /**
     * Passed unchanged as the first argument of whichever descriptor is built.
     */
    public final String depotNumber;

    /**
     * Only its code is used, and only in the S_BROKER_REST branch.
     */
    public final Charge account;

    /**
     * May be null; onClick then swaps in the text from fallbackNameDefault.
     */
    public final String fallbackName;

    /**
     * Stores the values without checking them; the non-null checks for four of them run later in
     * onClick, on every click.
     */
    public AssetViewClickListener(AssetView assetView, boolean showSettings, Invoice depot, String depotNumber, Charge account, String fallbackName) {
        this.assetView = assetView;
        this.showSettings = showSettings;
        this.depot = depot;
        this.depotNumber = depotNumber;
        this.account = account;
        this.fallbackName = fallbackName;
    }

    // The helpers below rebuild obfuscated strings from a numeric key.
    private static char[] depotNumberCheckName(int i) {
        // Each helper fills one slot from the argument XOR a constant, then derives every other
        // slot by XOR with a slot already set, so the whole text follows from the one int passed
        // in; here slot 2 equals slot 9 because it is XORed with 0.
        char[] cs = new char[14];
        cs[5] = (char) (0xffffefb7 ^ i);
        cs[9] = (char) (cs[5] ^ 0xf);
        cs[8] = (char) (cs[5] ^ 2);
        cs[4] = (char) (cs[5] ^ 7);
        cs[1] = (char) (cs[5] ^ 0x1d);
        cs[6] = (char) (cs[4] ^ 0xe);
        cs[10] = (char) (cs[6] ^ 9);
        cs[12] = (char) (cs[4] ^ 0x1b);
        cs[11] = (char) (cs[12] ^ 0x27);
        cs[2] = (char) (cs[9] ^ 0);
        cs[0] = (char) (cs[11] ^ 0x71);
        cs[7] = (char) (cs[12] ^ 0x22);
        cs[13] = (char) (cs[4] ^ 5);
        cs[3] = (char) (cs[9] ^ 0x17);
        return cs;
    }

    private static char[] savingsPlanLabelCheckName(int i) {
        char[] cs = new char[14];
        cs[13] = (char) (0xffffa198 ^ i);
        cs[5] = (char) (cs[13] ^ 0x5b);
        cs[7] = (char) (cs[13] ^ 0x47);
        cs[12] = (char) (cs[13] ^ 7);
        cs[3] = (char) (cs[7] ^ 0x3d);
        cs[1] = (char) (cs[13] ^ 0x4c);
        cs[0] = (char) (cs[13] ^ 0x4e);
        cs[10] = (char) (cs[1] ^ 0x4b);
        cs[9] = (char) (cs[13] ^ 1);
        cs[11] = (char) (cs[13] ^ 7);
        cs[4] = (char) (cs[3] ^ 0x27);
        cs[6] = (char) (cs[4] ^ 0x1d);
        cs[2] = (char) (cs[9] ^ 0x5c);
        cs[8] = (char) (cs[3] ^ 0x34);
        return cs;
    }

    /**
     * Returns a zero-length array whatever the argument.
     */
    private static char[] fallbackNameDefault(int i) {
        return new char[0];
    }

    private static char[] depotCheckName(int i) {
        char[] cs = new char[6];
        cs[2] = (char) (0x7aa3 ^ i);
        cs[5] = (char) (cs[2] ^ 0x11);
        cs[4] = (char) (cs[2] ^ 0xa);
        cs[1] = (char) (cs[4] ^ 0xb);
        cs[0] = (char) (cs[5] ^ 0x50);
        cs[3] = (char) (cs[5] ^ 4);
        return cs;
    }

    private static char[] accountCheckName(int i) {
        char[] cs = new char[11];
        cs[5] = (char) (0x119b ^ i);
        cs[8] = (char) (cs[5] ^ 7);
        cs[3] = (char) (cs[5] ^ 4);
        cs[9] = (char) (cs[3] ^ 0x15);
        cs[4] = (char) (cs[9] ^ 0xa);
        cs[1] = (char) (cs[5] ^ 0x10);
        cs[2] = (char) (cs[4] ^ 0xa);
        cs[10] = (char) (cs[4] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 0x1c);
        cs[6] = (char) (cs[2] ^ 0x24);
        cs[0] = (char) (cs[3] ^ 0x54);
        return cs;
    }

    private static char[] scopedDescriptorText(int i) {
        // Builds a two-character text; slot 0 is slot 1 XOR 7.
        char[] cs = new char[2];
        cs[1] = (char) (0xffff8b81 ^ i);
        cs[0] = (char) (cs[1] ^ 7);
        return cs;
    }

    private static char[] savingsPlanButtonCheckName(int i) {
        char[] cs = new char[16];
        cs[2] = (char) (0xffffdfa8 ^ i);
        cs[5] = (char) (cs[2] ^ 0x1a);
        cs[6] = (char) (cs[5] ^ 0x3d);
        cs[11] = (char) (cs[6] ^ 0x34);
        cs[3] = (char) (cs[5] ^ 0x1a);
        cs[9] = (char) (cs[11] ^ 0xe);
        cs[1] = (char) (cs[6] ^ 0x26);
        cs[7] = (char) (cs[3] ^ 0x15);
        cs[0] = (char) (cs[2] ^ 0x16);
        cs[4] = (char) (cs[7] ^ 0xe);
        cs[13] = (char) (cs[4] ^ 3);
        cs[14] = (char) (cs[3] ^ 0x15);
        cs[10] = (char) (cs[13] ^ 2);
        cs[8] = (char) (cs[7] ^ 0x17);
        cs[12] = (char) (cs[0] ^ 0x32);
        cs[15] = (char) (cs[0] ^ 0xc);
        return cs;
    }

    private static char[] assetViewCheckName(int i) {
        char[] cs = new char[6];
        cs[3] = (char) (0x2598 ^ i);
        cs[4] = (char) (cs[3] ^ 0x57);
        cs[2] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[4] ^ 0x50);
        cs[5] = (char) (cs[3] ^ 0x43);
        cs[1] = (char) (cs[2] ^ 1);
        return cs;
    }

    private static char[] contextCheckName(int i) {
        char[] cs = new char[15];
        cs[3] = (char) (0xffffda6a ^ i);
        cs[6] = (char) (cs[3] ^ 0x37);
        cs[14] = (char) (cs[3] ^ 0x6a);
        cs[10] = (char) (cs[6] ^ 0x5c);
        cs[9] = (char) (cs[14] ^ 0x5d);
        cs[13] = (char) (cs[14] ^ 7);
        cs[0] = (char) (cs[6] ^ 0x13);
        cs[7] = (char) (cs[6] ^ 0x11);
        cs[12] = (char) (cs[10] ^ 6);
        cs[4] = (char) (cs[7] ^ 0xa);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[5] = (char) (cs[12] ^ 0x40);
        cs[8] = (char) (cs[3] ^ 0x3b);
        cs[11] = (char) (cs[8] ^ 0x56);
        cs[2] = (char) (cs[3] ^ 0x37);
        return cs;
    }

    @Override
    public final void onClick(final View view2) {
        // Copies the fields into final locals so the rest of the method works only on this
        // snapshot.
        final AssetView assetView2 = assetView;
        final boolean showSettings2 = showSettings;
        final Invoice depot2 = depot;
        final String accountNumber = depotNumber;
        final Charge account2 = account;
        // Each check pairs a captured value with a name text built from a constant-expression
        // seed.
        Checks.requireNonNullParam(assetView2, new String(assetViewCheckName(1285880834 - 1270339115 + 20)).intern());
        Checks.requireNonNullParam(depot2, new String(depotCheckName((0x705a8bea ^ 0x26d1f0d8) - 108)).intern());
        Checks.requireNonNullParam(accountNumber, new String(depotNumberCheckName(903922319 + 374615285 + 85)).intern());
        Checks.requireNonNullParam(account2, new String(accountCheckName(1343270949 - 32742845 - 121)).intern());
        // The activity is looked up from this button's view hierarchy, not from the clicked view.
        NBFSecondaryButton savingsPlanButton = assetView2.getBinding().tertiaryButton;
        Checks.checkNotNullNamed(savingsPlanButton, new String(savingsPlanButtonCheckName(137913709 - -236354041 + 118)).intern());
        MainActivity activity = ViewHelper.findActivity(savingsPlanButton);
        // Without a MainActivity the analytics step is skipped and the click goes on to the
        // warning or descriptor logic.
        if (activity != null) {
            // The factory, store and extras all come from the same activity, so the ViewModel is
            // scoped to that activity.
            ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(activity);
            ClassRef key = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ActivityStoreProvider storeProvider = new ActivityStoreProvider(activity);
            ActivityExtrasProvider extrasProvider = new ActivityExtrasProvider(activity);
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) storeProvider.invoke();
            CreationExtras extras = (CreationExtras) extrasProvider.invoke();
            // ViewModelProvider.get returns the instance already in the activity's store if there
            // is one, so repeated clicks reuse one AnalyticsViewModel.
            AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, extras).get(CommonUtils.resolveClass(key));
            // The event carries a key derived from the depot, tagged with
            // ThemeConstants.warningStyle.
            String depot3 = DepotAccounts.buildKeyString(depot2);
            analyticsViewModel.trackEvent(ThemeConstants.warningStyle, depot3);
        }
        if (showSettings2) {
            Context context = assetView2.getContext();
            // The warning is shown with the asset view's context, while the descriptor branches
            // below read resources through the clicked view's context.
            Checks.checkNotNullNamed(context, new String(contextCheckName(1737861572 - 159305579 - 48)).intern());
            SmsTanWarnings.showSmsTanWarning(context);
            // This early return is what keeps a descriptor from being emitted when showSettings is
            // set.
            return;
        }
        Descriptor3 descriptor;
        // Only S_BROKER_REST gets the scoped descriptor, which takes the account code and the
        // extra text; every other depot type falls to the labeled one.
        switch (DepotAccounts.resolveDepotType(depot2)) {
            case S_BROKER_REST:
                long depotNumber2 = depot2.invoiceId;
                // The localized savings_plan string becomes the descriptor's display name.
                String savingsPlanDisplayName = view2.getContext().getString(R.string.savings_plan);
                Checks.checkNotNullNamed(savingsPlanDisplayName, new String(savingsPlanLabelCheckName(114 - 1399182742 ^ 0xc4f28b6d)).intern());
                String scopedText = new String(scopedDescriptorText(797193209 + 279402426 - 1)).intern();
                descriptor = new Descriptor3.ScopedDescriptor(accountNumber, depotNumber2, savingsPlanDisplayName, scopedText, account2.code, OrderType.SAVINGS_PLAN, 192);
                break;
            default:
                long depotNumber3 = depot2.invoiceId;
                String str = fallbackName;
                // A null fallbackName is replaced here, so the labeled descriptor never gets a
                // null label from this field.
                if (str == null) {
                    str = new String(fallbackNameDefault((0x144a0cd6 ^ 0x2c16d916) - 87)).intern();
                }
                Context context2 = view2.getContext();
                String savingsPlanDisplayName2 = context2.getString(R.string.savings_plan);
                // The depot type is resolved a second time here; the flag is true for every depot
                // type except DEKA_DE.
                boolean z = DepotAccounts.resolveDepotType(depot2) != DepotType.DEKA_DE;
                Checks.checkNotNull(savingsPlanDisplayName2);
                descriptor = new Descriptor3.LabeledDescriptor(accountNumber, depotNumber3, savingsPlanDisplayName2, OrderType.SAVINGS_PLAN, str, z, 64);
                break;
        }
        // Both branches assign the descriptor, so exactly one is emitted per click that reaches
        // this point.
        assetView2.dismissEvent.emit(descriptor);
    }
}
