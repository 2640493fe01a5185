package app.core;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;

/**
 * Text functions of the Kotlin text library as compiled code calls them (argument order as the
 * callers have it). Whitespace is what Kotlin counts as whitespace.
 */
public class StringUtils {

    static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    /** first + second, as the kernel's string building does. */
    public static String sFormatConc(String first, String second) {
        return first + second;
    }

    static boolean regionMatches(CharSequence text, int offset, CharSequence other, boolean ignoreCase) {
        if (offset < 0 || offset + other.length() > text.length()) {
            return false;
        }
        return text.toString().regionMatches(ignoreCase, offset, other.toString(), 0, other.length());
    }

    /** Index of other in text from startIndex, or -1. */
    public static int indexOf(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().indexOf(other, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i <= text.length() - other.length(); i++) {
            if (regionMatches(text, i, other, true)) {
                return i;
            }
        }
        return -1;
    }

    /** Index of c in text; mask bit 2 means startIndex 0, bit 4 means case-sensitive. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return indexOf(startIndex, text, String.valueOf(c), ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(0, text, other.toString(), ignoreCase) >= 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return regionMatches(text, 0, prefix, ignoreCase);
    }

    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return regionMatches(text, 0, prefix, ignoreCase);
    }

    public static boolean hasPrefix(CharSequence text, CharSequence prefix) {
        return regionMatches(text, 0, prefix, false);
    }

    /** Null-safe equality, optionally ignoring case. */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** text padded at the start with padChar to length. */
    public static String padStart(char padChar, int length, String text) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder builder = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            builder.append(padChar);
        }
        return builder.append(text).toString();
    }

    /** The part after the last delimiter, or the whole text when there is none. */
    public static String suffixAfter(String text, String delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    /** text without the leading characters that occur in chars. */
    public static String strip(String chars, String text) {
        int start = 0;
        while (start < text.length() && chars.indexOf(text.charAt(start)) >= 0) {
            start++;
        }
        return text.substring(start);
    }

    /** Splits text at any of the delimiters; limit 0 means no limit. Empty parts are kept. */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i <= text.length() && (limit == 0 || parts.size() < limit - 1)) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && regionMatches(text, i, delimiter, ignoreCase)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.subSequence(start, i).toString());
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /** Whether the security or system property of that name is set to true. */
    public static boolean isOverrideSet(String name) {
        String value = Security.getProperty(name);
        if (value == null) {
            value = System.getProperty(name);
        }
        return "true".equalsIgnoreCase(value);
    }
}
