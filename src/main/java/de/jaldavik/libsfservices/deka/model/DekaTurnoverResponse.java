package de.jaldavik.libsfservices.deka.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of the Deka turnover request: the turnovers of one depot.
 */
public final class DekaTurnoverResponse extends DekaResponse {
    @SerializedName("umsaetze")
    private List<DekaTurnover> turnovers;

    public List<DekaTurnover> getTurnovers() {
        return turnovers;
    }
}
