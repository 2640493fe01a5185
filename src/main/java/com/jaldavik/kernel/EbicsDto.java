/*
 * Pairs order details with order data in one Jackson-bound object, both nullable and stored by
 * reference. The three constructors differ only in which of the two parts they take, and each also
 * interns an 8-character className built by chained XOR. toString delegates to each part's own
 * toString, details first, and appends a separator after each part that is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsDto extends DtoBase {

	/**
	 * Both parts start as null; the no-argument and one-argument constructors leave orderData
	 * unset.
	 */
	protected EbicsOrderDetailsDto orderDetails = null;
	protected EbicsOrderdataDto orderData = null;

	public EbicsDto() {
		char[] charArray = new char[8];
		charArray[4] = (char)(61341 ^ 61422);
		charArray[0] = (char)(charArray[4] ^ 54);
		charArray[1] = (char)(charArray[0] ^ 39);
		charArray[6] = (char)(charArray[4] ^ 7);
		charArray[3] = (char)(charArray[4] ^ 16);
		charArray[2] = (char)(charArray[0] ^ 44);
		charArray[7] = (char)(charArray[1] ^ 13);
		charArray[5] = (char)(charArray[4] ^ 55);
		className = new String(charArray).intern();
	}

	/**
	 * The name is built from a different starting constant and order than in the other
	 * constructors, but each character is still derived from one set earlier.
	 */
	public EbicsDto(EbicsOrderDetailsDto orderDetails) {
		char[] charArray = new char[8];
		charArray[7] = (char)(40211 ^ 40316);
		charArray[0] = (char)(charArray[7] ^ 42);
		charArray[4] = (char)(charArray[0] ^ 54);
		charArray[1] = (char)(charArray[0] ^ 39);
		charArray[5] = (char)(charArray[1] ^ 38);
		charArray[6] = (char)(charArray[7] ^ 27);
		charArray[3] = (char)(charArray[0] ^ 38);
		charArray[2] = (char)(charArray[3] ^ 10);
		className = new String(charArray).intern();
		this.orderDetails = orderDetails;
	}

	public EbicsDto(EbicsOrderDetailsDto orderDetails, EbicsOrderdataDto orderData) {
		char[] charArray = new char[8];
		charArray[6] = (char)(3508 ^ 3520);
		charArray[0] = (char)(charArray[6] ^ 49);
		charArray[2] = (char)(charArray[6] ^ 29);
		charArray[4] = (char)(charArray[2] ^ 26);
		charArray[1] = (char)(charArray[0] ^ 39);
		charArray[3] = (char)(charArray[4] ^ 16);
		charArray[5] = (char)(charArray[6] ^ 48);
		charArray[7] = (char)(charArray[2] ^ 6);
		className = new String(charArray).intern();
		this.orderDetails = orderDetails;
		this.orderData = orderData;
	}

	public EbicsOrderdataDto getOrderData() {
		return orderData;
	}

	public EbicsOrderDetailsDto getOrderDetails() {
		return orderDetails;
	}

	public void setOrderData(EbicsOrderdataDto orderData) {
		this.orderData = orderData;
	}

	public void setOrderDetails(EbicsOrderDetailsDto orderDetails) {
		this.orderDetails = orderDetails;
	}

	@Override
	public String toString() {
		// A part that is null is skipped rather than printed as "null"; with neither part set, the
		// zero-length starting value is returned.
		EbicsOrderDetailsDto orderDetails = this.orderDetails;
		char[] charArray = new char[3];
		// Indices 0 and 2 are index 1 XOR 0, so the separator repeats one character three times.
		charArray[1] = (char)(26930 ^ 26898);
		charArray[0] = (char)(charArray[1] ^ 0);
		charArray[2] = (char)(charArray[0] ^ 0);
		String $sep = new String(charArray).intern();
		charArray = new char[0];
		String $value = new String(charArray).intern();
		if (orderDetails != null) {
			$value = StringUtils2.concat(new StringBuilder($value).append(this.orderDetails.toString()).toString(), $sep);
		}
		// The ternary performs the data step only when orderData exists; otherwise the
		// details-only value from the step above is returned as is.
		return orderData != null ? StringUtils2.concat(StringBuilderFactory.newBuilder($value).append(orderData.toString()).toString(), $sep) : $value;
	}
}
