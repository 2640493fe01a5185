/*
 * Builds the ordered list of database callbacks for a dependency scope. invoke receives a Scope2
 * and a Request and rejects a null for either through Checks.requireNonNullParam. It then asks the
 * scope once for each of 26 types by wrapped class key and casts every result to DatabaseCallback
 * before handing the array to AppUtils2.listOf. The class keeps no state, so the shared INSTANCE
 * can serve every call.
 */
package app.core;

public final class CoreModuleDefinition extends LambdaBase implements Function2 {
   /**
    * One instance is enough because invoke reads only its arguments and no fields.
    */
   public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

   public CoreModuleDefinition() {
      // Arity 2 matches the two arguments invoke takes.
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArgument, Object requestArgument) {
      // Passing a non-null object of another type makes these casts throw ClassCastException
      // before any null check runs.
      Scope2 scope = (Scope2) scopeArgument;
      Request request = (Request) requestArgument;
      // Parameter names are assembled from XOR-masked characters at runtime
      char[] scopeChars = new char[13];
      // The text built here is only the name reported when the check below fails; it has no effect
      // on the lookups.
      scopeChars[3] = (char) (0xffffb2b0 ^ 0xffffb2d9);
      scopeChars[10] = (char) (scopeChars[3] ^ 6);
      scopeChars[9] = (char) (scopeChars[10] ^ 0x1b);
      scopeChars[0] = (char) (scopeChars[3] ^ 0x4d);
      scopeChars[4] = (char) (scopeChars[10] ^ 0x1c);
      scopeChars[12] = (char) (scopeChars[10] ^ 0x16);
      scopeChars[6] = (char) (scopeChars[9] ^ 0x12);
      scopeChars[5] = (char) (scopeChars[3] ^ 0x4d);
      scopeChars[8] = (char) (scopeChars[0] ^ 0x47);
      scopeChars[7] = (char) (scopeChars[4] ^ 0x12);
      scopeChars[2] = (char) (scopeChars[0] ^ 0x4c);
      scopeChars[11] = (char) (scopeChars[2] ^ 0x1a);
      scopeChars[1] = (char) (scopeChars[9] ^ 0);
      // A null scope stops here, before any lookup, so no partial list is ever built.
      Checks.requireNonNullParam(scope, new String(scopeChars).intern());
      char[] requestChars = new char[2];
      requestChars[0] = (char) (0xffffd8d2 ^ 0xffffd8bb);
      requestChars[1] = (char) (requestChars[0] ^ 0x1d);
      Checks.requireNonNullParam(request, new String(requestChars).intern());
      // Entries keep the order written here, one slot per wrapped class key. If a resolved object
      // does not implement DatabaseCallback, its cast throws and no list is returned. To add a
      // callback, add both its type and a slot in this array.
      return AppUtils2.listOf(new DatabaseCallback[]{(DatabaseCallback) scope.get(null, ServiceRegistry.wrap(DatabaseCallbacks2.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(DatabaseCallback2.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(ReadOnlyMarker.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(Callbacks2.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(DatabaseCallbacks.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(WatchlistHandler.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(MarkerListener.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(DepotViewModel2.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(UiEventHandler.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(ServiceMarker.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(Marker7.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(ScreenContract.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(TeaserListener.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(Tagged3.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(StateStore2.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(TextTransformer.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(ContentSpec.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(TrackedListener.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(SessionListener.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(SessionCallback.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(Tagged.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(ExtensionMarker.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(Migration.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(SegmentHolder.class), null),
            (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(SetMarker.class), null), (DatabaseCallback) scope.get(null, ServiceRegistry.wrap(ContactRepository.class), null)});
   }
}
