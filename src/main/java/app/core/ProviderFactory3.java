package app.core;

/**
 * Creates a {@link PageDao2} from the {@link SecureDatabase} found in the given scope.
 */
public final class ProviderFactory3 extends Lambda implements Combiner {
   /**
    * The factory holds no state, so one shared instance serves every definition.
    */
   public static final ProviderFactory3 INSTANCE;

   public ProviderFactory3() {
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A wrong argument type fails in these casts, while a null passes the cast and is caught by
      // the checks that follow.
      Scope2 scope = (Scope2) first;
      Request params = (Request) second;
      char[] scopeName = new char[13];
      scopeName[11] = (char)(0xffffe0c6 ^ 0xffffe0b4);
      scopeName[3] = (char)(scopeName[11] ^ 0x1b);
      scopeName[4] = (char)(scopeName[3] ^ 0x1a);
      scopeName[1] = (char)(scopeName[3] ^ 0x1d);
      scopeName[6] = (char)(scopeName[11] ^ 0x14);
      scopeName[2] = (char)(scopeName[11] ^ 0x1a);
      scopeName[8] = (char)(scopeName[11] ^ 0x11);
      scopeName[12] = (char)(scopeName[8] ^ 0x1a);
      scopeName[9] = (char)(scopeName[3] ^ 0x1d);
      scopeName[0] = (char)(scopeName[8] ^ 0x47);
      scopeName[7] = (char)(scopeName[11] ^ 0x13);
      scopeName[10] = (char)(scopeName[4] ^ 0x1c);
      scopeName[5] = (char)(scopeName[2] ^ 0x4c);
      Checks.requireNonNullParam(scope, new String(scopeName).intern());
      char[] paramsName = new char[2];
      paramsName[0] = (char)(0xffffd2dc ^ 0xffffd2b5);
      paramsName[1] = (char)(paramsName[0] ^ 0x1d);
      // params is checked for null even though nothing below reads it.
      Checks.requireNonNullParam(params, new String(paramsName).intern());
      // The database is looked up by its class; the cast fails if that entry is not a
      // SecureDatabase. Every call creates a new PageDao2.
      SecureDatabase database = (SecureDatabase) scope.get(null, ServiceRegistry.wrap(SecureDatabase.class), null);
      return new PageDao2(database);
   }

   static {
      INSTANCE = new ProviderFactory3();
   }
}
