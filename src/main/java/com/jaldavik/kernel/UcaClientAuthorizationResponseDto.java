/*
 * Carries the key data, the UPD and BPD UCA text and an encryption flag of a client authorization
 * response, filled by Jackson or through the setters. Jackson skips JSON properties the class does
 * not declare. The no-argument constructor sets className. toString joins the non-empty text
 * fields in a fixed order, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.BuilderText;
import app.core.StringAppender;
import app.core.StringBuilders;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UcaClientAuthorizationResponseDto extends DtoBase {

	public UcaClientAuthorizationResponseDto() {
		super();
		// className comes from a 33-character array filled by chained XOR steps, where each slot
		// is computed from a slot assigned before it, so the assignments must keep this order if
		// any are moved.
		char[] arr = new char[33];
		arr[18]=(char)(0xffff83df^0xffff83ab);
		arr[14]=(char)(arr[18]^6);
		arr[1]=(char)(arr[14]^17);
		arr[15]=(char)(arr[1]^10);
		arr[7]=(char)(arr[18]^26);
		arr[25]=(char)(arr[7]^30);
		arr[32]=(char)(arr[1]^12);
		arr[6]=(char)(arr[14]^23);
		arr[13]=(char)(arr[1]^12);
		arr[9]=(char)(arr[7]^47);
		arr[2]=(char)(arr[7]^15);
		arr[8]=(char)(arr[14]^6);
		arr[16]=(char)(arr[14]^8);
		arr[22]=(char)(arr[25]^34);
		arr[11]=(char)(arr[25]^4);
		arr[20]=(char)(arr[32]^0);
		arr[29]=(char)(arr[8]^17);
		arr[17]=(char)(arr[11]^21);
		arr[26]=(char)(arr[22]^61);
		arr[31]=(char)(arr[8]^0);
		arr[12]=(char)(arr[13]^7);
		arr[10]=(char)(arr[13]^26);
		arr[23]=(char)(arr[29]^0);
		arr[24]=(char)(arr[9]^50);
		arr[28]=(char)(arr[20]^28);
		arr[5]=(char)(arr[12]^1);
		arr[30]=(char)(arr[31]^48);
		arr[19]=(char)(arr[1]^10);
		arr[0]=(char)(arr[8]^33);
		arr[27]=(char)(arr[5]^7);
		arr[3]=(char)(arr[28]^48);
		arr[4]=(char)(arr[16]^22);
		arr[21]=(char)(arr[17]^15);
		className=new String(arr).intern();
	}
	
	public String getBpdUca() {
		return bpdUca;
	}
	
	public String getKeyData() {
		return keyData;
	}
	
	public boolean getUcaDataEncryptionMark() {
		return ucaDataEncryptionMark;
	}
	
	public String getUpdUca() {
		return updUca;
	}
	
	public void setBpdUca(String bpdUca) {
		this.bpdUca = bpdUca;
		return;
	}
	
	public void setKeyData(String keyData) {
		this.keyData = keyData;
		return;
	}
	
	public void setUcaDataEncryptionMark(boolean ucaDataEncryptionMark) {
		this.ucaDataEncryptionMark = ucaDataEncryptionMark;
		return;
	}
	
	public void setUpdUca(String updUca) {
		this.updUca = updUca;
		return;
	}
	
	@Override
	public String toString() {
		// All three separator characters are equal: slot 2 is the seed, and slots 1 and 0 are each
		// XORed with 0 from it.
		char[] sepChars = new char[3];
		sepChars[2]=(char)(0x3224^0x3204);
		sepChars[1]=(char)(sepChars[2]^0);
		sepChars[0]=(char)(sepChars[1]^0);
		String sep = new String(sepChars).intern();
		// The text grows one step per field in the order keyData, bpdUca, updUca, and null or
		// empty fields are skipped. With only keyData and updUca set, it gets the keyData step and
		// then the updUca step, and with none set "" is returned. Each step seeds a builder with
		// the text so far, passes it and the field to StringAppender.append, and hands that result
		// and sep to BuilderText.appendAndBuild.
		String ret = "";
		if (keyData != null && keyData.length() > 0) {
			StringBuilder builder = new StringBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(keyData, builder), sep);
		}
	
		if (bpdUca != null && bpdUca.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(bpdUca, builder), sep);
		}
	
		if (updUca != null && updUca.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(updUca, builder), sep);
		}
	
		return ret;
	}

	protected String keyData;

	/** UCA-Daten UPD. */
	protected String updUca;

	/** UCA-Daten BPD. */
	protected String bpdUca;
	
	/**
	 * False until set, and never included in toString.
	 */
	protected boolean ucaDataEncryptionMark;
}
