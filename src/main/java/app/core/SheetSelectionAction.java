/*
 * Implements a one-argument callback that requires a non-null String and passes it, with the
 * stored listener, to onMessage on the host's asset updater. It returns Defaults2.INSTANCE.
 */
package app.core;

public final class SheetSelectionAction extends Lambda implements Transformer {
    public final DepotViewModel host;
    public final Invoice listener;

    public SheetSelectionAction(final DepotViewModel host, final Invoice listener) {
        super(1);
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String)o;
        // The parameter name for the null check is built from a char array rather than written as
        // a literal.
        int length = 10;
        final char[] array = new char[length];
        final int first = 0xffffd0d6 ^ 0xffffd0b7;
        array[6] = (char) first;
        array[4] = (char) (array[6] ^ 0xD);
        array[3] = (char) (array[4] ^ 0xD);
        array[8] = (char) (array[4] ^ 0x19);
        array[0] = (char) (array[6] ^ 0x15);
        array[1] = (char) (array[3] ^ 0xE);
        array[9] = (char) (array[4] ^ 0x9);
        array[2] = (char) (array[3] ^ 0x15);
        array[5] = (char) (array[8] ^ 0x23);
        array[7] = (char) (array[0] ^ 0x18);
        Checks.requireNonNullParam(s, new String(array).intern());
        // The updater is read from the host on each call rather than kept in a field.
        final ServiceEventListener serviceEventListener = (ServiceEventListener) host.assetUpdater.getValue();
        serviceEventListener.onMessage(listener, s);
        // Every call returns the same shared instance, whatever the input.
        return Defaults2.INSTANCE;
    }
}
