package app.core;

import java.security.SecureRandom;

/**
 * Random bytes for keys and nonces, from a SecureRandom kept per thread.
 */
public final class SecureRandoms {
    private static final ThreadLocal<SecureRandom> RANDOM = ThreadLocal.withInitial(() -> {
        SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
    });

    private SecureRandoms() {
    }

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        RANDOM.get().nextBytes(bytes);
        return bytes;
    }
}
