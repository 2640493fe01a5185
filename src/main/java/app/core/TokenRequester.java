/*
 * Requests a login token: lookup builds a per-device signature from the remote dispatcher values
 * and the caller's secret, then calls the login service with a fresh random UUID and turns the
 * response into an Either whose right side wraps the token in a Tag3. The service client comes
 * from createService, using the host resolved once in the constructor. It is cached in the mutable
 * service field, created lazily on the first lookup and rebuilt with force set when attempts
 * exceeds one or a handshake fails. The request loop runs at most two passes before giving up with
 * a Left.
 */
package app.core;

import com.google.gson.Gson;

import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

public final class TokenRequester implements ValueLookup {

    public final ResultTask<String> tokenSupplier;
    public final RemoteSource config;
    public final ApiSession endpoint;
    public final TokenBuilder signer;
    public final SecureStorage deviceInfo;
    public final String apiHost;
    /**
     * Null until the first lookup assigns it; later lookups reuse it unless attempts exceeds one
     * or a handshake fails, in which case it is replaced by a client built with force true.
     */
    public LoginApi2 service;

    public TokenRequester(LookupNameProvider tokenSupplier,
                          ViewModelProvider provider,
                          RemoteSource config,
                          ApiSession endpoint,
                          TokenBuilder signer,
                          SecureStorage deviceInfo) {
        // Assembles the parameter name reported by the null check below: one slot comes from a
        // constant and every other slot is XORed from a slot already set, so the assignment order
        // matters.
        char[] paramChars = new char[17];
        paramChars[15] = (char) (0xffff88d9 ^ 0xffff88b6);
        paramChars[11] = (char) (paramChars[15] ^ 0xa);
        paramChars[6] = (char) (paramChars[11] ^ 0);
        paramChars[13] = (char) (paramChars[6] ^ 0x16);
        paramChars[5] = (char) (paramChars[13] ^ 0x17);
        paramChars[12] = (char) (paramChars[15] ^ 0x1d);
        paramChars[4] = (char) (paramChars[5] ^ 0xd);
        paramChars[10] = (char) (paramChars[15] ^ 0x39);
        paramChars[7] = (char) (paramChars[5] ^ 0x25);
        paramChars[9] = (char) (paramChars[11] ^ 0x15);
        paramChars[2] = (char) (paramChars[5] ^ 0xb);
        paramChars[3] = (char) (paramChars[12] ^ 4);
        paramChars[16] = (char) (paramChars[10] ^ 0x38);
        paramChars[8] = (char) (paramChars[16] ^ 0x1e);
        paramChars[0] = (char) (paramChars[8] ^ 0);
        paramChars[1] = (char) (paramChars[6] ^ 0x17);
        paramChars[14] = (char) (paramChars[5] ^ 0xd);
        Checks.requireNonNullParam(tokenSupplier, new String(paramChars).intern());
        this.tokenSupplier = tokenSupplier;
        this.config = config;
        this.endpoint = endpoint;
        this.signer = signer;
        this.deviceInfo = deviceInfo;
        // Resolved once here from the first element of the provider's pair, so every client built
        // later targets the same host.
        this.apiHost = Resolver.ResolverHelper.resolve(provider.provide().first, FieldKey.API_HOST);
    }

    /**
     * Only chars[5] uses the key directly and every other slot is derived from it by XOR, so a
     * different key changes every character of the 13-character result.
     */
    private static char[] uuidNameChars(int key) {
        char[] chars = new char[13];
        chars[5] = (char) (0x55b7 ^ key);
        chars[1] = (char) (chars[5] ^ 6);
        chars[7] = (char) (chars[5] ^ 0xe);
        chars[12] = (char) (chars[5] ^ 0x40);
        chars[11] = (char) (chars[1] ^ 0x41);
        chars[9] = (char) (chars[1] ^ 0x41);
        chars[4] = (char) (chars[11] ^ 0x5c);
        chars[8] = (char) (chars[5] ^ 0x41);
        chars[6] = (char) (chars[8] ^ 0x46);
        chars[3] = (char) (chars[11] ^ 0x5a);
        chars[2] = (char) (chars[6] ^ 0x3d);
        chars[0] = (char) (chars[9] ^ 0x5a);
        chars[10] = (char) (chars[7] ^ 0x49);
        return chars;
    }

    /**
     * Same scheme with 11 slots anchored on chars[5]; the result names the created client in the
     * null check in createService.
     */
    private static char[] serviceNameChars(int key) {
        char[] chars = new char[11];
        chars[5] = (char) (0x453e ^ key);
        chars[10] = (char) (chars[5] ^ 0x4c);
        chars[9] = (char) (chars[5] ^ 0x4b);
        chars[7] = (char) (chars[5] ^ 0x4b);
        chars[6] = (char) (chars[10] ^ 1);
        chars[4] = (char) (chars[5] ^ 0x11);
        chars[3] = (char) (chars[7] ^ 0x4f);
        chars[0] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[8] = (char) (chars[4] ^ 0x5a);
        return chars;
    }

    /**
     * Six slots anchored on chars[4]; the result names the secret parameter checked at the start
     * of lookup.
     */
    private static char[] secretNameChars(int key) {
        char[] chars = new char[6];
        chars[4] = (char) (0x404 ^ key);
        chars[0] = (char) (chars[4] ^ 0x3c);
        chars[5] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[4] ^ 0x2c);
        return chars;
    }

    /**
     * Six slots anchored on chars[4]; the result names the call checked inside lookup.
     */
    private static char[] callNameChars(int key) {
        char[] chars = new char[6];
        chars[4] = (char) (0x4e2d ^ key);
        chars[1] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[5] = (char) (chars[4] ^ 0x4d);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[0] ^ 0x55);
        return chars;
    }

    @Override
    public Either lookup(int attempts, String secret) {
        // The secret is rejected before any client is created or any signature is computed.
        Checks.requireNonNullParam(secret, new String(secretNameChars(64036517 + 983033183 + 73)).intern());
        if (service == null) {
            // Built without force on the first lookup only.
            service = createService(apiHost, false);
        }
        StringTriple dispatcher = config.getDispatcher();
        String deviceId = DeviceIdKt.getOrCreateDeviceId(deviceInfo);
        // Computed once per lookup from the first device id and the dispatcher code and name, then
        // reused unchanged on the second pass.
        String signature = signer.fetchToken(deviceId, secret, dispatcher.code, dispatcher.name);
        if (attempts > 1) {
            // When attempts is above one, the cached client is replaced by one built with force
            // true before any request is sent.
            service = createService(apiHost, true);
        }
        // Counts passes: each pass that does not return advances the counter, and a pass at 2 that
        // does not return ends in a Left.
        int iterations = 1;
        while (true) {
            // Stays true unless a Right response carries a non-null body that TextChecks.isBlank
            // does not report as blank.
            boolean blank = true;
            // With no client the pass sends nothing and only advances the counter.
            if (service != null) {
                try {
                    // lets the compiler accept the handshake catch below
                    if (false) {
                        throw (SSLHandshakeException) null;
                    }
                    deviceId = DeviceIdKt.getOrCreateDeviceId(deviceInfo);
                    // A new random UUID per request, so the second pass sends a different one.
                    String uuid = UUID.randomUUID().toString();
                    Checks.checkNotNullNamed(uuid, new String(uuidNameChars(289789439 + 1291026309 + 90)).intern());
                    ApiCall<String> call = service.login(deviceId, uuid, secret, tokenSupplier.invoke(), signature);
                    {
                        ResultFactory2 helper = new ResultFactory2<>();
                        Checks.requireNonNullParam(call, new String(callNameChars(-98 - 367574218 ^ 0xbf300c8a)).intern());
                        Either result;
                        try {
                            // Any Throwable from execute is turned into a Left by wrapError and
                            // returned from this pass, so it does not reach the outer handshake
                            // catch.
                            ApiResponse<String> response = call.execute();
                            Checks.checkNotNull(response);
                            result = helper.toResult(response);
                        } catch (Throwable e) {
                            result = helper.wrapError(e);
                        }
                        Either outcome = result;
                        if (outcome instanceof Either.Right) {
                            Either.Right right = (Either.Right) outcome;
                            String body = (String) right.value;
                            if ((body != null) && !TextChecks.isBlank(body)) {
                                blank = false;
                            }
                            // A successful call whose body is null or blank still becomes
                            // Left(Exception); any other body stays Right.
                            outcome = !blank ? new Either.Right(body) : new Either.Left<>(new Exception());
                        } else {
                            outcome = (Either.Left) outcome;
                        }
                        if (outcome instanceof Either.Right) {
                            Either.Right right = (Either.Right) outcome;
                            final String token = (String) right.value;
                            // The token string is wrapped so the caller receives Right(Tag3)
                            // rather than the raw string.
                            Tag3 tag = new Tag3(token);
                            outcome = new Either.Right<>(tag);
                        } else {
                            outcome = (Either.Left) outcome;
                        }
                        return outcome;
                    }
                } catch (SSLHandshakeException ignore) {
                    // Only the first pass rebuilds with force. Example: pass 1 fails the
                    // handshake, the client is rebuilt and iterations becomes 2; if pass 2 fails
                    // the same way, the loop returns Left.
                    if (iterations < 2) {
                        service = createService(apiHost, true);
                    }
                }
            }
            if (iterations != 2) {
                iterations++;
            } else {
                return new Either.Left<>(new Exception());
            }
        }
    }

    /**
     * Builds a fresh LoginApi2 client for host str through connectWithDefaults with
     * PrimitiveAdapterFactory listed before the Gson-backed DefaultProtocols; force is passed
     * through, the other arguments are fixed. It leaves the service field untouched, and lookup
     * assigns the result.
     */
    public LoginApi2 createService(String str, boolean force) {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        Object lazy = Connector.DefaultImpls.connectWithDefaults(
                endpoint,
                str, ApiSession.Mode.DEFAULT, null, false, AppUtils2.listOf(new Converter.Factory[]{new PrimitiveAdapterFactory(),
                        new DefaultProtocols(gson)}),
                force, null, null, 204
        ).create(LoginApi2.class);
        // Fails with the assembled name if create returned null, before the cast to LoginApi2.
        Checks.checkNotNullNamed(lazy, new String(serviceNameChars(37 - 452562604 ^ 0xe9c43422)).intern());
        return (LoginApi2) lazy;
    }
}
