/*
 * Binds a KernelCallbackDialogFragment to a one-argument callable that forwards its argument to
 * the fragment. transform casts the argument to Transformer, runs a null check on it, passes it to
 * the fragment's onResult and then returns Defaults2.INSTANCE. The constructor passes EntityKeyRef
 * the fragment as receiver, together with a name string and a signature string. Both strings are
 * rebuilt by the two private helpers each time an instance is constructed.
 */
package app.core;

    public final class AttachAction extends EntityKeyRef
            implements Transformer {
        public AttachAction(KernelCallbackDialogFragment kernelCallbackDialogFragment) {
            // The first argument is 1 here and in ResultAction, the other Transformer action,
            // while the parameterless invoke actions pass 0.
            super(1, kernelCallbackDialogFragment, KernelCallbackDialogFragment.class,
                    functionName(), functionSignature(), 0);
        }

        private static String functionName() {
            // The first assignment XORs two constants to get a seed. Every later slot is XORed
            // from a slot that was already set, so the statements must keep this order; a
            // reordered line would read a char that is still zero.
            char[] cs = new char[13];
            cs[8] = (char) (0x2615 ^ 0x267a);
            cs[12] = (char) (cs[8] ^ 0x1d);
            cs[6] = (char) (cs[12] ^ 0x26);
            cs[3] = (char) (cs[6] ^ 0x35);
            cs[2] = (char) (cs[6] ^ 0x30);
            cs[7] = (char) (cs[3] ^ 0xe);
            cs[10] = (char) (cs[8] ^ 0xd);
            cs[4] = (char) (cs[10] ^ 0x16);
            cs[9] = (char) (cs[2] ^ 8);
            cs[11] = (char) (cs[6] ^ 0x35);
            cs[0] = (char) (cs[6] ^ 0x21);
            cs[1] = (char) (cs[7] ^ 0x1f);
            cs[5] = (char) (cs[7] ^ 0xa);
            // Interning makes repeated calls, one per construction, share a single String
            // instance.
            return new String(cs).intern();
        }

        private static String functionSignature() {
            // This uses the same scheme as functionName over 48 chars, with the seed in slot 44.
            // Each slot depends on one assigned before it, so the order of the lines matters.
            char[] cs1 = new char[48];
            cs1[44] = (char) (0x2967 ^ 0x2956);
            cs1[27] = (char) (cs1[44] ^ 0x44);
            cs1[37] = (char) (cs1[27] ^ 0);
            cs1[25] = (char) (cs1[37] ^ 0x5a);
            cs1[13] = (char) (cs1[25] ^ 7);
            cs1[3] = (char) (cs1[13] ^ 0x49);
            cs1[32] = (char) (cs1[25] ^ 0x40);
            cs1[18] = (char) (cs1[32] ^ 3);
            cs1[40] = (char) (cs1[27] ^ 1);
            cs1[39] = (char) (cs1[44] ^ 0x52);
            cs1[19] = (char) (cs1[18] ^ 5);
            cs1[16] = (char) (cs1[39] ^ 0xc);
            cs1[31] = (char) (cs1[25] ^ 0x46);
            cs1[42] = (char) (cs1[19] ^ 6);
            cs1[2] = (char) (cs1[27] ^ 0x11);
            cs1[4] = (char) (cs1[27] ^ 1);
            cs1[8] = (char) (cs1[31] ^ 6);
            cs1[10] = (char) (cs1[31] ^ 0xb);
            cs1[11] = (char) (cs1[31] ^ 8);
            cs1[33] = (char) (cs1[13] ^ 0x46);
            cs1[46] = (char) (cs1[32] ^ 0x46);
            cs1[29] = (char) (cs1[39] ^ 0);
            cs1[23] = (char) (cs1[11] ^ 0x17);
            cs1[41] = (char) (cs1[11] ^ 8);
            cs1[28] = (char) (cs1[32] ^ 1);
            cs1[30] = (char) (cs1[44] ^ 0x45);
            cs1[12] = (char) (cs1[2] ^ 0x16);
            cs1[35] = (char) (cs1[28] ^ 0x41);
            cs1[43] = (char) (cs1[44] ^ 0x5f);
            cs1[1] = (char) (cs1[43] ^ 0x1e);
            cs1[7] = (char) (cs1[35] ^ 0x40);
            cs1[0] = (char) (cs1[41] ^ 0x1c);
            cs1[21] = (char) (cs1[19] ^ 0x46);
            cs1[5] = (char) (cs1[7] ^ 0xa);
            cs1[9] = (char) (cs1[46] ^ 0x45);
            cs1[26] = (char) (cs1[9] ^ 0xa);
            cs1[20] = (char) (cs1[44] ^ 0x5f);
            cs1[14] = (char) (cs1[4] ^ 0x38);
            cs1[38] = (char) (cs1[37] ^ 0x1b);
            cs1[45] = (char) (cs1[19] ^ 0x52);
            cs1[24] = (char) (cs1[9] ^ 1);
            cs1[15] = (char) (cs1[38] ^ 5);
            cs1[22] = (char) (cs1[31] ^ 3);
            cs1[17] = (char) (cs1[1] ^ 4);
            cs1[34] = (char) (cs1[35] ^ 0x5c);
            cs1[47] = (char) (cs1[24] ^ 0x3b);
            cs1[36] = (char) (cs1[41] ^ 0x2f);
            cs1[6] = (char) (cs1[43] ^ 0x3a);
            return new String(cs1).intern();
        }

        @Override
        public final Object transform(Object up) {
            // A non-Transformer argument fails here with ClassCastException before the null check
            // runs. A null argument passes the cast and reaches the check below.
            Transformer p0 = (Transformer) up;
            char[] messageChars = new char[2];
            messageChars[0] = (char) (0x164f ^ 0x163f);
            messageChars[1] = (char) (messageChars[0] ^ 0x40);
            // The two-character parameter label is built from one seed. The check sits before
            // onResult, so a null argument is handled before the fragment is reached.
            Checks.requireNonNullParam(p0, new String(messageChars).intern());
            ((KernelCallbackDialogFragment) this.receiver).onResult(p0);
            return Defaults2.INSTANCE;
        }
    }
