package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Indentation helpers for multi-line text built at run time.
 */
public final class StringIndents {

    private StringIndents() {
    }

    /**
     * Removes the indentation all non-blank lines share, and drops the first and the last line
     * when they are blank. Lines are split at \r\n, \n or \r and joined again with \n. A blank line
     * shorter than the common indentation becomes empty.
     */
    public static String trimIndent(String text) {
        List<String> lines = splitLines(text);
        int minIndent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!isBlank(line)) {
                minIndent = Math.min(minIndent, indentWidth(line));
            }
        }
        if (minIndent == Integer.MAX_VALUE) {
            minIndent = 0;
        }
        int lastIndex = lines.size() - 1;
        StringBuilder builder = new StringBuilder(text.length());
        boolean first = true;
        for (int i = 0; i <= lastIndex; i++) {
            String line = lines.get(i);
            if ((i == 0 || i == lastIndex) && isBlank(line)) {
                continue;
            }
            if (!first) {
                builder.append('\n');
            }
            first = false;
            builder.append(line.substring(Math.min(minIndent, line.length())));
        }
        return builder.toString();
    }

    private static List<String> splitLines(String text) {
        List<String> lines = new ArrayList<>();
        int start = 0;
        int i = 0;
        int length = text.length();
        while (i < length) {
            char c = text.charAt(i);
            if (c == '\r' || c == '\n') {
                lines.add(text.substring(start, i));
                if (c == '\r' && i + 1 < length && text.charAt(i + 1) == '\n') {
                    i++;
                }
                start = i + 1;
            }
            i++;
        }
        lines.add(text.substring(start));
        return lines;
    }

    private static int indentWidth(String line) {
        for (int i = 0; i < line.length(); i++) {
            if (!Character.isWhitespace(line.charAt(i))) {
                return i;
            }
        }
        return line.length();
    }

    private static boolean isBlank(String line) {
        return indentWidth(line) == line.length();
    }
}
