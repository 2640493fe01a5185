/*
 * Holds the data of one security position in an order status: dates, amounts, account and bank
 * codes, descriptive text fields and several lists of qualified entries. Jackson can fill it from
 * JSON through the public no-argument constructor and the setters, and it skips JSON properties
 * that have no matching field. Every getter and setter reads or writes one field directly, with no
 * checks or copies, so objects and lists handed in or out are shared with the caller. The
 * constructor only sets the inherited className. toString joins the set scalar and nested values
 * in a fixed order, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Java bean for storing SecurityInformation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusSecurityInformationDto extends DtoBase {
	public OrderStatusSecurityInformationDto()
	{
		// assigns the inherited class name, built at runtime
		char[] chars = new char[33];
		// chars[8] is the seed: both int constants share the high bits, so their XOR leaves a
		// small value, and the char cast keeps only the low 16 bits. Every later slot traces back
		// to this value.
		chars[8] = (char) (0xffffd0c3 ^ 0xffffd0b7);
		chars[11] = (char) (chars[8] ^ 0x27);
		chars[26] = (char) (chars[8] ^ 0);
		chars[29] = (char) (chars[8] ^ 0x1a);
		chars[9] = (char) (chars[8] ^ 1);
		chars[31] = (char) (chars[29] ^ 0x1a);
		chars[6] = (char) (chars[8] ^ 0);
		chars[12] = (char) (chars[6] ^ 0x11);
		chars[25] = (char) (chars[9] ^ 0x14);
		chars[30] = (char) (chars[29] ^ 0x2a);
		chars[16] = (char) (chars[26] ^ 0x1d);
		chars[27] = (char) (chars[11] ^ 0x3a);
		chars[7] = (char) (chars[29] ^ 0xf);
		chars[0] = (char) (chars[31] ^ 0x3b);
		chars[18] = (char) (chars[11] ^ 0x2a);
		chars[15] = (char) (chars[25] ^ 0x13);
		// chars[1] depends on chars[0], which depends on chars[31] and in turn on chars[29].
		// Editing one link changes every slot further down its chain.
		chars[1] = (char) (chars[0] ^ 0x3d);
		chars[21] = (char) (chars[0] ^ 0x29);
		chars[24] = (char) (chars[26] ^ 0x19);
		chars[13] = (char) (chars[21] ^ 5);
		chars[17] = (char) (chars[25] ^ 0x15);
		chars[4] = (char) (chars[13] ^ 0x11);
		chars[20] = (char) (chars[12] ^ 0xb);
		chars[14] = (char) (chars[8] ^ 1);
		chars[2] = (char) (chars[13] ^ 7);
		chars[32] = (char) (chars[24] ^ 2);
		chars[10] = (char) (chars[9] ^ 6);
		chars[3] = (char) (chars[15] ^ 0x17);
		chars[23] = (char) (chars[16] ^ 0x1b);
		chars[5] = (char) (chars[3] ^ 0x36);
		chars[28] = (char) (chars[21] ^ 9);
		chars[22] = (char) (chars[21] ^ 9);
		chars[19] = (char) (chars[17] ^ 0x3d);
		// intern() returns the pooled String instance, so every object of this class shares one
		// className string with equal contents.
		className = new String(chars).intern();
	}

	/**
	 * The nested DTO and amount references start as null and stay null until a setter or JSON
	 * binding assigns them. toString tests each one for null before using it.
	 */
	protected DateTimeDto creationDateTime = null;
	protected DateTimeDto tradeDate = null;
	protected AmountDto finaleCourse = null;
	/**
	 * A primitive long, so it defaults to 0 and never reads as null. A missing JSON value and an
	 * explicit 0 therefore cannot be told apart. toString leaves this field out.
	 */
	protected long securityReferenceKind;
	protected String referenceOfSender;
	protected String tradingPlace;
	protected String burseIdentificationCode;
	protected String termsOfTransaction;
	protected String executiveInstitute;
	protected String depotAccountNumber;
	protected String bankCodeNumber;
	protected String paymentDepotAccountNumber;
	protected String paymentBankCodeNumber;
	protected DepotEntryAdditionalInfoDto additionalInformationExecution = null;
	protected AmountDto quantityAmount = null;
	protected String securityCode;
	protected String securityDescription;
	protected String methodOfInterestRate;
	protected String typeOfSecurities;
	protected String frequencyOfPayment;
	protected String benefitsOfIncome;
	protected String statusOfPayment;
	protected String restrictions;
	/**
	 * Also a primitive long defaulting to 0. Like securityReferenceKind, it is not part of
	 * toString.
	 */
	protected long numberOfAccumulatedDays;
	protected String nominalValueCurrency;
	/**
	 * The list fields start as empty ArrayLists rather than null, so callers can add to them
	 * through the getters right away. A setter called with null replaces the list with null. None
	 * of the lists appear in toString.
	 */
	protected List<String> securityDesignations = new ArrayList<String>();
	protected List<OrderStatusInternQualifiedDateDto> fixedRateSecurityPapers = new ArrayList<OrderStatusInternQualifiedDateDto>();
	protected List<OrderStatusInternQualifiedCourseDto> coursesOffers = new ArrayList<OrderStatusInternQualifiedCourseDto>();
	protected List<OrderStatusInternQualifiedNumberDto> numericIdentifiers = new ArrayList<OrderStatusInternQualifiedNumberDto>();
	protected DepotEntryAdditionalInfoDto additionInfosProperties = null;
	protected String priceQualifier;
	protected AmountDto quantityExecuted = null;
	protected AmountDto quantityRemaining = null;
	protected AmountDto quantityTotal = null;
	/**
	 * Declared as a list of strings even though the name suggests a count. Each element is one
	 * string entry.
	 */
	protected List<String> numberOfCertificates = new ArrayList<String>();
	
	/**
	 * Getters return the stored reference itself. For the list fields, changing the returned list
	 * changes this object's contents.
	 */
	public DepotEntryAdditionalInfoDto getAdditionInfosProperties() {
		return additionInfosProperties;
	}
	public DepotEntryAdditionalInfoDto getAdditionalInformationExecution() {
		return additionalInformationExecution;
	}
	public String getBankCodeNumber() {
		return bankCodeNumber;
	}


	public String getBenefitsOfIncome() {
		return benefitsOfIncome;
	}
	public String getBurseIdentificationCode() {
		return burseIdentificationCode;
	}
	public List<OrderStatusInternQualifiedCourseDto> getCoursesOffers() {
		return coursesOffers;
	}
	public DateTimeDto getCreationDateTime() {
		return creationDateTime;
	}


	public String getDepotAccountNumber() {
		return depotAccountNumber;
	}


	public String getExecutiveInstitute() {
		return executiveInstitute;
	}


	public AmountDto getFinaleCourse() {
		return finaleCourse;
	}
	public List<OrderStatusInternQualifiedDateDto> getFixedRateSecurityPapers() {
		return fixedRateSecurityPapers;
	}
	public String getFrequencyOfPayment() {
		return frequencyOfPayment;
	}
	public String getMethodOfInterestRate() {
		return methodOfInterestRate;
	}
	public String getNominalValueCurrency() {
		return nominalValueCurrency;
	}
	/**
	 * Returns the raw long, which is 0 when nothing has been set.
	 */
	public long getNumberOfAccumulatedDays() {
		return numberOfAccumulatedDays;
	}

	/**
	 * Returns the live list. It is empty on a new object, but it is null if
	 * setNumberOfCertificates(null) was called.
	 */
	public List<String> getNumberOfCertificates() {
		return numberOfCertificates;
	}

	public List<OrderStatusInternQualifiedNumberDto> getNumericIdentifiers() {
		return numericIdentifiers;
	}
	public String getPaymentBankCodeNumber() {
		return paymentBankCodeNumber;
	}
	public String getPaymentDepotAccountNumber() {
		return paymentDepotAccountNumber;
	}
	public String getPriceQualifier() {
		return priceQualifier;
	}
	public AmountDto getQuantityAmount() {
		return quantityAmount;
	}
	public AmountDto getQuantityExecuted() {
		return quantityExecuted;
	}
	public AmountDto getQuantityRemaining() {
		return quantityRemaining;
	}
	public AmountDto getQuantityTotal() {
		return quantityTotal;
	}
	public String getReferenceOfSender() {
		return referenceOfSender;
	}
	public String getRestrictions() {
		return restrictions;
	}
	public String getSecurityCode() {
		return securityCode;
	}
	public String getSecurityDescription() {
		return securityDescription;
	}
	public List<String> getSecurityDesignations() {
		return securityDesignations;
	}
	public long getSecurityReferenceKind() {
		return securityReferenceKind;
	}
	public String getStatusOfPayment() {
		return statusOfPayment;
	}
	public String getTermsOfTransaction() {
		return termsOfTransaction;
	}
	public DateTimeDto getTradeDate() {
		return tradeDate;
	}
	public String getTradingPlace() {
		return tradingPlace;
	}
	public String getTypeOfSecurities() {
		return typeOfSecurities;
	}
	/**
	 * Setters store the argument as given, null included. Later changes the caller makes to a
	 * passed object or list show through this DTO.
	 */
	public void setAdditionInfosProperties(DepotEntryAdditionalInfoDto additionInfosProperties) {
		this.additionInfosProperties = additionInfosProperties;
	}
	public void setAdditionalInformationExecution(DepotEntryAdditionalInfoDto additionalInformationExecution) {
		this.additionalInformationExecution = additionalInformationExecution;
	}
	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}
	public void setBenefitsOfIncome(String benefitsOfIncome) {
		this.benefitsOfIncome = benefitsOfIncome;
	}
	public void setBurseIdentificationCode(String burseIdentificationCode) {
		this.burseIdentificationCode = burseIdentificationCode;
	}
	/**
	 * Replaces the whole list reference rather than copying elements into the existing list. Any
	 * list obtained earlier from getCoursesOffers no longer belongs to this object.
	 */
	public void setCoursesOffers(List<OrderStatusInternQualifiedCourseDto> coursesOffers) {
		this.coursesOffers = coursesOffers;
	}
	public void setCreationDateTime(DateTimeDto creationDateTime) {
		this.creationDateTime = creationDateTime;
	}
	public void setDepotAccountNumber(String depotAccountNumber) {
		this.depotAccountNumber = depotAccountNumber;
	}
	public void setExecutiveInstitute(String executiveInstitute) {
		this.executiveInstitute = executiveInstitute;
	}
	public void setFinaleCourse(AmountDto finaleCourse) {
		this.finaleCourse = finaleCourse;
	}
	public void setFixedRateSecurityPapers(List<OrderStatusInternQualifiedDateDto> fixedRateSecurityPapers) {
		this.fixedRateSecurityPapers = fixedRateSecurityPapers;
	}
	public void setFrequencyOfPayment(String frequencyOfPayment) {
		this.frequencyOfPayment = frequencyOfPayment;
	}
	public void setMethodOfInterestRate(String methodOfInterestRate) {
		this.methodOfInterestRate = methodOfInterestRate;
	}
	public void setNominalValueCurrency(String nominalValueCurrency) {
		this.nominalValueCurrency = nominalValueCurrency;
	}
	/**
	 * Accepts any long, negative values included. No range is enforced here.
	 */
	public void setNumberOfAccumulatedDays(long numberOfAccumulatedDays) {
		this.numberOfAccumulatedDays = numberOfAccumulatedDays;
	}
	public void setNumberOfCertificates(List<String> numberOfCertificates) {
		this.numberOfCertificates = numberOfCertificates;
	}
	public void setNumericIdentifiers(List<OrderStatusInternQualifiedNumberDto> numericIdentifiers) {
		this.numericIdentifiers = numericIdentifiers;
	}
	public void setPaymentBankCodeNumber(String paymentBankCodeNumber) {
		this.paymentBankCodeNumber = paymentBankCodeNumber;
	}
	public void setPaymentDepotAccountNumber(String paymentDepotAccountNumber) {
		this.paymentDepotAccountNumber = paymentDepotAccountNumber;
	}
	public void setPriceQualifier(String priceQualifier) {
		this.priceQualifier = priceQualifier;
	}
	public void setQuantityAmount(AmountDto quantityAmount) {
		this.quantityAmount = quantityAmount;
	}
	public void setQuantityExecuted(AmountDto quantityExecuted) {
		this.quantityExecuted = quantityExecuted;
	}
	public void setQuantityRemaining(AmountDto quantityRemaining) {
		this.quantityRemaining = quantityRemaining;
	}
	public void setQuantityTotal(AmountDto quantityTotal) {
		this.quantityTotal = quantityTotal;
	}
	public void setReferenceOfSender(String referenceOfSender) {
		this.referenceOfSender = referenceOfSender;
	}
	public void setRestrictions(String restrictions) {
		this.restrictions = restrictions;
	}
	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}
	public void setSecurityDescription(String securityDescription) {
		this.securityDescription = securityDescription;
	}
	/**
	 * Like the other list setters, this stores the caller's list itself. Passing null makes
	 * getSecurityDesignations return null.
	 */
	public void setSecurityDesignations(List<String> securityDesignations) {
		this.securityDesignations = securityDesignations;
	}
	public void setSecurityReferenceKind(long securityReferenceKind) {
		this.securityReferenceKind = securityReferenceKind;
	}
	public void setStatusOfPayment(String statusOfPayment) {
		this.statusOfPayment = statusOfPayment;
	}
	public void setTermsOfTransaction(String termsOfTransaction) {
		this.termsOfTransaction = termsOfTransaction;
	}
	public void setTradeDate(DateTimeDto tradeDate) {
		this.tradeDate = tradeDate;
	}
	public void setTradingPlace(String tradingPlace) {
		this.tradingPlace = tradingPlace;
	}
	public void setTypeOfSecurities(String typeOfSecurities) {
		this.typeOfSecurities = typeOfSecurities;
	}
	
	/**
	 * Appends values in the order of the if-chain below, which differs from the field declaration
	 * order: referenceOfSender comes first, before creationDateTime. A string field is skipped
	 * when null or empty, and a reference field only when null. Every appended value is followed
	 * by the separator, so a non-empty result always ends with one. With no field set, the result
	 * is "".
	 */
	@Override
		public String toString() {
		
			// separator appended after each value
			char[] chars = new char[3];
			// Both constants share their high bits, so the XOR leaves a small value, and the char
			// cast keeps its low 16 bits. The next two lines XOR with 0, so all three characters
			// are identical.
			chars[0] = (char) (0xffff9e21 ^ 0xffff9e01);
			chars[2] = (char) (chars[0] ^ 0);
			chars[1] = (char) (chars[0] ^ 0);
			// Interned like className, so repeated toString calls reuse one pooled separator
			// instance.
			String cn = new String(chars).intern();

			StringBuilder sb;
			// result carries the text built so far. Each step wraps it in a builder, lets a helper
			// append one value, and concatenates the separator onto the helper's string result.
			String result = "";
			
			// Only the first step builds its StringBuilder with the plain constructor. Every later
			// step uses StringBuilderFactory.create, passing result in the same way.
			if(this.referenceOfSender != null && this.referenceOfSender.length() > 0){
				sb = new StringBuilder(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.referenceOfSender,sb), cn);
			}
			// Dates are formatted by Strings.appendDateTime rather than by DateTimeDto.toString.
			// This keeps date output consistent with the helper's format.
			if(this.creationDateTime != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(Strings.appendDateTime(this.creationDateTime, sb), cn);
			}
			if(this.tradeDate != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(Strings.appendDateTime(this.tradeDate, sb), cn);
			}
			// Amounts go through DisplayHelpers.appendAmount. The same helper formats
			// quantityAmount, quantityExecuted, quantityRemaining and quantityTotal further down.
			if(this.finaleCourse != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(DisplayHelpers.appendAmount(this.finaleCourse, sb), cn);
			}
			if(this.tradingPlace != null && this.tradingPlace.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.tradingPlace,sb), cn);
			}
			if(this.burseIdentificationCode != null && this.burseIdentificationCode.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.burseIdentificationCode,sb), cn);
			}
			if(this.termsOfTransaction != null && this.termsOfTransaction.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.termsOfTransaction,sb), cn);
			}
			if(this.executiveInstitute != null && this.executiveInstitute.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.executiveInstitute,sb), cn);
			}
			if(this.depotAccountNumber != null && this.depotAccountNumber.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.depotAccountNumber,sb), cn);
			}
			if(this.bankCodeNumber != null && this.bankCodeNumber.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.bankCodeNumber,sb), cn);
			}
			if(this.paymentDepotAccountNumber != null && this.paymentDepotAccountNumber.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.paymentDepotAccountNumber,sb), cn);
			}
			if(this.paymentBankCodeNumber != null && this.paymentBankCodeNumber.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.paymentBankCodeNumber,sb), cn);
			}
			// The nested DTO's own toString is appended directly to the builder, with no helper in
			// between. Its text lands inline, followed by one separator like any other value.
			if(this.additionalInformationExecution != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(sb.append(this.additionalInformationExecution.toString()).toString(), cn);
			}
			// Trace with only quantityAmount and quantityTotal set: every other check fails, so
			// result becomes the formatted quantityAmount, then the separator, then the formatted
			// quantityTotal, then the separator again.
			if(this.quantityAmount != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(DisplayHelpers.appendAmount(this.quantityAmount, sb), cn);
			}
			// The string checks call length() only after the null check. Reversing the two
			// conditions would throw NullPointerException for an unset field.
			if(this.securityCode != null  && this.securityCode.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.securityCode,sb), cn);
			}
			if(this.securityDescription != null && this.securityDescription.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.securityDescription,sb), cn);
			}
			if(this.methodOfInterestRate != null && this.methodOfInterestRate.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.methodOfInterestRate,sb), cn);
			}
			if(this.typeOfSecurities != null  && this.typeOfSecurities.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.typeOfSecurities,sb), cn);
			}
			if(this.frequencyOfPayment != null && this.frequencyOfPayment.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.frequencyOfPayment,sb), cn);
			}
			if(this.benefitsOfIncome != null && this.benefitsOfIncome.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.benefitsOfIncome,sb), cn);
			}
			if(this.statusOfPayment != null && this.statusOfPayment.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.statusOfPayment,sb), cn);
			}
			if(this.restrictions != null && this.restrictions.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.restrictions,sb), cn);
			}
			// nominalValueCurrency is appended as a separate segment, not next to the amounts it
			// may relate to. Anyone reading the output relies on segment position alone.
			if(this.nominalValueCurrency != null && this.nominalValueCurrency.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.nominalValueCurrency,sb), cn);
			}
			// Same direct toString append as additionalInformationExecution, but in a later
			// position, after nominalValueCurrency.
			if(this.additionInfosProperties != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(sb.append(this.additionInfosProperties.toString()).toString(), cn);
			}
			if(this.priceQualifier != null && this.priceQualifier.length() > 0){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(ViewUtils2.appendString(this.priceQualifier,sb), cn);
			}
			// The three quantity amounts are appended last, in the order executed, remaining,
			// total. Changing this order changes the position of each segment in the output.
			if(this.quantityExecuted != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(DisplayHelpers.appendAmount(this.quantityExecuted, sb), cn);
			}
			if(this.quantityRemaining != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(DisplayHelpers.appendAmount(this.quantityRemaining, sb), cn);
			}
			if(this.quantityTotal != null){
				sb = StringBuilderFactory.create(result);
				result = StringUtils2.concat(DisplayHelpers.appendAmount(this.quantityTotal, sb), cn);
			}
			
			// The string ends with the separator whenever any field was appended. Callers that
			// split on it get one trailing empty piece, depending on how they split.
			return result;
		}
	
}
