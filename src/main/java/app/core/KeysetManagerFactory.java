/*
 * Adapts a KeyManagerBase to KeyManagerDirectory.Container, wrapping the same keyset in a
 * PrimitiveKeyManager either for a requested primitive class or for the keyset's own keyClass.
 * getPrimitive turns an IllegalArgumentException from that wrapping into a checked
 * GeneralSecurityException and keeps the cause; getPrimitiveManager does no such translation. The
 * key class and the set of supported primitive classes are read straight from the keyset.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeysetManagerFactory implements KeyManagerDirectory.Container {

    public final KeyManagerBase keyset;

    public KeysetManagerFactory(KeyManagerBase keyManagerBase) {
        this.keyset = keyManagerBase;
    }

    @Override
    public final PrimitiveKeyManager getPrimitive(Class clazz) throws GeneralSecurityException {
        try {
            // The catch below expects the constructor to reject a class the keyset can't serve
            // with IllegalArgumentException.
            return new PrimitiveKeyManager<>(keyset, clazz);
        } catch (IllegalArgumentException e) {
            // The message is built at run time from chained XORs; each entry depends on one set
            // earlier, so the order must be kept.
            char[] cArr = new char[28];
            cArr[20] = (char) (0x2DF7 ^ 0x2D82);
            cArr[3] = (char) (cArr[20] ^ 0x18);
            cArr[23] = (char) (cArr[3] ^ 0x2);
            cArr[21] = (char) (cArr[20] ^ 0x5);
            cArr[25] = (char) (cArr[21] ^ 0x4);
            cArr[9] = (char) (cArr[23] ^ 0x4F);
            cArr[24] = (char) (cArr[25] ^ 0x6);
            cArr[22] = (char) (cArr[21] ^ 0x0);
            cArr[18] = (char) (cArr[21] ^ 0x50);
            cArr[0] = (char) (cArr[22] ^ 0x20);
            cArr[6] = (char) (cArr[0] ^ 0x39);
            cArr[13] = (char) (cArr[25] ^ 0x11);
            cArr[5] = (char) (cArr[9] ^ 0x54);
            cArr[11] = (char) (cArr[21] ^ 0x9);
            cArr[1] = (char) (cArr[9] ^ 0x52);
            cArr[27] = (char) (cArr[13] ^ 0x1);
            cArr[2] = (char) (cArr[11] ^ 0x10);
            cArr[26] = (char) (cArr[9] ^ 0x45);
            cArr[7] = (char) (cArr[25] ^ 0x2);
            cArr[14] = (char) (cArr[11] ^ 0x59);
            cArr[15] = (char) (cArr[25] ^ 0x1A);
            cArr[8] = (char) (cArr[25] ^ 0x11);
            cArr[12] = (char) (cArr[7] ^ 0x6);
            cArr[17] = (char) (cArr[11] ^ 0xD);
            cArr[4] = (char) (cArr[13] ^ 0xC);
            cArr[10] = (char) (cArr[12] ^ 0x4);
            cArr[19] = (char) (cArr[7] ^ 0x5);
            cArr[16] = (char) (cArr[20] ^ 0x1A);
            String message = new String(cArr).intern();
            // The original exception is passed on as the cause, so its detail is kept.
            throw new GeneralSecurityException(message, e);
        }
    }

    @Override
    public final PrimitiveKeyManager getPrimitiveManager() {
        KeyManagerBase keyManagerBase = this.keyset;

        // Uses the keyset's own keyClass, and an IllegalArgumentException from the constructor
        // propagates unchanged.
        return new PrimitiveKeyManager<>(keyManagerBase, keyManagerBase.keyClass);
    }

    @Override
    public final Class<?> getKeyClass() {
        // Returns the runtime class of the keyset object itself, not its keyClass field.
        return this.keyset.getClass();
    }

    @Override
    public final Set<Class<?>> getPrimitiveClasses() {
        // The supported primitive classes are the keys of the keyset's primitivesByClass map.
        return this.keyset.primitivesByClass.keySet();
    }
}
