/*
 * Fetches holdings from a remote service. It turns a request DTO into JSON, sends it through the
 * injected transport with four generated headers, and maps the raw reply to a success or failure
 * outcome. The constructor stores the transport and session id and builds one lenient JSON client,
 * which is reused for both encoding and decoding on every call. No other state is kept between
 * calls, so each fetchBestaende call builds its headers and request wrapper fresh.
 */
package app.core;

import com.jaldavik.brokerage.mka.bestaende.dto.request.BestaendeRequestDto;
import com.jaldavik.brokerage.mka.bestaende.dto.response.BestaendeResponseDto;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import java.util.Map;
import java.util.UUID;

/**
 * The implementation of BestaendeService used here; each instance is bound to one transport and
 * one session id, which are fixed at construction.
 */
public final class BestaendeFetcher implements BestaendeService {
    /**
     * Receives every outgoing request through mapRequest, and returns the status code and raw body
     * that the outcome mapping depends on.
     */
    public final RequestFactory6 transport;
    /**
     * Appended after the caller's token to form the request id, so all requests from one instance
     * share this suffix.
     */
    public final String sessionId;
    /**
     * Configured to ignore unknown keys, so server replies with extra fields still decode into
     * BestaendeResponseDto.
     */
    public final Json jsonClient;

    public BestaendeFetcher(RequestFactory6 transport, String sessionId) {
        // The parameter name given to the null check is assembled from characters at runtime
        // rather than written as a literal.
        char[] paramName = new char[22];
        paramName[12] = (char) (0x6564 ^ 0x6501);
        paramName[9] = (char) (paramName[12] ^ 0);
        paramName[2] = (char) (paramName[9] ^ 3);
        paramName[6] = (char) (paramName[9] ^ 0x16);
        paramName[20] = (char) (paramName[6] ^ 7);
        paramName[17] = (char) (paramName[9] ^ 9);
        paramName[0] = (char) (paramName[20] ^ 6);
        paramName[7] = (char) (paramName[0] ^ 6);
        paramName[3] = (char) (paramName[17] ^ 9);
        paramName[1] = (char) (paramName[20] ^ 1);
        paramName[19] = (char) (paramName[12] ^ 4);
        paramName[21] = (char) (paramName[1] ^ 0x1d);
        paramName[8] = (char) (paramName[21] ^ 9);
        paramName[4] = (char) (paramName[0] ^ 0x30);
        paramName[18] = (char) (paramName[3] ^ 0x35);
        paramName[11] = (char) (paramName[4] ^ 0x26);
        paramName[14] = (char) (paramName[6] ^ 0x11);
        paramName[13] = (char) (paramName[1] ^ 0x34);
        paramName[16] = (char) (paramName[18] ^ 0x22);
        paramName[10] = (char) (paramName[6] ^ 0x1d);
        paramName[15] = (char) (paramName[7] ^ 0x21);
        paramName[5] = (char) (paramName[18] ^ 0x35);
        // sessionId is checked here but transport is not; a null transport is only noticed on the
        // first fetch.
        Checks.requireNonNullParam(sessionId, new String(paramName).intern());
        this.transport = transport;
        this.sessionId = sessionId;
        // The client is built from Json.Default through the shared FlagSetAction instance, so every fetcher sets
        // up its client the same way.
        this.jsonClient = JsonKt.Json(Json.Default, FlagSetAction.INSTANCE);
    }

    @Override
    public Outcome4<BestaendeResponseDto> fetchBestaende(BestaendeRequestDto request, String token) {
        // Builds the name that is reported for token in the null check below.
        char[] paramName = new char[7];
        paramName[0] = (char) (0x143c ^ 0x1454);
        paramName[2] = (char) (paramName[0] ^ 0x1b);
        paramName[5] = (char) (paramName[0] ^ 0x1a);
        paramName[3] = (char) (paramName[0] ^ 0x1c);
        paramName[6] = (char) (paramName[0] ^ 4);
        paramName[4] = (char) (paramName[0] ^ 0x3d);
        paramName[1] = (char) (paramName[6] ^ 3);
        Checks.requireNonNullParam(token, new String(paramName).intern());
        Json client = jsonClient;
        // The request is turned into a JSON tree with its generated serializer, and that tree's
        // toString gives the body text.
        String body = client.encodeToJsonElement(BestaendeRequestDto.Companion.serializer(), request).toString();
        // The request id starts from the token and then takes the session id, so it changes
        // whenever either one does.
        String requestId = StringBuilders.startWith(token).append(sessionId).toString();

        // Header names and one header value are assembled character by character, each interned so
        // repeated calls reuse one String instance.
        char[] firstKeyChars = new char[12];
        firstKeyChars[9] = (char) (0xffff83a6 ^ 0xffff83df);
        firstKeyChars[4] = (char) (firstKeyChars[9] ^ 0x1c);
        firstKeyChars[0] = (char) (firstKeyChars[4] ^ 0x26);
        firstKeyChars[10] = (char) (firstKeyChars[9] ^ 9);
        firstKeyChars[5] = (char) (firstKeyChars[10] ^ 0x1e);
        firstKeyChars[7] = (char) (firstKeyChars[4] ^ 0x48);
        firstKeyChars[3] = (char) (firstKeyChars[10] ^ 4);
        firstKeyChars[6] = (char) (firstKeyChars[0] ^ 0x37);
        firstKeyChars[2] = (char) (firstKeyChars[0] ^ 0x2d);
        firstKeyChars[8] = (char) (firstKeyChars[5] ^ 0x3a);
        firstKeyChars[1] = (char) (firstKeyChars[9] ^ 0x16);
        firstKeyChars[11] = (char) (firstKeyChars[1] ^ 0xa);
        String firstKey = new String(firstKeyChars).intern();

        // This value is sent under two header names at once, firstKey and secondKey, below.
        char[] sharedValueChars = new char[36];
        sharedValueChars[4] = (char) (0xffffe312 ^ 0xffffe37b);
        sharedValueChars[20] = (char) (sharedValueChars[4] ^ 0xc);
        sharedValueChars[25] = (char) (sharedValueChars[20] ^ 0x4b);
        sharedValueChars[30] = (char) (sharedValueChars[4] ^ 0x58);
        sharedValueChars[31] = (char) (sharedValueChars[20] ^ 0x4e);
        sharedValueChars[24] = (char) (sharedValueChars[31] ^ 0x47);
        sharedValueChars[28] = (char) (sharedValueChars[24] ^ 0x42);
        sharedValueChars[15] = (char) (sharedValueChars[24] ^ 0x42);
        sharedValueChars[29] = (char) (sharedValueChars[28] ^ 0x58);
        sharedValueChars[5] = (char) (sharedValueChars[20] ^ 6);
        sharedValueChars[27] = (char) (sharedValueChars[20] ^ 0xc);
        sharedValueChars[17] = (char) (sharedValueChars[5] ^ 0xd);
        sharedValueChars[1] = (char) (sharedValueChars[4] ^ 0x19);
        sharedValueChars[22] = (char) (sharedValueChars[20] ^ 0x16);
        sharedValueChars[35] = (char) (sharedValueChars[15] ^ 0x40);
        sharedValueChars[11] = (char) (sharedValueChars[17] ^ 0x41);
        sharedValueChars[8] = (char) (sharedValueChars[15] ^ 0x47);
        sharedValueChars[6] = (char) (sharedValueChars[1] ^ 0x11);
        sharedValueChars[7] = (char) (sharedValueChars[8] ^ 0x1d);
        sharedValueChars[23] = (char) (sharedValueChars[1] ^ 0x11);
        sharedValueChars[14] = (char) (sharedValueChars[22] ^ 0x1f);
        sharedValueChars[21] = (char) (sharedValueChars[20] ^ 0x17);
        sharedValueChars[34] = (char) (sharedValueChars[22] ^ 0x1c);
        sharedValueChars[26] = (char) (sharedValueChars[34] ^ 0x1a);
        sharedValueChars[32] = (char) (sharedValueChars[22] ^ 0x19);
        sharedValueChars[10] = (char) (sharedValueChars[24] ^ 2);
        sharedValueChars[12] = (char) (sharedValueChars[7] ^ 0x15);
        sharedValueChars[0] = (char) (sharedValueChars[23] ^ 0);
        sharedValueChars[19] = (char) (sharedValueChars[12] ^ 0x17);
        sharedValueChars[13] = (char) (sharedValueChars[15] ^ 0x5e);
        sharedValueChars[2] = (char) (sharedValueChars[12] ^ 0x11);
        sharedValueChars[9] = (char) (sharedValueChars[32] ^ 5);
        sharedValueChars[16] = (char) (sharedValueChars[26] ^ 0);
        sharedValueChars[18] = (char) (sharedValueChars[17] ^ 7);
        sharedValueChars[33] = (char) (sharedValueChars[12] ^ 0x12);
        sharedValueChars[3] = (char) (sharedValueChars[17] ^ 2);
        String sharedValue = new String(sharedValueChars).intern();

        char[] secondKeyChars = new char[6];
        secondKeyChars[3] = (char) (0xffffd9e7 ^ 0xffffd982);
        secondKeyChars[5] = (char) (secondKeyChars[3] ^ 0x11);
        secondKeyChars[1] = (char) (secondKeyChars[3] ^ 6);
        secondKeyChars[2] = (char) (secondKeyChars[5] ^ 0x17);
        secondKeyChars[0] = (char) (secondKeyChars[3] ^ 0x24);
        secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0x31);
        String secondKey = new String(secondKeyChars).intern();

        char[] uuidKeyChars = new char[19];
        uuidKeyChars[18] = (char) (0xfffff163 ^ 0xfffff106);
        uuidKeyChars[1] = (char) (uuidKeyChars[18] ^ 0x48);
        uuidKeyChars[11] = (char) (uuidKeyChars[1] ^ 0x5e);
        uuidKeyChars[15] = (char) (uuidKeyChars[1] ^ 0x42);
        uuidKeyChars[14] = (char) (uuidKeyChars[1] ^ 0x43);
        uuidKeyChars[17] = (char) (uuidKeyChars[14] ^ 0xd);
        uuidKeyChars[3] = (char) (uuidKeyChars[1] ^ 0x58);
        uuidKeyChars[6] = (char) (uuidKeyChars[1] ^ 0x5f);
        uuidKeyChars[9] = (char) (uuidKeyChars[1] ^ 0x58);
        uuidKeyChars[5] = (char) (uuidKeyChars[3] ^ 0x58);
        uuidKeyChars[8] = (char) (uuidKeyChars[5] ^ 0x5c);
        uuidKeyChars[13] = (char) (uuidKeyChars[3] ^ 0x58);
        uuidKeyChars[2] = (char) (uuidKeyChars[18] ^ 0x10);
        uuidKeyChars[10] = (char) (uuidKeyChars[13] ^ 0x48);
        uuidKeyChars[4] = (char) (uuidKeyChars[14] ^ 7);
        uuidKeyChars[0] = (char) (uuidKeyChars[6] ^ 0xa);
        uuidKeyChars[12] = (char) (uuidKeyChars[10] ^ 0x11);
        uuidKeyChars[7] = (char) (uuidKeyChars[15] ^ 0xa);
        uuidKeyChars[16] = (char) (uuidKeyChars[11] ^ 0x1d);
        String uuidKey = new String(uuidKeyChars).intern();

        char[] timeKeyChars = new char[18];
        timeKeyChars[5] = (char) (0xffffefee ^ 0xffffefc3);
        timeKeyChars[6] = (char) (timeKeyChars[5] ^ 0x5f);
        timeKeyChars[9] = (char) (timeKeyChars[5] ^ 0x58);
        timeKeyChars[11] = (char) (timeKeyChars[5] ^ 0x5e);
        timeKeyChars[0] = (char) (timeKeyChars[6] ^ 0xa);
        timeKeyChars[10] = (char) (timeKeyChars[0] ^ 0x1d);
        timeKeyChars[12] = (char) (timeKeyChars[6] ^ 6);
        timeKeyChars[7] = (char) (timeKeyChars[0] ^ 0x1d);
        timeKeyChars[15] = (char) (timeKeyChars[0] ^ 0x11);
        timeKeyChars[8] = (char) (timeKeyChars[7] ^ 0x14);
        timeKeyChars[3] = (char) (timeKeyChars[8] ^ 4);
        timeKeyChars[2] = (char) (timeKeyChars[9] ^ 0);
        timeKeyChars[16] = (char) (timeKeyChars[6] ^ 0x1f);
        timeKeyChars[13] = (char) (timeKeyChars[8] ^ 0x5c);
        timeKeyChars[4] = (char) (timeKeyChars[3] ^ 0x1c);
        timeKeyChars[17] = (char) (timeKeyChars[15] ^ 0xc);
        timeKeyChars[14] = (char) (timeKeyChars[0] ^ 0xc);
        timeKeyChars[1] = (char) (timeKeyChars[15] ^ 0x44);
        String timeKey = new String(timeKeyChars).intern();

        // Four headers are built per call. The UUID header is fresh on every request, and the time
        // header holds epoch milliseconds as decimal text, for example "1700000000000".
        Map<String, String> headers = MapUtils.toMap(
            new Pair2<>(firstKey, sharedValue),
            new Pair2<>(secondKey, sharedValue),
            new Pair2<>(uuidKey, UUID.randomUUID().toString()),
            new Pair2<>(timeKey, String.valueOf(System.currentTimeMillis()))
        );
        
        // Wraps the id, headers and JSON body for the transport; the third argument is left null
        // and the last is the fixed value 4.
        FragmentStore requestWrapper = new FragmentStore(requestId, headers, null, body, 4);
        // This blocks on the transport's result; any exception it throws is not caught here and
        // reaches the caller.
        ErrorInfo result = transport.mapRequest(requestWrapper);

        String responseBody = result.message;
        // The body is checked before the status code, so a reply with no body gives the shared
        // default failure even for a non-200 code, and no code or request is recorded.
        if (responseBody == null) {
            return Outcome4.Failure.DEFAULT_FAILURE;
        }

        int code = result.code;
        // Only 200 counts as a reply worth decoding. For example, a 404 with a body gives
        // Failure(404, null, request), and the body is never parsed.
        if (code != 200) {
            return new Outcome4.Failure(code, null, request);
        }

        // Decoding errors from a malformed 200 body are not caught here and propagate to the
        // caller.
        BestaendeResponseDto response = (BestaendeResponseDto) client.decodeFromString(BestaendeResponseDto.Companion.serializer(), responseBody);
        // Even with status 200, the call fails when AppUtils.containsMatchingMessage reports a hit
        // among the server's messages. The failure then carries code 200 and those messages.
        if (AppUtils.containsMatchingMessage(response.messages)) {
            return new Outcome4.Failure(code, response.messages, request);
        }

        // Reached only with a non-null body, status 200 and no matching message. The decoded DTO
        // is returned together with the original request.
        return new Outcome4.Success<>(code, response, request);
    }

    /**
     * The single-argument builder action used when the JSON client is created. It is stateless, so
     * the one shared INSTANCE is used for all fetchers.
     */
    public static final class FlagSetAction extends Lambda implements Transformer {
        public static final FlagSetAction INSTANCE = new FlagSetAction();

        public FlagSetAction() {
            // The value 1 passed to Lambda is the number of arguments the action takes.
            super(1);
        }

        @Override
        public Object transform(Object t) {
            // The argument must be a JsonBuilder; any other type fails at this cast with
            // ClassCastException.
            JsonBuilder state = (JsonBuilder) t;
            char[] paramName = new char[10];
            paramName[0] = (char) (0xffffaac4 ^ 0xffffaae0);
            paramName[6] = (char) (paramName[0] ^ 0x6e);
            paramName[2] = (char) (paramName[6] ^ 0x22);
            paramName[3] = (char) (paramName[0] ^ 0x4d);
            paramName[5] = (char) (paramName[6] ^ 0x6e);
            paramName[1] = (char) (paramName[3] ^ 0x1d);
            paramName[9] = (char) (paramName[6] ^ 0x24);
            paramName[8] = (char) (paramName[9] ^ 1);
            paramName[7] = (char) (paramName[5] ^ 0x57);
            paramName[4] = (char) (paramName[8] ^ 0x1c);
            Checks.requireNonNullParam(state, new String(paramName).intern());
            // Without this setting, a reply field missing from BestaendeResponseDto would make
            // decodeFromString throw instead of skipping that field.
            state.setIgnoreUnknownKeys(true);
            // The builder is changed in place, so the return value only satisfies the Transformer
            // signature.
            return Defaults2.INSTANCE;
        }
    }
}
