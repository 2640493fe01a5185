/*
 * Task result that Jackson binds while ignoring unknown JSON properties. The constructor writes a
 * string computed from a 17-slot char array into the inherited className field.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>balance</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBalance extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultBalance() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[17];
        // These seed constants are small positive hex ints, so no sign bits are involved. The
        // lines after it read only slots already set above them, which fixes their order.
        chars[3] = (char) (0x4b2 ^ 0x4d9);
        chars[4] = (char) (chars[3] ^ 0x39);
        chars[6] = (char) (chars[3] ^ 0x18);
        chars[15] = (char) (chars[6] ^ 0x10);
        chars[13] = (char) (chars[6] ^ 0x12);
        chars[10] = (char) (chars[4] ^ 0x10);
        chars[11] = (char) (chars[10] ^ 0x23);
        chars[9] = (char) (chars[10] ^ 0x36);
        chars[12] = (char) (chars[11] ^ 0xd);
        chars[7] = (char) (chars[3] ^ 0x1e);
        chars[1] = (char) (chars[6] ^ 0x12);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[0] = (char) (chars[9] ^ 0x20);
        chars[2] = (char) (chars[14] ^ 0x1d);
        chars[8] = (char) (chars[1] ^ 0xd);
        chars[16] = (char) (chars[6] ^ 0x16);
        chars[5] = (char) (chars[12] ^ 9);

        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Returns an interned zero-length string, the same pooled reference on every call.
        return new String(new char[0]).intern();
    }
}
