/*
 * Registration step that LazyFactory runs for ComponentBindings.primaryBinding. It builds a
 * configured lazy value for ContextProvider under the default key, using ServiceBinder2, in the
 * given session.
 */
package app.core;

@SuppressWarnings("rawtypes")
public final class MxEventSubscriber extends LambdaBase implements Transformer {

   /**
    * The session must be non-null. The lazy value is added to the session's observers only when
    * debug is set, and the step always returns Defaults2.INSTANCE.
    */
   @Override
   public final Object transform(final Object i) {
      final Session2 container = (Session2)i;
      final char[] cs = new char[12];
      cs[9] = (char) (0x679c ^ 0x67e9);
      cs[1] = (char) (cs[9] ^ 1);
      cs[7] = (char) (cs[1] ^ 0x1b);
      cs[8] = (char) (cs[7] ^ 0xb);
      cs[5] = (char) (cs[1] ^ 0x50);
      cs[3] = (char) (cs[7] ^ 6);
      cs[10] = (char) (cs[1] ^ 0x18);
      cs[6] = (char) (cs[8] ^ 9);
      cs[0] = (char) (cs[1] ^ 0x50);
      cs[11] = (char) (cs[10] ^ 9);
      cs[4] = (char) (cs[6] ^ 0x1e);
      cs[2] = (char) (cs[11] ^ 0xd);
      Checks.requireNonNullParam(container, new String(cs).intern());
      final LazyValue vmp = ModeTables.createConfigured(new RequestSpec<>(ProviderRegistry2.defaultKey, ClassRefs.of(ContextProvider.class), null, ServiceBinder2.INSTANCE, 1), container);
      if (container.debug) {
         container.observers.add(vmp);
      }
      return Defaults2.INSTANCE;
   }

   public MxEventSubscriber() {
      super(1);
   }

   public static final MxEventSubscriber INSTANCE = new MxEventSubscriber();
}
