/*
 * Creates a RequestFactory5 from an ApiSession, an SBrokerOAuthService and a Codec, each obtained
 * through scope.a. A single shared instance is set up in the static block after Bootstrap
 * initialization. g casts its arguments and passes each, with a built label, to h62.f before doing
 * the lookups.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.ApiSession;
import app.core.Codec;
import app.core.RequestFactory5;
import app.core.SBrokerOAuthService;
import app.core.InstanceScope;
import app.core.JavaClassRefs;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class TripleBundleFactory extends we2 implements rh1 {
   /**
    * Stateless, so one instance is reused for every call.
    */
   public static final TripleBundleFactory instance;

   static {
      Bootstrap.ensureInitialized();
      // Assigned after Bootstrap.ensureInitialized in the same block, so setup always runs first.
      instance = new TripleBundleFactory();
   }

   public TripleBundleFactory() {
      super(2);
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Slot 0 is the seed; every other slot is XORed from a slot assigned earlier, so statement
      // order matters.
      char[] scopeLabel = new char[13];
      scopeLabel[0] = (char) (0x5e82 ^ 0x5ea6);
      scopeLabel[8] = (char) (scopeLabel[0] ^ 0x47);
      scopeLabel[9] = (char) (scopeLabel[8] ^ 0x17);
      scopeLabel[4] = (char) (scopeLabel[9] ^ 7);
      scopeLabel[1] = (char) (scopeLabel[8] ^ 0x17);
      scopeLabel[11] = (char) (scopeLabel[8] ^ 0x11);
      scopeLabel[2] = (char) (scopeLabel[9] ^ 0x1c);
      scopeLabel[3] = (char) (scopeLabel[4] ^ 0x1a);
      scopeLabel[7] = (char) (scopeLabel[11] ^ 0x13);
      scopeLabel[10] = (char) (scopeLabel[9] ^ 0x1b);
      scopeLabel[6] = (char) (scopeLabel[4] ^ 0x15);
      scopeLabel[12] = (char) (scopeLabel[9] ^ 0xd);
      scopeLabel[5] = (char) (scopeLabel[0] ^ 0);
      h62.f(scope, new String(scopeLabel).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char) (0xffffcc11 ^ 0xffffcc65);
      parametersLabel[0] = (char) (parametersLabel[1] ^ 0x1d);
      h62.f(parameters, new String(parametersLabel).intern());
      // Lookups run left to right: session, then OAuth service, then codec. Each result is cast,
      // and a mismatched type throws ClassCastException before the remaining lookups run.
      return new RequestFactory5(
         (ApiSession)scope.a(null, JavaClassRefs.of(ApiSession.class), null),
         (SBrokerOAuthService)scope.a(null, JavaClassRefs.of(SBrokerOAuthService.class), null),
         (Codec)scope.a(null, JavaClassRefs.of(Codec.class), null)
      );
   }
}
