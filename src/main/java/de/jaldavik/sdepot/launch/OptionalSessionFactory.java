/*
 * Returns a new RecordDao3 over the application's SecureDatabase when one is set, and otherwise
 * ends with an exception. g casts its two arguments and hands each, with a locally built label, to
 * h62.f. It then checks pendingRouter on the shared DepotApplication.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.RecordDao3;
import app.core.SecureDatabase;
import app.core.InstanceScope;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class OptionalSessionFactory extends we2 implements rh1 {
   /**
    * Only its pendingRouter is used, and it is read on each call, so a change after construction
    * takes effect on the next call.
    */
   public final DepotApplication application;

   static {
      // Runs once at class initialization, before any instance of this factory can exist.
      Bootstrap.ensureInitialized();
   }

   public OptionalSessionFactory(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Slot 4 is the seed, and each other slot is XORed from one set before it. Moving a
      // statement earlier would read a zero char instead.
      char[] scopeLabel = new char[13];
      scopeLabel[4] = (char) (0xffffff24 ^ 0xffffff57);
      scopeLabel[5] = (char) (scopeLabel[4] ^ 0x57);
      scopeLabel[0] = (char) (scopeLabel[4] ^ 0x57);
      scopeLabel[2] = (char) (scopeLabel[4] ^ 0x1b);
      scopeLabel[8] = (char) (scopeLabel[2] ^ 0xb);
      scopeLabel[10] = (char) (scopeLabel[4] ^ 0x1c);
      scopeLabel[3] = (char) (scopeLabel[5] ^ 0x4d);
      scopeLabel[12] = (char) (scopeLabel[3] ^ 0x10);
      scopeLabel[9] = (char) (scopeLabel[8] ^ 0x17);
      scopeLabel[11] = (char) (scopeLabel[10] ^ 0x1d);
      scopeLabel[6] = (char) (scopeLabel[4] ^ 0x15);
      scopeLabel[7] = (char) (scopeLabel[9] ^ 0x15);
      scopeLabel[1] = (char) (scopeLabel[10] ^ 0x1b);
      h62.f(scope, new String(scopeLabel).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[0] = (char) (0xffffd1f8 ^ 0xffffd191);
      parametersLabel[1] = (char) (parametersLabel[0] ^ 0x1d);
      h62.f(parameters, new String(parametersLabel).intern());
      // A null database is the only case that skips construction; any non-null value is wrapped
      // without further checks.
      SecureDatabase database = this.application.pendingRouter;
      if (database != null) {
         // A fresh RecordDao3 per call; separate calls do not share an instance through this
         // factory.
         return new RecordDao3(database);
      }
      char[] propertyLabel = new char[15];
      propertyLabel[10] = (char) (0xb90 ^ 0xbf1);
      propertyLabel[1] = (char) (propertyLabel[10] ^ 0);
      propertyLabel[14] = (char) (propertyLabel[10] ^ 0x13);
      propertyLabel[8] = (char) (propertyLabel[14] ^ 0x33);
      propertyLabel[7] = (char) (propertyLabel[1] ^ 4);
      propertyLabel[5] = (char) (propertyLabel[7] ^ 4);
      propertyLabel[12] = (char) (propertyLabel[1] ^ 0x15);
      propertyLabel[0] = (char) (propertyLabel[12] ^ 0x10);
      propertyLabel[2] = (char) (propertyLabel[5] ^ 0x15);
      propertyLabel[6] = (char) (propertyLabel[5] ^ 0x12);
      propertyLabel[4] = (char) (propertyLabel[1] ^ 3);
      propertyLabel[3] = (char) (propertyLabel[5] ^ 0);
      propertyLabel[13] = (char) (propertyLabel[12] ^ 0x11);
      propertyLabel[11] = (char) (propertyLabel[7] ^ 0x15);
      propertyLabel[9] = (char) (propertyLabel[3] ^ 5);
      // Reached only with no database. If h62.l returns instead of throwing, throw null raises
      // NullPointerException, so this path never yields a value.
      h62.l(new String(propertyLabel).intern());
      throw null;
   }
}
