/*
 * A shared transformer that takes a Session2, adds one ModelPair definition to it and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class LogoutHandler extends we2 implements Transformer {
   public static final LogoutHandler INSTANCE = new LogoutHandler();

   public LogoutHandler() {
      super(1);
   }

   @Override
   public final Object transform(Object sessionArg) {
      // The cast runs before the null check, so an argument that is not a Session2 fails with
      // ClassCastException. A null argument passes the cast and reaches the check below.
      Session2 session = (Session2) sessionArg;
      char[] chars = new char[12];
      chars[4] = (char) (0x487f ^ 0x480c);
      chars[0] = (char) (chars[4] ^ 0x57);
      chars[1] = (char) (chars[4] ^ 7);
      chars[3] = (char) (chars[1] ^ 0x1d);
      chars[6] = (char) (chars[3] ^ 4);
      chars[9] = (char) (chars[6] ^ 0x18);
      chars[11] = (char) (chars[6] ^ 8);
      chars[2] = (char) (chars[1] ^ 0x1c);
      chars[5] = (char) (chars[6] ^ 0x49);
      chars[10] = (char) (chars[11] ^ 9);
      chars[8] = (char) (chars[4] ^ 0x17);
      chars[7] = (char) (chars[8] ^ 0xb);
      Checks.checkNotNullParameter(session, new String(chars).intern());
      RegistrationFactory factory = RegistrationFactory.INSTANCE;
      StringValue key = ProviderRegistry2.defaultKey;
      // Each call adds a definition for ModelPair under the default key, built by the shared
      // RegistrationFactory (DataSource2 + named DepotRepository), into the given session.
      DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ModelPair.class), null, factory, 2), session);
      // Returns the same Defaults2.INSTANCE on every call, whatever the session holds.
      return Defaults2.INSTANCE;
   }
}
