/*
 * Carries three account-information parameters, two boolean permissions and a string safety class,
 * as a bean that Jackson can fill through its setters while ignoring unknown JSON properties. The
 * constructor records a fixed class name in the inherited className field. toString renders only
 * safetyClass followed by a separator, or the empty string when it is missing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringAppender;
import app.core.StringConcatenator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountInformation extends ParamBase
{


	/**
	 * Both booleans default to false until their setters are called.
	 */
	protected boolean allAccountsAllowed;
	protected boolean inputNumberOfEntriesAllowed;
	protected String safetyClass;

	public ParamAccountInformation()
	{
		// Slot 18 is set from constants and each of the other 22 slots is XORed from an already
		// filled one, so the lines must keep their order; all 23 are filled before interning.
		final char[] nameChars = new char[23];
		nameChars[18] = (char) (0xffffff74 ^ 0xffffff15);
		nameChars[6] = (char) (nameChars[18] ^ 2);
		nameChars[1] = (char) (nameChars[6] ^ 2);
		nameChars[22] = (char) (nameChars[18] ^ 0xf);
		nameChars[5] = (char) (nameChars[6] ^ 0x22);
		nameChars[16] = (char) (nameChars[6] ^ 0x11);
		nameChars[3] = (char) (nameChars[1] ^ 0);
		nameChars[9] = (char) (nameChars[16] ^ 7);
		nameChars[4] = (char) (nameChars[6] ^ 0xe);
		nameChars[11] = (char) (nameChars[16] ^ 6);
		nameChars[13] = (char) (nameChars[6] ^ 0xd);
		nameChars[0] = (char) (nameChars[1] ^ 0x31);
		nameChars[17] = (char) (nameChars[0] ^ 0x3d);
		nameChars[12] = (char) (nameChars[11] ^ 0x3d);
		nameChars[14] = (char) (nameChars[17] ^ 0xb);
		nameChars[2] = (char) (nameChars[13] ^ 0x1c);
		nameChars[20] = (char) (nameChars[11] ^ 0x1d);
		nameChars[15] = (char) (nameChars[0] ^ 0x3f);
		nameChars[21] = (char) (nameChars[3] ^ 0xe);
		nameChars[8] = (char) (nameChars[4] ^ 2);
		nameChars[10] = (char) (nameChars[11] ^ 0x1a);
		nameChars[19] = (char) (nameChars[9] ^ 1);
		nameChars[7] = (char) (nameChars[13] ^ 0xd);
		this.className = new String(nameChars).intern();
	}


	public boolean getAllAccountsAllowed()
	{
		return this.allAccountsAllowed;
	}


	public boolean getInputNumberOfEntriesAllowed()
	{
		return this.inputNumberOfEntriesAllowed;
	}


	public String getSafetyClass()
	{
		return this.safetyClass;
	}


	public void setAllAccountsAllowed(final boolean allAccountsAllowed)
	{
		this.allAccountsAllowed = allAccountsAllowed;
	}


	public void setInputNumberOfEntriesAllowed(final boolean inputNumberOfEntriesAllowed)
	{
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}


	public void setSafetyClass(final String safetyClass)
	{
		this.safetyClass = safetyClass;
	}


	@Override
	public String toString()
	{
		String stringRep = "";

		// Null and empty safetyClass both yield an empty string; the two boolean flags never
		// appear in the output.
		if ((this.safetyClass != null) && (this.safetyClass.length() > 0))
		{
			final StringBuilder sb = new StringBuilder(stringRep);

			final String appended = StringAppender.append(this.safetyClass, sb);
			final char[] separatorChars = new char[3];
			// Three copies of one character, built only when safetyClass is present: slot 1 comes
			// from constants and slots 2 and 0 copy it via XOR with 0.
			separatorChars[1] = (char) (0x54a7 ^ 0x5487);
			separatorChars[2] = (char) (separatorChars[1] ^ 0);
			separatorChars[0] = (char) (separatorChars[2] ^ 0);
			stringRep = StringConcatenator.concat(appended, new String(separatorChars).intern());
		}

		return stringRep;
	}
}
