/*
 * Returns a new SessionHandle over the application's SecureDatabase, or ends with an exception
 * when none is set. g casts its two arguments and passes each, with a locally built label, to
 * h62.f. It then reads pendingRouter from the DepotApplication stored at construction.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.SecureDatabase;
import app.core.SessionHandle;
import app.core.InstanceScope;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class SessionHandleFactory extends we2 implements rh1 {
   /**
    * Its pendingRouter is read fresh on each call, so a database assigned later is still picked
    * up.
    */
   public final DepotApplication application;

   static {
      // Runs once at class initialization, before any constructor call.
      Bootstrap.ensureInitialized();
   }

   public SessionHandleFactory(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Slot 1 seeds the name; every other slot is XORed from an earlier one, so these lines must
      // stay in order.
      char[] scopeLabel = new char[13];
      scopeLabel[1] = (char) (0xffffe4bc ^ 0xffffe4c8);
      scopeLabel[9] = (char) (scopeLabel[1] ^ 0);
      scopeLabel[5] = (char) (scopeLabel[9] ^ 0x50);
      scopeLabel[2] = (char) (scopeLabel[9] ^ 0x1c);
      scopeLabel[3] = (char) (scopeLabel[5] ^ 0x4d);
      scopeLabel[8] = (char) (scopeLabel[5] ^ 0x47);
      scopeLabel[12] = (char) (scopeLabel[1] ^ 0xd);
      scopeLabel[4] = (char) (scopeLabel[1] ^ 7);
      scopeLabel[11] = (char) (scopeLabel[12] ^ 0xb);
      scopeLabel[6] = (char) (scopeLabel[4] ^ 0x15);
      scopeLabel[10] = (char) (scopeLabel[5] ^ 0x4b);
      scopeLabel[7] = (char) (scopeLabel[5] ^ 0x45);
      scopeLabel[0] = (char) (scopeLabel[12] ^ 0x5d);
      h62.f(scope, new String(scopeLabel).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[1] = (char) (0x5969 ^ 0x591d);
      parametersLabel[0] = (char) (parametersLabel[1] ^ 0x1d);
      h62.f(parameters, new String(parametersLabel).intern());
      // Only a null value stops construction; any non-null database is wrapped as is.
      SecureDatabase database = this.application.pendingRouter;
      if (database != null) {
         // A distinct SessionHandle per call; nothing here reuses earlier ones.
         return new SessionHandle(database);
      }
      char[] propertyLabel = new char[15];
      propertyLabel[1] = (char) (0x6664 ^ 0x6605);
      propertyLabel[13] = (char) (propertyLabel[1] ^ 4);
      propertyLabel[2] = (char) (propertyLabel[13] ^ 0x11);
      propertyLabel[4] = (char) (propertyLabel[1] ^ 3);
      propertyLabel[9] = (char) (propertyLabel[4] ^ 6);
      propertyLabel[14] = (char) (propertyLabel[13] ^ 0x17);
      propertyLabel[3] = (char) (propertyLabel[1] ^ 0);
      propertyLabel[0] = (char) (propertyLabel[1] ^ 5);
      propertyLabel[11] = (char) (propertyLabel[2] ^ 4);
      propertyLabel[10] = (char) (propertyLabel[11] ^ 0x11);
      propertyLabel[8] = (char) (propertyLabel[4] ^ 0x23);
      propertyLabel[7] = (char) (propertyLabel[4] ^ 7);
      propertyLabel[5] = (char) (propertyLabel[4] ^ 3);
      propertyLabel[6] = (char) (propertyLabel[0] ^ 0x17);
      propertyLabel[12] = (char) (propertyLabel[4] ^ 0x16);
      // Reached only without a database. If h62.l returns, throw null raises NullPointerException,
      // so g never returns a value here.
      h62.l(new String(propertyLabel).intern());
      throw null;
   }
}
