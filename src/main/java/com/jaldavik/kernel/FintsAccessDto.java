/*
 * Holds the access settings for one bank connection: bank code, BIC, login and customer numbers,
 * several numeric settings and ids, a PIN, a bank URL and a host id. It extends AccessDto, and
 * Jackson binds it from JSON while ignoring unknown properties. There are two constructors: the
 * no-argument one sets className inline, and the field-taking one gets the same kind of character
 * array from classNameChars. toString lists the populated string fields except the PIN, following
 * each one with a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FintsAccessDto
    extends AccessDto
{

    protected String bankCodeNumber;

    protected String bic;

    protected String loginName;

    protected String customerNumber;

    /**
     * The numeric settings are primitive longs, so any that are never set, whether by a
     * constructor, a setter or the JSON, read as 0.
     */
    protected long securityMedia;

    protected long securityMode;

    protected long pinTanMode;

    protected long version;

    protected String clientSystemId;

    protected long rzId;

    protected long countryCode;

    /**
     * Left unset by the field-taking constructor and never included in toString.
     */
    protected String pin;

    protected String bankUrl;

    protected String hostId;

    protected long commService;

    /**
     * This constructor carries no Jackson annotation on the other one, so Jackson uses it; every
     * field keeps its default until setters run.
     */
    public FintsAccessDto() {
        // class name is assembled at runtime from XOR-encoded chars
        char[] chars = new char[14];
        chars[13] = (char) (0x75c0 ^ 0x75af);
        chars[6] = (char) (chars[13] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x25);
        chars[3] = (char) (chars[6] ^ 0x17);
        chars[8] = (char) (chars[13] ^ 0xa);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[5] = (char) (chars[13] ^ 0x2e);
        chars[10] = (char) (chars[13] ^ 0x1c);
        chars[2] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[6] ^ 0x10);
        chars[7] = (char) (chars[0] ^ 0x25);
        chars[12] = (char) (chars[1] ^ 0x1d);
        chars[9] = (char) (chars[12] ^ 7);
        chars[11] = (char) (chars[1] ^ 0x2d);
        className = new String(chars).intern();
    }

    /**
     * Copies the eleven arguments after setting className. clientSystemId, pin, bankUrl and hostId
     * are not parameters, so they stay null.
     */
    public FintsAccessDto(String bankCodeNumber, String bic, String loginName, String customerNumber,
            long securityMedia, long securityMode, long pinTanMode, long version, long rzId, long countryCode,
            long commService) {
        // The key is an int constant expression and so is fixed. Any other key changes chars[13]
        // and, through the XOR chain, every other character.
        char[] chars = classNameChars(2055147095 - 1714522667 - 50);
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

    // decodes the class name chars using the given XOR key
    private static char[] classNameChars(int key) {
        // Only chars[13] reads key; every other entry is XORed from an entry assigned earlier, so
        // the statements cannot be reordered freely. Each of the 14 slots is assigned exactly
        // once, and the char cast keeps only the low 16 bits of each int result.
        char[] chars = new char[14];
        chars[13] = (char) (0xffff8395 ^ key);
        chars[11] = (char) (chars[13] ^ 0x2b);
        chars[10] = (char) (chars[13] ^ 0x1c);
        chars[5] = (char) (chars[10] ^ 0x32);
        chars[1] = (char) (chars[11] ^ 0x2d);
        chars[7] = (char) (chars[5] ^ 0x22);
        chars[4] = (char) (chars[1] ^ 0x1a);
        chars[8] = (char) (chars[10] ^ 0x16);
        chars[2] = (char) (chars[11] ^ 0x2a);
        chars[9] = (char) (chars[8] ^ 0x16);
        chars[0] = (char) (chars[13] ^ 0x29);
        chars[12] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[13] ^ 0xc);
        chars[3] = (char) (chars[5] ^ 0x35);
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

    public String getClientSystemId() {
        return clientSystemId;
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

    public String getPin() {
        return pin;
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

    public void setBankCodeNumber(String value) {
        bankCodeNumber = value;
    }

    public void setBankUrl(String value) {
        bankUrl = value;
    }

    public void setBic(String value) {
        bic = value;
    }

    public void setClientSystemId(String value) {
        clientSystemId = value;
    }

    public void setCommService(long value) {
        commService = value;
    }

    public void setCountryCode(long value) {
        countryCode = value;
    }

    public void setCustomerNumber(String value) {
        customerNumber = value;
    }

    public void setHostId(String value) {
        hostId = value;
    }

    public void setLoginName(String value) {
        loginName = value;
    }

    public void setPin(String value) {
        pin = value;
    }

    public void setPinTanMode(long value) {
        pinTanMode = value;
    }

    public void setRzId(long value) {
        rzId = value;
    }

    public void setSecurityMedia(long value) {
        securityMedia = value;
    }

    public void setSecurityMode(long value) {
        securityMode = value;
    }

    public void setVersion(long value) {
        version = value;
    }

    @Override
    public String toString() {
    	char[] separatorChars = new char[3];
    	separatorChars[2] = (char) (0xffff8fb5 ^ 0xffff8f95);
    	separatorChars[0] = (char) (separatorChars[2] ^ 0);
    	separatorChars[1] = (char) (separatorChars[0] ^ 0);
    	// The first and second characters repeat the third through XOR with 0, so the separator is
    	// one character three times.
    	String resSeparator = new String(separatorChars).intern();
        String res = "";
    	// Only string fields are listed, in this order: bank code, BIC, login name, customer
    	// number, client system id, bank URL and host id. Null or empty strings are skipped
    	// together with their separator, and pin and all long fields are never rendered.
    	if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
        	// The first builder starts from the empty res, and each later step copies the text
        	// gathered so far through StringBuilderFactory.create.
        	res = StringUtils2.concat(ViewUtils2.appendString(this.bankCodeNumber, new StringBuilder(res)),resSeparator);
    	}
        if (bic != null && bic.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.bic, StringBuilderFactory.create(res)),resSeparator);
        }
        if (loginName != null && loginName.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.loginName, StringBuilderFactory.create(res)),resSeparator);
        }
        if (customerNumber != null && customerNumber.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.customerNumber, StringBuilderFactory.create(res)),resSeparator);
        }
        if (clientSystemId != null && clientSystemId.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.clientSystemId, StringBuilderFactory.create(res)),resSeparator);
        }
        if (bankUrl != null && bankUrl.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.bankUrl, StringBuilderFactory.create(res)),resSeparator);
        }
        if (hostId != null && hostId.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.hostId, StringBuilderFactory.create(res)),resSeparator);
        }
    	// If none of the seven rendered string fields is populated, this is the empty string.
    	return res;
    }

}
