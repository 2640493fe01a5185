/*
 * Carries four string values for a TaskKernel task and renders them as text. Both constructors
 * fill the inherited className with a 41-character string built at runtime. The argument
 * constructor also sets the inherited access, tanMediumClass and deactivateDelete, and leaves
 * listNumber and tanMediaName to the setters or to Jackson, which can use the no-argument
 * constructor and those setters. toString visits the four fields in a fixed order and adds each
 * non-empty one, followed by a shared suffix, to a running result.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so
 * payloads with extra keys still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true) 
public class TaskMobilePhoneConnectionDeactivateDelete extends TaskKernel {
	protected String deactivateDelete;
	/**
	 * Neither constructor sets this field, so it stays null until setListNumber or deserialization
	 * supplies it; while it is null, toString skips it.
	 */
	protected String listNumber;
	protected String tanMediaName;
	protected String tanMediumClass;

	/**
	 * Only className is set here, so all four fields start null and toString returns an empty
	 * string until setters or deserialization fill them.
	 */
	public TaskMobilePhoneConnectionDeactivateDelete() {
		// class name is assembled at runtime from an encoded char array
		char[] cs = new char[41];
		// Each slot is computed from a slot assigned on an earlier line, so the order of these
		// statements matters: moving one above its source would XOR against the default zero char
		// and change the resulting name.
		cs[29] = (char) (0xffffc6bd ^ 0xffffc6c9);
		cs[18] = (char) (cs[29] ^ 0x1a);
		cs[38] = (char) (cs[29] ^ 0x11);
		cs[20] = (char) (cs[29] ^ 0x17);
		cs[10] = (char) (cs[20] ^ 0x33);
		cs[6] = (char) (cs[38] ^ 7);
		cs[34] = (char) (cs[20] ^ 6);
		cs[24] = (char) (cs[34] ^ 0xb);
		cs[12] = (char) (cs[38] ^ 0xa);
		cs[37] = (char) (cs[29] ^ 0x18);
		cs[28] = (char) (cs[24] ^ 0xd);
		cs[22] = (char) (cs[24] ^ 7);
		cs[13] = (char) (cs[12] ^ 1);
		cs[35] = (char) (cs[18] ^ 0x2a);
		cs[33] = (char) (cs[22] ^ 0x1d);
		cs[3] = (char) (cs[13] ^ 5);
		cs[17] = (char) (cs[18] ^ 0);
		cs[7] = (char) (cs[37] ^ 5);
		cs[15] = (char) (cs[10] ^ 0x13);
		cs[25] = (char) (cs[6] ^ 0x26);
		cs[27] = (char) (cs[25] ^ 0x25);
		cs[4] = (char) (cs[24] ^ 0x23);
		cs[39] = (char) (cs[33] ^ 0);
		cs[23] = (char) (cs[18] ^ 1);
		cs[1] = (char) (cs[10] ^ 0x31);
		cs[5] = (char) (cs[28] ^ 0xc);
		cs[30] = (char) (cs[29] ^ 0x1d);
		cs[16] = (char) (cs[13] ^ 1);
		cs[11] = (char) (cs[18] ^ 6);
		cs[26] = (char) (cs[28] ^ 6);
		cs[40] = (char) (cs[17] ^ 0xb);
		cs[9] = (char) (cs[37] ^ 9);
		cs[31] = (char) (cs[18] ^ 0x18);
		cs[2] = (char) (cs[33] ^ 7);
		cs[0] = (char) (cs[24] ^ 0x3a);
		cs[14] = (char) (cs[7] ^ 0xc);
		cs[19] = (char) (cs[11] ^ 0xd);
		cs[8] = (char) (cs[23] ^ 3);
		cs[32] = (char) (cs[19] ^ 4);
		cs[36] = (char) (cs[6] ^ 7);
		cs[21] = (char) (cs[29] ^ 0);
		// intern() returns the pooled canonical instance, so repeated constructions through this
		// path share one String object for className.
		className = new String(cs).intern();
	}

	/**
	 * tanMediumClass comes before deactivateDelete here, and the same order holds in toString;
	 * access is stored as given in the inherited field, with no null check.
	 */
	public TaskMobilePhoneConnectionDeactivateDelete(AccessDto access,
			String tanMediumClass, String deactivateDelete) {
		// class name is assembled at runtime from an encoded char array
		char[] cs = new char[41];
		// This uses the same slot-by-slot scheme as the no-argument constructor, with a different
		// seed and derivation order; each right-hand side again reads only slots assigned above
		// it.
		cs[7] = (char) (0xffffac52 ^ 0xffffac3b);
		cs[25] = (char) (cs[7] ^ 0x2d);
		cs[9] = (char) (cs[25] ^ 0x21);
		cs[13] = (char) (cs[25] ^ 0x2a);
		cs[14] = (char) (cs[9] ^ 0);
		cs[38] = (char) (cs[14] ^ 0);
		cs[24] = (char) (cs[9] ^ 0xb);
		cs[29] = (char) (cs[38] ^ 0x11);
		cs[5] = (char) (cs[29] ^ 0x1b);
		cs[26] = (char) (cs[29] ^ 0x11);
		cs[1] = (char) (cs[13] ^ 0xf);
		cs[32] = (char) (cs[7] ^ 8);
		cs[20] = (char) (cs[26] ^ 6);
		cs[30] = (char) (cs[26] ^ 0xc);
		cs[36] = (char) (cs[25] ^ 0x21);
		cs[21] = (char) (cs[5] ^ 0x1b);
		cs[11] = (char) (cs[26] ^ 0xd);
		cs[16] = (char) (cs[21] ^ 0x1b);
		cs[18] = (char) (cs[25] ^ 0x2a);
		cs[31] = (char) (cs[11] ^ 0x1e);
		cs[10] = (char) (cs[1] ^ 0x31);
		cs[17] = (char) (cs[14] ^ 0xb);
		cs[28] = (char) (cs[38] ^ 6);
		cs[8] = (char) (cs[28] ^ 0xf);
		cs[12] = (char) (cs[5] ^ 0);
		cs[22] = (char) (cs[8] ^ 5);
		cs[35] = (char) (cs[32] ^ 0x25);
		cs[6] = (char) (cs[7] ^ 0xb);
		cs[40] = (char) (cs[7] ^ 0xc);
		cs[0] = (char) (cs[13] ^ 0x3a);
		cs[37] = (char) (cs[10] ^ 0x3c);
		cs[3] = (char) (cs[10] ^ 0x3b);
		cs[4] = (char) (cs[22] ^ 0x24);
		cs[34] = (char) (cs[25] ^ 0x21);
		cs[39] = (char) (cs[24] ^ 0x1a);
		cs[19] = (char) (cs[30] ^ 0xc);
		cs[15] = (char) (cs[12] ^ 0x2c);
		cs[23] = (char) (cs[35] ^ 0x2b);
		cs[27] = (char) (cs[29] ^ 0x15);
		cs[2] = (char) (cs[30] ^ 0x1a);
		cs[33] = (char) (cs[5] ^ 0x1b);
		className = new String(cs).intern();
		// The fields are assigned after className, and none of these assignments depends on the
		// name built above.
		this.access = access;
		this.tanMediumClass = tanMediumClass;
		this.deactivateDelete = deactivateDelete;
	}

	public String getDeactivateDelete() {
		return deactivateDelete;
	}

	public String getListNumber() {
		return listNumber;
	}

	public String getTanMediaName() {
		return tanMediaName;
	}

	public String getTanMediumClass() {
		return tanMediumClass;
	}

	public void setDeactivateDelete(String deactivateDelete) {
		this.deactivateDelete = deactivateDelete;
	}

	public void setListNumber(String listNumber) {
		this.listNumber = listNumber;
	}

	public void setTanMediaName(String tanMediaName) {
		this.tanMediaName = tanMediaName;
	}

	public void setTanMediumClass(String tanMediumClass) {
		this.tanMediumClass = tanMediumClass;
	}

	@Override
	public String toString() {
		// All three suffix characters equal the first one computed, because the other two are
		// XORed with zero.
		char[] cs = new char[3];
		cs[2] = (char) (0x5564 ^ 0x5544);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		final String suffix = new String(cs).intern();
		// An empty char array yields an empty string, so when every field is null or empty the
		// method returns an empty string, never null.
		String result = new String(new char[0]).intern();
		
		// Null and zero-length values are skipped entirely and get no suffix; for example, with
		// only listNumber and deactivateDelete set, just those two steps run, listNumber first.
		if ((tanMediumClass != null) && (tanMediumClass.length() > 0)) {
			// Each step passes the value and a builder seeded with the running result to
			// ViewUtils2.appendString, then passes that to StringUtils2.concat with the suffix and
			// keeps the outcome; only this first step builds its seed with new StringBuilder, and
			// the later steps use StringBuilderFactory.create.
			result = StringUtils2.concat(ViewUtils2.appendString(tanMediumClass, new StringBuilder(result)), suffix);
		}
		if ((listNumber != null) && (listNumber.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(listNumber, StringBuilderFactory.create(result)), suffix);
		}
		if ((tanMediaName != null) && (tanMediaName.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(tanMediaName, StringBuilderFactory.create(result)), suffix);
		}
		if ((deactivateDelete != null) && (deactivateDelete.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(deactivateDelete, StringBuilderFactory.create(result)), suffix);
		}
		return result;
	}
}
