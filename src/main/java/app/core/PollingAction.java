/*
 * A zero-argument callable that advances a PollingScheduler by one attempt:
 * PollingScheduler.schedule creates one with itself as receiver and passes it to runDelayed for
 * every attempt after the first.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PollingAction extends FunctionReferenceImpl implements ResultTask {

    public PollingAction(final Object receiver) {
        // The receiver stored here is read back as receiver in invoke.
        super(0, receiver, PollingScheduler.class, name(), signature(), 0);
    }

    /**
     * Each character is derived by XOR from one set earlier, with cs[0] as the only anchor, so
     * reordering these assignments changes the string handed to the base constructor.
     */
    private static String name() {
        char[] cs = new char[6];
        cs[0] = (char) (0x42f7 ^ 0x4283);
        cs[1] = (char) (cs[0] ^ 6);
        cs[5] = (char) (cs[0] ^ 0x1a);
        cs[3] = (char) (cs[1] ^ 0x20);
        cs[2] = (char) (cs[3] ^ 0x2b);
        cs[4] = (char) (cs[2] ^ 0xc);
        return new String(cs).intern();
    }

    private static String signature() {
        char[] cs = new char[9];
        cs[6] = (char) (0x3a7a ^ 0x3a52);
        cs[1] = (char) (cs[6] ^ 0x5a);
        cs[2] = (char) (cs[1] ^ 0xb);
        cs[3] = (char) (cs[1] ^ 0x20);
        cs[4] = (char) (cs[1] ^ 7);
        cs[5] = (char) (cs[2] ^ 0x17);
        cs[0] = (char) (cs[1] ^ 6);
        cs[7] = (char) (cs[1] ^ 0x5b);
        cs[8] = (char) (cs[7] ^ 0x7f);
        return new String(cs).intern();
    }

    /**
     * The stored receiver is cast back to PollingScheduler, so constructing this with any other
     * object fails here rather than at creation.
     */
    @Override
    public final Object invoke() {
        PollingScheduler.tick((PollingScheduler) receiver);
        return UnitType.UNIT;
    }
}
