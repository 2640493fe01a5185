/*
 * Wraps a KernelCallbackDialogFragment as a parameterless task that resets the fragment's
 * controller. invoke reads the fragment's tanViewModel field. When the field is set, invoke calls
 * emitReset, then updateState(false, false), and returns Defaults2.INSTANCE. When the field is
 * null, invoke builds a message and passes it to Checks.throwWithMessage without touching the
 * fragment. The constructor passes EntityKeyRef the fragment along with the strings from the two
 * private helpers.
 */
package app.core;

    public final class CancelAction extends EntityKeyRef implements ResultTask {
        public CancelAction(KernelCallbackDialogFragment kernelCallbackDialogFragment) {
            // This passes 0, as StartJobAction does, where the one-argument transform actions pass
            // 1.
            super(0, kernelCallbackDialogFragment, KernelCallbackDialogFragment.class,
                    functionName(), functionSignature(), 0);
        }

        private static String functionName() {
            // The 19-char array starts from one seed in slot 12, and every other slot is XORed
            // from a slot set earlier, so the statement order cannot change.
            char[] cs = new char[19];
            cs[12] = (char) (0x2c1e ^ 0x2c77);
            cs[9] = (char) (cs[12] ^ 6);
            cs[1] = (char) (cs[9] ^ 1);
            cs[10] = (char) (cs[1] ^ 2);
            cs[11] = (char) (cs[9] ^ 3);
            cs[4] = (char) (cs[9] ^ 1);
            cs[17] = (char) (cs[10] ^ 9);
            cs[0] = (char) (cs[4] ^ 1);
            cs[2] = (char) (cs[11] ^ 0x2f);
            cs[15] = (char) (cs[9] ^ 0x39);
            cs[13] = (char) (cs[15] ^ 0x38);
            cs[7] = (char) (cs[13] ^ 2);
            cs[6] = (char) (cs[12] ^ 0xc);
            cs[16] = (char) (cs[17] ^ 0xc);
            cs[18] = (char) (cs[15] ^ 0x21);
            cs[5] = (char) (cs[16] ^ 0xa);
            cs[14] = (char) (cs[12] ^ 0xe);
            cs[3] = (char) (cs[4] ^ 0xf);
            cs[8] = (char) (cs[6] ^ 0x35);
            return new String(cs).intern();
        }

        private static String functionSignature() {
            char[] cs1 = new char[22];
            // The seed XORs two negative int constants whose high bits are equal, so those bits
            // cancel and only the low 16 bits decide the char.
            cs1[8] = (char) (0xfffffda9 ^ 0xfffffdf9);
            cs1[10] = (char) (cs1[8] ^ 0x3c);
            cs1[2] = (char) (cs1[8] ^ 0x13);
            cs1[0] = (char) (cs1[10] ^ 3);
            cs1[11] = (char) (cs1[0] ^ 3);
            cs1[1] = (char) (cs1[2] ^ 0x2d);
            cs1[15] = (char) (cs1[10] ^ 0x3a);
            cs1[16] = (char) (cs1[11] ^ 5);
            cs1[17] = (char) (cs1[1] ^ 0xb);
            cs1[3] = (char) (cs1[0] ^ 0xe);
            cs1[13] = (char) (cs1[1] ^ 0);
            cs1[9] = (char) (cs1[3] ^ 0xe);
            cs1[18] = (char) (cs1[15] ^ 0x21);
            cs1[14] = (char) (cs1[17] ^ 2);
            cs1[6] = (char) (cs1[10] ^ 9);
            cs1[20] = (char) (cs1[16] ^ 0x40);
            cs1[5] = (char) (cs1[16] ^ 0xa);
            cs1[21] = (char) (cs1[1] ^ 0x38);
            cs1[7] = (char) (cs1[1] ^ 2);
            cs1[12] = (char) (cs1[6] ^ 0xc);
            cs1[19] = (char) (cs1[15] ^ 0x7e);
            cs1[4] = (char) (cs1[17] ^ 0xb);
            return new String(cs1).intern();
        }

        @Override
        public final Object invoke() {
            KernelCallbackDialogFragment kernelCallbackDialogFragment = (KernelCallbackDialogFragment) this.receiver;
            Controller controller = kernelCallbackDialogFragment.tanViewModel;
            // The field is read fresh on each invoke. The null branch below is the only path that
            // leaves the fragment untouched.
            if (controller != null) {
                // emitReset runs before updateState(false, false), so both flags are cleared only
                // after the controller has been told to reset.
                controller.emitReset();
                kernelCallbackDialogFragment.updateState(false, false);
                return Defaults2.INSTANCE;
            }
            // This builds the 15-character message from one seed in slot 2, in the same
            // order-dependent way as the helpers.
            char[] messageChars = new char[15];
            messageChars[2] = (char) (0xffffc535 ^ 0xffffc556);
            messageChars[4] = (char) (messageChars[2] ^ 0x16);
            messageChars[12] = (char) (messageChars[4] ^ 5);
            messageChars[5] = (char) (messageChars[2] ^ 0x13);
            messageChars[3] = (char) (messageChars[4] ^ 0x1a);
            messageChars[10] = (char) (messageChars[4] ^ 0x10);
            messageChars[11] = (char) (messageChars[4] ^ 0x19);
            messageChars[9] = (char) (messageChars[12] ^ 0x38);
            messageChars[13] = (char) (messageChars[10] ^ 0);
            messageChars[14] = (char) (messageChars[5] ^ 2);
            messageChars[6] = (char) (messageChars[4] ^ 0x19);
            messageChars[0] = (char) (messageChars[9] ^ 0x2c);
            messageChars[1] = (char) (messageChars[0] ^ 1);
            messageChars[8] = (char) (messageChars[12] ^ 0x14);
            messageChars[7] = (char) (messageChars[2] ^ 6);
            Checks.throwWithMessage(new String(messageChars).intern());
            // The compiler cannot tell that throwWithMessage ends the method, so this statement
            // keeps the non-void method from falling off its end. It runs only if that call
            // returns normally, and throwing null raises NullPointerException.
            throw null;
        }
    }
