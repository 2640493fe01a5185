package app.core;

/**
 * Resolves asset-pack files: the download sessions (CacheIndex), the on-disk pack storage
 * (PackStorage) and the opener for file descriptors served by the store service.
 */
public final class CacheResolver {
    public final CacheIndex index;
    public final PackStorage storage;
    public final FileDescriptorOpener opener;

    public CacheResolver(CacheIndex index, PackStorage storage, FileDescriptorOpener opener) {
        this.index = index;
        this.storage = storage;
        this.opener = opener;
    }
}
