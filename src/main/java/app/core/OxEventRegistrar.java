/*
 * Registration step for ComponentBindings.quaternaryBinding. It emits a definition for
 * SuspendingAction, built by ViewModelFactory3.instance under the default key, into the given
 * session.
 */
package app.core;

public final class OxEventRegistrar extends LambdaBase implements Transformer {

   /**
    * Unlike the createConfigured steps, this adds nothing to the session's observers. A null
    * session fails the Checks call, and the result is always Defaults2.INSTANCE.
    */
   @Override
   public final Object transform(final Object i) {
      Session2 c = (Session2)i;
      final char[] cs = new char[12];
      cs[3] = (char) (0xbe2 ^ 0xb8b);
      cs[6] = (char) (cs[3] ^ 4);
      cs[5] = (char) (cs[3] ^ 0x4d);
      cs[10] = (char) (cs[5] ^ 0x48);
      cs[8] = (char) (cs[3] ^ 0xd);
      cs[9] = (char) (cs[10] ^ 0x19);
      cs[4] = (char) (cs[10] ^ 0x1f);
      cs[11] = (char) (cs[9] ^ 0x10);
      cs[1] = (char) (cs[3] ^ 0x1d);
      cs[0] = (char) (cs[10] ^ 0x48);
      cs[2] = (char) (cs[0] ^ 0x4c);
      cs[7] = (char) (cs[3] ^ 6);
      Checks.requireNonNullParam(c, new String(cs).intern());
      DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey, ClassRefs.of(SuspendingAction.class), null, ViewModelFactory3.instance, 2), c);
      return Defaults2.INSTANCE;
   }

   public OxEventRegistrar() {
      super(1);
   }
   public final static OxEventRegistrar INSTANCE = new OxEventRegistrar();
}
