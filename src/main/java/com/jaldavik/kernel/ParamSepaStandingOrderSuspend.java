/*
 * Carries a safety-class string plus long and boolean suspension settings as a Jackson-bound bean
 * with plain accessors. The constructor fills the inherited className field at run time. toString
 * reports only the safety class, so every other field is reachable only through its getter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON keys are ignored during Jackson binding, so extra input properties do not cause an
 * error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderSuspend extends ParamBase {

	protected String	safetyClass;
	/**
	 * Long fields default to 0 when absent from the input; no check ties minimumLeadTime to
	 * maximumLeadTime or bounds numberOfScheduledSuspensions.
	 */
	protected long		minimumLeadTime;
	protected long		maximumLeadTime;
	protected long		numberOfScheduledSuspensions;
	protected long		suspensionInput;
	/**
	 * Boolean flags default to false when absent. Their getters use the get prefix rather than is,
	 * which bean tools still treat as a readable property.
	 */
	protected boolean	suspensionIsPermittedAnnually;
	protected boolean	deviatingAmountAllowed;

	public ParamSepaStandingOrderSuspend() {
		// Fills a 29-character array from one XOR-derived seed, each further character XORed from
		// one set earlier. The statement order matters, since each line reads an index written
		// above it.
		char[] cs = new char[29];
		cs[15] = (char) (0xd41 ^ 0xd2f);
		cs[11] = (char) (cs[15] ^ 0xf);
		cs[27] = (char) (cs[15] ^ 0);
		cs[7] = (char) (cs[27] ^ 0x1e);
		cs[9] = (char) (cs[27] ^ 0x3d);
		cs[3] = (char) (cs[27] ^ 0xf);
		cs[13] = (char) (cs[7] ^ 0x14);
		cs[19] = (char) (cs[27] ^ 0xa);
		cs[1] = (char) (cs[9] ^ 0x32);
		cs[14] = (char) (cs[3] ^ 8);
		cs[24] = (char) (cs[27] ^ 0x1d);
		cs[2] = (char) (cs[13] ^ 0x16);
		cs[21] = (char) (cs[3] ^ 0x13);
		cs[10] = (char) (cs[7] ^ 4);
		cs[28] = (char) (cs[14] ^ 0xd);
		cs[0] = (char) (cs[15] ^ 0x3e);
		cs[26] = (char) (cs[11] ^ 4);
		cs[6] = (char) (cs[27] ^ 0xb);
		cs[17] = (char) (cs[27] ^ 0x21);
		cs[12] = (char) (cs[19] ^ 0xa);
		cs[4] = (char) (cs[2] ^ 0x1f);
		cs[8] = (char) (cs[19] ^ 5);
		cs[22] = (char) (cs[15] ^ 0x3d);
		cs[20] = (char) (cs[7] ^ 0x15);
		cs[16] = (char) (cs[6] ^ 2);
		cs[23] = (char) (cs[9] ^ 0x26);
		cs[18] = (char) (cs[23] ^ 7);
		cs[25] = (char) (cs[27] ^ 0x1e);
		cs[5] = (char) (cs[10] ^ 0x27);
		// Interned, so all instances reference one pooled className String.
		className = new String(cs).intern();
	}

	/**
	 * @return the deviatingAmountAllowed
	 */
	public boolean getDeviatingAmountAllowed() {
		return deviatingAmountAllowed;
	}

	/**
	 * @return the maximumLeadTime
	 */
	public long getMaximumLeadTime() {
		return maximumLeadTime;
	}

	/**
	 * @return the minimumLeadTime
	 */
	public long getMinimumLeadTime() {
		return minimumLeadTime;
	}

	/**
	 * @return the numberOfScheduledSuspensions
	 */
	public long getNumberOfScheduledSuspensions() {
		return numberOfScheduledSuspensions;
	}

	/**
	 * @return the safetyClass
	 */
	public String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * @return the suspensionInput
	 */
	public long getSuspensionInput() {
		return suspensionInput;
	}

	/**
	 * @return the suspensionIsPermittedAnnually
	 */
	public boolean getSuspensionIsPermittedAnnually() {
		return suspensionIsPermittedAnnually;
	}

	/**
	 * @param deviatingAmountAllowed
	 *            the deviatingAmountAllowed to set
	 */
	public void setDeviatingAmountAllowed(final boolean deviatingAmountAllowed) {
		this.deviatingAmountAllowed = deviatingAmountAllowed;
	}

	/**
	 * @param maximumLeadTime
	 *            the maximumLeadTime to set
	 */
	public void setMaximumLeadTime(final long maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
	}

	/**
	 * @param minimumLeadTime
	 *            the minimumLeadTime to set
	 */
	public void setMinimumLeadTime(final long minimumLeadTime) {
		this.minimumLeadTime = minimumLeadTime;
	}

	/**
	 * @param numberOfScheduledSuspensions
	 *            the numberOfScheduledSuspensions to set
	 */
	public void setNumberOfScheduledSuspensions(final long numberOfScheduledSuspensions) {
		this.numberOfScheduledSuspensions = numberOfScheduledSuspensions;
	}

	/**
	 * @param safetyClass
	 *            the safetyClass to set
	 */
	public void setSafetyClass(final String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * @param suspensionInput
	 *            the suspensionInput to set
	 */
	public void setSuspensionInput(final long suspensionInput) {
		this.suspensionInput = suspensionInput;
	}

	/**
	 * @param suspensionIsPermittedAnnually
	 *            the suspensionIsPermittedAnnually to set
	 */
	public void setSuspensionIsPermittedAnnually(final boolean suspensionIsPermittedAnnually) {
		this.suspensionIsPermittedAnnually = suspensionIsPermittedAnnually;
	}

	/*
	 * (nicht-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Empty start: with safetyClass null or empty, the method returns an empty string, never
		// null.
		String delimitedResult = "";

		// Only safetyClass contributes. The numeric and boolean fields are left out, so objects
		// differing only in them produce identical text.
		if (safetyClass != null && safetyClass.length() > 0) {
			String appended = ViewUtils2.appendString(safetyClass, new StringBuilder(delimitedResult));
			char[] cs = new char[3];
			// The delimiter is built only inside this branch, so no array is created when
			// safetyClass is absent. Its three characters are equal, as the later two copy the
			// first through XOR with 0.
			cs[2] = (char) (0xfffff692 ^ 0xfffff6b2);
			cs[1] = (char) (cs[2] ^ 0);
			cs[0] = (char) (cs[1] ^ 0);
			// The result ends with the delimiter whenever safetyClass was appended.
			delimitedResult = StringUtils2.concat(appended, new String(cs).intern());
		}

		return delimitedResult;
	}

}
