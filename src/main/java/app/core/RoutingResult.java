/*
 * Represents the outcome of a routing step as one of two value types. RoutingError holds a numeric
 * code, an error DTO, a message and extra info. RoutingFailure holds a code, a text and an
 * optional detail. In each subclass every field is final and set once in the constructor, and
 * equals and hashCode use all of its fields, so two results with the same contents can stand in
 * for each other as map keys or in test assertions. Equality never crosses subclasses, because
 * each equals method first checks for its own type.
 */
package app.core;

import com.jaldavik.brokerage.mkg.routing.implementation.RoutingErrorDto;

/**
 * Abstract base with no members of its own. Callers tell the outcomes apart by checking which
 * nested subclass an instance is.
 */
public abstract class RoutingResult {
    /**
     * Error outcome. None of the constructor arguments are checked, so error, message and details
     * may each be null, and equals and hashCode treat null as an ordinary value.
     */
    public static final class RoutingError extends RoutingResult {
        public final int code;
        public final RoutingErrorDto error;
        public final String message;
        public final ErrorInfo details;

        /**
         * Stores the arguments exactly as given, with no copying or validation.
         */
        public RoutingError(int code, RoutingErrorDto error, String message, ErrorInfo details) {
            this.code = code;
            this.error = error;
            this.message = message;
            this.details = details;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false without
            // reaching the field comparisons.
            if (!(o instanceof RoutingResult.RoutingError)) {
                return false;
            }
            RoutingResult.RoutingError other = (RoutingResult.RoutingError) o;
            int otherCode = other.code;
            // The primitive code is compared first because it is the cheapest check. The order of
            // the later reference checks changes only how soon a mismatch returns, not the result.
            if (code != otherCode) {
                return false;
            }
            // Reference fields are compared through Checks.areEqual rather than by calling equals
            // on a field that may be null.
            if (!Checks.areEqual(error, other.error)) {
                return false;
            }
            if (!Checks.areEqual(message, other.message)) {
                return false;
            }
            if (!Checks.areEqual(details, other.details)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each field is folded in with the usual multiply-by-31 scheme, and a null error
            // contributes 0. For example, code 2 with a null error gives i = 62 and then i1 = 62 *
            // 31 = 1922, before the message is mixed in. Overflow simply wraps, which is harmless
            // for a hash.
            int i = Integer.hashCode(code) * 31;
            RoutingErrorDto error1 = error;
            int i1 = (i + (error1 == null ? 0 : error1.hashCode())) * 31;
            // Folds the message into the running value using multiplier 31 through
            // MiscUtils2.combineHash.
            int combined = MiscUtils2.combineHash(message, i1, 31);
            // Details are added last with no further multiply, and a null details adds 0. Equal
            // objects always produce equal hashes because the same four fields feed both equals
            // and this method.
            return (details == null ? 0 : details.hashCode()) + combined;
        }

        // The label texts are assembled at runtime from encoded character tables.
        @Override
        public final String toString() {
            // The result is a label, the code, a label, the error, a label, the message, a label,
            // the details and then one closing character. Null fields appear as the text null,
            // because StringBuilder.append writes that for a null reference.
            char[] cs = new char[26];
            cs[20] = (char) (0xffffcabe ^ 0xffffcadb);
            cs[3] = (char) (cs[20] ^ 0x11);
            cs[19] = (char) (cs[3] ^ 7);
            cs[9] = (char) (cs[19] ^ 1);
            cs[7] = (char) (cs[3] ^ 0x31);
            cs[22] = (char) (cs[7] ^ 0x2a);
            cs[0] = (char) (cs[19] ^ 0x21);
            cs[10] = (char) (cs[7] ^ 0x2a);
            cs[15] = (char) (cs[10] ^ 0x1c);
            cs[8] = (char) (cs[10] ^ 0x1d);
            cs[25] = (char) (cs[20] ^ 0x58);
            cs[6] = (char) (cs[9] ^ 0x15);
            cs[23] = (char) (cs[7] ^ 0x21);
            cs[2] = (char) (cs[0] ^ 0x27);
            cs[18] = (char) (cs[7] ^ 0x2b);
            cs[13] = (char) (cs[8] ^ 0);
            cs[21] = (char) (cs[2] ^ 0x36);
            cs[14] = (char) (cs[9] ^ 0x17);
            cs[24] = (char) (cs[3] ^ 0x11);
            cs[5] = (char) (cs[7] ^ 0x2b);
            cs[17] = (char) (cs[18] ^ 1);
            cs[4] = (char) (cs[2] ^ 0x1c);
            cs[1] = (char) (cs[20] ^ 0xa);
            cs[16] = (char) (cs[22] ^ 0x1f);
            cs[11] = (char) (cs[15] ^ 1);
            cs[12] = (char) (cs[22] ^ 0x47);
            // Interning lets repeated toString calls share one instance of each label string.
            String s = new String(cs).intern();
            // The int code is appended in decimal form straight after the first label.
            StringBuilder builder = new StringBuilder(s).append(code);
            char[] cs1 = new char[24];
            cs1[5] = (char) (0x49ae ^ 0x49c7);
            cs1[2] = (char) (cs1[5] ^ 5);
            cs1[21] = (char) (cs1[2] ^ 0x18);
            cs1[23] = (char) (cs1[5] ^ 0x54);
            cs1[0] = (char) (cs1[5] ^ 0x45);
            cs1[13] = (char) (cs1[21] ^ 0x11);
            cs1[15] = (char) (cs1[5] ^ 0x19);
            cs1[6] = (char) (cs1[2] ^ 2);
            cs1[12] = (char) (cs1[0] ^ 0x7e);
            cs1[10] = (char) (cs1[13] ^ 0xa);
            cs1[19] = (char) (cs1[12] ^ 0x37);
            cs1[14] = (char) (cs1[6] ^ 0x1d);
            cs1[11] = (char) (cs1[21] ^ 6);
            cs1[16] = (char) (cs1[0] ^ 0x43);
            cs1[7] = (char) (cs1[0] ^ 0x69);
            cs1[8] = (char) (cs1[11] ^ 0);
            cs1[22] = (char) (cs1[15] ^ 0x1f);
            cs1[17] = (char) (cs1[23] ^ 0x53);
            cs1[3] = (char) (cs1[0] ^ 0x43);
            cs1[20] = (char) (cs1[8] ^ 0x36);
            cs1[4] = (char) (cs1[21] ^ 0x13);
            cs1[9] = (char) (cs1[14] ^ 1);
            cs1[1] = (char) (cs1[11] ^ 0x52);
            cs1[18] = (char) (cs1[0] ^ 0x5f);
            // The error DTO is appended through its own toString.
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(error);
            char[] cs2 = new char[6];
            cs2[5] = (char) (0xffffec6b ^ 0xffffec56);
            cs2[0] = (char) (cs2[5] ^ 0x11);
            cs2[2] = (char) (cs2[0] ^ 0x4e);
            cs2[3] = (char) (cs2[0] ^ 0x40);
            cs2[4] = (char) (cs2[5] ^ 0x47);
            cs2[1] = (char) (cs2[2] ^ 0x42);
            StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(message);
            char[] cs3 = new char[15];
            cs3[6] = (char) (0xffff97d2 ^ 0xffff9780);
            cs3[9] = (char) (cs3[6] ^ 0x22);
            cs3[8] = (char) (cs3[6] ^ 0x21);
            cs3[0] = (char) (cs3[9] ^ 0x5c);
            cs3[1] = (char) (cs3[9] ^ 0x50);
            cs3[11] = (char) (cs3[0] ^ 0x42);
            cs3[13] = (char) (cs3[11] ^ 0xb);
            cs3[3] = (char) (cs3[9] ^ 4);
            cs3[14] = (char) (cs3[1] ^ 0x1d);
            cs3[12] = (char) (cs3[6] ^ 0x21);
            cs3[10] = (char) (cs3[12] ^ 0x1c);
            cs3[2] = (char) (cs3[11] ^ 6);
            cs3[4] = (char) (cs3[13] ^ 0x11);
            cs3[7] = (char) (cs3[6] ^ 0x37);
            cs3[5] = (char) (cs3[9] ^ 0);
            // Details are appended after the fourth label.
            StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(details);
            // This one-character table supplies the closing character of the text.
            char[] cs4 = {(char) (0x546 ^ 0x56f)};
            return builder3.append(new String(cs4).intern()).toString();
        }
    }

    /**
     * Failure outcome. Its text must be present, while detail is optional and may be null.
     */
    public static final class RoutingFailure extends RoutingResult {
        public final int code;
        public final String text;
        public final String detail;

        public RoutingFailure(int code, String text, String detail) {
            char[] cs = new char[9];
            cs[0] = (char) (0xffffc8fd ^ 0xffffc88f);
            cs[7] = (char) (cs[0] ^ 0);
            cs[4] = (char) (cs[0] ^ 0x17);
            cs[8] = (char) (cs[4] ^ 9);
            cs[6] = (char) (cs[4] ^ 0x30);
            cs[2] = (char) (cs[0] ^ 7);
            cs[3] = (char) (cs[2] ^ 1);
            cs[1] = (char) (cs[4] ^ 0xa);
            cs[5] = (char) (cs[6] ^ 0x31);
            // The text is handed to Checks.checkNotNullParameter, together with a parameter name
            // built from a character table, before any field is assigned. Detail gets no such
            // check.
            Checks.checkNotNullParameter(text, new String(cs).intern());
            this.code = code;
            this.text = text;
            this.detail = detail;
        }

        /**
         * Follows the same pattern as RoutingError.equals: identity first, then type, then code,
         * then the reference fields.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RoutingResult.RoutingFailure)) {
                return false;
            }
            RoutingResult.RoutingFailure other = (RoutingResult.RoutingFailure) o;
            int otherCode = other.code;
            if (code != otherCode) {
                return false;
            }
            // The text was checked at construction, while detail may still be null on either side.
            if (!Checks.areEqual(text, other.text)) {
                return false;
            }
            if (!Checks.areEqual(detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The code is multiplied by 31, the text is folded in through combineHash, and the
            // detail hash is added last. For example, code 1 gives i = 31 before the text is mixed
            // in, and a null detail adds 0.
            int i = Integer.hashCode(code) * 31;
            int combined = MiscUtils2.combineHash(text, i, 31);
            return (detail == null ? 0 : detail.hashCode()) + combined;
        }

        // The label texts are assembled at runtime from encoded character tables.
        @Override
        public final String toString() {
            char[] cs = new char[31];
            cs[24] = (char) (0x444f ^ 0x443c);
            cs[7] = (char) (cs[24] ^ 0x20);
            cs[3] = (char) (cs[24] ^ 7);
            cs[22] = (char) (cs[7] ^ 0x3c);
            cs[11] = (char) (cs[3] ^ 0x11);
            cs[16] = (char) (cs[22] ^ 3);
            cs[14] = (char) (cs[16] ^ 0xa);
            cs[2] = (char) (cs[24] ^ 6);
            cs[9] = (char) (cs[22] ^ 0xc);
            cs[4] = (char) (cs[9] ^ 0xa);
            cs[1] = (char) (cs[22] ^ 0);
            cs[12] = (char) (cs[3] ^ 7);
            cs[10] = (char) (cs[12] ^ 0x10);
            cs[21] = (char) (cs[14] ^ 0x16);
            cs[13] = (char) (cs[1] ^ 0x1c);
            cs[25] = (char) (cs[16] ^ 9);
            cs[0] = (char) (cs[24] ^ 0x21);
            cs[23] = (char) (cs[3] ^ 0x1a);
            cs[5] = (char) (cs[3] ^ 0x1a);
            cs[26] = (char) (cs[12] ^ 0x30);
            cs[15] = (char) (cs[11] ^ 0x10);
            cs[20] = (char) (cs[5] ^ 0x1d);
            cs[18] = (char) (cs[14] ^ 0x14);
            cs[30] = (char) (cs[12] ^ 0x4e);
            cs[17] = (char) (cs[1] ^ 0x47);
            cs[8] = (char) (cs[2] ^ 0);
            cs[6] = (char) (cs[7] ^ 0x34);
            cs[29] = (char) (cs[5] ^ 0xb);
            cs[27] = (char) (cs[16] ^ 3);
            cs[19] = (char) (cs[12] ^ 0x16);
            cs[28] = (char) (cs[8] ^ 0x11);
            String s = new String(cs).intern();
            // The code is appended in decimal after the leading label.
            StringBuilder builder = new StringBuilder(s).append(code);
            char[] cs1 = new char[12];
            cs1[9] = (char) (0xffffe78d ^ 0xffffe7ff);
            cs1[4] = (char) (cs1[9] ^ 7);
            cs1[11] = (char) (cs1[9] ^ 0x4f);
            cs1[0] = (char) (cs1[4] ^ 0x59);
            cs1[7] = (char) (cs1[0] ^ 0x48);
            cs1[3] = (char) (cs1[11] ^ 0x52);
            cs1[5] = (char) (cs1[0] ^ 0x58);
            cs1[2] = (char) (cs1[11] ^ 0x4f);
            cs1[1] = (char) (cs1[5] ^ 0x54);
            cs1[6] = (char) (cs1[7] ^ 1);
            cs1[8] = (char) (cs1[1] ^ 0x75);
            cs1[10] = (char) (cs1[7] ^ 8);
            // The text field follows the second label.
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(text);
            char[] cs2 = new char[6];
            cs2[2] = (char) (0x191c ^ 0x197e);
            cs2[0] = (char) (cs2[2] ^ 0x4e);
            cs2[5] = (char) (cs2[2] ^ 0x5f);
            cs2[4] = (char) (cs2[2] ^ 0x18);
            cs2[1] = (char) (cs2[5] ^ 0x1d);
            cs2[3] = (char) (cs2[4] ^ 0x16);
            StringBuilder builder2 = builder1.append(new String(cs2).intern());
            // Unlike RoutingError, this method does not append the last field itself. It copies
            // detail into a local and passes the builder, the detail and the closing character to
            // StringBuilders.finish, which produces the returned string.
            String detail = this.detail;
            char[] cs3 = {(char) (0x1aa8 ^ 0x1a81)};
            return StringBuilders.finish(builder2, detail, new String(cs3).intern());
        }
    }
}
