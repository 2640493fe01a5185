/*
 * Runs a list of interceptors in order, one chain object per position. proceed hands the
 * interceptor at index a copy of this chain that is one position further on and carries the new
 * Request2, then returns that interceptor's Response. Each chain counts its own proceed calls.
 * When call is non-null, the code requires the calling interceptor's target to pass call.checker
 * and requires proceed to be called exactly once. The request, interceptor list and timeouts are
 * passed unchanged to every chain copied from the first, and running past the end of the list
 * throws IllegalStateException.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class InterceptorChain {
    public final int connectTimeout;
    /**
     * When null, the checker and exactly-once checks in proceed are skipped.
     */
    public final HttpCall2 call;
    /**
     * Mutable count of proceed calls on this chain object. The code that created this chain reads
     * it afterwards to tell whether its interceptor called proceed exactly once.
     */
    public int callCount;
    public final Request2 exchange;
    /**
     * Position in interceptors of the interceptor that proceed runs. The chain with index i is the
     * one handed to interceptor i - 1.
     */
    public final int index;
    public final List<Interceptor> interceptors;
    public final int readTimeout;
    public final CallState request;
    public final int writeTimeout;

    public InterceptorChain(CallState request, List<? extends Interceptor> interceptors, int index, HttpCall2 call, Request2 exchange, int connectTimeout, int readTimeout, int writeTimeout) {
        this.request = request;
        // The list is stored as given and shared by every chain copied from this one, so changing
        // it during a call changes what later chains see.
        this.interceptors = (List<Interceptor>) interceptors;
        this.index = index;
        this.call = call;
        this.exchange = exchange;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    // Bits of mask select which values are taken from the given chain.
    public static InterceptorChain copy$default(InterceptorChain chain, int index2, HttpCall2 call2, Request2 exchange2, int mask) {
        // A clear bit takes the argument, except that clear timeout bits give 0 instead of an
        // argument. The request and the interceptors always come from chain. For example, mask 58
        // (binary 111010) takes index2 and exchange2 from the arguments and takes call and all
        // three timeouts from chain.
        int index = (mask & 1) != 0 ? chain.index : index2;
        HttpCall2 call = (mask & 2) != 0 ? chain.call : call2;
        Request2 exchange = (mask & 4) != 0 ? chain.exchange : exchange2;
        int connectTimeout = (mask & 8) != 0 ? chain.connectTimeout : 0;
        int readTimeout = (mask & 16) != 0 ? chain.readTimeout : 0;
        int writeTimeout = (mask & 32) != 0 ? chain.writeTimeout : 0;
        return new InterceptorChain(chain.request, chain.interceptors, index, call, exchange, connectTimeout, readTimeout, writeTimeout);
    }

    /**
     * Runs the interceptor at index with a chain one step further on and checks how that
     * interceptor used the new chain before returning its Response. exchange2 is the Request2 the
     * new chain carries, and its target is the one checked.
     */
    public final Response proceed(Request2 exchange2) throws IOException {
        // Only positions inside the list can run. An index equal to or past the size falls through
        // to the IllegalStateException at the end.
        if (this.index < this.interceptors.size()) {
            // The count goes up before any check, so a second proceed on the same chain sees 2 and
            // fails the exactly-once check below when call is non-null.
            this.callCount++;
            // Builds a message suffix one character at a time. Element 18 is set from an XOR of
            // two constants, and each other element is an XOR of an element already assigned above
            // it, so reordering these lines would read an unset zero char.
            char[] suffixChars = new char[33];
            suffixChars[18] = (char) (0xffff8cb1 ^ 0xffff8c99);
            suffixChars[4] = (char) (suffixChars[18] ^ 0x5c);
            suffixChars[9] = (char) (suffixChars[18] ^ 0x44);
            suffixChars[13] = (char) (suffixChars[4] ^ 0x1b);
            suffixChars[12] = (char) (suffixChars[4] ^ 6);
            suffixChars[15] = (char) (suffixChars[18] ^ 0x4d);
            suffixChars[2] = (char) (suffixChars[12] ^ 7);
            suffixChars[27] = (char) (suffixChars[18] ^ 0x51);
            suffixChars[23] = (char) (suffixChars[9] ^ 0xd);
            suffixChars[1] = (char) (suffixChars[18] ^ 0x45);
            suffixChars[29] = (char) (suffixChars[4] ^ 0x1b);
            suffixChars[31] = (char) (suffixChars[9] ^ 0xf);
            suffixChars[32] = (char) (suffixChars[12] ^ 0x17);
            suffixChars[30] = (char) (suffixChars[29] ^ 1);
            suffixChars[0] = (char) (suffixChars[18] ^ 8);
            suffixChars[8] = (char) (suffixChars[4] ^ 0x18);
            suffixChars[20] = (char) (suffixChars[0] ^ 0);
            suffixChars[5] = (char) (suffixChars[0] ^ 0);
            suffixChars[3] = (char) (suffixChars[30] ^ 0x1d);
            suffixChars[7] = (char) (suffixChars[4] ^ 0x15);
            suffixChars[6] = (char) (suffixChars[12] ^ 0x11);
            suffixChars[24] = (char) (suffixChars[1] ^ 0xe);
            suffixChars[14] = (char) (suffixChars[32] ^ 6);
            suffixChars[22] = (char) (suffixChars[18] ^ 0x50);
            suffixChars[21] = (char) (suffixChars[29] ^ 0xa);
            suffixChars[26] = (char) (suffixChars[22] ^ 0x14);
            suffixChars[17] = (char) (suffixChars[5] ^ 0x44);
            suffixChars[11] = (char) (suffixChars[1] ^ 0x1d);
            suffixChars[25] = (char) (suffixChars[0] ^ 0x54);
            suffixChars[10] = (char) (suffixChars[8] ^ 0x4c);
            suffixChars[16] = (char) (suffixChars[13] ^ 0xa);
            suffixChars[19] = (char) (suffixChars[14] ^ 0x4a);
            suffixChars[28] = (char) (suffixChars[5] ^ 0);
            String suffix = new String(suffixChars).intern();
            HttpCall2 call = this.call;
            // The prefix is built the same way. It is used by the checker and exactly-once
            // failures here and by the final exactly-once failure after the interceptor returns.
            char[] prefixChars = new char[20];
            prefixChars[8] = (char) (0xffffde71 ^ 0xffffde18);
            prefixChars[7] = (char) (prefixChars[8] ^ 0x49);
            prefixChars[12] = (char) (prefixChars[8] ^ 0x1b);
            prefixChars[9] = (char) (prefixChars[12] ^ 0x1c);
            prefixChars[5] = (char) (prefixChars[8] ^ 0x1b);
            prefixChars[4] = (char) (prefixChars[7] ^ 0x4f);
            prefixChars[11] = (char) (prefixChars[4] ^ 0xa);
            prefixChars[2] = (char) (prefixChars[7] ^ 0x54);
            prefixChars[15] = (char) (prefixChars[12] ^ 2);
            prefixChars[18] = (char) (prefixChars[9] ^ 0x1c);
            prefixChars[17] = (char) (prefixChars[11] ^ 0xa);
            prefixChars[13] = (char) (prefixChars[8] ^ 0xa);
            prefixChars[0] = (char) (prefixChars[17] ^ 1);
            prefixChars[14] = (char) (prefixChars[17] ^ 0xa);
            prefixChars[1] = (char) (prefixChars[0] ^ 0xb);
            prefixChars[16] = (char) (prefixChars[13] ^ 0x17);
            prefixChars[19] = (char) (prefixChars[17] ^ 0x4f);
            prefixChars[10] = (char) (prefixChars[18] ^ 6);
            prefixChars[6] = (char) (prefixChars[15] ^ 0x1b);
            prefixChars[3] = (char) (prefixChars[17] ^ 0x18);
            String prefix = new String(prefixChars).intern();
            // Both checks name interceptors.get(index - 1), the interceptor that received this
            // chain and is now calling proceed on it.
            if (call != null) {
                // The new Request2's target must still pass the call's checker; otherwise the
                // calling interceptor is reported.
                if (!call.checker.matches(exchange2.target)) {
                    StringBuilder builder = new StringBuilder(prefix).append(this.interceptors.get(this.index - 1));
                    // The checker failure's suffix uses the same per-character XOR building.
                    char[] checkSuffixChars = new char[35];
                    checkSuffixChars[16] = (char) (0xffffc8c2 ^ 0xffffc8e2);
                    checkSuffixChars[23] = (char) (checkSuffixChars[16] ^ 0x4f);
                    checkSuffixChars[9] = (char) (checkSuffixChars[16] ^ 0x41);
                    checkSuffixChars[7] = (char) (checkSuffixChars[23] ^ 0xa);
                    checkSuffixChars[11] = (char) (checkSuffixChars[23] ^ 1);
                    checkSuffixChars[34] = (char) (checkSuffixChars[7] ^ 0x11);
                    checkSuffixChars[24] = (char) (checkSuffixChars[16] ^ 0x53);
                    checkSuffixChars[2] = (char) (checkSuffixChars[9] ^ 0x14);
                    checkSuffixChars[21] = (char) (checkSuffixChars[24] ^ 0x53);
                    checkSuffixChars[19] = (char) (checkSuffixChars[2] ^ 0x18);
                    checkSuffixChars[12] = (char) (checkSuffixChars[21] ^ 0);
                    checkSuffixChars[32] = (char) (checkSuffixChars[24] ^ 0x1c);
                    checkSuffixChars[27] = (char) (checkSuffixChars[32] ^ 0xe);
                    checkSuffixChars[15] = (char) (checkSuffixChars[9] ^ 4);
                    checkSuffixChars[33] = (char) (checkSuffixChars[19] ^ 0x1f);
                    checkSuffixChars[22] = (char) (checkSuffixChars[2] ^ 0x1d);
                    checkSuffixChars[10] = (char) (checkSuffixChars[32] ^ 6);
                    checkSuffixChars[3] = (char) (checkSuffixChars[34] ^ 7);
                    checkSuffixChars[13] = (char) (checkSuffixChars[34] ^ 0);
                    checkSuffixChars[1] = (char) (checkSuffixChars[2] ^ 0x18);
                    checkSuffixChars[30] = (char) (checkSuffixChars[23] ^ 0x4f);
                    checkSuffixChars[31] = (char) (checkSuffixChars[23] ^ 0x1f);
                    checkSuffixChars[26] = (char) (checkSuffixChars[1] ^ 0x4d);
                    checkSuffixChars[4] = (char) (checkSuffixChars[30] ^ 0x54);
                    checkSuffixChars[17] = (char) (checkSuffixChars[30] ^ 0x53);
                    checkSuffixChars[8] = (char) (checkSuffixChars[24] ^ 7);
                    checkSuffixChars[14] = (char) (checkSuffixChars[30] ^ 0x48);
                    checkSuffixChars[18] = (char) (checkSuffixChars[3] ^ 0x12);
                    checkSuffixChars[0] = (char) (checkSuffixChars[10] ^ 0x49);
                    checkSuffixChars[28] = (char) (checkSuffixChars[15] ^ 0xb);
                    checkSuffixChars[6] = (char) (checkSuffixChars[9] ^ 0x13);
                    checkSuffixChars[29] = (char) (checkSuffixChars[24] ^ 0x17);
                    checkSuffixChars[20] = (char) (checkSuffixChars[27] ^ 4);
                    checkSuffixChars[5] = (char) (checkSuffixChars[19] ^ 0x4d);
                    checkSuffixChars[25] = (char) (checkSuffixChars[21] ^ 0x54);
                    String message = builder.append(new String(checkSuffixChars).intern()).toString();
                    throw new IllegalStateException(message);
                }
                // Rejects a second or later proceed on this chain, because callCount was already
                // incremented above.
                if (this.callCount != 1) {
                    String message = new StringBuilder(prefix).append(this.interceptors.get(this.index - 1)).append(suffix).toString();
                    throw new IllegalStateException(message);
                }
            }
            int i = this.index + 1;
            // Mask 58 makes next keep this chain's call and timeouts while taking index + 1 and
            // exchange2. The null passed for call is ignored because bit 2 is set. next starts
            // with callCount 0.
            InterceptorChain next = copy$default(this, i, null, exchange2, 58);
            Interceptor interceptor = this.interceptors.get(this.index);
            // If the interceptor calls next.proceed, the recursion moves one position further and
            // unwinds back through this call.
            Response response = interceptor.intercept(next);
            // Prefix for the null-response and missing-body failures, which name the interceptor
            // that just returned.
            char[] nextPrefixChars = new char[12];
            nextPrefixChars[9] = (char) (0x2758 ^ 0x2737);
            nextPrefixChars[8] = (char) (nextPrefixChars[9] ^ 0x1b);
            nextPrefixChars[3] = (char) (nextPrefixChars[8] ^ 0x11);
            nextPrefixChars[7] = (char) (nextPrefixChars[9] ^ 0x1f);
            nextPrefixChars[11] = (char) (nextPrefixChars[9] ^ 0x4f);
            nextPrefixChars[2] = (char) (nextPrefixChars[7] ^ 4);
            nextPrefixChars[0] = (char) (nextPrefixChars[3] ^ 0xc);
            nextPrefixChars[5] = (char) (nextPrefixChars[2] ^ 0x17);
            nextPrefixChars[6] = (char) (nextPrefixChars[9] ^ 0xa);
            nextPrefixChars[4] = (char) (nextPrefixChars[5] ^ 0x11);
            nextPrefixChars[10] = (char) (nextPrefixChars[0] ^ 0x1b);
            nextPrefixChars[1] = (char) (nextPrefixChars[5] ^ 0xd);
            String nextPrefix = new String(nextPrefixChars).intern();
            // A null return from the interceptor is reported as a NullPointerException that names
            // it.
            if (response == null) {
                StringBuilder builder = new StringBuilder(nextPrefix).append(interceptor);
                char[] nullSuffixChars = new char[14];
                nullSuffixChars[13] = (char) (0xfffff5d9 ^ 0xfffff5b5);
                nullSuffixChars[3] = (char) (nullSuffixChars[13] ^ 0x18);
                nullSuffixChars[8] = (char) (nullSuffixChars[13] ^ 8);
                nullSuffixChars[5] = (char) (nullSuffixChars[13] ^ 0x1e);
                nullSuffixChars[10] = (char) (nullSuffixChars[13] ^ 2);
                nullSuffixChars[1] = (char) (nullSuffixChars[3] ^ 6);
                nullSuffixChars[7] = (char) (nullSuffixChars[8] ^ 1);
                nullSuffixChars[4] = (char) (nullSuffixChars[5] ^ 7);
                nullSuffixChars[9] = (char) (nullSuffixChars[3] ^ 0x54);
                nullSuffixChars[0] = (char) (nullSuffixChars[4] ^ 0x55);
                nullSuffixChars[2] = (char) (nullSuffixChars[8] ^ 1);
                nullSuffixChars[6] = (char) (nullSuffixChars[9] ^ 0x4e);
                nullSuffixChars[11] = (char) (nullSuffixChars[8] ^ 0x11);
                nullSuffixChars[12] = (char) (nullSuffixChars[2] ^ 9);
                String message = builder.append(new String(nullSuffixChars).intern()).toString();
                throw new NullPointerException(message);
            } else if ((call == null || i >= this.interceptors.size()) || next.callCount == 1) {
                // A response is returned only with a non-null body. A missing body throws
                // IllegalStateException naming the interceptor.
                if (response.body != null) {
                    return response;
                }
                StringBuilder builder = new StringBuilder(nextPrefix).append(interceptor);
                char[] resultSuffixChars = new char[33];
                resultSuffixChars[11] = (char) (0x1bd9 ^ 0x1bf9);
                resultSuffixChars[32] = (char) (resultSuffixChars[11] ^ 0x59);
                resultSuffixChars[31] = (char) (resultSuffixChars[11] ^ 0x44);
                resultSuffixChars[12] = (char) (resultSuffixChars[31] ^ 0x16);
                resultSuffixChars[10] = (char) (resultSuffixChars[12] ^ 0x13);
                resultSuffixChars[20] = (char) (resultSuffixChars[12] ^ 0x52);
                resultSuffixChars[1] = (char) (resultSuffixChars[31] ^ 0x16);
                resultSuffixChars[22] = (char) (resultSuffixChars[32] ^ 0x10);
                resultSuffixChars[18] = (char) (resultSuffixChars[22] ^ 0x1a);
                resultSuffixChars[14] = (char) (resultSuffixChars[20] ^ 0x53);
                resultSuffixChars[30] = (char) (resultSuffixChars[18] ^ 0x1c);
                resultSuffixChars[24] = (char) (resultSuffixChars[32] ^ 0x11);
                resultSuffixChars[3] = (char) (resultSuffixChars[31] ^ 0x10);
                resultSuffixChars[4] = (char) (resultSuffixChars[31] ^ 0x11);
                resultSuffixChars[21] = (char) (resultSuffixChars[12] ^ 5);
                resultSuffixChars[27] = (char) (resultSuffixChars[24] ^ 7);
                resultSuffixChars[16] = (char) (resultSuffixChars[22] ^ 6);
                resultSuffixChars[28] = (char) (resultSuffixChars[1] ^ 0x52);
                resultSuffixChars[15] = (char) (resultSuffixChars[22] ^ 0x19);
                resultSuffixChars[26] = (char) (resultSuffixChars[4] ^ 0x1b);
                resultSuffixChars[7] = (char) (resultSuffixChars[15] ^ 0x15);
                resultSuffixChars[6] = (char) (resultSuffixChars[24] ^ 6);
                resultSuffixChars[0] = (char) (resultSuffixChars[11] ^ 0);
                resultSuffixChars[5] = (char) (resultSuffixChars[15] ^ 2);
                resultSuffixChars[2] = (char) (resultSuffixChars[31] ^ 1);
                resultSuffixChars[23] = (char) (resultSuffixChars[10] ^ 0x15);
                resultSuffixChars[19] = (char) (resultSuffixChars[14] ^ 0x16);
                resultSuffixChars[25] = (char) (resultSuffixChars[11] ^ 0);
                resultSuffixChars[9] = (char) (resultSuffixChars[0] ^ 0);
                resultSuffixChars[29] = (char) (resultSuffixChars[18] ^ 0x11);
                resultSuffixChars[13] = (char) (resultSuffixChars[9] ^ 0x45);
                resultSuffixChars[8] = (char) (resultSuffixChars[16] ^ 0xb);
                resultSuffixChars[17] = (char) (resultSuffixChars[19] ^ 0xb);
                String message = builder.append(new String(resultSuffixChars).intern()).toString();
                throw new IllegalStateException(message);
            } else {
                // Checks are on and interceptors remain after this one, but next.proceed was not
                // called exactly once.
                String message = new StringBuilder(prefix).append(interceptor).append(suffix).toString();
                throw new IllegalStateException(message);
            }
        }
        // Reached when index is at or past the end of the list, for example when the last
        // interceptor calls proceed on the chain it was given. The message is built with the same
        // XOR scheme.
        char[] stateChars = new char[13];
        stateChars[9] = (char) (0xf93 ^ 0xfff);
        stateChars[12] = (char) (stateChars[9] ^ 0x42);
        stateChars[11] = (char) (stateChars[9] ^ 8);
        stateChars[0] = (char) (stateChars[9] ^ 0x2f);
        stateChars[3] = (char) (stateChars[0] ^ 0x20);
        stateChars[10] = (char) (stateChars[11] ^ 1);
        stateChars[8] = (char) (stateChars[9] ^ 5);
        stateChars[5] = (char) (stateChars[9] ^ 0x4c);
        stateChars[7] = (char) (stateChars[12] ^ 0x4f);
        stateChars[4] = (char) (stateChars[12] ^ 0x45);
        stateChars[1] = (char) (stateChars[12] ^ 0x46);
        stateChars[6] = (char) (stateChars[12] ^ 0x48);
        stateChars[2] = (char) (stateChars[9] ^ 9);
        throw new IllegalStateException(new String(stateChars).intern());
    }
}
