/*
 * Wraps a KernelCallbackDialogFragment as a one-argument callable that applies a caller-supplied
 * Transformer to the fragment's decoupledViewModel. transform casts and null-checks its argument,
 * then reads the holder from the fragment through the inherited receiver. It calls the argument's
 * transform with that holder and returns Defaults2.INSTANCE, dropping whatever the argument
 * returned. If decoupledViewModel is null, the argument is never called and an XOR-built message
 * goes to Checks.throwWithMessage. Construction hands EntityKeyRef the fragment plus the name and
 * signature strings from the two private helpers.
 */
package app.core;

    public final class ResultAction extends EntityKeyRef
            implements Transformer {
        public ResultAction(KernelCallbackDialogFragment kernelCallbackDialogFragment) {
            // The arguments match AttachAction's in kind and order; only the two helper strings
            // differ.
            super(1, kernelCallbackDialogFragment, KernelCallbackDialogFragment.class,
                    functionName(), functionSignature(), 0);
        }

        private static String functionName() {
            // This is a 15-char array whose seed lands in slot 11, and all other slots derive from
            // slots already set. The seed line must stay first, or every derived slot would start
            // from zero.
            char[] cs = new char[15];
            cs[11] = (char) (0x76f6 ^ 0x7699);
            cs[10] = (char) (cs[11] ^ 0x22);
            cs[5] = (char) (cs[11] ^ 0xa);
            cs[13] = (char) (cs[10] ^ 0x28);
            cs[7] = (char) (cs[13] ^ 0xc);
            cs[3] = (char) (cs[7] ^ 8);
            cs[4] = (char) (cs[11] ^ 0x1b);
            cs[14] = (char) (cs[4] ^ 0x18);
            cs[6] = (char) (cs[14] ^ 0x3a);
            cs[9] = (char) (cs[13] ^ 0x12);
            cs[2] = (char) (cs[7] ^ 0xd);
            cs[12] = (char) (cs[6] ^ 0x32);
            cs[0] = (char) (cs[3] ^ 0x14);
            cs[8] = (char) (cs[12] ^ 1);
            cs[1] = (char) (cs[12] ^ 0x14);
            return new String(cs).intern();
        }

        private static String functionSignature() {
            // The 50-char signature is built the same order-dependent way, seeded in slot 20. Slot
            // 0 comes from slot 20, and slot 14 comes from slot 0, so a chain of dependencies runs
            // through the whole list.
            char[] cs1 = new char[50];
            cs1[20] = (char) (0x1ff5 ^ 0x1f99);
            cs1[0] = (char) (cs1[20] ^ 0x19);
            cs1[14] = (char) (cs1[0] ^ 0x19);
            cs1[24] = (char) (cs1[14] ^ 6);
            cs1[35] = (char) (cs1[14] ^ 2);
            cs1[32] = (char) (cs1[35] ^ 0x1a);
            cs1[39] = (char) (cs1[32] ^ 1);
            cs1[44] = (char) (cs1[39] ^ 0x1a);
            cs1[43] = (char) (cs1[0] ^ 0x1c);
            cs1[19] = (char) (cs1[24] ^ 0x1e);
            cs1[30] = (char) (cs1[0] ^ 0x1b);
            cs1[27] = (char) (cs1[0] ^ 0x5a);
            cs1[46] = (char) (cs1[32] ^ 0x45);
            cs1[21] = (char) (cs1[27] ^ 0x46);
            cs1[31] = (char) (cs1[44] ^ 0xc);
            cs1[13] = (char) (cs1[31] ^ 6);
            cs1[26] = (char) (cs1[20] ^ 1);
            cs1[6] = (char) (cs1[0] ^ 0x23);
            cs1[8] = (char) (cs1[32] ^ 0x11);
            cs1[41] = (char) (cs1[20] ^ 0xf);
            cs1[38] = (char) (cs1[21] ^ 0x2f);
            cs1[5] = (char) (cs1[38] ^ 0x23);
            cs1[4] = (char) (cs1[6] ^ 0x22);
            cs1[36] = (char) (cs1[5] ^ 0x16);
            cs1[22] = (char) (cs1[38] ^ 0x28);
            cs1[2] = (char) (cs1[22] ^ 0xa);
            cs1[16] = (char) (cs1[43] ^ 0x25);
            cs1[29] = (char) (cs1[16] ^ 0x39);
            cs1[23] = (char) (cs1[36] ^ 0x5c);
            cs1[15] = (char) (cs1[30] ^ 0x46);
            cs1[45] = (char) (cs1[19] ^ 0x1a);
            cs1[47] = (char) (cs1[5] ^ 0x5e);
            cs1[18] = (char) (cs1[27] ^ 0x40);
            cs1[25] = (char) (cs1[8] ^ 0x13);
            cs1[3] = (char) (cs1[22] ^ 0xf);
            cs1[10] = (char) (cs1[19] ^ 0x39);
            cs1[34] = (char) (cs1[10] ^ 0x22);
            cs1[49] = (char) (cs1[34] ^ 0x39);
            cs1[42] = (char) (cs1[0] ^ 1);
            cs1[33] = (char) (cs1[38] ^ 0x2f);
            cs1[40] = (char) (cs1[47] ^ 0x55);
            cs1[7] = (char) (cs1[8] ^ 0xc);
            cs1[12] = (char) (cs1[19] ^ 0x10);
            cs1[28] = (char) (cs1[12] ^ 2);
            cs1[9] = (char) (cs1[45] ^ 0x19);
            cs1[1] = (char) (cs1[26] ^ 0x1d);
            cs1[17] = (char) (cs1[7] ^ 2);
            cs1[11] = (char) (cs1[32] ^ 0x1b);
            cs1[48] = (char) (cs1[23] ^ 6);
            cs1[37] = (char) (cs1[38] ^ 0x69);
            return new String(cs1).intern();
        }

        @Override
        public final Object transform(Object up) {
            // The cast runs before the null check. A wrong type fails with ClassCastException,
            // while null passes the cast and reaches the check.
            Transformer p0 = (Transformer) up;
            char[] messageChars = new char[2];
            // Here the seed goes in slot 1 and slot 0 is derived from it, the reverse of
            // AttachAction's order, so these two statements cannot be swapped.
            messageChars[1] = (char) (0xffff93c7 ^ 0xffff93f7);
            messageChars[0] = (char) (messageChars[1] ^ 0x40);
            Checks.requireNonNullParam(p0, new String(messageChars).intern());
            // The holder is read from the fragment on every call, so a holder that is set or
            // cleared later is seen by the next transform.
            ModelHolder modelHolder = ((KernelCallbackDialogFragment) this.receiver).decoupledViewModel;
            if (modelHolder != null) {
                // The argument's result is discarded. Callers get Defaults2.INSTANCE whatever the
                // supplied transformer returns.
                p0.transform(modelHolder);
                return Defaults2.INSTANCE;
            }
            // The 9-char message is seeded in slot 8 and is built only on the path where the
            // holder is null.
            char[] messageChars2 = new char[9];
            messageChars2[8] = (char) (0xffffc6a8 ^ 0xffffc6c4);
            messageChars2[2] = (char) (messageChars2[8] ^ 9);
            messageChars2[6] = (char) (messageChars2[8] ^ 8);
            messageChars2[3] = (char) (messageChars2[8] ^ 0x1b);
            messageChars2[5] = (char) (messageChars2[6] ^ 0xb);
            messageChars2[4] = (char) (messageChars2[3] ^ 0x3a);
            messageChars2[1] = (char) (messageChars2[2] ^ 0xc);
            messageChars2[7] = (char) (messageChars2[1] ^ 0xc);
            messageChars2[0] = (char) (messageChars2[8] ^ 0x1a);
            Checks.throwWithMessage(new String(messageChars2).intern());
            // This plays the same role as in CancelAction: it gives the non-void method no way to
            // fall off its end after throwWithMessage.
            throw null;
        }
    }
