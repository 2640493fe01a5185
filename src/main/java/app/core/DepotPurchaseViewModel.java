/*
 * Decides which pending depot accounts can be used for a securities purchase and starts that
 * purchase. It routes each account by its DepotType to a URL source, either the bank-code
 * configuration or the account-info resolver, and hands the resulting link to a
 * DepotResultHandler. Collaborators are wrapped through FintsCodec.createCodec and read only via
 * getValue. startPurchaseProcessForDepots is the entry point. It resets the selection, then either
 * launches a chooser coroutine for several accounts or calls startPurchaseProcessForDepot for one.
 * That method runs the subclass hooks updateDepot and prepareProcess first, then shows an SMS-TAN
 * warning, launches an async purchase, or calls buyForDepot directly.
 */
package app.core;

import android.content.Context;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply updateDepot and prepareProcess. Everything else here is final and shared.
 */
public abstract class DepotPurchaseViewModel extends StateHolder implements KoinHost {

    /**
     * Same object as selectionEvents, so observers of this field see every value posted through
     * selectionEvents.
     */
    public final ChangeNotifyingLiveData selections;
    public final ChangeNotifyingLiveData<DepotSelection> selectionEvents;

    /**
     * All five collaborators are wrapped with the same SYNCHRONIZED mode. Each provider receives
     * this view model, which exposes its registry through getKoin.
     */
    public DepotPurchaseViewModel() {
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        bankCodeLookup = FintsCodec.createCodec(lazyMode, new BankCodeLookupProvider(this));
        depotRepository = FintsCodec.createCodec(lazyMode, new AccountRepositoryProvider(this));
        accountInfo = FintsCodec.createCodec(lazyMode, new AccountInfoProvider(this));
        depotResultHandler = FintsCodec.createCodec(lazyMode, new DepotResultHandlerProvider(this));
        purchaseService = FintsCodec.createCodec(lazyMode, new PurchaseServiceProvider(this));
        // A single instance is assigned to both public fields, so one post reaches both views.
        ChangeNotifyingLiveData<DepotSelection> changeNotifyingLiveData = new ChangeNotifyingLiveData<>();
        this.selectionEvents = changeNotifyingLiveData;
        this.selections = changeNotifyingLiveData;
    }

    /**
     * Declared after the constructor, but Java still requires each final field to be assigned
     * there, and it is.
     */
    public final ValueProvider3 bankCodeLookup;
    public final ValueProvider3 depotRepository;
    public final ValueProvider3 accountInfo;
    public final ValueProvider3 depotResultHandler;
    public final ValueProvider3 purchaseService;

    /**
     * Produces the four-character name passed to Checks.requireNonNullParam for redirectUrl. Only
     * chars[0] depends on key; every other character is XOR-chained from it.
     */
    private static char[] decodeFourChars(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x6467 ^ key);
        chars[2] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[3] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    /**
     * Produces the nine-character name passed to Checks.requireNonNullParam for accounts. Only
     * chars[4] depends on key; the rest are XOR-chained from it.
     */
    private static char[] decodeNineChars(int key) {
        char[] chars = new char[9];
        chars[4] = (char) (0xffff935b ^ key);
        chars[2] = (char) (chars[4] ^ 4);
        chars[5] = (char) (chars[2] ^ 0x3c);
        chars[7] = (char) (chars[5] ^ 0x3f);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[1] = (char) (chars[5] ^ 0x29);
        chars[6] = (char) (chars[7] ^ 0x1a);
        chars[8] = (char) (chars[6] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 0x28);
        return chars;
    }

    /**
     * Holds no per-instance state. Every call delegates to the shared KoinProvider resolution.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Returns, in repository order, the pending accounts whose depot type has the URLs needed to
     * buy. The original list elements are added, not copies. An empty pending list gives an empty
     * result.
     */
    public final ArrayList getBuyableDepots() {
        List accounts = ((DepotRepository) depotRepository.getValue()).getPending();
        ArrayList buyable = new ArrayList();
        for (Object next : accounts) {
            Invoice account = (Invoice) next;
            String reference = account.reference;
            SfmConfiguration.BankCodeEntry configuration = null;
            // A null reference leaves configuration null, which makes the DWP, DEKA_BANK and both
            // S_BROKER_HBCI cases fail.
            if (reference != null) {
                configuration = ((BankCodeRepository) bankCodeLookup.getValue()).lookup(reference);
            }
            // Positions are loaded and stored on every pending account, even ones that end up not
            // buyable. This happens before resolveDepotType runs.
            account.setItems(((DepotRepository) depotRepository.getValue()).loadPositions(account));
            DepotType depotType = DepotAccounts.resolveDepotType(account);
            boolean canBuy = false;
            switch (depotType) {
                // DWP needs three things: the PRIMARY product key, a non-null DWP bond-buy URL,
                // and a servlet URL of length above zero.
                case DWP:
                    if (DepotAccounts.matchesProductKey(account, ProductKey.PRIMARY)) {
                        String bondBuyUrl = null;
                        if (configuration != null) {
                            bondBuyUrl = configuration.getDwpBondBuyUrl();
                        }
                        if (bondBuyUrl != null) {
                            String servletURL = configuration.getServletURL();
                            if (servletURL.length() > 0) {
                                canBuy = true;
                            }
                        }
                    }
                    break;
                // DEKA_BANK follows the same pattern as DWP, but matches the account name against
                // DekaFeature.SELL and uses the Deka bond-buy URL.
                case DEKA_BANK:
                    if (DepotAccounts.matchesName(account, DekaFeature.SELL)) {
                        String bondBuyUrl2 = null;
                        if (configuration != null) {
                            bondBuyUrl2 = configuration.getDekaBondBuyUrl();
                        }
                        if (bondBuyUrl2 != null) {
                            String servletURL2 = configuration.getServletURL();
                            if (servletURL2.length() > 0) {
                                canBuy = true;
                            }
                        }
                    }
                    break;
                // DEKA_DE is buyable with no configuration check at all.
                case DEKA_DE:
                    canBuy = true;
                    break;
                // Both HBCI variants only reject a null sbroker URL here. buyForDepot later builds
                // no label when that URL is empty.
                case S_BROKER_HBCI_SDP:
                case S_BROKER_HBCI_SCD:
                    String sbrokerUrl = null;
                    if (configuration != null) {
                        sbrokerUrl = configuration.getSbrokerUrl();
                    }
                    if (sbrokerUrl != null) {
                        canBuy = true;
                    }
                    break;
                // S_BROKER_REST ignores the bank configuration. Both REST_URL and
                // REST_FALLBACK_URL from the account info must resolve to non-blank strings.
                case S_BROKER_REST:
                    KeyPair accountInfo = ((ViewModelProvider) this.accountInfo.getValue()).provide();
                    Resolver info = accountInfo.first;
                    String primary = Resolver.ResolverHelper.resolve(info, FieldKey.REST_URL);
                    boolean restReady = !StringUtils.isBlank(primary);
                    if (restReady) {
                        String fallback = Resolver.ResolverHelper.resolve(info, FieldKey.REST_FALLBACK_URL);
                        boolean fallbackReady = !StringUtils.isBlank(fallback);
                        if (fallbackReady) {
                            canBuy = true;
                        }
                    }
                    break;
                // Any other depot type is never offered for purchase.
                default:
                    canBuy = false;
                    break;
            }
            if (canBuy) {
                buyable.add(next);
            }
        }
        return buyable;
    }

    /**
     * Hook run by startPurchaseProcessForDepot after updateDepot and before the account null check
     * and purchase dispatch.
     */
    public abstract void prepareProcess();

    /**
     * Builds the purchase link for the account's depot type and passes it, with the invoice id, to
     * the DepotResultHandler. S_BROKER_REST goes to onResult with redirectUrl. Every other type
     * goes to onResultWithFallback with the servlet URL.
     */
    public final void buyForDepot(Invoice account, String redirectUrl) {
        String reference = account.reference;
        SfmConfiguration.BankCodeEntry configuration = null;
        if (reference != null) {
            configuration = ((BankCodeRepository) bankCodeLookup.getValue()).lookup(reference);
        }
        DepotType depotType = DepotAccounts.resolveDepotType(account);
        // Stays empty for unknown types, and for HBCI accounts whose configuration is null or
        // whose sbroker URL is empty.
        String label = "";
        List<AssetField> fields;
        Charge charge;
        switch (depotType) {
            // A missing DWP URL becomes an empty string, so buildDescription always gets a
            // non-null base URL. Account number and bank code are the fields added.
            case DWP:
                String bondUrl = null;
                if (configuration != null) {
                    bondUrl = configuration.getDwpBondBuyUrl();
                }
                if (bondUrl == null) {
                    bondUrl = "";
                }
                fields = AppUtils2.listOf(AssetField.ACCOUNT_NUMBER, AssetField.BANK_CODE);
                // Only redirectUrl and the trailing -5 are set. The same Charge is built in each
                // case that calls buildDescription.
                charge = new Charge(0, 0, redirectUrl, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        false, false, false, false, null, null, null, null, null,
                        null, null, null, -5);
                // The last argument is 112 for DWP, DEKA_BANK and DEKA_DE, and 48 for the HBCI
                // cases.
                label = DepotLabelBuilder.buildDescription(bondUrl, account, fields, charge, null, null, 112);
                break;
            // Mirrors DWP, using the Deka bond-buy URL from the same configuration entry.
            case DEKA_BANK:
                String dekaUrl = null;
                if (configuration != null) {
                    dekaUrl = configuration.getDekaBondBuyUrl();
                }
                if (dekaUrl == null) {
                    dekaUrl = "";
                }
                fields = AppUtils2.listOf(AssetField.ACCOUNT_NUMBER, AssetField.BANK_CODE);
                charge = new Charge(0, 0, redirectUrl, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        false, false, false, false, null, null, null, null, null,
                        null, null, null, -5);
                label = DepotLabelBuilder.buildDescription(dekaUrl, account, fields, charge, null, null, 112);
                break;
            // The base URL comes from the DEKA_URL field of the account info rather than the bank
            // configuration. Only the depot-type field is added.
            case DEKA_DE:
                Resolver accountInfo = ((ViewModelProvider) this.accountInfo.getValue()).provide().first;
                String dekaDeUrl = Resolver.ResolverHelper.resolve(accountInfo, FieldKey.DEKA_URL);
                fields = AppUtils2.toSingletonList(AssetField.DEPOT_TYPE);
                charge = new Charge(0, 0, redirectUrl, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        false, false, false, false, null, null, null, null, null,
                        null, null, null, -5);
                label = DepotLabelBuilder.buildDescription(dekaDeUrl, account, fields, charge, null, null, 112);
                break;
            case S_BROKER_HBCI_SDP:
            case S_BROKER_HBCI_SCD:
                // Built before the configuration checks, so it exists even when no label is
                // produced.
                charge = new Charge(0, 0, redirectUrl, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        false, false, false, false, null, null, null, null, null,
                        null, null, null, -5);
                if (configuration != null) {
                    String sbrokerUrl = configuration.getSbrokerUrl();
                    if (sbrokerUrl.length() != 0) {
                        // Maps the variant to the type id passed to buildDescription:
                        // S_BROKER_HBCI_SDP gives 63, S_BROKER_HBCI_SCD gives 53.
                        int typeId = -1;
                        DepotType depotTypeInner = DepotAccounts.resolveDepotType(account);
                        switch (depotTypeInner) {
                            case S_BROKER_HBCI_SDP:
                                typeId = 63;
                                break;
                            case S_BROKER_HBCI_SCD:
                                typeId = 53;
                                break;
                            default:
                                typeId = -1;
                                break;
                        }
                        String sbrokerUrl2 = configuration.getSbrokerUrl();
                        // HBCI links carry owner, bank code and depot number, unlike the DWP and
                        // Deka links.
                        fields = AppUtils2.listOf(AssetField.OWNER, AssetField.BANK_CODE, AssetField.DEPOT_NUMBER);
                        label = DepotLabelBuilder.buildDescription(sbrokerUrl2, account, fields, charge, null, typeId, 48);
                    }
                }
                break;
            case S_BROKER_REST:
                Resolver accountInfo2 = ((ViewModelProvider) this.accountInfo.getValue()).provide().first;
                // For REST the label is the resolved REST_URL itself, with no builder involved.
                label = Resolver.ResolverHelper.resolve(accountInfo2, FieldKey.REST_URL);
                break;
            default:
                label = "";
                break;
        }
        // The depot type is resolved again to choose the handler method.
        DepotType depotType2 = DepotAccounts.resolveDepotType(account);
        switch (depotType2) {
            case S_BROKER_REST:
                ((DepotResultHandler) depotResultHandler.getValue()).onResult(account.invoiceId, label, redirectUrl);
                break;
            default:
                // Falls back to an empty string when the configuration or its servlet URL is
                // missing.
                String servletUrl = "";
                if (configuration != null) {
                    String cfgServlet = configuration.getServletURL();
                    if (cfgServlet != null) {
                        servletUrl = cfgServlet;
                    }
                }
                ((DepotResultHandler) depotResultHandler.getValue()).onResultWithFallback(account.invoiceId, label, servletUrl);
                break;
        }
    }

    /**
     * Runs updateDepot and prepareProcess before the null check on account, so both hooks are
     * called even when account is null. After that, exactly one of three paths runs: the SMS-TAN
     * warning, an async purchase coroutine, or a synchronous buyForDepot.
     */
    public final void startPurchaseProcessForDepot(Invoice account, Context context, String redirectUrl, boolean async) {
        updateDepot(account);
        prepareProcess();
        // Builds the parameter name reported by the null check on account.
        char[] chars = new char[5];
        chars[2] = (char) (0x5686 ^ 0x56f6);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[4] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x14);
        Checks.requireNonNullParam(account, new String(chars).intern());
        DepotRepository depotRepo = (DepotRepository) depotRepository.getValue();
        // When hasSpecialType is true, only the SMS-TAN warning is shown and no purchase is
        // started.
        boolean hasSms = depotRepo.hasSpecialType(account);
        if (hasSms) {
            SmsTanWarnings.showSmsTanWarning(context);
        } else if (async) {
            Dispatcher3 defaultPolicy = SharedDefaults.defaultPolicy;
            // The async path runs buyForDepot's work inside PurchaseForDepotCoroutine on
            // AppState.dispatcher, with the same account and redirectUrl.
            LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0, new PurchaseForDepotCoroutine(this, account, redirectUrl, null), 3);
        } else {
            buyForDepot(account, redirectUrl);
        }
    }

    /**
     * Only accounts and redirectUrl are null-checked; context is passed on as given. Zero accounts
     * does nothing beyond resetting the selection.
     */
    public final void startPurchaseProcessForDepots(List<Invoice> accounts, String redirectUrl, Context context) {
        char[] firstChars = decodeNineChars(124 - 1028552616 ^ 0xae0e1bfb);
        Checks.requireNonNullParam(accounts, new String(firstChars).intern());
        char[] secondChars = decodeFourChars(1030336180 + 610121089 - 39);
        Checks.requireNonNullParam(redirectUrl, new String(secondChars).intern());
        // Posts null before any branch, so a previous selection is cleared even when the list is
        // empty.
        selectionEvents.postValueIfChanged(null);
        int count = accounts.size();
        // With two or more accounts, the user chooses through a dialog built by
        // PurchaseForDepotsCoroutine.
        if (count > 1) {
            ConfigProvider globalConfig = SecurityHelper.getCachedValue(this);
            Dispatcher3 defaultPolicy = SharedDefaults.defaultPolicy;
            LazyFactory.launch(globalConfig, AppState.dispatcher, 0, new PurchaseForDepotsCoroutine(this, accounts, redirectUrl, context, null), 2);
        } else if (count == 1) {
            // A one-element list skips the dialog and uses the synchronous path (async false) for
            // that account.
            Invoice first = ListUtils.first(accounts);
            startPurchaseProcessForDepot(first, context, redirectUrl, false);
        }
    }

    /**
     * Hook run first by startPurchaseProcessForDepot, with the account about to be purchased.
     */
    public abstract void updateDepot(Invoice account);

    /**
     * Pairs a label with a list of depot accounts. Equality and hashing use both fields.
     */
    public static final class DepotSelection {
        public final List<Invoice> depots;
        public final String label;

        /**
         * Stores the given list reference without copying it, so later changes to that list show
         * through depots.
         */
        public DepotSelection(String label, ArrayList depots) {
            this.depots = depots;
            this.label = label;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DepotSelection)) {
                return false;
            }

            DepotSelection selection = (DepotSelection) other;
            List<Invoice> otherDepots = selection.depots;
            // Lists are compared first, then labels. Both comparisons go through
            // Checks.nullSafeEquals.
            if (!Checks.nullSafeEquals(depots, otherDepots)) {
                return false;
            }
            if (!Checks.nullSafeEquals(label, selection.label)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as depots.hashCode() * 31 + label.hashCode(). For an empty
            // list, whose hash is 1, this gives 31 + label.hashCode().
            int depotsHash = depots.hashCode();
            int result = depotsHash * 31;
            result = result + label.hashCode();
            return result;
        }

        /**
         * Output is a fixed prefix, the depots list, a fixed separator, the label, and one closing
         * character, in that order.
         */
        @Override
        public final String toString() {
            char[] prefix = new char[34];
            prefix[0] = (char) (0xffffa207 ^ 0xffffa257);
            prefix[1] = (char) (prefix[0] ^ 0x25);
            prefix[16] = (char) (prefix[1] ^ 0x1a);
            prefix[12] = (char) (prefix[1] ^ 0x5d);
            prefix[15] = (char) (prefix[16] ^ 0x1f);
            prefix[19] = (char) (prefix[0] ^ 7);
            prefix[7] = (char) (prefix[15] ^ 0x15);
            prefix[17] = (char) (prefix[0] ^ 0x24);
            prefix[32] = (char) (prefix[19] ^ 0x33);
            prefix[2] = (char) (prefix[15] ^ 2);
            prefix[22] = (char) (prefix[2] ^ 0x1a);
            prefix[31] = (char) (prefix[17] ^ 0x11);
            prefix[18] = (char) (prefix[17] ^ 7);
            prefix[9] = (char) (prefix[32] ^ 5);
            prefix[10] = (char) (prefix[32] ^ 0x10);
            prefix[3] = (char) (prefix[0] ^ 0x33);
            prefix[21] = (char) (prefix[31] ^ 0x11);
            prefix[28] = (char) (prefix[15] ^ 0x11);
            prefix[11] = (char) (prefix[21] ^ 0x15);
            prefix[25] = (char) (prefix[3] ^ 0x1a);
            prefix[5] = (char) (prefix[12] ^ 0x49);
            prefix[20] = (char) (prefix[21] ^ 0x1d);
            prefix[33] = (char) (prefix[15] ^ 0x4d);
            prefix[30] = (char) (prefix[22] ^ 4);
            prefix[23] = (char) (prefix[11] ^ 0x23);
            prefix[29] = (char) (prefix[30] ^ 0xe);
            prefix[8] = (char) (prefix[23] ^ 6);
            prefix[27] = (char) (prefix[16] ^ 1);
            prefix[24] = (char) (prefix[21] ^ 1);
            prefix[4] = (char) (prefix[3] ^ 0xb);
            prefix[13] = (char) (prefix[23] ^ 0x26);
            prefix[14] = (char) (prefix[27] ^ 0xb);
            prefix[6] = (char) (prefix[27] ^ 0x1d);
            prefix[26] = (char) (prefix[14] ^ 0x20);
            StringBuilder sb = new StringBuilder(new String(prefix).intern())
                .append(depots);
            char[] separator = new char[7];
            separator[4] = (char) (0xffffc513 ^ 0xffffc57a);
            separator[1] = (char) (separator[4] ^ 0x49);
            separator[3] = (char) (separator[4] ^ 0x1a);
            separator[0] = (char) (separator[4] ^ 0x45);
            separator[2] = (char) (separator[4] ^ 0);
            separator[6] = (char) (separator[2] ^ 0x54);
            separator[5] = (char) (separator[4] ^ 7);
            sb.append(new String(separator).intern());
            sb.append(label);
            char[] suffix = {(char) (0xffffcb74 ^ 0xffffcb5d)};
            sb.append(new String(suffix).intern());
            return sb.toString();
        }
    }
}
