/*
 * Sends HTTP calls described by a FragmentStore. The URL comes from added, query parameters from
 * savedStates and headers from active. mapRequest sends nonConfig as a body and mapResponse sends
 * none. Both loops make at most two attempts and return an ErrorInfo holding the status and body
 * on a 2xx reply. Any other outcome gives code 999 with a RequestError kind. The HttpClient comes
 * from the PortfolioRepository, and after a TLS handshake failure it is reloaded with its flag set
 * to true.
 */
package app.core;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.HttpUrl;

public final class OkHttpFetcher implements RequestFactory6 {
    /**
     * Source of the HttpClient instances, and it is asked again when a retry needs a client built
     * with the true flag.
     */
    public final PortfolioRepository client;

    /**
     * Each of these helpers sets one character from the key by XOR and derives every other
     * character from ones already set, so the key alone fixes the text.
     */
    private static char[] responseMethodChars(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0x5fb4 ^ key);
        chars[1] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    private static char[] requestMediaTypeChars(int key) {
        char[] chars = new char[36];
        chars[15] = (char) (0xffffa27a ^ key);
        chars[11] = (char) (chars[15] ^ 1);
        chars[17] = (char) (chars[15] ^ 0x40);
        chars[22] = (char) (chars[15] ^ 0x5d);
        chars[25] = (char) (chars[15] ^ 0);
        chars[34] = (char) (chars[25] ^ 0x41);
        chars[4] = (char) (chars[15] ^ 0x47);
        chars[10] = (char) (chars[34] ^ 1);
        chars[9] = (char) (chars[25] ^ 0x41);
        chars[30] = (char) (chars[15] ^ 0x1f);
        chars[7] = (char) (chars[30] ^ 0x45);
        chars[12] = (char) (chars[7] ^ 0x15);
        chars[27] = (char) (chars[17] ^ 7);
        chars[6] = (char) (chars[7] ^ 0x15);
        chars[19] = (char) (chars[4] ^ 0x1f);
        chars[2] = (char) (chars[10] ^ 0x1e);
        chars[29] = (char) (chars[12] ^ 0x17);
        chars[1] = (char) (chars[27] ^ 0x19);
        chars[14] = (char) (chars[25] ^ 0x42);
        chars[24] = (char) (chars[19] ^ 0x1a);
        chars[33] = (char) (chars[9] ^ 0x1c);
        chars[26] = (char) (chars[24] ^ 0x19);
        chars[16] = (char) (chars[25] ^ 0x5b);
        chars[31] = (char) (chars[30] ^ 0x1a);
        chars[28] = (char) (chars[24] ^ 0x42);
        chars[21] = (char) (chars[31] ^ 0x59);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[18] = (char) (chars[31] ^ 0x42);
        chars[13] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[25] ^ 0x42);
        chars[32] = (char) (chars[9] ^ 5);
        chars[23] = (char) (chars[25] ^ 0x4f);
        chars[20] = (char) (chars[7] ^ 0x11);
        chars[35] = (char) (chars[25] ^ 0x40);
        chars[5] = (char) (chars[30] ^ 0x52);
        chars[8] = (char) (chars[35] ^ 7);
        return chars;
    }

    private static char[] responseErrorChars(int key) {
        char[] chars = new char[18];
        chars[12] = (char) (0x787e ^ key);
        chars[11] = (char) (chars[12] ^ 0xc);
        chars[15] = (char) (chars[11] ^ 6);
        chars[1] = (char) (chars[11] ^ 0x11);
        chars[14] = (char) (chars[11] ^ 0x11);
        chars[7] = (char) (chars[12] ^ 1);
        chars[2] = (char) (chars[12] ^ 3);
        chars[13] = (char) (chars[12] ^ 0x1d);
        chars[6] = (char) (chars[15] ^ 0x45);
        chars[10] = (char) (chars[2] ^ 0x4c);
        chars[4] = (char) (chars[12] ^ 6);
        chars[16] = (char) (chars[12] ^ 0xc);
        chars[5] = (char) (chars[7] ^ 0x1d);
        chars[0] = (char) (chars[11] ^ 0x16);
        chars[3] = (char) (chars[16] ^ 0x43);
        chars[8] = (char) (chars[5] ^ 0x1c);
        chars[9] = (char) (chars[16] ^ 0x17);
        chars[17] = (char) (chars[13] ^ 6);
        return chars;
    }

    private static char[] requestErrorChars(int key) {
        char[] chars = new char[18];
        chars[11] = (char) (0x6dd ^ key);
        chars[3] = (char) (chars[11] ^ 0x43);
        chars[5] = (char) (chars[3] ^ 0x53);
        chars[13] = (char) (chars[11] ^ 0x11);
        chars[2] = (char) (chars[5] ^ 0x1f);
        chars[16] = (char) (chars[3] ^ 0x43);
        chars[6] = (char) (chars[5] ^ 0x53);
        chars[1] = (char) (chars[16] ^ 0x11);
        chars[0] = (char) (chars[3] ^ 0x55);
        chars[4] = (char) (chars[0] ^ 0x1c);
        chars[14] = (char) (chars[4] ^ 0x1b);
        chars[12] = (char) (chars[5] ^ 0x1c);
        chars[17] = (char) (chars[3] ^ 0x54);
        chars[7] = (char) (chars[17] ^ 0x1a);
        chars[10] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[17] ^ 0);
        chars[15] = (char) (chars[14] ^ 0x17);
        chars[8] = (char) (chars[13] ^ 0x1d);
        return chars;
    }

    private static char[] requestMethodChars(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffe1d9 ^ key);
        chars[3] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[0] = (char) (chars[3] ^ 4);
        return chars;
    }

    public OkHttpFetcher(PortfolioRepository portfolioRepository) {
        this.client = portfolioRepository;
    }

    @Override
    public final ErrorInfo mapRequest(FragmentStore store) {
        // A null or unparsable address leaves parsedUrl null and drops to the
        // IllegalStateException at the end.
        String address = (String) store.added;
        HttpUrl parsedUrl = HttpUrl.Companion.parse(address);
        if (parsedUrl != null) {
            HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
            if (urlBuilder != null) {
                // Every savedStates entry becomes one query parameter, and keys and values must be
                // Strings or the casts throw.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) store.savedStates).entrySet()) {
                    urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                HttpUrl requestUrl = urlBuilder.build();
                String body = (String) store.nonConfig;
                Pattern mediaTypePattern = MediaType.PATTERN;
                char[] mediaTypeChars = requestMediaTypeChars(684735560 - -1099916844 - 32);
                // The body text from nonConfig is paired with a media type parsed from the text
                // built just above.
                RequestBody requestBody = RequestBody.Factory.create(body, ((MediaType.Companion) null).parse(new String(mediaTypeChars).intern()));
                Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
                requestBuilder.url = requestUrl.toString();
                requestBuilder.method(new String(requestMethodChars(24 - 1598519524 ^ 0xd1f066be)).intern(), requestBody);
                // Headers are added once to the builder, and each attempt builds its request from
                // that builder, so a retry repeats the same URL, method, body and headers.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) store.active).entrySet()) {
                    requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
                // The first attempt uses a client loaded with the false flag.
                HttpClient httpClient = PortfolioRepository.DefaultImpls.load(this.client, address, false, null, null, 14);
                // i counts attempts, from 1 to 2, and bounds the loop to two calls.
                int i = 1;
                ErrorInfo result;
                while (true) {
                    try {
                        Response response = httpClient.newCall(requestBuilder.build()).execute();
                        int code = response.code;
                        // Only codes 200 to 299 count as success. For example, 204 with a null
                        // body gives ErrorInfo(204, null, null).
                        if (200 <= code && code < 300) {
                            ResponseBody responseBody = response.body;
                            result = new ErrorInfo(code, responseBody != null ? responseBody.readString() : null, null);
                            break;
                        }
                        // A non-2xx reply is not returned, so its body is closed here before the
                        // loop tries again.
                        if (response.body != null) {
                            response.body.close();
                        }
                    } catch (SSLHandshakeException ex) {
                        // retry once with a client built for the handshake failure
                        if (i < 2) {
                            // After a handshake failure on the first attempt, the second attempt
                            // runs on a client loaded with the true flag. A handshake failure on
                            // the second attempt simply falls through to the i == 2 exit.
                            httpClient = PortfolioRepository.DefaultImpls.load(this.client, address, true, null, null, 12);
                        }
                    } catch (SocketTimeoutException ex) {
                        // A timeout, refused connection, unknown host or any other exception ends
                        // the loop at once without a retry, and each maps to its own RequestError.
                        result = new ErrorInfo(999, null, RequestError.Timeout.INSTANCE);
                        break;
                    } catch (ConnectException ex) {
                        result = new ErrorInfo(999, null, RequestError.ConnectionFailed.INSTANCE);
                        break;
                    } catch (UnknownHostException ex) {
                        result = new ErrorInfo(999, null, RequestError.UnknownHost.INSTANCE);
                        break;
                    } catch (Exception ex) {
                        result = new ErrorInfo(999, null, RequestError.Other.INSTANCE);
                        break;
                    }
                    // Reaching this point on the second attempt means both tries ended in a
                    // non-2xx reply or a handshake failure. For example, 503 and then 503 leaves
                    // result null here.
                    if (i == 2) {
                        result = null;
                        break;
                    }
                    i++;
                }
                if (result == null) {
                    // The null result from two failed attempts becomes RequestFailed here, while
                    // mapResponse reports the same case as Other.
                    result = new ErrorInfo(999, null, RequestError.RequestFailed.INSTANCE);
                }
                return result;
            }
        }
        // Thrown when the address cannot be parsed or yields no builder, before any network call
        // is made.
        throw new IllegalStateException(new String(requestErrorChars((0x57bb231b ^ 0x28582569) + 76)).intern().toString());
    }

    @Override
    public final ErrorInfo mapResponse(FragmentStore store) {
        String address = (String) store.added;
        HttpUrl parsedUrl = HttpUrl.Companion.parse(address);
        if (parsedUrl != null) {
            HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
            if (urlBuilder != null) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) store.savedStates).entrySet()) {
                    urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                HttpUrl requestUrl = urlBuilder.build();
                Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
                requestBuilder.url = requestUrl.toString();
                // No body is passed with this method, unlike mapRequest.
                requestBuilder.method(new String(responseMethodChars((0x540a7185 ^ 0x2a222e62) + 12)).intern(), null);
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) store.active).entrySet()) {
                    requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
                // The client loading, the two-attempt loop and the handshake retry work as in
                // mapRequest.
                HttpClient httpClient = PortfolioRepository.DefaultImpls.load(this.client, address, false, null, null, 14);
                int i = 1;
                ErrorInfo result;
                while (true) {
                    try {
                        Response response = httpClient.newCall(requestBuilder.build()).execute();
                        int code = response.code;
                        if (200 <= code && code < 300) {
                            ResponseBody responseBody = response.body;
                            result = new ErrorInfo(code, responseBody != null ? responseBody.readString() : null, null);
                            break;
                        }
                        if (response.body != null) {
                            response.body.close();
                        }
                    } catch (SSLHandshakeException ex) {
                        // retry once with a client built for the handshake failure
                        if (i < 2) {
                            httpClient = PortfolioRepository.DefaultImpls.load(this.client, address, true, null, null, 12);
                        }
                    } catch (SocketTimeoutException ex) {
                        result = new ErrorInfo(999, null, RequestError.Timeout.INSTANCE);
                        break;
                    } catch (ConnectException ex) {
                        result = new ErrorInfo(999, null, RequestError.ConnectionFailed.INSTANCE);
                        break;
                    } catch (UnknownHostException ex) {
                        result = new ErrorInfo(999, null, RequestError.UnknownHost.INSTANCE);
                        break;
                    } catch (Exception ex) {
                        result = new ErrorInfo(999, null, RequestError.Other.INSTANCE);
                        break;
                    }
                    // Both attempts ended without a 2xx reply or a terminal exception.
                    if (i == 2) {
                        result = null;
                        break;
                    }
                    i++;
                }
                if (result == null) {
                    // Here two failed attempts map to Other rather than RequestFailed.
                    result = new ErrorInfo(999, null, RequestError.Other.INSTANCE);
                }
                return result;
            }
        }
        throw new IllegalStateException(new String(responseErrorChars((0x643b3585 ^ 0x5fe84d8b) + 3)).intern().toString());
    }
}
