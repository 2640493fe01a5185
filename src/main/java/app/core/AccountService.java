package app.core;

/**
 * Reads the account report a push-TAN or depot-sync result carries and records the device flag.
 */
public interface AccountService {

    /** Parses the report from its URI form; a malformed URI comes back as Left. */
    Either<Throwable, ReportKey> parseUri(String uri);

    /** Marks the device (true when the report says it is new). */
    void setEnabled(boolean enabled);
}
