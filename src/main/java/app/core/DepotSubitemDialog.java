/*
 * Shows a choice dialog for picking which charge of an invoice to sell, or skips the choice when
 * there is nothing to pick. The static launcher's show decides the path: with no list, or an empty
 * one, it starts the sell order with the given charge; with exactly one entry it uses that entry;
 * with more it creates this dialog fragment and shows it under a tag. The dialog then builds one
 * radio button per charge inside a radio group and hands the binding to the OK button's listener.
 * Navigation and the view model are resolved lazily through Koin.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.List;

public final class DepotSubitemDialog extends DialogFragment {
    /**
     * Single shared launcher instance, so callers reach show without building one themselves.
     */
    public static final DepotSubitemDialogLauncher launcher = new DepotSubitemDialogLauncher();

    /**
     * Implements KoinHost so the lazy navigation lookup in show can reach the Koin instance
     * through getKoin.
     */
    public static final class DepotSubitemDialogLauncher implements KoinHost {
        /**
         * Builds a fixed-length char array from a seed: one slot is the seed XORed with a
         * constant, and every other slot is XORed from an already filled slot, so the whole result
         * depends only on the seed. The result becomes the parameter name that show passes to a
         * null check.
         */
        private static char[] subitemCheckChars(int seed) {
            char[] chars = new char[10];
            chars[1] = (char) (seed ^ 45388);
            chars[3] = (char) (chars[1] ^ 10);
            chars[4] = (char) (chars[3] ^ 27);
            chars[5] = (char) (chars[1] ^ 36);
            chars[9] = (char) (chars[5] ^ 53);
            chars[7] = (char) (chars[3] ^ 28);
            chars[0] = (char) (chars[3] ^ 11);
            chars[6] = (char) (chars[1] ^ 22);
            chars[8] = (char) (chars[5] ^ 36);
            chars[2] = (char) (chars[1] ^ 21);
            return chars;
        }

        /**
         * Same seeded XOR chain as subitemCheckChars, five chars long, giving the parameter name
         * for the invoice null check.
         */
        private static char[] depotCheckChars(int seed) {
            char[] chars = new char[5];
            chars[2] = (char) (seed ^ 35090);
            chars[4] = (char) (chars[2] ^ 4);
            chars[0] = (char) (chars[2] ^ 20);
            chars[1] = (char) (chars[0] ^ 1);
            chars[3] = (char) (chars[2] ^ 31);
            return chars;
        }

        /**
         * Seeded XOR chain of thirteen chars whose string is the fragment tag used when the dialog
         * is shown.
         */
        private static char[] dialogTagChars(int seed) {
            char[] chars = new char[13];
            chars[8] = (char) (seed ^ 38098);
            chars[5] = (char) (chars[8] ^ 12);
            chars[11] = (char) (chars[5] ^ 10);
            chars[0] = (char) (chars[11] ^ 60);
            chars[3] = (char) (chars[0] ^ 58);
            chars[2] = (char) (chars[8] ^ 11);
            chars[1] = (char) (chars[11] ^ 26);
            chars[4] = (char) (chars[0] ^ 39);
            chars[9] = (char) (chars[2] ^ 3);
            chars[12] = (char) (chars[4] ^ 19);
            chars[10] = (char) (chars[3] ^ 5);
            chars[7] = (char) (chars[4] ^ 48);
            chars[6] = (char) (chars[11] ^ 2);
            return chars;
        }

        /**
         * Seeded XOR chain of eleven chars naming the dialogTitle parameter in its null check.
         */
        private static char[] titleCheckChars(int seed) {
            char[] chars = new char[11];
            chars[9] = (char) (seed ^ 40024);
            chars[5] = (char) (chars[9] ^ 23);
            chars[2] = (char) (chars[9] ^ 28);
            chars[3] = (char) (chars[2] ^ 10);
            chars[7] = (char) (chars[9] ^ 30);
            chars[6] = (char) (chars[7] ^ 0);
            chars[0] = (char) (chars[6] ^ 14);
            chars[1] = (char) (chars[6] ^ 3);
            chars[4] = (char) (chars[3] ^ 55);
            chars[10] = (char) (chars[2] ^ 2);
            chars[8] = (char) (chars[6] ^ 57);
            return chars;
        }

        // Opens the sell order directly for zero or one subitem, otherwise lets the user pick one first.
        public final void show(Context context, androidx.fragment.app.FragmentManager fragmentManager, Invoice invoice, Charge charge, String dialogTitle, String dialogSubTitle, List<Charge> list) {
            // Starts as the passed charge and is replaced only when the list holds exactly one
            // element.
            Charge selected = charge;
            // dialogTitle, invoice and charge are null-checked here; context, fragmentManager,
            // dialogSubTitle and list are not.
            Intrinsics.checkNotNullParameter(dialogTitle, new String(titleCheckChars((0x354d4ea6 ^ 0x65e7d229) - 101)).intern());
            Intrinsics.checkNotNullParameter(invoice, new String(depotCheckChars(-91 - 1841857436 ^ 0xdb89f56b)).intern());
            char[] subitemChars = subitemCheckChars(1861856723 - 1232665890 + 120);
            Intrinsics.checkNotNullParameter(charge, new String(subitemChars).intern());
            // The lookup is lazy, so the two-or-more path, which returns before calling getValue,
            // never resolves the navigation host.
            ValueProvider3 navigation = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new KoinComponentLazy(this));
            NavigationHost navigationHost;
            // A null or empty list falls through to the sell order using the charge argument
            // unchanged.
            if (list == null || list.isEmpty()) {
                navigationHost = (NavigationHost) navigation.getValue();
            } else {
                // Two or more entries require a user choice, so the dialog is created with the
                // list and shown instead of selling directly.
                if (list.size() != 1) {
                    DepotSubitemDialog depotSubitemDialog = new DepotSubitemDialog(list, dialogTitle, dialogSubTitle, invoice, context);
                    char[] tagChars = dialogTagChars(593751467 - 575821960 - 104);
                    depotSubitemDialog.show(fragmentManager, new String(tagChars).intern());
                    return;
                }
                // Exactly one entry: it is selected without showing the dialog, for example a list
                // of one charge sells that charge even if the charge argument differs.
                navigationHost = (NavigationHost) navigation.getValue();
                selected = (Charge) ListUtils.first(list);
            }
            // Reached for zero or one entry; it receives the resolved navigation host and the
            // chosen charge.
            SellButtonHelper.startSellOrder(navigationHost, context, dialogTitle, dialogSubTitle, invoice, selected);
        }

        /**
         * Supplies the Koin instance that KoinComponentLazy uses when show resolves navigation.
         */
        @Override
        public final ResourceRegistry getKoin() {
            return KoinHost.KoinProvider.resolveKoin();
        }
    }

    /**
     * Charges shown as radio buttons, in list order; onCreateDialog iterates this list.
     */
    public final List<Charge> subitems;
    public final String title;
    public final String subtitle;
    /**
     * The invoice whose depot type picks the subtitle and the button text format.
     */
    public final Invoice depot;
    public final Context context;
    /**
     * Lazy holder built with KoinViewModelResolver, which fetches a NavigationHost from this
     * fragment's Koin scope on first getValue.
     */
    public final ValueProvider3 viewModel;

    /**
     * No-argument constructor that leaves every field null.
     */
    public DepotSubitemDialog() {
        this.subitems = null;
        this.title = null;
        this.subtitle = null;
        this.depot = null;
        this.context = null;
        this.viewModel = null;
    }

    /**
     * list, dialogTitle and invoice are null-checked below; subTitle and context are stored as
     * given.
     */
    public DepotSubitemDialog(List<Charge> list, String dialogTitle, String subTitle, Invoice invoice, Context context) {
        // Each entry is XORed from a constant pair or from an earlier entry; the finished string
        // names list in the first null check.
        char[] listChars = new char[13];
        listChars[4] = (char) (0xffff8b5b ^ 0xffff8b2f);
        listChars[8] = (char) (listChars[4] ^ 7);
        listChars[5] = (char) (listChars[8] ^ 0x16);
        listChars[9] = (char) (listChars[4] ^ 7);
        listChars[3] = (char) (listChars[4] ^ 0x1d);
        listChars[12] = (char) (listChars[8] ^ 0);
        listChars[10] = (char) (listChars[5] ^ 0);
        listChars[7] = (char) (listChars[10] ^ 0x24);
        listChars[1] = (char) (listChars[4] ^ 1);
        listChars[2] = (char) (listChars[8] ^ 0x11);
        listChars[6] = (char) (listChars[2] ^ 0xf);
        listChars[11] = (char) (listChars[4] ^ 0);
        listChars[0] = (char) (listChars[12] ^ 0);
        Intrinsics.checkNotNullParameter(list, new String(listChars).intern());
        // Chars for the dialogTitle null-check name, derived the same way.
        char[] titleChars = new char[11];
        titleChars[7] = (char) (0xffffd048 ^ 0xffffd024);
        titleChars[4] = (char) (titleChars[7] ^ 0x3f);
        titleChars[1] = (char) (titleChars[4] ^ 0x3c);
        titleChars[0] = (char) (titleChars[4] ^ 0x31);
        titleChars[9] = (char) (titleChars[0] ^ 0x10);
        titleChars[10] = (char) (titleChars[1] ^ 3);
        titleChars[2] = (char) (titleChars[0] ^ 0xc);
        titleChars[3] = (char) (titleChars[2] ^ 0xa);
        titleChars[8] = (char) (titleChars[1] ^ 0x3a);
        titleChars[6] = (char) (titleChars[3] ^ 8);
        titleChars[5] = (char) (titleChars[2] ^ 0xb);
        Intrinsics.checkNotNullParameter(dialogTitle, new String(titleChars).intern());
        // Chars for the invoice null-check name.
        char[] depotChars = new char[5];
        depotChars[0] = (char) (0x1bd1 ^ 0x1bb5);
        depotChars[4] = (char) (depotChars[0] ^ 0x10);
        depotChars[3] = (char) (depotChars[0] ^ 0xb);
        depotChars[2] = (char) (depotChars[4] ^ 4);
        depotChars[1] = (char) (depotChars[4] ^ 0x11);
        Intrinsics.checkNotNullParameter(invoice, new String(depotChars).intern());
        this.subitems = list;
        this.title = dialogTitle;
        this.subtitle = subTitle;
        this.depot = invoice;
        this.context = context;
        // Same lazy, synchronized pattern as the launcher, so the Koin scope is only touched when
        // the value is first read.
        this.viewModel = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new KoinViewModelResolver(this));
    }

    /**
     * Ignores its seed and returns a zero-length array; onCreateDialog turns it into the fallback
     * text.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Seeded XOR chain naming the loop's charge in its null check.
     */
    private static char[] itemCheckChars(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (seed ^ 10793);
        chars[3] = (char) (chars[4] ^ 17);
        chars[1] = (char) (chars[3] ^ 22);
        chars[2] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[3] ^ 4);
        return chars;
    }

    /**
     * Seeded XOR chain whose string labels the null check on the formatted pattern.
     */
    private static char[] entryTextCheckChars(int seed) {
        char[] chars = new char[14];
        chars[1] = (char) (seed ^ 17632);
        chars[2] = (char) (chars[1] ^ 17);
        chars[13] = (char) (chars[2] ^ 93);
        chars[12] = (char) (chars[13] ^ 7);
        chars[6] = (char) (chars[12] ^ 71);
        chars[10] = (char) (chars[1] ^ 75);
        chars[9] = (char) (chars[12] ^ 6);
        chars[4] = (char) (chars[13] ^ 93);
        chars[5] = (char) (chars[6] ^ 27);
        chars[3] = (char) (chars[1] ^ 54);
        chars[0] = (char) (chars[3] ^ 52);
        chars[7] = (char) (chars[5] ^ 28);
        chars[11] = (char) (chars[9] ^ 6);
        chars[8] = (char) (chars[13] ^ 78);
        return chars;
    }

    /**
     * Seeded XOR chain of twenty-one chars labelling the null check on the final button text.
     */
    private static char[] formattedTextCheckChars(int seed) {
        char[] chars = new char[21];
        chars[16] = (char) (seed ^ 62587);
        chars[12] = (char) (chars[16] ^ 21);
        chars[10] = (char) (chars[16] ^ 12);
        chars[18] = (char) (chars[10] ^ 10);
        chars[6] = (char) (chars[16] ^ 73);
        chars[2] = (char) (chars[10] ^ 31);
        chars[0] = (char) (chars[10] ^ 11);
        chars[3] = (char) (chars[2] ^ 31);
        chars[14] = (char) (chars[18] ^ 71);
        chars[19] = (char) (chars[14] ^ 83);
        chars[1] = (char) (chars[14] ^ 79);
        chars[15] = (char) (chars[18] ^ 77);
        chars[9] = (char) (chars[14] ^ 82);
        chars[17] = (char) (chars[14] ^ 82);
        chars[11] = (char) (chars[19] ^ 18);
        chars[8] = (char) (chars[2] ^ 29);
        chars[4] = (char) (chars[3] ^ 12);
        chars[20] = (char) (chars[9] ^ 91);
        chars[5] = (char) (chars[1] ^ 27);
        chars[13] = (char) (chars[17] ^ 94);
        chars[7] = (char) (chars[8] ^ 9);
        return chars;
    }

    /**
     * Inflates the layout, sets the subtitle from the depot type, fills the radio group from
     * subitems, then wraps the layout in an alert with OK and abort buttons.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        final ChoiceSubitemBinding binding = ChoiceSubitemBinding.inflate(getLayoutInflater());
        // sourceA is the root layout placed into the alert; sourceC holds the subtitle and sourceB
        // is the radio group.
        LinearLayout linearLayout = (LinearLayout) binding.sourceA;
        Context viewContext = linearLayout.getContext();
        TextView textView = (TextView) binding.sourceC;
        Intrinsics.checkNotNull(viewContext);
        Invoice invoice = this.depot;
        // The depot type is taken from the stored invoice, so this.depot must be set before the
        // dialog is created.
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        int ordinal = depotType.ordinal();
        String empty = new String(emptyChars(142590047 + 1796091054 - 112)).intern();
        String string;
        // Only the type with ordinal 5 gets the subtitle resource; every other type gets the empty
        // fallback.
        switch (ordinal) {
            case 5:
                string = viewContext.getString(R.string.dialog_subitem_subtitle);
                break;
            default:
                string = empty;
                break;
        }
        Intrinsics.checkNotNull(string);
        textView.setText(string);
        // One button per charge; disabled charges are still listed but cannot be checked.
        for (final Charge charge : this.subitems) {
            // The theme wrapper applies DialogRadioButtonStyle to each button created in code.
            RadioButton radioButton = new RadioButton(new ContextThemeWrapper(requireContext(), R.style.DialogRadioButtonStyle));
            Intrinsics.checkNotNullParameter(charge, new String(itemCheckChars(83 - 1318433357 ^ 0xffee645b)).intern());
            radioButton.setEnabled(charge.enabled);
            radioButton.setTextSize(15.0f);
            DepotType depotType2 = DepotAccounts.resolveDepotType(invoice);
            String str;
            // Only DEKA_BANK gets text, built from the charge label and its price formatted by
            // formatDecimal4; disabled charges use the blocked variant of the string.
            switch (depotType2) {
                case DEKA_BANK: {
                    String entryCheck = new String(entryTextCheckChars((0x650d474b ^ 0x526b0357) + 105)).intern();
                    String pattern;
                    if (charge.enabled) {
                        pattern = getString(R.string.dialog_subitem_entry_text, charge.label, AppUtils2.formatDecimal4(charge.price));
                    } else {
                        pattern = getString(R.string.dialog_subitem_radioButton_text_blocked, charge.label, AppUtils2.formatDecimal4(charge.price));
                    }
                    Intrinsics.checkNotNullExpressionValue(pattern, entryCheck);
                    // The text is already formatted, so it is used as is.
                    str = pattern;
                    Intrinsics.checkNotNullExpressionValue(str, new String(formattedTextCheckChars((0x11e9795a ^ 0x2c9b8aa7) + 29)).intern());
                    break;
                }
                default:
                    str = empty;
                    break;
            }
            radioButton.setText(str);
            // The button id is the charge id cast to int, which is how the OK listener can map the
            // checked button back to a charge.
            radioButton.setId((int) charge.id);
            // Readable colour for enabled buttons, disabled colour otherwise, both resolved
            // against the current theme.
            radioButton.setTextColor(radioButton.isEnabled() ? getResources().getColor(R.color.nbf_core_readable_01, requireContext().getTheme()) : getResources().getColor(R.color.nbf_core_disabled_01, requireContext().getTheme()));
            ((RadioGroup) binding.sourceB).addView(radioButton);
        }
        MaterialAlertBuilder builder = new MaterialAlertBuilder(requireContext());
        builder.setView(linearLayout);
        // The OK listener gets the binding so it can read which radio button in the group is
        // checked.
        builder.setPositiveButton(R.string.button_positive_ok, new RadioGroupClickListener(this, binding));
        // The abort button gets its own listener holding this fragment.
        builder.setNegativeButton(R.string.button_negative_abort, new DialogOkListener(this));
        return builder.create();
    }
}
