/*
 * Sends a login request over an injected HTTP client and turns the reply into a typed LoginResult.
 * The constructor stores the HTTP client, a credential triplet and a client id, and sets up a Json
 * decoder. login then copies the caller's request with the stored credentials, encodes it,
 * attaches four headers, issues the request through mapRequest and decodes the body according to
 * the status code. Each result carries the credential-filled copy of the request, and error
 * results also carry the raw response.
 */
package app.core;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import com.jaldavik.brokerage.mkg.login.dto.request.LoginRequestDto;
import com.jaldavik.brokerage.mkg.login.dto.response.LoginResponseItem;
import com.jaldavik.brokerage.mkg.login.dto.response.error.LoginErrorResponseDto;

import java.net.HttpURLConnection;
import java.util.UUID;

public final class LoginClient implements LoginService2 {

    /**
     * Executes the assembled request; the reply from mapRequest supplies the status code, the body
     * in message and any failure in detail.
     */
    public final RequestFactory6 httpClient;

    /**
     * Its first, second and third values are written into every outgoing request copy.
     */
    public final Triplet credentials;

    /**
     * Appended after the client session id to form the first argument of each request.
     */
    public final String clientId;

    /**
     * Decoder for response bodies, built from Json.Default with LoginFlagAction as the
     * configuration action; request encoding does not use it.
     */
    public final Json json;

    public LoginClient(RequestFactory6 httpClient, Triplet credentials, String clientId) {
        // The parameter name handed to the null check is assembled from a char array at runtime
        // rather than written as a literal; a null clientId fails here before any field is set.
        char[] chars = new char[12];
        chars[7] = (char) (0x1067 ^ 0x100b);
        chars[3] = (char) (chars[7] ^ 5);
        chars[5] = (char) (chars[3] ^ 0x3c);
        chars[11] = (char) (chars[7] ^ 4);
        chars[0] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[0] ^ 0x1e);
        chars[8] = (char) (chars[0] ^ 0x3c);
        chars[10] = (char) (chars[7] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 3);
        chars[4] = (char) (chars[1] ^ 1);
        chars[9] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[6] ^ 0x15);
        Checks.requireNonNullParam(clientId, new String(chars).intern());
        this.httpClient = httpClient;
        this.credentials = credentials;
        this.clientId = clientId;
        json = JsonKt.Json(Json.Default, LoginFlagAction.INSTANCE);
    }

    @Override
    public final LoginResult login(LoginRequestDto loginRequestDto, String clientSessionId) {
        // Rejects a null clientSessionId before any other work, building the parameter name at
        // runtime the same way as the constructor.
        char[] chars = new char[7];
        chars[1] = (char) (0x3b11 ^ 0x3b7e);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[6] = (char) (chars[2] ^ 0x1f);
        chars[5] = (char) (chars[6] ^ 0x1e);
        chars[3] = (char) (chars[6] ^ 0x18);
        chars[4] = (char) (chars[1] ^ 0x3a);
        chars[0] = (char) (chars[6] ^ 4);
        Checks.requireNonNullParam(clientSessionId, new String(chars).intern());
        // Copies the caller's request with the three credential values filled in; this copy, not
        // the argument, is what gets encoded and attached to every result.
        LoginRequestDto requestDto = LoginRequestDto.copy(loginRequestDto, null, credentials.first, null, credentials.second, credentials.third, 459);
        // Encoded with Json.Default and the DTO's generated serializer, so the settings of the
        // json field do not apply to the outgoing payload.
        String payload = Json.Default.encodeToJsonElement(LoginRequestDto.Companion.serializer(), requestDto).toString();
        // Plain concatenation with no separator: session id "abc" and client id "42" give "abc42".
        String appId = clientSessionId + clientId;
        // Four header slots: the first two pairs are constant strings assembled from char arrays,
        // and the last two change on every call.
        Pair2[] headers = new Pair2[4];
        char[] firstKeyChars = new char[12];
        firstKeyChars[9] = (char) (0x491e ^ 0x4967);
        firstKeyChars[11] = (char) (firstKeyChars[9] ^ 0x1c);
        firstKeyChars[3] = (char) (firstKeyChars[9] ^ 0xd);
        firstKeyChars[10] = (char) (firstKeyChars[3] ^ 4);
        firstKeyChars[0] = (char) (firstKeyChars[9] ^ 0x3a);
        firstKeyChars[1] = (char) (firstKeyChars[0] ^ 0x2c);
        firstKeyChars[6] = (char) (firstKeyChars[9] ^ 0xd);
        firstKeyChars[8] = (char) (firstKeyChars[1] ^ 0x3b);
        firstKeyChars[7] = (char) (firstKeyChars[0] ^ 0x6e);
        firstKeyChars[4] = (char) (firstKeyChars[6] ^ 0x11);
        firstKeyChars[2] = (char) (firstKeyChars[3] ^ 0x1a);
        firstKeyChars[5] = (char) (firstKeyChars[6] ^ 0x1a);
        String firstHeaderKey = new String(firstKeyChars).intern();
        char[] firstValueChars = new char[16];
        firstValueChars[10] = (char) (0xffffec1d ^ 0xffffec73);
        firstValueChars[0] = (char) (firstValueChars[10] ^ 0xf);
        firstValueChars[9] = (char) (firstValueChars[10] ^ 1);
        firstValueChars[8] = (char) (firstValueChars[0] ^ 8);
        firstValueChars[3] = (char) (firstValueChars[9] ^ 3);
        firstValueChars[14] = (char) (firstValueChars[10] ^ 1);
        firstValueChars[5] = (char) (firstValueChars[9] ^ 0xc);
        firstValueChars[12] = (char) (firstValueChars[0] ^ 0xb);
        firstValueChars[7] = (char) (firstValueChars[3] ^ 0x18);
        firstValueChars[1] = (char) (firstValueChars[10] ^ 0x1e);
        firstValueChars[6] = (char) (firstValueChars[12] ^ 0xb);
        firstValueChars[13] = (char) (firstValueChars[3] ^ 0x1f);
        firstValueChars[2] = (char) (firstValueChars[7] ^ 4);
        firstValueChars[15] = (char) (firstValueChars[14] ^ 1);
        firstValueChars[11] = (char) (firstValueChars[13] ^ 0x5c);
        firstValueChars[4] = (char) (firstValueChars[12] ^ 3);
        String firstHeaderValue = new String(firstValueChars).intern();
        headers[0] = new Pair2<>(firstHeaderKey, firstHeaderValue);
        char[] secondKeyChars = new char[6];
        secondKeyChars[0] = (char) (0xffffbcc7 ^ 0xffffbc86);
        secondKeyChars[3] = (char) (secondKeyChars[0] ^ 0x24);
        secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0x31);
        secondKeyChars[1] = (char) (secondKeyChars[4] ^ 0x13);
        secondKeyChars[2] = (char) (secondKeyChars[0] ^ 0x22);
        secondKeyChars[5] = (char) (secondKeyChars[4] ^ 4);
        String secondHeaderKey = new String(secondKeyChars).intern();
        char[] secondValueChars = new char[30];
        secondValueChars[20] = (char) (0x145c ^ 0x1437);
        secondValueChars[2] = (char) (secondValueChars[20] ^ 0x1b);
        secondValueChars[29] = (char) (secondValueChars[20] ^ 5);
        secondValueChars[3] = (char) (secondValueChars[20] ^ 7);
        secondValueChars[11] = (char) (secondValueChars[29] ^ 0x41);
        secondValueChars[4] = (char) (secondValueChars[2] ^ 0x19);
        secondValueChars[10] = (char) (secondValueChars[2] ^ 0x1e);
        secondValueChars[8] = (char) (secondValueChars[4] ^ 0);
        secondValueChars[0] = (char) (secondValueChars[3] ^ 0xd);
        secondValueChars[9] = (char) (secondValueChars[0] ^ 0xe);
        secondValueChars[21] = (char) (secondValueChars[3] ^ 0xb);
        secondValueChars[1] = (char) (secondValueChars[4] ^ 0x19);
        secondValueChars[5] = (char) (secondValueChars[21] ^ 4);
        secondValueChars[6] = (char) (secondValueChars[0] ^ 0);
        secondValueChars[14] = (char) (secondValueChars[2] ^ 0);
        secondValueChars[12] = (char) (secondValueChars[21] ^ 8);
        secondValueChars[13] = (char) (secondValueChars[0] ^ 0x12);
        secondValueChars[16] = (char) (secondValueChars[0] ^ 0x14);
        secondValueChars[24] = (char) (secondValueChars[8] ^ 0x5d);
        secondValueChars[19] = (char) (secondValueChars[14] ^ 0x1d);
        secondValueChars[28] = (char) (secondValueChars[20] ^ 4);
        secondValueChars[26] = (char) (secondValueChars[24] ^ 0x5e);
        secondValueChars[7] = (char) (secondValueChars[9] ^ 0x1b);
        secondValueChars[22] = (char) (secondValueChars[19] ^ 0x43);
        secondValueChars[17] = (char) (secondValueChars[20] ^ 0x18);
        secondValueChars[18] = (char) (secondValueChars[0] ^ 0x4f);
        secondValueChars[25] = (char) (secondValueChars[28] ^ 0x44);
        secondValueChars[23] = (char) (secondValueChars[11] ^ 0x59);
        secondValueChars[27] = (char) (secondValueChars[6] ^ 0x12);
        secondValueChars[15] = (char) (secondValueChars[28] ^ 3);
        String secondHeaderValue = new String(secondValueChars).intern();
        headers[1] = new Pair2<>(secondHeaderKey, secondHeaderValue);
        // Each call sends a new random id in this header.
        String requestId = UUID.randomUUID().toString();
        char[] uuidKeyChars = new char[19];
        uuidKeyChars[8] = (char) (0xffffa3e1 ^ 0xffffa390);
        uuidKeyChars[4] = (char) (uuidKeyChars[8] ^ 0x18);
        uuidKeyChars[16] = (char) (uuidKeyChars[4] ^ 7);
        uuidKeyChars[13] = (char) (uuidKeyChars[8] ^ 0x5c);
        uuidKeyChars[18] = (char) (uuidKeyChars[16] ^ 0xb);
        uuidKeyChars[11] = (char) (uuidKeyChars[13] ^ 0x5e);
        uuidKeyChars[15] = (char) (uuidKeyChars[4] ^ 6);
        uuidKeyChars[10] = (char) (uuidKeyChars[13] ^ 0x48);
        uuidKeyChars[0] = (char) (uuidKeyChars[18] ^ 0x1d);
        uuidKeyChars[2] = (char) (uuidKeyChars[0] ^ 0xd);
        uuidKeyChars[3] = (char) (uuidKeyChars[10] ^ 0x10);
        uuidKeyChars[14] = (char) (uuidKeyChars[16] ^ 0);
        uuidKeyChars[1] = (char) (uuidKeyChars[10] ^ 0x48);
        uuidKeyChars[9] = (char) (uuidKeyChars[16] ^ 0x1b);
        uuidKeyChars[5] = (char) (uuidKeyChars[4] ^ 0x44);
        uuidKeyChars[6] = (char) (uuidKeyChars[11] ^ 1);
        uuidKeyChars[17] = (char) (uuidKeyChars[13] ^ 0x4e);
        uuidKeyChars[7] = (char) (uuidKeyChars[14] ^ 0xb);
        uuidKeyChars[12] = (char) (uuidKeyChars[4] ^ 0x1d);
        String uuidHeaderKey = new String(uuidKeyChars).intern();
        headers[2] = new Pair2<>(uuidHeaderKey, requestId);
        // Wall-clock milliseconds since the epoch as a decimal string, read once while the headers
        // are built.
        String timestamp = String.valueOf(System.currentTimeMillis());
        char[] timeKeyChars = new char[18];
        timeKeyChars[4] = (char) (0x367c ^ 0x3615);
        timeKeyChars[16] = (char) (timeKeyChars[4] ^ 4);
        timeKeyChars[2] = (char) (timeKeyChars[4] ^ 0x1c);
        timeKeyChars[11] = (char) (timeKeyChars[4] ^ 0x1a);
        timeKeyChars[14] = (char) (timeKeyChars[4] ^ 0x1d);
        timeKeyChars[3] = (char) (timeKeyChars[14] ^ 1);
        timeKeyChars[0] = (char) (timeKeyChars[4] ^ 0x11);
        timeKeyChars[1] = (char) (timeKeyChars[0] ^ 0x55);
        timeKeyChars[8] = (char) (timeKeyChars[1] ^ 0x5c);
        timeKeyChars[5] = (char) (timeKeyChars[1] ^ 0);
        timeKeyChars[10] = (char) (timeKeyChars[5] ^ 0x48);
        timeKeyChars[12] = (char) (timeKeyChars[1] ^ 0x59);
        timeKeyChars[7] = (char) (timeKeyChars[4] ^ 0xc);
        timeKeyChars[6] = (char) (timeKeyChars[8] ^ 3);
        timeKeyChars[17] = (char) (timeKeyChars[1] ^ 0x48);
        timeKeyChars[15] = (char) (timeKeyChars[17] ^ 0xc);
        timeKeyChars[9] = (char) (timeKeyChars[7] ^ 0x10);
        timeKeyChars[13] = (char) (timeKeyChars[14] ^ 0x59);
        String timeHeaderKey = new String(timeKeyChars).intern();
        headers[3] = new Pair2<>(timeHeaderKey, timestamp);
        // Bundles the concatenated id, the header map and the JSON payload into one request object
        // for the HTTP client.
        FragmentStore form = new FragmentStore(appId, MapUtils.toMap(headers), null, payload, 4);
        LoginResult result;
        ErrorInfo successfulResponse = httpClient.mapRequest(form);
        // A body is decoded only when it is non-empty and no failure detail is present; otherwise
        // control falls through to an error result with an empty list.
        if (successfulResponse.message != null && !successfulResponse.message.isEmpty() && successfulResponse.detail == null) {
            Json kSerializerUtil = this.json;
            String responseBody = successfulResponse.message;
            int statusCode = successfulResponse.code;
            // Only status 200 counts as success; any other code, such as 201 or 401, is decoded as
            // a list of error DTOs instead.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                // The body must be a JSON array of LoginResponseItem; a body that does not match
                // makes decodeFromString throw instead of yielding an error result.
                result = new LoginResult.LoginSuccessResult(
                        statusCode, kSerializerUtil.decodeFromString(BuiltinSerializersKt.ListSerializer(LoginResponseItem.Companion.serializer()), responseBody), requestDto
                );
            } else {
                // Keeps the full response next to the parsed errors so callers can still read the
                // code and the raw body.
                result = new LoginResult.LoginErrorResult(
                        statusCode, kSerializerUtil.decodeFromString(BuiltinSerializersKt.ListSerializer(LoginErrorResponseDto.Companion.serializer()), responseBody), requestDto, successfulResponse
                );
            }
        } else {
            // Reached for a null or empty body or when detail is set; for example, code 500 with
            // an empty body gives an error result with code 500 and no parsed items.
            result = new LoginResult.LoginErrorResult(successfulResponse.code, EmptyList.INSTANCE, requestDto, successfulResponse);
        }
        return result;
    }
}
