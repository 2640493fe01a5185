package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public final class PortfolioViewModel2 extends ScopedObjectCache {
   public final ConnectDetailsRequest repository;
   public final DepotRepository useCase;
   public final MutableState<PortfolioState> mutableState;
   public final MutableState state;
   public final MutableState<List<PortfolioItem>> mutableItems;
   public final MutableState items;

   static {
      // Runs once when the class is initialized, before any view model can be constructed.
      Bootstrap.ensureInitialized();
   }

   public PortfolioViewModel2(ConnectDetailsRequest repository, DepotRepository useCase) {
      this.repository = repository;
      this.useCase = useCase;
      this.mutableState = new MutableState<>();
      // state and items are the same objects as mutableState and mutableItems, exposed only under
      // the raw MutableState type.
      this.state = this.mutableState;
      this.mutableItems = new MutableState<>();
      this.items = this.mutableItems;
   }
}
