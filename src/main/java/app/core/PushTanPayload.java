package app.core;

public final class PushTanPayload extends ConfigHolderBase {
    public final byte[] payload;

    public PushTanPayload(Config config, byte[] payload) {
        super(false, config);
        // The field holds a copy of the bytes, not the given array.
        this.payload = ArrayUtils.cloneBytes(payload);
    }
}
