/*
 * Contract for per-entry storage keyed by an entry id: check a password, read a retry count,
 * availability or a value, and set a flag. Every method may throw. The started field's initializer
 * calls Bootstrap.ensureInitialized when the interface is initialized.
 */
package app.core;

import app.monitor.Bootstrap;

public interface SecureStorage {
    boolean started = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();

        return true;
    }

    boolean verifyPassword(String entryId, String password) throws Exception;

    int getRetryCount(String entryId) throws Exception;

    boolean isAvailable(String entryId) throws Exception;

    String readValue(String entryId) throws Exception;

    boolean setFlag(String entryId, boolean enabled) throws Exception;
}
