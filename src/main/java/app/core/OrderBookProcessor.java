/*
 * Contract pairing the list of supported depot types with a process method taking invoice, node,
 * fragment, batch and continuation, returning an untyped Object.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookFragment;

import java.util.List;

public interface OrderBookProcessor {

    List<DepotType> getDepotTypes();

    Object process(Invoice invoice, Node node, OrderBookFragment fragment, EventBatch batch, Continuation2 continuation);
}
