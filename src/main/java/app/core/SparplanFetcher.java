/*
 * Sends one GET-style request for a customer's Sparplaene data and turns the reply into an
 * Outcome4 result. The constructor stores the HTTP client and customer id and builds a single Json
 * decoder that each call reuses. fetchSparplaene appends the customer id to the given base path
 * and attaches four headers: two fixed pairs, a fresh UUID and the current time in milliseconds.
 * It hands these to httpClient.mapRequest and then sorts the reply three ways. A null body gives
 * the shared default failure, status 200 decodes a SparplaeneResponseDto and checks its messages,
 * and any other status gives a failure carrying only the code.
 */
package app.core;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import com.jaldavik.brokerage.mka.general.Message;
import com.jaldavik.brokerage.mka.sparplaene.dto.SparplaeneResponseDto;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SparplanFetcher implements SparplaeneClient {

    /**
     * Not null-checked in the constructor, so a null client is only noticed when the first fetch
     * calls mapRequest on it.
     */
    public final RequestFactory6 httpClient;
    /**
     * Appended verbatim to the base path with no separator, so the base path must already end with
     * whatever the endpoint expects, e.g. "/plans/" plus "42" gives "/plans/42".
     */
    public final String customerId;

    /**
     * Created once per instance and shared by every fetch call, so its configuration is fixed
     * after construction.
     */
    public final Json json;

    public SparplanFetcher(RequestFactory6 httpClient, String customerId) {
        // The label for the null check is assembled at runtime into a 25-char array by XOR steps;
        // every element after index 9 is derived from one assigned earlier, so the statements must
        // keep this order or the text changes.
        char[] nameChars = new char[25];
        nameChars[9] = (char) (0xffffa348 ^ 0xffffa338);
        nameChars[19] = (char) (nameChars[9] ^ 2);
        nameChars[7] = (char) (nameChars[9] ^ 0x15);
        nameChars[6] = (char) (nameChars[7] ^ 9);
        nameChars[2] = (char) (nameChars[19] ^ 0x1f);
        nameChars[0] = (char) (nameChars[9] ^ 0x15);
        nameChars[23] = (char) (nameChars[7] ^ 0x11);
        nameChars[12] = (char) (nameChars[0] ^ 0x15);
        nameChars[24] = (char) (nameChars[12] ^ 0x18);
        nameChars[4] = (char) (nameChars[24] ^ 0x1c);
        nameChars[5] = (char) (nameChars[7] ^ 0x11);
        nameChars[18] = (char) (nameChars[23] ^ 0x21);
        nameChars[13] = (char) (nameChars[0] ^ 9);
        nameChars[22] = (char) (nameChars[6] ^ 0xd);
        nameChars[3] = (char) (nameChars[13] ^ 5);
        nameChars[20] = (char) (nameChars[19] ^ 0x1e);
        nameChars[15] = (char) (nameChars[4] ^ 0x11);
        nameChars[1] = (char) (nameChars[15] ^ 0x17);
        nameChars[17] = (char) (nameChars[18] ^ 0x30);
        nameChars[11] = (char) (nameChars[13] ^ 0x1e);
        nameChars[10] = (char) (nameChars[12] ^ 0x11);
        nameChars[14] = (char) (nameChars[13] ^ 0xd);
        nameChars[8] = (char) (nameChars[14] ^ 0x32);
        nameChars[16] = (char) (nameChars[14] ^ 0xf);
        nameChars[21] = (char) (nameChars[22] ^ 0x31);
        // The check runs before any field is assigned, so a rejected id leaves no half-built
        // instance.
        Checks.checkNotNull(customerId, new String(nameChars).intern());
        this.httpClient = httpClient;
        this.customerId = customerId;
        // Starts from Json.Default and applies MarkCompleteAction.INSTANCE as the builder block,
        // so decoding behaviour is whatever that action sets on top of the defaults.
        this.json = JsonKt.Json(Json.Default, MarkCompleteAction.INSTANCE);
    }

    @Override
    public final Outcome4<SparplaeneResponseDto> fetchSparplaene(String basePath) {
        // Same pattern as the constructor: the label for the basePath check is derived by chained
        // XOR, each step reading an element already set.
        char[] argNameChars = new char[7];
        argNameChars[5] = (char) (0x2efc ^ 0x2e8e);
        argNameChars[1] = (char) (argNameChars[5] ^ 0x1d);
        argNameChars[4] = (char) (argNameChars[5] ^ 0x27);
        argNameChars[2] = (char) (argNameChars[5] ^ 1);
        argNameChars[6] = (char) (argNameChars[1] ^ 3);
        argNameChars[0] = (char) (argNameChars[4] ^ 0x3d);
        argNameChars[3] = (char) (argNameChars[5] ^ 6);
        Checks.checkNotNull(basePath, new String(argNameChars).intern());
        // Built on every call, so one instance can be pointed at different base paths while the
        // customer id stays fixed.
        String fullUrl = basePath + this.customerId;
        // Four slots, each filled exactly once below; their order is the order MapUtils.toMap
        // receives them in.
        Pair2[] headers = new Pair2[4];

        // First header name, and the value after it, come from XOR chains seeded by a single
        // constant; both are the same on every call.
        char[] keyChars1 = new char[12];
        keyChars1[8] = (char) (0x183b ^ 0x186f);
        keyChars1[10] = (char) (keyChars1[8] ^ 0x24);
        keyChars1[5] = (char) (keyChars1[10] ^ 0x1e);
        keyChars1[9] = (char) (keyChars1[8] ^ 0x2d);
        keyChars1[2] = (char) (keyChars1[8] ^ 0x3a);
        keyChars1[0] = (char) (keyChars1[10] ^ 0x33);
        keyChars1[11] = (char) (keyChars1[8] ^ 0x31);
        keyChars1[4] = (char) (keyChars1[10] ^ 0x15);
        keyChars1[6] = (char) (keyChars1[11] ^ 0x11);
        keyChars1[1] = (char) (keyChars1[9] ^ 0x16);
        keyChars1[3] = (char) (keyChars1[4] ^ 0x11);
        keyChars1[7] = (char) (keyChars1[10] ^ 0x5d);
        String key1 = new String(keyChars1).intern();
        char[] valueChars1 = new char[16];
        valueChars1[11] = (char) (0xffff8432 ^ 0xffff841d);
        valueChars1[14] = (char) (valueChars1[11] ^ 0x40);
        valueChars1[12] = (char) (valueChars1[14] ^ 5);
        valueChars1[9] = (char) (valueChars1[14] ^ 0);
        valueChars1[15] = (char) (valueChars1[12] ^ 4);
        valueChars1[3] = (char) (valueChars1[11] ^ 0x43);
        valueChars1[0] = (char) (valueChars1[12] ^ 0xb);
        valueChars1[5] = (char) (valueChars1[12] ^ 9);
        valueChars1[8] = (char) (valueChars1[0] ^ 8);
        valueChars1[4] = (char) (valueChars1[12] ^ 3);
        valueChars1[6] = (char) (valueChars1[12] ^ 0xb);
        valueChars1[10] = (char) (valueChars1[14] ^ 1);
        valueChars1[13] = (char) (valueChars1[12] ^ 0x19);
        valueChars1[1] = (char) (valueChars1[6] ^ 0x11);
        valueChars1[7] = (char) (valueChars1[10] ^ 0x1a);
        valueChars1[2] = (char) (valueChars1[8] ^ 0x19);
        String value1 = new String(valueChars1).intern();
        // Raw Pair2 constructions here and below are stored into a raw array, so no type checking
        // applies to the pairs.
        headers[0] = new Pair2<>(key1, value1);

        // Second fixed header: a 6-char name and a 36-char value, again derived element by element
        // from earlier elements.
        char[] keyChars2 = new char[6];
        keyChars2[2] = (char) (0xffffe06c ^ 0xffffe00f);
        keyChars2[0] = (char) (keyChars2[2] ^ 0x22);
        keyChars2[4] = (char) (keyChars2[0] ^ 0x31);
        keyChars2[1] = (char) (keyChars2[4] ^ 0x13);
        keyChars2[5] = (char) (keyChars2[2] ^ 0x17);
        keyChars2[3] = (char) (keyChars2[0] ^ 0x24);
        String key2 = new String(keyChars2).intern();
        char[] valueChars2 = new char[36];
        valueChars2[28] = (char) (0x26b8 ^ 0x2696);
        valueChars2[24] = (char) (valueChars2[28] ^ 0x42);
        valueChars2[25] = (char) (valueChars2[28] ^ 0);
        valueChars2[34] = (char) (valueChars2[24] ^ 3);
        valueChars2[30] = (char) (valueChars2[25] ^ 0x1f);
        valueChars2[35] = (char) (valueChars2[34] ^ 1);
        valueChars2[21] = (char) (valueChars2[30] ^ 0x43);
        valueChars2[10] = (char) (valueChars2[34] ^ 1);
        valueChars2[9] = (char) (valueChars2[34] ^ 0);
        valueChars2[16] = (char) (valueChars2[21] ^ 7);
        valueChars2[4] = (char) (valueChars2[21] ^ 0x1b);
        valueChars2[8] = (char) (valueChars2[10] ^ 7);
        valueChars2[17] = (char) (valueChars2[8] ^ 7);
        valueChars2[11] = (char) (valueChars2[34] ^ 0x40);
        valueChars2[2] = (char) (valueChars2[30] ^ 0x41);
        valueChars2[13] = (char) (valueChars2[17] ^ 0x1e);
        valueChars2[32] = (char) (valueChars2[16] ^ 0x1f);
        valueChars2[0] = (char) (valueChars2[4] ^ 8);
        valueChars2[18] = (char) (valueChars2[8] ^ 0);
        valueChars2[22] = (char) (valueChars2[30] ^ 0x42);
        valueChars2[7] = (char) (valueChars2[32] ^ 0x1e);
        valueChars2[12] = (char) (valueChars2[28] ^ 0x4f);
        valueChars2[19] = (char) (valueChars2[34] ^ 0x19);
        valueChars2[26] = (char) (valueChars2[8] ^ 0x1c);
        valueChars2[27] = (char) (valueChars2[9] ^ 6);
        valueChars2[14] = (char) (valueChars2[4] ^ 5);
        valueChars2[1] = (char) (valueChars2[27] ^ 0x19);
        valueChars2[20] = (char) (valueChars2[22] ^ 0x16);
        valueChars2[6] = (char) (valueChars2[13] ^ 0x11);
        valueChars2[15] = (char) (valueChars2[20] ^ 0x4b);
        valueChars2[5] = (char) (valueChars2[19] ^ 0x15);
        valueChars2[3] = (char) (valueChars2[8] ^ 5);
        valueChars2[23] = (char) (valueChars2[27] ^ 8);
        valueChars2[31] = (char) (valueChars2[35] ^ 0x45);
        valueChars2[29] = (char) (valueChars2[7] ^ 2);
        valueChars2[33] = (char) (valueChars2[16] ^ 6);
        String value2 = new String(valueChars2).intern();
        headers[1] = new Pair2<>(key2, value2);

        // A new random UUID per call, so no two requests from this class share this header value.
        String requestId = UUID.randomUUID().toString();
        // Only the name of this header is fixed; its value is the per-call UUID above.
        char[] keyChars3 = new char[19];
        keyChars3[10] = (char) (0x7633 ^ 0x7656);
        keyChars3[14] = (char) (keyChars3[10] ^ 0xb);
        keyChars3[7] = (char) (keyChars3[10] ^ 0);
        keyChars3[18] = (char) (keyChars3[10] ^ 0);
        keyChars3[9] = (char) (keyChars3[7] ^ 0x10);
        keyChars3[5] = (char) (keyChars3[7] ^ 0x48);
        keyChars3[3] = (char) (keyChars3[5] ^ 0x58);
        keyChars3[0] = (char) (keyChars3[3] ^ 0xd);
        keyChars3[15] = (char) (keyChars3[9] ^ 0x1a);
        keyChars3[12] = (char) (keyChars3[10] ^ 0x11);
        keyChars3[2] = (char) (keyChars3[0] ^ 0xd);
        keyChars3[8] = (char) (keyChars3[7] ^ 0x14);
        keyChars3[16] = (char) (keyChars3[10] ^ 0xb);
        keyChars3[1] = (char) (keyChars3[16] ^ 0x43);
        keyChars3[6] = (char) (keyChars3[16] ^ 0x1c);
        keyChars3[4] = (char) (keyChars3[14] ^ 7);
        keyChars3[11] = (char) (keyChars3[8] ^ 2);
        keyChars3[17] = (char) (keyChars3[0] ^ 0x1b);
        keyChars3[13] = (char) (keyChars3[8] ^ 0x5c);
        String key3 = new String(keyChars3).intern();
        headers[2] = new Pair2<>(key3, requestId);

        // Current wall-clock time in milliseconds as a decimal string, taken once per call and
        // sent as the fourth header value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        char[] keyChars4 = new char[18];
        keyChars4[8] = (char) (0xffffcb47 ^ 0xffffcb36);
        keyChars4[12] = (char) (keyChars4[8] ^ 5);
        keyChars4[14] = (char) (keyChars4[12] ^ 0);
        keyChars4[4] = (char) (keyChars4[8] ^ 0x18);
        keyChars4[2] = (char) (keyChars4[12] ^ 1);
        keyChars4[6] = (char) (keyChars4[14] ^ 6);
        keyChars4[3] = (char) (keyChars4[8] ^ 4);
        keyChars4[16] = (char) (keyChars4[2] ^ 0x18);
        keyChars4[9] = (char) (keyChars4[16] ^ 0x18);
        keyChars4[0] = (char) (keyChars4[12] ^ 0xc);
        keyChars4[1] = (char) (keyChars4[0] ^ 0x55);
        keyChars4[7] = (char) (keyChars4[16] ^ 8);
        keyChars4[15] = (char) (keyChars4[9] ^ 0x1c);
        keyChars4[13] = (char) (keyChars4[2] ^ 0x58);
        keyChars4[10] = (char) (keyChars4[12] ^ 0x11);
        keyChars4[11] = (char) (keyChars4[13] ^ 0x5e);
        keyChars4[5] = (char) (keyChars4[10] ^ 0x48);
        keyChars4[17] = (char) (keyChars4[12] ^ 0x11);
        String key4 = new String(keyChars4).intern();
        headers[3] = new Pair2<>(key4, timestamp);

        // The result is a raw Map, passed unchanged into the request parameters.
        Map headerMap = MapUtils.toMap(headers);
        FragmentStore params = new FragmentStore(fullUrl, headerMap, null, new String(new char[0]).intern(), 4);
        // The reply is read in two parts below: message serves as the response body and code as
        // the HTTP status.
        ErrorInfo reply = this.httpClient.mapRequest(params);
        String body = reply.message;
        // Checked before the status, so a missing body yields the shared default failure even when
        // the code is 200, and the status is then not reported.
        if (body == null) {
            return Outcome4.Failure.DEFAULT_FAILURE;
        }
        int httpStatusCode = reply.code;
        Outcome4 outcome4;
        // Only exactly 200 counts as success; other 2xx codes such as 201 or 204 fall to the
        // failure branch.
        if (httpStatusCode == HttpURLConnection.HTTP_OK) {
            Json format = this.json;

            SparplaeneResponseDto.Companion companion = SparplaeneResponseDto.Companion;
            // decodeFromString throws a SerializationException on a body that does not match the
            // DTO; nothing here catches it, so it reaches the caller instead of becoming a
            // Failure.
            SparplaeneResponseDto response = (SparplaeneResponseDto) format.decodeFromString(companion.serializer(), body);
            // A successful status can still carry messages that mark the call as failed
            if (AppUtils.containsMatchingMessage(response.messages)) {
                List<Message> messages = response.messages;
                // The failure keeps both the 200 status and the message list so a caller can tell
                // this case apart from a non-200 failure.
                outcome4 = new Outcome4.Failure(httpStatusCode, messages, null);
            } else {
                // The decoded DTO is returned whole, messages included.
                outcome4 = new Outcome4.Success<>(httpStatusCode, response, null);
            }
        } else {
            // For any non-200 status the body text is dropped and only the status code survives in
            // the result.
            outcome4 = new Outcome4.Failure(httpStatusCode, null, null);
        }

        return outcome4;
    }
}
