package app.core;

import kotlinx.serialization.SerializationException;

public final class JsonErrors {

    /**
     * Throws a decoding error naming the position in the lexer's input; hint, when given, is
     * appended.
     */
    public static Void fail(StringLexer lexer, String message, int position, String hint, int mask) {
        String text = message + " at offset " + position + ": " + lexer.json;
        throw new SerializationException(hint == null || hint.isEmpty() ? text : text + "\n" + hint);
    }
}
