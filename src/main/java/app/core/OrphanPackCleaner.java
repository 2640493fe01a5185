package app.core;

import java.io.File;
import java.util.List;

/**
 * Receives the names of the packs the service knows after a sync and deletes every other pack
 * directory whose latest version is not the app's current version.
 */
public final class OrphanPackCleaner implements ResultCallback13<List<String>> {
    public final PackStorage storage;

    public OrphanPackCleaner(PackStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onResult(List<String> knownPacks) {
        int appVersion = storage.keySource.getVersionCode();
        for (File pack : storage.listPackDirectories()) {
            if (!knownPacks.contains(pack.getName()) && PackStorage.latestVersion(pack) != appVersion) {
                PackStorage.deleteRecursively(pack);
            }
        }
    }
}
