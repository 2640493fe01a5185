/*
 * Forms the shared base for the parameter segment classes. A Jackson subtype table maps a type
 * name to each concrete parameter class, and the class adds three settings that every subclass
 * inherits. Each subclass constructor shown here runs this constructor first and then overwrites
 * the inherited className with its own value, so the value set here stays only on a plain
 * ParamBase instance. Jackson binds the properties by name through getter and setter pairs. The
 * base toString yields an empty string, and subclasses replace it with their own rendering.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;

/**
 * Each entry pairs a type name with the class of the same simple name. When type ids are in use,
 * Jackson resolves a name through this table, so a new parameter class needs its own entry here to
 * be picked by name. The ignoreUnknown setting below makes deserialization skip JSON fields that
 * have no matching property instead of failing.
 */
@JsonSubTypes({ @Type(name = "ParamAccountInformation", value = ParamAccountInformation.class),
		@Type(name = "ParamAccountStatement", value = ParamAccountStatement.class),
		@Type(name = "ParamAccountStatementPdf", value = ParamAccountStatementPdf.class),
		@Type(name = "ParamAccountTransaction", value = ParamAccountTransaction.class),
		@Type(name = "ParamAccountTransactionCamt", value = ParamAccountTransactionCamt.class),
		@Type(name = "ParamBalance", value = ParamBalance.class),
		@Type(name = "ParamBuildingLoanAccounts", value = ParamBuildingLoanAccounts.class),
		@Type(name = "ParamBuildingLoanTransaction", value = ParamBuildingLoanTransaction.class),
		@Type(name = "ParamCardInformation", value = ParamCardInformation.class),
		@Type(name = "ParamCollectiveForeignTransfer", value = ParamCollectiveForeignTransfer.class),
		@Type(name = "ParamCollectiveSepaDebitBusinessSubmit", value = ParamCollectiveSepaDebitBusinessSubmit.class),
		@Type(name = "ParamCollectiveSepaDebitSubmit", value = ParamCollectiveSepaDebitSubmit.class),
		@Type(name = "ParamCollectiveSepaScheduledDebitBusinessDelete", value = ParamCollectiveSepaScheduledDebitBusinessDelete.class),
		@Type(name = "ParamCollectiveSepaScheduledDebitBusinessInventory", value = ParamCollectiveSepaScheduledDebitBusinessInventory.class),
		@Type(name = "ParamCollectiveSepaScheduledDebitBusinessSubmit", value = ParamCollectiveSepaScheduledDebitBusinessSubmit.class),
		@Type(name = "ParamCollectiveSepaScheduledDebitDelete", value = ParamCollectiveSepaScheduledDebitDelete.class),
		@Type(name = "ParamCollectiveSepaScheduledDebitExpressSubmit", value = ParamCollectiveSepaScheduledDebitExpressSubmit.class),
		@Type(name = "ParamCollectiveSepaScheduledDebitInventory", value = ParamCollectiveSepaScheduledDebitInventory.class),
		@Type(name = "ParamCollectiveSepaScheduledDebitSubmit", value = ParamCollectiveSepaScheduledDebitSubmit.class),
		@Type(name = "ParamCollectiveSepaScheduledTransferDelete", value = ParamCollectiveSepaScheduledTransferDelete.class),
		@Type(name = "ParamCollectiveSepaScheduledTransferInventory", value = ParamCollectiveSepaScheduledTransferInventory.class),
		@Type(name = "ParamCollectiveSepaScheduledTransferSubmit", value = ParamCollectiveSepaScheduledTransferSubmit.class),
		@Type(name = "ParamCollectiveSepaTransferExpressSubmit", value = ParamCollectiveSepaTransferExpressSubmit.class),
		@Type(name = "ParamCollectiveSepaTransferSubmit", value = ParamCollectiveSepaTransferSubmit.class),
		@Type(name = "ParamCreditCardBalance", value = ParamCreditCardBalance.class),
		@Type(name = "ParamCreditCardStatement", value = ParamCreditCardStatement.class),
		@Type(name = "ParamCreditCardStatementInfo", value = ParamCreditCardStatementInfo.class),
		@Type(name = "ParamCreditCardTransaction", value = ParamCreditCardTransaction.class),
		@Type(name = "ParamDekaDepotTransaction", value = ParamDekaDepotTransaction.class),
		@Type(name = "ParamDepotEntries", value = ParamDepotEntries.class),
		@Type(name = "ParamDepotFundsOverview", value = ParamDepotFundsOverview.class),
		@Type(name = "ParamDepotTurnovers", value = ParamDepotTurnovers.class),
		@Type(name = "ParamDigitalCardDelete", value = ParamDigitalCardDelete.class),
		@Type(name = "ParamDigitalCardInitiate", value = ParamDigitalCardInitiate.class),
		@Type(name = "ParamDigitalCardInventory", value = ParamDigitalCardInventory.class),
		@Type(name = "ParamEbicsDownload", value = ParamEbicsDownload.class),
		@Type(name = "ParamEbicsUpload", value = ParamEbicsUpload.class),
		@Type(name = "ParamEbicsVeuOverviewAdditionalInformation", value = ParamEbicsVeuOverviewAdditionalInformation.class),
		@Type(name = "ParamEbicsVeuTransactionDetails", value = ParamEbicsVeuTransactionDetails.class),
		@Type(name = "ParamExemptionData", value = ParamExemptionData.class),
		@Type(name = "ParamFixedDepositInventory", value = ParamFixedDepositInventory.class),
		@Type(name = "ParamFundSavingsPlansInventory", value = ParamFundSavingsPlansInventory.class),
		@Type(name = "ParamGeneralDepotData", value = ParamGeneralDepotData.class),
		@Type(name = "ParamMobilePhoneConnectionChange", value = ParamMobilePhoneConnectionChange.class),
		@Type(name = "ParamMobilePhoneConnectionDeactivateDelete", value = ParamMobilePhoneConnectionDeactivateDelete.class),
		@Type(name = "ParamMobilePhoneConnectionRegister", value = ParamMobilePhoneConnectionRegister.class),
		@Type(name = "ParamMobilePhoneConnectionUnlock", value = ParamMobilePhoneConnectionUnlock.class),
		@Type(name = "ParamMobileToMobileTransferVerified", value = ParamMobileToMobileTransferVerified.class),
		@Type(name = "ParamOrderBook", value = ParamOrderBook.class),
		@Type(name = "ParamOrderStatus", value = ParamOrderStatus.class),
		@Type(name = "ParamPaymentFileDelete", value = ParamPaymentFileDelete.class),
		@Type(name = "ParamPaymentFileInventory", value = ParamPaymentFileInventory.class),
		@Type(name = "ParamPaymentFileRelease", value = ParamPaymentFileRelease.class),
		@Type(name = "ParamPinChange", value = ParamPinChange.class),
		@Type(name = "ParamPinLock", value = ParamPinLock.class),
		@Type(name = "ParamPinUnlock", value = ParamPinUnlock.class),
		@Type(name = "ParamReceiverAccountsInventory", value = ParamReceiverAccountsInventory.class),
		@Type(name = "ParamRegisterNewDevice", value = ParamRegisterNewDevice.class),
		@Type(name = "ParamSepaAccountConnections", value = ParamSepaAccountConnections.class),
		@Type(name = "ParamSepaDebitRecallInventory", value = ParamSepaDebitRecallInventory.class),
		@Type(name = "ParamSepaDebitRecallSubmit", value = ParamSepaDebitRecallSubmit.class),
		@Type(name = "ParamSepaScheduledDebitBusinessChange", value = ParamSepaScheduledDebitBusinessChange.class),
		@Type(name = "ParamSepaScheduledDebitBusinessDelete", value = ParamSepaScheduledDebitBusinessDelete.class),
		@Type(name = "ParamSepaScheduledDebitBusinessInventory", value = ParamSepaScheduledDebitBusinessInventory.class),
		@Type(name = "ParamSepaScheduledDebitBusinessSubmit", value = ParamSepaScheduledDebitBusinessSubmit.class),
		@Type(name = "ParamSepaScheduledDebitChange", value = ParamSepaScheduledDebitChange.class),
		@Type(name = "ParamSepaScheduledDebitDelete", value = ParamSepaScheduledDebitDelete.class),
		@Type(name = "ParamSepaScheduledDebitExpressSubmit", value = ParamSepaScheduledDebitExpressSubmit.class),
		@Type(name = "ParamSepaScheduledDebitInventory", value = ParamSepaScheduledDebitInventory.class),
		@Type(name = "ParamSepaScheduledDebitSubmit", value = ParamSepaScheduledDebitSubmit.class),
		@Type(name = "ParamSepaScheduledTransferChange", value = ParamSepaScheduledTransferChange.class),
		@Type(name = "ParamSepaScheduledTransferDelete", value = ParamSepaScheduledTransferDelete.class),
		@Type(name = "ParamSepaScheduledTransferInventory", value = ParamSepaScheduledTransferInventory.class),
		@Type(name = "ParamSepaScheduledTransferSubmit", value = ParamSepaScheduledTransferSubmit.class),
		@Type(name = "ParamSepaStandingOrderChange", value = ParamSepaStandingOrderChange.class),
		@Type(name = "ParamSepaStandingOrderDelete", value = ParamSepaStandingOrderDelete.class),
		@Type(name = "ParamSepaStandingOrderInventory", value = ParamSepaStandingOrderInventory.class),
		@Type(name = "ParamSepaStandingOrderSubmit", value = ParamSepaStandingOrderSubmit.class),
		@Type(name = "ParamSepaStandingOrderSuspend", value = ParamSepaStandingOrderSuspend.class),
		@Type(name = "ParamSepaTransferCarryover", value = ParamSepaTransferCarryover.class),
		@Type(name = "ParamSepaTransferExpressSubmit", value = ParamSepaTransferExpressSubmit.class),
		@Type(name = "ParamSepaTransferInstantPaymentConditional", value = ParamSepaTransferInstantPaymentConditional.class),
		@Type(name = "ParamSepaTransferInstantPaymentStatus", value = ParamSepaTransferInstantPaymentStatus.class),
		@Type(name = "ParamSepaTransferInstantPaymentSubmit", value = ParamSepaTransferInstantPaymentSubmit.class),
		@Type(name = "ParamSepaTransferSubmit", value = ParamSepaTransferSubmit.class),
		@Type(name = "ParamStandingOrderChangeReservations", value = ParamStandingOrderChangeReservations.class),
		@Type(name = "ParamStatementInfo", value = ParamStatementInfo.class),
		@Type(name = "ParamStatusProtocol", value = ParamStatusProtocol.class),
		@Type(name = "ParamTanGeneratorList", value = ParamTanGeneratorList.class),
		@Type(name = "ParamTanGeneratorRegister", value = ParamTanGeneratorRegister.class),
		@Type(name = "ParamTanGeneratorSynchronize", value = ParamTanGeneratorSynchronize.class),
		@Type(name = "ParamTanListInformation", value = ParamTanListInformation.class),
		@Type(name = "ParamTanListLock", value = ParamTanListLock.class),
		@Type(name = "ParamTanListRequest", value = ParamTanListRequest.class),
		@Type(name = "ParamTanListUnlock", value = ParamTanListUnlock.class),
		@Type(name = "ParamTanSegmentVersion", value = ParamTanSegmentVersion.class),
		@Type(name = "ParamTransferCarryover", value = ParamTransferCarryover.class),
		@Type(name = "ParamUcaClientAuthorization", value = ParamUcaClientAuthorization.class) })
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBase extends SegmentBase {
	// No constructor assigns this field, so it stays 0 until setMaxNumberAssignments or
	// deserialization sets it. It is protected, so subclasses can read it directly.
	protected long maxNumberAssignments;
	// Defaults to 0 like the field above, and only setMinNumberSignatures or deserialization
	// changes it.
	protected long minNumberSignatures;
	// Defaults to false until it is set.
	protected boolean tanRequired;

	// Runs the SegmentBase constructor first, then replaces className with a fixed 9-character
	// interned string. Subclass constructors call this one through super() before assigning their
	// own className, so their value always replaces the one set here.
	public ParamBase() {
		super();
		// className is assembled character by character from XOR-encoded values
		char[] chars = new char[9];
		chars[4] = ((char) (0x30c2 ^ 0x30af));
		chars[8] = ((char) (chars[4] ^ 0x8));
		chars[5] = ((char) (chars[4] ^ 0x2F));
		chars[3] = ((char) (chars[4] ^ 0xC));
		chars[2] = ((char) (chars[3] ^ 0x13));
		chars[6] = ((char) (chars[4] ^ 0xC));
		chars[1] = ((char) (chars[8] ^ 0x4));
		chars[0] = ((char) (chars[8] ^ 0x35));
		chars[7] = ((char) (chars[6] ^ 0x12));
		// intern() returns the pooled canonical instance, so all ParamBase objects built by this
		// constructor share one String object for className.
		this.className = new String(chars).intern();
	}

	// Plain accessor with no computation; Jackson exposes it as the maxNumberAssignments property.
	public long getMaxNumberAssignments() {
		return this.maxNumberAssignments;
	}

	public long getMinNumberSignatures() {
		return this.minNumberSignatures;
	}

	// Even with a get prefix on a boolean, Jackson pairs getTanRequired with setTanRequired and
	// exposes one property named tanRequired.
	public boolean getTanRequired() {
		return this.tanRequired;
	}

	// No range check: any long, including zero or negative values, is stored as given.
	public void setMaxNumberAssignments(long maxNumberAssignments) {
		this.maxNumberAssignments = maxNumberAssignments;
	}

	// Stored as given with no validation and no check against maxNumberAssignments.
	public void setMinNumberSignatures(long minNumberSignatures) {
		this.minNumberSignatures = minNumberSignatures;
	}

	// Stores the flag unchanged; there is no other side effect.
	public void setTanRequired(boolean tanRequired) {
		this.tanRequired = tanRequired;
	}

	@Override
	public String toString() {
		// Always returns an empty interned string, whatever the field values are, so a ParamBase
		// with no overriding toString prints as nothing. Each subclass shown here overrides this
		// to render its safetyClass.
		char[] chars = new char[0];
		return new String(chars).intern();
	}
}
