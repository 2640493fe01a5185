/*
 * Holds a current and an old SEPA order identification string, both set and read through plain
 * accessors. The constructor stores a generated name in className. toString prints the current
 * value and then the old one, each followed by a separator, and leaves out any value that is null
 * or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.BuilderFactory;
import app.core.StringPrinter;
import app.core.TextConcat;

/**
 * Jackson ignores unknown JSON keys when it binds input to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaOrderIdentificationDto extends DtoBase {

	/**
	 * Printed first by toString, but only when it is not null and not empty.
	 */
	protected String orderIdentification = null;

	protected String orderIdentificationOld = null;

	/**
	 * Builds a 26-character className by XOR from a single seed. Each element depends on one
	 * already assigned, so the statements cannot be reordered.
	 */
	public SepaOrderIdentificationDto() {
		final char[] array1 = new char[26];
		array1[5] = (char) (0x2658 ^ 0x262A);
		array1[15] = (char) (array1[5] ^ 0x14);
		array1[7] = (char) (array1[15] ^ 0x3);
		array1[9] = (char) (array1[15] ^ 0x2F);
		array1[25] = (char) (array1[15] ^ 0x9);
		array1[23] = (char) (array1[7] ^ 0x21);
		array1[22] = (char) (array1[9] ^ 0x27);
		array1[19] = (char) (array1[15] ^ 0x12);
		array1[12] = (char) (array1[25] ^ 0x1);
		array1[20] = (char) (array1[9] ^ 0x20);
		array1[2] = (char) (array1[5] ^ 0x2);
		array1[10] = (char) (array1[15] ^ 0x2);
		array1[1] = (char) (array1[10] ^ 1);
		array1[3] = (char) (array1[7] ^ 0x4);
		array1[4] = (char) (array1[3] ^ 0x2E);
		array1[13] = (char) (array1[4] ^ 0x3B);
		array1[21] = (char) (array1[22] ^ 0x1);
		array1[6] = (char) (array1[10] ^ 0);
		array1[14] = (char) (array1[19] ^ 0x1D);
		array1[8] = (char) (array1[12] ^ 0x1C);
		array1[17] = (char) (array1[19] ^ 0x17);
		array1[11] = (char) (array1[23] ^ 0x21);
		array1[0] = (char) (array1[23] ^ 0x17);
		array1[18] = (char) (array1[2] ^ 0x11);
		array1[16] = (char) (array1[11] ^ 0xc);
		array1[24] = (char) (array1[1] ^ 0x11);
		this.className = new String(array1).intern();
	}

	public String getOrderIdentification()

	{
		return this.orderIdentification;
	}

	public String getOrderIdentificationOld()

	{
		return this.orderIdentificationOld;
	}

	public void setOrderIdentification(String orderIdentification)

	{
		this.orderIdentification = orderIdentification;
	}

	public void setOrderIdentificationOld(String orderIdentificationOld)

	{
		this.orderIdentificationOld = orderIdentificationOld;
	}

	@Override
	public String toString()

	{
		String orderIdentification = this.orderIdentification;
		final char[] array = new char[3];
		// All three separator characters are the same, because the later two come from XOR with
		// zero.
		array[0] = (char) (0xFFFFC075 ^ 0xFFFFC055);
		array[1] = (char) (array[0] ^ 0);
		array[2] = (char) (array[1] ^ 0);
		String separator = new String(array).intern();
		final char[] emptyArray = new char[0];
		String result = new String(emptyArray).intern();
		// With both values set, the result is the current value, a separator, the old value and a
		// separator. With only the old value set, the result starts directly with the old value.
		if (orderIdentification != null && orderIdentification.length() > 0) {
			StringBuilder builder = new StringBuilder(result);
			result = TextConcat.concat(StringPrinter.appendString(this.orderIdentification, builder), separator);
		}
		String orderIdentificationOld = this.orderIdentificationOld;
		if (orderIdentificationOld != null && orderIdentificationOld.length() > 0) {
			StringBuilder builder = BuilderFactory.newBuilder(result);
			result = TextConcat.concat(StringPrinter.appendString(this.orderIdentificationOld, builder), separator);
		}
		// Returns an empty string when both identifications are null or empty.
		return result;
	}
}
