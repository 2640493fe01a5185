package app.core;

/**
 * Input of a string decode: the JSON text and how far it has been read. The decoding itself is
 * done by the library (see StreamDecoder), which leaves index at the end of what it read.
 */
public final class StringLexer {
    public final String json;
    public int index;

    public StringLexer(String json) {
        this.json = json;
    }

    /**
     * Skips whitespace; returns 10 at the end of the input, 0 when something is left.
     */
    public final byte consumeNextToken() {
        while (index < json.length() && Character.isWhitespace(json.charAt(index))) {
            index++;
        }
        return (byte) (index >= json.length() ? 10 : 0);
    }
}
