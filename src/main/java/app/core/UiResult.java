/*
 * Both final subclasses base equals and hashCode on their single field and build toString as a
 * run-time prefix, the field and a one-character suffix. UiMessage rejects a null text through
 * Checks in its constructor. UiValue accepts any ApiResponse.
 */
package app.core;

/**
 * Result handed to the UI. It is either a wrapped ApiResponse or a text message.
 */
public abstract class UiResult<T> {

    /**
     * Wraps an ApiResponse. Equality and hash follow the wrapped value.
     */
    public static final class UiValue<T> extends UiResult<T> {
        public final ApiResponse<T> value;

        public UiValue(ApiResponse<T> value) {
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The check ignores the type argument, so two UiValue objects with different T but
            // equal wrapped values compare equal.
            if (!(other instanceof UiValue)) {
                return false;
            }
            return Checks.nullSafeEquals(this.value, ((UiValue) other).value);
        }

        @Override
        public final int hashCode() {
            // Requires value to be non-null, since it is dereferenced directly.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            char[] chars = new char[18];
            chars[4] = (char) (55179 ^ 55268);
            chars[8] = (char) (chars[4] ^ 'G');
            chars[2] = (char) (chars[4] ^ 28);
            chars[5] = (char) (chars[2] ^ 29);
            chars[3] = (char) (chars[8] ^ 'X');
            chars[10] = (char) (chars[8] ^ 'M');
            chars[9] = (char) (chars[3] ^ 2);
            chars[15] = (char) (chars[2] ^ 0);
            chars[13] = (char) (chars[2] ^ 28);
            chars[1] = (char) (chars[13] ^ '\n');
            chars[14] = (char) (chars[9] ^ 28);
            chars[7] = (char) (chars[10] ^ 0);
            chars[12] = (char) (chars[14] ^ 30);
            chars[11] = (char) (chars[15] ^ 0);
            chars[6] = (char) (chars[9] ^ 1);
            chars[17] = (char) (chars[10] ^ 'X');
            chars[16] = (char) (chars[11] ^ 22);
            chars[0] = (char) (chars[1] ^ '7');
            String intern = new String(chars).intern();
            // StringBuilder.append(Object) goes through String.valueOf, so a null value prints as
            // the word null between the 18-char prefix and the suffix.
            StringBuilder append = new StringBuilder(intern).append(this.value);
            char[] chars2 = {(char) (8357 ^ 8332)};
            return append.append(new String(chars2).intern()).toString();
        }
    }

    /**
     * Extends the raw UiResult, so it carries no type argument.
     */
    public static final class UiMessage extends UiResult {
        public final String text;

        public UiMessage(String text) {
            char[] chars = new char[8];
            chars[2] = (char) (58800 ^ 58818);
            chars[1] = (char) (chars[2] ^ 0);
            chars[7] = (char) (chars[2] ^ 21);
            chars[6] = (char) (chars[1] ^ 1);
            chars[0] = (char) (chars[7] ^ 2);
            chars[5] = (char) (chars[6] ^ '>');
            chars[3] = (char) (chars[5] ^ '\"');
            chars[4] = (char) (chars[3] ^ 29);
            // The text is checked through Checks.requireNonNullParam, with a name built from a
            // char table, before it is stored.
            Checks.requireNonNullParam(text, new String(chars).intern());
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiMessage)) {
                return false;
            }
            // Only another UiMessage can match; a UiValue never equals a UiMessage, even when both
            // render the same text.
            return Checks.nullSafeEquals(this.text, ((UiMessage) other).text);
        }

        @Override
        public final int hashCode() {
            // Relies on the constructor check having kept text non-null.
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            char[] chars = new char[25];
            chars[16] = (char) (35772 ^ 35801);
            chars[19] = (char) (chars[16] ^ '\n');
            chars[7] = (char) (chars[19] ^ 6);
            chars[0] = (char) (chars[16] ^ ' ');
            chars[1] = (char) (chars[0] ^ '+');
            chars[24] = (char) (chars[0] ^ 'x');
            chars[11] = (char) (chars[7] ^ 27);
            chars[5] = (char) (chars[19] ^ 31);
            chars[22] = (char) (chars[16] ^ 22);
            chars[12] = (char) (chars[16] ^ 23);
            chars[14] = (char) (chars[7] ^ 27);
            chars[6] = (char) (chars[19] ^ 27);
            chars[13] = (char) (chars[5] ^ 31);
            chars[8] = (char) (chars[16] ^ '\n');
            chars[20] = (char) (chars[6] ^ 6);
            chars[9] = (char) (chars[20] ^ 28);
            chars[15] = (char) (chars[19] ^ 'G');
            chars[21] = (char) (chars[24] ^ 'p');
            chars[3] = (char) (chars[16] ^ 23);
            chars[10] = (char) (chars[3] ^ '7');
            chars[17] = (char) (chars[0] ^ '7');
            chars[23] = (char) (chars[21] ^ '*');
            chars[18] = (char) (chars[8] ^ 29);
            chars[4] = (char) (chars[20] ^ 11);
            chars[2] = (char) (chars[4] ^ 26);
            String intern = new String(chars).intern();
            StringBuilder append = new StringBuilder(intern);
            String str = this.text;
            char[] chars2 = {(char) (53936 ^ 53913)};
            // Hands the builder holding the 25-char prefix, the text and a one-character suffix to
            // StringBuilders.build to produce the final string.
            return StringBuilders.build(append, str, new String(chars2).intern());
        }
    }
}
