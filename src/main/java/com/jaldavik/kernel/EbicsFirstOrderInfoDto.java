/*
 * Carries the first order's party text and an optional nested account-info object for Jackson
 * binding. The constructor interns a 22-character className derived by chained XOR from one
 * constant. toString adds the party text if it is non-empty and then delegates to the account
 * info's own toString, placing a separator after each.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsFirstOrderInfoDto extends DtoBase {

	protected String orderPartyInfo;
	/**
	 * The account info starts null and is stored by reference through its setter, so later changes
	 * to that object show through here.
	 */
	protected EbicsAccountInfoDto accountInfo = null;

	public EbicsFirstOrderInfoDto() {
		// Every character comes from XOR with an element already assigned, beginning at index 18;
		// moving a line above its source breaks the name.
		char[] charArray = new char[22];
		charArray[18] = (char)(39155 ^ 39068);
		charArray[19] = (char)(charArray[18] ^ 43);
		charArray[21] = (char)(charArray[19] ^ 43);
		charArray[1] = (char)(charArray[18] ^ 13);
		charArray[11] = (char)(charArray[19] ^ 54);
		charArray[12] = (char)(charArray[18] ^ 11);
		charArray[10] = (char)(charArray[12] ^ 43);
		charArray[17] = (char)(charArray[18] ^ 9);
		charArray[0] = (char)(charArray[21] ^ 42);
		charArray[6] = (char)(charArray[1] ^ 11);
		charArray[9] = (char)(charArray[11] ^ 6);
		charArray[4] = (char)(charArray[18] ^ 28);
		charArray[8] = (char)(charArray[4] ^ 0);
		charArray[3] = (char)(charArray[11] ^ 17);
		charArray[2] = (char)(charArray[18] ^ 6);
		charArray[13] = (char)(charArray[3] ^ 6);
		charArray[5] = (char)(charArray[19] ^ 2);
		charArray[14] = (char)(charArray[8] ^ 1);
		charArray[20] = (char)(charArray[17] ^ 18);
		charArray[7] = (char)(charArray[21] ^ 29);
		charArray[16] = (char)(charArray[11] ^ 28);
		charArray[15] = (char)(charArray[16] ^ 39);
		className = new String(charArray).intern();
	}

	public EbicsAccountInfoDto getAccountInfo() {
		return accountInfo;
	}

	public String getOrderPartyInfo() {
		return orderPartyInfo;
	}

	public void setAccountInfo(EbicsAccountInfoDto accountInfo) {
		this.accountInfo = accountInfo;
	}

	public void setOrderPartyInfo(String orderPartyInfo) {
		this.orderPartyInfo = orderPartyInfo;
	}

	@Override
	public String toString() {
		// The text field needs both a null check and a length check, while the nested object needs
		// only a null check before its toString is called.
		String orderPartyInfo = this.orderPartyInfo;
		char[] charArray = new char[3];
		// Indices 0 and 2 copy index 1 via XOR 0, so the separator is three equal characters.
		charArray[1] = (char)(61671 ^ 61639);
		charArray[2] = (char)(charArray[1] ^ 0);
		charArray[0] = (char)(charArray[1] ^ 0);
		String $sep = new String(charArray).intern();
		charArray = new char[0];
		String $value = new String(charArray).intern();
		if (orderPartyInfo != null && orderPartyInfo.length() > 0) {
			StringBuilder builder = new StringBuilder($value);
			$value = StringUtils2.concat(ViewUtils2.appendString(this.orderPartyInfo, builder), $sep);
		}
		// With both fields unset, the zero-length starting value is returned unchanged.
		return accountInfo != null ? StringUtils2.concat(StringBuilderFactory.newBuilder($value).append(accountInfo.toString()).toString(), $sep) : $value;
	}
}
