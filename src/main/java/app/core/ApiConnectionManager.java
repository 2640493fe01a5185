/*
 * Keeps one connection wrapper (ApiConnectionManager2) per ApiKey in clientMap and drives all of
 * them from a single handler thread, one message at a time. getInstance creates the singleton on a
 * shared HandlerThread, and the constructor posts message 6 so foreground tracking is set up on
 * that thread. Callers either post messages, as reportError does, or call getOrCreateClient;
 * handleMessage then dispatches on msg.what to connect, enqueue, fail, time out or disconnect
 * clients and to batch and send telemetry. State that only handleMessage changes, such as
 * timeoutMillis, unusedKeys and pendingTelemetry, relies on this one-thread ordering.
 */
package app.core;

import androidx.collection.ArraySet;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Central manager for Google API clients, connection state, and related operations.
 */
public final class ApiConnectionManager implements Handler.Callback {

    /**
     * Status with code 4 whose text is assembled in the static block; handleMessage fails a
     * ColumnBinding's request with it when the client is connecting and the binding's generation
     * index is stale.
     */
    public static final Status unsupportedStatus;

    /**
     * Second status with code 4, built in the static block the same way as unsupportedStatus.
     */
    public static final Status unknownStatus;

    /**
     * Monitor for the singleton: getInstance holds it while checking and creating instance, and
     * guardedKeys is declared as guarded by it.
     */
    public static final Object lock;

    static {
        // Each entry is the XOR of a constant or of an entry assigned earlier, so these statements
        // must stay in this order; moving one above the entry it reads would pick up the array's
        // default zero char.
        char[] unsupportedChars = new char[54];
        unsupportedChars[24] = (char) (0xffff940e ^ 0xffff947a);
        unsupportedChars[25] = (char) (unsupportedChars[24] ^ 0x1c);
        unsupportedChars[11] = (char) (unsupportedChars[24] ^ 0x17);
        unsupportedChars[15] = (char) (unsupportedChars[24] ^ 0x11);
        unsupportedChars[12] = (char) (unsupportedChars[15] ^ 0x10);
        unsupportedChars[36] = (char) (unsupportedChars[25] ^ 4);
        unsupportedChars[35] = (char) (unsupportedChars[15] ^ 9);
        unsupportedChars[32] = (char) (unsupportedChars[12] ^ 0x55);
        unsupportedChars[41] = (char) (unsupportedChars[15] ^ 0x45);
        unsupportedChars[49] = (char) (unsupportedChars[11] ^ 0x11);
        unsupportedChars[51] = (char) (unsupportedChars[24] ^ 7);
        unsupportedChars[40] = (char) (unsupportedChars[41] ^ 0x53);
        unsupportedChars[34] = (char) (unsupportedChars[25] ^ 9);
        unsupportedChars[48] = (char) (unsupportedChars[36] ^ 0xb);
        unsupportedChars[6] = (char) (unsupportedChars[12] ^ 0);
        unsupportedChars[22] = (char) (unsupportedChars[25] ^ 0xd);
        unsupportedChars[31] = (char) (unsupportedChars[25] ^ 0x21);
        unsupportedChars[13] = (char) (unsupportedChars[31] ^ 0x3b);
        unsupportedChars[46] = (char) (unsupportedChars[36] ^ 0x1e);
        unsupportedChars[39] = (char) (unsupportedChars[51] ^ 0x12);
        unsupportedChars[9] = (char) (unsupportedChars[39] ^ 0xe);
        unsupportedChars[7] = (char) (unsupportedChars[36] ^ 0x18);
        unsupportedChars[20] = (char) (unsupportedChars[9] ^ 6);
        unsupportedChars[19] = (char) (unsupportedChars[35] ^ 4);
        unsupportedChars[3] = (char) (unsupportedChars[7] ^ 0x1a);
        unsupportedChars[53] = (char) (unsupportedChars[51] ^ 0x5d);
        unsupportedChars[23] = (char) (unsupportedChars[7] ^ 0x54);
        unsupportedChars[17] = (char) (unsupportedChars[15] ^ 0x45);
        unsupportedChars[4] = (char) (unsupportedChars[25] ^ 0x45);
        unsupportedChars[26] = (char) (unsupportedChars[36] ^ 5);
        unsupportedChars[14] = (char) (unsupportedChars[7] ^ 6);
        unsupportedChars[42] = (char) (unsupportedChars[24] ^ 0x1d);
        unsupportedChars[44] = (char) (unsupportedChars[14] ^ 0x52);
        unsupportedChars[21] = (char) (unsupportedChars[17] ^ 0x4c);
        unsupportedChars[28] = (char) (unsupportedChars[23] ^ 0);
        unsupportedChars[47] = (char) (unsupportedChars[25] ^ 7);
        unsupportedChars[38] = (char) (unsupportedChars[39] ^ 0x16);
        unsupportedChars[16] = (char) (unsupportedChars[32] ^ 0x44);
        unsupportedChars[2] = (char) (unsupportedChars[21] ^ 0xb);
        unsupportedChars[5] = (char) (unsupportedChars[22] ^ 0xa);
        unsupportedChars[50] = (char) (unsupportedChars[5] ^ 0xa);
        unsupportedChars[33] = (char) (unsupportedChars[53] ^ 0x4d);
        unsupportedChars[1] = (char) (unsupportedChars[13] ^ 0x1b);
        unsupportedChars[52] = (char) (unsupportedChars[42] ^ 0x1a);
        unsupportedChars[10] = (char) (unsupportedChars[5] ^ 0xc);
        unsupportedChars[37] = (char) (unsupportedChars[47] ^ 0x4f);
        unsupportedChars[8] = (char) (unsupportedChars[28] ^ 0);
        unsupportedChars[30] = (char) (unsupportedChars[2] ^ 0x37);
        unsupportedChars[43] = (char) (unsupportedChars[15] ^ 0xb);
        unsupportedChars[18] = (char) (unsupportedChars[51] ^ 4);
        unsupportedChars[0] = (char) (unsupportedChars[17] ^ 0x73);
        unsupportedChars[27] = (char) (unsupportedChars[34] ^ 0x12);
        unsupportedChars[29] = (char) (unsupportedChars[41] ^ 0x61);
        unsupportedChars[45] = (char) (unsupportedChars[17] ^ 0x50);
        // The assembled text is interned, so every load of the class shares one String instance
        // for this message.
        unsupportedStatus = new Status(4, new String(unsupportedChars).intern());
        // Same chained-XOR scheme for the second message, 49 chars long; the same ordering rule
        // applies.
        char[] unknownChars = new char[49];
        unknownChars[19] = (char) (0xffff9f5b ^ 0xffff9f3c);
        unknownChars[2] = (char) (unknownChars[19] ^ 2);
        unknownChars[46] = (char) (unknownChars[19] ^ 0xb);
        unknownChars[24] = (char) (unknownChars[2] ^ 0xc);
        unknownChars[16] = (char) (unknownChars[19] ^ 0x47);
        unknownChars[25] = (char) (unknownChars[46] ^ 2);
        unknownChars[23] = (char) (unknownChars[24] ^ 0x49);
        unknownChars[13] = (char) (unknownChars[2] ^ 0x45);
        unknownChars[5] = (char) (unknownChars[46] ^ 0x1f);
        unknownChars[40] = (char) (unknownChars[23] ^ 0x61);
        unknownChars[41] = (char) (unknownChars[2] ^ 0x35);
        unknownChars[21] = (char) (unknownChars[23] ^ 0x45);
        unknownChars[10] = (char) (unknownChars[16] ^ 0x55);
        unknownChars[18] = (char) (unknownChars[46] ^ 5);
        unknownChars[15] = (char) (unknownChars[10] ^ 0x10);
        unknownChars[12] = (char) (unknownChars[23] ^ 0x54);
        unknownChars[34] = (char) (unknownChars[18] ^ 0x49);
        unknownChars[0] = (char) (unknownChars[16] ^ 0x74);
        unknownChars[37] = (char) (unknownChars[23] ^ 0x49);
        unknownChars[43] = (char) (unknownChars[0] ^ 0x74);
        unknownChars[28] = (char) (unknownChars[10] ^ 0x1a);
        unknownChars[27] = (char) (unknownChars[16] ^ 0x54);
        unknownChars[45] = (char) (unknownChars[41] ^ 0x31);
        unknownChars[17] = (char) (unknownChars[24] ^ 0x1a);
        unknownChars[31] = (char) (unknownChars[5] ^ 0x12);
        unknownChars[44] = (char) (unknownChars[27] ^ 0x17);
        unknownChars[38] = (char) (unknownChars[27] ^ 7);
        unknownChars[47] = (char) (unknownChars[28] ^ 3);
        unknownChars[14] = (char) (unknownChars[19] ^ 5);
        unknownChars[48] = (char) (unknownChars[41] ^ 0x7e);
        unknownChars[11] = (char) (unknownChars[15] ^ 0x16);
        unknownChars[6] = (char) (unknownChars[40] ^ 0x24);
        unknownChars[9] = (char) (unknownChars[19] ^ 0xa);
        unknownChars[32] = (char) (unknownChars[15] ^ 0xe);
        unknownChars[3] = (char) (unknownChars[27] ^ 0x54);
        unknownChars[8] = (char) (unknownChars[44] ^ 0x43);
        unknownChars[33] = (char) (unknownChars[34] ^ 0x45);
        unknownChars[42] = (char) (unknownChars[24] ^ 0x20);
        unknownChars[7] = (char) (unknownChars[31] ^ 0x13);
        unknownChars[35] = (char) (unknownChars[33] ^ 0x11);
        unknownChars[1] = (char) (unknownChars[12] ^ 0x1c);
        unknownChars[39] = (char) (unknownChars[23] ^ 0);
        unknownChars[26] = (char) (unknownChars[21] ^ 0x45);
        unknownChars[4] = (char) (unknownChars[35] ^ 1);
        unknownChars[29] = (char) (unknownChars[17] ^ 0x53);
        unknownChars[30] = (char) (unknownChars[43] ^ 0x4d);
        unknownChars[20] = (char) (unknownChars[39] ^ 0x4e);
        unknownChars[22] = (char) (unknownChars[18] ^ 0xd);
        unknownChars[36] = (char) (unknownChars[3] ^ 0x48);
        unknownStatus = new Status(4, new String(unknownChars).intern());
        // lock is created in the static block, so it exists before any thread can call
        // getInstance.
        lock = new Object();
    }

    /**
     * Created lazily by getInstance and then never replaced; read and written only while holding
     * lock.
     */
    @GuardedBy("lock")
    public static ApiConnectionManager instance;

    /**
     * Application context supplied by getInstance; used for package checks, resolution intents and
     * telemetry clients.
     */
    public final Context context;
    /**
     * Shared helper that supplies resolution intents, posts error notifications and reports the
     * availability code checked in messages 9 and 11.
     */
    public final ServicesErrorHelper availability;
    /**
     * Handler on the shared looper with this as its callback; every message sent through it ends
     * up in handleMessage.
     */
    @NotOnlyInitialized
    public final ClientHandlerParams handler;
    /**
     * Registry whose viewTypes entry under key 203400000 isDisabledByFlag reads.
     */
    public final ViewTypeRegistry flags;

    /**
     * Maps each ApiKey to its ApiConnectionManager2. Initial capacity 5, load factor 0.75 and
     * concurrency level 1; being concurrent, other threads can read it while the handler thread
     * updates it.
     */
    public final ConcurrentHashMap clientMap = new ConcurrentHashMap(5, 0.75f, 1);
    public final AtomicInteger nextRequestId = new AtomicInteger(1);
    /**
     * Generation compared in messages 4, 8 and 13 with ColumnBinding.index; a mismatch while the
     * client is connecting fails the request instead of queuing it.
     */
    public final AtomicInteger currentGeneration = new AtomicInteger(0);

    /**
     * Delay before message 12 asks a client to disconnect if unused. Message 1 sets it to 10000 in
     * the foreground and 300000 in the background, and message 6 may set 300000 at startup.
     */
    public long timeoutMillis = 10000L; // 10 seconds
    /**
     * Telemetry batch opened by message 18 and flushed by message 17; null means no batch is open.
     */
    public ItemListParcel pendingTelemetry;
    /**
     * Created on the first send and reused by every later flush.
     */
    public AsyncRequestClient telemetryClient;

    /**
     * Keys whose client was connecting when getOrCreateClient ran; message 10 removes those
     * clients from clientMap, revokes their access and empties the set.
     */
    public final ArraySet unusedKeys = new ArraySet();

    /**
     * Set declared as guarded by the static lock.
     */
    @GuardedBy("lock")
    public final ArraySet guardedKeys = new ArraySet();

    /**
     * Volatile, so a change made in the constructor is seen by readers on other threads; it starts
     * true and is set to false when the system feature check succeeds.
     */
    public volatile boolean enabled = true;
    /**
     * While true, isDisabledByFlag returns false without consulting flags; message 19 resets it.
     */
    public boolean inProgress = false;

    /**
     * Sets up the handler and flags, then checks the system feature only if no answer is cached
     * yet. The SystemFeatures.cachedFeatureD cache is static, so the package manager is queried at
     * most once per process until the cache is cleared.
     */
    public ApiConnectionManager(Context context, Looper gmsLooper) {
        this.availability = ServicesErrorHelper.INSTANCE;
        this.context = context;

        // The handler receives this before the constructor finishes. That is safe only because
        // nothing is posted until the last statement, when every field has been assigned.
        ClientHandlerParams clientHandler = new ClientHandlerParams(gmsLooper, this);
        this.handler = clientHandler;

        this.flags = new ViewTypeRegistry();

        PackageManager pm = context.getPackageManager();
        // The Boolean cache is null until the first check; the unboxing on the next test depends
        // on it having been filled here.
        if (SystemFeatures.cachedFeatureD == null) {
            // The seed is derived from constants and passed to decodeChars, which yields the
            // 32-char feature name.
            char[] featureChars = decodeChars((0x1bbab172 ^ 0x30021d97) - 36);
            SystemFeatures.cachedFeatureD = pm.hasSystemFeature(new String(featureChars).intern());
        }
        // When the device reports the feature, this manager starts with enabled false.
        if (SystemFeatures.cachedFeatureD) {
            this.enabled = false;
        }

        // Message 6 registers the foreground detector. Sending it last keeps that work on the
        // handler thread, after construction is complete.
        clientHandler.sendMessage(clientHandler.obtainMessage(6));
    }

    // Rebuilds the system feature name checked in the constructor.
    private static char[] decodeChars(int seed) {
        // Rebuilds 32 chars from the seed. Entry 3 comes from the seed XOR a constant, and every
        // other entry comes from an entry assigned before it, so the statement order is required.
        char[] chars = new char[32];
        chars[3] = (char) (0xffffacb3 ^ seed);
        chars[14] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[14] ^ 0x1b);
        chars[11] = (char) (chars[5] ^ 0xd);
        chars[29] = (char) (chars[14] ^ 0x1b);
        chars[16] = (char) (chars[11] ^ 0x4a);
        chars[28] = (char) (chars[11] ^ 0x10);
        chars[12] = (char) (chars[14] ^ 5);
        chars[2] = (char) (chars[5] ^ 0xd);
        chars[20] = (char) (chars[14] ^ 0x17);
        chars[18] = (char) (chars[16] ^ 0x57);
        chars[7] = (char) (chars[11] ^ 0x4a);
        chars[9] = (char) (chars[16] ^ 0x4f);
        chars[10] = (char) (chars[14] ^ 0);
        chars[6] = (char) (chars[10] ^ 0x16);
        chars[21] = (char) (chars[16] ^ 0);
        chars[30] = (char) (chars[10] ^ 4);
        chars[22] = (char) (chars[10] ^ 0x13);
        chars[25] = (char) (chars[6] ^ 0xb);
        chars[23] = (char) (chars[18] ^ 0xc);
        chars[24] = (char) (chars[5] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 5);
        chars[19] = (char) (chars[21] ^ 0x5e);
        chars[13] = (char) (chars[25] ^ 0xe);
        chars[31] = (char) (chars[9] ^ 4);
        chars[15] = (char) (chars[30] ^ 0x13);
        chars[27] = (char) (chars[31] ^ 0xa);
        chars[26] = (char) (chars[7] ^ 0x43);
        chars[4] = (char) (chars[26] ^ 2);
        chars[1] = (char) (chars[12] ^ 0x19);
        chars[8] = (char) (chars[23] ^ 0x1d);
        chars[17] = (char) (chars[31] ^ 0x11);
        return chars;
    }

    /**
     * Returns the single manager, creating it on first use. Locks are taken in the order lock,
     * then SubscriptionManager.lock; keep that order wherever both are held. The looper thread is
     * stored in SubscriptionManager, so it is created at most once and shared with that class.
     */
    public static ApiConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                HandlerThread ht;
                synchronized (SubscriptionManager.lock) {
                    ht = SubscriptionManager.handlerThread;
                    if (ht == null) {
                        // Thread name assembled with the same chained-XOR scheme; the order of the
                        // assignments matters.
                        char[] threadNameChars = new char[16];
                        threadNameChars[6] = (char) (0xffffa7ee ^ 0xffffa7af);
                        threadNameChars[2] = (char) (threadNameChars[6] ^ 0x2e);
                        threadNameChars[7] = (char) (threadNameChars[2] ^ 0x1f);
                        threadNameChars[1] = (char) (threadNameChars[2] ^ 0);
                        threadNameChars[8] = (char) (threadNameChars[1] ^ 6);
                        threadNameChars[10] = (char) (threadNameChars[8] ^ 8);
                        threadNameChars[0] = (char) (threadNameChars[6] ^ 6);
                        threadNameChars[11] = (char) (threadNameChars[10] ^ 0xf);
                        threadNameChars[13] = (char) (threadNameChars[1] ^ 3);
                        threadNameChars[14] = (char) (threadNameChars[13] ^ 9);
                        threadNameChars[3] = (char) (threadNameChars[6] ^ 0x26);
                        threadNameChars[12] = (char) (threadNameChars[1] ^ 0xb);
                        threadNameChars[15] = (char) (threadNameChars[10] ^ 0x13);
                        threadNameChars[5] = (char) (threadNameChars[10] ^ 4);
                        threadNameChars[4] = (char) (threadNameChars[6] ^ 0x2d);
                        threadNameChars[9] = (char) (threadNameChars[11] ^ 0x26);
                        // The second argument is the thread priority handed to HandlerThread,
                        // which applies it when the thread starts running.
                        ht = new HandlerThread(new String(threadNameChars).intern(), 9);
                        SubscriptionManager.handlerThread = ht;
                        // The thread is published to SubscriptionManager before start, while its
                        // lock is still held, so no other caller can create a second thread.
                        ht.start();
                        ht = SubscriptionManager.handlerThread;
                    }
                }

                // HandlerThread.getLooper waits until the started thread has prepared its looper,
                // so this is never a null looper for a running thread.
                Looper looper = ht.getLooper();
                // Keeps the application-wide context rather than the caller's context.
                instance = new ApiConnectionManager(context.getApplicationContext(), looper);
            }

            return instance;
        }
    }

    /**
     * Returns true after posting a notification that opens GoogleApiActivity for a resolution;
     * returns false for instant apps or when no PendingIntent can be found. The PendingIntent
     * comes from the result itself when it carries a nonzero status code, otherwise from
     * availability.getErrorResolutionIntent wrapped as an immutable activity PendingIntent.
     */
    public final boolean tryResolveErrorIntent(StatusResult2 result, int errorCode) {
        ServicesErrorHelper availability = this.availability;
        Context ctx = this.context;
        // Throws NullPointerException right away if the helper is null, before any locking.
        availability.getClass();

        boolean instantApp;
        // The instant-app answer is cached per application context under the InstantAppsCache class
        // lock. It is recomputed when the cached context differs or no value is stored.
        synchronized (InstantAppsCache.class) {
            Context app = ctx.getApplicationContext();
            Context cached = InstantAppsCache.appContext;
            Boolean val = InstantAppsCache.enabled;
            // Cache hit only when the stored context is the very same application-context object
            // (reference equality) and a value is stored.
            if (cached != null && val != null && cached == app) {
                instantApp = val;
            } else {
                // The stored value is cleared before the query. If isInstantApp throws, a later
                // call finds null and queries again rather than reusing the previous answer.
                InstantAppsCache.enabled = null;
                boolean ia = app.getPackageManager().isInstantApp();
                InstantAppsCache.enabled = ia;
                InstantAppsCache.appContext = app;
                instantApp = ia;
            }
        }

        // Instant apps skip straight to returning false, so reportError falls back to posting
        // message 5.
        if (!instantApp) {
            PendingIntent pi = null;
            // Example: statusCode 0 with a PendingIntent present still takes the else branch and
            // asks the helper for an intent for code 0.
            if (result.statusCode != 0 && result.pendingIntent != null) {
                pi = result.pendingIntent;
            } else {
                Intent intent = availability.getErrorResolutionIntent(result.statusCode, ctx, null);
                if (intent != null) {
                    // Request code 0 with FLAG_UPDATE_CURRENT: if a matching PendingIntent already
                    // exists, its extras are replaced rather than a new one created.
                    pi = PendingIntent.getActivity(
                            ctx, 0, intent,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }

            if (pi != null) {
                int code = result.statusCode;
                int flags = PendingIntentFlags.pendingIntentFlags;
                // Explicit intent for GoogleApiActivity that carries the resolution PendingIntent,
                // the caller's errorCode and a true boolean under three keys assembled below.
                Intent activityIntent = new Intent(ctx, GoogleApiActivity.class);
                // Key for the PendingIntent extra, built with the chained-XOR scheme.
                char[] intentKeyChars = new char[14];
                intentKeyChars[7] = (char) (0x1744 ^ 0x171b);
                intentKeyChars[13] = (char) (intentKeyChars[7] ^ 0x2b);
                intentKeyChars[9] = (char) (intentKeyChars[7] ^ 0x31);
                intentKeyChars[8] = (char) (intentKeyChars[13] ^ 0x1d);
                intentKeyChars[1] = (char) (intentKeyChars[9] ^ 0xb);
                intentKeyChars[10] = (char) (intentKeyChars[7] ^ 0x2b);
                intentKeyChars[2] = (char) (intentKeyChars[9] ^ 0);
                intentKeyChars[3] = (char) (intentKeyChars[1] ^ 1);
                intentKeyChars[5] = (char) (intentKeyChars[3] ^ 0xa);
                intentKeyChars[6] = (char) (intentKeyChars[1] ^ 2);
                intentKeyChars[0] = (char) (intentKeyChars[9] ^ 0x1e);
                intentKeyChars[4] = (char) (intentKeyChars[2] ^ 7);
                intentKeyChars[11] = (char) (intentKeyChars[6] ^ 2);
                intentKeyChars[12] = (char) (intentKeyChars[4] ^ 7);
                activityIntent.putExtra(new String(intentKeyChars).intern(), pi);
                // Key under which errorCode is stored.
                char[] codeKeyChars = new char[17];
                codeKeyChars[7] = (char) (0xffff9a7a ^ 0xffff9a25);
                codeKeyChars[15] = (char) (codeKeyChars[7] ^ 0x36);
                codeKeyChars[0] = (char) (codeKeyChars[15] ^ 0xf);
                codeKeyChars[5] = (char) (codeKeyChars[0] ^ 8);
                codeKeyChars[9] = (char) (codeKeyChars[5] ^ 2);
                codeKeyChars[8] = (char) (codeKeyChars[9] ^ 0xf);
                codeKeyChars[12] = (char) (codeKeyChars[0] ^ 8);
                codeKeyChars[6] = (char) (codeKeyChars[5] ^ 9);
                codeKeyChars[2] = (char) (codeKeyChars[0] ^ 0xf);
                codeKeyChars[4] = (char) (codeKeyChars[7] ^ 0x36);
                codeKeyChars[10] = (char) (codeKeyChars[4] ^ 0);
                codeKeyChars[13] = (char) (codeKeyChars[8] ^ 0x17);
                codeKeyChars[11] = (char) (codeKeyChars[7] ^ 0x3a);
                codeKeyChars[16] = (char) (codeKeyChars[11] ^ 1);
                codeKeyChars[14] = (char) (codeKeyChars[0] ^ 0x39);
                codeKeyChars[1] = (char) (codeKeyChars[6] ^ 6);
                codeKeyChars[3] = (char) (codeKeyChars[1] ^ 0xd);
                activityIntent.putExtra(new String(codeKeyChars).intern(), errorCode);
                // Key under which a true boolean is stored.
                char[] flagKeyChars = new char[14];
                flagKeyChars[1] = (char) (0xffffed58 ^ 0xffffed37);
                flagKeyChars[5] = (char) (flagKeyChars[1] ^ 0x16);
                flagKeyChars[2] = (char) (flagKeyChars[5] ^ 0xd);
                flagKeyChars[10] = (char) (flagKeyChars[2] ^ 0x15);
                flagKeyChars[8] = (char) (flagKeyChars[2] ^ 0x15);
                flagKeyChars[9] = (char) (flagKeyChars[1] ^ 1);
                flagKeyChars[12] = (char) (flagKeyChars[5] ^ 0x1c);
                flagKeyChars[13] = (char) (flagKeyChars[2] ^ 6);
                flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0x12);
                flagKeyChars[6] = (char) (flagKeyChars[12] ^ 0x3a);
                flagKeyChars[11] = (char) (flagKeyChars[5] ^ 0x1e);
                flagKeyChars[3] = (char) (flagKeyChars[10] ^ 8);
                flagKeyChars[0] = (char) (flagKeyChars[6] ^ 0x31);
                flagKeyChars[7] = (char) (flagKeyChars[11] ^ 0xa);
                activityIntent.putExtra(new String(flagKeyChars).intern(), true);
                // Posts the notification with the status code from the result, wrapping the
                // activity intent with PendingIntentFlags.pendingIntentFlags combined with
                // FLAG_UPDATE_CURRENT.
                availability.postErrorNotification(
                        ctx, code,
                        PendingIntent.getActivity(ctx, 0, activityIntent,
                                (PendingIntentFlags.pendingIntentFlags | PendingIntent.FLAG_UPDATE_CURRENT)));
                return true;
            }
        }

        return false;
    }

    /**
     * Tries to show a resolution notification first. Only if that returns false does it post
     * message 5 with errorCode in arg1 and the result in obj; handleMessage then fails the client
     * whose apiVersion equals errorCode.
     */
    public final void reportError(StatusResult2 result, int errorCode) {
        if (!this.tryResolveErrorIntent(result, errorCode)) {
            Handler h = this.handler;
            Message msg = h.obtainMessage(5, errorCode, 0, result);
            h.sendMessage(msg);
        }
    }

    /**
     * Looks up the wrapper for the holder's key and creates and stores one when it is absent.
     * Whether found or new, it records the key in unusedKeys if the client is connecting, then
     * calls connect and returns the wrapper.
     */
    public final ApiConnectionManager2<?> getOrCreateClient(ApiHolder<?> apiHolder) {
        ApiKey<?> apiKey = apiHolder.key;
        ConcurrentHashMap clients = this.clientMap;

        ApiConnectionManager2<?> mapped = (ApiConnectionManager2<?>) clients.get(apiKey);
        if (mapped == null) {
            mapped = new ApiConnectionManager2<>(this, apiHolder);
            clients.put(apiKey, mapped);
        }

        // A key recorded here is dropped, and its client's access revoked, the next time message
        // 10 is handled.
        if (mapped.client.isConnecting()) {
            this.unusedKeys.add(apiKey);
        }

        mapped.connect();
        return mapped;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ApiConnectionManager2<?> client;
        switch (msg.what) {
            case 1: {
                // obj is a Boolean foreground flag. The new delay applies to every client: all
                // pending message 12s are removed and one is re-sent per key. Example: after a
                // switch to background, each client's idle check fires 300000 ms later instead of
                // 10000.
                boolean foreground = ((Boolean) msg.obj).booleanValue();
                this.timeoutMillis = foreground ? 10000L : 300000L;
                this.handler.removeMessages(12);
                for (Object keyObj : this.clientMap.keySet()) {
                    ApiKey<?> apiKey = (ApiKey<?>) keyObj;
                    ClientHandlerParams handlerLocal = this.handler;
                    Message delayed = handlerLocal.obtainMessage(12, apiKey);
                    handlerLocal.sendMessageDelayed(delayed, this.timeoutMillis);
                }
                return true;
            }
            case 2: {
                ((EmptyHolder8) msg.obj).getClass();
                throw null;
            }
            // Reconnects every client after clearing its stored pendingError. Checks2.checkThread
            // is called with each client's manager handler first, so this work is tied to that
            // handler's thread.
            case 3: {
                for (ApiConnectionManager2<?> cm : (Collection<ApiConnectionManager2<?>>) this.clientMap.values()) {
                    Checks2.checkThread(cm.manager.handler);
                    cm.pendingError = null;
                    cm.connect();
                }
                return true;
            }
            case 4:
            case 8:
            // obj is a ColumnBinding: formatter is the ApiHolder whose key picks the client,
            // layout is the request, and index is the generation it was created in. A missing
            // client is created and connected through getOrCreateClient.
            case 13: {
                ColumnBinding nodeBinding = (ColumnBinding) msg.obj;
                ApiConnectionManager2<?> cm = (ApiConnectionManager2<?>) this.clientMap.get(nodeBinding.formatter.key);
                if (cm == null) {
                    cm = this.getOrCreateClient(nodeBinding.formatter);
                }

                // Example: currentGeneration 2, binding index 1 and client connecting leads to
                // fail with unsupportedStatus and revokeAccess. Index 2, or a client that is not
                // connecting, leads to enqueue.
                if (cm.client.isConnecting() && this.currentGeneration.get() != nodeBinding.index) {
                    nodeBinding.layout.fail(unsupportedStatus);
                    cm.revokeAccess();
                } else {
                    cm.enqueue(nodeBinding.layout);
                }
                return true;
            }
            // arg1 holds the id posted by reportError; the first client whose apiVersion equals it
            // is chosen.
            case 5: {
                ApiConnectionManager2<?> target = null;
                int targetId = msg.arg1;
                StatusResult2 result = (StatusResult2) msg.obj;
                for (ApiConnectionManager2<?> cm : (Collection<ApiConnectionManager2<?>>) this.clientMap.values()) {
                    if (cm.apiVersion == targetId) {
                        target = cm;
                        break;
                    }
                }

                if (target != null) {
                    Status status;
                    // Result code 13 becomes a Status with code 17 whose text is a fixed prefix,
                    // describeStatus(13), a two-char separator and the result's errorMessage. Any
                    // other code goes through createErrorStatus.
                    if (result.statusCode == 13) {
                        String statusText = StatusResult2.describeStatus(result.statusCode);
                        String message = result.errorMessage;
                        // Capacity 69 is the 67-char prefix plus the 2-char separator;
                        // String.valueOf turns a null into "null", so a null part still counts 4
                        // chars.
                        StringBuilder sb = new StringBuilder(
                                String.valueOf(statusText).length()
                                + 69
                                + String.valueOf(message).length());
                        // 67-char prefix assembled with the chained-XOR scheme.
                        char[] statusPrefixChars = new char[67];
                        statusPrefixChars[60] = (char) (0x2a5f ^ 0x2a2c);
                        statusPrefixChars[3] = (char) (statusPrefixChars[60] ^ 0x1c);
                        statusPrefixChars[47] = (char) (statusPrefixChars[3] ^ 6);
                        statusPrefixChars[36] = (char) (statusPrefixChars[47] ^ 0x49);
                        statusPrefixChars[38] = (char) (statusPrefixChars[3] ^ 0x1c);
                        statusPrefixChars[55] = (char) (statusPrefixChars[3] ^ 0);
                        statusPrefixChars[26] = (char) (statusPrefixChars[3] ^ 3);
                        statusPrefixChars[35] = (char) (statusPrefixChars[36] ^ 0x45);
                        statusPrefixChars[40] = (char) (statusPrefixChars[3] ^ 0x1d);
                        statusPrefixChars[63] = (char) (statusPrefixChars[35] ^ 2);
                        statusPrefixChars[11] = (char) (statusPrefixChars[38] ^ 6);
                        statusPrefixChars[14] = (char) (statusPrefixChars[60] ^ 0x1c);
                        statusPrefixChars[58] = (char) (statusPrefixChars[55] ^ 2);
                        statusPrefixChars[32] = (char) (statusPrefixChars[26] ^ 0x4c);
                        statusPrefixChars[46] = (char) (statusPrefixChars[11] ^ 0x12);
                        statusPrefixChars[64] = (char) (statusPrefixChars[55] ^ 0xa);
                        statusPrefixChars[8] = (char) (statusPrefixChars[36] ^ 0x53);
                        statusPrefixChars[24] = (char) (statusPrefixChars[63] ^ 4);
                        statusPrefixChars[29] = (char) (statusPrefixChars[63] ^ 0x47);
                        statusPrefixChars[9] = (char) (statusPrefixChars[14] ^ 0);
                        statusPrefixChars[54] = (char) (statusPrefixChars[9] ^ 0x1d);
                        statusPrefixChars[34] = (char) (statusPrefixChars[9] ^ 7);
                        statusPrefixChars[62] = (char) (statusPrefixChars[14] ^ 0xe);
                        statusPrefixChars[25] = (char) (statusPrefixChars[8] ^ 0x16);
                        statusPrefixChars[56] = (char) (statusPrefixChars[3] ^ 0x1d);
                        statusPrefixChars[57] = (char) (statusPrefixChars[11] ^ 0x55);
                        statusPrefixChars[49] = (char) (statusPrefixChars[38] ^ 0x12);
                        statusPrefixChars[17] = (char) (statusPrefixChars[64] ^ 0x12);
                        statusPrefixChars[6] = (char) (statusPrefixChars[54] ^ 0);
                        statusPrefixChars[27] = (char) (statusPrefixChars[54] ^ 0x17);
                        statusPrefixChars[33] = (char) (statusPrefixChars[27] ^ 0x11);
                        statusPrefixChars[61] = (char) (statusPrefixChars[27] ^ 0x16);
                        statusPrefixChars[31] = (char) (statusPrefixChars[56] ^ 0xb);
                        statusPrefixChars[5] = (char) (statusPrefixChars[34] ^ 0x48);
                        statusPrefixChars[22] = (char) (statusPrefixChars[17] ^ 0x16);
                        statusPrefixChars[1] = (char) (statusPrefixChars[35] ^ 0x17);
                        statusPrefixChars[50] = (char) (statusPrefixChars[58] ^ 1);
                        statusPrefixChars[66] = (char) (statusPrefixChars[3] ^ 0x4f);
                        statusPrefixChars[21] = (char) (statusPrefixChars[55] ^ 0xc);
                        statusPrefixChars[28] = (char) (statusPrefixChars[6] ^ 0x16);
                        statusPrefixChars[20] = (char) (statusPrefixChars[21] ^ 0x43);
                        statusPrefixChars[59] = (char) (statusPrefixChars[32] ^ 0x45);
                        statusPrefixChars[51] = (char) (statusPrefixChars[27] ^ 0x45);
                        statusPrefixChars[19] = (char) (statusPrefixChars[51] ^ 0x53);
                        statusPrefixChars[37] = (char) (statusPrefixChars[38] ^ 6);
                        statusPrefixChars[52] = (char) (statusPrefixChars[1] ^ 0x17);
                        statusPrefixChars[18] = (char) (statusPrefixChars[33] ^ 0x15);
                        statusPrefixChars[30] = (char) (statusPrefixChars[17] ^ 0x15);
                        statusPrefixChars[53] = (char) (statusPrefixChars[17] ^ 5);
                        statusPrefixChars[48] = (char) (statusPrefixChars[24] ^ 0xd);
                        statusPrefixChars[41] = (char) (statusPrefixChars[30] ^ 0x4e);
                        statusPrefixChars[4] = (char) (statusPrefixChars[60] ^ 1);
                        statusPrefixChars[45] = (char) (statusPrefixChars[57] ^ 0x49);
                        statusPrefixChars[65] = (char) (statusPrefixChars[40] ^ 0x48);
                        statusPrefixChars[43] = (char) (statusPrefixChars[62] ^ 0xe);
                        statusPrefixChars[2] = (char) (statusPrefixChars[31] ^ 0xb);
                        statusPrefixChars[13] = (char) (statusPrefixChars[26] ^ 5);
                        statusPrefixChars[39] = (char) (statusPrefixChars[43] ^ 0xa);
                        statusPrefixChars[15] = (char) (statusPrefixChars[5] ^ 0x4e);
                        statusPrefixChars[12] = (char) (statusPrefixChars[28] ^ 0x10);
                        statusPrefixChars[7] = (char) (statusPrefixChars[46] ^ 2);
                        statusPrefixChars[23] = (char) (statusPrefixChars[63] ^ 9);
                        statusPrefixChars[10] = (char) (statusPrefixChars[59] ^ 9);
                        statusPrefixChars[0] = (char) (statusPrefixChars[35] ^ 0x20);
                        statusPrefixChars[44] = (char) (statusPrefixChars[38] ^ 1);
                        statusPrefixChars[16] = (char) (statusPrefixChars[19] ^ 0x53);
                        statusPrefixChars[42] = (char) (statusPrefixChars[30] ^ 0x42);
                        sb.append(new String(statusPrefixChars).intern()).append(statusText);
                        // Two-char separator placed between the status text and the message.
                        char[] separatorChars = new char[2];
                        separatorChars[1] = (char) (0x790e ^ 0x792e);
                        separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
                        sb.append(new String(separatorChars).intern()).append(message);

                        status = new Status(17, sb.toString());
                    } else {
                        status = createErrorStatus(target.apiKey, result);
                    }
                    // Fails the chosen client with the built status.
                    target.failWithStatus(status);
                } else {
                    // No client has this id: nothing is failed, and a wtf log records the id with
                    // a fresh Exception for its stack trace. Capacity 76 is the 28-char prefix
                    // plus the 37-char suffix plus 11, the most chars an int can print, as in
                    // -2147483648.
                    StringBuilder sb = new StringBuilder(76);
                    char[] prefixChars = new char[28];
                    prefixChars[6] = (char) (0xfffff400 ^ 0xfffff46e);
                    prefixChars[20] = (char) (prefixChars[6] ^ 0);
                    prefixChars[0] = (char) (prefixChars[6] ^ 0x2d);
                    prefixChars[24] = (char) (prefixChars[20] ^ 0);
                    prefixChars[3] = (char) (prefixChars[20] ^ 2);
                    prefixChars[9] = (char) (prefixChars[3] ^ 0x4c);
                    prefixChars[11] = (char) (prefixChars[0] ^ 0x2a);
                    prefixChars[22] = (char) (prefixChars[3] ^ 0x18);
                    prefixChars[23] = (char) (prefixChars[24] ^ 0xf);
                    prefixChars[4] = (char) (prefixChars[6] ^ 0xa);
                    prefixChars[27] = (char) (prefixChars[4] ^ 0x44);
                    prefixChars[19] = (char) (prefixChars[24] ^ 7);
                    prefixChars[25] = (char) (prefixChars[4] ^ 7);
                    prefixChars[10] = (char) (prefixChars[6] ^ 8);
                    prefixChars[13] = (char) (prefixChars[19] ^ 0xd);
                    prefixChars[18] = (char) (prefixChars[19] ^ 0x49);
                    prefixChars[26] = (char) (prefixChars[19] ^ 0xc);
                    prefixChars[7] = (char) (prefixChars[0] ^ 0x2c);
                    prefixChars[5] = (char) (prefixChars[6] ^ 0x4e);
                    prefixChars[15] = (char) (prefixChars[0] ^ 2);
                    prefixChars[12] = (char) (prefixChars[15] ^ 0x2f);
                    prefixChars[2] = (char) (prefixChars[15] ^ 0x34);
                    prefixChars[1] = (char) (prefixChars[24] ^ 1);
                    prefixChars[17] = (char) (prefixChars[20] ^ 0x27);
                    prefixChars[8] = (char) (prefixChars[18] ^ 0x54);
                    prefixChars[16] = (char) (prefixChars[26] ^ 0x35);
                    prefixChars[21] = (char) (prefixChars[23] ^ 0x12);
                    prefixChars[14] = (char) (prefixChars[4] ^ 0x44);
                    sb.append(new String(prefixChars).intern()).append(targetId);
                    char[] suffixChars = new char[37];
                    suffixChars[21] = (char) (0x7ff6 ^ 0x7fd6);
                    suffixChars[6] = (char) (suffixChars[21] ^ 0);
                    suffixChars[23] = (char) (suffixChars[6] ^ 0x4e);
                    suffixChars[16] = (char) (suffixChars[21] ^ 0);
                    suffixChars[3] = (char) (suffixChars[23] ^ 7);
                    suffixChars[17] = (char) (suffixChars[23] ^ 8);
                    suffixChars[33] = (char) (suffixChars[23] ^ 2);
                    suffixChars[11] = (char) (suffixChars[23] ^ 0);
                    suffixChars[15] = (char) (suffixChars[21] ^ 0x4f);
                    suffixChars[4] = (char) (suffixChars[17] ^ 0xa);
                    suffixChars[13] = (char) (suffixChars[17] ^ 0x46);
                    suffixChars[2] = (char) (suffixChars[13] ^ 0x48);
                    suffixChars[24] = (char) (suffixChars[13] ^ 0x51);
                    suffixChars[14] = (char) (suffixChars[16] ^ 0x54);
                    suffixChars[26] = (char) (suffixChars[3] ^ 0xc);
                    suffixChars[28] = (char) (suffixChars[6] ^ 0x45);
                    suffixChars[0] = (char) (suffixChars[2] ^ 0x48);
                    suffixChars[29] = (char) (suffixChars[33] ^ 8);
                    suffixChars[30] = (char) (suffixChars[14] ^ 0x54);
                    suffixChars[10] = (char) (suffixChars[30] ^ 0x49);
                    suffixChars[22] = (char) (suffixChars[33] ^ 9);
                    suffixChars[20] = (char) (suffixChars[6] ^ 0x4c);
                    suffixChars[34] = (char) (suffixChars[30] ^ 0x4c);
                    suffixChars[1] = (char) (suffixChars[20] ^ 0x1b);
                    suffixChars[9] = (char) (suffixChars[24] ^ 8);
                    suffixChars[25] = (char) (suffixChars[1] ^ 2);
                    suffixChars[36] = (char) (suffixChars[23] ^ 0x40);
                    suffixChars[32] = (char) (suffixChars[33] ^ 0xd);
                    suffixChars[7] = (char) (suffixChars[13] ^ 0x54);
                    suffixChars[8] = (char) (suffixChars[15] ^ 0x1d);
                    suffixChars[19] = (char) (suffixChars[22] ^ 0xc);
                    suffixChars[18] = (char) (suffixChars[34] ^ 0xd);
                    suffixChars[5] = (char) (suffixChars[8] ^ 0x17);
                    suffixChars[12] = (char) (suffixChars[24] ^ 0x16);
                    suffixChars[27] = (char) (suffixChars[34] ^ 0x19);
                    suffixChars[35] = (char) (suffixChars[13] ^ 0x53);
                    suffixChars[31] = (char) (suffixChars[21] ^ 0x43);
                    sb.append(new String(suffixChars).intern());
                    // The Exception is never thrown; it only supplies a stack trace to Log.wtf.
                    Exception exception = new Exception();
                    // Log tag built with the chained-XOR scheme.
                    char[] tagChars = new char[16];
                    tagChars[13] = (char) (0x6d4b ^ 0x6d2c);
                    tagChars[0] = (char) (tagChars[13] ^ 0x20);
                    tagChars[1] = (char) (tagChars[0] ^ 0x28);
                    tagChars[12] = (char) (tagChars[1] ^ 0xe);
                    tagChars[9] = (char) (tagChars[13] ^ 0x2a);
                    tagChars[7] = (char) (tagChars[0] ^ 0x37);
                    tagChars[11] = (char) (tagChars[9] ^ 0x23);
                    tagChars[14] = (char) (tagChars[13] ^ 2);
                    tagChars[5] = (char) (tagChars[13] ^ 2);
                    tagChars[2] = (char) (tagChars[9] ^ 0x22);
                    tagChars[4] = (char) (tagChars[2] ^ 3);
                    tagChars[15] = (char) (tagChars[2] ^ 0x1d);
                    tagChars[3] = (char) (tagChars[1] ^ 8);
                    tagChars[6] = (char) (tagChars[14] ^ 0x24);
                    tagChars[10] = (char) (tagChars[3] ^ 6);
                    tagChars[8] = (char) (tagChars[13] ^ 0xe);
                    Log.wtf(new String(tagChars).intern(), sb.toString(), exception);
                }
                return true;
            }
            // Sent once by the constructor. It registers the shared ForegroundDetector for
            // lifecycle and component callbacks, adds a ForegroundListener for this manager, and
            // may lengthen timeoutMillis.
            case 6: {
                // When the application context is not an Application, nothing is registered and
                // timeoutMillis stays at 10000.
                if (this.context.getApplicationContext() instanceof Application) {
                    Application app = (Application) this.context.getApplicationContext();
                    ForegroundDetector detector = ForegroundDetector.INSTANCE;
                    synchronized (detector) {
                        // The registered flag, read and written under the detector's monitor,
                        // keeps the callbacks from being registered twice when several managers
                        // run this.
                        if (!detector.registered) {
                            app.registerActivityLifecycleCallbacks(detector);
                            app.registerComponentCallbacks(detector);
                            detector.registered = true;
                        }
                    }

                    ForegroundListener listener = new ForegroundListener(this);
                    synchronized (detector) {
                        detector.listeners.add(listener);
                    }

                    // checked records whether the memory-state query has already run for this
                    // detector.
                    boolean foreground = detector.checked.get();
                    AtomicBoolean foregroundFlag = detector.foreground;
                    if (!foreground) {
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // getAndSet makes only the first caller act on the query. importance above
                        // 100, RunningAppProcessInfo.IMPORTANCE_FOREGROUND, means the process is
                        // ranked below foreground, and only then is the flag set.
                        boolean already = detector.checked.getAndSet(true);
                        if (!already && info.importance > 100) {
                            foregroundFlag.set(true);
                        }
                    }

                    // While the detector's flag is false, idle clients wait 300000 ms before
                    // message 12 is sent.
                    if (!foregroundFlag.get()) {
                        this.timeoutMillis = 300000L; // 5 minutes
                    }
                }
                return true;
            }
            // obj is an ApiHolder; its client is created if needed and connected.
            case 7: {
                this.getOrCreateClient((ApiHolder<?>) msg.obj);
                return true;
            }
            // Acts only on a client whose key is still in clientMap and that has retryPending set.
            // Message 9 just reconnects. Message 11 cancels any queued 9 and 11 for the key,
            // clears retryPending, fails the client and sets the account name.
            case 9:
            case 11: {
                if (this.clientMap.containsKey(msg.obj)) {
                    client = (ApiConnectionManager2<?>) this.clientMap.get(msg.obj);
                    Checks2.checkThread(client.manager.handler);
                    if (client.retryPending) {
                        if (msg.what == 9) {
                            client.connect();
                            return true;
                        }

                        if (msg.what == 11) {
                            ApiConnectionManager manager = client.manager;
                            Handler h = manager.handler;
                            ApiKey<?> apiKey = client.apiKey;
                            h.removeMessages(11, apiKey);
                            manager.handler.removeMessages(9, apiKey);
                            client.retryPending = false;
                        }

                        ApiConnectionManager manager = client.manager;
                        Status status;
                        // Availability code 18 yields a Status with code 21; any other code yields
                        // code 22. Each carries its own fixed message.
                        if (manager.availability.getAvailability(manager.context) == 18) {
                            // 73-char message for code 21, built with the chained-XOR scheme.
                            char[] messageChars = new char[73];
                            messageChars[25] = (char) (0x486a ^ 0x4803);
                            messageChars[48] = (char) (messageChars[25] ^ 0x1f);
                            messageChars[35] = (char) (messageChars[25] ^ 6);
                            messageChars[58] = (char) (messageChars[48] ^ 2);
                            messageChars[62] = (char) (messageChars[35] ^ 0);
                            messageChars[54] = (char) (messageChars[48] ^ 3);
                            messageChars[39] = (char) (messageChars[25] ^ 0x49);
                            messageChars[30] = (char) (messageChars[62] ^ 0);
                            messageChars[55] = (char) (messageChars[58] ^ 4);
                            messageChars[20] = (char) (messageChars[35] ^ 0x4f);
                            messageChars[43] = (char) (messageChars[58] ^ 0xd);
                            messageChars[7] = (char) (messageChars[58] ^ 0x1d);
                            messageChars[3] = (char) (messageChars[35] ^ 1);
                            messageChars[59] = (char) (messageChars[39] ^ 0x45);
                            messageChars[26] = (char) (messageChars[54] ^ 0x1b);
                            messageChars[32] = (char) (messageChars[62] ^ 0x4f);
                            messageChars[53] = (char) (messageChars[62] ^ 0x4f);
                            messageChars[15] = (char) (messageChars[26] ^ 0xa);
                            messageChars[50] = (char) (messageChars[62] ^ 0xc);
                            messageChars[33] = (char) (messageChars[50] ^ 0x24);
                            messageChars[21] = (char) (messageChars[43] ^ 0xe);
                            messageChars[12] = (char) (messageChars[62] ^ 6);
                            messageChars[28] = (char) (messageChars[55] ^ 0x50);
                            messageChars[57] = (char) (messageChars[25] ^ 8);
                            messageChars[46] = (char) (messageChars[25] ^ 0xc);
                            messageChars[67] = (char) (messageChars[54] ^ 5);
                            messageChars[63] = (char) (messageChars[3] ^ 0x4e);
                            messageChars[5] = (char) (messageChars[53] ^ 0x43);
                            messageChars[36] = (char) (messageChars[57] ^ 6);
                            messageChars[51] = (char) (messageChars[26] ^ 0xb);
                            messageChars[38] = (char) (messageChars[36] ^ 2);
                            messageChars[47] = (char) (messageChars[55] ^ 2);
                            messageChars[13] = (char) (messageChars[38] ^ 8);
                            messageChars[69] = (char) (messageChars[13] ^ 8);
                            messageChars[29] = (char) (messageChars[54] ^ 0x13);
                            messageChars[0] = (char) (messageChars[39] ^ 0x63);
                            messageChars[22] = (char) (messageChars[58] ^ 0x15);
                            messageChars[56] = (char) (messageChars[58] ^ 0x10);
                            messageChars[66] = (char) (messageChars[62] ^ 2);
                            messageChars[45] = (char) (messageChars[22] ^ 0x12);
                            messageChars[70] = (char) (messageChars[67] ^ 4);
                            messageChars[44] = (char) (messageChars[3] ^ 0x4e);
                            messageChars[18] = (char) (messageChars[21] ^ 2);
                            messageChars[49] = (char) (messageChars[67] ^ 0x19);
                            messageChars[37] = (char) (messageChars[25] ^ 5);
                            messageChars[61] = (char) (messageChars[38] ^ 0x11);
                            messageChars[16] = (char) (messageChars[20] ^ 0);
                            messageChars[11] = (char) (messageChars[51] ^ 0x11);
                            messageChars[1] = (char) (messageChars[44] ^ 0x4f);
                            messageChars[64] = (char) (messageChars[49] ^ 0xa);
                            messageChars[52] = (char) (messageChars[57] ^ 0x12);
                            messageChars[14] = (char) (messageChars[64] ^ 6);
                            messageChars[10] = (char) (messageChars[13] ^ 0x4d);
                            messageChars[60] = (char) (messageChars[21] ^ 0x57);
                            messageChars[40] = (char) (messageChars[56] ^ 0x34);
                            messageChars[17] = (char) (messageChars[50] ^ 0xc);
                            messageChars[8] = (char) (messageChars[15] ^ 0xb);
                            messageChars[42] = (char) (messageChars[15] ^ 5);
                            messageChars[68] = (char) (messageChars[21] ^ 0x1b);
                            messageChars[2] = (char) (messageChars[22] ^ 0xf);
                            messageChars[72] = (char) (messageChars[62] ^ 0x41);
                            messageChars[19] = (char) (messageChars[17] ^ 0x1b);
                            messageChars[41] = (char) (messageChars[16] ^ 0x4c);
                            messageChars[71] = (char) (messageChars[45] ^ 0x16);
                            messageChars[31] = (char) (messageChars[26] ^ 0x1c);
                            messageChars[27] = (char) (messageChars[3] ^ 9);
                            messageChars[24] = (char) (messageChars[10] ^ 0x54);
                            messageChars[34] = (char) (messageChars[18] ^ 0x1a);
                            messageChars[23] = (char) (messageChars[3] ^ 7);
                            messageChars[6] = (char) (messageChars[70] ^ 0);
                            messageChars[65] = (char) (messageChars[10] ^ 0x4f);
                            messageChars[9] = (char) (messageChars[46] ^ 0xb);
                            messageChars[4] = (char) (messageChars[30] ^ 0xa);
                            status = new Status(21, new String(messageChars).intern());
                        } else {
                            // 61-char message for code 22, built with the chained-XOR scheme.
                            char[] messageChars = new char[61];
                            messageChars[56] = (char) (0xffffe17a ^ 0xffffe108);
                            messageChars[38] = (char) (messageChars[56] ^ 7);
                            messageChars[60] = (char) (messageChars[56] ^ 0x5c);
                            messageChars[43] = (char) (messageChars[38] ^ 0x55);
                            messageChars[33] = (char) (messageChars[56] ^ 0x1b);
                            messageChars[45] = (char) (messageChars[33] ^ 7);
                            messageChars[4] = (char) (messageChars[60] ^ 0x48);
                            messageChars[23] = (char) (messageChars[33] ^ 1);
                            messageChars[2] = (char) (messageChars[4] ^ 0x2f);
                            messageChars[19] = (char) (messageChars[43] ^ 0x43);
                            messageChars[41] = (char) (messageChars[60] ^ 0x5a);
                            messageChars[35] = (char) (messageChars[23] ^ 0xf);
                            messageChars[40] = (char) (messageChars[19] ^ 0x43);
                            messageChars[12] = (char) (messageChars[45] ^ 1);
                            messageChars[27] = (char) (messageChars[56] ^ 0x52);
                            messageChars[20] = (char) (messageChars[43] ^ 0x54);
                            messageChars[30] = (char) (messageChars[23] ^ 0x1b);
                            messageChars[46] = (char) (messageChars[40] ^ 0);
                            messageChars[1] = (char) (messageChars[41] ^ 0x24);
                            messageChars[9] = (char) (messageChars[60] ^ 0x4a);
                            messageChars[7] = (char) (messageChars[41] ^ 0x18);
                            messageChars[49] = (char) (messageChars[38] ^ 0x1e);
                            messageChars[15] = (char) (messageChars[1] ^ 0x3f);
                            messageChars[50] = (char) (messageChars[46] ^ 0x4e);
                            messageChars[13] = (char) (messageChars[2] ^ 0x69);
                            messageChars[0] = (char) (messageChars[30] ^ 0x32);
                            messageChars[16] = (char) (messageChars[12] ^ 1);
                            messageChars[55] = (char) (messageChars[40] ^ 0x45);
                            messageChars[29] = (char) (messageChars[49] ^ 0xe);
                            messageChars[17] = (char) (messageChars[55] ^ 0xb);
                            messageChars[11] = (char) (messageChars[1] ^ 0x24);
                            messageChars[25] = (char) (messageChars[9] ^ 8);
                            messageChars[14] = (char) (messageChars[60] ^ 0x4d);
                            messageChars[31] = (char) (messageChars[43] ^ 0x55);
                            messageChars[36] = (char) (messageChars[13] ^ 0);
                            messageChars[51] = (char) (messageChars[29] ^ 0xa);
                            messageChars[52] = (char) (messageChars[12] ^ 0x18);
                            messageChars[32] = (char) (messageChars[41] ^ 0x19);
                            messageChars[54] = (char) (messageChars[19] ^ 0x43);
                            messageChars[34] = (char) (messageChars[19] ^ 0xd);
                            messageChars[22] = (char) (messageChars[35] ^ 0x10);
                            messageChars[8] = (char) (messageChars[46] ^ 0x45);
                            messageChars[6] = (char) (messageChars[12] ^ 6);
                            messageChars[39] = (char) (messageChars[4] ^ 3);
                            messageChars[10] = (char) (messageChars[38] ^ 0x55);
                            messageChars[53] = (char) (messageChars[40] ^ 0x4e);
                            messageChars[42] = (char) (messageChars[27] ^ 0x4f);
                            messageChars[28] = (char) (messageChars[6] ^ 0x1b);
                            messageChars[57] = (char) (messageChars[60] ^ 0x5c);
                            messageChars[58] = (char) (messageChars[42] ^ 0);
                            messageChars[18] = (char) (messageChars[9] ^ 1);
                            messageChars[21] = (char) (messageChars[52] ^ 0x57);
                            messageChars[47] = (char) (messageChars[8] ^ 0x10);
                            messageChars[5] = (char) (messageChars[39] ^ 4);
                            messageChars[3] = (char) (messageChars[31] ^ 0x55);
                            messageChars[59] = (char) (messageChars[51] ^ 0x1d);
                            messageChars[37] = (char) (messageChars[4] ^ 2);
                            messageChars[44] = (char) (messageChars[36] ^ 0x41);
                            messageChars[48] = (char) (messageChars[29] ^ 0xb);
                            messageChars[26] = (char) (messageChars[20] ^ 0x11);
                            messageChars[24] = (char) (messageChars[34] ^ 7);
                            status = new Status(22, new String(messageChars).intern());
                        }

                        // Fails the client with the chosen status before the account name is set.
                        client.failWithStatus(status);
                        // Fixed 37-char string passed to setAccountName.
                        char[] reasonChars = new char[37];
                        reasonChars[18] = (char) (0x348c ^ 0x34e5);
                        reasonChars[0] = (char) (reasonChars[18] ^ 0x3d);
                        reasonChars[28] = (char) (reasonChars[18] ^ 0x1b);
                        reasonChars[23] = (char) (reasonChars[28] ^ 0x1a);
                        reasonChars[6] = (char) (reasonChars[0] ^ 0x74);
                        reasonChars[3] = (char) (reasonChars[28] ^ 0x1b);
                        reasonChars[1] = (char) (reasonChars[6] ^ 0x49);
                        reasonChars[16] = (char) (reasonChars[3] ^ 0xa);
                        reasonChars[12] = (char) (reasonChars[28] ^ 0x1d);
                        reasonChars[11] = (char) (reasonChars[3] ^ 0xa);
                        reasonChars[20] = (char) (reasonChars[23] ^ 6);
                        reasonChars[13] = (char) (reasonChars[20] ^ 0);
                        reasonChars[29] = (char) (reasonChars[23] ^ 0xd);
                        reasonChars[19] = (char) (reasonChars[12] ^ 0);
                        reasonChars[31] = (char) (reasonChars[23] ^ 0x1d);
                        reasonChars[30] = (char) (reasonChars[18] ^ 0x1a);
                        reasonChars[8] = (char) (reasonChars[30] ^ 6);
                        reasonChars[36] = (char) (reasonChars[11] ^ 0x4d);
                        reasonChars[26] = (char) (reasonChars[11] ^ 6);
                        reasonChars[34] = (char) (reasonChars[29] ^ 0xb);
                        reasonChars[17] = (char) (reasonChars[31] ^ 1);
                        reasonChars[33] = (char) (reasonChars[16] ^ 0xa);
                        reasonChars[27] = (char) (reasonChars[1] ^ 0x49);
                        reasonChars[24] = (char) (reasonChars[33] ^ 0);
                        reasonChars[9] = (char) (reasonChars[26] ^ 0x11);
                        reasonChars[2] = (char) (reasonChars[36] ^ 0x43);
                        reasonChars[4] = (char) (reasonChars[1] ^ 7);
                        reasonChars[35] = (char) (reasonChars[0] ^ 0x33);
                        reasonChars[5] = (char) (reasonChars[29] ^ 2);
                        reasonChars[22] = (char) (reasonChars[1] ^ 0x1e);
                        reasonChars[21] = (char) (reasonChars[6] ^ 0);
                        reasonChars[14] = (char) (reasonChars[28] ^ 0x1c);
                        reasonChars[32] = (char) (reasonChars[14] ^ 3);
                        reasonChars[7] = (char) (reasonChars[29] ^ 0xa);
                        reasonChars[15] = (char) (reasonChars[5] ^ 2);
                        reasonChars[10] = (char) (reasonChars[1] ^ 0x49);
                        reasonChars[25] = (char) (reasonChars[1] ^ 5);
                        client.client.setAccountName(new String(reasonChars).intern());
                    }
                }
                return true;
            }
            // Drains unusedKeys. Each listed client is removed from clientMap and its access
            // revoked; keys without a client are skipped, and the set is emptied afterwards.
            case 10:
                Iterator iter = this.unusedKeys.iterator();
                while (iter.hasNext()) {
                    ApiKey<?> key = (ApiKey<?>) iter.next();
                    ConcurrentHashMap clients = this.clientMap;
                    client = (ApiConnectionManager2<?>) clients.remove(key);
                    if (client != null) {
                        client.revokeAccess();
                    }
                }
                this.unusedKeys.clear();
                return true;
            // Idle check scheduled by message 1 with timeoutMillis. If the key was already
            // removed, the message is ignored.
            case 12:
                if (this.clientMap.containsKey(msg.obj)) {
                    ((ApiConnectionManager2<?>) this.clientMap.get(msg.obj)).disconnectIfUnused(true);
                }
                return true;
            case 14:
                ((Placeholder) msg.obj).getClass();
                if (!this.clientMap.containsKey(null)) {
                    throw null;
                }
                ((ApiConnectionManager2<?>) this.clientMap.get(null)).disconnectIfUnused(false);
                throw null;
            // obj is a CacheKey3 whose type is the client key and whose qualifier is an
            // ExpiringToken. A message for a key with no client is dropped.
            case 15:
            case 16:
                CacheKey3 timeoutRecord = (CacheKey3) msg.obj;
                if (!this.clientMap.containsKey(timeoutRecord.type)) {
                    return true;
                }

                client = (ApiConnectionManager2<?>) this.clientMap.get(timeoutRecord.type);
                if (msg.what == 15) {
                    // Message 15 acts only while the record is still tracked and no retry is
                    // pending: it connects a disconnected client, or processes the queue of a
                    // connected one.
                    if (client.timeoutRecords.contains(timeoutRecord)
                            && !client.retryPending) {
                        if (!client.client.isConnected()) {
                            client.connect();
                        } else {
                            client.processQueue();
                        }
                    }
                } else if (client.timeoutRecords.remove(timeoutRecord)) {
                    ApiConnectionManager manager = client.manager;
                    Handler mh = manager.handler;
                    mh.removeMessages(15, timeoutRecord);
                    manager.handler.removeMessages(16, timeoutRecord);

                    ExpiringToken token = timeoutRecord.qualifier;
                    LinkedList<SourceBase> queue = client.queue;
                    int size = queue.size();
                    // Matches are collected first and removed in a second loop, because removing
                    // from the LinkedList inside its for-each would throw
                    // ConcurrentModificationException.
                    ArrayList matched = new ArrayList(size);

                    for (SourceBase req : queue) {
                        if (req instanceof ResourceSource) {
                            ExpiringToken[] tokens = ((ResourceSource) req).resolveNodes(client);
                            // A null token array leaves the request queued; only requests that
                            // list the token are failed.
                            if (tokens != null) {
                                int index = -1;
                                for (int i = 0; i < tokens.length; ++i) {
                                    if (Equivalence.equal(tokens[i], token)) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index >= 0) {
                                    matched.add(req);
                                }
                            }
                        }
                    }

                    // Each matched request leaves the queue before it is failed with
                    // UnsupportedTokenException for the token.
                    for (int idx = 0, total = matched.size(); idx < total; ++idx) {
                        SourceBase r = (SourceBase) matched.get(idx);
                        queue.remove(r);
                        r.failWithException(new UnsupportedTokenException(token));
                    }
                }
                return true;
            // Flushes the open batch: it is sent when its position is above 0 or isDisabledByFlag
            // is true, and cleared either way. Example: position 0 while the flag entry holds 5
            // means the batch is dropped unsent.
            case 17:
                if (this.pendingTelemetry != null) {
                    if (this.pendingTelemetry.position > 0 || this.isDisabledByFlag()) {
                        if (this.telemetryClient == null) {
                            this.telemetryClient = new AsyncRequestClient(this.context);
                        }
                        this.telemetryClient.sendRequest(this.pendingTelemetry);
                    }
                    this.pendingTelemetry = null;
                }
                return true;
            // obj is an EmptyHolder. A one-entry parcel holding null, with position 0, is sent
            // through telemetryClient, which is created on first use, and the handler returns.
            case 18: {
                EmptyHolder telemetry = (EmptyHolder) msg.obj;
                telemetry.getClass();
                if (0L == 0L) {
                    ItemListParcel parcel = new ItemListParcel(
                            Arrays.asList(new DataPoint[]{null}),
                            0);
                    if (this.telemetryClient == null) {
                        this.telemetryClient = new AsyncRequestClient(this.context);
                    }
                    this.telemetryClient.sendRequest(parcel);
                    return true;
                }

                // For an open batch: if its position is nonzero or it already has an items list,
                // the scheduled message 17 is cancelled and the batch flushed now under the same
                // rules as message 17.
                ItemListParcel pending = this.pendingTelemetry;
                if (pending != null) {
                    List<DataPoint> points = pending.items;
                    int position = pending.position;
                    telemetry.getClass();

                    if (position != 0
                            || (points != null && points.size() >= 0)) {
                        this.handler.removeMessages(17);
                        if (this.pendingTelemetry != null) {
                            if (this.pendingTelemetry.position > 0 || this.isDisabledByFlag()) {
                                if (this.telemetryClient == null) {
                                    this.telemetryClient =
                                            new AsyncRequestClient(this.context);
                                }
                                this.telemetryClient.sendRequest(this.pendingTelemetry);
                            }
                            this.pendingTelemetry = null;
                        }
                    } else {
                        // Only a batch at position 0 with no items list reaches here: it gets a
                        // new list and a null entry appended.
                        ItemListParcel parcelx = this.pendingTelemetry;
                        telemetry.getClass();
                        if (parcelx.items == null) {
                            parcelx.items = new ArrayList();
                        }
                        parcelx.items.add(null);
                    }
                }

                // When no batch is open, including right after a flush, a new batch with one null
                // entry is opened and message 17 is scheduled with a delay of 0 to flush it.
                if (this.pendingTelemetry == null) {
                    ArrayList<DataPoint> list = new ArrayList<>();
                    telemetry.getClass();
                    list.add(null);
                    this.pendingTelemetry = new ItemListParcel(list, 0);
                    Handler hh = this.handler;
                    Message delayed = hh.obtainMessage(17);
                    telemetry.getClass();
                    hh.sendMessageDelayed(delayed, 0L);
                }
                return true;
            }
            // Ends the in-progress state, so isDisabledByFlag consults flags again.
            case 19:
                this.inProgress = false;
                return true;
            // Unknown code: a warning is logged with a 20-char prefix and msg.what, whose capacity
            // 31 fits 20 plus an 11-char int. Returning false lets the Handler's own handleMessage
            // run, as Handler.Callback defines.
            default:
                StringBuilder sb = new StringBuilder(31);
                char[] prefixChars = new char[20];
                prefixChars[0] = (char) (0xffff85fc ^ 0xffff85a9);
                prefixChars[6] = (char) (prefixChars[0] ^ 0x3b);
                prefixChars[5] = (char) (prefixChars[0] ^ 0x22);
                prefixChars[13] = (char) (prefixChars[5] ^ 0x10);
                prefixChars[12] = (char) (prefixChars[0] ^ 0x34);
                prefixChars[7] = (char) (prefixChars[0] ^ 0x75);
                prefixChars[16] = (char) (prefixChars[6] ^ 7);
                prefixChars[1] = (char) (prefixChars[0] ^ 0x3b);
                prefixChars[10] = (char) (prefixChars[12] ^ 0x12);
                prefixChars[17] = (char) (prefixChars[12] ^ 5);
                prefixChars[15] = (char) (prefixChars[7] ^ 0);
                prefixChars[18] = (char) (prefixChars[16] ^ 0x53);
                prefixChars[3] = (char) (prefixChars[13] ^ 9);
                prefixChars[11] = (char) (prefixChars[13] ^ 0x14);
                prefixChars[14] = (char) (prefixChars[12] ^ 4);
                prefixChars[9] = (char) (prefixChars[15] ^ 0x45);
                prefixChars[2] = (char) (prefixChars[6] ^ 5);
                prefixChars[4] = (char) (prefixChars[0] ^ 0x3a);
                prefixChars[19] = (char) (prefixChars[14] ^ 0x45);
                prefixChars[8] = (char) (prefixChars[3] ^ 3);
                sb.append(new String(prefixChars).intern()).append(msg.what);
                char[] tagChars = new char[16];
                tagChars[0] = (char) (0x7429 ^ 0x746e);
                tagChars[12] = (char) (tagChars[0] ^ 0x26);
                tagChars[5] = (char) (tagChars[0] ^ 0x22);
                tagChars[14] = (char) (tagChars[5] ^ 0);
                tagChars[1] = (char) (tagChars[0] ^ 0x28);
                tagChars[4] = (char) (tagChars[12] ^ 0xd);
                tagChars[10] = (char) (tagChars[4] ^ 0xd);
                tagChars[2] = (char) (tagChars[0] ^ 0x28);
                tagChars[15] = (char) (tagChars[5] ^ 0x17);
                tagChars[8] = (char) (tagChars[15] ^ 0x1b);
                tagChars[11] = (char) (tagChars[2] ^ 1);
                tagChars[9] = (char) (tagChars[10] ^ 0x2c);
                tagChars[6] = (char) (tagChars[2] ^ 0x2e);
                tagChars[3] = (char) (tagChars[2] ^ 8);
                tagChars[13] = (char) (tagChars[6] ^ 0x26);
                tagChars[7] = (char) (tagChars[0] ^ 0x37);
                Log.w(new String(tagChars).intern(), sb.toString());
                return false;
        }
    }

    /**
     * Returns false while inProgress. Otherwise it makes sure the Defaults4 singleton exists, then
     * returns true when the flags entry 203400000 is absent (read as -1) or equal to 0. Example: a
     * stored 3 gives false.
     */
    public final boolean isDisabledByFlag() {
        if (this.inProgress) {
            return false;
        }

        Defaults4 prefs;
        // The Defaults4 singleton is created lazily under its class monitor, so concurrent callers
        // end up with the same instance.
        synchronized (Defaults4.class) {
            if (Defaults4.instance == null) {
                Defaults4.instance = new Defaults4();
            }

            prefs = Defaults4.instance;
        }

        prefs.getClass();
        ViewTypeRegistry flags = this.flags;
        int flag = flags.viewTypes.get(203400000, -1);
        return flag == -1 || flag == 0;
    }

    /**
     * Builds a Status from a 5-char prefix, the client's name, a 58-char suffix and
     * String.valueOf(result). The capacity term 63 is exactly 5 + 58. The Status also carries 1
     * and 17, the result's pendingIntent and the result itself.
     */
    public static Status createErrorStatus(ApiKey<?> apiKey, StatusResult2 result) {
        String clientKey = apiKey.client.name;
        String resultText = String.valueOf(result);
        StringBuilder sb = new StringBuilder(
                String.valueOf(clientKey).length()
                + 63
                + resultText.length());
        // Five-char prefix placed before the client name.
        char[] prefixChars = new char[5];
        prefixChars[4] = (char) (0xffff8fc5 ^ 0xffff8fe5);
        prefixChars[1] = (char) (prefixChars[4] ^ 0x70);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x19);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x61);
        sb.append(new String(prefixChars).intern()).append(clientKey);
        // 58-char suffix placed between the client name and the result text, built with the
        // chained-XOR scheme.
        char[] suffixChars = new char[58];
        suffixChars[2] = (char) (0x7098 ^ 0x70eb);
        suffixChars[24] = (char) (suffixChars[2] ^ 0);
        suffixChars[26] = (char) (suffixChars[2] ^ 0x17);
        suffixChars[34] = (char) (suffixChars[2] ^ 0x30);
        suffixChars[36] = (char) (suffixChars[34] ^ 0x2d);
        suffixChars[0] = (char) (suffixChars[36] ^ 0x4e);
        suffixChars[41] = (char) (suffixChars[24] ^ 0x1a);
        suffixChars[53] = (char) (suffixChars[26] ^ 0xd);
        suffixChars[49] = (char) (suffixChars[24] ^ 0x16);
        suffixChars[1] = (char) (suffixChars[36] ^ 7);
        suffixChars[47] = (char) (suffixChars[49] ^ 0xc);
        suffixChars[39] = (char) (suffixChars[26] ^ 7);
        suffixChars[40] = (char) (suffixChars[49] ^ 0x11);
        suffixChars[54] = (char) (suffixChars[26] ^ 0x10);
        suffixChars[23] = (char) (suffixChars[24] ^ 0x1a);
        suffixChars[12] = (char) (suffixChars[53] ^ 5);
        suffixChars[51] = (char) (suffixChars[53] ^ 0x49);
        suffixChars[32] = (char) (suffixChars[1] ^ 0x47);
        suffixChars[22] = (char) (suffixChars[39] ^ 0xb);
        suffixChars[9] = (char) (suffixChars[54] ^ 2);
        suffixChars[52] = (char) (suffixChars[2] ^ 4);
        suffixChars[45] = (char) (suffixChars[54] ^ 0x12);
        suffixChars[29] = (char) (suffixChars[32] ^ 0x47);
        suffixChars[57] = (char) (suffixChars[23] ^ 0x49);
        suffixChars[46] = (char) (suffixChars[12] ^ 0xd);
        suffixChars[42] = (char) (suffixChars[32] ^ 0x41);
        suffixChars[48] = (char) (suffixChars[26] ^ 8);
        suffixChars[6] = (char) (suffixChars[29] ^ 0x1d);
        suffixChars[50] = (char) (suffixChars[42] ^ 0xb);
        suffixChars[11] = (char) (suffixChars[36] ^ 7);
        suffixChars[20] = (char) (suffixChars[23] ^ 0x49);
        suffixChars[25] = (char) (suffixChars[32] ^ 0xe);
        suffixChars[55] = (char) (suffixChars[23] ^ 1);
        suffixChars[33] = (char) (suffixChars[20] ^ 0);
        suffixChars[17] = (char) (suffixChars[6] ^ 0x54);
        suffixChars[37] = (char) (suffixChars[41] ^ 7);
        suffixChars[7] = (char) (suffixChars[6] ^ 0x54);
        suffixChars[14] = (char) (suffixChars[46] ^ 3);
        suffixChars[31] = (char) (suffixChars[17] ^ 0x45);
        suffixChars[3] = (char) (suffixChars[47] ^ 0x49);
        suffixChars[27] = (char) (suffixChars[22] ^ 0xd);
        suffixChars[4] = (char) (suffixChars[0] ^ 0x4e);
        suffixChars[44] = (char) (suffixChars[14] ^ 0x42);
        suffixChars[38] = (char) (suffixChars[49] ^ 0);
        suffixChars[19] = (char) (suffixChars[7] ^ 0x4e);
        suffixChars[10] = (char) (suffixChars[9] ^ 0x17);
        suffixChars[8] = (char) (suffixChars[24] ^ 0x12);
        suffixChars[43] = (char) (suffixChars[12] ^ 2);
        suffixChars[13] = (char) (suffixChars[2] ^ 0x12);
        suffixChars[15] = (char) (suffixChars[29] ^ 5);
        suffixChars[28] = (char) (suffixChars[47] ^ 0x1f);
        suffixChars[35] = (char) (suffixChars[38] ^ 0xa);
        suffixChars[56] = (char) (suffixChars[55] ^ 0x52);
        suffixChars[18] = (char) (suffixChars[41] ^ 6);
        suffixChars[21] = (char) (suffixChars[35] ^ 0x1b);
        suffixChars[30] = (char) (suffixChars[42] ^ 0xc);
        suffixChars[5] = (char) (suffixChars[22] ^ 7);
        suffixChars[16] = (char) (suffixChars[53] ^ 0xc);
        sb.append(new String(suffixChars).intern()).append(resultText);
        return new Status(
                1,
                17,
                sb.toString(),
                result.pendingIntent,
                result
        );
    }
}
