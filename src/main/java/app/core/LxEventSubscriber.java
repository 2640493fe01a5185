/*
 * Registers two providers in a session container when used as a one-argument function. transform
 * casts its argument to Session2, null-checks it, and asks ModeTables to create configured entries
 * for a text fetcher and a token formatter. Both use ProviderRegistry2.defaultKey, a factory
 * singleton and the value 1. Only the text fetcher's entry is kept, and only for debug sessions.
 */
package app.core;

@SuppressWarnings("rawtypes")
public final class LxEventSubscriber extends LambdaBase implements Transformer {

   @Override
   public final Object transform(final Object i) {
      final Session2 container = (Session2)i;
      final char[] cs = new char[12];
      cs[2] = (char) (0x3618 ^ 0x3670);
      cs[1] = (char) (cs[2] ^ 0x1c);
      cs[3] = (char) (cs[2] ^ 1);
      cs[6] = (char) (cs[1] ^ 0x19);
      cs[10] = (char) (cs[1] ^ 0x18);
      cs[8] = (char) (cs[2] ^ 0xc);
      cs[4] = (char) (cs[3] ^ 0x1a);
      cs[11] = (char) (cs[10] ^ 9);
      cs[7] = (char) (cs[2] ^ 7);
      cs[9] = (char) (cs[3] ^ 0x1c);
      cs[0] = (char) (cs[9] ^ 0x51);
      cs[5] = (char) (cs[1] ^ 0x50);
      Checks.requireNonNullParam(container, new String(cs).intern());
      // The returned LazyValue is needed only for the debug hook below; the formatter entry's
      // result is discarded.
      final LazyValue vmp = ModeTables.createConfigured(new RequestSpec<>(ProviderRegistry2.defaultKey, ClassRefs.of(TextFetcher.class), null, ServiceFactory16.INSTANCE, 1), container);
      ModeTables.createConfigured(new RequestSpec<>(ProviderRegistry2.defaultKey, ClassRefs.of(de.jaldavik.sdepot.feature.portfolio_valuation.authentication.json_web_token.implementation.JsonWebTokenFormatter.class), null, TokenFormatterFactory.INSTANCE, 1), container);
      // Debug containers also track the text fetcher entry among their observers; non-debug
      // containers get the registrations alone.
      if (container.debug) { container.observers.add(vmp); }
      // The same Defaults2.INSTANCE is returned for every container, so the result carries nothing
      // specific to the call.
      return Defaults2.INSTANCE;
   }

   public LxEventSubscriber() {
      super(1);
   }

   /**
    * The class has no fields, so one shared instance serves every caller.
    */
   public static final LxEventSubscriber INSTANCE = new LxEventSubscriber();
}
