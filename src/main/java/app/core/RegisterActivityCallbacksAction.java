/*
 * Registers a lazily created ActivityCallbacks binding in a Session2. invoke checks the session
 * and wraps ManagerRegistry2.INSTANCE as the definition in a RequestSpec under the default key.
 * ModeTables.createConfigured then turns that spec into a LazyValue for the session, and
 * Registrations runs this action through LazyFactory.create.
 */
package app.core;

public final class RegisterActivityCallbacksAction extends LambdaBase implements Function1 {
   public static final RegisterActivityCallbacksAction INSTANCE = new RegisterActivityCallbacksAction();

   public RegisterActivityCallbacksAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object argument) {
      Session2 session = (Session2) argument;
      // Parameter name is assembled from XOR-masked characters at runtime
      char[] paramChars = new char[12];
      paramChars[5] = (char) (0xffffe65f ^ 0xffffe67b);
      paramChars[9] = (char) (paramChars[5] ^ 0x51);
      paramChars[2] = (char) (paramChars[5] ^ 0x4c);
      paramChars[8] = (char) (paramChars[5] ^ 0x40);
      paramChars[3] = (char) (paramChars[9] ^ 0x1c);
      paramChars[11] = (char) (paramChars[3] ^ 0xc);
      paramChars[10] = (char) (paramChars[11] ^ 9);
      paramChars[0] = (char) (paramChars[11] ^ 0x41);
      paramChars[7] = (char) (paramChars[5] ^ 0x4b);
      paramChars[1] = (char) (paramChars[2] ^ 0x1c);
      paramChars[4] = (char) (paramChars[8] ^ 0x17);
      paramChars[6] = (char) (paramChars[2] ^ 5);
      Checks.requireNonNullParam(session, new String(paramChars).intern());
      ManagerRegistry2 definition = ManagerRegistry2.INSTANCE;
      StringValue key = ProviderRegistry2.defaultKey;
      // The factory is built for every session; only keeping it in observers depends on the debug
      // flag.
      LazyValue factory = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ActivityCallbacks.class), null, definition, 1), session);
      // With debug off, the factory is still created but is not added to observers.
      if (session.debug) {
         session.observers.add(factory);
      }
      // Returns the shared Defaults2 value rather than the factory, so callers cannot reach the
      // factory through the result.
      return Defaults2.INSTANCE;
   }
}
