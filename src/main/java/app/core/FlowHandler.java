/*
 * Turns a Session2 into a configured state value. It checks that the session is non-null, builds a
 * RequestSpec for AppInitializer2 with ValidateAction, and has ModeTables create a LazyValue from
 * the request and the session. In debug sessions, that value is also added to the session's
 * observers. The return value is always Defaults2.INSTANCE, whatever the session.
 */
package app.core;

public final class FlowHandler extends Lambda implements
                                                         Transformer {
    public static final FlowHandler instance = new FlowHandler();

    public FlowHandler () {super (1);}

    @Override
    public final Object transform (Object sessionObject) {

        char[] chars = new char[12];
        chars[4] = (char) (0xffffbd8c ^ 0xffffbdff);
        chars[11] = (char) (chars[4] ^ 22);
        chars[7] = (char) (chars[11] ^ 10);
        chars[5] = (char) (chars[7] ^ 75);
        chars[3] = (char) (chars[7] ^ 6);
        chars[8] = (char) (chars[11] ^ 1);
        chars[2] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[3] ^ 77);
        chars[9] = (char) (chars[3] ^ 28);
        chars[10] = (char) (chars[5] ^ 72);
        chars[1] = (char) (chars[5] ^ 80);
        chars[6] = (char) (chars[3] ^ 4);
        String sessionName = new String(chars).intern();
        // The cast throws ClassCastException for anything other than a Session2. The built name
        // labels the failure of the null check that follows.
        Session2 session = (Session2) sessionObject;
        String sessionNameArg = sessionName;
        Checks.requireNonNullParam(session, sessionNameArg);

        ValidateAction validateAction = ValidateAction.INSTANCE;
        RequestSpec<?> request = new RequestSpec<>(
          ProviderRegistry2.defaultKey,
          ServiceRegistry.wrap(AppInitializer2.class),
          null,
          validateAction,
          1);

        LazyValue stateFlow = ModeTables.createConfigured(request, session);

        if (session.debug) {
            session.observers.add(stateFlow);
        }

        return Defaults2.INSTANCE;
    }
}
