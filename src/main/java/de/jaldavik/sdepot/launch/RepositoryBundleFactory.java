/*
 * Assembles a DekaConnectDetailsRequest from seven dependencies. The ViewModelProvider comes from
 * ViewUtils2.resolveService with a built scope name and parameter label. The other six come from
 * scope.a by class reference, one at a time. A single shared instance is created in the static
 * block after Bootstrap setup.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.AppContextProvider;
import app.core.DekaConnectDetailsRequest;
import app.core.DekaRepository;
import app.core.EntryStore3;
import app.core.AssetService;
import app.core.ServicePair;
import app.core.SessionManager2;
import app.core.ViewModelProvider;
import app.core.ViewUtils2;
import app.core.InstanceScope;
import app.core.JavaClassRefs;
import app.core.DependencyParameters;
import app.core.rh1;
import app.core.we2;

public final class RepositoryBundleFactory extends we2 implements rh1 {
   /**
    * Stateless, so one instance is enough for all calls.
    */
   public static final RepositoryBundleFactory instance;

   static {
      Bootstrap.ensureInitialized();
      // Created after Bootstrap.ensureInitialized within the same static block, so setup always
      // comes first.
      instance = new RepositoryBundleFactory();
   }

   public RepositoryBundleFactory() {
      super(2);
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Slot 9 is the seed; every other slot is an XOR of one set earlier, so moving a line would
      // pick up a zero char.
      char[] scopeLabel = new char[13];
      scopeLabel[9] = (char) (0x42e1 ^ 0x4295);
      scopeLabel[10] = (char) (scopeLabel[9] ^ 0x1b);
      scopeLabel[3] = (char) (scopeLabel[10] ^ 6);
      scopeLabel[8] = (char) (scopeLabel[3] ^ 0xa);
      scopeLabel[2] = (char) (scopeLabel[3] ^ 1);
      scopeLabel[1] = (char) (scopeLabel[2] ^ 0x1c);
      scopeLabel[6] = (char) (scopeLabel[9] ^ 0x12);
      scopeLabel[5] = (char) (scopeLabel[1] ^ 0x50);
      scopeLabel[0] = (char) (scopeLabel[1] ^ 0x50);
      scopeLabel[7] = (char) (scopeLabel[3] ^ 8);
      scopeLabel[11] = (char) (scopeLabel[2] ^ 0x1a);
      scopeLabel[4] = (char) (scopeLabel[11] ^ 1);
      scopeLabel[12] = (char) (scopeLabel[11] ^ 0xb);
      String scopeName = new String(scopeLabel).intern();
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char) (0x16d8 ^ 0x16ac);
      parametersLabel[0] = (char) (parametersLabel[1] ^ 0x1d);
      // The provider is resolved first; if this throws, none of the six lookups below runs.
      ViewModelProvider provider = (ViewModelProvider)ViewUtils2.resolveService(
         scope, scopeName, parameters, new String(parametersLabel).intern(), ViewModelProvider.class, null, null
      );
      // The six lookups run in this fixed order, and each result is cast to the requested type, so
      // a mismatch throws ClassCastException at that line.
      DekaRepository repository = (DekaRepository)scope.a(null, JavaClassRefs.of(DekaRepository.class), null);
      ServicePair servicePair = (ServicePair)scope.a(null, JavaClassRefs.of(ServicePair.class), null);
      AssetService tokenHelper = (AssetService)scope.a(null, JavaClassRefs.of(AssetService.class), null);
      EntryStore3 entryStore = (EntryStore3)scope.a(null, JavaClassRefs.of(EntryStore3.class), null);
      SessionManager2 sessionManager = (SessionManager2)scope.a(null, JavaClassRefs.of(SessionManager2.class), null);
      AppContextProvider contextProvider = (AppContextProvider)scope.a(null, JavaClassRefs.of(AppContextProvider.class), null);
      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // above. For example, tokenHelper comes second here but was looked up third.
      return new DekaConnectDetailsRequest(
         provider,
         tokenHelper,
         contextProvider,
         entryStore,
         repository,
         sessionManager,
         servicePair
      );
   }
}
