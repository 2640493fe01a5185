/*
 * Declares a remote-callable interface whose one method returns an Account, plus an abstract stub
 * base class for implementations to extend.
 */
package app.core;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountService2 extends IInterface {

    public abstract class AccountServiceStub extends InterfaceStub implements AccountService2 {

        public static final int DEFAULT_CODE = 0;

        protected AccountServiceStub() {
            super(null);
        }
    }

    Account getAccount() throws RemoteException;
}
