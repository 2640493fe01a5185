/*
 * Carries a bank connection's settings between layers, and Jackson fills it from JSON through the
 * no-argument constructor and the setters. The plain fields hold login and customer identifiers,
 * bank and address strings, numeric protocol, key and security codes, and two string lists. Nested
 * BinaryDataDto and PublicKeyDto objects hold validation results and public keys. The constructor
 * only sets the inherited className. toString builds a readable line from the non-empty string
 * fields and any non-null nested objects, in a fixed order, with a separator after each one.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties that have no matching setter instead of failing, so extra fields
 * in a payload never abort deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BankConnectionDto extends DtoBase {	
	protected String loginName;
	protected String customerId;
	protected String bankName;
	protected String bankCodeNumber;
	protected String communicationAddress;
	protected String communicationAddressAddition;
	protected long communicationService;
	protected long rzId;
	protected long countryCode;
	/**
	 * Starts as an empty list so a freshly built DTO never returns null here; only
	 * setAdditionalCustomerIds can replace it, with null included.
	 */
	protected List<String> additionalCustomerIds = new ArrayList<String>();
	protected long hbciVersion;
	protected String filterFunction;
	protected long filterFunctionVersion;
	protected long keyVersion;
	protected long keyNumber;
	protected long modulusBitLength;
	protected long keyStatus;
	protected String signatureKeyTimestampOfSubmit;
	protected String authCryptKeyTimestampOfSubmit;
	protected long securityMode;
	protected long securityMediaType;
	protected long securityMedia;
	protected boolean newSecurityMedia;
	protected String securityProfilesIdentifierCoded;
	protected long safetyFunctionCoded;
	protected String clientSystemId;
	protected String bpdBlob;
	/**
	 * Starts empty like additionalCustomerIds; toString never includes either list.
	 */
	protected List<String> certificateHashes = new ArrayList<String>();
	
	/**
	 * The four validation results stay null until a setter or Jackson assigns them, and toString
	 * skips any that are still null.
	 */
	protected BinaryDataDto validationResult = null;	
	protected BinaryDataDto sha256ValidationResult = null;	
	protected BinaryDataDto authKeyValidationResult = null;	
	protected BinaryDataDto cryptKeyValidationResult = null;
	
	/**
	 * Each of the three public keys is optional in the same way; toString prints the ones that are
	 * non-null, in the order publicKey, publicAuthKey, publicCryptKey.
	 */
	protected PublicKeyDto publicKey = null;
	protected PublicKeyDto publicAuthKey = null;
	protected PublicKeyDto publicCryptKey = null;
	
	/**
	 * Builds the inherited className from a 17-character array, then interns it so every instance
	 * shares one String reference for that value.
	 */
	public BankConnectionDto() {
		char[] chars = new char[17];
		// Each later element is derived from an element assigned earlier (chars[10] from chars[3],
		// chars[6] from chars[10], and so on), so moving a statement ahead of its source would
		// read an unset '\0' and change the result.
		chars[3] = (char) (0xffff88dc ^ 0xffff88b7);
		chars[10] = (char) (chars[3] ^ 0x1f);
		chars[6] = (char) (chars[10] ^ 0x1a);
		chars[0] = (char) (chars[6] ^ 0x2c);
		// XOR with 0 copies the value, so chars[15] equals chars[10], and chars[2] below equals
		// chars[7].
		chars[15] = (char) (chars[10] ^ 0);
		chars[7] = (char) (chars[15] ^ 0x1a);
		chars[9] = (char) (chars[3] ^ 8);
		chars[1] = (char) (chars[10] ^ 0x15);
		chars[4] = (char) (chars[15] ^ 0x37);
		chars[12] = (char) (chars[7] ^ 1);
		chars[8] = (char) (chars[6] ^ 0xb);
		chars[16] = (char) (chars[10] ^ 0x1b);
		chars[11] = (char) (chars[12] ^ 6);
		chars[5] = (char) (chars[1] ^ 0xe);
		chars[2] = (char) (chars[7] ^ 0);
		chars[13] = (char) (chars[15] ^ 0x1a);
		chars[14] = (char) (chars[9] ^ 0x27);
		className = new String(chars).intern();
	}
	
	/**
	 * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
	 * changes this DTO's state.
	 */
	public List<String> getAdditionalCustomerIds() {
		return additionalCustomerIds;
	}

	public String getAuthCryptKeyTimestampOfSubmit() {
		return authCryptKeyTimestampOfSubmit;
	}
		
	public BinaryDataDto getAuthKeyValidationResult() {
		return authKeyValidationResult;
	}

	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBpdBlob() {
		return bpdBlob;
	}
	
	/**
	 * Like getAdditionalCustomerIds, this returns the live list held by the DTO.
	 */
	public List<String> getCertificateHashes() {
		return certificateHashes;
	}	

	public String getClientSystemId() {
		return clientSystemId;
	}

	public String getCommunicationAddress() {
		return communicationAddress;
	}
	
	public String getCommunicationAddressAddition() {
		return communicationAddressAddition;
	}

	public long getCommunicationService() {
		return communicationService;
	}

	public long getCountryCode() {
		return countryCode;
	}
	
	
	public BinaryDataDto getCryptKeyValidationResult() {
		return cryptKeyValidationResult;
	}
	
	public String getCustomerId() {
		return customerId;
	}

	public String getFilterFunction() {
		return filterFunction;
	}

	public long getFilterFunctionVersion() {
		return filterFunctionVersion;
	}

	public long getHbciVersion() {
		return hbciVersion;
	}

	public long getKeyNumber() {
		return keyNumber;
	}
	
	public long getKeyStatus() {
		return keyStatus;
	}

	public long getKeyVersion() {
		return keyVersion;
	}

	public String getLoginName() {
		return loginName;
	}
	
	public long getModulusBitLength() {
		return modulusBitLength;
	}
	
	/**
	 * Uses the get prefix for a boolean, which Jackson still maps to the property
	 * newSecurityMedia.
	 */
	public boolean getNewSecurityMedia() {
		return newSecurityMedia;
	}
	
	public PublicKeyDto getPublicAuthKey() {
		return publicAuthKey;
	}
	
	public PublicKeyDto getPublicCryptKey() {
		return publicCryptKey;
	}
	
	public PublicKeyDto getPublicKey() {
		return publicKey;
	}
	
	public long getRzId() {
		return rzId;
	}
	
	public long getSafetyFunctionCoded() {
		return safetyFunctionCoded;
	}

	public long getSecurityMedia() {
		return securityMedia;
	}

	public long getSecurityMediaType() {
		return securityMediaType;
	}
	
	public long getSecurityMode() {
		return securityMode;
	}
	
	public String getSecurityProfilesIdentifierCoded() {
		return securityProfilesIdentifierCoded;
	}
	
	public BinaryDataDto getSha256ValidationResult() {
		return sha256ValidationResult;
	}

	public String getSignatureKeyTimestampOfSubmit() {
		return signatureKeyTimestampOfSubmit;
	}
	
	public BinaryDataDto getValidationResult() {
		return validationResult;
	}

	/**
	 * Stores the caller's reference as given, so later changes to that list show up here, and
	 * passing null makes the getter return null.
	 */
	public void setAdditionalCustomerIds(List<String> additionalCustomerIds) {
		this.additionalCustomerIds = additionalCustomerIds;
	}

	public void setAuthCryptKeyTimestampOfSubmit(String authCryptKeyTimestampOfSubmit) {
		this.authCryptKeyTimestampOfSubmit = authCryptKeyTimestampOfSubmit;
	}
	
	public void setAuthKeyValidationResult(BinaryDataDto authKeyValidationResult) {
		this.authKeyValidationResult = authKeyValidationResult;
	}

	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBpdBlob(String bpdBlob) {
		this.bpdBlob = bpdBlob;
	}
	
	/**
	 * Keeps the caller's list by reference, the same way setAdditionalCustomerIds does.
	 */
	public void setCertificateHashes(List<String> certificateHashes) {
		this.certificateHashes = certificateHashes;
	}

	public void setClientSystemId(String clientSystemId) {
		this.clientSystemId = clientSystemId;
	}

	public void setCommunicationAddress(String communicationAddress) {
		this.communicationAddress = communicationAddress;
	}
	
	public void setCommunicationAddressAddition(String communicationAddressAddition) {
		this.communicationAddressAddition = communicationAddressAddition;
	}

	public void setCommunicationService(long communicationService) {
		this.communicationService = communicationService;
	}

	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}
	 
	public void setCryptKeyValidationResult(BinaryDataDto cryptKeyValidationResult) {
		this.cryptKeyValidationResult = cryptKeyValidationResult;
	}
	
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setFilterFunction(String filterFunction) {
		this.filterFunction = filterFunction;
	}

	public void setFilterFunctionVersion(long filterFunctionVersion) {
		this.filterFunctionVersion = filterFunctionVersion;
	}

	public void setHbciVersion(long hbciVersion) {
		this.hbciVersion = hbciVersion;
	}

	public void setKeyNumber(long keyNumber) {
		this.keyNumber = keyNumber;
	}
	
	public void setKeyStatus(long keyStatus) {
		this.keyStatus = keyStatus;
	}

	public void setKeyVersion(long keyVersion) {
		this.keyVersion = keyVersion;
	}
	
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setModulusBitLength(long modulusBitLength) {
		this.modulusBitLength = modulusBitLength;
	}

	public void setNewSecurityMedia(boolean newSecurityMedia) {
		this.newSecurityMedia = newSecurityMedia;
	}
	
	public void setPublicAuthKey(PublicKeyDto publicAuthKey) {
		this.publicAuthKey = publicAuthKey;
	}

	public void setPublicCryptKey(PublicKeyDto publicCryptKey) {
		this.publicCryptKey = publicCryptKey;
	}
	
	public void setPublicKey(PublicKeyDto publicKey) {
		this.publicKey = publicKey;
	}
	
	public void setRzId(long rzId) {
		this.rzId = rzId;
	}

	public void setSafetyFunctionCoded(long safetyFunctionCoded) {
		this.safetyFunctionCoded = safetyFunctionCoded;
	}

	public void setSecurityMedia(long securityMedia) {
		this.securityMedia = securityMedia;
	}

	public void setSecurityMediaType(long securityMediaType) {
		this.securityMediaType = securityMediaType;
	}
	
	public void setSecurityMode(long securityMode) {
		this.securityMode = securityMode;
	}
	
	public void setSecurityProfilesIdentifierCoded(String securityProfilesIdentifierCoded) {
		this.securityProfilesIdentifierCoded = securityProfilesIdentifierCoded;
	}
	
	public void setSha256ValidationResult(BinaryDataDto sha256ValidationResult) {
		this.sha256ValidationResult = sha256ValidationResult;
	}
		
	public void setSignatureKeyTimestampOfSubmit(String signatureKeyTimestampOfSubmit) {
		this.signatureKeyTimestampOfSubmit = signatureKeyTimestampOfSubmit;
	}
	
	public void setValidationResult(BinaryDataDto validationResult) {	
		this.validationResult = validationResult;
	}	

	@Override
	public String toString() {
		// The separator is three characters; all three share one value, because elements 1 and 0
		// are copies of element 2 made by XOR with 0.
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0x48bf ^ 0x489f);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		String separator = new String(separatorChars).intern();
		// Starts empty, so a DTO whose strings are all null or empty and whose nested objects are
		// all null prints as "".
		String readable = "";
		// Each string field is added only when it is non-null and non-empty, so an empty string is
		// skipped the same way null is.
		if ((loginName != null) && (loginName.length() > 0))
			readable = StringUtils2.concat(ViewUtils2.appendString(loginName, new StringBuilder(
					readable)), separator);
		// Each later step seeds the builder from the current readable, adds the next value through
		// ViewUtils2.appendString and then joins the separator with StringUtils2.concat.
		if ((customerId != null) && (customerId.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(customerId, StringBuilderFactory.newBuilder(readable)),
					separator);
		if ((bankName != null) && (bankName.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(bankName, StringBuilderFactory.newBuilder(readable)),
					separator);
		// Order matters for anyone parsing the output: with only loginName and bankName set, the
		// loginName step runs first, customerId is skipped and the bankName step follows.
		if ((bankCodeNumber != null) && (bankCodeNumber.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(bankCodeNumber, StringBuilderFactory.newBuilder(readable)),
					separator);
		if ((communicationAddress != null) && (communicationAddress.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(communicationAddress, StringBuilderFactory.newBuilder(readable)),
					separator);
		if ((communicationAddressAddition != null) && (communicationAddressAddition.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(communicationAddressAddition, StringBuilderFactory.newBuilder(readable)),
					separator);
		if ((filterFunction != null) && (filterFunction.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(filterFunction, StringBuilderFactory.newBuilder(readable)),
					separator);
		// The submit timestamps are kept and printed as plain strings; nothing here parses or
		// checks them.
		if ((signatureKeyTimestampOfSubmit != null)
				&& (signatureKeyTimestampOfSubmit.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(signatureKeyTimestampOfSubmit,
							StringBuilderFactory.newBuilder(readable)), separator);
		if ((authCryptKeyTimestampOfSubmit != null)
				&& (authCryptKeyTimestampOfSubmit.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(authCryptKeyTimestampOfSubmit,
							StringBuilderFactory.newBuilder(readable)), separator);
		if ((securityProfilesIdentifierCoded != null)
				&& (securityProfilesIdentifierCoded.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(securityProfilesIdentifierCoded,
							StringBuilderFactory.newBuilder(readable)), separator);
		if ((clientSystemId != null) && (clientSystemId.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(clientSystemId, StringBuilderFactory.newBuilder(readable)),
					separator);
		// bpdBlob is added in full, with no truncation, so a large blob makes the output just as
		// large.
		if ((bpdBlob != null) && (bpdBlob.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(bpdBlob, StringBuilderFactory.newBuilder(readable)),
					separator);
		
		// Nested objects are added through their own toString; for a BinaryDataDto that output is
		// built from its kind and dataBase64.
		if (validationResult != null)
			readable = StringUtils2.concat(StringBuilderFactory.newBuilder(readable)
					.append(validationResult.toString()).toString(), separator);
		
		if (sha256ValidationResult != null)
			readable = StringUtils2.concat(StringBuilderFactory.newBuilder(readable)
					.append(sha256ValidationResult.toString()).toString(), separator);
		
		if (authKeyValidationResult != null)
			readable = StringUtils2.concat(StringBuilderFactory.newBuilder(readable)
					.append(authKeyValidationResult.toString()).toString(), separator);
		
		if (cryptKeyValidationResult != null)
			readable = StringUtils2.concat(StringBuilderFactory.newBuilder(readable)
					.append(cryptKeyValidationResult.toString()).toString(), separator);
		
		// The public keys come last, after all four validation results.
		if (publicKey != null)
			readable = StringUtils2.concat(StringBuilderFactory.newBuilder(readable)
					.append(publicKey.toString()).toString(), separator);
		
		if (publicAuthKey != null)
			readable = StringUtils2.concat(StringBuilderFactory.newBuilder(readable)
					.append(publicAuthKey.toString()).toString(), separator);
		
		if (publicCryptKey != null)
			readable = StringUtils2.concat(StringBuilderFactory.newBuilder(readable)
					.append(publicCryptKey.toString()).toString(), separator);
		
		// The numeric fields, newSecurityMedia and both lists never appear in this text.
		return readable;
	}
	
}
