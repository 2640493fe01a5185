/*
 * Carries a status code with a version, an optional PendingIntent and an optional error message,
 * and writes them to a Parcel as numbered fields under one header. describeStatus maps codes to
 * display names.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable outcome of a connection to a Play services API: the status code, a sub code, the
 * intent that resolves the error (if any) and an optional message.
 */
public final class StatusResult2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IntentStatusCreator();
    /**
     * Code 0 with no intent, built through the two-argument constructor, so version is 1 and the
     * message is null.
     */
    public static final StatusResult2 SUCCESS_RESULT = new StatusResult2(0, null);

    public final int version;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String errorMessage;

    /**
     * For ordinary statuses: fixes version at 1 and leaves errorMessage null.
     */
    public StatusResult2(int statusCode, PendingIntent pendingIntent) {
        this(1, statusCode, pendingIntent, null);
    }

    public StatusResult2(int version, int statusCode, PendingIntent pendingIntent, String errorMessage) {
        this.version = version;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    /**
     * Name of a status code, or a generic text with the number for codes without a name.
     */
    public static String describeStatus(int statusCode) {
        switch (statusCode) {
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 21: return "API_VERSION_UPDATE_REQUIRED";
            case 22: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            // Codes without a case, such as 12 or any value above 24, land here; for example, 12
            // gives "UNKNOWN_ERROR_CODE(12)".
            default: return "UNKNOWN_ERROR_CODE(" + statusCode + ")";
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start returns a position that finishFieldHeader needs in order to close the
        // header, so fields 1 to 4 must be written between the two calls. The flags are passed on
        // only for the PendingIntent.
        int headerPosition = AppUtils.writeHeaderStart(20293, parcel);
        AppUtils.writeIntField(parcel, 1, this.version);
        AppUtils.writeIntField(parcel, 2, this.statusCode);
        AppUtils.writeParcelableField(parcel, 3, this.pendingIntent, flags);
        AppUtils.writeStringField(parcel, 4, this.errorMessage);
        AppUtils.finishFieldHeader(headerPosition, parcel);
    }
}
