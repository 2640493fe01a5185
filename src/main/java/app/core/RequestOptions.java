/*
 * An immutable value object holding a range, two flags, a limit, a label and a task. The working
 * constructor fixes every field except range and task. equals, hashCode and toString all cover the
 * same six fields in the same order, so equal options hash alike.
 */
package app.core;

public final class RequestOptions {

    public final IntRange range;
    public final boolean reversed;
    public final boolean distinct;
    public final int limit;
    public final String label;
    /**
     * Assigned from an OptionalInvokeAction in the constructor, so that type must be a
     * ResultTask<Defaults2> for this to compile.
     */
    public final ResultTask<Defaults2> task;

    public RequestOptions(final IntRange range, final OptionalInvokeAction task) {
        this.range = range;
        // Fixed defaults: not reversed, distinct, limit -1 and an empty label. Only range and task
        // differ between instances built here.
        reversed = false;
        distinct = true;
        limit = -1;
        label = "";
        this.task = task;
    }

    // Not usable; always throws.
    public RequestOptions() {
        // throw null raises NullPointerException, so no instance can come from this constructor.
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RequestOptions)) return false;

        final RequestOptions other = (RequestOptions) o;
        // range, label and task are compared null-safely, and the flags and limit with ==. Each
        // field takes part, matching hashCode.
        return Checks.nullSafeEquals(range, other.range) &&
                reversed == other.reversed &&
                distinct == other.distinct &&
                limit == other.limit &&
                Checks.nullSafeEquals(label, other.label) &&
                Checks.nullSafeEquals(task, other.task);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls range.hashCode() directly, so range must be non-null here or
        // NullPointerException is thrown.
        final int afterRange = range.hashCode() * 31;
        final int afterReversed = (afterRange + (reversed ? 1 : 0)) * 31;
        // Worked example: if range hashes to 1 with reversed false and distinct true, afterRange =
        // 31, afterReversed = (31+0)*31 = 961 and afterDistinct = (961+1)*31 = 29822.
        final int afterDistinct = (afterReversed + (distinct ? 1 : 0)) * 31;
        // limit and label are folded in by the helper methods using the same multiplier of 31.
        final int afterLimit = HashHelpers.combineHash(limit, afterDistinct, 31);
        final int afterLabel = MiscUtils2.combineHash(label, afterLimit, 31);
        // task is added last, without a further multiply, and a null task adds 0.
        return afterLabel + (task == null ? 0 : task.hashCode());
    }

    @Override
    public final String toString() {
        // Each field's label text is built from XOR'd chars that mostly depend on earlier entries,
        // so the statement order within each block matters.
        final char[] firstPart = new char[15];
        firstPart[9] = (char) (0xffff865c ^ 0xffff862e);
        firstPart[0] = (char) (firstPart[9] ^ 0x21);
        firstPart[7] = (char) (firstPart[0] ^ 0x3e);
        firstPart[4] = (char) (firstPart[7] ^ 0x24);
        firstPart[3] = (char) (firstPart[4] ^ 0x27);
        firstPart[2] = (char) (firstPart[3] ^ 0xf);
        firstPart[8] = (char) (firstPart[4] ^ 0x61);
        firstPart[12] = (char) (firstPart[0] ^ 0x34);
        firstPart[6] = (char) (firstPart[2] ^ 4);
        firstPart[11] = (char) (firstPart[12] ^ 9);
        firstPart[10] = (char) (firstPart[6] ^ 4);
        firstPart[1] = (char) (firstPart[7] ^ 0x1d);
        firstPart[14] = (char) (firstPart[9] ^ 0x4f);
        firstPart[13] = (char) (firstPart[10] ^ 4);
        firstPart[5] = (char) (firstPart[2] ^ 0x15);
        final String start = new String(firstPart).intern();
        // Fields are appended in declaration order: range, reversed, distinct, limit, label, task.
        // Each is preceded by its own built prefix, and one closing char is appended last.
        final StringBuilder afterRange = new StringBuilder(start).append(range);
        final char[] secondPart = new char[7];
        secondPart[2] = (char) (0xffffbefc ^ 0xffffbe9e);
        secondPart[1] = (char) (secondPart[2] ^ 0x42);
        secondPart[4] = (char) (secondPart[1] ^ 0x4c);
        secondPart[6] = (char) (secondPart[1] ^ 0x1d);
        secondPart[3] = (char) (secondPart[6] ^ 0x52);
        secondPart[5] = (char) (secondPart[3] ^ 0xb);
        secondPart[0] = (char) (secondPart[1] ^ 0xc);
        final StringBuilder afterReversed = afterRange.append(new String(secondPart).intern()).append(reversed);
        final char[] thirdPart = new char[15];
        thirdPart[10] = (char) (0x58f6 ^ 0x589f);
        thirdPart[1] = (char) (thirdPart[10] ^ 0x49);
        thirdPart[3] = (char) (thirdPart[10] ^ 0x1a);
        thirdPart[14] = (char) (thirdPart[3] ^ 0x4e);
        thirdPart[11] = (char) (thirdPart[10] ^ 7);
        thirdPart[9] = (char) (thirdPart[3] ^ 0x1f);
        thirdPart[4] = (char) (thirdPart[10] ^ 0x3c);
        thirdPart[12] = (char) (thirdPart[3] ^ 0x16);
        thirdPart[5] = (char) (thirdPart[12] ^ 0xb);
        thirdPart[6] = (char) (thirdPart[10] ^ 0xd);
        thirdPart[7] = (char) (thirdPart[10] ^ 0xc);
        thirdPart[13] = (char) (thirdPart[1] ^ 0x44);
        thirdPart[0] = (char) (thirdPart[11] ^ 0x42);
        thirdPart[2] = (char) (thirdPart[11] ^ 7);
        thirdPart[8] = (char) (thirdPart[14] ^ 0x4f);
        final StringBuilder afterDistinct = afterReversed.append(new String(thirdPart).intern()).append(distinct);
        final char[] fourthPart = new char[8];
        fourthPart[4] = (char) (0x49e2 ^ 0x498e);
        fourthPart[5] = (char) (fourthPart[4] ^ 3);
        fourthPart[7] = (char) (fourthPart[4] ^ 0x51);
        fourthPart[0] = (char) (fourthPart[7] ^ 0x11);
        fourthPart[1] = (char) (fourthPart[4] ^ 0x4c);
        fourthPart[6] = (char) (fourthPart[0] ^ 0x5e);
        fourthPart[3] = (char) (fourthPart[4] ^ 3);
        fourthPart[2] = (char) (fourthPart[5] ^ 0xc);
        final StringBuilder afterLimit = afterDistinct.append(new String(fourthPart).intern()).append(limit);
        final char[] fifthPart = new char[6];
        fifthPart[1] = (char) (0xffff8723 ^ 0xffff8703);
        fifthPart[0] = (char) (fifthPart[1] ^ 0xc);
        fifthPart[3] = (char) (fifthPart[0] ^ 0x5e);
        fifthPart[2] = (char) (fifthPart[3] ^ 7);
        fifthPart[5] = (char) (fifthPart[0] ^ 0x11);
        fifthPart[4] = (char) (fifthPart[1] ^ 0x49);
        final StringBuilder afterLabel = afterLimit.append(new String(fifthPart).intern()).append(label);
        final char[] sixthPart = new char[10];
        sixthPart[1] = (char) (0xffffd8da ^ 0xffffd8fa);
        sixthPart[4] = (char) (sixthPart[1] ^ 0x63);
        sixthPart[5] = (char) (sixthPart[1] ^ 0x4c);
        sixthPart[7] = (char) (sixthPart[5] ^ 0xf);
        sixthPart[3] = (char) (sixthPart[1] ^ 0x4e);
        sixthPart[2] = (char) (sixthPart[5] ^ 3);
        sixthPart[8] = (char) (sixthPart[1] ^ 0x4b);
        sixthPart[0] = (char) (sixthPart[8] ^ 0x47);
        sixthPart[9] = (char) (sixthPart[2] ^ 0x52);
        sixthPart[6] = (char) (sixthPart[5] ^ 5);
        final StringBuilder afterTask = afterLabel.append(new String(sixthPart).intern()).append(task);
        final char[] seventhPart = {(char) (0xffff852f ^ 0xffff8506)};
        return afterTask.append(new String(seventhPart).intern()).toString();
    }
}
