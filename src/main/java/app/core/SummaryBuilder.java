/*
 * Assembles session credentials on demand from three collaborators. getContext takes the name and
 * code from the repository's dispatcher and gets or creates a device id through the storage. It
 * then resolves FieldKey.SESSION_VALUE twice through the provider and passes all five values to
 * SessionCredentials2 in that order.
 */
package app.core;

public final class SummaryBuilder implements ContextProvider {

    public final ViewModelProvider provider;
    public final RemoteSource repository;
    public final SecureStorage formatter;

    public SummaryBuilder(
            final ViewModelProvider provider,
            final RemoteSource repository,
            final SecureStorage formatter) {
        this.provider = provider;
        this.repository = repository;
        this.formatter = formatter;
    }


    @Override
    public final SessionCredentials2 getContext() {
        StringTriple dispatcher = repository.getDispatcher();
        String userId = dispatcher.name;
        String deviceId = dispatcher.code;
        String randomId = DeviceIdKt.getOrCreateDeviceId(formatter);
        ViewModelProvider viewModelProvider = provider;
        Resolver resolver = viewModelProvider.provide().first;
        FieldKey key =  FieldKey.SESSION_VALUE;
        char[] keyChars = new char[0];
        String keyName = new String(keyChars).intern();
        String primaryValue = resolver.resolve(key, keyName);
        // provide() is called again here rather than reusing resolver, so each value comes from
        // its own provide() result; both lookups use the same key and name.
        String secondaryValue = viewModelProvider.provide().first.resolve(key, keyName);
        return new SessionCredentials2(userId, deviceId, randomId, primaryValue, secondaryValue);
    }
}
