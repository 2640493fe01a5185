/*
 * Holds a push-TAN payload, decoded by PayloadCodec once when constructed.
 */
package app.core;

public final class PushTanPayload extends ConfigHolderBase {
    public final byte[] payload;

    public PushTanPayload(ConfigSource config, byte[] payload) {
        super(false, config);
        this.payload = PayloadCodec.decodePushTanPayload(payload);
    }
}
