package de.jaldavik.libsfservices.sbroker.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of the S Broker depot setup: the depots of the customer.
 */
public final class SBrokerDepotSetupResponse extends SBrokerResponse {
    @SerializedName("depots")
    private List<DepotResponse> depots;

    public List<DepotResponse> getDepots() {
        return depots;
    }
}
