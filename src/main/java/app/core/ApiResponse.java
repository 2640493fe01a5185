/*
 * Holds the outcome of a call as the raw Response plus either a typed body or an error body. The
 * factory error builds a synthetic Response for a status code of 400 or more and hands it to
 * success. success returns an ApiResponse only for a response that reports itself as unsuccessful.
 * In that case it stores the given body as errorBody and leaves body null. Both factories throw
 * IllegalArgumentException for the inputs they reject, and isSuccessful and toString defer to the
 * raw response.
 */
package app.core;

import javax.annotation.Nullable;

public final class ApiResponse<T> {
    /**
     * Null whenever the instance comes from success, because that path passes null for the body.
     */
    @Nullable
    public final T body;
    public final Response rawResponse;
    /**
     * Carries the payload of a failed response; it is null when the constructor receives no error
     * body.
     */
    @Nullable
    public final ResponseBody errorBody;

    /**
     * The cast of body to T is unchecked and, because generics are erased, never fails here. A
     * value of the wrong type only surfaces as a ClassCastException where a caller reads body as
     * T.
     */
    public ApiResponse(Response rawResponse, @Nullable Object body, @Nullable ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
        this.errorBody = errorBody;
    }

    /**
     * Only codes of 400 or more give a result. For example, error(404, b) builds a response with
     * code 404 and returns success(b, thatResponse), while error(200, b) throws. The synthetic
     * response's own body is a NoContentBody that copies just the content type and length of b, so
     * the actual payload is kept only as the errorBody of the result.
     */
    public static ApiResponse error(int code, ResponseBody body) {
        if (code >= 400) {
            Response.Builder builder = new Response.Builder();
            // body is dereferenced here, so a null body throws NullPointerException before any
            // response is built.
            MediaType contentType = body.contentType();
            long contentLength = body.contentLength();
            builder.body = new ApiClient.NoContentBody(contentType, contentLength);
            builder.code = code;
            // The status message is assembled character by character. One slot is seeded from a
            // constant and every other slot is XORed from a slot set earlier, so these assignments
            // must keep their order.
            char[] cs = new char[16];
            cs[10] = (char) (0xffffc1fd ^ 0xffffc18f);
            cs[13] = (char) (cs[10] ^ 0);
            cs[2] = (char) (cs[13] ^ 1);
            cs[15] = (char) (cs[2] ^ 0x5a);
            cs[6] = (char) (cs[15] ^ 0x5a);
            cs[14] = (char) (cs[6] ^ 0x5b);
            cs[5] = (char) (cs[6] ^ 0x1d);
            cs[9] = (char) (cs[14] ^ 0x4d);
            cs[4] = (char) (cs[15] ^ 0x46);
            cs[12] = (char) (cs[13] ^ 0x1d);
            cs[8] = (char) (cs[2] ^ 0x5d);
            cs[0] = (char) (cs[15] ^ 0x7b);
            cs[3] = (char) (cs[8] ^ 0x5e);
            cs[11] = (char) (cs[3] ^ 2);
            cs[7] = (char) (cs[5] ^ 0xb);
            cs[1] = (char) (cs[4] ^ 0xa);
            builder.message = new String(cs).intern();
            builder.protocol = Protocol.SECONDARY;
            // Attaches a request whose URL is assembled the same way, so the built Response has a
            // request set.
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            char[] urlChars = new char[17];
            urlChars[0] = (char) (0xfffff7cf ^ 0xfffff7a7);
            urlChars[16] = (char) (urlChars[0] ^ 0x47);
            urlChars[9] = (char) (urlChars[16] ^ 0x4c);
            urlChars[8] = (char) (urlChars[9] ^ 0xc);
            urlChars[11] = (char) (urlChars[9] ^ 0xf);
            urlChars[10] = (char) (urlChars[0] ^ 9);
            urlChars[2] = (char) (urlChars[10] ^ 0x15);
            urlChars[12] = (char) (urlChars[10] ^ 9);
            urlChars[13] = (char) (urlChars[2] ^ 0x1b);
            urlChars[7] = (char) (urlChars[0] ^ 4);
            urlChars[6] = (char) (urlChars[0] ^ 0x47);
            urlChars[15] = (char) (urlChars[16] ^ 0x5b);
            urlChars[1] = (char) (urlChars[15] ^ 0);
            urlChars[4] = (char) (urlChars[10] ^ 0x5b);
            urlChars[14] = (char) (urlChars[4] ^ 0x49);
            urlChars[5] = (char) (urlChars[16] ^ 0);
            urlChars[3] = (char) (urlChars[8] ^ 0x1f);
            requestBuilder.url(new String(urlChars).intern());
            builder.request = requestBuilder.build();
            // The outcome depends on success, which returns an ApiResponse only if the built
            // response is not successful and otherwise throws.
            return success(body, builder.build());
        }
        char[] cs = new char[12];
        cs[10] = (char) (0xfffffa62 ^ 0xfffffa58);
        cs[0] = (char) (cs[10] ^ 0x59);
        cs[8] = (char) (cs[0] ^ 0x53);
        cs[6] = (char) (cs[10] ^ 0x1a);
        cs[11] = (char) (cs[6] ^ 0);
        cs[9] = (char) (cs[10] ^ 0xa);
        cs[3] = (char) (cs[8] ^ 0x55);
        cs[4] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[4] ^ 0x14);
        cs[2] = (char) (cs[9] ^ 0x54);
        cs[1] = (char) (cs[11] ^ 0x4f);
        // The thrown message is the assembled prefix followed by the decimal code, so error(302,
        // b) ends its message with 302.
        String message = new String(cs).intern() + code;
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns normally only when rawResponse.isSuccessful() is false, giving an ApiResponse with a
     * null body and body stored as errorBody. A successful rawResponse leads to an
     * IllegalArgumentException with a fixed assembled message.
     */
    public static ApiResponse success(ResponseBody body, Response rawResponse) {
        if (!rawResponse.isSuccessful()) {
            return new ApiResponse<>(rawResponse, null, body);
        }
        char[] cs = new char[45];
        cs[3] = (char) (0xffffc70a ^ 0xffffc758);
        cs[30] = (char) (cs[3] ^ 0x37);
        cs[33] = (char) (cs[30] ^ 3);
        cs[0] = (char) (cs[33] ^ 0x14);
        cs[17] = (char) (cs[0] ^ 0x16);
        cs[43] = (char) (cs[33] ^ 0x15);
        cs[42] = (char) (cs[17] ^ 0xa);
        cs[28] = (char) (cs[0] ^ 0x11);
        cs[10] = (char) (cs[0] ^ 0x17);
        cs[6] = (char) (cs[42] ^ 0x1e);
        cs[18] = (char) (cs[10] ^ 0x45);
        cs[21] = (char) (cs[6] ^ 4);
        cs[2] = (char) (cs[0] ^ 5);
        cs[31] = (char) (cs[33] ^ 0x15);
        cs[16] = (char) (cs[33] ^ 0xa);
        cs[24] = (char) (cs[43] ^ 0x16);
        cs[12] = (char) (cs[2] ^ 4);
        cs[13] = (char) (cs[12] ^ 0x1b);
        cs[27] = (char) (cs[33] ^ 0x13);
        cs[15] = (char) (cs[24] ^ 0x10);
        cs[8] = (char) (cs[30] ^ 0xb);
        cs[39] = (char) (cs[16] ^ 0x1f);
        cs[35] = (char) (cs[13] ^ 4);
        cs[26] = (char) (cs[10] ^ 0x16);
        cs[7] = (char) (cs[39] ^ 0x1c);
        cs[34] = (char) (cs[10] ^ 0x10);
        cs[19] = (char) (cs[8] ^ 0);
        cs[38] = (char) (cs[39] ^ 0x16);
        cs[44] = (char) (cs[43] ^ 0x16);
        cs[32] = (char) (cs[24] ^ 0x16);
        cs[29] = (char) (cs[13] ^ 0xb);
        cs[20] = (char) (cs[35] ^ 3);
        cs[23] = (char) (cs[3] ^ 0x30);
        cs[41] = (char) (cs[12] ^ 0x1c);
        cs[22] = (char) (cs[26] ^ 0x53);
        cs[9] = (char) (cs[21] ^ 7);
        cs[11] = (char) (cs[9] ^ 0x53);
        cs[1] = (char) (cs[42] ^ 0xf);
        cs[25] = (char) (cs[28] ^ 0x43);
        cs[4] = (char) (cs[27] ^ 0x10);
        cs[14] = (char) (cs[25] ^ 0x4f);
        cs[36] = (char) (cs[32] ^ 0x53);
        cs[37] = (char) (cs[9] ^ 1);
        cs[5] = (char) (cs[31] ^ 0);
        cs[40] = (char) (cs[39] ^ 3);
        String message = new String(cs).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Delegates to the raw response, so the answer matches it even when body is null.
     */
    public final boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
