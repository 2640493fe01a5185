/*
 * Supplies a PackStorage built from two other suppliers: get asks the context source for a Context
 * and the options source for an options value, then passes both to the PackStorage constructor.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;

public final class ContextDialogFactory implements ValueSupplier
{
   public final Object contextSource;

   public final Object optionsSource;

   public ContextDialogFactory(ContextProvider2 ctx, ValueSupplier opts)
   {
      this.contextSource = ctx;
      this.optionsSource = opts;
   }

   public ContextDialogFactory(PendingTask2 task2, AlertDialog alertDialog)
   {
      this.optionsSource = task2;
      this.contextSource = alertDialog;
   }

   @Override
   public final Object get()
   {
      // Each call builds a new PackStorage; nothing is cached between calls.
      Context context = ((ContextProvider2)(ValueSupplier)this.contextSource).get();
      Object options = ((ValueSupplier)this.optionsSource).get();
      // The options value must be an AppVersionProvider or this cast throws ClassCastException.
      return new PackStorage(context, (AppVersionProvider)options);
   }
}
