package app.core;

/**
 * Where an installed pack lives (PackStorage.findPack): its storage method, the pack directory
 * and the canonical path of its assets directory.
 */
public final class PackLocation {
    /** Storage method of a pack extracted to files on disk. */
    public static final int STORAGE_FILES = 0;

    public final int storageMethod;
    public final String path;
    public final String assetsPath;

    public PackLocation(int storageMethod, String path, String assetsPath) {
        this.storageMethod = storageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    public final int getStorageMethod() {
        return this.storageMethod;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PackLocation)) {
            return false;
        }
        PackLocation that = (PackLocation) other;
        return this.storageMethod == that.storageMethod
                && java.util.Objects.equals(this.path, that.path)
                && java.util.Objects.equals(this.assetsPath, that.assetsPath);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.storageMethod, this.path, this.assetsPath);
    }
}
