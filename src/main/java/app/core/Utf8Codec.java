package app.core;

/**
 * The UTF-8 codec that table readers share; the first reader installs it.
 */
public final class Utf8Codec {
    /** The shared codec, set by the first ByteBufferReader. */
    public static Utf8Codec current;
}
