package app.core;

/**
 * What the TAN provider tells about the app: name, package, version name and version number.
 */
public final class AppInfo {
    public final String signature;
    public final String packageName;
    public final String publicKey;
    public final int version;

    public AppInfo(String signature, String packageName, String publicKey, int version) {
        this.signature = signature;
        this.packageName = packageName;
        this.publicKey = publicKey;
        this.version = version;
    }
}
