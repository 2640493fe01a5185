/*
 * Data holder that extends AccessDto with bank-identification strings, login and customer strings,
 * a URL and host id, and several numeric mode, version and code fields, all exposed through plain
 * getters and setters for JSON binding. Both constructors compute className from a 14-character
 * array, so each instance carries a type name for the polymorphic reading set up in DtoBase. The
 * argument constructor fills every declared field except bankUrl and hostId, which only their
 * setters assign. toString joins the non-empty string fields, each followed by a three-character
 * suffix, and ignores the numeric fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsAccessDto extends AccessDto {

	protected long commService;

	protected long countryCode;

	protected String customerNumber;


	protected String bic;

	protected String loginName;

	protected long pinTanMode;

	protected String bankCodeNumber;

	protected long rzId;

	protected long securityMedia;

	protected long securityMode;

	protected long version;

	protected String bankUrl;

	protected String hostId;

	/**
	 * No-argument constructor, the one Jackson can use to instantiate this class. Its array is
	 * filled by a chain in which each slot is derived from a slot assigned on an earlier line,
	 * starting from chars[13].
	 */
	public EbicsAccessDto() {
		// string assembled from XOR-encoded characters
		char[] chars = new char[14];
		chars[13] = (char) (0x7bdf ^ 0x7bb0);
		chars[6] = (char) (chars[13] ^ 0xc);
		chars[3] = (char) (chars[6] ^ 0);
		chars[10] = (char) (chars[13] ^ 0x1c);
		chars[1] = (char) (chars[3] ^ 1);
		chars[8] = (char) (chars[6] ^ 6);
		chars[0] = (char) (chars[1] ^ 0x27);
		chars[7] = (char) (chars[1] ^ 1);
		chars[12] = (char) (chars[13] ^ 0x1b);
		chars[11] = (char) (chars[7] ^ 0x27);
		chars[9] = (char) (chars[13] ^ 0x1c);
		chars[4] = (char) (chars[13] ^ 0x1c);
		chars[2] = (char) (chars[13] ^ 6);
		chars[5] = (char) (chars[4] ^ 0x32);
		// The interned result is shared by every instance built this way. The other fields keep
		// their defaults: null for strings and 0 for longs.
		className = new String(chars).intern();
	}

	/**
	 * Parameter order differs from field order: bankCodeNumber comes first and commService last.
	 * Several neighbouring parameters share the type String or long, so a swapped argument still
	 * compiles and lands in the wrong field.
	 */
	public EbicsAccessDto(String bankCodeNumber, String bic,
			String loginName, String customerNumber,
			long securityMedia, long securityMode,
			long pinTanMode, long version, long rzId,
			long countryCode, long commService) {
		// The key is a constant int expression. buildChars XORs it into chars[1], and every other
		// slot follows from that one.
		char[] chars = buildChars(-99 - 724407238 ^ 0xa5d605f4);
		className = new String(chars).intern();
		this.bankCodeNumber = bankCodeNumber;
		this.bic = bic;
		this.loginName = loginName;
		this.customerNumber = customerNumber;
		this.securityMedia = securityMedia;
		this.securityMode = securityMode;
		this.pinTanMode = pinTanMode;
		this.version = version;
		this.rzId = rzId;
		this.countryCode = countryCode;
		this.commService = commService;
	}

	// Builds the characters of a string from XOR-encoded values and the given key
	private static char[] buildChars(int key) {
		// Every slot other than chars[1] is computed by XOR from a slot assigned on an earlier
		// line. Reordering these lines would read a slot that is still zero.
		char[] chars = new char[14];
		chars[1] = (char) (0x6e41 ^ key);
		chars[12] = (char) (chars[1] ^ 0x16);
		chars[3] = (char) (chars[12] ^ 0x17);
		chars[9] = (char) (chars[3] ^ 0x10);
		chars[6] = (char) (chars[12] ^ 0x17);
		chars[11] = (char) (chars[12] ^ 0x30);
		chars[4] = (char) (chars[9] ^ 0);
		chars[5] = (char) (chars[6] ^ 0x22);
		chars[8] = (char) (chars[9] ^ 0x16);
		chars[7] = (char) (chars[11] ^ 0x27);
		chars[2] = (char) (chars[3] ^ 0xa);
		chars[13] = (char) (chars[7] ^ 0xc);
		chars[0] = (char) (chars[6] ^ 0x26);
		chars[10] = (char) (chars[1] ^ 0x11);
		return chars;
	}

	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public String getBankUrl() {
		return bankUrl;
	}

	public String getBic() {
		return bic;
	}

	public long getCommService() {
		return commService;
	}

	public long getCountryCode() {
		return countryCode;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public String getHostId() {
		return hostId;
	}

	public String getLoginName() {
		return loginName;
	}

	public long getPinTanMode() {
		return pinTanMode;
	}

	public long getRzId() {
		return rzId;
	}

	public long getSecurityMedia() {
		return securityMedia;
	}

	public long getSecurityMode() {
		return securityMode;
	}

	public long getVersion() {
		return version;
	}

	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	public void setBankUrl(String bankUrl) {
		this.bankUrl = bankUrl;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public void setCommService(long commService) {
		this.commService = commService;
	}

	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setPinTanMode(long pinTanMode) {
		this.pinTanMode = pinTanMode;
	}

	public void setRzId(long rzId) {
		this.rzId = rzId;
	}

	public void setSecurityMedia(long securityMedia) {
		this.securityMedia = securityMedia;
	}

	public void setSecurityMode(long securityMode) {
		this.securityMode = securityMode;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	/**
	 * Builds its suffix the same way DtoBase does: one XOR result copied into all three slots
	 * through XOR with 0.
	 */
	@Override
	public String toString() {
		// string assembled from XOR-encoded characters
		char[] chars = new char[3];
		chars[0] = (char) (0x38ad ^ 0x388d);
		chars[2] = (char) (chars[0] ^ 0);
		chars[1] = (char) (chars[2] ^ 0);
		String suffix = new String(chars).intern();
		String ret = "";
		// Fields are appended in a fixed order: bankCodeNumber, bic, loginName, customerNumber,
		// bankUrl, hostId. A null or empty field adds neither text nor suffix, so an object with
		// none of them set prints as "".
		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			// At this first step ret is always "", so the plain StringBuilder starts empty. Later
			// steps seed StringBuilderFactory.create with the text built so far.
			ret = StringUtils2.concat(ViewUtils2.appendString(bankCodeNumber, new StringBuilder(ret)), suffix);
		}

		if (bic != null && bic.length() > 0) {
			ret = StringUtils2.concat(ViewUtils2.appendString(bic, StringBuilderFactory.create(ret)), suffix);
		}

		if (loginName != null && loginName.length() > 0) {
			ret = StringUtils2.concat(ViewUtils2.appendString(loginName, StringBuilderFactory.create(ret)), suffix);
		}

		if (customerNumber != null && customerNumber.length() > 0) {
			ret = StringUtils2.concat(ViewUtils2.appendString(customerNumber, StringBuilderFactory.create(ret)), suffix);
		}

		if (bankUrl != null && bankUrl.length() > 0) {
			ret = StringUtils2.concat(ViewUtils2.appendString(bankUrl, StringBuilderFactory.create(ret)), suffix);
		}

		if (hostId != null && hostId.length() > 0) {
			ret = StringUtils2.concat(ViewUtils2.appendString(hostId, StringBuilderFactory.create(ret)), suffix);
		}

		// className, the inherited ids and every numeric field of this class are left out, so two
		// instances that differ only in those print alike.
		return ret;
	}
}
