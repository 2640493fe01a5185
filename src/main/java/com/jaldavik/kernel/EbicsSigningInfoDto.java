/*
 * Carries two signature counters and a readiness flag for Jackson binding. The getters and setters
 * read and write the three fields directly, and the constructor only fixes className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsSigningInfoDto extends DtoBase {

	// long
	protected long numSigDone;

	// long
	protected long numSigRequired;

	// bool
	protected boolean readyToBeSigned;

	/**
	 * Builds a 19-character string through XORs chained from cs[0] and interns it into className.
	 * Each step needs its source slot to be filled already, so the lines cannot be reordered
	 * freely.
	 */
	public EbicsSigningInfoDto() {
		char[] cs = new char[19];
		cs[0] = (char) (0x620c ^ 0x6249);
		cs[13] = (char) (cs[0] ^ 0x2b);
		cs[17] = (char) (cs[0] ^ 0x31);
		cs[18] = (char) (cs[13] ^ 1);
		cs[8] = (char) (cs[17] ^ 0x1a);
		cs[12] = (char) (cs[18] ^ 0x26);
		cs[1] = (char) (cs[13] ^ 0xc);
		cs[14] = (char) (cs[18] ^ 9);
		cs[3] = (char) (cs[0] ^ 0x26);
		cs[15] = (char) (cs[12] ^ 0x26);
		cs[10] = (char) (cs[15] ^ 1);
		cs[9] = (char) (cs[14] ^ 0xf);
		cs[11] = (char) (cs[0] ^ 0x22);
		cs[6] = (char) (cs[14] ^ 0xf);
		cs[7] = (char) (cs[11] ^ 0);
		cs[5] = (char) (cs[3] ^ 0x30);
		cs[2] = (char) (cs[9] ^ 0);
		cs[16] = (char) (cs[2] ^ 0x2d);
		cs[4] = (char) (cs[1] ^ 0x11);
		className = new String(cs).intern();
	}

	/**
	 * @return the numSigDone
	 */
	public long getNumSigDone() {
		return this.numSigDone;
	}

	/**
	 * @return the numSigRequired
	 */
	public long getNumSigRequired() {
		return this.numSigRequired;
	}

	/**
	 * @return the readyToBeSigned
	 */
	public boolean getReadyToBeSigned() {
		return this.readyToBeSigned;
	}

	/**
	 * @param numSigDone
	 *            the numSigDone to set
	 */
	public void setNumSigDone(long numSigDone) {
		this.numSigDone = numSigDone;
	}

	/**
	 * @param numSigRequired
	 *            the numSigRequired to set
	 */
	public void setNumSigRequired(long numSigRequired) {
		this.numSigRequired = numSigRequired;
	}

	/**
	 * @param readyToBeSigned
	 *            the readyToBeSigned to set
	 */
	public void setReadyToBeSigned(boolean readyToBeSigned) {
		this.readyToBeSigned = readyToBeSigned;
	}

	/**
	 * Returns an empty string whatever the field values are, so an enclosing DTO that prints this
	 * object gets no text from it.
	 */
	@Override
	public String toString() {

		return new String(new char[0]).intern();
	}
}
