/*
 * Chooses the ordered list of proxies for connection attempts and tracks progress through it. The
 * constructor null-checks its four inputs, stores them, and fills proxies from the address. An
 * explicit proxy is used alone. A URI without a host, or an empty selector result, gives a direct
 * connection. Otherwise the selector's list is used. hasNext reports whether proxies remain or
 * failed routes are queued, and RouteSelection carries one batch of routes with its own cursor.
 */
package app.core;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public final class RouteSelector {

    public final Address address;
    public final TaggedValue2 routeDatabase;
    public final HttpCall call;
    public final okhttp3.EventListener eventListener;

    // State for negotiating the next proxy to use.
    public List<? extends Proxy> proxies = EmptyList.INSTANCE;
    /**
     * Position of the next entry in proxies. The constructor sets it to 0 together with proxies,
     * and hasNext compares it with proxies.size().
     */
    public int nextProxyIndex = 0;

    // Mutable state for negotiating the next socket address to attempt.
    public List<? extends InetSocketAddress> inetSocketAddresses = EmptyList.INSTANCE;

    // State for negotiating failed routes
    public final ArrayList failedRoutes = new ArrayList<>();

    public RouteSelector(
            Address address,
            TaggedValue2 routeDatabase,
            CallState call,
            okhttp3.EventListener eventListener
    ) {
        // Each argument is null-checked, with a parameter name assembled from a char array, before
        // any field is assigned. A null argument therefore fails construction with nothing stored.
        char[] addressName = new char[7];
        addressName[4] = (char) (0x31e1 ^ 0x3184);
        addressName[5] = (char) (addressName[4] ^ 0x16);
        addressName[6] = (char) (addressName[5] ^ 0);
        addressName[0] = (char) (addressName[5] ^ 0x12);
        addressName[3] = (char) (addressName[6] ^ 1);
        addressName[1] = (char) (addressName[5] ^ 0x17);
        addressName[2] = (char) (addressName[3] ^ 0x16);
        Checks.requireNonNullParam(address, new String(addressName).intern());
        char[] databaseName = new char[13];
        databaseName[5] = (char) (0x4d68 ^ 0x4d2c);
        databaseName[12] = (char) (databaseName[5] ^ 0x21);
        databaseName[10] = (char) (databaseName[12] ^ 4);
        databaseName[2] = (char) (databaseName[5] ^ 0x31);
        databaseName[7] = (char) (databaseName[10] ^ 0x15);
        databaseName[1] = (char) (databaseName[10] ^ 0xe);
        databaseName[4] = (char) (databaseName[10] ^ 4);
        databaseName[11] = (char) (databaseName[5] ^ 0x37);
        databaseName[9] = (char) (databaseName[7] ^ 0x16);
        databaseName[8] = (char) (databaseName[4] ^ 4);
        databaseName[6] = (char) (databaseName[4] ^ 4);
        databaseName[3] = (char) (databaseName[4] ^ 0x11);
        databaseName[0] = (char) (databaseName[12] ^ 0x17);
        Checks.requireNonNullParam(routeDatabase, new String(databaseName).intern());
        char[] callName = new char[4];
        callName[0] = (char) (0x55ba ^ 0x55d9);
        callName[1] = (char) (callName[0] ^ 2);
        callName[2] = (char) (callName[1] ^ 0xd);
        callName[3] = (char) (callName[1] ^ 0xd);
        Checks.requireNonNullParam(call, new String(callName).intern());
        char[] listenerName = new char[13];
        listenerName[2] = (char) (0xffffe41b ^ 0xffffe47e);
        listenerName[11] = (char) (listenerName[2] ^ 0);
        listenerName[8] = (char) (listenerName[2] ^ 0x11);
        listenerName[10] = (char) (listenerName[2] ^ 0xb);
        listenerName[0] = (char) (listenerName[2] ^ 0);
        listenerName[4] = (char) (listenerName[0] ^ 0x11);
        listenerName[1] = (char) (listenerName[2] ^ 0x13);
        listenerName[12] = (char) (listenerName[1] ^ 4);
        listenerName[5] = (char) (listenerName[1] ^ 0x3a);
        listenerName[3] = (char) (listenerName[10] ^ 0);
        listenerName[9] = (char) (listenerName[1] ^ 0x13);
        listenerName[6] = (char) (listenerName[0] ^ 0xc);
        listenerName[7] = (char) (listenerName[10] ^ 0x1d);
        Checks.requireNonNullParam(eventListener, new String(listenerName).intern());
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        // The URL is null-checked before uri() is called on it in the branch without an explicit
        // proxy.
        HttpUrl url = address.url;
        char[] urlName = new char[3];
        urlName[0] = (char) (0x37c9 ^ 0x37bc);
        urlName[2] = (char) (urlName[0] ^ 0x19);
        urlName[1] = (char) (urlName[2] ^ 0x1e);
        Checks.requireNonNullParam(url, new String(urlName).intern());

        Proxy proxy = address.proxy;
        List proxyList;
        if (proxy != null) {
            // If the user specifies a proxy, try that and only that.
            proxyList = AppUtils2.toSingletonList(proxy);
        } else {
            URI uri = url.uri();
            // With no host, the proxy selector is not consulted and a single direct-connection
            // entry is used.
            if (uri.getHost() == null) {
                proxyList = Constants2.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                // Otherwise use the ProxySelector's choices, falling back to a direct connection.
                List<Proxy> selected = address.proxySelector.select(uri);
                // A null or empty selector result also falls back to one NO_PROXY entry, so this
                // branch yields one entry rather than zero.
                if (selected == null || selected.isEmpty()) {
                    proxyList = Constants2.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    char[] selectedName = new char[13];
                    selectedName[1] = (char) (0x6c32 ^ 0x6c40);
                    selectedName[12] = (char) (selectedName[1] ^ 0x1e);
                    selectedName[6] = (char) (selectedName[12] ^ 0x1f);
                    selectedName[3] = (char) (selectedName[6] ^ 0xb);
                    selectedName[4] = (char) (selectedName[1] ^ 0x1b);
                    selectedName[2] = (char) (selectedName[1] ^ 0x1d);
                    selectedName[8] = (char) (selectedName[1] ^ 0);
                    selectedName[7] = (char) (selectedName[3] ^ 0x37);
                    selectedName[5] = (char) (selectedName[2] ^ 0xa);
                    selectedName[11] = (char) (selectedName[8] ^ 0x1e);
                    selectedName[9] = (char) (selectedName[4] ^ 0x27);
                    selectedName[10] = (char) (selectedName[2] ^ 0x1a);
                    selectedName[0] = (char) (selectedName[12] ^ 0x1c);
                    // The selector's result is checked as an expression before it is passed to
                    // copyOf.
                    Checks.requireNonNullExpression(selected, new String(selectedName).intern());
                    proxyList = Constants2.copyOf(selected);
                }
            }
        }
        // Starting at index 0 means the first entry chosen above is tried first.
        proxies = proxyList;
        nextProxyIndex = 0;
    }

    // return true if there are route left.
    public boolean hasNext() {
        // Example: with two proxies and no failed routes, indexes 0 and 1 give true and index 2
        // gives false. A single queued failed route keeps the result true even after all proxies
        // are used up.
        return nextProxyIndex < proxies.size() || !failedRoutes.isEmpty();
    }

    /**
     * One batch of routes walked by index. nextIndex starts at 0 because it is an int field the
     * constructor never sets.
     */
    public static final class RouteSelection {
        public final List<Route> routes;
        public int nextIndex;

        public RouteSelection(
                ArrayList routes
        ) {
            this.routes = routes;
        }

        public boolean hasNext() {
            // True while nextIndex still points inside routes. For an empty list it is false from
            // the start.
            return nextIndex < routes.size();
        }
    }
}
