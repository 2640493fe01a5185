/*
 * Fills an asset-detail card with one row per sub-item of a DepotAssetItem, choosing the rows by
 * the invoice's depot type. bind sets the header and clears the list container. For one depot type
 * it then lists portfolio entries with the action button hidden. For another it lists charges,
 * each as either a blocked row or a sellable row whose button gets a BondSaleClickListener. Rows
 * are sorted before they are built and separated by dividers with side margins. formatSubitemText
 * builds each row's text, and both methods reach the card and its Context through getView.
 */
package app.core;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Extends BaseViewBinding, whose constructor receives the same binding and fragment manager;
 * getBinding and bind override its members.
 */
public final class AssetDetailSubitemsHolder extends BaseViewBinding {

    /**
     * The same binding handed to super; getView reads its root and getBinding returns it.
     */
    public final ViewDataBinding binding4;

    /**
     * Passes each argument to Checks.requireNonNullParam with a parameter name assembled from a
     * char array, then stores the binding; the super call must come first, so the superclass
     * receives both arguments before these checks run.
     */
    public AssetDetailSubitemsHolder(ViewDataBinding binding, androidx.fragment.app.FragmentManager fragment) {
        super(binding, fragment);
        // The first slot comes from two constants and every other slot is XORed from one slot set
        // earlier, so the statements must keep this order; a slot read before it is written would
        // still hold the default char 0 and change every slot derived from it.
        char[] chars = new char[7];
        chars[0] = (char) (0xffffd712 ^ 0xffffd770);
        chars[3] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[3] ^ 13);
        chars[2] = (char) (chars[3] ^ 10);
        chars[1] = (char) (chars[3] ^ 13);
        chars[5] = (char) (chars[3] ^ 10);
        chars[6] = (char) (chars[2] ^ 9);
        Checks.requireNonNullParam(binding, new String(chars).intern());
        // Same scheme for the second argument's name: chars1[7] is built from two constants and
        // the remaining slots chain from it.
        char[] chars1 = new char[15];
        chars1[7] = (char) (0x4611 ^ 0x4665);
        chars1[10] = (char) (chars1[7] ^ 0x1a);
        chars1[14] = (char) (chars1[7] ^ 6);
        chars1[1] = (char) (chars1[10] ^ 0x1c);
        chars1[9] = (char) (chars1[1] ^ 0x13);
        chars1[5] = (char) (chars1[10] ^ 0x0b);
        chars1[2] = (char) (chars1[10] ^ 0x0f);
        chars1[8] = (char) (chars1[2] ^ 0x2c);
        chars1[0] = (char) (chars1[8] ^ 0x2b);
        chars1[6] = (char) (chars1[8] ^ 0x23);
        chars1[11] = (char) (chars1[5] ^ 4);
        chars1[4] = (char) (chars1[0] ^ 0x0b);
        chars1[13] = (char) (chars1[2] ^ 4);
        chars1[12] = (char) (chars1[14] ^ 0x15);
        chars1[3] = (char) (chars1[5] ^ 2);
        Checks.requireNonNullParam(fragment, new String(chars1).intern());
        binding4 = binding;
    }

    /**
     * Returns a 31-char array whose slot 4 is the seed XOR a fixed constant and whose other slots
     * each XOR a slot filled before them, so every char shifts with the seed; bind interns the
     * result and uses it as the prefix of the NullPointerException messages thrown when a blocked
     * row's views are missing.
     */
    private char[] decodeChunkA(int seed) {
        char[] chars = new char[31];
        chars[4] = (char) (0xffffea04 ^ seed);
        chars[15] = (char) (chars[4] ^ 13);
        chars[7] = (char) (chars[15] ^ 68);
        chars[28] = (char) (chars[7] ^ 100);
        chars[30] = (char) (chars[4] ^ 73);
        chars[3] = (char) (chars[30] ^ 83);
        chars[13] = (char) (chars[30] ^ 82);
        chars[16] = (char) (chars[15] ^ 68);
        chars[1] = (char) (chars[15] ^ 13);
        chars[12] = (char) (chars[16] ^ 73);
        chars[27] = (char) (chars[16] ^ 105);
        chars[11] = (char) (chars[7] ^ 85);
        chars[14] = (char) (chars[7] ^ 69);
        chars[19] = (char) (chars[11] ^ 16);
        chars[17] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[7] ^ 83);
        chars[8] = (char) (chars[27] ^ 59);
        chars[25] = (char) (chars[17] ^ 30);
        chars[24] = (char) (chars[12] ^ 29);
        chars[29] = (char) (chars[7] ^ 26);
        chars[0] = (char) (chars[12] ^ 36);
        chars[9] = (char) (chars[13] ^ 23);
        chars[18] = (char) (chars[25] ^ 1);
        chars[21] = (char) (chars[30] ^ 0);
        chars[6] = (char) (chars[3] ^ 20);
        chars[5] = (char) (chars[6] ^ 9);
        chars[20] = (char) (chars[11] ^ 2);
        chars[22] = (char) (chars[16] ^ 87);
        chars[10] = (char) (chars[21] ^ 81);
        chars[23] = (char) (chars[12] ^ 0);
        chars[26] = (char) (chars[2] ^ 83);
        return chars;
    }

    /**
     * Builds the 12-char name that bind passes to checkNotNullNamed for each divider and row root,
     * with the same seed-and-XOR chain starting from slot 9.
     */
    private char[] decodeChunkC(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (0xfffff546 ^ seed);
        chars[2] = (char) (chars[9] ^ 90);
        chars[5] = (char) (chars[2] ^ 27);
        chars[6] = (char) (chars[9] ^ 90);
        chars[7] = (char) (chars[2] ^ 92);
        chars[1] = (char) (chars[2] ^ 17);
        chars[3] = (char) (chars[6] ^ 38);
        chars[11] = (char) (chars[3] ^ 123);
        chars[4] = (char) (chars[3] ^ 61);
        chars[10] = (char) (chars[2] ^ 90);
        chars[0] = (char) (chars[11] ^ 78);
        chars[8] = (char) (chars[0] ^ 73);
        return chars;
    }

    /**
     * Builds the 4-char name for bind's null check on its versioned argument; slot 1 takes the
     * seed and the other three slots derive from it.
     */
    private char[] decodeChunkD(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffff848a ^ seed);
        chars[0] = (char) (chars[1] ^ 29);
        chars[3] = (char) (chars[1] ^ 25);
        chars[2] = (char) (chars[3] ^ 8);
        return chars;
    }

    /**
     * Builds the 28-char name used when checking the portfolio row's button; slot 8 takes the seed
     * and the rest chain from it in statement order.
     */
    private char[] decodeChunkE(int seed) {
        char[] chars = new char[28];
        chars[8] = (char) (0xffff87f4 ^ seed);
        chars[15] = (char) (chars[8] ^ 26);
        chars[27] = (char) (chars[8] ^ 31);
        chars[1] = (char) (chars[15] ^ 28);
        chars[3] = (char) (chars[1] ^ 1);
        chars[23] = (char) (chars[8] ^ 30);
        chars[9] = (char) (chars[23] ^ 8);
        chars[13] = (char) (chars[1] ^ 1);
        chars[26] = (char) (chars[3] ^ 24);
        chars[7] = (char) (chars[23] ^ 30);
        chars[10] = (char) (chars[26] ^ 24);
        chars[17] = (char) (chars[27] ^ 63);
        chars[4] = (char) (chars[13] ^ 27);
        chars[2] = (char) (chars[7] ^ 7);
        chars[6] = (char) (chars[7] ^ 50);
        chars[25] = (char) (chars[15] ^ 12);
        chars[0] = (char) (chars[7] ^ 17);
        chars[18] = (char) (chars[27] ^ 25);
        chars[11] = (char) (chars[7] ^ 55);
        chars[21] = (char) (chars[26] ^ 24);
        chars[24] = (char) (chars[0] ^ 49);
        chars[20] = (char) (chars[1] ^ 28);
        chars[12] = (char) (chars[25] ^ 0);
        chars[5] = (char) (chars[3] ^ 26);
        chars[16] = (char) (chars[9] ^ 9);
        chars[22] = (char) (chars[12] ^ 0);
        chars[19] = (char) (chars[16] ^ 14);
        chars[14] = (char) (chars[24] ^ 50);
        return chars;
    }

    /**
     * Ignores the seed and returns a zero-length array, so the header text bind sets for depot
     * types outside its two title cases is an empty string.
     */
    private char[] decodeChunkF(int seed) {
        return new char[0];
    }

    /**
     * Builds the 78-char message that bind passes to checkNotNullWithMessage for every divider's
     * layout params; slot 25 takes the seed and the other slots are XORed from slots filled before
     * them, so reordering lines changes the result.
     */
    private char[] decodeChunkG(int seed) {
        char[] chars = new char[78];
        chars[25] = (char) (0x7204 ^ seed);
        chars[41] = (char) (chars[25] ^ 1);
        chars[2] = (char) (chars[25] ^ 2);
        chars[53] = (char) (chars[2] ^ 27);
        chars[56] = (char) (chars[2] ^ 3);
        chars[63] = (char) (chars[25] ^ 9);
        chars[4] = (char) (chars[2] ^ 76);
        chars[3] = (char) (chars[2] ^ 0);
        chars[20] = (char) (chars[25] ^ 26);
        chars[49] = (char) (chars[25] ^ 64);
        chars[52] = (char) (chars[63] ^ 2);
        chars[76] = (char) (chars[2] ^ 1);
        chars[64] = (char) (chars[25] ^ 7);
        chars[34] = (char) (chars[64] ^ 25);
        chars[37] = (char) (chars[4] ^ 65);
        chars[40] = (char) (chars[53] ^ 5);
        chars[5] = (char) (chars[41] ^ 12);
        chars[57] = (char) (chars[56] ^ 26);
        chars[33] = (char) (chars[3] ^ 21);
        chars[19] = (char) (chars[5] ^ 67);
        chars[8] = (char) (chars[40] ^ 28);
        chars[77] = (char) (chars[2] ^ 31);
        chars[13] = (char) (chars[53] ^ 18);
        chars[21] = (char) (chars[49] ^ 65);
        chars[46] = (char) (chars[19] ^ 73);
        chars[7] = (char) (chars[63] ^ 9);
        chars[58] = (char) (chars[5] ^ 19);
        chars[44] = (char) (chars[34] ^ 94);
        chars[31] = (char) (chars[53] ^ 87);
        chars[66] = (char) (chars[8] ^ 34);
        chars[9] = (char) (chars[77] ^ 28);
        chars[12] = (char) (chars[21] ^ 13);
        chars[23] = (char) (chars[34] ^ 30);
        chars[39] = (char) (chars[20] ^ 16);
        chars[51] = (char) (chars[46] ^ 0);
        chars[14] = (char) (chars[4] ^ 0);
        chars[74] = (char) (chars[64] ^ 27);
        chars[28] = (char) (chars[8] ^ 27);
        chars[24] = (char) (chars[21] ^ 0);
        chars[30] = (char) (chars[76] ^ 1);
        chars[35] = (char) (chars[40] ^ 23);
        chars[60] = (char) (chars[46] ^ 36);
        chars[22] = (char) (chars[2] ^ 76);
        chars[69] = (char) (chars[44] ^ 65);
        chars[67] = (char) (chars[9] ^ 14);
        chars[54] = (char) (chars[28] ^ 50);
        chars[48] = (char) (chars[4] ^ 87);
        chars[36] = (char) (chars[41] ^ 79);
        chars[73] = (char) (chars[41] ^ 14);
        chars[68] = (char) (chars[37] ^ 24);
        chars[61] = (char) (chars[39] ^ 5);
        chars[47] = (char) (chars[30] ^ 9);
        chars[42] = (char) (chars[69] ^ 6);
        chars[72] = (char) (chars[57] ^ 37);
        chars[26] = (char) (chars[54] ^ 106);
        chars[1] = (char) (chars[57] ^ 0);
        chars[65] = (char) (chars[4] ^ 78);
        chars[16] = (char) (chars[44] ^ 79);
        chars[62] = (char) (chars[76] ^ 31);
        chars[38] = (char) (chars[44] ^ 64);
        chars[15] = (char) (chars[42] ^ 10);
        chars[45] = (char) (chars[37] ^ 23);
        chars[10] = (char) (chars[53] ^ 3);
        chars[6] = (char) (chars[69] ^ 14);
        chars[71] = (char) (chars[31] ^ 84);
        chars[27] = (char) (chars[23] ^ 0);
        chars[18] = (char) (chars[28] ^ 1);
        chars[55] = (char) (chars[42] ^ 27);
        chars[0] = (char) (chars[35] ^ 11);
        chars[32] = (char) (chars[27] ^ 26);
        chars[70] = (char) (chars[13] ^ 16);
        chars[75] = (char) (chars[39] ^ 5);
        chars[50] = (char) (chars[76] ^ 59);
        chars[43] = (char) (chars[39] ^ 0);
        chars[11] = (char) (chars[65] ^ 78);
        chars[59] = (char) (chars[72] ^ 126);
        chars[17] = (char) (chars[45] ^ 5);
        chars[29] = (char) (chars[21] ^ 3);
        return chars;
    }

    /**
     * Returns the binding's root, which is the whole card; bind and formatSubitemText call this
     * for every child lookup and Context access, and each call re-reads the root and repeats the
     * named check.
     */
    public final View getView() {

        View view = binding4.getRoot();
        char[] chars = new char[12];
        chars[5] = (char) (0xffffc947 ^ 0xffffc928);
        chars[1] = (char) (chars[5] ^ 10);
        chars[9] = (char) (chars[5] ^ 65);
        chars[6] = (char) (chars[9] ^ 90);
        chars[7] = (char) (chars[5] ^ 71);
        chars[3] = (char) (chars[9] ^ 124);
        chars[2] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[3] ^ 124);
        chars[0] = (char) (chars[6] ^ 19);
        chars[10] = (char) (chars[6] ^ 90);
        chars[11] = (char) (chars[0] ^ 78);
        chars[4] = (char) (chars[5] ^ 0);
        Checks.checkNotNullNamed(view, new String(chars).intern());
        return view;
    }

    /**
     * Exposes the binding stored by the constructor, the same one getView reads.
     */
    @Override
    public final ViewDataBinding getBinding() {
        return binding4;
    }

    /**
     * Rebuilds the card from scratch on each call; a Versioned that is not a DepotAssetItem is
     * ignored and leaves the view as the previous bind left it.
     */
    @Override
    public final void bind(Versioned versioned) {
        // The argument is checked before the type test, so a null versioned reaches Checks rather
        // than returning quietly through instanceof, which is false for null.
        char[] chars = decodeChunkD((0x4265dde3 ^ 0xb8b597f) + 98);
        Checks.requireNonNullParam(versioned, new String(chars).intern());
        if (!(versioned instanceof DepotAssetItem)) return;

        DepotAssetItem depotAssetItem = (DepotAssetItem) versioned;
        Invoice invoice = depotAssetItem.invoice;
        // Resolved once for the hide decision and for the row switch below; the header switch
        // resolves it again from the same invoice.
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        SfmConfiguration.BankCodeEntry bankCodeEntry = depotAssetItem.bankCodeEntry;
        // The whole card is hidden only when the bank-code entry is missing and the type is this
        // one; a missing entry under any other type still renders. Because of this return, the
        // charges branch below always sees a non-null entry.
        if (bankCodeEntry == null && depotType == DepotType.DEKA_BANK) {
            getView().setVisibility(View.GONE);
            return;
        }
        // Restores visibility, undoing a GONE set by an earlier bind of this holder.
        getView().setVisibility(View.VISIBLE);
        TextView textView = (TextView) getView().findViewById(R.id.asset_detail_subitems_header);

        String string;
        DepotType resolvedType = DepotAccounts.resolveDepotType(invoice);
        // Both handled depot types share the subdepot title string; every other type gets the
        // blank header built from decodeChunkF.
        switch (resolvedType) {

            case DEKA_BANK:
                // fall through
            case DEKA_DE:
                string = getView().getContext().getString(R.string.asset_detail_subdepot_title);
                break;
            default:
                {
                    char[] chars1 = decodeChunkF(135340585 + 1398373124 - 115);
                    string = new String(chars1).intern();
                }
                break;
        }
        Checks.checkNotNull(string);
        textView.setText(string);
        LinearLayout container_assetDetailSubitemList = (LinearLayout) getView().findViewById(R.id.container_assetDetailSubitemList);
        // Removes rows left by any earlier bind. This runs before every early return below, so an
        // empty group or an unhandled type leaves the header over an empty list.
        container_assetDetailSubitemList.removeAllViews();

        DepotAssetItem.SubitemGroups subitemGroups = depotAssetItem.subitemGroups;

        // The message and the name are built once per bind and reused for the checks on every row
        // and divider.
        char[] chars1 = decodeChunkG(1963473897 - 383568357 + 102);
        String concat = new String(chars1).intern();

        char[] chars2 = decodeChunkC(1308758180 - 349117229 - 15);
        String nonNullNamed = new String(chars2).intern();

        List list;

        int index;

        Iterator iterator;
        switch (depotType) {

            case DEKA_DE:
                // An empty portfolio group returns here, after the clear but before invalidate.
                if (subitemGroups.portfolioEntries.isEmpty()) {
                    return;
                }

                list = subitemGroups.portfolioEntries;
                // Rows follow EntryComparator order rather than the stored order; index counts
                // rows in that sorted order.
                iterator = ListUtils.sortedWith(list, new EntryComparator()).iterator();
                index = 0;
                while (iterator.hasNext()) {

                    // index can only become negative if ++index overflows past Integer.MAX_VALUE.
                    // The branch then calls AppUtils2.throwArithmetic, and throw null ends the
                    // loop even if that call returns.
                    if (index < 0) {
                        AppUtils2.throwArithmetic();
                        throw null;
                    }

                    PortfolioEntry next = (PortfolioEntry) iterator.next();
                    // Inflated with attachToRoot false so the divider gets layout params for the
                    // container without being added to it; it is added later, and only between
                    // rows.
                    View inflate = LayoutInflater.from(getView().getContext()).inflate(R.layout.nbf_card_view_divider,
                            container_assetDetailSubitemList, false);

                    View view_assetDetailSubitemDivider = DividerViewBinding.forView(inflate).target;

                    Checks.checkNotNullNamed(view_assetDetailSubitemDivider, nonNullNamed);

                    ViewGroup.LayoutParams layoutParams = view_assetDetailSubitemDivider.getLayoutParams();

                    Checks.checkNotNullWithMessage(layoutParams, concat);

                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

                    // Left and right margins become nbf_spacing_XS and top and bottom become 0,
                    // which insets each divider horizontally within the card.
                    marginLayoutParams.setMargins(getView().getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XS), 0,
                            getView().getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XS), 0);

                    view_assetDetailSubitemDivider.setLayoutParams(marginLayoutParams);

                    String reference = next.reference;
                    BigDecimal amount = next.amount;
                    // A null amount is shown as zero rather than reaching formatSubitemText, which
                    // passes its second argument to AppUtils2.formatDecimal4.
                    if (amount == null) {
                        amount = BigDecimal.ZERO;
                    }

                    Checks.checkNotNull(amount);
                    DepotType resolvedDepotType = DepotAccounts.resolveDepotType(invoice);

                    // The entry's reference goes in as formatSubitemText's first argument and its
                    // amount as the second.
                    String string2 = formatSubitemText(reference, amount, resolvedDepotType);

                    SellableItemHolder inflate2 = SellableItemHolder.inflate(LayoutInflater.from(getView().getContext()),
                            container_assetDetailSubitemList);

                    RelativeLayout root_containerAssetDetailAdapterView = (RelativeLayout) inflate2.root;

                    Checks.checkNotNullNamed(root_containerAssetDetailAdapterView, nonNullNamed);

                    TextView textView_assetDetailSubitemItemValue = (TextView) inflate2.valueView;

                    textView_assetDetailSubitemItemValue.setText(string2);

                    NBFSecondaryButton button_assetDetailSubitem = (NBFSecondaryButton) inflate2.button;
                    char[] chars3 = decodeChunkE((0x5b41e631 ^ 0x617a6e37) - 127);

                    Checks.checkNotNullNamed(button_assetDetailSubitem, new String(chars3).intern());

                    // Portfolio rows are display-only: their action button is hidden and never
                    // gets a listener.
                    button_assetDetailSubitem.setVisibility(View.GONE);

                    container_assetDetailSubitemList.addView((View) root_containerAssetDetailAdapterView);

                    // A divider follows every row except the one whose index equals the last
                    // position of the unsorted list. For three entries, dividers follow rows 0 and
                    // 1 and none follows row 2, provided the sorted sequence keeps all three.
                    if (index != list.size() - 1) {
                        container_assetDetailSubitemList.addView(view_assetDetailSubitemDivider);
                    }
                    ++index;

                }
                break;

            case DEKA_BANK:
                // An empty charges group returns here with the list already cleared and without
                // invalidate.
                if (subitemGroups.charges.isEmpty()) {
                    return;
                }

                // Always true here, because the early return above has already handled a missing
                // entry with this type.
                if (bankCodeEntry != null) {
                    list = subitemGroups.charges;
                    // Charges are ordered by ItemPriorityComparator before their rows are built.
                    iterator = ListUtils.sortedWith(list, new ItemPriorityComparator()).iterator();
                    index = 0;

                    while (iterator.hasNext()) {

                        if (index < 0) {
                            AppUtils2.throwArithmetic();
                            throw null;
                        }

                        Charge next2 = (Charge) iterator.next();
                        View inflate3 = LayoutInflater.from(getView().getContext()).inflate(R.layout.nbf_card_view_divider,
                                (ViewGroup) container_assetDetailSubitemList, false);
                        View view_assetDetailSubitemDivider2 = DividerViewBinding.forView(inflate3).target;

                        Checks.checkNotNullNamed(view_assetDetailSubitemDivider2, nonNullNamed);

                        ViewGroup.LayoutParams layoutParams2 = view_assetDetailSubitemDivider2.getLayoutParams();

                        Checks.checkNotNullWithMessage(layoutParams2, concat);

                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;

                        marginLayoutParams2.setMargins(getView().getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XS), 0,
                                getView().getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XS), 0);

                        view_assetDetailSubitemDivider2.setLayoutParams(marginLayoutParams2);

                        String label2 = next2.label;
                        DepotType resolvedDepotType2 = DepotAccounts.resolveDepotType(invoice);
                        // The label is the first argument and the price the second; the price is
                        // passed unchanged, without the zero substitution the portfolio path
                        // applies.
                        String formatSubitemText = formatSubitemText(label2, next2.price, resolvedDepotType2);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Charges that isBondSaleAllowed rejects get the blocked layout, and
                        // allowed ones get a sellable row with a click listener;
                        // EmptyList.INSTANCE fills the last argument.
                        if (!OrderEligibility.isBondSaleAllowed(invoice, bankCodeEntry, depotAssetItem.entryMap, next2, emptyList)) {
                            View inflate4 = LayoutInflater.from(getView().getContext()).inflate(
                                    R.layout.view_holder_asset_detail_subitem_item_blocked, container_assetDetailSubitemList, false);
                            NBFSecondaryButton button_assetDetailSubitemBlocked = (NBFSecondaryButton) AppUtils.findViewInChildren(inflate4,
                                    R.id.button_assetDetailSubitemBlocked);

                            // A missing blocked button throws a NullPointerException whose message
                            // is the decodeChunkA prefix followed by the package-qualified name
                            // that getResourceName returns for the id.
                            if (button_assetDetailSubitemBlocked == null) {
                                Resources resources = inflate4.getResources();
                                int id = R.id.button_assetDetailSubitemBlocked;
                                String name = resources.getResourceName(id);
                                char[] chars10 = decodeChunkA((0x6fe5dd1b ^ 0x5f137df) - 87);
                                String concat2 = new String(chars10).intern().concat(name);
                                throw new NullPointerException(concat2);
                            }

                            TextView textView_assetDetailSubitemBlockedItemValue = (TextView) AppUtils.findViewInChildren(inflate4,
                                    R.id.textView_assetDetailSubitemBlockedItemValue);

                            // The text view is looked up only after the button check passes; if it
                            // is missing, the else branch throws the same kind of exception naming
                            // that id instead.
                            if (textView_assetDetailSubitemBlockedItemValue != null) {
                                RelativeLayout layout = (RelativeLayout) inflate4;
                                Checks.checkNotNullNamed(layout, nonNullNamed);
                                textView_assetDetailSubitemBlockedItemValue.setText(formatSubitemText);

                                // This reduces to View.VISIBLE (0) when the charge is not enabled
                                // and the bank-code entry's servlet URL is not blank, and to
                                // View.GONE (8) otherwise. For example, enabled false with a
                                // non-blank URL shows the button, enabled true hides it, and a
                                // blank URL hides it either way.
                                button_assetDetailSubitemBlocked.setVisibility((!next2.enabled && !StringsKt.isBlank(
                                        bankCodeEntry.getServletURL()) ? 1 : 0) != 0 ? 0 : 8);

                                container_assetDetailSubitemList.addView((View) layout);

                                // Same between-rows divider rule as the portfolio loop, applied to
                                // blocked rows.
                                if (index != list.size() - 1) {
                                    container_assetDetailSubitemList.addView(view_assetDetailSubitemDivider2);
                                }
                                ++index;
                            } else {
                                Resources resources2 = inflate4.getResources();
                                String name2 = resources2.getResourceName(R.id.textView_assetDetailSubitemBlockedItemValue);
                                char[] chars11 = decodeChunkA((0x6fe5dd1b ^ 0x5f137df) - 87);
                                String concat3 = new String(chars11).intern().concat(name2);
                                throw new NullPointerException(concat3);
                            }
                        } else {
                            SellableItemHolder inflate5 = SellableItemHolder.inflate(LayoutInflater.from(getView().getContext()),
                                    container_assetDetailSubitemList);
                            RelativeLayout root_container_assetDetailSubitemsList = (RelativeLayout) inflate5.root;
                            Checks.checkNotNullNamed(root_container_assetDetailSubitemsList, nonNullNamed);
                            TextView textView_assetDetailSubitemItemValue2 = (TextView) inflate5.valueView;
                            textView_assetDetailSubitemItemValue2.setText(formatSubitemText);
                            NBFSecondaryButton button_assetDetailSubitem2 = (NBFSecondaryButton) inflate5.button;
                            // The listener captures the invoice, this charge and the bank-code
                            // entry, so each row's button acts on its own charge.
                            button_assetDetailSubitem2.setOnClickListener(new BondSaleClickListener(invoice, next2, bankCodeEntry));
                            container_assetDetailSubitemList.addView((View) root_container_assetDetailSubitemsList);

                            // Sellable rows follow the same rule, so blocked and sellable rows
                            // share one divider sequence indexed across the sorted charges.
                            if (index != list.size() - 1) {
                                container_assetDetailSubitemList.addView(view_assetDetailSubitemDivider2);
                            }
                            ++index;
                        }
                    }
                }
                break;

            // Any other depot type returns after the header was set and the list cleared, without
            // adding rows or calling invalidate.
            default:
                return;
        }
        // Requests a redraw of the container once every row and divider has been added; the
        // early-return paths skip this call.
        container_assetDetailSubitemList.invalidate();
    }

    /**
     * Only ordinals 5 and 10 produce text. It comes from the dialog_subitem_entry_text format,
     * with amount as the first argument and quantity, formatted by AppUtils2.formatDecimal4, as
     * the second. Every other ordinal returns the value built from a zero-length array. Because
     * the switch keys on ordinal, reordering the DepotType constants changes which types get text.
     */
    public final String formatSubitemText(String amount, BigDecimal quantity, DepotType depotType) {

        char[] chars = new char[0];
        String formattedDateTime = new String(chars).intern();

        switch (depotType.ordinal()) {

            default:
                break;

            case 5:
                // fall through
            case 10:
                String format = getView().getContext().getString(R.string.dialog_subitem_entry_text);
                char[] chars1 = new char[14];
                chars1[2] = (char) (0xffffd2cc ^ 0xffffd2b8);
                chars1[12] = (char) (chars1[2] ^ 90);
                chars1[11] = (char) (chars1[12] ^ 0);
                chars1[0] = (char) (chars1[12] ^ 73);
                chars1[4] = (char) (chars1[2] ^ 0);
                chars1[13] = (char) (chars1[2] ^ 93);
                chars1[6] = (char) (chars1[2] ^ 29);
                chars1[10] = (char) (chars1[6] ^ 71);
                chars1[1] = (char) (chars1[6] ^ 12);
                chars1[8] = (char) (chars1[13] ^ 78);
                chars1[7] = (char) (chars1[2] ^ 26);
                chars1[9] = (char) (chars1[7] ^ 70);
                chars1[3] = (char) (chars1[6] ^ 58);
                chars1[5] = (char) (chars1[1] ^ 23);

                Checks.checkNotNullNamed(format, new String(chars1).intern());

                // A null first argument is replaced by the still-unformatted initial value, so
                // String.format receives a string rather than null.
                if (amount == null) {
                    amount = formattedDateTime;
                }

                // Arrays.copyOf with length 2 returns a same-length copy of the two-element array,
                // which String.format takes as its varargs.
                formattedDateTime = String.format(format, Arrays.copyOf(new Object[]{amount, AppUtils2.formatDecimal4(quantity),}, 2));

                char[] chars2 = new char[21];
                chars2[14] = (char) (0xfffff6d2 ^ 0xfffff6f2);
                chars2[20] = (char) (chars2[14] ^ 9);
                chars2[18] = (char) (chars2[20] ^ 78);
                chars2[9] = (char) (chars2[20] ^ 91);
                chars2[5] = (char) (chars2[14] ^ 84);
                chars2[17] = (char) (chars2[14] ^ 82);
                chars2[16] = (char) (chars2[20] ^ 72);
                chars2[10] = (char) (chars2[17] ^ 31);
                chars2[11] = (char) (chars2[18] ^ 6);
                chars2[6] = (char) (chars2[18] ^ 79);
                chars2[12] = (char) (chars2[6] ^ 92);
                chars2[4] = (char) (chars2[5] ^ 21);
                chars2[3] = (char) (chars2[14] ^ 77);
                chars2[1] = (char) (chars2[5] ^ 27);
                chars2[2] = (char) (chars2[10] ^ 31);
                chars2[13] = (char) (chars2[10] ^ 65);
                chars2[7] = (char) (chars2[20] ^ 79);
                chars2[8] = (char) (chars2[20] ^ 70);
                chars2[0] = (char) (chars2[2] ^ 20);
                chars2[19] = (char) (chars2[3] ^ 30);
                chars2[15] = (char) (chars2[7] ^ 76);

                // The formatted text is checked by name before it replaces the initial return
                // value.
                Checks.checkNotNullNamed(formattedDateTime, new String(chars2).intern());
                break;
        }

        return formattedDateTime;
    }
}
