package de.jaldavik.libsdepot.depots;

/**
 * The order screens and rules a depot type uses. Callers switch on the ordinal, so the order of
 * the constants matters.
 */
public enum UIVariant {
    DEKA_HBCI,
    SPARKASSE_HBCI,
    DEKA_LUX_HBCI,
    DEKA_REST,
    BEVESTOR,
    DEKA_CONNECT_PLUS,
    S_BROKER_REST,
    S_BROKER_HBCI_SDP,
    S_BROKER_HBCI_SCD,
    NONE
}
