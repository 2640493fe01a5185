/*
 * Resolves four services from a Scope and wraps them in a new BevestorConfigRequest, after
 * null-checking both arguments; the Request argument is checked but not otherwise used.
 */
package app.core;

/**
 * Two-argument factory that builds a BevestorConfigRequest from dependencies held in a Scope. INSTANCE is
 * shared because the factory holds no state.
 */
public final class DepotScopeFactory extends LambdaBase implements TwoArgFunction {
   public static final DepotScopeFactory INSTANCE = new DepotScopeFactory();

   public DepotScopeFactory() {
      // Passes the arity 2 to LambdaBase, matching the two arguments that create takes.
      super(2);
   }

   @Override
   public final Object create(Object first, Object second) {
      Scope scope = (Scope) first;
      Request request = (Request) second;
      // Builds, one char at a time with each char derived from an earlier one, the label passed
      // with scope to checkParameterNotNull.
      char[] chars = new char[13];
      chars[8] = (char) (0x6c28 ^ 0x6c4b);
      chars[2] = (char) (chars[8] ^ 0xb);
      chars[1] = (char) (chars[2] ^ 0x1c);
      chars[6] = (char) (chars[2] ^ 0xe);
      chars[10] = (char) (chars[8] ^ 0xc);
      chars[11] = (char) (chars[10] ^ 0x1d);
      chars[0] = (char) (chars[1] ^ 0x50);
      chars[4] = (char) (chars[11] ^ 1);
      chars[5] = (char) (chars[10] ^ 0x4b);
      chars[3] = (char) (chars[5] ^ 0x4d);
      chars[7] = (char) (chars[0] ^ 0x45);
      chars[12] = (char) (chars[8] ^ 0x1a);
      chars[9] = (char) (chars[6] ^ 0x12);
      Checks.checkParameterNotNull(scope, new String(chars).intern());
      chars = new char[2];
      chars[1] = (char) (0xffff9153 ^ 0xffff9127);
      chars[0] = (char) (chars[1] ^ 0x1d);
      Checks.checkParameterNotNull(request, new String(chars).intern());
      // Each dependency is looked up by its wrapped class with null qualifiers; the last one is
      // fetched under AppContextProvider but cast to ResourceProvider.
      return new BevestorConfigRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (OAuthTokenHelper) scope.get(null, ServiceRegistry.wrap(OAuthTokenHelper.class), null), (BevestorProductService) scope.get(null, ServiceRegistry.wrap(BevestorProductService.class), null), (ResourceProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
   }
}
