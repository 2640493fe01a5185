package app.core;

import java.util.Collection;

/**
 * Sends a batch of service requests, together with the transfer request that carries their data,
 * and suspends until the parsed selection for the batch is there.
 */
public interface Synchronizer {
    Object makeRequest(Collection<? extends ServiceRequest> requests, TransferRequest request, Continuation2<? super Selection2> continuation);
}
