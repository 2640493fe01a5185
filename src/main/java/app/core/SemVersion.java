/*
 * Holds a major.minor.patch version as three ints compared by value, and parses one from text.
 * Companion.parse splits the input on a separator character, keeps only the digits of the first
 * three pieces and converts each with Integer.parseInt. An empty input, or any exception raised
 * inside the parsing try block, yields the shared ZERO instance rather than an exception. The
 * input is passed to Checks.requireNonNullParam before it is used.
 */
package app.core;

import java.util.List;

public final class SemVersion {
    public static final Companion Companion = new Companion();
    /**
     * Returned by parse for empty or unparseable input. Because equals compares fields, it is
     * equal to any SemVersion built with 0, 0, 0.
     */
    public static final SemVersion ZERO = new SemVersion(0, 0, 0);
    public final int major;
    public final int minor;
    public final int patch;

    public SemVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Two versions are equal when all three components match. The class is final, so no subclass
     * can break symmetry.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemVersion)) {
            return false;
        }
        SemVersion semVersion = (SemVersion) obj;
        return this.major == semVersion.major && this.minor == semVersion.minor && this.patch == semVersion.patch;
    }

    /**
     * Passes major times 31 and minor through ModeTables.combineHash, then adds patch, so equal
     * versions always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.patch) + ModeTables.combineHash(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    /**
     * Joins the parts with dots, so SemVersion(1, 12, 0) prints as 1.12.0.
     */
    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {
        /**
         * Never throws for empty input or for failures inside the try block; both cases return
         * ZERO.
         */
        public static SemVersion parse(String str) {
            char[] messageChars = new char[47];
            messageChars[17] = (char) (0xffffe6bc ^ 0xffffe6d5);
            messageChars[38] = (char) (messageChars[17] ^ 6);
            messageChars[36] = (char) (messageChars[38] ^ 65);
            messageChars[25] = (char) (messageChars[36] ^ 14);
            messageChars[34] = (char) (messageChars[25] ^ 69);
            messageChars[44] = (char) (messageChars[25] ^ 71);
            messageChars[21] = (char) (messageChars[38] ^ 29);
            messageChars[11] = (char) (messageChars[34] ^ 23);
            messageChars[31] = (char) (messageChars[21] ^ 17);
            messageChars[7] = (char) (messageChars[17] ^ 6);
            messageChars[15] = (char) (messageChars[11] ^ 48);
            messageChars[9] = (char) (messageChars[31] ^ 48);
            messageChars[10] = (char) (messageChars[21] ^ 6);
            messageChars[22] = (char) (messageChars[17] ^ 65);
            messageChars[32] = (char) (messageChars[25] ^ 65);
            messageChars[40] = (char) (messageChars[15] ^ 54);
            messageChars[1] = (char) (messageChars[44] ^ 14);
            messageChars[0] = (char) (messageChars[9] ^ 53);
            messageChars[24] = (char) (messageChars[17] ^ 69);
            messageChars[18] = (char) (messageChars[7] ^ 3);
            messageChars[39] = (char) (messageChars[15] ^ 17);
            messageChars[2] = (char) (messageChars[15] ^ 46);
            messageChars[37] = (char) (messageChars[1] ^ 29);
            messageChars[27] = (char) (messageChars[32] ^ 19);
            messageChars[12] = (char) (messageChars[1] ^ 0);
            messageChars[35] = (char) (messageChars[11] ^ 91);
            messageChars[26] = (char) (messageChars[34] ^ 21);
            messageChars[23] = (char) (messageChars[38] ^ 70);
            messageChars[16] = (char) (messageChars[40] ^ 1);
            messageChars[5] = (char) (messageChars[26] ^ 2);
            messageChars[42] = (char) (messageChars[31] ^ 10);
            messageChars[20] = (char) (messageChars[42] ^ 12);
            messageChars[29] = (char) (messageChars[24] ^ 72);
            messageChars[19] = (char) (messageChars[35] ^ 77);
            messageChars[28] = (char) (messageChars[35] ^ 76);
            messageChars[43] = (char) (messageChars[23] ^ 71);
            messageChars[13] = (char) (messageChars[25] ^ 78);
            messageChars[46] = (char) (messageChars[44] ^ 78);
            messageChars[33] = (char) (messageChars[7] ^ 27);
            messageChars[41] = (char) (messageChars[9] ^ 33);
            messageChars[45] = (char) (messageChars[18] ^ 68);
            messageChars[14] = (char) (messageChars[16] ^ 18);
            messageChars[3] = (char) (messageChars[16] ^ 1);
            messageChars[30] = (char) (messageChars[43] ^ 7);
            messageChars[4] = (char) (messageChars[20] ^ 0);
            messageChars[6] = (char) (messageChars[24] ^ 120);
            messageChars[8] = (char) (messageChars[28] ^ 77);
            String message = new String(messageChars).intern();
            char[] argChars = new char[18];
            argChars[11] = (char) (0xffffa148 ^ 0xffffa13b);
            argChars[8] = (char) (argChars[11] ^ 28);
            argChars[9] = (char) (argChars[11] ^ 29);
            argChars[0] = (char) (argChars[11] ^ 18);
            argChars[2] = (char) (argChars[9] ^ 30);
            argChars[13] = (char) (argChars[11] ^ 7);
            argChars[7] = (char) (argChars[8] ^ 6);
            argChars[10] = (char) (argChars[8] ^ 46);
            argChars[6] = (char) (argChars[10] ^ 50);
            argChars[5] = (char) (argChars[6] ^ 1);
            argChars[17] = (char) (argChars[9] ^ 9);
            argChars[3] = (char) (argChars[5] ^ 36);
            argChars[4] = (char) (argChars[17] ^ 2);
            argChars[16] = (char) (argChars[6] ^ 29);
            argChars[1] = (char) (argChars[7] ^ 25);
            argChars[15] = (char) (argChars[4] ^ 12);
            argChars[12] = (char) (argChars[0] ^ 50);
            argChars[14] = (char) (argChars[6] ^ 1);
            Checks.requireNonNullParam(str, new String(argChars).intern());
            // An empty string returns ZERO at once, without splitting.
            if (str.length() == 0) {
                return SemVersion.ZERO;
            }
            try {
                char[] separatorChars = {(char) (0x2c34 ^ 0x2c1a)};
                // Splits on a single separator character, passing false and 0 to StringUtils.split
                // as given. Pieces after the third are ignored.
                List<String> parts = StringUtils.split(str, new String[]{new String(separatorChars).intern()}, false, 0);
                // If there are fewer than three pieces, one of the get calls throws
                // IndexOutOfBoundsException, and the catch turns that into ZERO.
                String majorPart = parts.get(0);
                StringBuilder sb = new StringBuilder();
                // Drops every non-digit and joins the digits that remain, so v2 yields 2 and 3-rc1
                // yields 31.
                for (int i = 0; i < majorPart.length(); i++) {
                    char charAt = majorPart.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String majorDigits = sb.toString();
                Checks.checkNotNullNamed(majorDigits, message);
                // A piece with no digits leaves an empty string, and a run of digits beyond int
                // range overflows. Integer.parseInt throws NumberFormatException in both cases,
                // which ends in ZERO.
                int parsedMajor = Integer.parseInt(majorDigits);
                // Minor and patch repeat the same digit filtering on the second and third pieces.
                String minorPart = parts.get(1);
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < minorPart.length(); i++) {
                    char charAt = minorPart.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb2.append(charAt);
                    }
                }
                String minorDigits = sb2.toString();
                Checks.checkNotNullNamed(minorDigits, message);
                int parsedMinor = Integer.parseInt(minorDigits);
                String patchPart = parts.get(2);
                StringBuilder sb3 = new StringBuilder();
                for (int i = 0; i < patchPart.length(); i++) {
                    char charAt = patchPart.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb3.append(charAt);
                    }
                }
                String patchDigits = sb3.toString();
                Checks.checkNotNullNamed(patchDigits, message);
                // Example: pieces v1, 4 and 2beta give SemVersion(1, 4, 2).
                return new SemVersion(parsedMajor, parsedMinor, Integer.parseInt(patchDigits));
            } catch (Exception unused) {
                return SemVersion.ZERO;
            }
        }
    }
}
