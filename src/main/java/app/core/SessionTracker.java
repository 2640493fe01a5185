/*
 * Holds per-session state for an EventBatch owner: a state starting at ContentType2.REQUEST, a
 * name replaced through setName, a config starting at AccountType.SUCCESS and the creation time.
 */
package app.core;

public final class SessionTracker {

    public final EventBatch owner;
    public ContentType2 state = ContentType2.REQUEST;
    public String name = new String(new char[0]).intern();
    /**
     * Field initializers run before the constructor body, so this is stamped in epoch milliseconds
     * when the tracker is created.
     */
    public long startTime = System.currentTimeMillis();
    public AccountType config = AccountType.SUCCESS;

    public SessionTracker(EventBatch owner) {
        char[] cs = new char[15];
        cs[14] = (char) (0x58c9 ^ 0x58bb);
        cs[10] = (char) (cs[14] ^ 0x1b);
        cs[2] = (char) (cs[14] ^ 0x1d);
        cs[9] = (char) (cs[14] ^ 7);
        cs[8] = (char) (cs[2] ^ 0x2d);
        cs[7] = (char) (cs[10] ^ 5);
        cs[11] = (char) (cs[7] ^ 0);
        cs[1] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[14] ^ 0x11);
        cs[12] = (char) (cs[5] ^ 7);
        cs[6] = (char) (cs[11] ^ 3);
        cs[4] = (char) (cs[2] ^ 0);
        cs[13] = (char) (cs[8] ^ 0x27);
        cs[0] = (char) (cs[13] ^ 0x15);
        cs[3] = (char) (cs[11] ^ 0x18);
        //noinspection ConstantConditions
        Checks.requireNonNullParam(owner, new String(cs).intern());
        this.owner = owner;
    }

    public final void setName(String name) {
        char[] cs = new char[4];
        cs[3] = (char) (0xffffa57d ^ 0xffffa51c);
        cs[2] = (char) (cs[3] ^ 0x15);
        cs[0] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[2] ^ 0x15);
        // A null name is rejected here and the previous name kept.
        Checks.requireNonNullParam(name, new String(cs).intern());
        this.name = name;
    }
}
