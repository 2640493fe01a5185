package de.jaldavik.libsfservices.sbroker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the order book of one S Broker depot.
 */
public final class SBrokerOrderBookRequest extends SBrokerRequest {
    @SerializedName("depot_nr")
    private final String depotNr;

    public SBrokerOrderBookRequest(String depotNr) {
        this.depotNr = depotNr;
    }

    public String getDepotNr() {
        return depotNr;
    }
}
