package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import java.util.List;

/**
 * Updates the depots of the types it supports, one kind of source each (HBCI, broker, Deka,
 * bevestor, MKA). Suspending: returns the outcomes or the suspension marker.
 */
public interface DepotRequest4 {
    List<DepotType> getSupportedDepotTypes();

    Object execute(List<Invoice> depots, Node node, ResultListener3 listener, DialogStyle dialogStyle, DepotOrder depotOrder,
            Continuation2<? super List<? extends Outcome<?>>> continuation);
}
