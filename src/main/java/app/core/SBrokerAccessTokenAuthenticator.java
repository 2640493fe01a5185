/*
 * Re-authenticates HTTP requests. load() is handed a response, and if the request behind it
 * already carries a particular header, it fetches a token through TokenService and returns a copy
 * of that request with the header set to the token type and access token. The constructor checks
 * its three arguments for null and stores them, along with grant type and scope strings it builds
 * itself, in final fields. Fetching a token suspends, so load() blocks its thread on a coroutine
 * that receives this instance and writes the ApiResponse into a ValueHolder2 that is read
 * afterwards.
 */
package app.core;

import de.jaldavik.libsfservices.sbroker.model.TokenResponse;

import app.monitor.Bootstrap;

/* compiled from: SBrokerOAuthService.kt */
public final class SBrokerAccessTokenAuthenticator implements DataSource3 {
    /**
     * Each field is set once in the constructor; service, userName and password come from the
     * arguments, and grantType and scope come from strings built there.
     */
    public final String grantType;
    public final String password;
    public final TokenService service;
    public final String scope;
    public final String userName;

    public interface TokenService {
        /**
         * Its initializer calls Bootstrap.ensureInitialized(), so that runs when the interface is
         * initialized; the stored value is always true.
         */
        boolean init = initialize();

        static boolean initialize() {
            Bootstrap.ensureInitialized();
            return true;
        }

        /**
         * The last parameter is the continuation that receives the ApiResponse wrapping a
         * TokenResponse.
         */
        Object fetchToken(String grantType, String scope, String userName, String password, Continuation2<? super ApiResponse<TokenResponse>> continuation);
    }

    public SBrokerAccessTokenAuthenticator(TokenService quoteService2, String username, String password) {
        char[] charArray = new char[13];
        charArray[6] = (char) (0xffff8219 ^ 0xffff826b);
        charArray[9] = (char) (charArray[6] ^ 0x1b);
        charArray[5] = (char) (charArray[9] ^ 0x39);
        charArray[11] = (char) (charArray[5] ^ 0x35);
        charArray[4] = (char) (charArray[5] ^ 0x3e);
        charArray[2] = (char) (charArray[9] ^ 2);
        charArray[12] = (char) (charArray[2] ^ 0x19);
        charArray[1] = (char) (charArray[12] ^ 0x1d);
        charArray[3] = (char) (charArray[12] ^ 0x17);
        charArray[10] = (char) (charArray[2] ^ 0xf);
        charArray[0] = (char) (charArray[9] ^ 0x1d);
        charArray[7] = (char) (charArray[0] ^ 0x1b);
        charArray[8] = (char) (charArray[10] ^ 0x12);
        // Each argument is passed to Checks.requireNonNullParam together with a parameter name
        // assembled character by character.
        Checks.requireNonNullParam(quoteService2, new String(charArray).intern());
        char[] charArray2 = new char[8];
        charArray2[7] = (char) (0x7521 ^ 0x7544);
        charArray2[0] = (char) (charArray2[7] ^ 0x10);
        charArray2[2] = (char) (charArray2[0] ^ 0x10);
        charArray2[3] = (char) (charArray2[2] ^ 0x17);
        charArray2[5] = (char) (charArray2[3] ^ 0x13);
        charArray2[4] = (char) (charArray2[0] ^ 0x1b);
        charArray2[1] = (char) (charArray2[0] ^ 6);
        charArray2[6] = (char) (charArray2[0] ^ 0x18);
        Checks.requireNonNullParam(username, new String(charArray2).intern());
        char[] charArray3 = new char[8];
        charArray3[6] = (char) (0x5d10 ^ 0x5d62);
        charArray3[3] = (char) (charArray3[6] ^ 1);
        charArray3[4] = (char) (charArray3[6] ^ 5);
        charArray3[0] = (char) (charArray3[3] ^ 3);
        charArray3[5] = (char) (charArray3[0] ^ 0x1f);
        charArray3[7] = (char) (charArray3[0] ^ 0x14);
        charArray3[2] = (char) (charArray3[0] ^ 3);
        charArray3[1] = (char) (charArray3[0] ^ 0x11);
        String str = new String(charArray3).intern();
        Checks.requireNonNullParam(password, str);
        char[] charArray4 = new char[3];
        charArray4[1] = (char) (0x756c ^ 0x755f);
        charArray4[0] = (char) (charArray4[1] ^ 0);
        charArray4[2] = (char) (charArray4[1] ^ 0);
        String str2 = new String(charArray4).intern();
        this.service = quoteService2;
        this.userName = username;
        this.password = password;
        // Only service, userName and password vary per caller; grantType and scope are fixed by
        // the constructor.
        this.grantType = str;
        this.scope = str2;
    }

    @Override
    public final Request2 load(ConnectionRoute route, Response response) {
        try {
            char[] cs = new char[8];
            cs[3] = (char) (0x39c4 ^ 0x39b4);
            cs[7] = (char) (cs[3] ^ 0x15);
            cs[2] = (char) (cs[7] ^ 0x16);
            cs[0] = (char) (cs[2] ^ 1);
            cs[6] = (char) (cs[7] ^ 0x16);
            cs[5] = (char) (cs[7] ^ 0xb);
            cs[4] = (char) (cs[2] ^ 0x1c);
            cs[1] = (char) (cs[5] ^ 0xb);
            Checks.requireNonNullParam(response, new String(cs).intern());
            Request2 request = response.request;
            HeaderSet headers = request.headers;
            char[] cs1 = new char[13];
            cs1[8] = (char) (0x3fa ^ 0x39b);
            cs1[9] = (char) (cs1[8] ^ 0x15);
            cs1[0] = (char) (cs1[9] ^ 0x35);
            cs1[5] = (char) (cs1[0] ^ 0x33);
            cs1[1] = (char) (cs1[9] ^ 1);
            cs1[12] = (char) (cs1[8] ^ 0xf);
            cs1[10] = (char) (cs1[0] ^ 0x28);
            cs1[7] = (char) (cs1[8] ^ 0x1b);
            cs1[3] = (char) (cs1[5] ^ 0x1a);
            cs1[4] = (char) (cs1[10] ^ 6);
            cs1[2] = (char) (cs1[4] ^ 0x1b);
            cs1[11] = (char) (cs1[9] ^ 0x1b);
            cs1[6] = (char) (cs1[8] ^ 8);
            String headerName = new String(cs1).intern();
            // Only requests that already sent this header are rebuilt, so this method never adds
            // the header to a request that lacked it.
            if (headers.get(headerName) == null) {
                return null;
            } else {
                ValueHolder2 holder = new ValueHolder2<>();
                // runBlocking blocks the calling thread until SBrokerAuthenticateCoroutine
                // finishes, so holder.value is read only after the token call has completed.
                LazyFactory.runBlocking(SharedDefaults.defaultFactory, new SBrokerAuthenticateCoroutine(holder, this, null));
                Object registeredAccount = holder.value;
                char[] cs2 = new char[14];
                cs2[2] = (char) (0xffffc438 ^ 0xffffc45e);
                cs2[7] = (char) (cs2[2] ^ 3);
                cs2[13] = (char) (cs2[7] ^ 0xb);
                cs2[5] = (char) (cs2[2] ^ 0x15);
                cs2[4] = (char) (cs2[2] ^ 3);
                cs2[8] = (char) (cs2[7] ^ 1);
                cs2[10] = (char) (cs2[13] ^ 1);
                cs2[9] = (char) (cs2[4] ^ 0x31);
                cs2[11] = (char) (cs2[4] ^ 0xe);
                cs2[0] = (char) (cs2[11] ^ 0x19);
                cs2[12] = (char) (cs2[10] ^ 0xa);
                cs2[6] = (char) (cs2[4] ^ 0xd);
                cs2[1] = (char) (cs2[9] ^ 0x31);
                cs2[3] = (char) (cs2[1] ^ 0x17);
                String str = new String(cs2).intern();
                // If holder.value is still null after runBlocking, it is handed to
                // Checks.throwUninitialized with the name built above; the same check repeats
                // before each later read of holder.value.
                if (registeredAccount == null) {
                    Checks.throwUninitialized(str);
                    throw null;
                }
                // A response with no body yields null, so no new request is built when the token
                // call returned nothing.
                if (((ApiResponse) registeredAccount).body == null) {
                    return null;
                }
                // The builder starts from the original request, and removing every existing value
                // of the header first makes the new token the only value sent.
                Request2.RequestBuilder newBuilder = new Request2.RequestBuilder(request);
                newBuilder.headers.removeAll(headerName);
                Object registeredAccount2 = holder.value;
                if (registeredAccount2 == null) {
                    Checks.throwUninitialized(str);
                    throw null;
                }
                Object obj = ((ApiResponse) registeredAccount2).body;
                Checks.checkNotNull(obj);
                String tokenType = ((TokenResponse) obj).getTokenType();
                Object registeredAccount3 = holder.value;
                if (registeredAccount3 == null) {
                    Checks.throwUninitialized(str);
                    throw null;
                }
                Object obj2 = ((ApiResponse) registeredAccount3).body;
                Checks.checkNotNull(obj2);
                String accessToken = ((TokenResponse) obj2).getAccessToken();
                char[] cs3 = {(char) (0xffff8592 ^ 0xffff85b2)};
                // The header value joins tokenType, a one-character separator and accessToken, in
                // that order.
                newBuilder.header(headerName, tokenType + new String(cs3).intern() + accessToken);
                return newBuilder.build();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
