/*
 * Chooses, once at class load, the JobFactory that serves as the shared logger. The static
 * initializer builds a system property name, reads that property and parses it as a boolean,
 * treating a missing property or a SecurityException as false. Only when the flag is true does it
 * consult AppState.dispatcher, calling resolveOwner on it and using it if it is a JobFactory;
 * every other case uses DefaultJobFactory.INSTANCE.
 */
package app.core;

public final class LoggerHolder {
    public static final JobFactory logger;

    static {
        boolean hasLog;
        // The sum is a seed; buildKey XORs it into the first computed character and derives the
        // rest from that.
        char[] chars = buildKey(1265334007 + 529972369 - 26);
        String key = new String(chars).intern();
        int cpus = CpuInfo.processorCount;
        String prop = null;
        try {
            prop = System.getProperty(key);
        } catch (SecurityException ignored) {
        }
        if (prop != null) {
            // parseBoolean yields true only for the text true in any letter case; anything else
            // gives false.
            hasLog = Boolean.parseBoolean(prop);
        } else {
            hasLog = false;
        }
        JobFactory logger1;
        if (hasLog) {
            AbstractNamedObject state = AppState.dispatcher;
            // resolveOwner runs before the type check, so it is called even when the dispatcher is
            // not a JobFactory.
            state.resolveOwner();
            if (state instanceof JobFactory) {
                logger1 = (JobFactory) state;
            } else {
                logger1 = DefaultJobFactory.INSTANCE;
            }
        } else {
            logger1 = DefaultJobFactory.INSTANCE;
        }
        logger = logger1;
    }

    /**
     * Returns 29 characters; each slot depends on one computed before it, so reordering the
     * assignments changes the key.
     */
    private static char[] buildKey(int a) {
        char[] chars = new char[29];
        // The char cast keeps only the low 16 bits of the XOR with the seed.
        chars[16] = (char) (0x330b ^ a);
        chars[25] = (char) (chars[16] ^ 0);
        chars[26] = (char) (chars[16] ^ 9);
        chars[27] = (char) (chars[26] ^ 0xd);
        chars[18] = (char) (chars[27] ^ 0x4f);
        chars[0] = (char) (chars[25] ^ 0xe);
        chars[10] = (char) (chars[16] ^ 0x17);
        chars[23] = (char) (chars[27] ^ 0x4f);
        chars[1] = (char) (chars[10] ^ 0x1d);
        chars[19] = (char) (chars[18] ^ 0x43);
        chars[14] = (char) (chars[0] ^ 2);
        chars[15] = (char) (chars[10] ^ 0x1c);
        chars[17] = (char) (chars[10] ^ 1);
        chars[11] = (char) (chars[27] ^ 0xe);
        chars[28] = (char) (chars[19] ^ 0x14);
        chars[24] = (char) (chars[26] ^ 8);
        chars[8] = (char) (chars[23] ^ 0x4d);
        chars[6] = (char) (chars[1] ^ 0x17);
        chars[4] = (char) (chars[18] ^ 0x47);
        chars[21] = (char) (chars[17] ^ 0x1a);
        chars[20] = (char) (chars[23] ^ 0x4f);
        chars[5] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[18] ^ 0x42);
        chars[12] = (char) (chars[21] ^ 0x1c);
        chars[22] = (char) (chars[11] ^ 1);
        chars[2] = (char) (chars[16] ^ 0x11);
        chars[9] = (char) (chars[4] ^ 6);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[13] = (char) (chars[27] ^ 0x15);
        return chars;
    }
}
