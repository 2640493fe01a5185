/*
 * Result type with three cases: the Empty singleton, Success holding a RoutingErrorOutcome and
 * Failure holding a LoginErrorOutcome. Success and Failure compare by value through
 * Checks.nullSafeEquals and hash by their value. Their toString output is a prefix built from a
 * char array, then the value, then a one-character suffix.
 */
package app.core;

import app.core.LoginOutcome.LoginErrorOutcome;
import app.core.LoginOutcome.RoutingErrorOutcome;

public abstract class Outcome2 {
    public Outcome2() {
    }

    public static final class Empty extends Outcome2 {
        /**
         * The only Empty instance; Empty does not override equals, so it compares by identity.
         */
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Success extends Outcome2 {
        /**
         * The wrapped routing outcome that equals, hashCode and toString all read.
         */
        public final RoutingErrorOutcome value;

        public Success(RoutingErrorOutcome value) {
            super();
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            // An identity match returns early before any type check or value comparison.
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else {
                Success that = (Success) other;
                // Two Successes are equal exactly when nullSafeEquals holds for their values.
                if (!Checks.nullSafeEquals(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Delegates to the value, so equal Successes hash alike; the value must be non-null
            // here.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // Builds the toString prefix: the first entry XORs two constants and each later one
            // XORs an entry already set, so the assignment order matters.
            char[] cs = new char[22];
            cs[2] = (char) (0xffffb3ad ^ 0xffffb3ca);
            cs[10] = (char) (cs[2] ^ 0x4f);
            cs[13] = (char) (cs[10] ^ 0x4f);
            cs[15] = (char) (cs[10] ^ 0x46);
            cs[3] = (char) (cs[15] ^ 7);
            cs[20] = (char) (cs[10] ^ 0x5a);
            cs[6] = (char) (cs[2] ^ 0x15);
            cs[21] = (char) (cs[13] ^ 0x5a);
            cs[9] = (char) (cs[6] ^ 0);
            cs[11] = (char) (cs[21] ^ 0x51);
            cs[4] = (char) (cs[6] ^ 0x1c);
            cs[8] = (char) (cs[15] ^ 1);
            cs[14] = (char) (cs[6] ^ 0x1b);
            cs[19] = (char) (cs[2] ^ 8);
            cs[17] = (char) (cs[13] ^ 0x15);
            cs[18] = (char) (cs[20] ^ 0);
            cs[0] = (char) (cs[9] ^ 0x3e);
            cs[1] = (char) (cs[3] ^ 6);
            cs[7] = (char) (cs[3] ^ 0x1b);
            cs[12] = (char) (cs[19] ^ 0);
            cs[5] = (char) (cs[7] ^ 0x37);
            cs[16] = (char) (cs[7] ^ 0x37);
            String s = new String(cs).intern();
            StringBuilder builder = new StringBuilder(s).append(this.value);
            // A single character, built the same way, closes the text after the value.
            char[] cs1 = {(char) (0x4f41 ^ 0x4f68)};
            return builder.append(new String(cs1).intern()).toString();
        }
    }

    public static final class Failure extends Outcome2 {
        /**
         * The wrapped login error that equals, hashCode and toString all read.
         */
        public final LoginErrorOutcome value;

        public Failure(LoginErrorOutcome value) {
            super();
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Failure)) {
                return false;
            } else {
                Failure that = (Failure) other;
                // Mirrors Success: equality rests only on nullSafeEquals of the two values.
                if (!Checks.nullSafeEquals(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Delegates to the value, so equal Failures hash alike; the value must be non-null
            // here.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // Builds the Failure prefix by the same XOR chain scheme, so these lines also cannot
            // be reordered.
            char[] cs = new char[26];
            cs[20] = (char) (0x366b ^ 0x362e);
            cs[15] = (char) (cs[20] ^ 0x30);
            cs[1] = (char) (cs[20] ^ 0x2a);
            cs[16] = (char) (cs[20] ^ 0x31);
            cs[18] = (char) (cs[20] ^ 0x2b);
            cs[24] = (char) (cs[15] ^ 7);
            cs[19] = (char) (cs[18] ^ 9);
            cs[7] = (char) (cs[15] ^ 0x30);
            cs[2] = (char) (cs[20] ^ 0x30);
            cs[9] = (char) (cs[2] ^ 7);
            cs[3] = (char) (cs[20] ^ 0x31);
            cs[25] = (char) (cs[1] ^ 0x52);
            cs[10] = (char) (cs[2] ^ 0x1a);
            cs[17] = (char) (cs[1] ^ 6);
            cs[22] = (char) (cs[16] ^ 6);
            cs[5] = (char) (cs[7] ^ 0x2b);
            cs[13] = (char) (cs[25] ^ 0x4f);
            cs[11] = (char) (cs[19] ^ 0x15);
            cs[21] = (char) (cs[3] ^ 6);
            cs[0] = (char) (cs[5] ^ 0x3c);
            cs[23] = (char) (cs[21] ^ 0x1d);
            cs[12] = (char) (cs[1] ^ 0x47);
            cs[4] = (char) (cs[18] ^ 7);
            cs[14] = (char) (cs[16] ^ 0x1b);
            cs[8] = (char) (cs[13] ^ 0);
            cs[6] = (char) (cs[23] ^ 8);
            String s = new String(cs).intern();
            StringBuilder builder = new StringBuilder(s).append(this.value);
            char[] cs1 = {(char) (0x3db2 ^ 0x3d9b)};
            return builder.append(new String(cs1).intern()).toString();
        }
    }
}
