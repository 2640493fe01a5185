/*
 * Creates a PortfolioViewModel2 from two dependencies obtained from the given scope. One shared,
 * stateless instance is built in the static block after Bootstrap setup. g casts its arguments,
 * passes each with a label to h62.f, and then calls scope.a for a DekaConnectDetailsRequest and a
 * DepotRepository.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.DekaConnectDetailsRequest;
import app.core.DepotRepository;
import app.core.PortfolioViewModel2;
import app.core.InstanceScope;
import app.core.JavaClassRefs;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class PairBundleFactory extends we2 implements rh1 {
   /**
    * Holds no fields, so this single instance can serve every call.
    */
   public static final PairBundleFactory instance;

   static {
      Bootstrap.ensureInitialized();
      // Assigned after Bootstrap.ensureInitialized in the same block, so that setup has finished
      // before the instance is created.
      instance = new PairBundleFactory();
   }

   public PairBundleFactory() {
      super(2);
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Built from one seed; every other slot is an XOR of a slot set earlier, so statement order
      // matters.
      char[] scopeLabel = new char[15];
      scopeLabel[3] = (char) (0x6a3d ^ 0x6a54);
      scopeLabel[10] = (char) (scopeLabel[3] ^ 0x24);
      scopeLabel[2] = (char) (scopeLabel[3] ^ 1);
      scopeLabel[11] = (char) (scopeLabel[3] ^ 6);
      scopeLabel[5] = (char) (scopeLabel[10] ^ 0x69);
      scopeLabel[12] = (char) (scopeLabel[11] ^ 0xb);
      scopeLabel[7] = (char) (scopeLabel[3] ^ 0);
      scopeLabel[9] = (char) (scopeLabel[11] ^ 0x18);
      scopeLabel[1] = (char) (scopeLabel[9] ^ 3);
      scopeLabel[6] = (char) (scopeLabel[3] ^ 0x1f);
      scopeLabel[14] = (char) (scopeLabel[10] ^ 0x21);
      scopeLabel[0] = (char) (scopeLabel[12] ^ 0x40);
      scopeLabel[13] = (char) (scopeLabel[7] ^ 0xc);
      scopeLabel[4] = (char) (scopeLabel[3] ^ 0x1a);
      scopeLabel[8] = (char) (scopeLabel[4] ^ 0x16);
      h62.f(scope, new String(scopeLabel).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char) (0xffffd287 ^ 0xffffd2f3);
      parametersLabel[0] = (char) (parametersLabel[1] ^ 0x1d);
      h62.f(parameters, new String(parametersLabel).intern());
      // Java evaluates arguments left to right, so the DekaConnectDetailsRequest lookup runs
      // before the DepotRepository one. Each result is cast, and a mismatched type throws
      // ClassCastException.
      return new PortfolioViewModel2(
         (DekaConnectDetailsRequest)scope.a(null, JavaClassRefs.of(DekaConnectDetailsRequest.class), null),
         (DepotRepository)scope.a(null, JavaClassRefs.of(DepotRepository.class), null)
      );
   }
}
