/*
 * Holds one security statement of an order status as a mutable bean: dates, amounts, account and
 * bank numbers, security descriptors, two nested additional-info DTOs and lists of qualified
 * dates, courses and numbers. Each field has a plain getter and setter. Jackson can create it
 * through the no-argument constructor, fill it through the setters, and skip JSON properties that
 * have no matching field. The constructor only fills the inherited className field. toString walks
 * a fixed subset of the scalar and nested fields in a fixed order and appends each present value
 * plus a separator, so its output depends only on which fields are set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.AmountAppender;
import app.core.DateTimeAppender;
import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcatenator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusSecurityStatementDto extends DtoBase
{
	/**
	 * Object-valued fields start as null and toString skips them while null; the three dates are
	 * rendered through DateTimeAppender and the three amounts through AmountAppender.
	 */
	protected DateTimeDto creationDateTime = null; // creationDateTime        //Bestandserstellung am
	protected DateTimeDto tradeDate = null; // tradeDate                //Schlusstag
	protected DateTimeDto billingDate = null; // billingDate                //Verrechnungsdatum
	protected AmountDto finaleCourse = null; // finaleCourse            //Endkurs/Bilanzwert
	protected AmountDto billingAmount = null;
	/**
	 * String fields have no initializer and so start as null; toString treats null and the empty
	 * string alike and omits both.
	 */
	protected String tradingPlace; // tradingPlace            //Handelsplatz
	protected String burseIdentificationCode; // burseIdentificationCode        //Kurserlangungsort
	protected String termsOfTransaction; // termsOfTransaction            //Geschaeftsbedingung
	protected String executiveInstitute; // executiveInstitute 		//ausfuehrendes Institut
	protected String depotAccountNumber; // depotAccountNumber 		//Kundedepotkonto-Nummer
	protected String bankCodeNumber; // bankCodeNumber 			//Bank-Bankleitzahl
	/**
	 * The two payment fields are printed straight after depotAccountNumber and bankCodeNumber, so
	 * the four account values come out as two pairs.
	 */
	protected String paymentDepotAccountNumber;
	protected String paymentBankCodeNumber;
	protected String referenceOfSender; // referenceOfSender        	//Auftragsnummer des Auftraggebers
	/**
	 * Nested DTO rendered by embedding its own toString text whole; the same type also backs
	 * additionInfosProperties further down.
	 */
	protected DepotEntryAdditionalInfoDto additionalInformationParties = null; // beteiligte Parteien nach MUR
	protected AmountDto quantityAmount = null; // quantityAmount            	//Menge / Nominalbetrag
	protected String securityCode; // securityCode            	//Wertpapier-Kurzbezeichnung
	protected String securityDescription; // securityDescription		//Wertpapier-Bezeichnung
	protected String methodOfInterestRate; // methodOfInterestRate   	//Art der Zinsberechnung
	protected String typeOfSecurities; // typeOfSecurities        	//Stueckeart
	protected String frequencyOfPayment; // frequencyOfPayment 		//Zinstermin / Zinszyklus
	protected String benefitsOfIncome; // benefitsOfIncome        	//Ertragsangabe
	protected String statusOfPayment; // statusOfPayment			//Anspruchsstatus
	protected String restrictions; // restrictions			//Stueckeausstattung
	protected String nominalValueCurrency; // nominalValueCurrency	//Nominalwaehrung
	protected DepotEntryAdditionalInfoDto additionInfosProperties = null; // Merkmale des WPTagesbestandes-Segemnt
	/**
	 * The list fields start as empty lists rather than null, so a freshly built instance can be
	 * iterated without a null check; none of the lists appears in toString.
	 */
	protected List<String> securityDesignations = new ArrayList<>(); // securityDesignations	//WPBezeichnung
	protected String priceQualifier; // priceQualifier			//Kurszusatz
	protected List<String> numberOfCertificates = new ArrayList<>(); // numberOfCertificates	//Anzahl Globalurkunden
	protected List<OrderStatusInternQualifiedDateDto> fixedRateSecurityPapers = new ArrayList<>(); // zusaetzliche Termine & Wertpapiere mit festem Zinssatz
	protected List<OrderStatusInternQualifiedCourseDto> coursesOffers = new ArrayList<>(); // Kurse und Sonstiges
	protected List<OrderStatusInternQualifiedNumberDto> numericIdentifiers = new ArrayList<>(); // zusaetzliche Elementarinformationen / individuelle Angaben
	/**
	 * Primitive longs default to 0 when never set and are left out of toString, so callers cannot
	 * tell 0 from an unset value.
	 */
	protected long securityReferenceKind; // securityReferenceKind		//Kennzeichen der Wertpapieridentifikation
	protected long numberOfAccumulatedDays; // numberOfAccumulatedDays	//Anzahl Stueckzinstage

	/**
	 * Jackson needs this no-argument constructor to create an instance before calling the setters;
	 * it sets no data field, only the inherited className.
	 */
	public OrderStatusSecurityStatementDto()
	{
		// Builds the name one character at a time: slot 17 comes from two constants, and every
		// other slot is the XOR of an already filled slot with a small constant. The assignment
		// order therefore matters: moving a line above the line it reads would XOR against a
		// still-zero char and change the name.
		final char[] nameChars = new char[31];
		nameChars[17] = (char) (0x4d19 ^ 0x4d6d);
		nameChars[28] = (char) (nameChars[17] ^ 0x30);
		nameChars[21] = (char) (nameChars[17] ^ 0x15);
		nameChars[16] = (char) (nameChars[17] ^ 0x1d);
		nameChars[19] = (char) (nameChars[16] ^ 0x3a);
		nameChars[1] = (char) (nameChars[21] ^ 0x13);
		nameChars[2] = (char) (nameChars[16] ^ 0xd);
		nameChars[11] = (char) (nameChars[17] ^ 0x27);
		nameChars[3] = (char) (nameChars[11] ^ 0x36);
		nameChars[22] = (char) (nameChars[16] ^ 0x1d);
		nameChars[15] = (char) (nameChars[17] ^ 6);
		nameChars[10] = (char) (nameChars[15] ^ 1);
		nameChars[4] = (char) (nameChars[3] ^ 0x17);
		nameChars[9] = (char) (nameChars[11] ^ 0x26);
		nameChars[12] = (char) (nameChars[3] ^ 0);
		nameChars[14] = (char) (nameChars[10] ^ 6);
		nameChars[8] = (char) (nameChars[16] ^ 0x1d);
		nameChars[20] = (char) (nameChars[15] ^ 6);
		nameChars[29] = (char) (nameChars[15] ^ 6);
		nameChars[25] = (char) (nameChars[9] ^ 0x10);
		nameChars[18] = (char) (nameChars[20] ^ 0xd);
		nameChars[0] = (char) (nameChars[8] ^ 0x3b);
		nameChars[27] = (char) (nameChars[0] ^ 0x3b);
		nameChars[26] = (char) (nameChars[15] ^ 0x1c);
		nameChars[23] = (char) (nameChars[26] ^ 0xb);
		nameChars[5] = (char) (nameChars[18] ^ 0x2a);
		nameChars[6] = (char) (nameChars[17] ^ 0);
		nameChars[24] = (char) (nameChars[21] ^ 0xc);
		nameChars[13] = (char) (nameChars[17] ^ 0x17);
		nameChars[7] = (char) (nameChars[29] ^ 0x15);
		nameChars[30] = (char) (nameChars[28] ^ 0x2b);
		// All 31 slots are written before this point, so no zero char ends up in the string;
		// intern() returns the pooled instance, so every object of this class shares one className
		// string.
		this.className = new String(nameChars).intern();
	}


	public DepotEntryAdditionalInfoDto getAdditionInfosProperties()
	{
		// Getters hand out the stored reference itself; for the nested DTO and list fields, a
		// caller's changes to the returned object show up in this statement.
		return this.additionInfosProperties;
	}


	public DepotEntryAdditionalInfoDto getAdditionalInformationParties()
	{
		return this.additionalInformationParties;
	}


	public String getBankCodeNumber()
	{
		return this.bankCodeNumber;
	}


	public String getBenefitsOfIncome()
	{
		return this.benefitsOfIncome;
	}


	public AmountDto getBillingAmount()
	{
		return this.billingAmount;
	}


	public DateTimeDto getBillingDate()
	{
		return this.billingDate;
	}


	public String getBurseIdentificationCode()
	{
		return this.burseIdentificationCode;
	}


	/**
	 * @return the coursesOffers
	 */
	public List<OrderStatusInternQualifiedCourseDto> getCoursesOffers()
	{
		// Returns the live list, not a copy, so adding to it changes this statement; it is null
		// only if setCoursesOffers was given null.
		return this.coursesOffers;
	}


	public DateTimeDto getCreationDateTime()
	{
		return this.creationDateTime;
	}


	public String getDepotAccountNumber()
	{
		return this.depotAccountNumber;
	}


	public String getExecutiveInstitute()
	{
		return this.executiveInstitute;
	}


	public AmountDto getFinaleCourse()
	{
		return this.finaleCourse;
	}


	/**
	 * @return the fixedRateSecurityPapers
	 */
	public List<OrderStatusInternQualifiedDateDto> getFixedRateSecurityPapers()
	{
		// Same live-list behaviour as getCoursesOffers: no copy is made and the list is not read
		// by toString.
		return this.fixedRateSecurityPapers;
	}


	public String getFrequencyOfPayment()
	{
		return this.frequencyOfPayment;
	}


	public String getMethodOfInterestRate()
	{
		return this.methodOfInterestRate;
	}


	public String getNominalValueCurrency()
	{
		return this.nominalValueCurrency;
	}


	public long getNumberOfAccumulatedDays()
	{
		// Returns 0 for an instance whose value was never set.
		return this.numberOfAccumulatedDays;
	}


	public List<String> getNumberOfCertificates()
	{
		// Live list as for the other list getters; an empty list and a never-set field look the
		// same.
		return this.numberOfCertificates;
	}


	/**
	 * @return the numericIdentifiers
	 */
	public List<OrderStatusInternQualifiedNumberDto> getNumericIdentifiers()
	{
		return this.numericIdentifiers;
	}


	public String getPaymentBankCodeNumber()
	{
		return this.paymentBankCodeNumber;
	}


	public String getPaymentDepotAccountNumber()
	{
		return this.paymentDepotAccountNumber;
	}


	public String getPriceQualifier()
	{
		return this.priceQualifier;
	}


	public AmountDto getQuantityAmount()
	{
		return this.quantityAmount;
	}


	public String getReferenceOfSender()
	{
		return this.referenceOfSender;
	}


	public String getRestrictions()
	{
		return this.restrictions;
	}


	public String getSecurityCode()
	{
		return this.securityCode;
	}


	public String getSecurityDescription()
	{
		return this.securityDescription;
	}


	public List<String> getSecurityDesignations()
	{
		return this.securityDesignations;
	}


	public long getSecurityReferenceKind()
	{
		return this.securityReferenceKind;
	}


	public String getStatusOfPayment()
	{
		return this.statusOfPayment;
	}


	public String getTermsOfTransaction()
	{
		return this.termsOfTransaction;
	}


	public DateTimeDto getTradeDate()
	{
		return this.tradeDate;
	}


	public String getTradingPlace()
	{
		return this.tradingPlace;
	}


	public String getTypeOfSecurities()
	{
		return this.typeOfSecurities;
	}


	public void setAdditionInfosProperties(final DepotEntryAdditionalInfoDto additionInfosProperties)
	{
		// Stores the reference as given; passing null makes toString skip the block for this DTO.
		this.additionInfosProperties = additionInfosProperties;
	}


	public void setAdditionalInformationParties(final DepotEntryAdditionalInfoDto additionalInformationParties)
	{
		this.additionalInformationParties = additionalInformationParties;
	}


	public void setBankCodeNumber(final String bankCodeNumber)
	{
		// No trimming or validation: a blank but non-empty string such as a single space still
		// passes the length check in toString and is printed.
		this.bankCodeNumber = bankCodeNumber;
	}


	public void setBenefitsOfIncome(final String benefitsOfIncome)
	{
		this.benefitsOfIncome = benefitsOfIncome;
	}


	public void setBillingAmount(final AmountDto billingAmount)
	{
		this.billingAmount = billingAmount;
	}


	public void setBillingDate(final DateTimeDto billingDate)
	{
		this.billingDate = billingDate;
	}


	public void setBurseIdentificationCode(final String burseIdentificationCode)
	{
		this.burseIdentificationCode = burseIdentificationCode;
	}


	/**
	 * @param coursesOffers
	 *           the coursesOffers to set
	 */
	public void setCoursesOffers(final List<OrderStatusInternQualifiedCourseDto> coursesOffers)
	{
		// Replaces the list reference without copying; passing null discards the empty default and
		// leaves getCoursesOffers returning null, which any caller that iterates must allow for.
		this.coursesOffers = coursesOffers;
	}


	public void setCreationDateTime(final DateTimeDto creationDateTime)
	{
		this.creationDateTime = creationDateTime;
	}


	public void setDepotAccountNumber(final String depotAccountNumber)
	{
		this.depotAccountNumber = depotAccountNumber;
	}


	public void setExecutiveInstitute(final String executiveInstitute)
	{
		this.executiveInstitute = executiveInstitute;
	}


	public void setFinaleCourse(final AmountDto finaleCourse)
	{
		this.finaleCourse = finaleCourse;
	}


	/**
	 * @param fixedRateSecurityPapers
	 *           the fixedRateSecurityPapers to set
	 */
	public void setFixedRateSecurityPapers(final List<OrderStatusInternQualifiedDateDto> fixedRateSecurityPapers)
	{
		// Same replacement rule as setCoursesOffers: the caller's list becomes this object's list,
		// and null is stored as is.
		this.fixedRateSecurityPapers = fixedRateSecurityPapers;
	}


	public void setFrequencyOfPayment(final String frequencyOfPayment)
	{
		this.frequencyOfPayment = frequencyOfPayment;
	}


	public void setMethodOfInterestRate(final String methodOfInterestRate)
	{
		this.methodOfInterestRate = methodOfInterestRate;
	}


	public void setNominalValueCurrency(final String nominalValueCurrency)
	{
		this.nominalValueCurrency = nominalValueCurrency;
	}


	public void setNumberOfAccumulatedDays(final long numberOfAccumulatedDays)
	{
		// Any long is accepted, including negative values; nothing here checks the range.
		this.numberOfAccumulatedDays = numberOfAccumulatedDays;
	}


	public void setNumberOfCertificates(final List<String> numberOfCertificates)
	{
		// Stores the caller's list directly, so later changes the caller makes to that list are
		// visible through getNumberOfCertificates.
		this.numberOfCertificates = numberOfCertificates;
	}


	/**
	 * @param numericIdentifiers
	 *           the numericIdentifiers to set
	 */
	public void setNumericIdentifiers(final List<OrderStatusInternQualifiedNumberDto> numericIdentifiers)
	{
		// Null is stored unchanged, replacing the empty default list.
		this.numericIdentifiers = numericIdentifiers;
	}


	public void setPaymentBankCodeNumber(final String paymentBankCodeNumber)
	{
		this.paymentBankCodeNumber = paymentBankCodeNumber;
	}


	public void setPaymentDepotAccountNumber(final String paymentDepotAccountNumber)
	{
		this.paymentDepotAccountNumber = paymentDepotAccountNumber;
	}


	public void setPriceQualifier(final String priceQualifier)
	{
		this.priceQualifier = priceQualifier;
	}


	public void setQuantityAmount(final AmountDto quantityAmount)
	{
		this.quantityAmount = quantityAmount;
	}


	public void setReferenceOfSender(final String referenceOfSender)
	{
		this.referenceOfSender = referenceOfSender;
	}


	public void setRestrictions(final String restrictions)
	{
		this.restrictions = restrictions;
	}


	public void setSecurityCode(final String securityCode)
	{
		this.securityCode = securityCode;
	}


	public void setSecurityDescription(final String securityDescription)
	{
		this.securityDescription = securityDescription;
	}


	public void setSecurityDesignations(final List<String> securityDesignations)
	{
		// Stores the given reference unchanged; null replaces the empty default.
		this.securityDesignations = securityDesignations;
	}


	public void setSecurityReferenceKind(final long securityReferenceKind)
	{
		this.securityReferenceKind = securityReferenceKind;
	}


	public void setStatusOfPayment(final String statusOfPayment)
	{
		this.statusOfPayment = statusOfPayment;
	}


	public void setTermsOfTransaction(final String termsOfTransaction)
	{
		this.termsOfTransaction = termsOfTransaction;
	}


	public void setTradeDate(final DateTimeDto tradeDate)
	{
		this.tradeDate = tradeDate;
	}


	public void setTradingPlace(final String tradingPlace)
	{
		this.tradingPlace = tradingPlace;
	}


	public void setTypeOfSecurities(final String typeOfSecurities)
	{
		this.typeOfSecurities = typeOfSecurities;
	}


	/**
	 * Concatenates the present fields in a fixed order, each followed by the separator, so a
	 * non-empty result always ends with the separator. A string counts as present only when
	 * non-null and non-empty, an object only when non-null; the list fields and the two long
	 * fields are never included.
	 */
	@Override
	public String toString()
	{

		// The separator is three copies of one character: slot 0 comes from constants, and slots 2
		// and 1 are XORed with 0, so any change to slot 0 changes all three.
		final char[] separatorChars = new char[3];
		separatorChars[0] = (char) (0xffffcbe8 ^ 0xffffcbc8);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		final String separator = new String(separatorChars).intern();
		// Starts empty and is reassigned after every present field; each helper gets a builder
		// seeded with the text so far, and its return value becomes the new text.
		String stringRep = "";

		// Example: with only referenceOfSender and securityCode set, the result is the
		// referenceOfSender rendering, the separator, the securityCode rendering and the separator
		// again, with every other block skipped.
		if ((this.referenceOfSender != null) && (this.referenceOfSender.length() > 0))
		{
			// This first block seeds its builder with the StringBuilder constructor, while every
			// later block uses StringBuilderFactory.create; both start from the current stringRep.
			final StringBuilder sb = new StringBuilder(stringRep);

			stringRep = StringAppender.append(this.referenceOfSender, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		// Date and amount blocks check only for null, because their values are handed whole to
		// DateTimeAppender or AmountAppender rather than measured by length.
		if (this.creationDateTime != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = DateTimeAppender.append(this.creationDateTime, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if (this.tradeDate != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = DateTimeAppender.append(this.tradeDate, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if (this.billingDate != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = DateTimeAppender.append(this.billingDate, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if (this.finaleCourse != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = AmountAppender.append(this.finaleCourse, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		// String blocks also require length() > 0, so an empty string is skipped the same way as
		// null and adds no stray separator.
		if ((this.tradingPlace != null) && (this.tradingPlace.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.tradingPlace, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.burseIdentificationCode != null) && (this.burseIdentificationCode.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.burseIdentificationCode, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		// billingAmount is printed here, between the exchange code and the terms of transaction,
		// rather than beside finaleCourse, despite its declaration order.
		if (this.billingAmount != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = AmountAppender.append(this.billingAmount, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.termsOfTransaction != null) && (this.termsOfTransaction.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.termsOfTransaction, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.executiveInstitute != null) && (this.executiveInstitute.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.executiveInstitute, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.depotAccountNumber != null) && (this.depotAccountNumber.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.depotAccountNumber, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.bankCodeNumber != null) && (this.bankCodeNumber.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.bankCodeNumber, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.paymentDepotAccountNumber != null) && (this.paymentDepotAccountNumber.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.paymentDepotAccountNumber, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.paymentBankCodeNumber != null) && (this.paymentBankCodeNumber.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.paymentBankCodeNumber, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if (this.additionalInformationParties != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			// The nested DTO's own toString text is embedded unchanged, and then the builder
			// itself is turned into a string and concatenated with one separator, instead of going
			// through a helper's return value.
			sb.append(this.additionalInformationParties.toString());
			stringRep = StringConcatenator.concat(sb.toString(), separator);
		}

		if (this.quantityAmount != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			// quantityAmount follows the nested parties block, so the amount appears after the
			// payment account pair and that block.
			stringRep = AmountAppender.append(this.quantityAmount, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.securityCode != null) && (this.securityCode.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.securityCode, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.securityDescription != null) && (this.securityDescription.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.securityDescription, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.methodOfInterestRate != null) && (this.methodOfInterestRate.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.methodOfInterestRate, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.typeOfSecurities != null) && (this.typeOfSecurities.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.typeOfSecurities, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.frequencyOfPayment != null) && (this.frequencyOfPayment.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.frequencyOfPayment, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.benefitsOfIncome != null) && (this.benefitsOfIncome.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.benefitsOfIncome, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.statusOfPayment != null) && (this.statusOfPayment.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.statusOfPayment, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.restrictions != null) && (this.restrictions.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.restrictions, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if ((this.nominalValueCurrency != null) && (this.nominalValueCurrency.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.nominalValueCurrency, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		if (this.additionInfosProperties != null)
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			// Same embedding as for additionalInformationParties: the nested text goes in whole,
			// then one separator.
			sb.append(this.additionInfosProperties.toString());
			stringRep = StringConcatenator.concat(sb.toString(), separator);
		}

		// priceQualifier is the last field printed; securityDesignations, declared just before it,
		// is not rendered.
		if ((this.priceQualifier != null) && (this.priceQualifier.length() > 0))
		{
			final StringBuilder sb = StringBuilderFactory.create(stringRep);
			stringRep = StringAppender.append(this.priceQualifier, sb);
			stringRep = StringConcatenator.concat(stringRep, separator);
		}

		// Returns the empty string, never null, when no field qualifies.
		return stringRep;
	}
}
