/*
 * Supplies CreationExtras for a ViewModel from the owner that ViewModelUtilsKt.resolveViewModel
 * returns for the given provider.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreLookup extends Lambda implements ResultTask {
   public final ValueProvider3 owner;

   public OwnerStoreLookup(ValueProvider3 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner provider = ViewModelUtilsKt.resolveViewModel(this.owner);
      androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
      // The owner's default extras are used only when it also implements
      // HasDefaultViewModelProviderFactory; any other owner yields CreationExtras.Empty.INSTANCE,
      // and so does null, because instanceof is false for null.
      if (provider instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
         factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)provider;
      } else {
         factoryOwner = null;
      }

      // A provider that is not an androidx.lifecycle.HasDefaultViewModelProviderFactory, including null, gets
      // FallbackViewModelOwner.INSTANCE instead of a call to E().
      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
   }
}
