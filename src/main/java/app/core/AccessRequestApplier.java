/*
 * Marks a session tracker as a request and binds it to one account. The tracker's state becomes
 * request, its name becomes the stored account name, and its config becomes the stored account
 * reference. It returns the shared unit value. The tracker and the reference are null-checked,
 * each with a name string built at run time.
 */
package app.core;

public final class AccessRequestApplier extends ArityLambda implements Transformer {
    public final String accountName;
    public final AccountType accountRef;

    public AccessRequestApplier(String accountName, AccountType accountRef) {
        super(1);
        this.accountName = accountName;
        this.accountRef = accountRef;
    }

    @Override
    public final Object transform(Object it) {
        SessionTracker tracker = (SessionTracker) it;
        // Each character is derived by XOR from one already set, so the order of assignments
        // matters.
        char[] chars = new char[11];
        chars[6] = (char) (0x48ec ^ 0x4889);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[10] = (char) (chars[6] ^ 0x1c);
        chars[2] = (char) (chars[6] ^ 0xd);
        chars[3] = (char) (chars[6] ^ 0xc);
        chars[8] = (char) (chars[6] ^ 0x11);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[8] ^ 0x50);
        chars[7] = (char) (chars[3] ^ 7);
        chars[9] = (char) (chars[2] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 0x5d);
        Checks.requireNonNullParam(tracker, new String(chars).intern());
        // The tracker is changed before the reference is checked, so a null reference throws after
        // the state and name are already set.
        tracker.state = ContentType2.REQUEST;
        tracker.setName(this.accountName);
        char[] labelChars = new char[6];
        labelChars[5] = (char) (0x17a9 ^ 0x17da);
        labelChars[0] = (char) (labelChars[5] ^ 0);
        labelChars[3] = (char) (labelChars[5] ^ 7);
        labelChars[2] = (char) (labelChars[3] ^ 0x15);
        labelChars[4] = (char) (labelChars[0] ^ 6);
        labelChars[1] = (char) (labelChars[2] ^ 0x15);
        String label = new String(labelChars).intern();
        Checks.requireNonNullParam(this.accountRef, label);
        tracker.config = this.accountRef;
        return Defaults2.INSTANCE;
    }
}
