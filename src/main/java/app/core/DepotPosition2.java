/*
 * Declares only abstract getters, so every value comes from a subclass and the class itself holds
 * no state. Amounts, rates and percentages are BigDecimal. Identifiers, currencies, dates and
 * times are String. Quotation is an Integer and the unlisted flag a Boolean, so those two can
 * carry null where primitives could not.
 */
package app.core;

import java.math.BigDecimal;

public abstract class DepotPosition2 {
	abstract public String getExchange();

	abstract public String getExchangeName();

	abstract public String getCurrencyDate();

	abstract public BigDecimal getCurrencyRate();

	/**
	 * Several figures come in pairs, such as buying price and its euro form, with a separate
	 * currency getter beside each.
	 */
	abstract public BigDecimal getBuyingValueEuro();

	abstract public BigDecimal getDiffDayPercent();

	abstract public BigDecimal getDiffDayEuro();

	abstract public BigDecimal getBuyingPrice();

	abstract public String getBuyingPriceCurrency();

	abstract public BigDecimal getBuyingPriceEuro();

	abstract public BigDecimal getValueEuro();

	abstract public String getTradeCurrency();

	abstract public BigDecimal getTradePrice();

	abstract public String getTradeDate();

	abstract public String getTradeTime();

	abstract public BigDecimal getNominalValue();

	abstract public String getNominalCurrency();

	abstract public String getIsin();

	abstract public String getWkn();

	abstract public Integer getQuotation();

	abstract public BigDecimal getBuyingCurrencyRate();

	abstract public String getName();

	abstract public String getWmType();

	abstract public String getPositionId();

	abstract public String getDsgvType();

	abstract public Boolean getUnlisted();
}
