/*
 * Base data holder for kernel tasks that carries an access reference and an account reference. It
 * also lists, for Jackson's polymorphic type handling, every subclass together with a logical
 * name. Both constructors fill the inherited className from a character array built in place. The
 * no-arg constructor leaves both references null, so they stay unset until the setters run.
 * toString joins the access text and the formatted account, follows each with a separator and
 * skips any part that is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

/**
 * With ignoreUnknown set, JSON properties that match no field here are skipped during
 * deserialization instead of causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
		// Each entry pairs a subclass with the name Jackson associates with it, and every name
		// equals the subclass's simple name. A new subtype is only known under a name once it has
		// an entry in this list.
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskAccountInformation.class, name = "TaskAccountInformation"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskAccountStatement.class, name = "TaskAccountStatement"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskAccountStatementPdf.class, name = "TaskAccountStatementPdf"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskAccountTransaction.class, name = "TaskAccountTransaction"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskBalance.class, name = "TaskBalance"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskBankConnectionChange.class, name = "TaskBankConnectionChange"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskBankConnectionDelete.class, name = "TaskBankConnectionDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskBankConnectionInventory.class, name = "TaskBankConnectionInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskBankConnectionNew.class, name = "TaskBankConnectionNew"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskBuildingLoanAccounts.class, name = "TaskBuildingLoanAccounts"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskBuildingLoanTransaction.class, name = "TaskBuildingLoanTransaction"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCardInformation.class, name = "TaskCardInformation"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveForeignTransfer.class, name = "TaskCollectiveForeignTransfer"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaDebitBusinessSubmit.class, name = "TaskCollectiveSepaDebitBusinessSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaDebitSubmit.class, name = "TaskCollectiveSepaDebitSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledDebitBusinessDelete.class, name = "TaskCollectiveSepaScheduledDebitBusinessDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledDebitBusinessInventory.class, name = "TaskCollectiveSepaScheduledDebitBusinessInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledDebitBusinessSubmit.class, name = "TaskCollectiveSepaScheduledDebitBusinessSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledDebitDelete.class, name = "TaskCollectiveSepaScheduledDebitDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledDebitExpressSubmit.class, name = "TaskCollectiveSepaScheduledDebitExpressSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledDebitInventory.class, name = "TaskCollectiveSepaScheduledDebitInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledDebitSubmit.class, name = "TaskCollectiveSepaScheduledDebitSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledTransferDelete.class, name = "TaskCollectiveSepaScheduledTransferDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledTransferInventory.class, name = "TaskCollectiveSepaScheduledTransferInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaScheduledTransferSubmit.class, name = "TaskCollectiveSepaScheduledTransferSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaTransferExpressSubmit.class, name = "TaskCollectiveSepaTransferExpressSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCollectiveSepaTransferSubmit.class, name = "TaskCollectiveSepaTransferSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCreditCardBalance.class, name = "TaskCreditCardBalance"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCreditCardStatement.class, name = "TaskCreditCardStatement"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCreditCardStatementInfo.class, name = "TaskCreditCardStatementInfo"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskCreditCardTransaction.class, name = "TaskCreditCardTransaction"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskDekaDepotTransaction.class, name = "TaskDekaDepotTransaction"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskDepotEntries.class, name = "TaskDepotEntries"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskDepotFundsOverview.class, name = "TaskDepotFundsOverview"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskDepotTurnovers.class, name = "TaskDepotTurnovers"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskDigitalCardDelete.class, name = "TaskDigitalCardDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskDigitalCardInitiate.class, name = "TaskDigitalCardInitiate"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskDigitalCardInventory.class, name = "TaskDigitalCardInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskEbicsDownload.class, name = "TaskEbicsDownload"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskEbicsSignOrder.class, name = "TaskEbicsSignOrder"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskEbicsUpload.class, name = "TaskEbicsUpload"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskEbicsVeuOverviewAdditionalInformation.class, name = "TaskEbicsVeuOverviewAdditionalInformation"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskEbicsVeuTransactionDetails.class, name = "TaskEbicsVeuTransactionDetails"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskExemptionData.class, name = "TaskExemptionData"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskFundSavingsPlansInventory.class, name = "TaskFundSavingsPlansInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskGeneralDepotData.class, name = "TaskGeneralDepotData"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskMobilePhoneConnectionChange.class, name = "TaskMobilePhoneConnectionChange"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskMobilePhoneConnectionDeactivateDelete.class, name = "TaskMobilePhoneConnectionDeactivateDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskMobilePhoneConnectionRegister.class, name = "TaskMobilePhoneConnectionRegister"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskMobilePhoneConnectionUnlock.class, name = "TaskMobilePhoneConnectionUnlock"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskMobileToMobileTransferTanFreeSubmit.class, name = "TaskMobileToMobileTransferTanFreeSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskMobileToMobileTransferVerifiedSubmit.class, name = "TaskMobileToMobileTransferVerifiedSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskOrderBook.class, name = "TaskOrderBook"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskOrderStatus.class, name = "TaskOrderStatus"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskPaymentFileDelete.class, name = "TaskPaymentFileDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskPaymentFileInventory.class, name = "TaskPaymentFileInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskPaymentFileRelease.class, name = "TaskPaymentFileRelease"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskPinChange.class, name = "TaskPinChange"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskPinLock.class, name = "TaskPinLock"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskPinUnlock.class, name = "TaskPinUnlock"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskRegisterNewDevice.class, name = "TaskRegisterNewDevice"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskRestoreUpdBpd.class, name = "TaskRestoreUpdBpd"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskScriptInfo.class, name = "TaskScriptInfo"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaAccountConnections.class, name = "TaskSepaAccountConnections"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaDebitRecallInventory.class, name = "TaskSepaDebitRecallInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaDebitRecallSubmit.class, name = "TaskSepaDebitRecallSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaReferenceAccount.class, name = "TaskSepaReferenceAccount"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitBusinessChange.class, name = "TaskSepaScheduledDebitBusinessChange"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitBusinessDelete.class, name = "TaskSepaScheduledDebitBusinessDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitBusinessInventory.class, name = "TaskSepaScheduledDebitBusinessInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitBusinessSubmit.class, name = "TaskSepaScheduledDebitBusinessSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitChange.class, name = "TaskSepaScheduledDebitChange"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitDelete.class, name = "TaskSepaScheduledDebitDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitExpressSubmit.class, name = "TaskSepaScheduledDebitExpressSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitInventory.class, name = "TaskSepaScheduledDebitInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledDebitSubmit.class, name = "TaskSepaScheduledDebitSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledTransferChange.class, name = "TaskSepaScheduledTransferChange"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledTransferDelete.class, name = "TaskSepaScheduledTransferDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledTransferInventory.class, name = "TaskSepaScheduledTransferInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaScheduledTransferSubmit.class, name = "TaskSepaScheduledTransferSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaStandingOrderChange.class, name = "TaskSepaStandingOrderChange"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaStandingOrderDelete.class, name = "TaskSepaStandingOrderDelete"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaStandingOrderSubmit.class, name = "TaskSepaStandingOrderSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaStandingOrderSuspend.class, name = "TaskSepaStandingOrderSuspend"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaTransferCarryoverSubmit.class, name = "TaskSepaTransferCarryoverSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaTransferExpressSubmit.class, name = "TaskSepaTransferExpressSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaTransferInstantPaymentConditional.class, name = "TaskSepaTransferInstantPaymentConditional"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaTransferInstantPaymentStatus.class, name = "TaskSepaTransferInstantPaymentStatus"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaTransferInstantPaymentSubmit.class, name = "TaskSepaTransferInstantPaymentSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskSepaTransferSubmit.class, name = "TaskSepaTransferSubmit"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskStandingOrderChangeReservations.class, name = "TaskStandingOrderChangeReservations"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskStandingOrderInventory.class, name = "TaskStandingOrderInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskStatementInfo.class, name = "TaskStatementInfo"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskStatusProtocol.class, name = "TaskStatusProtocol"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTanGeneratorRegister.class, name = "TaskTanGeneratorRegister"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTanGeneratorSynchronize.class, name = "TaskTanGeneratorSynchronize"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTanListInformation.class, name = "TaskTanListInformation"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTanListLock.class, name = "TaskTanListLock"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTanListRequest.class, name = "TaskTanListRequest"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTanListUnlock.class, name = "TaskTanListUnlock"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTanMediaInventory.class, name = "TaskTanMediaInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskTimeDepositInventory.class, name = "TaskTimeDepositInventory"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskUcaClientAuthorization.class, name = "TaskUcaClientAuthorization"),
		@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = com.jaldavik.kernel.TaskUpdBpd.class, name = "TaskUpdBpd") })
public class TaskKernel extends Task {

	// Optional access data shared by every subtype. toString omits it when it is null, and the
	// no-arg constructor leaves it null.
	protected AccessDto access;

	// Optional account for the task. The no-arg constructor leaves it null, the two-argument
	// constructor sets it, and toString formats it only when it is non-null.
	protected AccountDto account;

	// No-argument constructor, which Jackson needs to create an instance before it fills
	// properties through the setters. The explicit null assignments match the default values of
	// the fields.
	public TaskKernel() {
		access = null;
		account = null;
		// Builds a ten-character name. One element is seeded from the XOR of two constants, and
		// every other element is XORed from an element set earlier. The order of these statements
		// therefore matters: cs[5] reads cs[8], cs[3] reads cs[5] and cs[0] reads cs[2], so moving
		// a line above the one it depends on would read an unset zero character.
		char[] cs = new char[10];
		cs[8] = (char) (0x4377 ^ 0x4312);
		cs[5] = (char) (cs[8] ^ 0);
		cs[7] = (char) (cs[5] ^ 0xb);
		cs[3] = (char) (cs[5] ^ 0xe);
		cs[4] = (char) (cs[3] ^ 0x20);
		cs[1] = (char) (cs[7] ^ 0xf);
		cs[2] = (char) (cs[7] ^ 0x1d);
		cs[0] = (char) (cs[2] ^ 0x27);
		cs[9] = (char) (cs[7] ^ 2);
		cs[6] = (char) (cs[5] ^ 0x17);
		// className is inherited, not declared here. Interning makes every instance that holds an
		// equal name share one canonical String object.
		className = new String(cs).intern();
	}

	// Stores both references exactly as given, with no null check, so either one may be null. The
	// caller and the task then share the same objects.
	public TaskKernel(AccessDto access, AccountDto account) {
		String s = null;
		// Same dependent-XOR scheme as the no-arg constructor but with a different seed and chain:
		// cs[6] comes from cs[2], cs[4] from cs[6] and cs[0] from cs[4], so the statement order
		// must be kept.
		char[] cs = new char[10];
		cs[2] = (char) (0xffffae40 ^ 0xffffae33);
		cs[6] = (char) (cs[2] ^ 1);
		cs[9] = (char) (cs[2] ^ 0x1f);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[5] = (char) (cs[2] ^ 0x16);
		cs[4] = (char) (cs[6] ^ 0x39);
		cs[8] = (char) (cs[6] ^ 0x17);
		cs[0] = (char) (cs[4] ^ 0x1f);
		cs[7] = (char) (cs[5] ^ 0xb);
		cs[1] = (char) (cs[9] ^ 0xd);
		// The interned result is held in s first and only then assigned to the inherited
		// className.
		s = new String(cs).intern();
		this.className = s;
		this.access = access;
		this.account = account;
	}

	// Returns the stored reference itself, which is null after the no-arg constructor until
	// setAccess is called.
	public AccessDto getAccess() {
		return access;
	}

	// Returns the stored reference itself, which is null after the no-arg constructor or when null
	// was passed in.
	public AccountDto getAccount() {
		return account;
	}

	// Replaces the reference with no validation, so null is accepted and makes toString drop the
	// access part.
	public void setAccess(AccessDto access) {
		this.access = access;
	}

	// Replaces the reference with no validation, so null makes toString drop the account part.
	public void setAccount(AccountDto account) {
		this.account = account;
	}

	// Output is the access text, then the separator, then the formatted account, then the
	// separator again. Each pair appears only when its reference is non-null.
	@Override
	public String toString() {
		String sep = null;
		String s = null;
		char[] sepChars = new char[3];
		// The separator has three characters. The first comes from an XOR of two constants, and
		// the other two are XORed with 0, so all three are the same character.
		sepChars[2] = (char) (0xffffdea6 ^ 0xffffde86);
		sepChars[0] = (char) (sepChars[2] ^ 0);
		sepChars[1] = (char) (sepChars[2] ^ 0);
		sep = new String(sepChars).intern();
		// Starts from an empty string, so with both references null the method returns an empty
		// string.
		s = new String(new char[0]).intern();
		// Uses the access object's own toString and then appends the separator. For example, with
		// access set and account null, the result is the access text followed by one separator.
		if (access != null)
			s = StringUtils2.concat(
					(new StringBuilder(s)).append(access.toString()).toString(),
					sep);
		// The builder is seeded with the text built so far and passed to
		// StringHelpers.appendAccount. The separator is then appended to what that call returns,
		// so the account part always follows the access part.
		if (account != null) {
			StringBuilder sb = StringBuilderFactory.create(s);
			s = StringUtils2.concat(
					StringHelpers.appendAccount(account, sb), sep);
		}
		// Whenever at least one part was added, the result ends with the separator.
		return s;
	}

}
