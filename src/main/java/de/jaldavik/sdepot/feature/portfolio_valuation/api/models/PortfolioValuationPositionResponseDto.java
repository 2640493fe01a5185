/*
 * Holds one valued position from the valuation service. Fields are non-final with getters only,
 * and nothing in this class assigns them, so any field not filled from outside reads as null. It
 * repeats the request position's data and adds fields the request lacks: differences against the
 * buying value and the previous day, trade differences, and flags such as dirtyPrice and updated.
 * Each instance sits in the positions list of a depot response.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.api.models;

import java.math.BigDecimal;

/**
 * One valued position as returned by the portfolio valuation service.
 */
public final class PortfolioValuationPositionResponseDto {
    private String positionId;
    private BigDecimal buyingCurrencyRate;
    private BigDecimal buyingDiffEuro;
    private BigDecimal buyingDiffPercent;
    private BigDecimal buyingPrice;
    private String buyingPriceCurrency;
    private BigDecimal buyingPriceEuro;
    private BigDecimal buyingValueEuro;
    private String currencyDate;
    private BigDecimal currencyRate;
    /**
     * Boxed Boolean, like unlisted and updated: each of these three may be null, so unboxing one
     * without a check can throw NullPointerException.
     */
    private Boolean dirtyPrice;
    private String dsgvType;
    private String exchange;
    private String exchangeName;
    /**
     * Found only in the response. Like poolfactor further down, it is a BigDecimal that reads as
     * null when it was not filled.
     */
    private BigDecimal inflationIndexCoefficient;
    private String isin;
    private String name;
    private String nominalCurrency;
    private BigDecimal nominalValue;
    private BigDecimal poolfactor;
    private Integer quotation;
    private String tradeCurrency;
    /**
     * Kept as text, as in the request; no date parsing happens in this class.
     */
    private String tradeDate;
    /**
     * tradeDiff and tradeDiffPercent are stored separately; this class derives neither from the
     * other nor from tradePrice.
     */
    private BigDecimal tradeDiff;
    private BigDecimal tradeDiffPercent;
    private BigDecimal tradePrice;
    private String tradeTime;
    private Boolean unlisted;
    private Boolean updated;
    private BigDecimal valueEuro;
    private String wkn;
    private String wmShortName;
    private String wmType;
    private String sinvExchange;
    /**
     * Daily change figures exist at three levels: position, depot and the whole response. Each
     * level is stored on its own, with no consistency check here.
     */
    private BigDecimal diffDayEuro;
    private BigDecimal diffDayPercent;

    public String getPositionId() {
        return positionId;
    }

    public BigDecimal getBuyingCurrencyRate() {
        return buyingCurrencyRate;
    }

    public BigDecimal getBuyingDiffEuro() {
        return buyingDiffEuro;
    }

    public BigDecimal getBuyingDiffPercent() {
        return buyingDiffPercent;
    }

    public BigDecimal getBuyingPrice() {
        return buyingPrice;
    }

    public String getBuyingPriceCurrency() {
        return buyingPriceCurrency;
    }

    public BigDecimal getBuyingPriceEuro() {
        return buyingPriceEuro;
    }

    public BigDecimal getBuyingValueEuro() {
        return buyingValueEuro;
    }

    public String getCurrencyDate() {
        return currencyDate;
    }

    public BigDecimal getCurrencyRate() {
        return currencyRate;
    }

    public Boolean getDirtyPrice() {
        return dirtyPrice;
    }

    public String getDsgvType() {
        return dsgvType;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public BigDecimal getInflationIndexCoefficient() {
        return inflationIndexCoefficient;
    }

    public String getIsin() {
        return isin;
    }

    public String getName() {
        return name;
    }

    public String getNominalCurrency() {
        return nominalCurrency;
    }

    public BigDecimal getNominalValue() {
        return nominalValue;
    }

    public BigDecimal getPoolfactor() {
        return poolfactor;
    }

    public Integer getQuotation() {
        return quotation;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public BigDecimal getTradeDiff() {
        return tradeDiff;
    }

    public BigDecimal getTradeDiffPercent() {
        return tradeDiffPercent;
    }

    public BigDecimal getTradePrice() {
        return tradePrice;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public Boolean getUnlisted() {
        return unlisted;
    }

    public Boolean getUpdated() {
        return updated;
    }

    public BigDecimal getValueEuro() {
        return valueEuro;
    }

    public String getWkn() {
        return wkn;
    }

    public String getWmShortName() {
        return wmShortName;
    }

    public String getWmType() {
        return wmType;
    }

    public String getSinvExchange() {
        return sinvExchange;
    }

    public BigDecimal getDiffDayEuro() {
        return diffDayEuro;
    }

    public BigDecimal getDiffDayPercent() {
        return diffDayPercent;
    }
}
