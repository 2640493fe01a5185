package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Receiving side of the review service callback. Code 2 carries the reply bundle, which is handed
 * to onResult.
 */
public abstract class IntentCallbackStub extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.play.core.review.protocol.IReviewServiceCallback";

    public IntentCallbackStub() {
        super(DESCRIPTOR);
    }

    @Override
    public final boolean dispatch(int code, Parcel parcel) throws RemoteException {
        if (code != 2) {
            return false;
        }
        Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
        onResult(bundle);
        return true;
    }

    /** The service's reply; null when it sent none. */
    public abstract void onResult(Bundle bundle) throws RemoteException;
}
