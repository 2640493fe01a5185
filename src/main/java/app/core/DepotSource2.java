/*
 * Contract for a depot source: it lists the DepotType values it supports and fetches
 * TransactionRecord2 lists, wrapped in an Outcome, through the continuation parameter.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.List;

public interface DepotSource2 {

    List<DepotType> getDepotTypes();

    Object fetchDepots(Invoice invoice, Node node, ResultListener3 listener, EventBatch batch, Continuation2<? super Outcome<? extends List<TransactionRecord2>>> continuation);
}
