package app.monitor;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.sdk.secure_app_rom";
    public static final String VERSION_NAME = "6.0.2";
    public static final String BUILD_TYPE = "release";
}
