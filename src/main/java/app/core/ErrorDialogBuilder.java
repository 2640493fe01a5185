/*
 * Turns one batch tracking call into an error line. invoke receives a SessionTracker, marks it as
 * a RESPONSE entry with ERROR config and names it with the holder's current text. The text is read
 * at invoke time, not at construction, so buildErrorResult fills the holder before tracking the
 * builder.
 */
package app.core;

public final class ErrorDialogBuilder extends we2 implements Transformer {
    public final ValueHolder2<String> errorText;

    public ErrorDialogBuilder(ValueHolder2<String> errorText) {
        super(1);
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionTracker sessionLogEntry = (SessionTracker) obj;
        // The array is built by XOR from constants and passed as the second argument of
        // Checks.checkParameterIsNotNull for the tracker.
        char[] chars = new char[11];
        chars[9] = (char) (0xffffb0e9 ^ 0xffffb09b);
        chars[3] = (char) (chars[9] ^ 0x1b);
        chars[1] = (char) (chars[9] ^ 0x6);
        chars[7] = (char) (chars[1] ^ 0x1a);
        chars[4] = (char) (chars[9] ^ 0x1);
        chars[0] = (char) (chars[9] ^ 0x56);
        chars[5] = (char) (chars[3] ^ 0x4d);
        chars[8] = (char) (chars[0] ^ 0x50);
        chars[2] = (char) (chars[3] ^ 0x1);
        chars[6] = (char) (chars[7] ^ 0xb);
        chars[10] = (char) (chars[5] ^ 0x5d);
        Checks.checkParameterIsNotNull(sessionLogEntry, new String(chars).intern());
        sessionLogEntry.state = ContentType2.RESPONSE;
        sessionLogEntry.setName(this.errorText.value);
        // The line is a RESPONSE, marked ERROR.
        sessionLogEntry.config = AccountType.ERROR;
        // The return value carries no data; only the changes to the tracker matter.
        return Defaults2.INSTANCE;
    }
}
