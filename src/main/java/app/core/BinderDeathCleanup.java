/*
 * Tears down the link between a ServiceHolder and its bound service. The listener passed in gives
 * access to the holder, which is shared with whoever else reads listener.host. doWork logs a
 * runtime-built message, detaches the holder's death recipient from the service binder, and then
 * clears the service reference and the bound flag.
 */
package app.core;

public final class BinderDeathCleanup extends SafeRunnable {
    public final BoundServiceListener owner;

    public BinderDeathCleanup(BoundServiceListener listener) {
        super();
        this.owner = listener;
    }

    @Override
    public void doWork() {
        BoundServiceListener listener = this.owner;
        ServiceHolder holder = listener.host;
        Object[] args = new Object[0];
        char[] chars1 = new char[13];
        chars1[10] = (char)(12888 ^ 12857);
        chars1[2] = (char)(chars1[10] ^ 13);
        chars1[7] = (char)(chars1[2] ^ 3);
        chars1[11] = (char)(chars1[2] ^ 24);
        chars1[12] = (char)(chars1[7] ^ 7);
        chars1[9] = (char)(chars1[7] ^ 10);
        chars1[0] = (char)(chars1[12] ^ 29);
        chars1[6] = (char)(chars1[0] ^ 33);
        chars1[8] = (char)(chars1[10] ^ 37);
        chars1[4] = (char)(chars1[10] ^ 15);
        chars1[1] = (char)(chars1[0] ^ 27);
        chars1[5] = (char)(chars1[12] ^ 3);
        chars1[3] = (char)(chars1[10] ^ 8);
        // The message is assembled character by character and interned before it is passed to the
        // logger with level argument 4 and no format arguments.
        String s = (String)(new String(chars1)).intern();
        holder.logger.log(s, 4, args);
        // This must run before service is nulled, because it reads holder.service; if service is
        // already null here, the call throws NullPointerException.
        holder.service.asBinder().unlinkToDeath(holder.deathRecipient, 0);
        // host is read again rather than reusing holder, so the reset applies to whatever holder
        // the listener points at now.
        ServiceHolder current = listener.host;
        current.service = null;
        current.bound = false;
    }
}
