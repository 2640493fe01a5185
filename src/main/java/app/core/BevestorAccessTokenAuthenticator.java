/*
 * Given a response, fetches a fresh token and returns a copy of that response's request carrying
 * it. load acts only when the original request already has a header whose name is built at
 * runtime. It then blocks on AuthenticateCoroutine, which calls TokenService.requestToken with the
 * credentials and timeout held here and leaves the response in a shared ValueHolder2. A body with
 * a non-empty token type and access token yields a request with that header replaced; otherwise
 * load returns null. All fields are final and set once in the constructor.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

import app.monitor.Bootstrap;

import java.util.Set;

public final class BevestorAccessTokenAuthenticator implements DataSource3 {
    public final TokenService service;
    public final String clientId;
    public final String username;
    public final String password;
    /**
     * Passed to requestToken as given; unlike service, clientId, username and password, it is not
     * null-checked.
     */
    public final Set<String> scopes;
    public final long timeout;

    /**
     * Fails fast when service, clientId, username or password is null, each check getting a
     * message string built just before it; scopes and timeout are stored without checks.
     */
    public BevestorAccessTokenAuthenticator(TokenService service, String clientId, String username, String password, Set scopes, long timeout) {
        char[] cArr = new char[13];
        cArr[11] = (char) (0x7149 ^ 0x712c);
        cArr[8] = (char) (cArr[11] ^ 0x13);
        cArr[12] = (char) (cArr[11] ^ 0x17);
        cArr[1] = (char) (cArr[8] ^ 0x19);
        cArr[7] = (char) (cArr[8] ^ 0x19);
        cArr[4] = (char) (cArr[11] ^ 0xb);
        cArr[5] = (char) (cArr[1] ^ 0x3f);
        cArr[6] = (char) (cArr[1] ^ 0x1d);
        cArr[9] = (char) (cArr[11] ^ 0xc);
        cArr[2] = (char) (cArr[12] ^ 0x19);
        cArr[10] = (char) (cArr[2] ^ 0xf);
        cArr[3] = (char) (cArr[10] ^ 1);
        cArr[0] = (char) (cArr[6] ^ 6);
        Checks.requireNonNullParam(service, (new String(cArr)).intern());
        char[] cArr2 = new char[8];
        cArr2[3] = (char) (0xffffbc08 ^ 0xffffbc7a);
        cArr2[2] = (char) (cArr2[3] ^ 0x17);
        cArr2[4] = (char) (cArr2[2] ^ 0xb);
        cArr2[5] = (char) (cArr2[2] ^ 4);
        cArr2[7] = (char) (cArr2[5] ^ 4);
        cArr2[0] = (char) (cArr2[4] ^ 0x1b);
        cArr2[1] = (char) (cArr2[5] ^ 0x12);
        cArr2[6] = (char) (cArr2[3] ^ 0x1f);
        Checks.requireNonNullParam(clientId, (new String(cArr2)).intern());
        char[] cArr3 = new char[8];
        cArr3[0] = (char) (0xffffe0cd ^ 0xffffe0bd);
        cArr3[6] = (char) (cArr3[0] ^ 2);
        cArr3[3] = (char) (cArr3[0] ^ 3);
        cArr3[7] = (char) (cArr3[3] ^ 0x17);
        cArr3[5] = (char) (cArr3[7] ^ 0xb);
        cArr3[4] = (char) (cArr3[5] ^ 0x18);
        cArr3[1] = (char) (cArr3[4] ^ 0x16);
        cArr3[2] = (char) (cArr3[1] ^ 0x12);
        Checks.requireNonNullParam(username, (new String(cArr3)).intern());
        char[] cArr4 = new char[8];
        cArr4[0] = (char) (0xffff82af ^ 0xffff82db);
        cArr4[6] = (char) (cArr4[0] ^ 6);
        cArr4[4] = (char) (cArr4[0] ^ 0x1a);
        cArr4[3] = (char) (cArr4[0] ^ 0x11);
        cArr4[7] = (char) (cArr4[6] ^ 0x1e);
        cArr4[1] = (char) (cArr4[6] ^ 0x1d);
        cArr4[2] = (char) (cArr4[4] ^ 5);
        cArr4[5] = (char) (cArr4[6] ^ 0x27);
        Checks.requireNonNullParam(password, (new String(cArr4)).intern());
        // Fields are set only after every check has passed.
        this.service = service;
        this.clientId = clientId;
        this.username = username;
        this.password = password;
        this.scopes = scopes;
        this.timeout = timeout;
    }

    @Override
    public final Request2 load(ConnectionRoute route, Response response) {
        // Anything thrown inside, including checked exceptions from the blocking run, is rethrown
        // unchanged by the catch below.
        try {
            char[] cArr = new char[8];
            cArr[2] = (char) (0xffffe7aa ^ 0xffffe7d9);
            cArr[3] = (char) (cArr[2] ^ 3);
            cArr[7] = (char) (cArr[3] ^ 0x15);
            cArr[1] = (char) (cArr[2] ^ 0x16);
            cArr[4] = (char) (cArr[3] ^ 0x1f);
            cArr[5] = (char) (cArr[3] ^ 0x1e);
            cArr[0] = (char) (cArr[7] ^ 0x17);
            cArr[6] = (char) (cArr[7] ^ 0x16);
            // The response must be non-null; the request it carries is the one that gets copied.
            Checks.requireNonNullParam(response, (new String(cArr)).intern());
            Request2 request = response.request;
            HeaderSet headers = request.headers;
            char[] cArr2 = new char[13];
            cArr2[0] = (char) (0xffffa66b ^ 0xffffa62a);
            cArr2[8] = (char) (cArr2[0] ^ 0x20);
            cArr2[6] = (char) (cArr2[8] ^ 8);
            cArr2[7] = (char) (cArr2[6] ^ 0x13);
            cArr2[10] = (char) (cArr2[7] ^ 0x13);
            cArr2[9] = (char) (cArr2[6] ^ 0x1d);
            cArr2[5] = (char) (cArr2[9] ^ 6);
            cArr2[1] = (char) (cArr2[0] ^ 0x34);
            cArr2[2] = (char) (cArr2[0] ^ 0x35);
            cArr2[11] = (char) (cArr2[6] ^ 6);
            cArr2[12] = (char) (cArr2[1] ^ 0x1b);
            cArr2[3] = (char) (cArr2[5] ^ 0x1a);
            cArr2[4] = (char) (cArr2[7] ^ 0x15);
            String headerName = (new String(cArr2)).intern();
            // A request that lacks this header is never rewritten: the method returns null instead
            // of a new request, and no token is fetched.
            if (headers.get(headerName) == null) {
                return null;
            }
            // Blocks the calling thread until AuthenticateCoroutine has finished, so the holder is
            // filled, or the run has thrown, before it is read below.
            ValueHolder2 valueHolder2 = new ValueHolder2<>();
            LazyFactory.runBlocking(SharedDefaults.defaultFactory, new AuthenticateCoroutine(valueHolder2, this, null));
            char[] cArr3 = new char[14];
            cArr3[8] = (char) (0x361 ^ 0x305);
            cArr3[3] = (char) (cArr3[8] ^ 0x16);
            cArr3[6] = (char) (cArr3[3] ^ 0x1a);
            cArr3[7] = (char) (cArr3[3] ^ 0x17);
            cArr3[1] = (char) (cArr3[8] ^ 1);
            cArr3[5] = (char) (cArr3[1] ^ 0x16);
            cArr3[13] = (char) (cArr3[8] ^ 0xa);
            cArr3[12] = (char) (cArr3[13] ^ 0xb);
            cArr3[4] = (char) (cArr3[1] ^ 0);
            cArr3[9] = (char) (cArr3[1] ^ 0x31);
            cArr3[10] = (char) (cArr3[3] ^ 0x1d);
            cArr3[2] = (char) (cArr3[7] ^ 3);
            cArr3[11] = (char) (cArr3[3] ^ 0x19);
            cArr3[0] = (char) (cArr3[3] ^ 0);
            // Message used each time the holder is found empty.
            String intern = (new String(cArr3)).intern();
            Object obj = valueHolder2.value;
            // The holder is re-read and null-checked before each use; an empty holder ends in
            // throwWithMessage, and the throw null after it keeps the branch from falling through.
            if (obj == null) {
                Checks.throwWithMessage(intern);
                throw null;
            }
            Object body = ((ApiResponse) obj).body;
            if (body != null) {
                TokenResponse tokenResponse = (TokenResponse) body;
                String tokenType = tokenResponse != null ? tokenResponse.getTokenType() : null;
                // Both token type and access token must be non-null and non-empty; if either is
                // missing, control falls to return null and no new request is built.
                if (!(tokenType == null || tokenType.length() == 0)) {
                    Object obj3 = valueHolder2.value;
                    if (obj3 == null) {
                        Checks.throwWithMessage(intern);
                        throw null;
                    }
                    TokenResponse tokenResponse2 = (TokenResponse) ((ApiResponse) obj3).body;
                    String accessToken = tokenResponse2 != null ? tokenResponse2.getAccessToken() : null;
                    if (!(accessToken == null || accessToken.length() == 0)) {
                        Request2.RequestBuilder builder = new Request2.RequestBuilder(request);
                        // Existing values of the header are dropped first so the value set below
                        // is not left beside old ones.
                        builder.headers.removeAll(headerName);
                        Object obj4 = valueHolder2.value;
                        if (obj4 == null) {
                            Checks.throwWithMessage(intern);
                            throw null;
                        }
                        Object body4 = ((ApiResponse) obj4).body;
                        // body was non-null when first checked; checkNotNull restates that for
                        // this fresh read of the holder.
                        Checks.checkNotNull(body4);
                        String tokenType2 = ((TokenResponse) body4).getTokenType();
                        Object obj5 = valueHolder2.value;
                        if (obj5 == null) {
                            Checks.throwWithMessage(intern);
                            throw null;
                        }
                        Object body5 = ((ApiResponse) obj5).body;
                        Checks.checkNotNull(body5);
                        String accessToken2 = ((TokenResponse) body5).getAccessToken();
                        char[] cArr5 = {(char) (0xffff89b1 ^ 0xffff8991)};
                        // The header value joins the token type, a single separator character and
                        // the access token, in that order.
                        builder.header(headerName, tokenType2 + (new String(cArr5)).intern() + accessToken2);
                        return builder.build();
                    }
                }
            }
            // Reached when the body is null or either token field is null or empty.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so no value is ever returned; the throw keyword only
            // makes the statement end the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable itself
        // propagates; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Supplies tokens; requestToken returns either the response or COROUTINE_SUSPENDED, and in the
     * latter case the given continuation is resumed later with the response.
     */
    public interface TokenService {
        /**
         * Evaluating this constant runs Bootstrap.ensureInitialized when the interface is
         * initialized.
         */
        boolean initialized = initialize();

        static boolean initialize() {
            Bootstrap.ensureInitialized();
            return true;
        }

        /**
         * Called by AuthenticateCoroutine with the authenticator's timeout, clientId, username,
         * password and scopes, in that order, and with the coroutine itself as continuation.
         */
        Object requestToken(long timeout, String clientId, String username, String password, Set scopes, Continuation2 continuation);
    }

}
