/*
 * Builds, sends and sets up transport for requests to one service endpoint derived from a base
 * URL. The endpoint is computed lazily by appending a fixed path to the base URL and is shared by
 * createRequest, which builds a JSON-bodied request for it, and buildFilter, which opens an
 * HttpClient to it through the Connector. fetchResponse then runs a built request on such a client
 * and returns the status code with the body text. When the base URL carries user info with two
 * pieces, they are attached through an AuthInterceptor.
 */
package app.core;

import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseRequest;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * All four fields are final and set in the constructor; only resolvedUrl defers work until the
 * endpoint string is first read.
 */
public final class ServiceClient2 implements RequestFactory3 {
    public final Connector config;
    public final String baseUrl;
    /**
     * Shared by every request; built once here rather than per call.
     */
    public final kotlinx.serialization.json.Json requestFactory;
    public final LazyImpl resolvedUrl;

    /**
     * Returns a one-element array holding the argument XORed with a fixed mask and truncated to a
     * char; buildFilter uses it as its split delimiter.
     */
    private static char[] charsFor(int sf) {
        char[] cArr = {(char) (0xffffbfca ^ sf)};
        return cArr;
    }

    public ServiceClient2(Connector config, String baseUrl) {
        char[] cArr = new char[7];
        cArr[3] = (char) (58893 ^ 58984);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[4] = (char) (cArr[0] ^ 55);
        cArr[2] = (char) (cArr[4] ^ 38);
        cArr[6] = (char) (cArr[4] ^ 57);
        cArr[1] = (char) (cArr[2] ^ 18);
        cArr[5] = (char) (cArr[2] ^ 1);
        // baseUrl must be non-null; config is stored without a check.
        Checks.requireNonNullParam(baseUrl, new String(cArr).intern());
        this.config = config;
        this.baseUrl = baseUrl;
        // The serializer is configured by RequestConfigurer when the client is built.
        this.requestFactory = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, RequestConfigurer.INSTANCE);

        // Lazily builds the service URL from the base URL and a fixed path.
        final class ResolvedUrlInitializer extends Lambda implements ResultTask {
            public ResolvedUrlInitializer() {
                super(0);
            }

            @Override // app.core.ResultTask
            public final Object invoke() {
                // Runs when resolvedUrl is first read, using the base URL as stored; the fixed
                // path is joined on by UrlPaths.append.
                String baseUrl = ServiceClient2.this.baseUrl;
                char[] cArr = new char[28];
                cArr[4] = (char) (56872 ^ 56897);
                cArr[10] = (char) (cArr[4] ^ 70);
                cArr[27] = (char) (cArr[10] ^ 29);
                cArr[22] = (char) (cArr[27] ^ 64);
                cArr[6] = (char) (cArr[10] ^ 72);
                cArr[3] = (char) (cArr[22] ^ 25);
                cArr[0] = (char) (cArr[27] ^ 80);
                cArr[25] = (char) (cArr[10] ^ 0);
                cArr[1] = (char) (cArr[10] ^ 78);
                cArr[17] = (char) (cArr[6] ^ 9);
                cArr[20] = (char) (cArr[25] ^ 68);
                cArr[5] = (char) (cArr[17] ^ 0);
                cArr[2] = (char) (cArr[17] ^ 0);
                cArr[7] = (char) (cArr[17] ^ 15);
                cArr[15] = (char) (cArr[10] ^ 91);
                cArr[24] = (char) (cArr[5] ^ 11);
                cArr[12] = (char) (cArr[0] ^ 11);
                cArr[8] = (char) (cArr[3] ^ 27);
                cArr[26] = (char) (cArr[6] ^ 17);
                cArr[19] = (char) (cArr[17] ^ 29);
                cArr[23] = (char) (cArr[1] ^ 18);
                cArr[13] = (char) (cArr[5] ^ 0);
                cArr[14] = (char) (cArr[3] ^ 24);
                cArr[18] = (char) (cArr[13] ^ 10);
                cArr[9] = (char) (cArr[27] ^ 66);
                cArr[11] = (char) (cArr[26] ^ 19);
                cArr[16] = (char) (cArr[9] ^ 17);
                cArr[21] = (char) (cArr[25] ^ 90);
                return UrlPaths.append(baseUrl, new String(cArr).intern());
            }
        }
        // Holds the initializer, so the base URL is not combined with the path until createRequest
        // or buildFilter asks for it.
        this.resolvedUrl = FintsCodec.createDefaultCodec(new ResolvedUrlInitializer());
    }

    @Override // app.core.RequestFactory3
    public final Request2.RequestBuilder createRequest(EinstandskurseKey einstandskurseKey, ParamValue.TypedParamValue typedParamValue) {
        char[] cArr = new char[23];
        cArr[13] = (char) (63002 ^ 63049);
        cArr[8] = (char) (cArr[13] ^ 42);
        cArr[4] = (char) (cArr[13] ^ 5);
        cArr[12] = (char) (cArr[8] ^ 29);
        cArr[5] = (char) (cArr[8] ^ 75);
        cArr[2] = (char) (cArr[8] ^ 18);
        cArr[14] = (char) (cArr[2] ^ 30);
        cArr[3] = (char) (cArr[8] ^ 24);
        cArr[7] = (char) (cArr[3] ^ 0);
        cArr[6] = (char) (cArr[12] ^ 52);
        cArr[1] = (char) (cArr[7] ^ 4);
        cArr[15] = (char) (cArr[14] ^ 22);
        cArr[21] = (char) (cArr[3] ^ 20);
        cArr[18] = (char) (cArr[4] ^ 37);
        cArr[16] = (char) (cArr[2] ^ 8);
        cArr[22] = (char) (cArr[13] ^ 63);
        cArr[9] = (char) (cArr[18] ^ 31);
        cArr[17] = (char) (cArr[14] ^ 16);
        cArr[10] = (char) (cArr[3] ^ 14);
        cArr[0] = (char) (cArr[14] ^ 17);
        cArr[19] = (char) (cArr[12] ^ 23);
        cArr[20] = (char) (cArr[18] ^ 21);
        cArr[11] = (char) (cArr[22] ^ 13);
        Checks.requireNonNullParam(typedParamValue, new String(cArr).intern());
        HttpUrl.Companion companion = HttpUrl.Companion;
        LazyImpl lazyImpl = this.resolvedUrl;
        // Reads the lazily built endpoint; HttpUrl.parse returns null for a string it cannot parse
        // as an http or https URL, which sends control to the throw at the end.
        String str = (String) lazyImpl.getValue();
        companion.getClass();
        HttpUrl httpUrl = HttpUrl.parse(str);
        if (httpUrl != null) {
            kotlinx.serialization.json.Json serialFormat = this.requestFactory;
            serialFormat.getClass();
            // Encodes einstandskurseKey.request with the EinstandskurseRequest serializer into a
            // JSON element and then to its text, using the configured Json instance.
            String string = serialFormat.encodeToJsonElement(EinstandskurseRequest.Companion.serializer(), einstandskurseKey.request).toString();
            Pattern pattern = MediaType.PATTERN;
            MediaType.Companion mediaTypeParser = null;
            String str2 = einstandskurseKey.name;
            RequestBody body = RequestBody.Factory.create(string, mediaTypeParser.parse(str2));
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            // The URL is normalized through HttpUrl before being stored as a string.
            requestBuilder.url = httpUrl.toString();
            char[] cArr2 = new char[4];
            cArr2[3] = (char) (55214 ^ 55290);
            cArr2[1] = (char) (cArr2[3] ^ 27);
            cArr2[0] = (char) (cArr2[3] ^ 4);
            cArr2[2] = (char) (cArr2[3] ^ 7);
            // Sets the HTTP method from a fixed constant together with the JSON body.
            requestBuilder.method(new String(cArr2).intern(), body);
            char[] cArr3 = new char[6];
            cArr3[1] = (char) (43269 ^ 43366);
            cArr3[2] = (char) (cArr3[1] ^ 0);
            cArr3[5] = (char) (cArr3[2] ^ 23);
            cArr3[3] = (char) (cArr3[5] ^ 17);
            cArr3[0] = (char) (cArr3[1] ^ 34);
            cArr3[4] = (char) (cArr3[5] ^ 4);
            // One header repeats einstandskurseKey.name, the same value used for the body's media
            // type.
            requestBuilder.header(new String(cArr3).intern(), str2);
            char[] cArr4 = new char[4];
            cArr4[0] = (char) (27236 ^ 27143);
            cArr4[1] = (char) (cArr4[0] ^ 17);
            cArr4[3] = (char) (cArr4[1] ^ 22);
            cArr4[2] = (char) (cArr4[1] ^ 23);
            // A second header carries the caller's typed parameter value unchanged.
            requestBuilder.header(new String(cArr4).intern(), typedParamValue.value);
            // The builder is returned unbuilt, so callers can still add to it before fetchResponse
            // builds it.
            return requestBuilder;
        }
        char[] cArr5 = new char[15];
        cArr5[0] = (char) (40457 ^ 40513);
        cArr5[11] = (char) (cArr5[0] ^ 38);
        cArr5[13] = (char) (cArr5[11] ^ 2);
        cArr5[1] = (char) (cArr5[0] ^ 60);
        cArr5[4] = (char) (cArr5[11] ^ 59);
        cArr5[14] = (char) (cArr5[4] ^ 57);
        cArr5[3] = (char) (cArr5[11] ^ 30);
        cArr5[6] = (char) (cArr5[1] ^ 24);
        cArr5[12] = (char) (cArr5[3] ^ 5);
        cArr5[8] = (char) (cArr5[0] ^ 33);
        cArr5[2] = (char) (cArr5[8] ^ 29);
        cArr5[10] = (char) (cArr5[8] ^ 73);
        cArr5[7] = (char) (cArr5[0] ^ 104);
        cArr5[5] = (char) (cArr5[14] ^ 30);
        cArr5[9] = (char) (cArr5[11] ^ 29);
        // Reached only when the endpoint string does not parse; no request is built.
        throw new IllegalStateException(new String(cArr5).intern().toString());
    }

    @Override // app.core.RequestFactory3
    public final Pair2<Integer, String> fetchResponse(HttpClient httpClient, Request2.RequestBuilder requestBuilder) throws IOException {
        char[] cArr = new char[12];
        cArr[0] = (char) (12197 ^ 12234);
        cArr[11] = (char) (cArr[0] ^ 27);
        cArr[9] = (char) (cArr[11] ^ 17);
        cArr[4] = (char) (cArr[0] ^ 27);
        cArr[5] = (char) (cArr[0] ^ 31);
        cArr[7] = (char) (cArr[0] ^ 3);
        cArr[2] = (char) (cArr[4] ^ 60);
        cArr[6] = (char) (cArr[9] ^ 38);
        cArr[3] = (char) (cArr[9] ^ 17);
        cArr[8] = (char) (cArr[4] ^ 29);
        cArr[10] = (char) (cArr[0] ^ 1);
        cArr[1] = (char) (cArr[4] ^ 31);
        // Both arguments are null-checked before the request is built.
        Checks.requireNonNullParam(httpClient, new String(cArr).intern());
        char[] cArr2 = new char[7];
        cArr2[3] = (char) (14565 ^ 14480);
        cArr2[0] = (char) (cArr2[3] ^ 7);
        cArr2[5] = (char) (cArr2[3] ^ 6);
        cArr2[2] = (char) (cArr2[0] ^ 3);
        cArr2[6] = (char) (cArr2[0] ^ 6);
        cArr2[4] = (char) (cArr2[5] ^ 22);
        cArr2[1] = (char) (cArr2[6] ^ 17);
        Checks.requireNonNullParam(requestBuilder, new String(cArr2).intern());
        Request2 buildRequest = requestBuilder.build();
        // Executes the built request once through the given client, passing false to CallState as
        // given.
        CallState callState = new CallState(httpClient, buildRequest, false);
        Response execute = callState.execute();
        ResponseBody responseBody = execute.body;
        // The body is read fully as a string; for example a response with code 200 and a body
        // yields (200, body text), while a response without a body yields (code, null).
        return new Pair2<>(Integer.valueOf(execute.code), responseBody != null ? responseBody.readString() : null);
    }

    @Override // app.core.RequestFactory3
    public final HttpClient buildFilter(boolean z) {
        AuthInterceptor authInterceptor;
        String userInfo = null;
        try {
            // A base URL that java.net.URL cannot parse leaves userInfo null and falls through to
            // the connection without an interceptor below.
            userInfo = new URL(this.baseUrl).getUserInfo();
        } catch (MalformedURLException unused) {
        }
        if (userInfo != null) {
            String[] delimiters = new String[1];
            // The delimiter comes from charsFor applied to a fixed expression.
            char[] chars = charsFor(-31 - 1793161040 ^ 0x97b43761);
            delimiters[0] = new String(chars).intern();
            // The first and second pieces of the split are handed to AuthInterceptor; if either is
            // missing, no interceptor is created.
            List<String> split = StringUtils.split(userInfo, delimiters, false, 0);
            String orNull = ListUtils.getOrNull(split, 0);
            if (orNull != null) {
                String orNull2 = ListUtils.getOrNull(split, 1);
                if (orNull2 != null) {
                    authInterceptor = new AuthInterceptor(orNull, orNull2);
                    String str = (String) this.resolvedUrl.getValue();
                    ApiSession.Mode defaults = ApiSession.Mode.DEFAULT;
                    Connector connector = this.config;
                    // Connects to the resolved endpoint with ApiSession.Mode.DEFAULT, passing z
                    // and the interceptor; the other arguments are passed as given.
                    return Connector.DefaultImpls.connectWithSocketDefaults(connector, str, defaults, null, false, z, authInterceptor, null, null, null, 460);
                }
            }
        }
        // Fallback for absent user info, a malformed base URL, or fewer than two pieces: the same
        // connection is made with a null interceptor.
        authInterceptor = null;
        String str2 = (String) this.resolvedUrl.getValue();
        ApiSession.Mode defaults2 = ApiSession.Mode.DEFAULT;
        Connector connector2 = this.config;
        return Connector.DefaultImpls.connectWithSocketDefaults(connector2, str2, defaults2, null, false, z, authInterceptor, null, null, null, 460);
    }
}
