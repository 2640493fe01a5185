/*
 * Builds the network interface for MultiServiceApi on demand. source() makes an HTTP client with
 * certificate pinning over the given items and three equal timeouts, wraps it in an ApiClient with
 * the base URL and one converter factory, and returns the generated proxy. Nothing is cached, so
 * each call builds a new client and proxy. Any failure leaves source() as the original throwable;
 * errors from building the ApiClient are first wrapped in ClientBuildException.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public final class RemoteLoader
    implements ContactSource
{

    public final String baseUrl;
    /**
     * The pinning values handed to a new CertificatePinChecker each time source() runs; the
     * constructor stores the given set itself rather than a copy.
     */
    public final Collection<String> items;
    public final long timeout;

    public RemoteLoader(String baseUrl, Set items)
    {
        this.baseUrl = baseUrl;
        this.items = items;
        // Fixed at 10000 for every instance and used for all three values of the TimeRange.
        this.timeout = 10000L;
    }

    @Override
    public final MultiServiceApi source()
    {
        try {
            long timeout = this.timeout;
            TimeRange timeRange = new TimeRange(timeout, timeout, timeout);
            HttpClient client = NetSupport.createClientWithDefaults(
                new CertificatePinChecker(this.items),
                timeRange,
                null,
                28);
            Converter.Factory[] converterFactories = {DefaultProtocols.create()};
            String baseUrl = this.baseUrl;
            char[] urlChars = new char[7];
            urlChars[0] = (char) (0xffffd58b ^ 0xffffd5e9);
            urlChars[4] = (char) (urlChars[0] ^ 0x37);
            urlChars[6] = (char) (urlChars[0] ^ 0xe);
            urlChars[2] = (char) (urlChars[6] ^ 0x1f);
            urlChars[1] = (char) (urlChars[2] ^ 0x12);
            urlChars[3] = (char) (urlChars[1] ^ 4);
            urlChars[5] = (char) (urlChars[2] ^ 1);
            // The base URL is checked only after the HTTP client is built, so a null URL fails
            // here before the ApiClient builder is touched; the reported name is computed at
            // runtime from XOR constants.
            Checks.requireNonNullParam(baseUrl, new String(urlChars).intern());
            ApiClient apiClient;
            try {
                ApiClient.Builder builder = new ApiClient.Builder();
                builder.baseUrl(baseUrl);
                builder.addConverterFactory(converterFactories[0]);
                builder.client = client;
                apiClient = builder.build();
            } catch (Exception e) {
                throw new ClientBuildException(e);
            }

            Object proxy = apiClient.create(MultiServiceApi.class);
            char[] proxyChars = new char[42];
            proxyChars[39] = (char) (0x6735 ^ 0x6743);
            proxyChars[33] = (char) (proxyChars[39] ^ 0x17);
            proxyChars[4] = (char) (proxyChars[33] ^ 0xe);
            proxyChars[27] = (char) (proxyChars[4] ^ 0x1f);
            proxyChars[12] = (char) (proxyChars[33] ^ 0);
            proxyChars[37] = (char) (proxyChars[12] ^ 0xb);
            proxyChars[6] = (char) (proxyChars[4] ^ 6);
            proxyChars[7] = (char) (proxyChars[27] ^ 4);
            proxyChars[11] = (char) (proxyChars[12] ^ 4);
            proxyChars[18] = (char) (proxyChars[39] ^ 0x15);
            proxyChars[23] = (char) (proxyChars[33] ^ 8);
            proxyChars[17] = (char) (proxyChars[11] ^ 3);
            proxyChars[20] = (char) (proxyChars[6] ^ 0xc);
            proxyChars[24] = (char) (proxyChars[17] ^ 5);
            proxyChars[36] = (char) (proxyChars[18] ^ 0x4d);
            proxyChars[26] = (char) (proxyChars[4] ^ 0x2e);
            proxyChars[31] = (char) (proxyChars[18] ^ 0);
            proxyChars[40] = (char) (proxyChars[17] ^ 7);
            proxyChars[38] = (char) (proxyChars[39] ^ 0x17);
            proxyChars[28] = (char) (proxyChars[27] ^ 0x19);
            proxyChars[16] = (char) (proxyChars[18] ^ 0x30);
            proxyChars[29] = (char) (proxyChars[11] ^ 0x5f);
            proxyChars[34] = (char) (proxyChars[23] ^ 0x1a);
            proxyChars[19] = (char) (proxyChars[17] ^ 0x35);
            proxyChars[2] = (char) (proxyChars[36] ^ 0x5a);
            proxyChars[35] = (char) (proxyChars[29] ^ 0x49);
            proxyChars[21] = (char) (proxyChars[36] ^ 0x5c);
            proxyChars[30] = (char) (proxyChars[7] ^ 0x4e);
            proxyChars[15] = (char) (proxyChars[26] ^ 0x69);
            proxyChars[13] = (char) (proxyChars[26] ^ 0x35);
            proxyChars[14] = (char) (proxyChars[7] ^ 0x11);
            proxyChars[32] = (char) (proxyChars[33] ^ 0xd);
            proxyChars[25] = (char) (proxyChars[35] ^ 0x16);
            proxyChars[8] = (char) (proxyChars[17] ^ 0x48);
            proxyChars[0] = (char) (proxyChars[29] ^ 0x48);
            proxyChars[10] = (char) (proxyChars[7] ^ 6);
            proxyChars[5] = (char) (proxyChars[29] ^ 0x5c);
            proxyChars[22] = (char) (proxyChars[36] ^ 0x58);
            proxyChars[41] = (char) (proxyChars[33] ^ 0x48);
            proxyChars[1] = (char) (proxyChars[31] ^ 6);
            proxyChars[3] = (char) (proxyChars[33] ^ 0x13);
            proxyChars[9] = (char) (proxyChars[21] ^ 0x11);
            // A null proxy from create is reported under a name computed at runtime in the same
            // way.
            Checks.checkNotNullNamed(proxy, new String(proxyChars).intern());

            return (MultiServiceApi) proxy;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable as is, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so checked exceptions escape without a throws
        // clause; the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
