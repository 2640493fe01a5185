/*
 * Interface for a collection that is also an element source. Through BOUNDS it exposes one integer
 * that is read from a system property once, when Bounds is initialized, and is then fixed for the
 * life of the class.
 */
package app.core;

public interface BoundedList<E> extends Collection2<E>, ElementSource<E> {
    Bounds BOUNDS = Bounds.INSTANCE;

    final class Bounds {
        public static final Bounds INSTANCE = new Bounds();
        public static final int PROPERTY_VALUE;

        static {
            // Property read once, default 64, kept within [1, Integer.MAX_VALUE - 1].
            char[] cs = buildChars(-10 - 1133720991 ^ 0x8a5b5c93);
            PROPERTY_VALUE = kotlinx.coroutines.internal.SystemPropsKt.systemProp(new String(cs).intern(), 64, 1, Integer.MAX_VALUE - 1);
        }

        /**
         * Fills a 41-char array: cs[4] comes from the key, and each other slot is the XOR of an
         * already-filled slot with a fixed constant. Order matters, because a slot read before it
         * is assigned is still zero, and that would silently change the name.
         */
        private static char[] buildChars(int i) {
            char[] cs = new char[41];
            cs[4] = (char) (0xffff96ad ^ i);
            cs[39] = (char) (cs[4] ^ 0xc);
            cs[11] = (char) (cs[4] ^ 6);
            cs[2] = (char) (cs[4] ^ 0x1d);
            cs[30] = (char) (cs[4] ^ 0xf);
            cs[21] = (char) (cs[11] ^ 0xe);
            cs[37] = (char) (cs[21] ^ 7);
            cs[0] = (char) (cs[37] ^ 0xd);
            cs[9] = (char) (cs[21] ^ 0xe);
            cs[14] = (char) (cs[9] ^ 6);
            cs[22] = (char) (cs[2] ^ 0x1a);
            cs[36] = (char) (cs[11] ^ 0x1a);
            cs[28] = (char) (cs[37] ^ 2);
            cs[12] = (char) (cs[2] ^ 1);
            cs[5] = (char) (cs[9] ^ 1);
            cs[40] = (char) (cs[39] ^ 0x17);
            cs[24] = (char) (cs[22] ^ 0xb);
            cs[13] = (char) (cs[30] ^ 0x12);
            cs[8] = (char) (cs[37] ^ 5);
            cs[33] = (char) (cs[28] ^ 8);
            cs[32] = (char) (cs[24] ^ 0x10);
            cs[35] = (char) (cs[36] ^ 0x37);
            cs[15] = (char) (cs[14] ^ 7);
            cs[27] = (char) (cs[36] ^ 0x5b);
            cs[16] = (char) (cs[35] ^ 0x27);
            cs[25] = (char) (cs[22] ^ 2);
            cs[23] = (char) (cs[21] ^ 0xf);
            cs[29] = (char) (cs[39] ^ 0);
            cs[18] = (char) (cs[33] ^ 0x42);
            cs[34] = (char) (cs[12] ^ 1);
            cs[3] = (char) (cs[34] ^ 0x18);
            cs[7] = (char) (cs[30] ^ 0x48);
            cs[26] = (char) (cs[5] ^ 0x1d);
            cs[17] = (char) (cs[33] ^ 0x1f);
            cs[38] = (char) (cs[34] ^ 0x12);
            cs[31] = (char) (cs[21] ^ 0);
            cs[10] = (char) (cs[25] ^ 0x1e);
            cs[6] = (char) (cs[13] ^ 0xc);
            cs[20] = (char) (cs[18] ^ 0x46);
            cs[19] = (char) (cs[8] ^ 0);
            cs[1] = (char) (cs[32] ^ 0x1a);
            return cs;
        }
    }
}
