/*
 * Adapts a set of injected collaborators to two interfaces: most interface methods forward to one
 * collaborator or combine a few of their results into a boolean. A boolean preference is held in
 * enabledProperty under the single PropertyRef in PROPERTIES; clear writes false into it and
 * isOpen reads it back. createError turns an invoice's bank code into an Either, producing a Left
 * at the first missing piece and a Right carrying an AuthToken when both URLs resolve. The mutable
 * fields ready and state gate isReady: setVisible sets ready and resume increments state. Strings
 * needed at runtime are rebuilt from XOR chains over char arrays and interned before use.
 */
package app.core;

import android.content.Intent;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;

/**
 * The only constructor assigns every collaborator field, and those fields are final, so after
 * construction only ready and state can change.
 */
public final class BankSyncController implements SelectionTracker2, Observable {
    /**
     * Holds exactly one reference, built in the static initializer; clear and isOpen both pass
     * PROPERTIES[0] to enabledProperty, so the read and the write use the same key.
     */
    public static final PropertyRef<Object>[] PROPERTIES;

    // Property reference used by the delegated boolean preference
    static {
        // One PropertyRef is built from the owner class, a 24-character name and a 27-character
        // signature, and then published through PROPERTIES.
        PropertyRef[] properties = new PropertyRef[1];
        Class<BankSyncController> ownerClass = BankSyncController.class;
        // Each slot is set by XOR with a slot filled on an earlier line, starting from index 13.
        // Moving a line above the one that fills its source slot would read the default zero char
        // and change the name. All 24 slots are written.
        char[] nameChars = new char[24];
        nameChars[13] = (char) (0xffffd3bc ^ 0xffffd3d2);
        nameChars[15] = (char) (nameChars[13] ^ 0xb);
        nameChars[16] = (char) (nameChars[13] ^ 0x1c);
        nameChars[10] = (char) (nameChars[16] ^ 0);
        nameChars[7] = (char) (nameChars[16] ^ 2);
        nameChars[2] = (char) (nameChars[16] ^ 0x36);
        nameChars[1] = (char) (nameChars[2] ^ 0x37);
        nameChars[8] = (char) (nameChars[10] ^ 6);
        nameChars[11] = (char) (nameChars[16] ^ 0x30);
        nameChars[0] = (char) (nameChars[13] ^ 7);
        nameChars[14] = (char) (nameChars[13] ^ 0);
        nameChars[22] = (char) (nameChars[14] ^ 0xb);
        nameChars[18] = (char) (nameChars[22] ^ 0xb);
        nameChars[12] = (char) (nameChars[11] ^ 0x23);
        nameChars[23] = (char) (nameChars[0] ^ 0xd);
        nameChars[6] = (char) (nameChars[8] ^ 1);
        nameChars[5] = (char) (nameChars[1] ^ 1);
        nameChars[17] = (char) (nameChars[11] ^ 7);
        nameChars[19] = (char) (nameChars[17] ^ 0x24);
        nameChars[3] = (char) (nameChars[23] ^ 0xd);
        nameChars[9] = (char) (nameChars[7] ^ 0x1f);
        nameChars[21] = (char) (nameChars[9] ^ 3);
        nameChars[4] = (char) (nameChars[18] ^ 0x1d);
        nameChars[20] = (char) (nameChars[18] ^ 0xc);
        // intern returns the pooled instance, so equal contents built elsewhere share one String
        // object.
        String name = new String(nameChars).intern();
        // The same chained-XOR scheme is used, starting from index 22. Every one of the 27 slots
        // is written, and each slot is written only after its source slot.
        char[] signatureChars = new char[27];
        signatureChars[22] = (char) (0x17f4 ^ 0x1791);
        signatureChars[4] = (char) (signatureChars[22] ^ 0x16);
        signatureChars[1] = (char) (signatureChars[4] ^ 0);
        signatureChars[2] = (char) (signatureChars[1] ^ 0x37);
        signatureChars[13] = (char) (signatureChars[4] ^ 0x1d);
        signatureChars[15] = (char) (signatureChars[22] ^ 0);
        signatureChars[9] = (char) (signatureChars[15] ^ 0xa);
        signatureChars[10] = (char) (signatureChars[1] ^ 1);
        signatureChars[25] = (char) (signatureChars[10] ^ 0x5b);
        signatureChars[7] = (char) (signatureChars[9] ^ 0x1f);
        signatureChars[6] = (char) (signatureChars[1] ^ 6);
        signatureChars[16] = (char) (signatureChars[9] ^ 0x1d);
        signatureChars[26] = (char) (signatureChars[15] ^ 0x3f);
        signatureChars[23] = (char) (signatureChars[25] ^ 0x4d);
        signatureChars[0] = (char) (signatureChars[16] ^ 0x1b);
        signatureChars[20] = (char) (signatureChars[23] ^ 6);
        signatureChars[24] = (char) (signatureChars[2] ^ 0x6c);
        signatureChars[5] = (char) (signatureChars[0] ^ 0x1b);
        signatureChars[8] = (char) (signatureChars[25] ^ 0x5d);
        signatureChars[11] = (char) (signatureChars[2] ^ 6);
        signatureChars[3] = (char) (signatureChars[0] ^ 0);
        signatureChars[19] = (char) (signatureChars[16] ^ 0x13);
        signatureChars[21] = (char) (signatureChars[24] ^ 0x44);
        signatureChars[12] = (char) (signatureChars[26] ^ 0x3b);
        signatureChars[14] = (char) (signatureChars[16] ^ 0x1c);
        signatureChars[17] = (char) (signatureChars[16] ^ 0x37);
        signatureChars[18] = (char) (signatureChars[19] ^ 0xf);
        String signature = new String(signatureChars).intern();
        PropertyRef reference = new PropertyRef(ownerClass, name, signature);
        properties[0] = reference;
        PROPERTIES = properties;
    }

    /**
     * Backs isEnabled and finish: the first reads the toggle and the second writes false to it.
     */
    public final BooleanToggle session;

    /**
     * Receives subscribe, dispatch and observe unchanged after the argument checks.
     */
    public final Observable delegate;

    /**
     * stopAction calls reset and then createPage on it; setListener navigates to a listener's
     * title through it.
     */
    public final ViewNavigator navigator;

    /**
     * onEvent forwards here and flush calls clear on it.
     */
    public final DispatchCallback reporter;

    /**
     * isTracking pulls a pending Intent from it as an Either.
     */
    public final AppLauncher intentSource;

    /**
     * isPaused reads isExpanded on it, and isBlocked and isLocked call setExpanded(false) on it.
     */
    public final Expandable flags;

    public final KeyValueStore accounts;

    /**
     * Only its allPendingDepotsSupported result is used, in addAll.
     */
    public final Checker network;

    /**
     * requestAction subscribes to its updates stream.
     */
    public final DepotRepository scope;

    public final ServiceRepository clock;

    /**
     * isQueued reads its isActive result and addAll reads its isReady result.
     */
    public final RemoteSource status;

    /**
     * createError looks up each bank code here twice, once for each URL.
     */
    public final BankCodeRepository bankCodes;

    /**
     * Supplies the application passed to the network-availability check in isActive.
     */
    public final AppContextProvider preferences;

    /**
     * isQueued requires its isEmpty result to be true.
     */
    public final WatchlistDepotView loader;

    /**
     * Passed as the middle argument to AsyncExtensionsKt.run in startAction.
     */
    public final DualServiceProvider scheduler;

    /**
     * isPaused queries it with a key built at call time.
     */
    public final SecureStorage store;

    public final PreferenceProperty enabledProperty;
    /**
     * Assigned true in the constructor and never reassigned, so isAttached always returns true.
     */
    public final boolean enabled;
    /**
     * Starts true. setVisible overwrites it, and isReady requires it.
     */
    public boolean ready;
    /**
     * Starts at the int default 0. Only resume changes it, by one each call.
     */
    public int state;

    /**
     * themeSource is not stored; it is only wrapped in the ConstantProvider2 handed to
     * enabledProperty.
     */
    public BankSyncController(BooleanToggle session, Observable delegate, ViewNavigator navigator, DispatchCallback reporter, AppLauncher intentSource,
                              Expandable flags, KeyValueStore accounts, Checker network, DepotRepository scope, ServiceRepository clock, RemoteSource status, BankCodeRepository bankCodes,
                              AppContextProvider preferences, WatchlistDepotView loader, DualServiceProvider scheduler,
                              SecureStorage store, ThemeSource themeSource) {
        super();
        this.session = session;
        this.delegate = delegate;
        this.navigator = navigator;
        this.reporter = reporter;
        this.intentSource = intentSource;
        this.flags = flags;
        this.accounts = accounts;
        this.network = network;
        this.scope = scope;
        this.clock = clock;
        this.status = status;
        this.bankCodes = bankCodes;
        this.preferences = preferences;
        this.loader = loader;
        this.scheduler = scheduler;
        this.store = store;
        // Set before the preference is built, so isReady depends only on state until
        // setVisible(false) is called.
        this.ready = true;
        // InitialValueProvider receives this while the constructor is still running, so enabled is
        // not yet assigned at that point. The key comes from decodeKeyA. Its seed argument applies
        // subtraction before XOR, by Java precedence, and the value stays inside int range.
        enabledProperty = new PreferenceProperty(
                new InitialValueProvider(this),
                SupportRequestStep.INSTANCE,
                RequestAction.INSTANCE,
                new String(decodeKeyA(-80 - 2019736375 ^ 0xdbeb30d8)).intern(),
                JavaClassRefs.of(Boolean.class),
                new ConstantProvider2(themeSource)
        );
        enabled = true;
    }

    // Rebuilds an obfuscated string from the given seed
    private static char[] decodeKeyA(int seed) {
        // Allocates a fresh 51-char array on each call and fills index 18 first. The (char) cast
        // keeps only the low 16 bits of 0x74f3 ^ seed, so higher seed bits have no effect. Every
        // later slot is derived from an already-filled slot, and the caller wraps the array in a
        // new String before interning it.
        char[] keyA = new char[51];
        keyA[18] = (char) (0x74f3 ^ seed);
        keyA[12] = (char) (keyA[18] ^ 0x19);
        keyA[23] = (char) (keyA[18] ^ 0x1b);
        keyA[32] = (char) (keyA[23] ^ 0x1b);
        keyA[14] = (char) (keyA[32] ^ 0xb);
        keyA[37] = (char) (keyA[14] ^ 0xa);
        keyA[34] = (char) (keyA[18] ^ 0xd);
        keyA[33] = (char) (keyA[32] ^ 6);
        keyA[15] = (char) (keyA[32] ^ 0xd);
        keyA[50] = (char) (keyA[14] ^ 0x1d);
        keyA[24] = (char) (keyA[14] ^ 0x16);
        keyA[38] = (char) (keyA[14] ^ 0xb);
        keyA[8] = (char) (keyA[18] ^ 0x11);
        keyA[43] = (char) (keyA[38] ^ 0);
        keyA[6] = (char) (keyA[12] ^ 0xe);
        keyA[7] = (char) (keyA[18] ^ 0x1c);
        keyA[1] = (char) (keyA[18] ^ 0);
        keyA[45] = (char) (keyA[37] ^ 0x1d);
        keyA[46] = (char) (keyA[12] ^ 0xe);
        keyA[49] = (char) (keyA[7] ^ 0xb);
        keyA[11] = (char) (keyA[50] ^ 0x1b);
        keyA[47] = (char) (keyA[6] ^ 0);
        keyA[21] = (char) (keyA[15] ^ 0x10);
        keyA[25] = (char) (keyA[38] ^ 0xd);
        keyA[4] = (char) (keyA[45] ^ 0xb);
        keyA[28] = (char) (keyA[45] ^ 0x11);
        keyA[42] = (char) (keyA[37] ^ 0x1c);
        keyA[29] = (char) (keyA[12] ^ 0x18);
        keyA[41] = (char) (keyA[29] ^ 7);
        keyA[22] = (char) (keyA[38] ^ 0x1e);
        keyA[17] = (char) (keyA[1] ^ 0x1d);
        keyA[0] = (char) (keyA[41] ^ 4);
        keyA[26] = (char) (keyA[7] ^ 7);
        keyA[48] = (char) (keyA[23] ^ 0xd);
        keyA[2] = (char) (keyA[47] ^ 0);
        keyA[30] = (char) (keyA[1] ^ 6);
        keyA[35] = (char) (keyA[23] ^ 0xd);
        keyA[39] = (char) (keyA[11] ^ 0xa);
        keyA[20] = (char) (keyA[15] ^ 0x19);
        keyA[10] = (char) (keyA[38] ^ 1);
        keyA[13] = (char) (keyA[50] ^ 1);
        keyA[44] = (char) (keyA[18] ^ 0xd);
        keyA[31] = (char) (keyA[20] ^ 7);
        keyA[5] = (char) (keyA[25] ^ 0xd);
        keyA[36] = (char) (keyA[2] ^ 0xc);
        keyA[9] = (char) (keyA[29] ^ 0x16);
        keyA[40] = (char) (keyA[39] ^ 5);
        keyA[16] = (char) (keyA[32] ^ 2);
        keyA[27] = (char) (keyA[34] ^ 0xc);
        keyA[19] = (char) (keyA[28] ^ 0xb);
        keyA[3] = (char) (keyA[24] ^ 9);
        return keyA;
    }

    @Override
    public final boolean isEnabled() {
        // Reports the session toggle; after finish has written false to that toggle, this reads
        // the same toggle.
        return session.isEnabled();
    }

    @Override
    public final void onEvent(PortfolioNotificationCollector collector, PriceBreakdown priceBreakdown) {
        // Passes both arguments straight to reporter without inspecting them.
        reporter.onEvent(collector, priceBreakdown);
    }

    @Override
    public final void clear() {
        // Writes false under PROPERTIES[0], the same reference isOpen reads, so a later isOpen
        // sees the stored false.
        enabledProperty.set(this, PROPERTIES[0], false);
    }

    @Override
    public final ChipSelectionState subscribe(Transformer<? super DepotRequest3, Defaults2> callback) {
        // Builds a 9-char string by chained XOR from index 2 and passes it with callback to h62.f.
        // delegate.subscribe is then called, and its ChipSelectionState is returned unchanged.
        char[] chars = new char[9];
        chars[2] = (char) (0xffffa3a7 ^ 0xffffa3e4);
        chars[4] = (char) (chars[2] ^ 0x22);
        chars[0] = (char) (chars[2] ^ 0x2c);
        chars[6] = (char) (chars[2] ^ 0x24);
        chars[7] = (char) (chars[2] ^ 0x26);
        chars[8] = (char) (chars[0] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 0xf);
        chars[3] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[8] ^ 0xa);
        h62.f(callback, new String(chars).intern());
        return delegate.subscribe(callback);
    }

    @Override
    public final boolean isActive() {
        // Negates the availability check, so this returns true exactly when ConnectionHelper
        // reports no network for the application.
        return !ConnectionHelper.isNetworkAvailable(preferences.getApplication());
    }

    @Override
    public final void dispatch(DepotRequest3 callback) {
        delegate.dispatch(callback);
    }

    @Override
    public final void setListener(DisrupterArgs listener) {
        // Seven chars are derived from index 0. h62.f runs on the listener before its title field
        // is read for navigation.
        char[] chars = new char[7];
        chars[0] = (char) (0x2112 ^ 0x2171);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[6] = (char) (chars[0] ^ 0x17);
        h62.f(listener, new String(chars).intern());
        navigator.navigateTo(listener.title);
    }

    @Override
    public final boolean isReady() {
        // Requires both flags. For example, starting from state 0 with ready true, two resume
        // calls give state 2 and true; a third call gives 3 and false. Calling setVisible(false)
        // gives false at any state.
        return ready && state == 2;
    }

    @Override
    public final Either<Throwable, AuthToken> createError(Invoice invoice) {
        // The invoice and a 5-char string from decodeKeyE go to h62.f before invoice.reference is
        // read. The seed here is fully parenthesised, so the XOR runs before the subtraction.
        h62.f(invoice, new String(decodeKeyE((0x42ecc71c ^ 0x4b45ec51) - 97)).intern());
        String bankCode = invoice.reference;
        // With no bank code there is nothing to look up, so a Left with the decodeKeyD message
        // returns before the repository is touched.
        if (bankCode == null) {
            return new Either.Left<>(new Exception(new String(decodeKeyD((0x4acdecdd ^ 0x61bc7071) + 54)).intern()));
        }
        BankCodeRepository repository = bankCodes;
        SfmConfiguration.BankCodeEntry entry = repository.lookup(bankCode);
        // A missing entry and a null URL take the same path. Either one, or a URL rejected by
        // w84.v0, yields the decodeKeyC Left before any description is built.
        String url = entry != null ? entry.getDekaLuxUrl() : null;
        if (url == null || w84.v0(url)) {
            return new Either.Left<>(new Exception(new String(decodeKeyC(-3 - 2082178453 ^ 0x8b0b17c5)).intern()));
        }

        // Built only after the first URL passes. The field list holds just DEPOT_NUMBER, and the
        // three nulls and 120 are passed to DepotLabelBuilder.buildDescription as given.
        String description = DepotLabelBuilder.buildDescription(url, invoice, P224FieldAndListHelpers.listOf(AssetField.DEPOT_NUMBER), null, null, null, 120);
        // A second lookup with the same code supplies the servlet URL. If it yields null or fails
        // w84.v0, the decodeKeyB Left is returned and the description just built is discarded.
        SfmConfiguration.BankCodeEntry serviceEntry = repository.lookup(bankCode);
        String endpoint = serviceEntry != null ? serviceEntry.getServletURL() : null;
        if (endpoint == null || w84.v0(endpoint)) {
            return new Either.Left<>(new Exception(new String(decodeKeyB(615616133 + 3347760 - 44)).intern()));
        }
        // Reached only when the code exists and both URLs passed their checks. For example, a
        // reference with an entry holding both URLs ends here, while the same entry without a
        // servlet URL stops at the Left above.
        return new Either.Right<>(new AuthToken(invoice, description, endpoint));
    }

    private static char[] decodeKeyB(int seed) {
        // Same scheme as decodeKeyA with 47 slots: index 40 is filled from the low 16 bits of the
        // seed and the other slots chain from earlier ones.
        char[] keyB = new char[47];
        keyB[40] = (char) (0xffffa3f1 ^ seed);
        keyB[30] = (char) (keyB[40] ^ 0x19);
        keyB[41] = (char) (keyB[40] ^ 0x3b);
        keyB[37] = (char) (keyB[40] ^ 0x19);
        keyB[29] = (char) (keyB[30] ^ 4);
        keyB[2] = (char) (keyB[29] ^ 0x17);
        keyB[22] = (char) (keyB[30] ^ 0xf);
        keyB[46] = (char) (keyB[22] ^ 9);
        keyB[28] = (char) (keyB[29] ^ 0x17);
        keyB[17] = (char) (keyB[2] ^ 0x15);
        keyB[25] = (char) (keyB[28] ^ 6);
        keyB[35] = (char) (keyB[46] ^ 2);
        keyB[11] = (char) (keyB[35] ^ 8);
        keyB[4] = (char) (keyB[11] ^ 1);
        keyB[23] = (char) (keyB[17] ^ 9);
        keyB[44] = (char) (keyB[41] ^ 0x25);
        keyB[42] = (char) (keyB[29] ^ 0xa);
        keyB[10] = (char) (keyB[42] ^ 0x4f);
        keyB[26] = (char) (keyB[2] ^ 0x52);
        keyB[27] = (char) (keyB[41] ^ 0x20);
        keyB[21] = (char) (keyB[42] ^ 0xe);
        keyB[16] = (char) (keyB[17] ^ 9);
        keyB[33] = (char) (keyB[21] ^ 0x41);
        keyB[39] = (char) (keyB[40] ^ 0xd);
        keyB[7] = (char) (keyB[16] ^ 0x3b);
        keyB[32] = (char) (keyB[33] ^ 0x45);
        keyB[36] = (char) (keyB[10] ^ 0x4b);
        keyB[8] = (char) (keyB[7] ^ 0x27);
        keyB[31] = (char) (keyB[28] ^ 6);
        keyB[20] = (char) (keyB[7] ^ 0x36);
        keyB[1] = (char) (keyB[29] ^ 0);
        keyB[38] = (char) (keyB[17] ^ 0x2b);
        keyB[14] = (char) (keyB[17] ^ 0x14);
        keyB[5] = (char) (keyB[7] ^ 0x30);
        keyB[3] = (char) (keyB[39] ^ 3);
        keyB[6] = (char) (keyB[3] ^ 2);
        keyB[19] = (char) (keyB[35] ^ 0x45);
        keyB[9] = (char) (keyB[1] ^ 9);
        keyB[0] = (char) (keyB[46] ^ 0x14);
        keyB[12] = (char) (keyB[36] ^ 2);
        keyB[43] = (char) (keyB[35] ^ 0xb);
        keyB[34] = (char) (keyB[36] ^ 0xf);
        keyB[13] = (char) (keyB[34] ^ 0x17);
        keyB[18] = (char) (keyB[12] ^ 0x45);
        keyB[24] = (char) (keyB[6] ^ 0x1b);
        keyB[15] = (char) (keyB[12] ^ 0);
        keyB[45] = (char) (keyB[8] ^ 0x1b);
        return keyB;
    }

    private static char[] decodeKeyC(int seed) {
        // Same scheme with 53 slots, starting from index 42.
        char[] keyC = new char[53];
        keyC[42] = (char) (0x6dc6 ^ seed);
        keyC[12] = (char) (keyC[42] ^ 0x13);
        keyC[18] = (char) (keyC[12] ^ 0x11);
        keyC[28] = (char) (keyC[42] ^ 5);
        keyC[33] = (char) (keyC[28] ^ 0xd);
        keyC[47] = (char) (keyC[28] ^ 0x2d);
        keyC[8] = (char) (keyC[28] ^ 5);
        keyC[43] = (char) (keyC[33] ^ 2);
        keyC[15] = (char) (keyC[42] ^ 7);
        keyC[39] = (char) (keyC[12] ^ 0x58);
        keyC[26] = (char) (keyC[33] ^ 0);
        keyC[6] = (char) (keyC[39] ^ 0x44);
        keyC[2] = (char) (keyC[42] ^ 0x1b);
        keyC[37] = (char) (keyC[26] ^ 0x17);
        keyC[14] = (char) (keyC[2] ^ 2);
        keyC[40] = (char) (keyC[47] ^ 0x27);
        keyC[1] = (char) (keyC[40] ^ 1);
        keyC[29] = (char) (keyC[40] ^ 0xa);
        keyC[24] = (char) (keyC[8] ^ 0x47);
        keyC[22] = (char) (keyC[12] ^ 0x16);
        keyC[41] = (char) (keyC[37] ^ 0x11);
        keyC[7] = (char) (keyC[28] ^ 0xb);
        keyC[9] = (char) (keyC[40] ^ 5);
        keyC[48] = (char) (keyC[14] ^ 0x1d);
        keyC[30] = (char) (keyC[28] ^ 1);
        keyC[51] = (char) (keyC[37] ^ 0x1d);
        keyC[20] = (char) (keyC[24] ^ 0x5f);
        keyC[21] = (char) (keyC[2] ^ 0x19);
        keyC[5] = (char) (keyC[51] ^ 0x49);
        keyC[11] = (char) (keyC[14] ^ 7);
        keyC[25] = (char) (keyC[33] ^ 0x43);
        keyC[45] = (char) (keyC[43] ^ 0x14);
        keyC[16] = (char) (keyC[42] ^ 0x4b);
        keyC[36] = (char) (keyC[40] ^ 5);
        keyC[52] = (char) (keyC[26] ^ 4);
        keyC[32] = (char) (keyC[42] ^ 0x4b);
        keyC[27] = (char) (keyC[29] ^ 0xf);
        keyC[49] = (char) (keyC[20] ^ 0x1d);
        keyC[38] = (char) (keyC[14] ^ 0x17);
        keyC[44] = (char) (keyC[24] ^ 0x60);
        keyC[50] = (char) (keyC[42] ^ 0xd);
        keyC[4] = (char) (keyC[15] ^ 0x18);
        keyC[19] = (char) (keyC[2] ^ 3);
        keyC[34] = (char) (keyC[29] ^ 0x1c);
        keyC[35] = (char) (keyC[8] ^ 0xe);
        keyC[0] = (char) (keyC[16] ^ 0x64);
        keyC[46] = (char) (keyC[43] ^ 0x19);
        keyC[31] = (char) (keyC[39] ^ 0x54);
        keyC[23] = (char) (keyC[33] ^ 4);
        keyC[17] = (char) (keyC[50] ^ 0xb);
        keyC[10] = (char) (keyC[16] ^ 0x6c);
        keyC[13] = (char) (keyC[4] ^ 0x21);
        keyC[3] = (char) (keyC[40] ^ 0xb);
        return keyC;
    }

    private static char[] decodeKeyD(int seed) {
        // Same scheme with 51 slots, starting from index 22.
        char[] keyD = new char[51];
        keyD[22] = (char) (0xffff9cce ^ seed);
        keyD[3] = (char) (keyD[22] ^ 0x43);
        keyD[25] = (char) (keyD[22] ^ 0x4d);
        keyD[9] = (char) (keyD[25] ^ 0xa);
        keyD[40] = (char) (keyD[9] ^ 0);
        keyD[38] = (char) (keyD[9] ^ 0xf);
        keyD[37] = (char) (keyD[9] ^ 0x4b);
        keyD[23] = (char) (keyD[40] ^ 0x4b);
        keyD[47] = (char) (keyD[23] ^ 0x4e);
        keyD[0] = (char) (keyD[37] ^ 0x64);
        keyD[7] = (char) (keyD[0] ^ 0x25);
        keyD[14] = (char) (keyD[47] ^ 0x4e);
        keyD[13] = (char) (keyD[22] ^ 0x49);
        keyD[5] = (char) (keyD[23] ^ 0);
        keyD[1] = (char) (keyD[13] ^ 0);
        keyD[36] = (char) (keyD[5] ^ 0x45);
        keyD[50] = (char) (keyD[5] ^ 0x47);
        keyD[26] = (char) (keyD[50] ^ 9);
        keyD[15] = (char) (keyD[36] ^ 8);
        keyD[24] = (char) (keyD[13] ^ 6);
        keyD[43] = (char) (keyD[38] ^ 0x11);
        keyD[18] = (char) (keyD[38] ^ 0x17);
        keyD[39] = (char) (keyD[38] ^ 1);
        keyD[8] = (char) (keyD[40] ^ 5);
        keyD[42] = (char) (keyD[13] ^ 0x29);
        keyD[32] = (char) (keyD[40] ^ 0x19);
        keyD[34] = (char) (keyD[42] ^ 0x2d);
        keyD[28] = (char) (keyD[7] ^ 0xe);
        keyD[45] = (char) (keyD[36] ^ 0x26);
        keyD[27] = (char) (keyD[45] ^ 0x2d);
        keyD[48] = (char) (keyD[38] ^ 2);
        keyD[31] = (char) (keyD[39] ^ 6);
        keyD[44] = (char) (keyD[23] ^ 0x58);
        keyD[19] = (char) (keyD[47] ^ 7);
        keyD[6] = (char) (keyD[25] ^ 3);
        keyD[11] = (char) (keyD[26] ^ 1);
        keyD[46] = (char) (keyD[39] ^ 0xa);
        keyD[4] = (char) (keyD[27] ^ 0x1a);
        keyD[20] = (char) (keyD[8] ^ 0);
        keyD[21] = (char) (keyD[0] ^ 0x23);
        keyD[2] = (char) (keyD[37] ^ 0x50);
        keyD[49] = (char) (keyD[46] ^ 6);
        keyD[33] = (char) (keyD[40] ^ 0xe);
        keyD[17] = (char) (keyD[23] ^ 0x53);
        keyD[35] = (char) (keyD[50] ^ 0x13);
        keyD[41] = (char) (keyD[39] ^ 4);
        keyD[10] = (char) (keyD[15] ^ 0x2e);
        keyD[12] = (char) (keyD[42] ^ 0x28);
        keyD[16] = (char) (keyD[41] ^ 8);
        keyD[29] = (char) (keyD[9] ^ 0x1f);
        keyD[30] = (char) (keyD[1] ^ 0x45);
        return keyD;
    }

    private static char[] decodeKeyE(int seed) {
        // The shortest variant: five slots, all derived from index 2.
        char[] keyE = new char[5];
        keyE[2] = (char) (0x2a9c ^ seed);
        keyE[4] = (char) (keyE[2] ^ 4);
        keyE[3] = (char) (keyE[4] ^ 0x1b);
        keyE[0] = (char) (keyE[3] ^ 0xb);
        keyE[1] = (char) (keyE[2] ^ 0x15);
        return keyE;
    }

    @Override
    public final ChipSelectionState startAction(ListUpdater2 dividerManager) {
        // Returns whatever AsyncExtensionsKt.run returns. Both the LazyFlowFactory and the
        // FilterResultFunction receive this, so they can reach this object's collaborators.
        return AsyncExtensionsKt.run(
                new LazyFlowFactory(this),
                scheduler,
                new FilterResultFunction(dividerManager, this)
        );
    }

    @Override
    public final boolean isLocked() {
        // Goes through isBlocked, so each call also invokes flags.setExpanded(false), the same
        // object isPaused reads through isExpanded.
        return !isBlocked();
    }

    @Override
    public final ChipSelectionState stopAction(StateHandler intentPredicate) {
        ViewNavigator navigator = this.navigator;
        // The navigator is reset before the page is created from intentPredicate. createPage's
        // result is returned as is.
        navigator.reset();
        return navigator.createPage(intentPredicate);
    }

    @Override
    public final void finish() {
        session.setEnabled(false);
    }

    @Override
    public final void observe(Transformer<? super DepotRequest3, Defaults2> callback) {
        // A 9-char string is built from index 7 and passed with the callback to h62.f before
        // delegate.observe is called. Nothing is returned.
        char[] chars = new char[9];
        chars[7] = (char) (0xffff9011 ^ 0xffff9063);
        chars[5] = (char) (chars[7] ^ 0x15);
        chars[0] = (char) (chars[7] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[7] ^ 0x1b);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[8] ^ 3);
        chars[6] = (char) (chars[2] ^ 0x1b);
        h62.f(callback, new String(chars).intern());
        delegate.observe(callback);
    }

    @Override
    public final boolean isOpen() {
        PropertyRef<Object> property = PROPERTIES[0];
        // The stored Boolean is unboxed on return, so a null from enabledProperty.get would raise
        // NullPointerException here.
        return (Boolean) enabledProperty.get(this, property);
    }

    @Override
    public final boolean isPaused() {
        // Returns false at once when flags is not expanded; the key and the store are touched only
        // in the expanded case.
        if (flags.isExpanded()) {
            SecureStorage store = this.store;
            // A 37-char key is derived from index 6 by the same chained XOR.
            char[] chars = new char[37];
            chars[6] = (char) (0xffffc57d ^ 0xffffc532);
            chars[30] = (char) (chars[6] ^ 0x10);
            chars[28] = (char) (chars[30] ^ 0xc);
            chars[8] = (char) (chars[28] ^ 0xc);
            chars[17] = (char) (chars[8] ^ 0x19);
            chars[31] = (char) (chars[8] ^ 0x1b);
            chars[14] = (char) (chars[28] ^ 0x14);
            chars[9] = (char) (chars[30] ^ 0x1b);
            chars[22] = (char) (chars[17] ^ 0x15);
            chars[26] = (char) (chars[22] ^ 1);
            chars[23] = (char) (chars[31] ^ 7);
            chars[32] = (char) (chars[22] ^ 0x16);
            chars[3] = (char) (chars[6] ^ 0x10);
            chars[35] = (char) (chars[26] ^ 6);
            chars[5] = (char) (chars[28] ^ 0x1b);
            chars[33] = (char) (chars[17] ^ 0xa);
            chars[10] = (char) (chars[30] ^ 0x16);
            chars[0] = (char) (chars[26] ^ 0x19);
            chars[25] = (char) (chars[30] ^ 0);
            chars[18] = (char) (chars[9] ^ 0x10);
            chars[19] = (char) (chars[5] ^ 0xd);
            chars[11] = (char) (chars[25] ^ 0x1e);
            chars[29] = (char) (chars[35] ^ 0);
            chars[36] = (char) (chars[30] ^ 0x1a);
            chars[12] = (char) (chars[33] ^ 0);
            chars[16] = (char) (chars[8] ^ 0x1e);
            chars[13] = (char) (chars[9] ^ 0xb);
            chars[34] = (char) (chars[10] ^ 0xc);
            chars[27] = (char) (chars[16] ^ 4);
            chars[4] = (char) (chars[12] ^ 0x1f);
            chars[21] = (char) (chars[11] ^ 0x1e);
            chars[1] = (char) (chars[6] ^ 0xa);
            chars[15] = (char) (chars[4] ^ 0xc);
            chars[2] = (char) (chars[25] ^ 6);
            chars[20] = (char) (chars[2] ^ 0xb);
            chars[24] = (char) (chars[14] ^ 3);
            chars[7] = (char) (chars[14] ^ 0x10);
            String key = new String(chars).intern();
            try {
            // getRetryCount is called for its effect only; its result is dropped. true is returned
            // only if both calls complete without throwing.
            if (store.isAvailable(key)) {
                store.getRetryCount(key);
                return true;
            }
            } catch (Exception e) {
                // sneakyThrow never returns normally. The outer throw lets the compiler treat this
                // branch as ending there, and the caught exception propagates unchanged even when
                // it is checked.
                throw sneakyThrow(e);
            }
            // Expanded, but the store reports the key unavailable.
            return false;
        }
        return false;
    }

    @Override
    public final boolean isQueued() {
        // Both must hold: status inactive and loader empty. With && the loader is not queried when
        // status is active.
        return !status.isActive() && loader.isEmpty();
    }

    @Override
    public final void resume() {
        // Each call moves state one step further from 2 once it passes 2, so isReady can turn true
        // only on the call that lands exactly on 2.
        ++state;
    }

    @Override
    public final boolean isTracking() {
        boolean hasExtra;
        // A Right means an Intent is available. A Left carries a Throwable that is ignored here,
        // and the result becomes false.
        Either<Throwable, Intent> intentResult = intentSource.takePendingIntent();
        if (intentResult instanceof Either.Right) {
            Intent intent = (Intent) ((Either.Right) intentResult).value;
            char[] chars = new char[6];
            chars[1] = (char) (0x35f6 ^ 0x3582);
            chars[0] = (char) (chars[1] ^ 0x48);
            chars[5] = (char) (chars[1] ^ 0x4a);
            chars[4] = (char) (chars[1] ^ 7);
            chars[2] = (char) (chars[1] ^ 0x1c);
            chars[3] = (char) (chars[2] ^ 1);
            // A 6-char string built from index 1 goes to h62.f with the intent before the extra
            // lookup.
            h62.f(intent, new String(chars).intern());
            // A 34-char extra name is derived from index 8. The result is only whether the Intent
            // has an extra under that name, never the extra's value.
            char[] extraChars = new char[34];
            extraChars[8] = (char) (0x3ca4 ^ 0x3ce1);
            extraChars[30] = (char) (extraChars[8] ^ 0x16);
            extraChars[32] = (char) (extraChars[30] ^ 3);
            extraChars[25] = (char) (extraChars[32] ^ 0x16);
            extraChars[31] = (char) (extraChars[25] ^ 7);
            extraChars[4] = (char) (extraChars[32] ^ 0x1e);
            extraChars[16] = (char) (extraChars[8] ^ 0x11);
            extraChars[27] = (char) (extraChars[8] ^ 0xa);
            extraChars[17] = (char) (extraChars[4] ^ 0x11);
            extraChars[18] = (char) (extraChars[16] ^ 0x1b);
            extraChars[24] = (char) (extraChars[16] ^ 0xb);
            extraChars[14] = (char) (extraChars[18] ^ 0xa);
            extraChars[6] = (char) (extraChars[32] ^ 0xf);
            extraChars[3] = (char) (extraChars[30] ^ 0x16);
            extraChars[15] = (char) (extraChars[30] ^ 0);
            extraChars[1] = (char) (extraChars[24] ^ 0x11);
            extraChars[26] = (char) (extraChars[16] ^ 6);
            extraChars[10] = (char) (extraChars[3] ^ 0x1a);
            extraChars[9] = (char) (extraChars[4] ^ 0x17);
            extraChars[22] = (char) (extraChars[4] ^ 0xb);
            extraChars[13] = (char) (extraChars[10] ^ 9);
            extraChars[21] = (char) (extraChars[8] ^ 0xb);
            extraChars[7] = (char) (extraChars[18] ^ 4);
            extraChars[5] = (char) (extraChars[13] ^ 2);
            extraChars[33] = (char) (extraChars[27] ^ 0x1f);
            extraChars[19] = (char) (extraChars[17] ^ 0xf);
            extraChars[11] = (char) (extraChars[13] ^ 0x1f);
            extraChars[2] = (char) (extraChars[27] ^ 0x1b);
            extraChars[28] = (char) (extraChars[13] ^ 0x1b);
            extraChars[0] = (char) (extraChars[15] ^ 0x1a);
            extraChars[23] = (char) (extraChars[31] ^ 5);
            extraChars[29] = (char) (extraChars[9] ^ 6);
            extraChars[12] = (char) (extraChars[15] ^ 0x1d);
            extraChars[20] = (char) (extraChars[11] ^ 0xc);
            hasExtra = intent.hasExtra(new String(extraChars).intern());
        }
        else if (intentResult instanceof Either.Left) {
            Throwable left = (Throwable) ((Either.Left) intentResult).value;
            hasExtra = false;
        }
        else {
            // Either is expected to have only the two subclasses. Any other instance ends in the
            // Kotlin runtime's NoWhenBranchMatchedException rather than a boolean.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return hasExtra;
    }

    @Override
    public final boolean addAll(ArrayList schemaBuilder) {
        // The argument is ignored. Because && short-circuits, status.isReady is not called when
        // the pending depots are not all supported.
        return network.allPendingDepotsSupported() && status.isReady();
    }

    @Override
    public final void flush() {
        // Forwards to reporter.clear, the same reporter onEvent writes to.
        reporter.clear();
    }

    @Override
    public final void setVisible(boolean visible) {
        // false makes isReady return false regardless of state; true restores the dependence on
        // state alone.
        ready = visible;
    }

    @Override
    public final ChipSelectionState requestAction(DetailStateUpdater title) {
        // The holder starts with the provider default and is passed into LoadAction with this and
        // title. It is read right after subscribe returns, so only a value stored into it before
        // then reaches the merge; otherwise the default is merged.
        ValueHolder2 resultHolder = new ValueHolder2();
        resultHolder.value = ChipSelectionState.provider.getDefault();
        ChipSelectionState updateState = scope.updates.subscribe(new LoadAction(resultHolder, this, title));
        ChipSelectionState defaultState = (ChipSelectionState) resultHolder.value;
        return ChipSelectionState.Merger.merge(updateState, defaultState);
    }

    @Override
    public final boolean isAttached() {
        return enabled;
    }

    public final boolean isBlocked() {
        // Returns setExpanded(false)'s own boolean result.
        return flags.setExpanded(false);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared, and the cast is erased and checks nothing at runtime. The method always
        // throws; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
