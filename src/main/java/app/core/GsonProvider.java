package app.core;

public interface GsonProvider<T> {
    /**
     * One shared Gson, created lazily on first access through DefaultGsonFactory.
     */
    GsonHolder holder = GsonHolder.INSTANCE;

    final class GsonHolder {
        public static final GsonHolder INSTANCE = new GsonHolder();
        public static final LazyImpl gson = LazyFactory.lazyFrom(DefaultGsonFactory.INSTANCE);
    }
}
