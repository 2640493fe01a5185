/*
 * Immutable carrier of the replacement values for an invoice. It holds six BigDecimal amounts and
 * one date kept as text, all stored as given.
 */
package app.core;

import java.math.BigDecimal;

/**
 * Values that replace an invoice's amounts in AppUtils.applyOverrides; unitText holds the date
 * as text.
 */
public final class PriceOverride {
    public final BigDecimal amount;
    public final String unitText;
    public final BigDecimal detail;
    public final BigDecimal note;
    public final BigDecimal origin;
    public final BigDecimal label;
    public final BigDecimal status;

    /**
     * No argument is checked or copied; nulls pass through unchanged.
     */
    public PriceOverride(BigDecimal amount, String unitText, BigDecimal detail, BigDecimal note, BigDecimal origin,
                         BigDecimal label, BigDecimal status) {
        this.amount = amount;
        this.unitText = unitText;
        this.detail = detail;
        this.note = note;
        this.origin = origin;
        this.label = label;
        this.status = status;
    }
}
