/*
 * Holds the outcome of an asynchronous operation and turns that outcome into an exception for the
 * caller. The outcome is a completed flag plus either a result or an exception, all guarded by one
 * lock. rethrowIfFailed returns quietly while the operation is incomplete. Once it is complete,
 * the method reads the state in several separate locked sections, builds a message from the
 * recorded exception or the result, and throws. Nothing in this file reads the listener queue.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class AsyncResult<TResult> {

    /**
     * Monitor for complete, result and exception; every read of those fields in rethrowIfFailed
     * takes it, except the first check of complete.
     */
    public final Object mLock = new Object();

    public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();

    /**
     * True once the operation has finished; while it is false, rethrowIfFailed returns without
     * throwing.
     */
    @GuardedBy("mLock")
    public boolean complete;

    @GuardedBy("mLock")
    public TResult result;

    @GuardedBy("mLock")
    public Exception exception;

    @GuardedBy("mLock")
    public final void rethrowIfFailed() {
        // Unlocked read: an incomplete operation returns here without ever taking the lock.
        if (this.complete) {
            int i = AsyncResultException.status;
            boolean isComplete;
            // Re-reads under the lock; if complete has turned false since the unlocked read,
            // control goes to the IllegalStateException branch.
            synchronized (this.mLock) {
                isComplete = this.complete;
            }
            if (isComplete) {
                Exception exception2;
                // exception2 is read once and later passed as the cause, so the cause is null in
                // both non-failure branches below.
                synchronized (this.mLock) {
                    exception2 = this.exception;
                }
                String message;
                // Failure case: the message is a fixed 7-character text built from the char array,
                // and the exception itself travels only as the cause.
                if (exception2 != null) {
                    char[] chars = new char[7];
                    chars[0] = (char) (0xffffd8f1 ^ 0xffffd897);
                    chars[4] = (char) (chars[0] ^ 19);
                    chars[6] = (char) (chars[0] ^ 3);
                    chars[3] = (char) (chars[0] ^ 10);
                    chars[1] = (char) (chars[4] ^ 20);
                    chars[2] = (char) (chars[3] ^ 5);
                    chars[5] = (char) (chars[4] ^ 7);
                    message = new String(chars).intern();
                } else {
                    boolean isSuccess;
                    synchronized (this.mLock) {
                        // Success needs both conditions in one locked read; each block locks
                        // separately, so state can change between blocks, and the else branch
                        // still yields a message.
                        isSuccess = this.complete && this.exception == null;
                    }
                    if (isSuccess) {
                        TResult result;
                        synchronized (this.mLock) {
                            // Flag, exception and result are taken inside this single locked
                            // block, so the value read matches a completed, failure-free state at
                            // that moment.
                            boolean completeNow = this.complete;
                            char[] chars = new char[24];
                            chars[7] = (char) (0x7c31 ^ 0x7c11);
                            chars[17] = (char) (chars[7] ^ 79);
                            chars[10] = (char) (chars[7] ^ 84);
                            chars[1] = (char) (chars[7] ^ 65);
                            chars[14] = (char) (chars[10] ^ 0);
                            chars[2] = (char) (chars[17] ^ 28);
                            chars[20] = (char) (chars[17] ^ 3);
                            chars[18] = (char) (chars[2] ^ 30);
                            chars[3] = (char) (chars[17] ^ 4);
                            chars[16] = (char) (chars[7] ^ 67);
                            chars[8] = (char) (chars[2] ^ 29);
                            chars[13] = (char) (chars[7] ^ 69);
                            chars[19] = (char) (chars[18] ^ 29);
                            chars[21] = (char) (chars[16] ^ 6);
                            chars[15] = (char) (chars[20] ^ 76);
                            chars[4] = (char) (chars[15] ^ 0);
                            chars[6] = (char) (chars[7] ^ 83);
                            chars[9] = (char) (chars[8] ^ 1);
                            chars[0] = (char) (chars[17] ^ 59);
                            chars[11] = (char) (chars[2] ^ 83);
                            chars[23] = (char) (chars[0] ^ 49);
                            chars[22] = (char) (chars[17] ^ 27);
                            chars[12] = (char) (chars[7] ^ 89);
                            chars[5] = (char) (chars[8] ^ 7);
                            String alias = new String(chars).intern();
                            // Checks2.checkState gets the freshly read flag and a built label,
                            // before the exception is checked.
                            Checks2.checkState(alias, completeNow);
                            Exception checkedException = this.exception;
                            // An exception recorded after the earlier success check is rethrown
                            // wrapped in AppRuntimeException instead of being described in a
                            // message.
                            if (checkedException != null) {
                                throw new AppRuntimeException(checkedException);
                            }
                            result = this.result;
                        }
                        // String.valueOf turns a null result into "null"; for a result of 42 the
                        // message becomes the 7-character prefix followed by "42".
                        String resultString = String.valueOf(result);
                        char[] chars = new char[7];
                        chars[6] = (char) (0xffffd7e7 ^ 0xffffd7c7);
                        chars[0] = (char) (chars[6] ^ 82);
                        chars[4] = (char) (chars[6] ^ 76);
                        chars[1] = (char) (chars[4] ^ 9);
                        chars[5] = (char) (chars[1] ^ 17);
                        chars[3] = (char) (chars[6] ^ 85);
                        chars[2] = (char) (chars[5] ^ 7);
                        String prefixAlias = new String(chars).intern();
                        message = prefixAlias.concat(resultString);
                    } else {
                        // Reached when complete was seen but neither a failure nor a clean success
                        // was read, so state changed between locked sections; a fixed 13-character
                        // text is used.
                        char[] chars = new char[13];
                        chars[12] = (char) (0x7cde ^ 0x7cbb);
                        chars[3] = (char) (chars[12] ^ 11);
                        chars[8] = (char) (chars[3] ^ 7);
                        chars[9] = (char) (chars[12] ^ 22);
                        chars[6] = (char) (chars[9] ^ 29);
                        chars[2] = (char) (chars[6] ^ 5);
                        chars[4] = (char) (chars[8] ^ 6);
                        chars[5] = (char) (chars[12] ^ 18);
                        chars[0] = (char) (chars[3] ^ 27);
                        chars[10] = (char) (chars[9] ^ 0);
                        chars[7] = (char) (chars[2] ^ 75);
                        chars[1] = (char) (chars[4] ^ 1);
                        chars[11] = (char) (chars[12] ^ 16);
                        message = new String(chars).intern();
                    }
                }
                // Common 15-character prefix placed before whichever message was chosen above.
                char[] chars = new char[15];
                chars[2] = (char) (0xd99 ^ 0xdf4);
                chars[8] = (char) (chars[2] ^ 77);
                chars[5] = (char) (chars[2] ^ 8);
                chars[10] = (char) (chars[2] ^ 4);
                chars[0] = (char) (chars[2] ^ 46);
                chars[7] = (char) (chars[10] ^ 12);
                chars[12] = (char) (chars[10] ^ 1);
                chars[1] = (char) (chars[2] ^ 2);
                chars[13] = (char) (chars[1] ^ 85);
                chars[6] = (char) (chars[0] ^ 55);
                chars[4] = (char) (chars[1] ^ 3);
                chars[3] = (char) (chars[7] ^ 21);
                chars[14] = (char) (chars[3] ^ 80);
                chars[9] = (char) (chars[3] ^ 7);
                chars[11] = (char) (chars[2] ^ 25);
                String prefixAlias2 = new String(chars).intern();
                String finalMessage;
                // An empty message yields a fresh copy of the prefix alone; otherwise the two are
                // joined, e.g. the prefix plus the 7-character failure text gives 22 characters.
                boolean isEmpty = message.length() == 0;
                if (!isEmpty) {
                    finalMessage = prefixAlias2.concat(message);
                } else {
                    finalMessage = new String(prefixAlias2);
                }
                // Thrown for every branch above, with exception2 as the cause, which is null
                // unless a failure was recorded.
                throw new AsyncResultException(finalMessage, exception2);
            } else {
                // complete read true without the lock but false under it; a 73-character message
                // is built for the IllegalStateException.
                char[] chars = new char[73];
                chars[38] = (char) (0xffffbe20 ^ 0xffffbe4e);
                chars[60] = (char) (chars[38] ^ 3);
                chars[57] = (char) (chars[38] ^ 78);
                chars[5] = (char) (chars[38] ^ 13);
                chars[35] = (char) (chars[5] ^ 13);
                chars[42] = (char) (chars[35] ^ 12);
                chars[50] = (char) (chars[57] ^ 69);
                chars[37] = (char) (chars[42] ^ 13);
                chars[55] = (char) (chars[57] ^ 79);
                chars[39] = (char) (chars[50] ^ 9);
                chars[70] = (char) (chars[60] ^ 30);
                chars[61] = (char) (chars[70] ^ 3);
                chars[43] = (char) (chars[35] ^ 11);
                chars[34] = (char) (chars[50] ^ 4);
                chars[58] = (char) (chars[5] ^ 0);
                chars[62] = (char) (chars[50] ^ 9);
                chars[53] = (char) (chars[57] ^ 70);
                chars[13] = (char) (chars[57] ^ 99);
                chars[16] = (char) (chars[70] ^ 3);
                chars[17] = (char) (chars[42] ^ 14);
                chars[49] = (char) (chars[61] ^ 4);
                chars[25] = (char) (chars[16] ^ 19);
                chars[33] = (char) (chars[70] ^ 16);
                chars[27] = (char) (chars[60] ^ 29);
                chars[63] = (char) (chars[62] ^ 9);
                chars[31] = (char) (chars[53] ^ 8);
                chars[21] = (char) (chars[60] ^ 2);
                chars[14] = (char) (chars[62] ^ 3);
                chars[51] = (char) (chars[60] ^ 9);
                chars[65] = (char) (chars[55] ^ 10);
                chars[40] = (char) (chars[65] ^ 28);
                chars[47] = (char) (chars[17] ^ 9);
                chars[59] = (char) (chars[37] ^ 0);
                chars[0] = (char) (chars[31] ^ 42);
                chars[46] = (char) (chars[40] ^ 11);
                chars[7] = (char) (chars[70] ^ 7);
                chars[52] = (char) (chars[65] ^ 69);
                chars[2] = (char) (chars[38] ^ 30);
                chars[48] = (char) (chars[53] ^ 7);
                chars[6] = (char) (chars[58] ^ 2);
                chars[45] = (char) (chars[57] ^ 67);
                chars[15] = (char) (chars[17] ^ 1);
                chars[56] = (char) (chars[39] ^ 1);
                chars[64] = (char) (chars[46] ^ 6);
                chars[44] = (char) (chars[43] ^ 69);
                chars[30] = (char) (chars[55] ^ 0);
                chars[18] = (char) (chars[49] ^ 17);
                chars[20] = (char) (chars[25] ^ 10);
                chars[71] = (char) (chars[6] ^ 10);
                chars[10] = (char) (chars[58] ^ 2);
                chars[23] = (char) (chars[34] ^ 36);
                chars[72] = (char) (chars[46] ^ 92);
                chars[54] = (char) (chars[56] ^ 31);
                chars[41] = (char) (chars[35] ^ 78);
                chars[19] = (char) (chars[7] ^ 0);
                chars[68] = (char) (chars[37] ^ 59);
                chars[67] = (char) (chars[7] ^ 84);
                chars[3] = (char) (chars[13] ^ 47);
                chars[1] = (char) (chars[30] ^ 26);
                chars[9] = (char) (chars[45] ^ 55);
                chars[8] = (char) (chars[3] ^ 9);
                chars[29] = (char) (chars[25] ^ 10);
                chars[12] = (char) (chars[25] ^ 8);
                chars[24] = (char) (chars[38] ^ 22);
                chars[26] = (char) (chars[43] ^ 0);
                chars[69] = (char) (chars[60] ^ 12);
                chars[28] = (char) (chars[31] ^ 26);
                chars[22] = (char) (chars[10] ^ 15);
                chars[36] = (char) (chars[30] ^ 79);
                chars[11] = (char) (chars[15] ^ 30);
                chars[32] = (char) (chars[36] ^ 0);
                chars[66] = (char) (chars[68] ^ 48);
                chars[4] = (char) (chars[28] ^ 29);
                String finalExceptionMessage = new String(chars).intern();
                throw new IllegalStateException(finalExceptionMessage);
            }
        }
    }
}
