package app.core;

import java.io.Serializable;

/**
 * Base for results that carry an optional origin record, which may be null.
 */
public abstract class Outcome<T> {
    public final SessionRecord origin;

    /**
     * Absent carries no value; its origin is null unless one is given.
     */
    public static final class Absent extends Outcome {
        public Absent() {
            super(null);
        }

        public Absent(SessionRecord origin) {
            super(origin);
        }
    }

    public static final class Present extends Outcome {
        public final Object value;

        /**
         * Mask 3 sets both bits, so this constructor yields a null value and a null origin.
         */
        public Present() {
            this(null, null, 3);
        }

        public Present(Object obj, SessionRecord sessionRecord) {
            super(sessionRecord);
            this.value = obj;
        }

        // Bit 0 of the mask drops the value, bit 1 drops the session record.
        public Present(Object obj, SessionRecord sessionRecord, int i) {
            this((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : sessionRecord);
        }
    }

    /** A result that holds a value but came with a warning, described by its origin. */
    public static final class Warning<T> extends Outcome<T> {
        public final T value;

        public Warning(T value, SessionRecord sessionRecord) {
            super(sessionRecord);
            this.value = value;
        }
    }

    /** A failed outcome: an optional error value and an optional origin. */
    public static final class Failure<T> extends Outcome<T> {
        public final Object value;

        public Failure(Object value) {
            this(value, null);
        }

        public Failure(Object value, SessionRecord sessionRecord) {
            super(sessionRecord);
            this.value = value;
        }

        // Bit 0 of the mask drops the value, bit 1 drops the session record.
        public Failure(Object value, SessionRecord sessionRecord, int mask) {
            this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : sessionRecord);
        }
    }

    /**
     * The value must be non-null; the origin may still be null.
     */
    public static class Payload2<T> extends Outcome<T> {
        public final T value;

        public Payload2(T t, SessionRecord sessionRecord) {
            super(sessionRecord);
            char[] cArr = new char[5];
            cArr[1] = 34653 ^ 34620;
            cArr[0] = (char) (23 ^ cArr[1]);
            cArr[4] = (char) (4 ^ cArr[1]);
            cArr[2] = (char) (26 ^ cArr[0]);
            cArr[3] = (char) (3 ^ cArr[0]);
            Checks.requireNonNullParam(t, new String(cArr).intern());
            this.value = t;
        }
    }

    public static final class SerializablePayload<T> extends Payload2<T> {
        public SerializablePayload(Serializable serializable, SessionRecord sessionRecord) {
            // The cast is unchecked, so no runtime check ties the value to T.
            super((T) requireSerializable(serializable), sessionRecord);
        }

        // Runs before the superclass constructor so a null argument is reported under this parameter's name.
        private static Serializable requireSerializable(Serializable serializable) {
            char[] cArr = new char[5];
            cArr[0] = 64606 ^ 64552;
            cArr[2] = (char) (26 ^ cArr[0]);
            cArr[3] = (char) (3 ^ cArr[0]);
            cArr[1] = (char) (23 ^ cArr[0]);
            cArr[4] = (char) (4 ^ cArr[1]);
            Checks.requireNonNullParam(serializable, new String(cArr).intern());
            return serializable;
        }
    }

    public Outcome(SessionRecord sessionRecord) {
        this.origin = sessionRecord;
    }
}
