/*
 * Resolves a PriceInfo for a message class by getting the class's default GeneratedMessage
 * instance and calling its dynamicMethod with BUILD_MESSAGE_INFO. All calls go through one shared
 * instance created in the static initializer. Failures surface as exceptions: a RuntimeException
 * wrapping the cause when building fails, or an IllegalArgumentException for a class outside the
 * hierarchy.
 */
package app.core;

/**
 * Stateless registry that gives adapters only for subclasses of GeneratedMessage. hasAdapter and findAdapter
 * use the same test, so a class accepted by hasAdapter never reaches the IllegalArgumentException
 * below.
 */
public final class ReflectiveModelFactory implements ClassRegistry {
    /**
     * Assigned once when the class initializes; being final, it cannot be replaced afterward.
     */
    public static final ReflectiveModelFactory instance;

    @Override
    public final PriceInfo findAdapter(Class<?> cls) {
        // Only classes assignable to GeneratedMessage are handled. Every other class falls through to the
        // IllegalArgumentException, whose message ends with the class name.
        if (GeneratedMessage.class.isAssignableFrom(cls)) {
            try {
                // asSubclass cannot fail here because the isAssignableFrom test just passed. The
                // cast of dynamicMethod's result to PriceInfo can fail, and its ClassCastException
                // lands in the catch below; a null result passes the cast and is returned as is.
                return (PriceInfo) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(GeneratedMessage.Operation.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                // The message prefix is assembled from a char array by chained XOR, each entry
                // derived from one assigned before it, and the class name is appended after it.
                char[] cArr = new char[31];
                cArr[25] = (char) (0x7e7 ^ 0x788);
                cArr[14] = (char) (cArr[25] ^ 2);
                cArr[24] = (char) (cArr[25] ^ 9);
                cArr[17] = (char) (cArr[24] ^ 0x15);
                cArr[22] = (char) (cArr[25] ^ 6);
                cArr[28] = (char) (cArr[22] ^ 6);
                cArr[4] = (char) (cArr[14] ^ 1);
                cArr[29] = (char) (cArr[17] ^ 1);
                cArr[0] = (char) (cArr[14] ^ 0x38);
                cArr[23] = (char) (cArr[22] ^ 7);
                cArr[2] = (char) (cArr[23] ^ 0xf);
                cArr[9] = (char) (cArr[28] ^ 0x4f);
                cArr[30] = (char) (cArr[25] ^ 0x4f);
                cArr[8] = (char) (cArr[14] ^ 2);
                cArr[12] = (char) (cArr[14] ^ 0x19);
                cArr[5] = (char) (cArr[25] ^ 0xa);
                cArr[11] = (char) (cArr[17] ^ 0x16);
                cArr[13] = (char) (cArr[8] ^ 0x4f);
                cArr[15] = (char) (cArr[2] ^ 4);
                cArr[26] = (char) (cArr[24] ^ 0x46);
                cArr[16] = (char) (cArr[4] ^ 0x1f);
                cArr[10] = (char) (cArr[5] ^ 2);
                cArr[27] = (char) (cArr[28] ^ 9);
                cArr[19] = (char) (cArr[8] ^ 8);
                cArr[18] = (char) (cArr[8] ^ 0xe);
                cArr[21] = (char) (cArr[8] ^ 0x4f);
                cArr[20] = (char) (cArr[12] ^ 0x11);
                cArr[7] = (char) (cArr[24] ^ 0x12);
                cArr[6] = (char) (cArr[9] ^ 0);
                cArr[3] = (char) (cArr[10] ^ 5);
                cArr[1] = (char) (cArr[6] ^ 0x4e);
                throw new RuntimeException(new String(cArr).intern() + cls.getName(), e);
            }
        }
        // The message prefix is assembled the same way as the one above before the class name is
        // appended.
        char[] cArr2 = new char[26];
        cArr2[2] = (char) (0x6d56 ^ 0x6d25);
        cArr2[22] = (char) (cArr2[2] ^ 3);
        cArr2[3] = (char) (cArr2[22] ^ 5);
        cArr2[21] = (char) (cArr2[2] ^ 0xa);
        cArr2[7] = (char) (cArr2[22] ^ 2);
        cArr2[0] = (char) (cArr2[2] ^ 0x26);
        cArr2[14] = (char) (cArr2[22] ^ 3);
        cArr2[18] = (char) (cArr2[3] ^ 0x10);
        cArr2[4] = (char) (cArr2[21] ^ 9);
        cArr2[24] = (char) (cArr2[21] ^ 0x43);
        cArr2[12] = (char) (cArr2[7] ^ 0x1f);
        cArr2[13] = (char) (cArr2[22] ^ 0x15);
        cArr2[6] = (char) (cArr2[0] ^ 0x3a);
        cArr2[9] = (char) (cArr2[3] ^ 0x10);
        cArr2[8] = (char) (cArr2[18] ^ 0x11);
        cArr2[11] = (char) (cArr2[8] ^ 0x54);
        cArr2[25] = (char) (cArr2[2] ^ 0x53);
        cArr2[16] = (char) (cArr2[6] ^ 0xe);
        cArr2[1] = (char) (cArr2[25] ^ 0x4e);
        cArr2[10] = (char) (cArr2[22] ^ 0x14);
        cArr2[19] = (char) (cArr2[7] ^ 0x52);
        cArr2[17] = (char) (cArr2[25] ^ 0x47);
        cArr2[15] = (char) (cArr2[18] ^ 0x16);
        cArr2[20] = (char) (cArr2[0] ^ 0x21);
        cArr2[23] = (char) (cArr2[11] ^ 0x45);
        cArr2[5] = (char) (cArr2[4] ^ 0);
        throw new IllegalArgumentException(new String(cArr2).intern() + cls.getName());
    }

    @Override
    public final boolean hasAdapter(Class<?> cls) {
        // Class.isAssignableFrom throws NullPointerException for a null argument, so a null cls
        // fails here and in findAdapter rather than yielding false.
        return GeneratedMessage.class.isAssignableFrom(cls);
    }

    static {
        // Runs once during class initialization, so instance is set before any caller can read it.
        ReflectiveModelFactory reflectiveModelFactory = new ReflectiveModelFactory();
        instance = reflectiveModelFactory;
    }
}
