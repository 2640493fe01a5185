/*
 * Registration step for ComponentBindings.tertiaryBinding. It emits a definition for DepotSource,
 * built by SingleServiceFactory under the default key, into the given session.
 */
package app.core;

public final class NxEventRegistrar extends LambdaBase implements Transformer {

   /**
    * Unlike the createConfigured steps, this adds nothing to the session's observers. A null
    * session fails the Checks call, and the result is always Defaults2.INSTANCE.
    */
   @Override
   public final Object transform(final Object i) {
      Session2 c = (Session2)i;
      final char[] cs = new char[12];
      cs[1] = (char) (0xffffcae2 ^ 0xffffca96);
      cs[10] = (char) (cs[1] ^ 0x18);
      cs[3] = (char) (cs[1] ^ 0x1d);
      cs[4] = (char) (cs[3] ^ 0x1a);
      cs[7] = (char) (cs[4] ^ 0x1c);
      cs[9] = (char) (cs[1] ^ 1);
      cs[8] = (char) (cs[7] ^ 0xb);
      cs[2] = (char) (cs[1] ^ 0x1c);
      cs[5] = (char) (cs[1] ^ 0x50);
      cs[6] = (char) (cs[8] ^ 9);
      cs[0] = (char) (cs[8] ^ 0x40);
      cs[11] = (char) (cs[6] ^ 8);
      Checks.requireNonNullParam(c, new String(cs).intern());
      DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey, ClassRefs.of(DepotSource.class), null, SingleServiceFactory.INSTANCE, 2), c);
      return Defaults2.INSTANCE;
   }

   public NxEventRegistrar() {
      super(1);
   }
   public static final NxEventRegistrar INSTANCE = new NxEventRegistrar();
}
