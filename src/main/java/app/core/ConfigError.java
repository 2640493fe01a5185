/*
 * Defines an Error whose message is a fixed 52-character text assembled at run time instead of
 * stored as a literal. The constructor calls the private builder, which fills a char array through
 * chained XOR steps and passes the interned result to Error's message constructor.
 */
package app.core;

/**
 * Extends Error rather than Exception, so callers are not forced to declare or catch it.
 */
public final class ConfigError extends Error {
    /**
     * Takes no arguments, and the builder reads no input, so every instance carries the same
     * message.
     */
    public ConfigError() {
        super(buildMessage());
    }

    /**
     * Returns the same text on each call because all inputs are constants.
     */
    private static String buildMessage() {
        char[] vs = new char[0x34];
        // Seeds the chain from two constants. Each later slot is XOR-ed from a slot assigned above
        // it, so the assignment order matters: moving a line above its source would read a zero
        // char.
        vs[0x25] = (char) (0x470c ^ 0x4775);
        vs[0x13] = (char) (vs[0x25] ^ 0x59);
        vs[0x1a] = (char) (vs[0x25] ^ 0x1c);
        vs[0x23] = (char) (vs[0x13] ^ 0x54);
        vs[0x2d] = (char) (vs[0x25] ^ 0x1c);
        vs[0x0f] = (char) (vs[0x23] ^ 0x54);
        vs[0x22] = (char) (vs[0xf] ^ 0x4f);
        vs[0x26] = (char) (vs[0x13] ^ 0x45);
        vs[0xd] = (char) (vs[0xf] ^ 0x49);
        vs[0x29] = (char) (vs[0x23] ^ 0x1d);
        vs[0x1] = (char) (vs[0xd] ^ 7);
        vs[0xe] = (char) (vs[0x1] ^ 0x1d);
        vs[0x21] = (char) (vs[0x13] ^ 0x6e);
        vs[0x8] = (char) (vs[0x23] ^ 0);
        vs[0x33] = (char) (vs[0x1] ^ 0xa);
        vs[0x1d] = (char) (vs[0x8] ^ 0x11);
        vs[0x7] = (char) (vs[0x1a] ^ 4);
        vs[0x30] = (char) (vs[0x22] ^ 1);
        vs[0x1e] = (char) (vs[0x30] ^ 0xa);
        vs[0x15] = (char) (vs[0xe] ^ 0x1e);
        vs[0x16] = (char) (vs[0x1d] ^ 0x15);
        vs[0x2b] = (char) (vs[0x16] ^ 0);
        vs[0x2c] = (char) (vs[0x29] ^ 5);
        vs[0x10] = (char) (vs[0x2c] ^ 2);
        vs[0x24] = (char) (vs[0x13] ^ 0);
        vs[0x27] = (char) (vs[0x1a] ^ 0x11);
        vs[0x1f] = (char) (vs[0x2d] ^ 0x5f);
        vs[0] = (char) (vs[0x1d] ^ 0x24);
        vs[0x31] = (char) (vs[0x30] ^ 0x1a);
        vs[0x1b] = (char) (vs[0x33] ^ 0xa);
        vs[0x32] = (char) (vs[0x24] ^ 0x45);
        vs[0x2f] = (char) (vs[0xd] ^ 0xc);
        vs[0x14] = (char) (vs[0x2c] ^ 5);
        vs[0x12] = (char) (vs[0x33] ^ 0x10);
        vs[0x2a] = (char) (vs[0x1f] ^ 0x57);
        vs[0x11] = (char) (vs[0x13] ^ 0x4f);
        vs[0x9] = (char) (vs[0x10] ^ 7);
        vs[0x5] = (char) (vs[0x2a] ^ 8);
        vs[0x4] = (char) (vs[0x24] ^ 0x50);
        vs[0x6] = (char) (vs[0x1] ^ 0x1c);
        vs[0x2] = (char) (vs[0x1d] ^ 0x45);
        vs[0x28] = (char) (vs[0x7] ^ 0x41);
        vs[0x18] = (char) (vs[0x1] ^ 0xb);
        vs[0xa] = (char) (vs[0x1e] ^ 0xb);
        vs[0x17] = (char) (vs[0] ^ 0x2d);
        vs[0x2e] = (char) (vs[0x1b] ^ 3);
        vs[0xc] = (char) (vs[0x10] ^ 0x4e);
        vs[0x19] = (char) (vs[0x10] ^ 3);
        vs[0xb] = (char) (vs[0x2d] ^ 0xb);
        vs[0x20] = (char) (vs[0xd] ^ 0x49);
        vs[0x1c] = (char) (vs[0x26] ^ 0x11);
        vs[0x3] = (char) (vs[0x14] ^ 6);
        // Builds the String from the whole array; intern() returns the pooled copy, so repeated
        // constructions share one String object.
        return new String(vs).intern();
    }
}
