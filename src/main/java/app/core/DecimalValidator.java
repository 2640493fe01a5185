package app.core;

import java.util.regex.Pattern;

/**
 * Tells whether text is a plain decimal number (optional sign, digits, optional fraction and
 * exponent) that BigDecimal can parse.
 */
public final class DecimalValidator {
    public static final DecimalValidator INSTANCE = new DecimalValidator();

    private static final Pattern DECIMAL = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    private DecimalValidator() {
    }

    public boolean isValid(String text) {
        return DECIMAL.matcher(text).matches();
    }
}
