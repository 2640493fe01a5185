/*
 * Wraps a KernelCallbackDialogFragment as a parameterless task that launches a
 * CancelPollingFallbackCoroutine for that fragment. invoke combines a new IgnoreErrorHandler with
 * AppState.dispatcher, wraps the result in a TokenWrapper, and passes it with the coroutine to
 * LazyFactory.launch. It then returns Defaults2.INSTANCE without waiting on the launch. The
 * constructor, as in the other actions, gives EntityKeyRef the fragment and two strings assembled
 * by the private helpers.
 */
package app.core;

    public final class StartJobAction extends EntityKeyRef implements ResultTask {
        public StartJobAction(KernelCallbackDialogFragment kernelCallbackDialogFragment) {
            // This passes 0 like CancelAction, the other ResultTask action, whereas the
            // Transformer actions pass 1.
            super(0, kernelCallbackDialogFragment, KernelCallbackDialogFragment.class,
                    functionName(), functionSignature(), 0);
        }

        private static String functionName() {
            // The 41-char name is seeded in slot 20. Each other slot is XORed from a slot set
            // above it, so the statements must keep their order.
            char[] cs = new char[41];
            cs[20] = (char) (0x19a ^ 0x1fd);
            cs[29] = (char) (cs[20] ^ 0x17);
            cs[31] = (char) (cs[20] ^ 2);
            cs[40] = (char) (cs[31] ^ 0xe);
            cs[33] = (char) (cs[20] ^ 0x21);
            cs[37] = (char) (cs[20] ^ 5);
            cs[19] = (char) (cs[33] ^ 0x29);
            cs[38] = (char) (cs[20] ^ 6);
            cs[22] = (char) (cs[29] ^ 0x1f);
            cs[9] = (char) (cs[20] ^ 8);
            cs[16] = (char) (cs[29] ^ 0x19);
            // XOR with 0 copies a slot unchanged, so slot 0 equals slot 9. Likewise slot 27 below
            // equals slot 0, and slot 18 equals slot 30.
            cs[0] = (char) (cs[9] ^ 0);
            cs[11] = (char) (cs[40] ^ 7);
            cs[27] = (char) (cs[0] ^ 0);
            cs[4] = (char) (cs[33] ^ 0x28);
            cs[5] = (char) (cs[19] ^ 0xc);
            cs[28] = (char) (cs[27] ^ 0x1a);
            cs[30] = (char) (cs[31] ^ 9);
            cs[34] = (char) (cs[37] ^ 3);
            cs[14] = (char) (cs[38] ^ 6);
            cs[1] = (char) (cs[40] ^ 5);
            cs[18] = (char) (cs[30] ^ 0);
            cs[32] = (char) (cs[40] ^ 0xf);
            cs[24] = (char) (cs[37] ^ 0x26);
            cs[7] = (char) (cs[4] ^ 2);
            cs[26] = (char) (cs[30] ^ 0xf);
            cs[8] = (char) (cs[4] ^ 0x3e);
            cs[35] = (char) (cs[29] ^ 0x1c);
            cs[6] = (char) (cs[11] ^ 9);
            cs[13] = (char) (cs[6] ^ 0xb);
            cs[25] = (char) (cs[5] ^ 6);
            cs[3] = (char) (cs[35] ^ 0xd);
            cs[36] = (char) (cs[29] ^ 0x1c);
            cs[17] = (char) (cs[38] ^ 0);
            cs[12] = (char) (cs[40] ^ 2);
            cs[10] = (char) (cs[24] ^ 0x28);
            cs[2] = (char) (cs[19] ^ 0x2c);
            cs[15] = (char) (cs[32] ^ 0x20);
            cs[21] = (char) (cs[1] ^ 0x28);
            cs[23] = (char) (cs[0] ^ 0x1d);
            cs[39] = (char) (cs[20] ^ 4);
            return new String(cs).intern();
        }

        private static String functionSignature() {
            char[] cs1 = new char[44];
            // The 44-char signature is seeded in slot 26, and the remaining slots follow in
            // dependency order from it.
            cs1[26] = (char) (0x4bb7 ^ 0x4bd4);
            cs1[11] = (char) (cs1[26] ^ 0xf);
            cs1[42] = (char) (cs1[26] ^ 0x4a);
            cs1[27] = (char) (cs1[26] ^ 0xc);
            cs1[19] = (char) (cs1[11] ^ 3);
            cs1[39] = (char) (cs1[27] ^ 0xc);
            cs1[12] = (char) (cs1[39] ^ 0xa);
            cs1[38] = (char) (cs1[12] ^ 8);
            cs1[36] = (char) (cs1[26] ^ 0xf);
            cs1[14] = (char) (cs1[11] ^ 0xb);
            cs1[43] = (char) (cs1[38] ^ 0x37);
            cs1[21] = (char) (cs1[39] ^ 0x25);
            cs1[32] = (char) (cs1[39] ^ 7);
            // XOR with 0 makes slot 0 an exact copy of slot 19.
            cs1[0] = (char) (cs1[19] ^ 0);
            cs1[29] = (char) (cs1[11] ^ 0x1c);
            cs1[22] = (char) (cs1[12] ^ 6);
            cs1[31] = (char) (cs1[11] ^ 9);
            cs1[28] = (char) (cs1[21] ^ 0x33);
            cs1[33] = (char) (cs1[11] ^ 0x2a);
            cs1[2] = (char) (cs1[22] ^ 0x2c);
            cs1[13] = (char) (cs1[43] ^ 0x38);
            cs1[37] = (char) (cs1[29] ^ 0x12);
            cs1[9] = (char) (cs1[29] ^ 0x1f);
            cs1[35] = (char) (cs1[26] ^ 0xf);
            cs1[24] = (char) (cs1[11] ^ 0x28);
            cs1[17] = (char) (cs1[35] ^ 0xd);
            cs1[1] = (char) (cs1[39] ^ 0xd);
            cs1[34] = (char) (cs1[32] ^ 5);
            cs1[6] = (char) (cs1[32] ^ 1);
            cs1[7] = (char) (cs1[33] ^ 0x2a);
            cs1[8] = (char) (cs1[39] ^ 0x33);
            cs1[41] = (char) (cs1[29] ^ 0x58);
            cs1[15] = (char) (cs1[0] ^ 0x2b);
            cs1[30] = (char) (cs1[32] ^ 8);
            cs1[4] = (char) (cs1[33] ^ 0x28);
            cs1[25] = (char) (cs1[4] ^ 0xb);
            cs1[3] = (char) (cs1[22] ^ 0xe);
            cs1[20] = (char) (cs1[12] ^ 0xe);
            cs1[16] = (char) (cs1[3] ^ 8);
            cs1[10] = (char) (cs1[13] ^ 2);
            cs1[40] = (char) (cs1[25] ^ 0xe);
            cs1[5] = (char) (cs1[3] ^ 2);
            cs1[23] = (char) (cs1[2] ^ 0x31);
            cs1[18] = (char) (cs1[2] ^ 0x2f);
            return new String(cs1).intern();
        }

        @Override
        public final Object invoke() {
            KernelCallbackDialogFragment kernelCallbackDialogFragment = (KernelCallbackDialogFragment) this.receiver;
            // A fresh handler is created on each invoke, with a null constructor argument, and is
            // then joined to AppState.dispatcher through plus to form the launch context.
            ContextElement handler = new IgnoreErrorHandler(null);
            Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;

            // The coroutine is given the fragment captured from receiver, plus null. The context
            // wrapper, null, 0 and 3 are passed to launch as they stand.
            LazyFactory.launch(new TokenWrapper(handler.plus(AppState.dispatcher)), null, 0, new CancelPollingFallbackCoroutine(kernelCallbackDialogFragment, null), 3);
            // invoke returns as soon as launch does, so callers see Defaults2.INSTANCE whether or
            // not the coroutine has finished.
            return Defaults2.INSTANCE;
        }
    }
