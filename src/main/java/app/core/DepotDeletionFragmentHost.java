/*
 * Wraps a deletion fragment in a zero-argument function, for callers that expect a supplier
 * instead of the fragment itself.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.DepotDeletionFragment;

public final class DepotDeletionFragmentHost extends Lambda implements ResultTask {
   public final androidx.fragment.app.Fragment fragmentHolder;

   @Override
   public final Object invoke() {
      // Each call returns the same fragment instance that was stored at construction.
      return this.fragmentHolder;
   }

   public DepotDeletionFragmentHost(DepotDeletionFragment fragment) {
      super(0);
      this.fragmentHolder = fragment;
   }
}
