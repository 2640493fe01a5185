/*
 * Models a value that is either a Present holding a key, a numeric stamp and a label, or the
 * single shared Absent object. Callers can read getStamp and getLabel without checking the
 * variant, because Absent answers 0 and an empty label.
 */
package app.core;

import java.util.Objects;

/**
 * A value that is either present (a key, a stamp and a label) or absent.
 */
public abstract class StampedValue {

    /**
     * Package-private, so only classes in this package can add variants besides the two nested
     * ones.
     */
    StampedValue() {
    }

    public abstract long getStamp();

    public abstract String getLabel();

    public static final class Present extends StampedValue {
        public final String key;
        public final long stamp2;
        public final String label;

        public Present(String key, long stamp2, String label) {
            this.key = key;
            this.stamp2 = stamp2;
            this.label = label;
        }

        @Override
        public long getStamp() {
            return stamp2;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Present)) {
                return false;
            }
            Present that = (Present) other;
            // Compares all three fields; key and label may be null, and Objects.equals treats two
            // nulls as equal.
            return stamp2 == that.stamp2 && Objects.equals(key, that.key) && Objects.equals(label, that.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, stamp2, label);
        }

        @Override
        public String toString() {
            return "Present(key=" + key + ", stamp2=" + stamp2 + ", label=" + label + ")";
        }
    }

    public static final class Absent extends StampedValue {
        /**
         * EMPTY, INSTANCE and Companion.EMPTY all refer to this one object, so a reference
         * comparison against any of them works.
         */
        public static final Absent EMPTY = new Absent();
        public static final Absent INSTANCE = EMPTY;

        private Absent() {
        }

        /**
         * 0: no stamp.
         */
        @Override
        public long getStamp() {
            return 0L;
        }

        @Override
        public String getLabel() {
            return "";
        }
    }

    public static final class Companion {
        public static final Absent EMPTY = Absent.EMPTY;

        private Companion() {
        }
    }
}
