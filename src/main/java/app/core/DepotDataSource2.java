/*
 * Describes a depot source: the depot types it supports and a suspending fetch that yields an
 * Outcome of Invoice lists.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.List;
import java.util.Map;

public interface DepotDataSource2 {
    List<DepotType> getDepotTypes();
    Object fetchDepotData(Map<String, ? extends Object> params, ResultListener3 resultListener, Continuation2<? super Outcome<? extends List<Invoice>>> continuation);
}
