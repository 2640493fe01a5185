/*
 * Copies a serializer's kind list onto an event when invoked. The serializer is fixed at
 * construction. Each call to invoke casts its argument to Event2 and null-checks it. It then reads
 * the serializer's current kind list, null-checks that too, and stores it in the event's
 * annotations field. The call returns the shared Defaults2 instance rather than a computed value.
 */
package app.core;

public final class AccountAssigner extends Lambda implements Transformer {
    /**
     * Read on every invoke rather than captured once, so later changes to its kind list reach the
     * events assigned after them.
     */
    public final GenericSerializer<Object> target;

    public AccountAssigner(GenericSerializer<Object> serializer) {
        super(1);
        this.target = serializer;
    }

    /**
     * Mutates the passed event in place, so the returned value carries no result beyond signalling
     * completion.
     */
    @Override
    public final Object invoke(Object event) {
        // The cast is unchecked here, so a non-Event2 argument fails with ClassCastException
        // before any null check runs.
        Event2 evt = (Event2) event;
        // Builds the parameter name for the null check character by character at runtime, each
        // entry derived by XOR from one set before it.
        char[] chars0 = new char[27];
        chars0[13] = (char) (0xffffae53 ^ 0xffffae21);
        chars0[6] = (char) (chars0[13] ^ 0x10);
        chars0[21] = (char) (chars0[13] ^ 0);
        chars0[2] = (char) (chars0[21] ^ 0x1a);
        chars0[19] = (char) (chars0[2] ^ 0x1b);
        chars0[17] = (char) (chars0[2] ^ 0x2c);
        chars0[15] = (char) (chars0[17] ^ 0x25);
        chars0[23] = (char) (chars0[6] ^ 0x12);
        chars0[22] = (char) (chars0[6] ^ 0xb);
        chars0[18] = (char) (chars0[6] ^ 7);
        chars0[7] = (char) (chars0[17] ^ 0x31);
        chars0[14] = (char) (chars0[2] ^ 1);
        chars0[20] = (char) (chars0[7] ^ 0x16);
        chars0[1] = (char) (chars0[15] ^ 0x15);
        chars0[25] = (char) (chars0[20] ^ 0xc);
        chars0[11] = (char) (chars0[15] ^ 0x32);
        chars0[24] = (char) (chars0[11] ^ 0x27);
        chars0[9] = (char) (chars0[7] ^ 0x19);
        chars0[16] = (char) (chars0[17] ^ 0x28);
        chars0[8] = (char) (chars0[1] ^ 0x1d);
        chars0[10] = (char) (chars0[1] ^ 0x10);
        chars0[26] = (char) (chars0[22] ^ 0x1b);
        chars0[12] = (char) (chars0[8] ^ 0xc);
        chars0[0] = (char) (chars0[1] ^ 0x50);
        chars0[3] = (char) (chars0[10] ^ 0xd);
        chars0[5] = (char) (chars0[3] ^ 0x4d);
        chars0[4] = (char) (chars0[16] ^ 0x1f);
        Checks.requireNonNullParam(evt, new String(chars0).intern());
        // The list is assigned by reference, so the event and the serializer share one list object
        // after this call.
        java.util.List kind = target.kind;
        char[] chars1 = new char[7];
        chars1[5] = (char) (0xfffff0bb ^ 0xfffff084);
        chars1[4] = (char) (chars1[5] ^ 0x12);
        chars1[1] = (char) (chars1[5] ^ 0x4c);
        chars1[0] = (char) (chars1[4] ^ 0x11);
        chars1[2] = (char) (chars1[5] ^ 0x5a);
        chars1[3] = (char) (chars1[2] ^ 0x11);
        chars1[6] = (char) (chars1[1] ^ 0x4d);
        Checks.requireNonNullParam(kind, new String(chars1).intern());
        evt.annotations = kind;
        // Callers get the same singleton whatever the input.
        return Defaults2.INSTANCE;
    }
}
