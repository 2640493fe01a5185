package app.core;

/**
 * Declares no members; all behaviour is inherited from ByteBufferReader.
 */
public final class Placeholder15 extends ByteBufferReader {}
