package app.core;

public final class FingerprintApiProvider extends FunctionBase implements ResultTask {
    public final FingerprintServiceProvider config;

    public FingerprintApiProvider(FingerprintServiceProvider fingerprintServiceProvider) {
        super(0);
        this.config = fingerprintServiceProvider;
    }

    /**
     * Builds a new HTTP client and service client on every call; nothing is cached.
     */
    @Override
    public final Object invoke() {
        String clientName = this.config.clientId;
        // Interceptors are listed cookie first, then RSA encryption.
        HttpClient client = NetSupport.createClientWithDefaults(new CertificatePinChecker(this.config.hosts), this.config.tokenSource, AppUtils2.listOf(new RequestInterceptor[]{new CookieInterceptor(this.config), new RsaEncryptingInterceptor()}), 20);
        Converter.Factory[] factories = new Converter.Factory[]{DefaultProtocols.create()};
        char[] cArr = new char[7];
        cArr[0] = (char) (0x47e ^ 0x41c);
        cArr[4] = (char) (cArr[0] ^ 55);
        cArr[2] = (char) (cArr[0] ^ 17);
        cArr[6] = (char) (cArr[4] ^ 57);
        cArr[3] = (char) (cArr[2] ^ 22);
        cArr[1] = (char) (cArr[0] ^ 3);
        cArr[5] = (char) (cArr[3] ^ 23);
        // The client id is checked only after the HTTP client is built, and before it is used as
        // the base URL.
        Checks.requireNonNullParam(clientName, new String(cArr).intern());
        ApiClient serviceClient;
        try {
            ApiClient.Builder builder = new ApiClient.Builder();
            builder.baseUrl(clientName);
            // The array holds exactly one factory, so index 0 is the only converter added.
            builder.addConverterFactory(factories[0]);
            builder.client = client;
            serviceClient = builder.build();
        } catch (Exception e) {
            throw new WrappedException3(e);
        }
        return (FingerprintApi) serviceClient.create(FingerprintApi.class);
    }
}
