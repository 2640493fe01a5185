/*
 * Holds a keyset builder under this object's monitor and uses it to produce handles, check key IDs
 * and make new keys. getKeysetHandle builds a snapshot and refuses an empty keyset. addNewKey
 * creates key material from a template, draws a random ID unused according to hasKeyId, and
 * returns the built key without adding it to the builder.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Iterator;

import javax.annotation.concurrent.GuardedBy;

public final class KeysetManager {
    @GuardedBy("this")
    public final Keyset.Builder builder;

    public KeysetManager(Keyset.Builder builder) {
        this.builder = builder;
    }

    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        Keyset keyset = this.builder.build();
        // Zero keys cannot form a handle, so GeneralSecurityException is thrown instead.
        if (keyset.getKeyCount() <= 0) {
            char[] chars = new char[12];
            chars[9] = (char)(18331 ^ 18408);
            chars[1] = (char)(chars[9] ^ 30);
            chars[2] = (char)(chars[1] ^ 29);
            chars[3] = (char)(chars[1] ^ 25);
            chars[8] = (char)(chars[9] ^ 10);
            chars[4] = (char)(chars[3] ^ 13);
            chars[6] = (char)(chars[2] ^ 27);
            chars[10] = (char)(chars[6] ^ 14);
            chars[0] = (char)(chars[4] ^ 28);
            chars[7] = (char)(chars[10] ^ 0);
            chars[5] = (char)(chars[9] ^ 83);
            chars[11] = (char)(chars[3] ^ 0);
            String message = new String(chars).intern();
            throw new GeneralSecurityException(message);
        } else {
            return new KeysetHandle(keyset);
        }
    }

    public final synchronized boolean hasKeyId(int keyId) {
        // Reads keys from the builder's current instance rather than a built keyset; a linear scan
        // that returns false for an empty list.
        Iterator iterator = Collections.unmodifiableList(((Keyset) this.builder.instance).getKeyList()).iterator();

        Keyset.Key key;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            key = (Keyset.Key)iterator.next();
        } while(key.getKeyId() != keyId);

        return true;
    }

    public final Keyset.Key addNewKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized(this) {
            KeyData keyData = Registry.newKeyData(keyTemplate);

            int newKeyId;
            // The nested lock on the same monitor is reentrant, and hasKeyId is synchronized too,
            // so drawing and checking the ID both run under the one lock.
            synchronized(this) {
                do {
                    newKeyId = 0;
                    SecureRandom randomGenerator = new SecureRandom();
                    byte[] buf = new byte[4];

                    while(newKeyId == 0) {
                        randomGenerator.nextBytes(buf);
                        // Masking the first byte with 127 clears the sign bit, giving a positive
                        // 31-bit ID, and zero is redrawn. Example: bytes FF 00 00 01 give
                        // 0x7F000001, which is 2130706433.
                        newKeyId = (buf[0] & 127) << 24 | (buf[1] & 255) << 16 | (buf[2] & 255) << 8 | buf[3] & 255;
                    }
                } while(this.hasKeyId(newKeyId));
            }

            OutputPrefixType prefixType = keyTemplate.getOutputPrefixType();
            // A template without a prefix type defaults to TINK.
            if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                prefixType = OutputPrefixType.TINK;
            }

            GeneratedMessageLite.Builder keyBuilder = Keyset.Key.newBuilder();
            // copyOnWrite runs before each static call so the builder holds its own mutable
            // instance before it is modified.
            keyBuilder.copyOnWrite();
            Keyset.Key.u((Keyset.Key) keyBuilder.instance, keyData);
            keyBuilder.copyOnWrite();
            Keyset.Key.x((Keyset.Key) keyBuilder.instance, newKeyId);
            keyBuilder.copyOnWrite();
            Keyset.Key.w((Keyset.Key) keyBuilder.instance);
            keyBuilder.copyOnWrite();
            Keyset.Key.v((Keyset.Key) keyBuilder.instance, prefixType);
            return (Keyset.Key) keyBuilder.build();
        }
    }

}
