/*
 * Supplies ViewModel creation extras for an owner obtained from a lazy ValueProvider3, resolving
 * it on every invoke call. Owners that implement HasDefaultViewModelProviderFactory contribute
 * their default extras, and any other owner yields CreationExtras.Empty.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreSupplier extends Lambda implements ResultTask {
   public final ValueProvider3 lazyOwner;

   /**
    * The owner is resolved on each call; an owner that is not an androidx.lifecycle.HasDefaultViewModelProviderFactory yields
    * NullResolver.EMPTY instead of extras.
    */
   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.lazyOwner);
      androidx.lifecycle.HasDefaultViewModelProviderFactory ownerWithDefaults;
      if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
         ownerWithDefaults = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
      } else {
         ownerWithDefaults = null;
      }

      Object extras;
      if(ownerWithDefaults != null) {
         extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
      } else {
         // Empty extras carry no keys, so a factory reading them finds no defaults rather than
         // failing on null.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }

   public OwnerStoreSupplier(ValueProvider3 lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }
}
