/*
 * Reads weight and italic flag straight from a FontFile, casting the untyped argument.
 */
package app.core;

public final class ItemFlagsAccessor implements TypefaceLoader2.FontStyleAccessor {
    @Override
    public final int getWeight(Object obj) {
        return ((FontFile) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontFile) obj).italic;
    }
}
