package app.core;

/**
 * Shared two-argument combiner. apply turns a number and a following ChannelSegment2 into a new
 * ChannelSegment2 that heads it.
 */
public final class RecordFactory extends EntityKeyRef implements Combiner {

    public static final RecordFactory INSTANCE;

    public RecordFactory() {
        // The name and signature come from static helpers because arguments to super are evaluated
        // before any instance field exists.
        super(2, PushTanKeys.class, referenceName(), referenceSignature(), 1);
    }

    // The character data is XOR-encoded and rebuilt at runtime.
    private static String referenceName() {
        // Each entry after cs[8] is an earlier entry XORed with a constant, so the lines must keep
        // this order. Moving one above its source reads a zero slot and changes the text. intern()
        // makes every construction share one String.
        char[] cs = new char[13];
        cs[8] = (char) (0xffff9015 ^ 0xffff9072);
        cs[7] = (char) (cs[8] ^ 2);
        cs[2] = (char) (cs[8] ^ 2);
        cs[1] = (char) (cs[7] ^ 0x17);
        cs[3] = (char) (cs[1] ^ 0x13);
        cs[11] = (char) (cs[7] ^ 0xb);
        cs[9] = (char) (cs[8] ^ 0xa);
        cs[12] = (char) (cs[2] ^ 0x11);
        cs[4] = (char) (cs[7] ^ 0x11);
        cs[5] = (char) (cs[9] ^ 8);
        cs[10] = (char) (cs[3] ^ 4);
        cs[0] = (char) (cs[7] ^ 6);
        cs[6] = (char) (cs[12] ^ 0x27);
        return new String(cs).intern();
    }

    // The character data is XOR-encoded and rebuilt at runtime.
    private static String referenceSignature() {
        // Order is significant here too. Every slot except cs[29] is derived from a slot written
        // on an earlier line.
        char[] cs = new char[100];
        cs[29] = (char) (0x665b ^ 0x662f);
        cs[41] = (char) (cs[29] ^ 0x11);
        cs[37] = (char) (cs[29] ^ 0x1a);
        cs[33] = (char) (cs[41] ^ 0x16);
        cs[8] = (char) (cs[41] ^ 2);
        cs[7] = (char) (cs[29] ^ 0x11);
        cs[79] = (char) (cs[29] ^ 0xd);
        cs[85] = (char) (cs[7] ^ 8);
        cs[16] = (char) (cs[37] ^ 5);
        cs[96] = (char) (cs[8] ^ 2);
        cs[72] = (char) (cs[37] ^ 0x1a);
        cs[60] = (char) (cs[37] ^ 1);
        cs[76] = (char) (cs[79] ^ 0xa);
        cs[62] = (char) (cs[8] ^ 0xb);
        cs[66] = (char) (cs[37] ^ 0x41);
        cs[42] = (char) (cs[76] ^ 0x1e);
        cs[26] = (char) (cs[76] ^ 1);
        cs[97] = (char) (cs[60] ^ 1);
        cs[2] = (char) (cs[42] ^ 8);
        cs[21] = (char) (cs[33] ^ 0x1d);
        cs[69] = (char) (cs[66] ^ 0x5d);
        cs[4] = (char) (cs[29] ^ 0);
        cs[70] = (char) (cs[96] ^ 0xa);
        cs[53] = (char) (cs[21] ^ 0xb);
        cs[94] = (char) (cs[2] ^ 2);
        cs[36] = (char) (cs[60] ^ 0x16);
        cs[27] = (char) (cs[66] ^ 0x40);
        cs[31] = (char) (cs[66] ^ 0x41);
        cs[5] = (char) (cs[21] ^ 0xb);
        cs[3] = (char) (cs[37] ^ 0xf);
        cs[12] = (char) (cs[42] ^ 0x19);
        cs[24] = (char) (cs[69] ^ 0x11);
        cs[80] = (char) (cs[66] ^ 0x41);
        cs[61] = (char) (cs[72] ^ 0);
        cs[15] = (char) (cs[2] ^ 0x29);
        cs[58] = (char) (cs[85] ^ 0x21);
        cs[71] = (char) (cs[24] ^ 0x16);
        cs[93] = (char) (cs[41] ^ 0);
        cs[98] = (char) (cs[42] ^ 0x19);
        cs[68] = (char) (cs[24] ^ 0xc);
        cs[84] = (char) (cs[15] ^ 0x29);
        cs[22] = (char) (cs[79] ^ 1);
        cs[14] = (char) (cs[3] ^ 0x2b);
        cs[83] = (char) (cs[37] ^ 0x3d);
        cs[73] = (char) (cs[22] ^ 0x11);
        cs[75] = (char) (cs[29] ^ 0x11);
        cs[54] = (char) (cs[15] ^ 0x22);
        cs[1] = (char) (cs[83] ^ 0x21);
        cs[56] = (char) (cs[60] ^ 0x54);
        cs[46] = (char) (cs[72] ^ 0x1b);
        cs[11] = (char) (cs[85] ^ 3);
        cs[47] = (char) (cs[71] ^ 7);
        cs[32] = (char) (cs[69] ^ 0x17);
        cs[28] = (char) (cs[16] ^ 0x1e);
        cs[99] = (char) (cs[16] ^ 0x50);
        cs[9] = (char) (cs[70] ^ 2);
        cs[50] = (char) (cs[99] ^ 0x5e);
        cs[45] = (char) (cs[1] ^ 0x1a);
        cs[49] = (char) (cs[12] ^ 0x27);
        cs[13] = (char) (cs[41] ^ 0x4d);
        cs[18] = (char) (cs[47] ^ 6);
        cs[30] = (char) (cs[61] ^ 0x1d);
        cs[63] = (char) (cs[80] ^ 7);
        cs[10] = (char) (cs[98] ^ 0x11);
        cs[88] = (char) (cs[16] ^ 3);
        cs[92] = (char) (cs[62] ^ 0x3f);
        cs[23] = (char) (cs[61] ^ 0x5b);
        cs[48] = (char) (cs[18] ^ 0x11);
        cs[81] = (char) (cs[16] ^ 8);
        cs[64] = (char) (cs[26] ^ 0x1c);
        cs[78] = (char) (cs[45] ^ 0x1b);
        cs[52] = (char) (cs[64] ^ 3);
        cs[65] = (char) (cs[97] ^ 0x16);
        cs[89] = (char) (cs[96] ^ 0xa);
        cs[90] = (char) (cs[79] ^ 0xb);
        cs[86] = (char) (cs[83] ^ 0x32);
        cs[74] = (char) (cs[92] ^ 0x3d);
        cs[95] = (char) (cs[4] ^ 0x19);
        cs[57] = (char) (cs[7] ^ 0x4c);
        cs[39] = (char) (cs[96] ^ 0x4a);
        cs[44] = (char) (cs[28] ^ 5);
        cs[25] = (char) (cs[29] ^ 0x1b);
        cs[38] = (char) (cs[79] ^ 0x1a);
        cs[20] = (char) (cs[99] ^ 0x52);
        cs[6] = (char) (cs[37] ^ 0x3d);
        cs[40] = (char) (cs[78] ^ 0x20);
        cs[51] = (char) (cs[2] ^ 2);
        cs[59] = (char) (cs[5] ^ 0xe);
        cs[35] = (char) (cs[23] ^ 0x5c);
        cs[34] = (char) (cs[32] ^ 0x4a);
        cs[17] = (char) (cs[29] ^ 0x1b);
        cs[77] = (char) (cs[14] ^ 0x65);
        cs[19] = (char) (cs[49] ^ 0x3f);
        cs[67] = (char) (cs[34] ^ 0x4c);
        cs[82] = (char) (cs[1] ^ 0x5d);
        cs[87] = (char) (cs[60] ^ 0x1f);
        cs[43] = (char) (cs[38] ^ 2);
        cs[55] = (char) (cs[80] ^ 0x1a);
        cs[0] = (char) (cs[57] ^ 0x4a);
        cs[91] = (char) (cs[2] ^ 0);
        return new String(cs).intern();
    }

    @Override
    public final Object apply(Object value, Object next) {
        // value must be a Number. Any other type throws ClassCastException, and null throws
        // NullPointerException on longValue().
        long longValue = ((Number) value).longValue();
        // A null next passes this cast and reaches the constructor unchanged.
        ChannelSegment2 segment = (ChannelSegment2) next;
        // Reading a static field initializes PushTanKeys first if that has not yet happened.
        int expectLevel = PushTanKeys.maxRetries;
        return new ChannelSegment2(longValue, segment, 0);
    }

    static {
        // Runs once, when the class is loaded. Because INSTANCE is final, it never refers to
        // another object.
        RecordFactory instance = new RecordFactory();
        INSTANCE = instance;
    }
}
