/*
 * Contract for platform TLS support: configure an SSLSocket for a hostname and protocols, choose a
 * protocol from it, and report ALPN and socket support.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketPlatform {
    void configureSocket(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    String selectProtocol(SSLSocket socket);

    boolean supportsAlpn();

    boolean supportsSocket(SSLSocket socket);
}
