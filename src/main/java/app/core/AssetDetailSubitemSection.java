/*
 * Fills an asset-detail card with one row per sub-entry of a depot position. bind is the entry
 * point: it acts only on a DepotPositionItem, loads the position's entries from the repository by
 * position id, clears the list container and, for each entry, builds the row text, picks a
 * sellable or a blocked row through createSellableItemView or createBlockedItemView, and appends
 * it with dividers between rows. The container field subitemListLayout is shared state that bind
 * sets before the row factories use it as their inflation parent, so the factories belong inside
 * or after bind. All views are inflated from the context of the binding root that getRootView
 * returns.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * View binding for the sub-entry list; it is also the KoinHost handed to AppScopeProvider when
 * bind resolves the repository.
 */
public final class AssetDetailSubitemSection extends BaseViewBinding implements KoinHost {
    public static final int INITIAL_INDEX = 0;
    /**
     * Looked up again on every bind and null until the first one; every addView on it is
     * null-guarded, so a layout without the container shows no rows instead of failing.
     */
    public LinearLayout subitemListLayout;
    public final ViewDataBinding binding;
    public final DepotHandler controller;

    /**
     * Runs a null check on each of the three arguments before storing them; the fragment manager
     * goes only to the base class.
     */
    public AssetDetailSubitemSection(ViewDataBinding binding, androidx.fragment.app.FragmentManager fragment, DepotHandler controller) {
        super(binding, fragment);
        // The character array is assembled here and turned into the name string passed to the null
        // check; the same pattern repeats for the other two parameters.
        char[] bindingCheck = new char[7];
        bindingCheck[0] = (char) (0xffffc88b ^ 0xffffc8e9);
        bindingCheck[2] = (char) (bindingCheck[0] ^ 0xc);
        bindingCheck[4] = (char) (bindingCheck[2] ^ 7);
        bindingCheck[6] = (char) (bindingCheck[0] ^ 5);
        bindingCheck[5] = (char) (bindingCheck[0] ^ 0xc);
        bindingCheck[3] = (char) (bindingCheck[5] ^ 0xa);
        bindingCheck[1] = (char) (bindingCheck[6] ^ 0xe);
        NullChecks.checkParameterNotNull(binding, new String(bindingCheck).intern());
        char[] fragmentCheck = new char[15];
        fragmentCheck[13] = (char) (0x57c9 ^ 0x57ac);
        fragmentCheck[11] = (char) (fragmentCheck[13] ^ 4);
        fragmentCheck[1] = (char) (fragmentCheck[13] ^ 0x17);
        fragmentCheck[14] = (char) (fragmentCheck[13] ^ 0x17);
        fragmentCheck[7] = (char) (fragmentCheck[11] ^ 0x15);
        fragmentCheck[3] = (char) (fragmentCheck[13] ^ 2);
        fragmentCheck[8] = (char) (fragmentCheck[3] ^ 0x2a);
        fragmentCheck[9] = (char) (fragmentCheck[13] ^ 4);
        fragmentCheck[0] = (char) (fragmentCheck[3] ^ 1);
        fragmentCheck[4] = (char) (fragmentCheck[13] ^ 8);
        fragmentCheck[2] = (char) (fragmentCheck[0] ^ 7);
        fragmentCheck[5] = (char) (fragmentCheck[1] ^ 0x17);
        fragmentCheck[6] = (char) (fragmentCheck[4] ^ 3);
        fragmentCheck[10] = (char) (fragmentCheck[3] ^ 9);
        fragmentCheck[12] = (char) (fragmentCheck[8] ^ 0x2a);
        NullChecks.checkParameterNotNull(fragment, new String(fragmentCheck).intern());
        char[] controllerCheck = new char[25];
        controllerCheck[23] = (char) (0x4758 ^ 0x472b);
        controllerCheck[2] = (char) (controllerCheck[23] ^ 0);
        controllerCheck[9] = (char) (controllerCheck[23] ^ 0x1a);
        controllerCheck[22] = (char) (controllerCheck[2] ^ 0x12);
        controllerCheck[18] = (char) (controllerCheck[22] ^ 0x34);
        controllerCheck[14] = (char) (controllerCheck[9] ^ 0x1d);
        controllerCheck[6] = (char) (controllerCheck[22] ^ 4);
        controllerCheck[13] = (char) (controllerCheck[9] ^ 7);
        controllerCheck[7] = (char) (controllerCheck[6] ^ 0x11);
        controllerCheck[17] = (char) (controllerCheck[13] ^ 0x1a);
        controllerCheck[10] = (char) (controllerCheck[14] ^ 0x18);
        controllerCheck[1] = (char) (controllerCheck[9] ^ 0x1a);
        controllerCheck[0] = (char) (controllerCheck[17] ^ 0x15);
        controllerCheck[15] = (char) (controllerCheck[1] ^ 0x16);
        controllerCheck[19] = (char) (controllerCheck[6] ^ 0x16);
        controllerCheck[5] = (char) (controllerCheck[0] ^ 0x25);
        controllerCheck[8] = (char) (controllerCheck[14] ^ 0x15);
        controllerCheck[24] = (char) (controllerCheck[5] ^ 0x21);
        controllerCheck[4] = (char) (controllerCheck[9] ^ 0x1d);
        controllerCheck[3] = (char) (controllerCheck[6] ^ 0);
        controllerCheck[21] = (char) (controllerCheck[10] ^ 0x2f);
        controllerCheck[20] = (char) (controllerCheck[22] ^ 4);
        controllerCheck[12] = (char) (controllerCheck[14] ^ 0x1b);
        controllerCheck[11] = (char) (controllerCheck[18] ^ 0x16);
        controllerCheck[16] = (char) (controllerCheck[0] ^ 0xf);
        NullChecks.checkParameterNotNull(controller, new String(controllerCheck).intern());
        this.binding = binding;
        this.controller = controller;
    }

    /**
     * Builds a 78-character array through a chain of XORs that all start from one value derived
     * from seed, so every character depends on the seed; bind passes the result as the message for
     * the layout-params null check.
     */
    private char[] unscrambleLong(int seed) {
        char[] chars = new char[78];
        chars[27] = (char) (0xfffff5f5 ^ seed);
        chars[2] = (char) (chars[27] ^ 2);
        chars[29] = (char) (chars[2] ^ 0);
        chars[53] = (char) (chars[29] ^ 0x1b);
        chars[70] = (char) (chars[27] ^ 0x1b);
        chars[35] = (char) (chars[53] ^ 0x12);
        chars[30] = (char) (chars[70] ^ 0x19);
        chars[32] = (char) (chars[70] ^ 1);
        chars[45] = (char) (chars[53] ^ 1);
        chars[57] = (char) (chars[27] ^ 0x1b);
        chars[22] = (char) (chars[45] ^ 0x56);
        chars[26] = (char) (chars[30] ^ 0x41);
        chars[25] = (char) (chars[32] ^ 0x1a);
        chars[59] = (char) (chars[70] ^ 0x5b);
        chars[49] = (char) (chars[2] ^ 0x42);
        chars[36] = (char) (chars[27] ^ 0x4e);
        chars[8] = (char) (chars[32] ^ 0x1a);
        chars[66] = (char) (chars[26] ^ 0x61);
        chars[63] = (char) (chars[25] ^ 9);
        chars[14] = (char) (chars[59] ^ 0xe);
        chars[44] = (char) (chars[59] ^ 0);
        chars[33] = (char) (chars[53] ^ 0xe);
        chars[23] = (char) (chars[36] ^ 0x4e);
        chars[15] = (char) (chars[44] ^ 0x4d);
        chars[38] = (char) (chars[66] ^ 0x22);
        chars[60] = (char) (chars[32] ^ 0x39);
        chars[69] = (char) (chars[59] ^ 0x41);
        chars[72] = (char) (chars[14] ^ 0x70);
        chars[13] = (char) (chars[23] ^ 0xb);
        chars[76] = (char) (chars[49] ^ 0x43);
        chars[19] = (char) (chars[36] ^ 0);
        chars[16] = (char) (chars[38] ^ 0xf);
        chars[56] = (char) (chars[13] ^ 0xa);
        chars[37] = (char) (chars[23] ^ 0xf);
        chars[3] = (char) (chars[29] ^ 0);
        chars[51] = (char) (chars[57] ^ 0x1c);
        chars[71] = (char) (chars[27] ^ 0x1a);
        chars[20] = (char) (chars[59] ^ 0x5a);
        chars[41] = (char) (chars[25] ^ 1);
        chars[54] = (char) (chars[26] ^ 0x6a);
        chars[24] = (char) (chars[76] ^ 2);
        chars[62] = (char) (chars[56] ^ 0x1d);
        chars[31] = (char) (chars[32] ^ 0x54);
        chars[55] = (char) (chars[24] ^ 0x1d);
        chars[46] = (char) (chars[56] ^ 6);
        chars[6] = (char) (chars[70] ^ 0x14);
        chars[68] = (char) (chars[6] ^ 0x18);
        chars[58] = (char) (chars[66] ^ 0x3c);
        chars[50] = (char) (chars[72] ^ 6);
        chars[47] = (char) (chars[13] ^ 0);
        chars[0] = (char) (chars[25] ^ 0);
        chars[48] = (char) (chars[20] ^ 3);
        chars[75] = (char) (chars[25] ^ 0xf);
        chars[18] = (char) (chars[60] ^ 0x39);
        chars[1] = (char) (chars[69] ^ 0x1a);
        chars[65] = (char) (chars[36] ^ 0x4e);
        chars[42] = (char) (chars[55] ^ 0x1b);
        chars[39] = (char) (chars[25] ^ 0xa);
        chars[67] = (char) (chars[38] ^ 0xf);
        chars[34] = (char) (chars[70] ^ 5);
        chars[21] = (char) (chars[14] ^ 0x4f);
        chars[28] = (char) (chars[0] ^ 0x1b);
        chars[77] = (char) (chars[57] ^ 6);
        chars[7] = (char) (chars[60] ^ 0x23);
        chars[9] = (char) (chars[19] ^ 0x4f);
        chars[12] = (char) (chars[19] ^ 0x42);
        chars[74] = (char) (chars[1] ^ 7);
        chars[61] = (char) (chars[37] ^ 0);
        chars[10] = (char) (chars[27] ^ 0x1a);
        chars[43] = (char) (chars[76] ^ 9);
        chars[64] = (char) (chars[44] ^ 0x47);
        chars[40] = (char) (chars[46] ^ 0x1b);
        chars[4] = (char) (chars[26] ^ 0xd);
        chars[52] = (char) (chars[76] ^ 8);
        chars[17] = (char) (chars[39] ^ 0x17);
        chars[5] = (char) (chars[76] ^ 0xe);
        chars[73] = (char) (chars[60] ^ 0x2c);
        chars[11] = (char) (chars[53] ^ 0x57);
        return chars;
    }

    /**
     * Ignores seed and returns a zero-length array; bind builds from it the fallback currency code
     * used when the position note is null.
     */
    private char[] emptyCharArray(int seed) {
        return new char[0];
    }

    /**
     * Returns one character computed from seed; bind passes it as the middle argument to joinParts
     * when it assembles the amount text.
     */
    private char[] singleCharArray(int seed) {
        return new char[]{(char) (0xffffcb0c ^ seed)};
    }

    /**
     * Same chained-XOR construction as unscrambleLong, producing 14 characters; bind uses them as
     * the message for the template null check.
     */
    private char[] unscrambleShort(int seed) {
        char[] chars = new char[14];
        chars[3] = (char) (0x50e0 ^ seed);
        chars[8] = (char) (chars[3] ^ 0x34);
        chars[12] = (char) (chars[8] ^ 0x49);
        chars[11] = (char) (chars[3] ^ 0x7d);
        chars[5] = (char) (chars[12] ^ 0x5c);
        chars[2] = (char) (chars[3] ^ 0x27);
        chars[7] = (char) (chars[5] ^ 0x1c);
        chars[0] = (char) (chars[3] ^ 0x34);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[10] = (char) (chars[11] ^ 0);
        chars[9] = (char) (chars[7] ^ 0x46);
        chars[6] = (char) (chars[9] ^ 0x41);
        chars[13] = (char) (chars[3] ^ 0x7a);
        chars[4] = (char) (chars[9] ^ 0x5c);
        return chars;
    }

    /**
     * Produces four characters chained from seed; bind uses them as the parameter name in its null
     * check on item.
     */
    private char[] unscrambleTiny(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0xfffffad5 ^ seed);
        chars[0] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[3] = (char) (chars[1] ^ 0x19);
        return chars;
    }

    /**
     * Produces 21 characters chained from seed; bind uses them as the message for the null check
     * on the formatted entry text.
     */
    private char[] unscrambleMedium(int seed) {
        char[] chars = new char[21];
        chars[7] = (char) (0xfffff235 ^ seed);
        chars[11] = (char) (chars[7] ^ 7);
        chars[19] = (char) (chars[7] ^ 0x15);
        chars[12] = (char) (chars[7] ^ 0x12);
        chars[5] = (char) (chars[11] ^ 0x15);
        chars[3] = (char) (chars[11] ^ 0xc);
        chars[6] = (char) (chars[5] ^ 0x5c);
        chars[20] = (char) (chars[5] ^ 0x5d);
        chars[10] = (char) (chars[12] ^ 0x19);
        chars[18] = (char) (chars[10] ^ 0xa);
        chars[8] = (char) (chars[3] ^ 2);
        chars[16] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[16] ^ 7);
        chars[1] = (char) (chars[6] ^ 0x47);
        chars[14] = (char) (chars[20] ^ 9);
        chars[15] = (char) (chars[8] ^ 0x45);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[13] = (char) (chars[3] ^ 0x41);
        chars[17] = (char) (chars[16] ^ 0x13);
        chars[4] = (char) (chars[12] ^ 0x15);
        chars[9] = (char) (chars[7] ^ 0x14);
        return chars;
    }

    /**
     * Inflates a blocked row with the list container as parent only for layout params;
     * attachToRoot is false, so the caller must add the view itself. When hasHint is false the
     * hint button is GONE and takes no space; otherwise it is VISIBLE.
     */
    public final View createBlockedItemView(String valueString, boolean hasHint) {
        View itemView = LayoutInflater.from(getRootView().getContext()).inflate(R.layout.view_holder_asset_detail_subitem_item_blocked, this.subitemListLayout, false);
        TextView valueText = (TextView) itemView.findViewById(R.id.textView_assetDetailSubitemBlockedItemValue);
        valueText.setText(valueString);
        NBFSecondaryButton hintButton = (NBFSecondaryButton) itemView.findViewById(R.id.button_assetDetailSubitemBlocked);
        NullChecks.checkNotNull(hintButton);
        hintButton.setVisibility(!hasHint ? View.GONE : View.VISIBLE);
        return itemView;
    }

    /**
     * Inflates a sellable row that is not yet attached, whose sell button runs clickAction through
     * ActionClickListener6; bind passes either a SubitemSellAction or a BankCodeRemoveAction,
     * depending on the depot type.
     */
    public final View createSellableItemView(String valueString, ResultTask clickAction) {
        View itemView = LayoutInflater.from(getRootView().getContext()).inflate(R.layout.view_holder_asset_detail_subitem_item_sellable, this.subitemListLayout, false);
        TextView valueText = (TextView) itemView.findViewById(R.id.textView_assetDetailSubitemSellableItemValue);
        valueText.setText(valueString);
        ((NBFSecondaryButton) itemView.findViewById(R.id.button_assetDetailSubitemSell)).setOnClickListener(new ActionClickListener6(clickAction, 1));
        return itemView;
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Resolves the registry through KoinProvider on each call instead of caching it.
        return KoinHost.KoinProvider.resolveKoin();
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    /**
     * Returns the binding root after a null check; every inflation and resource lookup in this
     * class uses its context.
     */
    public final View getRootView() {
        View view = this.binding.getRoot();
        char[] rootCheck = new char[12];
        rootCheck[5] = (char) (0x4ba4 ^ 0x4bcb);
        rootCheck[7] = (char) (rootCheck[5] ^ 0x47);
        rootCheck[8] = (char) (rootCheck[7] ^ 6);
        rootCheck[10] = (char) (rootCheck[5] ^ 0x41);
        rootCheck[2] = (char) (rootCheck[10] ^ 0x5a);
        rootCheck[0] = (char) (rootCheck[7] ^ 0x4f);
        rootCheck[6] = (char) (rootCheck[7] ^ 0x5c);
        rootCheck[4] = (char) (rootCheck[10] ^ 0x41);
        rootCheck[3] = (char) (rootCheck[0] ^ 0x35);
        rootCheck[1] = (char) (rootCheck[8] ^ 0x4b);
        rootCheck[11] = (char) (rootCheck[7] ^ 1);
        rootCheck[9] = (char) (rootCheck[3] ^ 0x7c);
        NullChecks.checkExpressionNotNull(view, new String(rootCheck).intern());
        return view;
    }

    /**
     * Rebuilds the whole list on each call; an item that is not a DepotPositionItem passes the
     * null check and leaves the view unchanged.
     */
    @Override // app.core.BaseViewBinding
    public final void bind(Versioned item) {
        char[] itemCheck = unscrambleTiny(110076079 - -404511161 + 72);
        NullChecks.checkParameterNotNull(item, new String(itemCheck).intern());
        if (item instanceof DepotPositionItem) {
            DepotPositionItem depotPositionItem = (DepotPositionItem) item;
            SfmConfiguration.BankCodeEntry bankCode = depotPositionItem.bankCode;
            // The repository is resolved on every bind through a synchronized lazy holder that
            // gets this section as its scope host, and its entries for the position id drive the
            // loop below.
            DepotRepository repository = (DepotRepository) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AppScopeProvider(this)).getValue();
            Charge position = depotPositionItem.position;
            List<TransactionRecord> entries = repository.valueRepo.queryById(position.id);
            ((TextView) getRootView().findViewById(R.id.asset_detail_subitems_header)).setText(getRootView().getContext().getString(R.string.asset_detail_subbalances_title));
            this.subitemListLayout = (LinearLayout) getRootView().findViewById(R.id.container_assetDetailSubitemList);
            View subItemView = null;
            LinearLayout linearLayout = this.subitemListLayout;
            // Clearing before the loop stops a repeated bind from duplicating rows.
            if (linearLayout != null) {
                linearLayout.removeAllViews();
            }
            // index is zero-based and decides divider placement, while i = index + 1 is the number
            // shown in the row text, so the first entry reads as 1.
            int index = 0;
            for (Object obj : entries) {
                int i = index + 1;
                String amountText = null;
                // index turns negative only if the counter overflows past Integer.MAX_VALUE; the
                // branch ends in a throw, so iteration stops there.
                if (index < 0) {
                    AppUtils2.throwArithmetic();
                    throw null;
                }
                TransactionRecord depotPositionSubItem = (TransactionRecord) obj;
                // A divider is inflated for every entry but added only between rows; its layout
                // params must be MarginLayoutParams, or the cast below fails with
                // ClassCastException.
                View divider = LayoutInflater.from(getRootView().getContext()).inflate(R.layout.nbf_card_view_divider, this.subitemListLayout, false);
                ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
                char[] layoutParamsCheck = unscrambleLong(1062517497 + 950418171 - 89);
                NullChecks.checkNotNullWithMessage(layoutParams, new String(layoutParamsCheck).intern());
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // The divider gets the nbf_spacing_XS inset on its left and right and none on its
                // top or bottom.
                marginLayoutParams.setMargins(getRootView().getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XS), 0, getRootView().getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XS), 0);
                divider.setLayoutParams(marginLayoutParams);
                // For positions that PositionCalculator supports, the amount is formatted with the
                // currency code from position.note and 2 as the last argument; a null amount
                // leaves amountText null.
                if (PositionCalculator.isSupported(position)) {
                    BigDecimal bigDecimal = depotPositionSubItem.amount;
                    if (bigDecimal != null) {
                        String code = position.note;
                        if (code == null) {
                            code = new String(emptyCharArray(23 - 1160976021 ^ 0x8ab7ae05)).intern();
                        }
                        amountText = AppUtils2.formatCurrencyWithCode(bigDecimal, code, 2);
                    }
                } else {
                    // In the other case the amount is formatted only when present, but it is
                    // always joined with the prefix resource and the single-character middle part,
                    // so joinParts can receive a null amountText.
                    BigDecimal bigDecimal2 = depotPositionSubItem.amount;
                    if (bigDecimal2 != null) {
                        amountText = AppUtils2.formatRounded2(bigDecimal2);
                    }
                    String prefix = getRootView().getContext().getString(R.string.dialog_dwp_subbalance_entrytext_prefix_amount);
                    String middlePart = new String(singleCharArray(19 - 1760417898 ^ 0xa140ec85)).intern();
                    amountText = ListUtil2.joinParts(amountText, middlePart, prefix);
                }
                // The resource is formatted with the row number and the amount text, then
                // String.format runs a second pass with no arguments: a specifier still left in
                // the text, such as %s, would throw MissingFormatArgumentException, while %%
                // collapses to %.
                String template = getRootView().getContext().getString(R.string.dialog_dwp_subbalance_entrytext, String.valueOf(i), amountText);
                char[] templateCheck = unscrambleShort(790655278 - 651829364 - 7);
                NullChecks.checkExpressionNotNull(template, new String(templateCheck).intern());
                String entryText = String.format(template, Arrays.copyOf(new Object[0], 0));
                char[] entryTextCheck = unscrambleMedium(-74 - 89185741 ^ 0x904bd3ba);
                NullChecks.checkExpressionNotNull(entryText, new String(entryTextCheck).intern());
                // Row choice: when hasMkaAssets is true for the depot type, booked entries become
                // sellable rows and all other entries blocked rows; other depots follow the else
                // branch.
                boolean hasMkaAssets = DepotAccounts.resolveDepotType(depotPositionItem.depot).hasMkaAssets();
                boolean booked = depotPositionSubItem.booked;
                if (hasMkaAssets) {
                    if (booked) {
                        subItemView = createSellableItemView(entryText, new SubitemSellAction(this, depotPositionItem.depot, position));
                    } else {
                        // The hint is shown while the blocking date still lies in the future
                        boolean showHint = false;
                        Date blockedUntil = depotPositionSubItem.bookingDate;
                        // compareTo > 0 means strictly after now. Example: a bookingDate one day
                        // ahead shows the hint, while a past date or a null date hides it.
                        if (blockedUntil != null && blockedUntil.compareTo(new Date()) > 0) {
                            showHint = true;
                        }
                        subItemView = createBlockedItemView(entryText, showHint);
                    }
                } else {
                    // For other depots an entry is sellable only if it is booked, its currency is
                    // non-blank and the bank code has a non-blank servlet URL; the sell action
                    // then carries the bank code and the entry itself.
                    if (booked) {
                        String currency = depotPositionSubItem.currency;
                        boolean hasCurrency = currency != null && !StringUtils.isBlank(currency);
                        if (hasCurrency) {
                            boolean hasServletUrl = false;
                            if (bankCode != null) {
                                String servletURL = bankCode.getServletURL();
                                if (servletURL != null && !StringUtils.isBlank(servletURL)) {
                                    hasServletUrl = true;
                                }
                            }
                            if (hasServletUrl) {
                                subItemView = createSellableItemView(entryText, new BankCodeRemoveAction(this, depotPositionItem.depot, position, bankCode, depotPositionSubItem));
                            }
                        }
                    }
                    // Every case that produced no sellable row becomes a blocked row whose hint
                    // depends only on the servlet URL. Example: a booked entry with a blank
                    // currency and a non-blank servlet URL yields a blocked row with a visible
                    // hint.
                    if (subItemView == null) {
                        String servletURL;
                        boolean showHint;
                        if (bankCode != null && (servletURL = bankCode.getServletURL()) != null) {
                            showHint = !StringUtils.isBlank(servletURL);
                        } else {
                            showHint = false;
                        }
                        subItemView = createBlockedItemView(entryText, showHint);
                    }
                }
                LinearLayout linearLayout2 = this.subitemListLayout;
                if (linearLayout2 != null) {
                    linearLayout2.addView(subItemView);
                }
                // Dividers follow only rows that are not the last: with three entries lastIndex is
                // 2, so the order is row, divider, row, divider, row.
                if (index != AppUtils2.lastIndex(entries)) {
                    LinearLayout linearLayout3 = this.subitemListLayout;
                    if (linearLayout3 != null) {
                        linearLayout3.addView(divider);
                    }
                }
                index = i;
                // Resetting subItemView ensures the null check above sees only a view built for
                // the current entry.
                subItemView = null;
            }
            // invalidate requests a redraw of the container once all rows have been added.
            View listView = this.subitemListLayout;
            if (listView != null) {
                listView.invalidate();
            }
        }
    }
}
