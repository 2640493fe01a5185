/*
 * Base for callback nodes that act through a chain. getNext returns the node itself. resumeWith
 * detaches the node by calling remove and never returns normally. remove either hands the removal
 * to the node that resolve yields or, once the detached flag is set, throws
 * UnsupportedOperationException. The static block runs Bootstrap initialization when the class
 * loads, before any subclass constructor runs.
 */
package app.core;

import app.monitor.Bootstrap;

public abstract class AbstractSingletonNode extends ReflectiveSpec implements ChainedCallback {
    static {
        Bootstrap.ensureInitialized();
    }

    /**
     * Passes null for all three superclass constructor arguments, so subclasses get no state from
     * here.
     */
    protected AbstractSingletonNode() {
        super(null, null, null);
    }

    @Override
    public final Object resumeWith(Object result) {
        ((SingletonNode) this).remove();
        throw null;
    }

    @Override
    public final SessionStartup getNext() {
        // Calling getClass on the factory field throws NullPointerException while it is null, so
        // the node is returned only once the registry factory is set.
        ServiceRegistry.factory.getClass();
        return this;
    }

    @Override
    public final void remove() {
        String message;
        if (!detached) {
            SessionStartup next = resolve();
            // A node that resolves to itself would make the forwarded remove call recurse without
            // end, so that case is rejected with SelfReferenceError.
            if (next == this) {
                throw new SelfReferenceError();
            }
            ((ChainedCallback) (CallbackNode) next).remove();
            return;
        }

        // When detached, the exception text is assembled character by character from XOR steps,
        // each entry derived from one set earlier, then interned and thrown.
        char[] cs = new char[68];
        cs[58] = (char) (0x483b ^ 0x484b);
        cs[59] = (char) (cs[58] ^ 2);
        cs[52] = (char) (cs[59] ^ 0x52);
        cs[10] = (char) (cs[52] ^ 0x4c);
        cs[42] = (char) (cs[59] ^ 0x52);
        cs[5] = (char) (cs[10] ^ 2);
        cs[3] = (char) (cs[59] ^ 0x1e);
        cs[13] = (char) (cs[10] ^ 0x18);
        cs[39] = (char) (cs[13] ^ 0x12);
        cs[0] = (char) (cs[59] ^ 0x39);
        cs[60] = (char) (cs[3] ^ 3);
        cs[48] = (char) (cs[13] ^ 0x11);
        cs[33] = (char) (cs[0] ^ 0x24);
        cs[7] = (char) (cs[33] ^ 0x1d);
        cs[25] = (char) (cs[7] ^ 0xb);
        cs[47] = (char) (cs[58] ^ 0x18);
        cs[45] = (char) (cs[58] ^ 0x1e);
        cs[56] = (char) (cs[5] ^ 0xf);
        cs[26] = (char) (cs[58] ^ 0x15);
        cs[55] = (char) (cs[42] ^ 0x56);
        cs[28] = (char) (cs[25] ^ 0x59);
        cs[29] = (char) (cs[26] ^ 0x16);
        cs[2] = (char) (cs[29] ^ 7);
        cs[61] = (char) (cs[10] ^ 0x1c);
        cs[63] = (char) (cs[39] ^ 0x14);
        cs[54] = (char) (cs[5] ^ 0xf);
        cs[27] = (char) (cs[29] ^ 7);
        cs[24] = (char) (cs[13] ^ 0x54);
        cs[51] = (char) (cs[48] ^ 6);
        cs[49] = (char) (cs[10] ^ 0x18);
        cs[37] = (char) (cs[10] ^ 8);
        cs[31] = (char) (cs[47] ^ 0x18);
        cs[46] = (char) (cs[2] ^ 0);
        cs[50] = (char) (cs[25] ^ 0x10);
        cs[57] = (char) (cs[63] ^ 0x52);
        cs[19] = (char) (cs[33] ^ 0x1c);
        cs[41] = (char) (cs[3] ^ 0x1e);
        cs[14] = (char) (cs[29] ^ 0x1a);
        cs[65] = (char) (cs[27] ^ 0x1d);
        cs[4] = (char) (cs[3] ^ 5);
        cs[36] = (char) (cs[49] ^ 0x11);
        cs[18] = (char) (cs[61] ^ 0x19);
        cs[32] = (char) (cs[49] ^ 4);
        cs[66] = (char) (cs[5] ^ 0xb);
        cs[30] = (char) (cs[55] ^ 3);
        cs[17] = (char) (cs[58] ^ 0x50);
        cs[34] = (char) (cs[60] ^ 0x1d);
        cs[21] = (char) (cs[46] ^ 0x1a);
        cs[62] = (char) (cs[60] ^ 0xa);
        cs[35] = (char) (cs[63] ^ 6);
        cs[9] = (char) (cs[57] ^ 0x46);
        cs[64] = (char) (cs[50] ^ 0x1d);
        cs[43] = (char) (cs[52] ^ 0x53);
        cs[20] = (char) (cs[61] ^ 0x50);
        cs[22] = (char) (cs[3] ^ 3);
        cs[1] = (char) (cs[10] ^ 3);
        cs[53] = (char) (cs[24] ^ 0x6a);
        cs[12] = (char) (cs[50] ^ 0xa);
        cs[44] = (char) (cs[18] ^ 0x10);
        cs[40] = (char) (cs[22] ^ 0);
        cs[6] = (char) (cs[4] ^ 0x49);
        cs[16] = (char) (cs[26] ^ 0xb);
        cs[8] = (char) (cs[44] ^ 0x1c);
        cs[23] = (char) (cs[55] ^ 2);
        cs[67] = (char) (cs[31] ^ 3);
        cs[15] = (char) (cs[24] ^ 0x4f);
        cs[38] = (char) (cs[9] ^ 0x46);
        cs[11] = (char) (cs[25] ^ 0x1c);
        message = new String(cs).intern();
        throw new UnsupportedOperationException(message);
    }
}
