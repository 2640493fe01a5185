package app.core;

/**
 * The platform implementation that the runtime helpers share: the one for the newest platform
 * level the tree has (ReflectionLookup, which also reads the Android API level once).
 */
public final class Globals {
    public static final PlatformSupport sharedInstance = new ReflectionLookup();

    private Globals() {
    }
}
