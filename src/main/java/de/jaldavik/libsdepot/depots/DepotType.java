package de.jaldavik.libsdepot.depots;

/**
 * The kinds of depot the app keeps. HBCI kinds carry the Sparkasse account kind that the bank
 * reports for them. Callers switch on the ordinal, so the order of the constants matters.
 */
public enum DepotType {
    IS_SPARKASSE_OBV(null, UIVariant.NONE, true, false, false),
    SPARKASSE_GIRO(1L, UIVariant.NONE, true, false, false),
    DWP(30L, UIVariant.SPARKASSE_HBCI, true, false, true),
    S_BROKER_HBCI_SDP(31L, UIVariant.S_BROKER_HBCI_SDP, true, true, false),
    S_BROKER_HBCI_SCD(32L, UIVariant.S_BROKER_HBCI_SCD, true, true, false),
    DEKA_BANK(33L, UIVariant.DEKA_HBCI, true, false, true),
    BEVESTOR_PRODUCT(null, UIVariant.BEVESTOR, false, false, false),
    DEKA_LUX_SDD(34L, UIVariant.DEKA_LUX_HBCI, true, false, true),
    DEKA_LUX_DKV(35L, UIVariant.DEKA_LUX_HBCI, true, false, true),
    DEKA_CONNECT_PLUS_PRODUCT(null, UIVariant.DEKA_CONNECT_PLUS, false, false, false),
    DEKA_DE(null, UIVariant.DEKA_REST, false, false, false),
    FYNDUS(null, UIVariant.BEVESTOR, false, false, false),
    BEVESTOR(null, UIVariant.BEVESTOR, false, false, false),
    DEPOT_MAX(null, UIVariant.BEVESTOR, false, false, false),
    S_BROKER_REST(null, UIVariant.S_BROKER_REST, false, false, false),
    OTHER(null, UIVariant.SPARKASSE_HBCI, true, false, true),
    NONE(null, UIVariant.NONE, false, false, false);

    private final Long hbciSpkAccountKind;
    private final UIVariant uiVariant;
    private final boolean hbci;
    private final boolean mkaAssets;
    private final boolean buyingValueEuroRequired;

    DepotType(Long hbciSpkAccountKind, UIVariant uiVariant, boolean hbci, boolean mkaAssets,
              boolean buyingValueEuroRequired) {
        this.hbciSpkAccountKind = hbciSpkAccountKind;
        this.uiVariant = uiVariant;
        this.hbci = hbci;
        this.mkaAssets = mkaAssets;
        this.buyingValueEuroRequired = buyingValueEuroRequired;
    }

    /** The account kind a Sparkasse reports over HBCI for this type, or null. */
    public final Long getHbciSpkAccountKind() {
        return hbciSpkAccountKind;
    }

    public final UIVariant getUiVariant() {
        return uiVariant;
    }

    /** Set up and refreshed through the banking kernel. */
    public final boolean isHbci() {
        return hbci;
    }

    /** Broker depots whose assets come with MKA data. */
    public final boolean hasMkaAssets() {
        return mkaAssets;
    }

    public final boolean isDekaLux() {
        return this == DEKA_LUX_SDD || this == DEKA_LUX_DKV;
    }

    /** An HBCI depot without broker or Deka specifics. */
    public final boolean isNormalHbciDepot() {
        return this == DWP || this == OTHER;
    }

    /** Types that come from a Sparkasse online banking access. */
    public final boolean isSparkasseObv() {
        return this == IS_SPARKASSE_OBV || hbciSpkAccountKind != null;
    }

    /** Depots the app reaches through a web service rather than the banking kernel. */
    public final boolean isRest() {
        return !hbci && this != NONE;
    }

    public final boolean isDekaDeOrSBrokerRest() {
        return this == DEKA_DE || this == S_BROKER_REST;
    }

    public final boolean isBuyingValueEuroRequired() {
        return buyingValueEuroRequired;
    }
}
