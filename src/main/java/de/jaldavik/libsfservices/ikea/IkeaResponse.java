/*
 * Models the bank information service's answer for one bank, filling each field from the JSON key
 * named in its SerializedName annotation. The top-level fields name the bank and carry its id and
 * version, and the nested Hbcipt holds the PIN/TAN access settings. When a key is absent, the
 * primitive fields fall back to 0 or false, while the strings, the list and hbcipt stay null.
 */
package de.jaldavik.libsfservices.ikea;

import app.core.EmptyMarker10;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the bank information service for one bank: its names and the PIN/TAN access data.
 */
public final class IkeaResponse extends EmptyMarker10 {
    @SerializedName("status")
    private String status;
    @SerializedName("blz")
    private String blz;
    @SerializedName("keaBlz")
    private String keaBlz;
    @SerializedName("bankName")
    private String bankName;
    /**
     * id and version are primitive ints, so an answer without them reads as 0, which looks the
     * same as a real 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("version")
    private int version;
    /**
     * Null when the answer has no hbcipt object, so callers must check it before reading any
     * access data.
     */
    @SerializedName("hbcipt")
    private Hbcipt hbcipt;

    public String getStatus() {
        return status;
    }

    public String getBlz() {
        return blz;
    }

    public String getKeaBlz() {
        return keaBlz;
    }

    public String getBankName() {
        return bankName;
    }

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public Hbcipt getHbcipt() {
        return hbcipt;
    }

    /**
     * The PIN/TAN access data of a bank.
     */
    public static final class Hbcipt {
        @SerializedName("rzId")
        private long rzId;
        @SerializedName("kundennummerBenoetigt")
        private boolean kundennummerBenoetigt;
        @SerializedName("pinFormat")
        private int pinFormat;
        /**
         * The PIN length bounds arrive as two separate ints, and the TAN bounds below work the
         * same way. Nothing here checks that the minimum is at most the maximum, and a missing key
         * leaves either bound at 0.
         */
        @SerializedName("pinLengthMin")
        private int pinLengthMin;
        @SerializedName("pinLengthMax")
        private int pinLengthMax;
        @SerializedName("tanFormat")
        private int tanFormat;
        @SerializedName("tanLengthMin")
        private int tanLengthMin;
        @SerializedName("tanLengthMax")
        private int tanLengthMax;
        @SerializedName("hbciVersion")
        private int hbciVersion;
        @SerializedName("updFlag")
        private boolean updFlag;
        @SerializedName("serviceUrl")
        private String serviceUrl;
        /**
         * Null when the key is absent and empty when the service sends an empty array. The list is
         * returned by reference, not copied.
         */
        @SerializedName("fingerprints")
        private List<String> fingerprints;
        @SerializedName("labelBenutzerkennung")
        private String labelBenutzerkennung;
        @SerializedName("labelKundennummer")
        private String labelKundennummer;
        @SerializedName("defaultInfoText")
        private String defaultInfoText;

        public long getRzId() {
            return rzId;
        }

        public boolean getKundennummerBenoetigt() {
            return kundennummerBenoetigt;
        }

        public int getPinFormat() {
            return pinFormat;
        }

        public int getPinLengthMin() {
            return pinLengthMin;
        }

        public int getPinLengthMax() {
            return pinLengthMax;
        }

        public int getTanFormat() {
            return tanFormat;
        }

        public int getTanLengthMin() {
            return tanLengthMin;
        }

        public int getTanLengthMax() {
            return tanLengthMax;
        }

        public int getHbciVersion() {
            return hbciVersion;
        }

        public boolean getUpdFlag() {
            return updFlag;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public List<String> getFingerprints() {
            return fingerprints;
        }

        public String getLabelBenutzerkennung() {
            return labelBenutzerkennung;
        }

        public String getLabelKundennummer() {
            return labelKundennummer;
        }

        public String getDefaultInfoText() {
            return defaultInfoText;
        }
    }
}
