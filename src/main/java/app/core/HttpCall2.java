package app.core;

import java.net.URI;

/**
 * The exchange a network interceptor runs on: a connection opened for one host and port, which
 * later requests of the chain must keep.
 */
public final class HttpCall2 {
    public final Checker checker;

    public HttpCall2(String url) {
        this.checker = new Checker(url);
    }

    public static final class Checker {
        public final String host;
        public final int port;

        public Checker(String url) {
            URI uri = URI.create(url);
            this.host = uri.getHost();
            this.port = portOf(uri);
        }

        private static int portOf(URI uri) {
            if (uri.getPort() != -1) {
                return uri.getPort();
            }
            return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        }

        /**
         * True when url goes to the same host and port.
         */
        public boolean matches(String url) {
            URI uri = URI.create(url);
            return host != null && host.equalsIgnoreCase(uri.getHost()) && port == portOf(uri);
        }
    }
}
