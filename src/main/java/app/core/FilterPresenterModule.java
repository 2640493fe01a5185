package app.core;

/**
 * Holds no state, so the one shared instance is reused. The 1 passed to super matches the single
 * argument transform takes.
 */
public final class FilterPresenterModule extends Lambda implements Transformer {
    public static final FilterPresenterModule instance = new FilterPresenterModule();

    public FilterPresenterModule() {
        super(1);
    }

    // Builds the argument name passed to the null check in transform.
    private static char[] paramNameChars(int key) {
        char[] chars = new char[12];
        chars[2] = (char) (11682 ^ key);
        chars[7] = (char) (chars[2] ^ 7);
        chars[4] = (char) (chars[2] ^ 27);
        chars[9] = (char) (chars[7] ^ 26);
        chars[6] = (char) (chars[4] ^ 30);
        chars[3] = (char) (chars[6] ^ 4);
        chars[11] = (char) (chars[7] ^ 10);
        chars[5] = (char) (chars[7] ^ 75);
        chars[8] = (char) (chars[7] ^ 11);
        chars[1] = (char) (chars[7] ^ 27);
        chars[10] = (char) (chars[9] ^ 25);
        chars[0] = (char) (chars[6] ^ 73);
        return chars;
    }

    @Override
    public final Object transform(Object obj) {
        Session2 session = (Session2) obj;
        // The key is computed here, and the resulting name is used only for the null check below.
        char[] nameChars = paramNameChars((1817767176 ^ 1900658867) + 15);
        String paramName = new String(nameChars).intern();
        Checks.requireNonNullParam(session, paramName);
        ServiceInitAction serviceInitAction = ServiceInitAction.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        // Both specs go under the same defaultKey with the same trailing 2. One is for
        // EventListener with ServiceInitAction, the other for FilterPresenter with
        // LoginStateMapper.
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(EventListener.class), null, serviceInitAction, 2), session);
        LoginStateMapper loginStateMapper = LoginStateMapper.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(FilterPresenter.class), null, loginStateMapper, 2), session);
        return Defaults2.INSTANCE;
    }
}
