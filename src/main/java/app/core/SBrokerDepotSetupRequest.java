/*
 * Runs a two-stage asynchronous depot setup against a broker REST service and returns an Outcome
 * that carries a protocol SessionRecord. fetchDepotData asks for a PIN through a dialog helper and
 * logs in with the node's title and that password. It then opens a protocol session and branches
 * on the kind of the returned Profile; only kind ordinal 0 goes on to getDepots. getDepots writes
 * a protocol header, requests the depot list with the profile's tokens, and then either stores the
 * depots through depotStore or builds an error record from the HTTP code. Both methods are
 * resumable state machines that keep their locals in a local continuation class and return
 * SuspendState.SUSPENDED while a call is pending, and the nested entry classes write protocol
 * lines into the SessionTracker values handed to EventBatch.track.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;
import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sbroker.model.DepotResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSetupResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements DepotDataSource2 for a single depot type. All collaborators are injected into public
 * final fields, and no field is reassigned after construction, so per-call progress lives only in
 * the continuation objects.
 */
public final class SBrokerDepotSetupRequest implements DepotDataSource2 {
    /**
     * Opens the protocol session with DialogStyle.DEPOT_SETUP, and only once a password is known.
     */
    public final SessionManager2 sessionFactory;
    /**
     * Performs the login that returns the Profile with its tokens, items, creation time and kind.
     */
    public final AssetService loginService;
    /**
     * Handed to the missing-password helper as its entry store when the PIN is requested.
     */
    public final EntryStore3 dialogContext;
    /**
     * Receives the built depot list, the stored Node and the PIN flag after a successful setup.
     */
    public final DepotRepository depotStore;
    /**
     * Its provide().first is resolved with FieldKey.SBROKER to get the service URL, both for the
     * protocol header and for creating the request.
     */
    public final ViewModelProvider configProvider;
    /**
     * Builds the DepotDataSource used for the depot request from the URL, the user title and the
     * password.
     */
    public final RequestFactory5 serviceFactory;
    /**
     * Source of the localized texts used in dialog messages, protocol lines and records.
     */
    public final AppContextProvider resources;
    /**
     * Set enabled just before a successful depot list is stored; no other path in this class
     * touches it.
     */
    public final BooleanToggle busyState;
    /**
     * Single-element list holding DepotType.S_BROKER_REST, returned unchanged by getDepotTypes.
     */
    public final List<DepotType> depotTypes;
    /**
     * Marks a reserved depot: if any depot in the setup response carries this name, getDepots
     * treats the whole response as an error even when the HTTP call succeeded.
     */
    public final String sbrokerDepotName;

    public SBrokerDepotSetupRequest(SessionManager2 sessionFactory, AssetService loginService, EntryStore3 dialogContext, DepotRepository depotStore, ViewModelProvider configProvider, RequestFactory5 serviceFactory, AppContextProvider resources, BooleanToggle busyState) {
        this.sessionFactory = sessionFactory;
        this.loginService = loginService;
        this.dialogContext = dialogContext;
        this.depotStore = depotStore;
        this.configProvider = configProvider;
        this.serviceFactory = serviceFactory;
        this.resources = resources;
        this.busyState = busyState;
        // Built once here and shared by every getDepotTypes call.
        this.depotTypes = AppUtils2.toSingletonList(DepotType.S_BROKER_REST);
        // Rebuilds the 14-character reserved name through an XOR chain. One character comes from
        // XORing two constants, and each further one comes from an earlier character, so the
        // assignment order matters: a reordered line would read a char that is still zero.
        char[] cs = new char[14];
        cs[4] = (char) (0x4820 ^ 0x484d);
        cs[8] = (char) (cs[4] ^ 0x19);
        cs[3] = (char) (cs[4] ^ 2);
        cs[0] = (char) (cs[4] ^ 0x3e);
        cs[6] = (char) (cs[3] ^ 0);
        cs[12] = (char) (cs[0] ^ 0x3c);
        cs[7] = (char) (cs[0] ^ 0x21);
        cs[11] = (char) (cs[12] ^ 0x1f);
        cs[2] = (char) (cs[0] ^ 0x10);
        cs[1] = (char) (cs[2] ^ 0x63);
        cs[10] = (char) (cs[1] ^ 0x45);
        cs[9] = (char) (cs[7] ^ 0x36);
        cs[5] = (char) (cs[8] ^ 0x12);
        cs[13] = (char) (cs[4] ^ 0x19);
        this.sbrokerDepotName = new String(cs).intern();
    }

    // The following helpers rebuild encoded texts from the given seed.
    private char[] flagKeyChars(int seed) {
        // Produces the key under which fetchDepotData looks up the optional Boolean in the input
        // map. The first character is the seed XORed with a constant, so a different seed shifts
        // every character that follows it in the chain.
        char[] cs = new char[12];
        cs[0] = (char) (0x56f8 ^ seed);
        cs[2] = (char) (cs[0] ^ 5);
        cs[5] = (char) (cs[2] ^ 0x17);
        cs[6] = (char) (cs[0] ^ 0);
        cs[3] = (char) (cs[2] ^ 0x13);
        cs[1] = (char) (cs[3] ^ 4);
        cs[8] = (char) (cs[6] ^ 4);
        cs[10] = (char) (cs[8] ^ 5);
        cs[11] = (char) (cs[8] ^ 0x13);
        cs[4] = (char) (cs[3] ^ 0x35);
        cs[7] = (char) (cs[0] ^ 0);
        cs[9] = (char) (cs[11] ^ 0xb);
        return cs;
    }

    /**
     * Text appended after the protocol id in the detail of the default failure record, which is
     * built once login returns.
     */
    private char[] setupDetailChars(int seed) {
        char[] cs = new char[22];
        cs[20] = (char) (0x40a4 ^ seed);
        cs[2] = (char) (cs[20] ^ 0x2e);
        cs[18] = (char) (cs[20] ^ 0xd);
        cs[8] = (char) (cs[18] ^ 1);
        cs[19] = (char) (cs[20] ^ 9);
        cs[0] = (char) (cs[2] ^ 0x71);
        cs[13] = (char) (cs[0] ^ 0x55);
        cs[5] = (char) (cs[2] ^ 0x26);
        cs[10] = (char) (cs[2] ^ 0x2a);
        cs[4] = (char) (cs[8] ^ 4);
        cs[15] = (char) (cs[2] ^ 0x38);
        cs[9] = (char) (cs[13] ^ 4);
        cs[14] = (char) (cs[2] ^ 0x25);
        cs[1] = (char) (cs[14] ^ 0x4e);
        cs[7] = (char) (cs[1] ^ 0x4e);
        cs[16] = (char) (cs[7] ^ 8);
        cs[11] = (char) (cs[8] ^ 0x1d);
        cs[17] = (char) (cs[9] ^ 0xe);
        cs[6] = (char) (cs[19] ^ 0x19);
        cs[3] = (char) (cs[7] ^ 1);
        cs[12] = (char) (cs[6] ^ 0x1c);
        cs[21] = (char) (cs[5] ^ 0x1f);
        return cs;
    }

    /**
     * Message of the IllegalStateException that getDepots throws when no service URL resolves. The
     * starting constant is a negative int, and the cast to char keeps only the low 16 bits of the
     * XOR.
     */
    private char[] urlCheckChars(int seed) {
        char[] cs = new char[24];
        cs[2] = (char) (0xffff9540 ^ seed);
        cs[23] = (char) (cs[2] ^ 0x5f);
        cs[21] = (char) (cs[2] ^ 0x1d);
        cs[6] = (char) (cs[21] ^ 9);
        cs[10] = (char) (cs[6] ^ 4);
        cs[12] = (char) (cs[21] ^ 0x19);
        cs[15] = (char) (cs[10] ^ 0x16);
        cs[17] = (char) (cs[23] ^ 0x5d);
        cs[1] = (char) (cs[17] ^ 0x16);
        cs[16] = (char) (cs[10] ^ 0);
        cs[14] = (char) (cs[21] ^ 0x4c);
        cs[7] = (char) (cs[15] ^ 0x13);
        cs[8] = (char) (cs[14] ^ 0);
        cs[20] = (char) (cs[7] ^ 0x11);
        cs[11] = (char) (cs[6] ^ 9);
        cs[22] = (char) (cs[23] ^ 0x42);
        cs[3] = (char) (cs[1] ^ 0x10);
        cs[19] = (char) (cs[15] ^ 0x19);
        cs[4] = (char) (cs[1] ^ 0xc);
        cs[18] = (char) (cs[21] ^ 0x4c);
        cs[13] = (char) (cs[20] ^ 0x10);
        cs[5] = (char) (cs[18] ^ 0x52);
        cs[9] = (char) (cs[21] ^ 0x1a);
        cs[0] = (char) (cs[23] ^ 0x7c);
        return cs;
    }

    /**
     * Six-character key used to read the Node from the input map at the start of fetchDepotData.
     */
    private char[] nodeKeyChars(int seed) {
        char[] cs = new char[6];
        cs[4] = (char) (0x76e ^ seed);
        cs[0] = (char) (cs[4] ^ 0x12);
        cs[1] = (char) (cs[4] ^ 0x10);
        cs[5] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[5] ^ 0x10);
        cs[3] = (char) (cs[2] ^ 6);
        return cs;
    }

    /**
     * Gives the detail text of the success record in getDepots. The seed is ignored and the array
     * has no characters.
     */
    private char[] successDetailChars(int seed) {
        return new char[0];
    }

    /**
     * Two-character prefix passed with the protocol id to ConcatUtils.recordWithSuffix for profile
     * kinds 1 and 3.
     */
    private char[] errorDetailChars(int seed) {
        char[] cs = new char[2];
        cs[0] = (char) (0x63a3 ^ seed);
        cs[1] = (char) (cs[0] ^ 0x1a);
        return cs;
    }

    /**
     * Fallback password used when the PIN step yields an outcome other than Payload2. The seed is
     * ignored and no characters are produced, so if that path reaches getDepots, its length check
     * finds the label empty and returns the password failure record.
     */
    private char[] defaultPasswordChars(int seed) {
        return new char[0];
    }

    /**
     * Message for the IllegalStateException raised when fetchDepotData resumes with a label
     * outside 0 to 3.
     */
    private char[] executeStateChars(int seed) {
        char[] cs = new char[47];
        cs[10] = (char) (0x5409 ^ seed);
        cs[28] = (char) (cs[10] ^ 0xa);
        cs[19] = (char) (cs[10] ^ 3);
        cs[8] = (char) (cs[28] ^ 0x48);
        cs[39] = (char) (cs[28] ^ 0);
        cs[11] = (char) (cs[39] ^ 0x1c);
        cs[27] = (char) (cs[10] ^ 0x13);
        cs[1] = (char) (cs[28] ^ 0xe);
        cs[31] = (char) (cs[8] ^ 0);
        cs[46] = (char) (cs[10] ^ 0);
        cs[23] = (char) (cs[1] ^ 0x41);
        cs[32] = (char) (cs[23] ^ 0);
        cs[25] = (char) (cs[39] ^ 6);
        cs[33] = (char) (cs[1] ^ 0x16);
        cs[2] = (char) (cs[11] ^ 0x1f);
        cs[44] = (char) (cs[23] ^ 0x49);
        cs[26] = (char) (cs[8] ^ 0x49);
        cs[29] = (char) (cs[27] ^ 0x1d);
        cs[38] = (char) (cs[1] ^ 2);
        cs[18] = (char) (cs[39] ^ 0xa);
        cs[35] = (char) (cs[23] ^ 0x54);
        cs[12] = (char) (cs[23] ^ 0x55);
        cs[43] = (char) (cs[23] ^ 0x54);
        cs[4] = (char) (cs[23] ^ 0);
        cs[45] = (char) (cs[46] ^ 0xb);
        cs[13] = (char) (cs[27] ^ 0x1b);
        cs[21] = (char) (cs[26] ^ 0x1c);
        cs[17] = (char) (cs[13] ^ 0xf);
        cs[34] = (char) (cs[35] ^ 0x1d);
        cs[20] = (char) (cs[17] ^ 0xd);
        cs[5] = (char) (cs[19] ^ 0x12);
        cs[24] = (char) (cs[27] ^ 0x51);
        cs[42] = (char) (cs[33] ^ 2);
        cs[40] = (char) (cs[35] ^ 6);
        cs[30] = (char) (cs[11] ^ 0x16);
        cs[9] = (char) (cs[30] ^ 0x17);
        cs[16] = (char) (cs[42] ^ 0x55);
        cs[14] = (char) (cs[17] ^ 7);
        cs[6] = (char) (cs[17] ^ 0xd);
        cs[41] = (char) (cs[17] ^ 0xd);
        cs[37] = (char) (cs[11] ^ 0x53);
        cs[36] = (char) (cs[10] ^ 0xd);
        cs[0] = (char) (cs[10] ^ 6);
        cs[22] = (char) (cs[37] ^ 0x45);
        cs[3] = (char) (cs[33] ^ 0x1b);
        cs[15] = (char) (cs[33] ^ 0x50);
        cs[7] = (char) (cs[30] ^ 0x45);
        return cs;
    }

    /**
     * Separator text placed between the return code and the error text in the error protocol line
     * of getDepots.
     */
    private char[] logSeparatorChars(int seed) {
        char[] cs = new char[51];
        cs[16] = (char) (0x5598 ^ seed);
        cs[25] = (char) (cs[16] ^ 0);
        cs[32] = (char) (cs[25] ^ 0);
        cs[20] = (char) (cs[32] ^ 0);
        cs[2] = (char) (cs[16] ^ 0);
        cs[6] = (char) (cs[20] ^ 0);
        cs[34] = (char) (cs[6] ^ 0x2a);
        cs[41] = (char) (cs[2] ^ 0);
        cs[11] = (char) (cs[6] ^ 0);
        cs[38] = (char) (cs[16] ^ 0);
        cs[21] = (char) (cs[38] ^ 0);
        cs[26] = (char) (cs[38] ^ 0);
        cs[3] = (char) (cs[34] ^ 0x2a);
        cs[35] = (char) (cs[26] ^ 0);
        cs[45] = (char) (cs[26] ^ 0);
        cs[47] = (char) (cs[16] ^ 0);
        cs[27] = (char) (cs[34] ^ 0x2a);
        cs[13] = (char) (cs[41] ^ 0);
        cs[43] = (char) (cs[26] ^ 0);
        cs[39] = (char) (cs[13] ^ 0);
        cs[23] = (char) (cs[26] ^ 0);
        cs[14] = (char) (cs[26] ^ 0);
        cs[12] = (char) (cs[47] ^ 0);
        cs[9] = (char) (cs[38] ^ 0);
        cs[19] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[3] ^ 0);
        cs[46] = (char) (cs[21] ^ 0);
        cs[48] = (char) (cs[32] ^ 0);
        cs[33] = (char) (cs[12] ^ 0);
        cs[36] = (char) (cs[34] ^ 0x2a);
        cs[15] = (char) (cs[13] ^ 0);
        cs[31] = (char) (cs[38] ^ 0);
        cs[30] = (char) (cs[14] ^ 0);
        cs[22] = (char) (cs[38] ^ 0);
        cs[7] = (char) (cs[19] ^ 0);
        cs[44] = (char) (cs[6] ^ 0);
        cs[24] = (char) (cs[6] ^ 0);
        cs[17] = (char) (cs[38] ^ 0x2a);
        cs[5] = (char) (cs[30] ^ 0);
        cs[1] = (char) (cs[48] ^ 0);
        cs[18] = (char) (cs[5] ^ 0);
        cs[28] = (char) (cs[35] ^ 0);
        cs[37] = (char) (cs[7] ^ 0);
        cs[8] = (char) (cs[39] ^ 0);
        cs[49] = (char) (cs[30] ^ 0);
        cs[40] = (char) (cs[3] ^ 0);
        cs[10] = (char) (cs[5] ^ 0);
        cs[29] = (char) (cs[49] ^ 0);
        cs[42] = (char) (cs[30] ^ 0);
        cs[50] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[27] ^ 0x2a);
        return cs;
    }

    /**
     * Text placed before and after the return-code label and after the error text.
     * StringIndents.trimIndent is applied to the assembled string afterwards.
     */
    private char[] logIndentChars(int seed) {
        char[] cs = new char[17];
        cs[15] = (char) (0x6c5a ^ seed);
        cs[5] = (char) (cs[15] ^ 0);
        cs[7] = (char) (cs[15] ^ 0);
        cs[2] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x2a);
        cs[13] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[13] ^ 0);
        cs[16] = (char) (cs[7] ^ 0);
        cs[10] = (char) (cs[15] ^ 0);
        cs[6] = (char) (cs[10] ^ 0);
        cs[12] = (char) (cs[15] ^ 0);
        cs[8] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x2a);
        cs[11] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[13] ^ 0);
        cs[9] = (char) (cs[13] ^ 0);
        return cs;
    }

    /**
     * Detail text of the failure record that getDepots returns when the node carries no password.
     */
    private char[] passwordCheckChars(int seed) {
        char[] cs = new char[15];
        cs[13] = (char) (0x1359 ^ seed);
        cs[7] = (char) (cs[13] ^ 0x12);
        cs[9] = (char) (cs[13] ^ 0x17);
        cs[1] = (char) (cs[7] ^ 0x18);
        cs[4] = (char) (cs[1] ^ 0xe);
        cs[10] = (char) (cs[13] ^ 1);
        cs[0] = (char) (cs[9] ^ 0x3c);
        cs[12] = (char) (cs[0] ^ 0x3d);
        cs[14] = (char) (cs[13] ^ 0x11);
        cs[8] = (char) (cs[9] ^ 0x1d);
        cs[6] = (char) (cs[9] ^ 1);
        cs[11] = (char) (cs[9] ^ 0x52);
        cs[5] = (char) (cs[6] ^ 0);
        cs[3] = (char) (cs[11] ^ 0x50);
        cs[2] = (char) (cs[10] ^ 0x44);
        return cs;
    }

    /**
     * Message for the IllegalStateException raised when getDepots resumes with a label other than
     * 0 or 1.
     */
    private char[] getDepotsStateChars(int seed) {
        char[] cs = new char[47];
        cs[42] = (char) (0xffffe179 ^ seed);
        cs[46] = (char) (cs[42] ^ 0x10);
        cs[39] = (char) (cs[42] ^ 0x1a);
        cs[17] = (char) (cs[46] ^ 7);
        cs[6] = (char) (cs[46] ^ 0xa);
        cs[23] = (char) (cs[42] ^ 0x55);
        cs[10] = (char) (cs[39] ^ 0xa);
        cs[4] = (char) (cs[10] ^ 0x45);
        cs[41] = (char) (cs[4] ^ 0x4f);
        cs[8] = (char) (cs[42] ^ 0x52);
        cs[19] = (char) (cs[39] ^ 9);
        cs[25] = (char) (cs[42] ^ 0x1c);
        cs[21] = (char) (cs[42] ^ 7);
        cs[1] = (char) (cs[46] ^ 4);
        cs[18] = (char) (cs[21] ^ 0x17);
        cs[13] = (char) (cs[39] ^ 2);
        cs[9] = (char) (cs[23] ^ 0x52);
        cs[31] = (char) (cs[13] ^ 0x4a);
        cs[3] = (char) (cs[19] ^ 0xa);
        cs[45] = (char) (cs[17] ^ 0xc);
        cs[14] = (char) (cs[25] ^ 0xc);
        cs[35] = (char) (cs[39] ^ 0x1b);
        cs[32] = (char) (cs[17] ^ 0x42);
        cs[5] = (char) (cs[8] ^ 0x53);
        cs[40] = (char) (cs[18] ^ 0x17);
        cs[7] = (char) (cs[9] ^ 0x52);
        cs[28] = (char) (cs[19] ^ 9);
        cs[12] = (char) (cs[14] ^ 0x10);
        cs[16] = (char) (cs[4] ^ 0);
        cs[33] = (char) (cs[18] ^ 0x12);
        cs[29] = (char) (cs[19] ^ 0xd);
        cs[37] = (char) (cs[6] ^ 0x4f);
        cs[26] = (char) (cs[39] ^ 1);
        cs[34] = (char) (cs[46] ^ 0xc);
        cs[20] = (char) (cs[23] ^ 0x4f);
        cs[30] = (char) (cs[8] ^ 0x42);
        cs[11] = (char) (cs[25] ^ 0x1a);
        cs[36] = (char) (cs[45] ^ 6);
        cs[24] = (char) (cs[26] ^ 0x49);
        cs[15] = (char) (cs[36] ^ 0x4f);
        cs[38] = (char) (cs[3] ^ 0xf);
        cs[44] = (char) (cs[32] ^ 0x49);
        cs[0] = (char) (cs[25] ^ 0xa);
        cs[43] = (char) (cs[15] ^ 0x53);
        cs[27] = (char) (cs[24] ^ 0x51);
        cs[22] = (char) (cs[34] ^ 0xc);
        cs[2] = (char) (cs[22] ^ 9);
        return cs;
    }

    /**
     * Reports the one depot type this source handles.
     */
    @Override
    public final List<DepotType> getDepotTypes() {
        return this.depotTypes;
    }

    /**
     * Serves as both entry point and resume point. It is first called with the caller's
     * continuation at label 0, and later re-entered by ExecuteContinuation.invokeSuspend with a
     * null map and handler, so those two parameters are read only in the label-0 branch.
     */
    @Override
    public final Object fetchDepotData(Map<String, ? extends Object> map, ResultListener3 dialogHandler, Continuation2<? super Outcome<? extends List<Invoice>>> continuation) {
        // Holds the locals that must survive a suspension: owner, the Node, the protocol session,
        // the PIN flag as 0 or 1, the last result and the resume label. The owner slot holds this
        // instance through labels 1 and 2, but holds the session at label 3.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup.SBrokerDepotSetupRequest", f = "SBrokerDepotSetupRequest.kt", l = {44, 80, 99}, m = "execute")
        final class ExecuteContinuation extends SubscriptionHolder {
            public Object owner;
            public Node request;
            public EventBatch session;
            public int usePinFlag;
            public Object lastResult;
            public int label;

            public ExecuteContinuation(Continuation2 next) {
                super(next);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                lastResult = result;
                // Sets the high bit so that the re-entered call resumes this object rather than
                // treating it as an outer caller's continuation.
                label |= 0x80000000;
                return SBrokerDepotSetupRequest.this.fetchDepotData(null, null, this);
            }
        }
        ExecuteContinuation executeContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        resume: {
            if ((Object) continuation instanceof ExecuteContinuation) {
                executeContinuation = (ExecuteContinuation) (Object) continuation;
                int state = executeContinuation.label;
                // Example: a stored label of 0x80000002 has the high bit set, and subtracting
                // Integer.MIN_VALUE clears it to 2, which resumes after login. Without that bit,
                // the passed continuation belongs to an outer call and is wrapped in a new one.
                if ((state & 0x80000000) != 0) {
                    executeContinuation.label = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            executeContinuation = new ExecuteContinuation(continuation);
        }
        Object result = executeContinuation.lastResult;
        SuspendState suspended = SuspendState.SUSPENDED;
        int label = executeContinuation.label;
        EventBatch session;
        Node node;
        int usePin;
        SBrokerDepotSetupRequest owner;
        Outcome outcome;
        afterLogin: {
            // Dispatches on the saved label: 0 starts, 1 resumes after the PIN dialog, 2 after
            // login and 3 after getDepots; any other value throws.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            char[] cs = executeStateChars(-14 - 60880662 ^ 0x85c35cb0);
                            String message = new String(cs).intern();
                            throw new IllegalStateException(message);
                        }
                        // At label 3 the owner slot holds the protocol session, stored just before
                        // getDepots was called, so the session can be flushed before that result
                        // is returned.
                        session = (EventBatch) executeContinuation.owner;
                        FintsCodec.throwCause(result);
                        outcome = (Outcome) result;
                        session.flush();
                        return outcome;
                    }
                    // Restores everything saved before the login call, then jumps past the PIN
                    // handling straight to the Profile processing.
                    usePin = executeContinuation.usePinFlag;
                    session = executeContinuation.session;
                    node = executeContinuation.request;
                    owner = (SBrokerDepotSetupRequest) executeContinuation.owner;
                    FintsCodec.throwCause(result);
                    break afterLogin;
                }
                // After the PIN dialog only the node and the owner are needed, and control falls
                // through to inspect the password outcome.
                node = executeContinuation.request;
                owner = (SBrokerDepotSetupRequest) executeContinuation.owner;
                FintsCodec.throwCause(result);
            } else {
                FintsCodec.throwCause(result);
                Object[] messageArgs = new Object[2];
                char[] cs = nodeKeyChars(2111006061 - 857038541 + 125);
                // The Node is required: a missing key yields null, and the node.title read below
                // then fails with a NullPointerException.
                Object value = map.get(new String(cs).intern());
                node = (Node) value;
                EntryStore3 entryStore = dialogContext;
                Object[] noArgs = new Object[0];
                AppContextProvider resources = this.resources;
                // The dialog message takes two arguments: the localized PIN label and the node's
                // title.
                messageArgs[0] = resources.getString2(R.string.pin, noArgs);
                messageArgs[1] = node.title;
                String message = resources.getString2(R.string.password_dialog_message_sbroker, messageArgs);
                char[] cs2 = flagKeyChars((0x6f622e69 ^ 0x46fe7887) - 99);
                Object flag = map.get(new String(cs2).intern());
                // An absent flag counts as false; a present value must be a Boolean or the cast
                // fails.
                boolean flagValue = flag != null ? ((Boolean) flag).booleanValue() : false;
                // State is saved and the label set to 1 before the call, so a suspended dialog
                // resumes in the label-1 branch with the node and owner restored.
                executeContinuation.owner = this;
                executeContinuation.request = node;
                executeContinuation.label = 1;
                result = HandleMissingPasswordKt.handleMissingPassword(node, entryStore, dialogHandler, R.string.pin, message,
                        R.string.pin, flagValue, executeContinuation);
                if (result == suspended) {
                    return suspended;
                }
                owner = this;
            }
            Outcome passwordOutcome = (Outcome) result;
            // Absent means no password was obtained; it is returned as is, and no session is
            // opened.
            if (passwordOutcome instanceof Outcome.Absent) {
                return passwordOutcome;
            }
            // A Payload2 carries a CredentialFlag whose enabled value sets the PIN flag and whose
            // name becomes the password. Any other non-Absent outcome gives flag 0 and the
            // fallback text.
            boolean success = passwordOutcome instanceof Outcome.Payload2;
            if (success) {
                usePin = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).enabled ? 1 : 0;
            } else {
                usePin = 0;
            }
            String password;
            if (success) {
                password = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).name;
            } else {
                char[] cs = defaultPasswordChars((0x3de3bfd ^ 0x6bb9e1a) - 28);
                password = new String(cs).intern();
            }
            // The password is stored on the node because getDepots reads it back from node.label
            // rather than taking it as a parameter.
            node.label = password;
            // The protocol session opens only after a password exists, and is then named and
            // tagged from resources.
            session = owner.sessionFactory.openSession(DialogStyle.DEPOT_SETUP);
            Object[] noArgs = new Object[0];
            AppContextProvider resources = owner.resources;
            session.setName(resources.getString2(R.string.protocol_depot_setup, noArgs));
            session.setTag(resources.getString2(R.string.bank_name_s_broker));
            String title = node.title;
            // All four values are saved with label 2 so that the login call can suspend and
            // resume.
            executeContinuation.owner = owner;
            executeContinuation.request = node;
            executeContinuation.session = session;
            executeContinuation.usePinFlag = usePin;
            executeContinuation.label = 2;
            result = owner.loginService.getSBrokerOAuthToken(title, password, executeContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // Login result; its items are copied into the protocol session's entries.
        Profile profile = (Profile) result;
        session.entries.addAll(profile.items);
        String setupTitle = owner.resources.getString2(R.string.setup_depots);
        String title = node.title;
        Object[] noArgs = new Object[0];
        AppContextProvider resources = owner.resources;
        String setupText = resources.getString2(R.string.setup_depots, noArgs);
        String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType failed = AccountType.ERROR;
        StringBuilder builder = new StringBuilder();
        // createdAt serves as the protocol id, both in the detail text and in the id set of the
        // asset result.
        long protocolId = profile.createdAt;
        char[] cs = setupDetailChars((0x7f29bdd8 ^ 0x7e77fd07) - 30);
        // The detail reads as the protocol id followed by the rebuilt text, both appended to the
        // fresh builder.
        String detail = MiscUtils2.appendLongAndString(builder, protocolId, new String(cs).intern());
        DepotType type = DepotType.S_BROKER_REST;
        DepotKey key = new DepotKey(type, null);
        SessionRecord record = new SessionRecord(setupTitle, title, setupText, timestamp, failed, detail, key, null, null, null, null, 1920);
        AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
        Set ids = AppUtils.singletonSet(new Long(protocolId));
        DepotAssetResult assets = new DepotAssetResult(sourceType, ids);
        // Pre-built default: a Failure with a SERVICE_TOKEN asset result holding the protocol id.
        // It is kept for profile kinds 2 and 4 and replaced for kinds 1, 3 and 5.
        outcome = new Outcome.Failure(assets, record);
        // Branches on the kind's ordinal: 0 continues to getDepots; 1 adds a suffix and keeps an
        // asset result; 3 adds a suffix with no assets; 5 retags the record; 2 and 4 keep the
        // default; any other ordinal throws SdkException.
        int ordinal = profile.kind.ordinal();
        if (ordinal != 0) {
            char[] cs1 = errorDetailChars(202988646 + 590350229 - 98);
            String prefix = new String(cs1).intern();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new SdkException();
                            }
                            SessionRecord errorRecord = SessionRecord.withTag(record, resources.getString2(R.string.internal_error));
                            // Kind 5 retags the default record with the internal-error text, drops
                            // the asset result and passes 1 as the extra Failure argument.
                            outcome = new Outcome.Failure(null, errorRecord, 1);
                        }
                    } else {
                        // Kind 3 appends the SSL fingerprint text after the prefix and protocol
                        // id, and carries no asset result.
                        SessionRecord errorRecord = ConcatUtils.recordWithSuffix(protocolId, prefix,
                                resources.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception),
                                record);
                        outcome = new Outcome.Failure(null, errorRecord);
                    }
                }
            } else {
                // Kind 1 builds a fresh asset result with the same protocol id and attaches the
                // suffixed record.
                Set errorIds = AppUtils.singletonSet(new Long(protocolId));
                DepotAssetResult errorAssets = new DepotAssetResult(sourceType, errorIds);
                SessionRecord errorRecord = ConcatUtils.recordWithSuffix(protocolId, prefix, resources.getString2(R.string.depot_setup_deka_de_error), record);
                outcome = new Outcome.Failure(errorAssets, errorRecord);
            }
        } else {
            // Only ordinal 0 reaches the depot request. The session goes into the owner slot and
            // the other slots are cleared before label 3, since the resumed branch needs only the
            // session.
            boolean usePinValue = usePin != 0;
            executeContinuation.owner = session;
            executeContinuation.request = null;
            executeContinuation.session = null;
            executeContinuation.label = 3;
            result = owner.getDepots(session, node, profile, usePinValue, executeContinuation);
            if (result == suspended) {
                return suspended;
            }
            outcome = (Outcome) result;
        }
        // Reached for kinds 1 to 5, and for kind 0 when getDepots returns without suspending; a
        // suspended kind-0 call flushes in the label-3 branch instead.
        session.flush();
        return outcome;
    }

    /**
     * Second stage, called from fetchDepotData with the open session, the node whose label holds
     * the password, and the login Profile. The parameters are copied into session and request so
     * that a resume, which passes nulls, can overwrite them from the continuation.
     */
    public final Object getDepots(EventBatch eventBatch, Node node, Profile profile, boolean usePin, Continuation2<? super Outcome<? extends List<Invoice>>> continuation) {
        EventBatch session = eventBatch;
        Node request = node;
        // Saves the owner, session, node, password and PIN flag across the single suspension point
        // at setupDepots.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup.SBrokerDepotSetupRequest", f = "SBrokerDepotSetupRequest.kt", l = 172, m = "getDepots")
        final class GetDepotsContinuation extends SubscriptionHolder {
            public SBrokerDepotSetupRequest owner;
            public EventBatch session;
            public Node request;
            public String password;
            public boolean usePin;
            public Object lastResult;
            public int label;

            public GetDepotsContinuation(Continuation2 next) {
                super(next);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                lastResult = result;
                label |= 0x80000000;
                return SBrokerDepotSetupRequest.this.getDepots(null, null, null, false, this);
            }
        }
        GetDepotsContinuation getDepotsContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        resume: {
            if ((Object) continuation instanceof GetDepotsContinuation) {
                getDepotsContinuation = (GetDepotsContinuation) (Object) continuation;
                int state = getDepotsContinuation.label;
                if ((state & 0x80000000) != 0) {
                    getDepotsContinuation.label = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            getDepotsContinuation = new GetDepotsContinuation(continuation);
        }
        Object result = getDepotsContinuation.lastResult;
        SuspendState suspended = SuspendState.SUSPENDED;
        int label = getDepotsContinuation.label;
        SBrokerDepotSetupRequest owner;
        String password;
        // Label 1 restores the state saved before setupDepots; any label other than 0 or 1 throws.
        if (label != 0) {
            if (label != 1) {
                char[] cs = getDepotsStateChars(917465701 - -1048409656 + 111);
                String message = new String(cs).intern();
                throw new IllegalStateException(message);
            }
            usePin = getDepotsContinuation.usePin;
            password = getDepotsContinuation.password;
            request = getDepotsContinuation.request;
            session = getDepotsContinuation.session;
            owner = getDepotsContinuation.owner;
            FintsCodec.throwCause(result);
        } else {
            FintsCodec.throwCause(result);
            // Writes the protocol header with the service address and user name.
            final class HeaderEntry extends FunctionBase implements Transformer {
                public HeaderEntry() {
                    super(1);
                }

                /**
                 * Builds one request-state line from the setup title, URL label, resolved service
                 * URL, user label and node title, joined by short rebuilt separators.
                 */
                @Override
                public final Object invoke(Object value) {
                    SessionTracker entry = (SessionTracker) value;
                    entry.state = ContentType2.REQUEST;
                    SBrokerDepotSetupRequest setupRequest = SBrokerDepotSetupRequest.this;
                    String titleText = setupRequest.resources.getString2(R.string.protocol_depot_setup_title);
                    Object[] noArgs = new Object[0];
                    AppContextProvider resources = setupRequest.resources;
                    String urlLabel = resources.getString2(R.string.protocol_url, noArgs);
                    // The URL is resolved from configProvider inside the entry itself, not taken
                    // from the outer method's check.
                    String serviceUrl = Resolver.ResolverHelper.resolve(setupRequest.configProvider.provide().first, FieldKey.SBROKER);
                    String userLabel = resources.getString2(R.string.s_broker_username);
                    // Reads the outer parameter node captured by the local class, not the request
                    // variable.
                    String userName = node.title;
                    char[] cs3 = new char[3];
                    cs3[0] = (char) (0x4dac ^ 0x4d8c);
                    cs3[2] = (char) (cs3[0] ^ 0x2a);
                    cs3[1] = (char) (cs3[2] ^ 0);
                    String afterTitle = new String(cs3).intern();
                    char[] cs4 = {(char) (0xffffb89d ^ 0xffffb8bd)};
                    String afterUrlLabel = new String(cs4).intern();
                    char[] cs5 = {(char) (0xffffe76e ^ 0xffffe764)};
                    String afterUrl = new String(cs5).intern();
                    char[] cs6 = new char[2];
                    cs6[0] = (char) (0x4737 ^ 0x470d);
                    cs6[1] = (char) (cs6[0] ^ 0x1a);
                    entry.setName(titleText + afterTitle + urlLabel + afterUrlLabel + serviceUrl + afterUrl + userLabel
                            + new String(cs6).intern() + userName);
                    return VoidResult.INSTANCE;
                }
            }
            // The header is tracked before the password check, so it appears in the protocol even
            // when that check fails.
            eventBatch.track(new HeaderEntry());
            String storedPassword = node.label;
            // A null or empty label yields a failure record with the password-check detail, and no
            // request is created.
            if (storedPassword == null || storedPassword.length() == 0) {
                Object[] noArgs = new Object[0];
                AppContextProvider resources = this.resources;
                String setupText = resources.getString2(R.string.setup_depots, noArgs);
                String title = node.title;
                String setupTitle = resources.getString2(R.string.setup_depots);
                String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType failed = AccountType.ERROR;
                char[] cs = passwordCheckChars(29 - 554957376 ^ 0x9d2516e1);
                String detail = new String(cs).intern();
                DepotType type = DepotType.S_BROKER_REST;
                DepotKey key = new DepotKey(type, null);
                SessionRecord record = new SessionRecord(setupText, title, setupTitle, timestamp, failed, detail, key, null, null, null, null, 1920);
                return new Outcome.Failure(null, record);
            }
            password = node.label;
            String serviceUrl = Resolver.ResolverHelper.resolve(configProvider.provide().first, FieldKey.SBROKER);
            // A missing URL is treated as a configuration error and thrown, rather than returned
            // as a Failure.
            if (serviceUrl == null) {
                char[] cs = urlCheckChars(936565484 + 491960845 + 56);
                String message = new String(cs).intern().toString();
                throw new IllegalStateException(message);
            }
            String title = node.title;
            Checks.assertNotNull(password);
            // A new request object is created on each call from the URL, the title and the
            // password.
            DepotDataSource service = serviceFactory.createRequest(serviceUrl, title, password);
            // The profile's accessToken and tokenType become the first and second arguments of
            // setupDepots; assertNotNull rejects a profile missing either one.
            String sessionId = profile.accessToken;
            Checks.assertNotNull(sessionId);
            String accessToken = profile.tokenType;
            Checks.assertNotNull(accessToken);
            // State is saved with label 1 before the only suspending call in this method.
            getDepotsContinuation.owner = this;
            getDepotsContinuation.session = eventBatch;
            getDepotsContinuation.request = node;
            getDepotsContinuation.password = password;
            getDepotsContinuation.usePin = usePin;
            getDepotsContinuation.label = 1;
            result = service.setupDepots(sessionId, accessToken, getDepotsContinuation);
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        ApiResponse response = (ApiResponse) result;
        // Collects one Invoice per returned depot; the list stays empty if the body or its depot
        // list is null.
        ArrayList list = new ArrayList<>();
        SBrokerDepotSetupResponse body = (SBrokerDepotSetupResponse) response.body;
        int hasReservedDepot;
        // A depot carrying the reserved name means the setup cannot be completed.
        found: {
            // Scans the depots and exits early on the first name equal to sbrokerDepotName; a null
            // body or null list counts as not found.
            notFound: {
                if (body != null) {
                    Iterable depots = body.getDepots();
                    if (depots != null) {
                        Iterator iterator = depots.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!Checks.areEqual(((DepotResponse) iterator.next()).getDepotName(), owner.sbrokerDepotName));
                        hasReservedDepot = 1;
                        break found;
                    }
                }
            }
            hasReservedDepot = 0;
        }
        boolean successful = response.isSuccessful();
        AppContextProvider resources = owner.resources;
        // The depots are stored only when the HTTP call succeeded and no reserved name was found;
        // otherwise the error branch below runs, even for a successful call.
        if (successful && hasReservedDepot == 0) {
            owner.busyState.setEnabled(true);
            // The response body is logged before the store and again after it, through two
            // separate entry classes.
            session.track(new ResponseEntry(response));
            SBrokerDepotSetupResponse setupResponse = (SBrokerDepotSetupResponse) response.body;
            if (setupResponse != null) {
                Iterable depots = setupResponse.getDepots();
                if (depots != null) {
                    for (DepotResponse depot : (Iterable<DepotResponse>) depots) {
                        String depotNr = depot.getDepotNr();
                        String verrKontoNr = depot.getVerrKontoNr();
                        String vermittlerBlz = depot.getVermittlerBlz();
                        String blz = depot.getBlz();
                        String depotName = depot.getDepotName();
                        String waehrung = depot.getWaehrung();
                        String verrKontoInhaber = depot.getVerrKontoInhaber();
                        String bankName = resources.getString2(R.string.bank_name_s_broker);
                        String hash = depot.getHash();
                        // Fields not delivered by the response are passed as null, 0L or false.
                        list.add(new Invoice(0L, verrKontoInhaber, null, vermittlerBlz, null, null, blz, verrKontoNr, bankName,
                                depotNr, null, null, waehrung, depotName, null, hash, 0L, null, null, null, null, null,
                                null, null, null, null, false, 268344373));
                    }
                }
            }
            // A fresh Node with id 0 and the password is stored alongside the depots, together
            // with the PIN flag from login.
            Node savedNode = new Node(0L, request.title, password, null, null, 505);
            owner.depotStore.saveDepots(list, savedNode, usePin);
            session.track(new StoredResponseEntry(response));
            String setupText = resources.getString2(R.string.setup_depots);
            String title = request.title;
            String setupTitle = resources.getString2(R.string.setup_depots);
            String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType ok = AccountType.SUCCESS;
            char[] cs = successDetailChars((0x4c9400eb ^ 0x2b7c9b5c) - 70);
            String detail = new String(cs).intern();
            DepotType type = DepotType.S_BROKER_REST;
            DepotKey key = new DepotKey(type, null);
            // The success record uses AccountType.SUCCESS and the empty success detail, and it
            // travels with the stored list in a Payload2.
            SessionRecord record = new SessionRecord(setupText, title, setupTitle, timestamp, ok, detail, key, null, null, null, null, 1920);
            return new Outcome.Payload2<>(list, record);
        }
        Response raw = response.rawResponse;
        int code = raw.code;
        String errorText;
        // Error text by HTTP status: 401 gives the authentication error, 495 the SSL fingerprint
        // error, and anything else the generic setup error.
        if (code != 401) {
            if (code != 495) {
                errorText = resources.getString2(R.string.depot_setup_hbci_error);
            } else {
                errorText = resources.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception);
            }
        } else {
            errorText = resources.getString2(R.string.depot_setup_s_broker_auth_error);
        }
        // A reserved depot overrides the status text. For example, a successful 200 response
        // containing the reserved name first picks the generic text, which is then replaced here.
        if (hasReservedDepot != 0) {
            errorText = resources.getString2(R.string.depot_setup_scd_rest_error);
        }
        String returnCodeLabel = resources.getString2(R.string.protocol_return_code);
        char[] cs = logIndentChars(-66 - 2128489293 ^ 0xe81fb80b);
        String indent = new String(cs).intern();
        // Assembles indent, return-code label, indent, code, separator, error text and indent,
        // then trims the indentation of the whole text.
        StringBuilder builder = new StringBuilder(indent).append(returnCodeLabel).append(indent).append(raw.code);
        char[] cs1 = logSeparatorChars(-56 - 1939509527 ^ 0xe3223b09);
        String logText = StringIndents.trimIndent(builder.append(new String(cs1).intern()).append(errorText).append(indent).toString());
        // The full line goes into the protocol, while only the error text becomes the record's
        // detail.
        session.track(new ErrorEntry(logText));
        String setupText = resources.getString2(R.string.setup_depots);
        String title = request.title;
        String setupTitle = resources.getString2(R.string.setup_depots);
        String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType failed = AccountType.ERROR;
        DepotType type = DepotType.S_BROKER_REST;
        DepotKey key = new DepotKey(type, null);
        SessionRecord record = new SessionRecord(setupText, title, setupTitle, timestamp, failed, errorText, key, null, null, null, null, 1920);
        // This failure carries no asset result.
        return new Outcome.Failure(null, record);
    }

    // Writes the given error text as a protocol entry.
    public static final class ErrorEntry extends FunctionBase implements Transformer {
        /**
         * Already-formatted error line, set as the entry name without change.
         */
        public final String text;

        public ErrorEntry(String text) {
            super(1);
            this.text = text;
        }

        @Override
        public final Object invoke(Object value) {
            SessionTracker entry = (SessionTracker) value;
            // Marks the entry as a response so that it is listed as the reply side of the
            // protocol.
            entry.state = ContentType2.RESPONSE;
            entry.setName(text);
            return VoidResult.INSTANCE;
        }
    }

    // Writes the received response body as protocol details.
    public static final class ResponseEntry extends FunctionBase implements Transformer {
        public final ApiResponse<SBrokerDepotSetupResponse> response;

        public ResponseEntry(ApiResponse<SBrokerDepotSetupResponse> response) {
            super(1);
            this.response = response;
        }

        @Override
        public final Object invoke(Object value) {
            SessionTracker entry = (SessionTracker) value;
            entry.state = ContentType2.RESPONSE;
            // String.valueOf turns a null body into the text "null" rather than failing.
            entry.setName(String.valueOf((Object) response.body));
            return VoidResult.INSTANCE;
        }
    }

    // Writes the response body as protocol details once the depots are stored.
    public static final class StoredResponseEntry extends FunctionBase implements Transformer {
        public final ApiResponse<SBrokerDepotSetupResponse> response;

        public StoredResponseEntry(ApiResponse<SBrokerDepotSetupResponse> response) {
            super(1);
            this.response = response;
        }

        @Override
        public final Object invoke(Object value) {
            SessionTracker entry = (SessionTracker) value;
            entry.state = ContentType2.RESPONSE;
            // Produces the same output as ResponseEntry, but it is tracked after
            // depotStore.saveDepots returns, so its line follows the store call in the protocol.
            entry.setName(String.valueOf((Object) response.body));
            return VoidResult.INSTANCE;
        }
    }
}
