package app.core;

/**
 * Resumable function with its state kept in HandleMissingPasswordContinuation. Label 0 is the
 * start, 1 is after the fa0.a call and 2 is after the listener answers.
 */
public final class HandleMissingPasswordKt {

    /**
     * The full form with the save-password option off.
     */
    public static final Object handleMissingPassword(Node node, EntryStore3 store, ResultListener3 listener, int index, String message, int retries, ContinuationType<? super Outcome<CredentialFlag>> continuation) {
        return handleMissingPassword(node, store, listener, index, message, retries, false, continuation);
    }

    /**
     * Returns Payload2 with the flag and a SUCCESS record. If any step throws, it returns Absent
     * with a FAILURE record; the exception itself is not rethrown.
     */
    public static final Object handleMissingPassword(Node node, EntryStore3 store, ResultListener3 listener, int index, String message, int retries, boolean enabled, ContinuationType<? super Outcome<CredentialFlag>> continuation) {
        Node currentNode = node;
        EntryStore3 currentStore = store;
        HandleMissingPasswordContinuation frame;
        // Reuse the frame when resuming, otherwise start a new one.
        resume: {
            if (continuation instanceof HandleMissingPasswordContinuation) {
                frame = (HandleMissingPasswordContinuation) continuation;
                int state = frame.label;
                // Bit 31 is set only by HandleMissingPasswordContinuation.m. A frame of the same
                // type without that bit is wrapped in a new frame, not reused.
                if ((state & 0x80000000) != 0) {
                    // Clears bit 31 again. For example, 0x80000001 - 0x80000000 = 1.
                    frame.label = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new HandleMissingPasswordContinuation((ContinuationType) continuation);
        }
        Object result = frame.result;
        // When a step returns this marker, it is passed straight back to the caller.
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        failure: {
            Exception error;
            resumed: {
                String pendingMessage;
                ResultListener3 pendingListener;
                // Any label other than 0, 1 or 2 throws IllegalStateException.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            char[] cs = stateMessageChars(-87 - 2008837885 ^ 0xa0726f14);
                            String text = new String(cs).intern();
                            throw new IllegalStateException(text);
                        }
                        // State 2 restores only node, store and enabled; nothing later reads the
                        // other fields.
                        enabled = frame.enabled;
                        currentStore = frame.store;
                        currentNode = frame.node;
                        try {
                            StdlibHelpers.throwOnFailure(result);
                            break resumed;
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                    }
                    enabled = frame.enabled;
                    retries = frame.retries;
                    index = frame.index;
                    pendingMessage = frame.message;
                    pendingListener = frame.listener;
                    currentStore = frame.store;
                    currentNode = frame.node;
                    try {
                        StdlibHelpers.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                } else {
                    StdlibHelpers.throwOnFailure(result);
                    // A non-empty stored value ends the call at once, with no wait and no listener
                    // call. The caller's enabled goes into the flag.
                    if (store.resolveValue(node).length() > 0) {
                        String password = store.resolveValue(node);
                        CredentialFlag flag = new CredentialFlag(password, enabled);
                        String title = node.title;
                        char[] cs = firstSuccessTag(1343972455 - -658070436 + 41);
                        String tag = new String(cs).intern();
                        String time = app.core.AppUtils2.formatMillis(System.currentTimeMillis());
                        AccountType type = AccountType.SUCCESS;
                        char[] cs1 = emptyChars2((0x895603 ^ 0x1dc2342b) + 75);
                        String detail = new String(cs1).intern();
                        SessionRecord record = new SessionRecord(title, title, tag, time, type, detail, null, null, null, null, null, 1984);
                        return new Outcome.Payload2<>(flag, record);
                    }
                    try {
                        // Every local is saved and label is set to 1 before the call, so a later
                        // resume takes the state-1 branch.
                        frame.node = node;
                        frame.store = store;
                        pendingListener = listener;
                        frame.listener = listener;
                        pendingMessage = message;
                        frame.message = message;
                        frame.index = index;
                        frame.retries = retries;
                        frame.enabled = enabled;
                        frame.label = 1;
                        // If fa0.a completes without suspending, execution falls through to the
                        // listener step at once.
                        if (Delays.delay(80L, frame) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                }
                // Fields are saved and label is set to 2 before the listener runs, because the
                // listener may resume this frame before onResult returns.
                try {
                    frame.node = currentNode;
                    frame.store = currentStore;
                    frame.listener = pendingListener;
                    frame.message = pendingMessage;
                    frame.index = index;
                    frame.retries = retries;
                    frame.enabled = enabled;
                    frame.label = 2;
                    SafeContinuation safeContinuation = new SafeContinuation<>(CommonUtils.intercepted(frame));
                    // If the listener has already delivered a value by the time getOrThrow() is read,
                    // execution continues without suspending.
                    pendingListener.onResult(safeContinuation, index, pendingMessage, retries);
                    result = safeContinuation.getOrThrow();
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }
            try {
                // The listener must deliver a CredentialFlag. Any other type throws
                // ClassCastException, and the failure record is returned.
                CredentialFlag flag = (CredentialFlag) result;
                char[] chars = flag.name.toCharArray();
                char[] cs1 = checkNameChars((0x590a724 ^ 0x1147a17e) + 121);
                h62.e(chars, new String(cs1).intern());
                // DEFAULT only when both flag.enabled and the caller's enabled are false; any true
                // gives FLAGGED.
                currentStore.store(chars, !flag.enabled && !enabled ? PasswordState.DEFAULT : PasswordState.FLAGGED, currentNode);
                String title = currentNode.title;
                char[] cs2 = secondSuccessTag(215502559 - -761861721 - 111);
                String tag = new String(cs2).intern();
                String time = app.core.AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType type = AccountType.SUCCESS;
                char[] cs3 = emptyChars3(682243686 - 38501765 - 2);
                String detail = new String(cs3).intern();
                SessionRecord record = new SessionRecord(title, title, tag, time, type, detail, null, null, null, null, null, 1984);
                return new Outcome.Payload2<>(flag, record);
            } catch (Exception e) {
                error = e;
            }
        }
        // Reached only through a caught exception. currentNode holds the node restored for the
        // current state.
        String title = currentNode.title;
        char[] cs = failureTag(65 - 477816369 ^ 0xa9ec91a5);
        String tag = new String(cs).intern();
        String time = app.core.AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType type = AccountType.ERROR;
        char[] cs1 = emptyChars1(1234883481 - 1122440959 - 21);
        String detail = new String(cs1).intern();
        SessionRecord record = new SessionRecord(title, title, tag, time, type, detail, null, null, null, null, null, 1984);
        return new Outcome.Absent(record);
    }

    /**
     * Builds an 8-char tag from seed n by XOR. Every char depends on n, so the caller's seed
     * expression must stay exactly as written.
     */
    private static char[] secondSuccessTag(int n) {
        char[] arrc = new char[8];
        arrc[4] = (char) (0x64be ^ n);
        arrc[3] = (char) (arrc[4] ^ 4);
        arrc[2] = (char) (arrc[4] ^ 4);
        arrc[1] = (char) (arrc[4] ^ 0x16);
        arrc[5] = (char) (arrc[4] ^ 0x18);
        arrc[7] = (char) (arrc[2] ^ 7);
        arrc[6] = (char) (arrc[1] ^ 0x13);
        arrc[0] = (char) (arrc[3] ^ 0x23);
        return arrc;
    }

    /**
     * Same as handleMissingPassword with enabled fixed to false.
     */
    public static Object handleMissingPasswordDefault(Node node, EntryStore3 store, ResultListener3 listener, int index, String message, int retries, ContinuationType continuation) {
        return handleMissingPassword(node, store, listener, index, message, retries, false, continuation);
    }

    private static char[] stateMessageChars(int n) {
        char[] arrc = new char[47];
        arrc[1] = (char) (0xffffffd9 ^ n);
        arrc[41] = (char) (arrc[1] ^ 0xe);
        arrc[32] = (char) (arrc[41] ^ 0x4f);
        arrc[16] = (char) (arrc[41] ^ 0x4f);
        arrc[7] = (char) (arrc[32] ^ 0);
        arrc[45] = (char) (arrc[1] ^ 0xf);
        arrc[23] = (char) (arrc[16] ^ 0);
        arrc[5] = (char) (arrc[32] ^ 0x54);
        arrc[3] = (char) (arrc[1] ^ 0xd);
        arrc[43] = (char) (arrc[41] ^ 0x1b);
        arrc[25] = (char) (arrc[5] ^ 0x1d);
        arrc[4] = (char) (arrc[32] ^ 0);
        arrc[14] = (char) (arrc[16] ^ 0x45);
        arrc[13] = (char) (arrc[32] ^ 0x4d);
        arrc[36] = (char) (arrc[23] ^ 0x48);
        arrc[10] = (char) (arrc[13] ^ 8);
        arrc[19] = (char) (arrc[7] ^ 0x46);
        arrc[6] = (char) (arrc[13] ^ 2);
        arrc[30] = (char) (arrc[6] ^ 0xa);
        arrc[8] = (char) (arrc[3] ^ 0x4b);
        arrc[0] = (char) (arrc[41] ^ 0xc);
        arrc[12] = (char) (arrc[8] ^ 0x52);
        arrc[42] = (char) (arrc[25] ^ 0x1c);
        arrc[33] = (char) (arrc[10] ^ 0x12);
        arrc[26] = (char) (arrc[19] ^ 8);
        arrc[2] = (char) (arrc[10] ^ 9);
        arrc[29] = (char) (arrc[13] ^ 6);
        arrc[21] = (char) (arrc[41] ^ 0x1d);
        arrc[40] = (char) (arrc[8] ^ 0x55);
        arrc[31] = (char) (arrc[13] ^ 0x4a);
        arrc[11] = (char) (arrc[43] ^ 7);
        arrc[22] = (char) (arrc[7] ^ 0x45);
        arrc[17] = (char) (arrc[29] ^ 9);
        arrc[34] = (char) (arrc[22] ^ 0xc);
        arrc[37] = (char) (arrc[5] ^ 0x54);
        arrc[27] = (char) (arrc[32] ^ 0x56);
        arrc[28] = (char) (arrc[16] ^ 0x4f);
        arrc[18] = (char) (arrc[30] ^ 0);
        arrc[38] = (char) (arrc[16] ^ 0x43);
        arrc[15] = (char) (arrc[3] ^ 0x4b);
        arrc[20] = (char) (arrc[33] ^ 0x18);
        arrc[46] = (char) (arrc[17] ^ 7);
        arrc[9] = (char) (arrc[7] ^ 0x52);
        arrc[35] = (char) (arrc[28] ^ 0x1b);
        arrc[39] = (char) (arrc[7] ^ 0x4f);
        arrc[24] = (char) (arrc[34] ^ 0x4e);
        arrc[44] = (char) (arrc[42] ^ 0x1c);
        return arrc;
    }

    /**
     * Ignores n and always returns a zero-length array.
     */
    private static char[] emptyChars1(int n) {
        return new char[0];
    }

    private static char[] checkNameChars(int n) {
        char[] arrc = new char[39];
        arrc[32] = (char) (0x692 ^ n);
        arrc[23] = (char) (arrc[32] ^ 0x26);
        arrc[2] = (char) (arrc[23] ^ 0xe);
        arrc[26] = (char) (arrc[32] ^ 0x35);
        arrc[5] = (char) (arrc[23] ^ 6);
        arrc[22] = (char) (arrc[32] ^ 0x2f);
        arrc[13] = (char) (arrc[5] ^ 0xd);
        arrc[8] = (char) (arrc[22] ^ 4);
        arrc[21] = (char) (arrc[5] ^ 8);
        arrc[16] = (char) (arrc[5] ^ 6);
        arrc[7] = (char) (arrc[16] ^ 0x47);
        arrc[3] = (char) (arrc[16] ^ 0x14);
        arrc[38] = (char) (arrc[3] ^ 0x5a);
        arrc[15] = (char) (arrc[32] ^ 0x2f);
        arrc[17] = (char) (arrc[21] ^ 0x47);
        arrc[25] = (char) (arrc[38] ^ 7);
        arrc[12] = (char) (arrc[8] ^ 0x44);
        arrc[29] = (char) (arrc[5] ^ 9);
        arrc[14] = (char) (arrc[16] ^ 6);
        arrc[4] = (char) (arrc[3] ^ 0x53);
        arrc[24] = (char) (arrc[8] ^ 0x43);
        arrc[18] = (char) (arrc[3] ^ 0x20);
        arrc[11] = (char) (arrc[32] ^ 0x20);
        arrc[37] = (char) (arrc[18] ^ 0x7b);
        arrc[30] = (char) (arrc[22] ^ 0xf);
        arrc[27] = (char) (arrc[25] ^ 0x41);
        arrc[20] = (char) (arrc[14] ^ 0x13);
        arrc[6] = (char) (arrc[26] ^ 7);
        arrc[34] = (char) (arrc[27] ^ 0x1d);
        arrc[35] = (char) (arrc[17] ^ 0x4f);
        arrc[10] = (char) (arrc[5] ^ 0x17);
        arrc[36] = (char) (arrc[6] ^ 0xa);
        arrc[28] = (char) (arrc[27] ^ 0x2c);
        arrc[0] = (char) (arrc[14] ^ 0x15);
        arrc[33] = (char) (arrc[14] ^ 0x13);
        arrc[19] = (char) (arrc[23] ^ 0x13);
        arrc[1] = (char) (arrc[36] ^ 0x11);
        arrc[9] = (char) (arrc[10] ^ 0x17);
        arrc[31] = (char) (arrc[4] ^ 0x52);
        return arrc;
    }

    private static char[] emptyChars2(int n) {
        return new char[0];
    }

    private static char[] firstSuccessTag(int n) {
        char[] arrc = new char[8];
        arrc[4] = (char) (0xffffc043 ^ n);
        arrc[7] = (char) (arrc[4] ^ 3);
        arrc[3] = (char) (arrc[7] ^ 7);
        arrc[5] = (char) (arrc[4] ^ 0x18);
        arrc[2] = (char) (arrc[7] ^ 7);
        arrc[6] = (char) (arrc[2] ^ 1);
        arrc[0] = (char) (arrc[7] ^ 0x24);
        arrc[1] = (char) (arrc[3] ^ 0x12);
        return arrc;
    }

    private static char[] emptyChars3(int n) {
        return new char[0];
    }

    private static char[] failureTag(int n) {
        char[] arrc = new char[8];
        arrc[4] = (char) (0xffff8bc2 ^ n);
        arrc[2] = (char) (arrc[4] ^ 4);
        arrc[5] = (char) (arrc[2] ^ 0x1c);
        arrc[3] = (char) (arrc[4] ^ 4);
        arrc[1] = (char) (arrc[3] ^ 0x12);
        arrc[6] = (char) (arrc[2] ^ 1);
        arrc[0] = (char) (arrc[5] ^ 0x3f);
        arrc[7] = (char) (arrc[4] ^ 3);
        return arrc;
    }
}
