/*
 * Adapts a one-argument call onto EventSink2.onDelay. The superclass gets arity 1, the receiver,
 * its class and a name and signature built from character arrays at runtime. transform unwraps a
 * number and forwards it.
 */
package app.core;

public final class LongValueConsumer extends EntityKeyRef implements Transformer {

    public LongValueConsumer(EventSink2 eventFlow) {
        super(1, eventFlow, EventSink2.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Each character is derived by XOR from one seed constant or from a character set earlier, so
     * the order of the assignments matters.
     */
    private static String referenceName() {
        char[] cs = new char[12];
        cs[10] = (char) (0x499 ^ 0x4ed);
        cs[6] = (char) (cs[10] ^ 0x1a);
        cs[3] = (char) (cs[10] ^ 3);
        cs[1] = (char) (cs[10] ^ 0x1c);
        cs[2] = (char) (cs[6] ^ 1);
        cs[11] = (char) (cs[2] ^ 0x1c);
        cs[8] = (char) (cs[3] ^ 0x16);
        cs[9] = (char) (cs[10] ^ 0x17);
        cs[0] = (char) (cs[8] ^ 0x12);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[7] = (char) (cs[6] ^ 0x1a);
        cs[4] = (char) (cs[8] ^ 0x22);
        return new String(cs).intern();
    }

    private static String referenceSignature() {
        char[] cs1 = new char[16];
        cs1[15] = (char) (0xffd ^ 0xfab);
        cs1[4] = (char) (cs1[15] ^ 0x15);
        cs1[9] = (char) (cs1[15] ^ 0x35);
        cs1[7] = (char) (cs1[9] ^ 0x17);
        cs1[0] = (char) (cs1[7] ^ 7);
        cs1[14] = (char) (cs1[0] ^ 0x5a);
        cs1[2] = (char) (cs1[14] ^ 0x46);
        cs1[11] = (char) (cs1[2] ^ 0x1c);
        cs1[6] = (char) (cs1[11] ^ 0x1d);
        cs1[1] = (char) (cs1[14] ^ 0x41);
        cs1[13] = (char) (cs1[4] ^ 9);
        cs1[3] = (char) (cs1[13] ^ 0x3d);
        cs1[12] = (char) (cs1[11] ^ 0x5b);
        cs1[10] = (char) (cs1[15] ^ 0x22);
        cs1[8] = (char) (cs1[7] ^ 0x15);
        cs1[5] = (char) (cs1[4] ^ 0x2c);
        return new String(cs1).intern();
    }

    @Override
    public final Object transform(Object obj) {
        // Any Number is accepted; fractions are truncated by longValue, so 2.9 becomes 2, and a
        // non-Number argument throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        ((EventSink2) this.receiver).onDelay(longValue);
        // The shared Defaults2.INSTANCE is returned in place of a value.
        return Defaults2.INSTANCE;
    }
}
