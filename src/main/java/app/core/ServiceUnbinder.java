/*
 * A SafeRunnable that ends a ServiceHolder's binding. When a service is held, it logs a message at
 * level 4, unbinds the stored connection from the holder's context, then clears bound, service and
 * serviceConnection. When service is already null it does nothing, so a second run finds nothing
 * to unbind.
 */
package app.core;

public final class ServiceUnbinder extends SafeRunnable {

    public final ServiceHolder connection;

    public ServiceUnbinder(ServiceHolder holder) {
        connection = holder;
    }

    @Override
    public final void doWork() {
        ServiceHolder holder = connection;
        // Serves as the is-bound check, since service is cleared together with the connection
        // below.
        if (holder.service != null) {
            Object[] args = new Object[0];

            // Builds the log message from a char array.
            char[] chars = new char[20];
            chars[9] = (char) (0xffff87d0 ^ 0xffff87bf);
            chars[14] = (char) (chars[9] ^ 0x1d);
            chars[19] = (char) (chars[14] ^ 0x5c);
            chars[5] = (char) (chars[9] ^ 0xb);
            chars[13] = (char) (chars[14] ^ 0x17);
            chars[0] = (char) (chars[13] ^ 0x30);
            chars[7] = (char) (chars[14] ^ 0x14);
            chars[12] = (char) (chars[7] ^ 0x15);
            chars[4] = (char) (chars[0] ^ 0x3b);
            chars[8] = (char) (chars[19] ^ 0x5c);
            chars[10] = (char) (chars[7] ^ 0xb);
            chars[2] = (char) (chars[7] ^ 0x4);
            chars[16] = (char) (chars[8] ^ 0x1b);
            chars[11] = (char) (chars[8] ^ 0x52);
            chars[18] = (char) (chars[13] ^ 0);
            chars[15] = (char) (chars[9] ^ 0x19);
            chars[1] = (char) (chars[11] ^ 0x4e);
            chars[3] = (char) (chars[19] ^ 0x47);
            chars[6] = (char) (chars[8] ^ 0x52);
            chars[17] = (char) (chars[9] ^ 0xc);
            String message = new String(chars).intern();

            holder.logger.log(message, 4, args);
            // Context.unbindService throws IllegalArgumentException for a connection that is not
            // registered, so serviceConnection must still be the connection that was bound. For
            // that reason it is cleared only after this call.
            holder.context.unbindService(holder.serviceConnection);
            holder.bound = false;
            holder.service = null;
            holder.serviceConnection = null;
        }
    }
}
