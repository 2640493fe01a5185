package de.jaldavik.libsfservices.deka.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Request for the holdings (and, at setup, the details) of the listed Deka depots.
 */
public final class DekaDepotAssetsRequest extends DekaRequest {
    @SerializedName("depot_nr")
    private final List<String> depotNr;

    public DekaDepotAssetsRequest(List<String> depotNr) {
        this.depotNr = depotNr;
    }

    public List<String> getDepotNr() {
        return depotNr;
    }
}
