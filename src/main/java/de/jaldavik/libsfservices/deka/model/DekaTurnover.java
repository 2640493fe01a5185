/*
 * Read-only mapping of one turnover JSON object onto eleven String fields, each bound to its key
 * by SerializedName, with getters and no constructor or setters. Because every field is a String,
 * a missing key shows up as null rather than as a default value.
 */
package de.jaldavik.libsfservices.deka.model;

import com.google.gson.annotations.SerializedName;

/**
 * One turnover of a Deka depot; amounts and prices are sent as decimal text.
 */
public final class DekaTurnover {
    /**
     * abrechnungsbetrag, kurs and stueckzahl stay as text; callers parse them and must handle
     * null.
     */
    @SerializedName("abrechnungsbetrag")
    private String abrechnungsbetrag;
    @SerializedName("abrechnungsdatum")
    private String abrechnungsdatum;
    @SerializedName("gattungsbezeichnung")
    private String gattungsbezeichnung;
    @SerializedName("handelsplatz")
    private String handelsplatz;
    @SerializedName("isin")
    private String isin;
    @SerializedName("kurs")
    private String kurs;
    @SerializedName("waehrung")
    private String waehrung;
    @SerializedName("stueckzahl")
    private String stueckzahl;
    @SerializedName("umsatzart")
    private String umsatzart;
    /**
     * Read from its own key "umsatzart_text", separate from umsatzart; neither value is derived
     * from the other here.
     */
    @SerializedName("umsatzart_text")
    private String umsatzartText;
    @SerializedName("unterdepot")
    private String unterdepot;

    public String getAbrechnungsbetrag() {
        return abrechnungsbetrag;
    }

    public String getAbrechnungsdatum() {
        return abrechnungsdatum;
    }

    public String getGattungsbezeichnung() {
        return gattungsbezeichnung;
    }

    public String getHandelsplatz() {
        return handelsplatz;
    }

    public String getIsin() {
        return isin;
    }

    public String getKurs() {
        return kurs;
    }

    public String getWaehrung() {
        return waehrung;
    }

    public String getStueckzahl() {
        return stueckzahl;
    }

    public String getUmsatzart() {
        return umsatzart;
    }

    public String getUmsatzartText() {
        return umsatzartText;
    }

    public String getUnterdepot() {
        return unterdepot;
    }
}
