package app.core;

/** Definition of the WatchlistHandler database callback: each call builds a new PageTableSchema. */
public final class WatchlistMapper extends Lambda implements Combiner {
    public static final WatchlistMapper INSTANCE = new WatchlistMapper();

    public WatchlistMapper() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new PageTableSchema();
    }
}
