package app.core;

public final class ApiException extends Exception {
    public final int statusCode;
    /**
     * The cause is not passed to super, so getCause() returns null. Read this field instead.
     */
    public final Throwable throwable;

    public ApiException(int i, String str, Throwable th) {
        super(str);
        this.statusCode = i;
        this.throwable = th;
    }

    // Always fails; this constructor is not meant to be used.
    public ApiException() {
        super();
        throw null;
    }
}
