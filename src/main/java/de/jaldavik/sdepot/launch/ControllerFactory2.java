/*
 * Builds a DepotTrackingReporter from the application it was constructed with, plus a
 * LoginService, DepotRepository and Switchable taken from a dependency scope. create first rejects
 * a null scope or parameters argument. It then resolves the three services by class key and casts
 * each one. It passes the application twice, as the first two constructor arguments.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.DepotRepository;
import app.core.DepotTrackingReporter;
import app.core.TwoArgFunction;
import app.core.LambdaBase;
import app.core.LoginService;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.Switchable;

public final class ControllerFactory2 extends LambdaBase implements TwoArgFunction {
   public final DepotApplication application;

   static {
      Bootstrap.ensureInitialized();
   }

   /**
    * Keeps the application so that every reporter this factory creates shares it.
    */
   public ControllerFactory2(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object create(Object scopeObject, Object parametersObject) {
      Scope2 scope = (Scope2)scopeObject;
      Request parameters = (Request)parametersObject;
      // Each label char after element 1 is derived by XOR from one assigned earlier, so reordering
      // these statements changes the text.
      char[] scopeLabel = new char[13];
      scopeLabel[1] = (char)(0xffffbd98 ^ 0xffffbdec);
      scopeLabel[11] = (char)((char)scopeLabel[1] ^ 6);
      scopeLabel[4] = (char)((char)scopeLabel[11] ^ 1);
      scopeLabel[10] = (char)((char)scopeLabel[1] ^ 27);
      scopeLabel[3] = (char)((char)scopeLabel[1] ^ 29);
      scopeLabel[5] = (char)((char)scopeLabel[11] ^ 86);
      scopeLabel[2] = (char)((char)scopeLabel[11] ^ 26);
      scopeLabel[0] = (char)((char)scopeLabel[5] ^ 0);
      scopeLabel[6] = (char)((char)scopeLabel[5] ^ 66);
      scopeLabel[8] = (char)((char)scopeLabel[1] ^ 23);
      scopeLabel[9] = (char)((char)scopeLabel[0] ^ 80);
      scopeLabel[12] = (char)((char)scopeLabel[3] ^ 16);
      scopeLabel[7] = (char)((char)scopeLabel[12] ^ 24);
      Checks.requireNonNullParam(scope, (new String(scopeLabel)).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char)(0xfffff0e7 ^ 0xfffff093);
      parametersLabel[0] = (char)((char)parametersLabel[1] ^ 29);
      Checks.requireNonNullParam(parameters, (new String(parametersLabel)).intern());
      DepotApplication app = this.application;
      // Each lookup casts its result, so an object of another type registered under that key fails
      // here with ClassCastException.
      LoginService loginService = (LoginService)scope.get(null, ServiceRegistry.wrap(LoginService.class), null);
      DepotRepository repository = (DepotRepository)scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
      Switchable switchable = (Switchable)scope.get(null, ServiceRegistry.wrap(Switchable.class), null);
      return new DepotTrackingReporter(app, app, loginService, repository, switchable);
   }
}
