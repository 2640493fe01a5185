/*
 * Adds one fixed credential header to each request that reaches intercept. The constructor does
 * all the work once. It checks user and password, joins them as "user:password", encodes the
 * ISO-8859-1 bytes with Base64, puts a fixed prefix in front and keeps the result in authValue,
 * with the header name in authHeader. intercept then only copies each request, sets that one
 * header and passes the copy on, so one instance can serve many requests with no further state.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AuthInterceptor implements Interceptor {

    /**
     * The full header value, computed once in the constructor. For user "a" and password "b" it
     * ends in "YTpi", the Base64 of the bytes of "a:b".
     */
    public final String authValue;
    /**
     * The header name that intercept sets. Like authValue, it is fixed for the life of the
     * instance.
     */
    public final String authHeader;

    public AuthInterceptor(String user, String password) {
        // One slot is set from two constants, and every other slot is the XOR of an earlier slot
        // with a constant, so the assignments must keep this order. The same pattern builds every
        // label string in this constructor and the header name.
        char[] firstChars = new char[4];
        firstChars[3] = (char) (0xffffdc6e ^ 0xffffdc1c);
        firstChars[1] = (char) (firstChars[3] ^ 1);
        firstChars[2] = (char) (firstChars[1] ^ 0x16);
        firstChars[0] = (char) (firstChars[2] ^ 0x10);
        String first = new String(firstChars).intern();
        // The built text is the label handed to Checks.requireNonNullParam along with user. Next,
        // password gets the same treatment with its own label.
        Checks.requireNonNullParam(user, first);
        char[] secondChars = new char[8];
        secondChars[5] = (char) (0x5299 ^ 0x52f6);
        secondChars[7] = (char) (secondChars[5] ^ 0xb);
        secondChars[3] = (char) (secondChars[5] ^ 0x1c);
        secondChars[2] = (char) (secondChars[5] ^ 0x1c);
        secondChars[0] = (char) (secondChars[2] ^ 3);
        secondChars[6] = (char) (secondChars[0] ^ 2);
        secondChars[4] = (char) (secondChars[7] ^ 0x13);
        secondChars[1] = (char) (secondChars[2] ^ 0x12);
        String second = new String(secondChars).intern();
        Checks.requireNonNullParam(password, second);
        // ISO-8859-1 turns each char into exactly one byte, so the byte count equals
        // value.length(). A char outside that set is replaced by '?' during getBytes.
        Charset encoding = StandardCharsets.ISO_8859_1;
        char[] thirdChars = new char[10];
        thirdChars[9] = (char) (0x2563 ^ 0x2552);
        thirdChars[6] = (char) (thirdChars[9] ^ 4);
        thirdChars[5] = (char) (thirdChars[9] ^ 9);
        thirdChars[8] = (char) (thirdChars[6] ^ 0x6a);
        thirdChars[7] = (char) (thirdChars[8] ^ 0x66);
        thirdChars[1] = (char) (thirdChars[8] ^ 0xc);
        thirdChars[2] = (char) (thirdChars[1] ^ 0x1c);
        thirdChars[4] = (char) (thirdChars[2] ^ 0x77);
        thirdChars[3] = (char) (thirdChars[2] ^ 0x10);
        thirdChars[0] = (char) (thirdChars[2] ^ 6);
        String third = new String(thirdChars).intern();
        Checks.checkNotNullNamed(encoding, third);
        // The two parts are joined with a single colon, so user "a" and password "b" give "a:b",
        // three chars.
        String value = user + ":" + password;
        char[] valueChars = new char[6];
        valueChars[3] = (char) (0xffffdc89 ^ 0xffffdce0);
        valueChars[0] = (char) (valueChars[3] ^ 0x55);
        valueChars[1] = (char) (valueChars[0] ^ 0x48);
        valueChars[4] = (char) (valueChars[3] ^ 0x1a);
        valueChars[5] = (char) (valueChars[0] ^ 2);
        valueChars[2] = (char) (valueChars[4] ^ 0x1b);
        String innerValue = new String(valueChars).intern();
        Checks.requireNonNullParam(value, innerValue);
        // For "a:b" the bytes are 0x61 0x3A 0x62.
        byte[] bytes = value.getBytes(encoding);
        char[] bytesChars = new char[43];
        bytesChars[36] = (char) (0xffffbdb6 ^ 0xffffbdde);
        bytesChars[19] = (char) (bytesChars[36] ^ 0x1c);
        bytesChars[39] = (char) (bytesChars[19] ^ 7);
        bytesChars[2] = (char) (bytesChars[36] ^ 1);
        bytesChars[15] = (char) (bytesChars[19] ^ 0x1a);
        bytesChars[27] = (char) (bytesChars[2] ^ 0xc);
        bytesChars[26] = (char) (bytesChars[39] ^ 0x14);
        bytesChars[5] = (char) (bytesChars[27] ^ 4);
        bytesChars[10] = (char) (bytesChars[36] ^ 0x1e);
        bytesChars[42] = (char) (bytesChars[36] ^ 0x41);
        bytesChars[31] = (char) (bytesChars[2] ^ 0x1d);
        bytesChars[35] = (char) (bytesChars[36] ^ 0xb);
        bytesChars[32] = (char) (bytesChars[19] ^ 0x11);
        bytesChars[40] = (char) (bytesChars[31] ^ 0x11);
        bytesChars[9] = (char) (bytesChars[19] ^ 0x15);
        bytesChars[34] = (char) (bytesChars[35] ^ 0x4b);
        bytesChars[21] = (char) (bytesChars[31] ^ 0x1d);
        bytesChars[3] = (char) (bytesChars[10] ^ 5);
        bytesChars[16] = (char) (bytesChars[27] ^ 2);
        bytesChars[30] = (char) (bytesChars[32] ^ 0x1c);
        bytesChars[33] = (char) (bytesChars[2] ^ 0x1a);
        bytesChars[8] = (char) (bytesChars[35] ^ 9);
        bytesChars[17] = (char) (bytesChars[30] ^ 0x57);
        bytesChars[11] = (char) (bytesChars[2] ^ 8);
        bytesChars[25] = (char) (bytesChars[31] ^ 0x5a);
        bytesChars[6] = (char) (bytesChars[34] ^ 0x5b);
        bytesChars[23] = (char) (bytesChars[31] ^ 0x13);
        bytesChars[0] = (char) (bytesChars[15] ^ 0x1a);
        bytesChars[28] = (char) (bytesChars[16] ^ 0x13);
        bytesChars[41] = (char) (bytesChars[17] ^ 0x5a);
        bytesChars[13] = (char) (bytesChars[8] ^ 6);
        bytesChars[22] = (char) (bytesChars[23] ^ 9);
        bytesChars[24] = (char) (bytesChars[30] ^ 0x50);
        bytesChars[7] = (char) (bytesChars[30] ^ 0x59);
        bytesChars[29] = (char) (bytesChars[28] ^ 0x36);
        bytesChars[14] = (char) (bytesChars[35] ^ 2);
        bytesChars[4] = (char) (bytesChars[16] ^ 0x47);
        bytesChars[37] = (char) (bytesChars[24] ^ 0x48);
        bytesChars[1] = (char) (bytesChars[32] ^ 0xd);
        bytesChars[38] = (char) (bytesChars[9] ^ 0x13);
        bytesChars[20] = (char) (bytesChars[11] ^ 0x13);
        bytesChars[18] = (char) (bytesChars[19] ^ 0x27);
        bytesChars[12] = (char) (bytesChars[14] ^ 0x4f);
        String fourth = new String(bytesChars).intern();
        Checks.checkNotNullNamed(bytes, fourth);
        // This is standard Base64 with padding, where every 3 bytes give 4 chars. So 0x61 0x3A
        // 0x62 give "YTpi" with no padding, while a 4-byte input gives 8 chars ending in "==".
        String encoded = java.util.Base64.getEncoder().encodeToString(bytes);
        char[] fifthChars = new char[6];
        fifthChars[0] = (char) (0x23e8 ^ 0x23aa);
        fifthChars[1] = (char) (fifthChars[0] ^ 0x23);
        fifthChars[4] = (char) (fifthChars[0] ^ 0x21);
        fifthChars[5] = (char) (fifthChars[0] ^ 0x62);
        fifthChars[2] = (char) (fifthChars[0] ^ 0x31);
        fifthChars[3] = (char) (fifthChars[0] ^ 0x2b);
        String fifth = new String(fifthChars).intern();
        // The fixed string is put in front of the encoded bytes. Both fields are final, so new
        // credentials need a new interceptor instance.
        String basicAuth = fifth + encoded;
        authValue = basicAuth;
        // The header name is built with the same XOR chain as the labels above.
        char[] headerChars = new char[13];
        headerChars[0] = (char) (0x1660 ^ 0x1621);
        headerChars[12] = (char) (headerChars[0] ^ 0x2f);
        headerChars[11] = (char) (headerChars[0] ^ 0x2e);
        headerChars[7] = (char) (headerChars[0] ^ 0x3b);
        headerChars[1] = (char) (headerChars[0] ^ 0x34);
        headerChars[3] = (char) (headerChars[12] ^ 6);
        headerChars[6] = (char) (headerChars[11] ^ 6);
        headerChars[10] = (char) (headerChars[6] ^ 0);
        headerChars[5] = (char) (headerChars[10] ^ 0x1b);
        headerChars[9] = (char) (headerChars[11] ^ 0x1b);
        headerChars[2] = (char) (headerChars[10] ^ 0x1d);
        headerChars[4] = (char) (headerChars[7] ^ 0x15);
        headerChars[8] = (char) (headerChars[12] ^ 0xf);
        authHeader = new String(headerChars).intern();
    }

    /**
     * Rebuilds the request from chain.exchange with the header set, then hands only the rebuilt request
     * to chain.proceed.
     */
    @Override
    public final Response intercept(InterceptorChain chain) throws IOException {
        // chain.exchange is used only as the source for the builder; the original object itself is
        // not passed on.
        Request2 original = chain.exchange;
        Request2.RequestBuilder builder = new Request2.RequestBuilder(original);
        String value = authValue;
        String name = authHeader;
        // Name and value come from fields fixed at construction, so every request through this
        // instance carries the same credentials.
        builder.header(name, value);
        Request2 request = builder.build();
        // Whatever the rest of the chain returns or throws, including IOException, goes straight
        // back to the caller.
        return chain.proceed(request);
    }
}
