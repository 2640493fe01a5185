/*
 * Builds a FintsPinTanInformationService from a dependency scope. invoke casts and null-checks
 * both arguments. It then resolves five dependencies from the scope by class, each class wrapped
 * through ServiceRegistry.wrap, and passes them to the service constructor. The request is checked
 * but not otherwise used.
 */
package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class ServiceModuleDefinition extends LambdaBase implements Function2 {
   /**
    * Shared instance; the class has no fields, so this one object can serve every call.
    */
   public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

   public ServiceModuleDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArgument, Object requestArgument) {
      // Both arguments are cast before the null checks, so a value of the wrong type fails with
      // ClassCastException before the checks run.
      Scope2 scope = (Scope2) scopeArgument;
      Request request = (Request) requestArgument;
      // Parameter names are assembled from XOR-masked characters at runtime
      char[] scopeChars = new char[13];
      scopeChars[3] = (char) (0x22d1 ^ 0x22b8);
      scopeChars[1] = (char) (scopeChars[3] ^ 0x1d);
      scopeChars[6] = (char) (scopeChars[1] ^ 0x12);
      scopeChars[0] = (char) (scopeChars[1] ^ 0x50);
      scopeChars[4] = (char) (scopeChars[3] ^ 0x1a);
      scopeChars[5] = (char) (scopeChars[4] ^ 0x57);
      scopeChars[12] = (char) (scopeChars[4] ^ 0xa);
      scopeChars[7] = (char) (scopeChars[3] ^ 8);
      scopeChars[9] = (char) (scopeChars[12] ^ 0xd);
      scopeChars[2] = (char) (scopeChars[6] ^ 0xe);
      scopeChars[11] = (char) (scopeChars[3] ^ 0x1b);
      scopeChars[10] = (char) (scopeChars[7] ^ 0xe);
      scopeChars[8] = (char) (scopeChars[0] ^ 0x47);
      // A null scope is rejected here, before any dependency lookup is attempted.
      Checks.requireNonNullParam(scope, new String(scopeChars).intern());
      char[] requestChars = new char[2];
      requestChars[0] = (char) (0xffffe5da ^ 0xffffe5b3);
      requestChars[1] = (char) (requestChars[0] ^ 0x1d);
      Checks.requireNonNullParam(request, new String(requestChars).intern());
      // Argument order must match the service constructor. Only the CollectionProvider lookup
      // passes a FalseProvider as its first argument; the other four pass null.
      return new FintsPinTanInformationService((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (DataSource2) scope.get(null, ServiceRegistry.wrap(DataSource2.class), null),
            (EntryLookup) scope.get(null, ServiceRegistry.wrap(EntryLookup.class), null), (CollectionProvider) scope.get(new FalseProvider(), ServiceRegistry.wrap(CollectionProvider.class), null),
            (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null));
   }
}
