/*
 * Takes no argument and returns Defaults2.INSTANCE. Every call sets both the fragment's
 * pendingDialog and the view model's messagesData to null, so a repeated call leaves the same
 * state.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.implementation.MainSettingsFragment;

// Drops the fragment's pending dialog and clears the dialog state of the view model.
public final class ClearSettingsAction extends Lambda implements ResultTask {
   public final ValueProvider3<SessionViewModel> viewModelProvider;
   public final MainSettingsFragment fragment;

   public ClearSettingsAction(MainSettingsFragment fragment, ValueProvider3<SessionViewModel> viewModelProvider) {
      super(0);
      this.fragment = fragment;
      this.viewModelProvider = viewModelProvider;
   }

   @Override
   public final Object invoke() {
      fragment.pendingDialog = null;
      // The view model is fetched through the provider on each call instead of being held by this
      // action.
      this.viewModelProvider.getValue().messagesData.setValue(null);
      return Defaults2.INSTANCE;
   }
}
