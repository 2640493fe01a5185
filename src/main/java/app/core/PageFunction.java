/*
 * Narrows any element to ChannelResource and returns null for other types and for null input.
 */
package app.core;

public final class PageFunction extends Lambda implements Transformer {
    public static final PageFunction INSTANCE = new PageFunction();

    public PageFunction() {
        super(1);
    }

    @Override
    public final Object transform(final Object element) {
        return element instanceof ChannelResource ? (ChannelResource) element : null;
    }
}
