/*
 * Builds an AuthorizedSender API client for a fixed endpoint, with certificate handling chosen by
 * the encodeTokens flag. The constructor only stores its arguments after requiring a non-null
 * endpoint; all the work happens in getSource. getSource picks a certificate handler, creates an
 * HTTP client whose timeouts all come from timeoutMillis, and builds an ApiClient with the
 * DefaultProtocols converter factory. With encodeTokens set, each token matching hexTokenPattern
 * is converted from hex to Base64 before reaching CertificatePinChecker; otherwise the tokens go
 * unchanged to CertificateValidator. No field changes after construction, so each getSource call
 * builds a fresh client from the same settings.
 */
package app.core;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class ServiceClientFactory implements ValueSource {

    /**
     * Compiled once when the class loads. getSource uses it to decide which trimmed tokens are hex
     * and need conversion.
     */
    @Deprecated
    public static final Pattern hexTokenPattern;

    public final String endpoint;
    /**
     * Not null-checked in the constructor, so a null set is accepted here; with encodeTokens it
     * fails only when getSource iterates it.
     */
    public final Collection<String> tokens;
    public final boolean encodeTokens;
    /**
     * Supplies all three values of the TimeRange built in getSource.
     */
    public final long timeoutMillis;

    static {
        // The pattern text is assembled from this array at class load; the second array below only
        // builds the name passed to the null check.
        char[] cs = new char[14];
        cs[3] = (char) (0x4b09 ^ 0x4b24);
        cs[5] = (char) (cs[3] ^ 0x6c);
        cs[6] = (char) (cs[3] ^ 0);
        cs[9] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[3] ^ 0x4c);
        cs[10] = (char) (cs[5] ^ 0x27);
        cs[0] = (char) (cs[6] ^ 0x73);
        cs[7] = (char) (cs[9] ^ 0x6b);
        cs[11] = (char) (cs[10] ^ 0x3b);
        cs[1] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[0] ^ 0x6e);
        cs[4] = (char) (cs[3] ^ 0x14);
        cs[13] = (char) (cs[9] ^ 9);
        cs[12] = (char) (cs[0] ^ 0x75);
        // Pattern.compile throws if the text is not a valid regular expression, and a throw here
        // makes class initialization fail, so the class becomes unusable.
        Pattern pattern = Pattern.compile(new String(cs).intern());
        char[] cs1 = new char[26];
        cs1[24] = (char) (0xffffe761 ^ 0xffffe743);
        cs1[14] = (char) (cs1[24] ^ 0x63);
        cs1[22] = (char) (cs1[14] ^ 0x1d);
        cs1[23] = (char) (cs1[22] ^ 0x78);
        cs1[16] = (char) (cs1[14] ^ 7);
        cs1[12] = (char) (cs1[23] ^ 9);
        cs1[6] = (char) (cs1[24] ^ 0x47);
        cs1[10] = (char) (cs1[14] ^ 0x1a);
        cs1[25] = (char) (cs1[14] ^ 0x68);
        cs1[11] = (char) (cs1[14] ^ 0x71);
        cs1[21] = (char) (cs1[6] ^ 0x4e);
        cs1[8] = (char) (cs1[24] ^ 0);
        cs1[1] = (char) (cs1[6] ^ 0xa);
        cs1[13] = (char) (cs1[16] ^ 0x7f);
        cs1[0] = (char) (cs1[24] ^ 0x41);
        cs1[9] = (char) (cs1[22] ^ 2);
        cs1[3] = (char) (cs1[16] ^ 0x36);
        cs1[2] = (char) (cs1[14] ^ 0x2c);
        cs1[20] = (char) (cs1[16] ^ 0x1b);
        cs1[19] = (char) (cs1[21] ^ 0x4d);
        cs1[7] = (char) (cs1[24] ^ 0xa);
        cs1[15] = (char) (cs1[11] ^ 0x1d);
        cs1[4] = (char) (cs1[11] ^ 0x59);
        cs1[18] = (char) (cs1[25] ^ 4);
        cs1[17] = (char) (cs1[21] ^ 0x4a);
        cs1[5] = (char) (cs1[8] ^ 0x4e);
        Checks.checkNotNullNamed(pattern, new String(cs1).intern());
        hexTokenPattern = pattern;
    }

    /**
     * Erzeugt eine neue {@link ServiceClientFactory}.
     * @param encodeTokens
     *          {@code true}, falls hexadezimale Tokens beim Erstellen des Clients in Base64
     *          umgewandelt werden sollen.
     */
    public ServiceClientFactory(String endpoint,
                                Set tokens,
                                boolean encodeTokens,
                                long timeoutMillis) {
        // Builds the parameter name that requireNonNullParam reports; endpoint is the only
        // argument checked.
        char[] cs = new char[7];
        cs[6] = (char) (0x50fb ^ 0x5097);
        cs[0] = (char) (cs[6] ^ 0xe);
        cs[4] = (char) (cs[6] ^ 0x39);
        cs[1] = (char) (cs[6] ^ 0xd);
        cs[2] = (char) (cs[1] ^ 0x12);
        cs[5] = (char) (cs[6] ^ 0x1e);
        cs[3] = (char) (cs[6] ^ 9);
        Checks.requireNonNullParam(endpoint, new String(cs).intern());
        this.endpoint = endpoint;
        this.tokens = tokens;
        this.encodeTokens = encodeTokens;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final AuthorizedSender getSource() {
        ApiClient.Builder clientBuilder;
        // The same timeout fills every TimeRange slot, for example 30000 gives TimeRange(30000,
        // 30000, 30000).
        TimeRange timeConfig = new TimeRange(timeoutMillis, timeoutMillis, timeoutMillis);
        CertificateValidator2 sslHandler;
        if (encodeTokens) {
            List<String> hashes = new ArrayList<>();
            for (String token : tokens) {
                boolean isHex;
                // Empty or whitespace-only tokens skip the pattern test and are added as they are,
                // so they reach CertificatePinChecker unconverted.
                if (StringUtils.trim(token).toString().length() > 0) {
                    String trimmed = StringUtils.trim(token).toString();
                    isHex = hexTokenPattern.matcher(trimmed).matches();
                } else {
                    isHex = false;
                }
                if (isHex) {
                    // Hex-Token in einzelne Bytes zerlegen und als Base64 codieren
                    List<String> hexValues = kotlin.text.StringsKt.chunked(StringUtils.trim(token).toString(), 2);
                    // The size only sets the initial capacity; the ArrayList grows if more bytes
                    // arrive.
                    int arraySize = (IterableSizes.sizeOrDefault(hexValues, 10));
                    Collection<Byte> byteArray = new ArrayList<>(arraySize);
                    // Two-character chunks, e.g. "0aff" becomes "0a" and "ff"; an odd-length
                    // string would leave a one-character last chunk, parsed as a single hex digit.
                    Iterator iter = hexValues.iterator();
                    while (iter.hasNext()) {
                        String hexValue = (String) iter.next();
                        CryptoUtils2.checkRadix(16);
                        // parseInt yields 0 to 255 for two hex digits, and the byte cast wraps
                        // values above 127, e.g. "ff" gives 255 and then -1, keeping the same bit
                        // pattern.
                        byte next = (byte) Integer.parseInt(hexValue, 16);
                        byteArray.add(next);
                    }
                    Collection collection = byteArray;
                    // Flag 2 is Base64.NO_WRAP, so the result has no line breaks; the bytes 0x0a,
                    // 0xff encode to "Cv8=". The converted value replaces the loop variable only,
                    // not the entry in tokens.
                    token = Base64.encodeToString(ListUtils.toByteArray(collection), 2);
                    char[] cs = new char[7];
                    cs[1] = (char) (0xfffffa17 ^ 0xfffffa7b);
                    cs[6] = (char) (cs[1] ^ 0x18);
                    cs[2] = (char) (cs[6] ^ 0x11);
                    cs[4] = (char) (cs[2] ^ 0);
                    cs[5] = (char) (cs[4] ^ 0xb);
                    cs[0] = (char) (cs[2] ^ 0);
                    cs[3] = (char) (cs[4] ^ 8);
                    Checks.checkNotNullNamed(token, new String(cs).intern());
                }
                // Non-hex tokens are added unchanged, so the list has one entry per token in the
                // set's iteration order.
                hashes.add(token);
            }
            sslHandler = new CertificatePinChecker(hashes);
        } else {
            // This branch passes the original collection on without trimming or converting
            // anything.
            sslHandler =
                new CertificateValidator(tokens);
        }
        // Combines the chosen certificate handler with the timeouts into the HTTP client used by
        // the ApiClient.
        HttpClient httpClient = NetSupport.createClientWithDefaults(sslHandler, timeConfig, null, 28);
        Converter.Factory jsonConv = DefaultProtocols.create();
        String baseUrl = endpoint;
        char[] cs = new char[7];
        cs[1] = (char) (0xffffbd1a ^ 0xffffbd7b);
        cs[4] = (char) (cs[1] ^ 0x34);
        cs[5] = (char) (cs[1] ^ 0x13);
        cs[0] = (char) (cs[5] ^ 0x10);
        cs[3] = (char) (cs[1] ^ 4);
        cs[6] = (char) (cs[5] ^ 0x1e);
        cs[2] = (char) (cs[3] ^ 0x16);
        // endpoint was already checked in the constructor; this repeats the check on the local
        // copy before the builder receives it.
        Checks.requireNonNullParam(baseUrl, new String(cs).intern());
        ApiClient client;
        // Any exception while configuring or building the client is rethrown wrapped in
        // WrappedException3, so callers see one unchecked type.
        try {
            clientBuilder = new ApiClient.Builder();
            clientBuilder.baseUrl(baseUrl);
            clientBuilder.addConverterFactory(jsonConv);
            // The HTTP client is assigned straight to the builder's field rather than through a
            // builder method.
            clientBuilder.client = httpClient;
            client = clientBuilder.build();
        } catch (Exception e) {
            throw new WrappedException3(e);
        }
        // create returns an object implementing the AuthorizedSender interface on top of the built
        // client; it is null-checked and cast before returning.
        Object nativeApi = client.create(AuthorizedSender.class);
        char[] cs1 = new char[46];
        cs1[36] = (char) (0xffff98fb ^ 0xffff9897);
        cs1[26] = (char) (cs1[36] ^ 0x1a);
        cs1[32] = (char) (cs1[26] ^ 0x1f);
        cs1[39] = (char) (cs1[26] ^ 5);
        cs1[8] = (char) (cs1[26] ^ 0x58);
        cs1[19] = (char) (cs1[36] ^ 0x1c);
        cs1[30] = (char) (cs1[19] ^ 0x31);
        cs1[7] = (char) (cs1[19] ^ 4);
        cs1[15] = (char) (cs1[7] ^ 0x5c);
        cs1[17] = (char) (cs1[30] ^ 0x34);
        cs1[45] = (char) (cs1[19] ^ 0x59);
        cs1[34] = (char) (cs1[7] ^ 0x4e);
        cs1[35] = (char) (cs1[26] ^ 0x15);
        cs1[1] = (char) (cs1[17] ^ 0x10);
        cs1[33] = (char) (cs1[17] ^ 0x4f);
        cs1[23] = (char) (cs1[30] ^ 0x12);
        cs1[25] = (char) (cs1[1] ^ 0x17);
        cs1[2] = (char) (cs1[36] ^ 0x18);
        cs1[5] = (char) (cs1[15] ^ 0x4e);
        cs1[38] = (char) (cs1[1] ^ 0x16);
        cs1[9] = (char) (cs1[2] ^ 0x17);
        cs1[10] = (char) (cs1[15] ^ 0x5a);
        cs1[40] = (char) (cs1[34] ^ 0x14);
        cs1[29] = (char) (cs1[40] ^ 0x4b);
        cs1[0] = (char) (cs1[1] ^ 0x17);
        cs1[16] = (char) (cs1[35] ^ 0x30);
        cs1[42] = (char) (cs1[32] ^ 8);
        cs1[6] = (char) (cs1[42] ^ 8);
        cs1[20] = (char) (cs1[19] ^ 0x1f);
        cs1[3] = (char) (cs1[20] ^ 0x1d);
        cs1[28] = (char) (cs1[25] ^ 0x11);
        cs1[44] = (char) (cs1[1] ^ 4);
        cs1[22] = (char) (cs1[40] ^ 0x5a);
        cs1[43] = (char) (cs1[8] ^ 0x58);
        cs1[41] = (char) (cs1[44] ^ 0xb);
        cs1[27] = (char) (cs1[3] ^ 0x1b);
        cs1[12] = (char) (cs1[3] ^ 0x13);
        cs1[18] = (char) (cs1[25] ^ 2);
        cs1[21] = (char) (cs1[12] ^ 0x13);
        cs1[11] = (char) (cs1[44] ^ 4);
        cs1[13] = (char) (cs1[15] ^ 0x5c);
        cs1[14] = (char) (cs1[3] ^ 0x17);
        cs1[4] = (char) (cs1[18] ^ 0x1f);
        cs1[37] = (char) (cs1[38] ^ 0x12);
        cs1[24] = (char) (cs1[12] ^ 4);
        cs1[31] = (char) (cs1[33] ^ 0x4a);
        Checks.checkNotNullNamed((Object) nativeApi, new String(cs1).intern());
        return (AuthorizedSender) nativeApi;
    }
}
