/*
 * Holds one key and value pair of strings, readable by Jackson, with direct accessors and a
 * toString that joins whichever of the two are set. The constructor sets the inherited className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScriptInfoDto extends DtoBase {
	
	protected String key;

	protected String value;

	/**
	 * Each character is derived from an earlier one, so the assignments must run in this order.
	 */
	public ScriptInfoDto() {
	// className is assembled at runtime from an encoded char array
	char[] cs = new char[13];
	cs[0] = (char) (0xffffbde6 ^ 0xffffbdb5);
	cs[5] = (char) (cs[0] ^ 0x27);
	cs[11] = (char) (cs[5] ^ 0x0);
	cs[3] = (char) (cs[0] ^ 0x3a);
	cs[9] = (char) (cs[5] ^ 0x1b);
	cs[1] = (char) (cs[9] ^ 0xc);
	cs[4] = (char) (cs[3] ^ 0x19);
	cs[7] = (char) (cs[1] ^ 0xd);
	cs[12] = (char) (cs[3] ^ 0x6);
	cs[8] = (char) (cs[7] ^ 0x8);
	cs[6] = (char) (cs[9] ^ 0x26);
	cs[10] = (char) (cs[3] ^ 0x2d);
	cs[2] = (char) (cs[7] ^ 0x1c);
	className = new String(cs).intern();
	}
	public String getKey() {
		return key;
	}

	
	public String getValue() {
		return value;
	}

	
	public void setKey(String key) {
		this.key = key;
	}

	
	public void setValue(String value) {
		this.value = value;
	}

	
	/**
	 * The key comes first, then the value. Each is skipped when null or empty, and each one
	 * written is followed by the separator. So a pair with only a value prints that value and a
	 * separator, and an unset pair prints the empty string.
	 */
	@Override
	public String toString() {
		String currentKey = key;
		// separator appended after each present value
		char[] cs = new char[3];
		cs[2] = (char) (0xffff9d1e ^ 0xffff9d3e);
		cs[0] = (char) (cs[2] ^ 0x0);
		cs[1] = (char) (cs[2] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		String item = new String(cs2).intern();
		if (currentKey != null
				&& currentKey.length() > 0x0) {
			StringBuilder builder = new StringBuilder(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(key, builder),
					separator);
		}
		String currentValue = value;
		if (currentValue != null && currentValue.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(value, builder),
					separator);
		}
		return item;
	}

}
