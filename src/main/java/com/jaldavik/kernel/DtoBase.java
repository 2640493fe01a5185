/*
 * Abstract root for the data-transfer objects read and written as JSON. It holds a type name and
 * two numeric ids that every subclass inherits. Jackson reads the className property of incoming
 * JSON and uses it to pick the concrete class from the name table on this class. So the value a
 * subclass puts into className decides which class the object is rebuilt as. toString shows only
 * that type name followed by a fixed three-character suffix, and it returns an empty string when
 * there is no name.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown, JSON that carries properties no DTO declares is still read without failing,
 * and those values are dropped. With EXISTING_PROPERTY, Jackson writes no extra type field:
 * className reaches the output only through its normal getter. An object whose className was never
 * set therefore goes out with no usable type id, and reading it back as DtoBase cannot resolve a
 * subtype.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = Id.NAME, include = As.EXISTING_PROPERTY, property = "className")
@JsonSubTypes({
	// Each entry binds the text expected in className to one concrete class, and every name listed
	// equals its class's simple name. A subclass must set className to exactly its own entry for a
	// read through DtoBase to select it. A DTO added to the model needs its own line in this table
	// before it can be read polymorphically.
	@Type(name = "AccessDto", value = AccessDto.class),
	@Type(name = "AccountDto", value = AccountDto.class),
	@Type(name = "AccountInformationAddressDto", value = AccountInformationAddressDto.class),
	@Type(name = "AccountInformationAuthorisedPersonDto", value = AccountInformationAuthorisedPersonDto.class),
	@Type(name = "AccountInformationBorrowingRateDto", value = AccountInformationBorrowingRateDto.class),
	@Type(name = "AccountInformationCreditLoanDto", value = AccountInformationCreditLoanDto.class),
	@Type(name = "AccountInformationDto", value = AccountInformationDto.class),
	@Type(name = "AccountInformationFixedTimeDepositDto", value = AccountInformationFixedTimeDepositDto.class),
	@Type(name = "AccountInformationGraduationOfBonusRatesDto", value = AccountInformationGraduationOfBonusRatesDto.class),
	@Type(name = "AccountInformationGraduationOfConditionsDto", value = AccountInformationGraduationOfConditionsDto.class),
	@Type(name = "AccountInformationInterestBonusRateDto", value = AccountInformationInterestBonusRateDto.class),
	@Type(name = "AccountInformationOverdraftInterestRatesDto", value = AccountInformationOverdraftInterestRatesDto.class),
	@Type(name = "AccountInformationSavingDto", value = AccountInformationSavingDto.class),
	@Type(name = "AccountStatementDto", value = AccountStatementDto.class),
	@Type(name = "AccountStatementPdfDto", value = AccountStatementPdfDto.class),
	@Type(name = "AccountTransactionBaseDto", value = AccountTransactionBaseDto.class),
	@Type(name = "AddressDto", value = AddressDto.class),
	@Type(name = "AllowedTransDto", value = AllowedTransDto.class),
	@Type(name = "AmountDto", value = AmountDto.class),
	@Type(name = "BalanceDto", value = BalanceDto.class),
	@Type(name = "BalanceInformationDto", value = BalanceInformationDto.class),
	@Type(name = "BankConnectionDto", value = BankConnectionDto.class),
	@Type(name = "BankMessageDto", value = BankMessageDto.class),
	@Type(name = "BinaryDataDto", value = BinaryDataDto.class),
	@Type(name = "BuildingLoanAccountDto", value = BuildingLoanAccountDto.class),
	@Type(name = "BuildingLoanTransactionDto", value = BuildingLoanTransactionDto.class),
	@Type(name = "BuildingLoanTransactionsDto", value = BuildingLoanTransactionsDto.class),
	@Type(name = "CFCallbackData", value = CFCallbackData.class),
	@Type(name = "CFConnectorConfig", value = CFConnectorConfig.class),
	@Type(name = "CFConnectorErrors", value = CFConnectorErrors.class),
	@Type(name = "CallbackItem", value = CallbackItem.class),
	@Type(name = "CardInformationDto", value = CardInformationDto.class),
	@Type(name = "ChargeDto", value = ChargeDto.class),
	@Type(name = "CollectiveForeignTransferDto", value = CollectiveForeignTransferDto.class),
	@Type(name = "CollectiveSepaBaseDto", value = CollectiveSepaBaseDto.class),
	@Type(name = "CreditCardBalanceDto", value = CreditCardBalanceDto.class),
	@Type(name = "CreditCardStatementDto", value = CreditCardStatementDto.class),
	@Type(name = "CreditCardStatementInfoBillingCodeDto", value = CreditCardStatementInfoBillingCodeDto.class),
	@Type(name = "CreditCardStatementInfoDto", value = CreditCardStatementInfoDto.class),
	@Type(name = "CreditCardTransactionDto", value = CreditCardTransactionDto.class),
	@Type(name = "CreditCardTransactionsDto", value = CreditCardTransactionsDto.class),
	@Type(name = "DateTimeDto", value = DateTimeDto.class),
	@Type(name = "DekaDepotTransactionDto", value = DekaDepotTransactionDto.class),
	@Type(name = "DepotEntryAdditionalInfoDto", value = DepotEntryAdditionalInfoDto.class),
	@Type(name = "DepotEntryDto", value = DepotEntryDto.class),
	@Type(name = "DepotFundsOverviewDto", value = DepotFundsOverviewDto.class),
	@Type(name = "DepotFundsPositionDto", value = DepotFundsPositionDto.class),
	@Type(name = "DepotFundsPreventionContractDto", value = DepotFundsPreventionContractDto.class),
	@Type(name = "DepotFundsSubAccountDto", value = DepotFundsSubAccountDto.class),
	@Type(name = "DepotInformationDto", value = DepotInformationDto.class),
	@Type(name = "DepotSubEntryDetailsDto", value = DepotSubEntryDetailsDto.class),
	@Type(name = "DepotSubEntryDto", value = DepotSubEntryDto.class),
	@Type(name = "DepotTurnoversBalanceDto", value = DepotTurnoversBalanceDto.class),
	@Type(name = "DepotTurnoversDto", value = DepotTurnoversDto.class),
	@Type(name = "DepotTurnoversIndividuallyDto", value = DepotTurnoversIndividuallyDto.class),
	@Type(name = "DigitalCardDto", value = DigitalCardDto.class),
	@Type(name = "DigitalCardOrderConfirmationDto", value = DigitalCardOrderConfirmationDto.class),
	@Type(name = "EbicsAccountInfoAccountNumberDto", value = EbicsAccountInfoAccountNumberDto.class),
	@Type(name = "EbicsAccountInfoBankCodeDto", value = EbicsAccountInfoBankCodeDto.class),
	@Type(name = "EbicsAccountInfoDto", value = EbicsAccountInfoDto.class),
	@Type(name = "EbicsAccountInfoNationalAccountNumberDto", value = EbicsAccountInfoNationalAccountNumberDto.class),
	@Type(name = "EbicsAccountInfoNationalBankCodeDto", value = EbicsAccountInfoNationalBankCodeDto.class),
	@Type(name = "EbicsAttributedAccountInfoDto", value = EbicsAttributedAccountInfoDto.class),
	@Type(name = "EbicsDateRangeDto", value = EbicsDateRangeDto.class),
	@Type(name = "EbicsDto", value = EbicsDto.class),
	@Type(name = "EbicsFirstOrderInfoDto", value = EbicsFirstOrderInfoDto.class),
	@Type(name = "EbicsKeyValuePairDto", value = EbicsKeyValuePairDto.class),
	@Type(name = "EbicsOrderDetailsDto", value = EbicsOrderDetailsDto.class),
	@Type(name = "EbicsOrderInfoDto", value = EbicsOrderInfoDto.class),
	@Type(name = "EbicsOrderParametersDto", value = EbicsOrderParametersDto.class),
	@Type(name = "EbicsOrderSignatureDto", value = EbicsOrderSignatureDto.class),
	@Type(name = "EbicsOrderdataDto", value = EbicsOrderdataDto.class),
	@Type(name = "EbicsOriginatorInfoDto", value = EbicsOriginatorInfoDto.class),
	@Type(name = "EbicsSignerInfoDto", value = EbicsSignerInfoDto.class),
	@Type(name = "EbicsSigningInfoDto", value = EbicsSigningInfoDto.class),
	@Type(name = "EbicsTypedDescriptionDto", value = EbicsTypedDescriptionDto.class),
	@Type(name = "EbicsVeuOverviewAdditionalInformationDto", value = EbicsVeuOverviewAdditionalInformationDto.class),
	@Type(name = "EbicsVeuTransOrderParameterDto", value = EbicsVeuTransOrderParameterDto.class),
	@Type(name = "EbicsVeuTransactionDetailsDto", value = EbicsVeuTransactionDetailsDto.class),
	@Type(name = "ErrorDto", value = ErrorDto.class),
	@Type(name = "ExemptionDataDto", value = ExemptionDataDto.class),
	@Type(name = "ForeignTransferDto", value = ForeignTransferDto.class),
	@Type(name = "FundAccountIdentifierDto", value = FundAccountIdentifierDto.class),
	@Type(name = "FundSavingsPlanDto", value = FundSavingsPlanDto.class),
	@Type(name = "GeneralDepotDataDto", value = GeneralDepotDataDto.class),
	@Type(name = "OrderBookDto", value = OrderBookDto.class),
	@Type(name = "OrderBookTransactionPositionDto", value = OrderBookTransactionPositionDto.class),
	@Type(name = "OrderStatusDto", value = OrderStatusDto.class),
	@Type(name = "OrderStatusInternQualifiedCourseDto", value = OrderStatusInternQualifiedCourseDto.class),
	@Type(name = "OrderStatusInternQualifiedDateDto", value = OrderStatusInternQualifiedDateDto.class),
	@Type(name = "OrderStatusInternQualifiedNumberDto", value = OrderStatusInternQualifiedNumberDto.class),
	@Type(name = "OrderStatusSecurityInformationDto", value = OrderStatusSecurityInformationDto.class),
	@Type(name = "OrderStatusSecurityOrderDto", value = OrderStatusSecurityOrderDto.class),
	@Type(name = "OrderStatusSecurityStatementDto", value = OrderStatusSecurityStatementDto.class),
	@Type(name = "ParamExemptionDataInstitute", value = ParamExemptionDataInstitute.class),
	@Type(name = "ParamTanSegmentVersionProcessParameters", value = ParamTanSegmentVersionProcessParameters.class),
	@Type(name = "PaymentFileDto", value = PaymentFileDto.class),
	@Type(name = "PaymentFileInformationDto", value = PaymentFileInformationDto.class),
	@Type(name = "PaymentSignatureDto", value = PaymentSignatureDto.class),
	@Type(name = "PublicKeyDto", value = PublicKeyDto.class),
	@Type(name = "ResponseMessageDto", value = ResponseMessageDto.class),
	@Type(name = "ScriptInfoDto", value = ScriptInfoDto.class),
	@Type(name = "SegmentBase", value = SegmentBase.class),
	@Type(name = "SepaBaseDto", value = SepaBaseDto.class),
	@Type(name = "SepaDebitRecallDto", value = SepaDebitRecallDto.class),
	@Type(name = "SepaInstantPaymentStatusDto", value = SepaInstantPaymentStatusDto.class),
	@Type(name = "SepaOrderIdentificationDto", value = SepaOrderIdentificationDto.class),
	@Type(name = "SepaReferenceAccountDto", value = SepaReferenceAccountDto.class),
	@Type(name = "SepaReferenceAccountInventoryDto", value = SepaReferenceAccountInventoryDto.class),
	@Type(name = "StatementInfoDto", value = StatementInfoDto.class),
	@Type(name = "StatusDto", value = StatusDto.class),
	@Type(name = "StatusProtocolDto", value = StatusProtocolDto.class),
	@Type(name = "TanInformationDto", value = TanInformationDto.class),
	@Type(name = "TanListInformationDto", value = TanListInformationDto.class),
	@Type(name = "TanMediaInventoryDto", value = TanMediaInventoryDto.class),
	@Type(name = "TanMediaInventoryEntryDto", value = TanMediaInventoryEntryDto.class),
	@Type(name = "Task", value = Task.class),
	@Type(name = "TaskResult", value = TaskResult.class),
	@Type(name = "TimeDepositEntryDto", value = TimeDepositEntryDto.class),
	@Type(name = "TransactionDescriptionDto", value = TransactionDescriptionDto.class),
	@Type(name = "TransmissionProtocolEntryDto", value = TransmissionProtocolEntryDto.class),
	@Type(name = "UcaClientAuthorizationDto", value = UcaClientAuthorizationDto.class),
	@Type(name = "UcaClientAuthorizationResponseDto", value = UcaClientAuthorizationResponseDto.class)
})
public abstract class DtoBase {

	// Type id that Jackson consults when choosing the subclass. Subclass constructors fill it in.
	// When it is null or empty, toString returns an empty string.
	protected String className;
	// Primitive long, so it stays 0 when never set and when the JSON lacks the property. Neither
	// id field appears in toString.
	protected long externalId;
	// Second primitive id with the same default of 0. Nothing in this class links its value to
	// externalId.
	protected long externalIdParent;

	// Also the getter Jackson serializes className through, which is how the type id reaches the
	// output under EXISTING_PROPERTY.
	public String getClassName() {
		return className;
	}

	public long getExternalId() {
		return externalId;
	}

	public long getExternalIdParent() {
		return externalIdParent;
	}

	// Overwriting the name after construction changes which subtype name the object is serialized
	// with. A name outside the table breaks reading the object back as DtoBase.
	public void setClassName(String className) {
		this.className = className;
	}

	public void setExternalId(long externalId) {
		this.externalId = externalId;

	}

	public void setExternalIdParent(long externalIdParent) {
		this.externalIdParent = externalIdParent;
	}

	// Returns the class name plus a three-character suffix, or an empty string when className is
	// null or empty. No other field contributes.
	@Override
	public String toString() {
		// Starting from an empty string is what makes the method return "" when the guard below
		// fails.
		String ret = "";
		// The length check catches an empty name as well as null, so neither produces a lone
		// suffix.
		if (className != null && className.length() > 0) {
			// ret is still empty here, so the builder starts empty and the result is whatever
			// ViewUtils2.appendString yields for className alone.
			String appended = ViewUtils2.appendString(className, new StringBuilder(ret));
			// string assembled from XOR-encoded characters
			char[] chars = new char[3];
			// XOR of the two constants gives one character. The next two lines XOR it with 0,
			// which leaves a value unchanged, so all three suffix characters are identical.
			chars[1] = (char) (0xffffa860 ^ 0xffffa840);
			chars[2] = (char) (chars[1] ^ 0);
			chars[0] = (char) (chars[1] ^ 0);
			// Interning gives every call the same canonical String for the suffix.
			// StringUtils2.concat then joins the name text and the suffix.
			ret = StringUtils2.concat(appended, new String(chars).intern());
		}

		// The result is either "" or the name followed by exactly three suffix characters.
		return ret;
	}
}
