package app.core;

/**
 * How a key's output is prefixed: with the key id (TINK, CRUNCHY, LEGACY, the last also
 * appending a zero byte to MAC input) or not at all (RAW).
 */
public enum KeyPrefixType {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
