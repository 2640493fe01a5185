package app.core;

public final class ConfigHolder {
    /**
     * The same object as SuspensionMarker.s, read when this class is initialized.
     */
    public static final SuspensionMarker INSTANCE = SuspensionMarker.s;
}
