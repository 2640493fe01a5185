/*
 * Binds a DisruptorBannerPresenter2 as the receiver of a transformer that accepts a Throwable and
 * always yields the shared Defaults2 instance. The constructor hands the presenter, its class and
 * two strings built at runtime to the EntityKeyRef superclass. transform casts the inherited
 * receiver back to the presenter type. The private builders only supply those constructor strings.
 */
package app.core;

// Function reference bound to the presenter
public final class ErrorHandler2 extends EntityKeyRef implements Transformer {
    /**
     * Fills a 19-char array from a single seed char: every later slot is XORed from a slot already
     * set, so reordering the assignments would read a still-zero char and change the result; the
     * string is interned before returning.
     */
    private static String buildKey() {
        char[] chars = new char[19];
        chars[3] = (char) (0xffff9d53 ^ 0xffff9d32);
        chars[8] = (char) (chars[3] ^ 0x22);
        chars[15] = (char) (chars[3] ^ 8);
        chars[9] = (char) (chars[3] ^ 9);
        chars[6] = (char) (chars[8] ^ 0x26);
        chars[5] = (char) (chars[8] ^ 0x2d);
        chars[11] = (char) (chars[9] ^ 0xb);
        chars[16] = (char) (chars[11] ^ 0xf);
        chars[18] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[16] ^ 0xd);
        chars[10] = (char) (chars[8] ^ 0x26);
        chars[13] = (char) (chars[6] ^ 0x23);
        chars[2] = (char) (chars[14] ^ 0x23);
        chars[1] = (char) (chars[18] ^ 0xa);
        chars[17] = (char) (chars[9] ^ 0xd);
        chars[4] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[13] ^ 0x29);
        chars[12] = (char) (chars[3] ^ 0xa);
        chars[7] = (char) (chars[18] ^ 0x16);
        return new String(chars).intern();
    }

    /**
     * Builds a 43-char interned string the same way, from one seed char and a chain of XORs, where
     * each step depends on an earlier filled slot.
     */
    private static String buildLabel() {
        char[] chars = new char[43];
        chars[8] = (char) (0x21a7 ^ 0x21e4);
        chars[34] = (char) (chars[8] ^ 0x2c);
        chars[28] = (char) (chars[34] ^ 1);
        chars[33] = (char) (chars[34] ^ 0x1d);
        chars[25] = (char) (chars[34] ^ 0x40);
        chars[14] = (char) (chars[25] ^ 0x4e);
        chars[38] = (char) (chars[25] ^ 0x43);
        chars[42] = (char) (chars[28] ^ 0x38);
        chars[41] = (char) (chars[33] ^ 0x5b);
        chars[21] = (char) (chars[41] ^ 0x43);
        chars[39] = (char) (chars[8] ^ 0x26);
        chars[11] = (char) (chars[28] ^ 0xd);
        chars[1] = (char) (chars[39] ^ 0xb);
        chars[27] = (char) (chars[14] ^ 0);
        chars[0] = (char) (chars[8] ^ 0x2c);
        chars[32] = (char) (chars[33] ^ 0x1a);
        chars[30] = (char) (chars[14] ^ 0x4e);
        chars[16] = (char) (chars[21] ^ 6);
        chars[22] = (char) (chars[42] ^ 0x37);
        chars[19] = (char) (chars[27] ^ 0x49);
        chars[18] = (char) (chars[1] ^ 0xa);
        chars[36] = (char) (chars[1] ^ 0xf);
        chars[40] = (char) (chars[19] ^ 0x13);
        chars[7] = (char) (chars[22] ^ 0x13);
        chars[35] = (char) (chars[7] ^ 5);
        chars[6] = (char) (chars[32] ^ 0xd);
        chars[9] = (char) (chars[6] ^ 0xd);
        chars[12] = (char) (chars[16] ^ 7);
        chars[26] = (char) (chars[19] ^ 0x44);
        chars[31] = (char) (chars[28] ^ 0x3a);
        chars[23] = (char) (chars[40] ^ 0x4d);
        chars[20] = (char) (chars[22] ^ 0x2d);
        chars[2] = (char) (chars[6] ^ 0x27);
        chars[10] = (char) (chars[9] ^ 0xd);
        chars[5] = (char) (chars[22] ^ 0xf);
        chars[17] = (char) (chars[10] ^ 0);
        chars[15] = (char) (chars[33] ^ 0x1b);
        chars[29] = (char) (chars[20] ^ 0x2b);
        chars[24] = (char) (chars[40] ^ 0x5a);
        chars[4] = (char) (chars[20] ^ 0x22);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[37] = (char) (chars[19] ^ 0x4a);
        chars[13] = (char) (chars[6] ^ 0x23);
        return new String(chars).intern();
    }

    /**
     * Passes 1 and 0 around the presenter, its class, the key and the label, so both builders run
     * on each construction.
     */
    public ErrorHandler2(DisruptorBannerPresenter2 presenter) {
        super(1, presenter, DisruptorBannerPresenter2.class, buildKey(), buildLabel(), 0);
    }

    /**
     * Casts the argument to Throwable, so a non-Throwable input fails with ClassCastException
     * before the null check; the result never depends on the throwable.
     */
    @Override
    public final Object transform(Object o) {
        Throwable p = (Throwable) o;
        char[] chars = new char[2];
        chars[1] = (char) (0x459e ^ 0x45ae);
        chars[0] = (char) (chars[1] ^ 0x40);
        // Rejects a null throwable, naming the parameter with a 2-char string built just above.
        Checks.checkNotNullParameter(p, new String(chars).intern());
        ((DisruptorBannerPresenter2) this.receiver).getClass();
        return Defaults2.INSTANCE;
    }
}
