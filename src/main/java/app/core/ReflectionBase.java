/*
 * Attaches a suppressed throwable after null-checking both arguments. The native
 * Throwable.addSuppressed is used when ApiLevel's reflectively read level is unknown or at least
 * 19, and the PlatformSupport version otherwise. ApiLevel's static initializer runs once, on first
 * use. It loads a class named by classNameChars, reads a static field, and turns any failure into
 * null.
 */
package app.core;

public class ReflectionBase extends PlatformSupport {

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {
        // Builds the parameter label used in the null check's failure; all five slots follow from
        // one constant XOR, with no seed.
        char[] exceptionLabel = new char[5];
        exceptionLabel[3] = (char) (0xffffef96 ^ 0xffffefe5);
        exceptionLabel[4] = (char) (exceptionLabel[3] ^ 0x16);
        exceptionLabel[1] = (char) (exceptionLabel[4] ^ 4);
        exceptionLabel[2] = (char) (exceptionLabel[3] ^ 6);
        exceptionLabel[0] = (char) (exceptionLabel[1] ^ 2);
        Checks.requireNonNullParam(exception, new String(exceptionLabel).intern());
        char[] suppressedLabel = new char[9];
        suppressedLabel[5] = (char) (0xfffff4dc ^ 0xfffff4a8);
        suppressedLabel[0] = (char) (suppressedLabel[5] ^ 0x11);
        suppressedLabel[7] = (char) (suppressedLabel[0] ^ 0xa);
        suppressedLabel[2] = (char) (suppressedLabel[5] ^ 0x17);
        suppressedLabel[8] = (char) (suppressedLabel[5] ^ 0x1a);
        suppressedLabel[1] = (char) (suppressedLabel[7] ^ 0x17);
        suppressedLabel[3] = (char) (suppressedLabel[5] ^ 0x11);
        suppressedLabel[4] = (char) (suppressedLabel[7] ^ 0x1f);
        suppressedLabel[6] = (char) (suppressedLabel[5] ^ 0x1d);
        Checks.requireNonNullParam(suppressed, new String(suppressedLabel).intern());
        // Native suppression when the level is unknown or at least 19
        Integer apiLevel = ReflectionBase.ApiLevel.apiLevel;
        // Treating null like a new level means a failed lookup defaults to the native call.
        if (apiLevel == null || apiLevel.intValue() >= 19) {
            exception.addSuppressed(suppressed);
        } else {
            // Levels 1 through 18 go to PlatformSupport instead.
            super.addSuppressed(exception, suppressed);
        }
    }

    /**
     * As a nested holder, ApiLevel's lookup happens only when apiLevel is first read, not when
     * ReflectionBase loads.
     */
    public static final class ApiLevel {
        // Integer constant read reflectively once; null if missing or not positive
        public static final Integer apiLevel;

        static {
            Integer intValue;
            try {
                // The seed is 858528859 + 1095064361 - 98 = 1953593122, which stays within int
                // range.
                Class<?> clazz = Class.forName(new String(classNameChars(858528859 - -1095064361 - 98)).intern());
                char[] fieldName = new char[7];
                fieldName[2] = (char) (0xfffff995 ^ 0xfffff9de);
                fieldName[4] = (char) (fieldName[2] ^ 2);
                fieldName[3] = (char) (fieldName[4] ^ 0x16);
                fieldName[5] = (char) (fieldName[4] ^ 7);
                fieldName[0] = (char) (fieldName[4] ^ 0x1a);
                fieldName[1] = (char) (fieldName[0] ^ 0x17);
                fieldName[6] = (char) (fieldName[2] ^ 0x1f);
                // get(null) reads a static field; an instance field would throw, and the catch
                // below turns that into null.
                Object value = clazz.getField(new String(fieldName).intern()).get(null);
                intValue = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable ignored) {
                intValue = null;
            }
            // For example, 0 or -5 becomes null, while 21 is kept.
            apiLevel = (intValue == null || intValue.intValue() <= 0) ? null : intValue;
        }

        /**
         * The 24 slots all derive, in order, from cs[7], whose cast keeps only the low 16 bits of
         * 0x770c XOR seed.
         */
        private static char[] classNameChars(int seed) {
            char[] cs = new char[24];
            cs[7] = (char) (0x770c ^ seed);
            cs[14] = (char) (cs[7] ^ 0x42);
            cs[21] = (char) (cs[14] ^ 0x25);
            cs[0] = (char) (cs[14] ^ 0xd);
            cs[17] = (char) (cs[7] ^ 0x78);
            cs[4] = (char) (cs[0] ^ 0xe);
            cs[1] = (char) (cs[17] ^ 0x38);
            cs[3] = (char) (cs[1] ^ 0x1c);
            cs[16] = (char) (cs[14] ^ 0x48);
            cs[23] = (char) (cs[4] ^ 0x21);
            cs[11] = (char) (cs[21] ^ 0xb);
            cs[19] = (char) (cs[21] ^ 0x1b);
            cs[20] = (char) (cs[19] ^ 1);
            cs[15] = (char) (cs[7] ^ 0x4a);
            cs[8] = (char) (cs[0] ^ 0xe);
            cs[6] = (char) (cs[20] ^ 0x37);
            cs[18] = (char) (cs[19] ^ 0x17);
            cs[10] = (char) (cs[1] ^ 0x40);
            cs[22] = (char) (cs[7] ^ 0x61);
            cs[9] = (char) (cs[15] ^ 0x17);
            cs[2] = (char) (cs[10] ^ 0x4a);
            cs[5] = (char) (cs[20] ^ 0x3a);
            cs[12] = (char) (cs[5] ^ 0x1c);
            cs[13] = (char) (cs[17] ^ 0x3f);
            return cs;
        }
    }
}
