/*
 * Carries the parameters of a depot turnover task: a security code, optional period start and end
 * dates, a numeric reference kind and an all-depots flag, bound by Jackson through getters and
 * setters. The constructors set the inherited className from a built string, and the two-argument
 * one also assigns access and account. toString appends the security code, period start and period
 * end in that order, each followed by one shared separator. It skips a date that is null and a
 * code that is null or empty; referenceKind and allDepots are never printed.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.Strings;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDepotTurnovers extends TaskKernel {

	protected boolean allDepots;
	/**
	 * A long that reads zero until setReferenceKind is called; nothing in this class checks its
	 * range.
	 */
	protected long referenceKind;
	protected String securityCode;
	/**
	 * Null until set; toString leaves the start date out while it is null, and the same holds for
	 * periodToDate.
	 */
	protected DateTimeDto periodFromDate = null;
	protected DateTimeDto periodToDate = null;


	public boolean getAllDepots()
	{
		return allDepots;
	}


	public DateTimeDto getPeriodFromDate()
	{
		return periodFromDate;
	}


	public DateTimeDto getPeriodToDate()
	{
		return periodToDate;
	}


	public long getReferenceKind()
	{
		return referenceKind;
	}


	public String getSecurityCode()
	{
		return securityCode;
	}


	public void setAllDepots(boolean allDepots)
	{
		this.allDepots = allDepots;
	}


	public void setPeriodFromDate(DateTimeDto periodFromDate)
	{
		this.periodFromDate = periodFromDate;
	}


	public void setPeriodToDate(DateTimeDto periodToDate)
	{
		this.periodToDate = periodToDate;
	}


	public void setReferenceKind(long referenceKind)
	{
		this.referenceKind = referenceKind;
	}


	public void setSecurityCode(String securityCode)
	{
		this.securityCode = securityCode;
	}


	/**
	 * Returns the string equivalent for this object.
	 *
	 * @return The string equivalent for this object.
	 */
	@Override
	public String toString()
	{
		// The separator's three characters are equal, since cs[1] and cs[0] are cs[2] XOR 0; it is
		// built once per call and reused after every section.
		char[] cs = new char[3];
		cs[2] = (char) (0xffffb76e ^ 0xffffb74e);
		cs[1] = (char) (cs[2] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		String sep = new String(cs).intern();
		String s = ("");
		// Abschnitt - securityCode
		if (securityCode != null && securityCode.length()>0)
		{
			// Only the first section uses a plain StringBuilder; the later sections get theirs
			// from StringBuilderFactory, seeded with the text built so far.
			StringBuilder builder = new StringBuilder(s);
			s = StringUtils2.concat(ViewUtils2.appendString(securityCode, builder), sep);
		}
			// Abschnitt - periodFromDate
		if (periodFromDate != null)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			// appendDateTime writes the date into the builder, and sep follows it. With the code
			// set and both dates null, the result is the code and one separator.
			s = StringUtils2.concat(Strings.appendDateTime(periodFromDate, builder), sep);
		}
			// Abschnitt - periodToDate
		if (periodToDate != null)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			// The end date always comes after the start date. With only periodToDate set, the
			// result holds just that date and one separator.
			s = StringUtils2.concat(Strings.appendDateTime(periodToDate, builder), sep);
		}
		return s;
	}

	/**
	 * Initializer constructor to create a TaskDepotTurnovers.
	 */
	public TaskDepotTurnovers()
	{
		// Seeded at cs[12]; each later character is XOR-derived from one assigned earlier, so
		// reordering these lines would read unset zero characters.
		char[] cs = new char[18];
		cs[12] = (char) (0xffffd35d ^ 0xffffd333);
		cs[3] = (char) (cs[12] ^ 5);
		cs[16] = (char) (cs[3] ^ 0x19);
		cs[14] = (char) (cs[16] ^ 4);
		cs[0] = (char) (cs[12] ^ 0x3a);
		cs[7] = (char) (cs[14] ^ 0x19);
		cs[10] = (char) (cs[7] ^ 0x1a);
		cs[17] = (char) (cs[10] ^ 6);
		cs[15] = (char) (cs[16] ^ 0x17);
		cs[5] = (char) (cs[16] ^ 0x17);
		cs[13] = (char) (cs[0] ^ 0x3b);
		cs[11] = (char) (cs[3] ^ 0x19);
		cs[9] = (char) (cs[12] ^ 0x3a);
		cs[4] = (char) (cs[9] ^ 0x10);
		cs[1] = (char) (cs[17] ^ 0x12);
		cs[8] = (char) (cs[4] ^ 0x30);
		cs[2] = (char) (cs[11] ^ 1);
		cs[6] = (char) (cs[11] ^ 2);
		this.className = new String(cs).intern();
	}


	/**
	 * Initializer constructor to create a TaskDepotTurnovers with all its necessary attributes.
	 */
	public TaskDepotTurnovers(AccessDto access, AccountDto account)
	{
		// Seeded at cs[5] this time, following the same rule that every source index is assigned
		// before it is read.
		char[] cs = new char[18];
		cs[5] = (char) (0x25aa ^ 0x25cf);
		cs[1] = (char) (cs[5] ^ 4);
		cs[17] = (char) (cs[5] ^ 0x16);
		cs[0] = (char) (cs[5] ^ 0x31);
		cs[15] = (char) (cs[0] ^ 0x31);
		cs[3] = (char) (cs[17] ^ 0x18);
		cs[12] = (char) (cs[0] ^ 0x3a);
		cs[7] = (char) (cs[1] ^ 0xe);
		cs[2] = (char) (cs[7] ^ 0x1c);
		cs[11] = (char) (cs[17] ^ 1);
		cs[9] = (char) (cs[7] ^ 0x3b);
		cs[16] = (char) (cs[9] ^ 0x26);
		cs[4] = (char) (cs[16] ^ 0x36);
		cs[6] = (char) (cs[11] ^ 2);
		cs[8] = (char) (cs[7] ^ 0x1b);
		cs[10] = (char) (cs[7] ^ 0x1a);
		cs[14] = (char) (cs[2] ^ 5);
		cs[13] = (char) (cs[1] ^ 0xe);
		this.className = new String(cs).intern();
		// Unlike the no-argument constructor, this one also wires in the access and account
		// objects kept by TaskKernel.
		this.access = access;
		this.account = account;
	}

}
