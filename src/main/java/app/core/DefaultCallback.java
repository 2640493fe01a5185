package app.core;

/**
 * Default click handler for a banner's back arrow: closes the host dialog.
 */
public final class DefaultCallback extends we2 implements bh1 {
    public final MvvmDialogFragment host;

    public DefaultCallback(MvvmDialogFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        host.closeIfNeeded();
        return UnitType.UNIT;
    }
}
