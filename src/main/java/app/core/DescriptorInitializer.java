/*
 * Registers two definitions into the module given to transform. One is for DisplayItem, built by
 * ServiceBindingFactory, and one is for SessionListener2, built by ClickableSectionFactory, both
 * under ProviderRegistry2.defaultKey with 2 as the last argument. The shared INSTANCE is created
 * once by the static initializer.
 */
package app.core;

public final class DescriptorInitializer extends Lambda implements Transformer {
   public static final DescriptorInitializer INSTANCE;

   static {
      DescriptorInitializer instance = new DescriptorInitializer();
      INSTANCE = instance;
   }

   public DescriptorInitializer() {
      super(1);
   }

   @Override
   public final Object transform(Object value) {
      Session2 module = (Session2) value;
      // The argument name for the null check is built at run time from a 12-character array and
      // interned, not written as a literal.
      char[] chars = new char[12];
      chars[5] = (char) (0x2098 ^ 0x20bc);
      chars[0] = (char) (chars[5] ^ 0);
      chars[10] = (char) (chars[5] ^ 0x48);
      chars[2] = (char) (chars[5] ^ 0x4c);
      chars[8] = (char) (chars[5] ^ 0x40);
      chars[9] = (char) (chars[5] ^ 0x51);
      chars[4] = (char) (chars[2] ^ 0x1b);
      chars[11] = (char) (chars[8] ^ 1);
      chars[7] = (char) (chars[9] ^ 0x1a);
      chars[3] = (char) (chars[0] ^ 0x4d);
      chars[1] = (char) (chars[5] ^ 0x50);
      chars[6] = (char) (chars[10] ^ 1);
      Checks.requireNonNullParam(module, new String(chars).intern());
      ServiceBindingFactory factory = ServiceBindingFactory.INSTANCE;
      DisplayHelpers.emitDefinition(
            new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(DisplayItem.class), null, factory, 2), module);
      // a banner's action button (SessionListenerFactory resolves it with the button's ActionItem)
      DisplayHelpers.emitDefinition(
            new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(SessionListener2.class), null, ClickableSectionFactory.INSTANCE, 2), module);
      // Registration produces no result, so the shared Defaults2 value is returned.
      return Defaults2.INSTANCE;
   }
}
