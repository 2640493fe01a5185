/*
 * Refreshes the balances of depots of type DepotType.DEKA_CONNECT_PLUS_PRODUCT. execute gets a
 * password (asking for it if needed), opens an EventBatch, requests a service token and, when the
 * token's kind ordinal is 0, hands over to getDepots. getDepots calls the service and writes each
 * matching depot's balance, dates, profit figures and currency back into the Invoice objects. Both
 * methods are resumable state machines: locals are parked in a continuation object and the method
 * re-enters itself with it, switching on the stored label. Every result is an Outcome carrying a
 * SessionRecord built from string resources, the current time and the first depot's type and
 * reference.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka_connect_plus.model.DepotResponseDekaConnect;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Request handler whose collaborators are all injected through the constructor and held in final
 * fields; the class itself keeps no mutable state between calls, since per-call state lives in the
 * continuation objects.
 */
public final class DekaConnectDepotUpdateRequest implements DepotRequest4 {
    /**
     * Opens the EventBatch (openSession) that logs one execute run and is then passed into
     * getDepots.
     */
    public final SessionManager2 requestBuilders;
    public final AssetService assetService;
    /**
     * Only passed through to handleMissingPassword when the password has to be asked for.
     */
    public final EntryStore3 dialogContext;
    public final DepotRepository depotStore;
    /**
     * Builds the DekaConnectService in getDepots from the two account pairs, the node title, the
     * credential and the request id.
     */
    public final SessionFactory7 balanceFetcher;
    public final AppContextProvider resources;
    /**
     * Looked up by bank code, access mode and depot type; execute uses only the PRIMARY pair,
     * while getDepots needs both PRIMARY and SECONDARY.
     */
    public final DekaRepository accountLookup;
    /**
     * Built once in the constructor, so getSupportedDepotTypes hands out the same one-element list
     * on every call.
     */
    public final List<DepotType> supportedDepotTypes;

    public DekaConnectDepotUpdateRequest(SessionManager2 requestBuilder, AssetService assetService, EntryStore3  dialogContext, DepotRepository depotStore, SessionFactory7 balanceFetcher, AppContextProvider resources, DekaRepository accountLookup) {
        this.requestBuilders = requestBuilder;
        this.assetService = assetService;
        this.dialogContext = dialogContext;
        this.depotStore = depotStore;
        this.balanceFetcher = balanceFetcher;
        this.resources = resources;
        this.accountLookup = accountLookup;
        this.supportedDepotTypes = AppUtils2.toSingletonList(DepotType.DEKA_CONNECT_PLUS_PRODUCT);
    }

    /**
     * Builds a 2-char array from the key: the first char is a fixed constant XOR key, the second
     * is the first XOR a fixed constant, so the result changes with the key.
     */
    private char[] errorDetailChars(int key) {
        char[] cs = new char[2];
        cs[0] = (char) (0x6b5b ^ key);
        cs[1] = (char) (cs[0] ^ 0x1a);
        return cs;
    }

    /**
     * Every element is either the seed char (constant XOR key) or the seed XOR 0x2a. Each
     * assignment reads only an element set on an earlier line, so reordering lines would read an
     * unset element (char 0).
     */
    private char[] returnCodeSuffixChars(int key) {
        char[] cs = new char[51];
        cs[35] = (char) (0x3593 ^ key);
        cs[0] = (char) (cs[35] ^ 0x2a);
        cs[22] = (char) (cs[0] ^ 0x2a);
        cs[14] = (char) (cs[0] ^ 0x2a);
        cs[11] = (char) (cs[0] ^ 0x2a);
        cs[24] = (char) (cs[22] ^ 0);
        cs[33] = (char) (cs[0] ^ 0x2a);
        cs[18] = (char) (cs[35] ^ 0);
        cs[27] = (char) (cs[18] ^ 0);
        cs[20] = (char) (cs[24] ^ 0);
        cs[34] = (char) (cs[27] ^ 0x2a);
        cs[3] = (char) (cs[35] ^ 0);
        cs[40] = (char) (cs[18] ^ 0);
        cs[19] = (char) (cs[18] ^ 0);
        cs[31] = (char) (cs[34] ^ 0x2a);
        cs[13] = (char) (cs[20] ^ 0);
        cs[28] = (char) (cs[18] ^ 0);
        cs[43] = (char) (cs[11] ^ 0);
        cs[46] = (char) (cs[40] ^ 0);
        cs[32] = (char) (cs[40] ^ 0);
        cs[17] = (char) (cs[35] ^ 0x2a);
        cs[4] = (char) (cs[27] ^ 0);
        cs[5] = (char) (cs[11] ^ 0);
        cs[8] = (char) (cs[18] ^ 0);
        cs[26] = (char) (cs[24] ^ 0);
        cs[50] = (char) (cs[11] ^ 0);
        cs[30] = (char) (cs[17] ^ 0x2a);
        cs[16] = (char) (cs[30] ^ 0);
        cs[48] = (char) (cs[24] ^ 0);
        cs[9] = (char) (cs[22] ^ 0);
        cs[38] = (char) (cs[32] ^ 0);
        cs[29] = (char) (cs[33] ^ 0);
        cs[39] = (char) (cs[3] ^ 0);
        cs[10] = (char) (cs[27] ^ 0);
        cs[7] = (char) (cs[5] ^ 0);
        cs[41] = (char) (cs[30] ^ 0);
        cs[49] = (char) (cs[14] ^ 0);
        cs[37] = (char) (cs[9] ^ 0);
        cs[42] = (char) (cs[40] ^ 0);
        cs[21] = (char) (cs[4] ^ 0);
        cs[47] = (char) (cs[24] ^ 0);
        cs[45] = (char) (cs[17] ^ 0x2a);
        cs[12] = (char) (cs[9] ^ 0);
        cs[15] = (char) (cs[50] ^ 0);
        cs[25] = (char) (cs[45] ^ 0);
        cs[2] = (char) (cs[43] ^ 0);
        cs[23] = (char) (cs[0] ^ 0x2a);
        cs[6] = (char) (cs[21] ^ 0);
        cs[1] = (char) (cs[20] ^ 0);
        cs[36] = (char) (cs[26] ^ 0);
        cs[44] = (char) (cs[46] ^ 0);
        return cs;
    }

    /**
     * The key is ignored; the result is always a zero-length array, so the status string built
     * from it in getDepots is empty.
     */
    private char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Builds a fixed 47-char array from the key by chained XOR, each element derived from one
     * assigned earlier; used only for the message of the IllegalStateException thrown on an
     * unknown getDepots state.
     */
    private char[] getDepotsStateChars(int key) {
        char[] cs = new char[47];
        cs[28] = (char) (0x50d6 ^ key);
        cs[6] = (char) (cs[28] ^ 0);
        cs[29] = (char) (cs[6] ^ 4);
        cs[18] = (char) (cs[6] ^ 0xa);
        cs[25] = (char) (cs[29] ^ 2);
        cs[40] = (char) (cs[29] ^ 0x19);
        cs[15] = (char) (cs[18] ^ 0x42);
        cs[42] = (char) (cs[6] ^ 0x1a);
        cs[45] = (char) (cs[42] ^ 0x1b);
        cs[39] = (char) (cs[40] ^ 0x1d);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[24] = (char) (cs[29] ^ 0x4c);
        cs[32] = (char) (cs[28] ^ 0x4f);
        cs[16] = (char) (cs[42] ^ 0x55);
        cs[36] = (char) (cs[24] ^ 0x4f);
        cs[7] = (char) (cs[15] ^ 7);
        cs[31] = (char) (cs[40] ^ 0x55);
        cs[5] = (char) (cs[15] ^ 0x53);
        cs[33] = (char) (cs[16] ^ 0x57);
        cs[30] = (char) (cs[42] ^ 0x10);
        cs[41] = (char) (cs[36] ^ 7);
        cs[9] = (char) (cs[25] ^ 0x1b);
        cs[17] = (char) (cs[33] ^ 0x15);
        cs[20] = (char) (cs[6] ^ 0);
        cs[19] = (char) (cs[6] ^ 9);
        cs[13] = (char) (cs[17] ^ 0xf);
        cs[34] = (char) (cs[6] ^ 6);
        cs[44] = (char) (cs[45] ^ 7);
        cs[35] = (char) (cs[15] ^ 0x53);
        cs[22] = (char) (cs[24] ^ 0x42);
        cs[37] = (char) (cs[44] ^ 0x49);
        cs[11] = (char) (cs[39] ^ 0x1c);
        cs[27] = (char) (cs[10] ^ 0x13);
        cs[26] = (char) (cs[13] ^ 3);
        cs[38] = (char) (cs[16] ^ 0x43);
        cs[0] = (char) (cs[38] ^ 0);
        cs[4] = (char) (cs[33] ^ 0x57);
        cs[23] = (char) (cs[37] ^ 0);
        cs[43] = (char) (cs[23] ^ 0x54);
        cs[14] = (char) (cs[23] ^ 0x45);
        cs[21] = (char) (cs[45] ^ 0x1c);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[46] = (char) (cs[21] ^ 0x17);
        cs[12] = (char) (cs[15] ^ 0x52);
        cs[3] = (char) (cs[31] ^ 0x4b);
        cs[8] = (char) (cs[22] ^ 0x42);
        cs[2] = (char) (cs[3] ^ 0);
        return cs;
    }

    /**
     * Same scheme as the other char builders, 47 chars long; used only for the message of the
     * IllegalStateException thrown on an unknown execute state.
     */
    private char[] executeStateChars(int key) {
        char[] cs = new char[47];
        cs[3] = (char) (0xffffa001 ^ key);
        cs[22] = (char) (cs[3] ^ 9);
        cs[8] = (char) (cs[22] ^ 0x42);
        cs[45] = (char) (cs[3] ^ 2);
        cs[0] = (char) (cs[3] ^ 0xf);
        cs[18] = (char) (cs[0] ^ 6);
        cs[30] = (char) (cs[18] ^ 0);
        cs[24] = (char) (cs[3] ^ 0x4b);
        cs[35] = (char) (cs[18] ^ 0x11);
        cs[42] = (char) (cs[45] ^ 0x1b);
        cs[5] = (char) (cs[22] ^ 0x11);
        cs[14] = (char) (cs[45] ^ 0xb);
        cs[29] = (char) (cs[0] ^ 8);
        cs[41] = (char) (cs[0] ^ 0xc);
        cs[25] = (char) (cs[35] ^ 0x1d);
        cs[23] = (char) (cs[8] ^ 7);
        cs[43] = (char) (cs[0] ^ 0x17);
        cs[10] = (char) (cs[23] ^ 0x45);
        cs[7] = (char) (cs[14] ^ 0x45);
        cs[15] = (char) (cs[23] ^ 7);
        cs[34] = (char) (cs[35] ^ 0x1d);
        cs[20] = (char) (cs[29] ^ 4);
        cs[37] = (char) (cs[0] ^ 0x43);
        cs[27] = (char) (cs[35] ^ 2);
        cs[31] = (char) (cs[41] ^ 0x48);
        cs[26] = (char) (cs[7] ^ 0x4e);
        cs[28] = (char) (cs[24] ^ 0x48);
        cs[17] = (char) (cs[35] ^ 0x16);
        cs[9] = (char) (cs[27] ^ 4);
        cs[21] = (char) (cs[18] ^ 0x17);
        cs[19] = (char) (cs[17] ^ 4);
        cs[32] = (char) (cs[31] ^ 7);
        cs[6] = (char) (cs[30] ^ 0xa);
        cs[12] = (char) (cs[42] ^ 0);
        cs[33] = (char) (cs[15] ^ 0x50);
        cs[44] = (char) (cs[26] ^ 7);
        cs[13] = (char) (cs[23] ^ 0x4d);
        cs[40] = (char) (cs[9] ^ 0);
        cs[46] = (char) (cs[28] ^ 0xa);
        cs[39] = (char) (cs[0] ^ 0xc);
        cs[4] = (char) (cs[43] ^ 0x54);
        cs[2] = (char) (cs[42] ^ 0x19);
        cs[11] = (char) (cs[8] ^ 0x54);
        cs[38] = (char) (cs[3] ^ 0xf);
        cs[1] = (char) (cs[41] ^ 0xe);
        cs[36] = (char) (cs[10] ^ 0xd);
        cs[16] = (char) (cs[33] ^ 0x57);
        return cs;
    }

    /**
     * 22-char array appended after the numeric depotId to form the status text of the
     * SessionRecord in execute.
     */
    private char[] depotIdSuffixChars(int key) {
        char[] cs = new char[22];
        cs[19] = (char) (0x78e5 ^ key);
        cs[13] = (char) (cs[19] ^ 3);
        cs[15] = (char) (cs[19] ^ 0x1f);
        cs[20] = (char) (cs[19] ^ 9);
        cs[6] = (char) (cs[20] ^ 0x10);
        cs[0] = (char) (cs[19] ^ 0x56);
        cs[12] = (char) (cs[15] ^ 0x1a);
        cs[3] = (char) (cs[13] ^ 0);
        cs[8] = (char) (cs[20] ^ 0xc);
        cs[4] = (char) (cs[19] ^ 1);
        cs[5] = (char) (cs[15] ^ 0x1e);
        cs[11] = (char) (cs[12] ^ 0x1d);
        cs[2] = (char) (cs[19] ^ 0x27);
        cs[18] = (char) (cs[6] ^ 0x1d);
        cs[10] = (char) (cs[5] ^ 0xc);
        cs[1] = (char) (cs[15] ^ 0x53);
        cs[7] = (char) (cs[0] ^ 0x54);
        cs[21] = (char) (cs[5] ^ 0x1f);
        cs[9] = (char) (cs[8] ^ 2);
        cs[16] = (char) (cs[1] ^ 0x46);
        cs[17] = (char) (cs[7] ^ 0xb);
        cs[14] = (char) (cs[8] ^ 7);
        return cs;
    }

    /**
     * 17 chars; all elements equal the seed char except element 0, which is the seed XOR 0x2a.
     * getDepots uses it as the separator that frames each part of the error message.
     */
    private char[] returnCodeFrameChars(int key) {
        char[] cs = new char[17];
        cs[12] = (char) (0xffffa864 ^ key);
        cs[3] = (char) (cs[12] ^ 0);
        cs[10] = (char) (cs[3] ^ 0);
        cs[14] = (char) (cs[12] ^ 0);
        cs[16] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[16] ^ 0);
        cs[4] = (char) (cs[14] ^ 0);
        cs[9] = (char) (cs[4] ^ 0);
        cs[8] = (char) (cs[10] ^ 0);
        cs[6] = (char) (cs[12] ^ 0);
        cs[0] = (char) (cs[12] ^ 0x2a);
        cs[2] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[16] ^ 0);
        cs[1] = (char) (cs[6] ^ 0);
        cs[13] = (char) (cs[8] ^ 0);
        cs[11] = (char) (cs[3] ^ 0);
        cs[15] = (char) (cs[10] ^ 0);
        return cs;
    }

    /**
     * 18-char array used as the status text of the error record returned when execute is given an
     * empty depot list.
     */
    private char[] emptyDepotListChars(int key) {
        char[] cs = new char[18];
        cs[16] = (char) (0xffffeee2 ^ key);
        cs[4] = (char) (cs[16] ^ 0x1b);
        cs[2] = (char) (cs[4] ^ 0x1a);
        cs[14] = (char) (cs[16] ^ 6);
        cs[8] = (char) (cs[2] ^ 3);
        cs[13] = (char) (cs[14] ^ 0x11);
        cs[15] = (char) (cs[13] ^ 0);
        cs[10] = (char) (cs[14] ^ 6);
        cs[5] = (char) (cs[10] ^ 0x1c);
        cs[7] = (char) (cs[16] ^ 0x52);
        cs[12] = (char) (cs[15] ^ 8);
        cs[6] = (char) (cs[16] ^ 0x15);
        cs[11] = (char) (cs[13] ^ 4);
        cs[1] = (char) (cs[10] ^ 0x1b);
        cs[17] = (char) (cs[13] ^ 0x16);
        cs[9] = (char) (cs[14] ^ 0x15);
        cs[0] = (char) (cs[14] ^ 0x39);
        cs[3] = (char) (cs[12] ^ 0x1e);
        return cs;
    }

    /**
     * Declares which depot types this request handles; the list holds only
     * DEKA_CONNECT_PLUS_PRODUCT.
     */
    @Override
    public final List<DepotType> getSupportedDepotTypes() {
        return this.supportedDepotTypes;
    }

    /**
     * Holds execute's suspended state. label selects the resume point (1 after the password step,
     * 2 after the token request, 3 after getDepots), and the fields carry the locals across the
     * suspension.
     */
    @LambdaDebugMetadata(
            c = "de.jaldavik.sdepot.depot_requests.assets.DekaConnectDepotUpdateRequest",
            f = "DekaConnectDepotUpdateRequest.kt",
            l = {70,124,177},
            m = "execute"
    )
    final class ExecuteContinuation extends SubscriptionHolder {
        public DekaConnectDepotUpdateRequest outer;
        // The depot list given to execute; empty lists return before the first suspension that
        // reads it back.
        public List depots;
        public Node request;
        // Meaning depends on label: at 1 the DialogStyle, at 2 the DepotOrder.
        public Object arg1;
        // At label 1 the DepotOrder, at label 2 the credential string.
        public Object arg2;
        // At label 1 the account Pair2 from the PRIMARY lookup (null when there are no depots), at
        // label 2 the EventBatch.
        public Object arg3;
        public Object result;
        public int label;

        public ExecuteContinuation(Continuation2 continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the top bit so execute sees this object as a resume, not as a fresh caller
            // continuation; execute clears the bit again before switching on the label.
            this.label |= 0x80000000;
            // Nulls are passed for every parameter because a resumed execute reads all it needs
            // from this continuation.
            return DekaConnectDepotUpdateRequest.this.execute(null, null, null, null, null, this);
        }
    }

    /**
     * Drives one refresh as a state machine: state 0 asks for the password, state 1 checks it and
     * requests the token, state 2 maps the token kind to an Outcome, state 3 returns getDepots'
     * result. On every path the result is a single-element list.
     */
    @Override
    public final Object execute(List<Invoice> depots, Node request, ResultListener3 dialogHandler, DialogStyle dialogStyle, DepotOrder depotOrder,
            Continuation2<? super List<? extends Outcome<? extends Object>>> completion) {
        ExecuteContinuation continuation;
        // Reuse the continuation when resumed, otherwise start a new one.
        resume: {
            // A caller's own continuation is never an ExecuteContinuation, so only a resume
            // reaches the reuse branch.
            if (completion instanceof ExecuteContinuation) {
                continuation = (ExecuteContinuation) completion;
                int flags = continuation.label;
                // Example: a resume after the token request arrives with label 0x80000002;
                // subtracting Integer.MIN_VALUE clears the top bit and leaves 2, the state to
                // continue from.
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Also taken when an ExecuteContinuation lacks the resume bit, so it wraps the passed
            // object as its completion instead of reusing it.
            continuation = new ExecuteContinuation(completion);
        }

        // On a fresh call result is null and state is 0; on a resume they hold the value handed to
        // invokeSuspend and the state stored before suspending.
        Object result = continuation.result;
        Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        DekaConnectDepotUpdateRequest self;
        DepotOrder order;
        List currentDepots;
        EventBatch updater;
        String credential;
        // States 0, 1 and 2 all leave this block with the token response in result; state 2 jumps
        // straight to its end, while 0 and 1 fall through the credential and token steps.
        requestToken: {
            DialogStyle style;
            Pair2 accountPair;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            // Reached only if label holds a value other than 0 to 3.
                            throw new IllegalStateException(new String(executeStateChars(2069992375 - 304804667 - 15)).intern());
                        }
                        // State 3: result is getDepots' Outcome, which is only wrapped and
                        // returned.
                        FintsCodec.throwCause(result);
                        return AppUtils2.toSingletonList((Outcome) result);
                    }
                    // State 2 restores the order, credential and updater stored before the token
                    // request.
                    updater = (EventBatch) continuation.arg3;
                    credential = (String) continuation.arg2;
                    order = (DepotOrder) continuation.arg1;
                    request = continuation.request;
                    currentDepots = continuation.depots;
                    self = continuation.outer;
                    FintsCodec.throwCause(result);
                    break requestToken;
                }
                // State 1 restores the style, order and account pair stored before the password
                // step.
                accountPair = (Pair2) continuation.arg3;
                order = (DepotOrder) continuation.arg2;
                style = (DialogStyle) continuation.arg1;
                request = continuation.request;
                currentDepots = continuation.depots;
                self = continuation.outer;
                FintsCodec.throwCause(result);
            } else {
                // The incoming result is passed to FintsCodec.throwCause on every entry, before
                // any of it is used.
                FintsCodec.throwCause(result);
                // Bank code and depot type come from the first depot here, if there is one, before
                // the emptiness check further down.
                Invoice firstInvoice = (Invoice) ListUtils.firstOrNull(depots);
                String depotBankCode = firstInvoice != null ? firstInvoice.recipient : null;
                AccessModes.Mode kind = AccessModes.Mode.PRIMARY;
                DepotType depotType = firstInvoice != null ? DepotAccounts.resolveDepotType(firstInvoice) : null;
                // accountPair stays null only when depots is empty; that case returns before the
                // Checks.checkNotNull further down, so the check fails only if the lookup itself
                // returns null.
                accountPair = firstInvoice != null ? accountLookup.lookup(depotBankCode, kind, depotType) : null;
                // The prompt text embeds the localized password label and the node title; request
                // must not be null here, as request.title is read.
                String passwordMessage = resources.
                        getString2(
                                R.string.password_dialog_message_bevestor,
                                new Object[]{
                                        resources.getString2(R.string.password, new Object[0]), request.title});
                // The locals are stored before the call because handleMissingPassword may suspend,
                // and the resume in state 1 restores them from here.
                continuation.outer = this;
                currentDepots = depots;
                continuation.depots = depots;
                continuation.request = request;
                continuation.arg1 = dialogStyle;
                continuation.arg2 = depotOrder;
                continuation.arg3 = accountPair;
                continuation.label = 1;
                result = HandleMissingPasswordKt.handleMissingPassword(request, dialogContext, dialogHandler, R.string.password, passwordMessage,
                        R.string.password, continuation);
                // Suspended: the caller gets the marker and execute is re-entered later through
                // invokeSuspend with label 1.
                if (result == suspended) {
                    return suspended;
                }
                // Not suspended: the same locals are set directly so both paths meet at the
                // credential check below.
                style = dialogStyle;
                order = depotOrder;
                self = this;
            }
            Outcome credentialResult = (Outcome) result;
            // Any outcome other than Payload2 (for example no password given) is returned
            // unchanged as the single result.
            if (!(credentialResult instanceof Outcome.Payload2)) {
                return AppUtils2.toSingletonList(credentialResult);
            }
            // The credential is the name field of the CredentialFlag carried in the payload.
            credential = ((CredentialFlag) ((Outcome.Payload2) credentialResult).value).name;
            // With no depots the run stops here with an error record, before any session is opened
            // or token requested.
            if (currentDepots.isEmpty()) {
                SessionRecord sessionRecord =
                        new SessionRecord(self.resources.getString2(
                                R.string.loading_assets), request.title,
                                self.resources.getString2(R.string.loading_assets), AppUtils2.formatMillis(
                                System.currentTimeMillis()), AccountType.ERROR,
                                new String(emptyDepotListChars((0x60af7e72 ^ 0x3f2990fd) + 1)).intern(),
                                new DepotKey(DepotType.DEKA_CONNECT_PLUS_PRODUCT, null), null, null, null, null, 1920);
                return AppUtils2.toSingletonList(new Outcome.Present(null, sessionRecord));
            }
            // A DepotOrder, when given, shows a progress dialog built from the first depot before
            // the token request starts.
            if (order != null) {
                String depotName = request.title;
                String displayName = DepotAccounts.getDisplayName((Invoice) ListUtils.first(currentDepots));
                DepotType depotType = DepotAccounts.resolveDepotType((Invoice) ListUtils.first(currentDepots));
                String bankCode = ((Invoice) ListUtils.first(currentDepots)).recipient;

                order.show(new DepotRequest3(displayName, depotName, R.string.refresh_dialog_title_deka_connect_text, false, depotType, bankCode, 72));
            }

            // The EventBatch opened here records the whole run and is shared with getDepots, which
            // tracks updates on it and flushes it on success.
            updater = self.requestBuilders.openSession(style);
            updater.setName(self.resources.getString2(R.string.protocol_depot_asset_request_title, new Object[0]));
            updater.setTag(self.resources.getString2(R.string.deka_connect));
            AssetService assetService2 = self.assetService;
            String node = request.title;
            Checks.checkNotNull(accountPair);
            long revision = request.id;
            continuation.outer = self;
            continuation.depots = currentDepots;
            continuation.request = request;
            continuation.arg1 = order;
            continuation.arg2 = credential;
            continuation.arg3 = updater;
            continuation.label = 2;
            // state 2 is stored before the call so a suspension resumes after the requestToken
            // block with the Profile in result.
            result = assetService2.getDekaConnectToken(node, credential, accountPair,
                    revision, continuation);
            if (result == suspended) {
                return suspended;
            }
        }

        // From here on tokens is the token response, whether it came directly or through a resume
        // in state 2.
        Profile tokens = (Profile) result;
        // The token response's items are copied into the batch before its kind is looked at, so
        // they are kept on every path.
        updater.entries.addAll(tokens.items);
        long depotId = tokens.createdAt;
        // Example: createdAt 42 gives the status "42" followed by the suffix from
        // depotIdSuffixChars.
        String status = new StringBuilder().append(depotId).append(new String(depotIdSuffixChars(2092323590 - 282974908 + 63)).intern()).toString();
        // Type and reference come from the first depot; both stay null if the list is empty,
        // though an empty list has already returned above.
        Invoice firstDepot = (Invoice) ListUtils.firstOrNull(currentDepots);
        DepotType depotType = firstDepot != null ? DepotAccounts.resolveDepotType(firstDepot) : null;
        Invoice referenceDepot = (Invoice) ListUtils.firstOrNull(currentDepots);
        String reference = referenceDepot != null ? referenceDepot.reference : null;
        // Base record for every non-zero kind below, with status built from depotId; the ordinal 3
        // and 5 paths derive their records from it.
        SessionRecord sessionRecord =
                new SessionRecord(self.resources.getString2(
                        R.string.loading_assets), request.title,
                        self.resources.getString2(R.string.loading_assets, new Object[0]), AppUtils2.formatMillis(
                        System.currentTimeMillis()), AccountType.ERROR,
                        status,
                        new DepotKey(depotType, reference), null, null, null, null, 1920);
        // Ordinal 0 goes on to getDepots; 1 returns an auth error with a DepotAssetResult; 3 an
        // SSL fingerprint message; 5 an internal error; 2 and 4 return the base record with flag
        // 1; any other value throws NoWhenBranchMatchedException.
        int ordinal = tokens.kind.ordinal();
        Outcome outcome;
        if (ordinal != 0) {
            // Used only by the ordinal 1 and 3 branches as the separator passed to
            // ConcatUtils.recordWithSuffix.
            String detail = new String(errorDetailChars((0x71d88823 ^ 0x5d17e2c6) + 124)).intern();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        SessionRecord sslRecord = ConcatUtils.recordWithSuffix(depotId, detail,
                                self.resources.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception), sessionRecord);
                        return AppUtils2.toSingletonList(new Outcome.Present(null, sslRecord, 1));
                    }
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        SessionRecord internalRecord = SessionRecord.withTag(sessionRecord, self.resources.getString2(R.string.internal_error));
                        return AppUtils2.toSingletonList(new Outcome.Present(null, internalRecord, 1));
                    }
                }
                // Ordinals 2 and 4 end here with the unchanged base record.
                outcome = new Outcome.Present(null, sessionRecord, 1);
            } else {
                // The only branch that returns a value: a DepotAssetResult of type SERVICE_TOKEN
                // holding the single depotId.
                DepotAssetResult assetResult = new DepotAssetResult(AssetSourceType.SERVICE_TOKEN, AppUtils.singletonSet(new Long(depotId)));
                SessionRecord authRecord = ConcatUtils.recordWithSuffix(depotId, detail,
                        self.resources.getString2(R.string.depot_setup_bevestor_auth_error), sessionRecord);
                outcome = new Outcome.Present(assetResult, authRecord);
            }
        } else {
            // All stored locals are cleared before calling getDepots, because state 3 needs
            // nothing but the returned Outcome.
            continuation.outer = null;
            continuation.depots = null;
            continuation.request = null;
            continuation.arg1 = null;
            continuation.arg2 = null;
            continuation.arg3 = null;
            continuation.label = 3;
            // The batch, credential and token response are handed to getDepots, which performs the
            // per-depot update.
            result = self.getDepots(request, currentDepots, tokens, order, updater, credential, continuation);
            if (result == suspended) {
                return suspended;
            }
            outcome = (Outcome) result;
        }
        // Ordinals 1, 2, 4 and the getDepots result meet here; 3 and 5 returned directly above.
        return AppUtils2.toSingletonList(outcome);
    }

    /**
     * Holds getDepots' suspended state across the single service call; label 1 means the call to
     * requestRepeatedly has been made.
     */
    @LambdaDebugMetadata(
            c = "de.jaldavik.sdepot.depot_requests.assets.DekaConnectDepotUpdateRequest",
            f = "DekaConnectDepotUpdateRequest.kt",
            l = {220},
            m = "getDepots"
    )
    final class GetDepotsContinuation extends SubscriptionHolder {
        public DekaConnectDepotUpdateRequest outer;
        public Node request;
        public List depots;
        public DepotOrder order;
        public EventBatch batch;
        public Object result;
        public int label;

        public GetDepotsContinuation(Continuation2 completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= 0x80000000;
            // Nulls are passed because a resumed getDepots reads request, depots, order and batch
            // from this object; token and credential are only needed before the suspension.
            return DekaConnectDepotUpdateRequest.this.getDepots(null, null, null, null, null,
                    null, this);
        }
    }

    /**
     * Fetches the depot list from the service with the token's accessToken, writes the matching
     * data into each Invoice and returns a Payload2 on success or a Present with an error record
     * on an HTTP failure. Missing inputs give an empty Present with flag 3.
     */
    public final Object getDepots(Node request, List<Invoice> depots, Profile token, DepotOrder depotOrder, EventBatch batch, String credential,
            Continuation2<? super Outcome<? extends List<?>>> completion) {
        GetDepotsContinuation continuation;
        // Reuse the continuation when resumed, otherwise start a new one.
        resume: {
            if (completion instanceof GetDepotsContinuation) {
                continuation = (GetDepotsContinuation) completion;
                int flags = continuation.label;
                // Same resume check as in execute: the top bit marks a resume and is stripped to
                // recover label 1.
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new GetDepotsContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int state = continuation.label;
        List currentDepots;
        DekaConnectDepotUpdateRequest self;
        EventBatch currentBatch;
        DepotOrder order;
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 exist; anything else is an invalid resume.
                throw new IllegalStateException(new String(getDepotsStateChars(73 - 1760624011 ^ 0xd0bf5207)).intern());
            }
            // State 1 restores the locals saved before requestRepeatedly; token and credential are
            // not needed after the call.
            currentBatch = continuation.batch;
            order = continuation.order;
            currentDepots = continuation.depots;
            request = continuation.request;
            self = continuation.outer;
            FintsCodec.throwCause(result);
        } else {
            FintsCodec.throwCause(result);
            Invoice invoice = (Invoice) ListUtils.firstOrNull(depots);
            // An empty depot list ends the call with an empty Present with flag 3, before any
            // lookup.
            if (invoice == null) {
                return new Outcome.Present(null, null, 3);
            }

            AccessModes.Mode kind = AccessModes.Mode.PRIMARY;
            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
            DekaRepository lookup = this.accountLookup;
            String bankCode = invoice.recipient;
            // Both lookups use the first depot's bank code (its recipient field) and resolved
            // type, so all depots in the list are treated as one account.
            Pair2<String, Set<String>> accountPair = lookup.lookup(bankCode, kind, depotType);
            // A second lookup with AccessModes.Mode.SECONDARY for the same bank code and type; both pairs must
            // be present.
            Pair2<String, Set<String>> passwordPair = lookup.lookup(bankCode, AccessModes.Mode.SECONDARY, DepotAccounts.resolveDepotType(invoice));
            SessionFactory7 sessionFactory = this.balanceFetcher;
            if (accountPair == null) {
                return new Outcome.Present(null, null, 3);
            }
            if (passwordPair == null) {
                return new Outcome.Present(null, null, 3);
            }

            // The session is built only after both pairs are known to be present.
            DekaConnectService dekaService = sessionFactory.createSession(accountPair, passwordPair, request.title, credential, request.id);
            String username = token.accessToken;
            // Without an accessToken in the token response there is nothing to send, and the same
            // empty Present is returned.
            if (username == null) {
                return new Outcome.Present(null, null, 3);
            }

            // Stored before the call so that a suspension in requestRepeatedly can resume in state
            // 1.
            continuation.outer = this;
            continuation.request = request;
            currentDepots = depots;
            continuation.depots = depots;
            order = depotOrder;
            continuation.order = depotOrder;
            currentBatch = batch;
            continuation.batch = batch;
            continuation.label = 1;

            result = dekaService.requestRepeatedly(username, continuation);
            if (result == suspended) {
                return suspended;
            }
            self = this;
        }

        // Both the direct and the resumed path reach here with the service's ApiResponse in
        // result.
        ApiResponse response = (ApiResponse) result;
        if (!response.isSuccessful()) {
            Response rawResponse = response.rawResponse;
            int code = rawResponse.code;
            String errorText;
            // Example: code 401 picks the auth-error text, 495 the SSL fingerprint text, any other
            // failing code such as 500 the generic HBCI error text.
            if (code != 401) {
                if (code != 495) {
                    errorText = self.resources.getString2(R.string.depot_setup_hbci_error);
                } else {
                    errorText = self.resources.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception);
                }
            } else {
                errorText = self.resources.getString2(R.string.depot_setup_bevestor_auth_error);
            }

            String returnCodeLabel = self.resources.getString2(R.string.protocol_return_code);
            String frame = new String(returnCodeFrameChars(851960845 - 396114912 + 23)).intern();
            // The message is frame, return-code label, frame, numeric code, suffix, error text,
            // frame, in that order; trimIndent then removes common leading whitespace from the
            // lines.
            StringBuilder buffer = new StringBuilder(frame).append(returnCodeLabel).append(frame).append(rawResponse.code);
            String message = StringIndents.trimIndent(buffer.append(new String(returnCodeSuffixChars(566585068 - -1378274957 + 58)).intern())
                    .append(errorText).append(frame).toString());
            // The error message is tracked on the shared batch, and the record returned below
            // carries only the error text as its status.
            currentBatch.track(new DepotErrorUpdater(message));
            Invoice firstDepot = (Invoice) ListUtils.firstOrNull(currentDepots);
            DepotType depotType = firstDepot != null ? DepotAccounts.resolveDepotType(firstDepot) : null;
            Invoice referenceDepot = (Invoice) ListUtils.firstOrNull(currentDepots);
            String reference = referenceDepot != null ? referenceDepot.reference : null;
            SessionRecord errorRecord = new SessionRecord(self.resources
                    .getString2(R.string.loading_assets, new Object[0]), request
                    .title, self.resources.getString2(R.string.loading_assets),
                    AppUtils2.formatMillis(System.currentTimeMillis()), AccountType.ERROR,
                    errorText, new DepotKey(depotType, reference), null, null, null, null, 1920);
            return new Outcome.Present(null, errorRecord);
        } else {
            // Every depot from the list is updated, whether or not the response contains a
            // matching entry.
            for (Invoice invoice : (List<Invoice>) currentDepots) {
                // Read per depot; a null body leaves currentDepot null, and the loop below then
                // nulls that depot's fields.
                Iterable data = (List) response.body;
                DepotResponseDekaConnect currentDepot;
                if (data != null) {
                    Iterator iterator = data.iterator();
                    while (true) {
                        Object element;
                        if (iterator.hasNext()) {
                            element = iterator.next();
                            // Matches on depot number against the invoice's postcode with a
                            // null-safe equals; the first match wins and later entries with the
                            // same number are ignored.
                            if (!Checks.nullSafeEquals(((DepotResponseDekaConnect) element).getDepotNumber(), invoice.postcode)) {
                                continue;
                            }
                        } else {
                            // No match: the loop exits with null, which clears the values below.
                            element = null;
                        }
                        currentDepot = (DepotResponseDekaConnect) element;
                        break;
                    }
                } else {
                    currentDepot = null;
                }

                String saldo = currentDepot != null ? currentDepot.getDepotSaldo() : null;
                // The balance goes through AppUtils2.parseBigDecimal, while cost price and profit
                // use new BigDecimal(String), which throws NumberFormatException on text it cannot
                // parse.
                invoice.subtotal = saldo != null ? AppUtils2.parseBigDecimal(saldo) : null;
                String value = currentDepot != null ? currentDepot.getDepotSaldoDate() : null;
                invoice.issuedDate = value != null ? AppUtils2.parseDateC(value) : null;
                value = currentDepot != null ? currentDepot.getEinstandskurs() : null;
                invoice.tax = (value != null ? new BigDecimal(value) : null);
                value = currentDepot != null ? currentDepot.getDepotProfitEur() : null;
                invoice.shipping = (value != null ? new BigDecimal(value) : null);
                value = currentDepot != null ? currentDepot.getDepotProfitPercent() : null;
                invoice.discount = (value != null ? new BigDecimal(value) : null);
                // The update time is set to now even when no match was found.
                invoice.dueDate = new Date(System.currentTimeMillis());
                invoice.notes = currentDepot != null ? currentDepot.getDepotName() : null;
                String currency = currentDepot != null ? currentDepot.getCurrency() : null;
                // Unlike the other fields, an absent currency keeps the invoice's previous value
                // instead of being set to null.
                if (currency != null) {
                    invoice.currency = currency;
                }

                // Each updated invoice is linked to the request's node before the next one is
                // processed.
                self.depotStore.linkDepotToAccount(invoice, request);
                // With a DepotOrder, a dialog is shown once per updated depot, using that depot's
                // own name, type and bank code.
                if (order != null) {
                    String depotName = request.title;
                    String displayName = DepotAccounts.getDisplayName(invoice);
                    DepotType depotType = DepotAccounts.resolveDepotType(invoice);
                    String bankCode = invoice.recipient;
                    // Like the request in execute, this passes the bank code, by which the dialog
                    // finds the product's logo.
                    order.show(new DepotRequest3(displayName, depotName,
                            R.string.refresh_dialog_title_deka_connect_text, false, depotType, bankCode, 72));
                }
            }
        }
        // The whole response is tracked and the batch flushed only on this success path.
        currentBatch.track(new DepotConnectUpdater(response));
        currentBatch.flush();
        // The payload is EmptyItems.INSTANCE rather than the updated invoices; the updates live in
        // the Invoice objects themselves.
        List emptyDepots = EmptyItems.INSTANCE;
        String title = self.resources.getString2(R.string.loading_assets);
        String depotName = request.title;
        String subtitle = self.resources.getString2(R.string.loading_assets);
        String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
        // The success record uses AccountType.SUCCESS, whereas the empty-list and error records use
        // DEPOT.
        AccountType accountType = AccountType.SUCCESS;
        // The status of the success record is always the empty string, since emptyChars ignores
        // its key.
        String status = new String(emptyChars(33 - 2082207989 ^ 0xb644e4cc)).intern();
        Invoice firstDepot = (Invoice) ListUtils.firstOrNull(currentDepots);
        DepotType depotType = firstDepot != null ? DepotAccounts.resolveDepotType(firstDepot) : null;
        Invoice referenceDepot = (Invoice) ListUtils.firstOrNull(currentDepots);
        String reference = referenceDepot != null ? referenceDepot.reference : null;
        // Built like the error record except for AccountType.SUCCESS and the empty status, with
        // type and reference from the first depot.
        SessionRecord successRecord = new SessionRecord(title, depotName, subtitle, timestamp, accountType, status,
                new DepotKey(depotType, reference), null, null, null, null, 1920);
        return new Outcome.Payload2<>(emptyDepots, successRecord);
    }
}
