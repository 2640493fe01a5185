/*
 * A one-argument function queued on an EventBatch before the token request is sent. When it is
 * applied to a SessionTracker, it marks the entry as a REQUEST, names it with a fixed prefix
 * followed by the session id, and sets config to SUCCESS. Its only data is the session id, which
 * is also used in the response entry that updateAuthState records.
 */
package app.core;

public final class TokenStoreAction extends FunctionBase implements Transformer {
    public final String sessionId;

    public TokenStoreAction(String sessionId) {
        // An arity of 1 for the single tracker argument.
        super(1);
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the function is applied to anything other than a
        // SessionTracker.
        SessionTracker tracker = (SessionTracker) obj;
        char[] chars = new char[11];
        chars[3] = (char) (0x7b9c ^ 0x7bf5);
        chars[10] = (char) (chars[3] ^ 0x10);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[2] = (char) (chars[3] ^ 1);
        chars[9] = (char) (chars[10] ^ 0xb);
        chars[6] = (char) (chars[10] ^ 0x1c);
        chars[8] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[7] = (char) (chars[4] ^ 0x1d);
        chars[5] = (char) (chars[8] ^ 0x50);
        chars[1] = (char) (chars[8] ^ 0);
        // A null tracker fails this check, with the name built from the array above.
        Checks.requireNonNullParam(tracker, new String(chars).intern());
        tracker.state = ContentType2.REQUEST;
        char[] prefix = new char[34];
        prefix[27] = (char) (0xffff95a7 ^ 0xffff95c0);
        prefix[24] = (char) (prefix[27] ^ 0x14);
        prefix[7] = (char) (prefix[24] ^ 0x1b);
        prefix[15] = (char) (prefix[7] ^ 1);
        prefix[3] = (char) (prefix[15] ^ 0x44);
        prefix[29] = (char) (prefix[27] ^ 0x4a);
        prefix[14] = (char) (prefix[27] ^ 0x1d);
        prefix[0] = (char) (prefix[14] ^ 0x2a);
        prefix[25] = (char) (prefix[14] ^ 9);
        prefix[2] = (char) (prefix[14] ^ 0x29);
        prefix[19] = (char) (prefix[2] ^ 0x3d);
        prefix[22] = (char) (prefix[14] ^ 0x37);
        prefix[33] = (char) (prefix[19] ^ 0x4e);
        prefix[12] = (char) (prefix[2] ^ 0x35);
        prefix[4] = (char) (prefix[33] ^ 0x61);
        prefix[1] = (char) (prefix[0] ^ 6);
        prefix[28] = (char) (prefix[25] ^ 0x16);
        prefix[9] = (char) (prefix[28] ^ 0xb);
        prefix[31] = (char) (prefix[33] ^ 0x44);
        prefix[11] = (char) (prefix[15] ^ 0);
        prefix[10] = (char) (prefix[29] ^ 0x59);
        prefix[18] = (char) (prefix[2] ^ 0x26);
        prefix[17] = (char) (prefix[7] ^ 0x1a);
        prefix[23] = (char) (prefix[0] ^ 0x35);
        prefix[21] = (char) (prefix[1] ^ 0x5c);
        prefix[13] = (char) (prefix[27] ^ 0xe);
        prefix[16] = (char) (prefix[13] ^ 0xc);
        prefix[32] = (char) (prefix[4] ^ 0x7b);
        prefix[5] = (char) (prefix[21] ^ 0x7f);
        prefix[30] = (char) (prefix[4] ^ 8);
        prefix[20] = (char) (prefix[32] ^ 0x5d);
        prefix[6] = (char) (prefix[33] ^ 0x54);
        prefix[26] = (char) (prefix[29] ^ 0x4c);
        prefix[8] = (char) (prefix[33] ^ 0x45);
        // The name is the fixed prefix followed by sessionId. StringBuilder appends the text
        // "null" if sessionId is null.
        tracker.setName(new StringBuilder(new String(prefix).intern()).append(this.sessionId).toString());
        // SUCCESS is set when the request is recorded, before the outcome is known; the outcome
        // itself goes into the separate entry that updateAuthState creates.
        tracker.config = AccountType.SUCCESS;
        // Returns the same Defaults2.INSTANCE as the response-side update, so neither function
        // yields a result of its own.
        return Defaults2.INSTANCE;
    }
}
