/*
 * Holds one depot's identity, its positions and its euro figures as an immutable value that the
 * caller fills in a single constructor call. Every field is final and each getter returns its
 * stored value unchanged. A request is built bottom-up: position DTOs go into this class's
 * positions list, and depots of this type go into the top-level request's depots list.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.api.models;

import java.math.BigDecimal;
import java.util.List;

/**
 * One depot with its positions sent to the portfolio valuation service.
 */
public final class PortfolioValuationDepotRequestDto {
    private final String depotId;
    private final String bankCode;
    /**
     * Keeps the list reference passed in, not a copy, so changes the caller makes to that list
     * later show up through getPositions.
     */
    private final List<PortfolioValuationPositionRequestDto> positions;
    private final BigDecimal valueEuro;
    private final String valueTimestamp;
    private final BigDecimal buyingValueEuro;
    private final BigDecimal buyingDiffEuro;
    private final BigDecimal buyingDiffPercent;
    /**
     * Boxed, so unlike excluded it may be null; a caller reading getDraft must check for that
     * before unboxing.
     */
    private final Boolean draft;
    private final BigDecimal diffDayEuro;
    private final BigDecimal diffDayPercent;
    private final boolean excluded;

    /**
     * Takes the values in field declaration order and checks none of them, so nulls pass straight
     * through to the getters.
     */
    public PortfolioValuationDepotRequestDto(String depotId, String bankCode, List<PortfolioValuationPositionRequestDto> positions, BigDecimal valueEuro, String valueTimestamp, BigDecimal buyingValueEuro, BigDecimal buyingDiffEuro, BigDecimal buyingDiffPercent, Boolean draft, BigDecimal diffDayEuro, BigDecimal diffDayPercent, boolean excluded) {
        this.depotId = depotId;
        this.bankCode = bankCode;
        this.positions = positions;
        this.valueEuro = valueEuro;
        this.valueTimestamp = valueTimestamp;
        this.buyingValueEuro = buyingValueEuro;
        this.buyingDiffEuro = buyingDiffEuro;
        this.buyingDiffPercent = buyingDiffPercent;
        this.draft = draft;
        this.diffDayEuro = diffDayEuro;
        this.diffDayPercent = diffDayPercent;
        this.excluded = excluded;
    }

    public String getDepotId() {
        return depotId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public List<PortfolioValuationPositionRequestDto> getPositions() {
        return positions;
    }

    public BigDecimal getValueEuro() {
        return valueEuro;
    }

    public String getValueTimestamp() {
        return valueTimestamp;
    }

    public BigDecimal getBuyingValueEuro() {
        return buyingValueEuro;
    }

    public BigDecimal getBuyingDiffEuro() {
        return buyingDiffEuro;
    }

    public BigDecimal getBuyingDiffPercent() {
        return buyingDiffPercent;
    }

    public Boolean getDraft() {
        return draft;
    }

    public BigDecimal getDiffDayEuro() {
        return diffDayEuro;
    }

    public BigDecimal getDiffDayPercent() {
        return diffDayPercent;
    }

    public boolean getExcluded() {
        return excluded;
    }
}
