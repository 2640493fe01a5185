/*
 * Creates a PollingScheduler after requiring helper to be non-null, but only when
 * validationErrorMessageProvider is a Timeout2.Duration; any other value, null included, fails
 * instanceof and ends in SdkException.
 */
package app.core;

public final class Rx3Factory {
    public static final PollingScheduler create(Transformer triggerState, ActionProvider helper, Transformer interval, Timeout2 validationErrorMessageProvider, Transformer mitigator, ResultTask settingsProvider) {
        // Builds the 7-character parameter name for the null check; each slot after cArr[2] is
        // XORed from a slot set earlier.
        char[] cArr = new char[7];
        cArr[2] = (char) (0x4680 ^ (299321953 + 1467284659 - 38));
        cArr[0] = (char) (cArr[2] ^ 0xD);
        cArr[4] = (char) (cArr[0] ^ 0x6);
        cArr[1] = (char) (cArr[0] ^ 0xC);
        cArr[3] = (char) (cArr[2] ^ 0x1A);
        cArr[5] = (char) (cArr[2] ^ 0x16);
        cArr[6] = (char) (cArr[5] ^ 0xC);
        Checks.requireNonNullParam(helper, new String(cArr).intern());
        if (validationErrorMessageProvider instanceof Timeout2.Duration) {
            // The constructor takes the arguments in another order: the duration first,
            // triggerState last.
            return new PollingScheduler((Timeout2.Duration) validationErrorMessageProvider, mitigator, settingsProvider, interval, helper, triggerState);
        }
        throw new SdkException();
    }
}
