/*
 * Produces a CacheStore bound to the application's SecureDatabase, or fails when no database is
 * set. g casts its arguments and passes each, with a locally built label, to h62.f. It then reads
 * pendingRouter from the shared DepotApplication. If a database is present, it resolves a URL
 * setting from the application module's provider and wraps both values; if the database is null,
 * it calls h62.l and never returns normally.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.CacheStore;
import app.core.FieldKey;
import app.core.Resolver;
import app.core.SecureDatabase;
import app.core.ViewModelProvider;
import app.core.InstanceScope;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class DescriptorFactory extends we2 implements rh1 {
   /**
    * Read during each call rather than at construction, so a pendingRouter assigned after this
    * factory is built is still seen.
    */
   public final DepotApplication application;

   static {
      Bootstrap.ensureInitialized();
   }

   public DescriptorFactory(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Every slot after the seed is derived by XOR from a slot assigned earlier, so these
      // statements must keep their order.
      char[] scopeLabel = new char[13];
      scopeLabel[6] = (char) (0xffff945c ^ 0xffff943a);
      scopeLabel[4] = (char) (scopeLabel[6] ^ 0x15);
      scopeLabel[0] = (char) (scopeLabel[6] ^ 0x42);
      scopeLabel[10] = (char) (scopeLabel[4] ^ 0x1c);
      scopeLabel[11] = (char) (scopeLabel[6] ^ 0x14);
      scopeLabel[1] = (char) (scopeLabel[0] ^ 0x50);
      scopeLabel[9] = (char) (scopeLabel[0] ^ 0x50);
      scopeLabel[5] = (char) (scopeLabel[6] ^ 0x42);
      scopeLabel[8] = (char) (scopeLabel[10] ^ 0xc);
      scopeLabel[2] = (char) (scopeLabel[11] ^ 0x1a);
      scopeLabel[3] = (char) (scopeLabel[8] ^ 0xa);
      scopeLabel[7] = (char) (scopeLabel[10] ^ 0xe);
      scopeLabel[12] = (char) (scopeLabel[3] ^ 0x10);
      h62.f(scope, new String(scopeLabel).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char) (0xffff808e ^ 0xffff80fa);
      parametersLabel[0] = (char) (parametersLabel[1] ^ 0x1d);
      h62.f(parameters, new String(parametersLabel).intern());
      // The field is copied to a local once; both pendingRouter and appModule below are read from
      // this same object.
      DepotApplication application = this.application;
      SecureDatabase database = application.pendingRouter;
      if (database != null) {
         // appModule.getValue is reached only when a database exists, so the null path never
         // touches the module. The first element of provide()'s result is resolved against
         // FieldKey.URL.
         String option = Resolver.ResolverHelper.resolve(
            ((ViewModelProvider)application.appModule.getValue()).provide().first,
            FieldKey.URL
         );
         // The resolver's string goes to CacheStore unchanged; no check for null or empty is made
         // here.
         return new CacheStore(database, option);
      }
      char[] propertyLabel = new char[15];
      propertyLabel[9] = (char) (0x16a5 ^ 0x16c1);
      propertyLabel[8] = (char) (propertyLabel[9] ^ 0x25);
      propertyLabel[2] = (char) (propertyLabel[8] ^ 0x35);
      propertyLabel[7] = (char) (propertyLabel[2] ^ 0x11);
      propertyLabel[12] = (char) (propertyLabel[7] ^ 0x11);
      propertyLabel[11] = (char) (propertyLabel[9] ^ 0x14);
      propertyLabel[0] = (char) (propertyLabel[8] ^ 0x25);
      propertyLabel[13] = (char) (propertyLabel[2] ^ 0x11);
      propertyLabel[6] = (char) (propertyLabel[8] ^ 0x32);
      propertyLabel[1] = (char) (propertyLabel[8] ^ 0x20);
      propertyLabel[14] = (char) (propertyLabel[0] ^ 0x16);
      propertyLabel[4] = (char) (propertyLabel[9] ^ 6);
      propertyLabel[5] = (char) (propertyLabel[9] ^ 5);
      propertyLabel[3] = (char) (propertyLabel[11] ^ 0x11);
      propertyLabel[10] = (char) (propertyLabel[2] ^ 0x15);
      // On the null path h62.l gets a built label. If h62.l returns, throw null raises
      // NullPointerException, so g cannot complete normally without a database.
      h62.l(new String(propertyLabel).intern());
      throw null;
   }
}
