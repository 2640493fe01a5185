/*
 * Top level of a valuation answer: the bank code, one entry per valued depot, and overall euro
 * figures with buying and daily differences. Fields have getters only and nothing in this class
 * assigns them, so unfilled fields read as null. No total is recomputed from the depots here.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.api.models;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of the portfolio valuation service: the valued depots and their totals.
 */
public final class PortfolioValuationResponseDto {
    private String bankCode;
    /**
     * Holds depot responses, whose positions lists in turn hold the position responses.
     */
    private List<PortfolioValuationDepotResponseDto> depots;
    private BigDecimal valueEuro;
    private String valueTimestamp;
    private BigDecimal buyingValueEuro;
    private BigDecimal buyingDiffEuro;
    private BigDecimal buyingDiffPercent;
    private BigDecimal diffDayEuro;
    private BigDecimal diffDayPercent;

    public String getBankCode() {
        return bankCode;
    }

    public List<PortfolioValuationDepotResponseDto> getDepots() {
        return depots;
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
