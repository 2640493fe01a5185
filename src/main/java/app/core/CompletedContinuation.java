/*
 * Immutable record of five parts: a value, a cancel handler, a cancellation transformer, an
 * idempotent-resume object and a cancellation cause. A bit-mask constructor and the static copy
 * method build variants, choosing for each field between a given argument, the existing field or
 * null. equals and hashCode cover all five fields in declaration order, so records with equal
 * parts behave as one key in hashed collections. toString prints every field with a label in the
 * same order.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    /**
     * First field compared, hashed and printed; may be null.
     */
    public final Object value;
    public final BaseComponent cancelHandler;
    public final Transformer<Throwable, Defaults2> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object value, BaseComponent cancelHandler,
                                 Transformer<? super Throwable, Defaults2> onCancellation,
                                 Object idempotentResume, Throwable cancelCause) {
        this.value = value;
        this.cancelHandler = cancelHandler;
        // The unchecked cast drops the wildcard so the field can have a fixed type; no type check
        // happens at runtime.
        this.onCancellation = (Transformer<Throwable, Defaults2>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Mask bits clear fields: 2 nulls the handler, 4 the transformer and 16 the exception.
     * idempotentResume is always null here, and bits 1 and 8 have no effect. For example, mask 6
     * keeps only the value and the exception.
     */
    public CompletedContinuation(Object obj, BaseComponent baseComponent, Transformer transformer, CancellationException cancellationException, int mask) {
        this(obj, (mask & 2) != 0 ? null : baseComponent, (mask & 4) != 0 ? null : transformer, (Object) null, (mask & 16) != 0 ? null : cancellationException);
    }

    /**
     * Each mask bit picks where a field comes from: 1 value, 2 handler, 4 onCancellation, 8
     * idempotentResume, 16 cause. A set bit keeps the original's field. A clear bit takes the
     * argument for handler and cause, and null for the rest. With mask 29 (1+4+8+16) the copy
     * keeps everything except the handler, which becomes baseComponent.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, BaseComponent baseComponent, CancellationException cancellationException, int mask) {
        Object obj = (mask & 1) != 0 ? completedContinuation.value : null;
        BaseComponent handler = (mask & 2) != 0 ? completedContinuation.cancelHandler : baseComponent;
        Transformer<Throwable, Defaults2> transformer = (mask & 4) != 0 ? completedContinuation.onCancellation : null;
        Object resume = (mask & 8) != 0 ? completedContinuation.idempotentResume : null;
        // Cause starts as the passed exception and is replaced only when bit 16 asks to keep the
        // original.
        Throwable cause = cancellationException;
        if ((mask & 16) != 0) {
            cause = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, handler, transformer, resume, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips all five field comparisons when an object is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!Checks.nullSafeEquals(this.value, completedContinuation.value)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        return Checks.nullSafeEquals(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // Null fields count as 0, so a record with all five fields null hashes to 0.
        int valueHash = obj == null ? 0 : obj.hashCode();
        BaseComponent baseComponent = this.cancelHandler;
        int handlerHash = baseComponent == null ? 0 : baseComponent.hashCode();
        Transformer<Throwable, Defaults2> transformer = this.onCancellation;
        int onCancellationHash = transformer == null ? 0 : transformer.hashCode();
        Object resume = this.idempotentResume;
        int resumeHash = resume == null ? 0 : resume.hashCode();
        Throwable cause = this.cancelCause;
        // Folds the five hashes with multiplier 31 in declaration order, wrapping on int overflow.
        // For example, if only value is set and its hash is 1, the result is 1*31^4 = 923521.
        return (((((((valueHash * 31) + handlerHash) * 31) + onCancellationHash) * 31) + resumeHash) * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each label below is assembled from an XOR chain seeded by one constant. Every element
        // depends on one set earlier, so reordering the assignments changes the text.
        char[] valueChars = new char[29];
        valueChars[7] = (char) (28269 ^ 28168);
        valueChars[27] = (char) (valueChars[7] ^ 17);
        valueChars[1] = (char) (valueChars[7] ^ 10);
        valueChars[8] = (char) (valueChars[27] ^ 16);
        valueChars[13] = (char) (valueChars[7] ^ 12);
        valueChars[18] = (char) (valueChars[27] ^ 29);
        valueChars[12] = (char) (valueChars[1] ^ 27);
        valueChars[15] = (char) (valueChars[27] ^ 1);
        valueChars[4] = (char) (valueChars[7] ^ 9);
        valueChars[20] = (char) (valueChars[8] ^ 10);
        valueChars[10] = (char) (valueChars[12] ^ 27);
        valueChars[19] = (char) (valueChars[18] ^ 6);
        valueChars[2] = (char) (valueChars[19] ^ 2);
        valueChars[11] = (char) (valueChars[10] ^ 1);
        valueChars[16] = (char) (valueChars[13] ^ 8);
        valueChars[0] = (char) (valueChars[18] ^ 42);
        valueChars[9] = (char) (valueChars[15] ^ 54);
        valueChars[21] = (char) (valueChars[11] ^ 70);
        valueChars[5] = (char) (valueChars[21] ^ 77);
        valueChars[22] = (char) (valueChars[21] ^ 90);
        valueChars[24] = (char) (valueChars[2] ^ 30);
        valueChars[3] = (char) (valueChars[0] ^ 51);
        valueChars[25] = (char) (valueChars[7] ^ 16);
        valueChars[28] = (char) (valueChars[9] ^ 126);
        valueChars[6] = (char) (valueChars[15] ^ 1);
        valueChars[26] = (char) (valueChars[10] ^ 3);
        valueChars[23] = (char) (valueChars[1] ^ 10);
        valueChars[17] = (char) (valueChars[0] ^ 55);
        valueChars[14] = (char) (valueChars[16] ^ 15);
        // Labels and field values are appended alternately, and a closing parenthesis follows the
        // last field. A null field is appended as the text null by StringBuilder.
        StringBuilder builder = new StringBuilder(new String(valueChars).intern()).append(this.value);
        char[] handlerChars = new char[16];
        handlerChars[11] = (char) (14650 ^ 14686);
        handlerChars[2] = (char) (handlerChars[11] ^ 7);
        handlerChars[6] = (char) (handlerChars[2] ^ 6);
        handlerChars[14] = (char) (handlerChars[11] ^ 22);
        handlerChars[7] = (char) (handlerChars[6] ^ 9);
        handlerChars[5] = (char) (handlerChars[14] ^ 17);
        handlerChars[12] = (char) (handlerChars[5] ^ 15);
        handlerChars[8] = (char) (handlerChars[6] ^ 45);
        handlerChars[1] = (char) (handlerChars[8] ^ 104);
        handlerChars[10] = (char) (handlerChars[2] ^ 13);
        handlerChars[15] = (char) (handlerChars[10] ^ 83);
        handlerChars[13] = (char) (handlerChars[7] ^ 9);
        handlerChars[9] = (char) (handlerChars[2] ^ 2);
        handlerChars[0] = (char) (handlerChars[8] ^ 100);
        handlerChars[3] = (char) (handlerChars[1] ^ 65);
        handlerChars[4] = (char) (handlerChars[7] ^ 2);
        StringBuilder withHandler = builder.append(new String(handlerChars).intern()).append(this.cancelHandler);
        char[] onCancellationChars = new char[17];
        onCancellationChars[8] = (char) (12334 ^ 12363);
        onCancellationChars[15] = (char) (onCancellationChars[8] ^ 11);
        onCancellationChars[7] = (char) (onCancellationChars[8] ^ 6);
        onCancellationChars[4] = (char) (onCancellationChars[8] ^ 38);
        onCancellationChars[10] = (char) (onCancellationChars[8] ^ 9);
        onCancellationChars[12] = (char) (onCancellationChars[8] ^ 17);
        onCancellationChars[9] = (char) (onCancellationChars[10] ^ 0);
        onCancellationChars[16] = (char) (onCancellationChars[15] ^ 83);
        onCancellationChars[1] = (char) (onCancellationChars[16] ^ 29);
        onCancellationChars[2] = (char) (onCancellationChars[4] ^ 44);
        onCancellationChars[6] = (char) (onCancellationChars[15] ^ 0);
        onCancellationChars[5] = (char) (onCancellationChars[8] ^ 4);
        onCancellationChars[0] = (char) (onCancellationChars[15] ^ 66);
        onCancellationChars[13] = (char) (onCancellationChars[16] ^ 84);
        onCancellationChars[3] = (char) (onCancellationChars[7] ^ 13);
        onCancellationChars[14] = (char) (onCancellationChars[6] ^ 1);
        onCancellationChars[11] = (char) (onCancellationChars[9] ^ 13);
        StringBuilder withOnCancellation = withHandler.append(new String(onCancellationChars).intern()).append(this.onCancellation);
        char[] resumeChars = new char[19];
        resumeChars[8] = (char) (11991 ^ 11939);
        resumeChars[12] = (char) (resumeChars[8] ^ 38);
        resumeChars[17] = (char) (resumeChars[8] ^ 17);
        resumeChars[9] = (char) (resumeChars[8] ^ 17);
        resumeChars[13] = (char) (resumeChars[8] ^ 17);
        resumeChars[18] = (char) (resumeChars[17] ^ 88);
        resumeChars[16] = (char) (resumeChars[18] ^ 80);
        resumeChars[7] = (char) (resumeChars[13] ^ 10);
        resumeChars[5] = (char) (resumeChars[9] ^ 8);
        resumeChars[10] = (char) (resumeChars[12] ^ 60);
        resumeChars[1] = (char) (resumeChars[13] ^ 69);
        resumeChars[0] = (char) (resumeChars[7] ^ 67);
        resumeChars[6] = (char) (resumeChars[10] ^ 30);
        resumeChars[2] = (char) (resumeChars[6] ^ 25);
        resumeChars[4] = (char) (resumeChars[13] ^ 0);
        resumeChars[15] = (char) (resumeChars[0] ^ 89);
        resumeChars[14] = (char) (resumeChars[8] ^ 7);
        resumeChars[11] = (char) (resumeChars[2] ^ 29);
        resumeChars[3] = (char) (resumeChars[16] ^ 9);
        StringBuilder withResume = withOnCancellation.append(new String(resumeChars).intern()).append(this.idempotentResume);
        char[] causeChars = new char[14];
        causeChars[4] = (char) (3875 ^ 3917);
        causeChars[9] = (char) (causeChars[4] ^ 15);
        causeChars[8] = (char) (causeChars[9] ^ 34);
        causeChars[0] = (char) (causeChars[8] ^ 111);
        causeChars[3] = (char) (causeChars[8] ^ 34);
        causeChars[5] = (char) (causeChars[3] ^ 2);
        causeChars[11] = (char) (causeChars[5] ^ 16);
        causeChars[1] = (char) (causeChars[8] ^ 99);
        causeChars[7] = (char) (causeChars[1] ^ 76);
        causeChars[12] = (char) (causeChars[9] ^ 4);
        causeChars[13] = (char) (causeChars[3] ^ 92);
        causeChars[10] = (char) (causeChars[4] ^ 27);
        causeChars[2] = (char) (causeChars[13] ^ 94);
        causeChars[6] = (char) (causeChars[7] ^ 9);
        StringBuilder result = withResume.append(new String(causeChars).intern()).append(this.cancelCause).append(')');
        return result.toString();
    }
}
