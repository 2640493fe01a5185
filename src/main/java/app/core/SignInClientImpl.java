/*
 * Connects to a bound remote service and sends it a sign-in request built from the client options,
 * a cached account record and the session id. GmsClient drives the binding: it asks this class for
 * the action, descriptor, minimum version and extras, and hands it the raw binder, which
 * createInterface wraps in a ServiceProxy. onResult then resolves an Account, looks up a stored
 * account JSON in SharedPrefsStore under its lock, and sends everything in one binder transaction.
 * A RemoteException becomes a failed status posted to the caller's handler. Every literal string
 * comes from a private helper that expands a seed integer into a char array by chained XORs.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Final client bound to one ClientOptions, which supplies the account, package name and session id
 * used later by getExtraArgs and onResult.
 */
public final class SignInClientImpl extends GmsClient implements DepotSetupListener {
    /**
     * Set to true in the constructor and never reassigned, so isConnecting returns true on every
     * call.
     */
    public final boolean supported;
    public final ClientOptions clientOptions;
    /**
     * The caller's Bundle, held by reference; getExtraArgs writes into it and returns this same
     * object rather than a copy.
     */
    public final Bundle extras;
    /**
     * Copied from the options once, at construction; onResult refuses to build a request while it
     * is null.
     */
    public final Integer sessionId;

    /**
     * Passes context, looper, options and both callbacks up to GmsClient, then keeps the options
     * and extras for the request built later.
     */
    public SignInClientImpl(Context context, Looper looper, ClientOptions clientOptions, Bundle bundle, WeakObserverSet.Callback callback, WeakObserverSet.Listener listener) {
        super(context, looper, 44, clientOptions, callback, listener);
        this.supported = true;
        this.clientOptions = clientOptions;
        this.extras = bundle;
        this.sessionId = clientOptions.sessionId;
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        // A null binder yields a null interface, so no proxy is created around nothing.
        if (iBinder == null) {
            return null;
        }
        // Subtraction binds tighter than XOR, so the seed is (90 - 1960895395) ^ 0x9eedb0e7; the
        // helper keeps only the low 16 bits of its first XOR as a char.
        char[] cs = decodeTokenB(90 - 1960895395 ^ 0x9eedb0e7);
        // queryLocalInterface returns a non-null object only when the binder lives in this process
        // and was registered under this descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(cs).intern());
        // A local ServiceProxy is reused directly; any other result, including null for a remote
        // binder, gets a new proxy wrapping the raw binder.
        return queryLocalInterface instanceof ServiceProxy ? (ServiceProxy) queryLocalInterface : new ServiceProxy(iBinder);
    }

    @Override
    public final Bundle getExtraArgs() {
        ClientOptions clientOptions = this.clientOptions;
        String str = clientOptions.packageName;
        // Only a request made for another package gets the extra entry; when the names match, the
        // Bundle is returned unchanged. String.equals(null) is false, so a null packageName in the
        // options is stored as null.
        if (!this.context.getPackageName().equals(str)) {
            String str2 = clientOptions.packageName;
            // The seed 1722264392 + 307312329 - 18 is 2029576703, below Integer.MAX_VALUE, so no
            // int wraparound occurs. Each call puts under the same key, so repeated calls leave a
            // single entry.
            this.extras.putString(new String(decodeTokenD(1722264392 + 307312329 - 18)).intern(), str2);
        }
        return this.extras;
    }

    @Override
    public final int getMinApkVersion() {
        // The same constant is returned on every call; nothing in this class reads it.
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        // The XOR of the two hex constants is parenthesized, so 119 is added to its result.
        // Interning the string lets repeated calls share one instance.
        char[] cs = decodeTokenA((0x3b877e85 ^ 0x12954838) + 119);
        return new String(cs).intern();
    }

    @Override
    public final String getServiceAction() {
        // The seed 1691950445 - 639589551 + 49 is 1052360943, inside int range; decodeTokenC
        // expands it into the 43-char action string.
        char[] cs = decodeTokenC(1691950445 - 639589551 + 49);
        return new String(cs).intern();
    }

    @Override
    public final boolean isConnecting() {
        // Reports the constant flag, not any live connection state.
        return this.supported;
    }

    @Override
    public final void onDismiss() {
        // Each dismissal installs a fresh ResultHandler as the connection callbacks, replacing the
        // one set before.
        setConnectionCallbacks(new ServiceClient3.ResultHandler());
    }

    @Override
    public final void onResult(RemoteService remoteService) {
        // A null callback is rejected before any work, with a NullPointerException whose 34-char
        // message is built below. Nothing is read from prefs or sent.
        if (remoteService == null) {
            // Slot 23 is computed first and every later slot is XORed from one already filled, so
            // these assignments must stay in this order.
            char[] cArr = new char[34];
            cArr[23] = (char) (10321 ^ 10264);
            cArr[1] = (char) (cArr[23] ^ 49);
            cArr[3] = (char) (cArr[1] ^ 29);
            cArr[11] = (char) (cArr[23] ^ 105);
            cArr[30] = (char) (cArr[3] ^ 4);
            cArr[0] = (char) (cArr[23] ^ 12);
            cArr[25] = (char) (cArr[0] ^ 6);
            cArr[18] = (char) (cArr[0] ^ 12);
            cArr[21] = (char) (cArr[11] ^ 71);
            cArr[8] = (char) (cArr[0] ^ 34);
            cArr[29] = (char) (cArr[23] ^ 43);
            cArr[14] = (char) (cArr[25] ^ 47);
            cArr[22] = (char) (cArr[14] ^ 2);
            cArr[16] = (char) (cArr[23] ^ 45);
            cArr[28] = (char) (cArr[0] ^ 41);
            cArr[19] = (char) (cArr[21] ^ 52);
            cArr[20] = (char) (cArr[8] ^ 14);
            cArr[13] = (char) (cArr[8] ^ 6);
            cArr[10] = (char) (cArr[0] ^ 36);
            cArr[26] = (char) (cArr[21] ^ 6);
            cArr[9] = (char) (cArr[10] ^ 65);
            cArr[15] = (char) (cArr[28] ^ 5);
            cArr[31] = (char) (cArr[9] ^ 67);
            cArr[2] = (char) (cArr[8] ^ 23);
            cArr[33] = (char) (cArr[26] ^ 18);
            cArr[5] = (char) (cArr[22] ^ 26);
            cArr[4] = (char) (cArr[23] ^ 42);
            cArr[6] = (char) (cArr[5] ^ 29);
            cArr[7] = (char) (cArr[31] ^ 13);
            cArr[12] = (char) (cArr[3] ^ 19);
            cArr[32] = (char) (cArr[15] ^ 2);
            cArr[17] = (char) (cArr[6] ^ 73);
            cArr[24] = (char) (cArr[6] ^ 7);
            cArr[27] = (char) (cArr[21] ^ 11);
            throw new NullPointerException(new String(cArr).intern());
        }
        try {
            // The options may carry no account; in that case a default Account is built below from
            // a fixed name and type.
            Account account = this.clientOptions.account;
            // 19-char name seeded at slot 17. It serves both as the default account name and as
            // the marker compared against account.name.
            char[] nameChars = new char[19];
            nameChars[17] = (char) (-27529 ^ -27575);
            nameChars[7] = (char) (nameChars[17] ^ 82);
            nameChars[10] = (char) (nameChars[17] ^ 95);
            nameChars[14] = (char) (nameChars[7] ^ 25);
            nameChars[18] = (char) (nameChars[10] ^ 95);
            nameChars[16] = (char) (nameChars[7] ^ 24);
            nameChars[1] = (char) (nameChars[16] ^ 72);
            nameChars[13] = (char) (nameChars[14] ^ 26);
            nameChars[3] = (char) (nameChars[18] ^ 91);
            nameChars[9] = (char) (nameChars[1] ^ 28);
            nameChars[15] = (char) (nameChars[17] ^ 80);
            nameChars[6] = (char) (nameChars[1] ^ 73);
            nameChars[4] = (char) (nameChars[13] ^ 9);
            nameChars[2] = (char) (nameChars[17] ^ 90);
            nameChars[12] = (char) (nameChars[6] ^ 22);
            nameChars[5] = (char) (nameChars[3] ^ 4);
            nameChars[0] = (char) (nameChars[2] ^ 88);
            nameChars[8] = (char) (nameChars[12] ^ 23);
            nameChars[11] = (char) (nameChars[3] ^ 6);
            String key = new String(nameChars).intern();
            if (account == null) {
                // The type comes from decodeAccountName and the name is the same key string, so a
                // default account always passes the equality check below.
                String accountType = new String(decodeAccountName((0x77331ce3 ^ 0x22e1964f) - 98)).intern();
                account = new Account(key, accountType);
            }
            GoogleSignInAccount googleSignInAccount;
            // Only an account carrying the marker name looks up a stored sign-in record; any other
            // named account is sent with a null GoogleSignInAccount.
            if (key.equals(account.name)) {
                SharedPrefsStore store = SharedPrefsStore.getInstance(this.context);
                // 26-char preference key seeded at slot 1, under which the store keeps the
                // identifier of the saved account.
                char[] keyChars = new char[26];
                keyChars[1] = (char) (27689 ^ 27724);
                keyChars[23] = (char) (keyChars[1] ^ 16);
                keyChars[22] = (char) (keyChars[23] ^ 26);
                keyChars[7] = (char) (keyChars[22] ^ 40);
                keyChars[15] = (char) (keyChars[1] ^ 2);
                keyChars[25] = (char) (keyChars[15] ^ 19);
                keyChars[14] = (char) (keyChars[7] ^ 46);
                keyChars[19] = (char) (keyChars[1] ^ 36);
                keyChars[3] = (char) (keyChars[14] ^ 8);
                keyChars[18] = (char) (keyChars[1] ^ 11);
                keyChars[21] = (char) (keyChars[18] ^ 13);
                keyChars[13] = (char) (keyChars[19] ^ 18);
                keyChars[20] = (char) (keyChars[13] ^ 48);
                keyChars[24] = (char) (keyChars[15] ^ 9);
                keyChars[10] = (char) (keyChars[1] ^ 2);
                keyChars[8] = (char) (keyChars[3] ^ 14);
                keyChars[4] = (char) (keyChars[10] ^ 18);
                keyChars[9] = (char) (keyChars[24] ^ 1);
                keyChars[0] = (char) (keyChars[14] ^ 13);
                keyChars[16] = (char) (keyChars[10] ^ 9);
                keyChars[6] = (char) (keyChars[8] ^ 27);
                keyChars[5] = (char) (keyChars[7] ^ 43);
                keyChars[17] = (char) (keyChars[10] ^ 46);
                keyChars[12] = (char) (keyChars[20] ^ 6);
                keyChars[11] = (char) (keyChars[6] ^ 24);
                keyChars[2] = (char) (keyChars[10] ^ 1);
                String accountKey = new String(keyChars).intern();
                // The store's lock guards each prefs read, and the unlock sits in finally so an
                // exception from getString cannot leave it held.
                ReentrantLock lock = store.lock;
                lock.lock();
                String value;
                try {
                    value = store.prefs.getString(accountKey, null);
                } finally {
                    lock.unlock();
                }
                // Both null and an empty string count as no saved identifier, which leads to a
                // null account record.
                if (!TextUtils.isEmpty(value)) {
                    // Capacity is the value's length plus 20, the exact length of the prefix
                    // appended next, so the builder never grows; a 12-char value gives capacity 32
                    // and a 32-char key.
                    StringBuilder builder = new StringBuilder(String.valueOf(value).length() + 20);
                    char[] prefixChars = new char[20];
                    prefixChars[3] = (char) (21305 ^ 21342);
                    prefixChars[6] = (char) (prefixChars[3] ^ 52);
                    prefixChars[4] = (char) (prefixChars[3] ^ 11);
                    prefixChars[8] = (char) (prefixChars[6] ^ 52);
                    prefixChars[14] = (char) (prefixChars[8] ^ 4);
                    prefixChars[2] = (char) (prefixChars[6] ^ 60);
                    prefixChars[13] = (char) (prefixChars[4] ^ 15);
                    prefixChars[11] = (char) (prefixChars[14] ^ 13);
                    prefixChars[18] = (char) (prefixChars[13] ^ 23);
                    prefixChars[16] = (char) (prefixChars[11] ^ 27);
                    prefixChars[1] = (char) (prefixChars[4] ^ 3);
                    prefixChars[12] = (char) (prefixChars[4] ^ 45);
                    prefixChars[15] = (char) (prefixChars[4] ^ 3);
                    prefixChars[0] = (char) (prefixChars[8] ^ 0);
                    prefixChars[19] = (char) (prefixChars[16] ^ 79);
                    prefixChars[9] = (char) (prefixChars[12] ^ 47);
                    prefixChars[10] = (char) (prefixChars[9] ^ 39);
                    prefixChars[5] = (char) (prefixChars[10] ^ 44);
                    prefixChars[17] = (char) (prefixChars[16] ^ 27);
                    prefixChars[7] = (char) (prefixChars[2] ^ 6);
                    // The record key is the 20-char prefix followed by the stored identifier.
                    String dataKey = builder.append(new String(prefixChars).intern()).append(value).toString();
                    // The second read takes the lock on its own, separately from the first read.
                    ReentrantLock dataLock = store.lock;
                    dataLock.lock();
                    String json;
                    try {
                        json = store.prefs.getString(dataKey, null);
                    } finally {
                        dataLock.unlock();
                    }
                    if (json != null) {
                        try {
                            // Malformed JSON is caught and treated like a missing record, so a
                            // corrupt entry still lets the request go out, without a cached
                            // account.
                            googleSignInAccount = GoogleSignInAccount.zab(json);
                        } catch (JSONException e) {
                            googleSignInAccount = null;
                        }
                    } else {
                        googleSignInAccount = null;
                    }
                } else {
                    googleSignInAccount = null;
                }
            } else {
                googleSignInAccount = null;
            }
            // intValue() below needs a non-null session id, and the check runs before any Parcel
            // is obtained.
            Integer sessionId = this.sessionId;
            Checks.checkNotNull(sessionId);
            // Bundles the constant 2, the resolved account, the unboxed session id and the cached
            // record, which may be null.
            GoogleSignInResult googleSignInResult = new GoogleSignInResult(2, account, sessionId.intValue(), googleSignInAccount);
            // The service interface is cast to ServiceProxy so its descriptor and binder fields
            // can be used to write the call by hand.
            ServiceProxy serviceProxy = (ServiceProxy) getServiceInterface();
            Parcelable parcelableValue = new ParcelableValue(1, googleSignInResult);
            Parcel obtain = Parcel.obtain();
            // The interface token is written first so the receiving side can verify the descriptor
            // before it reads any argument.
            obtain.writeInterfaceToken(serviceProxy.descriptor);
            // The 1 precedes the parcelable, following the AIDL convention that marks a non-null
            // parcelable argument.
            obtain.writeInt(1);
            parcelableValue.writeToParcel(obtain, 0);
            // remoteService must also be a BinderStub. The cast throws ClassCastException
            // otherwise, and the handler below catches only RemoteException.
            obtain.writeStrongBinder((BinderStub) remoteService);
            Parcel obtain2 = Parcel.obtain();
            try {
                // Code 12 with flags 0 makes a blocking call; readException rethrows any exception
                // the service wrote into the reply.
                serviceProxy.binder.transact(12, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                // Both parcels return to the pool whether the call succeeds or throws.
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (RemoteException e) {
            // 16-char log tag seeded at slot 1; the 50-char warning below is seeded at slot 41.
            char[] tagChars = new char[16];
            tagChars[1] = (char) (-17339 ^ -17364);
            tagChars[6] = (char) (tagChars[1] ^ 42);
            tagChars[3] = (char) (tagChars[6] ^ 45);
            tagChars[2] = (char) (tagChars[3] ^ 9);
            tagChars[7] = (char) (tagChars[1] ^ 5);
            tagChars[14] = (char) (tagChars[7] ^ 28);
            tagChars[5] = (char) (tagChars[7] ^ 2);
            tagChars[9] = (char) (tagChars[2] ^ 2);
            tagChars[10] = (char) (tagChars[7] ^ 2);
            tagChars[0] = (char) (tagChars[6] ^ 16);
            tagChars[4] = (char) (tagChars[7] ^ 37);
            tagChars[15] = (char) (tagChars[5] ^ 2);
            tagChars[13] = (char) (tagChars[7] ^ 1);
            tagChars[11] = (char) (tagChars[1] ^ 29);
            tagChars[12] = (char) (tagChars[13] ^ 36);
            tagChars[8] = (char) (tagChars[14] ^ 25);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[50];
            messageChars[41] = (char) (-4784 ^ -4807);
            messageChars[28] = (char) (messageChars[41] ^ 73);
            messageChars[42] = (char) (messageChars[28] ^ 83);
            messageChars[29] = (char) (messageChars[42] ^ 4);
            messageChars[39] = (char) (messageChars[28] ^ 78);
            messageChars[0] = (char) (messageChars[29] ^ 37);
            messageChars[15] = (char) (messageChars[42] ^ 3);
            messageChars[8] = (char) (messageChars[0] ^ 55);
            messageChars[2] = (char) (messageChars[28] ^ 77);
            messageChars[7] = (char) (messageChars[29] ^ 4);
            messageChars[17] = (char) (messageChars[39] ^ 1);
            messageChars[18] = (char) (messageChars[39] ^ 12);
            messageChars[11] = (char) (messageChars[7] ^ 26);
            messageChars[35] = (char) (messageChars[2] ^ 4);
            messageChars[16] = (char) (messageChars[11] ^ 27);
            messageChars[45] = (char) (messageChars[39] ^ 15);
            messageChars[33] = (char) (messageChars[42] ^ 83);
            messageChars[26] = (char) (messageChars[33] ^ 69);
            messageChars[46] = (char) (messageChars[28] ^ 76);
            messageChars[13] = (char) (messageChars[41] ^ 12);
            messageChars[19] = (char) (messageChars[15] ^ 17);
            messageChars[27] = (char) (messageChars[7] ^ 23);
            messageChars[3] = (char) (messageChars[45] ^ 14);
            messageChars[20] = (char) (messageChars[16] ^ 16);
            messageChars[5] = (char) (messageChars[27] ^ 1);
            messageChars[44] = (char) (messageChars[2] ^ 14);
            messageChars[30] = (char) (messageChars[16] ^ 26);
            messageChars[40] = (char) (messageChars[16] ^ 82);
            messageChars[14] = (char) (messageChars[15] ^ 80);
            messageChars[43] = (char) (messageChars[2] ^ 77);
            messageChars[9] = (char) (messageChars[18] ^ 16);
            messageChars[22] = (char) (messageChars[14] ^ 89);
            messageChars[6] = (char) (messageChars[29] ^ 87);
            messageChars[1] = (char) (messageChars[2] ^ 8);
            messageChars[25] = (char) (messageChars[1] ^ 12);
            messageChars[24] = (char) (messageChars[46] ^ 8);
            messageChars[48] = (char) (messageChars[7] ^ 22);
            messageChars[36] = (char) (messageChars[20] ^ 5);
            messageChars[47] = (char) (messageChars[25] ^ 5);
            messageChars[34] = (char) (messageChars[14] ^ 83);
            messageChars[23] = (char) (messageChars[24] ^ 68);
            messageChars[10] = (char) (messageChars[20] ^ 20);
            messageChars[31] = (char) (messageChars[33] ^ 69);
            messageChars[4] = (char) (messageChars[40] ^ 84);
            messageChars[37] = (char) (messageChars[7] ^ 29);
            messageChars[49] = (char) (messageChars[15] ^ 20);
            messageChars[12] = (char) (messageChars[15] ^ 19);
            messageChars[21] = (char) (messageChars[1] ^ 9);
            messageChars[32] = (char) (messageChars[23] ^ 78);
            messageChars[38] = (char) (messageChars[48] ^ 44);
            Log.w(tag, new String(messageChars).intern());
            // report the failure back through the callback's own handler
            ConnectionResult connectionResult = new ConnectionResult(8, null);
            StatusResult statusResult = new StatusResult(1, connectionResult, null);
            // remoteService is cast again, this time to SignInClient, so the same object must be
            // both a BinderStub and a SignInClient.
            SignInClient callbacks = (SignInClient) remoteService;
            ResponseTask responseTask = new ResponseTask(callbacks, statusResult);
            // Posting runs the ResponseTask on the thread behind the callback's handler, not on
            // the thread that caught the exception.
            callbacks.handler.post(responseTask);
        }
    }

    /**
     * Expands one seed into the 10-char default account type. Slot 6 comes from the seed and each
     * other slot from an XOR chain. Every call returns a new array and shares no state.
     */
    private final char[] decodeAccountName(int i) {
        char[] cArr = new char[10];
        // The cast keeps the low 16 bits of the XOR, so seeds that differ only above bit 15 give
        // the same text.
        cArr[6] = (char) (i ^ -30171);
        cArr[2] = (char) (cArr[6] ^ 2);
        cArr[9] = (char) (cArr[6] ^ 10);
        cArr[5] = (char) (cArr[9] ^ 10);
        cArr[0] = (char) (cArr[9] ^ 6);
        cArr[1] = (char) (cArr[5] ^ 0);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[4] = (char) (cArr[0] ^ 4);
        cArr[3] = (char) (cArr[4] ^ 73);
        cArr[8] = (char) (cArr[9] ^ 9);
        return cArr;
    }

    /**
     * Builds the 53-char service descriptor from its seed, starting at slot 8. Later slots depend
     * on earlier ones, so reordering the lines changes the text.
     */
    private final char[] decodeTokenA(int i) {
        char[] cArr = new char[53];
        cArr[8] = (char) (i ^ 14168);
        cArr[16] = (char) (cArr[8] ^ 5);
        cArr[21] = (char) (cArr[8] ^ 31);
        cArr[40] = (char) (cArr[16] ^ 58);
        cArr[26] = (char) (cArr[16] ^ 7);
        cArr[32] = (char) (cArr[40] ^ 39);
        cArr[49] = (char) (cArr[8] ^ 26);
        cArr[35] = (char) (cArr[49] ^ 24);
        cArr[31] = (char) (cArr[32] ^ 26);
        cArr[3] = (char) (cArr[16] ^ 71);
        cArr[50] = (char) (cArr[49] ^ 31);
        cArr[23] = (char) (cArr[21] ^ 0);
        cArr[39] = (char) (cArr[35] ^ 39);
        cArr[17] = (char) (cArr[39] ^ 45);
        cArr[0] = (char) (cArr[40] ^ 48);
        cArr[20] = (char) (cArr[49] ^ 27);
        cArr[2] = (char) (cArr[17] ^ 9);
        cArr[51] = (char) (cArr[50] ^ 10);
        cArr[52] = (char) (cArr[2] ^ 8);
        cArr[1] = (char) (cArr[2] ^ 2);
        cArr[46] = (char) (cArr[3] ^ 125);
        cArr[25] = (char) (cArr[1] ^ 8);
        cArr[4] = (char) (cArr[21] ^ 20);
        cArr[47] = (char) (cArr[51] ^ 6);
        cArr[19] = (char) (cArr[47] ^ 2);
        cArr[14] = (char) (cArr[51] ^ 17);
        cArr[7] = (char) (cArr[26] ^ 9);
        cArr[43] = (char) (cArr[52] ^ 11);
        cArr[6] = (char) (cArr[20] ^ 2);
        cArr[11] = (char) (cArr[40] ^ 50);
        cArr[36] = (char) (cArr[8] ^ 13);
        cArr[45] = (char) (cArr[17] ^ 10);
        cArr[42] = (char) (cArr[8] ^ 11);
        cArr[41] = (char) (cArr[51] ^ 10);
        cArr[18] = (char) (cArr[21] ^ 93);
        cArr[48] = (char) (cArr[45] ^ 28);
        cArr[13] = (char) (cArr[36] ^ 5);
        cArr[34] = (char) (cArr[41] ^ 27);
        cArr[30] = (char) (cArr[14] ^ 27);
        cArr[12] = (char) (cArr[14] ^ 28);
        cArr[33] = (char) (cArr[36] ^ 4);
        cArr[24] = (char) (cArr[46] ^ 58);
        cArr[29] = (char) (cArr[8] ^ 66);
        cArr[44] = (char) (cArr[33] ^ 44);
        cArr[9] = (char) (cArr[34] ^ 23);
        cArr[10] = (char) (cArr[34] ^ 92);
        cArr[22] = (char) (cArr[48] ^ 92);
        cArr[28] = (char) (cArr[21] ^ 29);
        cArr[15] = (char) (cArr[39] ^ 38);
        cArr[38] = (char) (cArr[24] ^ 71);
        cArr[37] = (char) (cArr[4] ^ 11);
        cArr[27] = (char) (cArr[26] ^ 7);
        cArr[5] = (char) (cArr[9] ^ 10);
        return cArr;
    }

    /**
     * Builds the 53-char descriptor passed to queryLocalInterface, starting at slot 12 and
     * chaining every other filled slot from it.
     */
    private final char[] decodeTokenB(int i) {
        char[] cArr = new char[53];
        cArr[12] = (char) (i ^ -21442);
        cArr[22] = (char) (cArr[12] ^ 64);
        cArr[2] = (char) (cArr[22] ^ 67);
        cArr[9] = (char) (cArr[22] ^ 75);
        cArr[32] = (char) (cArr[22] ^ 90);
        cArr[10] = (char) (cArr[12] ^ 64);
        cArr[40] = (char) (cArr[12] ^ 61);
        cArr[20] = (char) (cArr[2] ^ 0);
        cArr[7] = (char) (cArr[20] ^ 10);
        cArr[0] = (char) (cArr[12] ^ 13);
        cArr[31] = (char) (cArr[0] ^ 13);
        cArr[27] = (char) (cArr[0] ^ 10);
        cArr[8] = (char) (cArr[32] ^ 24);
        cArr[25] = (char) (cArr[8] ^ 11);
        cArr[36] = (char) (cArr[32] ^ 21);
        cArr[21] = (char) (cArr[10] ^ 93);
        cArr[26] = (char) (cArr[22] ^ 64);
        cArr[30] = (char) (cArr[2] ^ 4);
        cArr[43] = (char) (cArr[27] ^ 7);
        cArr[52] = (char) (cArr[8] ^ 9);
        cArr[13] = (char) (cArr[26] ^ 10);
        cArr[15] = (char) (cArr[36] ^ 14);
        cArr[51] = (char) (cArr[8] ^ 15);
        cArr[46] = (char) (cArr[8] ^ 63);
        cArr[11] = (char) (cArr[26] ^ 15);
        cArr[38] = (char) (cArr[30] ^ 71);
        cArr[17] = (char) (cArr[7] ^ 3);
        cArr[1] = (char) (cArr[8] ^ 3);
        cArr[19] = (char) (cArr[7] ^ 0);
        cArr[3] = (char) (cArr[13] ^ 74);
        cArr[44] = (char) (cArr[19] ^ 46);
        cArr[5] = (char) (cArr[9] ^ 10);
        cArr[18] = (char) (cArr[8] ^ 66);
        cArr[16] = (char) (cArr[18] ^ 71);
        cArr[47] = (char) (cArr[22] ^ 75);
        cArr[45] = (char) (cArr[25] ^ 9);
        cArr[28] = (char) (cArr[5] ^ 1);
        cArr[4] = (char) (cArr[18] ^ 73);
        cArr[48] = (char) (cArr[22] ^ 92);
        cArr[39] = (char) (cArr[27] ^ 32);
        cArr[24] = (char) (cArr[11] ^ 8);
        cArr[37] = (char) (cArr[3] ^ 66);
        cArr[6] = (char) (cArr[21] ^ 28);
        cArr[29] = (char) (cArr[37] ^ 66);
        cArr[33] = (char) (cArr[51] ^ 6);
        cArr[14] = (char) (cArr[18] ^ 92);
        cArr[23] = (char) (cArr[15] ^ 28);
        cArr[34] = (char) (cArr[21] ^ 1);
        cArr[41] = (char) (cArr[13] ^ 13);
        cArr[49] = (char) (cArr[12] ^ 24);
        cArr[50] = (char) (cArr[44] ^ 32);
        cArr[42] = (char) (cArr[27] ^ 14);
        cArr[35] = (char) (cArr[16] ^ 7);
        return cArr;
    }

    /**
     * Builds the 43-char service action from slot 23 onward; like the other helpers it holds no
     * state and allocates a fresh array on each call.
     */
    private final char[] decodeTokenC(int i) {
        char[] cArr = new char[43];
        cArr[23] = (char) (i ^ -16228);
        cArr[33] = (char) (cArr[23] ^ 5);
        cArr[18] = (char) (cArr[23] ^ 93);
        cArr[36] = (char) (cArr[33] ^ 19);
        cArr[5] = (char) (cArr[36] ^ 10);
        cArr[11] = (char) (cArr[23] ^ 18);
        cArr[40] = (char) (cArr[33] ^ 55);
        cArr[0] = (char) (cArr[5] ^ 12);
        cArr[27] = (char) (cArr[11] ^ 8);
        cArr[15] = (char) (cArr[40] ^ 46);
        cArr[41] = (char) (cArr[33] ^ 36);
        cArr[20] = (char) (cArr[41] ^ 63);
        cArr[6] = (char) (cArr[40] ^ 46);
        cArr[7] = (char) (cArr[40] ^ 38);
        cArr[17] = (char) (cArr[40] ^ 37);
        cArr[2] = (char) (cArr[36] ^ 8);
        cArr[4] = (char) (cArr[27] ^ 14);
        cArr[29] = (char) (cArr[33] ^ 88);
        cArr[16] = (char) (cArr[6] ^ 6);
        cArr[37] = (char) (cArr[16] ^ 71);
        cArr[34] = (char) (cArr[18] ^ 71);
        cArr[14] = (char) (cArr[5] ^ 29);
        cArr[22] = (char) (cArr[15] ^ 65);
        cArr[32] = (char) (cArr[4] ^ 21);
        cArr[28] = (char) (cArr[16] ^ 7);
        cArr[1] = (char) (cArr[6] ^ 0);
        cArr[19] = (char) (cArr[40] ^ 38);
        cArr[10] = (char) (cArr[6] ^ 65);
        cArr[38] = (char) (cArr[0] ^ 48);
        cArr[24] = (char) (cArr[22] ^ 71);
        cArr[39] = (char) (cArr[4] ^ 51);
        cArr[8] = (char) (cArr[14] ^ 30);
        cArr[35] = (char) (cArr[2] ^ 14);
        cArr[12] = (char) (cArr[1] ^ 1);
        cArr[9] = (char) (cArr[11] ^ 4);
        cArr[21] = (char) (cArr[1] ^ 28);
        cArr[25] = (char) (cArr[19] ^ 0);
        cArr[26] = (char) (cArr[0] ^ 13);
        cArr[42] = (char) (cArr[0] ^ 55);
        cArr[13] = (char) (cArr[18] ^ 74);
        cArr[31] = (char) (cArr[12] ^ 11);
        cArr[3] = (char) (cArr[6] ^ 65);
        cArr[30] = (char) (cArr[2] ^ 30);
        return cArr;
    }

    /**
     * Builds the 60-char Bundle key used by getExtraArgs, starting from slot 36.
     */
    private final char[] decodeTokenD(int i) {
        char[] cArr = new char[60];
        // The same low-16-bit truncation as in the other helpers applies, so only the seed's lower
        // half affects the result.
        cArr[36] = (char) (i ^ -7778);
        cArr[7] = (char) (cArr[36] ^ 6);
        cArr[30] = (char) (cArr[7] ^ 14);
        cArr[26] = (char) (cArr[7] ^ 9);
        cArr[39] = (char) (cArr[36] ^ 19);
        cArr[43] = (char) (cArr[36] ^ 34);
        cArr[19] = (char) (cArr[7] ^ 0);
        cArr[15] = (char) (cArr[43] ^ 44);
        cArr[1] = (char) (cArr[15] ^ 0);
        cArr[54] = (char) (cArr[39] ^ 21);
        cArr[34] = (char) (cArr[43] ^ 49);
        cArr[52] = (char) (cArr[34] ^ 25);
        cArr[0] = (char) (cArr[30] ^ 10);
        cArr[46] = (char) (cArr[7] ^ 2);
        cArr[24] = (char) (cArr[52] ^ 2);
        cArr[27] = (char) (cArr[26] ^ 7);
        cArr[9] = (char) (cArr[46] ^ 0);
        cArr[56] = (char) (cArr[34] ^ 60);
        cArr[13] = (char) (cArr[34] ^ 22);
        cArr[58] = (char) (cArr[19] ^ 10);
        cArr[49] = (char) (cArr[19] ^ 55);
        cArr[31] = (char) (cArr[27] ^ 7);
        cArr[11] = (char) (cArr[58] ^ 12);
        cArr[32] = (char) (cArr[13] ^ 16);
        cArr[17] = (char) (cArr[13] ^ 0);
        cArr[29] = (char) (cArr[58] ^ 67);
        cArr[44] = (char) (cArr[49] ^ 60);
        cArr[42] = (char) (cArr[36] ^ 13);
        cArr[37] = (char) (cArr[15] ^ 3);
        cArr[38] = (char) (cArr[27] ^ 71);
        cArr[21] = (char) (cArr[44] ^ 31);
        cArr[8] = (char) (cArr[38] ^ 66);
        cArr[51] = (char) (cArr[44] ^ 15);
        cArr[50] = (char) (cArr[29] ^ 79);
        cArr[45] = (char) (cArr[37] ^ 5);
        cArr[41] = (char) (cArr[42] ^ 13);
        cArr[14] = (char) (cArr[19] ^ 21);
        cArr[2] = (char) (cArr[54] ^ 10);
        cArr[20] = (char) (cArr[34] ^ 31);
        cArr[23] = (char) (cArr[45] ^ 26);
        cArr[16] = (char) (cArr[39] ^ 27);
        cArr[25] = (char) (cArr[19] ^ 0);
        cArr[40] = (char) (cArr[29] ^ 75);
        cArr[53] = (char) (cArr[58] ^ 12);
        cArr[59] = (char) (cArr[41] ^ 4);
        cArr[35] = (char) (cArr[53] ^ 15);
        cArr[6] = (char) (cArr[42] ^ 3);
        cArr[4] = (char) (cArr[27] ^ 14);
        cArr[48] = (char) (cArr[51] ^ 23);
        cArr[12] = (char) (cArr[31] ^ 0);
        cArr[22] = (char) (cArr[46] ^ 75);
        cArr[47] = (char) (cArr[19] ^ 9);
        cArr[5] = (char) (cArr[47] ^ 1);
        cArr[55] = (char) (cArr[21] ^ 22);
        cArr[10] = (char) (cArr[13] ^ 74);
        cArr[57] = (char) (cArr[25] ^ 6);
        cArr[28] = (char) (cArr[40] ^ 11);
        cArr[3] = (char) (cArr[42] ^ 66);
        cArr[18] = (char) (cArr[56] ^ 96);
        cArr[33] = (char) (cArr[54] ^ 2);
        return cArr;
    }
}
