/*
 * Defines three final subclasses of an abstract base. Full carries an Invoice owner, a label and a
 * detail, while Minimal and Partial carry only owner and label. Each constructor passes owner and
 * then label to Checks.checkNotNullParameter before it assigns any field, and it never checks
 * detail. equals applies an instanceof test on the exact variant and then compares the fields with
 * Checks.nullSafeEquals. hashCode mixes the fields with a factor of 31, and toString joins text
 * pieces built at runtime with the field values.
 */
package app.core;

public abstract class Outcome3 {

    /**
     * Only this variant has a third field. hashCode maps a null detail to 0, and toString hands
     * detail to a helper instead of appending it directly.
     */
    public static final class Full extends Outcome3 {

        public final Invoice owner;
        public final String label;
        /**
         * The constructor does not check this field, so it may hold null.
         */
        public final String detail;

        public Full(Invoice owner, String label, String detail) {
            super();
            // Each char is XORed from a constant or from a char set earlier in this block, so the
            // lines must keep their order; a slot read before it is assigned would give char 0 and
            // change the string.
            char[] ownerCheck = new char[5];
            ownerCheck[3] = (char) (0x6b5b ^ 0x6b34);
            ownerCheck[2] = (char) (ownerCheck[3] ^ 0x1f);
            ownerCheck[4] = (char) (ownerCheck[2] ^ 4);
            ownerCheck[0] = (char) (ownerCheck[4] ^ 0x10);
            ownerCheck[1] = (char) (ownerCheck[3] ^ 0xa);
            // Owner is checked before label, and both checks run before any field is assigned, so
            // if a check throws, no field has been set.
            Checks.checkNotNullParameter(owner, new String(ownerCheck).intern());
            char[] labelCheck = new char[12];
            labelCheck[10] = (char) (0xffffcc64 ^ 0xffffcc17);
            labelCheck[9] = (char) (labelCheck[10] ^ 1);
            labelCheck[3] = (char) (labelCheck[9] ^ 7);
            labelCheck[1] = (char) (labelCheck[3] ^ 0x16);
            labelCheck[8] = (char) (labelCheck[1] ^ 0x16);
            labelCheck[11] = (char) (labelCheck[9] ^ 0x17);
            labelCheck[0] = (char) (labelCheck[9] ^ 0x13);
            labelCheck[4] = (char) (labelCheck[0] ^ 0);
            labelCheck[2] = (char) (labelCheck[0] ^ 0x15);
            labelCheck[6] = (char) (labelCheck[8] ^ 0x36);
            labelCheck[7] = (char) (labelCheck[2] ^ 0x1b);
            labelCheck[5] = (char) (labelCheck[3] ^ 0x19);
            Checks.checkNotNullParameter(label, new String(labelCheck).intern());
            this.owner = owner;
            this.label = label;
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object obj) {
            // The identity case returns early and skips every field comparison.
            if (this == obj) {
                return true;
            }
            // Full is a final class, so a Minimal or Partial is never equal to a Full, even with
            // the same owner and label.
            if (!(obj instanceof Full)) {
                return false;
            }
            Full receipt = (Full) obj;
            if (!Checks.nullSafeEquals(this.owner, receipt.owner)) return false;
            if (!Checks.nullSafeEquals(this.label, receipt.label)) return false;
            // detail goes through the same Checks.nullSafeEquals helper as owner and label,
            // although it is the only field that may be null.
            if (!Checks.nullSafeEquals(this.detail, receipt.detail)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // owner and label are dereferenced without a null test, so this relies on the
            // constructor's checks having passed; the owner's hash times 31 seeds
            // MiscUtils2.combineHash together with the label.
            int iHashCode = this.owner.hashCode() * 31;
            int combined = MiscUtils2.combineHash(this.label, iHashCode, 31);
            String detailValue = this.detail;
            // A null detail adds 0. For example, a combined value of 100 with a null detail gives
            // 100, and a detail whose hash is 7 gives 107; int overflow wraps silently.
            return combined + (detailValue == null ? 0 : detailValue.hashCode());
        }

        @Override
        public final String toString() {
            // The result is a 28-char prefix, then owner, a 15-char middle, label, and a 13-char
            // tail, followed by detail and a one-char ending joined by
            // StringBuilders.appendWithSuffix.
            char[] head = new char[28];
            head[15] = (char) (0x3fb4 ^ 0x3fc7);
            head[2] = (char) (head[15] ^ 0);
            head[7] = (char) (head[15] ^ 7);
            head[13] = (char) (head[15] ^ 6);
            head[25] = (char) (head[7] ^ 0x1b);
            head[11] = (char) (head[13] ^ 0x36);
            head[0] = (char) (head[7] ^ 0x35);
            head[10] = (char) (head[2] ^ 0x1f);
            head[3] = (char) (head[7] ^ 0x11);
            head[23] = (char) (head[3] ^ 0);
            head[20] = (char) (head[25] ^ 0xa);
            head[26] = (char) (head[11] ^ 0x37);
            head[8] = (char) (head[2] ^ 6);
            head[12] = (char) (head[3] ^ 0xa);
            head[5] = (char) (head[7] ^ 0x35);
            head[1] = (char) (head[25] ^ 0x1c);
            head[18] = (char) (head[23] ^ 0xa);
            head[22] = (char) (head[11] ^ 0x27);
            head[19] = (char) (head[1] ^ 0x17);
            head[21] = (char) (head[2] ^ 0x5b);
            head[16] = (char) (head[23] ^ 0);
            head[24] = (char) (head[19] ^ 0x14);
            head[27] = (char) (head[2] ^ 0x4e);
            head[9] = (char) (head[20] ^ 4);
            head[17] = (char) (head[10] ^ 0x21);
            head[4] = (char) (head[1] ^ 7);
            head[6] = (char) (head[4] ^ 0x17);
            head[14] = (char) (head[3] ^ 0x17);
            // intern returns the pooled String, so repeated toString calls share one instance of
            // each fixed piece.
            String headText = new String(head).intern();
            StringBuilder builder = new StringBuilder(headText).append(this.owner);
            char[] middle = new char[15];
            middle[1] = (char) (0xffffc07c ^ 0xffffc05c);
            middle[3] = (char) (middle[1] ^ 0x43);
            middle[2] = (char) (middle[1] ^ 0x41);
            middle[7] = (char) (middle[2] ^ 0xd);
            middle[4] = (char) (middle[7] ^ 0x18);
            middle[9] = (char) (middle[4] ^ 0x1b);
            middle[10] = (char) (middle[7] ^ 0x19);
            middle[8] = (char) (middle[10] ^ 0x36);
            middle[5] = (char) (middle[8] ^ 0x36);
            middle[0] = (char) (middle[10] ^ 0x59);
            middle[13] = (char) (middle[2] ^ 4);
            middle[14] = (char) (middle[2] ^ 0x5c);
            middle[12] = (char) (middle[1] ^ 0x53);
            middle[11] = (char) (middle[5] ^ 7);
            middle[6] = (char) (middle[8] ^ 0x22);
            StringBuilder withLabel = builder.append(new String(middle).intern()).append(this.label);
            char[] tail = new char[13];
            tail[11] = (char) (0xffffe8e3 ^ 0xffffe886);
            tail[0] = (char) (tail[11] ^ 0x49);
            tail[12] = (char) (tail[11] ^ 0x58);
            tail[3] = (char) (tail[12] ^ 0x52);
            tail[8] = (char) (tail[3] ^ 0x2b);
            tail[2] = (char) (tail[12] ^ 0x5e);
            tail[10] = (char) (tail[8] ^ 0x30);
            tail[5] = (char) (tail[0] ^ 0x5e);
            tail[6] = (char) (tail[3] ^ 0x1c);
            tail[4] = (char) (tail[3] ^ 0x1a);
            tail[9] = (char) (tail[10] ^ 0x15);
            tail[7] = (char) (tail[6] ^ 0x16);
            tail[1] = (char) (tail[2] ^ 0x43);
            StringBuilder withTail = withLabel.append(new String(tail).intern());
            String detailValue = this.detail;
            char[] end = {(char) (0x97e ^ 0x957)};
            // The builder, the detail and the ending go to appendWithSuffix, which yields the
            // final String; no explicit toString is called here, unlike in the other variants.
            return StringBuilders.appendWithSuffix(withTail, detailValue, new String(end).intern());
        }
    }

    /**
     * Two-field variant: equals, hashCode and toString cover only owner and label.
     */
    public static final class Minimal extends Outcome3 {

        public final Invoice owner;

        public final String label;

        /**
         * This follows the same order as Full: owner is checked, then label, and only then are
         * both fields assigned. The check strings again come from order-dependent XOR chains.
         */
        public Minimal(Invoice invoice, String label) {
            super();
            char[] ownerCheck = new char[5];
            ownerCheck[3] = (char) (0x2899 ^ 0x28f6);
            ownerCheck[1] = (char) (ownerCheck[3] ^ 0xa);
            ownerCheck[0] = (char) (ownerCheck[1] ^ 1);
            ownerCheck[4] = (char) (ownerCheck[0] ^ 0x10);
            ownerCheck[2] = (char) (ownerCheck[0] ^ 0x14);
            Checks.checkNotNullParameter(invoice, new String(ownerCheck).intern());
            char[] labelCheck = new char[10];
            labelCheck[6] = (char) (0xa86 ^ 0xae7);
            labelCheck[1] = (char) (labelCheck[6] ^ 0xe);
            labelCheck[4] = (char) (labelCheck[6] ^ 0xd);
            labelCheck[2] = (char) (labelCheck[1] ^ 0x1b);
            labelCheck[0] = (char) (labelCheck[2] ^ 0);
            labelCheck[7] = (char) (labelCheck[1] ^ 3);
            labelCheck[8] = (char) (labelCheck[7] ^ 0x19);
            labelCheck[3] = (char) (labelCheck[8] ^ 0x14);
            labelCheck[5] = (char) (labelCheck[3] ^ 0x37);
            labelCheck[9] = (char) (labelCheck[3] ^ 4);
            Checks.checkNotNullParameter(label, new String(labelCheck).intern());
            this.owner = invoice;
            this.label = label;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Partial has the same fields, but the instanceof test on this final class keeps a
            // Partial from ever equaling a Minimal.
            if (!(obj instanceof Minimal)) {
                return false;
            }
            Minimal receipt = (Minimal) obj;
            if (!Checks.nullSafeEquals(this.owner, receipt.owner)) return false;
            if (!Checks.nullSafeEquals(this.label, receipt.label)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // For example, an owner hash of 2 and a label hash of 5 give 5 + 2*31 = 67. A Partial
            // with the same fields hashes to 67 as well, which is allowed because equals still
            // tells the two apart.
            return this.label.hashCode() + (this.owner.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The result is a 26-char prefix, then owner, a 13-char middle, label, and a one-char
            // ending, joined with plain appends and then toString.
            char[] head = new char[26];
            head[16] = (char) (0xffffc2e2 ^ 0xffffc28d);
            head[19] = (char) (head[16] ^ 0x47);
            head[9] = (char) (head[16] ^ 3);
            head[3] = (char) (head[16] ^ 0xa);
            head[12] = (char) (head[16] ^ 3);
            head[24] = (char) (head[9] ^ 0x18);
            head[4] = (char) (head[9] ^ 0x18);
            head[10] = (char) (head[16] ^ 0x39);
            head[0] = (char) (head[16] ^ 0x2e);
            head[14] = (char) (head[24] ^ 0x11);
            head[13] = (char) (head[19] ^ 0x5d);
            head[25] = (char) (head[0] ^ 0x7c);
            head[18] = (char) (head[10] ^ 0x33);
            head[20] = (char) (head[24] ^ 0x10);
            head[15] = (char) (head[3] ^ 0x28);
            head[6] = (char) (head[3] ^ 0xa);
            head[17] = (char) (head[9] ^ 8);
            head[11] = (char) (head[6] ^ 0xe);
            head[21] = (char) (head[3] ^ 0);
            head[1] = (char) (head[24] ^ 7);
            head[8] = (char) (head[10] ^ 0x37);
            head[23] = (char) (head[9] ^ 3);
            head[5] = (char) (head[9] ^ 0x38);
            head[22] = (char) (head[5] ^ 0x24);
            head[7] = (char) (head[5] ^ 0x20);
            head[2] = (char) (head[12] ^ 0x1f);
            String headText = new String(head).intern();
            StringBuilder builder = new StringBuilder(headText).append(this.owner);
            char[] middle = new char[13];
            middle[2] = (char) (0x5700 ^ 0x5774);
            middle[10] = (char) (middle[2] ^ 1);
            middle[6] = (char) (middle[10] ^ 0x19);
            middle[5] = (char) (middle[10] ^ 0x14);
            middle[1] = (char) (middle[2] ^ 0x54);
            middle[8] = (char) (middle[6] ^ 0xd);
            middle[0] = (char) (middle[6] ^ 0x40);
            middle[7] = (char) (middle[2] ^ 0x22);
            middle[9] = (char) (middle[1] ^ 0x4c);
            middle[12] = (char) (middle[7] ^ 0x6b);
            middle[11] = (char) (middle[8] ^ 4);
            middle[3] = (char) (middle[9] ^ 3);
            middle[4] = (char) (middle[8] ^ 0x15);
            StringBuilder withLabel = builder.append(new String(middle).intern()).append(this.label);
            char[] end = {(char) (0x172a ^ 0x1703)};
            return withLabel.append(new String(end).intern()).toString();
        }
    }

    /**
     * Holds the same fields as Minimal but declares label first; the constructor still checks
     * owner before label.
     */
    public static final class Partial extends Outcome3 {

        public final String label;

        public final Invoice owner;

        /**
         * Both parameters are checked before either field is assigned, in the same order as the
         * other variants.
         */
        public Partial(Invoice invoice, String label) {
            super();
            char[] ownerCheck = new char[5];
            ownerCheck[4] = (char) (0xffff87ad ^ 0xffff87d9);
            ownerCheck[0] = (char) (ownerCheck[4] ^ 0x10);
            ownerCheck[2] = (char) (ownerCheck[0] ^ 0x14);
            ownerCheck[3] = (char) (ownerCheck[2] ^ 0x1f);
            ownerCheck[1] = (char) (ownerCheck[3] ^ 0xa);
            Checks.checkNotNullParameter(invoice, new String(ownerCheck).intern());
            char[] labelCheck = new char[10];
            labelCheck[9] = (char) (0x46e0 ^ 0x4685);
            labelCheck[4] = (char) (labelCheck[9] ^ 9);
            labelCheck[2] = (char) (labelCheck[9] ^ 0x11);
            labelCheck[7] = (char) (labelCheck[2] ^ 0x18);
            labelCheck[3] = (char) (labelCheck[2] ^ 0x15);
            labelCheck[6] = (char) (labelCheck[7] ^ 0xd);
            labelCheck[0] = (char) (labelCheck[7] ^ 0x18);
            labelCheck[1] = (char) (labelCheck[0] ^ 0x1b);
            labelCheck[5] = (char) (labelCheck[1] ^ 0x39);
            labelCheck[8] = (char) (labelCheck[7] ^ 0x19);
            Checks.checkNotNullParameter(label, new String(labelCheck).intern());
            this.owner = invoice;
            this.label = label;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Partial can pass this test, so a Minimal with equal fields compares
            // unequal.
            if (!(obj instanceof Partial)) {
                return false;
            }
            Partial receipt = (Partial) obj;
            if (!Checks.nullSafeEquals(this.owner, receipt.owner)) return false;
            if (!Checks.nullSafeEquals(this.label, receipt.label)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // This uses the same formula as Minimal, label hash plus 31 times owner hash, so equal
            // fields give equal hashes in both variants.
            return this.label.hashCode() + (this.owner.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The layout matches Minimal: prefix, owner, middle, label, then a one-char ending;
            // each piece comes from its own order-dependent XOR chain.
            char[] head = new char[26];
            head[9] = (char) (0xcb4 ^ 0xcd8);
            head[20] = (char) (head[9] ^ 8);
            head[19] = (char) (head[20] ^ 0x4c);
            head[24] = (char) (head[9] ^ 0x18);
            head[4] = (char) (head[9] ^ 0x18);
            head[13] = (char) (head[9] ^ 0x19);
            head[15] = (char) (head[20] ^ 0x29);
            head[14] = (char) (head[20] ^ 1);
            head[6] = (char) (head[15] ^ 0x22);
            head[1] = (char) (head[6] ^ 0xa);
            head[5] = (char) (head[15] ^ 0x19);
            head[25] = (char) (head[9] ^ 0x51);
            head[23] = (char) (head[15] ^ 0x22);
            head[8] = (char) (head[5] ^ 0x35);
            head[2] = (char) (head[6] ^ 0x1f);
            head[11] = (char) (head[2] ^ 0x11);
            head[16] = (char) (head[8] ^ 0xe);
            head[7] = (char) (head[14] ^ 0x11);
            head[21] = (char) (head[8] ^ 4);
            head[18] = (char) (head[9] ^ 9);
            head[3] = (char) (head[9] ^ 3);
            head[22] = (char) (head[15] ^ 0x3d);
            head[12] = (char) (head[16] ^ 3);
            head[17] = (char) (head[23] ^ 0xb);
            head[10] = (char) (head[14] ^ 0x33);
            head[0] = (char) (head[9] ^ 0x28);
            String headText = new String(head).intern();
            StringBuilder builder = new StringBuilder(headText).append(this.owner);
            char[] middle = new char[13];
            middle[9] = (char) (0x78de ^ 0x78b2);
            middle[2] = (char) (middle[9] ^ 0x18);
            middle[8] = (char) (middle[2] ^ 0x15);
            middle[0] = (char) (middle[8] ^ 0x4d);
            middle[11] = (char) (middle[2] ^ 0x11);
            middle[5] = (char) (middle[0] ^ 0x4d);
            middle[4] = (char) (middle[2] ^ 0);
            middle[12] = (char) (middle[11] ^ 0x58);
            middle[3] = (char) (middle[2] ^ 0x1b);
            middle[1] = (char) (middle[5] ^ 0x41);
            middle[10] = (char) (middle[5] ^ 0x14);
            middle[7] = (char) (middle[9] ^ 0x3a);
            middle[6] = (char) (middle[9] ^ 0);
            StringBuilder withLabel = builder.append(new String(middle).intern()).append(this.label);
            char[] end = {(char) (0x4d4a ^ 0x4d63)};
            return withLabel.append(new String(end).intern()).toString();
        }
    }
}
