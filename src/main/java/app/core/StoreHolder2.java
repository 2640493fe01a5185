package app.core;

public final class StoreHolder2 {
    /**
     * Built once at class initialization, with ColorMarkerModule setting up the session.
     */
    public static final Session2 store = LazyFactory.createModule(ColorMarkerModule.instance);
}
