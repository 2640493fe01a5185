/*
 * Holds the UPA user segment, a login name, user name, general extension and two numeric UPD
 * values, filled by Jackson or through the setters. The annotation makes Jackson skip JSON
 * properties the class does not declare. The constructor sets className, and toString joins the
 * non-empty text fields, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.BuilderText;
import app.core.StringAppender;
import app.core.StringBuilders;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UpaDto extends SegmentBase {

	public UpaDto() {
		super();
		// className is built from a six-character array whose slots are derived from each other by
		// XOR, so the assignment order matters.
		char[] arr = new char[6];
		arr[3]=(char)(0xffffecfc^0xffffecb8);
		arr[1]=(char)(arr[3]^52);
		arr[2]=(char)(arr[1]^17);
		arr[5]=(char)(arr[2]^14);
		arr[4]=(char)(arr[2]^21);
		arr[0]=(char)(arr[3]^17);
		className=new String(arr).intern();
	}
	
	public String getGeneralExtension () {
		return generalExtension;
	}
	
	public String getLoginName() {
		return loginName;
	}
	
	public long getUpdUsage() {
		return updUsage;
	}
	
	public long getUpdVersion() {
		return updVersion;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setGeneralExtension (String generalExtension) {
		this.generalExtension = generalExtension;
		return;
	}
	
	public void setLoginName(String loginName) {
		this.loginName = loginName;
		return;
	}
	
	public void setUpdUsage(long updUsage) {
		this.updUsage = updUsage;
		return;
	}
	
	public void setUpdVersion(long updVersion) {
		this.updVersion = updVersion;
		return;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
		return;
	}
	
	@Override
	public String toString() {
		// Slot 1 seeds the separator, and slots 2 and 0 copy it through XOR with 0, giving three
		// identical characters.
		char[] sepChars = new char[3];
		sepChars[1]=(char)(0xffffdeb2^0xffffde92);
		sepChars[2]=(char)(sepChars[1]^0);
		sepChars[0]=(char)(sepChars[1]^0);
		String sep = new String(sepChars).intern();
		// Steps run in the order loginName, userName, generalExtension. Null or empty values add
		// nothing, so a segment with only userName set yields that single step and an empty one
		// yields "". The long fields updUsage and updVersion never appear in the result.
		String ret = "";
		if (loginName != null && loginName.length() > 0) {
			StringBuilder builder = new StringBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(loginName, builder), sep);
		}
	
		if (userName != null && userName.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(userName, builder), sep);
		}
	
		if (generalExtension != null && generalExtension.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(generalExtension, builder), sep);
		}
	
		return ret;
	}

	/** UPA-Generalerweiterung. */
	protected String generalExtension;
	
	/** Benutzerkennung. */
	protected String loginName;

	/** UPA-Nutzungeinfo. */
	protected long updUsage;

	/** Version der UPD. */
	protected long updVersion;

	/** Name des Benutzers. */
	protected String userName;
}
