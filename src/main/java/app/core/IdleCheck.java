/*
 * Condition task that reads a RetryTimer and its LoginService client to decide whether an idle
 * relogin is due. ServiceBundleFull.onConnected builds one per connection and hands it to the
 * retry pipeline. invoke returns true only when no key is held, the interval is positive, that
 * interval has elapsed since lastRefreshMillis, and the client is enabled.
 */
package app.core;

/**
 * Bedingung: liefert {@code true}, wenn kein Schlüssel vorliegt, seit der
 * letzten Aktualisierung mehr als das Intervall (in Minuten) vergangen ist
 * und der Dienst aktiv ist.
 */
public final class IdleCheck extends EntityKeyRef implements ResultTask {

    /**
     * Passes the service to the super constructor as receiver, together with the two strings built
     * by the helpers below and zero for the remaining arguments.
     */
    public IdleCheck(RetryTimer accountService) {
        super(0, accountService, RetryTimer.class, buildName(), buildLabel(), 0);
    }

    /**
     * Assembles a fixed 9-character name one char at a time from XOR-ed constants and interns it,
     * so repeated calls share one String.
     */
    private static String buildName() {
        char[] buf = new char[9];
        buf[1] = (char)(0x6dfe ^ 0x6d8d);
        buf[0] = (char)(buf[1] ^ (short)26);
        buf[2] = (char)(buf[0] ^ (short) 61);
        buf[3] = (char)(buf[0] ^ (short) 0);
        buf[4] = (char)(buf[0] ^ 4);
        buf[5] = (char)(buf[0] ^ (char)12);
        buf[8] = (char)(buf[4] ^ (char)25);
        buf[6] = (char)(buf[3] ^ (char) 6);
        buf[7] = (char)(buf[5] ^ (short) 16);
        return new String(buf).intern();
    }

    /**
     * Same scheme as buildName, producing a fixed 12-character label.
     */
    private static String buildLabel() {
        char[] buf = new char[12];
        buf[4] = (char)(0xffff9a41 ^ 0xffff9a2c);
        buf[8] = (char)(buf[4] ^ (char) 25);
        buf[7] = (char)(buf[8] ^ (char) 1);
        buf[0] = (char)(buf[8] ^ (short) 29);
        buf[6] = (char)(buf[0] ^ (short) 6);
        buf[5] = (char)(buf[4] ^ (short) 8);
        buf[10] = (char)(buf[0] ^ (short) 64);
        buf[3] = (char)(buf[8] ^ (short) 29);
        buf[1] = (char)(buf[4] ^ (short) 30);
        buf[9] = (char)(buf[8] ^ (short) 92);
        buf[11] = (char)(buf[3] ^ 51);
        buf[2] = (char)(buf[9] ^ (char) 124);
        return new String(buf).intern();
    }

    @Override
    public final Object invoke() {
        RetryTimer accountService = (RetryTimer) this.receiver;
        LoginService api = accountService.client;
        // intervalMillis is scaled by 60000, so it counts minutes: an interval of 5 gives 300000
        // ms. A present key, or a zero or negative interval, yields false without reading the
        // clock.
        if (! api.hasKey() && accountService.intervalMillis * 60000L > 0) {
            // Example: with interval 5, lastRefreshMillis 1000 and now 301001, elapsed is 300001 >
            // 300000, so the result is true if the client is enabled. At exactly 300000 elapsed
            // the result is false.
            if (
                System.currentTimeMillis() - accountService.lastRefreshMillis
                    > accountService.intervalMillis * 60000L &&
                api.isEnabled()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
