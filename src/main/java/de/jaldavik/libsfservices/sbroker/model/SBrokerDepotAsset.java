/*
 * Holds one holding of a depot balance as read from JSON, each field mapped by its SerializedName
 * key. Numbers and flags use boxed types (Double, Boolean), so a key the service leaves out reads
 * as null rather than 0 or false, and callers must check before unboxing. The dates kursDatum and
 * devisenkursDatum stay raw Strings, because this class parses nothing.
 */
package de.jaldavik.libsfservices.sbroker.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One holding of an S Broker depot balance, with its prices, quantity and savings plans.
 */
public final class SBrokerDepotAsset {
    @SerializedName("isin")
    private String isin;
    @SerializedName("wp_name")
    private String wpName;
    @SerializedName("wp_waehrung")
    private String wpWaehrung;
    @SerializedName("kurs_datum")
    private String kursDatum;
    /**
     * aktKurs and aktKursOrg come as a pair, as do einstandskurs with einstandskursOrg and
     * nominalwert with nominalwertOrg. The class does not convert between the two values of a
     * pair; it only keeps both as sent.
     */
    @SerializedName("akt_kurs")
    private Double aktKurs;
    @SerializedName("akt_kurs_org")
    private Double aktKursOrg;
    /**
     * Kept as sent, together with its own date. Nothing here applies it to the prices.
     */
    @SerializedName("devisenkurs")
    private Double devisenkurs;
    @SerializedName("devisenkurs_datum")
    private String devisenkursDatum;
    @SerializedName("einstandskurs")
    private Double einstandskurs;
    @SerializedName("einstandskurs_org")
    private Double einstandskursOrg;
    @SerializedName("kurs_typ")
    private String kursTyp;
    @SerializedName("stueck")
    private Double stueck;
    @SerializedName("nominalwert")
    private Double nominalwert;
    @SerializedName("nominalwert_org")
    private Double nominalwertOrg;
    @SerializedName("verkaufbar")
    private Boolean verkaufbar;
    @SerializedName("kaufbar")
    private Boolean kaufbar;
    @SerializedName("sparplanfaehig")
    private Boolean sparplanfaehig;
    /**
     * Null when the key is absent. Each entry is an SBrokerSavingsPlan whose own values may be
     * null.
     */
    @SerializedName("sparplaene")
    private List<SBrokerSavingsPlan> sparplaene;

    public String getIsin() {
        return isin;
    }

    public String getWpName() {
        return wpName;
    }

    public String getWpWaehrung() {
        return wpWaehrung;
    }

    public String getKursDatum() {
        return kursDatum;
    }

    public Double getAktKurs() {
        return aktKurs;
    }

    public Double getAktKursOrg() {
        return aktKursOrg;
    }

    public Double getDevisenkurs() {
        return devisenkurs;
    }

    public String getDevisenkursDatum() {
        return devisenkursDatum;
    }

    public Double getEinstandskurs() {
        return einstandskurs;
    }

    public Double getEinstandskursOrg() {
        return einstandskursOrg;
    }

    public String getKursTyp() {
        return kursTyp;
    }

    public Double getStueck() {
        return stueck;
    }

    public Double getNominalwert() {
        return nominalwert;
    }

    public Double getNominalwertOrg() {
        return nominalwertOrg;
    }

    public Boolean getVerkaufbar() {
        return verkaufbar;
    }

    public Boolean getKaufbar() {
        return kaufbar;
    }

    public Boolean getSparplanfaehig() {
        return sparplanfaehig;
    }

    public List<SBrokerSavingsPlan> getSparplaene() {
        return sparplaene;
    }
}
