package app.core;

import com.jaldavik.kernel.AccountDto;

public final class StringHelpers {

    /**
     * Types 1 and 3 give a brace and 2 and 4 a bracket. Any other value throws
     * NullPointerException through throw null.
     */
    public static char openBrace(int type) {
        switch (type) {
            case 1: return '{';
            case 2: return '[';
            case 3: return '{';
            case 4: return '[';
            default:
                throw null;
        }
    }

    /**
     * Returns the closing partner of openBrace for the same type.
     */
    public static char closeBrace(int type) {
        switch (type) {
            case 1: return '}';
            case 2: return ']';
            case 3: return '}';
            case 4: return ']';
            default:
                throw null;
        }
    }

    /**
     * Computed in int, so overflow wraps. Example: value 5, prime 31, acc 2 gives Long.hashCode(5)
     * = 5 and (31 + 5) * 2 = 72.
     */
    public static int hashMix(long value, int prime, int acc) {
        int h = Long.hashCode(value);
        return (prime + h) * acc;
    }

    /**
     * Returns the whole builder content, not only the appended account text.
     */
    public static String appendAccount(AccountDto account, StringBuilder sb) {
        sb.append(account.toString());
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char ch) {
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    public static StringBuilder buildPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Appends the value and the closing suffix to the builder and returns the whole text. */
    public static String finish(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** The text after the first delimiter, or the whole text when there is none. */
    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    /** The text before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }
}
