/*
 * Models a timeout setting. Its one shown variant, Duration, is a value object of retry count,
 * amount and time unit, with equality, hashing and text over all three fields. Class
 * initialization sets defaultLevel to 0 and passes DefaultFactory.INSTANCE to
 * FintsCodec.createDefaultCodec, discarding the result. That factory itself produces Duration
 * instances.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public abstract class Timeout2
{
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        FintsCodec.createDefaultCodec(DefaultFactory.INSTANCE);
    }

    public static final class Duration extends Timeout2 {
        public final TimeUnit unit;
        public final long amount;
        public final int retries;

        /**
         * Both the no-argument and the int constructor end in the same values, 10 retries, amount
         * 10 and seconds, whatever int is passed, so Duration(5) equals Duration().
         */
        public Duration() {
            this(0);
        }

        public Duration(int level) {
            this(10, 10L, TimeUnit.SECONDS);
        }

        public Duration(int _retries, long amount, TimeUnit unit)
        {
            char[] chars = new char[4];
            chars[0] = (char) (0xFFFF833D ^ 0xFFFF8348);
            chars[3] = (char) (chars[0] ^ 0x1);
            chars[1] = (char) (chars[0] ^ 0x1B);
            chars[2] = (char) (chars[3] ^ 0x1D);
            String str = new String(chars);
            // The unit is checked before any field is assigned.
            Checks.requireNonNullParam(unit, str.intern());
            this.amount = amount;
            this.unit = unit;
            this.retries = _retries;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Duration)) {
                return false;
            } else {
                final Duration other = (Duration) o;
                if (this.amount != other.amount) {
                    return false;
                } else if (this.unit != other.unit) {
                    return false;
                } else {
                    return (this.retries != other.retries) ? false : true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, combined with the 31 multiplier, so equal
            // durations always hash equal. For example, amount 10 contributes Long.hashCode(10) =
            // 10 before being multiplied in.
            int result = Long.hashCode(this.amount);
            result = 31 * result + this.unit.hashCode();
            result = 31 * result + Integer.hashCode(this.retries);
            return result;
        }

        @Override
        public String toString()
        {
            // The text is built in four pieces: a prefix and the amount, a separator and the unit,
            // a separator and the retries, and one closing character.
            char[] chars = new char[18];

            chars[11] = (char)(0xFFFFB51B ^ 0xFFFFB56F);
            chars[13] = (char)(chars[11] ^ 0x6);
            chars[3] = (char)(chars[13] ^ 0x7);
            chars[6] = (char)(chars[3] ^ 0x16);
            chars[15] = (char)(chars[3] ^ 0x14);
            chars[17] = (char)(chars[6] ^ 0x5E);
            chars[1] = (char)(chars[6] ^ 0x6);
            chars[9] = (char)(chars[17] ^ 0x54);
            chars[2] = (char)(chars[13] ^ 0x3);
            chars[16] = (char)(chars[9] ^ 0x5);
            chars[7] = (char)(chars[16] ^ 0x9);
            chars[8] = (char)(chars[9] ^ 0x41);
            chars[12] = (char)(chars[15] ^ 0x4);
            chars[10] = (char)(chars[3] ^ 0x1B);
            chars[4] = (char)(chars[16] ^ 0x9);
            chars[5] = (char)(chars[10] ^ 0x0);
            chars[14] = (char)(chars[9] ^ 0x1F);
            chars[0] = (char)(chars[4] ^ 0x36);
            String str = new String(chars);
            StringBuilder sb = new StringBuilder(str.intern());
            sb.append(this.amount);

            // Separator placed between the amount and the unit.
            chars = new char[7];
            chars[0] = (char)(0xFFFFDC5E ^ 0xFFFFDC72);
            chars[5] = (char)(chars[0] ^ 0x58);
            chars[6] = (char)(chars[5] ^ 0x49);
            chars[3] = (char)(chars[5] ^ 0x1A);
            chars[1] = (char)(chars[0] ^ 0xC);
            chars[4] = (char)(chars[0] ^ 0x45);
            chars[2] = (char)(chars[5] ^ 0x1);
            str = new String(chars);
            sb.append(str.intern());
            sb.append(this.unit);

            // Separator placed between the unit and the retry count.
            chars = new char[14];
            chars[3] = (char)(0x5E7E ^ 0x5E1F);
            chars[2] = (char)(chars[3] ^ 0xC);
            chars[7] = (char)(chars[2] ^ 0x19);
            chars[8] = (char)(chars[2] ^ 0x8);
            chars[0] = (char)(chars[8] ^ 0x49);
            chars[13] = (char)(chars[0] ^ 0x11);
            chars[12] = (char)(chars[13] ^ 0x4E);
            chars[10] = (char)(chars[13] ^ 0x4D);
            chars[1] = (char)(chars[12] ^ 0x53);
            chars[11] = (char)(chars[8] ^ 0x11);
            chars[9] = (char)(chars[10] ^ 0x1D);
            chars[6] = (char)(chars[1] ^ 0x54);
            chars[5] = (char)(chars[7] ^ 0x35);
            chars[4] = (char)(chars[12] ^ 0xB);
            str = new String(chars);
            sb.append(str.intern());
            sb.append(this.retries);

            // A single closing character ends the text.
            chars = new char[1];
            chars[0] = (char)(0x28ED ^ 0x28C4);
            str = new String(chars);
            sb.append(str.intern());
            str = sb.toString();
            return str;
        }
    }
}
