/*
 * Shared single instance of an AbstractLabeledItem that overrides the per-character accepts check.
 */
package app.core;

public final class CharFilterObject extends AbstractLabeledItem {
    public static final CharFilterObject instance = new CharFilterObject();

    @Override
    public final boolean accepts(char c) {
        throw null;
    }
}
