package app.core;

/**
 * Parcel conventions shared by the binder stubs and proxies. The stubs and proxies read marker
 * before writing a reply or a boolean argument; a boolean travels as the int 1 (true) or 0 (false).
 */
public final class ParcelUtils5 {
    /** The int a true boolean is written as. */
    public static final int marker = 1;

    private ParcelUtils5() {
    }
}
