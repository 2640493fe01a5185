/*
 * Models the result of a login attempt as an abstract base with four final nested variants: a
 * success carrying response items, an error carrying a list of error responses, a routing error,
 * and a plain message. Each variant keeps its data in public final fields that are set once in the
 * constructor, after required arguments are passed to Checks.requireNonNullParam under a label
 * built at run time from a char array. equals compares the int code first and then the remaining
 * fields through Checks.nullSafeEquals, while hashCode seeds its result from the code and mixes in
 * the other fields. toString joins run-time-built text fragments with each field's value through a
 * StringBuilder.
 */
package app.core;

import com.jaldavik.brokerage.mkg.login.dto.request.LoginRequestDto;
import com.jaldavik.brokerage.mkg.login.dto.response.LoginResponseItem;
import com.jaldavik.brokerage.mkg.login.dto.response.error.LoginErrorResponseDto;
import com.jaldavik.brokerage.mkg.routing.implementation.RoutingErrorDto;

import java.util.List;

/**
 * Ergebnis einer Anmeldung in seinen Varianten.
 */
public abstract class LoginOutcome {

	/**
	 * Erfolgreiche Anmeldung.
	 *
	 * @param code
	 *            Code
	 * @param items
	 *            Antwortliste
	 * @param request
	 *            Anfrage (optional)
	 */
	public static final class LoginSuccessOutcome extends LoginOutcome {

		/**
		 * Status code of the successful login; equals compares it before any object field, and
		 * hashCode starts from 31 times its value.
		 */
		public final int code;
		/**
		 * Response items, stored as the reference passed in without a copy, so equals and hashCode
		 * see the list's current contents.
		 */
		public final List<LoginResponseItem> items;
		/**
		 * Optional originating request; may be null, which equals, hashCode and toString each
		 * handle without a dereference.
		 */
		public final LoginRequestDto request;

		/**
		 * Only items is passed to the non-null check; code is a primitive and request is allowed
		 * to be null.
		 */
		public LoginSuccessOutcome(final int code, final List<LoginResponseItem> items, final LoginRequestDto request) {
			// Builds the label for the items check; each entry after the first is an XOR of an
			// entry set earlier, so the assignment order must stay as it is or an entry would read
			// an unset zero char.
			final char[] itemsLabel = new char[23];
			// The two constants share their upper bits, which cancel in the XOR and leave a value
			// within char range; this first entry is the root the other entries derive from.
			itemsLabel[6] = (char) (0xffffb87d ^ 0xffffb818);
			itemsLabel[2] = (char) (itemsLabel[6] ^ 2);
			itemsLabel[15] = (char) (itemsLabel[2] ^ 0x14);
			itemsLabel[3] = (char) (itemsLabel[15] ^ 0x1a);
			itemsLabel[21] = (char) (itemsLabel[3] ^ 0x1d);
			itemsLabel[13] = (char) (itemsLabel[15] ^ 0x3e);
			itemsLabel[12] = (char) (itemsLabel[15] ^ 0x16);
			itemsLabel[5] = (char) (itemsLabel[13] ^ 0x1f);
			itemsLabel[4] = (char) (itemsLabel[15] ^ 0x1d);
			itemsLabel[0] = (char) (itemsLabel[12] ^ 9);
			itemsLabel[18] = (char) (itemsLabel[12] ^ 2);
			itemsLabel[7] = (char) (itemsLabel[3] ^ 0x1a);
			itemsLabel[20] = (char) (itemsLabel[0] ^ 0x28);
			itemsLabel[17] = (char) (itemsLabel[12] ^ 4);
			itemsLabel[10] = (char) (itemsLabel[21] ^ 0x1a);
			itemsLabel[16] = (char) (itemsLabel[18] ^ 0x14);
			itemsLabel[1] = (char) (itemsLabel[18] ^ 8);
			itemsLabel[11] = (char) (itemsLabel[4] ^ 0x1d);
			itemsLabel[14] = (char) (itemsLabel[18] ^ 2);
			itemsLabel[8] = (char) (itemsLabel[20] ^ 0x34);
			itemsLabel[19] = (char) (itemsLabel[7] ^ 0x16);
			itemsLabel[22] = (char) (itemsLabel[20] ^ 0x2b);
			itemsLabel[9] = (char) (itemsLabel[5] ^ 0x3d);
			// The check runs before any field is assigned, so if it throws no partly built
			// instance escapes; intern returns the pooled String instance for the label.
			Checks.requireNonNullParam(items, new String(itemsLabel).intern());
			// Fields are assigned only after the check; all three are final, so an instance cannot
			// change which values it refers to.
			this.code = code;
			this.items = items;
			this.request = request;
		}

		/**
		 * Two successes are equal only if code, items and request all match; an instance of
		 * another variant never equals this one, even with the same code.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			// instanceof is false for null, so equals(null) returns false without a separate null
			// test.
			if (!(obj instanceof LoginSuccessOutcome)) {
				return false;
			}
			final LoginSuccessOutcome that = (LoginSuccessOutcome) obj;
			// The int code is compared first, so differing codes return before any list
			// comparison.
			if (this.code != that.code) {
				return false;
			}
			// Items are compared through Checks.nullSafeEquals, the same helper used for request,
			// which may be null.
			if (!Checks.nullSafeEquals(this.items, that.items)) {
				return false;
			}
			return Checks.nullSafeEquals(this.request, that.request);
		}

		/**
		 * Kept consistent with equals: it reads the same three fields, so equal instances yield
		 * equal hashes.
		 */
		@Override
		public int hashCode() {
			// The seed is 31 times the code, which Integer.hashCode returns unchanged; for code
			// 200 the seed is 6200, and HashUtils.combineHash mixes items into it; a null request
			// adds 0 instead of calling hashCode.
			return HashUtils.combineHash(this.items, 31 * Integer.hashCode(this.code), 31)
					+ (this.request == null ? 0 : this.request.hashCode());
		}

		/**
		 * Output is a prefix, the code, a separator, the items, a second separator, the request
		 * and a one-char suffix, each fragment built from a char array at call time.
		 */
		@Override
		public String toString() {
			// Prefix fragment; as in the constructor, each entry derives from one assigned before
			// it, so lines cannot be reordered.
			final char[] prefix = new char[29];
			prefix[19] = (char) (0xfffffac2 ^ 0xfffffab2);
			prefix[17] = (char) (prefix[19] ^ 0x15);
			prefix[9] = (char) (prefix[17] ^ 0);
			prefix[22] = (char) (prefix[19] ^ 3);
			prefix[23] = (char) (prefix[17] ^ 0);
			prefix[4] = (char) (prefix[17] ^ 0xb);
			prefix[5] = (char) (prefix[9] ^ 0x36);
			prefix[0] = (char) (prefix[23] ^ 0x29);
			prefix[8] = (char) (prefix[23] ^ 6);
			prefix[28] = (char) (prefix[8] ^ 0x5e);
			prefix[24] = (char) (prefix[22] ^ 0x30);
			prefix[6] = (char) (prefix[9] ^ 0x10);
			prefix[21] = (char) (prefix[22] ^ 0x1d);
			prefix[27] = (char) (prefix[22] ^ 0x16);
			prefix[3] = (char) (prefix[4] ^ 7);
			prefix[11] = (char) (prefix[28] ^ 0x4e);
			prefix[25] = (char) (prefix[11] ^ 0x1c);
			prefix[15] = (char) (prefix[3] ^ 0x41);
			prefix[1] = (char) (prefix[21] ^ 1);
			prefix[7] = (char) (prefix[1] ^ 0xc);
			prefix[20] = (char) (prefix[7] ^ 0xc);
			prefix[2] = (char) (prefix[25] ^ 8);
			prefix[18] = (char) (prefix[24] ^ 0x30);
			prefix[12] = (char) (prefix[8] ^ 5);
			prefix[14] = (char) (prefix[15] ^ 0x44);
			prefix[13] = (char) (prefix[15] ^ 0x5d);
			prefix[26] = (char) (prefix[23] ^ 1);
			prefix[10] = (char) (prefix[5] ^ 0x20);
			prefix[16] = (char) (prefix[21] ^ 0x1c);
			// append(int) writes the code in decimal directly after the prefix.
			final StringBuilder sb = new StringBuilder(new String(prefix).intern()).append(this.code);
			// Separator placed between the code and the items.
			final char[] firstSeparator = new char[26];
			firstSeparator[16] = (char) (0x525f ^ 0x523a);
			firstSeparator[12] = (char) (firstSeparator[16] ^ 0xb);
			firstSeparator[25] = (char) (firstSeparator[16] ^ 0x58);
			firstSeparator[19] = (char) (firstSeparator[16] ^ 4);
			firstSeparator[1] = (char) (firstSeparator[25] ^ 0x1d);
			firstSeparator[17] = (char) (firstSeparator[1] ^ 0x53);
			firstSeparator[21] = (char) (firstSeparator[16] ^ 0);
			firstSeparator[23] = (char) (firstSeparator[19] ^ 0x15);
			firstSeparator[7] = (char) (firstSeparator[1] ^ 0x72);
			firstSeparator[24] = (char) (firstSeparator[23] ^ 0x1b);
			firstSeparator[22] = (char) (firstSeparator[17] ^ 0x37);
			firstSeparator[20] = (char) (firstSeparator[21] ^ 2);
			firstSeparator[2] = (char) (firstSeparator[1] ^ 0x4c);
			firstSeparator[13] = (char) (firstSeparator[25] ^ 0x4e);
			firstSeparator[4] = (char) (firstSeparator[16] ^ 2);
			firstSeparator[9] = (char) (firstSeparator[13] ^ 0);
			firstSeparator[3] = (char) (firstSeparator[9] ^ 0x1c);
			firstSeparator[5] = (char) (firstSeparator[3] ^ 6);
			firstSeparator[15] = (char) (firstSeparator[21] ^ 0x28);
			firstSeparator[0] = (char) (firstSeparator[4] ^ 0x4b);
			firstSeparator[11] = (char) (firstSeparator[17] ^ 0x1c);
			firstSeparator[10] = (char) (firstSeparator[12] ^ 0x1e);
			firstSeparator[18] = (char) (firstSeparator[16] ^ 0x16);
			firstSeparator[14] = (char) (firstSeparator[19] ^ 4);
			firstSeparator[8] = (char) (firstSeparator[4] ^ 2);
			firstSeparator[6] = (char) (firstSeparator[2] ^ 2);
			// append(Object) uses String.valueOf, so a list prints through its own toString.
			sb.append(new String(firstSeparator).intern()).append(this.items);
			// Separator placed between the items and the request.
			final char[] secondSeparator = new char[18];
			secondSeparator[2] = (char) (0xfffff1fc ^ 0xfffff190);
			secondSeparator[1] = (char) (secondSeparator[2] ^ 0x4c);
			secondSeparator[4] = (char) (secondSeparator[1] ^ 0x47);
			secondSeparator[7] = (char) (secondSeparator[1] ^ 0x72);
			secondSeparator[11] = (char) (secondSeparator[7] ^ 0x37);
			secondSeparator[5] = (char) (secondSeparator[1] ^ 0x49);
			secondSeparator[10] = (char) (secondSeparator[5] ^ 0x1c);
			secondSeparator[13] = (char) (secondSeparator[11] ^ 0x11);
			secondSeparator[15] = (char) (secondSeparator[5] ^ 0x1d);
			secondSeparator[6] = (char) (secondSeparator[13] ^ 0x1a);
			secondSeparator[14] = (char) (secondSeparator[5] ^ 0x2d);
			secondSeparator[12] = (char) (secondSeparator[7] ^ 0x21);
			secondSeparator[17] = (char) (secondSeparator[1] ^ 0x1d);
			secondSeparator[3] = (char) (secondSeparator[7] ^ 0x3d);
			secondSeparator[9] = (char) (secondSeparator[6] ^ 0x1f);
			secondSeparator[8] = (char) (secondSeparator[9] ^ 0x14);
			secondSeparator[0] = (char) (secondSeparator[15] ^ 0x58);
			secondSeparator[16] = (char) (secondSeparator[4] ^ 8);
			// When request is null, StringBuilder writes the four letters null rather than
			// throwing.
			sb.append(new String(secondSeparator).intern()).append(this.request);
			// Single-element array for the closing character; the XOR constants share their upper
			// bits like the others.
			final char[] suffix = { (char) (0xffffbb17 ^ 0xffffbb3e) };
			return sb.append(new String(suffix).intern()).toString();
		}

	}

	/**
	 * Fehler mit einer Liste von Fehlerantworten.
	 *
	 * @param code
	 *            Code
	 * @param errors
	 *            Fehlerliste
	 * @param request
	 *            Anfrage (optional)
	 * @param detail
	 *            Zusatzinformation
	 */
	public static final class LoginErrorOutcome extends LoginOutcome {

		/**
		 * Error status code; compared first in equals and used for the hash seed.
		 */
		public final int code;
		/**
		 * Error responses, stored as the given reference; must pass the non-null check in the
		 * constructor.
		 */
		public final List<LoginErrorResponseDto> errors;
		/**
		 * Optional request; null is accepted and handled in equals, hashCode and toString.
		 */
		public final LoginRequestDto request;
		/**
		 * Additional error information; checked like errors, and hashCode calls its hashCode
		 * without a null guard.
		 */
		public final ErrorInfo detail;

		/**
		 * Two labelled checks run in order, errors then detail, before any field is set; if the
		 * first throws, the second is never reached.
		 */
		public LoginErrorOutcome(final int code, final List<LoginErrorResponseDto> errors, final LoginRequestDto request,
				final ErrorInfo detail) {
			// Label for the errors check, built entry by entry from earlier entries, so assignment
			// order matters.
			final char[] errorsLabel = new char[21];
			errorsLabel[17] = (char) (0x3729 ^ 0x374c);
			errorsLabel[1] = (char) (errorsLabel[17] ^ 0xa);
			errorsLabel[8] = (char) (errorsLabel[17] ^ 0xa);
			errorsLabel[6] = (char) (errorsLabel[8] ^ 0x1d);
			errorsLabel[11] = (char) (errorsLabel[6] ^ 0x17);
			errorsLabel[16] = (char) (errorsLabel[11] ^ 0x16);
			errorsLabel[18] = (char) (errorsLabel[6] ^ 0x36);
			errorsLabel[13] = (char) (errorsLabel[18] ^ 0x34);
			errorsLabel[5] = (char) (errorsLabel[13] ^ 0x35);
			errorsLabel[9] = (char) (errorsLabel[13] ^ 2);
			errorsLabel[14] = (char) (errorsLabel[17] ^ 0xa);
			errorsLabel[20] = (char) (errorsLabel[6] ^ 0x1d);
			errorsLabel[15] = (char) (errorsLabel[11] ^ 0xb);
			errorsLabel[0] = (char) (errorsLabel[11] ^ 9);
			errorsLabel[12] = (char) (errorsLabel[11] ^ 0x16);
			errorsLabel[4] = (char) (errorsLabel[18] ^ 0x2a);
			errorsLabel[7] = (char) (errorsLabel[1] ^ 0x1d);
			errorsLabel[19] = (char) (errorsLabel[18] ^ 0x30);
			errorsLabel[10] = (char) (errorsLabel[20] ^ 0x3d);
			errorsLabel[3] = (char) (errorsLabel[17] ^ 0xc);
			errorsLabel[2] = (char) (errorsLabel[19] ^ 0x13);
			// First check; it runs before the detail label is built.
			Checks.requireNonNullParam(errors, new String(errorsLabel).intern());
			// Separate label array for the detail check, derived the same way from its own root
			// constant.
			final char[] detailLabel = new char[12];
			detailLabel[10] = (char) (0xfffffa7e ^ 0xfffffa0d);
			detailLabel[8] = (char) (detailLabel[10] ^ 0x1c);
			detailLabel[1] = (char) (detailLabel[10] ^ 7);
			detailLabel[5] = (char) (detailLabel[8] ^ 0xa);
			detailLabel[3] = (char) (detailLabel[5] ^ 0x15);
			detailLabel[9] = (char) (detailLabel[5] ^ 0xb);
			detailLabel[2] = (char) (detailLabel[9] ^ 0x1a);
			detailLabel[7] = (char) (detailLabel[8] ^ 0x1f);
			detailLabel[4] = (char) (detailLabel[5] ^ 0x37);
			detailLabel[0] = (char) (detailLabel[2] ^ 0x1c);
			detailLabel[11] = (char) (detailLabel[3] ^ 0x15);
			detailLabel[6] = (char) (detailLabel[9] ^ 0x1d);
			// Second check; request is not passed to any check, matching its optional role.
			Checks.requireNonNullParam(detail, new String(detailLabel).intern());
			// Assignment happens only once both checks have returned.
			this.code = code;
			this.errors = errors;
			this.request = request;
			this.detail = detail;
		}

		/**
		 * Equality requires the same variant and matching code, errors, request and detail,
		 * checked in that order with an early return on the first mismatch.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			// Also filters out null and the other three variants.
			if (!(obj instanceof LoginErrorOutcome)) {
				return false;
			}
			final LoginErrorOutcome that = (LoginErrorOutcome) obj;
			if (this.code != that.code) {
				return false;
			}
			// List comparison runs only after the cheap int compare has passed.
			if (!Checks.nullSafeEquals(this.errors, that.errors)) {
				return false;
			}
			if (!Checks.nullSafeEquals(this.request, that.request)) {
				return false;
			}
			// The last comparison's result is returned directly.
			return Checks.nullSafeEquals(this.detail, that.detail);
		}

		/**
		 * Uses the same four fields as equals, so equal instances hash alike.
		 */
		@Override
		public int hashCode() {
			// Example: code 1 gives seed 31; combineHash mixes in errors to give some value C; a
			// null request adds 0; the result is 31 times C plus detail's hash.
			return 31 * //
					(HashUtils.combineHash(this.errors, 31 * Integer.hashCode(this.code), 31)
							+ (this.request == null ? 0 : this.request.hashCode()))
					+ this.detail.hashCode();
		}

		/**
		 * Output follows field order: prefix, code, errors, request, detail, then a closing
		 * character.
		 */
		@Override
		public String toString() {
			// Prefix fragment; entries are derived in dependency order from a single root
			// constant.
			final char[] prefix = new char[24];
			prefix[4] = (char) (0xffffc351 ^ 0xffffc33f);
			prefix[19] = (char) (prefix[4] ^ 0x2d);
			prefix[2] = (char) (prefix[19] ^ 0x24);
			prefix[1] = (char) (prefix[4] ^ 1);
			prefix[12] = (char) (prefix[1] ^ 0xa);
			prefix[21] = (char) (prefix[19] ^ 0x27);
			prefix[6] = (char) (prefix[4] ^ 0x1c);
			prefix[7] = (char) (prefix[6] ^ 0);
			prefix[13] = (char) (prefix[12] ^ 0x16);
			prefix[23] = (char) (prefix[13] ^ 0x4e);
			prefix[11] = (char) (prefix[4] ^ 0x1c);
			prefix[16] = (char) (prefix[7] ^ 0x1c);
			prefix[22] = (char) (prefix[19] ^ 0x26);
			prefix[18] = (char) (prefix[22] ^ 0);
			prefix[14] = (char) (prefix[16] ^ 0x1e);
			prefix[3] = (char) (prefix[18] ^ 0xc);
			prefix[9] = (char) (prefix[21] ^ 0x16);
			prefix[20] = (char) (prefix[21] ^ 0xb);
			prefix[17] = (char) (prefix[12] ^ 0x16);
			prefix[8] = (char) (prefix[11] ^ 0x1d);
			prefix[0] = (char) (prefix[17] ^ 0x3f);
			prefix[10] = (char) (prefix[22] ^ 0x4d);
			prefix[5] = (char) (prefix[8] ^ 0x2a);
			prefix[15] = (char) (prefix[8] ^ 0);
			// The int code is appended in decimal right after the prefix.
			final StringBuilder sb = new StringBuilder(new String(prefix).intern()).append(this.code);
			// Separator placed between the code and the error list.
			final char[] firstSeparator = new char[24];
			firstSeparator[16] = (char) (0x7ebc ^ 0x7ed3);
			firstSeparator[18] = (char) (firstSeparator[16] ^ 0x1c);
			firstSeparator[23] = (char) (firstSeparator[16] ^ 0x52);
			firstSeparator[14] = (char) (firstSeparator[23] ^ 0x4e);
			firstSeparator[6] = (char) (firstSeparator[16] ^ 1);
			firstSeparator[11] = (char) (firstSeparator[16] ^ 0x1d);
			firstSeparator[3] = (char) (firstSeparator[11] ^ 0x1d);
			firstSeparator[8] = (char) (firstSeparator[16] ^ 0x1d);
			firstSeparator[10] = (char) (firstSeparator[3] ^ 0);
			firstSeparator[15] = (char) (firstSeparator[3] ^ 0x1f);
			firstSeparator[17] = (char) (firstSeparator[10] ^ 1);
			firstSeparator[0] = (char) (firstSeparator[6] ^ 0x42);
			firstSeparator[19] = (char) (firstSeparator[17] ^ 0xb);
			firstSeparator[9] = (char) (firstSeparator[15] ^ 2);
			firstSeparator[13] = (char) (firstSeparator[18] ^ 0x16);
			firstSeparator[22] = (char) (firstSeparator[6] ^ 1);
			firstSeparator[4] = (char) (firstSeparator[14] ^ 0x14);
			firstSeparator[5] = (char) (firstSeparator[14] ^ 0x1a);
			firstSeparator[20] = (char) (firstSeparator[23] ^ 0x79);
			firstSeparator[21] = (char) (firstSeparator[11] ^ 6);
			firstSeparator[7] = (char) (firstSeparator[4] ^ 0x22);
			firstSeparator[2] = (char) (firstSeparator[5] ^ 5);
			firstSeparator[1] = (char) (firstSeparator[19] ^ 0x45);
			firstSeparator[12] = (char) (firstSeparator[4] ^ 0x35);
			// The list prints through String.valueOf, using its own toString.
			sb.append(new String(firstSeparator).intern()).append(this.errors);
			// Separator placed between the errors and the request.
			final char[] secondSeparator = new char[18];
			secondSeparator[7] = (char) (0xffffacd5 ^ 0xffffac87);
			secondSeparator[14] = (char) (secondSeparator[7] ^ 0x16);
			secondSeparator[3] = (char) (secondSeparator[14] ^ 0x2b);
			secondSeparator[12] = (char) (secondSeparator[3] ^ 0x1c);
			secondSeparator[0] = (char) (secondSeparator[7] ^ 0x7e);
			secondSeparator[4] = (char) (secondSeparator[3] ^ 8);
			secondSeparator[15] = (char) (secondSeparator[0] ^ 0x58);
			secondSeparator[17] = (char) (secondSeparator[7] ^ 0x6f);
			secondSeparator[1] = (char) (secondSeparator[14] ^ 0x64);
			secondSeparator[9] = (char) (secondSeparator[4] ^ 0x16);
			secondSeparator[2] = (char) (secondSeparator[12] ^ 0x1f);
			secondSeparator[13] = (char) (secondSeparator[15] ^ 0);
			secondSeparator[6] = (char) (secondSeparator[3] ^ 1);
			secondSeparator[5] = (char) (secondSeparator[14] ^ 0x2d);
			secondSeparator[11] = (char) (secondSeparator[3] ^ 0xa);
			secondSeparator[10] = (char) (secondSeparator[1] ^ 0x55);
			secondSeparator[16] = (char) (secondSeparator[7] ^ 0x3d);
			secondSeparator[8] = (char) (secondSeparator[15] ^ 0x11);
			// A null request appears as the text null.
			sb.append(new String(secondSeparator).intern()).append(this.request);
			// Separator placed between the request and the detail.
			final char[] thirdSeparator = new char[15];
			thirdSeparator[4] = (char) (0xffff9282 ^ 0xffff92f6);
			thirdSeparator[9] = (char) (thirdSeparator[4] ^ 4);
			thirdSeparator[12] = (char) (thirdSeparator[4] ^ 7);
			thirdSeparator[7] = (char) (thirdSeparator[9] ^ 0x15);
			thirdSeparator[11] = (char) (thirdSeparator[4] ^ 0x1a);
			thirdSeparator[6] = (char) (thirdSeparator[9] ^ 0x22);
			thirdSeparator[3] = (char) (thirdSeparator[9] ^ 4);
			thirdSeparator[14] = (char) (thirdSeparator[12] ^ 0x4e);
			thirdSeparator[8] = (char) (thirdSeparator[4] ^ 7);
			thirdSeparator[0] = (char) (thirdSeparator[3] ^ 0x58);
			thirdSeparator[5] = (char) (thirdSeparator[14] ^ 0x4d);
			thirdSeparator[13] = (char) (thirdSeparator[9] ^ 0x15);
			thirdSeparator[1] = (char) (thirdSeparator[4] ^ 0x54);
			thirdSeparator[10] = (char) (thirdSeparator[1] ^ 0x4f);
			thirdSeparator[2] = (char) (thirdSeparator[13] ^ 0xd);
			// detail prints through its own toString via String.valueOf.
			sb.append(new String(thirdSeparator).intern()).append(this.detail);
			// Closing character, built from one XOR of two constants that share their upper bits.
			final char[] suffix = { (char) (0xffffb347 ^ 0xffffb36e) };
			return sb.append(new String(suffix).intern()).toString();
		}

	}

	/**
	 * Routing-spezifischer Fehler.
	 *
	 * @param code
	 *            Code
	 * @param routingError
	 *            Fehler-DTO (optional)
	 * @param message
	 *            Nachricht (nicht null)
	 * @param detail
	 *            Zusatzinformation
	 */
	public static final class RoutingErrorOutcome extends LoginOutcome {

		/**
		 * Routing status code; it leads both equals and the hash seed.
		 */
		public final int code;
		/**
		 * Routing error object; optional, so equals uses the null-safe helper and hashCode
		 * substitutes 0 when it is null.
		 */
		public final RoutingErrorDto routingError;
		/**
		 * Message text; passed to the non-null check in the constructor.
		 */
		public final String message;
		/**
		 * Additional information; passed to the non-null check, and hashCode dereferences it
		 * directly.
		 */
		public final ErrorInfo detail;

		/**
		 * message and detail go through Checks.requireNonNullParam in that order; code and
		 * routingError are not checked.
		 */
		public RoutingErrorOutcome(final int code, final RoutingErrorDto routingError, final String message,
				final ErrorInfo detail) {
			// Short three-entry label for the message check; each later entry derives from one set
			// before it.
			final char[] messageLabel = new char[3];
			messageLabel[0] = (char) (0xffffca71 ^ 0xffffca13);
			messageLabel[2] = (char) (messageLabel[0] ^ 0x18);
			messageLabel[1] = (char) (messageLabel[2] ^ 0x16);
			// The check precedes every field assignment.
			Checks.requireNonNullParam(message, new String(messageLabel).intern());
			// Label for the detail check, derived from its own root constant.
			final char[] detailLabel = new char[12];
			detailLabel[10] = (char) (0xffff88c4 ^ 0xffff88b7);
			detailLabel[0] = (char) (detailLabel[10] ^ 0x1b);
			detailLabel[1] = (char) (detailLabel[0] ^ 0x1c);
			detailLabel[6] = (char) (detailLabel[0] ^ 0x1b);
			detailLabel[5] = (char) (detailLabel[10] ^ 0x16);
			detailLabel[2] = (char) (detailLabel[0] ^ 0x1c);
			detailLabel[4] = (char) (detailLabel[0] ^ 0x3a);
			detailLabel[8] = (char) (detailLabel[4] ^ 0x3d);
			detailLabel[3] = (char) (detailLabel[8] ^ 0x1f);
			detailLabel[11] = (char) (detailLabel[1] ^ 0x11);
			detailLabel[7] = (char) (detailLabel[5] ^ 0x15);
			detailLabel[9] = (char) (detailLabel[5] ^ 0xb);
			// Second check; fields are set only after it returns.
			Checks.requireNonNullParam(detail, new String(detailLabel).intern());
			this.code = code;
			this.routingError = routingError;
			this.message = message;
			this.detail = detail;
		}

		/**
		 * Equal only to another routing error with matching code, routingError, message and
		 * detail.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			// Rejects null and every other variant.
			if (!(obj instanceof RoutingErrorOutcome)) {
				return false;
			}
			final RoutingErrorOutcome that = (RoutingErrorOutcome) obj;
			if (this.code != that.code) {
				return false;
			}
			// routingError may be null, so it goes through the null-safe helper.
			if (!Checks.nullSafeEquals(this.routingError, that.routingError)) {
				return false;
			}
			// message is compared the same way as the other object fields.
			if (!Checks.nullSafeEquals(this.message, that.message)) {
				return false;
			}
			return Checks.nullSafeEquals(this.detail, that.detail);
		}

		/**
		 * Combines the same four fields that equals compares.
		 */
		@Override
		public int hashCode() {
			// Example: code 2 with a null routingError gives 31 times (62 plus 0), which is 1922;
			// MiscUtils2.combineHash then mixes in message, and detail's hash is added.
			return MiscUtils2.combineHash(this.message, 31
					* ((31 * Integer.hashCode(this.code)) + (this.routingError == null ? 0 : this.routingError.hashCode())),
					31) + this.detail.hashCode();
		}

		/**
		 * Output is prefix, code, routingError, message and detail, joined by run-time fragments
		 * and closed by one character.
		 */
		@Override
		public String toString() {
			// Prefix fragment, built in dependency order from one root constant.
			final char[] prefix = new char[26];
			prefix[12] = (char) (0x5b4b ^ 0x5b63);
			prefix[1] = (char) (prefix[12] ^ 0x47);
			prefix[10] = (char) (prefix[12] ^ 0x47);
			prefix[13] = (char) (prefix[10] ^ 0x1d);
			prefix[16] = (char) (prefix[13] ^ 2);
			prefix[2] = (char) (prefix[12] ^ 0x5d);
			prefix[4] = (char) (prefix[1] ^ 6);
			prefix[19] = (char) (prefix[1] ^ 0x1c);
			prefix[9] = (char) (prefix[13] ^ 0);
			prefix[3] = (char) (prefix[10] ^ 0x1b);
			prefix[5] = (char) (prefix[10] ^ 1);
			prefix[7] = (char) (prefix[12] ^ 0x6d);
			prefix[0] = (char) (prefix[4] ^ 0x3b);
			prefix[23] = (char) (prefix[0] ^ 0x36);
			prefix[14] = (char) (prefix[13] ^ 0x17);
			prefix[20] = (char) (prefix[10] ^ 0xa);
			prefix[17] = (char) (prefix[10] ^ 0);
			prefix[25] = (char) (prefix[14] ^ 0x58);
			prefix[11] = (char) (prefix[4] ^ 0x1b);
			prefix[6] = (char) (prefix[20] ^ 2);
			prefix[18] = (char) (prefix[17] ^ 1);
			prefix[22] = (char) (prefix[11] ^ 0x1d);
			prefix[8] = (char) (prefix[12] ^ 0x5a);
			prefix[15] = (char) (prefix[19] ^ 0);
			prefix[24] = (char) (prefix[15] ^ 0x16);
			prefix[21] = (char) (prefix[12] ^ 0x6b);
			// The code is written in decimal after the prefix.
			final StringBuilder sb = new StringBuilder(new String(prefix).intern()).append(this.code);
			// Separator placed between the code and the routing error.
			final char[] firstSeparator = new char[18];
			firstSeparator[13] = (char) (0xfffff0c6 ^ 0xfffff0b4);
			firstSeparator[5] = (char) (firstSeparator[13] ^ 6);
			firstSeparator[11] = (char) (firstSeparator[13] ^ 0);
			firstSeparator[4] = (char) (firstSeparator[13] ^ 7);
			firstSeparator[14] = (char) (firstSeparator[5] ^ 0x30);
			firstSeparator[17] = (char) (firstSeparator[13] ^ 0x4f);
			firstSeparator[12] = (char) (firstSeparator[4] ^ 0x1a);
			firstSeparator[10] = (char) (firstSeparator[13] ^ 0);
			firstSeparator[0] = (char) (firstSeparator[5] ^ 0x58);
			firstSeparator[2] = (char) (firstSeparator[5] ^ 6);
			firstSeparator[9] = (char) (firstSeparator[2] ^ 0x37);
			firstSeparator[7] = (char) (firstSeparator[9] ^ 0x2b);
			firstSeparator[15] = (char) (firstSeparator[4] ^ 1);
			firstSeparator[1] = (char) (firstSeparator[4] ^ 0x55);
			firstSeparator[16] = (char) (firstSeparator[11] ^ 0x1d);
			firstSeparator[3] = (char) (firstSeparator[12] ^ 0);
			firstSeparator[8] = (char) (firstSeparator[7] ^ 9);
			firstSeparator[6] = (char) (firstSeparator[8] ^ 0xe);
			// A null routingError prints as the text null.
			sb.append(new String(firstSeparator).intern()).append(this.routingError);
			// Six-entry separator placed before the message.
			final char[] secondSeparator = new char[6];
			secondSeparator[0] = (char) (0xffffe90d ^ 0xffffe921);
			secondSeparator[1] = (char) (secondSeparator[0] ^ 0xc);
			secondSeparator[3] = (char) (secondSeparator[0] ^ 0x40);
			secondSeparator[5] = (char) (secondSeparator[1] ^ 0x1d);
			secondSeparator[2] = (char) (secondSeparator[1] ^ 0x42);
			secondSeparator[4] = (char) (secondSeparator[5] ^ 0x47);
			// message is appended as-is.
			sb.append(new String(secondSeparator).intern()).append(this.message);
			// Separator placed between the message and the detail.
			final char[] thirdSeparator = new char[15];
			thirdSeparator[10] = (char) (0xfffff9ab ^ 0xfffff9c4);
			thirdSeparator[3] = (char) (thirdSeparator[10] ^ 0x1b);
			thirdSeparator[12] = (char) (thirdSeparator[10] ^ 0x1c);
			thirdSeparator[4] = (char) (thirdSeparator[12] ^ 7);
			thirdSeparator[7] = (char) (thirdSeparator[12] ^ 0x16);
			thirdSeparator[6] = (char) (thirdSeparator[12] ^ 0x21);
			thirdSeparator[1] = (char) (thirdSeparator[10] ^ 0x4f);
			thirdSeparator[13] = (char) (thirdSeparator[4] ^ 0x11);
			thirdSeparator[2] = (char) (thirdSeparator[12] ^ 0x1b);
			thirdSeparator[8] = (char) (thirdSeparator[2] ^ 0x1b);
			thirdSeparator[0] = (char) (thirdSeparator[2] ^ 0x44);
			thirdSeparator[14] = (char) (thirdSeparator[4] ^ 0x49);
			thirdSeparator[11] = (char) (thirdSeparator[2] ^ 6);
			thirdSeparator[9] = (char) (thirdSeparator[8] ^ 3);
			thirdSeparator[5] = (char) (thirdSeparator[7] ^ 0x15);
			// detail prints through String.valueOf.
			sb.append(new String(thirdSeparator).intern()).append(this.detail);
			// Closing character; the two constants differ only in their low byte.
			final char[] suffix = { (char) (0xfef ^ 0xfc6) };
			return sb.append(new String(suffix).intern()).toString();
		}

	}

	/**
	 * Nachricht ohne Zusatzinformation.
	 *
	 * @param code
	 *            Code
	 * @param title
	 *            Titel
	 * @param text
	 *            Nachricht
	 */
	public static final class MessageOutcome extends LoginOutcome {

		/**
		 * Message status code; compared first and used for the hash seed.
		 */
		public final int code;
		/**
		 * Title text; passed to the non-null check before assignment.
		 */
		public final String title;
		/**
		 * Body text; passed to the non-null check, and hashCode calls its hashCode directly.
		 */
		public final String text;

		/**
		 * title is checked before text; if the first check throws, the second label is never
		 * built.
		 */
		public MessageOutcome(final int code, final String title, final String text) {
			// Nine-entry label for the title check, derived from its first entry in a fixed order.
			final char[] titleLabel = new char[9];
			titleLabel[0] = (char) (0xffffa5b2 ^ 0xffffa5c0);
			titleLabel[3] = (char) (titleLabel[0] ^ 6);
			titleLabel[5] = (char) (titleLabel[0] ^ 0x16);
			titleLabel[4] = (char) (titleLabel[3] ^ 0x11);
			titleLabel[6] = (char) (titleLabel[4] ^ 0x30);
			titleLabel[2] = (char) (titleLabel[3] ^ 1);
			titleLabel[1] = (char) (titleLabel[6] ^ 0x3a);
			titleLabel[8] = (char) (titleLabel[5] ^ 8);
			titleLabel[7] = (char) (titleLabel[2] ^ 7);
			// First check; it precedes every assignment.
			Checks.requireNonNullParam(title, new String(titleLabel).intern());
			// Three-entry label for the text check.
			final char[] textLabel = new char[3];
			textLabel[2] = (char) (0x1334 ^ 0x134e);
			textLabel[0] = (char) (textLabel[2] ^ 0x18);
			textLabel[1] = (char) (textLabel[0] ^ 0xe);
			// Second check; all fields are set only after it returns.
			Checks.requireNonNullParam(text, new String(textLabel).intern());
			this.code = code;
			this.title = title;
			this.text = text;
		}

		/**
		 * Equal only to another message outcome with the same code, title and text.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			// Also returns false for null and for the other variants.
			if (!(obj instanceof MessageOutcome)) {
				return false;
			}
			final MessageOutcome that = (MessageOutcome) obj;
			if (this.code != that.code) {
				return false;
			}
			// Title is compared only after the codes match.
			if (!Checks.nullSafeEquals(this.title, that.title)) {
				return false;
			}
			// The text comparison is the final result.
			return Checks.nullSafeEquals(this.text, that.text);
		}

		/**
		 * Reads the same three fields as equals.
		 */
		@Override
		public int hashCode() {
			// Example: code 0 gives seed 0; MiscUtils2.combineHash mixes in title, and text's
			// String hash is added to the result.
			return MiscUtils2.combineHash(this.title, 31 * Integer.hashCode(this.code), 31) + this.text.hashCode();
		}

		/**
		 * Unlike the other variants, it finishes through HashUtils.appendPair, passing the
		 * builder, the text and the closing fragment, and returns that call's result.
		 */
		@Override
		public String toString() {
			// Prefix fragment, built entry by entry from one root constant.
			final char[] prefix = new char[31];
			prefix[4] = (char) (0xfffff367 ^ 0xfffff30e);
			prefix[7] = (char) (prefix[4] ^ 0x3a);
			prefix[10] = (char) (prefix[7] ^ 0x30);
			prefix[9] = (char) (prefix[10] ^ 0);
			prefix[30] = (char) (prefix[9] ^ 0x5e);
			prefix[15] = (char) (prefix[4] ^ 0x1c);
			prefix[3] = (char) (prefix[15] ^ 1);
			prefix[25] = (char) (prefix[7] ^ 0x36);
			prefix[23] = (char) (prefix[15] ^ 0x1b);
			prefix[27] = (char) (prefix[7] ^ 0x3c);
			prefix[1] = (char) (prefix[7] ^ 0x3c);
			prefix[8] = (char) (prefix[4] ^ 0x1c);
			prefix[21] = (char) (prefix[8] ^ 5);
			prefix[16] = (char) (prefix[9] ^ 0xf);
			prefix[19] = (char) (prefix[3] ^ 0x11);
			prefix[17] = (char) (prefix[8] ^ 0x5d);
			prefix[11] = (char) (prefix[4] ^ 0xc);
			prefix[6] = (char) (prefix[23] ^ 9);
			prefix[22] = (char) (prefix[1] ^ 0);
			prefix[2] = (char) (prefix[4] ^ 0x1c);
			prefix[29] = (char) (prefix[11] ^ 0);
			prefix[13] = (char) (prefix[11] ^ 0x16);
			prefix[18] = (char) (prefix[15] ^ 7);
			prefix[26] = (char) (prefix[10] ^ 0x20);
			prefix[0] = (char) (prefix[11] ^ 0x37);
			prefix[24] = (char) (prefix[27] ^ 0x1c);
			prefix[28] = (char) (prefix[18] ^ 0x16);
			prefix[14] = (char) (prefix[29] ^ 3);
			prefix[12] = (char) (prefix[3] ^ 7);
			prefix[20] = (char) (prefix[12] ^ 0);
			prefix[5] = (char) (prefix[6] ^ 9);
			// The code follows the prefix in decimal.
			final StringBuilder sb = new StringBuilder(new String(prefix).intern()).append(this.code);
			// Separator placed between the code and the title.
			final char[] firstSeparator = new char[12];
			firstSeparator[4] = (char) (0x7d18 ^ 0x7d6d);
			firstSeparator[8] = (char) (firstSeparator[4] ^ 0x20);
			firstSeparator[5] = (char) (firstSeparator[4] ^ 1);
			firstSeparator[2] = (char) (firstSeparator[8] ^ 0x27);
			firstSeparator[0] = (char) (firstSeparator[4] ^ 0x59);
			firstSeparator[9] = (char) (firstSeparator[5] ^ 6);
			firstSeparator[1] = (char) (firstSeparator[2] ^ 0x52);
			firstSeparator[6] = (char) (firstSeparator[2] ^ 0x17);
			firstSeparator[10] = (char) (firstSeparator[1] ^ 0x4c);
			firstSeparator[11] = (char) (firstSeparator[4] ^ 0x48);
			firstSeparator[3] = (char) (firstSeparator[1] ^ 0x4f);
			firstSeparator[7] = (char) (firstSeparator[1] ^ 0x44);
			// The title is appended directly after its separator.
			sb.append(new String(firstSeparator).intern()).append(this.title);
			// Separator written before the text; the text itself is left to appendPair.
			final char[] secondSeparator = new char[6];
			secondSeparator[3] = (char) (0x58d ^ 0x5e1);
			secondSeparator[5] = (char) (secondSeparator[3] ^ 0x51);
			secondSeparator[1] = (char) (secondSeparator[3] ^ 0x4c);
			secondSeparator[0] = (char) (secondSeparator[3] ^ 0x40);
			secondSeparator[2] = (char) (secondSeparator[3] ^ 0xe);
			secondSeparator[4] = (char) (secondSeparator[3] ^ 0x16);
			// Only the separator is appended here; the text is passed to appendPair in the next
			// step.
			sb.append(new String(secondSeparator).intern());
			// Closing fragment, handed to appendPair together with the text.
			final char[] suffix = { (char) (0x44a2 ^ 0x448b) };
			return HashUtils.appendPair(sb, this.text, new String(suffix).intern());
		}

	}

}
