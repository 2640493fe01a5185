/*
 * Builds a SessionCache over the application's SecureDatabase, which is held in its pendingRouter
 * field. create rejects a null scope or parameters argument and then reads the field once. When
 * the field is set, create wraps it. When it is null, create reports an error with a message built
 * at runtime and returns no value. The factory therefore relies on the application having set that
 * field before the cache is requested.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.TwoArgFunction;
import app.core.LambdaBase;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;
import app.core.SessionCache;

public final class SessionCacheFactory extends LambdaBase implements TwoArgFunction {
   public final DepotApplication application;

   static {
      Bootstrap.ensureInitialized();
   }

   public SessionCacheFactory(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object create(Object scopeObject, Object parametersObject) {
      Scope2 scope = (Scope2)scopeObject;
      Request parameters = (Request)parametersObject;
      // Chained XOR: each element after element 1 is derived from one assigned earlier.
      char[] scopeLabel = new char[13];
      scopeLabel[1] = (char)(0xffffe8a5 ^ 0xffffe8d1);
      scopeLabel[10] = (char)((char)scopeLabel[1] ^ 27);
      scopeLabel[5] = (char)((char)scopeLabel[1] ^ 80);
      scopeLabel[3] = (char)((char)scopeLabel[5] ^ 77);
      scopeLabel[11] = (char)((char)scopeLabel[3] ^ 27);
      scopeLabel[7] = (char)((char)scopeLabel[5] ^ 69);
      scopeLabel[2] = (char)((char)scopeLabel[1] ^ 28);
      scopeLabel[8] = (char)((char)scopeLabel[2] ^ 11);
      scopeLabel[6] = (char)((char)scopeLabel[5] ^ 66);
      scopeLabel[0] = (char)((char)scopeLabel[11] ^ 86);
      scopeLabel[9] = (char)((char)scopeLabel[8] ^ 23);
      scopeLabel[12] = (char)((char)scopeLabel[9] ^ 13);
      scopeLabel[4] = (char)((char)scopeLabel[6] ^ 21);
      Checks.requireNonNullParam(scope, (new String(scopeLabel)).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[0] = (char)(0xffffc073 ^ 0xffffc01a);
      parametersLabel[1] = (char)((char)parametersLabel[0] ^ 29);
      Checks.requireNonNullParam(parameters, (new String(parametersLabel)).intern());
      // The field is read into a local once, so the null check and the constructor see the same
      // value.
      SecureDatabase database = this.application.pendingRouter;
      if (database != null) {
         return new SessionCache(database);
      } else {
         // the database has not been initialised yet
         char[] propertyLabel = new char[15];
         propertyLabel[11] = (char)(0xffffb8ee ^ 0xffffb89e);
         propertyLabel[2] = (char)((char)propertyLabel[11] ^ 4);
         propertyLabel[3] = (char)((char)propertyLabel[11] ^ 17);
         propertyLabel[5] = (char)((char)propertyLabel[2] ^ 21);
         propertyLabel[0] = (char)((char)propertyLabel[2] ^ 16);
         propertyLabel[14] = (char)((char)propertyLabel[0] ^ 22);
         propertyLabel[12] = (char)((char)propertyLabel[5] ^ 21);
         propertyLabel[13] = (char)((char)propertyLabel[2] ^ 17);
         propertyLabel[9] = (char)((char)propertyLabel[5] ^ 5);
         propertyLabel[10] = (char)((char)propertyLabel[14] ^ 19);
         propertyLabel[8] = (char)((char)propertyLabel[3] ^ 32);
         propertyLabel[1] = (char)((char)propertyLabel[13] ^ 4);
         propertyLabel[4] = (char)((char)propertyLabel[12] ^ 22);
         propertyLabel[6] = (char)((char)propertyLabel[8] ^ 50);
         propertyLabel[7] = (char)((char)propertyLabel[0] ^ 1);
         // Checks.throwWithMessage receives the message for the uninitialised case.
         Checks.throwWithMessage((new String(propertyLabel)).intern());
         // This line ends the branch for the compiler; if control ever reached it, throw null
         // would raise a NullPointerException.
         throw null;
      }
   }
}
