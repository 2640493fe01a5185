/*
 * Waits for the settings list and then sets up the main settings presenter once, by building a
 * SettingsHost around the fragment's activity, its view, the list, the analytics model, an
 * app-state response handler and a session handler. The new presenter is stored in the fragment's
 * pendingDialog, which also acts as the guard against building it twice.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.lifecycle.ViewModelLazy;

import java.util.List;

import app.core.AnalyticsViewModel;
import app.core.DepotAccessSettingsPresenter;
import app.core.DepotStateHandler;
import app.core.SessionActionHandler;
import app.core.SessionViewModel;
import app.core.ResponseHandler;
import app.core.UnitType;
import app.core.dh1;
import app.core.LazyType;
import app.core.we2;

public final class SettingsListObserver extends we2 implements dh1 {
   public final AnalyticsViewModel controller;
   public final MainSettingsFragment fragment;
   public final kotlin.Lazy<SessionViewModel> viewModelLazy;

   // Creates the settings presenter once the first non-null list arrives
   @Override
   public final Object j(Object listTransactionsFilterConsumer) {
      List list = (List) listTransactionsFilterConsumer;
      MainSettingsFragment fragment = this.fragment;
      // A null list is skipped and the call waits for a later one. Once pendingDialog is set,
      // later lists are ignored even if their contents differ.
      if (fragment.pendingDialog == null && list != null) {
         // requireActivity and requireView throw unless the fragment is attached and its view
         // exists, so this must run while the view is alive.
         MainSettingsFragment.SettingsHost host = new MainSettingsFragment.SettingsHost(fragment.requireActivity(),
               new MainSettingsFragment.SelectionCallback(fragment.requireView(), list), controller,
               (ResponseHandler) fragment.appStateHolder.getValue(), new SessionActionHandler(fragment, viewModelLazy));
         DepotAccessSettingsPresenter presenter = new DepotAccessSettingsPresenter(host);

         // Storing the presenter before setValueListener means any value the host delivers at once
         // already sees pendingDialog set.
         fragment.pendingDialog = presenter;
         host.setValueListener(new DepotStateHandler(presenter));
      }

      // Returns UNIT because the result is unused.
      return UnitType.UNIT;
   }

   public SettingsListObserver(MainSettingsFragment fragment, AnalyticsViewModel controller, ViewModelLazy viewModelLazy) {
      // The 1 passed up matches j taking a single argument.
      super(1);
      this.fragment = fragment;
      this.controller = controller;
      this.viewModelLazy = viewModelLazy;
   }
}
