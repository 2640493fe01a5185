package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson tolerates unknown JSON fields for this type instead of throwing during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDepotTurnovers extends ParamBase {
	// sets className
	{
		// Runs before the constructor body and replaces any className set by ParamBase. Each
		// character comes from one computed earlier, so the sequence must stay intact.
		char[] chars19 = new char[19];
		chars19[3] = (char)(0x1972 ^ 0x1913);
		chars19[4] = (char)(chars19[3] ^ 0xc);
		chars19[13] = (char)(chars19[4] ^ 3);
		chars19[16] = (char)(chars19[4] ^ 8);
		chars19[14] = (char)(chars19[16] ^ 0xa);
		chars19[7] = (char)(chars19[16] ^ 0x15);
		chars19[5] = (char)(chars19[7] ^ 0x34);
		chars19[0] = (char)(chars19[13] ^ 0x3e);
		chars19[15] = (char)(chars19[0] ^ 0x26);
		chars19[9] = (char)(chars19[7] ^ 4);
		chars19[8] = (char)(chars19[14] ^ 0);
		chars19[6] = (char)(chars19[7] ^ 0x15);
		chars19[10] = (char)(chars19[14] ^ 0x3b);
		chars19[18] = (char)(chars19[4] ^ 0x1e);
		chars19[1] = (char)(chars19[7] ^ 0x11);
		chars19[11] = (char)(chars19[7] ^ 5);
		chars19[12] = (char)(chars19[16] ^ 0x17);
		chars19[17] = (char)(chars19[11] ^ 7);
		chars19[2] = (char)(chars19[15] ^ 4);
		className = new String(chars19).intern();
	}
	
	protected String safetyClass;

	/**
	 * Stays 0 when the input omits it, as the constructor assigns nothing.
	 */
	protected long storagePeriod;
	
	/**
	 * Default-Constructor
	 */
	public ParamDepotTurnovers() {
		// do nothing
	}

	/** 
	 * This method gets the safetyClass 
	 * @return String representing the current safetyClass 
	 */
	public String getSafetyClass() {
		return this.safetyClass;
	}

	/**
	 * This method gets the storagePeriod 
	 * @return long representing the current storagePeriod
	 */
	public long getStoragePeriod() {
		return this.storagePeriod;
	}

	/**
	 * This method sets the safetyClass
	 * @param safetyClass new safetyClass to be set
	 */
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * This method sets the storagePeriod.
	 * @param storagePeriod new storagePeriod to be set
	 */
	public void setStoragePeriod(long storagePeriod) {
		this.storagePeriod = storagePeriod;
	}

	@Override
	public String toString() {
		// Empty unless safetyClass holds text; storagePeriod is never included.
		String returnString = new String(new char[0]).intern();
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(returnString));
			// The middle character is computed first, and the other two are copies of it.
			char[] suffix = new char[3];
			suffix[1] = (char)(0xffffbdb2 ^ 0xffffbd92);
			suffix[0] = (char)(suffix[1] ^ 0);
			suffix[2] = (char)(suffix[0] ^ 0);
			returnString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return returnString;
	}
}
