package app.core;

public final class ItemFlagsAccessor implements TypefaceLoader2.FontStyleAccessor {
    /**
     * Both accessors cast without checking, so anything that is not a FontInfo throws
     * ClassCastException.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((androidx.core.provider.FontsContractCompat.FontInfo) obj).getWeight();
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((androidx.core.provider.FontsContractCompat.FontInfo) obj).isItalic();
    }
}
