/*
 * Creates a ServicePair from a DekaConnectOAuthService and a Connector obtained through scope.a.
 * One shared instance is built in the static block once Bootstrap setup has run. g casts its two
 * arguments and passes each, with a built label, to h62.f before doing the lookups.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Connector;
import app.core.DekaConnectOAuthService;
import app.core.ServicePair;
import app.core.InstanceScope;
import app.core.JavaClassRefs;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ServiceBundleFactory4 extends we2 implements rh1 {
   /**
    * Has no fields, so the same instance serves every call.
    */
   public static final ServiceBundleFactory4 instance;

   static {
      Bootstrap.ensureInitialized();
      // Set after Bootstrap.ensureInitialized in the same block, so setup precedes instance
      // creation.
      instance = new ServiceBundleFactory4();
   }

   public ServiceBundleFactory4() {
      super(2);
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Slot 0 is the seed; each other slot is XORed from a slot set before it, so reordering
      // reads zero chars.
      char[] scopeLabel = new char[13];
      scopeLabel[0] = (char) (0x778f ^ 0x77ab);
      scopeLabel[9] = (char) (scopeLabel[0] ^ 0x50);
      scopeLabel[8] = (char) (scopeLabel[9] ^ 0x17);
      scopeLabel[7] = (char) (scopeLabel[9] ^ 0x15);
      scopeLabel[4] = (char) (scopeLabel[9] ^ 7);
      scopeLabel[10] = (char) (scopeLabel[4] ^ 0x1c);
      scopeLabel[1] = (char) (scopeLabel[10] ^ 0x1b);
      scopeLabel[3] = (char) (scopeLabel[8] ^ 0xa);
      scopeLabel[5] = (char) (scopeLabel[8] ^ 0x47);
      scopeLabel[6] = (char) (scopeLabel[5] ^ 0x42);
      scopeLabel[12] = (char) (scopeLabel[10] ^ 0x16);
      scopeLabel[2] = (char) (scopeLabel[3] ^ 1);
      scopeLabel[11] = (char) (scopeLabel[0] ^ 0x56);
      h62.f(scope, new String(scopeLabel).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char) (0xffffbede ^ 0xffffbeaa);
      parametersLabel[0] = (char) (parametersLabel[1] ^ 0x1d);
      h62.f(parameters, new String(parametersLabel).intern());
      // Arguments are evaluated left to right, so the OAuth service is looked up before the
      // Connector. Each is cast, and a wrong type throws ClassCastException.
      return new ServicePair(
         (DekaConnectOAuthService)scope.a(null, JavaClassRefs.of(DekaConnectOAuthService.class), null),
         (Connector)scope.a(null, JavaClassRefs.of(Connector.class), null)
      );
   }
}
