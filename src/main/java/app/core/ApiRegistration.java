/*
 * Pairs a client builder with a name for one API and declares the contracts that the builder and
 * its clients use. The constructor builds the name from a compile-time seed through buildNameChars
 * and keeps the given factory, cast, as builder. ApiClient describes a client's connect and
 * disconnect life cycle, its scopes and its service requirements, while ClientKey and ApiOptions
 * are typed markers. ClientBuilder's default buildClient throws, so a working builder overrides
 * it.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ApiRegistration<O extends ApiRegistration.ApiOptions> {
    public final ClientBuilder<?, O> builder;
    public final String name;

    public ApiRegistration(ClientFactory4 clientFactory, ClientKey clientKey) {
        // Subtraction binds tighter than ^, so the seed is (88 - 1294861691) XORed with the mask,
        // a constant fixed at compile time.
        char[] chars = buildNameChars(88 - 1294861691 ^ 0x9c75ed90);
        this.name = new String(chars).intern();
        // The double cast goes through the raw ClientBuilder type so the unchecked conversion
        // compiles. A factory that is not a ClientBuilder fails here with ClassCastException.
        this.builder = (ClientBuilder<?, O>) (ClientBuilder) clientFactory;
    }

    // Name characters are derived from the seed at runtime
    private static char[] buildNameChars(int seed) {
        // Only chars[15] uses the seed directly. Each of the other 18 slots is XORed from a slot
        // written earlier, so every right-hand index is set before it is read and the order must
        // stay. The (char) cast keeps the low 16 bits.
        char[] chars = new char[19];
        chars[15] = (char) (0x1763 ^ seed);
        chars[13] = (char) (chars[15] ^ 0x5c);
        chars[6] = (char) (chars[13] ^ 0x26);
        chars[3] = (char) (chars[13] ^ 0x17);
        chars[12] = (char) (chars[6] ^ 0x20);
        chars[5] = (char) (chars[12] ^ 0);
        chars[16] = (char) (chars[3] ^ 0x24);
        chars[17] = (char) (chars[15] ^ 0x7e);
        chars[10] = (char) (chars[12] ^ 0x19);
        chars[18] = (char) (chars[15] ^ 0x67);
        chars[0] = (char) (chars[18] ^ 0xa);
        chars[1] = (char) (chars[16] ^ 0x2d);
        chars[11] = (char) (chars[16] ^ 0x24);
        chars[7] = (char) (chars[17] ^ 0x35);
        chars[2] = (char) (chars[7] ^ 0xc);
        chars[8] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[17] ^ 0x35);
        chars[14] = (char) (chars[2] ^ 0x10);
        chars[4] = (char) (chars[12] ^ 0x1a);
        return chars;
    }

    /**
     * Contract for a connectable client: connect takes a ConfigWrapper, isConnected and
     * isConnecting report state, and requiresAccount, requiresSignIn and getMinApkVersion state
     * what the client needs before use.
     */
    public interface ApiClient {
        void connect(ConfigWrapper clientService);

        void disconnect();

        Set<Scope> getScopes();

        String getStartServiceAction();

        ExpiringToken[] getAvailableFeatures();

        int getMinApkVersion();

        String getEndpointPackageName();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresAccount();

        boolean requiresSignIn();

        void setScopes(AccountService2 iAccountAccessor, Set<Scope> set);

        void setAccountName(String accountName);

        void setConnectionCallbacks(ServiceClient3.ResponseCallback connectionProgressReportCallbacks);
    }

    /**
     * Key with no members; its type parameter ties a key to one ApiClient type.
     */
    public static final class ClientKey<C extends ApiClient> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }

    /**
     * Marker for option types. The nested interfaces add an Account or a GoogleSignInAccount for
     * APIs that need one.
     */
    public interface ApiOptions {

        public interface AccountOptions extends ApiOptions {
            Account getAccount();
        }

        public interface SignInOptions extends ApiOptions {
            GoogleSignInAccount getSignInAccount();
        }
    }

    public static abstract class ClientBuilder<T extends ApiClient, O> extends ClientBuilderBase<T, O> {
        /**
         * The default implementation always throws UnsupportedOperationException with a
         * runtime-built message, so a subclass that builds clients must override this method.
         */
        public ApiClient buildClient(Context context, Looper looper, ClientOptions clientOptions, ApiOptions apiOptions, ItemListener connectionCallbacks, ResultHandler2 onConnectionFailedListener) {
            // Slot 8 comes from constants, and each of the other 30 slots is XORed from a slot
            // already set.
            char[] chars = new char[31];
            chars[8] = (char) (0x2896 ^ 0x28f3);
            chars[27] = (char) (chars[8] ^ 0xb);
            chars[22] = (char) (chars[27] ^ 0x1e);
            chars[6] = (char) (chars[22] ^ 0x1c);
            chars[23] = (char) (chars[6] ^ 0);
            chars[4] = (char) (chars[6] ^ 8);
            chars[9] = (char) (chars[8] ^ 0xb);
            chars[20] = (char) (chars[22] ^ 0x19);
            chars[5] = (char) (chars[9] ^ 0x2d);
            chars[7] = (char) (chars[8] ^ 0xc);
            chars[24] = (char) (chars[5] ^ 0x26);
            chars[21] = (char) (chars[4] ^ 9);
            chars[28] = (char) (chars[5] ^ 0x37);
            chars[26] = (char) (chars[21] ^ 8);
            chars[17] = (char) (chars[21] ^ 0xf);
            chars[14] = (char) (chars[9] ^ 0x1d);
            chars[25] = (char) (chars[24] ^ 8);
            chars[15] = (char) (chars[27] ^ 0x1a);
            chars[19] = (char) (chars[22] ^ 0x50);
            chars[0] = (char) (chars[14] ^ 0x11);
            chars[12] = (char) (chars[25] ^ 0);
            chars[16] = (char) (chars[15] ^ 0x54);
            chars[10] = (char) (chars[24] ^ 0x11);
            chars[29] = (char) (chars[12] ^ 8);
            chars[3] = (char) (chars[5] ^ 0x2f);
            chars[1] = (char) (chars[12] ^ 0x18);
            chars[2] = (char) (chars[29] ^ 0xc);
            chars[13] = (char) (chars[1] ^ 0);
            chars[18] = (char) (chars[21] ^ 8);
            chars[30] = (char) (chars[27] ^ 0xa);
            chars[11] = (char) (chars[27] ^ 0x4e);
            String message = new String(chars).intern();
            throw new UnsupportedOperationException(message);
        }

        /**
         * Forwards all arguments unchanged, with the two listeners taking the places of the
         * connection callbacks, so it throws too unless buildClient is overridden.
         */
        @Deprecated
        public ApiClient buildClientDeprecated(Context context, Looper looper, ClientOptions clientOptions, ApiOptions options, WeakObserverSet.Callback connectedListener, WeakObserverSet.Listener connectionFailedListener) {
            return buildClient(context, looper, clientOptions, options, connectedListener, connectionFailedListener);
        }
    }

    public static abstract class ClientBuilderBase<T, O> {
    }
}
