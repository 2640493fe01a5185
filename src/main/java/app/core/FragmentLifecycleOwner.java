/*
 * Serves as lifecycle, view-model store and saved-state registry owner for a scope tied to a
 * fragment. The registry and saved-state controller are created lazily by whichever of
 * getViewModelStore, getLifecycle or getSavedStateRegistry runs first, and the init runnable then
 * runs once. View-model creation uses the fragment's own default factory unless that factory is a
 * SavedStateViewModelFactory, in which case a cached one is built here. The creation extras pair
 * the fragment's saved state with this object's store.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

public final class FragmentLifecycleOwner implements HasDefaultViewModelProviderFactory, SavedStateHost, ViewModelStoreOwner, androidx.savedstate.SavedStateRegistryOwner {
   /**
    * Cache for the factory. It is overwritten with the fragment's factory on every call where that
    * factory is not a SavedStateViewModelFactory; otherwise it is built once and reused.
    */
   public ViewModelProvider.Factory defaultViewModelFactory;
   /**
    * Null until ensureLifecycleInitialized first runs, and that same call creates
    * savedStateController.
    */
   public LifecycleRegistry lifecycleRegistry = null;
   public final Fragment activityRef;
   public androidx.savedstate.SavedStateRegistryController savedStateController = null;
   public final ViewModelStore savedStateOwnerRef;
   /**
    * Runs once, right after the registry is created and the saved-state controller is attached.
    */
   public final Runnable onBackgroundRunnable;

   public FragmentLifecycleOwner(Fragment fragment, ViewModelStore store, ActionRunnable onInit) {
      this.activityRef = fragment;
      this.savedStateOwnerRef = store;
      this.onBackgroundRunnable = onInit;
   }

   /**
    * lifecycleRegistry doubles as the done flag. Assigning it before performAttach matters:
    * performAttach reads this owner's lifecycle, and that getter re-enters this method, which then
    * finds a non-null registry instead of recursing.
    */
   public final void ensureLifecycleInitialized() {
      if (this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new LifecycleRegistry(this);
         (this.savedStateController = androidx.savedstate.SavedStateRegistryController.create(this)).performAttach();
         this.onBackgroundRunnable.run();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      Fragment fragment = this.activityRef;
      ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
      // A factory that is not saved-state based is returned as is and cached.
      if (!(factory instanceof SavedStateViewModelFactory)) {
         this.defaultViewModelFactory = factory;
         return factory;
      }

      // Built once with the fragment as saved-state owner and with its arguments. Later calls
      // return the cached factory even if the arguments have since changed.
      if (this.defaultViewModelFactory == null) {
         Context context = fragment.requireContext().getApplicationContext();
         Application application = null;
         // walk the wrapper chain down to the application, if there is one
         while (context instanceof ContextWrapper) {
            if (context instanceof Application) {
               application = (Application) context;
               break;
            }

            // If a non-wrapper context ends the chain before an Application appears, application
            // stays null and is passed on as null.
            context = ((ContextWrapper) context).getBaseContext();
         }

         this.defaultViewModelFactory = new SavedStateViewModelFactory(application, fragment, fragment.getArguments());
      }

      return this.defaultViewModelFactory;
   }

   @Override
   public final CreationExtras getDefaultViewModelCreationExtras() {
      Fragment fragment = this.activityRef;
      Context context = fragment.requireContext().getApplicationContext();

      Application application;
      // Same unwrapping as the factory path: the application context is followed through
      // getBaseContext until an Application is found or a non-wrapper ends the search.
      while (true) {
         if (!(context instanceof ContextWrapper)) {
            application = null;
            break;
         }

         if (context instanceof Application) {
            application = (Application) context;
            break;
         }

         context = ((ContextWrapper) context).getBaseContext();
      }

      androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
      // APPLICATION_KEY is set only when an Application was found, so in any other case the extras
      // have no entry for it.
      if (application != null) {
         extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
      }

      // The fragment supplies the saved state while this object supplies the store, so a
      // SavedStateHandle reads the fragment's registry but lives in this scope's ViewModelStore.
      extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
      extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
      Bundle arguments = fragment.getArguments();
      // Default args are added only when the fragment has arguments.
      if (arguments != null) {
         extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
      }

      return extras;
   }

   @Override
   public final ViewModelStore getViewModelStore() {
      // Triggers the lazy setup, so the init runnable has run before the store is handed out.
      this.ensureLifecycleInitialized();
      return this.savedStateOwnerRef;
   }

   @Override
   public final LifecycleRegistry getLifecycle() {
      this.ensureLifecycleInitialized();
      return this.lifecycleRegistry;
   }

   /**
    * Does not call ensureLifecycleInitialized, so one of the getters must have run first; before
    * that, lifecycleRegistry is null.
    */
   public final void handleLifecycleEvent(Lifecycle.Event event) {
      this.lifecycleRegistry.handleLifecycleEvent(event);
   }

   @Override
   public final SavedStateRegistry getSavedStateRegistry() {
      this.ensureLifecycleInitialized();
      return this.savedStateController.getSavedStateRegistry();
   }
}
