package app.core;

import android.app.PendingIntent;

/**
 * Result of connecting a client to a Play services API: a status code (0 is success) and, for
 * errors the user can resolve, the intent that starts the resolution.
 */
public final class ConnectionResult {
    public static final ConnectionResult SUCCESS_RESULT = new ConnectionResult(0);

    public final int statusCode;
    public final PendingIntent pendingIntent;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult result = (ConnectionResult) other;
        return statusCode == result.statusCode && Equivalence.equal(pendingIntent, result.pendingIntent);
    }

    @Override
    public int hashCode() {
        return 31 * statusCode + (pendingIntent == null ? 0 : pendingIntent.hashCode());
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + pendingIntent + "}";
    }
}
