package app.core;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Set;

/**
 * Loads the DekaConnect details page of a depot: the page at the depot's service URL, requested
 * with the access token over a connection pinned to the depot's keys. Gives the page with its
 * base URL and the cookies the server set, or null when it cannot be loaded.
 */
public final class PortfolioStateFactory {
    public final Pair2 depot;
    public final DekaConnectOAuthService oauthService;
    public final String title;
    public final String password;
    public final long accessId;
    public final Connector connector;

    public PortfolioStateFactory(Pair2 depot, DekaConnectOAuthService oauthService, String title, String password, long accessId, Connector connector) {
        this.depot = depot;
        this.oauthService = oauthService;
        this.title = title;
        this.password = password;
        this.accessId = accessId;
        this.connector = connector;
    }

    public final PortfolioState create(String data, String accessToken) {
        String baseUrl = (String) depot.first;
        try {
            HttpClient client = Connector.DefaultImpls.connectWithSocketDefaults(connector, baseUrl, ApiSession.Mode.DEFAULT, null, false, false, null, (Set) depot.second, null, null, 0x180);
            // The page request is not in the tree: a GET of the service URL with the account data as a query parameter.
            Request2 request = new Request2.RequestBuilder().url(baseUrl + (baseUrl.contains("?") ? "&" : "?") + "data=" + URLEncoder.encode(data, "UTF-8"))
                    .header("Authorization", "Bearer " + accessToken).build();
            Response response = new CallState(client, request, false).execute();
            if (!response.isSuccessful() || response.body == null) {
                return null;
            }
            return new PortfolioState(baseUrl, response.body.readString(), response.headers.values("Set-Cookie"));
        } catch (IOException e) {
            return null;
        }
    }
}
