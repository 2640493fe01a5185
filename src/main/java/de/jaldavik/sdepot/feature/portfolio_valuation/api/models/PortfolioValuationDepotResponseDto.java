/*
 * Carries one valued depot from the valuation service with its positions and euro figures,
 * matching the request depot without the draft and excluded flags. Fields are non-final and have
 * only getters, and nothing in this class assigns them, so any field left unfilled reads as null.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.api.models;

import java.math.BigDecimal;
import java.util.List;

/**
 * One valued depot as returned by the portfolio valuation service.
 */
public final class PortfolioValuationDepotResponseDto {
    private String depotId;
    private String bankCode;
    /**
     * Each element describes one position of this depot, and the list is returned exactly as
     * stored.
     */
    private List<PortfolioValuationPositionResponseDto> positions;
    private BigDecimal valueEuro;
    private String valueTimestamp;
    private BigDecimal buyingValueEuro;
    private BigDecimal buyingDiffEuro;
    private BigDecimal buyingDiffPercent;
    private BigDecimal diffDayEuro;
    private BigDecimal diffDayPercent;

    public String getDepotId() {
        return depotId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public List<PortfolioValuationPositionResponseDto> getPositions() {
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

    public BigDecimal getDiffDayEuro() {
        return diffDayEuro;
    }

    public BigDecimal getDiffDayPercent() {
        return diffDayPercent;
    }
}
