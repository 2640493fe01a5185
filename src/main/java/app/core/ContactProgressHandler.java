/*
 * Receives a loading flag and drives the contact fragment's progress bar: true shows it, and false
 * hides it after telling the item adapter to redraw all rows.
 */
package app.core;

import android.view.View;

import de.jaldavik.sdepot.feature.depot.overview.contact.DepotContactFragment;

public final class ContactProgressHandler extends LambdaBase implements Transformer {
   public final DepotContactFragment fragment;

   public ContactProgressHandler(DepotContactFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean loading = (Boolean) value;
      DepotContactFragment fragment = this.fragment;

      // The binding is read from the fragment at each call, so flags must arrive while the
      // fragment holds a view binding.
      DepotContactBinding binding = fragment.binding;
      Checks.checkNotNull(binding);
      View progressView = binding.progressBar;

      Checks.checkNotNull(loading);
      boolean isLoading = loading;

      int visibility;

      if(isLoading) {
         visibility = View.VISIBLE;
      } else {
         ((ItemAdapter)fragment.itemAdapter.getValue()).notifyDataSetChanged();
         visibility = View.GONE;
      }

      progressView.setVisibility(visibility);
      return Defaults2.INSTANCE;
   }
}
