/*
 * Renders one asset row of a depot overview from an AccountSnapshot. The constructor inflates the
 * view_asset_overview layout into this FrameLayout and stores its binding. Every later access goes
 * through getBinding, which throws if no binding has been set. bind is the main entry point: it
 * picks an expanded (snapshot.flag) or collapsed presentation, and in the collapsed case it checks
 * saving-plan, bond-sale and bond-buy eligibility, resolves a URL per depot type ordinal and wires
 * the three action buttons to listeners that carry those URLs. It then fills the value texts, unit
 * hint, performance views and saving-plan footer, and keeps the formatted total in totalValue for
 * getTotalValue.
 */
package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;

import app.core.AccountSnapshot;
import app.core.ActionRunner;
import app.core.AppUtils;
import app.core.AssetActionClickListener;
import app.core.AssetBuyClickListener;
import app.core.AssetField;
import app.core.AssetViewClickListener;
import androidx.databinding.DataBindingUtil;
import app.core.Charge;
import app.core.Checks;
import app.core.ClickDispatcher;
import app.core.ColorResolver;
import app.core.DepotAccounts;
import app.core.DepotActionListener;
import app.core.DepotLabelBuilder;
import app.core.DepotMapper;
import app.core.FieldKey;
import app.core.Invoice;
import app.core.MarketsSummaryBinding;
import app.core.OrderEligibility;
import app.core.Publisher;
import app.core.SdkException;
import app.core.SubBalanceDialog;
import app.core.TextViewDrawables;
import app.core.TradeRecord;
import app.core.TransactionRecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class AssetView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Case numbers of the sell action per depot type, indexed by DepotType ordinal: 2 and 7 open
     * the sub-balance picker (DWP, OTHER), 3 requests a labelled sell order (S-Broker HBCI and
     * Deka DE), 4 a scoped sell order (S-Broker REST); 0 falls to the sub-item dialog.
     */
    public static final class DepotTypeSwitchMap {
        /**
         * Sized from DepotType.values(), so every DepotType ordinal indexes inside the array;
         * types that the static block does not assign keep the int-array default of 0.
         */
        public static final int[] $SwitchMap$de$jaldavik$libsdepot$depots$DepotType;

        static {
            int[] map = new int[DepotType.values().length];
            map[DepotType.DWP.ordinal()] = 2;
            map[DepotType.S_BROKER_HBCI_SDP.ordinal()] = 3;
            map[DepotType.S_BROKER_HBCI_SCD.ordinal()] = 3;
            map[DepotType.DEKA_DE.ordinal()] = 3;
            map[DepotType.S_BROKER_REST.ordinal()] = 4;
            map[DepotType.OTHER.ordinal()] = 7;
            // The table is published only after all entries are written, so readers of the field
            // never see a partly filled map.
            $SwitchMap$de$jaldavik$libsdepot$depots$DepotType = map;
        }

        private DepotTypeSwitchMap() {
        }
    }

    /**
     * Public, but the class itself reads it only through getBinding, which turns a missing binding
     * into an exception instead of a null dereference.
     */
    public MarketsSummaryBinding binding;

    public final Publisher clickEvent = new Publisher<>();

    public final Publisher dismissEvent = new Publisher<>();

    /**
     * Starts as an empty string in the constructor and is replaced on every bind with the
     * formatted lowerLimit of the asset, or a formatted zero when that is null.
     */
    public String totalValue;

    /**
     * Both arguments are null-checked through Checks before inflation, and each check is named by
     * a string assembled at runtime from XOR steps.
     */
    public AssetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        char[] contextChars = new char[7];
        contextChars[1] = (char) (19172 ^ 19083);
        contextChars[3] = (char) (contextChars[1] ^ 27);
        contextChars[0] = (char) (contextChars[1] ^ 12);
        contextChars[2] = (char) (contextChars[3] ^ 26);
        contextChars[4] = (char) (contextChars[0] ^ 6);
        contextChars[5] = (char) (contextChars[0] ^ 27);
        contextChars[6] = (char) (contextChars[1] ^ 27);
        Checks.requireNonNullParam(context, new String(contextChars).intern());
        char[] attributeChars = new char[5];
        attributeChars[4] = (char) (11471 ^ 11452);
        attributeChars[2] = (char) (attributeChars[4] ^ 7);
        attributeChars[3] = (char) (attributeChars[4] ^ 1);
        attributeChars[0] = (char) (attributeChars[2] ^ 21);
        attributeChars[1] = (char) (attributeChars[0] ^ 21);
        Checks.requireNonNullParam(attributeSet, new String(attributeChars).intern());
        this.totalValue = "";
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated hierarchy becomes this view's child immediately;
        // only the returned binding needs to be kept, via setBinding.
        MarketsSummaryBinding inflated = (MarketsSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.view_asset_overview, this, true, null);
        char[] bindingChars = new char[12];
        bindingChars[6] = (char) (57163 ^ 57134);
        bindingChars[5] = (char) (bindingChars[6] ^ 17);
        bindingChars[4] = (char) (bindingChars[5] ^ 21);
        bindingChars[3] = (char) (bindingChars[5] ^ 24);
        bindingChars[7] = (char) (bindingChars[6] ^ 77);
        bindingChars[0] = (char) (bindingChars[6] ^ 12);
        bindingChars[9] = (char) (bindingChars[5] ^ 90);
        bindingChars[1] = (char) (bindingChars[4] ^ 15);
        bindingChars[10] = (char) (bindingChars[1] ^ 64);
        bindingChars[2] = (char) (bindingChars[4] ^ 7);
        bindingChars[8] = (char) (bindingChars[6] ^ 75);
        bindingChars[11] = (char) (bindingChars[2] ^ 79);
        // The inflate result is null-checked before it is stored, so setBinding and getBinding can
        // rely on a non-null value afterwards.
        Checks.checkNotNullNamed(inflated, new String(bindingChars).intern());
        this.setBinding(inflated);
    }

    /**
     * Derives a 15-character array from the seed n through a chain of XORs, each slot computed
     * from an earlier one. bind turns the result into an interned String used as the name in a
     * context null check.
     */
    private char[] decodeCharsA(int n) {
        char[] chars = new char[15];
        chars[13] = (char) (((char) n) ^ 17551);
        chars[0] = (char) (chars[13] ^ 73);
        chars[10] = (char) (chars[0] ^ 79);
        chars[2] = (char) (chars[10] ^ 92);
        chars[6] = (char) (chars[13] ^ 90);
        chars[4] = (char) (chars[2] ^ 27);
        chars[12] = (char) (chars[10] ^ 6);
        chars[14] = (char) (chars[6] ^ 93);
        chars[5] = (char) (chars[10] ^ 70);
        chars[3] = (char) (chars[5] ^ 45);
        chars[7] = (char) (chars[5] ^ 11);
        chars[11] = (char) (chars[3] ^ 109);
        chars[1] = (char) (chars[7] ^ 0);
        chars[9] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[4] ^ 23);
        return chars;
    }

    /**
     * Derives a 4-character array from the seed n. bind uses the resulting string as the name of
     * the BigDecimal.ZERO check.
     */
    private char[] decodeCharsB(int n) {
        char[] chars = new char[4];
        chars[0] = (char) (((char) n) ^ 54772);
        chars[3] = (char) (chars[0] ^ 21);
        chars[2] = (char) (chars[0] ^ 8);
        chars[1] = (char) (chars[0] ^ 31);
        return chars;
    }

    /**
     * Ignores its seed and returns a zero-length array. bind turns it into the starting value of
     * saleUrl, which also serves as the fallback for URLs that no branch sets.
     */
    private char[] decodeCharsC(int n) {
        return new char[0];
    }

    /**
     * Derives a 5-character array from the seed n. bind uses it as the name in the depot parameter
     * check inside the saving-plan loop.
     */
    private char[] decodeCharsD(int n) {
        char[] chars = new char[5];
        chars[1] = (char) (((char) n) ^ 48566);
        chars[2] = (char) (chars[1] ^ 21);
        chars[4] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[4] ^ 27);
        chars[0] = (char) (chars[2] ^ 20);
        return chars;
    }

    /**
     * Derives a 6-character array from the seed n. bind uses it as the name in the savingPlan
     * parameter check.
     */
    private char[] decodeCharsE(int n) {
        char[] chars = new char[6];
        chars[2] = (char) (((char) n) ^ 27857);
        chars[4] = (char) (chars[2] ^ 27);
        chars[3] = (char) (chars[4] ^ 26);
        chars[1] = (char) (chars[2] ^ 28);
        chars[5] = (char) (chars[2] ^ 86);
        chars[0] = (char) (chars[3] ^ 85);
        return chars;
    }

    /**
     * Derives a 14-character array from the seed n. bind uses it as the name of the null check on
     * each resolved saving-plan text.
     */
    private char[] decodeCharsF(int n) {
        char[] chars = new char[14];
        chars[7] = (char) (((char) n) ^ 55470);
        chars[5] = (char) (chars[7] ^ 28);
        chars[6] = (char) (chars[5] ^ 27);
        chars[1] = (char) (chars[5] ^ 23);
        chars[13] = (char) (chars[7] ^ 71);
        chars[0] = (char) (chars[7] ^ 9);
        chars[11] = (char) (chars[6] ^ 71);
        chars[9] = (char) (chars[7] ^ 70);
        chars[12] = (char) (chars[5] ^ 92);
        chars[2] = (char) (chars[11] ^ 90);
        chars[10] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[9] ^ 123);
        chars[4] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[5] ^ 21);
        return chars;
    }

    /**
     * Derives an 11-character array from the seed n. bind shows the resulting string directly as
     * the text for saving-plan cycle ordinal 5.
     */
    private char[] decodeCharsG(int n) {
        char[] chars = new char[11];
        chars[8] = (char) (((char) n) ^ 7177);
        chars[9] = (char) (chars[8] ^ 23);
        chars[5] = (char) (chars[9] ^ 27);
        chars[7] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[8] ^ 17);
        chars[4] = (char) (chars[9] ^ 20);
        chars[0] = (char) (chars[10] ^ 1);
        chars[1] = (char) (chars[8] ^ 11);
        chars[2] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[9] ^ 28);
        chars[3] = (char) (chars[10] ^ 17);
        return chars;
    }

    /**
     * Derives a 41-character array from the seed n. Slot 22 is computed first and most of the
     * other slots chain from it. bind uses the result as the name in both thirdValueText null
     * checks.
     */
    private char[] decodeCharsH(int n) {
        char[] chars = new char[41];
        chars[22] = (char) (((char) n) ^ 30326);
        chars[37] = (char) (chars[22] ^ 10);
        chars[9] = (char) (chars[22] ^ 16);
        chars[7] = (char) (chars[22] ^ 20);
        chars[4] = (char) (chars[9] ^ 37);
        chars[16] = (char) (chars[9] ^ 1);
        chars[29] = (char) (chars[16] ^ 27);
        chars[31] = (char) (chars[16] ^ 28);
        chars[12] = (char) (chars[22] ^ 23);
        chars[18] = (char) (chars[7] ^ 30);
        chars[20] = (char) (chars[37] ^ 30);
        chars[28] = (char) (chars[16] ^ 6);
        chars[30] = (char) (chars[20] ^ 24);
        chars[3] = (char) (chars[28] ^ 0);
        chars[33] = (char) (chars[16] ^ 29);
        chars[2] = (char) (chars[4] ^ 46);
        chars[6] = (char) (chars[22] ^ 6);
        chars[26] = (char) (chars[29] ^ 26);
        chars[19] = (char) (chars[12] ^ 17);
        chars[8] = (char) (chars[19] ^ 36);
        chars[17] = (char) (chars[20] ^ 1);
        chars[25] = (char) (chars[6] ^ 12);
        chars[38] = (char) (chars[20] ^ 3);
        chars[35] = (char) (chars[9] ^ 7);
        chars[39] = (char) (chars[25] ^ 5);
        chars[40] = (char) (chars[29] ^ 12);
        chars[24] = (char) (chars[3] ^ 1);
        chars[11] = (char) (chars[9] ^ 22);
        chars[23] = (char) (chars[18] ^ 24);
        chars[1] = (char) (chars[12] ^ 17);
        chars[27] = (char) (chars[11] ^ 12);
        chars[10] = (char) (chars[8] ^ 50);
        chars[34] = (char) (chars[25] ^ 26);
        chars[14] = (char) (chars[25] ^ 31);
        chars[5] = (char) (chars[29] ^ 0);
        chars[36] = (char) (chars[10] ^ 39);
        chars[21] = (char) (chars[11] ^ 36);
        chars[32] = (char) (chars[26] ^ 48);
        chars[0] = (char) (chars[8] ^ 53);
        chars[13] = (char) (chars[11] ^ 42);
        chars[15] = (char) (chars[7] ^ 18);
        return chars;
    }

    /**
     * Builds the broker order URL from the bank code's S-Broker URL template, filling asset, order
     * and broker parameters through DepotLabelBuilder. It returns an empty string when bankCode is
     * null or its S-Broker URL has length 0. For example, a null bankCode skips the switch and
     * yields "".
     */
    public static String buildBrokerUrl(Invoice depot, Charge asset, SfmConfiguration.BankCodeEntry bankCode) {
        // The ternary maps an empty S-Broker URL to 1 and anything else to 0, so the branch runs
        // only for a non-empty template.
        if (bankCode != null && (bankCode.getSbrokerUrl().length() == 0 ? 1 : 0) == 0) {
            int depotTypeCode;
            // Only the two HBCI broker types get a type code (63 or 53); every other resolved type
            // passes -1 to the builder.
            switch (DepotAccounts.resolveDepotType(depot)) {
                case S_BROKER_HBCI_SDP: {
                    depotTypeCode = 63;
                    break;
                }
                case S_BROKER_HBCI_SCD: {
                    depotTypeCode = 53;
                    break;
                }
                default: {
                    depotTypeCode = -1;
                    break;
                }
            }

            // Unlike the bond URLs in bind, which pass 112 and a null code, this call passes the
            // derived type code and 48 as the last two arguments.
            return DepotLabelBuilder.buildDescription(bankCode.getSbrokerUrl(), depot, app.core.AppUtils2.listOf(new AssetField[]{AssetField.ASSET_PARAM, AssetField.ORDER_PARAM, AssetField.BROKER_PARAM}), asset, null, depotTypeCode, 48);
        }

        return "";
    }

    /**
     * Shows the help icon in the header text only when first is true; otherwise icon id 0 is
     * passed. The touch handler is then rebuilt with the same flag, so the icon and its tap
     * behaviour stay in step.
     */
    private final void setupOverviewEarningsLabel(boolean first) {
        int iconId = first ? R.drawable.ic_help_circle_s_small : 0;
        TextView headerText = this.getBinding().headerText;
        char[] chars = new char[25];
        chars[7] = (char) (31899 ^ 31998);
        chars[5] = (char) (chars[7] ^ 42);
        chars[20] = (char) (chars[5] ^ 3);
        chars[19] = (char) (chars[5] ^ 40);
        chars[6] = (char) (chars[20] ^ 58);
        chars[14] = (char) (chars[5] ^ 46);
        chars[17] = (char) (chars[20] ^ 37);
        chars[21] = (char) (chars[20] ^ 45);
        chars[12] = (char) (chars[21] ^ 22);
        chars[22] = (char) (chars[6] ^ 20);
        chars[10] = (char) (chars[7] ^ 12);
        chars[11] = (char) (chars[21] ^ 4);
        chars[18] = (char) (chars[7] ^ 11);
        chars[0] = (char) (chars[10] ^ 8);
        chars[15] = (char) (chars[5] ^ 61);
        chars[23] = (char) (chars[15] ^ 23);
        chars[9] = (char) (chars[10] ^ 31);
        chars[13] = (char) (chars[18] ^ 43);
        chars[24] = (char) (chars[9] ^ 26);
        chars[4] = (char) (chars[6] ^ 2);
        chars[8] = (char) (chars[20] ^ 62);
        chars[2] = (char) (chars[15] ^ 1);
        chars[3] = (char) (chars[24] ^ 9);
        chars[16] = (char) (chars[8] ^ 28);
        chars[1] = (char) (chars[15] ^ 1);
        // The same interned message names both header null checks below, so the string is built
        // once.
        String checkMessage = new String(chars).intern();
        Checks.checkNotNullNamed(headerText, checkMessage);
        TextViewDrawables.setDrawablesFromResource(headerText, iconId, R.color.nbf_core_readable_01);
        TextView touchTarget = this.getBinding().headerText;
        Checks.checkNotNullNamed(touchTarget, checkMessage);
        ResetEventAction action = new ResetEventAction(this);
        // ActionRunner.Factory.create receives the first flag together with a ResetEventAction
        // bound to this view.
        TextViewDrawables.setTouchHandler(touchTarget, ActionRunner.Factory.create(action, first));
    }

    /**
     * Fills the whole row from snapshot. isHeader only changes the header label, background and
     * separators, while snapshot.flag selects the expanded layout. In the expanded layout the row
     * is not clickable, actions are not wired and missing values are hidden. In the collapsed
     * layout missing values show placeholders instead.
     */
    public final void bind(AccountSnapshot snapshot, boolean isHeader) {
        View summaryRow = this.getBinding().summaryRow;
        boolean isExpanded = snapshot.flag;
        // An expanded row must not react to taps, so clickable and focusable are both the inverse
        // of the expanded flag.
        boolean clickable = !isExpanded;
        summaryRow.setClickable(clickable);
        this.getBinding().summaryRow.setFocusable(clickable);
        this.getBinding().iconImage.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        Context prefsContext = this.getContext();
        // The preference defaults to true, so compared performance is shown when the setting was
        // never stored.
        boolean showComparedPerformance = PreferenceManager.getDefaultSharedPreferences(prefsContext)
                .getBoolean(this.getContext().getString(R.string.settings_show_compared_performance_to_previous_day_key), true);
        // This is only the first decision on the compared-performance block. Further down it is
        // forced to GONE when median or ceiling is missing, and that check wins.
        this.getBinding().contentBinding.layout.setVisibility(isExpanded && showComparedPerformance ? View.VISIBLE : View.GONE);
        Invoice depot = snapshot.session;
        Charge asset = snapshot.account;
        if (!isExpanded) {
            List<Charge> assets = snapshot.accounts;
            boolean saleActionEnabled = snapshot.enabled;
            // The whole summary row opens the depot action with case 0 for this asset and depot.
            this.getBinding().summaryRow.setOnClickListener(new DepotActionListener(0, this, asset, depot));
            // Sub-balances are loaded once and shared by the sale and buy checks, so both judge
            // the same balance list.
            List<TransactionRecord> subBalances = SubBalanceDialog.launcher.loadBalances(asset);
            SfmConfiguration.BankCodeEntry entry = snapshot.bankCode;
            Map<FieldKey, String> selectedValue = snapshot.names;
            boolean savingPlanAllowed = OrderEligibility.isSavingPlanAllowed(depot, asset, entry, selectedValue);
            boolean saleAllowed = OrderEligibility.isBondSaleAllowed(depot, entry, selectedValue, asset, subBalances);
            boolean buyAllowed = OrderEligibility.isBondBuyAllowed(depot, entry, selectedValue, asset, subBalances);
            // With no permitted action, hideActions removes the buttons, details and divider, and
            // URL resolution is skipped.
            if (!savingPlanAllowed && !saleAllowed && !buyAllowed) {
                this.hideActions();
            } else {
                // The servlet URL is null when no bank code entry exists, and it is handed
                // unchanged to all three button listeners.
                String servletUrl = (entry == null) ? null : entry.getServletURL();
                DepotType type = DepotAccounts.resolveDepotType(depot);
                // saleUrl starts as the fallback value. Each branch that has no better source
                // copies it into buyUrl and savingUrl.
                String saleUrl = new String(decodeCharsC(13329906 - -1445004055 - 62)).intern();
                String buyUrl;
                String savingUrl;

                // cases are DepotType ordinals
                switch (type.ordinal()) {
                    // With a bank code entry, the sale URL is taken as is, and only the buy and
                    // saving-plan templates get asset and order parameters filled. Without an
                    // entry, all three URLs use the fallback.
                    case 5:
                        if (entry != null) {
                            saleUrl = entry.getDekaBondSaleUrl();
                            buyUrl = DepotLabelBuilder.buildDescription(
                                    entry.getDekaBondBuyUrl(),
                                    depot,
                                    app.core.AppUtils2.listOf(new AssetField[]{AssetField.ASSET_PARAM, AssetField.ORDER_PARAM}),
                                    asset,
                                    null, null,
                                    112
                            );
                            savingUrl = DepotLabelBuilder.buildDescription(
                                    entry.getDekaSavingPlanUrl(),
                                    depot,
                                    app.core.AppUtils2.toSingletonList(AssetField.SAVING_PLAN_PARAM),
                                    asset,
                                    null, null,
                                    112
                            );
                            break;
                        }
                        savingUrl = saleUrl;
                        buyUrl = savingUrl;
                        break;

                    // All three URLs are built from the entry's DWP templates. The sale and buy
                    // URLs both fill the saving-plan and order parameters; without an entry the
                    // fallback is used.
                    case 2:
                        if (entry != null) {
                            saleUrl = DepotLabelBuilder.buildDescription(
                                    entry.getDwpBondSaleUrl(),
                                    depot,
                                    app.core.AppUtils2.listOf(new AssetField[]{AssetField.SAVING_PLAN_PARAM, AssetField.ORDER_PARAM}),
                                    asset,
                                    null, null,
                                    112
                            );
                            buyUrl = DepotLabelBuilder.buildDescription(
                                    entry.getDwpBondBuyUrl(),
                                    depot,
                                    app.core.AppUtils2.listOf(new AssetField[]{AssetField.SAVING_PLAN_PARAM, AssetField.ORDER_PARAM}),
                                    asset,
                                    null, null,
                                    112
                            );
                            savingUrl = DepotLabelBuilder.buildDescription(
                                    entry.getDwpSavingPlanUrl(),
                                    depot,
                                    app.core.AppUtils2.toSingletonList(AssetField.SAVING_PLAN_PARAM),
                                    asset,
                                    null, null,
                                    112
                            );
                            break;
                        }
                        savingUrl = saleUrl;
                        buyUrl = savingUrl;
                        break;

                    // The URLs come from the selected field values, each filled with its own
                    // parameter. A missing key leaves that URL at the fallback.
                    case 10: {
                        String buy = selectedValue.get(FieldKey.BUY_URL);
                        if (buy != null) {
                            buyUrl = DepotLabelBuilder.buildDescription(
                                    buy,
                                    depot,
                                    app.core.AppUtils2.toSingletonList(AssetField.BUY_URL_PARAM),
                                    asset,
                                    null, null,
                                    112
                            );
                        } else {
                            buyUrl = saleUrl;
                        }
                        String sale = selectedValue.get(FieldKey.SALE_URL);
                        String saleStr = sale != null ? DepotLabelBuilder.buildDescription(
                                sale,
                                depot,
                                app.core.AppUtils2.toSingletonList(AssetField.SALE_URL_PARAM),
                                asset,
                                null, null,
                                112
                        ) : saleUrl;
                        String saving = selectedValue.get(FieldKey.SAVING_PLAN_URL);
                        if (saving != null) {
                            // saleUrl is briefly used to hold the saving-plan URL. The two
                            // assignments after the if move it to savingUrl and restore the sale
                            // URL from saleStr; swapping them would mix up the sale and
                            // saving-plan URLs.
                            saleUrl = DepotLabelBuilder.buildDescription(
                                    saving,
                                    depot,
                                    app.core.AppUtils2.toSingletonList(AssetField.SAVING_PLAN_URL_PARAM),
                                    asset,
                                    null, null,
                                    112
                            );
                        }
                        savingUrl = saleUrl;
                        saleUrl = saleStr;
                        break;
                    }

                    // A selected ORDER_URL, if present, is used unchanged for sale, buy and saving
                    // plan alike. Without it, all three use the fallback.
                    case 14: {
                        String orderUrl = selectedValue.get(FieldKey.ORDER_URL);
                        if (orderUrl != null) {
                            saleUrl = orderUrl;
                        }
                        savingUrl = saleUrl;
                        buyUrl = savingUrl;
                        break;
                    }

                    // Both ordinals use buildBrokerUrl for all three actions, so they share one
                    // URL. It is empty when the bank code has no S-Broker URL.
                    case 4:
                    case 3:
                        saleUrl = buildBrokerUrl(depot, asset, entry);
                        buyUrl = buildBrokerUrl(depot, asset, entry);
                        savingUrl = buildBrokerUrl(depot, asset, entry);
                        break;

                    // Unlisted ordinals call hideActions and keep the fallback for every URL.
                    default:
                        this.hideActions();
                        savingUrl = saleUrl;
                        buyUrl = savingUrl;
                        break;
                }

                // Each button's listener gets the URL of its own action, and its visibility
                // follows only its own eligibility flag.
                if (savingPlanAllowed) {
                    this.getBinding().tertiaryButton.setOnClickListener(new AssetViewClickListener(this, saleActionEnabled, depot, savingUrl, asset, servletUrl));
                    this.getBinding().tertiaryButton.setVisibility(View.VISIBLE);
                }
                else {
                    this.getBinding().tertiaryButton.setVisibility(View.GONE);
                }

                if (saleAllowed) {
                    // Only the sale listener also receives the full asset list from the snapshot.
                    this.getBinding().secondaryButton.setOnClickListener(new AssetActionClickListener(this, saleActionEnabled, depot, saleUrl, asset, servletUrl, assets));
                    this.getBinding().secondaryButton.setVisibility(View.VISIBLE);
                }
                else {
                    this.getBinding().secondaryButton.setVisibility(View.GONE);
                }

                if (buyAllowed) {
                    this.getBinding().primaryButton.setOnClickListener(new AssetBuyClickListener(this, saleActionEnabled, depot, buyUrl, asset, servletUrl));
                    this.getBinding().primaryButton.setVisibility(View.VISIBLE);
                }
                else {
                    this.getBinding().primaryButton.setVisibility(View.GONE);
                }
            }
        }

        // Details are shown only in the collapsed layout, and this runs for both layouts after the
        // action wiring.
        this.getBinding().detailsLayout.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        this.getBinding().sixthValueText.setText(asset.symbol);
        this.getBinding().fifthValueText.setText(asset.code);
        // Example: a lowerLimit present is formatted with formatRounded2. A null lowerLimit falls
        // through to formatting BigDecimal.ZERO, so totalValue and the fourth text are never left
        // null by this method.
        String formattedTotal = (asset.lowerLimit != null) ? app.core.AppUtils2.formatRounded2(asset.lowerLimit) : null;
        if (formattedTotal == null) {
            BigDecimal zero = BigDecimal.ZERO;
            Checks.checkNotNullNamed(zero, new String(decodeCharsB(114 - 1187407600 ^ 0xdeb44c2c)).intern());
            formattedTotal = app.core.AppUtils2.formatRounded2(zero);
        }

        this.totalValue = formattedTotal;
        this.getBinding().fourthValueText.setText(this.totalValue);
        // Runs on every bind, so the help icon and touch handler are refreshed for the current
        // header flag.
        this.setupOverviewEarningsLabel(isHeader);
        // Header rows get the background_03 colour, no divider and a visible separator. The else
        // case does not undo these changes.
        if (isHeader) {
            View contentLayout = this.getBinding().contentLayout;
            contentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.nbf_core_background_03));
            this.getBinding().divider.setVisibility(View.GONE);
            this.getBinding().separator.setVisibility(View.VISIBLE);
        }

        // The second and third value texts are paired: both are shown when upperLimit exists and
        // both are hidden in the expanded layout when it is missing. In the collapsed layout only
        // the text changes, to the not-available string.
        if (asset.upperLimit != null) {
            this.getBinding().secondValueText.setText(app.core.AppUtils2.formatRounded2(asset.upperLimit));
            this.getBinding().secondValueText.setVisibility(View.VISIBLE);
            this.getBinding().thirdValueText.setVisibility(View.VISIBLE);
        }
        else {
            TextView secondValueText = this.getBinding().secondValueText;
            if (isExpanded) {
                secondValueText.setVisibility(View.GONE);
                this.getBinding().thirdValueText.setVisibility(View.GONE);
            }
            else {
                secondValueText.setText(this.getContext().getString(R.string.not_available));
            }
        }

        String unit = asset.unit;
        // An empty unit string counts as missing, just like null.
        boolean unitMissing = unit == null || unit.length() == 0;
        String viewCheckMessage = new String(decodeCharsH(81 - 1599581142 ^ 0xd707226e)).intern();
        // Without a unit, every compound drawable of the third text is cleared. With a unit, an
        // attention icon is placed at the end and tapping the text passes the unit to
        // UnitHintClickListener.
        if (unitMissing) {
            TextView thirdValueText = this.getBinding().thirdValueText;
            Checks.checkNotNullNamed(thirdValueText, viewCheckMessage);
            thirdValueText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        else {
            TextView thirdValueText = this.getBinding().thirdValueText;
            Checks.checkNotNullNamed(thirdValueText, viewCheckMessage);
            thirdValueText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_attention_small, 0);
            this.getBinding().thirdValueText.setOnClickListener(new app.core.UnitHintClickListener(this, unit));
        }

        // The small performance view needs both average and peak. If either is missing, the
        // expanded layout hides it with the first value text, and the collapsed layout shows its
        // not-available state.
        if (asset.average != null && asset.peak != null) {
            this.getBinding().performanceView.setVisibility(View.VISIBLE);
            this.getBinding().firstValueText.setVisibility(View.VISIBLE);
            this.getBinding().performanceView.showPerformance(asset.average, asset.peak);
        } else {
            SmallPerformanceView performanceView = this.getBinding().performanceView;
            if (isExpanded) {
                performanceView.setVisibility(View.GONE);
                this.getBinding().firstValueText.setVisibility(View.GONE);
            } else {
                performanceView.showNotAvailable();
            }
        }

        List<TradeRecord> savingPlans = snapshot.transactions;
        // The footer is cleared before items are added, so repeated binds do not stack saving-plan
        // rows. An empty list or the expanded layout hides the footer.
        if (!savingPlans.isEmpty() && !isExpanded) {
            this.getBinding().footerRow.removeAllViews();
            this.getBinding().footerRow.setVisibility(View.VISIBLE);
            for (TradeRecord savingPlan : savingPlans) {
                // Each item is inflated without a parent and then added to footerRow, with its
                // value text aligned to the end.
                View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.view_asset_overview_savings_plan_item, null, false);
                TextView valueText = itemView.findViewById(R.id.textView_savingPlan_value);
                valueText.setGravity(Gravity.END);
                this.getBinding().footerRow.addView(itemView);
                Context context = this.getContext();
                Checks.checkNotNullNamed(context, new String(decodeCharsA(1386462289 - 992835386 - 118)).intern());
                Checks.requireNonNullParam(savingPlan, new String(decodeCharsE(-42 - 1048391755 ^ 0xa402a332)).intern());
                Checks.requireNonNullParam(depot, new String(decodeCharsD(121 - 1136694387 ^ 0xbff1d1d5)).intern());
                // The cycle is the ordinal of the SavingsPlanCycles value derived from the depot
                // and the plan quantity. It selects a formatted string resource that receives the
                // rounded amount.
                int cycle = app.core.SavingsPlanCycles.of(depot, savingPlan.quantity).ordinal();
                BigDecimal amount = savingPlan.amount;

                String text;
                switch (cycle) {
                    case 0: {
                        text = context.getString(R.string.depot_asset_savings_plan_cyc_mtl, app.core.AppUtils2.formatRounded2(amount));
                        break;
                    }
                    case 1: {
                        text = context.getString(R.string.depot_asset_savings_plan_cyc_2mtl, app.core.AppUtils2.formatRounded2(amount));
                        break;
                    }
                    case 2: {
                        text = context.getString(R.string.depot_asset_savings_plan_cyc_quarter, app.core.AppUtils2.formatRounded2(amount));
                        break;
                    }
                    case 3: {
                        text = context.getString(R.string.depot_asset_savings_plan_cyc_half, app.core.AppUtils2.formatRounded2(amount));
                        break;
                    }
                    case 4: {
                        text = context.getString(R.string.depot_asset_savings_plan_cyc_year, app.core.AppUtils2.formatRounded2(amount));
                        break;
                    }
                    case 5: {
                        // Ordinal 5 shows a fixed string and does not use the amount.
                        text = new String(decodeCharsG(1859522237 - 1271263917 + 92)).intern();
                        break;
                    }
                    default: {
                        // Any ordinal above 5 stops the bind with SdkException, so adding a cycle
                        // value needs a matching case here.
                        throw new SdkException();
                    }
                }

                Checks.checkNotNullNamed(text, new String(decodeCharsF(1593145957 - 1358143993 + 84)).intern());
                valueText.setText(text);
            }
        } else {
            this.getBinding().footerRow.setVisibility(View.GONE);
        }

        // Compared performance is drawn only when both median and ceiling exist. Otherwise its
        // whole layout is hidden, which overrides the preference-based visibility set earlier.
        if (asset.median != null && asset.ceiling != null) {
            SmallPerformanceView comparedPerformance = this.getBinding().contentBinding.performanceView;
            comparedPerformance.showPerformance(asset.median, asset.ceiling);
            comparedPerformance.setVisibility(View.VISIBLE);
        }
        else {
            this.getBinding().contentBinding.layout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all three action buttons together with the details layout and divider. bind calls it
     * when no action is permitted and for depot type ordinals without a URL rule.
     */
    public final void hideActions() {
        this.getBinding().secondaryButton.setVisibility(View.GONE);
        this.getBinding().primaryButton.setVisibility(View.GONE);
        this.getBinding().tertiaryButton.setVisibility(View.GONE);
        this.getBinding().detailsLayout.setVisibility(View.GONE);
        this.getBinding().divider.setVisibility(View.GONE);
    }

    /**
     * Returns the stored binding or fails through Checks.throwWithMessage with a runtime-built
     * message. The trailing throw null only makes the method end without a return; it would raise
     * NullPointerException only if throwWithMessage returned.
     */
    public final MarketsSummaryBinding getBinding() {
        MarketsSummaryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        char[] chars = new char[7];
        chars[0] = (char) (61455 ^ 61549);
        chars[1] = (char) (chars[0] ^ 11);
        chars[5] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[0] ^ 11);
        chars[3] = (char) (chars[0] ^ 6);
        chars[6] = (char) (chars[5] ^ 9);
        chars[2] = (char) (chars[4] ^ 7);
        Checks.throwWithMessage(new String(chars).intern());
        throw null;
    }

    /**
     * Returns the value bind last wrote. Before the first bind it is the empty string set in the
     * constructor.
     */
    public final String getTotalValue() {
        return this.totalValue;
    }

    /**
     * Rejects a null binding through Checks.requireNonNullParam before storing it, so getBinding
     * cannot throw after the constructor has finished.
     */
    public final void setBinding(MarketsSummaryBinding binding) {
        char[] chars = new char[7];
        chars[0] = (char) (61436 ^ 61376);
        chars[1] = (char) (chars[0] ^ 79);
        chars[6] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[6] ^ 91);
        chars[3] = (char) (chars[2] ^ 17);
        chars[4] = (char) (chars[0] ^ 17);
        chars[5] = (char) (chars[2] ^ 90);
        Checks.requireNonNullParam(binding, new String(chars).intern());
        this.binding = binding;
    }
}
