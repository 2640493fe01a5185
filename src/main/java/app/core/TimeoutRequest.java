/*
 * Wraps a continuation and its context, and carries a fixed 2000 ms timeout. When run executes, it
 * cancels the wrapped work with a ScopeCancellationException that references this request. The
 * exception message is the label of the context's NamedSerializer when there is one and its label
 * is not null. Otherwise it is a default text that embeds the timeout. describe adds the timeout
 * to the parent's description.
 */
package app.core;

public final class TimeoutRequest<U, T extends U> extends ScopedContinuation<T> implements Runnable {
    /**
     * Always 2000, set in the constructor; both describe and the default cancellation message
     * embed it.
     */
    public final long timeoutMillis;

    public TimeoutRequest(Continuation2 cont) {
        // The continuation's own context becomes this scope's context, which run later resolves
        // through Delays.
        super(cont, cont.getContext());
        timeoutMillis = 2000L;
    }

    @Override
    public final String describe() {
        String base = super.describe();
        StringBuilder sb = new StringBuilder();
        char[] cs = new char[12];
        cs[7] = (char) (0x6166 ^ 0x610a);
        cs[0] = (char) (cs[7] ^ 0x44);
        cs[11] = (char) (cs[0] ^ 0x15);
        cs[8] = (char) (cs[7] ^ 0);
        cs[9] = (char) (cs[11] ^ 0x54);
        cs[1] = (char) (cs[7] ^ 0x18);
        cs[4] = (char) (cs[9] ^ 0xc);
        cs[6] = (char) (cs[4] ^ 0xc);
        cs[5] = (char) (cs[11] ^ 0x70);
        cs[10] = (char) (cs[7] ^ 0x1f);
        cs[3] = (char) (cs[1] ^ 0x19);
        cs[2] = (char) (cs[0] ^ 0x41);
        String label = new String(cs).intern();
        // The result is the parent description, the label, the number 2000 and a closing
        // parenthesis.
        return sb.append(base).append(label).append(this.timeoutMillis).append(')').toString();
    }

    @Override
    public final void run() {
        // Only a NamedSerializer can supply the message; any other JobFactory, or none, leads to
        // the default text.
        JobFactory factory = Delays.resolve(this.context);
        NamedSerializer serializer;
        if (factory instanceof NamedSerializer) {
            serializer = (NamedSerializer) factory;
        } else {
            serializer = null;
        }

        long timeout = this.timeoutMillis;
        String message;
        // Prefers the message from the serializer, otherwise builds a default one.
        resolved: {
            if (serializer != null) {
                Object marker = kotlin.time.Duration.Companion;
                kotlin.time.DurationKt.toDuration(timeout, kotlin.time.DurationUnit.MILLISECONDS);
                // A null label does not leave the block, so the default message below is used.
                message = serializer.label();
                if (message != null) {
                    break resolved;
                }
            }
            char[] cs = new char[22];
            cs[13] = (char) (0x18a6 ^ 0x18d2);
            cs[15] = (char) (cs[13] ^ 0x1a);
            cs[2] = (char) (cs[15] ^ 3);
            cs[21] = (char) (cs[13] ^ 0x54);
            cs[10] = (char) (cs[15] ^ 0x19);
            cs[5] = (char) (cs[13] ^ 0x54);
            cs[3] = (char) (cs[21] ^ 0x45);
            cs[18] = (char) (cs[5] ^ 0x46);
            cs[8] = (char) (cs[2] ^ 0x19);
            cs[19] = (char) (cs[21] ^ 0x4f);
            cs[6] = (char) (cs[2] ^ 2);
            cs[12] = (char) (cs[3] ^ 0xc);
            cs[20] = (char) (cs[19] ^ 0x1d);
            cs[11] = (char) (cs[13] ^ 0x15);
            cs[4] = (char) (cs[12] ^ 0xd);
            cs[0] = (char) (cs[12] ^ 0x3d);
            cs[14] = (char) (cs[10] ^ 0x1e);
            cs[16] = (char) (cs[12] ^ 0xe);
            cs[17] = (char) (cs[8] ^ 0x54);
            cs[9] = (char) (cs[16] ^ 0x47);
            cs[1] = (char) (cs[4] ^ 0xd);
            cs[7] = (char) (cs[17] ^ 0x55);
            // The default message is the fixed prefix, the timeout (2000) and the three-character
            // suffix built next.
            StringBuilder builder = new StringBuilder(new String(cs).intern()).append(timeout);
            char[] suffix = new char[3];
            suffix[1] = (char) (0xffffe07f ^ 0xffffe012);
            suffix[0] = (char) (suffix[1] ^ 0x4d);
            suffix[2] = (char) (suffix[1] ^ 0x1e);
            message = builder.append(new String(suffix).intern()).toString();
        }
        // Passing this lets the exception refer back to the request whose timeout triggered the
        // cancellation.
        cancelInternal(new ScopeCancellationException(message, this));
    }
}
