package app.core;

/** A character filter: accepts tells whether a character passes it. */
public abstract class ItemBase {
    public abstract boolean accepts(char c);
}
