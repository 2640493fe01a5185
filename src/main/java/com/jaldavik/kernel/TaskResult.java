/*
 * Holds the outcome of one task as a Jackson-mapped data object with a task id, a status object
 * and a list of result DTOs. It also lists the concrete result subclasses by logical name. The
 * constructor stores a character-built string in the inherited className field, and each subclass
 * constructor overwrites that value after this one runs. toString puts the task id and the status
 * text first and second, and each part is followed by a fixed three-character separator. It
 * returns an empty string when the id is null or empty and the status is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ @JsonSubTypes.Type(name = "TaskResultAccountInformation", value = com.jaldavik.kernel.TaskResultAccountInformation.class),
 @JsonSubTypes.Type(name = "TaskResultAccountStatement", value = com.jaldavik.kernel.TaskResultAccountStatement.class),
 @JsonSubTypes.Type(name = "TaskResultAccountStatementPdf", value = com.jaldavik.kernel.TaskResultAccountStatementPdf.class),
 @JsonSubTypes.Type(name = "TaskResultAccountTransaction", value = com.jaldavik.kernel.TaskResultAccountTransaction.class),
 @JsonSubTypes.Type(name = "TaskResultAccountTransactionTest", value = com.jaldavik.kernel.TaskResultAccountTransactionTest.class),
 @JsonSubTypes.Type(name = "TaskResultBalance", value = com.jaldavik.kernel.TaskResultBalance.class),
 @JsonSubTypes.Type(name = "TaskResultBankConnectionChange", value = com.jaldavik.kernel.TaskResultBankConnectionChange.class),
 @JsonSubTypes.Type(name = "TaskResultBankConnectionDelete", value = com.jaldavik.kernel.TaskResultBankConnectionDelete.class),
 @JsonSubTypes.Type(name = "TaskResultBankConnectionInventory", value = com.jaldavik.kernel.TaskResultBankConnectionInventory.class),
 @JsonSubTypes.Type(name = "TaskResultBankConnectionNew", value = com.jaldavik.kernel.TaskResultBankConnectionNew.class),
 @JsonSubTypes.Type(name = "TaskResultBuildingLoanAccounts", value = com.jaldavik.kernel.TaskResultBuildingLoanAccounts.class),
 @JsonSubTypes.Type(name = "TaskResultBuildingLoanTransaction", value = com.jaldavik.kernel.TaskResultBuildingLoanTransaction.class),
 @JsonSubTypes.Type(name = "TaskResultCardInformation", value = com.jaldavik.kernel.TaskResultCardInformation.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveForeignTransfer", value = com.jaldavik.kernel.TaskResultCollectiveForeignTransfer.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaDebitBusinessSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaDebitBusinessSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaDebitSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaDebitSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledDebitBusinessDelete", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledDebitBusinessDelete.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledDebitBusinessInventory", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledDebitBusinessInventory.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledDebitBusinessSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledDebitBusinessSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledDebitDelete", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledDebitDelete.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledDebitExpressSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledDebitExpressSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledDebitInventory", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledDebitInventory.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledDebitSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledDebitSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledTransferDelete", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledTransferDelete.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledTransferInventory", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledTransferInventory.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaScheduledTransferSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaScheduledTransferSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaTransferExpressSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaTransferExpressSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCollectiveSepaTransferSubmit", value = com.jaldavik.kernel.TaskResultCollectiveSepaTransferSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultCreditCardBalance", value = com.jaldavik.kernel.TaskResultCreditCardBalance.class),
 @JsonSubTypes.Type(name = "TaskResultCreditCardStatement", value = com.jaldavik.kernel.TaskResultCreditCardStatement.class),
 @JsonSubTypes.Type(name = "TaskResultCreditCardStatementInfo", value = com.jaldavik.kernel.TaskResultCreditCardStatementInfo.class),
 @JsonSubTypes.Type(name = "TaskResultCreditCardTransaction", value = com.jaldavik.kernel.TaskResultCreditCardTransaction.class),
 @JsonSubTypes.Type(name = "TaskResultDekaDepotTransaction", value = com.jaldavik.kernel.TaskResultDekaDepotTransaction.class),
 @JsonSubTypes.Type(name = "TaskResultDepotEntries", value = com.jaldavik.kernel.TaskResultDepotEntries.class),
 @JsonSubTypes.Type(name = "TaskResultDepotFundsOverview", value = com.jaldavik.kernel.TaskResultDepotFundsOverview.class),
 @JsonSubTypes.Type(name = "TaskResultDepotTurnovers", value = com.jaldavik.kernel.TaskResultDepotTurnovers.class),
 @JsonSubTypes.Type(name = "TaskResultDigitalCardDelete", value = com.jaldavik.kernel.TaskResultDigitalCardDelete.class),
 @JsonSubTypes.Type(name = "TaskResultDigitalCardInitiate", value = com.jaldavik.kernel.TaskResultDigitalCardInitiate.class),
 @JsonSubTypes.Type(name = "TaskResultDigitalCardInventory", value = com.jaldavik.kernel.TaskResultDigitalCardInventory.class),
 @JsonSubTypes.Type(name = "TaskResultEbicsDownload", value = com.jaldavik.kernel.TaskResultEbicsDownload.class),
 @JsonSubTypes.Type(name = "TaskResultEbicsSignOrder", value = com.jaldavik.kernel.TaskResultEbicsSignOrder.class),
 @JsonSubTypes.Type(name = "TaskResultEbicsUpload", value = com.jaldavik.kernel.TaskResultEbicsUpload.class),
 @JsonSubTypes.Type(name = "TaskResultEbicsVeuOverviewAdditionalInformation", value = com.jaldavik.kernel.TaskResultEbicsVeuOverviewAdditionalInformation.class),
 @JsonSubTypes.Type(name = "TaskResultEbicsVeuTransactionDetails", value = com.jaldavik.kernel.TaskResultEbicsVeuTransactionDetails.class),
 @JsonSubTypes.Type(name = "TaskResultExemptionData", value = com.jaldavik.kernel.TaskResultExemptionData.class),
 @JsonSubTypes.Type(name = "TaskResultFundSavingsPlansInventory", value = com.jaldavik.kernel.TaskResultFundSavingsPlansInventory.class),
 @JsonSubTypes.Type(name = "TaskResultGeneralDepotData", value = com.jaldavik.kernel.TaskResultGeneralDepotData.class),
 @JsonSubTypes.Type(name = "TaskResultKea", value = com.jaldavik.kernel.TaskResultKea.class),
 @JsonSubTypes.Type(name = "TaskResultMobilePhoneConnectionChange", value = com.jaldavik.kernel.TaskResultMobilePhoneConnectionChange.class),
 @JsonSubTypes.Type(name = "TaskResultMobilePhoneConnectionDeactivateDelete", value = com.jaldavik.kernel.TaskResultMobilePhoneConnectionDeactivateDelete.class),
 @JsonSubTypes.Type(name = "TaskResultMobilePhoneConnectionRegister", value = com.jaldavik.kernel.TaskResultMobilePhoneConnectionRegister.class),
 @JsonSubTypes.Type(name = "TaskResultMobilePhoneConnectionUnlock", value = com.jaldavik.kernel.TaskResultMobilePhoneConnectionUnlock.class),
 @JsonSubTypes.Type(name = "TaskResultMobileToMobileTransferTanFreeSubmit", value = com.jaldavik.kernel.TaskResultMobileToMobileTransferTanFreeSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultMobileToMobileTransferVerifiedSubmit", value = com.jaldavik.kernel.TaskResultMobileToMobileTransferVerifiedSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultOrderBook", value = com.jaldavik.kernel.TaskResultOrderBook.class),
 @JsonSubTypes.Type(name = "TaskResultOrderStatus", value = com.jaldavik.kernel.TaskResultOrderStatus.class),
 @JsonSubTypes.Type(name = "TaskResultPaymentFileDelete", value = com.jaldavik.kernel.TaskResultPaymentFileDelete.class),
 @JsonSubTypes.Type(name = "TaskResultPaymentFileInventory", value = com.jaldavik.kernel.TaskResultPaymentFileInventory.class),
 @JsonSubTypes.Type(name = "TaskResultPaymentFileRelease", value = com.jaldavik.kernel.TaskResultPaymentFileRelease.class),
 @JsonSubTypes.Type(name = "TaskResultPinChange", value = com.jaldavik.kernel.TaskResultPinChange.class),
 @JsonSubTypes.Type(name = "TaskResultPinLock", value = com.jaldavik.kernel.TaskResultPinLock.class),
 @JsonSubTypes.Type(name = "TaskResultPinUnlock", value = com.jaldavik.kernel.TaskResultPinUnlock.class),
 @JsonSubTypes.Type(name = "TaskResultRegisterNewDevice", value = com.jaldavik.kernel.TaskResultRegisterNewDevice.class),
 @JsonSubTypes.Type(name = "TaskResultScriptInfo", value = com.jaldavik.kernel.TaskResultScriptInfo.class),
 @JsonSubTypes.Type(name = "TaskResultSepaAccountConnections", value = com.jaldavik.kernel.TaskResultSepaAccountConnections.class),
 @JsonSubTypes.Type(name = "TaskResultSepaDebitRecallInventory", value = com.jaldavik.kernel.TaskResultSepaDebitRecallInventory.class),
 @JsonSubTypes.Type(name = "TaskResultSepaDebitRecallSubmit", value = com.jaldavik.kernel.TaskResultSepaDebitRecallSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaReferenceAccount", value = com.jaldavik.kernel.TaskResultSepaReferenceAccount.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitBusinessChange", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitBusinessChange.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitBusinessDelete", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitBusinessDelete.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitBusinessInventory", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitBusinessInventory.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitBusinessSubmit", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitBusinessSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitChange", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitChange.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitDelete", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitDelete.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitExpressSubmit", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitExpressSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitInventory", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitInventory.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledDebitSubmit", value = com.jaldavik.kernel.TaskResultSepaScheduledDebitSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledTransferChange", value = com.jaldavik.kernel.TaskResultSepaScheduledTransferChange.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledTransferDelete", value = com.jaldavik.kernel.TaskResultSepaScheduledTransferDelete.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledTransferInventory", value = com.jaldavik.kernel.TaskResultSepaScheduledTransferInventory.class),
 @JsonSubTypes.Type(name = "TaskResultSepaScheduledTransferSubmit", value = com.jaldavik.kernel.TaskResultSepaScheduledTransferSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaStandingOrderChange", value = com.jaldavik.kernel.TaskResultSepaStandingOrderChange.class),
 @JsonSubTypes.Type(name = "TaskResultSepaStandingOrderDelete", value = com.jaldavik.kernel.TaskResultSepaStandingOrderDelete.class),
 @JsonSubTypes.Type(name = "TaskResultSepaStandingOrderSubmit", value = com.jaldavik.kernel.TaskResultSepaStandingOrderSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaStandingOrderSuspend", value = com.jaldavik.kernel.TaskResultSepaStandingOrderSuspend.class),
 @JsonSubTypes.Type(name = "TaskResultSepaTransferCarryoverSubmit", value = com.jaldavik.kernel.TaskResultSepaTransferCarryoverSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaTransferExpressSubmit", value = com.jaldavik.kernel.TaskResultSepaTransferExpressSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaTransferInstantPaymentConditional", value = com.jaldavik.kernel.TaskResultSepaTransferInstantPaymentConditional.class),
 @JsonSubTypes.Type(name = "TaskResultSepaTransferInstantPaymentStatus", value = com.jaldavik.kernel.TaskResultSepaTransferInstantPaymentStatus.class),
 @JsonSubTypes.Type(name = "TaskResultSepaTransferInstantPaymentSubmit", value = com.jaldavik.kernel.TaskResultSepaTransferInstantPaymentSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultSepaTransferSubmit", value = com.jaldavik.kernel.TaskResultSepaTransferSubmit.class),
 @JsonSubTypes.Type(name = "TaskResultStandingOrderChangeReservations", value = com.jaldavik.kernel.TaskResultStandingOrderChangeReservations.class),
 @JsonSubTypes.Type(name = "TaskResultStandingOrderInventory", value = com.jaldavik.kernel.TaskResultStandingOrderInventory.class),
 @JsonSubTypes.Type(name = "TaskResultStatementInfo", value = com.jaldavik.kernel.TaskResultStatementInfo.class),
 @JsonSubTypes.Type(name = "TaskResultStatusProtocol", value = com.jaldavik.kernel.TaskResultStatusProtocol.class),
 @JsonSubTypes.Type(name = "TaskResultTanGeneratorRegister", value = com.jaldavik.kernel.TaskResultTanGeneratorRegister.class),
 @JsonSubTypes.Type(name = "TaskResultTanGeneratorSynchronize", value = com.jaldavik.kernel.TaskResultTanGeneratorSynchronize.class),
 @JsonSubTypes.Type(name = "TaskResultTanListInformation", value = com.jaldavik.kernel.TaskResultTanListInformation.class),
 @JsonSubTypes.Type(name = "TaskResultTanListLock", value = com.jaldavik.kernel.TaskResultTanListLock.class),
 @JsonSubTypes.Type(name = "TaskResultTanListRequest", value = com.jaldavik.kernel.TaskResultTanListRequest.class),
 @JsonSubTypes.Type(name = "TaskResultTanListUnlock", value = com.jaldavik.kernel.TaskResultTanListUnlock.class),
 @JsonSubTypes.Type(name = "TaskResultTanMediaInventory", value = com.jaldavik.kernel.TaskResultTanMediaInventory.class),
 @JsonSubTypes.Type(name = "TaskResultTimeDepositInventory", value = com.jaldavik.kernel.TaskResultTimeDepositInventory.class),
 @JsonSubTypes.Type(name = "TaskResultUcaClientAuthorization", value = com.jaldavik.kernel.TaskResultUcaClientAuthorization.class),
 @JsonSubTypes.Type(name = "TaskResultUpdBpd", value = com.jaldavik.kernel.TaskResultUpdBpd.class) })
public class TaskResult extends DtoBase {
  // Task identifier, null until set. toString treats null and empty alike and leaves the id out in
  // both cases.
  protected java.lang.String taskId = null;
  // When non-null, its toString text is added after the id part in this object's toString. When
  // null, that part is left out entirely.
  protected StatusDto status = null;
  // Starts as an empty ArrayList, so a freshly built instance returns a non-null list.
  // setResultDtos can replace it with any reference, including null.
  protected java.util.List<DtoBase> resultDtos = new java.util.ArrayList<DtoBase>();
	
  /** class constructor */
  public TaskResult() {
    // construct the name of the class
    char[] cs = new char[10];
    // Seed slot. Every other slot is derived by XOR from this one or from a slot set earlier, so
    // these statements must keep their order. A line moved above the slot it reads would see the
    // default char zero and change the resulting string.
    cs[0] = (char) (0x2b89 ^ 0x2bdd);
    cs[5] = (char) (cs[0] ^ 0x31);
    cs[6] = (char) (cs[5] ^ 0x16);
    // Slots are filled out of index order; cs[3] reads cs[5], which the line before has already
    // set.
    cs[3] = (char) (cs[5] ^ 0xe);
    cs[2] = (char) (cs[3] ^ 0x18);
    cs[1] = (char) (cs[3] ^ 0xa);
    cs[4] = (char) (cs[2] ^ 0x21);
    // cs[7] is filled only after cs[9], because it is derived from that slot.
    cs[8] = (char) (cs[3] ^ 7);
    cs[9] = (char) (cs[1] ^ 0x15);
    cs[7] = (char) (cs[9] ^ 1);
    // All ten slots are set at this point. The string goes into className, a field inherited from
    // DtoBase. intern() returns the pooled instance for equal content, so equal names share one
    // object. Subclass constructors run after this line and replace the value.
    className = new java.lang.String(cs).intern();
  }
  
  // Returns the live list, not a copy, so callers that add or remove entries change this object's
  // state directly.
  public java.util.List<DtoBase> getResultDtos() {return this.resultDtos;}

  public StatusDto getStatus() {return this.status;}    
  
  public java.lang.String getTaskId() {return this.taskId;}
 
  // Stores the given reference as is, so later changes to the caller's list show through
  // getResultDtos.
  public void setResultDtos(java.util.List<DtoBase> resultDtos) {this.resultDtos = resultDtos;}
  
  public void setStatus(StatusDto status) {this.status = status;}
 
  // Accepts any string, including null or empty; both make toString skip the id part.
  public void setTaskId(java.lang.String taskId) {this.taskId = taskId;}
  
  // Builds the text in at most two steps, and each step ends with the separator. With an id and a
  // status, the ViewUtils2 output for the id comes first, then the separator, the status text and
  // the separator again. An empty id with a status gives the status text plus the separator. A
  // non-empty id with a null status gives only the id part plus the separator. A null or empty id
  // with a null status gives an empty string.
  @Override
  public String toString() {
    // Local copy used only for the null and length check; the append below reads this.taskId,
    // which holds the same value.
    java.lang.String taskId = this.taskId;
    // All three separator characters come from one seed value. XOR with zero leaves a value
    // unchanged, so slots 1 and 2 end up equal to slot 0.
    char[] separatorChars = new char[3];
    separatorChars[0] = (char) (0xffffd415 ^ 0xffffd435);
    separatorChars[2] = (char) (separatorChars[0] ^ 0);
    separatorChars[1] = (char) (separatorChars[0] ^ 0);
    java.lang.String separator = new java.lang.String(separatorChars).intern();
    // A zero-length char array yields the empty string, so result starts empty and stays that way
    // when neither branch adds text.
    char[] emptyChars = new char[0];
    java.lang.String result = new java.lang.String(emptyChars).intern();
    
    // The short-circuit keeps length() from being called on null, and an empty id is handled the
    // same as a missing one.
    if (taskId != null && taskId.length() > 0) {
      // The builder is seeded with result, which is still empty here, and is passed to
      // ViewUtils2.appendString together with the id. The separator is then joined on through
      // StringUtils2.concat.
      StringBuilder builder = new StringBuilder(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.taskId, builder), separator);
    }
    
    // A null status returns result as it stands. Otherwise a builder created from result receives
    // status.toString(), and the separator is joined to the end, so the status part always follows
    // the id part.
    return status != null ? StringUtils2.concat(StringBuilderFactory.create(result).append(status.toString()).toString(), separator) : result;
  } 
  
}
