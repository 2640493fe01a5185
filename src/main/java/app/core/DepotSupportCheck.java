/*
 * Decides whether every pending depot in the repository has a supported depot type. Also starts an
 * asynchronous snapshot load for one depot on the dispatcher's primary and secondary providers,
 * forwarding the outcome through a caller-supplied error handler.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Iterator;

public final class DepotSupportCheck implements Checker {

    public final ErrorMapper2 depotSource;
    public final DepotRepository portfolioRepository;
    public final DualServiceProvider dispatcher;

    public DepotSupportCheck(ErrorMapper2 depotSource,
                             DepotRepository portfolioRepository,
                             DualServiceProvider dispatcher) {
        this.depotSource = depotSource;
        this.portfolioRepository = portfolioRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean allPendingDepotsSupported() {
        ArrayList pendingDepots = portfolioRepository.getPending();
        // With no pending depots there is nothing unsupported, so the answer is true.
        if (pendingDepots.isEmpty()) {
            return true;
        }

        Iterator iterator = pendingDepots.iterator();
        while (iterator.hasNext()) {
            Invoice rawDepot = (Invoice) iterator.next();
            DepotType type = DepotAccounts.resolveDepotType(rawDepot);

            boolean isSupported;
            // Seven types count as supported. The loop returns false at the first other type; for
            // example, pending [BEVESTOR, any unlisted type] stops at the second.
            switch (type) {
                case DEKA_LUX_SDD:
                case DEKA_LUX_DKV:
                case DEKA_CONNECT_PLUS_PRODUCT:
                case BEVESTOR:
                case BEVESTOR_PRODUCT:
                case FYNDUS:
                case DEPOT_MAX:
                    isSupported = true;
                    break;
                default:
                    isSupported = false;
                    break;
            }

            if (!isSupported) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ChipSelectionState loadSnapshot(long depotId, ResponseErrorHandler wrapper) {
        DepotSnapshotTask task = new DepotSnapshotTask(this, depotId);
        ForwardingFunction response = new ForwardingFunction(wrapper);
        // The task carries this checker and depotId, and the ForwardingFunction wraps the handler
        // passed in. The returned ChipSelectionState comes straight from run.
        return AsyncExtensionsKt.run(task, dispatcher.getPrimary(), dispatcher.getSecondary(), response);
    }
}
