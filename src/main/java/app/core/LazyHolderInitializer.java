/*
 * Registers one request definition into a module: transform null-checks the incoming Session2,
 * builds a RequestSpec for LinkedPlugins keyed by ProviderRegistry2.defaultKey with
 * ViewModelProviderFactory.INSTANCE, passes it to DisplayHelpers.emitDefinition and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class LazyHolderInitializer extends Lambda implements Transformer {
   public static final LazyHolderInitializer INSTANCE = new LazyHolderInitializer();

   public final Object transform(Object input) {
      Session2 module = (Session2)input;
      // Each entry is computed from one filled earlier, so the assignments must keep their order;
      // the resulting string labels the null check below.
      char[] cs = new char[12];
      cs[5] = (char) (0xffffbc3d ^ 0xffffbc19);
      cs[6] = (char) (cs[5] ^ 0x49);
      cs[8] = (char) (cs[5] ^ 0x40);
      cs[9] = (char) (cs[8] ^ 0x11);
      cs[7] = (char) (cs[9] ^ 0x1a);
      cs[2] = (char) (cs[5] ^ 0x4c);
      cs[0] = (char) (cs[6] ^ 0x49);
      cs[11] = (char) (cs[0] ^ 0x41);
      cs[10] = (char) (cs[6] ^ 1);
      cs[3] = (char) (cs[9] ^ 0x1c);
      cs[1] = (char) (cs[8] ^ 0x10);
      cs[4] = (char) (cs[8] ^ 0x17);
      Checks.requireNonNullParam(module, new String(cs).intern());
      RequestSpec<LinkedPlugins> definition = new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(LinkedPlugins.class), null, ViewModelProviderFactory.INSTANCE, 2);
      DisplayHelpers.emitDefinition(definition, module);
      return Defaults2.INSTANCE;
   }

   public LazyHolderInitializer() {
      super(1);
   }
}
