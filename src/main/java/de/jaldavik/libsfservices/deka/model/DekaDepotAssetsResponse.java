package de.jaldavik.libsfservices.deka.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of the Deka holdings request: one balance with its holdings per depot.
 */
public final class DekaDepotAssetsResponse extends DekaResponse {
    @SerializedName("depots")
    private List<DekaDepotBalance> depots;

    public List<DekaDepotBalance> getDepots() {
        return depots;
    }
}
