/*
 * Creates a ScreenViewModel from a dependency scope and a request. The context comes from a
 * ContextProvider resolved through ViewUtils2.resolveService with the request and two strings
 * built in place. The other six constructor arguments are fetched from the scope by class. One
 * shared instance is exposed through the static field.
 */
package app.core;

public final class ViewModelFactory3 extends FunctionBase implements Combiner {
    public static final ViewModelFactory3 instance = new ViewModelFactory3();

    public ViewModelFactory3() {
        // 2 matches the two arguments that apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        Scope2 scope2 = (Scope2) scope;
        Request request2 = (Request) request;
        // The lookup key is XORed from chars[11], its only constant seed, so these lines depend on
        // their order.
        char[] chars = new char[13];
        chars[11] = (char) (0xffff8ac9 ^ 0xffff8abb);
        chars[4] = (char) (chars[11] ^ 1);
        chars[1] = (char) (chars[11] ^ 6);
        chars[0] = (char) (chars[4] ^ 0x57);
        chars[5] = (char) (chars[0] ^ 0);
        chars[8] = (char) (chars[4] ^ 0x10);
        chars[9] = (char) (chars[11] ^ 6);
        chars[6] = (char) (chars[1] ^ 0x12);
        chars[2] = (char) (chars[0] ^ 0x4c);
        chars[10] = (char) (chars[5] ^ 0x4b);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[3] = (char) (chars[1] ^ 0x1d);
        String key = new String(chars).intern();
        char[] chars2 = new char[2];
        chars2[0] = (char) (0x7fb8 ^ 0x7fd1);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        // Only this lookup uses the request; the six scope lookups pass null and go by type alone.
        ContextProvider startupInitializer = (ContextProvider) ViewUtils2.resolveService(scope2, key, request2, new String(chars2).intern(), ContextProvider.class, null, null);
        // The context is read from the provider once, when the view model is created.
        return new ScreenViewModel(startupInitializer.getContext(), (DepotRepository) scope2.get(null, ServiceRegistry.wrap(DepotRepository.class), null), (TextFetcher) scope2.get(null, ServiceRegistry.wrap(TextFetcher.class), null), (SessionManager2) scope2.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (AppContextProvider) scope2.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (ApiSession) scope2.get(null, ServiceRegistry.wrap(ApiSession.class), null), (DepotSource) scope2.get(null, ServiceRegistry.wrap(DepotSource.class), null));
    }
}
