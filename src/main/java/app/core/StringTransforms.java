package app.core;

import java.util.Locale;

/**
 * Text clean-ups for account identifiers before they go to the kernel.
 */
public final class StringTransforms {
    private StringTransforms() {
    }

    /**
     * The electronic form of an IBAN (or other account identifier as typed or printed): every
     * whitespace character removed and letters upper-cased, so "de12 3456 7890" becomes
     * "DE1234567890".
     */
    public static String normalize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                builder.append(c);
            }
        }
        return builder.toString().toUpperCase(Locale.ROOT);
    }
}
