/*
 * Holds the access parameters of a web banking login: script and version, bank code, BIC, login
 * and customer identifiers, TAN process name and several numeric security and routing values.
 * Jackson skips JSON properties the class does not declare. Both constructors set className to a
 * 12-character string. The second constructor also fills thirteen fields at once. toString joins
 * the seven text fields when non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.BuilderText;
import app.core.StringAppender;
import app.core.StringBuilders;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WebAccessDto extends AccessDto {

	public WebAccessDto() {
		super();
		// className is built from a 12-character array derived by XOR from slot 10, and every
		// later slot relies on an earlier one.
		char[] arr = new char[12];
		arr[10]=(char)(0xffffa78f^0xffffa7fb);
		arr[4]=(char)(arr[10]^23);
		arr[11]=(char)(arr[4]^12);
		arr[9]=(char)(arr[11]^43);
		arr[5]=(char)(arr[4]^0);
		arr[8]=(char)(arr[10]^7);
		arr[6]=(char)(arr[4]^6);
		arr[7]=(char)(arr[6]^22);
		arr[1]=(char)(arr[7]^22);
		arr[3]=(char)(arr[4]^34);
		arr[0]=(char)(arr[10]^35);
		arr[2]=(char)(arr[8]^17);
		className=new String(arr).intern();
	}

	/**
	 * Sets className from its own XOR chain, then copies all thirteen arguments into the fields.
	 * tanProcessName has no parameter and stays null until setTanProcessName is called. Seven long
	 * parameters follow one another, so arguments given in the wrong order still compile and land
	 * in the wrong fields.
	 */
	public WebAccessDto(String transactionScript, String scriptVersion, String bankCodeNumber, String bic, String loginName, String customerNumber, long securityMedia, long securityMode, long pinTanMode, long version, long rzId, long countryCode, long commService) {
		super();
		char[] arr = new char[12];
		// Slot 7 is seeded from an arithmetic expression, and all other slots derive from it
		// directly or through slots 9, 8, 2 and 0.
		arr[7]=(char)(0x70f^((0x42acfadc^0x2208fd9b)+53));
		arr[4]=(char)(arr[7]^16);
		arr[9]=(char)(arr[7]^55);
		arr[3]=(char)(arr[7]^50);
		arr[8]=(char)(arr[7]^0);
		arr[6]=(char)(arr[7]^22);
		arr[5]=(char)(arr[7]^16);
		arr[0]=(char)(arr[9]^19);
		arr[2]=(char)(arr[8]^17);
		arr[1]=(char)(arr[8]^22);
		arr[11]=(char)(arr[2]^13);
		arr[10]=(char)(arr[0]^35);
		className=new String(arr).intern();
		this.transactionScript = transactionScript;
		this.scriptVersion = scriptVersion;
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

	public String getBankCodeNumber() {
		return bankCodeNumber;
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
	
	public String getLoginName() {
		return loginName;
	}
	
	public long getPinTanMode() {
		return pinTanMode;
	}
	
	public long getRzId() {
		return rzId;
	}
	
	public String getScriptVersion() {
		return scriptVersion;
	}
	
	public long getSecurityMedia() {
		return securityMedia;
	}
	
	public long getSecurityMode() {
		return securityMode;
	}
	
	public String getTanProcessName() {
		return tanProcessName;
	}
	
	public String getTransactionScript() {
		return transactionScript;
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
		return;
	}
	
	public void setBic(String bic) {
		this.bic = bic;
		return;
	}
	
	public void setCommService(long commService) {
		this.commService = commService;
		return;
	}
	
	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
		return;
	}
	
	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
		return;
	}
	
	public void setLoginName(String loginName) {
		this.loginName = loginName;
		return;
	}
	
	public void setPinTanMode(long pinTanMode) {
		this.pinTanMode = pinTanMode;
		return;
	}
	
	public void setRzId(long rzId) {
		this.rzId = rzId;
		return;
	}
	
	public void setScriptVersion(String scriptVersion) {
		this.scriptVersion = scriptVersion;
		return;
	}
	
	public void setSecurityMedia(long securityMedia) {
		this.securityMedia = securityMedia;
		return;
	}
	
	public void setSecurityMode(long securityMode) {
		this.securityMode = securityMode;
		return;
	}
	
	public void setTanProcessName(String tanProcessName) {
		this.tanProcessName = tanProcessName;
		return;
	}
	
	public void setTransactionScript(String transactionScript) {
		this.transactionScript = transactionScript;
		return;
	}
	
	public void setVersion(long version) {
		this.version = version;
		return;
	}
						
	
	@Override
	public String toString () {
		// Slot 1 seeds the separator, and slots 2 and 0 copy it through XOR with 0, so all three
		// characters match.
		char[] sepChars = new char[3];
		sepChars[1]=(char)(0x6203^0x6223);
		sepChars[2]=(char)(sepChars[1]^0);
		sepChars[0]=(char)(sepChars[1]^0);
		String sep = new String(sepChars).intern();
		// Steps run in the order transactionScript, scriptVersion, bankCodeNumber, bic, loginName,
		// customerNumber, tanProcessName, skipping null or empty values. If only bic and
		// tanProcessName are set, those two steps appear in that order. None of the long fields is
		// included.
		String ret = "";
		if (transactionScript != null && transactionScript.length() > 0) {
			StringBuilder builder = new StringBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(transactionScript, builder), sep);
		}
	
		if (scriptVersion != null && scriptVersion.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(scriptVersion, builder), sep);
		}
	
		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(bankCodeNumber, builder), sep);
		}
	
		if (bic != null && bic.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(bic, builder), sep);
		}
	
		if (loginName != null && loginName.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(loginName, builder), sep);
		}
	
		if (customerNumber != null && customerNumber.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(customerNumber, builder), sep);
		}
	
		if (tanProcessName != null && tanProcessName.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(tanProcessName, builder), sep);
		}
	
		return ret;
	}
	
	/** Bankleitzahl. */
	protected String bankCodeNumber;
	
	/** BIC Bankidentifikationscode. */
	protected String bic;
	
	/**
	 * Primitive, defaulting to 0 unless the full constructor or setCommService supplies a value.
	 */
	protected long commService;
	
	/** Landercode. */
	protected long countryCode;
	
	/** Kundenkennung. */
	protected String customerNumber;
	
	/** Login-Name. */
	protected String loginName;
	
	/** Pin-Tan-Betrieb. */
	protected long pinTanMode;
	
	/**
	 * Primitive and left out of toString, and reads 0 when neither the full constructor nor
	 * setRzId set it.
	 */
	protected long rzId;
	   
	/** Script-Version. */
	protected String scriptVersion;
	
	/** Tan-Medien. */
	protected long securityMedia; 
	
	/** Siecherheitsverfahren. */
	protected long securityMode;
	    
	/** Bezeichnung des verwendeten TAN-Verfahrens. */
	protected String tanProcessName;
	
	/** HBCI Transaktionsskript. */
	protected String transactionScript;
	
	/**
	 * Defaults to 0, and is filled by the full constructor or setVersion.
	 */
	protected long version;
}
