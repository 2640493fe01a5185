/*
 * Stateless shared factory whose invoke returns a new ScoreListener on each call; DepotApplication
 * wraps INSTANCE as its navigator holder, and Bootstrap.ensureInitialized runs before INSTANCE is
 * created.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.FunctionBase;
import app.core.ResultTask;
import app.core.ScoreListener;

public final class ScoreListenerFactory extends FunctionBase implements ResultTask {
   public static final ScoreListenerFactory INSTANCE;

   static {
      Bootstrap.ensureInitialized();
      INSTANCE = new ScoreListenerFactory();
   }

   public ScoreListenerFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new ScoreListener();
   }
}
