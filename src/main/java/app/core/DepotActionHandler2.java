/*
 * Decides whether buy, sell and saving-plan actions may be offered for a depot position, and
 * carries out the sell action. The eligibility checks validate their arguments and then defer to
 * OrderEligibility, with isSellAllowed adding its own position-size, depot-type and repository
 * test first. handleAction branches on the resolved DepotType: two types go through the session
 * listener and an availability check before navigating or cancelling, one type builds a labelled
 * sell descriptor for the event sink, and the rest do nothing. hasSupportedVariant answers from
 * the depot's UI variant. All six collaborators are fixed at construction.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

public final class DepotActionHandler2 implements DepotHandler {
    /**
     * Answers isSupported and resolveUrls in the ordinal 3/4 branch of handleAction.
     */
    public final ActionAvailability depotDialogs;
    /**
     * Receives onBatch with the two resolved strings when the ordinal 3/4 branch is not cancelled.
     */
    public final OrderActionCallback navigator;
    /**
     * Its valueRepo is queried by charge id in isSellAllowed, which is the one place this field is
     * null-checked.
     */
    public final DepotRepository accountRepository;
    /**
     * Gets onResume(invoice) before any decision is made in the ordinal 3/4 branch of
     * handleAction.
     */
    public final StateListener sessionManager;
    /**
     * Receives onCancel in the ordinal 3/4 branch or onSuccess with the built descriptor in the
     * ordinal 2 branch.
     */
    public final EventSink2 actionDispatcher;
    /**
     * Supplies the localized sell button label for the descriptor built in handleAction.
     */
    public final AppContextProvider stringProvider;

    /**
     * Parameters are stored as given with no null checks, so a null collaborator is not detected
     * until a method uses it.
     */
    public DepotActionHandler2(DepotRepository depotRepository, StateListener stateListener, EventSink2 eventSink2, OrderActionCallback actionHandler, ActionAvailability depotDialogsManager, AppContextProvider stringProvider) {
        this.accountRepository = depotRepository;
        this.sessionManager = stateListener;
        this.actionDispatcher = eventSink2;
        this.navigator = actionHandler;
        this.depotDialogs = depotDialogsManager;
        this.stringProvider = stringProvider;
    }

    @Override
    public final boolean isBuyAllowed(Invoice invoice, SfmConfiguration.BankCodeEntry bankCodeEntry, Map<FieldKey, String> value, Charge charge, List<TransactionRecord> list) {
        // Assembles a fixed string through an XOR chain and passes it with value to
        // Checks.requireNonNullParam; charge and list get the same treatment below, while invoice
        // and bankCodeEntry are forwarded unchecked.
        char[] chars = new char[11];
        chars[7] = (char) (0xffffa695 ^ 0xffffa6c0);
        chars[4] = (char) (chars[7] ^ 0x3c);
        chars[2] = (char) (chars[7] ^ 0x27);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[7] ^ 0x36);
        chars[10] = (char) (chars[5] ^ 0x10);
        chars[3] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[7] ^ 0x26);
        chars[9] = (char) (chars[1] ^ 9);
        chars[6] = (char) (chars[10] ^ 0x16);
        chars[8] = (char) (chars[3] ^ 4);
        Checks.requireNonNullParam(value, new String(chars).intern());
        char[] chars214 = new char[10];
        chars214[6] = (char) (0x31a0 ^ 0x31d3);
        chars214[7] = (char) (chars214[6] ^ 0);
        chars214[5] = (char) (chars214[7] ^ 0x32);
        chars214[2] = (char) (chars214[6] ^ 3);
        chars214[0] = (char) (chars214[2] ^ 0x14);
        chars214[3] = (char) (chars214[0] ^ 0xb);
        chars214[1] = (char) (chars214[5] ^ 0x24);
        chars214[4] = (char) (chars214[5] ^ 0x35);
        chars214[8] = (char) (chars214[2] ^ 0x15);
        chars214[9] = (char) (chars214[4] ^ 0);
        Checks.requireNonNullParam(charge, new String(chars214).intern());
        char[] chars170 = new char[11];
        chars170[10] = (char) (0xffffe0dc ^ 0xffffe0af);
        chars170[3] = (char) (chars170[10] ^ 0x31);
        chars170[4] = (char) (chars170[3] ^ 0x23);
        chars170[2] = (char) (chars170[10] ^ 0x11);
        chars170[9] = (char) (chars170[10] ^ 0x16);
        chars170[8] = (char) (chars170[2] ^ 1);
        chars170[5] = (char) (chars170[8] ^ 0xf);
        chars170[6] = (char) (chars170[5] ^ 0xd);
        chars170[1] = (char) (chars170[9] ^ 0x10);
        chars170[0] = (char) (chars170[9] ^ 0x16);
        chars170[7] = (char) (chars170[8] ^ 0xd);
        Checks.requireNonNullParam(list, new String(chars170).intern());
        // The result is exactly what OrderEligibility.isBondBuyAllowed returns; this method adds
        // no restriction of its own.
        return OrderEligibility.isBondBuyAllowed(invoice, bankCodeEntry, value, charge, list);
    }

    @Override
    public final boolean isSellAllowed(Charge charge, Invoice invoice, SfmConfiguration.BankCodeEntry bankCodeEntry, Map<FieldKey, String> value, DepotAssetItem.SubitemGroups subitemGroups, List<TransactionRecord> list) {
        // Charge, invoice, value and list are each null-checked with a computed string as in
        // isBuyAllowed; subitemGroups is not checked but is dereferenced below, so it must be
        // non-null.
        char[] chars = new char[10];
        chars[0] = (char) (0xffffbca7 ^ 0xffffbcc3);
        chars[5] = (char) (chars[0] ^ 0x25);
        chars[4] = (char) (chars[5] ^ 0x35);
        chars[8] = (char) (chars[4] ^ 0x11);
        chars[1] = (char) (chars[5] ^ 0x24);
        chars[6] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[9] = (char) (chars[0] ^ 0x10);
        chars[7] = (char) (chars[6] ^ 0);
        Checks.requireNonNullParam(charge, new String(chars).intern());
        char[] chars195 = new char[5];
        chars195[4] = (char) (0xffffb738 ^ 0xffffb74c);
        chars195[2] = (char) (chars195[4] ^ 4);
        chars195[0] = (char) (chars195[4] ^ 0x10);
        chars195[3] = (char) (chars195[0] ^ 0xb);
        chars195[1] = (char) (chars195[3] ^ 0xa);
        Checks.requireNonNullParam(invoice, new String(chars195).intern());
        char[] chars211 = new char[11];
        chars211[7] = (char) (0x1c2b ^ 0x1c7e);
        chars211[10] = (char) (chars211[7] ^ 0x26);
        chars211[5] = (char) (chars211[10] ^ 0x10);
        chars211[1] = (char) (chars211[5] ^ 6);
        chars211[9] = (char) (chars211[10] ^ 0x1f);
        chars211[8] = (char) (chars211[9] ^ 0x1e);
        chars211[4] = (char) (chars211[1] ^ 0xc);
        chars211[2] = (char) (chars211[5] ^ 0x11);
        chars211[6] = (char) (chars211[8] ^ 0x17);
        chars211[0] = (char) (chars211[4] ^ 0x1a);
        chars211[3] = (char) (chars211[8] ^ 4);
        Checks.requireNonNullParam(value, new String(chars211).intern());
        char[] chars184 = new char[11];
        chars184[10] = (char) (0xffffa8b3 ^ 0xffffa8c0);
        chars184[3] = (char) (chars184[10] ^ 0x31);
        chars184[5] = (char) (chars184[3] ^ 0x2e);
        chars184[1] = (char) (chars184[10] ^ 6);
        chars184[6] = (char) (chars184[5] ^ 0xd);
        chars184[0] = (char) (chars184[6] ^ 0x12);
        chars184[9] = (char) (chars184[3] ^ 0x27);
        chars184[4] = (char) (chars184[6] ^ 0);
        chars184[8] = (char) (chars184[5] ^ 0xf);
        chars184[2] = (char) (chars184[10] ^ 0x11);
        chars184[7] = (char) (chars184[4] ^ 0xf);
        Checks.requireNonNullParam(list, new String(chars184).intern());
        // Copied to a local and checked because the lookup below goes through its valueRepo.
        DepotRepository accountRepository = this.accountRepository;
        char[] chars218 = new char[12];
        chars218[6] = (char) (0xffff904a ^ 0xffff902f);
        chars218[8] = (char) (chars218[6] ^ 0x13);
        chars218[7] = (char) (chars218[6] ^ 0x17);
        chars218[1] = (char) (chars218[6] ^ 0);
        chars218[0] = (char) (chars218[8] ^ 0x12);
        chars218[11] = (char) (chars218[7] ^ 0x17);
        chars218[5] = (char) (chars218[8] ^ 0x25);
        chars218[3] = (char) (chars218[1] ^ 0xa);
        chars218[2] = (char) (chars218[8] ^ 6);
        chars218[4] = (char) (chars218[3] ^ 0x1b);
        chars218[9] = (char) (chars218[5] ^ 0x3a);
        chars218[10] = (char) (chars218[6] ^ 6);
        Checks.requireNonNullParam(accountRepository, new String(chars218).intern());
        // blocked and allowed start as 0 and true, so every path that skips the eligibility call
        // returns true.
        int size = subitemGroups.charges.size();
        int blocked = 0;
        boolean allowed = true;
        // The nested checks only run when the position has at most one charge and at most one
        // portfolio entry; with two charges the condition yields 1, the block is skipped and the
        // method returns true without asking OrderEligibility.
        if ((size <= 1 && subitemGroups.portfolioEntries.size() <= 1 ? 0 : 1) == 0) {
            // Only a normal HBCI depot gets the repository test; other depot types go straight to
            // the eligibility call.
            if (DepotAccounts.resolveDepotType(invoice).isNormalHbciDepot()) {
                long chargeId = charge.id;
                // When the query for this charge id returns more than one entry, blocked is set
                // and the eligibility call is skipped, so the method returns true; with one or no
                // entry the decision falls to isBondSaleAllowed.
                if ((accountRepository.valueRepo.queryById(chargeId).size() > 1 ? 1 : 0) != 0) {
                    blocked = 1;
                }
            }
            if (blocked == 0) {
                // Reached only for a single-charge, single-entry position without the repository
                // condition above; its result becomes the return value.
                allowed = OrderEligibility.isBondSaleAllowed(invoice, bankCodeEntry, value, charge, list);
            }
        }
        return allowed;
    }

    @Override
    public final void handleAction(Invoice invoice, Charge charge, TransactionRecord transactionRecord, SfmConfiguration.BankCodeEntry bankCodeEntry) {
        // Invoice and charge are null-checked with computed strings; transactionRecord and
        // bankCodeEntry may be null here and are only checked in the ordinal 2 branch.
        char[] chars = new char[5];
        chars[2] = (char) (0xffff91cb ^ 0xffff91bb);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[4] = (char) (chars[3] ^ 0x1b);
        Checks.requireNonNullParam(invoice, new String(chars).intern());
        char[] chars203 = new char[10];
        chars203[5] = (char) (0xffffb41a ^ 0xffffb45b);
        chars203[3] = (char) (chars203[5] ^ 0x2e);
        chars203[1] = (char) (chars203[3] ^ 0xa);
        chars203[9] = (char) (chars203[5] ^ 0x35);
        chars203[8] = (char) (chars203[9] ^ 0x11);
        chars203[0] = (char) (chars203[8] ^ 1);
        chars203[6] = (char) (chars203[8] ^ 0x16);
        chars203[7] = (char) (chars203[0] ^ 0x17);
        chars203[2] = (char) (chars203[5] ^ 0x31);
        chars203[4] = (char) (chars203[3] ^ 0x1b);
        Checks.requireNonNullParam(charge, new String(chars203).intern());
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        // The switch uses the enum ordinal, so the branches follow DepotType's declaration order:
        // reordering that enum changes which depot types take each path.
        int ordinal = depotType.ordinal();
        EventSink2 actionDispatcher = this.actionDispatcher;
        switch (ordinal) {
            case 3:
            case 4:
                {
                    // The session listener is notified before the availability check, so it runs
                    // whether the action is then cancelled or navigated.
                    this.sessionManager.onResume(invoice);
                    ActionAvailability depotDialogs = this.depotDialogs;
                    // A supported invoice cancels through the event sink and leaves the switch
                    // without resolving URLs or calling the navigator.
                    if (depotDialogs.isSupported(invoice)) {
                        actionDispatcher.onCancel();
                        break;
                    }
                    // Resolves a pair for a SELL action; both parts are cast to String, so they
                    // must be strings or null, and the last onBatch argument is always null here.
                    Pair2 buttonLabels = depotDialogs.resolveUrls(invoice, charge, ActionAvailability.ActionKind.SELL);
                    this.navigator.onBatch(invoice, charge, (String) buttonLabels.first, (String) buttonLabels.second, null);
                    break;
                }
            case 2:
                {
                    // Both the bank configuration and the transaction record are needed to build
                    // the descriptor; if either is null the method returns silently with no event.
                    if (bankCodeEntry == null) {
                        return;
                    }
                    if (transactionRecord == null) {
                        return;
                    }
                    // The description is built from the bank's bond sale URL, the invoice, charge
                    // and transaction, using the six listed asset fields in that order; the null
                    // and 80 arguments are fixed.
                    String description = DepotLabelBuilder.buildDescription(bankCodeEntry.getDwpBondSaleUrl(), invoice,
                            AppUtils2.listOf(new AssetField[]{AssetField.ISIN, AssetField.WKN, AssetField.DEPOT_NUMBER, AssetField.BANK_CODE, AssetField.QUANTITY, AssetField.ACCOUNT_ID}), charge, transactionRecord, null, 80);
                    long invoiceId = invoice.invoiceId;
                    String servletURL = bankCodeEntry.getServletURL();
                    Object[] formatArgs = new Object[0];
                    // The button label comes from the string resources with an empty
                    // format-argument array.
                    String sellBondButtonLabel = this.stringProvider.getString2(R.string.depot_asset_button_sell, formatArgs);
                    OrderType kind = OrderType.SELL;
                    // The descriptor carries description, invoice id, label, SELL kind and servlet
                    // URL plus the fixed true and 64 values, and is delivered through onSuccess.
                    actionDispatcher.onSuccess(new Descriptor3.LabeledDescriptor(description, invoiceId, sellBondButtonLabel, kind, servletURL, true, 64));
                    break;
                }
            // Any other depot type ordinal produces no event at all.
            default:
                break;
        }
    }

    @Override
    public final boolean isSavingPlanAllowed(Invoice invoice, Charge charge, SfmConfiguration.BankCodeEntry bankCodeEntry, Map value) {
        // Value and charge are null-checked like the other methods; invoice and bankCodeEntry pass
        // unchecked to OrderEligibility.isSavingPlanAllowed, whose result is returned unchanged.
        char[] chars = new char[11];
        chars[0] = (char) (0x5d69 ^ 0x5d1a);
        chars[2] = (char) (chars[0] ^ 1);
        chars[4] = (char) (chars[0] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x1f);
        chars[9] = (char) (chars[0] ^ 0x1f);
        chars[8] = (char) (chars[3] ^ 4);
        chars[5] = (char) (chars[8] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x13);
        chars[6] = (char) (chars[0] ^ 0x16);
        chars[7] = (char) (chars[1] ^ 0x30);
        chars[10] = (char) (chars[2] ^ 1);
        Checks.requireNonNullParam(value, new String(chars).intern());
        char[] chars207 = new char[10];
        chars207[9] = (char) (0xffff891d ^ 0xffff8969);
        chars207[2] = (char) (chars207[9] ^ 4);
        chars207[0] = (char) (chars207[2] ^ 0x14);
        chars207[8] = (char) (chars207[9] ^ 0x11);
        chars207[4] = (char) (chars207[9] ^ 0);
        chars207[3] = (char) (chars207[2] ^ 0x1f);
        chars207[6] = (char) (chars207[4] ^ 7);
        chars207[5] = (char) (chars207[3] ^ 0x2e);
        chars207[7] = (char) (chars207[4] ^ 7);
        chars207[1] = (char) (chars207[0] ^ 1);
        Checks.requireNonNullParam(charge, new String(chars207).intern());
        return OrderEligibility.isSavingPlanAllowed(invoice, charge, bankCodeEntry, value);
    }

    @Override
    public final boolean hasSupportedVariant(Invoice invoice) {
        // The answer depends only on the UI variant of the invoice's resolved depot type.
        UIVariant variant = DepotAccounts.resolveDepotType(invoice).getUiVariant();
        boolean supported = true;
        switch (variant) {
            // For the two HBCI variants the invoice must match that variant's SELL feature through
            // DepotAccounts.matchesName.
            case DEKA_HBCI:
                supported = DepotAccounts.matchesName(invoice, DekaFeature.SELL);
                break;
            case SPARKASSE_HBCI:
                supported = DepotAccounts.matchesName(invoice, HbciFeature.SELL);
                break;
            // Both REST variants keep the initial true without any further check.
            case DEKA_REST:
            case S_BROKER_REST:
                break;
            // Every other variant, including any new UIVariant constant, is reported as
            // unsupported.
            default:
                supported = false;
                break;
        }
        return supported;
    }
}
