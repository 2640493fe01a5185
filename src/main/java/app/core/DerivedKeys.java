package app.core;

public final class DerivedKeys extends TypedValueWrapper {

    public final byte[] encKey;

    public final byte[] macKey;

    /**
     * Splits the given bytes: the first 32 bytes become {@link #encKey}, the rest {@link #macKey}.
     */
    public DerivedKeys(final Token3 token, final byte[] sessionKey) {
        super(false, token);
        // sessionKey needs at least 32 bytes. For example, 64 bytes give a 32-byte encKey and a
        // 32-byte macKey (bytes 32 to 63).
        this.encKey = ArrayUtils.copyRange(0, sessionKey, 32);
        this.macKey = ArrayUtils.copyRange(32, sessionKey, sessionKey.length);
    }

    public DerivedKeys(final Token3 token, final byte[] encKey, final byte[] macKey) {
        super(false, token);

        this.encKey = ArrayUtils.cloneBytes(encKey);
        this.macKey = ArrayUtils.cloneBytes(macKey);
    }
}
