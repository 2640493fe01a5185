/*
 * Registers a lazily created ServiceMarker2 binding in a Session2, in the same way as the
 * activity-callbacks action but with ManagerRegistry3.INSTANCE as the definition. invoke checks
 * the session, builds a RequestSpec under the default key, and has ModeTables.createConfigured
 * produce a LazyValue for it.
 */
package app.core;

public final class RegisterServiceMarkerAction extends LambdaBase implements Function1 {
   public static final RegisterServiceMarkerAction INSTANCE = new RegisterServiceMarkerAction();

   public RegisterServiceMarkerAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object argument) {
      Session2 session = (Session2) argument;
      // Parameter name is assembled from XOR-masked characters at runtime
      char[] paramChars = new char[12];
      paramChars[5] = (char) (0x28b5 ^ 0x2891);
      paramChars[9] = (char) (paramChars[5] ^ 0x51);
      paramChars[7] = (char) (paramChars[5] ^ 0x4b);
      paramChars[3] = (char) (paramChars[5] ^ 0x4d);
      paramChars[11] = (char) (paramChars[3] ^ 0xc);
      paramChars[1] = (char) (paramChars[7] ^ 0x1b);
      paramChars[6] = (char) (paramChars[3] ^ 4);
      paramChars[8] = (char) (paramChars[3] ^ 0xd);
      paramChars[10] = (char) (paramChars[1] ^ 0x18);
      paramChars[0] = (char) (paramChars[7] ^ 0x4b);
      paramChars[2] = (char) (paramChars[6] ^ 5);
      paramChars[4] = (char) (paramChars[2] ^ 0x1b);
      Checks.requireNonNullParam(session, new String(paramChars).intern());
      ManagerRegistry3 definition = ManagerRegistry3.INSTANCE;
      StringValue key = ProviderRegistry2.defaultKey;
      // The factory is created for every session, whether or not debug is on.
      LazyValue factory = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(ServiceMarker2.class), null, definition, 1), session);
      // Only in debug sessions is the factory kept in the observers collection.
      if (session.debug) {
         session.observers.add(factory);
      }
      // The shared Defaults2 value is returned; the factory is not handed back to the caller.
      return Defaults2.INSTANCE;
   }
}
