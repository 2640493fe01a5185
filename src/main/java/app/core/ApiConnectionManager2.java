/*
 * Manages one API client's connection on the manager's handler thread. Calls run at once when the
 * client is connected; otherwise they are queued while connect() runs an availability check, an
 * optional sign-in step, and then hands a callback to the client. Connection events arrive through
 * onResult, onFinished and onProgress, which route to handleConnectionFailure,
 * clearConnectionState or handleSuspended. The last two first move onto the handler thread.
 * Failures fail queued calls through failQueued, keep the error in pendingError for the next
 * enqueue, or post delayed handler messages tagged with apiKey for retries and timeouts. The
 * queue, pendingError, retryPending and the manager's cached availability results are shared
 * state, and the methods that call Checks2.checkThread require the handler thread.
 */
package app.core;


import androidx.collection.ArraySet;

import android.accounts.Account;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Implements both WeakObserverSet interfaces so the client built in the constructor can report
 * connection events back to this object. Each instance holds a single apiKey, which tags every
 * handler message it posts.
 */
public final class ApiConnectionManager2 <O extends ApiRegistration.ApiOptions> implements WeakObserverSet.Callback, WeakObserverSet.Listener {
    @NotOnlyInitialized
    public final ApiRegistration.ApiClient client;
    public final ApiKey<O> apiKey;
    /**
     * Passed to each call's prepare before it executes. revokeAccess and handleSuspended fail what
     * it still holds, and disconnectIfUnused keeps the client while it has pending results or
     * callbacks.
     */
    public final PendingResultRegistry resultCache;
    public final int apiVersion;
    /**
     * Holds calls waiting for a connection or for a missing feature, in arrival order.
     * processQueue dispatches from it and failQueued removes failed entries.
     */
    public final LinkedList queue;
    /**
     * Emptied by clearPendingKeys after each connection outcome, revoke or suspension.
     */
    public final HashSet pendingKeys;
    /**
     * Keys are UnusableHolder instances, and revokeAccess enqueues one removal task per key. A
     * non-empty map stops disconnectIfUnused from disconnecting.
     */
    public final HashMap registrations;
    /**
     * Holds CacheKey3 records for features that tryDispatch is waiting on. indexOf on this list
     * decides whether a wait is new or only re-armed.
     */
    public final ArrayList timeoutRecords;
    /**
     * Non-null only when the client reported isConnecting() at construction. connect() requires it
     * for such clients, and handleConnectionFailure skips the sign-in teardown when it is null.
     */
    public final SignInClient signInClient;
    /**
     * Holds the last connection failure seen while the queue was empty. enqueue replays it instead
     * of reconnecting when it has a non-zero code and a pending intent. Each failure, suspension
     * and successful connection resets it to null first.
     */
    public StatusResult2 pendingError;
    public final ApiConnectionManager manager;
    /**
     * Set by handleSuspended and by a status 18 failure. While true, later failures post a delayed
     * message 9 instead of failing calls. clearConnectionState removes messages 9 and 11 and
     * resets the flag.
     */
    public boolean retryPending;

    /**
     * Starts a connection when the client is neither connected nor reporting requiresAccount; must
     * run on the manager's handler thread. A non-zero availability code, an IllegalStateException
     * or a SecurityException each end in handleConnectionFailure, and in each of those cases the
     * client keeps no callback from this call.
     */
    public final void connect() {
        ApiConnectionManager cm = this.manager;
        Checks2.checkThread(cm.handler);

        ApiRegistration.ApiClient c = this.client;
        if (!c.isConnected() && !c.requiresAccount()) {
            RuntimeException failure = null;
            try {
                ViewTypeRegistry viewTypeRegistry = cm.flags;
                Context context = cm.context;
                Checks2.checkNotNull(context);

                // n3 stays 0, meaning available, when the client needs no sign-in check.
                int n3 = 0;
                if (c.requiresSignIn()) {
                    int n = c.getMinApkVersion();
                    // Cache shared through the manager that maps a minimum version to its last
                    // check result. handleConnectionFailure and handleSuspended clear it.
                    SparseIntArray x = viewTypeRegistry.viewTypes;
                    int cached = x.get(n, -1);
                    // On a miss, a cached 0 for any higher version counts as proof that the lower
                    // one is met. Example: cache {12451000→0} and n=12000000; get returns -1, the
                    // loop finds 12451000 > n with value 0, so n3 becomes 0 without calling the
                    // provider.
                    if (cached == -1) {
                        n3 = -1;
                        for (int index = 0; index < x.size(); index++) {
                            int n4 = x.keyAt(index);
                            if (n4 > n && x.get(n4) == 0) {
                                n3 = 0;
                                break;
                            }
                        }
                        // The provider check runs only when no higher version is cached as 0. The
                        // result, whether borrowed or checked, is then cached under n.
                        if (n3 == -1) {
                            n3 = viewTypeRegistry.provider.checkGooglePlayServices(context, n);
                        }
                        x.put(n, n3);
                    } else {
                        n3 = cached;
                    }
                }
                // A non-zero code is logged as a warning naming the client class and the result,
                // then reported as a connection failure carrying that code.
                if (n3 != 0) {
                    StatusResult2 connectResult = new StatusResult2(n3, null);
                    // Builds the 16-character log tag one element at a time. Each element depends
                    // on ones assigned earlier, so the assignment order must be kept.
                    char[] cs = new char[16];
                    cs[4] = (char) (0xffffe3d5 ^ 0xffffe3b9);
                    cs[11] = (char) (cs[4] ^ 2);
                    cs[14] = (char) (cs[4] ^ 9);
                    cs[0] = (char) (cs[11] ^ 0x29);
                    cs[1] = (char) (cs[11] ^ 1);
                    cs[8] = (char) (cs[1] ^ 6);
                    cs[9] = (char) (cs[0] ^ 0xa);
                    cs[7] = (char) (cs[9] ^ 0x3d);
                    cs[6] = (char) (cs[4] ^ 0x2d);
                    cs[12] = (char) (cs[9] ^ 0x2c);
                    cs[5] = (char) (cs[12] ^ 4);
                    cs[13] = (char) (cs[8] ^ 0xe);
                    cs[2] = (char) (cs[7] ^ 0x1f);
                    cs[10] = (char) (cs[11] ^ 0xf);
                    cs[3] = (char) (cs[6] ^ 0x26);
                    cs[15] = (char) (cs[7] ^ 2);
                    String tag = new String(cs).intern();
                    String name = c.getClass().getName();
                    String resultText = connectResult.toString();
                    // The capacity of 35 plus both lengths is only a size hint; appending more
                    // simply grows the builder.
                    StringBuilder builder = new StringBuilder(name.length() + 35 + resultText.length());
                    char[] cs1 = new char[16];
                    cs1[2] = (char) (0xffffe759 ^ 0xffffe73c);
                    cs1[15] = (char) (cs1[2] ^ 0x45);
                    cs1[5] = (char) (cs1[2] ^ 0);
                    cs1[10] = (char) (cs1[2] ^ 0);
                    cs1[8] = (char) (cs1[15] ^ 0x49);
                    cs1[0] = (char) (cs1[2] ^ 0x31);
                    cs1[6] = (char) (cs1[2] ^ 0x17);
                    cs1[11] = (char) (cs1[10] ^ 0x45);
                    cs1[4] = (char) (cs1[15] ^ 0x53);
                    cs1[13] = (char) (cs1[8] ^ 6);
                    cs1[1] = (char) (cs1[4] ^ 0x1b);
                    cs1[3] = (char) (cs1[6] ^ 0x52);
                    cs1[7] = (char) (cs1[10] ^ 0x13);
                    cs1[12] = (char) (cs1[5] ^ 3);
                    cs1[9] = (char) (cs1[2] ^ 6);
                    cs1[14] = (char) (cs1[9] ^ 0x11);
                    StringBuilder builder1 = builder.append(new String(cs1).intern()).append(name);
                    char[] cs2 = new char[19];
                    cs2[3] = (char) (0x7353 ^ 0x7373);
                    cs2[2] = (char) (cs2[3] ^ 0x53);
                    cs2[9] = (char) (cs2[2] ^ 5);
                    cs2[5] = (char) (cs2[2] ^ 0x1c);
                    cs2[16] = (char) (cs2[3] ^ 0x45);
                    cs2[4] = (char) (cs2[3] ^ 0x4e);
                    cs2[17] = (char) (cs2[2] ^ 0x49);
                    cs2[18] = (char) (cs2[4] ^ 0x4e);
                    cs2[12] = (char) (cs2[3] ^ 0x4c);
                    cs2[8] = (char) (cs2[17] ^ 0x5b);
                    cs2[0] = (char) (cs2[5] ^ 0x4f);
                    cs2[15] = (char) (cs2[16] ^ 9);
                    cs2[6] = (char) (cs2[3] ^ 0x54);
                    cs2[11] = (char) (cs2[18] ^ 0x49);
                    cs2[1] = (char) (cs2[2] ^ 0x1a);
                    cs2[7] = (char) (cs2[2] ^ 0x53);
                    cs2[10] = (char) (cs2[1] ^ 8);
                    cs2[14] = (char) (cs2[8] ^ 3);
                    cs2[13] = (char) (cs2[16] ^ 4);
                    Log.w(tag, builder1.append(new String(cs2).intern()).append(resultText).toString());
                    this.handleConnectionFailure(connectResult, null);
                    return;
                }
            } catch (IllegalStateException e) {
                failure = e;
            }
            if (failure == null) {
                // One callback object serves twice: it becomes the sign-in client's callbacks and
                // the main client's connection callbacks.
                ClientBase callback = new ClientBase(cm, c, this.apiKey);
                // The sign-in step runs only for clients reporting isConnecting(). This matches
                // the constructor, which creates signInClient for those clients.
                if (c.isConnecting()) {
                    SignInClient signIn = this.signInClient;
                    Checks2.checkNotNull(signIn);
                    ApiRegistration.ApiClient previous = signIn.connectionManager;
                    // A sign-in client left from an earlier attempt is disconnected before it is
                    // replaced, so it is not left connected.
                    if (previous != null) {
                        previous.disconnect();
                    }
                    // The identity hash of the sign-in object is stored as the session id in its
                    // options before the new client is built from those options.
                    Integer sessionId = System.identityHashCode(signIn);
                    ClientOptions options = signIn.clientSettings;
                    options.sessionId = sessionId;
                    SessionClientBuilder clientBuilder = signIn.clientFactory;
                    Context signInContext = signIn.context;
                    Handler signInHandler = signIn.handler;
                    signIn.connectionManager = (DepotSetupListener) clientBuilder.buildClientDeprecated(signInContext, signInHandler.getLooper(), options, options.options, signIn, signIn);
                    signIn.callbacks = callback;
                    Set<Scope> scopes = signIn.scopes;
                    // With scopes present, the new sign-in client is driven directly. Without any
                    // scopes, a SignInCallbackTask is posted to the sign-in handler instead.
                    if (scopes != null && !scopes.isEmpty()) {
                        signIn.connectionManager.onDismiss();
                    } else {
                        signInHandler.post(new SignInCallbackTask(signIn));
                    }
                }
                // Installing the callback is the final step. A SecurityException thrown here also
                // becomes a status 10 failure.
                try {
                    c.setConnectionCallbacks(callback);
                    return;
                } catch (SecurityException e) {
                    failure = e;
                }
            }
            // Reached only with a captured exception, which is passed along so queued calls fail
            // with it.
            this.handleConnectionFailure(new StatusResult2(10, null), failure);
        }
    }

    /**
     * Runs a call at once when possible; otherwise it queues the call and starts or replays a
     * connection. Must be called on the handler thread.
     */
    public final void enqueue(final SourceBase apiCall) {
        Checks2.checkThread(manager.handler);
        final boolean bl = this.client.isConnected();
        final LinkedList<SourceBase> queue = this.queue;
        if (bl) {
            // A dispatched call restarts the heartbeat timer. A call that tryDispatch declines,
            // such as one waiting for a missing feature, stays queued.
            if (this.tryDispatch(apiCall)) {
                this.scheduleHeartbeat();
                return;
            }
            queue.add(apiCall);
            return;
        }
        queue.add(apiCall);
        StatusResult2 connectionResult = this.pendingError;
        // Because || binds tighter than ?:, the condition is true only when the code is non-zero
        // and a pending intent exists. Example: code 4 with an intent replays the failure; code 4
        // without one, or code 0, reconnects.
        if (connectionResult != null && (connectionResult.statusCode == 0 || connectionResult.pendingIntent == null ? false : true)) {
            this.handleConnectionFailure(connectionResult, null);
            return;
        }
        // connect() returns at once if the client is already connected or requires an account.
        this.connect();
    }

    /**
     * Retries queued calls in order and stops at the first check that finds the client
     * disconnected.
     */
    public final void processQueue() {
        // Iterates over a copy so calls can be removed from queue inside the loop without
        // disturbing the iteration.
        ArrayList arrayList = new ArrayList<SourceBase>(this.queue);
        int n = arrayList.size();
        int n2 = 0;
        while (n2 < n) {
            Object obj = arrayList.get(n2);
            ++n2;
            SourceBase apiCall = (SourceBase)obj;
            if (!this.client.isConnected()) {
                return;
            }
            // Declined calls stay queued where they are. Accepted ones, including those
            // tryDispatch failed with an exception, are removed.
            if (!this.tryDispatch(apiCall)) continue;
            this.queue.remove(apiCall);
        }
    }

    /**
     * Central failure path, run on the handler thread. A non-null ex makes queued calls fail with
     * that exception instead of a status.
     */
    public final void handleConnectionFailure(StatusResult2 connectionResult, RuntimeException ex) {

        Checks2.checkThread(this.manager.handler);
        // The sign-in client is disconnected first so it is not left running after the main
        // connection failed.
        SignInClient signIn = this.signInClient;
        if (signIn != null) {
            ApiRegistration.ApiClient signInApi = signIn.connectionManager;
            if (signInApi != null) {
                signInApi.disconnect();
            }
        }
        Checks2.checkThread(this.manager.handler);
        this.pendingError = null;
        // Clearing the cached availability results forces the next connect() to check again.
        this.manager.flags.viewTypes.clear();
        this.clearPendingKeys(connectionResult);
        // For CloudServiceClient clients, any code except 24 sets inProgress on the manager and
        // posts message 19 after 300000 ms, which is five minutes.
        if ((client instanceof CloudServiceClient) && connectionResult.statusCode != 24) {
            ApiConnectionManager cm = this.manager;
            cm.inProgress = true;
            Handler handler = cm.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        // Code 4 fails every queued call with the manager's unknownStatus and skips retry and
        // resolution.
        if (connectionResult.statusCode == 4) {
            this.failWithStatus(ApiConnectionManager.unknownStatus);
            return;
        }
        // With nothing queued, the failure is kept for enqueue to replay or reconnect.
        if (queue.isEmpty()) {
            this.pendingError = connectionResult;
            return;
        }
        if (ex != null) {
            Checks2.checkThread(this.manager.handler);
            this.failQueued(null, ex, false);
            return;
        }
        // When the manager is not enabled, every queued call fails with a status built from apiKey
        // and the result.
        if (!this.manager.enabled) {
            this.failWithStatus(ApiConnectionManager.createErrorStatus(this.apiKey, connectionResult));
            return;
        }
        // At first only calls in state 2 are failed. If that empties the queue, nothing more is
        // attempted.
        this.failQueued(ApiConnectionManager.createErrorStatus(this.apiKey, connectionResult), null, true);
        if (this.queue.isEmpty()) {
            return;
        }
        if (this.shouldSuppress(connectionResult)) {
            return;
        }
        // If the manager's tryResolveErrorIntent reports success, the remaining calls stay queued.
        if (this.manager.tryResolveErrorIntent(connectionResult, this.apiVersion)) {
            return;
        }
        // Code 18 always leads to a delayed retry after 5000 ms, as does any earlier suspension
        // that set retryPending.
        if (connectionResult.statusCode == 18) {
            this.retryPending = true;
        }
        if (this.retryPending) {
            Handler handler = this.manager.handler;
            Message message = Message.obtain(handler, 9, this.apiKey);
            this.manager.getClass();
            handler.sendMessageDelayed(message, 5000L);
            return;
        }
        // Any other unresolved failure fails every remaining queued call.
        this.failWithStatus(ApiConnectionManager.createErrorStatus(this.apiKey, connectionResult));
    }

    /**
     * Builds the client on the manager handler's looper from the request's options and builder,
     * passing this object as both callback arguments.
     */
    public ApiConnectionManager2(final ApiConnectionManager component, final ApiHolder<O> connectionRequest) {
        this.manager = component;
        this.queue = new LinkedList();
        this.pendingKeys = new HashSet();
        this.registrations = new HashMap();
        this.timeoutRecords = new ArrayList();
        this.pendingError = null;
        Looper looper = component.handler.getLooper();
        // ClientOptions are rebuilt from the builder's account, scopes, realm and token fields.
        final ClientOptions.Builder optionsBuilder = connectionRequest.builder();
        Account account = optionsBuilder.account;
        ArraySet<Scope> scopeSet = optionsBuilder.scopes;
        String realm = optionsBuilder.realm;
        String token = optionsBuilder.token;
        final ClientOptions clientOptions = new ClientOptions(account, scopeSet, realm, token);
        final ApiRegistration.ClientBuilder<?, O> builder = connectionRequest.builderHolder.builder;
        // The request must carry a client builder; checkNotNull is applied before it is used.
        Checks2.checkNotNull(builder);
        final ApiRegistration.ApiClient client = builder.buildClientDeprecated(connectionRequest.sharedConfig, looper, clientOptions, connectionRequest.options, this, this);
        final String accountName = connectionRequest.accountName;
        // A request account name is stored only on ServiceClient3 clients.
        if (accountName != null && client instanceof ServiceClient3) {
            ((ServiceClient3) client).accountName = accountName;
        }
        if (accountName != null && client instanceof NullApiClient) {
            ((NullApiClient) client).getClass();
        }
        this.client = client;
        this.apiKey = connectionRequest.key;
        this.resultCache = new PendingResultRegistry();
        this.apiVersion = connectionRequest.apiVersion;
        // Clients reporting isConnecting() get a SignInClient built on the manager's context and
        // handler, with a second, separately built ClientOptions. All other clients get null.
        if (client.isConnecting()) {
            final Context context = component.context;
            final ClientHandlerParams handler = component.handler;
            Object defaultFactory = SignInClient.defaultFactory;
            final ClientOptions.Builder optionsBuilder2 = connectionRequest.builder();
            Account account2 = optionsBuilder2.account;
            ArraySet<Scope> scopeSet2 = optionsBuilder2.scopes;
            String realm2 = optionsBuilder2.realm;
            String token2 = optionsBuilder2.token;

            final ClientOptions clientOptions2 = new ClientOptions(account2, scopeSet2, realm2, token2);
            this.signInClient = new SignInClient(context, handler, clientOptions2);
            return;
        }
        this.signInClient = null;
    }

    @Override
    public final void onResult(StatusResult2 connectionResult) {
        this.handleConnectionFailure(connectionResult, null);
    }

    @Override
    public final void onFinished() {
        ApiConnectionManager cm = this.manager;
        if (Looper.myLooper() == cm.handler.getLooper()) {
            this.clearConnectionState();
            return;
        }
        cm.handler.post(new CacheLoadTask(this, 0));
    }

    @Override
    public final void onProgress(final int cause) {
        final ApiConnectionManager manager = this.manager;
        if (Looper.myLooper() == manager.handler.getLooper()) {
            this.handleSuspended(cause);
            return;
        }
        manager.handler.post(new HandleSuspendedTask(this, cause));
    }

    /**
     * Fails queued calls and pending results with unsupportedStatus. It then queues a
     * FeatureRemovalTask for each registration key and clears pending keys with status 4.
     */
    public final void revokeAccess() {
        Checks2.checkThread(manager.handler);
        Status status = ApiConnectionManager.unsupportedStatus;
        // Queued calls are failed before the removal tasks are enqueued, so those tasks are not
        // failed along with them.
        this.failWithStatus(status);
        PendingResultRegistry registry = resultCache;
        Objects.requireNonNull(registry);
        registry.failPending(false, status);
        Set set = registrations.keySet();
        // Copying the keys to an array gives a fixed list to loop over while enqueue runs.
        UnusableHolder[] listenerHolders = (UnusableHolder[]) set.toArray(new UnusableHolder[0]);
        for (UnusableHolder listenerHolder : listenerHolders) {
            this.enqueue(new FeatureRemovalTask(listenerHolder, new TaskSource<>()));
        }
        this.clearPendingKeys(new StatusResult2(4, null));
        ApiRegistration.ApiClient apiClient = client;
        // A client that is still connected is then given a ConfigWrapper around this object
        // through its connect method.
        if (apiClient.isConnected()) {
            apiClient.connect(new ConfigWrapper(this));
        }
    }

    /**
     * Called with the outcome of each connect, failure, suspension or revoke. With no pending keys
     * it only clears the empty set.
     */
    public final void clearPendingKeys(StatusResult2 connectionResult) {
        Iterator it = this.pendingKeys.iterator();
        if(it.hasNext()) {
            final EmptyHolder8 e8 = (EmptyHolder8)it.next();
            if(Equivalence.equal(connectionResult, StatusResult2.SUCCESS_RESULT)) {
                this.client.getEndpointPackageName();
            }
            Objects.requireNonNull(e8);
            throw null;
        }
        this.pendingKeys.clear();
    }

    /**
     * Handles a suspended connection on the handler thread. It fails pending results with status
     * 20, schedules a retry and a longer timeout, and drops cached availability results.
     */
    public final void handleSuspended(int cause) {
        ApiConnectionManager cm = this.manager;
        Checks2.checkThread(cm.handler);
        pendingError = null;
        // Setting retryPending makes later failures retry instead of failing queued calls, until
        // clearConnectionState resets it.
        retryPending = true;

        ApiRegistration.ApiClient c = client;
        // Read before the message is built so it can be appended when present.
        String savedStartAction = c.getStartServiceAction();
        PendingResultRegistry registry = resultCache;
        // Builds the 47-character start of the status message element by element; each element
        // depends on earlier ones.
        char[] cs = new char[47];
        cs[1] = (char) (0xffffad89 ^ 0xffffade1);
        cs[4] = (char) (cs[1] ^ 0xb);
        cs[31] = (char) (cs[1] ^ 0xd);
        cs[17] = (char) (cs[4] ^ 0x43);
        cs[44] = (char) (cs[4] ^ 0xc);
        cs[2] = (char) (cs[31] ^ 0);
        cs[5] = (char) (cs[31] ^ 0xa);
        cs[20] = (char) (cs[17] ^ 0x4f);
        cs[8] = (char) (cs[44] ^ 0xa);
        cs[13] = (char) (cs[20] ^ 1);
        cs[42] = (char) (cs[13] ^ 0x4e);
        cs[33] = (char) (cs[8] ^ 0x13);
        cs[39] = (char) (cs[44] ^ 0x18);
        cs[32] = (char) (cs[2] ^ 0x17);
        cs[25] = (char) (cs[8] ^ 0x35);
        cs[26] = (char) (cs[5] ^ 3);
        cs[28] = (char) (cs[5] ^ 0x16);
        cs[12] = (char) (cs[25] ^ 0x3f);
        cs[15] = (char) (cs[2] ^ 0x11);
        cs[21] = (char) (cs[17] ^ 0x47);
        cs[43] = (char) (cs[2] ^ 9);
        cs[30] = (char) (cs[39] ^ 4);
        cs[35] = (char) (cs[2] ^ 6);
        cs[22] = (char) (cs[13] ^ 2);
        cs[3] = (char) (cs[42] ^ 0);
        cs[9] = (char) (cs[33] ^ 0x15);
        cs[6] = (char) (cs[12] ^ 1);
        cs[16] = (char) (cs[5] ^ 0);
        cs[27] = (char) (cs[6] ^ 0xf);
        cs[10] = (char) (cs[43] ^ 0x18);
        cs[18] = (char) (cs[42] ^ 0x67);
        cs[23] = (char) (cs[42] ^ 0x45);
        cs[19] = (char) (cs[1] ^ 7);
        cs[29] = (char) (cs[5] ^ 0x4f);
        cs[34] = (char) (cs[44] ^ 6);
        cs[37] = (char) (cs[5] ^ 0x1c);
        cs[14] = (char) (cs[42] ^ 0);
        cs[7] = (char) (cs[23] ^ 0xb);
        cs[0] = (char) (cs[14] ^ 0x74);
        cs[38] = (char) (cs[16] ^ 0x4f);
        cs[36] = (char) (cs[9] ^ 6);
        cs[40] = (char) (cs[6] ^ 0xf);
        cs[46] = (char) (cs[26] ^ 0x18);
        cs[11] = (char) (cs[2] ^ 0xc);
        cs[41] = (char) (cs[10] ^ 7);
        cs[45] = (char) (cs[20] ^ 0x1c);
        cs[24] = (char) (cs[17] ^ 0);
        StringBuilder stringBuilder = new StringBuilder(new String(cs).intern());
        // Causes 1 and 3 each add their own 30-character text, and any other cause adds none.
        // tryDispatch passes cause 1 after a DeadObjectException.
        if (cause == 1) {
            char[] cs1 = new char[30];
            cs1[12] = (char) (0x2a29 ^ 0x2a40);
            cs1[28] = (char) (cs1[12] ^ 7);
            cs1[26] = (char) (cs1[12] ^ 0);
            cs1[20] = (char) (cs1[28] ^ 1);
            cs1[19] = (char) (cs1[26] ^ 0xa);
            cs1[13] = (char) (cs1[12] ^ 0xa);
            cs1[3] = (char) (cs1[13] ^ 6);
            cs1[4] = (char) (cs1[13] ^ 0x43);
            cs1[1] = (char) (cs1[20] ^ 0xb);
            cs1[14] = (char) (cs1[20] ^ 0xa);
            cs1[5] = (char) (cs1[1] ^ 0x10);
            cs1[27] = (char) (cs1[20] ^ 0);
            cs1[18] = (char) (cs1[20] ^ 0x1c);
            cs1[11] = (char) (cs1[20] ^ 0x19);
            cs1[2] = (char) (cs1[20] ^ 0x1a);
            cs1[15] = (char) (cs1[4] ^ 0);
            cs1[22] = (char) (cs1[11] ^ 0x18);
            cs1[29] = (char) (cs1[13] ^ 0x4d);
            cs1[16] = (char) (cs1[11] ^ 0x12);
            cs1[17] = (char) (cs1[16] ^ 0xd);
            cs1[23] = (char) (cs1[3] ^ 0);
            cs1[9] = (char) (cs1[2] ^ 0x10);
            cs1[21] = (char) (cs1[2] ^ 0x1b);
            cs1[7] = (char) (cs1[1] ^ 0x44);
            cs1[6] = (char) (cs1[15] ^ 0x4f);
            cs1[0] = (char) (cs1[6] ^ 0x4f);
            cs1[8] = (char) (cs1[20] ^ 0x1c);
            cs1[10] = (char) (cs1[2] ^ 7);
            cs1[25] = (char) (cs1[19] ^ 0x17);
            cs1[24] = (char) (cs1[5] ^ 0x17);
            stringBuilder.append(new String(cs1).intern());
        } else if (cause == 3) {
            char[] cs1 = new char[30];
            cs1[8] = (char) (0xfffff11a ^ 0xfffff17e);
            cs1[14] = (char) (cs1[8] ^ 6);
            cs1[20] = (char) (cs1[8] ^ 1);
            cs1[27] = (char) (cs1[20] ^ 0xa);
            cs1[16] = (char) (cs1[8] ^ 1);
            cs1[28] = (char) (cs1[16] ^ 0xb);
            cs1[5] = (char) (cs1[14] ^ 0x16);
            cs1[10] = (char) (cs1[27] ^ 0xe);
            cs1[9] = (char) (cs1[27] ^ 0xa);
            cs1[22] = (char) (cs1[28] ^ 0xd);
            cs1[24] = (char) (cs1[9] ^ 0x15);
            cs1[1] = (char) (cs1[24] ^ 0x14);
            cs1[7] = (char) (cs1[28] ^ 0x4e);
            cs1[4] = (char) (cs1[8] ^ 0x44);
            cs1[0] = (char) (cs1[27] ^ 0x4f);
            cs1[25] = (char) (cs1[28] ^ 0x1a);
            cs1[12] = (char) (cs1[24] ^ 0x50);
            cs1[15] = (char) (cs1[12] ^ 0x4a);
            cs1[13] = (char) (cs1[0] ^ 0x4f);
            cs1[23] = (char) (cs1[0] ^ 0x45);
            cs1[18] = (char) (cs1[7] ^ 0x54);
            cs1[3] = (char) (cs1[13] ^ 0xa);
            cs1[21] = (char) (cs1[5] ^ 0xc);
            cs1[29] = (char) (cs1[3] ^ 0x4b);
            cs1[17] = (char) (cs1[10] ^ 2);
            cs1[2] = (char) (cs1[4] ^ 0x55);
            cs1[11] = (char) (cs1[27] ^ 0xb);
            cs1[6] = (char) (cs1[12] ^ 0x4f);
            cs1[19] = (char) (cs1[0] ^ 0);
            cs1[26] = (char) (cs1[4] ^ 0x49);
            stringBuilder.append(new String(cs1).intern());
        }
        // A non-null start action from the client is appended after a fixed 29-character label.
        if(savedStartAction != null) {
            char[] cs1 = new char[29];
            cs1[8] = (char) (0x233d ^ 0x235c);
            cs1[22] = (char) (cs1[8] ^ 0xf);
            cs1[11] = (char) (cs1[8] ^ 0xf);
            cs1[6] = (char) (cs1[11] ^ 0x1c);
            cs1[18] = (char) (cs1[8] ^ 8);
            cs1[13] = (char) (cs1[8] ^ 7);
            cs1[0] = (char) (cs1[11] ^ 0x4e);
            cs1[7] = (char) (cs1[13] ^ 3);
            cs1[25] = (char) (cs1[6] ^ 0x11);
            cs1[12] = (char) (cs1[13] ^ 0x46);
            cs1[20] = (char) (cs1[22] ^ 0xd);
            cs1[21] = (char) (cs1[11] ^ 1);
            cs1[2] = (char) (cs1[11] ^ 0xf);
            cs1[17] = (char) (cs1[18] ^ 0xd);
            cs1[23] = (char) (cs1[6] ^ 0x1c);
            cs1[9] = (char) (cs1[0] ^ 0x53);
            cs1[1] = (char) (cs1[2] ^ 0x2d);
            cs1[5] = (char) (cs1[21] ^ 0x4f);
            cs1[26] = (char) (cs1[1] ^ 0x38);
            cs1[16] = (char) (cs1[9] ^ 0x53);
            cs1[19] = (char) (cs1[5] ^ 0x53);
            cs1[24] = (char) (cs1[20] ^ 6);
            cs1[15] = (char) (cs1[16] ^ 0x52);
            cs1[28] = (char) (cs1[6] ^ 0x52);
            cs1[14] = (char) (cs1[16] ^ 0x4f);
            cs1[10] = (char) (cs1[18] ^ 6);
            cs1[4] = (char) (cs1[6] ^ 6);
            cs1[27] = (char) (cs1[19] ^ 0x49);
            cs1[3] = (char) (cs1[12] ^ 0x53);
            stringBuilder.append(new String(cs1).intern());
            stringBuilder.append(savedStartAction);
        }
        // Pending results are failed with status 20 and this message. The flag passed to
        // failPending is true here, while revokeAccess passes false.
        Status errorStatus = new Status(20, stringBuilder.toString());
        registry.failPending(true, errorStatus);
        Handler handler = cm.handler;
        ApiKey<O> apiKey = this.apiKey;
        // Posts message 9 for this key after 5000 ms and message 11 after 120000 ms.
        // clearConnectionState removes both when a connection succeeds while retryPending is set.
        handler.sendMessageDelayed(Message.obtain(handler, 9, apiKey), 5000L);
        Handler handler2 = cm.handler;
        handler2.sendMessageDelayed(Message.obtain(handler2, 11, apiKey), 120000L);
        ViewTypeRegistry viewTypeRegistry = cm.flags;
        SparseIntArray x = viewTypeRegistry.viewTypes;
        x.clear();

        Iterator it = registrations.values().iterator();
        if (it.hasNext()) {
            EmptyHolder1 l = (EmptyHolder1) it.next();
            Objects.requireNonNull(l);
            throw null;
        }
    }

    /**
     * Fails every queued call with status, because failQueued is called with om false.
     */
    public final void failWithStatus(Status status) {
        ApiConnectionManager cm = this.manager;
        Checks2.checkThread(cm.handler);
        failQueued(status, null, false);
    }

    /**
     * Returns true only when the client is connected, has no registrations, and resultCache holds
     * neither pending results nor pending callbacks. In that case the client is given a fixed text
     * through setAccountName.
     */
    public final boolean disconnectIfUnused(final boolean b) {
        Checks2.checkThread(this.manager.handler);
        final ApiRegistration.ApiClient client = this.client;
        if (client.isConnected() && this.registrations.size() == 0) {
            final PendingResultRegistry registry = this.resultCache;
            // true ^ x equals !x, so b2 is true when either collection is non-empty.
            final boolean b2 = true ^ registry.pendingResults.isEmpty() || !registry.pendingCallbacks.isEmpty();
            if (b2) {
                // When b is set, a busy client gets its heartbeat restarted.
                if (b) {
                    this.scheduleHeartbeat();
                }
                return false;
            }
            // Builds the 30-character text that is passed to the client.
            char[] cs = new char[30];
            cs[2] = (char) (0xffffdc1e ^ 0xffffdc73);
            cs[20] = (char) (cs[2] ^ 2);
            cs[8] = (char) (cs[2] ^ 0x18);
            cs[18] = (char) (cs[20] ^ 0x4f);
            cs[11] = (char) (cs[20] ^ 0x1c);
            cs[12] = (char) (cs[20] ^ 0xa);
            cs[10] = (char) (cs[2] ^ 0x4d);
            cs[16] = (char) (cs[12] ^ 6);
            cs[5] = (char) (cs[12] ^ 2);
            cs[13] = (char) (cs[18] ^ 0x52);
            cs[26] = (char) (cs[10] ^ 0x49);
            cs[29] = (char) (cs[20] ^ 0x41);
            cs[7] = (char) (cs[10] ^ 0x4f);
            cs[17] = (char) (cs[11] ^ 0x16);
            cs[23] = (char) (cs[20] ^ 0xa);
            cs[27] = (char) (cs[18] ^ 0x4f);
            cs[4] = (char) (cs[8] ^ 0x1b);
            cs[1] = (char) (cs[7] ^ 6);
            cs[0] = (char) (cs[17] ^ 0x31);
            cs[14] = (char) (cs[16] ^ 0x15);
            cs[24] = (char) (cs[0] ^ 0x37);
            cs[6] = (char) (cs[24] ^ 0x43);
            cs[15] = (char) (cs[7] ^ 6);
            cs[9] = (char) (cs[6] ^ 0x54);
            cs[19] = (char) (cs[24] ^ 0);
            cs[22] = (char) (cs[18] ^ 0x4e);
            cs[25] = (char) (cs[7] ^ 0x1b);
            cs[3] = (char) (cs[16] ^ 0xa);
            cs[21] = (char) (cs[16] ^ 0xd);
            cs[28] = (char) (cs[27] ^ 1);
            client.setAccountName(new String(cs).intern());
            return true;
        }
        return false;
    }

    /**
     * Removing message 12 for this key before posting a fresh one keeps a single pending heartbeat
     * per key. Each call therefore restarts the cm.timeoutMillis countdown.
     */
    public final void scheduleHeartbeat() {
        final ApiConnectionManager cm = this.manager;
        final Handler handler = cm.handler;
        final ApiKey<O> apiKey = this.apiKey;
        handler.removeMessages(12, apiKey);
        final Handler handler2 = cm.handler;
        handler2.sendMessageDelayed(handler2.obtainMessage(12, apiKey), cm.timeoutMillis);
    }


    /**
     * Returns true when the call is consumed, whether executed or failed. Returns false when the
     * call must stay queued waiting for a missing feature.
     */
    public final boolean tryDispatch(SourceBase apiCall) {
        boolean isResourceSource = apiCall instanceof ResourceSource;
        // Text handed to the client through setAccountName when execution hits a dead object.
        char[] reasonChars = disconnectReasonChars((0x597fe354 ^ 0x1afb72b4) - 104);
        String stringApiCallName = new String(reasonChars).intern();
        // Calls that are not ResourceSource skip the feature check and execute at once.
        if (!isResourceSource) {
            ApiRegistration.ApiClient c = client;
            boolean connecting = c.isConnecting();
            apiCall.prepare(resultCache, connecting);
            try {
                apiCall.execute(this);
            } catch (DeadObjectException e) {
                this.onProgress(1);
                c.setAccountName(stringApiCallName);
            }

            return true;
        }
        ResourceSource resourceSource = (ResourceSource) apiCall;
        // Features the call requires; null or empty means none are needed.
        ExpiringToken[] freq = resourceSource.resolveNodes(this);
        // The first requested feature the client lacks or has in an older version.
        ExpiringToken missing;
        search: {
            if (freq != null && freq.length != 0) {
                ExpiringToken[] curTokens = client.getAvailableFeatures();
                if (curTokens == null) {
                    // A client reporting null features is treated as offering none, so every
                    // requirement counts as missing.
                    curTokens = new ExpiringToken[0];
                }
                final int reqLength = curTokens.length;
                // Maps each available feature token to its expiry so required tokens can be looked
                // up.
                MutableArrayMap items = new MutableArrayMap<>(reqLength);
                for (int i = 0; i < reqLength; i++) {
                    final ExpiringToken f1 = curTokens[i];
                    items.put(f1.token, f1.getExpiry());
                }
                final int fl = freq.length;
                for (int i2 = 0; i2 < fl; ++i2) {
                    missing = freq[i2];
                    final Long nullfreq = (Long) items.getOrDefault(missing.token, null);
                    // A requirement is missing if its token is absent or is offered with a lower
                    // expiry. Example: offered a→3 and required a→5 gives 3 < 5, so a is missing;
                    // required a→3 would be satisfied.
                    if (nullfreq == null || nullfreq < missing.getExpiry()) {
                        // Leaving the labelled block skips the reset below, so missing keeps the
                        // first unmet requirement.
                        break search;
                    }
                }
            }
            missing = null;
        }
        // When all requirements are met, the call executes exactly as a plain call does.
        if (missing == null) {
            ApiRegistration.ApiClient c2 = client;
            boolean connecting = c2.isConnecting();
            apiCall.prepare(resultCache, connecting);
            try {
                apiCall.execute(this);
            } catch (DeadObjectException e) {
                this.onProgress(1);
                c2.setAccountName(stringApiCallName);
            }
            return true;
        }
        String className = client.getClass().getName();
        final String token = missing.token;
        final long expiry2 = missing.getExpiry();
        int length = className.length();
        int length1 = String.valueOf(token).length();
        // The capacity of 77 plus both lengths is only a hint for the warning text.
        StringBuilder toResult = new StringBuilder(length + 77 + length1);
        String constantFeatureName = new String(clientNameSuffixChars(1501073203 - 69859034 + 76)).intern();
        char[] tokenSuffix = featureNameSuffixChars(718021061 - 513869939 + 106);
        StringHelpers.appendAll(toResult, className, constantFeatureName, token, new String(tokenSuffix).intern());
        StringBuilder withExpiry = toResult.append(expiry2);
        StringBuilder result = withExpiry.append(new String(versionSuffixChars((0x586ccc88 ^ 0x304c3ae8) + 122)).intern());
        String mismatchedFeature = new String(logTagChars(645614494 + 599415728 + 103)).intern();
        Log.w(mismatchedFeature, result.toString());
        // The call is held in the queue only when the manager is enabled and the call accepts
        // waiting. Otherwise it fails with UnsupportedTokenException and is reported as consumed.
        if (manager.enabled && resourceSource.accepts(this)) {
            CacheKey3 cacheKey3 = new CacheKey3(apiKey, missing);
            // indexOf relies on CacheKey3 equality, so a repeated wait for the same key and
            // feature finds the earlier record.
            final int index = timeoutRecords.indexOf(cacheKey3);
            if (index >= 0) {
                CacheKey3 get1 = (CacheKey3)timeoutRecords.get(index);
                // A repeated wait only re-arms message 15 for another 5000 ms.
                manager.handler.removeMessages(15, get1);
                Handler handle = manager.handler;
                Message message = Message.obtain(handle, 15, get1);
                manager.getClass();
                handle.sendMessageDelayed(message, 5000L);
            }
            else {
                // A first wait records the key and arms message 15 at 5000 ms and message 16 at
                // 120000 ms. It then asks the manager to resolve a status 2 result unless
                // suppressed.
                timeoutRecords.add(cacheKey3);
                Handler handle2 = manager.handler;
                Message message2 = Message.obtain(handle2, 15, cacheKey3);
                manager.getClass();
                handle2.sendMessageDelayed(message2, 5000L);
                Handler handle3 = manager.handler;
                Message message3 = Message.obtain(handle3,16, cacheKey3);
                manager.getClass();
                handle3.sendMessageDelayed(message3, 120000L);
                StatusResult2 connectionResult = new StatusResult2(2, null);

                if (!shouldSuppress(connectionResult)) {
                    manager.tryResolveErrorIntent(connectionResult, apiVersion);
                }
            }
            // false tells enqueue and processQueue to keep the call queued.
            return false;
        } else {
            resourceSource.failWithException(new UnsupportedTokenException(missing));
            return true;
        }
    }

    /**
     * Consulted before resolution attempts in handleConnectionFailure and tryDispatch. It reads
     * the manager under ApiConnectionManager.lock and returns false, so callers go on to their
     * next step.
     */
    public final boolean shouldSuppress(StatusResult2 connectionResult) {
        synchronized (ApiConnectionManager.lock) {
            ApiConnectionManager cm = this.manager;
            cm.getClass();
            return false;
        }
    }

    /**
     * Fails and removes queued calls using either status or ex. Exactly one of the two must be
     * non-null; otherwise an IllegalArgumentException is thrown.
     */
    public final void failQueued(Status status, RuntimeException ex, boolean om) {
        Checks2.checkThread(this.manager.handler);
        // The test is true when the two null checks differ: status set with ex null, or status
        // null with ex set.
        if (!(status == null) == (ex == null)) {
            Iterator it = this.queue.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                SourceBase apiCall = (SourceBase) obj;
                // With om set, only calls in state 2 are touched and the others stay queued.
                if (om && apiCall.state != 2)continue;
                if(status != null) {
                    apiCall.fail(status);
                }
                else {
                    apiCall.failWithException(ex);
                }
                it.remove();
            }
            return;
        }

        // Builds the 35-character exception message used when both arguments, or neither, are set.
        char[] cs = new char[35];
        cs[8] = (char) (0x438d ^ 0x43c2);
        cs[12] = (char) (cs[8] ^ 0x37);
        cs[20] = (char) (cs[12] ^ 0x58);
        cs[16] = (char) (cs[8] ^ 0x3b);
        cs[32] = (char) (cs[12] ^ 0xd);
        cs[0] = (char) (cs[8] ^ 0x1c);
        cs[13] = (char) (cs[32] ^ 0x16);
        cs[4] = (char) (cs[20] ^ 0x55);
        cs[31] = (char) (cs[12] ^ 0x16);
        cs[15] = (char) (cs[32] ^ 5);
        cs[24] = (char) (cs[31] ^ 0x1b);
        cs[25] = (char) (cs[0] ^ 0x3f);
        cs[33] = (char) (cs[20] ^ 0x4c);
        cs[3] = (char) (cs[31] ^ 0x1a);
        cs[17] = (char) (cs[20] ^ 0x49);
        cs[10] = (char) (cs[31] ^ 0x4e);
        cs[27] = (char) (cs[3] ^ 0x54);
        cs[34] = (char) (cs[13] ^ 0xf);
        cs[26] = (char) (cs[34] ^ 8);
        cs[19] = (char) (cs[4] ^ 0x1b);
        cs[29] = (char) (cs[25] ^ 9);
        cs[14] = (char) (cs[31] ^ 0xb);
        cs[11] = (char) (cs[26] ^ 1);
        cs[23] = (char) (cs[11] ^ 0xa);
        cs[21] = (char) (cs[24] ^ 6);
        cs[5] = (char) (cs[32] ^ 6);
        cs[2] = (char) (cs[33] ^ 0xd);
        cs[9] = (char) (cs[2] ^ 0x33);
        cs[28] = (char) (cs[16] ^ 0x16);
        cs[30] = (char) (cs[25] ^ 0x4c);
        cs[1] = (char) (cs[32] ^ 1);
        cs[18] = (char) (cs[0] ^ 0x3c);
        cs[22] = (char) (cs[18] ^ 7);
        cs[6] = (char) (cs[12] ^ 0x58);
        cs[7] = (char) (cs[22] ^ 0x30);
        throw new IllegalArgumentException(new String(cs).intern());

    }

    /**
     * Runs after a successful connection on the handler thread. It clears the stored error and
     * pending keys, cancels retry messages, then dispatches queued calls and restarts the
     * heartbeat.
     */
    public final void clearConnectionState() {

        ApiConnectionManager cm = manager;
        Checks2.checkThread(cm.handler);
        pendingError = null;
        clearPendingKeys(StatusResult2.SUCCESS_RESULT);

        // Messages 9 and 11 are posted only on paths where retryPending is set, so they are
        // removed only then.
        if (retryPending) {
            Handler handles = manager.handler;
            final ApiKey<O> apiKey = this.apiKey;
            handles.removeMessages(11, apiKey);
            manager.handler.removeMessages(9, apiKey);
            retryPending = false;
        }
        Iterator it = registrations.values().iterator();
        if (it.hasNext()) {
            EmptyHolder1 h = (EmptyHolder1) it.next();
            Objects.requireNonNull(h);
            throw null;
        }
        // Queued calls are dispatched before the heartbeat is armed, so the heartbeat times from
        // the end of this processing.
        processQueue();
        scheduleHeartbeat();

    }

    // Text that follows the client class name in the missing-feature warning.
    private static char[] clientNameSuffixChars(int key) {
        char[] cs = new char[53];
        // Every element derives from the key and from elements assigned earlier, so changing the
        // key or reordering the assignments changes the whole text.
        cs[46] = (char) (0xffff98c4 ^ key);
        cs[30] = (char) (cs[46] ^ 4);
        cs[28] = (char) (cs[46] ^ 0x14);
        cs[29] = (char) (cs[28] ^ 6);
        cs[14] = (char) (cs[29] ^ 0x10);
        cs[21] = (char) (cs[30] ^ 9);
        cs[51] = (char) (cs[14] ^ 0x43);
        cs[24] = (char) (cs[51] ^ 0x42);
        cs[12] = (char) (cs[21] ^ 0x14);
        cs[15] = (char) (cs[24] ^ 0x17);
        cs[48] = (char) (cs[24] ^ 0x17);
        cs[42] = (char) (cs[15] ^ 6);
        cs[34] = (char) (cs[46] ^ 0x41);
        cs[50] = (char) (cs[29] ^ 0x16);
        cs[38] = (char) (cs[21] ^ 0x19);
        cs[5] = (char) (cs[15] ^ 0x11);
        cs[4] = (char) (cs[46] ^ 0xd);
        cs[1] = (char) (cs[51] ^ 0x43);
        cs[3] = (char) (cs[14] ^ 0x16);
        cs[18] = (char) (cs[28] ^ 0x55);
        cs[13] = (char) (cs[18] ^ 0x45);
        cs[6] = (char) (cs[12] ^ 0x58);
        cs[22] = (char) (cs[3] ^ 0x19);
        cs[39] = (char) (cs[4] ^ 5);
        cs[49] = (char) (cs[21] ^ 0x1e);
        cs[31] = (char) (cs[24] ^ 0x42);
        cs[7] = (char) (cs[49] ^ 0x1c);
        cs[45] = (char) (cs[39] ^ 0xc);
        cs[33] = (char) (cs[12] ^ 0xc);
        cs[26] = (char) (cs[45] ^ 6);
        cs[41] = (char) (cs[31] ^ 0x45);
        cs[8] = (char) (cs[21] ^ 3);
        cs[36] = (char) (cs[22] ^ 9);
        cs[10] = (char) (cs[26] ^ 0x43);
        cs[27] = (char) (cs[31] ^ 0x41);
        cs[17] = (char) (cs[31] ^ 0x45);
        cs[23] = (char) (cs[45] ^ 0x45);
        cs[32] = (char) (cs[1] ^ 0xa);
        cs[2] = (char) (cs[46] ^ 0xe);
        cs[47] = (char) (cs[49] ^ 6);
        cs[0] = (char) (cs[47] ^ 0x54);
        cs[11] = (char) (cs[31] ^ 0x45);
        cs[35] = (char) (cs[32] ^ 0x1b);
        cs[25] = (char) (cs[50] ^ 0);
        cs[16] = (char) (cs[45] ^ 0x11);
        cs[44] = (char) (cs[42] ^ 0x15);
        cs[19] = (char) (cs[47] ^ 0x17);
        cs[20] = (char) (cs[44] ^ 7);
        cs[37] = (char) (cs[13] ^ 0x14);
        cs[9] = (char) (cs[6] ^ 0x54);
        cs[52] = (char) (cs[13] ^ 0x4d);
        cs[40] = (char) (cs[49] ^ 0);
        cs[43] = (char) (cs[27] ^ 0x41);
        return cs;
    }

    // Text that follows the version in the missing-feature warning.
    private static char[] versionSuffixChars(int key) {
        char[] cs = new char[2];
        // Both characters derive from the key alone: the second is the first XOR 7.
        cs[0] = (char) (0xfffff6f3 ^ key);
        cs[1] = (char) (cs[0] ^ 7);
        return cs;
    }

    // Reason passed to the client when a call fails on a dead connection.
    private static char[] disconnectReasonChars(int key) {
        char[] cs = new char[55];
        // As in the other helpers, the key seeds one element and all others follow from it in
        // assignment order.
        cs[28] = (char) (0xffff9110 ^ key);
        cs[35] = (char) (cs[28] ^ 6);
        cs[38] = (char) (cs[28] ^ 6);
        cs[3] = (char) (cs[38] ^ 0xa);
        cs[50] = (char) (cs[35] ^ 0);
        cs[30] = (char) (cs[50] ^ 2);
        cs[18] = (char) (cs[28] ^ 6);
        cs[42] = (char) (cs[18] ^ 0x1e);
        cs[5] = (char) (cs[35] ^ 0xc);
        cs[17] = (char) (cs[50] ^ 1);
        cs[21] = (char) (cs[17] ^ 7);
        cs[20] = (char) (cs[18] ^ 0x1a);
        cs[45] = (char) (cs[35] ^ 0xf);
        cs[19] = (char) (cs[3] ^ 0x44);
        cs[26] = (char) (cs[50] ^ 0x4e);
        cs[47] = (char) (cs[20] ^ 0x18);
        cs[23] = (char) (cs[30] ^ 3);
        cs[44] = (char) (cs[47] ^ 0x2f);
        cs[37] = (char) (cs[21] ^ 1);
        cs[22] = (char) (cs[17] ^ 0x1d);
        cs[48] = (char) (cs[17] ^ 0x3d);
        cs[8] = (char) (cs[17] ^ 0xc);
        cs[0] = (char) (cs[50] ^ 0x2a);
        cs[16] = (char) (cs[0] ^ 0x2d);
        cs[9] = (char) (cs[38] ^ 0x1a);
        cs[52] = (char) (cs[44] ^ 0x26);
        cs[12] = (char) (cs[17] ^ 0xc);
        cs[24] = (char) (cs[23] ^ 0x18);
        cs[43] = (char) (cs[42] ^ 0x19);
        cs[54] = (char) (cs[16] ^ 0x47);
        cs[25] = (char) (cs[0] ^ 0x2a);
        cs[46] = (char) (cs[18] ^ 2);
        cs[13] = (char) (cs[18] ^ 0xb);
        cs[15] = (char) (cs[26] ^ 0x54);
        cs[53] = (char) (cs[45] ^ 0x13);
        cs[6] = (char) (cs[13] ^ 0xf);
        cs[36] = (char) (cs[47] ^ 2);
        cs[41] = (char) (cs[28] ^ 0x29);
        cs[14] = (char) (cs[28] ^ 0x18);
        cs[4] = (char) (cs[42] ^ 0x3f);
        cs[29] = (char) (cs[16] ^ 0);
        cs[31] = (char) (cs[20] ^ 0x11);
        cs[40] = (char) (cs[24] ^ 0x57);
        cs[27] = (char) (cs[28] ^ 0x1f);
        cs[49] = (char) (cs[23] ^ 0x1a);
        cs[10] = (char) (cs[3] ^ 0x21);
        cs[34] = (char) (cs[0] ^ 0x31);
        cs[33] = (char) (cs[37] ^ 0x1b);
        cs[32] = (char) (cs[15] ^ 0x54);
        cs[11] = (char) (cs[38] ^ 0x16);
        cs[51] = (char) (cs[41] ^ 0x2f);
        cs[1] = (char) (cs[28] ^ 0xd);
        cs[7] = (char) (cs[13] ^ 0);
        cs[39] = (char) (cs[44] ^ 0x24);
        cs[2] = (char) (cs[20] ^ 0x15);
        return cs;
    }

    // Log tag of the missing-feature warning.
    private static char[] logTagChars(int key) {
        char[] cs = new char[16];
        // The key seeds element 10, and the remaining fifteen elements follow from it in order.
        cs[10] = (char) (0xffffa7d4 ^ key);
        cs[8] = (char) (cs[10] ^ 8);
        cs[15] = (char) (cs[10] ^ 0x13);
        cs[1] = (char) (cs[15] ^ 0x1d);
        cs[2] = (char) (cs[10] ^ 0xe);
        cs[7] = (char) (cs[8] ^ 0x19);
        cs[14] = (char) (cs[7] ^ 0x15);
        cs[9] = (char) (cs[7] ^ 0x3d);
        cs[5] = (char) (cs[7] ^ 0x15);
        cs[11] = (char) (cs[14] ^ 0xb);
        cs[6] = (char) (cs[14] ^ 0x24);
        cs[4] = (char) (cs[11] ^ 2);
        cs[13] = (char) (cs[1] ^ 8);
        cs[0] = (char) (cs[14] ^ 0x22);
        cs[3] = (char) (cs[0] ^ 0x20);
        cs[12] = (char) (cs[15] ^ 0x13);
        return cs;
    }

    // Text that follows the feature name in the missing-feature warning.
    private static char[] featureNameSuffixChars(int key) {
        char[] cs = new char[2];
        // The second character is the first XOR 0xc, so the key fixes both.
        cs[0] = (char) (0x1990 ^ key);
        cs[1] = (char) (cs[0] ^ 0xc);
        return cs;
    }

}
