package app.core;

public final class OwnerStoreLookup extends Lambda implements ResultTask {
   public final ValueProvider3 owner;

   public OwnerStoreLookup(ValueProvider3 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      StateProvider provider = ViewModelUtilsKt.resolveViewModel(this.owner);
      androidx.lifecycle.d factoryOwner;
      if (provider instanceof androidx.lifecycle.d) {
         factoryOwner = (androidx.lifecycle.d)provider;
      } else {
         factoryOwner = null;
      }

      // A provider that is not an androidx.lifecycle.d, including null, gets
      // FallbackViewModelOwner.INSTANCE instead of a call to E().
      return factoryOwner != null ? factoryOwner.E() : ExtrasDefaults.FallbackViewModelOwner.INSTANCE;
   }
}
