/*
 * Adds three int counts to a packet's serialized bytes. The base Packet serialization is produced
 * first, then the counts are written at offsets 16, 20 and 24. Values come from a Builder whose
 * counts default to 0.
 */
package app.core;

public final class ExtendedHeader extends Packet {
   public final int primaryCount;
   public final int secondaryCount;
   public final int tertiaryCount;

   public ExtendedHeader(Builder builder) {
      super(builder);
      this.primaryCount = builder.primaryCount;
      this.secondaryCount = builder.secondaryCount;
      this.tertiaryCount = builder.tertiaryCount;
   }

   @Override
   public final byte[] serialize() {
      byte[] bytes = super.serialize();
      LimbHelpers.writeInt(this.primaryCount, bytes, 16);
      LimbHelpers.writeInt(this.secondaryCount, bytes, 20);
      LimbHelpers.writeInt(this.tertiaryCount, bytes, 24);
      return bytes;
   }

   public static final class Builder extends Packet.Builder<Builder> {
      public int primaryCount = 0;
      public int secondaryCount = 0;
      public int tertiaryCount = 0;

      public Builder() {
         super(1);
      }

      @Override
      public final Builder build() {
         // Returns the builder itself; the header is made by passing it to the ExtendedHeader
         // constructor.
         return this;
      }

   }
}
