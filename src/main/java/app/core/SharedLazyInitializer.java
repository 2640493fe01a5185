/*
 * Module-definition callback run against a Session2. It null-checks the module, adds TokenBuilder
 * and ValueLookup definitions through emitDefinition with kind 2, and creates a SessionSource
 * definition through createConfigured with kind 1. That last definition is added to the module's
 * observers only when the module is in debug mode.
 */
package app.core;

public final class SharedLazyInitializer extends LambdaBase implements Function1 {
   public static final SharedLazyInitializer INSTANCE = new SharedLazyInitializer();

   public SharedLazyInitializer() {
      super(1);
   }

   /**
    * Builds the name text for the null check from a seed. Each entry is derived from another
    * entry, so the seed alone fixes the result.
    */
   private static char[] chars(int seed) {
      char[] chars = new char[12];
      chars[10] = (char) (0x270a ^ seed);
      chars[6] = (char) (chars[10] ^ 1);
      chars[1] = (char) (chars[6] ^ 0x19);
      chars[8] = (char) (chars[10] ^ 8);
      chars[5] = (char) (chars[6] ^ 0x49);
      chars[2] = (char) (chars[5] ^ 0x4c);
      chars[3] = (char) (chars[10] ^ 5);
      chars[9] = (char) (chars[10] ^ 0x19);
      chars[4] = (char) (chars[1] ^ 7);
      chars[7] = (char) (chars[6] ^ 2);
      chars[11] = (char) (chars[6] ^ 8);
      chars[0] = (char) (chars[7] ^ 0x4b);
      return chars;
   }

   @Override
   public final Object invoke(Object value) {
      Session2 module = (Session2) value;
      // The seed is a fixed sum, so every call yields the same name text.
      char[] chars = chars(92442747 + 1743230641 + 58);
      Checks.requireNonNullParam(module, new String(chars).intern());
      TokenBuilderDefinition tokenFactory = TokenBuilderDefinition.INSTANCE;
      StringValue key = ProviderRegistry2.defaultKey;
      // Both definitions share the default key, a null qualifier and kind 2, and differ only in
      // type and factory.
      DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(TokenBuilder.class), null, tokenFactory, 2), module);
      ComponentFactory6 lookupFactory = ComponentFactory6.INSTANCE;
      DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ValueLookup.class), null, lookupFactory, 2), module);
      ServiceFactory12 sessionFactory = ServiceFactory12.INSTANCE;
      LazyValue single = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(SessionSource.class), null, sessionFactory, 1), module);
      // Only a debug module keeps the value from createConfigured in its observers list.
      if (module.debug) {
         module.observers.add(single);
      }

      return Defaults2.INSTANCE;
   }
}
