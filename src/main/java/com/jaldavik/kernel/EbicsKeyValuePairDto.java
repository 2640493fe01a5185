/*
 * Models a key and value pair that can hold further pairs of its own type in attributes, forming a
 * tree that Jackson can bind. Both constructors intern a 20-character className built by chained
 * XOR, and the two-argument form also stores the key and value. toString prints only the key and
 * then the value, each followed by a three-character separator when non-empty, and never walks the
 * nested attributes.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsKeyValuePairDto extends DtoBase {

	/**
	 * Starts empty, so getAttributes never returns null on a new object. Its elements are the same
	 * type, so nesting can go to any depth that the input supplies.
	 */
	protected List<EbicsKeyValuePairDto> attributes = new ArrayList<>();
	protected String key;
	protected String value;

	/**
	 * Each character is derived from one assigned before it, starting with index 2, so the order
	 * of the assignments is part of the result.
	 */
	public EbicsKeyValuePairDto() {
		char[] charArray = new char[20];
		charArray[2] = (char)(40178 ^ 40091);
		charArray[18] = (char)(charArray[2] ^ 29);
		charArray[14] = (char)(charArray[2] ^ 8);
		charArray[19] = (char)(charArray[2] ^ 6);
		charArray[11] = (char)(charArray[2] ^ 28);
		charArray[3] = (char)(charArray[2] ^ 10);
		charArray[1] = (char)(charArray[19] ^ 13);
		charArray[4] = (char)(charArray[14] ^ 18);
		charArray[8] = (char)(charArray[3] ^ 53);
		charArray[13] = (char)(charArray[3] ^ 51);
		charArray[16] = (char)(charArray[2] ^ 27);
		charArray[6] = (char)(charArray[4] ^ 22);
		charArray[0] = (char)(charArray[18] ^ 49);
		charArray[9] = (char)(charArray[19] ^ 14);
		charArray[17] = (char)(charArray[6] ^ 33);
		charArray[10] = (char)(charArray[11] ^ 25);
		charArray[7] = (char)(charArray[13] ^ 41);
		charArray[5] = (char)(charArray[16] ^ 57);
		charArray[15] = (char)(charArray[11] ^ 28);
		charArray[12] = (char)(charArray[13] ^ 53);
		className = new String(charArray).intern();
	}

	/**
	 * The key and value are stored after the name, and either may be null or empty; toString skips
	 * such fields.
	 */
	public EbicsKeyValuePairDto(String key, String value) {
		char[] charArray = new char[20];
		charArray[11] = (char)(28614 ^ 28595);
		charArray[8] = (char)(charArray[11] ^ 35);
		charArray[12] = (char)(charArray[8] ^ 51);
		charArray[13] = (char)(charArray[12] ^ 53);
		charArray[17] = (char)(charArray[11] ^ 49);
		charArray[15] = (char)(charArray[13] ^ 57);
		charArray[7] = (char)(charArray[15] ^ 16);
		charArray[19] = (char)(charArray[17] ^ 43);
		charArray[9] = (char)(charArray[7] ^ 24);
		charArray[4] = (char)(charArray[19] ^ 28);
		charArray[6] = (char)(charArray[17] ^ 33);
		charArray[10] = (char)(charArray[8] ^ 58);
		charArray[16] = (char)(charArray[12] ^ 23);
		charArray[2] = (char)(charArray[12] ^ 12);
		charArray[0] = (char)(charArray[19] ^ 42);
		charArray[5] = (char)(charArray[16] ^ 57);
		charArray[3] = (char)(charArray[0] ^ 38);
		charArray[1] = (char)(charArray[17] ^ 38);
		charArray[18] = (char)(charArray[1] ^ 22);
		charArray[14] = (char)(charArray[15] ^ 8);
		className = new String(charArray).intern();
		this.key = key;
		this.value = value;
	}

	/**
	 * Hands out the live list, so adding a child through it changes this pair.
	 */
	public List<EbicsKeyValuePairDto> getAttributes() {
		return attributes;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public void setAttributes(List<EbicsKeyValuePairDto> attributes) {
		this.attributes = attributes;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// With an empty key and the value set, only the second branch runs, so the output starts
		// with the value.
		String key = this.key;
		char[] charArray = new char[3];
		// Indices 1 and 2 equal index 0 XOR 0, so all three separator characters are the same.
		charArray[0] = (char)(39845 ^ 39813);
		charArray[2] = (char)(charArray[0] ^ 0);
		charArray[1] = (char)(charArray[0] ^ 0);
		String $sep = new String(charArray).intern();
		charArray = new char[0];
		String $value = new String(charArray).intern();
		if (key != null && key.length() > 0) {
			StringBuilder builder = new StringBuilder($value);
			$value = StringUtils2.concat(ViewUtils2.appendString(this.key, builder), $sep);
		}
		String value = this.value;
		if (value != null && value.length() > 0) {
			// The value step seeds a factory builder with whatever the key step produced, keeping
			// the key before the value.
			StringBuilder builder = StringBuilderFactory.newBuilder($value);
			$value = StringUtils2.concat(ViewUtils2.appendString(this.value, builder), $sep);
		}
		return $value;
	}
}
