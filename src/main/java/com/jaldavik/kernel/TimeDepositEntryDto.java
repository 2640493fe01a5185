/*
 * Holds one time-deposit record as a Jackson-mapped bean: four account references, five amounts,
 * three date-time values, text fields for conditions and the interest rate, and numeric markers
 * and status codes. The constructor stores a generated class name in the inherited className
 * field. The getters and setters read and write the fields with no checks. toString renders only
 * the populated reference-typed fields, in a fixed order that differs from the declaration order.
 * Unknown JSON properties are skipped when an instance is read, so extra input keys do not fail
 * deserialization.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Makes Jackson ignore JSON properties that have no matching member instead of throwing, so input
 * carrying more keys than this class declares still maps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeDepositEntryDto extends DtoBase {

	/**
	 * Numeric marker. Like every long and boolean field here, it defaults to 0 or false and is
	 * never used in toString, so the rendered text cannot tell an unset value from an explicit
	 * zero.
	 */
	protected long accountStatementIndicator;

	protected String conditionsIdentification;

	protected String conditionsLabel;

	protected String contractReference;

	/**
	 * Kept as text rather than a number, so nothing here parses or rounds it; toString renders it
	 * only when it is non-null and non-empty.
	 */
	protected String interestRate;

	protected String methodOfInterestRate;

	protected boolean ownBill;

	protected long prolongationDuration;

	protected long reinforcementMarking;

	protected long reinvestmentMarkAtProlongation;

	protected long timeDepositsStatus;

	protected String versionsOfConditions;

	/**
	 * The four account references start null and are rendered first in toString, in the order
	 * investment, debit, book-out, interest-credit, each only when non-null.
	 */
	protected AccountDto investmentAccount = null;

	protected AccountDto debitAccount = null;

	protected AccountDto bookOutAccount = null;

	protected AccountDto interestCreditAccount = null;

	/**
	 * Amount and date fields start null and hold the same reference that was passed to their
	 * setter; toString skips any that are still null.
	 */
	protected AmountDto investmentAmount = null;

	protected AmountDto probableInterestIncomeAmount = null;

	protected DateTimeDto dateTimeOfTransmission = null;

	protected AmountDto investmentAmountNew = null;

	protected DateTimeDto investmentDate = null;

	protected DateTimeDto terminationDate = null;

	/**
	 * investmentAmountFrom and investmentAmountTo are rendered near the end of toString, after the
	 * termination date and before the rate text.
	 */
	protected AmountDto investmentAmountFrom = null;

	protected AmountDto investmentAmountTo = null;

	/**
	 * Creates a new TimeDepositEntryDto object.
	 */
	public TimeDepositEntryDto() {
		// Builds the class name from a char array. Every element except the first one assigned is
		// derived by XOR from an element set earlier, so the statements must keep this order;
		// moving one would read a still-zero slot and change the name.
		char[] cv = new char[19];
		cv[2] = (char) (0x4150 ^ 0x413d);
		cv[15] = (char) (cv[2] ^ 0x14);
		cv[1] = (char) (cv[2] ^ 0x04);
		cv[10] = (char) (cv[15] ^ 0x0d);
		cv[14] = (char) (cv[10] ^ 0x06);
		cv[13] = (char) (cv[1] ^ 0x1d);
		cv[11] = (char) (cv[14] ^ 0x37);
		cv[8] = (char) (cv[14] ^ 0x01);
		cv[17] = (char) (cv[15] ^ 0x0d);
		cv[9] = (char) (cv[17] ^ 0x1d);
		cv[6] = (char) (cv[11] ^ 0x35);
		cv[3] = (char) (cv[15] ^ 0x1c);
		cv[12] = (char) (cv[2] ^ 0x03);
		cv[16] = (char) (cv[3] ^ 0x21);
		cv[0] = (char) (cv[6] ^ 0x24);
		cv[5] = (char) (cv[8] ^ 0x16);
		cv[7] = (char) (cv[6] ^ 0x1f);
		cv[4] = (char) (cv[3] ^ 0x21);
		cv[18] = (char) (cv[17] ^ 0x1b);
		// The name is written to the className field inherited from DtoBase; interning makes all
		// instances share one String object for it, even when many are created during
		// deserialization.
		className = new String(cv).intern();
	}

	/**
	 * @return the accountStatementIndicator
	 */
	public long getAccountStatementIndicator() {
		return accountStatementIndicator;
	}

	/**
	 * @return the bookOutAccount
	 */
	public AccountDto getBookOutAccount() {
		return bookOutAccount;
	}

	/**
	 * @return the conditionsIdentification
	 */
	public String getConditionsIdentification() {
		return conditionsIdentification;
	}

	/**
	 * @return the conditionsLabel
	 */
	public String getConditionsLabel() {
		return conditionsLabel;
	}

	/**
	 * @return the contractReference
	 */
	public String getContractReference() {
		return contractReference;
	}

	/**
	 * @return the dateTimeOfTransmission
	 */
	public DateTimeDto getDateTimeOfTransmission() {
		return dateTimeOfTransmission;
	}

	/**
	 * @return the debitAccount
	 */
	public AccountDto getDebitAccount() {
		return debitAccount;
	}

	/**
	 * @return the interestCreditAccount
	 */
	public AccountDto getInterestCreditAccount() {
		return interestCreditAccount;
	}

	/**
	 * @return the interestRate
	 */
	public String getInterestRate() {
		return interestRate;
	}

	/**
	 * @return the investmentAccount
	 */
	public AccountDto getInvestmentAccount() {
		return investmentAccount;
	}

	/**
	 * @return the investmentAmount
	 */
	public AmountDto getInvestmentAmount() {
		return investmentAmount;
	}

	/**
	 * @return the investmentAmountFrom
	 */
	public AmountDto getInvestmentAmountFrom() {
		return investmentAmountFrom;
	}

	/**
	 * @return the investmentAmountNew
	 */
	public AmountDto getInvestmentAmountNew() {
		return investmentAmountNew;
	}

	/**
	 * @return the investmentAmountTo
	 */
	public AmountDto getInvestmentAmountTo() {
		return investmentAmountTo;
	}

	/**
	 * @return the investmentDate
	 */
	public DateTimeDto getInvestmentDate() {
		return investmentDate;
	}

	/**
	 * @return the methodOfInterestRate
	 */
	public String getMethodOfInterestRate() {
		return methodOfInterestRate;
	}

	/**
	 * @return the ownBill
	 */
	public boolean getOwnBill() {
		// Uses the get prefix instead of is for a boolean; Jackson still maps it to the ownBill
		// property.
		return ownBill;
	}

	/**
	 * @return the probableInterestIncomeAmount
	 */
	public AmountDto getProbableInterestIncomeAmount() {
		return probableInterestIncomeAmount;
	}

	/**
	 * @return the prolongationDuration
	 */
	public long getProlongationDuration() {
		return prolongationDuration;
	}

	/**
	 * @return the reinforcementMarking
	 */
	public long getReinforcementMarking() {
		return reinforcementMarking;
	}

	/**
	 * @return the reinvestmentMarkAtProlongation
	 */
	public long getReinvestmentMarkAtProlongation() {
		return reinvestmentMarkAtProlongation;
	}

	/**
	 * @return the terminationDate
	 */
	public DateTimeDto getTerminationDate() {
		return terminationDate;
	}

	/**
	 * @return the timeDepositsStatus
	 */
	public long getTimeDepositsStatus() {
		return timeDepositsStatus;
	}

	/**
	 * @return the versionsOfConditions
	 */
	public String getVersionsOfConditions() {
		return versionsOfConditions;
	}

	/**
	 * @param accountStatementIndicator
	 *            the accountStatementIndicator to set
	 */
	public void setAccountStatementIndicator(final long accountStatementIndicator) {
		this.accountStatementIndicator = accountStatementIndicator;
	}

	/**
	 * @param bookOutAccount
	 *            the bookOutAccount to set
	 */
	public void setBookOutAccount(final AccountDto bookOutAccount) {
		this.bookOutAccount = bookOutAccount;
	}

	/**
	 * @param conditionsIdentification
	 *            the conditionsIdentification to set
	 */
	public void setConditionsIdentification(final String conditionsIdentification) {
		this.conditionsIdentification = conditionsIdentification;
	}

	/**
	 * @param conditionsLabel
	 *            the conditionsLabel to set
	 */
	public void setConditionsLabel(final String conditionsLabel) {
		this.conditionsLabel = conditionsLabel;
	}

	/**
	 * @param contractReference
	 *            the contractReference to set
	 */
	public void setContractReference(final String contractReference) {
		this.contractReference = contractReference;
	}

	/**
	 * @param dateTimeOfTransmission
	 *            the dateTimeOfTransmission to set
	 */
	public void setDateTimeOfTransmission(final DateTimeDto dateTimeOfTransmission) {
		this.dateTimeOfTransmission = dateTimeOfTransmission;
	}

	/**
	 * @param debitAccount
	 *            the debitAccount to set
	 */
	public void setDebitAccount(final AccountDto debitAccount) {
		this.debitAccount = debitAccount;
	}

	/**
	 * @param interestCreditAccount
	 *            the interestCreditAccount to set
	 */
	public void setInterestCreditAccount(final AccountDto interestCreditAccount) {
		this.interestCreditAccount = interestCreditAccount;
	}

	/**
	 * @param interestRate
	 *            the interestRate to set
	 */
	public void setInterestRate(final String interestRate) {
		this.interestRate = interestRate;
	}

	/**
	 * @param investmentAccount
	 *            the investmentAccount to set
	 */
	public void setInvestmentAccount(final AccountDto investmentAccount) {
		this.investmentAccount = investmentAccount;
	}

	/**
	 * @param investmentAmount
	 *            the investmentAmount to set
	 */
	public void setInvestmentAmount(final AmountDto investmentAmount) {
		this.investmentAmount = investmentAmount;
	}

	/**
	 * @param investmentAmountFrom
	 *            the investmentAmountFrom to set
	 */
	public void setInvestmentAmountFrom(final AmountDto investmentAmountFrom) {
		this.investmentAmountFrom = investmentAmountFrom;
	}

	/**
	 * @param investmentAmountNew
	 *            the investmentAmountNew to set
	 */
	public void setInvestmentAmountNew(final AmountDto investmentAmountNew) {
		this.investmentAmountNew = investmentAmountNew;
	}

	/**
	 * @param investmentAmountTo
	 *            the investmentAmountTo to set
	 */
	public void setInvestmentAmountTo(final AmountDto investmentAmountTo) {
		this.investmentAmountTo = investmentAmountTo;
	}

	/**
	 * @param investmentDate
	 *            the investmentDate to set
	 */
	public void setInvestmentDate(final DateTimeDto investmentDate) {
		this.investmentDate = investmentDate;
	}

	/**
	 * @param methodOfInterestRate
	 *            the methodOfInterestRate to set
	 */
	public void setMethodOfInterestRate(final String methodOfInterestRate) {
		this.methodOfInterestRate = methodOfInterestRate;
	}

	/**
	 * @param ownBill
	 *            the ownBill to set
	 */
	public void setOwnBill(final boolean ownBill) {
		this.ownBill = ownBill;
	}

	/**
	 * @param probableInterestIncomeAmount
	 *            the probableInterestIncomeAmount to set
	 */
	public void setProbableInterestIncomeAmount(final AmountDto probableInterestIncomeAmount) {
		this.probableInterestIncomeAmount = probableInterestIncomeAmount;
	}

	/**
	 * @param prolongationDuration
	 *            the prolongationDuration to set
	 */
	public void setProlongationDuration(final long prolongationDuration) {
		this.prolongationDuration = prolongationDuration;
	}

	/**
	 * @param reinforcementMarking
	 *            the reinforcementMarking to set
	 */
	public void setReinforcementMarking(final long reinforcementMarking) {
		this.reinforcementMarking = reinforcementMarking;
	}

	/**
	 * @param reinvestmentMarkAtProlongation
	 *            the reinvestmentMarkAtProlongation to set
	 */
	public void setReinvestmentMarkAtProlongation(final long reinvestmentMarkAtProlongation) {
		this.reinvestmentMarkAtProlongation = reinvestmentMarkAtProlongation;
	}

	/**
	 * @param terminationDate
	 *            the terminationDate to set
	 */
	public void setTerminationDate(final DateTimeDto terminationDate) {
		this.terminationDate = terminationDate;
	}

	/**
	 * @param timeDepositsStatus
	 *            the timeDepositsStatus to set
	 */
	public void setTimeDepositsStatus(final long timeDepositsStatus) {
		this.timeDepositsStatus = timeDepositsStatus;
	}

	/**
	 * @param versionsOfConditions
	 *            the versionsOfConditions to set
	 */
	public void setVersionsOfConditions(final String versionsOfConditions) {
		this.versionsOfConditions = versionsOfConditions;
	}

	/*
	 * Appends every set field, each followed by the separator.
	 */
	@Override
	public String toString() {
		String sa = "";

		{
			// The three separator characters are XOR-derived; the second and third copy the first
			// value set via XOR with zero, so all three are equal.
			char[] cs = new char[3];
			cs[2] = (char) (0xffff8336 ^ 0xffff8316);
			cs[0] = (char) (cs[2] ^ 0x00);
			cs[1] = (char) (cs[0] ^ 0x00);
			sa = new String(cs).intern();
		}

		// Accumulator for the rendered text. If every reference field is null and every string is
		// null or empty, no branch runs and this empty string is returned.
		String s = "";

		if (investmentAccount != null) {
			{
				// The first branch seeds a plain StringBuilder with the text so far, while later
				// branches get theirs from StringBuilderFactory. In each branch the helper's
				// result is joined with the separator through StringUtils2.concat and replaces s,
				// so each field lands after all earlier ones.
				StringBuilder sb = new StringBuilder(s);
				s = StringUtils2.concat(StringHelpers.appendAccount(investmentAccount, sb), sa);
			}
		}

		if (debitAccount != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(StringHelpers.appendAccount(debitAccount, sb), sa);
			}
		}

		if (bookOutAccount != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(StringHelpers.appendAccount(bookOutAccount, sb), sa);
			}
		}

		if (interestCreditAccount != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(StringHelpers.appendAccount(interestCreditAccount, sb), sa);
			}
		}

		// String fields are skipped when null or empty, whereas object fields are skipped only
		// when null, so an empty string never adds an entry.
		if (contractReference != null && contractReference.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(contractReference, sb), sa);
			}
		}

		// Amounts go through DisplayHelpers, accounts through StringHelpers, dates through Strings
		// and plain text through ViewUtils2; the format of each value is left to that helper.
		if (investmentAmount != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(investmentAmount, sb), sa);
			}
		}

		if (probableInterestIncomeAmount != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(probableInterestIncomeAmount, sb), sa);
			}
		}

		// Output order follows these branches rather than the declarations: the condition versions
		// come between the probable interest amount and the transmission time.
		if (versionsOfConditions != null && versionsOfConditions.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(versionsOfConditions, sb), sa);
			}
		}

		// Date-time values are rendered through Strings.appendDateTime. The transmission time
		// precedes investmentAmountNew, which is followed by the investment and termination dates.
		if (dateTimeOfTransmission != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(Strings.appendDateTime(dateTimeOfTransmission, sb), sa);
			}
		}

		if (investmentAmountNew != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(investmentAmountNew, sb), sa);
			}
		}

		if (investmentDate != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(Strings.appendDateTime(investmentDate, sb), sa);
			}
		}

		if (terminationDate != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(Strings.appendDateTime(terminationDate, sb), sa);
			}
		}

		if (investmentAmountFrom != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(investmentAmountFrom, sb), sa);
			}
		}

		if (investmentAmountTo != null) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(DisplayHelpers.appendAmount(investmentAmountTo, sb), sa);
			}
		}

		// The interest rate, its method, the conditions identification and the conditions label
		// close the output, in that order.
		if (interestRate != null && interestRate.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(interestRate, sb), sa);
			}
		}

		if (methodOfInterestRate != null && methodOfInterestRate.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(methodOfInterestRate, sb), sa);
			}
		}

		if (conditionsIdentification != null && conditionsIdentification.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(conditionsIdentification, sb), sa);
			}
		}

		if (conditionsLabel != null && conditionsLabel.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(conditionsLabel, sb), sa);
			}
		}

		return s;
	}
}
