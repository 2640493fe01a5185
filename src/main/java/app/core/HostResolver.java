/*
 * Turns a host name into its list of addresses, with a shared default instance on the interface.
 */
package app.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface HostResolver {
    /**
     * Interface fields are implicitly static and final, so this single NetSupport is created once
     * when the interface initializes and shared by all users.
     */
    public static final NetSupport DEFAULT = new NetSupport();

    List<InetAddress> resolve(String host) throws UnknownHostException;
}
