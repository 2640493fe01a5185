package app.core;

public final class zz2 extends Packet
{
    public final int e;

    public final int f;

    public final int g;

    public static final class a extends Packet.Builder<a> 
    {
        public int e  = 0;

        public int f  = 0;

        public int g  = 0;

        public a() 
        {
                super(0);
        }   

        @Override
        public final a build() 
        {
                return this;
        } 
    }

    /**
     * Values are copied at construction, so changing the builder afterwards does not affect this
     * instance; unset builder fields stay 0.
     */
    public zz2(final zz2.a builder) 
    {
            super(builder);
            e = builder.e;
            f = builder.f;
            g = builder.g;
    }

    // Extends the base encoding with the three values at offsets 16, 20 and 24.
    @Override
    public final byte[] serialize() 
    {
        // The base encoding must extend past offset 27. The three values go 4 bytes apart in the
        // order e, f, g.
        byte[] serialized = super.serialize();
        LimbHelpers.r1(e, serialized, 16);
        LimbHelpers.r1(f, serialized, 20);
        LimbHelpers.r1(g, serialized, 24);
        return serialized;
    }

}
