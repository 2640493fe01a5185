/*
 * Packet variant that adds marker and sequence integers, filled in from ExtendedPacketBuilder, and
 * writes them into the base serialization at fixed offsets.
 */
package app.core;

/**
 * Represents a Packet, which will have additional marker
 * and sequence fields.
 */
public final class ExtendedPacket extends Packet {

    // Extended packet fields.
    public final int marker;
    public final int sequence;


    public static final class ExtendedPacketBuilder extends Builder {
        public int marker = 0;
        public int sequence = 0;

        public ExtendedPacketBuilder() {
            // The builder passes 2 to the base Builder; build returns the same builder, and
            // buildPacket is the call that creates the packet.
            super(2);
        }

        @Override
        public final Builder build() {
            return this;
        }

        public final Packet buildPacket() {
            return new ExtendedPacket(this);
        }
    }

    public ExtendedPacket(ExtendedPacketBuilder builder) {
        super(builder);

        this.marker = builder.marker;
        this.sequence = builder.sequence;
    }

    @Override
    public final byte[] serialize() {
        byte[] data = super.serialize();

        // Writes go at offset 16 (a zero), 20 (marker) and 24 (sequence), overwriting whatever the
        // base wrote there.
        int max_bounds = 16;

        LimbHelpers.writeInt(0, data, max_bounds);

        LimbHelpers.writeInt(this.marker, data, max_bounds + 4);
        LimbHelpers.writeInt(this.sequence, data, max_bounds + 8);


        return data;
    }
}
