/*
 * Outcome5 is an abstract result type with two final nested forms. Response carries an int code
 * and a typed value. Failure carries an optional Integer code and a list of Message, and extends
 * the raw Outcome5, so it takes no type argument. Both forms also hold a payload and a details
 * list that the constructor rejects when null. Each defines field-by-field equality, a hashCode
 * that mixes the same fields in the same order, and a toString that interleaves labels built at
 * runtime with the field values.
 */
package app.core;

import com.jaldavik.brokerage.mka.general.Message;

import java.util.List;

/**
 * Outcome of an operation.
 *
 * @param <T> type of the carried value.
 */
public abstract class Outcome5<T> {

    /**
     * Result carrying a value.
     */
    public static final class Response<T> extends Outcome5<T> {

        /**
         * Result code.
         */
        public final int code;

        /**
         * Result value.
         */
        public final T value;

        /**
         * Result details, if any.
         */
        public final Object payload;

        /**
         * Additional entries.
         */
        public final List<LoginOutcome> details;

        /**
         * Constructs an instance.
         *
         * @param code    result code.
         * @param value   result value, or {@code null}.
         * @param payload result details, or {@code null}.
         * @param details additional entries, checked not to be {@code null}.
         */
        public Response(int code, T value, Object payload, List<? extends LoginOutcome> details) {
            // The label passed to the null check is assembled at runtime. Each of the 17 slots,
            // and every one of them is assigned, comes from an XOR of two constants or of a slot
            // filled earlier. The slots are therefore filled in dependency order rather than index
            // order, and moving a line before its source slot is set would read a zero char and
            // change the string.
            char[] part1 = new char[17];
            part1[1] = (char) (0x5a47 ^ 0x5a2c);
            part1[2] = (char) (part1[1] ^ 0xc);
            part1[6] = (char) (part1[2] ^ 0x11);
            part1[13] = (char) (part1[6] ^ 0x15);
            part1[9] = (char) (part1[6] ^ 0x13);
            part1[3] = (char) (part1[13] ^ 0x30);
            part1[15] = (char) (part1[1] ^ 6);
            part1[12] = (char) (part1[1] ^ 0x1f);
            part1[16] = (char) (part1[1] ^ 0xe);
            part1[11] = (char) (part1[13] ^ 0x16);
            part1[5] = (char) (part1[9] ^ 0x17);
            part1[14] = (char) (part1[5] ^ 0x1d);
            part1[8] = (char) (part1[9] ^ 6);
            part1[4] = (char) (part1[16] ^ 0);
            part1[0] = (char) (part1[14] ^ 2);
            part1[7] = (char) (part1[0] ^ 4);
            part1[10] = (char) (part1[4] ^ 0x2a);
            // The details check runs before any field is set. Because of it, hashCode can call
            // details.hashCode() with no null guard.
            Checks.requireNonNullParam(details, new String(part1).intern());
            this.code = code;
            this.value = value;
            this.payload = payload;
            // The caller's list reference is stored as is, with no copy made here, so later
            // changes to that list show through details. The cast only drops the wildcard so that
            // the field can be typed as List<LoginOutcome>.
            this.details = (List<LoginOutcome>) details;
        }

        @Override
        public final boolean equals(Object o) {
            // An identity match returns early and skips every field comparison.
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false, and a Failure never
            // equals a Response. Type arguments are erased, so only the field values decide
            // equality.
            if (!(o instanceof Response)) {
                return false;
            }
            Response<?> other = (Response<?>) o;
            // The primitive code is compared directly before the object fields.
            if (code != other.code) {
                return false;
            }
            // value, payload and details are compared in the same order that hashCode mixes them,
            // which keeps the two methods in step when a field is added.
            if (!Checks.nullSafeEquals(value, other.value)) {
                return false;
            }
            if (!Checks.nullSafeEquals(payload, other.payload)) {
                return false;
            }
            if (!Checks.nullSafeEquals(details, other.details)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is a base-31 polynomial over code, value, payload and details, and a null
            // field counts as 0. For example, code 2, null value, null payload and an empty
            // details list (whose List hash is 1) give 2, then 62, then 1922, then 59582 + 1 =
            // 59583.
            int result = Integer.hashCode(code);
            result = 31 * result + ((value != null) ? value.hashCode() : 0);
            result = 31 * result + ((payload != null) ? payload.hashCode() : 0);
            // details is never null here because the constructor rejects null.
            result = 31 * result + details.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // The first label is rebuilt on every call from a 24-slot array, and every slot is
            // assigned. Each slot is XOR-derived from a constant pair or an earlier slot, so the
            // order of these assignments matters.
            char[] part1 = new char[24];
            part1[17] = (char) (0x6c31 ^ 0x6c42);
            part1[8] = (char) (part1[17] ^ 6);
            part1[7] = (char) (part1[8] ^ 0x13);
            part1[12] = (char) (part1[7] ^ 3);
            part1[3] = (char) (part1[7] ^ 5);
            part1[10] = (char) (part1[17] ^ 0x5b);
            part1[1] = (char) (part1[7] ^ 0x13);
            part1[20] = (char) (part1[10] ^ 0x47);
            part1[15] = (char) (part1[3] ^ 0xc);
            part1[6] = (char) (part1[15] ^ 0x1c);
            part1[14] = (char) (part1[7] ^ 0x16);
            part1[23] = (char) (part1[3] ^ 0x5e);
            part1[19] = (char) (part1[10] ^ 0x6b);
            part1[16] = (char) (part1[12] ^ 0xb);
            part1[4] = (char) (part1[6] ^ 0x16);
            part1[9] = (char) (part1[12] ^ 9);
            part1[5] = (char) (part1[10] ^ 0x5b);
            part1[22] = (char) (part1[7] ^ 3);
            part1[0] = (char) (part1[9] ^ 0x3f);
            part1[11] = (char) (part1[1] ^ 7);
            part1[18] = (char) (part1[0] ^ 0x36);
            part1[2] = (char) (part1[18] ^ 6);
            part1[21] = (char) (part1[1] ^ 0x11);
            part1[13] = (char) (part1[7] ^ 0x15);
            // The output runs label, code, label, value, label, payload, label, details, then a
            // closing char. StringBuilder writes a null object as the text null, so null fields
            // never throw here.
            StringBuilder result = new StringBuilder(new String(part1).intern()).append(code);
            char[] part2 = new char[16];
            // The starting constant is the only source for this label. Every other slot chains
            // from it through earlier slots.
            part2[8] = (char) (0x616c ^ 0x611f);
            part2[9] = (char) (part2[8] ^ 0x16);
            part2[1] = (char) (part2[9] ^ 0x45);
            part2[11] = (char) (part2[9] ^ 4);
            part2[5] = (char) (part2[9] ^ 0x15);
            part2[14] = (char) (part2[8] ^ 0x16);
            part2[7] = (char) (part2[5] ^ 0x1e);
            part2[6] = (char) (part2[8] ^ 0x1c);
            part2[15] = (char) (part2[1] ^ 0x1d);
            part2[10] = (char) (part2[15] ^ 0x6b);
            part2[0] = (char) (part2[1] ^ 0xc);
            part2[3] = (char) (part2[6] ^ 0xa);
            part2[4] = (char) (part2[10] ^ 0x25);
            part2[12] = (char) (part2[1] ^ 0x4c);
            part2[13] = (char) (part2[1] ^ 0x55);
            part2[2] = (char) (part2[4] ^ 1);
            // value is appended through its own toString, so the output for a nested object
            // depends on that type.
            result.append(new String(part2).intern()).append(value);
            char[] part3 = new char[13];
            // Both constants share their high bits, so the XOR leaves a value that fits a char,
            // and the cast keeps only the low 16 bits.
            part3[0] = (char) (0xfffff65f ^ 0xfffff673);
            part3[4] = (char) (part3[0] ^ 0x5d);
            part3[3] = (char) (part3[0] ^ 0x49);
            part3[12] = (char) (part3[4] ^ 0x4c);
            part3[11] = (char) (part3[0] ^ 0x43);
            part3[7] = (char) (part3[3] ^ 0x16);
            part3[2] = (char) (part3[12] ^ 0x4f);
            part3[1] = (char) (part3[2] ^ 0x52);
            part3[9] = (char) (part3[12] ^ 0x79);
            part3[8] = (char) (part3[12] ^ 0x49);
            part3[5] = (char) (part3[12] ^ 0x48);
            part3[10] = (char) (part3[4] ^ 5);
            part3[6] = (char) (part3[5] ^ 0x10);
            result.append(new String(part3).intern()).append(payload);
            char[] part4 = new char[20];
            part4[18] = (char) (0xffffd5da ^ 0xffffd5bf);
            part4[19] = (char) (part4[18] ^ 0x58);
            part4[15] = (char) (part4[18] ^ 6);
            part4[11] = (char) (part4[15] ^ 6);
            part4[7] = (char) (part4[18] ^ 0x17);
            part4[14] = (char) (part4[15] ^ 0x17);
            part4[17] = (char) (part4[18] ^ 8);
            part4[16] = (char) (part4[19] ^ 0x52);
            part4[1] = (char) (part4[17] ^ 0x4d);
            part4[0] = (char) (part4[11] ^ 0x49);
            part4[4] = (char) (part4[15] ^ 4);
            part4[8] = (char) (part4[14] ^ 2);
            part4[3] = (char) (part4[11] ^ 0xe);
            part4[5] = (char) (part4[19] ^ 0x6e);
            part4[6] = (char) (part4[17] ^ 8);
            part4[2] = (char) (part4[1] ^ 0x4d);
            part4[9] = (char) (part4[2] ^ 4);
            part4[10] = (char) (part4[18] ^ 6);
            part4[13] = (char) (part4[6] ^ 0x10);
            part4[12] = (char) (part4[13] ^ 0x3a);
            // details is appended with the List's own string form.
            result.append(new String(part4).intern()).append(details);
            // The single closing char comes from one XOR of two constants that have equal high
            // bits.
            char[] part5 = {(char) (0x55d1 ^ 0x55f8)};
            return result.append(new String(part5).intern()).toString();
        }
    }

    /**
     * Result carrying messages.
     */
    public static final class Failure extends Outcome5 {

        /**
         * Result code.
         */
        public final Integer code;

        /**
         * Result messages, if any.
         */
        public final List<Message> messages;

        /**
         * Result details, if any.
         */
        public final Object payload;

        /**
         * Additional entries.
         */
        public final List<LoginOutcome> details;

        /**
         * Constructs an instance.
         *
         * @param code    result code, or {@code null} if not given.
         * @param message result messages, {@code null} if not given.
         * @param payload result details, or {@code null}.
         * @param details additional entries, checked not to be {@code null}.
         */
        public Failure(Integer code, List<Message> message, Object payload,
                       List<? extends LoginOutcome> details) {
            // The same runtime-built label scheme as in Response is used here over 18 slots. Each
            // slot depends on one filled before it, so the assignment order has to stay as
            // written.
            char[] part1 = new char[18];
            part1[6] = (char) (0xffffe420 ^ 0xffffe456);
            part1[3] = (char) (part1[6] ^ 0x25);
            part1[8] = (char) (part1[3] ^ 0x30);
            part1[14] = (char) (part1[8] ^ 0xc);
            part1[4] = (char) (part1[8] ^ 6);
            part1[10] = (char) (part1[14] ^ 0x20);
            part1[13] = (char) (part1[3] ^ 0x30);
            part1[5] = (char) (part1[4] ^ 0x17);
            part1[0] = (char) (part1[6] ^ 0x1b);
            part1[9] = (char) (part1[13] ^ 6);
            part1[7] = (char) (part1[6] ^ 0x1f);
            part1[12] = (char) (part1[3] ^ 0x27);
            part1[15] = (char) (part1[6] ^ 0x1b);
            part1[16] = (char) (part1[0] ^ 8);
            part1[2] = (char) (part1[9] ^ 2);
            part1[17] = (char) (part1[14] ^ 0x1c);
            part1[1] = (char) (part1[12] ^ 0x1f);
            part1[11] = (char) (part1[0] ^ 0x18);
            // Only details is checked. code, message and payload may all be null, and the other
            // methods allow for that.
            Checks.requireNonNullParam(details, new String(part1).intern());
            this.code = code;
            this.messages = message;
            this.payload = payload;
            // As in Response, the caller's list reference is kept without a copy.
            this.details = (List<LoginOutcome>) details;
        }

        /**
         * Failure compares its fields in the same order that hashCode mixes them, so equal objects
         * hash alike.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            // code is a boxed Integer that may be null, so it goes through the same comparison as
            // the object fields rather than !=.
            if (!Checks.nullSafeEquals(code, other.code)) {
                return false;
            }
            if (!Checks.nullSafeEquals(messages, other.messages)) {
                return false;
            }
            if (!Checks.nullSafeEquals(payload, other.payload)) {
                return false;
            }
            if (!Checks.nullSafeEquals(details, other.details)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null code and a code of 0 both start the hash at 0, and only equals tells them
            // apart.
            int result = (code != null) ? code.hashCode() : 0;
            result = 31 * result + ((messages != null) ? messages.hashCode() : 0);
            result = 31 * result + ((payload != null) ? payload.hashCode() : 0);
            // The null check in the constructor is what lets details be hashed without a guard.
            result = 31 * result + details.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // This toString has the same shape as in Response, but it prints messages in place of
            // value, and its labels come from separate arrays of 19, 16, 13 and 21 slots.
            char[] part1 = new char[19];
            part1[0] = (char) (0xffff8efb ^ 0xffff8ebe);
            part1[14] = (char) (part1[0] ^ 6);
            part1[17] = (char) (part1[14] ^ 0x26);
            part1[5] = (char) (part1[0] ^ 0x6d);
            part1[9] = (char) (part1[17] ^ 0x15);
            part1[13] = (char) (part1[0] ^ 0x20);
            part1[16] = (char) (part1[13] ^ 1);
            part1[12] = (char) (part1[13] ^ 0x16);
            part1[15] = (char) (part1[14] ^ 0x2c);
            part1[4] = (char) (part1[12] ^ 1);
            part1[18] = (char) (part1[4] ^ 0x4f);
            part1[11] = (char) (part1[9] ^ 0x1e);
            part1[8] = (char) (part1[4] ^ 1);
            part1[6] = (char) (part1[9] ^ 2);
            part1[3] = (char) (part1[0] ^ 0x2a);
            part1[2] = (char) (part1[15] ^ 0x1d);
            part1[10] = (char) (part1[18] ^ 0x52);
            part1[7] = (char) (part1[16] ^ 1);
            part1[1] = (char) (part1[16] ^ 0x16);
            // code is appended as an Integer, so a null code prints as the text null instead of
            // failing.
            StringBuilder result = new StringBuilder(new String(part1).intern()).append(code);
            char[] part2 = new char[16];
            part2[14] = (char) (0x2e0b ^ 0x2e6e);
            part2[8] = (char) (part2[14] ^ 0x16);
            part2[12] = (char) (part2[14] ^ 9);
            part2[11] = (char) (part2[12] ^ 0xd);
            part2[0] = (char) (part2[14] ^ 0x49);
            part2[9] = (char) (part2[12] ^ 9);
            part2[10] = (char) (part2[9] ^ 0x33);
            part2[4] = (char) (part2[0] ^ 0x5f);
            part2[5] = (char) (part2[11] ^ 0x11);
            part2[13] = (char) (part2[4] ^ 6);
            part2[2] = (char) (part2[10] ^ 0x24);
            part2[3] = (char) (part2[2] ^ 0x17);
            part2[6] = (char) (part2[2] ^ 0x1d);
            part2[7] = (char) (part2[6] ^ 1);
            part2[1] = (char) (part2[14] ^ 0x45);
            part2[15] = (char) (part2[12] ^ 0x51);
            // messages may be null and then prints as null. Otherwise each Message appears through
            // the List's string form.
            result.append(new String(part2).intern()).append(messages);
            char[] part3 = new char[13];
            part3[7] = (char) (0xffffbca0 ^ 0xffffbcd3);
            part3[2] = (char) (part3[7] ^ 1);
            part3[9] = (char) (part3[2] ^ 0x36);
            part3[11] = (char) (part3[9] ^ 0x2b);
            part3[8] = (char) (part3[7] ^ 7);
            part3[3] = (char) (part3[8] ^ 0x11);
            part3[10] = (char) (part3[11] ^ 0x1b);
            part3[1] = (char) (part3[3] ^ 0x45);
            part3[0] = (char) (part3[10] ^ 0x58);
            part3[5] = (char) (part3[7] ^ 6);
            part3[4] = (char) (part3[7] ^ 2);
            part3[12] = (char) (part3[1] ^ 0x1d);
            part3[6] = (char) (part3[2] ^ 0x17);
            // payload is appended after the third label, whose 13 slots all chain from the slot at
            // index 7.
            result.append(new String(part3).intern()).append(payload);
            char[] part4 = new char[21];
            part4[14] = (char) (0xffffa509 ^ 0xffffa57d);
            part4[0] = (char) (part4[14] ^ 0x58);
            part4[4] = (char) (part4[14] ^ 0x13);
            part4[5] = (char) (part4[4] ^ 0x34);
            part4[9] = (char) (part4[14] ^ 0x1d);
            part4[12] = (char) (part4[14] ^ 0x3b);
            part4[20] = (char) (part4[12] ^ 0x72);
            part4[1] = (char) (part4[12] ^ 0x6f);
            part4[7] = (char) (part4[9] ^ 0x1b);
            part4[17] = (char) (part4[1] ^ 0x4d);
            part4[16] = (char) (part4[14] ^ 0x1b);
            part4[10] = (char) (part4[5] ^ 0x30);
            part4[8] = (char) (part4[10] ^ 0x15);
            part4[3] = (char) (part4[5] ^ 0x38);
            part4[2] = (char) (part4[10] ^ 0xe);
            part4[15] = (char) (part4[9] ^ 0xa);
            part4[11] = (char) (part4[20] ^ 0x58);
            part4[13] = (char) (part4[12] ^ 0x3a);
            // An XOR with 0 copies slot 11, so slots 18 and 6 always hold the same char as slot
            // 11, and slot 19 is derived from slot 6.
            part4[18] = (char) (part4[11] ^ 0);
            part4[6] = (char) (part4[11] ^ 0);
            part4[19] = (char) (part4[6] ^ 0x16);
            result.append(new String(part4).intern()).append(details);
            // The closing char is built the same way as in Response, from one XOR of two constants
            // that share their high bits.
            char[] part5 = {(char) (0xffffb074 ^ 0xffffb05d)};
            return result.append(new String(part5).intern()).toString();
        }
    }
}
