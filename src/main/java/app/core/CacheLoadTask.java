/*
 * Runs one of two jobs chosen by kind: kind 0 clears an ApiConnectionManager2's connection state,
 * and any other kind rebuilds pack version data for an AssetPackSyncer. The second path scans the
 * syncer's PackStorage for pack directories and keeps those that findPack can open. For each kept
 * name, it applies PackStorage.latestVersion to the pack directory and then to the subdirectory
 * named by that version. The resulting name-keyed map goes to the page store from storeProvider.
 * An OrphanPackCleaner dispatcher and then a CompletionNotifier are attached to the returned
 * PendingTask, each with an executor taken from executorProvider.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One Runnable for two jobs. Kind 0 clears connection state on an ApiConnectionManager2. Any other
 * kind treats target as an AssetPackSyncer. A target that does not fit its kind fails with
 * ClassCastException.
 */
public final class CacheLoadTask implements Runnable {
    /**
     * Selects the branch in run: 0 means the connection reset, and every other value means the
     * pack sync.
     */
    public final int kind;
    public final Object target;

    public CacheLoadTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ApiConnectionManager2) obj).clearConnectionState();
                return;
            default: {
                AssetPackSyncer syncManager = (AssetPackSyncer) obj;
                // The page store is fetched from storeProvider at run time; this task holds only
                // the syncer.
                PageStore2 pageStore = syncManager.storeProvider.get();
                PackStorage diskCache = syncManager.database;
                // getClass() here serves only to throw NullPointerException if the syncer's
                // database is null, before any scanning starts.
                diskCache.getClass();
                // first maps each pack name to its resolved version lookup and is what the page
                // store receives; second collects the openable packs found on disk, keyed by
                // directory name.
                HashMap first = new HashMap<>();
                HashMap second = new HashMap<>();
                try {
                    // Only directories for which findPack returns non-null are recorded, so packs
                    // it cannot find are left out of the later version lookup.
                    for (File file : (ArrayList<File>) diskCache.listPackDirectories()) {
                        PackLocation openEntry = diskCache.findPack(file.getName());
                        if (openEntry != null) {
                            second.put(file.getName(), openEntry);
                        }
                    }
                } catch (IOException e) {
                    // An IOException ends the scan but not the task. It is logged at level 6 with
                    // the exception as argument, and whatever was collected before the failure is
                    // still processed below.
                    Object[] args = {e};
                    char[] chars = new char[62];
                    chars[49] = (char) (0xffffd974 ^ 0xffffd918);
                    chars[43] = (char) (chars[49] ^ 5);
                    chars[14] = (char) (chars[49] ^ 9);
                    chars[36] = (char) (chars[14] ^ 4);
                    chars[40] = (char) (chars[49] ^ 2);
                    chars[11] = (char) (chars[49] ^ 0x1e);
                    chars[35] = (char) (chars[11] ^ 0x11);
                    chars[8] = (char) (chars[36] ^ 0x15);
                    chars[13] = (char) (chars[8] ^ 0x17);
                    chars[3] = (char) (chars[43] ^ 5);
                    chars[6] = (char) (chars[43] ^ 7);
                    chars[38] = (char) (chars[43] ^ 7);
                    chars[29] = (char) (chars[8] ^ 0x1c);
                    chars[45] = (char) (chars[35] ^ 0x10);
                    chars[28] = (char) (chars[14] ^ 0x12);
                    chars[25] = (char) (chars[38] ^ 0x1c);
                    chars[47] = (char) (chars[28] ^ 0x16);
                    chars[20] = (char) (chars[47] ^ 0x13);
                    chars[7] = (char) (chars[13] ^ 0xc);
                    chars[42] = (char) (chars[14] ^ 0x45);
                    chars[21] = (char) (chars[7] ^ 0xa);
                    chars[59] = (char) (chars[6] ^ 0x4e);
                    chars[23] = (char) (chars[3] ^ 0x18);
                    chars[48] = (char) (chars[14] ^ 9);
                    chars[37] = (char) (chars[6] ^ 0);
                    chars[22] = (char) (chars[6] ^ 0xd);
                    chars[17] = (char) (chars[11] ^ 0x52);
                    chars[31] = (char) (chars[35] ^ 0xf);
                    chars[61] = (char) (chars[17] ^ 0x53);
                    chars[41] = (char) (chars[17] ^ 0x47);
                    chars[50] = (char) (chars[6] ^ 0xb);
                    chars[15] = (char) (chars[11] ^ 1);
                    chars[1] = (char) (chars[40] ^ 1);
                    chars[52] = (char) (chars[15] ^ 0x53);
                    chars[27] = (char) (chars[36] ^ 0x41);
                    chars[26] = (char) (chars[31] ^ 0x15);
                    chars[2] = (char) (chars[1] ^ 0x1a);
                    chars[0] = (char) (chars[29] ^ 0x2b);
                    chars[19] = (char) (chars[2] ^ 0x1c);
                    chars[58] = (char) (chars[26] ^ 0x43);
                    chars[18] = (char) (chars[40] ^ 0xa);
                    chars[55] = (char) (chars[42] ^ 0x43);
                    chars[46] = (char) (chars[42] ^ 0x54);
                    chars[12] = (char) (chars[15] ^ 0x1c);
                    chars[9] = (char) (chars[1] ^ 0x4f);
                    chars[34] = (char) (chars[49] ^ 0x1f);
                    chars[32] = (char) (chars[18] ^ 1);
                    chars[53] = (char) (chars[35] ^ 0x13);
                    chars[10] = (char) (chars[14] ^ 0x15);
                    chars[4] = (char) (chars[38] ^ 0xa);
                    chars[44] = (char) (chars[19] ^ 7);
                    chars[56] = (char) (chars[2] ^ 0x1e);
                    chars[51] = (char) (chars[2] ^ 0x11);
                    chars[60] = (char) (chars[10] ^ 0x55);
                    chars[5] = (char) (chars[29] ^ 0x48);
                    chars[33] = (char) (chars[8] ^ 0x54);
                    chars[54] = (char) (chars[44] ^ 0xf);
                    chars[57] = (char) (chars[52] ^ 0x53);
                    chars[24] = (char) (chars[42] ^ 0x4f);
                    chars[30] = (char) (chars[27] ^ 0x49);
                    chars[16] = (char) (chars[18] ^ 0x17);
                    chars[39] = (char) (chars[48] ^ 5);
                    PackStorage.logger.log(new String(chars).intern(), 6, args);
                }
                for (String name : (Set<String>) second.keySet()) {
                    // The pack's latest version is narrowed to int and used as a subdirectory
                    // name. For example, pack alpha at version 3 is then looked up under
                    // root/alpha/3, and that result is what first stores for alpha.
                    int version = (int) PackStorage.latestVersion(new File(diskCache.rootDirectory(), name));
                    first.put(name, PackStorage.latestVersion(new File(new File(diskCache.rootDirectory(), name), String.valueOf(version))));
                }
                PendingTask createPage = pageStore.createPage(first);
                Executor executor = syncManager.executorProvider.get();
                // The cleaner wraps the same PackStorage that was just scanned.
                OrphanPackCleaner viewWrapper = new OrphanPackCleaner(diskCache);
                // Throws NullPointerException if createPage returned null, before any listener is
                // attached.
                createPage.getClass();
                Dispatcher4 dispatcher = new Dispatcher4<>(executor, viewWrapper);
                // Each listener is flushed right after it is added. The OrphanPackCleaner dispatcher is
                // registered before the CompletionNotifier, and each uses its own executor from
                // the provider.
                createPage.callbacks.enqueue(dispatcher);
                createPage.notifyCompleted();
                Executor executor2 = syncManager.executorProvider.get();
                // The notifier pairs the second executor with the shared KeyInfoCodec.converterA.
                KeyInfoCodec converterA = KeyInfoCodec.converterA;
                CompletionNotifier notifier = new CompletionNotifier<>(executor2, converterA);
                createPage.callbacks.enqueue(notifier);
                createPage.notifyCompleted();
                return;
            }
        }
    }
}
