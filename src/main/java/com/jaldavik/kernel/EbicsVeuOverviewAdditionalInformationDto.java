/*
 * Gathers an order's identifiers, amount, digest, counters and nested info DTOs into one
 * Jackson-bound object, and turns a subset of them into a display string. Nested DTOs and a list
 * of EbicsSignerInfoDto arrive through setters. toString reads the string fields and nested
 * objects in a fixed order and takes each nested object's text from its own toString or from
 * DisplayHelpers. The counters, flags, isCreditEnum and signerInfos are stored for callers but
 * never appear in toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsVeuOverviewAdditionalInformationDto extends DtoBase {

	// string
	protected String currency;

	/**
	 * Null until set, and toString then omits both its text and its separator.
	 */
	protected BinaryDataDto dataDigest = null;

	// long
	protected long isCreditEnum;

	/**
	 * The nested info objects start null, and toString checks each one before calling its
	 * toString, so an unset object is skipped instead of causing a NullPointerException.
	 */
	protected EbicsFirstOrderInfoDto firstOrderInfo = null;

	protected EbicsOriginatorInfoDto originatorInfo = null;

	// bool
	protected boolean orderDataAvailable;

	// long
	protected long orderDataSize;

	// bool
	protected boolean orderDetailsAvailable;

	// string
	protected String orderId;

	// string
	protected String orderType;

	// string
	protected String orderTypeBtf;

	/**
	 * Starts as an empty list, so getSignerInfos returns a usable list before any setter call.
	 * setSignerInfos replaces the reference and can replace it with null.
	 */
	protected List<EbicsSignerInfoDto> signerInfos = new ArrayList<EbicsSignerInfoDto>();

	/**
	 * With EbicsSigningInfoDto's own toString, which returns an empty string, a set value adds
	 * only a separator to the display text.
	 */
	protected EbicsSigningInfoDto signingInfo = null;

	/**
	 * Rendered through DisplayHelpers.appendAmount rather than its own toString.
	 */
	protected AmountDto totalAmount = null;

	// long
	protected long totalOrders;

	/**
	 * Builds a 40-character string from one seed XOR at cs[29], with each further slot XORed from
	 * a slot filled earlier, and interns it as className. Reordering these lines would read slots
	 * that are still zero.
	 */
	public EbicsVeuOverviewAdditionalInformationDto() {
		char[] cs = new char[40];
		cs[29] = (char) (0x4f12 ^ 0x4f7d);
		cs[31] = (char) (cs[29] ^ 2);
		cs[0] = (char) (cs[31] ^ 0x28);
		cs[15] = (char) (cs[0] ^ 0x32);
		cs[27] = (char) (cs[0] ^ 0x2b);
		cs[30] = (char) (cs[31] ^ 0x1f);
		cs[17] = (char) (cs[15] ^ 0x13);
		cs[11] = (char) (cs[17] ^ 0x16);
		cs[39] = (char) (cs[0] ^ 0x2a);
		cs[21] = (char) (cs[31] ^ 4);
		cs[5] = (char) (cs[15] ^ 0x21);
		cs[34] = (char) (cs[5] ^ 0x3f);
		cs[19] = (char) (cs[5] ^ 0x3f);
		cs[24] = (char) (cs[34] ^ 8);
		cs[10] = (char) (cs[24] ^ 4);
		cs[4] = (char) (cs[21] ^ 0x1a);
		cs[33] = (char) (cs[24] ^ 0x15);
		cs[1] = (char) (cs[33] ^ 0x16);
		cs[26] = (char) (cs[39] ^ 0x26);
		cs[9] = (char) (cs[0] ^ 0x33);
		cs[7] = (char) (cs[33] ^ 1);
		cs[28] = (char) (cs[33] ^ 0x12);
		cs[16] = (char) (cs[4] ^ 0x32);
		cs[32] = (char) (cs[27] ^ 0xf);
		cs[12] = (char) (cs[0] ^ 0x33);
		cs[37] = (char) (cs[12] ^ 0x32);
		cs[25] = (char) (cs[15] ^ 0x1b);
		cs[8] = (char) (cs[5] ^ 0x19);
		cs[3] = (char) (cs[37] ^ 0x27);
		cs[36] = (char) (cs[15] ^ 0x19);
		cs[6] = (char) (cs[32] ^ 4);
		cs[22] = (char) (cs[1] ^ 0xd);
		cs[23] = (char) (cs[11] ^ 0x1c);
		cs[20] = (char) (cs[12] ^ 2);
		cs[13] = (char) (cs[29] ^ 6);
		cs[38] = (char) (cs[16] ^ 0x35);
		cs[18] = (char) (cs[25] ^ 8);
		cs[2] = (char) (cs[22] ^ 6);
		cs[35] = (char) (cs[0] ^ 0x2a);
		cs[14] = (char) (cs[22] ^ 0xa);
		className = new String(cs).intern();
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return this.currency;
	}

	/**
	 * @return the dataDigest
	 */
	public BinaryDataDto getDataDigest() {
		return this.dataDigest;
	}

	/**
	 * @return the firstOrderInfo
	 */
	public EbicsFirstOrderInfoDto getFirstOrderInfo() {
		return this.firstOrderInfo;
	}

	/**
	 * @return the isCreditEnum
	 */
	public long getIsCreditEnum() {
		return this.isCreditEnum;
	}

	/**
	 * @return the orderDataAvailable
	 */
	public boolean getOrderDataAvailable() {
		return this.orderDataAvailable;
	}

	/**
	 * @return the orderDataSize
	 */
	public long getOrderDataSize() {
		return this.orderDataSize;
	}

	/**
	 * @return the orderDetailsAvailable
	 */
	public boolean getOrderDetailsAvailable() {
		return this.orderDetailsAvailable;
	}

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return this.orderId;
	}

	/**
	 * @return the orderType
	 */
	public String getOrderType() {
		return this.orderType;
	}

	/**
	 * @return the orderTypeBtf
	 */
	public String getOrderTypeBtf() {
		return this.orderTypeBtf;
	}

	/**
	 * @return the originatorInfo
	 */
	public EbicsOriginatorInfoDto getOriginatorInfo() {
		return this.originatorInfo;
	}

	/**
	 * @return the signerInfos
	 */
	public List<EbicsSignerInfoDto> getSignerInfos() {
		// Returns the stored list itself, so adding or removing elements through it changes this
		// DTO's signer list.
		return this.signerInfos;
	}

	/**
	 * @return the signingInfo
	 */
	public EbicsSigningInfoDto getSigningInfo() {
		return this.signingInfo;
	}

	/**
	 * @return the totalAmount
	 */
	public AmountDto getTotalAmount() {
		return this.totalAmount;
	}

	/**
	 * @return the totalOrders
	 */
	public long getTotalOrders() {
		return this.totalOrders;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @param dataDigest
	 *            the dataDigest to set
	 */
	public void setDataDigest(BinaryDataDto dataDigest) {
		this.dataDigest = dataDigest;
	}

	/**
	 * @param firstOrderInfo
	 *            the firstOrderInfo to set
	 */
	public void setFirstOrderInfo(EbicsFirstOrderInfoDto firstOrderInfo) {
		this.firstOrderInfo = firstOrderInfo;
	}

	/**
	 * @param isCreditEnum
	 *            the isCreditEnum to set
	 */
	public void setIsCreditEnum(long isCreditEnum) {
		this.isCreditEnum = isCreditEnum;
	}

	/**
	 * @param orderDataAvailable
	 *            the orderDataAvailable to set
	 */
	public void setOrderDataAvailable(boolean orderDataAvailable) {
		this.orderDataAvailable = orderDataAvailable;
	}

	/**
	 * @param orderDataSize
	 *            the orderDataSize to set
	 */
	public void setOrderDataSize(long orderDataSize) {
		this.orderDataSize = orderDataSize;
	}

	/**
	 * @param orderDetailsAvailable
	 *            the orderDetailsAvailable to set
	 */
	public void setOrderDetailsAvailable(boolean orderDetailsAvailable) {
		this.orderDetailsAvailable = orderDetailsAvailable;
	}

	/**
	 * @param orderId
	 *            the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * @param orderType
	 *            the orderType to set
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * @param orderTypeBtf
	 *            the orderTypeBtf to set
	 */
	public void setOrderTypeBtf(String orderTypeBtf) {
		this.orderTypeBtf = orderTypeBtf;
	}

	/**
	 * @param originatorInfo
	 *            the originatorInfo to set
	 */
	public void setOriginatorInfo(EbicsOriginatorInfoDto originatorInfo) {
		this.originatorInfo = originatorInfo;
	}

	/**
	 * @param signerInfos
	 *            the signerInfos to set
	 */
	public void setSignerInfos(List<EbicsSignerInfoDto> signerInfos) {
		// Stores the given reference without copying, so later changes the caller makes to that
		// list show up here.
		this.signerInfos = signerInfos;
	}

	/**
	 * @param signingInfo
	 *            the signingInfo to set
	 */
	public void setSigningInfo(EbicsSigningInfoDto signingInfo) {
		this.signingInfo = signingInfo;
	}

	/**
	 * @param totalAmount
	 *            the totalAmount to set
	 */
	public void setTotalAmount(AmountDto totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * @param totalOrders
	 *            the totalOrders to set
	 */
	public void setTotalOrders(long totalOrders) {
		this.totalOrders = totalOrders;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		cs[1] = (char) (0xffffa5bf ^ 0xffffa59f);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		// The separator has three equal characters, because cs[0] and cs[2] copy cs[1] through XOR
		// with zero.
		String sep = new String(cs).intern();

		// When nothing below applies, this empty string is what the method returns.
		String result = new String(new char[0]).intern();

		// each set field is appended, followed by the separator
		if (orderType != null && orderType.length() > 0) {
			// Only the first block seeds a plain StringBuilder, and the later blocks use
			// StringBuilderFactory. Each builder starts from the text so far, so the fields appear
			// in block order.
			StringBuilder buf = new StringBuilder(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.orderType, buf), sep);
		}

		if (orderTypeBtf != null && orderTypeBtf.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.orderTypeBtf, buf), sep);
		}

		if (orderId != null && orderId.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.orderId, buf), sep);
		}

		// Nested objects are checked only for null, not emptiness. The digest's own toString text
		// is appended to a builder that holds the result so far.
		if (dataDigest != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result)
					.append(dataDigest.toString()).toString(), sep);
		}

		// The amount is written before currency, so the currency text follows the amount in the
		// output.
		if (totalAmount != null) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(
					this.totalAmount, buf), sep);
		}

		if (currency != null && currency.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.currency, buf), sep);
		}

		if (firstOrderInfo != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result)
					.append(firstOrderInfo.toString()).toString(), sep);
		}

		// A set signingInfo contributes only a separator, because its toString yields an empty
		// string.
		if (signingInfo != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result)
					.append(signingInfo.toString()).toString(), sep);
		}

		if (originatorInfo != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result)
					.append(originatorInfo.toString()).toString(), sep);
		}

		// The text lists, in order, type, BTF type, id, digest, amount, currency, first-order
		// info, signing info and originator info. Reordering the blocks above changes this output.
		return result;
	}
}
