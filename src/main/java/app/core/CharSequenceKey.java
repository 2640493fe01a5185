/*
 * Builds a value key from an int code and a CharSequence, where equality and hashing use the code
 * plus the text's String form. So keys holding different CharSequence types with the same
 * characters match: code 3 with a StringBuilder "ab" equals code 3 with the String "ab".
 */
package app.core;

import java.util.Arrays;

public final class CharSequenceKey {
    public final int code;
    /**
     * Compared through toString, so the CharSequence's own equals is never used.
     */
    public final CharSequence text;

    public CharSequenceKey(int code, CharSequence text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isKey = other instanceof CharSequenceKey;
        boolean result = false;
        if (isKey) {
            CharSequenceKey otherKey = (CharSequenceKey) other;
            // The codes must match before any text is converted.
            if (this.code == otherKey.code) {
                String otherText = null;
                CharSequence ownSequence = this.text;
                String ownText;
                if (ownSequence != null) {
                    ownText = ownSequence.toString();
                } else {
                    ownText = null;
                }

                CharSequence otherSequence = otherKey.text;
                if (otherSequence != null) {
                    otherText = otherSequence.toString();
                }

                // Two null texts count as equal, while a null text never equals a non-null one.
                if (ownText == null && otherText == null
                        || ownText != null && ownText.equals(otherText)) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Integer boxedCode = this.code;
        CharSequence textLocal = this.text;
        String textString = null;
        if (textLocal != null) {
            textString = textLocal.toString();
        }

        // Hashes the same pair that equals compares, the code and the String form or null, so
        // equal keys always share a hash.
        return Arrays.hashCode(new Object[]{boxedCode, textString});
    }
}
