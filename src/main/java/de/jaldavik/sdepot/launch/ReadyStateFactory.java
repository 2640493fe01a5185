/*
 * Returns a new RecordDao2 wrapping the application's SecureDatabase, or fails if that database is
 * null. g first casts the scope and parameters and passes each, with a built label, to h62.f. It
 * then reads pendingRouter from the DepotApplication given at construction.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.RecordDao2;
import app.core.SecureDatabase;
import app.core.InstanceScope;
import app.core.DependencyParameters;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ReadyStateFactory extends we2 implements rh1 {
   /**
    * Read on every call, not copied at construction, so the database current at call time is the
    * one wrapped.
    */
   public final DepotApplication application;

   static {
      // Executes once when the class is initialized, before the constructor can be used.
      Bootstrap.ensureInitialized();
   }

   public ReadyStateFactory(DepotApplication application) {
      super(2);
      this.application = application;
   }

   @Override
   public final Object g(Object scopeObject, Object parametersObject) {
      InstanceScope scope = (InstanceScope)scopeObject;
      DependencyParameters parameters = (DependencyParameters)parametersObject;
      // Slot 5 is the seed; the rest are XORed from slots assigned earlier, so the statements must
      // keep this order to avoid reading zero chars.
      char[] scopeLabel = new char[13];
      scopeLabel[5] = (char) (0x1652 ^ 0x1676);
      scopeLabel[7] = (char) (scopeLabel[5] ^ 0x45);
      scopeLabel[4] = (char) (scopeLabel[5] ^ 0x57);
      scopeLabel[11] = (char) (scopeLabel[5] ^ 0x56);
      scopeLabel[10] = (char) (scopeLabel[4] ^ 0x1c);
      scopeLabel[1] = (char) (scopeLabel[4] ^ 7);
      scopeLabel[3] = (char) (scopeLabel[7] ^ 8);
      scopeLabel[12] = (char) (scopeLabel[1] ^ 0xd);
      scopeLabel[2] = (char) (scopeLabel[11] ^ 0x1a);
      scopeLabel[8] = (char) (scopeLabel[2] ^ 0xb);
      scopeLabel[0] = (char) (scopeLabel[1] ^ 0x50);
      scopeLabel[6] = (char) (scopeLabel[12] ^ 0x1f);
      scopeLabel[9] = (char) (scopeLabel[2] ^ 0x1c);
      h62.f(scope, new String(scopeLabel).intern());
      char[] parametersLabel = new char[2];
      parametersLabel[0] = (char) (0xffffc3ef ^ 0xffffc386);
      parametersLabel[1] = (char) (parametersLabel[0] ^ 0x1d);
      h62.f(parameters, new String(parametersLabel).intern());
      // The null test is the only gate; any non-null database is passed straight to RecordDao2.
      SecureDatabase database = this.application.pendingRouter;
      if (database != null) {
         // Each call builds a separate RecordDao2; this factory keeps no reference to it.
         return new RecordDao2(database);
      }
      char[] propertyLabel = new char[15];
      propertyLabel[1] = (char) (0x5dcf ^ 0x5dae);
      propertyLabel[4] = (char) (propertyLabel[1] ^ 3);
      propertyLabel[13] = (char) (propertyLabel[4] ^ 7);
      propertyLabel[14] = (char) (propertyLabel[1] ^ 0x13);
      propertyLabel[8] = (char) (propertyLabel[1] ^ 0x20);
      propertyLabel[2] = (char) (propertyLabel[14] ^ 6);
      propertyLabel[11] = (char) (propertyLabel[13] ^ 0x15);
      propertyLabel[10] = (char) (propertyLabel[14] ^ 0x13);
      propertyLabel[3] = (char) (propertyLabel[4] ^ 3);
      propertyLabel[7] = (char) (propertyLabel[13] ^ 0);
      propertyLabel[9] = (char) (propertyLabel[7] ^ 1);
      propertyLabel[0] = (char) (propertyLabel[2] ^ 0x10);
      propertyLabel[6] = (char) (propertyLabel[8] ^ 0x32);
      propertyLabel[12] = (char) (propertyLabel[6] ^ 7);
      propertyLabel[5] = (char) (propertyLabel[1] ^ 0);
      // If h62.l returns rather than throwing, throw null raises NullPointerException, so a
      // missing database always ends in an exception.
      h62.l(new String(propertyLabel).intern());
      throw null;
   }
}
