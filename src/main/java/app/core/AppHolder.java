package app.core;

/**
 * The state shared between the app and the TAN provider: the app's info, the encoded text it
 * offers, and the value the TAN app sent back. One instance, made under the class lock.
 */
public final class AppHolder {
    public static AppHolder instance;

    public AppInfo appInfo;
    public EncodedText encodedText;
    public NamedValue receivedValue;
}
