/*
 * Keeps three dependencies and hands the same three to every RequestBinder that createInstance
 * builds. Only session is null-checked at construction. The CourseDataViewModel argument is stored
 * in the ProtocolStateSource field.
 */
package app.core;

/**
 * Holds an Outcome3, a SettingsResolver and a ProtocolStateSource and
 * creates a RequestBinder from them.
 */
public final class TaskFactory extends StoreViewModelProvider<RequestBinder> {

    public final Outcome3 session;
    public final SettingsResolver state;
    public final ProtocolStateSource config;

    public TaskFactory(Outcome3 session, SettingsResolver state, CourseDataViewModel config) {
        super();
        // Each char is XOR-derived from one set before it, so the assignment order matters. The
        // interned string names session in its null check. state and config are stored without any
        // check.
        char[] chars = new char[8];
        chars[6] = (char) (0xfffff5eb ^ 0xfffff58f);
        chars[5] = (char) (chars[6] ^ 0xb);
        chars[1] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[5] ^ 0xa);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[7] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x24);
        chars[0] = (char) (chars[7] ^ 0x13);
        Checks.requireNonNullParam(session, new String(chars).intern());
        this.session = session;
        this.state = state;
        this.config = config;
    }

    @Override // app.core.StoreViewModelProvider
    public final RequestBinder createInstance() {
        // Every call creates a new binder, but all binders share the field objects held by this
        // factory.
        return new RequestBinder(this.session, this.state, this.config);
    }
}
