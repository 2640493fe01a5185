/*
 * Holds one depot of the depot setup response as read from JSON, each field mapped by its
 * SerializedName key. Every field is a nullable String, so a missing key leaves it null. Depot and
 * account numbers keep their leading zeros and exact digits because they are never parsed as
 * numbers.
 */
package de.jaldavik.libsfservices.sbroker.model;

import com.google.gson.annotations.SerializedName;

/**
 * One depot of the S Broker depot setup response, with its clearing account.
 */
public final class DepotResponse {
    @SerializedName("depot_nr")
    private String depotNr;
    @SerializedName("verr_konto_nr")
    private String verrKontoNr;
    @SerializedName("vermittler_blz")
    private String vermittlerBlz;
    @SerializedName("blz")
    private String blz;
    @SerializedName("depot_name")
    private String depotName;
    @SerializedName("waehrung")
    private String waehrung;
    @SerializedName("verr_konto_inhaber")
    private String verrKontoInhaber;
    /**
     * Passed through as received; this class neither computes nor checks it.
     */
    @SerializedName("hash")
    private String hash;

    public String getDepotNr() {
        return depotNr;
    }

    public String getVerrKontoNr() {
        return verrKontoNr;
    }

    public String getVermittlerBlz() {
        return vermittlerBlz;
    }

    public String getBlz() {
        return blz;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getWaehrung() {
        return waehrung;
    }

    public String getVerrKontoInhaber() {
        return verrKontoInhaber;
    }

    public String getHash() {
        return hash;
    }
}
