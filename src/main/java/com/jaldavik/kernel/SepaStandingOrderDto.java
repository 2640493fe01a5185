/*
 * Holds the data of one SEPA standing order as a Jackson-mapped object on top of SepaBaseDto:
 * schedule dates, an execution day and period, a suspension window with an optional deviating
 * amount, and three nullable permission flags. Both constructors fill the inherited className from
 * a char array built at runtime, and the second also stores the inherited remitterAccount. Unknown
 * JSON properties are skipped on deserialization because of ignoreUnknown. The getters and setters
 * only read and write the fields, with no checks. toString joins the set text, date and amount
 * fields in a fixed order, each followed by the same divider.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Objekt-repräsentation eines SEPA-Dauerauftrag.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaStandingOrderDto extends SepaBaseDto
{

	/** ausführungstermin */
	protected DateTimeDto executionDate = null;

	/** ausführungstag */
	protected long executionDay;

	/** erster ausführungstermin */
	protected DateTimeDto firstExecutionDate = null;

	/** letzter ausführungstermin */
	protected DateTimeDto lastExecutionDate = null;

	/** Kennzeichen, ob der Dauerauftrag wöchentlich ausgeführt wird. */
	protected String monthlyOrWeekly;

	/** anzahl der aussetzungen */
	protected long numberOfSuspensions;

	/** auftragsidentifikation */
	protected String orderIdentification;

	/** ausführungszeitraum. */
	protected long period;

	/** sepa descriptor */
	protected String sepaDescriptor;

	/** aussetzen ab */
	protected DateTimeDto suspendFromDate = null;

	/** aussetzen bis */
	protected DateTimeDto suspendToDate = null;

	/** aussetzungsbetrag */
	protected AmountDto deviatingSuspensionAmount = null;

	/** änderung erlaubt */
	protected Boolean changeAllowed;

	/** löschen erlaubt */
	protected Boolean deleteAllowed;

	/** Aussetzen erlaubt? */
	protected Boolean suspendAllowed;

	/** jährliche aussetzung */
	protected boolean suspensionAnnually;

	/**
	 * standard c'tor
	 */
	public SepaStandingOrderDto()
	{
		// decoded at runtime
		char[] cs = new char[20];
		// Seeds one entry of the 20-character array by XOR of two constants. Every later entry is
		// XORed from an entry already assigned, so the statements must keep this order; moving one
		// above its source would read a still-zero char.
		cs[19] = (char) (0xffff9300 ^ 0xffff936f);
		cs[1] = (char) (cs[19] ^ 0xa);
		cs[0] = (char) (cs[19] ^ 0x3c);
		cs[12] = (char) (cs[0] ^ 0x1c);
		cs[14] = (char) (cs[1] ^ 1);
		cs[5] = (char) (cs[14] ^ 0x10);
		cs[16] = (char) (cs[1] ^ 0x17);
		cs[15] = (char) (cs[14] ^ 1);
		cs[6] = (char) (cs[16] ^ 0x13);
		cs[4] = (char) (cs[0] ^ 0);
		cs[8] = (char) (cs[0] ^ 0x37);
		cs[13] = (char) (cs[19] ^ 0x1d);
		cs[7] = (char) (cs[0] ^ 0x3d);
		cs[11] = (char) (cs[13] ^ 0x15);
		cs[10] = (char) (cs[4] ^ 0x3d);
		cs[18] = (char) (cs[4] ^ 0x27);
		cs[9] = (char) (cs[7] ^ 7);
		cs[3] = (char) (cs[6] ^ 0);
		cs[17] = (char) (cs[4] ^ 0x17);
		cs[2] = (char) (cs[9] ^ 0x19);
		// Interning makes the className of every instance built here refer to one canonical String
		// object.
		className = new String(cs).intern();
	}

	/**
	 * c'tor
	 * 
	 * @param remitterAccount
	 *            Auftraggeberskonto.
	 */
	public SepaStandingOrderDto(AccountDto remitterAccount)
	{
		// decoded at runtime
		char[] cs = new char[20];
		// Builds className with its own seed and XOR chain, separate from the no-argument
		// constructor. As there, each entry must be assigned after the entry it is derived from.
		cs[9] = (char) (0xffffe424 ^ 0xffffe44d);
		cs[19] = (char) (cs[9] ^ 6);
		cs[14] = (char) (cs[9] ^ 0xd);
		cs[10] = (char) (cs[9] ^ 7);
		cs[15] = (char) (cs[9] ^ 0xc);
		cs[16] = (char) (cs[14] ^ 0x16);
		cs[11] = (char) (cs[19] ^ 8);
		cs[8] = (char) (cs[10] ^ 0xa);
		cs[3] = (char) (cs[19] ^ 0xe);
		cs[12] = (char) (cs[15] ^ 0x2a);
		cs[1] = (char) (cs[14] ^ 1);
		cs[5] = (char) (cs[12] ^ 0x3b);
		cs[4] = (char) (cs[10] ^ 0x3d);
		cs[7] = (char) (cs[3] ^ 0xf);
		cs[13] = (char) (cs[5] ^ 6);
		cs[6] = (char) (cs[8] ^ 5);
		cs[0] = (char) (cs[13] ^ 0x21);
		cs[18] = (char) (cs[15] ^ 0x11);
		cs[2] = (char) (cs[0] ^ 0x23);
		cs[17] = (char) (cs[1] ^ 0x21);
		className = new String(cs).intern();
		// The account is stored as passed, null included, and no other field is set here. The
		// schedule fields keep their defaults: null dates, amount and strings, zero for the long
		// fields, false for suspensionAnnually and null for the Boolean flags.
		this.remitterAccount = remitterAccount;
	}

	/**
	 * getter
	 * 
	 * @return änderung erlaubt?
	 */
	public Boolean getChangeAllowed()
	{
		// Boxed Boolean, so null means the flag was never set, and unboxing it into a boolean
		// would throw a NullPointerException.
		return changeAllowed;
	}

	/**
	 * getter
	 * 
	 * @return löschen erlaubt?
	 */
	public Boolean getDeleteAllowed()
	{
		return deleteAllowed;
	}

	/**
	 * getter
	 * 
	 * @return aussetzungsbetrag.
	 */
	public AmountDto getDeviatingSuspensionAmount()
	{
		return deviatingSuspensionAmount;
	}

	/**
	 * getter
	 * 
	 * @return Ausf&uuml;hrungstermin.
	 */
	public DateTimeDto getExecutionDate()
	{
		return executionDate;
	}

	/**
	 * getter
	 * 
	 * @return ausf&uuml;hrungstag
	 */
	public long getExecutionDay()
	{
		// A primitive long, so an unset day reads as zero and cannot be told apart from an
		// explicit zero.
		return executionDay;
	}

	/**
	 * getter
	 * 
	 * @return erster ausf&uuml;hrungstermin
	 */
	public DateTimeDto getFirstExecutionDate()
	{
		return firstExecutionDate;
	}

	/**
	 * getter
	 * 
	 * @return letzter ausführungstermin
	 */
	public DateTimeDto getLastExecutionDate()
	{
		return lastExecutionDate;
	}

	/**
	 * getter
	 * 
	 * @return Kennzeichen, ob der Dauerauftrag wöchentlich ausgeführt wird.
	 */
	public String getMonthlyOrWeekly()
	{
		return monthlyOrWeekly;
	}

	/**
	 * getter
	 * 
	 * @return anzahl der aussetzungen
	 */
	public long getNumberOfSuspensions()
	{
		return numberOfSuspensions;
	}

	/**
	 * getter
	 * 
	 * @return auftragsidentifikation
	 */
	public String getOrderIdentification()
	{
		return orderIdentification;
	}

	/**
	 * getter
	 * 
	 * @return ausf&uuml;hrungszeitraum
	 */
	public long getPeriod()
	{
		return period;
	}

	/**
	 * getter
	 * 
	 * @return sepa descriptor
	 */
	public String getSepaDescriptor()
	{
		return sepaDescriptor;
	}

	/**
	 * getter
	 * 
	 * @return Aussetzen erlaubt?
	 */
	public Boolean getSuspendAllowed()
	{
		return suspendAllowed;
	}

	/**
	 * getter
	 * 
	 * @return aussetzen ab
	 */
	public DateTimeDto getSuspendFromDate()
	{
		return suspendFromDate;
	}

	/**
	 * getter
	 * 
	 * @return aussetzen bis
	 */
	public DateTimeDto getSuspendToDate()
	{
		return suspendToDate;
	}

	/**
	 * getter
	 * 
	 * @return jährliche aussetzung
	 */
	public boolean getSuspensionAnnually()
	{
		// Unlike the three permission flags this is a primitive boolean, so it defaults to false
		// and can never be null.
		return suspensionAnnually;
	}

	/**
	 * setter
	 * 
	 * @param changeAllowed
	 *            änderung erlaubt?
	 */
	public void setChangeAllowed(Boolean changeAllowed)
	{
		this.changeAllowed = changeAllowed;
	}

	/**
	 * setter
	 * 
	 * @param deleteAllowed
	 *            löschen erlaubt?
	 */
	public void setDeleteAllowed(Boolean deleteAllowed)
	{
		this.deleteAllowed = deleteAllowed;
	}

	/**
	 * setter
	 * 
	 * @param deviatingSuspensionAmount
	 *            aussetzungsbetrag.
	 */
	public void setDeviatingSuspensionAmount(AmountDto deviatingSuspensionAmount)
	{
		this.deviatingSuspensionAmount = deviatingSuspensionAmount;
	}

	/**
	 * setter
	 * 
	 * @param executionDate
	 *            Ausf&uuml;hrungstermin.
	 */
	public void setExecutionDate(DateTimeDto executionDate)
	{
		this.executionDate = executionDate;
	}

	/**
	 * setter
	 * 
	 * @param executionDay
	 *            ausf&uuml;hrungstag
	 */
	public void setExecutionDay(long executionDay)
	{
		this.executionDay = executionDay;
	}

	/**
	 * setter
	 * 
	 * @param firstExecutionDate
	 *            erster ausf&uuml;hrungstermin
	 */
	public void setFirstExecutionDate(DateTimeDto firstExecutionDate)
	{
		this.firstExecutionDate = firstExecutionDate;
	}

	/**
	 * setter
	 * 
	 * @param lastExecutionDate
	 *            letzter ausführungstermin
	 */
	public void setLastExecutionDate(DateTimeDto lastExecutionDate)
	{
		this.lastExecutionDate = lastExecutionDate;
	}

	/**
	 * setter
	 * 
	 * @param monthlyOrWeekly
	 *            Kennzeichen, ob der Dauerauftrag wöchentlich ausgeführt wird.
	 */
	public void setMonthlyOrWeekly(String monthlyOrWeekly)
	{
		this.monthlyOrWeekly = monthlyOrWeekly;
	}

	/**
	 * setter
	 * 
	 * @param numberOfSuspensions
	 *            anzahl der aussetzungen
	 */
	public void setNumberOfSuspensions(long numberOfSuspensions)
	{
		this.numberOfSuspensions = numberOfSuspensions;
	}

	/**
	 * setter
	 * 
	 * @param orderIdentification
	 *            auftragsidentifikation
	 */
	public void setOrderIdentification(String orderIdentification)
	{
		this.orderIdentification = orderIdentification;
	}

	/**
	 * setter
	 * 
	 * @param period
	 *            ausf&uuml;hrungszeitraum
	 */
	public void setPeriod(long period)
	{
		this.period = period;
	}

	/**
	 * setter
	 * 
	 * @param sepaDescriptor
	 *            sepa descriptor
	 */
	public void setSepaDescriptor(String sepaDescriptor)
	{
		this.sepaDescriptor = sepaDescriptor;
	}

	/**
	 * setter
	 * 
	 * @param suspendAllowed
	 *            Aussetzen erlaubt?
	 */
	public void setSuspendAllowed(Boolean suspendAllowed)
	{
		this.suspendAllowed = suspendAllowed;
	}

	/**
	 * setter
	 * 
	 * @param suspendFromDate
	 *            aussetzen ab
	 */
	public void setSuspendFromDate(DateTimeDto suspendFromDate)
	{
		this.suspendFromDate = suspendFromDate;
	}

	/**
	 * setter
	 * 
	 * @param suspendToDate
	 *            aussetzen bis
	 */
	public void setSuspendToDate(DateTimeDto suspendToDate)
	{
		this.suspendToDate = suspendToDate;
	}

	/**
	 * setter
	 * 
	 * @param suspensionAnnually
	 *            jährliche aussetzung
	 */
	public void setSuspensionAnnually(boolean suspensionAnnually)
	{
		this.suspensionAnnually = suspensionAnnually;
	}

	/**
	 * Builds a summary from text, date and amount fields only. executionDay, period,
	 * numberOfSuspensions, suspensionAnnually and the three permission flags never appear in it.
	 */
	@Override
	public String toString()
	{
		// s is reused as a scratch holder so that each string field is tested for null and
		// emptiness before it is appended.
		String s = this.monthlyOrWeekly;
		char[] dividerChars = new char[3];
		// Builds a three-character divider at runtime. The second and third entries XOR the first
		// with zero, so all three characters are equal.
		dividerChars[0] = (char) (0x1ab6 ^ 0x1a96);
		dividerChars[1] = (char) (dividerChars[0] ^ 0);
		dividerChars[2] = (char) (dividerChars[0] ^ 0);
		final String divider = new String(dividerChars).intern();
		char[] emptyChars = new char[0];
		// result starts from an empty char array; if no field passes its check, this empty string
		// is what gets returned.
		String result = new String(emptyChars).intern();

		if (s != null && s.length() > 0)
		{
			// Only this first step wraps result in a plain StringBuilder; later steps seed their
			// builder through StringBuilderFactory.create. Each step passes the field and the
			// builder to a helper, then passes the helper's outcome and the divider to
			// StringUtils2.concat, whose return value replaces result.
			StringBuilder sb = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.monthlyOrWeekly, sb), divider);
		}
		// Dates are only tested for null, so any non-null DateTimeDto is passed to
		// Strings.appendDateTime whatever it holds.
		if (this.firstExecutionDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(this.firstExecutionDate, sb), divider);
		}
		// Output order is first, last, then the single execution date. For example, with only
		// monthlyOrWeekly and executionDate set, the two steps for firstExecutionDate and
		// lastExecutionDate are skipped and result passes only through the monthlyOrWeekly step
		// and the executionDate step.
		if (this.lastExecutionDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(this.lastExecutionDate, sb), divider);
		}
		if (this.executionDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(this.executionDate, sb), divider);
		}
		// The same null-and-empty test is reused for the descriptor and then for the order
		// identification, both placed after all three execution dates.
		s = this.sepaDescriptor;
		if (s != null && s.length() > 0)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.sepaDescriptor, sb), divider);
		}
		s = this.orderIdentification;
		if (s != null && s.length() > 0)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.orderIdentification, sb), divider);
		}
		// The suspension window follows, from-date before to-date. Each date is checked on its
		// own, so a from-date without a to-date still appears.
		if (this.suspendFromDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(this.suspendFromDate, sb), divider);
		}
		if (this.suspendToDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(this.suspendToDate, sb), divider);
		}
		if (this.deviatingSuspensionAmount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(result);
			// The deviating amount is the last segment and goes through
			// DisplayHelpers.appendAmount rather than the string or date helpers.
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.deviatingSuspensionAmount, sb), divider);
		}
		return result;
	}
}
