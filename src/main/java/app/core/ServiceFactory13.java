/*
 * Builds a RemoteFetcher client for a given host over a channel supplied at construction.
 * createService opens the channel for that host, wraps the result in a CertificatePinChecker,
 * builds an HTTP client with the stored deadline as all three TimeRange values, and hands it with
 * one converter factory and a fixed base URL to an ApiClient builder. The builder output creates
 * the RemoteFetcher proxy, which is null-checked before return. Each call builds a fresh client
 * and service; nothing is cached between calls.
 */
package app.core;

import lombok.SneakyThrows;

public final class ServiceFactory13 {
    public final ChannelHandle channel;
    /**
     * Used unchanged as the single value for all three TimeRange slots in createService.
     */
    public final long deadline;

    public ServiceFactory13(ChannelHandle channel, long deadline) {
        char[] channelName = new char[19];
        channelName[8] = (char) (0x3e2 ^ 0x38b);
        channelName[18] = (char) (channelName[8] ^ 27);
        channelName[1] = (char) (channelName[8] ^ 0);
        channelName[12] = (char) (channelName[8] ^ 27);
        channelName[16] = (char) (channelName[18] ^ 22);
        channelName[9] = (char) (channelName[18] ^ 28);
        channelName[10] = (char) (channelName[18] ^ 6);
        channelName[14] = (char) (channelName[1] ^ 31);
        channelName[7] = (char) (channelName[12] ^ 0);
        channelName[3] = (char) (channelName[10] ^ 19);
        channelName[11] = (char) (channelName[18] ^ 34);
        channelName[13] = (char) (channelName[3] ^ 8);
        channelName[2] = (char) (channelName[3] ^ 9);
        channelName[5] = (char) (channelName[9] ^ 28);
        channelName[15] = (char) (channelName[9] ^ 7);
        channelName[4] = (char) (channelName[8] ^ 12);
        channelName[0] = (char) (channelName[8] ^ 15);
        channelName[6] = (char) (channelName[7] ^ 2);
        channelName[17] = (char) (channelName[3] ^ 2);
        // The label for the null check is assembled from XOR-chained characters and interned, so
        // repeated constructions share one String instance.
        String channelKey = new String(channelName).intern();
        // A null channel fails here, before any field is set, so a constructed instance always
        // holds a non-null channel.
        Checks.requireNonNullParam(channel, channelKey);
        this.channel = channel;
        this.deadline = deadline;
    }

    /**
     * Lombok's SneakyThrows lets checked throwables from the calls below escape without a throws
     * clause, so callers may receive them undeclared.
     */
    @SneakyThrows(Throwable.class)
    public final RemoteFetcher createService(String host) {
        char[] hostName = new char[3];
        hostName[1] = (char) (0x1e28 ^ 0x1e5a);
        hostName[0] = (char) (hostName[1] ^ 7);
        hostName[2] = (char) (hostName[1] ^ 30);
        String hostKey = new String(hostName).intern();
        // The host is checked before the channel is touched, so a null host opens nothing.
        Checks.requireNonNullParam(host, hostKey);
        long connectTimeout = this.deadline;
        // With a deadline of 5000, the config is TimeRange(5000, 5000, 5000).
        TimeRange netConfig = new TimeRange(connectTimeout, connectTimeout, connectTimeout);
        // Opens the channel for this host on every call; the opened result is wrapped here rather
        // than reused across calls.
        CertificatePinChecker channelAdapter = new CertificatePinChecker(this.channel.open(host));
        HttpClient clientBuilder = NetSupport.createClientWithDefaults(channelAdapter, netConfig, null, 28);
        // A one-slot array holds the converter factory from DefaultProtocols.create, and only that
        // slot is registered with the builder.
        Converter.Factory[] converters = new Converter.Factory[1];
        Converter.Factory converterFactory = DefaultProtocols.create();
        converters[0] = converterFactory;
        char[] baseUrl = new char[18];
        baseUrl[4] = (char) (0xffffe48b ^ 0xffffe4f8);
        baseUrl[7] = (char) (baseUrl[4] ^ 92);
        baseUrl[15] = (char) (baseUrl[4] ^ 0);
        baseUrl[1] = (char) (baseUrl[4] ^ 7);
        baseUrl[3] = (char) (baseUrl[7] ^ 95);
        baseUrl[0] = (char) (baseUrl[15] ^ 27);
        baseUrl[5] = (char) (baseUrl[4] ^ 73);
        baseUrl[14] = (char) (baseUrl[15] ^ 28);
        baseUrl[8] = (char) (baseUrl[15] ^ 31);
        baseUrl[9] = (char) (baseUrl[15] ^ 28);
        baseUrl[16] = (char) (baseUrl[0] ^ 28);
        baseUrl[2] = (char) (baseUrl[14] ^ 27);
        baseUrl[10] = (char) (baseUrl[5] ^ 89);
        baseUrl[11] = (char) (baseUrl[4] ^ 18);
        baseUrl[6] = (char) (baseUrl[0] ^ 71);
        baseUrl[17] = (char) (baseUrl[11] ^ 78);
        baseUrl[13] = (char) (baseUrl[11] ^ 9);
        baseUrl[12] = (char) (baseUrl[4] ^ 31);
        String baseUrlKey = new String(baseUrl).intern();
        ApiClient apiClient;
        // Only the builder steps are wrapped: an exception from baseUrl, addConverterFactory or
        // build is rethrown as a ServiceSetupException, while anything thrown by create below
        // propagates as it is.
        try {
            ApiClient.Builder builder = new ApiClient.Builder();
            builder.baseUrl(baseUrlKey);
            builder.addConverterFactory(converters[0]);
            // The HTTP client is assigned to the builder's field directly rather than through a
            // builder method.
            builder.client = clientBuilder;
            apiClient = builder.build();
        } catch (Exception e) {
            throw new ServiceSetupException(e);
        }
        // Creates the service from the RemoteFetcher interface; the null check below uses a
        // message assembled from characters like the other labels.
        Object service = apiClient.create(RemoteFetcher.class);
        char[] serviceName = new char[50];
        serviceName[19] = (char) (0x3b9a ^ 0x3bb4);
        serviceName[31] = (char) (serviceName[19] ^ 90);
        serviceName[15] = (char) (serviceName[31] ^ 1);
        serviceName[40] = (char) (serviceName[31] ^ 24);
        serviceName[16] = (char) (serviceName[40] ^ 30);
        serviceName[45] = (char) (serviceName[31] ^ 30);
        serviceName[9] = (char) (serviceName[45] ^ 24);
        serviceName[20] = (char) (serviceName[45] ^ 9);
        serviceName[39] = (char) (serviceName[40] ^ 15);
        serviceName[28] = (char) (serviceName[9] ^ 0);
        serviceName[3] = (char) (serviceName[15] ^ 20);
        serviceName[47] = (char) (serviceName[15] ^ 3);
        serviceName[22] = (char) (serviceName[3] ^ 4);
        serviceName[38] = (char) (serviceName[20] ^ 89);
        serviceName[11] = (char) (serviceName[45] ^ 12);
        serviceName[26] = (char) (serviceName[11] ^ 15);
        serviceName[7] = (char) (serviceName[31] ^ 17);
        serviceName[13] = (char) (serviceName[31] ^ 0);
        serviceName[0] = (char) (serviceName[28] ^ 17);
        serviceName[29] = (char) (serviceName[9] ^ 7);
        serviceName[48] = (char) (serviceName[9] ^ 19);
        serviceName[8] = (char) (serviceName[0] ^ 23);
        serviceName[36] = (char) (serviceName[15] ^ 28);
        serviceName[33] = (char) (serviceName[29] ^ 7);
        serviceName[41] = (char) (serviceName[47] ^ 23);
        serviceName[14] = (char) (serviceName[8] ^ 92);
        serviceName[23] = (char) (serviceName[20] ^ 2);
        serviceName[17] = (char) (serviceName[3] ^ 13);
        serviceName[2] = (char) (serviceName[15] ^ 16);
        serviceName[6] = (char) (serviceName[22] ^ 55);
        serviceName[49] = (char) (serviceName[9] ^ 91);
        serviceName[1] = (char) (serviceName[16] ^ 0);
        serviceName[12] = (char) (serviceName[20] ^ 10);
        serviceName[44] = (char) (serviceName[1] ^ 92);
        serviceName[25] = (char) (serviceName[29] ^ 49);
        serviceName[18] = (char) (serviceName[33] ^ 91);
        serviceName[30] = (char) (serviceName[45] ^ 26);
        serviceName[35] = (char) (serviceName[41] ^ 17);
        serviceName[4] = (char) (serviceName[38] ^ 78);
        serviceName[21] = (char) (serviceName[19] ^ 92);
        serviceName[5] = (char) (serviceName[0] ^ 6);
        serviceName[32] = (char) (serviceName[18] ^ 76);
        serviceName[42] = (char) (serviceName[11] ^ 21);
        serviceName[43] = (char) (serviceName[20] ^ 16);
        serviceName[27] = (char) (serviceName[12] ^ 26);
        serviceName[37] = (char) (serviceName[45] ^ 80);
        serviceName[46] = (char) (serviceName[30] ^ 17);
        serviceName[10] = (char) (serviceName[44] ^ 65);
        serviceName[34] = (char) (serviceName[1] ^ 51);
        serviceName[24] = (char) (serviceName[27] ^ 8277);
        String serviceKey = new String(serviceName).intern();
        Checks.checkNotNullNamed(service, serviceKey);
        // The cast is from the Object returned by create; a non-null result of another type would
        // fail here with ClassCastException.
        return (RemoteFetcher) service;
    }
}
