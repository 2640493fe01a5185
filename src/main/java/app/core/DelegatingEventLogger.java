/*
 * Forwards two listener calls to another DepotSyncListener, running a null check on one reference
 * argument before each forward. notifyStatus checks depotType and refreshDepot checks depotId. In
 * each case the character array is assembled into the parameter name that the check is given, and
 * the delegate is called only after the check returns.
 */
package app.core;

public final class DelegatingEventLogger implements SessionMarker, DepotSyncListener {
    /**
     * Receives every call unchanged after the local check has run.
     */
    public final DepotSyncListener delegate;

    public DelegatingEventLogger(DepotSyncListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void notifyStatus(long id, OrderType depotId, String depotType, boolean isInitialSync) {
        // Each character is derived by XOR from an earlier slot, so the assignment order matters;
        // the finished array is turned into the name handed to the check.
        char[] cs = new char[8];
        cs[3] = (char) (0xffff8a6e ^ 0xffff8a1a);
        cs[5] = (char) (cs[3] ^ 0x1b);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[1] = (char) (cs[5] ^ 0x17);
        cs[4] = (char) (cs[3] ^ 0x37);
        cs[7] = (char) (cs[4] ^ 0x26);
        cs[0] = (char) (cs[3] ^ 0x11);
        cs[6] = (char) (cs[2] ^ 0xd);
        Checks.requireNonNullParam(depotType, new String(cs).intern());
        // Arguments are passed through unchanged, including the primitive id and flag, which need
        // no check.
        delegate.notifyStatus(id, depotId, depotType, isInitialSync);
    }

    @Override
    public final void refreshDepot(long id, OrderType depotId) {
        char[] cs = new char[14];
        cs[12] = (char) (0xffffc94f ^ 0xffffc93f);
        cs[5] = (char) (cs[12] ^ 0x1f);
        cs[2] = (char) (cs[12] ^ 0x1f);
        cs[10] = (char) (cs[12] ^ 0x24);
        cs[9] = (char) (cs[10] ^ 0x27);
        cs[6] = (char) (cs[10] ^ 0x37);
        cs[7] = (char) (cs[2] ^ 0xa);
        cs[3] = (char) (cs[5] ^ 0x3f);
        cs[11] = (char) (cs[5] ^ 0x16);
        cs[4] = (char) (cs[9] ^ 1);
        cs[0] = (char) (cs[12] ^ 0x1e);
        cs[1] = (char) (cs[5] ^ 0xa);
        cs[8] = (char) (cs[4] ^ 1);
        cs[13] = (char) (cs[9] ^ 0x16);
        // Only depotId is checked here; id is a primitive and cannot be null.
        Checks.requireNonNullParam(depotId, new String(cs).intern());
        delegate.refreshDepot(id, depotId);
    }
}
