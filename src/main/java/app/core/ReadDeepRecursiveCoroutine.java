/*
 * A resumable state machine that reads one JSON element by branching on the next token byte
 * reported by the reader's lexer. f creates a fresh instance holding the given scope and
 * continuation and starts m on it. m returns a value directly for bytes 1, 0 and 8, hands byte 6
 * to xa2.a, which may suspend, and passes any other byte to a1.p together with a message string.
 * label records the resume point: 0 on first entry, 1 after the suspending call, and any other
 * value throws.
 */
package app.core;

@LambdaDebugMetadata(c = "kotlinx.serialization.json.internal.JsonTreeReader$readDeepRecursive$1", f = "JsonTreeReader.kt", l = 112, m = "invokeSuspend")
public final class ReadDeepRecursiveCoroutine extends hm3 implements sh1 {
    /**
     * Resume point for m: 0 on first entry, set to 1 just before the possibly suspending xa2.a
     * call.
     */
    public int label;
    /**
     * Assigned by f before m runs; only the byte 6 branch reads it, passing it to xa2.a.
     */
    public b70 scope;
    public final xa2 reader;


    public ReadDeepRecursiveCoroutine(xa2 jsonTreeReader, ContinuationType<? super ReadDeepRecursiveCoroutine> continuation) {
        // The 3 passed to super matches f's three parameters: scope, unit value and continuation.
        super(3, (ContinuationType) continuation);
        this.reader = jsonTreeReader;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        b70 scope = (b70) obj;
        // The unit argument is cast but never used; only the scope and continuation shape the new
        // instance.
        UnitType unit = (UnitType) obj2;
        ContinuationType continuation = (ContinuationType) obj3;
        // Each call works on a new instance, so label and scope set during one read never leak
        // into the instance that f was called on.
        ReadDeepRecursiveCoroutine coroutine = new ReadDeepRecursiveCoroutine(this.reader, continuation);
        coroutine.scope = scope;
        return coroutine.m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutine_suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // label selects the entry path: 0 reads a token, 1 resumes after xa2.a, anything else
        // falls into the error below.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // A label that is neither 0 nor 1 is not a state this machine ever sets, so a
                // message string is built character by character and thrown as an
                // IllegalStateException.
                char[] chars = new char[47];
                chars[12] = (char) (0x7cad ^ 0x7cd8);
                chars[42] = (char) (chars[12] ^ 0);
                chars[5] = (char) (chars[42] ^ 1);
                chars[45] = (char) (chars[42] ^ 0x1b);
                chars[30] = (char) (chars[12] ^ 0x10);
                chars[3] = (char) (chars[5] ^ 0x18);
                chars[40] = (char) (chars[42] ^ 7);
                chars[1] = (char) (chars[45] ^ 0xf);
                chars[13] = (char) (chars[40] ^ 0x1f);
                chars[25] = (char) (chars[42] ^ 0x1c);
                chars[46] = (char) (chars[30] ^ 0);
                chars[28] = (char) (chars[45] ^ 1);
                chars[14] = (char) (chars[46] ^ 0);
                chars[38] = (char) (chars[40] ^ 0x11);
                chars[21] = (char) (chars[30] ^ 0x17);
                chars[27] = (char) (chars[30] ^ 0x13);
                chars[20] = (char) (chars[21] ^ 0x1d);
                chars[2] = (char) (chars[30] ^ 9);
                chars[22] = (char) (chars[46] ^ 0);
                chars[33] = (char) (chars[20] ^ 0x18);
                chars[8] = (char) (chars[14] ^ 0x42);
                chars[39] = (char) (chars[42] ^ 0x1a);
                chars[4] = (char) (chars[27] ^ 0x56);
                chars[23] = (char) (chars[1] ^ 0x41);
                chars[6] = (char) (chars[40] ^ 0x1d);
                chars[44] = (char) (chars[5] ^ 0x1d);
                chars[15] = (char) (chars[5] ^ 0x53);
                chars[19] = (char) (chars[13] ^ 0xb);
                chars[32] = (char) (chars[14] ^ 0x45);
                chars[16] = (char) (chars[13] ^ 0x4d);
                chars[34] = (char) (chars[42] ^ 0x1c);
                chars[37] = (char) (chars[5] ^ 0x54);
                chars[31] = (char) (chars[19] ^ 0x41);
                chars[18] = (char) (chars[3] ^ 9);
                chars[43] = (char) (chars[4] ^ 0x54);
                chars[9] = (char) (chars[45] ^ 0x1c);
                chars[0] = (char) (chars[15] ^ 0x44);
                chars[26] = (char) (chars[38] ^ 0xd);
                chars[41] = (char) (chars[3] ^ 3);
                chars[7] = (char) (chars[42] ^ 0x55);
                chars[36] = (char) (chars[23] ^ 0x48);
                chars[24] = (char) (chars[13] ^ 0x4a);
                chars[17] = (char) (chars[6] ^ 0xd);
                chars[11] = (char) (chars[17] ^ 0x11);
                chars[35] = (char) (chars[37] ^ 0x54);
                chars[10] = (char) (chars[41] ^ 0xa);
                chars[29] = (char) (chars[14] ^ 0xe);
                String internedValue = new String(chars).intern();
                throw new IllegalStateException(internedValue);
            }
            // Resumed after xa2.a suspended: obj carries its result and goes through StdlibHelpers.throwOnFailure before
            // being returned.
            StdlibHelpers.throwOnFailure(obj);
            return (a92) obj;
        }
        // On first entry a failure passed in through obj is rethrown before the lexer is read.
        StdlibHelpers.throwOnFailure(obj);
        b70 scope = this.scope;
        xa2 jsonTreeReader = this.reader;
        // The token byte picks the branch; for example t == 6 takes the suspending path, while t
        // == 1 and t == 0 both call d, differing only in the boolean passed.
        byte t = jsonTreeReader.a.t();
        if (t == 1) {
            return jsonTreeReader.d(true);
        }
        if (t == 0) {
            return jsonTreeReader.d(false);
        }
        if (t == 6) {
            // label must be set before the call: if xa2.a returns the suspension marker and later
            // resumes this continuation, m then enters the label-1 branch instead of reading a new
            // token.
            this.label = 1;
            obj = xa2.a(jsonTreeReader, scope, this);
            // The marker is passed straight up so the caller also suspends; any other result is
            // the finished value and is returned at once.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
            return (a92) obj;
        }
        if (t == 8) {
            return jsonTreeReader.c();
        }
        // Reached for every token byte other than 1, 0, 6 and 8.
        a1 jsonLexer = jsonTreeReader.a;
        char[] chars = new char[45];
        chars[15] = (char) (0xc15 ^ 0xc71);
        chars[19] = (char) (chars[15] ^ 0x44);
        chars[4] = (char) (chars[15] ^ 0x10);
        chars[33] = (char) (chars[4] ^ 4);
        chars[12] = (char) (chars[33] ^ 2);
        chars[0] = (char) (chars[15] ^ 0x27);
        chars[42] = (char) (chars[33] ^ 0x1b);
        chars[20] = (char) (chars[12] ^ 0x17);
        chars[9] = (char) (chars[12] ^ 0x1b);
        chars[27] = (char) (chars[15] ^ 0x48);
        chars[26] = (char) (chars[33] ^ 4);
        chars[44] = (char) (chars[33] ^ 0x1e);
        chars[18] = (char) (chars[4] ^ 0x13);
        chars[24] = (char) (chars[26] ^ 0x11);
        chars[14] = (char) (chars[33] ^ 0x11);
        chars[11] = (char) (chars[27] ^ 0xc);
        chars[31] = (char) (chars[20] ^ 0);
        chars[30] = (char) (chars[20] ^ 0xb);
        chars[8] = (char) (chars[12] ^ 0x15);
        chars[16] = (char) (chars[9] ^ 0);
        chars[23] = (char) (chars[0] ^ 0x2e);
        chars[34] = (char) (chars[31] ^ 0);
        chars[10] = (char) (chars[19] ^ 0x4e);
        chars[29] = (char) (chars[24] ^ 0x10);
        chars[17] = (char) (chars[24] ^ 0xb);
        chars[38] = (char) (chars[9] ^ 0xd);
        chars[35] = (char) (chars[12] ^ 0x11);
        chars[2] = (char) (chars[20] ^ 0xb);
        chars[3] = (char) (chars[31] ^ 0x42);
        chars[37] = (char) (chars[33] ^ 0x15);
        chars[28] = (char) (chars[23] ^ 0x4d);
        chars[40] = (char) (chars[33] ^ 4);
        chars[21] = (char) (chars[10] ^ 2);
        chars[36] = (char) (chars[26] ^ 0);
        chars[7] = (char) (chars[36] ^ 0x11);
        chars[43] = (char) (chars[37] ^ 0);
        chars[25] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[11] ^ 0x42);
        chars[32] = (char) (chars[19] ^ 0x58);
        chars[1] = (char) (chars[6] ^ 3);
        chars[22] = (char) (chars[37] ^ 0);
        chars[41] = (char) (chars[12] ^ 0x1d);
        chars[5] = (char) (chars[37] ^ 0x45);
        chars[39] = (char) (chars[5] ^ 0);
        chars[13] = (char) (chars[29] ^ 0x10);
        // a1.p receives the lexer, the message built above, 0, null and 6; the throw null that
        // follows is reached only if that call returns normally, and it also ends the method,
        // since no value is returned on this path.
        a1.p(jsonLexer, new String(chars).intern(), 0, null, 6);
        throw null;
    }
}
