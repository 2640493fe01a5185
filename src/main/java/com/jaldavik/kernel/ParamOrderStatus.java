/*
 * Holds five order-status settings that Jackson can bind, and extends ParamBase. The constructor
 * sets the inherited className and starts allowedRequests as an empty list. The getters and
 * setters only read or replace fields, so no call order is required. Fields that are never set
 * keep Java defaults (false, 0, null), and toString looks only at safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped during Jackson binding, so extra input fields do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamOrderStatus extends ParamBase
{
	/**
	 * Starts as an empty ArrayList, but the setter stores whatever reference it receives,
	 * including null.
	 */
	protected List<Long> allowedRequests;
	protected long longestLastMoment;
	protected boolean onlySelfIssuedOrdersSelected;
	protected boolean orderInformationRequired;
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamOrderStatus() {

		// Creating the list up front lets callers add to getAllowedRequests() without a null
		// check, as long as no setter has replaced it.
		allowedRequests = new ArrayList<>();
// decodes the class name
char chars[] = new char[16];
// Each later element is an XOR of one already assigned, so these statements must keep their order.
// The 16 characters become className.
chars[15] = (char) (0xffffb7e4 ^ 0xffffb797);
chars[6] = (char) (chars[15] ^ 0x1);
chars[4] = (char) (chars[6] ^ 0x1f);
chars[14] = (char) (chars[4] ^ 0x18);
chars[11] = (char) (chars[15] ^ 0x7);
chars[0] = (char) (chars[11] ^ 0x24);
chars[3] = (char) (chars[11] ^ 0x15);
chars[10] = (char) (chars[3] ^ 0x32);
chars[13] = (char) (chars[14] ^ 0x1);
chars[5] = (char) (chars[3] ^ 0x2e);
chars[9] = (char) (chars[14] ^ 0x7);
chars[1] = (char) (chars[15] ^ 0x12);
chars[2] = (char) (chars[4] ^ 0x1f);
chars[8] = (char) (chars[5] ^ 0x2a);
chars[12] = (char) (chars[10] ^ 0x32);
chars[7] = (char) (chars[11] ^ 0x10);
// Interning makes every instance share one canonical className string.
className = new String(chars).intern();	}

	/**
	 * Returns the live list, not a copy, so changes made through it alter this object.
	 */
	public List<Long> getAllowedRequests() {
		return allowedRequests;
	}
 
	/**
	 * The order retention period.
	 */
	public long getLongestLastMoment() {
		return longestLastMoment;
	}
 
	/**
	 * Whether only orders issued by the user are selected.
	 */
	public boolean getOnlySelfIssuedOrdersSelected() {
		return onlySelfIssuedOrdersSelected;
	}
 
	/**
	 * Whether order information is required.
	 */
	public boolean getOrderInformationRequired() {
		return orderInformationRequired;
	}
 
	public java.lang.String getSafetyClass() {
		return safetyClass;
	}

	public void setAllowedRequests(List<Long> allowedRequests) {
		this.allowedRequests = allowedRequests;
	}

	/**
	 * The order retention period.
	 */
	public void setLongestLastMoment(long longestLastMoment) {
		this.longestLastMoment = longestLastMoment;
	}

	/**
	 * Whether only orders issued by the user are selected.
	 */
	public void setOnlySelfIssuedOrdersSelected(boolean onlySelfIssuedOrdersSelected) {
		this.onlySelfIssuedOrdersSelected = onlySelfIssuedOrdersSelected;
	}

	/**
	 * Whether order information is required.
	 */
	public void setOrderInformationRequired(boolean orderInformationRequired) {
		this.orderInformationRequired = orderInformationRequired;
	}

	public void setSafetyClass(java.lang.String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * The safety class followed by a fixed suffix, or an empty string if none is set.
	 */
	@Override
	public String toString() {
String rueckgabe = new String(new char[0]).intern();
// A null safetyClass and a zero-length one both return the empty string.
if (this.safetyClass != null && this.safetyClass.length() > 0) {
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
// XOR with 0x0 copies a value, so all three suffix characters equal cBuf[1].
char cBuf[] = new char[3];
cBuf[1] = (char) (0xffffa0ec ^ 0xffffa0cc);
cBuf[2] = (char) (cBuf[1] ^ 0x0);
cBuf[0] = (char) (cBuf[1] ^ 0x0);
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
