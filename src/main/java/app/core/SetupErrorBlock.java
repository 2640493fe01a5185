package app.core;

/* Adds an error entry with the given message to the setup protocol. */
public final class SetupErrorBlock extends Lambda implements Transformer {
    public final String message;

    public SetupErrorBlock(final String str) {
        super(1);
        this.message = str;
    }

    /**
     * Marks the entry with the KEYS state, sets the message as its detail and tags it
     * AccountType.ERROR. The failure records in BevestorDepotSetupRequest carry the same type.
     */
    @Override
    public final Object transform(Object obj) {
        final SessionTracker sessionTracker = (SessionTracker) obj;
        char[] chars = new char[11];
        chars[4] = (char) (0x5a03 ^ 0x5a70);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[9] = (char) (chars[4] ^ 0x1);
        chars[8] = (char) (chars[2] ^ 0x1c);
        chars[10] = (char) (chars[8] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[0] = (char) (chars[10] ^ 0x5d);
        chars[5] = (char) (chars[8] ^ 0x50);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[2] ^ 0x6);
        Checks.requireNonNullParam(sessionTracker, new String(chars).intern());
        sessionTracker.state = ContentType2.RESPONSE;
        sessionTracker.setName(this.message);
        sessionTracker.config = AccountType.ERROR;
        return Defaults2.INSTANCE;
    }
}
