/*
 * Turns broadcast intents about asset packs into per-pack state and hands that state on to other
 * work. The constructor builds a logger and an intent filter from encoded character tables.
 * updateReceiverRegistration registers a receiver on that filter while the listening flag is set
 * or the listener set is non-empty, and drops it otherwise. handleIntent reads a state bundle from
 * an intent and requires exactly one pack name in it. It merges an optional extra bundle into the
 * shared metadata store without overwriting, and parses the pack state with packStateOf. It then
 * logs that state and queues follow-up tasks on the background and I/O executors.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds the registered receiver and the listener set as mutable state; no method here synchronizes
 * on the manager itself, so callers must serialize calls to updateReceiverRegistration and changes
 * to activeListeners.
 */
public final class AssetPackUpdateManager {
    /**
     * Receives a level 3 message carrying the parsed pack state on the success path of
     * handleIntent, and level 6 messages with no arguments on its two rejection paths.
     */
    public final TaggedLogger dispatcher;
    /**
     * The one filter used both when registering the receiver; its single action string comes from
     * buildNameChars in the constructor.
     */
    public final IntentFilter stateFilter;
    /**
     * Prefers the application context, so registration is tied to the application rather than to
     * whatever shorter-lived context was passed in; registerReceiver and unregisterReceiver are
     * both called on this same object, which Android requires for unregistering to succeed.
     */
    public final Context context;
    public final Handler mainHandler;
    /**
     * Stored as given by the constructor; no method in this class reads it.
     */
    public final CacheIndex configProvider;
    public final MessageHub locationResolver;
    public final Provider3<PageStore2> stateListenerProvider;
    /**
     * Passed to packStateOf, which keeps the last progress fraction per pack name in its entries
     * map under that map's lock.
     */
    public final Registry3 packSettings;
    public final EmptyMarker3 downloadHandler;
    /**
     * Filled by handleIntent while holding the store's monitor; keys already present are never
     * replaced there.
     */
    public final SettingsStore2 metadataStore;
    /**
     * The provider is asked for an executor on each successful handleIntent call rather than once
     * at construction.
     */
    public final Provider3<Executor> ioExecutorProvider;
    public final Provider3<Executor> backgroundExecutorProvider;
    /**
     * Raw set whose only use here is its emptiness test; a non-empty set keeps the receiver
     * registered even when listening is false.
     */
    public final HashSet activeListeners = new HashSet();

    /**
     * Null means no receiver is registered; updateReceiverRegistration sets it on registering and
     * clears it right after unregistering, so it mirrors the registration state.
     */
    @Nullable
    public IntentReceiver stateReceiver = null;

    /**
     * Volatile, so a change made on one thread is seen by the next updateReceiverRegistration call
     * on another thread without extra locking.
     */
    public volatile boolean listening = false;

    /**
     * Only assigns fields and builds the logger and filter; nothing is registered until
     * updateReceiverRegistration is called.
     */
    public AssetPackUpdateManager(
            Context context,
            CacheIndex configProvider,
            MessageHub locationResolver,
            Provider3<PageStore2> stateListenerProvider,
            Registry3 packSettings,
            EmptyMarker3 downloadHandler,
            SettingsStore2 metadataStore,
            Provider3<Executor> ioExecutorProvider,
            Provider3<Executor> backgroundExecutorProvider) {
        // Logger tag, built from an encoded character table
        char[] tagBuffer = new char[32];
        // The table starts from one constant; every later entry XORs a value assigned above it, so
        // the statements must keep this order, because reading an entry before it is set yields
        // the default char zero.
        tagBuffer[16] = (char) (0xffff87b9 ^ 0xffff87f5);
        tagBuffer[21] = (char) (tagBuffer[16] ^ 0x22);
        tagBuffer[19] = (char) (tagBuffer[16] ^ 0x38);
        tagBuffer[30] = (char) (tagBuffer[21] ^ 0x1c);
        tagBuffer[1] = (char) (tagBuffer[30] ^ 1);
        tagBuffer[26] = (char) (tagBuffer[1] ^ 0x14);
        tagBuffer[14] = (char) (tagBuffer[26] ^ 4);
        tagBuffer[10] = (char) (tagBuffer[26] ^ 2);
        tagBuffer[28] = (char) (tagBuffer[30] ^ 1);
        tagBuffer[15] = (char) (tagBuffer[14] ^ 6);
        tagBuffer[27] = (char) (tagBuffer[26] ^ 0xe);
        tagBuffer[0] = (char) (tagBuffer[28] ^ 0x32);
        tagBuffer[24] = (char) (tagBuffer[10] ^ 0x37);
        tagBuffer[18] = (char) (tagBuffer[26] ^ 0x14);
        tagBuffer[12] = (char) (tagBuffer[19] ^ 2);
        tagBuffer[5] = (char) (tagBuffer[21] ^ 0x3e);
        tagBuffer[6] = (char) (tagBuffer[12] ^ 0x17);
        tagBuffer[11] = (char) (tagBuffer[15] ^ 0x17);
        tagBuffer[20] = (char) (tagBuffer[28] ^ 0x16);
        tagBuffer[2] = (char) (tagBuffer[21] ^ 0x1d);
        tagBuffer[25] = (char) (tagBuffer[16] ^ 0x29);
        tagBuffer[13] = (char) (tagBuffer[24] ^ 0x3b);
        tagBuffer[4] = (char) (tagBuffer[24] ^ 0x26);
        tagBuffer[31] = (char) (tagBuffer[10] ^ 0x1c);
        tagBuffer[9] = (char) (tagBuffer[1] ^ 0x20);
        tagBuffer[7] = (char) (tagBuffer[10] ^ 6);
        tagBuffer[17] = (char) (tagBuffer[4] ^ 0x1d);
        tagBuffer[29] = (char) (tagBuffer[31] ^ 0xd);
        tagBuffer[8] = (char) (tagBuffer[16] ^ 0x27);
        tagBuffer[3] = (char) (tagBuffer[0] ^ 0x24);
        tagBuffer[22] = (char) (tagBuffer[9] ^ 0x36);
        tagBuffer[23] = (char) (tagBuffer[5] ^ 0x22);
        // The tag is built once per manager and interned, so managers with the same tag share one
        // String instance.
        this.dispatcher = new TaggedLogger(new String(tagBuffer).intern());
        // The filter matches a single action whose characters buildNameChars derives from the
        // computed key.
        this.stateFilter = new IntentFilter(new String(buildNameChars(468794084 - -32449560 + 10)).intern());
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so the field is
        // not null as long as the argument is not.
        this.context = applicationContext != null ? applicationContext : context;
        // Bound to the main looper whatever thread runs the constructor.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.configProvider = configProvider;
        this.locationResolver = locationResolver;
        this.stateListenerProvider = stateListenerProvider;
        this.packSettings = packSettings;
        this.downloadHandler = downloadHandler;
        this.metadataStore = metadataStore;
        this.ioExecutorProvider = ioExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    // Decodes an encoded character table seeded by the given key
    private static char[] buildNameChars(int key) {
        // Only buffer[67] is read from key; the other entries follow from it through a chain of
        // XORs with constants. Each step reads an entry set earlier, so the order of the
        // assignments is part of the result.
        char[] buffer = new char[70];
        buffer[67] = (char) (key ^ 0x5f47);
        buffer[52] = (char) (buffer[67] ^ 8);
        buffer[29] = (char) (buffer[52] ^ 0x28);
        buffer[31] = (char) (buffer[52] ^ 0x3a);
        buffer[59] = (char) (buffer[52] ^ 0x1a);
        buffer[2] = (char) (buffer[67] ^ 0x2c);
        buffer[28] = (char) (buffer[2] ^ 0x43);
        buffer[22] = (char) (buffer[28] ^ 0x57);
        buffer[42] = (char) (buffer[29] ^ 2);
        buffer[57] = (char) (buffer[28] ^ 0x6b);
        buffer[49] = (char) (buffer[59] ^ 0x12);
        buffer[56] = (char) (buffer[67] ^ 0x12);
        buffer[6] = (char) (buffer[29] ^ 0xe);
        buffer[32] = (char) (buffer[67] ^ 0x24);
        buffer[30] = (char) (buffer[42] ^ 0x10);
        buffer[43] = (char) (buffer[57] ^ 0x20);
        buffer[33] = (char) (buffer[31] ^ 7);
        buffer[40] = (char) (buffer[57] ^ 0x37);
        buffer[64] = (char) (buffer[59] ^ 6);
        buffer[48] = (char) (buffer[29] ^ 0x4f);
        buffer[10] = (char) (buffer[67] ^ 0x6f);
        buffer[16] = (char) (buffer[59] ^ 0x3a);
        buffer[3] = (char) (buffer[28] ^ 0);
        buffer[0] = (char) (buffer[40] ^ 0x11);
        buffer[44] = (char) (buffer[28] ^ 0x47);
        buffer[38] = (char) (buffer[44] ^ 0x1a);
        buffer[21] = (char) (buffer[32] ^ 4);
        buffer[4] = (char) (buffer[0] ^ 4);
        buffer[65] = (char) (buffer[44] ^ 0x39);
        buffer[23] = (char) (buffer[0] ^ 0x4d);
        buffer[8] = (char) (buffer[40] ^ 0x1e);
        buffer[69] = (char) (buffer[6] ^ 0x2a);
        buffer[39] = (char) (buffer[33] ^ 0x5a);
        buffer[46] = (char) (buffer[39] ^ 0x4b);
        buffer[11] = (char) (buffer[29] ^ 0);
        buffer[60] = (char) (buffer[38] ^ 0x3a);
        buffer[36] = (char) (buffer[11] ^ 2);
        buffer[17] = (char) (buffer[59] ^ 0x37);
        buffer[62] = (char) (buffer[40] ^ 0x3c);
        buffer[26] = (char) (buffer[65] ^ 0x22);
        buffer[9] = (char) (buffer[48] ^ 0x4b);
        buffer[53] = (char) (buffer[56] ^ 0x1c);
        buffer[37] = (char) (buffer[48] ^ 0x45);
        buffer[20] = (char) (buffer[36] ^ 0xf);
        buffer[41] = (char) (buffer[48] ^ 0x4b);
        buffer[45] = (char) (buffer[52] ^ 0x3f);
        buffer[13] = (char) (buffer[33] ^ 0x10);
        buffer[35] = (char) (buffer[36] ^ 2);
        buffer[58] = (char) (buffer[69] ^ 0x16);
        buffer[24] = (char) (buffer[64] ^ 0x36);
        buffer[66] = (char) (buffer[28] ^ 0x6a);
        buffer[25] = (char) (buffer[0] ^ 0xc);
        buffer[19] = (char) (buffer[10] ^ 0x5e);
        buffer[5] = (char) (buffer[39] ^ 0x41);
        buffer[50] = (char) (buffer[57] ^ 6);
        buffer[34] = (char) (buffer[56] ^ 0x23);
        buffer[54] = (char) (buffer[48] ^ 0x60);
        buffer[55] = (char) (buffer[11] ^ 0x3e);
        buffer[7] = (char) (buffer[24] ^ 4);
        buffer[68] = (char) (buffer[43] ^ 0x31);
        buffer[1] = (char) (buffer[49] ^ 0x2e);
        buffer[15] = (char) (buffer[42] ^ 0xc);
        buffer[12] = (char) (buffer[20] ^ 2);
        buffer[27] = (char) (buffer[44] ^ 0xc);
        buffer[63] = (char) (buffer[24] ^ 0x3c);
        buffer[61] = (char) (buffer[53] ^ 0);
        buffer[47] = (char) (buffer[66] ^ 0x36);
        buffer[18] = (char) (buffer[69] ^ 0x6b);
        buffer[51] = (char) (buffer[8] ^ 0x38);
        buffer[14] = (char) (buffer[49] ^ 0x33);
        return buffer;
    }

    // Decodes an encoded character table seeded by the given key
    private char[] buildActionChars(int key) {
        // Same scheme as buildNameChars, with a 68-entry table rooted at buffer[2], the only entry
        // taken from key. Unlike buildNameChars it is an instance method, though it reads no
        // fields.
        char[] buffer = new char[68];
        buffer[2] = (char) (key ^ 0x56cf);
        buffer[9] = (char) (buffer[2] ^ 8);
        buffer[11] = (char) (buffer[9] ^ 4);
        buffer[19] = (char) (buffer[9] ^ 0x15);
        buffer[40] = (char) (buffer[19] ^ 2);
        buffer[50] = (char) (buffer[11] ^ 0x39);
        buffer[30] = (char) (buffer[11] ^ 0x12);
        buffer[38] = (char) (buffer[11] ^ 0x12);
        buffer[16] = (char) (buffer[38] ^ 0x1a);
        buffer[24] = (char) (buffer[2] ^ 0xe);
        buffer[43] = (char) (buffer[50] ^ 0x3d);
        buffer[7] = (char) (buffer[38] ^ 0x14);
        buffer[60] = (char) (buffer[11] ^ 0x2e);
        buffer[42] = (char) (buffer[19] ^ 0x13);
        buffer[62] = (char) (buffer[42] ^ 0x3c);
        buffer[21] = (char) (buffer[50] ^ 0x39);
        buffer[26] = (char) (buffer[62] ^ 0x2d);
        buffer[12] = (char) (buffer[62] ^ 0x31);
        buffer[8] = (char) (buffer[11] ^ 0xd);
        buffer[34] = (char) (buffer[43] ^ 0x15);
        buffer[66] = (char) (buffer[8] ^ 0x38);
        buffer[3] = (char) (buffer[16] ^ 0x47);
        buffer[5] = (char) (buffer[62] ^ 0x30);
        buffer[41] = (char) (buffer[11] ^ 4);
        buffer[47] = (char) (buffer[50] ^ 0x2a);
        buffer[1] = (char) (buffer[19] ^ 0x1f);
        buffer[64] = (char) (buffer[50] ^ 0xc);
        buffer[65] = (char) (buffer[9] ^ 0x24);
        buffer[52] = (char) (buffer[65] ^ 0x13);
        buffer[53] = (char) (buffer[47] ^ 0x33);
        buffer[32] = (char) (buffer[40] ^ 0x17);
        buffer[57] = (char) (buffer[60] ^ 0x1c);
        buffer[0] = (char) (buffer[3] ^ 0x4d);
        buffer[28] = (char) (buffer[62] ^ 0x71);
        buffer[48] = (char) (buffer[30] ^ 0x5d);
        buffer[18] = (char) (buffer[8] ^ 0x42);
        buffer[35] = (char) (buffer[42] ^ 2);
        buffer[13] = (char) (buffer[11] ^ 5);
        buffer[56] = (char) (buffer[19] ^ 0x35);
        buffer[54] = (char) (buffer[2] ^ 0x32);
        buffer[29] = (char) (buffer[47] ^ 0x13);
        buffer[67] = (char) (buffer[16] ^ 0x2c);
        buffer[22] = (char) (buffer[18] ^ 0x57);
        buffer[63] = (char) (buffer[47] ^ 0x21);
        buffer[20] = (char) (buffer[29] ^ 0xd);
        buffer[4] = (char) (buffer[67] ^ 0x22);
        buffer[44] = (char) (buffer[40] ^ 0x1b);
        buffer[10] = (char) (buffer[44] ^ 0x47);
        buffer[49] = (char) (buffer[0] ^ 0x26);
        buffer[15] = (char) (buffer[19] ^ 0x1f);
        buffer[33] = (char) (buffer[66] ^ 0x20);
        buffer[31] = (char) (buffer[21] ^ 0x12);
        buffer[14] = (char) (buffer[28] ^ 0x5c);
        buffer[23] = (char) (buffer[50] ^ 0x76);
        buffer[58] = (char) (buffer[26] ^ 0x21);
        buffer[17] = (char) (buffer[2] ^ 9);
        buffer[45] = (char) (buffer[64] ^ 0x22);
        buffer[59] = (char) (buffer[0] ^ 0x2a);
        buffer[55] = (char) (buffer[10] ^ 0x7d);
        buffer[46] = (char) (buffer[23] ^ 0x4b);
        buffer[6] = (char) (buffer[64] ^ 0x3b);
        buffer[27] = (char) (buffer[34] ^ 0x15);
        buffer[37] = (char) (buffer[48] ^ 0x45);
        buffer[39] = (char) (buffer[49] ^ 0x6b);
        buffer[25] = (char) (buffer[39] ^ 0x41);
        buffer[36] = (char) (buffer[24] ^ 0);
        buffer[51] = (char) (buffer[66] ^ 0);
        buffer[61] = (char) (buffer[62] ^ 0x11);
        return buffer;
    }

    // Decodes an encoded character table seeded by the given key
    private char[] buildExtraChars(int key) {
        // A 34-entry table rooted at buffer[19], the only entry derived from key; handleIntent
        // uses the result as the name of the optional metadata extra.
        char[] buffer = new char[34];
        buffer[19] = (char) (key ^ 0x576a);
        buffer[17] = (char) (buffer[19] ^ 0x14);
        buffer[4] = (char) (buffer[19] ^ 0x17);
        buffer[5] = (char) (buffer[4] ^ 8);
        buffer[33] = (char) (buffer[4] ^ 0x34);
        buffer[18] = (char) (buffer[19] ^ 0x5e);
        buffer[7] = (char) (buffer[18] ^ 0x49);
        buffer[3] = (char) (buffer[19] ^ 0x5e);
        buffer[32] = (char) (buffer[19] ^ 0x37);
        buffer[23] = (char) (buffer[17] ^ 0x4a);
        buffer[22] = (char) (buffer[18] ^ 0x57);
        buffer[13] = (char) (buffer[33] ^ 0x37);
        buffer[11] = (char) (buffer[13] ^ 5);
        buffer[25] = (char) (buffer[33] ^ 0x3c);
        buffer[8] = (char) (buffer[4] ^ 0xb);
        buffer[0] = (char) (buffer[4] ^ 4);
        buffer[26] = (char) (buffer[22] ^ 0xb);
        buffer[29] = (char) (buffer[11] ^ 0x27);
        buffer[15] = (char) (buffer[0] ^ 0xc);
        buffer[30] = (char) (buffer[33] ^ 0x1f);
        buffer[9] = (char) (buffer[11] ^ 4);
        buffer[14] = (char) (buffer[3] ^ 0x5c);
        buffer[27] = (char) (buffer[13] ^ 1);
        buffer[31] = (char) (buffer[25] ^ 0x2e);
        buffer[21] = (char) (buffer[9] ^ 4);
        buffer[2] = (char) (buffer[13] ^ 9);
        buffer[12] = (char) (buffer[2] ^ 3);
        buffer[1] = (char) (buffer[27] ^ 0xa);
        buffer[16] = (char) (buffer[13] ^ 0xd);
        buffer[10] = (char) (buffer[22] ^ 0x57);
        buffer[24] = (char) (buffer[3] ^ 0x4d);
        buffer[28] = (char) (buffer[25] ^ 0x41);
        buffer[20] = (char) (buffer[24] ^ 0xf);
        buffer[6] = (char) (buffer[4] ^ 8);
        return buffer;
    }

    /**
     * There are three outcomes. A missing state bundle is logged at level 6 and the method stops.
     * A pack-name list that is absent or does not hold exactly one entry is logged at level 6 with
     * a different message. Otherwise metadata is merged, state parsed and logged, and two tasks
     * queued.
     */
    public final void handleIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra(new String(buildActionChars(1744527745 - 114100889 - 70)).intern());
        if (bundle != null) {
            // Builds the key of the pack-name list locally on each call; the chain is rooted at
            // keyBuffer[3] and must stay in order.
            char[] keyBuffer = new char[10];
            keyBuffer[3] = (char) (0xffffdeff ^ 0xffffde94);
            keyBuffer[7] = (char) (keyBuffer[3] ^ 6);
            keyBuffer[5] = (char) (keyBuffer[3] ^ 5);
            keyBuffer[0] = (char) (keyBuffer[7] ^ 0x1d);
            keyBuffer[9] = (char) (keyBuffer[5] ^ 0x1d);
            keyBuffer[6] = (char) (keyBuffer[5] ^ 0xf);
            keyBuffer[8] = (char) (keyBuffer[7] ^ 8);
            keyBuffer[4] = (char) (keyBuffer[6] ^ 0x3e);
            keyBuffer[2] = (char) (keyBuffer[7] ^ 0xe);
            keyBuffer[1] = (char) (keyBuffer[6] ^ 0);
            List stringArrayList = bundle.getStringArrayList(new String(keyBuffer).intern());
            // A null list, an empty list or a list with two or more names all fall through to the
            // level 6 message below; only a single name is processed.
            if (stringArrayList != null && stringArrayList.size() == 1) {
                char[] buffer = buildExtraChars(814149594 - -425289551 - 15);
                BaseBundle bundle2 = intent.getBundleExtra(new String(buffer).intern());
                // The metadata bundle is optional; when it is absent the merge is skipped but
                // state parsing still runs.
                if (bundle2 != null) {
                    SettingsStore2 metadataStore = this.metadataStore;
                    // Locks on the store object, so the check-then-put for each key is atomic
                    // against other code that synchronizes on the same store.
                    synchronized (metadataStore) {
                        Iterator iterator = bundle2.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            Object value = bundle2.get(key);
                            // First value wins and null values are ignored. For example, a store
                            // holding a=1 and a bundle with a=2 and b=3 ends with a=1 and b=3.
                            if (value != null && metadataStore.values.get(key) == null) {
                                metadataStore.values.put(key, value);
                            }
                        }
                    }
                }
                // Parses the state of the only named pack; this also updates the progress entry
                // for that pack in packSettings.
                AssetPackStateImpl assetPackState = packStateOf(bundle, (String) stringArrayList.get(0), packSettings);
                char[] stateBuffer = new char[47];
                stateBuffer[15] = (char) (0xffff89a1 ^ 0xffff89d8);
                stateBuffer[33] = (char) (stateBuffer[15] ^ 0x57);
                stateBuffer[44] = (char) (stateBuffer[33] ^ 0xe);
                stateBuffer[17] = (char) (stateBuffer[33] ^ 0x5c);
                stateBuffer[39] = (char) (stateBuffer[44] ^ 0x45);
                stateBuffer[45] = (char) (stateBuffer[39] ^ 0x40);
                stateBuffer[6] = (char) (stateBuffer[17] ^ 0x17);
                stateBuffer[16] = (char) (stateBuffer[15] ^ 0x3b);
                stateBuffer[12] = (char) (stateBuffer[39] ^ 0x16);
                stateBuffer[7] = (char) (stateBuffer[6] ^ 0x17);
                stateBuffer[38] = (char) (stateBuffer[39] ^ 6);
                stateBuffer[31] = (char) (stateBuffer[15] ^ 0x1c);
                stateBuffer[11] = (char) (stateBuffer[7] ^ 0x1b);
                stateBuffer[9] = (char) (stateBuffer[38] ^ 6);
                stateBuffer[5] = (char) (stateBuffer[7] ^ 0x1c);
                stateBuffer[10] = (char) (stateBuffer[15] ^ 0x1e);
                stateBuffer[0] = (char) (stateBuffer[5] ^ 0x22);
                stateBuffer[34] = (char) (stateBuffer[5] ^ 1);
                stateBuffer[4] = (char) (stateBuffer[17] ^ 0x17);
                stateBuffer[22] = (char) (stateBuffer[9] ^ 4);
                stateBuffer[32] = (char) (stateBuffer[4] ^ 0x17);
                stateBuffer[26] = (char) (stateBuffer[17] ^ 0x17);
                stateBuffer[30] = (char) (stateBuffer[26] ^ 0x13);
                stateBuffer[46] = (char) (stateBuffer[17] ^ 1);
                stateBuffer[3] = (char) (stateBuffer[7] ^ 6);
                stateBuffer[8] = (char) (stateBuffer[10] ^ 0x35);
                stateBuffer[1] = (char) (stateBuffer[32] ^ 0x1b);
                stateBuffer[21] = (char) (stateBuffer[26] ^ 6);
                stateBuffer[29] = (char) (stateBuffer[4] ^ 0xc);
                stateBuffer[25] = (char) (stateBuffer[15] ^ 0x2b);
                stateBuffer[23] = (char) (stateBuffer[21] ^ 0x10);
                stateBuffer[42] = (char) (stateBuffer[4] ^ 0);
                stateBuffer[40] = (char) (stateBuffer[34] ^ 6);
                stateBuffer[24] = (char) (stateBuffer[12] ^ 7);
                stateBuffer[36] = (char) (stateBuffer[34] ^ 0x3d);
                stateBuffer[41] = (char) (stateBuffer[4] ^ 0x13);
                stateBuffer[28] = (char) (stateBuffer[44] ^ 0x45);
                stateBuffer[35] = (char) (stateBuffer[3] ^ 0x1a);
                stateBuffer[2] = (char) (stateBuffer[16] ^ 0x31);
                stateBuffer[14] = (char) (stateBuffer[29] ^ 0x1b);
                stateBuffer[20] = (char) (stateBuffer[35] ^ 0xa);
                stateBuffer[18] = (char) (stateBuffer[6] ^ 0xa);
                stateBuffer[19] = (char) (stateBuffer[10] ^ 6);
                stateBuffer[37] = (char) (stateBuffer[14] ^ 0x17);
                stateBuffer[27] = (char) (stateBuffer[44] ^ 0x43);
                stateBuffer[43] = (char) (stateBuffer[4] ^ 0x5f);
                stateBuffer[13] = (char) (stateBuffer[34] ^ 0x1b);
                // Logs at level 3 with the parsed state as the single format argument; the message
                // chain is rooted at stateBuffer[15].
                dispatcher.log(new String(stateBuffer).intern(), 3, new Object[]{assetPackState});
                char[] intentBuffer = new char[19];
                intentBuffer[7] = (char) (0xffffd46f ^ 0xffffd40e);
                intentBuffer[3] = (char) (intentBuffer[7] ^ 7);
                intentBuffer[13] = (char) (intentBuffer[3] ^ 0xf);
                intentBuffer[18] = (char) (intentBuffer[7] ^ 0x15);
                intentBuffer[1] = (char) (intentBuffer[3] ^ 9);
                intentBuffer[16] = (char) (intentBuffer[13] ^ 0xc);
                intentBuffer[2] = (char) (intentBuffer[1] ^ 1);
                intentBuffer[11] = (char) (intentBuffer[1] ^ 1);
                intentBuffer[9] = (char) (intentBuffer[18] ^ 0x1d);
                intentBuffer[4] = (char) (intentBuffer[11] ^ 7);
                intentBuffer[0] = (char) (intentBuffer[1] ^ 0xc);
                intentBuffer[8] = (char) (intentBuffer[9] ^ 0x1d);
                intentBuffer[15] = (char) (intentBuffer[3] ^ 0x12);
                intentBuffer[10] = (char) (intentBuffer[3] ^ 9);
                intentBuffer[6] = (char) (intentBuffer[13] ^ 4);
                intentBuffer[5] = (char) (intentBuffer[7] ^ 0x13);
                intentBuffer[12] = (char) (intentBuffer[18] ^ 0x2b);
                intentBuffer[17] = (char) (intentBuffer[5] ^ 0x1c);
                intentBuffer[14] = (char) (intentBuffer[13] ^ 7);
                // Reads an optional PendingIntent from the state bundle under a locally built key;
                // a null result only skips the next block.
                PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable(new String(intentBuffer).intern());
                if (pendingIntent != null) {
                    downloadHandler.getClass();
                }
                // The background task gets the bundle and the parsed state, and the I/O task gets
                // only the bundle. They run on separate executors, so queuing them in this order
                // does not fix the order in which they run.
                backgroundExecutorProvider.get().execute(new CallbackRunnable(this, bundle, assetPackState));
                ioExecutorProvider.get().execute(new ResponseTask(this, bundle));
                // Returns here so the success path never reaches the level 6 messages below.
                return;
            }
            // Reached when the state bundle exists but its pack-name list is null or does not have
            // exactly one entry.
            TaggedLogger logger = dispatcher;
            char[] buffer2 = new char[39];
            buffer2[29] = (char) (0x34b8 ^ 0x34da);
            buffer2[34] = (char) (buffer2[29] ^ 1);
            buffer2[16] = (char) (buffer2[29] ^ 7);
            buffer2[10] = (char) (buffer2[16] ^ 0xb);
            buffer2[2] = (char) (buffer2[29] ^ 0x10);
            buffer2[14] = (char) (buffer2[16] ^ 0x45);
            buffer2[6] = (char) (buffer2[29] ^ 0x16);
            buffer2[15] = (char) (buffer2[34] ^ 0x11);
            buffer2[4] = (char) (buffer2[16] ^ 0x10);
            buffer2[23] = (char) (buffer2[34] ^ 0x43);
            buffer2[0] = (char) (buffer2[23] ^ 0x63);
            buffer2[26] = (char) (buffer2[34] ^ 0xc);
            buffer2[1] = (char) (buffer2[10] ^ 1);
            buffer2[27] = (char) (buffer2[16] ^ 8);
            buffer2[33] = (char) (buffer2[14] ^ 0x44);
            buffer2[18] = (char) (buffer2[0] ^ 0x26);
            buffer2[21] = (char) (buffer2[14] ^ 0x45);
            buffer2[17] = (char) (buffer2[6] ^ 0x17);
            buffer2[13] = (char) (buffer2[14] ^ 0x45);
            buffer2[32] = (char) (buffer2[2] ^ 0x13);
            buffer2[19] = (char) (buffer2[32] ^ 8);
            buffer2[9] = (char) (buffer2[32] ^ 0x14);
            buffer2[20] = (char) (buffer2[26] ^ 0x19);
            buffer2[22] = (char) (buffer2[0] ^ 0x27);
            buffer2[3] = (char) (buffer2[21] ^ 0x17);
            buffer2[11] = (char) (buffer2[22] ^ 0);
            buffer2[36] = (char) (buffer2[1] ^ 0x1c);
            buffer2[37] = (char) (buffer2[16] ^ 0x11);
            buffer2[25] = (char) (buffer2[22] ^ 0x16);
            buffer2[7] = (char) (buffer2[3] ^ 0x52);
            buffer2[28] = (char) (buffer2[34] ^ 0x43);
            buffer2[8] = (char) (buffer2[2] ^ 0x10);
            buffer2[24] = (char) (buffer2[21] ^ 3);
            buffer2[5] = (char) (buffer2[0] ^ 0x33);
            buffer2[35] = (char) (buffer2[3] ^ 0x13);
            buffer2[38] = (char) (buffer2[3] ^ 0x5c);
            buffer2[30] = (char) (buffer2[34] ^ 0x11);
            buffer2[12] = (char) (buffer2[14] ^ 0x4c);
            buffer2[31] = (char) (buffer2[22] ^ 0xb);
            // Logged at level 6 with an empty argument array; the intent is otherwise ignored.
            logger.log(new String(buffer2).intern(), 6, new Object[0]);
            return;
        }
        // Reached only when the intent carries no state bundle under the expected key.
        TaggedLogger logger = dispatcher;
        char[] buffer3 = new char[37];
        buffer3[11] = (char) (0xfffffcde ^ 0xfffffcbb);
        buffer3[32] = (char) (buffer3[11] ^ 6);
        buffer3[24] = (char) (buffer3[11] ^ 0xa);
        buffer3[27] = (char) (buffer3[24] ^ 0xd);
        buffer3[5] = (char) (buffer3[24] ^ 0x4f);
        buffer3[35] = (char) (buffer3[11] ^ 0x11);
        buffer3[36] = (char) (buffer3[35] ^ 0x5a);
        buffer3[3] = (char) (buffer3[27] ^ 0x16);
        buffer3[34] = (char) (buffer3[35] ^ 7);
        buffer3[19] = (char) (buffer3[27] ^ 7);
        buffer3[28] = (char) (buffer3[27] ^ 0x10);
        buffer3[6] = (char) (buffer3[19] ^ 7);
        buffer3[30] = (char) (buffer3[28] ^ 0x13);
        buffer3[22] = (char) (buffer3[32] ^ 5);
        buffer3[17] = (char) (buffer3[36] ^ 0x47);
        buffer3[13] = (char) (buffer3[6] ^ 0x10);
        buffer3[29] = (char) (buffer3[11] ^ 0xa);
        buffer3[31] = (char) (buffer3[19] ^ 1);
        buffer3[15] = (char) (buffer3[17] ^ 0xa);
        buffer3[9] = (char) (buffer3[31] ^ 0);
        buffer3[10] = (char) (buffer3[11] ^ 9);
        buffer3[4] = (char) (buffer3[19] ^ 0x1c);
        buffer3[7] = (char) (buffer3[24] ^ 0x1a);
        buffer3[8] = (char) (buffer3[9] ^ 0xa);
        buffer3[1] = (char) (buffer3[36] ^ 0x43);
        buffer3[33] = (char) (buffer3[19] ^ 4);
        buffer3[20] = (char) (buffer3[32] ^ 7);
        buffer3[12] = (char) (buffer3[6] ^ 0x42);
        buffer3[23] = (char) (buffer3[31] ^ 0x16);
        buffer3[14] = (char) (buffer3[15] ^ 6);
        buffer3[2] = (char) (buffer3[7] ^ 5);
        buffer3[25] = (char) (buffer3[19] ^ 8);
        buffer3[16] = (char) (buffer3[8] ^ 0xb);
        buffer3[0] = (char) (buffer3[24] ^ 0x2a);
        buffer3[18] = (char) (buffer3[14] ^ 0x13);
        buffer3[21] = (char) (buffer3[7] ^ 0x55);
        buffer3[26] = (char) (buffer3[25] ^ 0x4d);
        logger.log(new String(buffer3).intern(), 6, new Object[0]);
    }

    /**
     * Brings registration in line with the need for it. The first branch registers when something
     * listens and no receiver exists; the second unregisters when nothing listens and one exists.
     * The two conditions cannot both hold, and repeated calls change nothing once the state
     * matches.
     */
    public final void updateReceiverRegistration() {
        // Checking stateReceiver == null keeps a second call from registering a duplicate
        // receiver.
        if ((this.listening || !this.activeListeners.isEmpty()) && this.stateReceiver == null) {
            IntentReceiver receiver = new IntentReceiver(this);
            this.stateReceiver = receiver;
            // The receiver is registered on the stored context with the filter built in the
            // constructor.
            this.context.registerReceiver(receiver, this.stateFilter);
        }

        // For example, with listening false and an empty set while a receiver exists, the receiver
        // is unregistered and the field is cleared.
        if (!this.listening && this.activeListeners.isEmpty()) {
            IntentReceiver receiver = this.stateReceiver;
            if (receiver != null) {
                this.context.unregisterReceiver(receiver);
                // Clearing the field lets a later call register a fresh receiver when listening
                // resumes.
                this.stateReceiver = null;
            }
        }
    }

    /**
     * The state of one pack read from a state bundle of the asset service; its keys carry the pack
     * name after a colon. The transfer progress per pack is kept in the registry so it never goes
     * back while a download is running.
     */
    public static AssetPackStateImpl packStateOf(Bundle bundle, String packName, Registry3 registry) {
        // Keys that are missing read as 0 through getInt and getLong, so an unknown pack yields
        // status 0 and zero byte counts rather than an error.
        int status = bundle.getInt("status:" + packName);
        int errorCode = bundle.getInt("error_code:" + packName);
        long bytesDownloaded = bundle.getLong("bytes_downloaded:" + packName);
        long totalBytes = bundle.getLong("total_bytes_to_download:" + packName);
        int updateAvailability = bundle.getInt("update_availability:" + packName);
        // Guards against division by zero: a total of 0 or less gives a fraction of 0.0. For
        // example, 250 of 1000 bytes gives 0.25.
        double fraction = totalBytes > 0 ? (double) bytesDownloaded / (double) totalBytes : 0.0;
        // Holds the map's monitor across the read and the write, so two updates for the same pack
        // cannot interleave between them.
        synchronized (registry.entries) {
            Object stored = registry.entries.get(packName);
            // Keeps the stored fraction only for status 2 and only when it is larger. A stored 0.6
            // with a new 0.4 reports 0.6, while a new 0.7 replaces it.
            if (status == 2 && stored instanceof Double && (Double) stored > fraction) {
                fraction = (Double) stored;
            }
            // A finished, failed or cancelled pack starts from zero on its next download.
            if (status == 2 || status == 3) {
                // Statuses 2 and 3 record the fraction in use; every other status removes the
                // entry, so the next status 2 update has no earlier value to hold it up.
                registry.entries.put(packName, fraction);
            } else {
                registry.entries.remove(packName);
            }
        }
        // Math.min caps the fraction at 1.0 when downloaded bytes exceed the total, and the result
        // is a percentage. For example, 0.256 gives 26, and 1200 of 1000 bytes gives 100.
        int transferProgress = (int) Math.round(Math.min(1.0, fraction) * 100.0);
        // The raw byte counts are passed as read, while the percentage reflects the stored floor;
        // the two can disagree for status 2.
        return new AssetPackStateImpl(packName, status, errorCode, bytesDownloaded, totalBytes, transferProgress, updateAvailability);
    }
}
