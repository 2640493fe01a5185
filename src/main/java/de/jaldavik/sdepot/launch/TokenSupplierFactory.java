/*
 * Stateless shared factory whose invoke returns a new TokenSupplier each call; DepotApplication
 * wraps INSTANCE as bytesTransform, which CipherHelperFactory casts to BytesTransform, so
 * TokenSupplier must be one.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.FunctionBase;
import app.core.ResultTask;
import app.core.TokenSupplier;

public final class TokenSupplierFactory extends FunctionBase implements ResultTask {
   public static final TokenSupplierFactory INSTANCE;

   static {
      Bootstrap.ensureInitialized();
      INSTANCE = new TokenSupplierFactory();
   }

   public TokenSupplierFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new TokenSupplier();
   }
}
