/*
 * Holds a depot repository and a screen factory, and exposes an account-query list LiveData and a
 * task-request event object.
 */
package app.core;

import java.util.List;

public final class ListViewModel2 extends ScopedObjectCache {
    
    public final DepotRepository dataSource;
    public final ChangeNotifyingLiveData<List<AccountQuery>> itemsState;
    public final ChangeNotifyingLiveData<List<AccountQuery>> items;
    public final TaskRequest events;
    
    public final ScreenFactory2 handler;
    public final TaskRequest eventChannel;

    
    public ListViewModel2(DepotRepository dataSource, ScreenFactory2 handler) {
        this.dataSource = dataSource;
        this.handler = handler;
        this.itemsState = new ChangeNotifyingLiveData<>();
        // The public name and the backing field refer to the same instance, so updates through
        // either are visible through both.
        this.items = this.itemsState;
        this.eventChannel = CommonUtils.newRange(0, null, 7);
        this.events = this.eventChannel;
    }
}
