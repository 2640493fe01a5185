/*
 * Base continuation that pins its coroutine context to EmptyContext.INSTANCE. The constructor
 * hands the completion to SubscriptionHolder first. It then rejects any non-null completion whose
 * context is a different object by throwing IllegalArgumentException with a message built at run
 * time, and it accepts a null completion. getContext returns the empty context every time, so
 * continuations built on this class never report another one.
 */
package app.core;

public abstract class ContinuationWrapper extends SubscriptionHolder {

    public ContinuationWrapper(Continuation2<Object> completion) {
        super(completion);

        // The test uses reference identity with the singleton, not equals, so a context that only
        // compares equal still fails.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            // The message is built in a 69-character array: each entry after the seed is an
            // earlier entry XORed with a constant, so the assignments must keep this order or
            // later characters would be computed from unset zeros.
            char[] chars = new char[69];

            chars[20] = (char)(0xfffff788 ^ 0xfffff7fa);
            chars[7] = (char)(chars[20] ^ 28);
            chars[59] = (char)(chars[7] ^ 7);
            chars[21] = (char)(chars[59] ^ 0);
            chars[18] = (char)(chars[59] ^ 26);
            chars[68] = (char)(chars[59] ^ 29);
            chars[29] = (char)(chars[7] ^ 29);
            chars[32] = (char)(chars[59] ^ 7);
            chars[58] = (char)(chars[32] ^ 26);
            chars[34] = (char)(chars[18] ^ 26);
            chars[42] = (char)(chars[58] ^ 84);
            chars[12] = (char)(chars[7] ^ 7);
            chars[50] = (char)(chars[32] ^ 30);
            chars[31] = (char)(chars[58] ^ 17);
            chars[17] = (char)(chars[12] ^ 12);
            chars[9] = (char)(chars[68] ^ 7);
            chars[52] = (char)(chars[68] ^ 13);
            chars[19] = (char)(chars[50] ^ 4);
            chars[44] = (char)(chars[32] ^ 15);
            chars[33] = (char)(chars[7] ^ 29);
            chars[26] = (char)(chars[58] ^ 84);
            chars[54] = (char)(chars[21] ^ 6);
            chars[38] = (char)(chars[32] ^ 3);
            chars[5] = (char)(chars[21] ^ 29);
            chars[53] = (char)(chars[52] ^ 58);
            chars[14] = (char)(chars[29] ^ 27);
            chars[28] = (char)(chars[58] ^ 1);
            chars[37] = (char)(chars[42] ^ 0);
            chars[2] = (char)(chars[17] ^ 23);
            chars[64] = (char)(chars[50] ^ 30);
            chars[35] = (char)(chars[52] ^ 22);
            chars[51] = (char)(chars[33] ^ 7);
            chars[49] = (char)(chars[12] ^ 4);
            chars[1] = (char)(chars[53] ^ 44);
            chars[23] = (char)(chars[44] ^ 21);
            chars[0] = (char)(chars[52] ^ 58);
            chars[13] = (char)(chars[68] ^ 0);
            chars[6] = (char)(chars[68] ^ 29);
            chars[45] = (char)(chars[19] ^ 2);
            chars[61] = (char)(chars[64] ^ 11);
            chars[3] = (char)(chars[14] ^ 7);
            chars[62] = (char)(chars[50] ^ 51);
            chars[57] = (char)(chars[50] ^ 5);
            chars[30] = (char)(chars[31] ^ 21);
            chars[22] = (char)(chars[26] ^ 67);
            chars[55] = (char)(chars[59] ^ 27);
            chars[27] = (char)(chars[17] ^ 22);
            chars[39] = (char)(chars[26] ^ 85);
            chars[47] = (char)(chars[61] ^ 69);
            chars[60] = (char)(chars[22] ^ 13);
            chars[63] = (char)(chars[13] ^ 27);
            chars[40] = (char)(chars[23] ^ 7);
            chars[25] = (char)(chars[5] ^ 16);
            chars[36] = (char)(chars[54] ^ 1);
            chars[10] = (char)(chars[19] ^ 84);
            chars[56] = (char)(chars[27] ^ 28);
            chars[11] = (char)(chars[52] ^ 14);
            chars[46] = (char)(chars[36] ^ 11);
            chars[16] = (char)(chars[31] ^ 23);
            chars[8] = (char)(chars[25] ^ 1);
            chars[65] = (char)(chars[42] ^ 84);
            chars[4] = (char)(chars[59] ^ 28);
            chars[24] = (char)(chars[59] ^ 12);
            chars[43] = (char)(chars[26] ^ 72);
            chars[48] = (char)(chars[55] ^ 55);
            chars[67] = (char)(chars[35] ^ 23);
            chars[15] = (char)(chars[40] ^ 83);
            chars[66] = (char)(chars[30] ^ 21);
            chars[41] = (char)(chars[18] ^ 7);
            // intern returns the pooled copy of the assembled text.
            String text = (new String(chars)).intern();

            // Throwing here aborts construction after super has already received the completion.
            throw new IllegalArgumentException(text.toString());
        }
    }

    @Override
    public final Context2 getContext() {
        // Returned whatever the completion's context was, which matches the constructor accepting
        // only this context or a null completion.
        return EmptyContext.INSTANCE;
    }
}
