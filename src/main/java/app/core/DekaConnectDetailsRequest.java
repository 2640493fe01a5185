/*
 * Loads one account's details as a suspendable operation and returns a one-element list of
 * outcomes, or the suspension marker while it waits. getDetailsWebPage opens a progress session
 * and loads the depot. It then asks for a missing password and requests a token from the web
 * service. Each of those two calls can suspend, and DekaConnectDetailsContinuation keeps the
 * locals and a step number so the method can resume where it stopped. The kind of the returned
 * Profile decides the result: a portfolio state on success, or a SessionRecord describing the
 * error. The collaborators are final fields set in the constructor and are only read afterwards.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import app.monitor.Bootstrap;

import java.util.List;

/**
 * Each method reads its collaborators from the final fields, so one instance can serve many
 * requests.
 */
public final class DekaConnectDetailsRequest {
    public final ViewModelProvider sessionContext;
    public final DekaRepository depotFactory;
    public final EntryStore3 dialogHandler;
    public final SessionManager2 loadingDialogs;
    public final ServicePair pageFactory;
    public final AppContextProvider resources;
    public final AssetService webService;

    static {
        // Runs once when the class loads, so Bootstrap is initialized before any instance is
        // built.
        Bootstrap.ensureInitialized();
    }

    public DekaConnectDetailsRequest(ViewModelProvider sessionContext, AssetService webService, AppContextProvider resources, EntryStore3 dialogHandler, DekaRepository depotFactory, SessionManager2 loadingDialogs, ServicePair pageFactory) {
        this.sessionContext = sessionContext;
        this.webService = webService;
        this.resources = resources;
        this.dialogHandler = dialogHandler;
        this.depotFactory = depotFactory;
        this.loadingDialogs = loadingDialogs;
        this.pageFactory = pageFactory;
    }

    // The helpers below rebuild encoded strings from a seed value.
    private char[] pageUrlCheckChars(int i) {
        // Slot 0 is the seed XORed with a fixed constant, and every later slot is XORed from a
        // slot already filled, so the assignment order matters and the output depends only on i.
        char[] cs = new char[8];
        cs[0] = (char) (0xffffb920 ^ i);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[6] = (char) (cs[1] ^ 0x13);
        cs[4] = (char) (cs[0] ^ 7);
        cs[3] = (char) (cs[0] ^ 3);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[2] = (char) (cs[6] ^ 1);
        cs[7] = (char) (cs[4] ^ 0x13);
        return cs;
    }

    private char[] fallbackTagChars(int i) {
        return new char[0];
    }

    private char[] titleCheckChars(int i) {
        // The chain starts from slot 1 rather than slot 0; the other seven slots are derived from
        // slots filled earlier.
        char[] cs = new char[8];
        cs[1] = (char) (0xffffbfae ^ i);
        cs[3] = (char) (cs[1] ^ 1);
        cs[6] = (char) (cs[3] ^ 0x1f);
        cs[5] = (char) (cs[1] ^ 0x12);
        cs[2] = (char) (cs[3] ^ 0x17);
        cs[0] = (char) (cs[6] ^ 0x18);
        cs[7] = (char) (cs[1] ^ 0x16);
        cs[4] = (char) (cs[1] ^ 0x1d);
        return cs;
    }

    private char[] depotCheckChars(int i) {
        // Builds 23 characters from a seed placed in slot 15; steps that XOR with 0 copy an
        // earlier slot unchanged.
        char[] cs = new char[23];
        cs[15] = (char) (0x4a05 ^ i);
        cs[17] = (char) (cs[15] ^ 0x15);
        cs[6] = (char) (cs[15] ^ 0x17);
        cs[8] = (char) (cs[17] ^ 0x31);
        cs[18] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[18] ^ 0x1e);
        cs[16] = (char) (cs[6] ^ 0);
        cs[9] = (char) (cs[15] ^ 0xb);
        cs[21] = (char) (cs[16] ^ 6);
        cs[22] = (char) (cs[7] ^ 0x1f);
        cs[13] = (char) (cs[9] ^ 0);
        cs[10] = (char) (cs[15] ^ 1);
        cs[19] = (char) (cs[7] ^ 5);
        cs[3] = (char) (cs[16] ^ 0x17);
        cs[20] = (char) (cs[8] ^ 0x2f);
        cs[5] = (char) (cs[20] ^ 0x3b);
        cs[11] = (char) (cs[7] ^ 0x2a);
        cs[14] = (char) (cs[21] ^ 0x13);
        cs[1] = (char) (cs[22] ^ 0x1c);
        cs[12] = (char) (cs[22] ^ 0x1a);
        cs[0] = (char) (cs[5] ^ 0x21);
        cs[2] = (char) (cs[9] ^ 5);
        cs[4] = (char) (cs[9] ^ 0);
        return cs;
    }

    private char[] separatorChars(int i) {
        // Builds two characters: the seed fixes the first, and the second differs from it by 0x1a.
        char[] cs = new char[2];
        cs[0] = (char) (0xffff830c ^ i);
        cs[1] = (char) (cs[0] ^ 0x1a);
        return cs;
    }

    private char[] stateErrorChars(int i) {
        // Builds 47 characters starting from slot 26; every other slot is derived from a slot
        // assigned before it.
        char[] cs = new char[47];
        cs[26] = (char) (0xffff9907 ^ i);
        cs[39] = (char) (cs[26] ^ 1);
        cs[18] = (char) (cs[39] ^ 0xa);
        cs[33] = (char) (cs[18] ^ 0x12);
        cs[35] = (char) (cs[39] ^ 0x1b);
        cs[0] = (char) (cs[33] ^ 0x14);
        cs[3] = (char) (cs[0] ^ 0xf);
        cs[17] = (char) (cs[18] ^ 7);
        cs[22] = (char) (cs[26] ^ 0xb);
        cs[40] = (char) (cs[18] ^ 0x17);
        cs[10] = (char) (cs[33] ^ 0x12);
        cs[25] = (char) (cs[0] ^ 0xa);
        cs[7] = (char) (cs[22] ^ 0x45);
        cs[13] = (char) (cs[3] ^ 1);
        cs[15] = (char) (cs[17] ^ 0x45);
        cs[43] = (char) (cs[33] ^ 3);
        cs[16] = (char) (cs[43] ^ 0x54);
        cs[29] = (char) (cs[15] ^ 0x4c);
        cs[42] = (char) (cs[40] ^ 7);
        cs[32] = (char) (cs[18] ^ 0x45);
        cs[6] = (char) (cs[39] ^ 0);
        cs[44] = (char) (cs[25] ^ 0);
        cs[11] = (char) (cs[3] ^ 0x1f);
        cs[8] = (char) (cs[6] ^ 0x48);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[12] = (char) (cs[44] ^ 0x1c);
        cs[4] = (char) (cs[42] ^ 0x55);
        cs[34] = (char) (cs[1] ^ 8);
        cs[5] = (char) (cs[32] ^ 0x54);
        cs[36] = (char) (cs[3] ^ 4);
        cs[30] = (char) (cs[15] ^ 0x42);
        cs[9] = (char) (cs[26] ^ 0x1c);
        cs[23] = (char) (cs[4] ^ 0);
        cs[27] = (char) (cs[35] ^ 2);
        cs[45] = (char) (cs[33] ^ 0x19);
        cs[14] = (char) (cs[43] ^ 0x11);
        cs[38] = (char) (cs[40] ^ 0x11);
        cs[24] = (char) (cs[12] ^ 0x52);
        cs[41] = (char) (cs[40] ^ 0x1d);
        cs[28] = (char) (cs[16] ^ 0x4f);
        cs[2] = (char) (cs[42] ^ 0x19);
        cs[19] = (char) (cs[40] ^ 0x14);
        cs[31] = (char) (cs[34] ^ 0x4e);
        cs[46] = (char) (cs[42] ^ 0x10);
        cs[37] = (char) (cs[39] ^ 0x4f);
        cs[21] = (char) (cs[19] ^ 0x14);
        cs[20] = (char) (cs[15] ^ 0x48);
        return cs;
    }

    /**
     * Builds the generic failure entry: the loading_depot texts, the node title, the current time,
     * type ERROR and the internal_error message, keyed by the account's resolved depot type and
     * reference.
     */
    public final Outcome.Present buildErrorResult(Invoice accountPayload, Node treeNode) {
        SessionRecord sessionRecord = new SessionRecord(this.resources.getString2(R.string.loading_depot, new Object[0]), treeNode.title, this.resources.getString2(R.string.loading_depot), AppUtils2.formatMillis(System.currentTimeMillis()), AccountType.ERROR, this.resources.getString2(R.string.internal_error), new DepotKey(DepotAccounts.resolveDepotType(accountPayload), accountPayload.reference), null, null, null, null, 1920);
        return new Outcome.Present(null, sessionRecord, 1);
    }

    /**
     * Called with real arguments on first entry; on resumption DekaConnectDetailsContinuation.m
     * passes nulls, and states 1 and 2 restore every argument from the continuation before use.
     */
    public final Object getDetailsWebPage(Node iconNode, ResultListener3 iconResolver, Invoice accountPayload, ContinuationType<? super List<? extends Outcome<? extends Object>>> continuation) {
        DekaConnectDetailsContinuation cont;
        if (continuation instanceof DekaConnectDetailsContinuation) {
            cont = (DekaConnectDetailsContinuation) continuation;
            // A set high bit means m is re-entering with this same continuation, so the flag is
            // cleared and the saved step is kept; any other caller's continuation is wrapped in a
            // fresh one starting at step 0.
            if ((cont.state & Integer.MIN_VALUE) != 0) {
                cont.state -= Integer.MIN_VALUE;
            } else {
                cont = new DekaConnectDetailsContinuation(continuation);
            }
        } else {
            cont = new DekaConnectDetailsContinuation(continuation);
        }
        // Holds the value delivered by the call that suspended; each case checks it with
        // throwOnFailure before using it.
        Object value = cont.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        Pair2 depot;
        EventBatch progress;
        DekaConnectDetailsRequest owner;
        String pageUrl;
        Outcome.Present buildErrorResult;
        // Step 2 breaks out of this block and goes straight to the Profile handling, skipping the
        // password result checks.
        passwordStep:
        {
            switch (cont.state) {
                case 0:
                    StdlibHelpers.throwOnFailure(value);
                    EventBatch progress2 = this.loadingDialogs.openSession(DialogStyle.DEFAULT);
                    progress2.setName(this.resources.getString2(R.string.loading_depot, new Object[0]));
                    String packageExpiry = accountPayload.notes;
                    // The progress tag is the account notes when present, otherwise the string
                    // built from fallbackTagChars.
                    progress2.tag = packageExpiry != null ? packageExpiry : new String(fallbackTagChars(-128 - 1847436413 ^ 0xcbf6cb6f)).intern();
                    owner = this;
                    AccessModes.Mode refreshFilter = AccessModes.Mode.PRIMARY;
                    DepotType dt = DepotAccounts.resolveDepotType(accountPayload);
                    // loadDepot may return null; that case is only rejected after the password
                    // step, at the depot check below.
                    depot = owner.depotFactory.loadDepot(accountPayload.recipient, refreshFilter, dt);
                    progress = progress2;
                    EntryStore3 dialogHandler = owner.dialogHandler;
                    AppContextProvider appContextProvider = owner.resources;
                    String string = appContextProvider.getString2(R.string.password_dialog_message_bevestor, appContextProvider.getString2(R.string.password), iconNode.title);
                    // Everything needed later is stored on cont before the call, because a
                    // suspended call returns here and later resumes through case 1 with fresh
                    // locals.
                    cont.owner = owner;
                    cont.requestData = iconNode;
                    cont.depotData = accountPayload;
                    cont.progress = progress;
                    cont.depotType = depot;
                    cont.state = 1;
                    // cont.state is already 1, so a resumption lands in case 1 and the password
                    // outcome arrives as cont.result.
                    value = HandleMissingPasswordKt.handleMissingPassword(iconNode, dialogHandler, iconResolver, R.string.password, string, R.string.password, cont);
                    if (value == suspended) {
                        return suspended;
                    }
                    break;
                // Restores the locals saved before the password call and then continues into the
                // password result handling.
                case 1:
                    owner = cont.owner;
                    accountPayload = cont.depotData;
                    depot = cont.depotType;
                    progress = cont.progress;
                    iconNode = cont.requestData;
                    StdlibHelpers.throwOnFailure(value);
                    break;
                case 2:
                    pageUrl = cont.pageUrl;
                    depot = cont.depotType;
                    progress = cont.progress;
                    accountPayload = cont.depotData;
                    iconNode = cont.requestData;
                    owner = cont.owner;
                    StdlibHelpers.throwOnFailure(value);
                    break passwordStep;
                default:
                    throw new IllegalStateException(new String(stateErrorChars(-103 - 721115162 ^ 0xddf43e16)).intern());
            }
            // Only a Payload2 outcome carries a credential; any other outcome becomes
            // buildErrorResult's entry.
            Outcome missingPassword = (Outcome) value;
            if (missingPassword instanceof Outcome.Payload2) {
                // The credential's name becomes pageUrl, which is passed both to the token request
                // and to the portfolio state.
                pageUrl = ((CredentialFlag) ((Outcome.Payload2) missingPassword).value).name;
                AssetService oAuthTokenHelper2 = owner.webService;
                String str = iconNode.title;
                // A missing depot ends the flow with the generic failure entry, even when the
                // password step succeeded.
                if (depot != null) {
                    long j = iconNode.id;
                    cont.owner = owner;
                    cont.requestData = iconNode;
                    cont.depotData = accountPayload;
                    cont.progress = progress;
                    cont.depotType = depot;
                    cont.pageUrl = pageUrl;
                    // Step 2 is set before the token request so that a resumption skips the
                    // password handling.
                    cont.state = 2;
                    value = oAuthTokenHelper2.getDekaConnectToken(str, pageUrl, depot, j, cont);
                    if (value == suspended) {
                        return suspended;
                    }
                } else {
                    buildErrorResult = owner.buildErrorResult(accountPayload, iconNode);
                    return AppUtils2.toSingletonList(buildErrorResult);
                }
            } else {
                buildErrorResult = owner.buildErrorResult(accountPayload, iconNode);
                return AppUtils2.toSingletonList(buildErrorResult);
            }
        }
        // Whatever its kind, the Profile's items are added to the progress session and flushed
        // before the result is chosen.
        Profile depotDetails = (Profile) value;
        progress.entries.addAll(depotDetails.items);
        progress.flush();
        String packageName = owner.resources.getString2(R.string.loading_assets);
        String str2 = iconNode.title;
        String loadingText = owner.resources.getString2(R.string.loading_assets, new Object[0]);
        String formatMillis = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType accountType = AccountType.ERROR;
        String string2 = owner.resources.getString2(R.string.protocol_deka_connect_error);
        long j2 = depotDetails.createdAt;
        String separator = new String(separatorChars(-127 - 1449615937 ^ 0xe3901e76)).intern();
        // Shared error record whose message is createdAt, the separator and the protocol error
        // text; for example, createdAt 42 gives "42" followed by the separator and that text.
        SessionRecord dekaConnectError = new SessionRecord(packageName, str2, loadingText, formatMillis, accountType, j2 + separator + string2, new DepotKey(DepotAccounts.resolveDepotType(accountPayload), accountPayload.reference), null, null, null, null, 1920);
        // Ordinal 0 leads to the success path, 1 to the auth error, 3 to the SSL message and 5 to
        // internal_error. Ordinals 2 and 4 both fall through to the plain error record, and any
        // other value throws.
        int i = depotDetails.kind.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // Keeps the same createdAt and separator layout but uses the SSL
                        // fingerprint text as the suffix.
                        Outcome sslError = new Outcome.Present(null, ConcatUtils.recordWithSuffix(j2, separator, owner.resources.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception), dekaConnectError), 1);
                        return AppUtils2.toSingletonList(sslError);
                    }
                    if (i != 4) {
                        if (i != 5) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Outcome dekaConnectError3 = new Outcome.Present(null, SessionRecord.withTag(dekaConnectError, owner.resources.getString2(R.string.internal_error)), 1);
                        return AppUtils2.toSingletonList(dekaConnectError3);
                    }
                }
                Outcome dekaConnectError2 = new Outcome.Present(null, dekaConnectError, 1);
                return AppUtils2.toSingletonList(dekaConnectError2);
            }
            // On an auth failure the node is removed from dialogHandler, and the result carries a
            // SERVICE_TOKEN asset set holding only createdAt next to the auth error text.
            owner.dialogHandler.remove(iconNode);
            DepotAssetResult empty = new DepotAssetResult(AssetSourceType.SERVICE_TOKEN, AppUtils.singletonSet(Long.valueOf(j2)));
            AppContextProvider appContextProvider2 = owner.resources;
            int i2 = R.string.depot_setup_bevestor_auth_error;
            Outcome dekaConnectError4 = new Outcome.Present(empty, ConcatUtils.recordWithSuffix(j2, separator, appContextProvider2.getString2(i2), dekaConnectError));
            return AppUtils2.toSingletonList(dekaConnectError4);
        }
        // The success path needs the Profile access token, the account memo and a non-null
        // portfolio state; if any of them is null, the shared record tagged internal_error is
        // returned.
        String storedDepot = depotDetails.accessToken;
        String memo = storedDepot;
        if (memo == null) {
            Outcome dekaConnectError5 = new Outcome.Present(null, SessionRecord.withTag(dekaConnectError, owner.resources.getString2(R.string.internal_error)), 1);
            return AppUtils2.toSingletonList(dekaConnectError5);
        }
        String str3 = accountPayload.memo;
        if (str3 == null) {
            Outcome dekaConnectError6 = new Outcome.Present(null, SessionRecord.withTag(dekaConnectError, owner.resources.getString2(R.string.internal_error)), 1);
            return AppUtils2.toSingletonList(dekaConnectError6);
        }
        String str4 = iconNode.title;
        long j3 = iconNode.id;
        ServicePair pageFactory = owner.pageFactory;
        // Calling getClass throws NullPointerException if pageFactory is null, before its halves
        // are read.
        pageFactory.getClass();
        h62.f(depot, new String(depotCheckChars(1660592467 - 908154607 - 4)).intern());
        h62.f(str4, new String(titleCheckChars(1660028190 - 633750744 - 105)).intern());
        h62.f(pageUrl, new String(pageUrlCheckChars((0x1f0755e1 ^ 0x92dec4b) - 90)).intern());
        // The state is built from the depot, both halves of pageFactory, the title, pageUrl and
        // the access id.
        PortfolioStateFactory stateFactory = new PortfolioStateFactory(depot, pageFactory.first, str4, pageUrl, j3, pageFactory.second);
        // The factory receives the account memo and the access token; a null result is treated as
        // an internal error.
        PortfolioState dekaConnectRadar = stateFactory.create(str3, storedDepot);
        if (dekaConnectRadar == null) {
            Outcome dekaConnectError7 = new Outcome.Present(null, SessionRecord.withTag(dekaConnectError, owner.resources.getString2(R.string.internal_error)), 1);
            return AppUtils2.toSingletonList(dekaConnectError7);
        }
        // The successful outcome carries the portfolio state and no error record.
        Outcome it = new Outcome.Payload2(dekaConnectRadar, null);
        return AppUtils2.toSingletonList(it);
    }

    /**
     * Carries getDetailsWebPage's locals across its two suspension points, together with the
     * delivered result and the step number.
     */
    @LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus.DekaConnectDetailsRequest", f = "DekaConnectDetailsRequest.kt", l = {58, 76}, m = "getDetailsWebPage")
    final class DekaConnectDetailsContinuation extends SuspendFunctionContinuation {
        public Invoice depotData;
        public Pair2 depotType;
        public Object result;
        public DekaConnectDetailsRequest owner;
        public String pageUrl;
        public EventBatch progress;
        public Node requestData;
        // The low bits hold the step (0 for start, 1 after the password call, 2 after the token
        // call); the sign bit flags a resumption made through m.
        public int state;

        public DekaConnectDetailsContinuation(ContinuationType continuation) {
            super(continuation);
        }

        @Override
        public final Object m(Object obj) {
            this.result = obj;
            // Sets the resumption flag so getDetailsWebPage reuses this object instead of wrapping
            // it again.
            this.state |= Integer.MIN_VALUE;
            // The null arguments are never read, because steps 1 and 2 take their values from the
            // fields above.
            return DekaConnectDetailsRequest.this.getDetailsWebPage(null, null, null, this);
        }
    }
}
