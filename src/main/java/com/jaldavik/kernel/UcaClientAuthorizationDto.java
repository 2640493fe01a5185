/*
 * Holds client authorization values as a Jackson-mapped bean: dialog id, manufacturer id and
 * signature data as text, plus numeric codes for the encryption method, signature method, key
 * number and key version. Setters and getters store and return values unchanged, and the
 * constructor assigns a generated name to the inherited className. toString renders only the three
 * text fields, in the order manufacturerId, dialogId, signatureData, so the numeric codes never
 * appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Makes Jackson ignore JSON properties with no matching member instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UcaClientAuthorizationDto extends DtoBase {

	protected String dialogId;

	/**
	 * The numeric codes default to 0 when no value is set, and because toString omits them, the
	 * rendered text cannot show which method or key was chosen.
	 */
	protected long encryptionMethod;

	protected long keyNumber;

	protected long keyVersion;

	protected String manufacturerId;

	/**
	 * Rendered last in toString whenever it is non-null and non-empty; this class does nothing
	 * else with it.
	 */
	protected String signatureData;

	protected long signatureMethod;

	/**
	 * Creates a new UcaClientAuthorizationDto object.
	 */
	public UcaClientAuthorizationDto() {
		// Each element after the first one assigned is XOR-derived from an element set earlier, so
		// the statement order must stay fixed for the interned className to come out the same.
		char[] cv = new char[25];
		cv[5] = (char) (0x11e ^ 0x177);
		cv[14] = (char) (cv[5] ^ 0x1b);
		cv[11] = (char) (cv[5] ^ 0x1d);
		cv[3] = (char) (cv[14] ^ 0x31);
		cv[0] = (char) (cv[5] ^ 0x3c);
		cv[18] = (char) (cv[5] ^ 0x1d);
		cv[21] = (char) (cv[14] ^ 0x1c);
		cv[6] = (char) (cv[3] ^ 0x26);
		cv[13] = (char) (cv[18] ^ 0x1b);
		cv[16] = (char) (cv[14] ^ 0x08);
		cv[2] = (char) (cv[14] ^ 0x13);
		cv[4] = (char) (cv[16] ^ 0x16);
		cv[1] = (char) (cv[16] ^ 0x19);
		cv[10] = (char) (cv[21] ^ 0x1b);
		cv[22] = (char) (cv[13] ^ 0x2b);
		cv[15] = (char) (cv[0] ^ 0x3c);
		cv[24] = (char) (cv[6] ^ 0x0a);
		cv[7] = (char) (cv[1] ^ 0x0d);
		cv[17] = (char) (cv[22] ^ 0x25);
		cv[8] = (char) (cv[3] ^ 0x37);
		cv[19] = (char) (cv[22] ^ 0x2d);
		cv[9] = (char) (cv[18] ^ 0x35);
		cv[23] = (char) (cv[16] ^ 0x0e);
		cv[20] = (char) (cv[24] ^ 0x00);
		cv[12] = (char) (cv[2] ^ 0x09);
		className = new String(cv).intern();
	}

	/**
	 * @return the dialogId
	 */
	public String getDialogId() {
		return dialogId;
	}

	/**
	 * @return the encryptionMethod
	 */
	public long getEncryptionMethod() {
		return encryptionMethod;
	}

	/**
	 * @return the keyNumber
	 */
	public long getKeyNumber() {
		return keyNumber;
	}

	/**
	 * @return the keyVersion
	 */
	public long getKeyVersion() {
		return keyVersion;
	}

	/**
	 * @return the manufacturerId
	 */
	public String getManufacturerId() {
		return manufacturerId;
	}

	/**
	 * @return the signatureData
	 */
	public String getSignatureData() {
		return signatureData;
	}

	/**
	 * @return the signatureMethod
	 */
	public long getSignatureMethod() {
		return signatureMethod;
	}

	/**
	 * @param dialogId
	 *            the dialogId to set
	 */
	public void setDialogId(final String dialogId) {
		this.dialogId = dialogId;
	}

	/**
	 * @param encryptionMethod
	 *            the encryptionMethod to set
	 */
	public void setEncryptionMethod(final long encryptionMethod) {
		this.encryptionMethod = encryptionMethod;
	}

	/**
	 * @param keyNumber
	 *            the keyNumber to set
	 */
	public void setKeyNumber(final long keyNumber) {
		this.keyNumber = keyNumber;
	}

	/**
	 * @param keyVersion
	 *            the keyVersion to set
	 */
	public void setKeyVersion(final long keyVersion) {
		this.keyVersion = keyVersion;
	}

	/**
	 * @param manufacturerId
	 *            the manufacturerId to set
	 */
	public void setManufacturerId(final String manufacturerId) {
		this.manufacturerId = manufacturerId;
	}

	/**
	 * @param signatureData
	 *            the signatureData to set
	 */
	public void setSignatureData(final String signatureData) {
		this.signatureData = signatureData;
	}

	/**
	 * @param signatureMethod
	 *            the signatureMethod to set
	 */
	public void setSignatureMethod(final long signatureMethod) {
		this.signatureMethod = signatureMethod;
	}

	/*
	 * Appends every set field, each followed by the separator.
	 */
	@Override
	public String toString() {
		String sa = "";

		{
			char[] cs = new char[3];
			// Three-character separator; cs[0] and cs[1] copy the value of cs[2] via XOR with
			// zero, so all three are equal.
			cs[2] = (char) (0xffffbc99 ^ 0xffffbcb9);
			cs[0] = (char) (cs[2] ^ 0x00);
			cs[1] = (char) (cs[0] ^ 0x00);
			sa = new String(cs).intern();
		}

		String s = "";

		// The manufacturer id leads the output. If all three text fields are null or empty, no
		// branch runs and the result is the empty string.
		if (manufacturerId != null && manufacturerId.length() > 0) {
			{
				StringBuilder sb = new StringBuilder(s);
				s = StringUtils2.concat(ViewUtils2.appendString(manufacturerId, sb), sa);
			}
		}

		if (dialogId != null && dialogId.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(dialogId, sb), sa);
			}
		}

		// signatureData follows dialogId. Each result replaces s, so the fields keep this order.
		if (signatureData != null && signatureData.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(signatureData, sb), sa);
			}
		}

		return s;
	}
}
