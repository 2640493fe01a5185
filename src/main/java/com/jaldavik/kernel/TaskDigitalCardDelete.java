/*
 * Holds the parameters of a digital card deletion task as five strings (appId, cloudId, sir,
 * tokenId and indicatorCardType), exposed through getters and setters for Jackson binding. The
 * constructors set the inherited className from a built string. The two-argument constructor takes
 * access and indicatorCardType rather than an account. toString prints the non-empty values in the
 * order sir, tokenId, indicatorCardType, appId, cloudId, which differs from the field order, with
 * a shared separator after each.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDigitalCardDelete extends TaskKernel {

	protected String appId;
	protected String cloudId;
	protected String sir;
	protected String tokenId;
	/**
	 * The only field that the two-argument constructor can fill; the other four strings stay null
	 * until their setters run.
	 */
	protected String indicatorCardType;



	public String getAppId()
	{
		return appId;
	}


	public String getCloudId()
	{
		return cloudId;
	}


	public String getIndicatorCardType()
	{
		return indicatorCardType;
	}


	public String getSir()
	{
		return sir;
	}


	public String getTokenId()
	{
		return tokenId;
	}


	public void setAppId(String appId)
	{
		this.appId = appId;
	}


	public void setCloudId(String cloudId)
	{
		this.cloudId = cloudId;
	}


	public void setIndicatorCardType(String indicatorCardType)
	{
		this.indicatorCardType = indicatorCardType;
	}


	public void setSir(String sir)
	{
		this.sir = sir;
	}


	public void setTokenId(String tokenId)
	{
		this.tokenId = tokenId;
	}


	/**
	 * Returns the string equivalent for this object.
	 *
	 * @return The string equivalent for this object.
	 */
	@Override
	public String toString()
	{
		// Three equal characters, since cs[2] and cs[0] are copies of cs[1] through XOR 0; every
		// printed section ends with this sep.
		char[] cs = new char[3];
		cs[1] = (char) (0x64c0 ^ 0x64e0);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		String sep = new String(cs).intern();
		// Stays empty when all five strings are null or empty, so an empty result means nothing
		// was set.
		String s = ("");
		// Abschnitt - sir
		if (sir != null && sir.length()>0)
		{
			// The first section starts from a plain StringBuilder, while every later one is seeded
			// through StringBuilderFactory.
			StringBuilder builder = new StringBuilder(s);
			s = StringUtils2.concat(ViewUtils2.appendString(sir, builder), sep);
		}
			// Abschnitt - tokenId
		if (tokenId != null && tokenId.length()>0)
		{
			// tokenId is printed second even though it is declared last, so output order follows
			// these blocks, not the field list.
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(tokenId, builder), sep);
		}
			// Abschnitt - indicatorCardType
		if (indicatorCardType != null && indicatorCardType.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(indicatorCardType, builder), sep);
		}
			// Abschnitt - appId
		if (appId != null && appId.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(appId, builder), sep);
		}
			// Abschnitt - cloudId
		if (cloudId != null && cloudId.length()>0)
		{
			StringBuilder builder = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(cloudId, builder), sep);
		}
		// Example: with only tokenId and appId non-empty, the result is tokenId's text, sep,
		// appId's text and sep, with no leading separator.
		return s;
	}

	/**
	 * Initializer constructor to create a TaskDigitalCardDelete.
	 */
	public TaskDigitalCardDelete()
	{
		// Seeded at cs[20]; cs[16] and cs[18] equal it through XOR 0, and every later line reads
		// only indices already set.
		char[] cs = new char[21];
		cs[20] = (char) (0xffff8333 ^ 0xffff8356);
		cs[16] = (char) (cs[20] ^ 0);
		cs[18] = (char) (cs[16] ^ 0);
		cs[7] = (char) (cs[18] ^ 0xc);
		cs[8] = (char) (cs[20] ^ 0x11);
		cs[0] = (char) (cs[8] ^ 0x20);
		cs[17] = (char) (cs[7] ^ 5);
		cs[13] = (char) (cs[0] ^ 0x26);
		cs[10] = (char) (cs[8] ^ 0x18);
		cs[2] = (char) (cs[10] ^ 0x1f);
		cs[5] = (char) (cs[2] ^ 0x1a);
		cs[14] = (char) (cs[10] ^ 8);
		cs[9] = (char) (cs[20] ^ 4);
		cs[11] = (char) (cs[2] ^ 0x30);
		cs[4] = (char) (cs[13] ^ 0x36);
		cs[15] = (char) (cs[18] ^ 0x21);
		cs[6] = (char) (cs[2] ^ 0x14);
		cs[19] = (char) (cs[9] ^ 0x15);
		cs[1] = (char) (cs[9] ^ 0);
		cs[3] = (char) (cs[9] ^ 0xa);
		cs[12] = (char) (cs[16] ^ 4);
		this.className = new String(cs).intern();
	}


	/**
	 * Initializer constructor to create a TaskDigitalCardDelete with all its necessary attributes.
	 */
	public TaskDigitalCardDelete(AccessDto access, String indicatorCardType)
	{
		// The seed sits in cs[6], and the derivation order again guarantees each source character
		// exists before use.
		char[] cs = new char[21];
		cs[6] = (char) (0xfffff09f ^ 0xfffff0f8);
		cs[7] = (char) (cs[6] ^ 0xe);
		cs[3] = (char) (cs[7] ^ 2);
		cs[20] = (char) (cs[6] ^ 2);
		cs[18] = (char) (cs[3] ^ 0xe);
		cs[11] = (char) (cs[3] ^ 0x28);
		cs[5] = (char) (cs[11] ^ 0x2a);
		cs[16] = (char) (cs[7] ^ 0xc);
		cs[10] = (char) (cs[7] ^ 5);
		cs[17] = (char) (cs[5] ^ 5);
		cs[9] = (char) (cs[3] ^ 0xa);
		cs[1] = (char) (cs[16] ^ 4);
		cs[0] = (char) (cs[9] ^ 0x35);
		cs[12] = (char) (cs[20] ^ 4);
		cs[19] = (char) (cs[10] ^ 0x18);
		cs[14] = (char) (cs[12] ^ 5);
		cs[2] = (char) (cs[9] ^ 0x12);
		cs[15] = (char) (cs[9] ^ 0x25);
		cs[13] = (char) (cs[15] ^ 0x36);
		cs[8] = (char) (cs[19] ^ 0);
		cs[4] = (char) (cs[5] ^ 0x2d);
		this.className = new String(cs).intern();
		// No account parameter exists here, so the inherited account keeps its TaskKernel default
		// while access is set.
		this.access = access;
		this.indicatorCardType = indicatorCardType;
	}

}
