/*
 * Client side of a binder call: getAccount writes the interface token into a request parcel, sends
 * transaction code 2 with flags 0, rethrows any remote exception, and reads a possibly null
 * Account from the reply.
 */
package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountProxy extends BinderInterface implements AccountService2 {
    public AccountProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(2, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here, because the read and recycle after the try
            // would be skipped.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Account account = (Account) ParcelUtils3.readNullableParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
