/*
 * Six-type-parameter extension of Initializer2 whose non-constant static field calls
 * Bootstrap.ensureInitialized when the interface is initialized.
 */
package app.core;

import app.monitor.Bootstrap;

public interface uh1<P1, P2, P3, P4, P5, R> extends Initializer2<R> {
   public static final boolean begin$ = begin$();

   static boolean begin$() {
      Bootstrap.ensureInitialized();
      return true;
   }
}
