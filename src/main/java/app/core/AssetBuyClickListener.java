/*
 * Handles a click on an asset's buy action. It first null-checks the view, depot, ISIN and asset
 * info captured at construction, pairing each check with a name string that a private decode
 * helper rebuilds. If a MainActivity can be found from the view's secondary button, it records an
 * ASSET_BUY analytics event through an activity-scoped AnalyticsViewModel. After that, a
 * broker-only asset gets an SMS-TAN warning. Any other asset gets a navigation descriptor chosen
 * by depot type, which is emitted on the view's dismissEvent.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class AssetBuyClickListener implements View.OnClickListener {
    public AssetBuyClickListener(AssetView assetView, boolean brokerOnly, Invoice depot, String isin,
                                 Charge assetInfo, String label) {
        this.assetView = assetView;
        this.brokerOnly = brokerOnly;
        this.depot = depot;
        this.isin = isin;
        this.assetInfo = assetInfo;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        AssetView assetView = this.assetView;
        // Each helper argument is plain integer arithmetic, and the helper XORs it with a
        // constant. Only the low 16 bits survive the char cast.
        char[] chunkA = decodeChunkA(204584443 + 361121541 - 33);
        Checks.requireNonNullParam(assetView, new String(chunkA).intern());
        Invoice depot = this.depot;
        char[] chunkE = decodeChunkE(1687854903 - 875869644 - 46);
        Checks.requireNonNullParam(depot, new String(chunkE).intern());
        String isin = this.isin;
        char[] chunkI = decodeChunkI((0x5c6f02da ^ 0x4558efed) - 39);
        Checks.requireNonNullParam(isin, new String(chunkI).intern());
        Charge assetInfo = this.assetInfo;
        char[] chunkH = decodeChunkH(1483008690 - 881362621 - 18);
        Checks.requireNonNullParam(assetInfo, new String(chunkH).intern());
        NBFSecondaryButton target = assetView.getBinding().secondaryButton;
        char[] chunkF = decodeChunkF(88 - 2144240741 ^ 0xea24d9d2);
        Checks.checkNotNullNamed(target, new String(chunkF).intern());
        // When no MainActivity is found, tracking is skipped but the warning or navigation below
        // still runs.
        MainActivity host = ViewHelper.findActivity(target);
        if (host != null) {
            // Activity-scoped view model lookup
            ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(host);
            ClassRef modelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ActivityViewModelStore storeProducer = new ActivityViewModelStore(host);
            CreationExtrasProvider extrasProducer = new CreationExtrasProvider(host);
            // Each producer is invoked once, and the three results are combined in a
            // ViewModelProvider. The provider returns the AnalyticsViewModel already held in the
            // activity's store, or creates one with the factory.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
            ((AnalyticsViewModel) new ViewModelProvider(store, factory, extras).get(CommonUtils.resolveClass(modelClass)))
                    .trackEvent(TrackingEvent.ASSET_BUY, DepotAccounts.buildKeyString(depot));
        }
        // The broker-only path shows the warning and emits no navigation.
        if (brokerOnly) {
            Context context = assetView.getContext();
            char[] chunkB = decodeChunkB(530597277 - 41485463 + 42);
            Checks.checkNotNullNamed(context, new String(chunkB).intern());
            SmsTanWarnings.showSmsTanWarning(context);
        } else {
            // A null depot type would make this enum switch throw NullPointerException; both
            // branches assign navigation, so it is definitely set before emit.
            DepotType type = DepotAccounts.resolveDepotType(depot);
            Descriptor3 navigation;
            switch (type) {
                // This branch builds a scoped descriptor from the depot id, the localized button
                // text, a two-character string from decodeChunkG, the asset description and BUY.
                case S_BROKER_REST:
                    {
                        long depotId = depot.invoiceId;
                        String buttonLabel = view.getContext().getString(R.string.depot_asset_button_buy);
                        char[] chunkD = decodeChunkD(1413142786 + 343723854 - 74);
                        Checks.checkNotNullNamed(buttonLabel, new String(chunkD).intern());
                        char[] chunkG = decodeChunkG(1443413988 - -265102881 + 88);
                        String extra = new String(chunkG).intern();
                        String name = assetInfo.description;
                        OrderType origin = OrderType.BUY;
                        navigation = new Descriptor3.ScopedDescriptor(isin, depotId, buttonLabel, extra, name, origin, 192);
                        break;
                    }
                // Every other depot type gets a labeled descriptor. A null label is replaced by
                // the decodeChunkC result.
                default:
                    {
                        String label = this.label;
                        if (label == null) {
                            char[] chunkC = decodeChunkC((0x6b8b11a3 ^ 0x61396bf3) + 42);
                            label = new String(chunkC).intern();
                        }
                        long depotId = depot.invoiceId;
                        String buttonLabel = view.getContext().getString(R.string.depot_asset_button_buy);
                        // The depot type is resolved a second time here. For example, a DEKA_DE
                        // depot gives false and a depot of any other type gives true.
                        boolean notDeka = DepotAccounts.resolveDepotType(depot) != DepotType.DEKA_DE;
                        OrderType origin = OrderType.BUY;
                        // Unlike the branch above, this check carries no parameter name.
                        Checks.checkNotNull(buttonLabel);
                        navigation = new Descriptor3.LabeledDescriptor(isin, depotId, buttonLabel, origin, label, notDeka, 64);
                        break;
                    }
            }
            // dismissEvent is the one exit for navigation, reached from both switch branches.
            assetView.dismissEvent.emit(navigation);
        }
    }

    /**
     * Every decode helper fills a fixed-size char array. The first element set is a constant XOR
     * the key, and later elements XOR earlier ones, so each assignment depends on the ones before
     * it. This helper produces six chars and reuses data[0] as the key for indices 1 and 3.
     */
    private static char[] decodeChunkA(int initKey) {
        char[] data = new char[6];
        int key = initKey;
        data[0] = (char) (0xfffffcab ^ key);
        data[2] = (char) (data[0] ^ 0x1d);
        data[5] = (char) (data[2] ^ 0x59);
        key = data[0];
        data[1] = (char) (key ^ 0x1c);
        data[3] = (char) (key ^ 7);
        data[4] = (char) (data[2] ^ 0x4d);
        return data;
    }
    /**
     * Fifteen chars, seeded at index 11 and then chained outward from it.
     */
    private static char[] decodeChunkB(int initKey) {
        char[] data = new char[15];
        int key = initKey;
        data[11] = (char) (0x411e ^ key);
        data[6] = (char) (data[11] ^ 0x5a);
        data[3] = (char) (data[11] ^ 0x6d);
        data[7] = (char) (data[11] ^ 0x4b);
        data[1] = (char) (data[11] ^ 0x4b);
        data[12] = (char) (data[7] ^ 0x4b);
        data[9] = (char) (data[1] ^ 0x11);
        data[13] = (char) (data[12] ^ 0);
        data[2] = (char) (data[3] ^ 0x37);
        data[10] = (char) (data[7] ^ 0x4d);
        data[14] = (char) (data[2] ^ 0x5d);
        data[8] = (char) (data[7] ^ 0x1d);
        data[0] = (char) (data[14] ^ 0x4e);
        data[4] = (char) (data[2] ^ 0x1b);
        data[5] = (char) (data[6] ^ 0x1a);
        return data;
    }
    /**
     * Ignores its key and returns a zero-length array.
     */
    private static char[] decodeChunkC(int initKey) {
        char[] data = new char[0];
        return data;
    }
    /**
     * Fourteen chars; the key is replaced first by data[12] and later by data[7], so those indices
     * must be set before their dependents.
     */
    private static char[] decodeChunkD(int initKey) {
        char[] data = new char[14];
        int key = initKey;
        data[12] = (char) (0xffffa828 ^ key);
        key = data[12];
        data[0] = (char) (key ^ 0x49);
        data[3] = (char) (data[0] ^ 0x34);
        data[7] = (char) (data[0] ^ 9);
        data[11] = (char) (data[3] ^ 0x7d);
        data[9] = (char) (data[3] ^ 0x7b);
        data[4] = (char) (data[0] ^ 0x13);
        data[10] = (char) (data[9] ^ 6);
        data[8] = (char) (data[10] ^ 0x49);
        data[6] = (char) (data[9] ^ 0x41);
        data[13] = (char) (data[0] ^ 0x4e);
        data[1] = (char) (data[11] ^ 0x4b);
        key = data[7];
        data[2] = (char) (key ^ 0x1a);
        data[5] = (char) (data[0] ^ 0x15);
        return data;
    }
    /**
     * Six chars seeded at index 2, with data[2] reused as the key for index 4.
     */
    private static char[] decodeChunkE(int initKey) {
        char[] data = new char[6];
        int key = initKey;
        data[2] = (char) (0xffffe958 ^ key);
        data[0] = (char) (data[2] ^ 0x41);
        data[3] = (char) (data[0] ^ 0x54);
        key = data[2];
        data[4] = (char) (key ^ 0xa);
        data[1] = (char) (data[0] ^ 0x40);
        data[5] = (char) (data[4] ^ 0x1b);
        return data;
    }
    /**
     * Thirteen chars seeded at index 3, which is then reused as the key for several positions.
     */
    private static char[] decodeChunkF(int initKey) {
        char[] data = new char[13];
        int key = initKey;
        data[3] = (char) (0xffffa255 ^ key);
        key = data[3];
        data[7] = (char) (key ^ 0x1b);
        data[2] = (char) (data[7] ^ 0x1b);
        data[8] = (char) (data[7] ^ 1);
        data[4] = (char) (key ^ 0x1b);
        data[11] = (char) (data[4] ^ 0x1a);
        data[1] = (char) (data[7] ^ 0x1a);
        data[9] = (char) (data[8] ^ 0xa);
        data[6] = (char) (key ^ 0x36);
        data[5] = (char) (data[6] ^ 0x2c);
        data[0] = (char) (data[9] ^ 6);
        data[10] = (char) (data[8] ^ 0x2c);
        data[12] = (char) (data[5] ^ 0x17);
        return data;
    }
    /**
     * Two chars, with data[0] derived from data[1].
     */
    private static char[] decodeChunkG(int initKey) {
        char[] data = new char[2];
        int key = initKey;
        data[1] = (char) (0xffffe66e ^ key);
        data[0] = (char) (data[1] ^ 7);
        return data;
    }
    /**
     * Eleven chars seeded at index 7.
     */
    private static char[] decodeChunkH(int initKey) {
        char[] data = new char[11];
        int key = initKey;
        data[7] = (char) (0x6390 ^ key);
        data[3] = (char) (data[7] ^ 3);
        data[9] = (char) (data[3] ^ 0x15);
        data[4] = (char) (data[9] ^ 0xa);
        data[10] = (char) (data[3] ^ 4);
        data[2] = (char) (data[4] ^ 0xa);
        data[5] = (char) (data[7] ^ 7);
        data[1] = (char) (data[9] ^ 1);
        data[0] = (char) (data[10] ^ 0x50);
        data[6] = (char) (data[7] ^ 0x32);
        data[8] = (char) (data[6] ^ 0x32);
        return data;
    }
    /**
     * Eleven chars; the key is switched from data[0] to data[7] before index 5 is filled.
     */
    private static char[] decodeChunkI(int initKey) {
        char[] data = new char[11];
        int key = initKey;
        data[0] = (char) (0xffffed34 ^ key);
        key = data[0];
        data[4] = (char) (key ^ 0x40);
        data[8] = (char) (data[4] ^ 0x31);
        data[3] = (char) (key ^ 0x4a);
        data[10] = (char) (key ^ 0x48);
        data[1] = (char) (key ^ 0x46);
        data[7] = (char) (key ^ 0x5d);
        data[6] = (char) (data[3] ^ 0x1b);
        data[2] = (char) (data[7] ^ 0x16);
        key = data[7];
        data[5] = (char) (key ^ 0x3b);
        data[9] = (char) (data[3] ^ 0x1c);
        return data;
    }

    public final AssetView assetView;
    /**
     * True routes clicks to the SMS-TAN warning instead of navigation.
     */
    public final boolean brokerOnly;
    public final Invoice depot;
    public final String isin;
    public final Charge assetInfo;
    /**
     * May be null, and only the default branch reads it.
     */
    public final String label;

}
