/*
 * Holds one security position of a securities depot as a mutable bean with plain getters and
 * setters over amounts, strings, two longs and two lists. Jackson is told to skip JSON properties
 * that have no match here instead of failing. The constructor sets the inherited className from a
 * character buffer, starts both lists empty and sets the object-valued fields to null. toString
 * builds a display line by visiting fields in a fixed order, skipping absent ones, and following
 * each present segment with the same delimeter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
* Transfer-Object für die Position eines Wertpapierdepots.
*/
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotEntryDto extends DtoBase
{
	/**
	* Zusätzliche Preis-Herkunft
	*/
	protected String additionalPriceOrigin;
	/**
	* Zusätzliche Informationen zu einem Wertpapier
	*/
	protected DepotEntryAdditionalInfoDto depotEntryAdditionalInfo;
	/**
	* Depot-Positionen
	*/
	protected List<DepotSubEntryDto> depotSubEntries;
	/**
	* Gesamt Wert
	*/
	protected AmountDto depotValueAmount;
	/**
	* Gesamt Wert in Depotwährung
	*/
	protected AmountDto depotValueInDepotCurrencyAmount;
	/**
	* Aufgelaufene Stückzinsen
	*/
	protected AmountDto accruedIinterestAmount;
	/**
	* Aufgelaufene Stückzinsen in Depotwährung
	*/
	protected AmountDto accruedIinterestInDepotCurrencyAmount;
	/**
	* Devisenkurs
	*/
	protected AmountDto exchangeRateAmount;
	/**
	* 1. Valuta für Devisenkurse
	*/
	protected String exchangeRateFirstCurrency;
	/**
	* Preis-Qualifizierer
	*/
	protected String priceQualifier;
	/**
	* Anzahl aufgelaufener Tage
	*/
	protected long numberOfAccumulatedDays;
	/**
	* Preis
	*/
	protected AmountDto priceAmount;
	/**
	* Preis-Datum
	*/
	protected DateTimeDto listingDateTime;
	/**
	* Bewertungsbestand
	*/
	protected AmountDto saldoAmount;
	/**
	* Wertpapierkennzeichen
	*/
	protected String securityCode;
	/**
	* Weitere Kennzeichnungen des Papiers
	*/
	protected List<String> securityDesignations;
	/**
	* Bezeichnung
	*/
	protected String securityDescription;
	/**
	* Art der Wertpapierreferenz
	*/
	protected long securityReferenceKind;
	/**
	* Preis-Herkunft
	*/
	protected String priceOrigin;

	/**
	* Konstruktor
	*/
	public DepotEntryDto() {
		// className is not declared in this class, so it is inherited; assigning it after super()
		// means this value replaces whatever the base constructor left there.
		super();
		// Klassenname wird zur Laufzeit zusammengesetzt
		char[] buf = new char[13];
		// Each slot is XORed from a slot filled earlier, starting from buf[2], so these
		// assignments must keep their order; moving one above its source would read a zero char
		// and change the resulting name.
		buf[2] = (char) (0xffffc7fe ^ 0xffffc78e);
		buf[1] = (char) (buf[2] ^ 0x15);
		buf[12] = (char) (buf[1] ^ 0xa);
		buf[6] = (char) (buf[12] ^ 0x1);
		buf[8] = (char) (buf[6] ^ 0x1c);
		buf[4] = (char) (buf[8] ^ 0x6);
		buf[5] = (char) (buf[2] ^ 0x35);
		buf[10] = (char) (buf[1] ^ 0x21);
		buf[7] = (char) (buf[4] ^ 0x0);
		buf[11] = (char) (buf[4] ^ 0x0);
		buf[9] = (char) (buf[11] ^ 0xd);
		buf[0] = (char) (buf[7] ^ 0x30);
		buf[3] = (char) (buf[12] ^ 0x0);
		// intern() makes every instance hold the same canonical String for className instead of
		// one copy each.
		className = new String(buf).intern();
		// Both lists start as empty ArrayLists, so getSecurityDesignations and getDepotSubEntries
		// return a non-null list until a setter replaces it; the object fields are nulled
		// explicitly, while the two long fields keep Java's default of 0.
		securityDesignations = new ArrayList<String>();
		saldoAmount = null;
		depotValueAmount = null;
		depotValueInDepotCurrencyAmount = null;
		accruedIinterestAmount = null;
		accruedIinterestInDepotCurrencyAmount = null;
		exchangeRateAmount = null;
		depotEntryAdditionalInfo = null;
		depotSubEntries = new ArrayList<DepotSubEntryDto>();
		priceAmount = null;
		listingDateTime = null;
	}

	/**
	 * @return Aufgelaufene Stückzinsen
	 */
	public AmountDto getAccruedIinterestAmount()
	{
		// Getters hand back the stored reference as is; any AmountDto or DateTimeDto field is null
		// until its setter is called, because the constructor nulls them.
		return accruedIinterestAmount;
	}

	/**
	 * @return Aufgelaufene Stückzinsen in Depotwährung
	 */
	public AmountDto getAccruedIinterestInDepotCurrencyAmount()
	{
		return accruedIinterestInDepotCurrencyAmount;
	}

	/**
	 * @return Zusätzliche Preis-Herkunft
	 */
	public String getAdditionalPriceOrigin()
	{
		return additionalPriceOrigin;
	}

	/**
	 * @return Zusätzliche Informationen zu einem Wertpapier
	 */
	public DepotEntryAdditionalInfoDto getDepotEntryAdditionalInfo()
	{
		return depotEntryAdditionalInfo;
	}

	/**
	 * @return Depot-Positionen
	 */
	public List<DepotSubEntryDto> getDepotSubEntries()
	{
		// Returns the live list rather than a copy, so a caller that adds or removes entries
		// changes this DTO's state.
		return depotSubEntries;
	}

	/**
	 * @return Gesamt Wert
	 */
	public AmountDto getDepotValueAmount()
	{
		return depotValueAmount;
	}

	/**
	 * @return Gesamt Wert in Depotwährung
	 */
	public AmountDto getDepotValueInDepotCurrencyAmount()
	{
		return depotValueInDepotCurrencyAmount;
	}

	/**
	 * @return Devisenkurs
	 */
	public AmountDto getExchangeRateAmount()
	{
		return exchangeRateAmount;
	}

	/**
	 * @return 1. Valuta für Devisenkurse
	 */
	public String getExchangeRateFirstCurrency()
	{
		return exchangeRateFirstCurrency;
	}

	/**
	 * @return Preis-Datum
	 */
	public DateTimeDto getListingDateTime()
	{
		return listingDateTime;
	}

	/**
	 * @return Anzahl aufgelaufener Tage
	 */
	public long getNumberOfAccumulatedDays()
	{
		// Reads 0 when never set, since the constructor leaves this field at the long default.
		return numberOfAccumulatedDays;
	}

	/**
	 * @return Preis
	 */
	public AmountDto getPriceAmount()
	{
		return priceAmount;
	}

	/**
	 * @return Preis-Herkunft
	 */
	public String getPriceOrigin()
	{
		return priceOrigin;
	}

	/**
	 * @return Preis-Qualifizierer
	 */
	public String getPriceQualifier()
	{
		return priceQualifier;
	}

	/**
	 * @return Bewertungsbestand
	 */
	public AmountDto getSaldoAmount()
	{
		return saldoAmount;
	}

	/**
	 * @return Wertpapierkennzeichen
	 */
	public String getSecurityCode()
	{
		return securityCode;
	}

	/**
	 * @return Bezeichnung
	 */
	public String getSecurityDescription()
	{
		return securityDescription;
	}

	/**
	 * @return Weitere Kennzeichnungen des Papiers
	 */
	public List<String> getSecurityDesignations()
	{
		// Like getDepotSubEntries, this hands out the live list itself.
		return securityDesignations;
	}

	/**
	 * @return Art der Wertpapierreferenz
	 */
	public long getSecurityReferenceKind()
	{
		// Reads 0 when never set, as with getNumberOfAccumulatedDays.
		return securityReferenceKind;
	}

	/**
	 * @param accruedIinterestAmount Aufgelaufene Stückzinsen
	 */
	public void setAccruedIinterestAmount(final AmountDto accruedIinterestAmount)
	{
		// Setters store the argument without checks; null is accepted and, for the fields toString
		// reads, simply drops that field's segment from the output.
		this.accruedIinterestAmount = accruedIinterestAmount;
	}

	/**
	 * @param accruedIinterestInDepotCurrencyAmount Aufgelaufene Stückzinsen in Depotwährung
	 */
	public void setAccruedIinterestInDepotCurrencyAmount(final AmountDto accruedIinterestInDepotCurrencyAmount)
	{
		this.accruedIinterestInDepotCurrencyAmount = accruedIinterestInDepotCurrencyAmount;
	}

	/**
	 * @param additionalPriceOrigin Zusätzliche Preis-Herkunft
	 */
	public void setAdditionalPriceOrigin(final String additionalPriceOrigin)
	{
		this.additionalPriceOrigin = additionalPriceOrigin;
	}

	/**
	 * @param depotEntryAdditionalInfo Zusätzliche Informationen zu einem Wertpapier
	 */
	public void setDepotEntryAdditionalInfo(final DepotEntryAdditionalInfoDto depotEntryAdditionalInfo)
	{
		this.depotEntryAdditionalInfo = depotEntryAdditionalInfo;
	}

	/**
	 * @param depotSubEntries Depot-Positionen
	 */
	public void setDepotSubEntries(final List<DepotSubEntryDto> depotSubEntries)
	{
		// Keeps the caller's list reference, so later changes to that list show through this DTO;
		// passing null makes getDepotSubEntries return null despite the constructor's empty
		// default.
		this.depotSubEntries = depotSubEntries;
	}

	/**
	 * @param depotValueAmount Gesamt Wert
	 */
	public void setDepotValueAmount(final AmountDto depotValueAmount)
	{
		this.depotValueAmount = depotValueAmount;
	}

	/**
	 * @param depotValueInDepotCurrencyAmount Gesamt Wert in Depotwährung
	 */
	public void setDepotValueInDepotCurrencyAmount(final AmountDto depotValueInDepotCurrencyAmount)
	{
		this.depotValueInDepotCurrencyAmount = depotValueInDepotCurrencyAmount;
	}

	/**
	 * @param exchangeRateAmount Devisenkurs
	 */
	public void setExchangeRateAmount(final AmountDto exchangeRateAmount)
	{
		this.exchangeRateAmount = exchangeRateAmount;
	}

	/**
	 * @param exchangeRateFirstCurrency 1. Valuta für Devisenkurse
	 */
	public void setExchangeRateFirstCurrency(final String exchangeRateFirstCurrency)
	{
		this.exchangeRateFirstCurrency = exchangeRateFirstCurrency;
	}

	/**
	 * @param listingDateTime Preis-Datum
	 */
	public void setListingDateTime(final DateTimeDto listingDateTime)
	{
		this.listingDateTime = listingDateTime;
	}

	/**
	 * @param numberOfAccumulatedDays Anzahl aufgelaufener Tage
	 */
	public void setNumberOfAccumulatedDays(final long numberOfAccumulatedDays)
	{
		this.numberOfAccumulatedDays = numberOfAccumulatedDays;
	}

	/**
	 * @param priceAmount Preis
	 */
	public void setPriceAmount(final AmountDto priceAmount)
	{
		this.priceAmount = priceAmount;
	}

	/**
	 * @param priceOrigin Preis-Herkunft
	 */
	public void setPriceOrigin(final String priceOrigin)
	{
		this.priceOrigin = priceOrigin;
	}

	/**
	 * @param priceQualifier Preis-Qualifizierer
	 */
	public void setPriceQualifier(final String priceQualifier)
	{
		this.priceQualifier = priceQualifier;
	}

	/**
	 * @param saldoAmount Bewertungsbestand
	 */
	public void setSaldoAmount(final AmountDto saldoAmount)
	{
		this.saldoAmount = saldoAmount;
	}

	/**
	 * @param securityCode Wertpapierkennzeichen
	 */
	public void setSecurityCode(final String securityCode)
	{
		this.securityCode = securityCode;
	}

	/**
	 * @param securityDescription Bezeichnung
	 */
	public void setSecurityDescription(final String securityDescription)
	{
		this.securityDescription = securityDescription;
	}

	/**
	 * @param securityDesignations Weitere Kennzeichnungen des Papiers
	 */
	public void setSecurityDesignations(final List<String> securityDesignations)
	{
		// Same reference semantics as setDepotSubEntries: the passed list is shared, and null
		// replaces the empty default.
		this.securityDesignations = securityDesignations;
	}

	/**
	 * @param securityReferenceKind Art der Wertpapierreferenz
	 */
	public void setSecurityReferenceKind(final long securityReferenceKind)
	{
		this.securityReferenceKind = securityReferenceKind;
	}

	/**
	 * Fields are visited in this order: security code, description, price, price origin, listing
	 * date, saldo, both total values, both accrued interest amounts, exchange rate, its first
	 * currency, price qualifier, additional price origin, then the additional info; the two lists
	 * and the two long fields are not part of the output.
	 */
	@Override
	public String toString()
	{
		final String delimeter;
		String s;

		{
			// The delimeter is three copies of one character, because buf[2] and buf[1] are each
			// XORed with 0; changing the value computed for buf[0] changes all three.
			final char[] buf = new char[3];
			buf[0] = (char) (0x82b2 ^ 0x8292);
			buf[2] = (char) (buf[0] ^ 0x0);
			buf[1] = (char) (buf[2] ^ 0x0);
			delimeter = new String(buf).intern();
		}
		// s starts with no characters, so when every visited field is null or empty the method
		// returns an empty string.
		s = new String(new char[] {}).intern();
		// String fields count only when non-null and non-empty; a securityCode of length 0 adds
		// neither a segment nor a delimeter.
		if ((null != securityCode) && (0 < securityCode.length()))
		{
			{
				// Every block follows one pattern: a builder seeded with the current s is passed
				// with the field to a helper, and StringUtils2.concat joins the helper's result
				// with delimeter to form the new s, so each present field brings exactly one
				// delimeter.
				final StringBuilder sb = new StringBuilder(s);
				s = StringUtils2.concat(ViewUtils2.appendString(securityCode, sb), delimeter);
			}
		}
		if ((null != securityDescription) && (0 < securityDescription.length()))
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(securityDescription, sb), delimeter);
			}
		}
		// Amount and date fields are only null-checked; how they look is left to
		// DisplayHelpers.appendAmount and Strings.appendDateTime.
		if (null != priceAmount)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(priceAmount, sb), delimeter);
			}
		}
		if ((null != priceOrigin) && (0 < priceOrigin.length()))
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(priceOrigin, sb), delimeter);
			}
		}
		if (null != listingDateTime)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(Strings.appendDateTime(listingDateTime, sb), delimeter);
			}
		}
		// For example, with only securityCode and saldoAmount set, every block in between is
		// skipped and s ends as the code segment, delimeter, the saldo segment, delimeter.
		if (null != saldoAmount)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(saldoAmount, sb), delimeter);
			}
		}
		if (null != depotValueAmount)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(depotValueAmount, sb), delimeter);
			}
		}
		if (null != depotValueInDepotCurrencyAmount)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(depotValueInDepotCurrencyAmount, sb), delimeter);
			}
		}
		if (null != accruedIinterestAmount)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(accruedIinterestAmount, sb), delimeter);
			}
		}
		if (null != accruedIinterestInDepotCurrencyAmount)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(accruedIinterestInDepotCurrencyAmount, sb), delimeter);
			}
		}
		if (null != exchangeRateAmount)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(exchangeRateAmount, sb), delimeter);
			}
		}
		if ((null != exchangeRateFirstCurrency) && (0 < exchangeRateFirstCurrency.length()))
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(exchangeRateFirstCurrency, sb), delimeter);
			}
		}
		if ((null != priceQualifier) && (0 < priceQualifier.length()))
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(priceQualifier, sb), delimeter);
			}
		}
		if ((null != additionalPriceOrigin) && (0 < additionalPriceOrigin.length()))
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(additionalPriceOrigin, sb), delimeter);
			}
		}
		if (null != depotEntryAdditionalInfo)
		{
			{
				final StringBuilder sb = StringBuilderFactory.create(s);
				// The nested info object contributes its own toString text directly, with no
				// helper formatting, so its content depends on that class.
				sb.append(depotEntryAdditionalInfo.toString());
				s = StringUtils2.concat(sb.toString(), delimeter);
			}
		}
		return s;
	}
}
