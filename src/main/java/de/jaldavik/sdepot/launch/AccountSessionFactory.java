/*
 * Builds a BevestorOAuthService for a dependency scope each time g is called. g casts its two
 * arguments to InstanceScope and DependencyParameters. It then gets an ApiSession through
 * ViewUtils2.resolveService, reads the endpoint held by the shared DepotApplication, and combines
 * the two into a new service. The static block runs Bootstrap setup before any instance or call
 * exists.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.ApiSession;
import app.core.AppEndpoint;
import app.core.BevestorOAuthService;
import app.core.ViewUtils2;
import app.core.InstanceScope;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class AccountSessionFactory extends we2 implements rh1 {
   /**
    * Kept for the factory's lifetime. Its bevestorEndpoint is read inside g on every call, so the
    * value current at call time is used rather than the value at construction.
    */
   public final DepotApplication application;

   static {
      // Runs once, when the class is first initialized, so Bootstrap is set up before the
      // constructor or g can run.
      Bootstrap.ensureInitialized();
   }

   public AccountSessionFactory(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // The scope name is built one character at a time. It starts from one seed value, and every
      // later slot is XORed from a slot set earlier. Reordering these statements would read slots
      // still holding the default zero char.
      char[] scopeLabel = new char[12];
      scopeLabel[3] = (char) (0xffffd278 ^ 0xffffd211);
      scopeLabel[11] = (char) (scopeLabel[3] ^ 0xc);
      scopeLabel[1] = (char) (scopeLabel[11] ^ 0x11);
      scopeLabel[7] = (char) (scopeLabel[1] ^ 0x1d);
      scopeLabel[2] = (char) (scopeLabel[7] ^ 1);
      scopeLabel[10] = (char) (scopeLabel[3] ^ 5);
      scopeLabel[0] = (char) (scopeLabel[10] ^ 0x48);
      scopeLabel[6] = (char) (scopeLabel[0] ^ 0x57);
      scopeLabel[5] = (char) (scopeLabel[3] ^ 0x4d);
      scopeLabel[8] = (char) (scopeLabel[1] ^ 0x1a);
      scopeLabel[9] = (char) (scopeLabel[10] ^ 0xb);
      scopeLabel[4] = (char) (scopeLabel[2] ^ 0x1b);
      String scopeName = new String(scopeLabel).intern();
      char[] parametersLabel = new char[2];
      parametersLabel[0] = (char) (0xffff8250 ^ 0xffff8239);
      parametersLabel[1] = (char) (parametersLabel[0] ^ 0x1d);
      // The session is resolved before the endpoint is read, so if this lookup throws, getValue is
      // never reached.
      ApiSession session = (ApiSession)ViewUtils2.resolveService(
         scope, scopeName, parameters, new String(parametersLabel).intern(), ApiSession.class, null, null
      );
      AppEndpoint config = (AppEndpoint)this.application.bevestorEndpoint.getValue();
      char[] valueLabel = new char[17];
      valueLabel[7] = (char) (0xffff9e20 ^ 0xffff9e70);
      valueLabel[10] = (char) (valueLabel[7] ^ 0x20);
      valueLabel[1] = (char) (valueLabel[10] ^ 0x15);
      valueLabel[8] = (char) (valueLabel[7] ^ 0x22);
      valueLabel[9] = (char) (valueLabel[10] ^ 0x1f);
      valueLabel[3] = (char) (valueLabel[8] ^ 7);
      valueLabel[11] = (char) (valueLabel[1] ^ 0);
      valueLabel[12] = (char) (valueLabel[10] ^ 2);
      valueLabel[14] = (char) (valueLabel[9] ^ 6);
      valueLabel[13] = (char) (valueLabel[11] ^ 0x11);
      valueLabel[15] = (char) (valueLabel[1] ^ 0);
      valueLabel[16] = (char) (valueLabel[3] ^ 6);
      valueLabel[5] = (char) (valueLabel[8] ^ 1);
      valueLabel[2] = (char) (valueLabel[15] ^ 0x14);
      valueLabel[6] = (char) (valueLabel[2] ^ 5);
      valueLabel[4] = (char) (valueLabel[2] ^ 0x14);
      valueLabel[0] = (char) (valueLabel[6] ^ 6);
      // The endpoint and a built label go to h62.f before the endpoint is used; the call's result
      // is ignored.
      h62.f(config, new String(valueLabel).intern());
      // A new service object is created on every call; nothing here caches it.
      return new BevestorOAuthService(config, session);
   }
}
