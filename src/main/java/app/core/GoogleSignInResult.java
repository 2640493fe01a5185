/*
 * Parcelable value holding a version, an Android account, a request code and a Google sign-in
 * account. It is written to a Parcel as four numbered fields inside one header.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInResult extends AbstractParcelable {

    /**
     * Android's Parcelable contract requires this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<GoogleSignInResult> CREATOR = new SignInResultCreator();

    public final int version;

    public final Account account;

    public final int requestCode;

    public final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(
            int version,
            Account account,
            int requestCode,
            GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.requestCode = requestCode;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishFieldHeader after all fields are
        // written.
        int start = AppUtils.writeHeaderStart(20293, parcel);

        // Field numbers 1 to 4 label each value, so the reader matches them by number.
        AppUtils.writeIntField(parcel, 1, version);
        AppUtils.writeParcelableField(parcel, 2, account, flags);
        AppUtils.writeIntField(parcel, 3, requestCode);
        AppUtils.writeParcelableField(parcel, 4, signInAccount, flags);

        AppUtils.finishFieldHeader(start, parcel);
    }
}
