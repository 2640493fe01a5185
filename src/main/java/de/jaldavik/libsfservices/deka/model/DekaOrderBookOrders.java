/*
 * Read-only mapping of one order-book JSON object onto fifteen fields, each bound to its JSON key
 * by SerializedName. There is no constructor or setter, so the values come only from
 * deserialization.
 */
package de.jaldavik.libsfservices.deka.model;

import com.google.gson.annotations.SerializedName;

/**
 * One order in the order book of a Deka depot; quantities, amounts and prices are sent as decimal text.
 */
public final class DekaOrderBookOrders {
    @SerializedName("gattungsbezeichnung")
    private String gattungsbezeichnung;
    @SerializedName("isin")
    private String isin;
    @SerializedName("unterdepot")
    private String unterdepot;
    @SerializedName("handelsplatz")
    private String handelsplatz;
    @SerializedName("auftragsdatum")
    private String auftragsdatum;
    @SerializedName("auftragsart")
    private String auftragsart;
    @SerializedName("auftragsstatus")
    private String auftragsstatus;
    /**
     * A primitive boolean, unlike the String fields: a missing key leaves false, so "absent" and
     * "false" can't be told apart.
     */
    @SerializedName("gesamtbestand")
    private boolean gesamtbestand;
    /**
     * The text values stay unparsed here, and a missing key gives null, so callers parsing
     * stueckzahl, betrag, preislimit or kurs must handle null as well as the number format.
     */
    @SerializedName("stueckzahl")
    private String stueckzahl;
    @SerializedName("betrag")
    private String betrag;
    @SerializedName("waehrung")
    private String waehrung;
    @SerializedName("preislimit")
    private String preislimit;
    @SerializedName("terminlimit")
    private String terminlimit;
    /**
     * The Java name differs from the key "order_nr"; only the annotation value has to match the
     * JSON.
     */
    @SerializedName("order_nr")
    private String orderNr;
    @SerializedName("kurs")
    private String kurs;

    public String getGattungsbezeichnung() {
        return gattungsbezeichnung;
    }

    public String getIsin() {
        return isin;
    }

    public String getUnterdepot() {
        return unterdepot;
    }

    public String getHandelsplatz() {
        return handelsplatz;
    }

    public String getAuftragsdatum() {
        return auftragsdatum;
    }

    public String getAuftragsart() {
        return auftragsart;
    }

    public String getAuftragsstatus() {
        return auftragsstatus;
    }

    public boolean getGesamtbestand() {
        return gesamtbestand;
    }

    public String getStueckzahl() {
        return stueckzahl;
    }

    public String getBetrag() {
        return betrag;
    }

    public String getWaehrung() {
        return waehrung;
    }

    public String getPreislimit() {
        return preislimit;
    }

    public String getTerminlimit() {
        return terminlimit;
    }

    public String getOrderNr() {
        return orderNr;
    }

    public String getKurs() {
        return kurs;
    }
}
