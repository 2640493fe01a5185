/*
 * Adapts a Transformer into a BaseComponent error handler. invoke and handleError both route the
 * Throwable to the wrapped transformer. toString describes the component by the handler's class
 * and this object's identity.
 */
package app.core;

public final class ThrowableHandler extends BaseComponent {
    public final Transformer<Throwable, Defaults2> handler;

    public ThrowableHandler(Transformer<? super Throwable, Defaults2> handler) {
        // The unchecked cast holds in practice because the handler is only ever given Throwable
        // instances.
        this.handler = (Transformer<Throwable, Defaults2>) handler;
    }

    @Override
    public final void handleError(Throwable e) {
        this.handler.invoke(e);
    }

    @Override // java.lang.Object
    public final String toString() {
        char[] chars = new char[15];
        chars[8] = (char) (0x12c1 ^ 0x1282);
        chars[2] = (char) (chars[8] ^ 53);
        chars[1] = (char) (chars[2] ^ 24);
        chars[6] = (char) (chars[2] ^ 57);
        chars[7] = (char) (chars[8] ^ 45);
        chars[11] = (char) (chars[6] ^ 44);
        chars[14] = (char) (chars[1] ^ 53);
        chars[10] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[11] ^ 6);
        chars[9] = (char) (chars[5] ^ 4);
        chars[12] = (char) (chars[8] ^ 38);
        chars[0] = (char) (chars[9] ^ 40);
        chars[3] = (char) (chars[11] ^ 12);
        chars[4] = (char) (chars[9] ^ 10);
        chars[13] = (char) (chars[1] ^ 2);
        // The prefix is rebuilt from an XOR-derived table on every call; every slot depends on
        // slot 8.
        String prefix = new String(chars).intern();
        // Produces the prefix, the handler's simple class name, '@', this object's identity hash
        // in hex, then ']'.
        return new StringBuilder(prefix)
                .append(this.handler.getClass().getSimpleName())
                .append('@')
                .append(DescribeFactory.identityHexString(this))
                .append(']')
                .toString();
    }

    /**
     * A non-Throwable argument fails the cast with ClassCastException before the handler runs.
     */
    @Override
    public final Object invoke(Object obj) {
        handleError((Throwable) obj);
        return Defaults2.INSTANCE;
    }
}
