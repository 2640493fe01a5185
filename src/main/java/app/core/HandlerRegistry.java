/*
 * Exposes a static two-element array: AppSecrets.primaryStore first, then secondaryStore.
 */
package app.core;

public final class HandlerRegistry {
    public static final ByteHashKey[] handlers = new ByteHashKey[]{AppSecrets.primaryStore,
            AppSecrets.secondaryStore};
}
