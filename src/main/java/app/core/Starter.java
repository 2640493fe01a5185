/*
 * Runs Bootstrap.ensureInitialized when this interface's constant field initializes.
 */
package app.core;

import app.monitor.Bootstrap;

public interface Starter {
   boolean begin$ = begin$();

   static boolean begin$() {
      Bootstrap.ensureInitialized();
      return true;
   }
}
