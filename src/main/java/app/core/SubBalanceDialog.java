/*
 * Lets the user pick one sub-balance of a depot position and hands the pick to the sell flow.
 * DialogLauncher.showSubBalances loads the records for a Charge by its id through a repository
 * resolved from the Koin container. With exactly one record it opens the sell dialog directly;
 * otherwise it shows a SubBalanceDialog. onCreateDialog builds one radio button per record,
 * labelled with its 1-based position and a formatted amount and using the record's rowId as view
 * id, then attaches OK and abort listeners. The final fields keep the constructor's arguments for
 * those listeners and for ShowSubBalanceDialogContinuation.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class SubBalanceDialog extends DialogFragment {

    /**
     * Shared instance through which showSubBalances calls loadBalances.
     */
    public static final DialogLauncher launcher = new DialogLauncher();

    /**
     * Records offered as choices; onCreateDialog iterates this with no null check, so it must be
     * set when the dialog is built.
     */
    public final List<TransactionRecord> balances;

    public final String depotNumber;

    public final String accountName;

    public final Invoice accountType;

    /**
     * Context captured by the launcher and passed on to the sell dialog, separate from the
     * fragment's own requireContext().
     */
    public final Context context;

    public final Charge depot;

    /**
     * Synchronized lazy holder for the navigation host; nothing is resolved until getValue is
     * first called.
     */
    public final ValueProvider3 uiHandlerLazy;

    /**
     * Leaves every field null; onCreateDialog reads balances and depot, so an instance made this
     * way has no data to show.
     */
    public SubBalanceDialog() {
        this.balances = null;
        this.depotNumber = null;
        this.accountName = null;
        this.accountType = null;
        this.context = null;
        this.depot = null;
        this.uiHandlerLazy = null;
    }

    /**
     * Only the depot number, account type and charge are checked for null; the list, account name
     * and context are stored as given.
     */
    public SubBalanceDialog(List<TransactionRecord> list, String str, String str2, Invoice invoice, Context context, Charge charge) {
        // Builds the parameter name reported by the null check on the depot number.
        char[] buf1 = new char[11];
        buf1[9] = (char) (0xfffff4aa ^ 0xfffff4d8);
        buf1[1] = (char) (buf1[9] ^ 0x1d);
        buf1[7] = (char) (buf1[1] ^ 3);
        buf1[0] = (char) (buf1[9] ^ 0x10);
        buf1[3] = (char) (buf1[7] ^ 8);
        buf1[5] = (char) (buf1[1] ^ 0xa);
        buf1[10] = (char) (buf1[7] ^ 0);
        buf1[4] = (char) (buf1[3] ^ 0x37);
        buf1[6] = (char) (buf1[3] ^ 8);
        buf1[2] = (char) (buf1[7] ^ 2);
        buf1[8] = (char) (buf1[4] ^ 6);
        Checks.requireNonNullParam(str, new String(buf1).intern());
        // Builds the parameter name reported by the null check on the account type.
        char[] buf2 = new char[5];
        buf2[3] = (char) (0x60e ^ 0x661);
        buf2[0] = (char) (buf2[3] ^ 0xb);
        buf2[1] = (char) (buf2[0] ^ 1);
        buf2[2] = (char) (buf2[1] ^ 0x15);
        buf2[4] = (char) (buf2[0] ^ 0x10);
        Checks.requireNonNullParam(invoice, new String(buf2).intern());
        // Builds the parameter name reported by the null check on the charge.
        char[] buf3 = new char[10];
        buf3[9] = (char) (0xe7e ^ 0xe0a);
        buf3[8] = (char) (buf3[9] ^ 0x11);
        buf3[1] = (char) (buf3[9] ^ 0x11);
        buf3[3] = (char) (buf3[9] ^ 0x1b);
        buf3[5] = (char) (buf3[3] ^ 0x2e);
        buf3[2] = (char) (buf3[8] ^ 0x15);
        buf3[0] = (char) (buf3[8] ^ 1);
        buf3[7] = (char) (buf3[5] ^ 0x32);
        buf3[6] = (char) (buf3[1] ^ 0x16);
        buf3[4] = (char) (buf3[7] ^ 7);
        Checks.requireNonNullParam(charge, new String(buf3).intern());
        this.balances = list;
        this.depotNumber = str;
        this.accountName = str2;
        this.accountType = invoice;
        this.context = context;
        this.depot = charge;
        this.uiHandlerLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DialogActionLookup());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // sourceC is the subtitle text, sourceB the radio group the buttons go into, and sourceA
        // the root layout handed to the alert builder.
        ChoiceSubitemBinding binding = ChoiceSubitemBinding.inflate(getLayoutInflater());
        String text = getString(com.jaldavik.mobile.android.invest.R.string.dialog_dwp_subbalance_subtitle);
        ((TextView) binding.sourceC).setText(text);
        // index counts from 0 while position is the 1-based number shown in the label; the third
        // record has index 2 and is shown as 3.
        int index = 0;
        for (Object item : this.balances) {
            int position = index + 1;
            // The index would only turn negative after overflowing past Integer.MAX_VALUE, which
            // raises an arithmetic error.
            if (index < 0) {
                AppUtils2.throwArithmetic();
                throw null;
            }
            TransactionRecord balance = (TransactionRecord) item;
            Context context = requireContext();
            RadioButton button = new RadioButton(new ContextThemeWrapper(context, com.jaldavik.mobile.android.invest.R.style.DialogRadioButtonStyle));
            // A record that is not booked gets a disabled button, so it cannot be picked and later
            // gets the disabled text colour.
            button.setEnabled(balance.booked);
            button.setTextSize(15.0f);
            String amount = null;
            // When the depot is supported, the amount is shown as currency with two decimals. The
            // currency code comes from description, then note, then an empty string when both are
            // null.
            if (PositionCalculator.isSupported(this.depot)) {
                if (balance.amount != null) {
                    BigDecimal bigDecimal = balance.amount;
                    Charge charge = this.depot;
                    String str = charge.description;
                    if (str == null) {
                        str = charge.note;
                        if (str == null) {
                            str = new String(new char[0]).intern();
                        }
                    }
                    amount = AppUtils2.formatCurrencyWithCode(bigDecimal, str, 2);
                }
            } else {
                if (balance.amount != null) {
                    BigDecimal bigDecimal2 = balance.amount;
                    amount = AppUtils2.formatDecimal4(bigDecimal2);
                }
                String prefix = getString(com.jaldavik.mobile.android.invest.R.string.dialog_dwp_subbalance_entrytext_prefix_amount);
                char[] separator = {(char) (0x3ff8 ^ 0x3fd8)};
                amount = ListFactory.join(amount, new String(separator).intern(), prefix);
            }
            // Supplies two format arguments: the position as text and the amount text built above.
            Object[] objArr2 = new Object[2];
            objArr2[0] = String.valueOf(position);
            objArr2[1] = amount;
            // Builds the name reported if the looked-up template is null.
            char[] buf = new char[14];
            buf[2] = (char) (0xfffff6db ^ 0xfffff6af);
            buf[10] = (char) (buf[2] ^ 0x5a);
            buf[3] = (char) (buf[10] ^ 0x7d);
            buf[13] = (char) (buf[10] ^ 7);
            buf[8] = (char) (buf[13] ^ 0x4e);
            buf[11] = (char) (buf[13] ^ 7);
            buf[0] = (char) (buf[3] ^ 0x34);
            buf[6] = (char) (buf[10] ^ 0x47);
            buf[12] = (char) (buf[0] ^ 0x49);
            buf[9] = (char) (buf[12] ^ 6);
            buf[7] = (char) (buf[11] ^ 0x40);
            buf[4] = (char) (buf[8] ^ 0x13);
            buf[5] = (char) (buf[11] ^ 0x5c);
            buf[1] = (char) (buf[12] ^ 0x4b);
            String s1 = new String(buf).intern();
            // getString already fills in the position and the amount. The format call
            // below passes no further arguments.
            String template = balance.booked
                    ? getString(com.jaldavik.mobile.android.invest.R.string.dialog_dwp_subbalance_entrytext, objArr2)
                    : getString(com.jaldavik.mobile.android.invest.R.string.dialog_dwp_subbalance_entrytext_blocked, objArr2);
            Checks.checkNotNullNamed(template, s1);
            // String.format still parses the template, so any leftover specifier that needs an
            // argument would throw MissingFormatArgumentException.
            Object[] args = new Object[0];
            String label = String.format(template, Arrays.copyOf(args, args.length));
            // Builds the name reported if the formatted label is null.
            char[] buf2 = new char[21];
            buf2[19] = (char) (0x65f0 ^ 0x6583);
            buf2[0] = (char) (buf2[19] ^ 0x15);
            buf2[12] = (char) (buf2[0] ^ 0x12);
            buf2[16] = (char) (buf2[0] ^ 7);
            buf2[9] = (char) (buf2[12] ^ 6);
            buf2[2] = (char) (buf2[12] ^ 6);
            buf2[11] = (char) (buf2[0] ^ 7);
            buf2[3] = (char) (buf2[0] ^ 0xb);
            buf2[8] = (char) (buf2[0] ^ 9);
            buf2[4] = (char) (buf2[16] ^ 0);
            buf2[15] = (char) (buf2[3] ^ 0x47);
            buf2[6] = (char) (buf2[3] ^ 0x45);
            buf2[5] = (char) (buf2[2] ^ 6);
            buf2[14] = (char) (buf2[15] ^ 0xa);
            buf2[18] = (char) (buf2[11] ^ 6);
            buf2[13] = (char) (buf2[11] ^ 0x4d);
            buf2[10] = (char) (buf2[3] ^ 0);
            buf2[20] = (char) (buf2[15] ^ 3);
            buf2[7] = (char) (buf2[15] ^ 0x4c);
            buf2[17] = (char) (buf2[12] ^ 6);
            buf2[1] = (char) (buf2[19] ^ 0x1c);
            Checks.checkNotNullNamed(label, new String(buf2).intern());
            button.setText(label);
            // The checked button's id carries the record's rowId, cast from long to int so only
            // its low 32 bits are kept.
            button.setId((int) balance.rowId);
            // The text colour follows the enabled state set from booked: disabled records use the
            // disabled colour and the others the readable one.
            if (!button.isEnabled()) {
                Resources resources = getResources();
                Resources.Theme theme = requireContext().getTheme();
                button.setTextColor(resources.getColor(com.jaldavik.mobile.android.invest.R.color.nbf_core_disabled_01, theme));
            } else {
                Resources resources2 = getResources();
                Resources.Theme theme2 = requireContext().getTheme();
                button.setTextColor(resources2.getColor(com.jaldavik.mobile.android.invest.R.color.nbf_core_readable_01, theme2));
            }
            RadioGroup radioGroup = (RadioGroup) binding.sourceB;
            // Buttons are added in list order, so the on-screen order matches the position
            // numbers.
            radioGroup.addView(button);
            index = position;
        }
        // The positive listener receives both the fragment and the binding, which gives it the
        // radio group; the negative listener receives only the fragment.
        MaterialAlertBuilder builder = new MaterialAlertBuilder(requireContext());
        LinearLayout linearLayout = (LinearLayout) binding.sourceA;
        builder.setView(linearLayout);
        builder.setPositiveButton(com.jaldavik.mobile.android.invest.R.string.button_positive_ok, new RadioDialogClickListener(this, binding, 1));
        builder.setNegativeButton(com.jaldavik.mobile.android.invest.R.string.button_negative_abort, new DialogClickListener2(this, 1));
        return builder.create();
    }

    /**
     * Provides access to the Koin container, which loadBalances uses to reach the depot
     * repository.
     */
    public static final class DialogLauncher implements KoinHost {
        /**
         * Rebuilds the parameter name for the null check on the loaded list from the given int;
         * the other decode helpers below do the same for the other checks.
         */
        private static char[] decodeValue(int i) {
            final char buf[] = new char[11];
            buf[1] = (char)(0xffffdeb1 ^ i);
            buf[2] = (char)(buf[1] ^ 23);
            buf[3] = (char)(buf[2] ^ 32);
            buf[10] = (char)(buf[1] ^ 6);
            buf[4] = (char)(buf[2] ^ 3);
            buf[5] = (char)(buf[2] ^ 14);
            buf[9] = (char)(buf[1] ^ 16);
            buf[0] = (char)(buf[5] ^ 31);
            buf[7] = (char)(buf[3] ^ 44);
            buf[6] = (char)(buf[1] ^ 20);
            buf[8] = (char)(buf[3] ^ 33);
            return buf;
        }

        /**
         * Loads the balances first, so a null charge is rejected inside loadBalances before the
         * checks below run.
         */
        public static void showSubBalances(androidx.fragment.app.FragmentManager emptyFragment, Context context, String str, String str2, Invoice invoice, Charge charge) {
            List<TransactionRecord> balances = SubBalanceDialog.launcher.loadBalances(charge);
            String str3 = new String(decodeTag(1234445342 - 316848276 - 91)).intern();
            Checks.requireNonNullParam(str, str3);
            String str4 = new String(decodeLabel(1392887313 - 32311914 + 67)).intern();
            Checks.requireNonNullParam(invoice, str4);
            String str5 = new String(decodeKey((0x27aabf46 ^ 0x73f1b9aa) + 11)).intern();
            Checks.requireNonNullParam(charge, str5);
            String str6 = new String(decodeValue(26 - 1889357756 ^ 0xf0ef6e9a)).intern();
            Checks.requireNonNullParam(balances, str6);
            // Lazy holder for the navigation host, read only in the single-record branch.
            ValueProvider3 navigatorLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new NavigationHostProvider());
            // Exactly one record skips the picker. Zero records still reach the dialog branch and
            // produce an empty radio group.
            if (balances.size() == 1) {
                SellDialogs.showSellDialog((NavigationHost) navigatorLazy.getValue(), context, str, str2, invoice, ListUtils.first(balances));
            } else {
                // The constructor repeats the null checks on the depot number, account type and
                // charge.
                DialogFragment newInstance = new SubBalanceDialog(balances, str, str2, invoice, context, charge);
                String str7 = new String(decodeMessage(507004419 - -369530970 - 94)).intern();
                // Shown on the given fragment manager under a tag built by decodeMessage.
                newInstance.show(emptyFragment, str7);
            }
        }

        /**
         * Builds the parameter name for the account type check.
         */
        private static char[] decodeLabel(int i) {
            final char buf[] = new char[5];
            buf[1] = (char)(0xffffbb8f ^ i);
            buf[3] = (char)(buf[1] ^ 10);
            buf[2] = (char)(buf[3] ^ 31);
            buf[4] = (char)(buf[3] ^ 27);
            buf[0] = (char)(buf[2] ^ 20);
            return buf;
        }

        /**
         * Builds the parameter name for the charge check.
         */
        private static char[] decodeKey(int i) {
            final char buf[] = new char[10];
            buf[5] = (char)(1718 ^ i);
            buf[0] = (char)(buf[5] ^ 37);
            buf[9] = (char)(buf[0] ^ 16);
            buf[7] = (char)(buf[9] ^ 7);
            buf[2] = (char)(buf[0] ^ 20);
            buf[4] = (char)(buf[0] ^ 16);
            buf[8] = (char)(buf[2] ^ 21);
            buf[6] = (char)(buf[4] ^ 7);
            buf[3] = (char)(buf[9] ^ 27);
            buf[1] = (char)(buf[7] ^ 22);
            return buf;
        }

        /**
         * Builds the fragment tag used by show.
         */
        private static char[] decodeMessage(int i) {
            final char buf[] = new char[16];
            buf[3] = (char)(56765 ^ i);
            buf[1] = (char)(buf[3] ^ 55);
            buf[9] = (char)(buf[1] ^ 16);
            buf[10] = (char)(buf[9] ^ 33);
            buf[14] = (char)(buf[1] ^ 26);
            buf[4] = (char)(buf[14] ^ 14);
            buf[7] = (char)(buf[3] ^ 44);
            buf[6] = (char)(buf[7] ^ 15);
            buf[0] = (char)(buf[6] ^ 50);
            buf[5] = (char)(buf[1] ^ 25);
            buf[12] = (char)(buf[5] ^ 13);
            buf[2] = (char)(buf[14] ^ 13);
            buf[8] = (char)(buf[5] ^ 15);
            buf[13] = (char)(buf[5] ^ 0);
            buf[15] = (char)(buf[2] ^ 5);
            buf[11] = (char)(buf[7] ^ 7);
            return buf;
        }

        /**
         * Builds the parameter name for the depot number check.
         */
        private static char[] decodeTag(int i) {
            final char buf[] = new char[11];
            buf[9] = (char)(0x6b5d ^ i);
            buf[10] = (char)(buf[9] ^ 30);
            buf[6] = (char)(buf[9] ^ 30);
            buf[7] = (char)(buf[6] ^ 0);
            buf[4] = (char)(buf[9] ^ 33);
            buf[0] = (char)(buf[4] ^ 49);
            buf[2] = (char)(buf[4] ^ 61);
            buf[5] = (char)(buf[2] ^ 11);
            buf[8] = (char)(buf[7] ^ 57);
            buf[3] = (char)(buf[5] ^ 1);
            buf[1] = (char)(buf[4] ^ 60);
            return buf;
        }

        /**
         * Checks the charge, resolves DepotRepository through SubBalanceRepositoryLookup and
         * returns the records that valueRepo.queryById gives for the charge's id.
         */
        public final List<TransactionRecord> loadBalances(Charge charge) {
            char[] buf = new char[10];
            buf[0] = (char) (0x58fe ^ 0x589a);
            buf[8] = (char) (buf[0] ^ 1);
            buf[9] = (char) (buf[0] ^ 0x10);
            buf[3] = (char) (buf[0] ^ 0xb);
            buf[4] = (char) (buf[9] ^ 0);
            buf[1] = (char) (buf[8] ^ 0);
            buf[7] = (char) (buf[1] ^ 0x16);
            buf[2] = (char) (buf[9] ^ 4);
            buf[5] = (char) (buf[7] ^ 0x32);
            buf[6] = (char) (buf[7] ^ 0);
            Checks.requireNonNullParam(charge, new String(buf).intern());
            // A new lazy holder is created on every call, so the repository lookup happens each
            // time balances are loaded.
            DepotRepository depotRepository = (DepotRepository) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SubBalanceRepositoryLookup(this)).getValue();
            long j = charge.id;
            return depotRepository.valueRepo.queryById(j);
        }

        @Override
        public ResourceRegistry getKoin() {
            return KoinHost.KoinProvider.resolveKoin();
        }
    }
}
