package app.core;

import okhttp3.CookieJar;

import app.monitor.Bootstrap;

import java.util.List;
import java.util.Set;

import javax.net.ssl.KeyManager;

public interface Connector {
    /**
     * Computed when the interface is initialized, which calls Bootstrap.ensureInitialized at that
     * point.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    HttpClient connect(
            String url,
            ApiSession.Mode mode,
            DataSource3 dataSource,
            boolean useTls,
            boolean autoConfigureRedirects,
            Interceptor interceptor,
            Set<String> protocols,
            CookieJar cookieJar,
            KeyManager[] keyManagers);

    ApiClient openConnection(
            String url,
            ApiSession.Mode mode,
            DataSource3 dataSource,
            boolean useTls,
            List<? extends Converter.Factory> transcoderFactories,
            boolean autoConfigureRedirects,
            Interceptor interceptor,
            Set<String> protocols);

    // Fills in defaults for the arguments whose bits are set in mask
    final class DefaultImpls {
        /**
         * Each set mask bit replaces its argument with a default: 4 sets dataSource to null, 8
         * sets useTls to true, 0x10 uses a singleton list of DefaultProtocols.create(), 0x20
         * sets redirects to false, 0x40 sets interceptor to null, 0x80 sets protocols to null.
         * Bits 1 and 2 are ignored, so url and mode always pass through.
         */
        public static ApiClient connectWithDefaults(
                Connector connector,
                String url,
                ApiSession.Mode mode,
                DataSource3 dataSource,
                boolean useTls,
                List transcoderFactories,
                boolean autoConfigureRedirects,
                AuthInterceptor interceptor,
                Set protocols,
                int mask) {
            return connector.openConnection(
                    url,
                    mode,
                    (mask & 4) != 0 ? null : dataSource,
                    (mask & 8) != 0 ? true : useTls,
                    (mask & 0x10) != 0 ? AppUtils2.toSingletonList(DefaultProtocols.create()) : transcoderFactories,
                    (mask & 0x20) != 0 ? false : autoConfigureRedirects,
                    (mask & 0x40) != 0 ? null : interceptor,
                    (mask & 0x80) != 0 ? null : protocols
            );
        }

        /**
         * Same scheme, but with no factories argument the bits shift: 0x10 is redirects, 0x20
         * interceptor, 0x40 protocols, 0x80 CookieJar.NO_COOKIES, and 0x100 an empty KeyManager
         * array.
         */
        public static HttpClient connectWithSocketDefaults(
                Connector connector,
                String url,
                ApiSession.Mode mode,
                DataSource3 dataSource,
                boolean useTls,
                boolean autoConfigureRedirects,
                Interceptor interceptor,
                Set protocols,
                CookieJar cookieJar,
                KeyManager[] keyManagers,
                int mask) {
            return connector.connect(
                    url,
                    mode,
                    (mask & 4) != 0 ? null : dataSource,
                    (mask & 8) != 0 ? true : useTls,
                    (mask & 0x10) != 0 ? false : autoConfigureRedirects,
                    (mask & 0x20) != 0 ? null : interceptor,
                    (mask & 0x40) != 0 ? null : protocols,
                    (mask & 0x80) != 0 ? CookieJar.NO_COOKIES : cookieJar,
                    (mask & 0x100) != 0 ? new KeyManager[0] : keyManagers
            );
        }
    }
}
