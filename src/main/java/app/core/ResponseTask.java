/*
 * Runs one of two jobs, picked by the mode set in the constructor. Mode 0 finishes a sign-in
 * attempt. It checks the outer and inner status codes of a StatusResult and turns the returned
 * binder into an account service. It then hands that service and the requested scopes to the
 * ClientBase callbacks, or reports a failure, and always disconnects the sign-in client. Any other
 * mode passes a Bundle to an AssetPackUpdateManager and, if accepted, drains the MessageHub's task
 * queue by item type, with an AtomicBoolean keeping a second concurrent drain from starting. Log
 * texts and the binder descriptor are built from char arrays at run time.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResponseTask implements Runnable {
    /**
     * Selects the branch in run(): 0 means sign-in completion. The Bundle constructor sets 1, but
     * run() sends every value other than 0 to the same default branch.
     */
    public final int mode;
    /**
     * Holds the SignInClient in mode 0 and the Bundle in mode 1. It is typed Object and cast back
     * in run(), so each constructor must pair it with the matching target.
     */
    public final Object argument;
    /**
     * Holds the StatusResult in mode 0 and the AssetPackUpdateManager in mode 1. Mode 1 stores the
     * manager as target rather than argument, the reverse of the first constructor's pairing.
     */
    public final Object target;

    /**
     * Builds a mode-0 task. run() later reads statusResult.payload, statusResult.extra and
     * signInClient.callbacks, scopes and connectionManager, so none of these may be null when the
     * task runs.
     */
    public ResponseTask(SignInClient signInClient, StatusResult statusResult) {
        this.mode = 0;
        this.argument = signInClient;
        this.target = statusResult;
    }

    // The characters are computed at runtime instead of being stored as a literal.
    private char[] descriptorChars(int seed) {
        // Slot 45 is the only one taken from the seed. Every other slot is XORed from a slot
        // assigned on an earlier line, so the order of these lines matters. Moving a line above
        // its source would read a slot that is still zero and give a different character.
        char[] chars = new char[55];
        // The int expression is XORed with the seed and then cast to char, which keeps only its
        // low 16 bits.
        chars[45] = (char) (0xfffffc7e ^ seed);
        chars[53] = (char) (chars[45] ^ 1);
        chars[13] = (char) (chars[45] ^ 0xa);
        chars[46] = (char) (chars[53] ^ 0x1b);
        chars[16] = (char) (chars[46] ^ 0x1d);
        chars[31] = (char) (chars[53] ^ 1);
        chars[9] = (char) (chars[53] ^ 0xa);
        chars[51] = (char) (chars[9] ^ 0x16);
        chars[48] = (char) (chars[13] ^ 7);
        chars[23] = (char) (chars[45] ^ 0xd);
        chars[36] = (char) (chars[13] ^ 5);
        chars[18] = (char) (chars[16] ^ 0x47);
        chars[27] = (char) (chars[46] ^ 0x1b);
        chars[42] = (char) (chars[13] ^ 7);
        chars[32] = (char) (chars[45] ^ 0x1a);
        chars[40] = (char) (chars[42] ^ 0x22);
        chars[49] = (char) (chars[32] ^ 0x17);
        chars[54] = (char) (chars[46] ^ 6);
        chars[30] = (char) (chars[32] ^ 0x1d);
        chars[3] = (char) (chars[9] ^ 0x4b);
        chars[5] = (char) (chars[49] ^ 0xc);
        chars[39] = (char) (chars[51] ^ 0x3a);
        chars[15] = (char) (chars[5] ^ 0);
        chars[52] = (char) (chars[36] ^ 0x12);
        chars[14] = (char) (chars[39] ^ 0x3b);
        chars[4] = (char) (chars[40] ^ 0x26);
        chars[50] = (char) (chars[13] ^ 1);
        chars[7] = (char) (chars[50] ^ 2);
        chars[47] = (char) (chars[18] ^ 0x6f);
        chars[19] = (char) (chars[14] ^ 0x15);
        chars[24] = (char) (chars[40] ^ 0x2e);
        chars[29] = (char) (chars[7] ^ 0x49);
        chars[28] = (char) (chars[16] ^ 7);
        chars[1] = (char) (chars[4] ^ 8);
        chars[20] = (char) (chars[7] ^ 0xa);
        chars[43] = (char) (chars[49] ^ 0xc);
        chars[22] = (char) (chars[19] ^ 0x49);
        chars[12] = (char) (chars[32] ^ 0x1a);
        chars[0] = (char) (chars[20] ^ 0xe);
        chars[8] = (char) (chars[31] ^ 2);
        chars[11] = (char) (chars[27] ^ 0xe);
        chars[21] = (char) (chars[9] ^ 0x16);
        chars[44] = (char) (chars[27] ^ 0x1a);
        chars[34] = (char) (chars[18] ^ 0x5c);
        chars[38] = (char) (chars[48] ^ 0x4d);
        chars[17] = (char) (chars[9] ^ 1);
        chars[25] = (char) (chars[16] ^ 4);
        chars[33] = (char) (chars[45] ^ 0xb);
        chars[26] = (char) (chars[45] ^ 3);
        chars[35] = (char) (chars[44] ^ 0x1b);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[10] = (char) (chars[31] ^ 0x40);
        chars[41] = (char) (chars[51] ^ 0x10);
        chars[37] = (char) (chars[30] ^ 5);
        chars[2] = (char) (chars[51] ^ 0x1e);
        // A fresh array is returned on each call, so run() may turn it into a String without
        // affecting later calls.
        return chars;
    }

    /**
     * Builds a mode-1 task. The field assignments run in a different order from the other
     * constructor, but each field is final and set exactly once, so the order has no effect.
     */
    public ResponseTask(AssetPackUpdateManager assetPackUpdateManager, Bundle bundle) {
        this.mode = 1;
        this.target = assetPackUpdateManager;
        this.argument = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Copies the fields into locals so the switch and both branches work from one read of
        // each.
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        // The account service starts as null and stays null when the binder is null. That sends
        // the code into the failure branch under the null-scopes check further down.
        AccountService2 accountService = null;
        switch (mode) {
            case 0:
                SignInClient signInClient = (SignInClient) argument;
                StatusResult statusResult = (StatusResult) target;
                // The outer status code is checked first. Any nonzero code skips the binder
                // entirely and reports this outer result's code and pending intent to the
                // callbacks.
                ConnectionResult connectionResult = statusResult.payload;
                if (connectionResult.statusCode == 0) {
                    ParcelableBinderHolder parcelableBinderHolder = statusResult.extra;
                    // The holder must be present once the outer status is 0. The check runs before
                    // any of its fields are read.
                    Checks2.checkNotNull(parcelableBinderHolder);
                    // connectionResult is reassigned to the inner status. From here on, the
                    // failure report in the else branch uses the inner result's code and pending
                    // intent, not the outer one's.
                    connectionResult = parcelableBinderHolder.info;
                    if (connectionResult.statusCode == 0) {
                        Marker9 marker9 = signInClient.callbacks;
                        IBinder iBinder = parcelableBinderHolder.binder;
                        if (iBinder != null) {
                            int what = AccountService2.AccountServiceStub.DEFAULT_CODE;
                            // Binary minus binds tighter than ^, so the seed is (8 - 1569543623)
                            // XORed with the mask. The resulting descriptor must match the
                            // interface descriptor the remote side registered for
                            // queryLocalInterface to find a local object.
                            char[] descriptor = descriptorChars(8 - 1569543623 ^ 0xf9c65651);
                            // Android's Binder returns the local IInterface when the service lives
                            // in this process and the descriptor matches. For a remote binder it
                            // returns null, which fails the instanceof test below.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(descriptor).intern());
                            if (queryLocalInterface instanceof AccountService2) {
                                accountService = (AccountService2) queryLocalInterface;
                            } else {
                                // For a remote or unmatched binder, the raw IBinder is wrapped in
                                // a proxy so calls on the account service are sent through the
                                // binder.
                                accountService = new AccountProxy(iBinder);
                            }
                        }
                        // The callbacks object is cast to ClientBase without a check. A callbacks
                        // object of another type throws ClassCastException here, before the
                        // disconnect at the end of this case runs.
                        ClientBase clientBase = (ClientBase) marker9;
                        Set<Scope> set;
                        // Both a service and a non-null scope set are needed. A present binder
                        // with null scopes still falls into the failure branch, which logs and
                        // reports status code 4.
                        if (accountService != null && (set = signInClient.scopes) != null) {
                            clientBase.signInClient = accountService;
                            clientBase.requestedScopes = set;
                            // The service and scopes are stored even when not connecting.
                            // The remote service is only requested (setScopes) while the `connecting` flag is set.
                            if (clientBase.connecting) {
                                clientBase.client.setScopes(accountService, set);
                            }
                        } else {
                            // The exception is never thrown. It only gives Log.wtf a stack trace
                            // that points at this call site.
                            Exception exception = new Exception();
                            // The 16-character tag is seeded at index 1, and each other slot is
                            // XORed from a slot set on an earlier line, so the line order must be
                            // kept.
                            char[] tagChars = new char[16];
                            tagChars[1] = (char) (0xffffb432 ^ 0xffffb45d);
                            tagChars[3] = (char) (tagChars[1] ^ 8);
                            tagChars[0] = (char) (tagChars[3] ^ 0x20);
                            tagChars[10] = (char) (tagChars[3] ^ 6);
                            tagChars[15] = (char) (tagChars[1] ^ 0x1d);
                            tagChars[8] = (char) (tagChars[15] ^ 0x1b);
                            tagChars[13] = (char) (tagChars[15] ^ 0x15);
                            tagChars[12] = (char) (tagChars[1] ^ 0xe);
                            tagChars[4] = (char) (tagChars[3] ^ 0xb);
                            tagChars[2] = (char) (tagChars[1] ^ 0);
                            tagChars[7] = (char) (tagChars[2] ^ 0x1f);
                            tagChars[9] = (char) (tagChars[3] ^ 0x2a);
                            tagChars[5] = (char) (tagChars[10] ^ 4);
                            tagChars[11] = (char) (tagChars[10] ^ 0xf);
                            tagChars[14] = (char) (tagChars[15] ^ 0x17);
                            tagChars[6] = (char) (tagChars[12] ^ 0x20);
                            String tag = new String(tagChars).intern();
                            // The 43-character message is seeded at index 41 and filled the same
                            // way: each slot comes from a slot already assigned.
                            char[] messageChars = new char[43];
                            messageChars[41] = (char) (0xffff9917 ^ 0xffff9964);
                            messageChars[17] = (char) (messageChars[41] ^ 3);
                            messageChars[32] = (char) (messageChars[41] ^ 0x14);
                            messageChars[2] = (char) (messageChars[41] ^ 0x10);
                            messageChars[11] = (char) (messageChars[32] ^ 0xb);
                            messageChars[9] = (char) (messageChars[41] ^ 0x1d);
                            messageChars[18] = (char) (messageChars[11] ^ 3);
                            messageChars[42] = (char) (messageChars[17] ^ 3);
                            messageChars[6] = (char) (messageChars[11] ^ 9);
                            messageChars[12] = (char) (messageChars[17] ^ 0x1c);
                            messageChars[14] = (char) (messageChars[18] ^ 0x1d);
                            messageChars[28] = (char) (messageChars[6] ^ 0xa);
                            messageChars[19] = (char) (messageChars[17] ^ 0x1e);
                            messageChars[20] = (char) (messageChars[9] ^ 0x1d);
                            messageChars[3] = (char) (messageChars[6] ^ 0);
                            messageChars[22] = (char) (messageChars[32] ^ 0x47);
                            messageChars[38] = (char) (messageChars[28] ^ 0xc);
                            messageChars[29] = (char) (messageChars[42] ^ 0x1d);
                            messageChars[40] = (char) (messageChars[18] ^ 0xa);
                            messageChars[33] = (char) (messageChars[3] ^ 0xb);
                            messageChars[31] = (char) (messageChars[17] ^ 0x19);
                            messageChars[36] = (char) (messageChars[19] ^ 0x3d);
                            messageChars[27] = (char) (messageChars[42] ^ 0x53);
                            messageChars[25] = (char) (messageChars[31] ^ 6);
                            messageChars[37] = (char) (messageChars[42] ^ 6);
                            messageChars[13] = (char) (messageChars[22] ^ 0);
                            messageChars[26] = (char) (messageChars[2] ^ 0xe);
                            messageChars[23] = (char) (messageChars[2] ^ 5);
                            messageChars[24] = (char) (messageChars[27] ^ 0x52);
                            messageChars[10] = (char) (messageChars[23] ^ 0x13);
                            messageChars[5] = (char) (messageChars[2] ^ 0x15);
                            messageChars[7] = (char) (messageChars[41] ^ 0x17);
                            messageChars[15] = (char) (messageChars[36] ^ 0x36);
                            messageChars[30] = (char) (messageChars[38] ^ 0x30);
                            messageChars[34] = (char) (messageChars[28] ^ 0x26);
                            messageChars[21] = (char) (messageChars[20] ^ 0x16);
                            messageChars[4] = (char) (messageChars[13] ^ 0x49);
                            messageChars[39] = (char) (messageChars[41] ^ 0x10);
                            messageChars[16] = (char) (messageChars[6] ^ 0x16);
                            messageChars[35] = (char) (messageChars[9] ^ 0);
                            messageChars[0] = (char) (messageChars[14] ^ 0x20);
                            messageChars[8] = (char) (messageChars[41] ^ 0x53);
                            messageChars[1] = (char) (messageChars[41] ^ 0x16);
                            // Log.wtf reports the condition together with the stack of the
                            // exception created above. The task then carries on to report the
                            // failure.
                            Log.wtf(tag, new String(messageChars).intern(), exception);
                            // Failure is reported with the fixed code 4 and no pending intent,
                            // because there is no ConnectionResult for this case to copy them
                            // from.
                            clientBase.handleFailure(new StatusResult2(4, null));
                        }
                    } else {
                        // connectionResult is known to be non-null here, since its statusCode was
                        // just read. Its string form is appended to the built message text.
                        String valueOf = String.valueOf(connectionResult);
                        // As in the branch above, this exception only supplies a stack trace to
                        // the log call.
                        Exception exception = new Exception();
                        // The 48-character message is seeded at index 24, and every other slot is
                        // derived from a slot assigned earlier.
                        char[] messageChars = new char[48];
                        messageChars[24] = (char) (0x6847 ^ 0x6822);
                        messageChars[6] = (char) (messageChars[24] ^ 0xb);
                        messageChars[21] = (char) (messageChars[24] ^ 0xd);
                        messageChars[17] = (char) (messageChars[21] ^ 0x48);
                        messageChars[0] = (char) (messageChars[6] ^ 0x3d);
                        messageChars[47] = (char) (messageChars[6] ^ 0x4e);
                        messageChars[3] = (char) (messageChars[17] ^ 0x4e);
                        messageChars[4] = (char) (messageChars[21] ^ 0x45);
                        messageChars[18] = (char) (messageChars[0] ^ 0x24);
                        messageChars[29] = (char) (messageChars[21] ^ 0xd);
                        messageChars[35] = (char) (messageChars[24] ^ 0x10);
                        messageChars[25] = (char) (messageChars[21] ^ 0x1b);
                        messageChars[42] = (char) (messageChars[47] ^ 0x4c);
                        messageChars[41] = (char) (messageChars[4] ^ 0x44);
                        messageChars[9] = (char) (messageChars[25] ^ 6);
                        messageChars[2] = (char) (messageChars[41] ^ 0xe);
                        messageChars[14] = (char) (messageChars[0] ^ 0x37);
                        messageChars[39] = (char) (messageChars[0] ^ 0x35);
                        messageChars[16] = (char) (messageChars[2] ^ 3);
                        messageChars[13] = (char) (messageChars[18] ^ 0x12);
                        messageChars[43] = (char) (messageChars[14] ^ 0x11);
                        messageChars[7] = (char) (messageChars[3] ^ 0x4e);
                        messageChars[26] = (char) (messageChars[14] ^ 0xb);
                        messageChars[33] = (char) (messageChars[24] ^ 6);
                        messageChars[46] = (char) (messageChars[17] ^ 0x1a);
                        messageChars[15] = (char) (messageChars[29] ^ 0);
                        messageChars[45] = (char) (messageChars[29] ^ 0);
                        messageChars[36] = (char) (messageChars[41] ^ 7);
                        messageChars[31] = (char) (messageChars[17] ^ 0x41);
                        messageChars[37] = (char) (messageChars[14] ^ 0x10);
                        messageChars[34] = (char) (messageChars[0] ^ 0x3c);
                        messageChars[20] = (char) (messageChars[17] ^ 0x54);
                        messageChars[32] = (char) (messageChars[36] ^ 0xd);
                        messageChars[38] = (char) (messageChars[24] ^ 0x45);
                        messageChars[11] = (char) (messageChars[42] ^ 0xf);
                        messageChars[8] = (char) (messageChars[3] ^ 0x1d);
                        messageChars[27] = (char) (messageChars[0] ^ 0x3f);
                        messageChars[19] = (char) (messageChars[11] ^ 0xa);
                        messageChars[30] = (char) (messageChars[13] ^ 0x45);
                        messageChars[28] = (char) (messageChars[38] ^ 0x56);
                        messageChars[10] = (char) (messageChars[19] ^ 0xa);
                        messageChars[22] = (char) (messageChars[0] ^ 0x73);
                        messageChars[44] = (char) (messageChars[45] ^ 0x17);
                        messageChars[12] = (char) (messageChars[38] ^ 0x45);
                        messageChars[40] = (char) (messageChars[46] ^ 0x5b);
                        messageChars[1] = (char) (messageChars[10] ^ 0xa);
                        messageChars[23] = (char) (messageChars[43] ^ 7);
                        messageChars[5] = (char) (messageChars[35] ^ 0x1c);
                        // The interned prefix is concatenated with the inner result's text, so the
                        // logged message changes with each failed result.
                        String message = new String(messageChars).intern().concat(valueOf);
                        // The 17-character tag is seeded at index 8 and built by the same chained
                        // XOR.
                        char[] tagChars = new char[17];
                        tagChars[8] = (char) (0x2fcc ^ 0x2fa3);
                        tagChars[16] = (char) (tagChars[8] ^ 0x1d);
                        tagChars[12] = (char) (tagChars[8] ^ 1);
                        tagChars[7] = (char) (tagChars[8] ^ 0);
                        tagChars[14] = (char) (tagChars[7] ^ 0x1b);
                        tagChars[11] = (char) (tagChars[14] ^ 0x1d);
                        tagChars[13] = (char) (tagChars[16] ^ 0x13);
                        tagChars[5] = (char) (tagChars[12] ^ 0);
                        tagChars[1] = (char) (tagChars[14] ^ 0x1d);
                        tagChars[15] = (char) (tagChars[1] ^ 6);
                        tagChars[3] = (char) (tagChars[12] ^ 0);
                        tagChars[2] = (char) (tagChars[8] ^ 8);
                        tagChars[9] = (char) (tagChars[8] ^ 0x1d);
                        tagChars[0] = (char) (tagChars[12] ^ 0x3d);
                        tagChars[10] = (char) (tagChars[16] ^ 0x16);
                        tagChars[6] = (char) (tagChars[2] ^ 0x24);
                        tagChars[4] = (char) (tagChars[3] ^ 0x27);
                        // The exception's stack is logged at wtf level. The callbacks then receive
                        // the inner status code and pending intent.
                        Log.wtf(new String(tagChars).intern(), message, exception);
                        ((ClientBase) signInClient.callbacks).handleFailure(new StatusResult2(connectionResult.statusCode, connectionResult.pendingIntent));
                    }
                } else {
                    ((ClientBase) signInClient.callbacks).handleFailure(new StatusResult2(connectionResult.statusCode, connectionResult.pendingIntent));
                }
                // This line is reached on every mode-0 path, success or failure. The sign-in
                // client is always disconnected once the attempt is finished.
                signInClient.connectionManager.disconnect();
                return;
            // Handles mode 1 and also any other value besides 0, since only case 0 is listed.
            default:
                AssetPackUpdateManager assetPackUpdateManager = (AssetPackUpdateManager) target;
                Bundle bundle = (Bundle) argument;
                CacheIndex cacheIndex = assetPackUpdateManager.configProvider;
                // The config provider runs a ChangeInputBinding over the bundle and returns an
                // Object, which is cast to Boolean and unboxed. A false result skips the whole
                // drain and logs nothing. A null result would throw NullPointerException on
                // unboxing.
                if (((Boolean) cacheIndex.execute(new ChangeInputBinding(cacheIndex, bundle))).booleanValue()) {
                    MessageHub messageHub = assetPackUpdateManager.locationResolver;
                    // The provider is read once here. get() is called again on each error, so each
                    // selectPage call goes to whatever PageStore2 the provider supplies at that
                    // moment.
                    Provider3<PageStore2> pageStoreProvider = messageHub.pageStoreProvider;
                    // The first log message takes no format arguments, so an empty array is
                    // passed.
                    Object[] objArr = new Object[0];
                    TaggedLogger taggedLogger = MessageHub.logger;
                    // The 18-character log text is seeded at index 12 and filled by chained XOR
                    // from earlier slots.
                    char[] logChars = new char[18];
                    logChars[12] = (char) (0xffffa37c ^ 0xffffa30e);
                    logChars[8] = (char) (logChars[12] ^ 0x13);
                    logChars[13] = (char) (logChars[12] ^ 0x52);
                    logChars[11] = (char) (logChars[12] ^ 0x1d);
                    logChars[3] = (char) (logChars[11] ^ 0x4f);
                    logChars[10] = (char) (logChars[12] ^ 6);
                    logChars[16] = (char) (logChars[3] ^ 0x4f);
                    logChars[7] = (char) (logChars[12] ^ 0);
                    logChars[2] = (char) (logChars[13] ^ 0x4e);
                    logChars[1] = (char) (logChars[10] ^ 1);
                    logChars[14] = (char) (logChars[8] ^ 0xd);
                    logChars[6] = (char) (logChars[10] ^ 0);
                    logChars[5] = (char) (logChars[6] ^ 0xc);
                    logChars[9] = (char) (logChars[2] ^ 0xd);
                    logChars[15] = (char) (logChars[9] ^ 0xc);
                    logChars[4] = (char) (logChars[15] ^ 0xa);
                    logChars[0] = (char) (logChars[8] ^ 0x33);
                    logChars[17] = (char) (logChars[9] ^ 0x13);
                    // Logged at level 3 before trying to claim the queue, so it appears even when
                    // another drain is already running.
                    taggedLogger.log(new String(logChars).intern(), 3, objArr);
                    AtomicBoolean running = messageHub.running;
                    // compareAndSet moves the flag from false to true atomically, so only one
                    // caller enters the loop. A caller that finds it already true skips to the
                    // level-5 message below and returns without draining.
                    if (running.compareAndSet(false, true)) {
                        // Loops until next() returns null or throws ErrorWithCode. Each item is
                        // handled in the order next() yields it.
                        while (true) {
                            Pair4 execute;
                            try {
                                // next() may throw ErrorWithCode. That is caught just below and
                                // ends the drain after the error is logged.
                                execute = messageHub.task.next();
                            } catch (ErrorWithCode errorWithCode) {
                                // The error's message is the only format argument for the level-6
                                // log.
                                Object[] objArr4 = {errorWithCode.getMessage()};
                                // The 44-character error text is seeded at index 28, and each
                                // other slot is XORed from an earlier slot.
                                char[] errorChars = new char[44];
                                errorChars[28] = (char) (0x2ab9 ^ 0x2acb);
                                errorChars[38] = (char) (errorChars[28] ^ 1);
                                errorChars[20] = (char) (errorChars[28] ^ 0x1c);
                                errorChars[12] = (char) (errorChars[38] ^ 0x14);
                                errorChars[33] = (char) (errorChars[20] ^ 1);
                                errorChars[16] = (char) (errorChars[20] ^ 7);
                                errorChars[40] = (char) (errorChars[16] ^ 0x53);
                                errorChars[27] = (char) (errorChars[12] ^ 0x13);
                                errorChars[14] = (char) (errorChars[33] ^ 0x1b);
                                errorChars[39] = (char) (errorChars[33] ^ 4);
                                errorChars[25] = (char) (errorChars[16] ^ 0xc);
                                errorChars[42] = (char) (errorChars[20] ^ 0x4b);
                                errorChars[23] = (char) (errorChars[39] ^ 0x1f);
                                errorChars[13] = (char) (errorChars[42] ^ 0x40);
                                errorChars[35] = (char) (errorChars[27] ^ 0x54);
                                errorChars[22] = (char) (errorChars[23] ^ 0xc);
                                errorChars[31] = (char) (errorChars[42] ^ 0x51);
                                errorChars[4] = (char) (errorChars[23] ^ 6);
                                errorChars[6] = (char) (errorChars[25] ^ 0x12);
                                errorChars[0] = (char) (errorChars[42] ^ 0x60);
                                errorChars[11] = (char) (errorChars[35] ^ 0);
                                errorChars[24] = (char) (errorChars[33] ^ 0x4f);
                                errorChars[37] = (char) (errorChars[16] ^ 8);
                                errorChars[8] = (char) (errorChars[0] ^ 0x2c);
                                errorChars[34] = (char) (errorChars[31] ^ 0x1a);
                                errorChars[43] = (char) (errorChars[27] ^ 7);
                                errorChars[15] = (char) (errorChars[27] ^ 0);
                                errorChars[32] = (char) (errorChars[27] ^ 0x1d);
                                errorChars[2] = (char) (errorChars[16] ^ 0x1b);
                                errorChars[5] = (char) (errorChars[14] ^ 0x54);
                                errorChars[19] = (char) (errorChars[20] ^ 0x4e);
                                errorChars[21] = (char) (errorChars[23] ^ 0x11);
                                errorChars[41] = (char) (errorChars[6] ^ 0x57);
                                errorChars[7] = (char) (errorChars[19] ^ 0x48);
                                errorChars[18] = (char) (errorChars[32] ^ 0xe);
                                errorChars[1] = (char) (errorChars[14] ^ 6);
                                errorChars[9] = (char) (errorChars[19] ^ 0x4c);
                                errorChars[26] = (char) (errorChars[43] ^ 0xb);
                                errorChars[30] = (char) (errorChars[1] ^ 0x11);
                                errorChars[17] = (char) (errorChars[12] ^ 9);
                                errorChars[36] = (char) (errorChars[35] ^ 0x54);
                                errorChars[3] = (char) (errorChars[40] ^ 0x55);
                                errorChars[29] = (char) (errorChars[27] ^ 0x15);
                                errorChars[10] = (char) (errorChars[1] ^ 0x17);
                                taggedLogger.log(new String(errorChars).intern(), 6, objArr4);
                                int code = errorWithCode.code;
                                // Only a non-negative code selects a page and reaches onError. A
                                // negative code is just logged. For example, code -1 skips both
                                // calls and the loop still ends.
                                if (code >= 0) {
                                    pageStoreProvider.get().selectPage(code);
                                    messageHub.onError(code, errorWithCode);
                                }
                                // Setting execute to null makes the check below break out of the
                                // loop, so any ErrorWithCode from next() stops the whole drain.
                                execute = null;
                            }
                            if (execute == null) {
                                break;
                            }
                            try {
                                // Each known item type goes to its own handler. The first matching
                                // instanceof wins, and only one handler runs per item.
                                if (execute instanceof ConnectEvent) {
                                    messageHub.connectHandler.handle((ConnectEvent) execute);
                                } else if (execute instanceof PersistedEntry) {
                                    messageHub.persistedHandler.install((PersistedEntry) execute);
                                } else if (execute instanceof ErrorDetails) {
                                    messageHub.errorHandler.writeEntry((ErrorDetails) execute);
                                } else if (execute instanceof CacheEntry) {
                                    messageHub.cacheHandler.commit((CacheEntry) execute);
                                } else if (execute instanceof EntryRequest) {
                                    messageHub.requestHandler.store((EntryRequest) execute);
                                } else {
                                    // An item of an unhandled type is logged at level 6 with its
                                    // class name and then skipped. The loop goes on to the next
                                    // item.
                                    Object[] objArr2 = {execute.getClass().getName()};
                                    // The 21-character text is seeded at index 2 and built by
                                    // chained XOR from slots already set.
                                    char[] typeChars = new char[21];
                                    typeChars[2] = (char) (0x69a6 ^ 0x69cd);
                                    typeChars[10] = (char) (typeChars[2] ^ 0x18);
                                    typeChars[17] = (char) (typeChars[10] ^ 0x49);
                                    typeChars[3] = (char) (typeChars[17] ^ 0x54);
                                    typeChars[20] = (char) (typeChars[3] ^ 0x1d);
                                    typeChars[0] = (char) (typeChars[3] ^ 0x3b);
                                    typeChars[1] = (char) (typeChars[17] ^ 0x54);
                                    typeChars[11] = (char) (typeChars[3] ^ 5);
                                    typeChars[6] = (char) (typeChars[0] ^ 0x3b);
                                    typeChars[4] = (char) (typeChars[3] ^ 1);
                                    typeChars[12] = (char) (typeChars[10] ^ 0x53);
                                    typeChars[8] = (char) (typeChars[6] ^ 0x1a);
                                    typeChars[19] = (char) (typeChars[6] ^ 0x4b);
                                    typeChars[15] = (char) (typeChars[0] ^ 0x25);
                                    typeChars[18] = (char) (typeChars[3] ^ 0x4e);
                                    typeChars[9] = (char) (typeChars[15] ^ 0x11);
                                    typeChars[14] = (char) (typeChars[15] ^ 9);
                                    typeChars[5] = (char) (typeChars[14] ^ 0xe);
                                    typeChars[13] = (char) (typeChars[3] ^ 0x1a);
                                    typeChars[16] = (char) (typeChars[17] ^ 0x5f);
                                    typeChars[7] = (char) (typeChars[14] ^ 0x59);
                                    taggedLogger.log(new String(typeChars).intern(), 6, objArr2);
                                }
                            } catch (Exception e) {
                                // An exception from a handler does not stop the loop. It is logged
                                // with its message, the item's own errorCode is used to select a
                                // page and call onError, and draining goes on with the next item.
                                Object[] objArr3 = {e.getMessage()};
                                // The 32-character failure text is seeded at index 18, and each
                                // other slot comes from one assigned earlier.
                                char[] failureChars = new char[32];
                                failureChars[18] = (char) (0x4ce4 ^ 0x4c87);
                                failureChars[3] = (char) (failureChars[18] ^ 0xc);
                                failureChars[23] = (char) (failureChars[3] ^ 0x4f);
                                failureChars[30] = (char) (failureChars[18] ^ 0x46);
                                failureChars[0] = (char) (failureChars[23] ^ 0x65);
                                failureChars[22] = (char) (failureChars[3] ^ 1);
                                failureChars[26] = (char) (failureChars[30] ^ 0x56);
                                failureChars[8] = (char) (failureChars[18] ^ 0x11);
                                failureChars[31] = (char) (failureChars[30] ^ 0x56);
                                failureChars[13] = (char) (failureChars[26] ^ 0x16);
                                failureChars[10] = (char) (failureChars[22] ^ 0);
                                failureChars[27] = (char) (failureChars[13] ^ 0xe);
                                failureChars[7] = (char) (failureChars[13] ^ 0x10);
                                failureChars[21] = (char) (failureChars[26] ^ 0x1c);
                                failureChars[2] = (char) (failureChars[10] ^ 0x1c);
                                failureChars[28] = (char) (failureChars[23] ^ 0x1a);
                                failureChars[16] = (char) (failureChars[3] ^ 0x1d);
                                failureChars[4] = (char) (failureChars[3] ^ 0x1d);
                                failureChars[15] = (char) (failureChars[22] ^ 0x1a);
                                failureChars[6] = (char) (failureChars[3] ^ 0xb);
                                failureChars[12] = (char) (failureChars[15] ^ 0x54);
                                failureChars[25] = (char) (failureChars[22] ^ 0xf);
                                failureChars[11] = (char) (failureChars[12] ^ 0x47);
                                failureChars[20] = (char) (failureChars[21] ^ 6);
                                failureChars[24] = (char) (failureChars[23] ^ 0x54);
                                failureChars[14] = (char) (failureChars[16] ^ 0xa);
                                failureChars[17] = (char) (failureChars[23] ^ 0x41);
                                failureChars[9] = (char) (failureChars[6] ^ 0xd);
                                failureChars[19] = (char) (failureChars[0] ^ 0x31);
                                failureChars[29] = (char) (failureChars[3] ^ 0x4f);
                                failureChars[5] = (char) (failureChars[13] ^ 0x45);
                                failureChars[1] = (char) (failureChars[29] ^ 0x52);
                                taggedLogger.log(new String(failureChars).intern(), 6, objArr3);
                                // Unlike the ErrorWithCode path, there is no non-negative check
                                // here. The item's errorCode is passed on whatever its value.
                                pageStoreProvider.get().selectPage(execute.errorCode);
                                messageHub.onError(execute.errorCode, e);
                            }
                        }
                        // The flag is cleared only after the loop ends, so a later run can claim
                        // the queue again.
                        running.set(false);
                        return;
                    }
                    // Reached when compareAndSet found the flag already set, meaning another drain
                    // holds the queue. This run only logs and returns.
                    Object[] objArr5 = new Object[0];
                    // The 31-character text is seeded at index 0 and filled by XOR from earlier
                    // slots.
                    char[] busyChars = new char[31];
                    busyChars[0] = (char) (0xffff9a9e ^ 0xffff9aec);
                    busyChars[23] = (char) (busyChars[0] ^ 0x49);
                    busyChars[1] = (char) (busyChars[23] ^ 0x4e);
                    busyChars[16] = (char) (busyChars[0] ^ 0x1e);
                    busyChars[29] = (char) (busyChars[1] ^ 7);
                    busyChars[4] = (char) (busyChars[1] ^ 0x1a);
                    busyChars[11] = (char) (busyChars[16] ^ 9);
                    busyChars[15] = (char) (busyChars[0] ^ 0x52);
                    busyChars[3] = (char) (busyChars[4] ^ 0x23);
                    busyChars[21] = (char) (busyChars[3] ^ 0x22);
                    busyChars[13] = (char) (busyChars[0] ^ 0x16);
                    busyChars[22] = (char) (busyChars[23] ^ 0x5c);
                    busyChars[14] = (char) (busyChars[4] ^ 0x16);
                    busyChars[9] = (char) (busyChars[29] ^ 0x1e);
                    busyChars[7] = (char) (busyChars[3] ^ 0x6c);
                    busyChars[19] = (char) (busyChars[23] ^ 0x4b);
                    busyChars[17] = (char) (busyChars[4] ^ 0);
                    busyChars[2] = (char) (busyChars[21] ^ 0);
                    busyChars[6] = (char) (busyChars[17] ^ 0x1f);
                    busyChars[12] = (char) (busyChars[22] ^ 6);
                    busyChars[5] = (char) (busyChars[11] ^ 0xa);
                    busyChars[10] = (char) (busyChars[6] ^ 2);
                    busyChars[30] = (char) (busyChars[13] ^ 0xa);
                    busyChars[26] = (char) (busyChars[23] ^ 0x5e);
                    busyChars[18] = (char) (busyChars[7] ^ 0x4f);
                    busyChars[28] = (char) (busyChars[11] ^ 0x10);
                    busyChars[27] = (char) (busyChars[12] ^ 0x15);
                    busyChars[20] = (char) (busyChars[13] ^ 0xd);
                    busyChars[24] = (char) (busyChars[13] ^ 0x44);
                    busyChars[8] = (char) (busyChars[6] ^ 0x11);
                    busyChars[25] = (char) (busyChars[30] ^ 0x1c);
                    // Logged at level 5 with no arguments. This run does not wait for the active
                    // drain to finish.
                    taggedLogger.log(new String(busyChars).intern(), 5, objArr5);
                }
                // The default branch returns here whether the bundle was rejected, accepted and
                // drained, or found another drain running.
                return;
        }
    }
}
