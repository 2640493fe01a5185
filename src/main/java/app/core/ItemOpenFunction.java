package app.core;

/** Definition of the ScreenContract callback: each call builds a new PortfolioEntrySchema. */
public final class ItemOpenFunction extends Lambda implements Combiner {
    public static final ItemOpenFunction INSTANCE = new ItemOpenFunction();

    public ItemOpenFunction() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new PortfolioEntrySchema();
    }
}
