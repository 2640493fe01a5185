/*
 * Transformer of one argument: it marks a SessionTracker as a request and gives it the name passed
 * at construction, then returns Defaults2.INSTANCE.
 */
package app.core;

public final class RequestBodyConfigurer extends Lambda implements Transformer {
    public final String name;

    public RequestBodyConfigurer(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public final Object transform(Object o) {
        SessionTracker sessionTracker = (SessionTracker) o;
        // The 11 characters are XOR-chained from one seed and serve only as the label under which
        // the argument is checked against null.
        char[] cs = new char[11];
        cs[1] = (char) (0xffffce99 ^ 0xffffceed);
        cs[6] = (char) (cs[1] ^ 0x11);
        cs[7] = (char) (cs[1] ^ 0x1a);
        cs[0] = (char) (cs[6] ^ 0x41);
        cs[10] = (char) (cs[6] ^ 0x1c);
        cs[3] = (char) (cs[10] ^ 0x10);
        cs[9] = (char) (cs[1] ^ 6);
        cs[2] = (char) (cs[6] ^ 0xd);
        cs[8] = (char) (cs[9] ^ 6);
        cs[5] = (char) (cs[9] ^ 0x56);
        cs[4] = (char) (cs[5] ^ 0x57);
        Checks.requireNonNullParam(sessionTracker, new String(cs).intern());
        // The state is set to ContentType2.REQUEST before the name is applied.
        sessionTracker.state = ContentType2.REQUEST;
        sessionTracker.setName(this.name);
        return Defaults2.INSTANCE;
    }
}
