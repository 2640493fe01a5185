/*
 * Describes one depot position for the valuation request as an immutable value: one constructor
 * call sets all 26 fields and each getter returns its field unchanged. Purchase data (buying
 * price, its currency, rate and euro values), the current trade price with its date and time, and
 * identifiers such as ISIN and WKN travel together in one object. Instances are placed in a depot
 * request's positions list.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.api.models;

import java.math.BigDecimal;

/**
 * One position of a depot sent to the portfolio valuation service.
 */
public final class PortfolioValuationPositionRequestDto {
    /**
     * Amounts are BigDecimal, so euro values and rates keep their exact decimal digits. Any of
     * them may be null, because nothing in this class checks them.
     */
    private final BigDecimal buyingCurrencyRate;
    private final BigDecimal buyingPrice;
    private final String buyingPriceCurrency;
    private final BigDecimal buyingPriceEuro;
    private final BigDecimal buyingValueEuro;
    /**
     * Dates and times stay plain strings; this class neither parses nor checks them, so the
     * sender's format passes through unchanged.
     */
    private final String currencyDate;
    private final BigDecimal currencyRate;
    private final String dsgvType;
    private final String exchange;
    private final String exchangeName;
    private final String isin;
    private final String name;
    private final String nominalCurrency;
    private final BigDecimal nominalValue;
    private final String positionId;
    /**
     * Integer rather than int, so the quotation may be null; unboxing it without a check throws
     * NullPointerException.
     */
    private final Integer quotation;
    private final String tradeCurrency;
    private final String tradeDate;
    private final BigDecimal tradePrice;
    private final String tradeTime;
    /**
     * Boxed Boolean: null is possible besides true and false, so a caller must not unbox it
     * blindly.
     */
    private final Boolean unlisted;
    private final BigDecimal valueEuro;
    private final String wkn;
    private final String wmType;
    private final String wmShortName;
    private final String sinvExchange;

    /**
     * Parameters follow the field order exactly. Many neighbouring parameters share a type (String
     * or BigDecimal), so swapping two arguments still compiles and silently stores the values in
     * the wrong fields.
     */
    public PortfolioValuationPositionRequestDto(BigDecimal buyingCurrencyRate, BigDecimal buyingPrice, String buyingPriceCurrency, BigDecimal buyingPriceEuro, BigDecimal buyingValueEuro, String currencyDate, BigDecimal currencyRate, String dsgvType, String exchange, String exchangeName, String isin, String name, String nominalCurrency, BigDecimal nominalValue, String positionId, Integer quotation, String tradeCurrency, String tradeDate, BigDecimal tradePrice, String tradeTime, Boolean unlisted, BigDecimal valueEuro, String wkn, String wmType, String wmShortName, String sinvExchange) {
        this.buyingCurrencyRate = buyingCurrencyRate;
        this.buyingPrice = buyingPrice;
        this.buyingPriceCurrency = buyingPriceCurrency;
        this.buyingPriceEuro = buyingPriceEuro;
        this.buyingValueEuro = buyingValueEuro;
        this.currencyDate = currencyDate;
        this.currencyRate = currencyRate;
        this.dsgvType = dsgvType;
        this.exchange = exchange;
        this.exchangeName = exchangeName;
        this.isin = isin;
        this.name = name;
        this.nominalCurrency = nominalCurrency;
        this.nominalValue = nominalValue;
        this.positionId = positionId;
        this.quotation = quotation;
        this.tradeCurrency = tradeCurrency;
        this.tradeDate = tradeDate;
        this.tradePrice = tradePrice;
        this.tradeTime = tradeTime;
        this.unlisted = unlisted;
        this.valueEuro = valueEuro;
        this.wkn = wkn;
        this.wmType = wmType;
        this.wmShortName = wmShortName;
        this.sinvExchange = sinvExchange;
    }

    public BigDecimal getBuyingCurrencyRate() {
        return buyingCurrencyRate;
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

    public String getDsgvType() {
        return dsgvType;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExchangeName() {
        return exchangeName;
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

    public String getPositionId() {
        return positionId;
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

    public BigDecimal getTradePrice() {
        return tradePrice;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public Boolean getUnlisted() {
        return unlisted;
    }

    public BigDecimal getValueEuro() {
        return valueEuro;
    }

    public String getWkn() {
        return wkn;
    }

    public String getWmType() {
        return wmType;
    }

    public String getWmShortName() {
        return wmShortName;
    }

    public String getSinvExchange() {
        return sinvExchange;
    }
}
