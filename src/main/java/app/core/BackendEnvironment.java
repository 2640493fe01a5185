package app.core;

/** The backend environment chosen on the environment settings screen; id is the stored value. */
public enum BackendEnvironment {
    DEVELOPMENT(0),
    PRODUCTION(1),
    STAGING(2),
    VP_TEST(3);

    public final int id;

    BackendEnvironment(int id) {
        this.id = id;
    }
}
