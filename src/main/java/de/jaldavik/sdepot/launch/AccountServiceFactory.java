/*
 * Builds a RequestFactory8 for the ApiSession held by a dependency scope, through one shared
 * function object. create rejects a null scope or parameters argument, resolves ApiSession from
 * the scope by class key, casts it and wraps it. The static initializer runs
 * Bootstrap.ensureInitialized before INSTANCE is built.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.ApiSession;
import app.core.Checks;
import app.core.TwoArgFunction;
import app.core.LambdaBase;
import app.core.Request;
import app.core.RequestFactory8;
import app.core.Scope2;
import app.core.ServiceRegistry;

public final class AccountServiceFactory extends LambdaBase implements TwoArgFunction {
   /**
    * Single shared instance; the class has no fields, so one object serves every call.
    */
   public static final AccountServiceFactory INSTANCE;

   public AccountServiceFactory() {
      super(2);
   }

   @Override
   public final Object create(Object scopeObject, Object parametersObject) {
      Scope2 scope = (Scope2)scopeObject;
      Request parameters = (Request)parametersObject;
      // The label for the null check is built one char at a time, and every element after the
      // first is XORed from an element set earlier, so these statements must keep their order.
      char[] scopeLabel = new char[12];
      scopeLabel[6] = (char)(0x2ffc ^ 0x2f8f);
      scopeLabel[8] = (char)((char)scopeLabel[6] ^ 29);
      scopeLabel[11] = (char)((char)scopeLabel[6] ^ 22);
      scopeLabel[0] = (char)((char)scopeLabel[8] ^ 74);
      scopeLabel[5] = (char)((char)scopeLabel[8] ^ 74);
      scopeLabel[10] = (char)((char)scopeLabel[0] ^ 72);
      scopeLabel[1] = (char)((char)scopeLabel[10] ^ 24);
      scopeLabel[2] = (char)((char)scopeLabel[5] ^ 76);
      scopeLabel[9] = (char)((char)scopeLabel[0] ^ 67);
      scopeLabel[4] = (char)((char)scopeLabel[8] ^ 29);
      scopeLabel[3] = (char)((char)scopeLabel[11] ^ 12);
      scopeLabel[7] = (char)((char)scopeLabel[3] ^ 0);
      Checks.requireNonNullParam(scope, (new String(scopeLabel)).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[0] = (char)(0xffff9732 ^ 0xffff975b);
      parametersLabel[1] = (char)((char)parametersLabel[0] ^ 29);
      Checks.requireNonNullParam(parameters, (new String(parametersLabel)).intern());
      ApiSession session = (ApiSession)scope.get(null, ServiceRegistry.wrap(ApiSession.class), null);
      return new RequestFactory8(session);
   }

   static {
      Bootstrap.ensureInitialized();
      INSTANCE = new AccountServiceFactory();
   }
}
