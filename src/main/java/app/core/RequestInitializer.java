/*
 * Prepares a SessionTracker for an outgoing token request: it marks the tracker REQUEST, names it
 * with a fixed prefix followed by the captured id, and sets its config to AccountType.SUCCESS.
 * getBearerToken creates one of these for each uncached attempt, using a fresh UUID, and hands it
 * to EventBatch.track.
 */
package app.core;

public final class RequestInitializer extends Lambda implements Transformer {

    /**
     * Appended unchanged after the built prefix to form the tracker's name; it is not null-checked
     * here.
     */
    public final String sessionId;

    public RequestInitializer(String id) {
        super(1);
        this.sessionId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast has no instanceof test, so any argument that is not a SessionTracker throws
        // ClassCastException; null passes the cast and reaches the check below.
        SessionTracker session = (SessionTracker) obj;

        char[] chars = new char[11];
        chars[5] = (char) (0xffff9f06 ^ 0xffff9f22);
        chars[7] = (char) (chars[5] ^ 74);
        chars[3] = (char) (chars[7] ^ 7);
        chars[10] = (char) (chars[7] ^ 23);
        chars[1] = (char) (chars[3] ^ 29);
        chars[2] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[7] ^ 29);
        chars[9] = (char) (chars[2] ^ 26);
        chars[6] = (char) (chars[4] ^ 22);
        chars[0] = (char) (chars[10] ^ 93);
        chars[8] = (char) (chars[3] ^ 29);

        // The eleven-character table above only builds the label passed with session to this null
        // check.
        Checks.requireNonNullParam(session, new String(chars).intern());

        session.state = ContentType2.REQUEST;
        char[] name = new char[42];
        name[11] = (char) (0x52ef ^ 0x52c2);
        name[3] = (char) (name[11] ^ 89);
        name[23] = (char) (name[11] ^ 68);
        name[30] = (char) (name[11] ^ 96);
        name[26] = (char) (name[11] ^ 88);
        name[7] = (char) (name[3] ^ 17);
        name[39] = (char) (name[30] ^ 41);
        name[6] = (char) (name[3] ^ 16);
        name[17] = (char) (name[3] ^ 26);
        name[40] = (char) (name[7] ^ 95);
        name[35] = (char) (name[11] ^ 74);
        name[1] = (char) (name[6] ^ 17);
        name[41] = (char) (name[39] ^ 68);
        name[10] = (char) (name[3] ^ 0);
        name[21] = (char) (name[39] ^ 13);
        name[27] = (char) (name[21] ^ 7);
        name[25] = (char) (name[3] ^ 6);
        name[33] = (char) (name[6] ^ 23);
        name[37] = (char) (name[11] ^ 0);
        name[15] = (char) (name[40] ^ 82);
        name[14] = (char) (name[37] ^ 89);
        name[19] = (char) (name[37] ^ 68);
        name[34] = (char) (name[7] ^ 4);
        name[38] = (char) (name[35] ^ 46);
        name[24] = (char) (name[14] ^ 17);
        name[9] = (char) (name[1] ^ 26);
        name[8] = (char) (name[24] ^ 21);
        name[0] = (char) (name[14] ^ 57);
        name[28] = (char) (name[11] ^ 74);
        name[22] = (char) (name[17] ^ 20);
        name[36] = (char) (name[34] ^ 4);
        name[32] = (char) (name[40] ^ 73);
        name[20] = (char) (name[23] ^ 15);
        name[18] = (char) (name[6] ^ 16);
        name[5] = (char) (name[10] ^ 6);
        name[12] = (char) (name[27] ^ 47);
        name[4] = (char) (name[18] ^ 17);
        name[13] = (char) (name[41] ^ 85);
        name[16] = (char) (name[36] ^ 0);
        name[29] = (char) (name[27] ^ 100);
        name[31] = (char) (name[11] ^ 72);
        name[2] = (char) (name[30] ^ 62);

        // The 42-character table yields the name prefix. For an id u the name becomes prefix + u,
        // so each request event carries its own UUID.
        final String nameStr = new String(name).intern();
        String name2 = nameStr + sessionId;

        session.setName(name2);

        // config is SUCCESS at request time. The later result event, tracked by
        // enqueueAuthRequest, carries either SUCCESS or ERROR.
        session.config = AccountType.SUCCESS;
        return Defaults2.INSTANCE;
    }
}
