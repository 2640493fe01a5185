/*
 * Base for clients of a bound service that carry an account and a set of scopes. The constructor
 * first runs the static connectionManager helper, which lazily creates one ConnectionManager
 * shared through SubscriptionManager.registry and checks the two listeners. It then wraps those
 * listeners and passes everything to ServiceClient3. The account and scopes come from the
 * ClientOptions and are final; getScopes hides the scopes unless isConnecting reports true, while
 * getScopes2 returns them in every state.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class GmsClient<T extends IInterface> extends ServiceClient3<T> implements ApiRegistration.ApiClient {
    public final Account account;
    public final Set<Scope> scopes;

    /**
     * Builds the message text for the constructor's exception. Each slot is XORed from the seed or
     * from a slot set earlier, so the steps must stay in order and the seed must stay as the
     * constructor computes it.
     */
    private static char[] decodeChars(int initValue) {
        char[] chars = new char[61];
        chars[28] = (char) (0x72d5 ^ initValue);
        chars[4] = (char) (chars[28] ^ 7);
        chars[18] = (char) (chars[28] ^ 0x1a);
        chars[43] = (char) (chars[18] ^ 0x1a);
        chars[9] = (char) (chars[43] ^ 0x49);
        chars[11] = (char) (chars[4] ^ 0xd);
        chars[44] = (char) (chars[28] ^ 0xc);
        chars[60] = (char) (chars[18] ^ 0x17);
        chars[27] = (char) (chars[44] ^ 8);
        chars[59] = (char) (chars[18] ^ 0x12);
        chars[15] = (char) (chars[18] ^ 0);
        chars[45] = (char) (chars[15] ^ 0x17);
        chars[55] = (char) (chars[11] ^ 0xd);
        chars[53] = (char) (chars[11] ^ 0x43);
        chars[10] = (char) (chars[9] ^ 0x53);
        chars[52] = (char) (chars[45] ^ 0x17);
        chars[41] = (char) (chars[27] ^ 0x1d);
        chars[13] = (char) (chars[4] ^ 0x1e);
        chars[49] = (char) (chars[13] ^ 0x1f);
        chars[33] = (char) (chars[43] ^ 0x45);
        chars[31] = (char) (chars[55] ^ 0xb);
        chars[24] = (char) (chars[27] ^ 0x1d);
        chars[20] = (char) (chars[59] ^ 0xf);
        chars[58] = (char) (chars[11] ^ 6);
        chars[29] = (char) (chars[33] ^ 0x58);
        chars[8] = (char) (chars[4] ^ 9);
        chars[38] = (char) (chars[4] ^ 0x4e);
        chars[7] = (char) (chars[15] ^ 0x1d);
        chars[1] = (char) (chars[8] ^ 0x1f);
        chars[21] = (char) (chars[11] ^ 0xc);
        chars[12] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[44] ^ 4);
        chars[47] = (char) (chars[41] ^ 3);
        chars[57] = (char) (chars[11] ^ 0x17);
        chars[50] = (char) (chars[21] ^ 0x1f);
        chars[39] = (char) (chars[9] ^ 0x49);
        chars[48] = (char) (chars[33] ^ 0x4f);
        chars[36] = (char) (chars[59] ^ 0x12);
        chars[26] = (char) (chars[45] ^ 0x16);
        chars[16] = (char) (chars[31] ^ 0x45);
        chars[22] = (char) (chars[21] ^ 0x1b);
        chars[6] = (char) (chars[15] ^ 0x1a);
        chars[30] = (char) (chars[21] ^ 0x1b);
        chars[32] = (char) (chars[36] ^ 0x17);
        chars[19] = (char) (chars[60] ^ 0x44);
        chars[34] = (char) (chars[6] ^ 0x49);
        chars[40] = (char) (chars[6] ^ 4);
        chars[14] = (char) (chars[40] ^ 8);
        chars[17] = (char) (chars[57] ^ 0x1d);
        chars[37] = (char) (chars[24] ^ 0x15);
        chars[51] = (char) (chars[53] ^ 0x45);
        chars[46] = (char) (chars[26] ^ 0x52);
        chars[0] = (char) (chars[37] ^ 0x20);
        chars[56] = (char) (chars[0] ^ 0x36);
        chars[5] = (char) (chars[19] ^ 0x44);
        chars[54] = (char) (chars[20] ^ 7);
        chars[23] = (char) (chars[27] ^ 0x4d);
        chars[2] = (char) (chars[10] ^ 3);
        chars[42] = (char) (chars[12] ^ 3);
        chars[25] = (char) (chars[28] ^ 0xc);
        chars[35] = (char) (chars[27] ^ 0x18);
        return chars;
    }

    @Override
    public final Set<Scope> getScopes() {
        // While not connecting, callers get an empty set instead of the stored scopes.
        if (!isConnecting()) {
            return Collections.emptySet();
        }
        return this.scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    // Runs before the super constructor: creates the shared manager once and checks the listeners.
    private static ConnectionManager connectionManager(Context context, ItemListener itemListener, ResultHandler2 resultHandler) {
        // The lock makes the null check and the creation one step, so concurrent first calls build
        // only one manager; it is given the application context and main looper rather than the
        // caller's context.
        synchronized (SubscriptionManager.lock) {
            if (SubscriptionManager.registry == null) {
                SubscriptionManager.registry = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        final ConnectionManager registry = SubscriptionManager.registry;
        final Object lock = ServicesErrorHelper.LOCK;
        // The listeners are checked here, before the super call, because the constructor wraps
        // them in its argument list.
        Checks2.checkNotNull(itemListener);
        Checks2.checkNotNull(resultHandler);
        return registry;
    }

    public GmsClient(Context context, Looper looper, int id, ClientOptions paramsSpec, ItemListener itemListener, ResultHandler2 resultHandler) {
        // connectionManager is called inside the super argument list because Java allows no
        // statements before the super call.
        super(context, looper, connectionManager(context, itemListener, resultHandler), id, new ConnectionListener(itemListener), new ControllerBinding(resultHandler), paramsSpec.className);
        this.account = paramsSpec.account;
        final Set<Scope> safeCast = paramsSpec.scopes;
        final Iterator<Scope> it = safeCast.iterator();
        while (it.hasNext()) {
            if (!safeCast.contains(it.next())) {
                // The seed for decodeChars is computed inline; changing it changes every character
                // of the message.
                throw new IllegalStateException(new String(decodeChars(1645035953 - 302763819 + 54)).intern());
            }
        }
        this.scopes = safeCast;
    }

    @Override
    public final Set<Scope> getScopes2() {
        return this.scopes;
    }

    @Override
    public final void onPreConnect() {
    }
}
