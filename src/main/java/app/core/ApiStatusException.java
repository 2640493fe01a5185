/*
 * Wraps a Google Play services Status in a checked exception whose message is the numeric status
 * code, then a two-character separator built at runtime, then the status message.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public ApiStatusException(Status status) {
        super(messageOf(status));
    }

    private static String messageOf(Status status) {
        int code = status.statusCode;
        String statusMessage = status.statusMessage;
        // A null status message is replaced by a string built from an empty array, so the
        // concatenation below never appends the text null.
        if (statusMessage == null) {
            statusMessage = new String(new char[0]).intern();
        }
        char[] chars = new char[2];
        chars[1] = (char) (0x32a5 ^ 0x3285);
        chars[0] = (char) (chars[1] ^ 0x1a);
        return code + new String(chars).intern() + statusMessage;
    }
}
