/*
 * Holds the collaborators that a TAN media request needs, and builds a new TanMediaRequest from
 * them on each call. The caller supplies a fragment and a callback for each request. The six
 * constructor values are stored unchanged. createSession adds only the current application, which
 * it fetches from the provider.
 */
package app.core;

import android.app.Application;

public final class DepotSessionFactory2 {
   public final ActionFactory sessionConfig;
   public final ModelPair repository;
   public final SessionManager2 clock;
   public final AppContextProvider applicationProvider;
   public final DepotRepository logger;
   public final RangeCallback eventBus;

   /**
    * Every dependency is injected once here and shared by all requests this factory creates.
    */
   public DepotSessionFactory2(ActionFactory sessionConfig, ModelPair repository, SessionManager2 clock, AppContextProvider applicationProvider, DepotRepository logger, RangeCallback eventBus) {
      this.sessionConfig = sessionConfig;
      this.repository = repository;
      this.clock = clock;
      this.applicationProvider = applicationProvider;
      this.logger = logger;
      this.eventBus = eventBus;
   }

   public final TanMediaRequest createSession(CallbackReceiver fragment, ConfigCallback callback) {
      // Assembles a 25-character label at run time. The label is used only as the name argument of
      // the null check on fragment just below.
      char[] chars = new char[25];
      chars[19] = (char) (0x4d60 ^ 0x4d0c);
      chars[16] = (char) (chars[19] ^ 0xb);
      chars[1] = (char) (chars[16] ^ 0xe);
      chars[14] = (char) (chars[1] ^ 5);
      chars[8] = (char) (chars[14] ^ 2);
      chars[13] = (char) (chars[1] ^ 8);
      chars[17] = (char) (chars[13] ^ 0x22);
      chars[18] = (char) (chars[13] ^ 0);
      chars[9] = (char) (chars[13] ^ 4);
      chars[4] = (char) (chars[19] ^ 0x1f);
      chars[6] = (char) (chars[13] ^ 4);
      chars[21] = (char) (chars[18] ^ 3);
      chars[12] = (char) (chars[4] ^ 0x1a);
      chars[10] = (char) (chars[17] ^ 0x2f);
      chars[3] = (char) (chars[10] ^ 0x18);
      chars[5] = (char) (chars[21] ^ 0x29);
      chars[22] = (char) (chars[21] ^ 3);
      chars[23] = (char) (chars[14] ^ 0xf);
      chars[24] = (char) (chars[23] ^ 8);
      chars[11] = (char) (chars[16] ^ 0x23);
      chars[20] = (char) (chars[10] ^ 0);
      chars[0] = (char) (chars[19] ^ 0xa);
      chars[7] = (char) (chars[19] ^ 0x1e);
      chars[2] = (char) (chars[13] ^ 0xf);
      chars[15] = (char) (chars[11] ^ 0x2b);
      // The fragment is checked before the request is built. callback gets no such check and is
      // passed through as given.
      NullChecks.checkParameterNotNull(fragment, new String(chars).intern());
      // The argument order differs from the field order: logger comes before the application. The
      // application is fetched from the provider on each call, not at construction.
      return new TanMediaRequest(
         this.sessionConfig, this.repository, this.clock, this.logger, this.applicationProvider.getApplication(), fragment, callback, this.eventBus
      );
   }
}
