/*
 * Represents the two outcomes of a login call as final nested subclasses of an abstract base. A
 * success holds a status code, the response items and the originating request. An error holds a
 * status code, error DTOs, the request and an ErrorInfo payload. Each constructor passes only its
 * list argument to Checks.requireNonNullParam. equals and hashCode cover every field and allow a
 * null request or payload, and toString joins text pieces built at run time from char arrays with
 * the field values.
 */
package app.core;

import com.jaldavik.brokerage.mkg.login.dto.request.LoginRequestDto;
import com.jaldavik.brokerage.mkg.login.dto.response.LoginResponseItem;
import com.jaldavik.brokerage.mkg.login.dto.response.error.LoginErrorResponseDto;

import java.util.List;

/**
 * Declares no members, so all outcome data lives in the two nested subclasses and code holding a
 * LoginResult has to test which subclass it has before reading fields.
 */
public abstract class LoginResult {

    public static final class LoginSuccessResult extends LoginResult {
        /**
         * Stored exactly as passed with no range check, so any int, including zero or a negative
         * value, is accepted.
         */
        public final int statusCode;

        /**
         * Goes through Checks.requireNonNullParam in the constructor, then the reference is stored
         * as given, so later changes to that list by its owner show through this field and alter
         * equals and hashCode.
         */
        public final List<LoginResponseItem> items;

        /**
         * Not checked by the constructor and may be null; equals and hashCode both account for the
         * null case.
         */
        public final LoginRequestDto request;

        @Override
        public final boolean equals(final Object obj) {
            // Identity shortcut that skips all field comparisons.
            if (this == obj) {
                return true;
            }
            // instanceof yields false for null, so equals(null) returns false, and because the
            // class is final no subclass can make the comparison asymmetric.
            if (!(obj instanceof LoginSuccessResult)) {
                return false;
            }
            LoginSuccessResult login_success_result = (LoginSuccessResult) obj;
            // The int comparison runs first and short-circuits the rest; items and request are
            // then compared with Checks.nullSafeEquals, the same three fields that feed hashCode.
            return this.statusCode == login_success_result.statusCode && Checks.nullSafeEquals(this.items, login_success_result.items) && Checks.nullSafeEquals(this.request, login_success_result.request);
        }

        @Override
        public final int hashCode() {
            // The seed is the status code's hash times 31: for statusCode 200 that is
            // Integer.hashCode(200) * 31 = 6200, which is passed with items and 31 to
            // HashUtils.combineHash.
            int hashCode = HashUtils.combineHash(this.items, Integer.hashCode(this.statusCode) * 31, 31);
            LoginRequestDto loginRequestDto = this.request;
            // The request's hash, or 0 when request is null, is added to the combined value
            // without a further multiply by 31, so a null request and a request hashing to 0 give
            // the same result.
            return hashCode + (loginRequestDto == null ? 0 : loginRequestDto.hashCode());
        }

        @Override
        public final String toString() {
            // The text is assembled from four char arrays. In each array the first assigned entry
            // is the XOR of two constants, and later entries are the XOR of an already assigned
            // entry and a small constant. The assignment order therefore has to be kept when
            // editing, since moving a line earlier would read an entry that is still zero.
            char[] cArr = new char[29];
            cArr[21] = (char) (0xffffb78e ^ 0xffffb7e0);
            cArr[0] = (char) (cArr[21] ^ 0x22);
            cArr[1] = (char) (cArr[21] ^ 1);
            cArr[24] = (char) (cArr[1] ^ 0x2c);
            cArr[25] = (char) (cArr[1] ^ 0);
            cArr[2] = (char) (cArr[21] ^ 9);
            cArr[16] = (char) (cArr[2] ^ 0x15);
            cArr[13] = (char) (cArr[0] ^ 0x39);
            cArr[20] = (char) (cArr[16] ^ 0x1d);
            cArr[8] = (char) (cArr[1] ^ 0xc);
            cArr[23] = (char) (cArr[24] ^ 0x26);
            cArr[28] = (char) (cArr[24] ^ 0x7e);
            cArr[17] = (char) (cArr[28] ^ 0x58);
            cArr[15] = (char) (cArr[21] ^ 0x46);
            cArr[12] = (char) (cArr[1] ^ 9);
            cArr[22] = (char) (cArr[16] ^ 1);
            cArr[6] = (char) (cArr[25] ^ 0x1a);
            cArr[7] = (char) (cArr[2] ^ 4);
            cArr[10] = (char) (cArr[23] ^ 0x16);
            cArr[3] = (char) (cArr[7] ^ 0xa);
            cArr[5] = (char) (cArr[23] ^ 0x36);
            cArr[18] = (char) (cArr[10] ^ 0);
            cArr[26] = (char) (cArr[6] ^ 0x11);
            cArr[11] = (char) (cArr[5] ^ 0x20);
            cArr[9] = (char) (cArr[7] ^ 6);
            cArr[14] = (char) (cArr[10] ^ 0x1f);
            cArr[19] = (char) (cArr[14] ^ 0x1c);
            cArr[4] = (char) (cArr[26] ^ 0xa);
            cArr[27] = (char) (cArr[7] ^ 6);
            // Second piece, placed between statusCode and items in the result.
            char[] cArr2 = new char[26];
            cArr2[0] = (char) (0x6c3d ^ 0x6c11);
            cArr2[1] = (char) (cArr2[0] ^ 0xc);
            cArr2[3] = (char) (cArr2[1] ^ 0x4f);
            cArr2[20] = (char) (cArr2[0] ^ 0x4b);
            cArr2[9] = (char) (cArr2[20] ^ 0x14);
            cArr2[23] = (char) (cArr2[0] ^ 0x58);
            cArr2[7] = (char) (cArr2[3] ^ 0x3d);
            cArr2[18] = (char) (cArr2[20] ^ 0x14);
            cArr2[19] = (char) (cArr2[23] ^ 0x15);
            cArr2[14] = (char) (cArr2[23] ^ 0x11);
            cArr2[25] = (char) (cArr2[1] ^ 0x1d);
            cArr2[22] = (char) (cArr2[18] ^ 0x37);
            cArr2[17] = (char) (cArr2[19] ^ 0x12);
            cArr2[5] = (char) (cArr2[19] ^ 8);
            cArr2[21] = (char) (cArr2[19] ^ 4);
            cArr2[8] = (char) (cArr2[0] ^ 0x49);
            cArr2[12] = (char) (cArr2[3] ^ 1);
            cArr2[10] = (char) (cArr2[7] ^ 0x22);
            cArr2[4] = (char) (cArr2[7] ^ 0x35);
            cArr2[13] = (char) (cArr2[19] ^ 0x12);
            cArr2[15] = (char) (cArr2[7] ^ 0x1f);
            cArr2[6] = (char) (cArr2[5] ^ 7);
            cArr2[2] = (char) (cArr2[18] ^ 0x1f);
            cArr2[24] = (char) (cArr2[21] ^ 0xa);
            cArr2[16] = (char) (cArr2[3] ^ 0xa);
            cArr2[11] = (char) (cArr2[1] ^ 0x4f);
            char[] cArr3 = new char[18];
            cArr3[6] = (char) (0x367c ^ 0x3612);
            cArr3[10] = (char) (cArr3[6] ^ 0x1b);
            cArr3[2] = (char) (cArr3[6] ^ 2);
            cArr3[14] = (char) (cArr3[6] ^ 0x2a);
            cArr3[5] = (char) (cArr3[6] ^ 7);
            cArr3[1] = (char) (cArr3[14] ^ 0x64);
            cArr3[13] = (char) (cArr3[2] ^ 0x18);
            cArr3[16] = (char) (cArr3[6] ^ 1);
            cArr3[4] = (char) (cArr3[13] ^ 0x13);
            cArr3[15] = (char) (cArr3[6] ^ 0x1a);
            cArr3[17] = (char) (cArr3[1] ^ 0x1d);
            cArr3[12] = (char) (cArr3[2] ^ 0x1f);
            cArr3[9] = (char) (cArr3[13] ^ 5);
            cArr3[11] = (char) (cArr3[12] ^ 0x16);
            cArr3[3] = (char) (cArr3[15] ^ 0x1b);
            cArr3[8] = (char) (cArr3[14] ^ 0x21);
            cArr3[7] = (char) (cArr3[12] ^ 0x21);
            cArr3[0] = (char) (cArr3[6] ^ 0x42);
            // Fourth piece is a single char that closes the text after request.
            char[] cArr4 = {(char) (0xfffffd32 ^ 0xfffffd1b)};
            // Each array becomes an interned String. Concatenation renders statusCode in decimal
            // and items through the list's toString, and prints a null request as null instead of
            // failing.
            return new String(cArr).intern() + this.statusCode + new String(cArr2).intern() + this.items + new String(cArr3).intern() + this.request + new String(cArr4).intern();
        }

        /**
         * Arguments are status code, items and request in that order. Only the list is checked,
         * and all field assignments come after that check.
         */
        public LoginSuccessResult(int i, List<LoginResponseItem> list, LoginRequestDto request) {
            super();
            // Builds the name string handed to the null check, using the same chained XOR scheme
            // as toString; it is rebuilt on every construction, even when the list is non-null.
            char[] cArr = new char[23];
            cArr[1] = (char) (0xffff8a1b ^ 0xffff8a74);
            cArr[19] = (char) (cArr[1] ^ 0xa);
            cArr[22] = (char) (cArr[19] ^ 0xa);
            cArr[10] = (char) (cArr[22] ^ 1);
            cArr[8] = (char) (cArr[1] ^ 0x1f);
            cArr[4] = (char) (cArr[10] ^ 0);
            cArr[15] = (char) (cArr[8] ^ 3);
            cArr[2] = (char) (cArr[1] ^ 8);
            cArr[12] = (char) (cArr[4] ^ 0xb);
            cArr[13] = (char) (cArr[15] ^ 0x3e);
            cArr[17] = (char) (cArr[19] ^ 4);
            cArr[21] = (char) (cArr[8] ^ 4);
            cArr[3] = (char) (cArr[17] ^ 8);
            cArr[11] = (char) (cArr[13] ^ 0x3e);
            cArr[0] = (char) (cArr[13] ^ 0x21);
            cArr[5] = (char) (cArr[12] ^ 0x37);
            cArr[14] = (char) (cArr[5] ^ 0x37);
            cArr[20] = (char) (cArr[4] ^ 0x2a);
            cArr[9] = (char) (cArr[8] ^ 0x1f);
            cArr[7] = (char) (cArr[22] ^ 0x1c);
            cArr[16] = (char) (cArr[13] ^ 0x3e);
            cArr[18] = (char) (cArr[9] ^ 8);
            cArr[6] = (char) (cArr[17] ^ 4);
            // Runs before any field is assigned, so a null list stops construction before items is
            // set.
            Checks.requireNonNullParam(list, new String(cArr).intern());
            this.statusCode = i;
            this.items = list;
            this.request = request;
        }
    }

    /**
     * Error outcome with the same layout as the success type plus an ErrorInfo payload; its list
     * holds LoginErrorResponseDto entries instead of response items.
     */
    public static final class LoginErrorResult extends LoginResult {
        public final int statusCode;

        /**
         * The only constructor argument passed to Checks.requireNonNullParam; the list reference
         * itself is stored.
         */
        public final List<LoginErrorResponseDto> errors;

        public final LoginRequestDto request;

        /**
         * May be null: hashCode substitutes 0 for it and equals compares it with
         * Checks.nullSafeEquals.
         */
        public final ErrorInfo payload;

        @Override
        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginErrorResult)) {
                return false;
            }
            LoginErrorResult login_error_result = (LoginErrorResult) obj;
            // All four fields take part, matching the four that feed hashCode, and the int
            // comparison short-circuits the rest.
            return this.statusCode == login_error_result.statusCode && Checks.nullSafeEquals(this.errors, login_error_result.errors) && Checks.nullSafeEquals(this.request, login_error_result.request) && Checks.nullSafeEquals(this.payload, login_error_result.payload);
        }

        @Override
        public final int hashCode() {
            // The seed is the status code's hash times 31: for statusCode 401 that is 401 * 31 =
            // 12431, passed with errors and 31 to HashUtils.combineHash.
            int hashCode = HashUtils.combineHash(this.errors, Integer.hashCode(this.statusCode) * 31, 31);
            LoginRequestDto loginRequestDto = this.request;
            // Unlike the success type, the sum with the request hash is multiplied by 31 before
            // the payload hash (0 when null) is added. For a combined value h with null request
            // and null payload, the result is h * 31.
            return ((hashCode + (loginRequestDto == null ? 0 : loginRequestDto.hashCode())) * 31) + (this.payload == null ? 0 : this.payload.hashCode());
        }

        @Override
        public final String toString() {
            // Five text pieces are built with the same chained XOR scheme as the success type's
            // toString, then joined with statusCode, errors, request and payload in that order.
            char[] cArr = new char[24];
            cArr[1] = (char) (0xffffea68 ^ 0xffffea07);
            cArr[10] = (char) (cArr[1] ^ 0x47);
            cArr[7] = (char) (cArr[10] ^ 0x5a);
            cArr[5] = (char) (cArr[7] ^ 0x37);
            cArr[9] = (char) (cArr[5] ^ 0x37);
            cArr[20] = (char) (cArr[5] ^ 0x2a);
            cArr[0] = (char) (cArr[10] ^ 0x64);
            cArr[21] = (char) (cArr[0] ^ 0x28);
            cArr[15] = (char) (cArr[9] ^ 0x1d);
            cArr[18] = (char) (cArr[0] ^ 0x29);
            cArr[8] = (char) (cArr[0] ^ 0x23);
            cArr[12] = (char) (cArr[20] ^ 0xa);
            cArr[13] = (char) (cArr[1] ^ 0x1c);
            cArr[3] = (char) (cArr[20] ^ 6);
            cArr[23] = (char) (cArr[18] ^ 0x58);
            cArr[22] = (char) (cArr[0] ^ 0x29);
            cArr[16] = (char) (cArr[10] ^ 0x46);
            cArr[14] = (char) (cArr[5] ^ 0x35);
            cArr[4] = (char) (cArr[12] ^ 0xb);
            cArr[17] = (char) (cArr[16] ^ 0x1d);
            cArr[6] = (char) (cArr[1] ^ 0x1d);
            cArr[2] = (char) (cArr[14] ^ 0x17);
            cArr[11] = (char) (cArr[9] ^ 0);
            cArr[19] = (char) (cArr[23] ^ 0x7e);
            char[] cArr2 = new char[24];
            cArr2[3] = (char) (0xffff8e9b ^ 0xffff8ef4);
            cArr2[10] = (char) (cArr2[3] ^ 0);
            cArr2[15] = (char) (cArr2[10] ^ 0x1f);
            cArr2[6] = (char) (cArr2[10] ^ 1);
            cArr2[8] = (char) (cArr2[15] ^ 2);
            cArr2[16] = (char) (cArr2[10] ^ 0);
            cArr2[4] = (char) (cArr2[16] ^ 8);
            cArr2[9] = (char) (cArr2[6] ^ 0x1c);
            cArr2[13] = (char) (cArr2[15] ^ 0x15);
            cArr2[19] = (char) (cArr2[10] ^ 0xa);
            cArr2[21] = (char) (cArr2[6] ^ 0x1a);
            cArr2[0] = (char) (cArr2[3] ^ 0x43);
            cArr2[22] = (char) (cArr2[0] ^ 0x43);
            cArr2[11] = (char) (cArr2[13] ^ 0x17);
            cArr2[1] = (char) (cArr2[0] ^ 0xc);
            cArr2[17] = (char) (cArr2[22] ^ 1);
            cArr2[5] = (char) (cArr2[10] ^ 6);
            cArr2[12] = (char) (cArr2[1] ^ 0x72);
            cArr2[23] = (char) (cArr2[9] ^ 0x4f);
            cArr2[14] = (char) (cArr2[10] ^ 0x1c);
            cArr2[7] = (char) (cArr2[21] ^ 0x31);
            cArr2[2] = (char) (cArr2[6] ^ 2);
            cArr2[18] = (char) (cArr2[15] ^ 3);
            cArr2[20] = (char) (cArr2[4] ^ 0x23);
            char[] cArr3 = new char[18];
            cArr3[16] = (char) (0xffffc57c ^ 0xffffc513);
            cArr3[0] = (char) (cArr3[16] ^ 0x43);
            cArr3[2] = (char) (cArr3[0] ^ 0x40);
            cArr3[7] = (char) (cArr3[2] ^ 0x3e);
            cArr3[17] = (char) (cArr3[16] ^ 0x52);
            cArr3[13] = (char) (cArr3[0] ^ 0x58);
            cArr3[1] = (char) (cArr3[7] ^ 0x72);
            cArr3[6] = (char) (cArr3[1] ^ 0x4e);
            cArr3[4] = (char) (cArr3[7] ^ 0x35);
            cArr3[5] = (char) (cArr3[2] ^ 5);
            cArr3[12] = (char) (cArr3[0] ^ 0x5f);
            cArr3[3] = (char) (cArr3[0] ^ 0x43);
            cArr3[11] = (char) (cArr3[1] ^ 0x45);
            cArr3[15] = (char) (cArr3[12] ^ 7);
            cArr3[8] = (char) (cArr3[11] ^ 0);
            cArr3[14] = (char) (cArr3[15] ^ 0x30);
            cArr3[9] = (char) (cArr3[0] ^ 0x5d);
            cArr3[10] = (char) (cArr3[15] ^ 1);
            char[] cArr4 = new char[15];
            cArr4[1] = (char) (0xffffce0f ^ 0xffffce2f);
            cArr4[2] = (char) (cArr4[1] ^ 0x48);
            cArr4[5] = (char) (cArr4[2] ^ 0x18);
            cArr4[3] = (char) (cArr4[2] ^ 0x1c);
            cArr4[12] = (char) (cArr4[2] ^ 0x1b);
            cArr4[8] = (char) (cArr4[2] ^ 0x1b);
            cArr4[14] = (char) (cArr4[1] ^ 0x1d);
            cArr4[6] = (char) (cArr4[12] ^ 0x21);
            cArr4[0] = (char) (cArr4[8] ^ 0x5f);
            cArr4[7] = (char) (cArr4[3] ^ 0x11);
            cArr4[9] = (char) (cArr4[1] ^ 0x50);
            cArr4[11] = (char) (cArr4[1] ^ 0x4e);
            cArr4[10] = (char) (cArr4[11] ^ 1);
            cArr4[4] = (char) (cArr4[9] ^ 4);
            cArr4[13] = (char) (cArr4[0] ^ 0x49);
            char[] cArr5 = {(char) (0xffff917a ^ 0xffff9153)};
            // A null request or payload prints as null through string concatenation rather than
            // throwing.
            return new String(cArr).intern() + this.statusCode + new String(cArr2).intern() + this.errors + new String(cArr3).intern() + this.request + new String(cArr4).intern() + this.payload + new String(cArr5).intern();
        }

        /**
         * Arguments are status code, errors, request and payload in that order; request and
         * payload are stored unchecked.
         */
        public LoginErrorResult(int i, List<LoginErrorResponseDto> list, LoginRequestDto loginRequestDto, ErrorInfo error_info) {
            super();
            // Name string for the null check, rebuilt on every construction.
            char[] cArr = new char[21];
            cArr[9] = (char) (0x4afa ^ 0x4a88);
            cArr[2] = (char) (cArr[9] ^ 0x15);
            cArr[10] = (char) (cArr[9] ^ 0x20);
            cArr[19] = (char) (cArr[9] ^ 6);
            cArr[4] = (char) (cArr[19] ^ 0x1a);
            cArr[17] = (char) (cArr[4] ^ 0xb);
            cArr[13] = (char) (cArr[17] ^ 0x15);
            cArr[16] = (char) (cArr[4] ^ 0x1d);
            cArr[15] = (char) (cArr[4] ^ 0);
            cArr[14] = (char) (cArr[2] ^ 8);
            cArr[6] = (char) (cArr[10] ^ 0x20);
            cArr[8] = (char) (cArr[15] ^ 1);
            cArr[1] = (char) (cArr[9] ^ 0x1d);
            cArr[11] = (char) (cArr[10] ^ 0x37);
            cArr[7] = (char) (cArr[16] ^ 1);
            cArr[3] = (char) (cArr[17] ^ 0xc);
            cArr[0] = (char) (cArr[4] ^ 2);
            cArr[5] = (char) (cArr[0] ^ 0x29);
            cArr[18] = (char) (cArr[8] ^ 0x2b);
            cArr[12] = (char) (cArr[17] ^ 0x16);
            cArr[20] = (char) (cArr[17] ^ 0xa);
            // Checked before any assignment, so a null list ends construction before any field is
            // set.
            Checks.requireNonNullParam(list, new String(cArr).intern());
            this.statusCode = i;
            this.errors = list;
            this.request = loginRequestDto;
            this.payload = error_info;
        }
    }
}
