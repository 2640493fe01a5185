/*
 * Holds filter criteria for a depot transaction task: an ISIN, a period range, an
 * automatic-redeployment filter string and a list of sales types, each with a getter and setter.
 * Constructors fill the inherited className from a 24-element character array computed by chained
 * XOR steps, and the two-argument form also stores access and account. toString handles the parts
 * in a fixed order (ISIN, period start, period end, then the redeployment filter), skips unset
 * parts and follows each included part with the same three-character separator. salesTypes is
 * never printed.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.Strings;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDekaDepotTransaction extends TaskKernel {

	protected String filterAutomaticRedeployment;
	protected String isin;

	protected DateTimeDto periodFromDate = null;
	protected DateTimeDto periodToDate = null;

	/**
	 * Starts as an empty list, so getSalesTypes returns a list rather than null until
	 * setSalesTypes replaces it. The setter accepts null and stores the caller's own list
	 * reference, so later changes the caller makes to that list show up here.
	 */
	protected List<String> salesTypes = new ArrayList<>();

	public TaskDekaDepotTransaction() {
		// Slot 6 is seeded first, and each following line XORs a slot already written, so the
		// order of these lines matters.
		char[] cs = new char[24];
		cs[6] = (char) (0xffff9a3b ^ 0xffff9a50);
		cs[5] = (char) (cs[6] ^ 0xe);
		cs[0] = (char) (cs[6] ^ 0x3f);
		cs[9] = (char) (cs[6] ^ 0xe);
		cs[14] = (char) (cs[9] ^ 0x17);
		cs[12] = (char) (cs[0] ^ 0x20);
		cs[19] = (char) (cs[5] ^ 6);
		cs[16] = (char) (cs[5] ^ 0xb);
		cs[2] = (char) (cs[9] ^ 0x16);
		cs[7] = (char) (cs[0] ^ 0x35);
		cs[22] = (char) (cs[19] ^ 0xc);
		cs[15] = (char) (cs[9] ^ 4);
		cs[21] = (char) (cs[12] ^ 0x1d);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[1] = (char) (cs[12] ^ 0x15);
		cs[13] = (char) (cs[0] ^ 0);
		cs[4] = (char) (cs[3] ^ 0x2f);
		cs[23] = (char) (cs[2] ^ 0x1d);
		cs[8] = (char) (cs[4] ^ 0);
		cs[11] = (char) (cs[0] ^ 0x3b);
		cs[18] = (char) (cs[9] ^ 4);
		cs[20] = (char) (cs[4] ^ 0x30);
		cs[10] = (char) (cs[0] ^ 0x24);
		cs[17] = (char) (cs[21] ^ 0x1a);
		this.className = new String(cs).intern();
	}

	public TaskDekaDepotTransaction(AccessDto access, AccountDto account) {
		char[] cs = new char[24];
		// This constructor has its own seed at slot 12 and its own XOR chain.
		cs[12] = (char) (0xffffb44c ^ 0xffffb438);
		cs[2] = (char) (cs[12] ^ 7);
		cs[21] = (char) (cs[12] ^ 0x1d);
		cs[4] = (char) (cs[21] ^ 0x2d);
		cs[16] = (char) (cs[4] ^ 0x2a);
		cs[22] = (char) (cs[16] ^ 1);
		cs[10] = (char) (cs[16] ^ 0x1e);
		cs[14] = (char) (cs[16] ^ 0x1c);
		cs[0] = (char) (cs[16] ^ 0x3a);
		cs[3] = (char) (cs[21] ^ 2);
		cs[13] = (char) (cs[0] ^ 0);
		cs[9] = (char) (cs[3] ^ 0xe);
		cs[5] = (char) (cs[3] ^ 0xe);
		cs[6] = (char) (cs[10] ^ 0x1b);
		cs[7] = (char) (cs[6] ^ 0xa);
		cs[8] = (char) (cs[13] ^ 0x10);
		cs[23] = (char) (cs[5] ^ 0xb);
		cs[15] = (char) (cs[14] ^ 0x13);
		cs[1] = (char) (cs[14] ^ 0x13);
		cs[20] = (char) (cs[9] ^ 0x11);
		cs[11] = (char) (cs[7] ^ 0xe);
		cs[18] = (char) (cs[21] ^ 8);
		cs[17] = (char) (cs[10] ^ 3);
		cs[19] = (char) (cs[6] ^ 8);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

	public String getFilterAutomaticRedeployment() {
		return this.filterAutomaticRedeployment;
	}

	public String getIsin() {
		return this.isin;
	}

	public DateTimeDto getPeriodFromDate() {
		return this.periodFromDate;
	}

	public DateTimeDto getPeriodToDate() {
		return this.periodToDate;
	}

	public List<String> getSalesTypes() {
		return this.salesTypes;
	}

	public void setFilterAutomaticRedeployment(String newValue) {
		this.filterAutomaticRedeployment = newValue;
	}

	public void setIsin(String newValue) {
		this.isin = newValue;
	}

	public void setPeriodFromDate(DateTimeDto newValue) {
		this.periodFromDate = newValue;
	}

	public void setPeriodToDate(DateTimeDto newValue) {
		this.periodToDate = newValue;
	}

	public void setSalesTypes(List<String> newValue) {
		this.salesTypes = newValue;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		// All four branches share this separator; the XOR-with-0 lines copy one character into all
		// three slots.
		cs[2] = (char) (0x4485 ^ 0x44a5);
		cs[1] = (char) (cs[2] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		String appendText = new String(cs).intern();
		String result = "";

		// String parts are included only when non-null and non-empty, and date parts only when
		// non-null.
		if (this.isin != null && this.isin.length() > 0) {
			StringBuilder sb = new StringBuilder(result);
			result = ViewUtils2.appendString(this.isin, sb);

			result = StringUtils2.concat(result, appendText);
		}

		if (this.periodFromDate != null) {
			// Each later branch hands the text built so far to StringBuilderFactory.create and
			// replaces result with the return value of the append call.
			StringBuilder sb = StringBuilderFactory.create(result);
			result = Strings.appendDateTime(this.periodFromDate, sb);
			result = StringUtils2.concat(result, appendText);
		}

		if (this.periodToDate != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = Strings.appendDateTime(this.periodToDate, sb);
			result = StringUtils2.concat(result, appendText);
		}

		// The redeployment filter is handled last, after both period dates.
		if (this.filterAutomaticRedeployment != null && this.filterAutomaticRedeployment.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = ViewUtils2.appendString(this.filterAutomaticRedeployment, sb);
			result = StringUtils2.concat(result, appendText);
		}

		return result;
	}
}
