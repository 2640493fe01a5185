/*
 * Fills the savings-plan section of an asset detail screen from an AuthStateHolder. bind clears
 * the entries container and sets a title whose plural form follows the entry count. It then adds
 * one inflated row per TradeRecord, or a single placeholder row when the list is empty. Each row
 * shows the rounded amount joined to a cycle label, plus an edit icon whose visibility depends on
 * the depot's UI variant, the holder's settings flags and the available links. getRootView
 * supplies the root that every view lookup starts from.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AssetDetailSavingsPlans extends BaseViewBinding implements KoinHost {
    public static final int NONE = 0;
    public final ViewDataBinding binding;
    public final EventSink2 viewModel;

    /**
     * Each argument is handed to h62.f together with a string assembled from XORed character
     * codes, and all three calls run before either field is assigned.
     */
    public AssetDetailSavingsPlans(ViewDataBinding binding, androidx.fragment.app.FragmentManager parent, EventSink2 viewModel) {
        super(binding, parent);
        char[] cs = new char[7];
        cs[4] = (char) (0x4044 ^ 0x402d);
        cs[3] = (char) (cs[4] ^ 0xd);
        cs[5] = (char) (cs[3] ^ 0xa);
        cs[2] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[3] ^ 6);
        cs[1] = (char) (cs[2] ^ 7);
        cs[6] = (char) (cs[0] ^ 5);
        h62.f(binding, new String(cs).intern());
        char[] cs1 = new char[15];
        cs1[11] = (char) (0x304e ^ 0x302f);
        cs1[0] = (char) (cs1[11] ^ 7);
        cs1[12] = (char) (cs1[0] ^ 1);
        cs1[9] = (char) (cs1[0] ^ 7);
        cs1[6] = (char) (cs1[0] ^ 8);
        cs1[13] = (char) (cs1[0] ^ 3);
        cs1[14] = (char) (cs1[13] ^ 0x17);
        cs1[4] = (char) (cs1[6] ^ 3);
        cs1[1] = (char) (cs1[12] ^ 0x15);
        cs1[7] = (char) (cs1[12] ^ 0x13);
        cs1[8] = (char) (cs1[14] ^ 0x3f);
        cs1[10] = (char) (cs1[12] ^ 9);
        cs1[3] = (char) (cs1[12] ^ 0);
        cs1[5] = (char) (cs1[12] ^ 2);
        cs1[2] = (char) (cs1[0] ^ 7);
        h62.f(parent, new String(cs1).intern());
        char[] cs2 = new char[17];
        cs2[4] = (char) (0xffffe506 ^ 0xffffe561);
        cs2[0] = (char) (cs2[4] ^ 9);
        cs2[16] = (char) (cs2[4] ^ 2);
        cs2[12] = (char) (cs2[16] ^ 0);
        cs2[14] = (char) (cs2[12] ^ 4);
        cs2[7] = (char) (cs2[4] ^ 0xe);
        cs2[10] = (char) (cs2[14] ^ 0x34);
        cs2[15] = (char) (cs2[12] ^ 0x16);
        cs2[2] = (char) (cs2[12] ^ 0x13);
        cs2[6] = (char) (cs2[4] ^ 0x13);
        cs2[8] = (char) (cs2[7] ^ 6);
        cs2[13] = (char) (cs2[16] ^ 0x26);
        cs2[11] = (char) (cs2[6] ^ 7);
        cs2[3] = (char) (cs2[13] ^ 0x2a);
        cs2[5] = (char) (cs2[10] ^ 0x34);
        cs2[9] = (char) (cs2[15] ^ 0x1d);
        cs2[1] = (char) (cs2[12] ^ 4);
        h62.f(viewModel, new String(cs2).intern());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    /**
     * Seeds one character by XORing the argument with a constant, then derives every other
     * character by XOR from a character already set, so the assignments must stay in this order;
     * the resulting string is passed to h62.e for the placeholder row's root.
     */
    private char[] decodeA(int i) {
        char[] cs = new char[12];
        cs[8] = (char) (0xffff86ae ^ i);
        cs[7] = (char) (cs[8] ^ 6);
        cs[0] = (char) (cs[7] ^ 0x4f);
        cs[5] = (char) (cs[8] ^ 0x41);
        cs[1] = (char) (cs[0] ^ 2);
        cs[9] = (char) (cs[7] ^ 6);
        cs[6] = (char) (cs[8] ^ 0x5a);
        cs[4] = (char) (cs[6] ^ 0x1b);
        cs[11] = (char) (cs[7] ^ 1);
        cs[10] = (char) (cs[9] ^ 0);
        cs[3] = (char) (cs[11] ^ 0x7b);
        cs[2] = (char) (cs[3] ^ 0x26);
        return cs;
    }

    /**
     * Built like decodeA, but five characters long; its string goes to the h62.f call on the depot
     * in bind.
     */
    private char[] decodeC(int i) {
        char[] cs = new char[5];
        cs[4] = (char) (0xfffff03e ^ i);
        cs[0] = (char) (cs[4] ^ 0x10);
        cs[3] = (char) (cs[0] ^ 0xb);
        cs[2] = (char) (cs[0] ^ 0x14);
        cs[1] = (char) (cs[0] ^ 1);
        return cs;
    }

    /**
     * Built the same way, six characters long; its string accompanies the h62.f call on each
     * entry.
     */
    private char[] decodeD(int i) {
        char[] cs = new char[6];
        cs[3] = (char) (0x60e ^ i);
        cs[2] = (char) (cs[3] ^ 1);
        cs[0] = (char) (cs[3] ^ 0x55);
        cs[4] = (char) (cs[0] ^ 0x4f);
        cs[1] = (char) (cs[4] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x4a);
        return cs;
    }

    /**
     * Eleven characters built the same way; its string is passed with the holder's attributes map
     * to h62.f.
     */
    private char[] decodeE(int i) {
        char[] cs = new char[11];
        cs[2] = (char) (0x238 ^ i);
        cs[1] = (char) (cs[2] ^ 0x17);
        cs[7] = (char) (cs[2] ^ 0x27);
        cs[3] = (char) (cs[2] ^ 4);
        cs[0] = (char) (cs[1] ^ 0x16);
        cs[5] = (char) (cs[1] ^ 6);
        cs[9] = (char) (cs[3] ^ 0x1a);
        cs[4] = (char) (cs[3] ^ 0x1f);
        cs[10] = (char) (cs[0] ^ 0);
        cs[6] = (char) (cs[3] ^ 0x13);
        cs[8] = (char) (cs[6] ^ 0x17);
        return cs;
    }

    /**
     * Ten characters built the same way; its string accompanies the h62.f call on the holder's
     * settings.
     */
    private char[] decodeF(int i) {
        char[] cs = new char[10];
        cs[7] = (char) (0xffffbf33 ^ i);
        cs[5] = (char) (cs[7] ^ 0x32);
        cs[1] = (char) (cs[5] ^ 0x24);
        cs[8] = (char) (cs[1] ^ 0);
        cs[9] = (char) (cs[7] ^ 7);
        cs[6] = (char) (cs[7] ^ 0);
        cs[0] = (char) (cs[7] ^ 0x17);
        cs[3] = (char) (cs[5] ^ 0x2e);
        cs[2] = (char) (cs[0] ^ 0x14);
        cs[4] = (char) (cs[0] ^ 0x10);
        return cs;
    }

    /**
     * Four characters built the same way; bind passes this string to h62.f with the incoming item.
     */
    private char[] decodeG(int i) {
        char[] cs = new char[4];
        cs[0] = (char) (0xfffff210 ^ i);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[3] = (char) (cs[1] ^ 0x19);
        cs[2] = (char) (cs[3] ^ 8);
        return cs;
    }

    /**
     * Yields a single character, which bind inserts between the formatted amount and the cycle
     * label.
     */
    private char[] decodeH(int i) {
        return new char[]{(char) (0xffffd13c ^ i)};
    }

    /**
     * Resolves through KoinHost.KoinProvider on every call; nothing is cached in this class.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void bind(Versioned item) {
        // The argument is plain int arithmetic: 988947644 + 875482652 = 1864430296, minus 95 gives
        // 1864430201, which stays below Integer.MAX_VALUE, so nothing wraps.
        char[] cs = decodeG(988947644 + 875482652 - 95);
        h62.f(item, new String(cs).intern());
        // Items of any other type leave the section untouched, and the old rows are not even
        // cleared.
        if (item instanceof AuthStateHolder) {
            AuthStateHolder holder = (AuthStateHolder) item;
            ViewGroup container = (LinearLayout) getRootView().findViewById(R.id.assetDetails_sparplanEntriesContainer);
            TextView title = (TextView) getRootView().findViewById(R.id.assetDetails_textView_sparplanTitle);
            // Clearing first means a repeated bind replaces the rows instead of appending a second
            // set.
            container.removeAllViews();
            Resources resources = getRootView().getContext().getResources();
            List<TradeRecord> entries = holder.entries;
            // The plural form is chosen from entries.size(), so an empty list and a one-entry list
            // can get different title wording, depending on the locale's plural rules.
            title.setText(resources.getQuantityString(R.plurals.asset_detail_savings_plan_title, entries.size()));
            Invoice depot = holder.context;
            // An empty list still adds one row: it carries the "none" text, its edit icon is
            // always hidden, and the text itself is hidden for normal HBCI depots or depots with
            // MKA assets.
            if (entries.isEmpty()) {
                // HBCI depots and depots with MKA assets show no "none" text
                boolean hideLabel = DepotAccounts.resolveDepotType(depot).isNormalHbciDepot() || DepotAccounts.resolveDepotType(depot).hasMkaAssets();
                LinearLayout layout = (LinearLayout) getRootView().findViewById(R.id.assetDetails_sparplanEntriesContainer);
                AssetDetailSavingsPlanItemBinding row = AssetDetailSavingsPlanItemBinding.inflate(LayoutInflater.from(getRootView().getContext()), layout);
                ConstraintLayout root = (ConstraintLayout) row.rootView;
                h62.e(root, new String(decodeA(1432458274 + 264237675 - 13)).intern());
                String string = getRootView().getContext().getString(R.string.asset_detail_savings_plan_none);
                TextView label = row.valueText;
                label.setText(string);
                label.setVisibility(hideLabel ? View.GONE : View.VISIBLE);
                row.editIcon.setVisibility(View.GONE);
                layout.addView(root);
            } else {
                Iterator<TradeRecord> iterator = entries.iterator();
                // index serves only to detect wrap-around: once it turns negative after
                // Integer.MAX_VALUE rows, throwIndexOverflow is called; otherwise the count has no
                // effect on the rows.
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        P224FieldAndListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    TradeRecord entry = (TradeRecord) next;
                    // This looks up the same container id as container above, once per entry.
                    LinearLayout layout = (LinearLayout) getRootView().findViewById(R.id.assetDetails_sparplanEntriesContainer);
                    AssetDetailSavingsPlanItemBinding row = AssetDetailSavingsPlanItemBinding.inflate(LayoutInflater.from(getRootView().getContext()), layout);
                    View root = (ConstraintLayout) row.rootView;
                    Context context = root.getContext();
                    h62.c(context);
                    h62.f(entry, new String(decodeD(1690553609 - 588302029 + 43)).intern());
                    h62.f(depot, new String(decodeC(-48 - 436999792 ^ 0xeaef192a)).intern());
                    // The switch below depends on the ordinal order of the cycle value: 0 monthly,
                    // 1 two-monthly, 2 quarterly, 3 half-yearly, 4 yearly, 5 not found, and any
                    // other ordinal throws NoWhenBranchMatchedException. For example, ordinal 2
                    // selects the quarter-yearly string.
                    SavingsPlanCycle cycle = SavingsPlanCycles.of(depot, entry.quantity);
                    String amount = AppUtils2.formatRounded2(entry.amount);
                    String cycleText;
                    switch (cycle.ordinal()) {
                        case 0:
                            cycleText = context.getString(R.string.asset_detail_sparplaene_cycle_monthly);
                            break;
                        case 1:
                            cycleText = context.getString(R.string.asset_detail_sparplaene_cycle_two_monthly);
                            break;
                        case 2:
                            cycleText = context.getString(R.string.asset_detail_sparplaene_cycle_quarter_yearly);
                            break;
                        case 3:
                            cycleText = context.getString(R.string.asset_detail_sparplaene_cycle_half_yearly);
                            break;
                        case 4:
                            cycleText = context.getString(R.string.asset_detail_sparplaene_cycle_yearly);
                            break;
                        case 5:
                            cycleText = context.getString(R.string.asset_detail_sparplaene_cycle_not_found);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    StringBuilder builder = new StringBuilder();
                    // The row text is the rounded amount, then the decodeH character, then the
                    // cycle label, all appended to one fresh builder.
                    String text = StringConcat.concat(builder, amount, new String(decodeH(-67 - 548451081 ^ 0x9de99da8)).intern(), cycleText);
                    row.valueText.setText(text);
                    String linksName = new String(decodeE(-122 - 1805475979 ^ 0xee539cb1)).intern();
                    Map<FieldKey, String> links = holder.attributes;
                    h62.f(links, linksName);
                    // links and settings come from the holder, not the entry, so every row of one
                    // bind sees the same values.
                    Charge settings = holder.settings;
                    h62.f(settings, new String(decodeF(-7 - 624040557 ^ 0xa5db5acc)).intern());
                    UIVariant uiVariant = DepotAccounts.resolveDepotType(depot).getUiVariant();
                    // Whether the savings plan link is offered depends on the depot's UI variant
                    boolean showLink;
                    // Ordinal 0 needs a bank code entry, a non-empty Deka URL, a depot matching
                    // DEKA_SAVINGS_PLAN, settings.recurring, and w84.v0 false on the servlet URL;
                    // the null test comes first, so && stops before getDekaSavingPlanUrl is called
                    // on null. Ordinal 3 needs a SAVING_PLAN link for which w84.v0 is false, plus
                    // settings.taxable. Ordinals 6, 7 and 8 need the matching S-Broker depot types
                    // plus taxable; every other ordinal hides the link.
                    switch (uiVariant.ordinal()) {
                        case 0: {
                            SfmConfiguration.BankCodeEntry bankCodeEntry = holder.bankCode;
                            showLink = bankCodeEntry != null
                                    && bankCodeEntry.getDekaSavingPlanUrl().length() > 0
                                    && DepotAccounts.matchesName(depot, DepotFeature.DEKA_SAVINGS_PLAN)
                                    && settings.recurring
                                    && !w84.v0(bankCodeEntry.getServletURL());
                            break;
                        }
                        case 3: {
                            CharSequence url = links.get(FieldKey.SAVING_PLAN);
                            showLink = url != null && !w84.v0(url) && settings.taxable;
                            break;
                        }
                        case 6:
                            showLink = DepotAccounts.resolveDepotType(depot) == DepotType.S_BROKER_REST && settings.taxable;
                            break;
                        case 7:
                        case 8:
                            showLink = (DepotAccounts.resolveDepotType(depot) == DepotType.S_BROKER_HBCI_SCD
                                    || DepotAccounts.resolveDepotType(depot) == DepotType.S_BROKER_HBCI_SDP)
                                    && settings.taxable;
                            break;
                        default:
                            showLink = false;
                            break;
                    }
                    ImageView linkButton = row.editIcon;
                    if (showLink) {
                        // The listener receives the whole links map and holder rather than this
                        // entry, so every visible icon in one bind is built from the same
                        // arguments.
                        linkButton.setOnClickListener(new DepotActionListener(1, holder, this, links));
                        linkButton.setVisibility(View.VISIBLE);
                    } else {
                        linkButton.setVisibility(View.GONE);
                    }
                    // The row is attached only after its text and icon state are final.
                    layout.addView(root);
                    index = nextIndex;
                }
            }
        }
    }

    /**
     * bind calls this repeatedly, so every findViewById searches the same binding root, and that
     * root is passed to h62.e before it is returned.
     */
    public final View getRootView() {
        View view = this.binding.getRoot();
        char[] cs = new char[12];
        cs[3] = (char) (0x6d33 ^ 0x6d61);
        cs[5] = (char) (cs[3] ^ 0x3d);
        cs[1] = (char) (cs[3] ^ 0x37);
        cs[10] = (char) (cs[3] ^ 0x7c);
        cs[4] = (char) (cs[1] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 0x41);
        cs[7] = (char) (cs[10] ^ 6);
        cs[0] = (char) (cs[1] ^ 2);
        cs[9] = (char) (cs[4] ^ 0x41);
        cs[11] = (char) (cs[9] ^ 7);
        cs[2] = (char) (cs[1] ^ 0x11);
        cs[6] = (char) (cs[0] ^ 0x13);
        h62.e(view, new String(cs).intern());
        return view;
    }
}
