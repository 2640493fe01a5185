/*
 * Factory function of arity two that builds a DepotLoginType. It casts its first argument to
 * Scope2 and its second to Request, so other types fail with ClassCastException, and it
 * null-checks both. The scope resolves four dependencies by class key. Each lookup passes null for
 * its first and third arguments, and the results go to the constructor in this order:
 * SecureStorage, ViewModelProvider, AppContextProvider, BevestorProductSource. A new instance is
 * created on each call; INSTANCE holds one stateless factory for reuse.
 */
package app.core;

public final class ViewModelFactory5 extends Lambda implements Combiner {
   public static final ViewModelFactory5 INSTANCE = new ViewModelFactory5();

   public ViewModelFactory5() {
      super(2);
   }

   @Override
   public final Object apply(Object pScope, Object pParameters) {
      Scope2 $this$factory = (Scope2)pScope;
      Request it = (Request)pParameters;
      char[] firstChars = new char[12];
      firstChars[6] = (char) (0x6c17 ^ 0x6c64);
      firstChars[5] = (char) (firstChars[6] ^ 0x57);
      firstChars[2] = (char) (firstChars[6] ^ 0x1b);
      firstChars[8] = (char) (firstChars[5] ^ 0x4a);
      firstChars[3] = (char) (firstChars[2] ^ 1);
      firstChars[0] = (char) (firstChars[5] ^ 0);
      firstChars[7] = (char) (firstChars[3] ^ 0);
      firstChars[9] = (char) (firstChars[5] ^ 0x43);
      firstChars[4] = (char) (firstChars[9] ^ 0x14);
      firstChars[1] = (char) (firstChars[9] ^ 0x13);
      firstChars[10] = (char) (firstChars[3] ^ 5);
      firstChars[11] = (char) (firstChars[0] ^ 0x41);
      Checks.requireNonNullParam($this$factory, new String(firstChars).intern());
      char[] secondChars = new char[2];
      secondChars[0] = (char) (0x17b7 ^ 0x17de);
      secondChars[1] = (char) (secondChars[0] ^ 0x1d);
      Checks.requireNonNullParam(it, new String(secondChars).intern());
      return new DepotLoginType((SecureStorage)$this$factory.get(null, ServiceRegistry.wrap(SecureStorage.class), null), (ViewModelProvider)$this$factory.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (AppContextProvider)$this$factory.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BevestorProductSource)$this$factory.get(null, ServiceRegistry.wrap(BevestorProductSource.class), null));
   }
}
