/*
 * Holds one savings plan as read from JSON under its German keys. Every field is boxed, so a
 * missing key leaves null rather than 0, and ersteZahlung stays an unparsed String.
 */
package de.jaldavik.libsfservices.sbroker.model;

import com.google.gson.annotations.SerializedName;

/**
 * A savings plan on an S Broker holding.
 */
public final class SBrokerSavingsPlan {
    @SerializedName("betrag")
    private Double betrag;
    @SerializedName("zyklus")
    private Integer zyklus;
    @SerializedName("ausfuehrungstag")
    private Long ausfuehrungstag;
    @SerializedName("erste_zahlung")
    private String ersteZahlung;

    public Double getBetrag() {
        return betrag;
    }

    public Integer getZyklus() {
        return zyklus;
    }

    public Long getAusfuehrungstag() {
        return ausfuehrungstag;
    }

    public String getErsteZahlung() {
        return ersteZahlung;
    }
}
