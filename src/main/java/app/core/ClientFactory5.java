/*
 * Implements a two-argument function that takes a Scope2 and a Request and passes each one, with
 * its own label, to a null check. It then returns a new VkaUseCaseImpl built from a VkaSource and
 * a ServiceFactorySource, both fetched from the scope. The request is only checked and is never
 * used to build the result.
 */
package app.core;

public final class ClientFactory5 extends BaseLambda implements Combiner {

   public static final ClientFactory5 INSTANCE = new ClientFactory5();

   public ClientFactory5() {
      // The arity passed up is 2, matching the two arguments that apply casts and checks.
      super(2);
   }

   @Override
   public final Object apply(Object scopeArg, Object requestArg) {
      Scope2 scope = (Scope2) scopeArg;
      Request request = (Request) requestArg;
      // The label is built one character at a time. Every entry comes from index 4 through XOR
      // chains, so index 4 must be set before the rest.
      char[] scopeCheck = new char[13];
      scopeCheck[4] = (char) (0xffffcf5d ^ 0xffffcf2e);
      scopeCheck[11] = (char) (scopeCheck[4] ^ 1);
      scopeCheck[9] = (char) (scopeCheck[4] ^ 7);
      scopeCheck[10] = (char) (scopeCheck[9] ^ 0x1b);
      scopeCheck[5] = (char) (scopeCheck[9] ^ 0x50);
      scopeCheck[7] = (char) (scopeCheck[5] ^ 0x45);
      scopeCheck[8] = (char) (scopeCheck[4] ^ 0x10);
      scopeCheck[0] = (char) (scopeCheck[9] ^ 0x50);
      scopeCheck[6] = (char) (scopeCheck[8] ^ 5);
      scopeCheck[2] = (char) (scopeCheck[9] ^ 0x1c);
      scopeCheck[3] = (char) (scopeCheck[4] ^ 0x1a);
      scopeCheck[12] = (char) (scopeCheck[6] ^ 0x1f);
      scopeCheck[1] = (char) (scopeCheck[5] ^ 0x50);
      Checks.requireNonNullParam(scope, new String(scopeCheck).intern());
      char[] requestCheck = new char[2];
      requestCheck[1] = (char) (0xffff8a0a ^ 0xffff8a7e);
      requestCheck[0] = (char) (requestCheck[1] ^ 0x1d);
      Checks.requireNonNullParam(request, new String(requestCheck).intern());
      // Each service is looked up by its wrapped class key, with null for the other two arguments.
      // The casts throw ClassCastException if the scope returns some other type.
      return new VkaUseCaseImpl(
            (VkaSource) scope.get(null, ServiceRegistry.wrap(VkaSource.class), null),
            (sf.ServiceFactorySource) scope.get(null, ServiceRegistry.wrap(sf.ServiceFactorySource.class), null));
   }
}
