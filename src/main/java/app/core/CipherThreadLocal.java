/*
 * Gives each thread its own Cipher, created lazily on that thread's first get() by asking the
 * shared cipher engine factory for a transformation name built at runtime. Checked security
 * failures from engine creation surface as an unchecked IllegalStateException.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal<Cipher> {
    @Override
    public final Cipher initialValue() {
        try {
            // Each slot is computed from a slot set on an earlier line, starting from buf[2], so
            // reordering these assignments would read chars that are still zero.
            char[] buf = new char[17];
            buf[ 2] = (char) (0x726e ^ 0x723d);
            buf[13] = (char) (buf[ 2] ^ 0x37);
            buf[ 9] = (char) (buf[ 2] ^ 0x3c);
            buf[ 0] = (char) (buf[ 9] ^ 0x2e);
            buf[15] = (char) (buf[13] ^ 0x0a);
            buf[16] = (char) (buf[ 2] ^ 0x34);
            buf[11] = (char) (buf[ 2] ^ 0x32);
            buf[ 5] = (char) (buf[ 0] ^ 0x02);
            buf[ 7] = (char) (buf[ 5] ^ 0x6c);
            buf[ 1] = (char) (buf[ 5] ^ 0x06);
            buf[12] = (char) (buf[11] ^ 0x05);
            buf[ 4] = (char) (buf[13] ^ 0x23);
            buf[ 3] = (char) (buf[ 5] ^ 0x6c);
            buf[14] = (char) (buf[12] ^ 0x0d);
            buf[ 8] = (char) (buf[ 7] ^ 0x61);
            buf[ 6] = (char) (buf[ 0] ^ 0x0c);
            buf[10] = (char) (buf[ 1] ^ 0x15);
            // Interning hands the factory the canonical String instance for this content on every
            // call.
            String algTransform = new String(buf).intern();
            ProviderEngineFactory<ProviderFactory6.CipherFactory, Cipher> factory = ProviderEngineFactory.CIPHER_FACTORY;
            return factory.createEngine(algTransform);
        } catch (GeneralSecurityException e) {
            // Wrapping is needed because ThreadLocal.initialValue declares no checked exceptions;
            // the failure reaches whichever caller invoked get().
            throw new IllegalStateException(e);
        }
    }
}
