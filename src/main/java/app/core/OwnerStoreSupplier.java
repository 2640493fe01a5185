package app.core;

public final class OwnerStoreSupplier extends Lambda implements ResultTask {
   public final ValueProvider3 lazyOwner;

   /**
    * The owner is resolved on each call; an owner that is not an androidx.lifecycle.d yields
    * NullResolver.EMPTY instead of extras.
    */
   @Override
   public final Object invoke() {
      StateProvider owner = ViewModelUtilsKt.resolveViewModel(this.lazyOwner);
      androidx.lifecycle.d ownerWithDefaults;
      if(owner instanceof androidx.lifecycle.d) {
         ownerWithDefaults = (androidx.lifecycle.d)owner;
      } else {
         ownerWithDefaults = null;
      }

      Object extras;
      if(ownerWithDefaults != null) {
         extras = ownerWithDefaults.E();
      } else {
         extras = ValueResolver.NullResolver.EMPTY;
      }

      return extras;
   }

   public OwnerStoreSupplier(ValueProvider3 lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }
}
