/*
 * Holds a portfolio screen's two data sources and its observable state: one PortfolioState holder
 * and one SessionRecord list holder.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import app.monitor.Bootstrap;

import java.util.List;

public final class PortfolioViewModel2 extends ScopedObjectCache {
   public final DekaConnectDetailsRequest repository;
   public final DepotRepository useCase;
   public final MutableLiveData<PortfolioState> mutableState;
   public final MutableLiveData state;
   public final MutableLiveData<List<SessionRecord>> mutableItems;
   public final MutableLiveData items;

   static {
      // Runs once when the class loads, before any constructor.
      Bootstrap.ensureInitialized();
   }

   /**
    * Stores both dependencies as given. Both LiveData holders start without a value until
    * something sets one.
    */
   public PortfolioViewModel2(DekaConnectDetailsRequest repository, DepotRepository useCase) {
      this.repository = repository;
      this.useCase = useCase;
      this.mutableState = new MutableLiveData<>();
      // state and items are the same objects as mutableState and mutableItems, exposed only under
      // the raw MutableLiveData type.
      this.state = this.mutableState;
      this.mutableItems = new MutableLiveData<>();
      this.items = this.mutableItems;
   }
}
