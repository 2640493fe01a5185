package app.core;

public final class ConfigHolder {
    /**
     * The same object as SuspensionMarker.COROUTINE_SUSPENDED, read when this class is initialized.
     */
    public static final SuspensionMarker INSTANCE = SuspensionMarker.COROUTINE_SUSPENDED;
}
