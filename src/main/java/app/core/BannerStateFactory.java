/*
 * Supplies a two-argument factory that, given a scope and a request, looks up a ViewModelProvider
 * and builds a ServiceClient2 from it and from a Connector taken from the scope.
 */
package app.core;

public final class BannerStateFactory extends LambdaBase implements rh1 {
   /**
    * The class has no instance fields, so this one shared object can serve every call.
    */
   public static final BannerStateFactory INSTANCE = new BannerStateFactory();

   public BannerStateFactory() {
      // The value 2 matches the two parameters that g receives.
      super(2);
   }

   @Override
   public final Object g(Object first, Object second) {
      Scope2 scope = (Scope2)first;
      Request request = (Request)second;
      char[] chars = new char[13];
      chars[4] = (char)(0x71b2 ^ 0x71c1);
      chars[5] = (char)(chars[4] ^ 87);
      chars[10] = (char)(chars[4] ^ 28);
      chars[9] = (char)(chars[5] ^ 80);
      chars[11] = (char)(chars[5] ^ 86);
      chars[0] = (char)(chars[11] ^ 86);
      chars[8] = (char)(chars[4] ^ 16);
      chars[3] = (char)(chars[4] ^ 26);
      chars[2] = (char)(chars[10] ^ 7);
      chars[1] = (char)(chars[0] ^ 80);
      chars[12] = (char)(chars[10] ^ 22);
      chars[6] = (char)(chars[0] ^ 66);
      chars[7] = (char)(chars[0] ^ 69);
      String name = (new String(chars)).intern();
      char[] chars1 = new char[2];
      chars1[1] = (char)(0xffffa669 ^ 0xffffa61d);
      chars1[0] = (char)(chars1[1] ^ 29);
      ViewModelProvider provider = (ViewModelProvider)ViewUtils2.resolveService(scope, name, request, (new String(chars1)).intern(), ViewModelProvider.class, null, null);
      return new ServiceClient2((Connector)scope.get(null, ServiceRegistry.wrap(Connector.class), null), Resolver.ResolverHelper.resolve(provider.provide().first, FieldKey.RESOLVE_KEY));
   }
}
