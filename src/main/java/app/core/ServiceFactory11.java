/*
 * Builds a ComboDataSource from three untyped arguments: it casts them to Invoice, Charge and
 * String, null-checks each one, and then asks the Scope2 to resolve the type with the three values
 * wrapped in an ArgsBundleSupplier.
 */
package app.core;

public final class ServiceFactory11 extends Lambda implements TriFunction {

   /**
    * The scope every invoke resolves from; it is set once by the constructor.
    */
   public final Scope2 scope;


   public ServiceFactory11(Scope2 parent) {
      // Arity 3 matches the three arguments TriFunction passes to invoke.
      super(3);
      this.scope = parent;
   }

   @Override
   public final Object invoke(Object invoice, Object charge, Object ccl) {
      // A wrong type fails the cast with ClassCastException before any null check runs. A null
      // passes the cast and is then caught by requireNonNullParam.
      Invoice invoiceValue = (Invoice) invoice;
      Charge chargeValue = (Charge) charge;
      String cclValue = (String) ccl;
      char[] chars = new char[5];
      chars[2] = (char) (0x4d0 ^ 0x4a0);
      chars[3] = (char) (chars[2] ^ 0x1f);
      chars[4] = (char) (chars[3] ^ 0x1b);
      chars[1] = (char) (chars[2] ^ 0x15);
      chars[0] = (char) (chars[4] ^ 0x10);
      Checks.requireNonNullParam(invoiceValue, new String(chars).intern());
      // A fresh array is assembled for each check, so each check receives its own string.
      chars = new char[5];
      chars[4] = (char) (0x4bfa ^ 0x4b8e);
      chars[1] = (char) (chars[4] ^ 7);
      chars[2] = (char) (chars[4] ^ 7);
      chars[0] = (char) (chars[4] ^ 0x15);
      chars[3] = (char) (chars[4] ^ 0x11);
      Checks.requireNonNullParam(chargeValue, new String(chars).intern());
      chars = new char[4];
      chars[0] = (char) (0xffff8afe ^ 0xffff8a97);
      chars[3] = (char) (chars[0] ^ 7);
      chars[2] = (char) (chars[0] ^ 0);
      chars[1] = (char) (chars[0] ^ 0x1a);
      Checks.requireNonNullParam(cclValue, new String(chars).intern());
      // The three values are bundled in argument order, and the result is cast to ComboDataSource
      // before it is returned.
      return (ComboDataSource) this.scope
         .resolve(
            new ArgsBundleSupplier(invoiceValue, chargeValue, cclValue),
            ServiceRegistry.wrap(ComboDataSource.class),
            null
         );
   }
}
