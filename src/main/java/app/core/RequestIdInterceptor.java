/*
 * Adds two headers to each outgoing request before passing it down the chain: one holding a fresh
 * random UUID and one holding the current time in milliseconds. It builds a new request from
 * chain.exchange through Request2.RequestBuilder, adds both headers, then returns whatever
 * chain.proceed returns. Both header names are assembled at runtime through char arithmetic and
 * interned.
 */
package app.core;

import java.io.IOException;
import java.util.UUID;

public final class RequestIdInterceptor implements ContextMarker {
    @Override
    public final Response intercept(InterceptorChain chain) throws IOException {
        Request2 request = chain.exchange;
        Request2.RequestBuilder builder = new Request2.RequestBuilder(request);
        // A new UUID is generated on every call, so each pass through this interceptor sends a
        // different id.
        String uuid = UUID.randomUUID().toString();
        // The id header name is nineteen chars; each char derives from a seed or an earlier char,
        // so the order of assignments matters.
        char[] idHeaderChars = new char[19];
        idHeaderChars[7] = (char) (3424 ^ 3333);
        idHeaderChars[10] = (char) (idHeaderChars[7] ^ 0);
        idHeaderChars[6] = (char) (idHeaderChars[7] ^ 23);
        idHeaderChars[16] = (char) (idHeaderChars[6] ^ 28);
        idHeaderChars[17] = (char) (idHeaderChars[6] ^ 17);
        idHeaderChars[4] = (char) (idHeaderChars[17] ^ 10);
        idHeaderChars[8] = (char) (idHeaderChars[16] ^ 31);
        idHeaderChars[9] = (char) (idHeaderChars[7] ^ 16);
        idHeaderChars[12] = (char) (idHeaderChars[4] ^ 29);
        idHeaderChars[1] = (char) (idHeaderChars[17] ^ 78);
        idHeaderChars[0] = (char) (idHeaderChars[8] ^ 9);
        idHeaderChars[3] = (char) (idHeaderChars[0] ^ 13);
        idHeaderChars[14] = (char) (idHeaderChars[4] ^ 7);
        idHeaderChars[13] = (char) (idHeaderChars[17] ^ 78);
        idHeaderChars[18] = (char) (idHeaderChars[9] ^ 16);
        idHeaderChars[5] = (char) (idHeaderChars[13] ^ 0);
        idHeaderChars[11] = (char) (idHeaderChars[14] ^ 29);
        idHeaderChars[15] = (char) (idHeaderChars[12] ^ 27);
        idHeaderChars[2] = (char) (idHeaderChars[0] ^ 13);
        builder.addHeader(new String(idHeaderChars).intern(), uuid);
        // Epoch milliseconds as decimal text; for example, a value of 1234 becomes "1234".
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The timestamp header name is eighteen chars, built the same way as the id header name.
        char[] timeHeaderChars = new char[18];
        timeHeaderChars[0] = (char) (39615 ^ 39623);
        timeHeaderChars[7] = (char) (timeHeaderChars[0] ^ 29);
        timeHeaderChars[1] = (char) (timeHeaderChars[7] ^ 72);
        timeHeaderChars[5] = (char) (timeHeaderChars[7] ^ 72);
        timeHeaderChars[9] = (char) (timeHeaderChars[1] ^ 88);
        timeHeaderChars[2] = (char) (timeHeaderChars[7] ^ 16);
        timeHeaderChars[14] = (char) (timeHeaderChars[0] ^ 12);
        timeHeaderChars[10] = (char) (timeHeaderChars[7] ^ 0);
        timeHeaderChars[16] = (char) (timeHeaderChars[2] ^ 24);
        timeHeaderChars[4] = (char) (timeHeaderChars[9] ^ 28);
        timeHeaderChars[11] = (char) (timeHeaderChars[1] ^ 94);
        timeHeaderChars[17] = (char) (timeHeaderChars[10] ^ 0);
        timeHeaderChars[8] = (char) (timeHeaderChars[1] ^ 92);
        timeHeaderChars[12] = (char) (timeHeaderChars[10] ^ 17);
        timeHeaderChars[13] = (char) (timeHeaderChars[10] ^ 72);
        timeHeaderChars[15] = (char) (timeHeaderChars[13] ^ 68);
        timeHeaderChars[6] = (char) (timeHeaderChars[13] ^ 95);
        timeHeaderChars[3] = (char) (timeHeaderChars[9] ^ 0);
        builder.addHeader(new String(timeHeaderChars).intern(), timestamp);
        // Any IOException from the chain propagates unchanged.
        return chain.proceed(builder.build());
    }
}
