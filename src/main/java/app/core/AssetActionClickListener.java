/*
 * Handles a click on an asset action. It checks the fields captured at construction, records an
 * analytics event through a view model taken from the hosting activity, then takes one of two
 * paths: a warning when direct navigation is set, or routing by depot type. Depending on the type,
 * that routing either emits an order descriptor on the asset view or opens a SubBalanceDialog or
 * DepotSubitemDialog. The constructor stores all state in final fields and onClick only reads
 * them, so repeated clicks see the same inputs. The private unmask helpers rebuild the name and
 * message strings given to the null checks, each from a seed computed at its call site.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

import java.util.List;

public final class AssetActionClickListener implements View.OnClickListener {

    public final Invoice asset;
    public final AssetView assetView;
    public final String depotId;
    /**
     * When true, onClick shows only the warning and skips the depot-type routing and both dialogs.
     */
    public final boolean directNavigation;
    /**
     * Raw list passed unchanged to the DepotSubitemDialog launcher only; onClick never null-checks
     * it.
     */
    public final List items;
    public final Charge quote;
    /**
     * Passed to both dialog launchers; unlike assetView, asset, depotId and quote, it is not
     * null-checked in onClick.
     */
    public final String title;

    /**
     * Stores each argument as given, with no validation; the checks run later in onClick. The
     * parameter order differs from the field order, so callers must match this signature rather
     * than the field list.
     */
    public AssetActionClickListener(AssetView assetView, boolean directNavigation, Invoice asset, String depotId, Charge quote, String title, List items) {
        this.assetView = assetView;
        this.directNavigation = directNavigation;

        this.asset = asset;
        this.depotId = depotId;
        this.quote = quote;
        this.title = title;
        this.items = items;
    }

    /**
     * Each unmask helper builds a fixed-length char array from its seed. It XORs the seed with a
     * constant to get a base, stores the base's low 16 bits in one slot, and fills every other
     * slot from the base or an earlier-filled slot XOR a small constant. The result depends only
     * on the seed.
     */
    private char[] unmaskA(int seed) {
        char[] b = new char[14];
        // Only the low 16 bits of the base reach the output, because every store is cast to char
        // or masked with 0xFFFF, so the seed's upper 16 bits make no difference.
        int i = seed ^ 0xFFFFD44B;
        b[9] = (char) i;
        b[11] = (char) ((i ^ 0x0001) & 0xFFFF);
        b[0] = (char) ((i ^ 0x0006) & 0xFFFF);
        b[10] = (char) ((i ^ 0x0037) & 0xFFFF);
        // Assignment order matters: b[12] reads b[0], which is set above, and b[4] then reads
        // b[12]. Moving a line above its source would read an unset slot, which Java initializes
        // to zero.
        b[12] = (char) ((b[0] ^ 0x000E) & 0xFFFF);
        b[4] = (char) ((b[12] ^ 0x0003) & 0xFFFF);
        b[2] = (char) ((b[11] ^ 0x0011) & 0xFFFF);
        b[1] = (char) ((b[9] ^ 0x0011) & 0xFFFF);
        b[8] = (char) ((b[4] ^ 0x0001) & 0xFFFF);
        b[5] = (char) ((b[12] ^ 0x0002) & 0xFFFF);
        b[6] = (char) ((b[12] ^ 0x002E) & 0xFFFF);
        b[13] = (char) ((b[6] ^ 0x002E) & 0xFFFF);
        b[7] = (char) ((b[0] ^ 0x000D) & 0xFFFF);
        b[3] = (char) ((b[10] ^ 0x0027) & 0xFFFF);
        return b;
    }

    /**
     * Builds the 77-char message passed to checkNotNullWithMessage when no activity is found for a
     * dialog. It uses the same scheme as unmaskA with a longer dependency chain.
     */
    private char[] unmaskB(int seed) {
        char[] b = new char[77];
        int i = seed ^ 0xFFFFBF0F;
        b[45] = (char) i;
        b[33] = (char) ((i ^ 0x0057) & 0xFFFF);
        b[71] = (char) ((i ^ 0x005A) & 0xFFFF);
        b[26] = (char) ((i ^ 0x0003) & 0xFFFF);
        b[34] = (char) ((b[26] ^ 0x005D) & 0xFFFF);
        b[49] = (char) ((b[71] ^ 0x0017) & 0xFFFF);
        b[44] = (char) ((b[26] ^ 0x0055) & 0xFFFF);
        b[75] = (char) ((b[26] ^ 0x0059) & 0xFFFF);
        b[70] = (char) ((b[34] ^ 0x0013) & 0xFFFF);
        b[36] = (char) ((i ^ 0x000E) & 0xFFFF);
        b[58] = (char) ((b[44] ^ 0x0008) & 0xFFFF);
        b[40] = (char) ((b[49] ^ 0x0011) & 0xFFFF);
        b[64] = (char) ((b[75] ^ 0x001B) & 0xFFFF);
        b[74] = (char) ((b[44] ^ 0x0011) & 0xFFFF);
        b[54] = (char) ((b[74] ^ 0x001D) & 0xFFFF);
        b[63] = (char) ((b[36] ^ 0x0063) & 0xFFFF);
        b[51] = (char) ((b[74] ^ 0x0004) & 0xFFFF);
        b[8] = (char) ((b[51] ^ 0x0003) & 0xFFFF);
        b[14] = (char) ((b[34] ^ 0x0050) & 0xFFFF);
        // An XOR with zero copies a slot, so b[66] always equals b[58], and b[52] then equals
        // b[66].
        b[66] = (char) ((b[58] ^ 0x0000) & 0xFFFF);
        b[19] = (char) ((b[14] ^ 0x0000) & 0xFFFF);
        b[39] = (char) ((b[34] ^ 0x0014) & 0xFFFF);
        b[52] = (char) ((b[66] ^ 0x0000) & 0xFFFF);
        b[20] = (char) ((b[44] ^ 0x000C) & 0xFFFF);
        b[38] = (char) ((b[39] ^ 0x000A) & 0xFFFF);
        b[68] = (char) ((i ^ 0x005A) & 0xFFFF);
        b[59] = (char) ((b[54] ^ 0x005A) & 0xFFFF);
        b[62] = (char) ((b[54] ^ 0x0004) & 0xFFFF);
        b[67] = (char) ((i ^ 0x004F) & 0xFFFF);
        b[0] = (char) ((b[68] ^ 0x001A) & 0xFFFF);
        b[15] = (char) ((b[44] ^ 0x001B) & 0xFFFF);
        b[25] = (char) ((b[15] ^ 0x000D) & 0xFFFF);
        b[32] = (char) ((b[75] ^ 0x0000) & 0xFFFF);
        b[6] = (char) ((b[58] ^ 0x0011) & 0xFFFF);
        b[55] = (char) ((b[67] ^ 0x004F) & 0xFFFF);
        b[16] = (char) ((b[44] ^ 0x0019) & 0xFFFF);
        b[12] = (char) ((b[49] ^ 0x0001) & 0xFFFF);
        b[69] = (char) ((b[63] ^ 0x0002) & 0xFFFF);
        b[1] = (char) ((b[52] ^ 0x0005) & 0xFFFF);
        b[13] = (char) ((b[49] ^ 0x0006) & 0xFFFF);
        b[18] = (char) ((b[59] ^ 0x005A) & 0xFFFF);
        b[29] = (char) ((b[59] ^ 0x0042) & 0xFFFF);
        b[56] = (char) ((b[32] ^ 0x0015) & 0xFFFF);
        b[21] = (char) ((b[59] ^ 0x0041) & 0xFFFF);
        b[9] = (char) ((b[63] ^ 0x002C) & 0xFFFF);
        b[37] = (char) ((b[32] ^ 0x0015) & 0xFFFF);
        b[4] = (char) ((b[1] ^ 0x0055) & 0xFFFF);
        b[2] = (char) ((b[18] ^ 0x0018) & 0xFFFF);
        b[17] = (char) ((b[21] ^ 0x001C) & 0xFFFF);
        b[35] = (char) ((b[2] ^ 0x0009) & 0xFFFF);
        b[41] = (char) ((b[52] ^ 0x001F) & 0xFFFF);
        b[31] = (char) ((b[68] ^ 0x0054) & 0xFFFF);
        b[72] = (char) ((b[37] ^ 0x0008) & 0xFFFF);
        b[53] = (char) ((i ^ 0x004F) & 0xFFFF);
        b[24] = (char) ((b[1] ^ 0x001A) & 0xFFFF);
        b[57] = (char) ((b[2] ^ 0x001C) & 0xFFFF);
        b[7] = (char) ((b[68] ^ 0x001A) & 0xFFFF);
        b[50] = (char) ((b[7] ^ 0x0001) & 0xFFFF);
        b[47] = (char) ((b[53] ^ 0x0011) & 0xFFFF);
        b[43] = (char) ((b[1] ^ 0x0011) & 0xFFFF);
        b[48] = (char) ((b[51] ^ 0x001D) & 0xFFFF);
        b[3] = (char) ((b[29] ^ 0x0000) & 0xFFFF);
        b[30] = (char) ((b[14] ^ 0x004C) & 0xFFFF);
        b[23] = (char) ((b[6] ^ 0x000F) & 0xFFFF);
        b[61] = (char) ((b[38] ^ 0x001E) & 0xFFFF);
        b[27] = (char) ((b[68] ^ 0x001A) & 0xFFFF);
        b[10] = (char) ((b[26] ^ 0x0059) & 0xFFFF);
        b[73] = (char) ((b[2] ^ 0x001A) & 0xFFFF);
        b[42] = (char) ((b[44] ^ 0x0011) & 0xFFFF);
        b[60] = (char) ((b[73] ^ 0x0037) & 0xFFFF);
        b[22] = (char) ((b[63] ^ 0x0063) & 0xFFFF);
        b[76] = (char) ((b[2] ^ 0x0015) & 0xFFFF);
        b[11] = (char) ((b[13] ^ 0x0045) & 0xFFFF);
        b[5] = (char) ((b[3] ^ 0x000F) & 0xFFFF);
        b[65] = (char) ((b[72] ^ 0x0004) & 0xFFFF);
        b[28] = (char) ((b[49] ^ 0x0016) & 0xFFFF);
        b[46] = (char) ((b[23] ^ 0x000F) & 0xFFFF);
        return b;
    }

    /**
     * Builds the name used when null-checking the asset field in onClick.
     */
    private char[] unmaskC(int seed) {
        char[] b = new char[6];
        int i = seed ^ 0xFFFFACED;
        b[5] = (char) i;
        b[0] = (char) ((i ^ 0x0050) & 0xFFFF);
        b[2] = (char) ((i ^ 0x0011) & 0xFFFF);
        b[4] = (char) ((b[0] ^ 0x004B) & 0xFFFF);
        b[1] = (char) ((i ^ 0x0010) & 0xFFFF);
        b[3] = (char) ((i ^ 0x0004) & 0xFFFF);
        return b;
    }

    /**
     * Builds the name used when null-checking depotId in onClick.
     */
    private char[] unmaskD(int seed) {
        char[] b = new char[12];
        int i = seed ^ 0xFFFFC964;
        b[10] = (char) i;
        b[3] = (char) ((i ^ 0x001C) & 0xFFFF);
        b[6] = (char) ((b[3] ^ 0x000B) & 0xFFFF);
        b[7] = (char) ((i ^ 0x001E) & 0xFFFF);
        b[4] = (char) ((b[3] ^ 0x000A) & 0xFFFF);
        b[8] = (char) ((b[6] ^ 0x0009) & 0xFFFF);
        b[2] = (char) ((b[3] ^ 0x0001) & 0xFFFF);
        b[5] = (char) ((b[4] ^ 0x0037) & 0xFFFF);
        b[1] = (char) ((b[2] ^ 0x000D) & 0xFFFF);
        b[9] = (char) ((b[7] ^ 0x0039) & 0xFFFF);
        b[0] = (char) ((b[3] ^ 0x004A) & 0xFFFF);
        b[11] = (char) ((b[7] ^ 0x0000) & 0xFFFF);
        return b;
    }

    /**
     * Builds the name used for the first check in onClick, on assetView.
     */
    private char[] unmaskE(int seed) {
        char[] b = new char[6];
        int i = seed ^ 0x000070D2;
        b[2] = (char) i;
        b[1] = (char) ((i ^ 0x0001) & 0xFFFF);
        b[5] = (char) ((i ^ 0x0059) & 0xFFFF);
        b[4] = (char) ((b[5] ^ 0x0014) & 0xFFFF);
        b[3] = (char) ((i ^ 0x001A) & 0xFFFF);
        b[0] = (char) ((b[5] ^ 0x0044) & 0xFFFF);
        return b;
    }

    /**
     * Smallest case of the scheme: if the base's low 16 bits are 0x1234, b[1] is 0x1234 and b[0]
     * is 0x1234 ^ 0x0007 = 0x1233.
     */
    private char[] unmaskF(int seed) {
        char[] b = new char[2];
        int i = seed ^ 0x0000620D;
        b[1] = (char) i;
        b[0] = (char) ((i ^ 0x0007) & 0xFFFF);
        return b;
    }

    /**
     * Builds the name used when checking the sell-button string in depot-type case 4.
     */
    private char[] unmaskG(int seed) {
        char[] b = new char[14];
        int i = seed ^ 0x000022E2;
        b[5] = (char) i;
        b[11] = (char) ((i ^ 0x005C) & 0xFFFF);
        b[12] = (char) ((b[11] ^ 0x0000) & 0xFFFF);
        b[3] = (char) ((i ^ 0x0021) & 0xFFFF);
        b[8] = (char) ((b[3] ^ 0x0034) & 0xFFFF);
        b[0] = (char) ((i ^ 0x0015) & 0xFFFF);
        b[1] = (char) ((i ^ 0x0017) & 0xFFFF);
        b[2] = (char) ((b[12] ^ 0x005A) & 0xFFFF);
        b[6] = (char) ((b[12] ^ 0x0047) & 0xFFFF);
        b[9] = (char) ((b[8] ^ 0x004F) & 0xFFFF);
        b[10] = (char) ((b[0] ^ 0x0049) & 0xFFFF);
        b[7] = (char) ((b[10] ^ 0x0040) & 0xFFFF);
        b[13] = (char) ((b[1] ^ 0x004C) & 0xFFFF);
        b[4] = (char) ((b[10] ^ 0x005A) & 0xFFFF);
        return b;
    }

    /**
     * Builds the name shared by every context check in onClick, in both the direct and the dialog
     * paths.
     */
    private char[] unmaskH(int seed) {
        char[] b = new char[15];
        int i = seed ^ 0xFFFF9F7F;
        b[5] = (char) i;
        b[11] = (char) ((i ^ 0x0040) & 0xFFFF);
        b[9] = (char) ((b[11] ^ 0x005A) & 0xFFFF);
        b[3] = (char) ((i ^ 0x002D) & 0xFFFF);
        b[4] = (char) ((i ^ 0x0001) & 0xFFFF);
        b[6] = (char) ((i ^ 0x001A) & 0xFFFF);
        b[13] = (char) ((b[6] ^ 0x005A) & 0xFFFF);
        b[12] = (char) ((b[13] ^ 0x0000) & 0xFFFF);
        b[2] = (char) ((b[12] ^ 0x005A) & 0xFFFF);
        b[7] = (char) ((b[13] ^ 0x004B) & 0xFFFF);
        b[14] = (char) ((b[3] ^ 0x006A) & 0xFFFF);
        b[10] = (char) ((b[2] ^ 0x005C) & 0xFFFF);
        b[8] = (char) ((i ^ 0x0016) & 0xFFFF);
        b[1] = (char) ((b[11] ^ 0x004B) & 0xFFFF);
        b[0] = (char) ((b[6] ^ 0x0013) & 0xFFFF);
        return b;
    }

    /**
     * Builds the name used when null-checking quote in onClick.
     */
    private char[] unmaskI(int seed) {
        char[] b = new char[6];
        int i = seed ^ 0xFFFF99F8;
        b[1] = (char) i;
        b[4] = (char) ((i ^ 0x0004) & 0xFFFF);
        b[3] = (char) ((b[4] ^ 0x0016) & 0xFFFF);
        b[0] = (char) ((b[3] ^ 0x0057) & 0xFFFF);
        b[5] = (char) ((b[0] ^ 0x0050) & 0xFFFF);
        b[2] = (char) ((b[4] ^ 0x0016) & 0xFFFF);
        return b;
    }

    /**
     * Builds the name used when checking either dialog's support FragmentManager.
     */
    private char[] unmaskJ(int seed) {
        char[] b = new char[30];
        int i = seed ^ 0x00005D31;
        b[23] = (char) i;
        b[8] = (char) ((i ^ 0x0017) & 0xFFFF);
        b[3] = (char) ((i ^ 0x0036) & 0xFFFF);
        b[25] = (char) ((i ^ 0x004D) & 0xFFFF);
        b[27] = (char) ((b[8] ^ 0x005C) & 0xFFFF);
        b[9] = (char) ((b[3] ^ 0x0027) & 0xFFFF);
        b[19] = (char) ((b[27] ^ 0x004F) & 0xFFFF);
        b[29] = (char) ((b[8] ^ 0x005B) & 0xFFFF);
        b[28] = (char) ((b[3] ^ 0x007D) & 0xFFFF);
        b[18] = (char) ((b[8] ^ 0x003F) & 0xFFFF);
        b[21] = (char) ((b[3] ^ 0x0032) & 0xFFFF);
        b[20] = (char) ((b[27] ^ 0x0040) & 0xFFFF);
        b[12] = (char) ((b[18] ^ 0x002C) & 0xFFFF);
        b[14] = (char) ((b[8] ^ 0x001F) & 0xFFFF);
        b[5] = (char) ((b[3] ^ 0x0023) & 0xFFFF);
        b[11] = (char) ((b[9] ^ 0x0006) & 0xFFFF);
        b[26] = (char) ((b[19] ^ 0x004F) & 0xFFFF);
        b[0] = (char) ((i ^ 0x0002) & 0xFFFF);
        b[13] = (char) ((i ^ 0x0002) & 0xFFFF);
        b[15] = (char) ((b[13] ^ 0x0002) & 0xFFFF);
        b[24] = (char) ((b[13] ^ 0x0015) & 0xFFFF);
        b[17] = (char) ((b[11] ^ 0x0006) & 0xFFFF);
        b[10] = (char) ((b[19] ^ 0x0027) & 0xFFFF);
        b[2] = (char) ((b[9] ^ 0x0000) & 0xFFFF);
        b[22] = (char) ((b[12] ^ 0x0006) & 0xFFFF);
        b[1] = (char) ((b[18] ^ 0x0028) & 0xFFFF);
        b[7] = (char) ((b[9] ^ 0x001B) & 0xFFFF);
        b[4] = (char) ((b[7] ^ 0x001A) & 0xFFFF);
        b[16] = (char) ((b[17] ^ 0x001A) & 0xFFFF);
        b[6] = (char) ((b[0] ^ 0x0017) & 0xFFFF);
        return b;
    }

    /**
     * Ignores its seed and returns a new zero-length array on every call.
     */
    private char[] unmaskK(int seed) {
        return new char[0];
    }

    /**
     * Steps run in a fixed order: null checks on the captured fields, an optional analytics event,
     * then exactly one of the warning, the descriptor emit, or a dialog launch.
     */
    @Override
    public final void onClick(View view) {
        String title = this.title;
        List items = this.items;
        int defaultValue = AssetView.DEFAULT_VALUE;
        AssetView assetView = this.assetView;
        // Each seed is plain int arithmetic evaluated at run time. Here 1308641312 + 131213467 =
        // 1439854779, which fits in an int without wrapping.
        char[] data = unmaskE(1308641312 + 131213467 + 0);
        Checks.requireNonNullParam(assetView, new String(data).intern());
        Invoice asset = this.asset;
        // Subtraction binds tighter than ^, so this evaluates (12 - 287831362) and then XORs the
        // result with the hex constant. The same applies to the similar seeds below.
        char[] data2 = unmaskC(12 - 287831362 ^ 0xa5b2a653);
        Checks.requireNonNullParam(asset, new String(data2).intern());
        String depotId = this.depotId;
        char[] data3 = unmaskD(59 - 1765512569 ^ 0xf47fa3d4);
        Checks.requireNonNullParam(depotId, new String(data3).intern());
        Charge quote = this.quote;
        char[] data4 = unmaskI(2013261934 - 641292024 + 35);
        Checks.requireNonNullParam(quote, new String(data4).intern());
        // The button is only used to locate the hosting activity for the analytics step.
        NBFSecondaryButton secondaryButton = assetView.getBinding().secondaryButton;
        char[] data5 = unmaskA(891879963 - -1104663036 + 24);
        Checks.checkNotNullNamed(secondaryButton, new String(data5).intern());
        // Yields a MainActivity or null. When it is null the analytics event is skipped, but
        // navigation below still runs.
        MainActivity activity = ViewHelper.findActivity(secondaryButton);
        if (activity != null) {
            // Resolve the analytics view model from the hosting activity
            ActivityStoreProvider2 factoryProvider = new ActivityStoreProvider2(activity);
            ClassRef viewModelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ActivityStoreSupplier storeProvider = new ActivityStoreSupplier(activity);
            ActivityStoreProducer extrasProvider = new ActivityStoreProducer(activity);
            // The casts assume each provider's invoke returns the matching lifecycle type; any
            // other type fails with ClassCastException here.
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) storeProvider.invoke();
            CreationExtras extras = (CreationExtras) extrasProvider.invoke();
            ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, extras).get(CommonUtils.resolveClass(viewModelClass))).trackEvent(ThemeConstants.errorStyle, DepotAccounts.buildKeyString(asset));
        }
        boolean directNavigation = this.directNavigation;
        // Built once before the branch so both the direct path and the dialog path can reuse it
        // for their context checks.
        char[] cs = unmaskH(236431808 - 108137190 + 55);
        String mask = new String(cs).intern();
        // Direct navigation needs only a context from the asset view, then returns without any
        // depot-type handling.
        if (directNavigation) {
            Context context = assetView.getContext();
            Checks.checkNotNullNamed(context, mask);
            SmsTanWarnings.showSmsTanWarning(context);
        } else {
            // The switch map converts the enum ordinal into a case number, and both switches below
            // key on that number rather than on the enum.
            DepotType type = DepotAccounts.resolveDepotType(asset);
            int[] switchMap = AssetView.DepotTypeSwitchMap.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType;
            int typeCase = switchMap[type.ordinal()];
            // Fallback used when a view has no context, so the later activity check receives null
            // along with the mask5 message.
            Activity noActivity = null;
            Descriptor3 dismissEvent;
            switch (typeCase) {
                // Case 3 builds a labeled sell descriptor for this invoice. The trailing 64 is
                // passed through as given.
                case 3: {
                    long invoiceId = asset.invoiceId;
                    String string = assetView.getContext().getString(R.string.depot_asset_button_sell);
                    OrderType orderType = OrderType.SELL;
                    Checks.checkNotNull(string);
                    char[] cs3 = unmaskK(1175349152 + 704736163 - 8);
                    String label = new String(cs3).intern();
                    dismissEvent = new Descriptor3.LabeledDescriptor(depotId, invoiceId, string, orderType, label, false, 64);
                    break;
                }
                // Case 4 builds a scoped sell descriptor that also carries the quote's code. The
                // trailing 192 is passed through as given.
                case 4: {
                    long invoiceId = asset.invoiceId;
                    String string2 = assetView.getContext().getString(R.string.depot_asset_button_sell);
                    char[] cs4 = unmaskG(-26 - 613813990 ^ 0xc36ed390);
                    Checks.checkNotNullNamed(string2, new String(cs4).intern());
                    OrderType[] variants = OrderType.values();
                    char[] cs5 = unmaskF((0x44e8b1cc ^ 0x5395d3aa) - 40);
                    String mask2 = new String(cs5).intern();
                    String code = quote.code;
                    OrderType orderType = OrderType.SELL;
                    dismissEvent = new Descriptor3.ScopedDescriptor(depotId, invoiceId, string2, mask2, code, orderType, 192);
                    break;
                }
                // Every other case number leaves the descriptor null, which sends control to the
                // dialog switch below.
                default:
                    dismissEvent = null;
                    break;
            }
            // Only cases other than 3 and 4 reach this branch, because those two always set a
            // descriptor. Case numbers 3 and 4 therefore never appear in the switch below.
            if (dismissEvent == null) {
                int dialogCase = switchMap[type.ordinal()];
                // Both names are built once here and shared by the two dialog cases.
                char[] mask2 = unmaskJ(30 - 923301249 ^ 0xe485d7c9);
                String mask3 = new String(mask2).intern();
                char[] mask4 = unmaskB(1014717242 - -440362046 - 87);
                String mask5 = new String(mask4).intern();
                switch (dialogCase) {
                    // Case numbers 2 and 7 open the sub-balance dialog. This path reads its
                    // context from the clicked view, not from assetView.
                    case 2:
                    case 7: {
                        SubBalanceDialog.DialogLauncher launcher = SubBalanceDialog.launcher;
                        Context context = view.getContext();
                        // A null context skips the activity lookup, and the check below then
                        // receives null together with the mask5 message.
                        Activity activity2 = context != null ? AppHelpers.findActivity(context) : noActivity;
                        Checks.checkNotNullWithMessage(activity2, mask5);
                        // The cast throws ClassCastException if the resolved activity is not an
                        // androidx.appcompat.app.AppCompatActivity.
                        androidx.fragment.app.FragmentManager supportFragmentManager = ((androidx.appcompat.app.AppCompatActivity) activity2).getSupportFragmentManager();
                        Checks.checkNotNullNamed(supportFragmentManager, mask3);
                        Context context2 = view.getContext();
                        Checks.checkNotNullNamed(context2, mask);
                        // Passes the manager, the context and four captured fields; the items list
                        // is not used on this path.
                        SubBalanceDialog.DialogLauncher.showSubBalances(supportFragmentManager, context2, depotId, title, asset, quote);
                        break;
                    }
                    // All remaining case numbers open the subitem dialog. It reads its context
                    // from assetView and is the only path that passes items.
                    default: {
                        DepotSubitemDialog.DepotSubitemDialogLauncher launcher2 = DepotSubitemDialog.launcher;
                        Context context3 = assetView.getContext();
                        Activity activity3 = context3 != null ? AppHelpers.findActivity(context3) : noActivity;
                        Checks.checkNotNullWithMessage(activity3, mask5);
                        androidx.fragment.app.FragmentManager supportFragmentManager2 = ((androidx.appcompat.app.AppCompatActivity) activity3).getSupportFragmentManager();
                        Checks.checkNotNullNamed(supportFragmentManager2, mask3);
                        Context context4 = assetView.getContext();
                        Checks.checkNotNullNamed(context4, mask);
                        launcher2.show(context4, supportFragmentManager2, asset, quote, depotId, title, items);
                        break;
                    }
                }
            } else {
                // Emits the descriptor built for case 3 or 4 on the asset view's event stream, and
                // opens no dialog here.
                assetView.dismissEvent.emit(dismissEvent);
            }
        }
    }
}
