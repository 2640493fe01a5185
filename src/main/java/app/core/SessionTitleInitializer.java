package app.core;

/**
 * Updates the status of the session and sets its title.
 * @param title The new title.
 */
public final class SessionTitleInitializer extends Lambda implements Transformer {
    public SessionTitleInitializer(String title) {
        super(1);
        value = title;
    }

    @Override
    public final Object transform(Object input) {
        // Input must be a SessionTracker; any other type fails this cast before the null check
        // below runs.
        SessionTracker session = (SessionTracker) input;
        char[] arraySb = new char[11];
        arraySb[6] = (char) (0xffffdc95 ^ 0xffffdcf0);
        arraySb[10] = (char) (arraySb[6] ^ 0x1c);
        arraySb[7] = (char) (arraySb[10] ^ 0x17);
        arraySb[2] = (char) (arraySb[10] ^ 0x11);
        arraySb[0] = (char) (arraySb[7] ^ 0x4a);
        arraySb[9] = (char) (arraySb[7] ^ 0x1c);
        arraySb[5] = (char) (arraySb[2] ^ 0x4c);
        arraySb[3] = (char) (arraySb[5] ^ 0x4d);
        arraySb[8] = (char) (arraySb[5] ^ 0x50);
        arraySb[1] = (char) (arraySb[8] ^ 0);
        arraySb[4] = (char) (arraySb[0] ^ 0x57);
        Checks.requireNonNullParam(session, new String(arraySb).intern());
        // State is set before the name, and value goes to setName as given, since the constructor
        // never checks it for null.
        session.state = ContentType2.REQUEST;
        session.setName(value);
        return Defaults2.INSTANCE;
    }

    public final String value;
}
