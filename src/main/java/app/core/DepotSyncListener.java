package app.core;

/**
 * Receives depot sync events: the status of a finished sync and a request to refresh one depot.
 * DepotSyncController reports them to analytics.
 */
public interface DepotSyncListener {
    /**
     * A sync of the depot finished; value names what was synced and trackStatus says whether the
     * status is to be reported.
     */
    void notifyStatus(long depotId, OrderType syncType, String value, boolean trackStatus);

    /** The depot is being refreshed for the given kind of sync. */
    void refreshDepot(long depotId, OrderType syncType);
}
