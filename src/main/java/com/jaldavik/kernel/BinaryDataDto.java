/*
 * Wraps a block of binary data carried as a Base64 string, together with a kind label and a
 * length. It can be built empty for Jackson or directly from data and kind. The constructor sets
 * the inherited className. toString prints the kind and the Base64 text but not the length.
 * BankConnectionDto includes this output when it prints its validation results.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BinaryDataDto extends DtoBase {
	
	protected String kind;
	protected String dataBase64;
	/**
	 * Only setDataLength or Jackson sets this; both constructors leave it at 0, and nothing here
	 * checks it against dataBase64.
	 */
	protected long dataLength;
	
	public BinaryDataDto() {
		char[] chars = new char[13];
		chars[9] = (char) (0xffff99de ^ 0xffff99bf);
		chars[5] = (char) (chars[9] ^ 0x18);
		chars[6] = (char) (chars[9] ^ 0x25);
		chars[10] = (char) (chars[5] ^ 0x3d);
		chars[4] = (char) (chars[10] ^ 0x36);
		chars[0] = (char) (chars[5] ^ 0x3b);
		chars[3] = (char) (chars[5] ^ 0x18);
		chars[11] = (char) (chars[6] ^ 0x30);
		chars[1] = (char) (chars[0] ^ 0x2b);
		chars[12] = (char) (chars[11] ^ 0x1b);
		chars[8] = (char) (chars[9] ^ 0x15);
		chars[7] = (char) (chars[6] ^ 0x25);
		chars[2] = (char) (chars[10] ^ 0x2a);
		className = new String(chars).intern();
	}
	
	/**
	 * The parameters arrive in the order data, then kind, the reverse of the order in which
	 * toString prints them. Each array element is derived from one set earlier, as in the
	 * no-argument constructor.
	 */
	public BinaryDataDto(String dataBase64, String kind) {
		char[] chars = new char[13];
		chars[2] = (char) (0x73bf ^ 0x73d1);
		chars[5] = (char) (chars[2] ^ 0x17);
		chars[8] = (char) (chars[2] ^ 0x1a);
		chars[3] = (char) (chars[8] ^ 0x15);
		chars[9] = (char) (chars[2] ^ 0xf);
		chars[0] = (char) (chars[8] ^ 0x36);
		chars[7] = (char) (chars[9] ^ 0);
		chars[1] = (char) (chars[5] ^ 0x10);
		chars[10] = (char) (chars[7] ^ 0x25);
		chars[6] = (char) (chars[7] ^ 0x25);
		chars[12] = (char) (chars[1] ^ 6);
		chars[11] = (char) (chars[9] ^ 0x15);
		chars[4] = (char) (chars[0] ^ 0x30);
		className = new String(chars).intern();
		// The Base64 text is stored as given, with no decoding or validation, and null is
		// accepted.
		this.dataBase64 = dataBase64;
		this.kind = kind;
	}
	
	public String getDataBase64() {
		return dataBase64;
	}
	
	public long getDataLength() {
		return dataLength;
	}

	public String getKind() {
		return kind;
	}
	
	public void setDataBase64(String dataBase64) {
		this.dataBase64 = dataBase64;
	}
	
	public void setDataLength(long dataLength) {
		this.dataLength = dataLength;
	}

	public void setKind(String kind) {
		this.kind = kind;
	} 
	
	@Override
	public String toString() {
		char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0x2125 ^ 0x2105);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		final String separator = new String(separatorChars).intern();
		String readable = "";
		// Kind is printed first, then the Base64 text; each is skipped when it is null or empty.
		if ((kind != null) && (kind.length() > 0))
			readable = StringUtils2.concat(ViewUtils2.appendString(kind, new StringBuilder(
					readable)), separator);
		// The full Base64 string is included, so the output grows with the payload and also
		// appears inside the output of BankConnectionDto.toString.
		if ((dataBase64 != null) && (dataBase64.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(dataBase64, StringBuilderFactory.newBuilder(readable)),
					separator);
		return readable;
	}	
	
}
