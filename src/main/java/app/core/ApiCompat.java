/*
 * Wraps two Android platform calls: creating an empty WindowInsets builder, and turning on TLS
 * session tickets for a given SSLSocket.
 */
package app.core;

import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class ApiCompat {

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
