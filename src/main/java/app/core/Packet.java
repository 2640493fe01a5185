/*
 * Base for fixed-size 32-byte records. A subclass's Builder collects major, timestamp, flags and
 * size, and the Packet constructor copies them into final fields. serialize then writes them at
 * fixed offsets.
 */
package app.core;

public abstract class Packet
{

    public final int major;
    public final long timestamp;
    public final int flags;
    public final int size;

    public Packet(Builder builder)
    {
        this.major = builder.major;
        this.timestamp = builder.timestamp;
        this.flags = builder.flags;
        this.size = builder.size;
    }

    /**
     * Layout: major at offset 0, timestamp at 4, flags at 12, size at 28 in a 32-byte array; bytes
     * the helpers do not write stay zero.
     */
    public byte[] serialize()
    {
        byte[] buffer = new byte[32];
        LimbHelpers.r1(this.major, buffer, 0);
        LimbHelpers.writeLong(this.timestamp, buffer, 4);
        LimbHelpers.r1(this.flags, buffer, 12);
        LimbHelpers.r1(this.size, buffer, 28);
        return buffer;
    }

    /**
     * T is the concrete builder type, so the setters can return the subclass without casts.
     */
    public abstract static class Builder<T extends Builder>
    {

        public int major;
        public long timestamp;
        public final int flags;
        public int size;

        /**
         * flags is fixed at construction and cannot be changed later; major, timestamp and size
         * start at zero until set.
         */
        public Builder(int flags)
        {
            this.major = 0;
            this.timestamp = 0L;
            this.size = 0;
            this.flags = flags;
        }

        public abstract T build();

        /**
         * Each setter returns build() rather than this, so the subclass's build runs on every
         * setter call.
         */
        public final T setMajor(int major)
        {
            this.major = major;
            return this.build();
        }

        public final T setTimestamp(long timestamp)
        {
            this.timestamp = timestamp;
            return this.build();
        }

        public final T setSize(int size)
        {
            this.size = size;
            return this.build();
        }
    }
}
