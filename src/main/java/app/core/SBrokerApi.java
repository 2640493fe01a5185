package app.core;

import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSaldoRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSaldoResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSetupResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerOrderBookRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerOrderBookResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerSilentLoginResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerTransactionRequestBody;
import de.jaldavik.libsfservices.sbroker.model.SBrokerTransactionResponse;

/**
 * The broker's depot REST API, relative to the service URL the client was opened on. Every call
 * carries the OAuth authorization header; the request models are sent as JSON bodies.
 */
public interface SBrokerApi {
    @HttpGet("depots")
    @HttpHeaders({"Accept: application/json"})
    Object getDepots(@HeaderParam("Authorization") String authorization, Continuation2<? super ApiResponse<SBrokerDepotSetupResponse>> continuation);

    @HttpPost("depots/saldo")
    @HttpHeaders({"Accept: application/json"})
    Object getDepotSaldo(@HeaderParam("Authorization") String authorization, @ParameterTag SBrokerDepotSaldoRequest body, Continuation2<? super ApiResponse<SBrokerDepotSaldoResponse>> continuation);

    @HttpPost("transactions")
    @HttpHeaders({"Accept: application/json"})
    Object getTransactions(@HeaderParam("Authorization") String authorization, @ParameterTag SBrokerTransactionRequestBody body, Continuation2<? super ApiResponse<SBrokerTransactionResponse>> continuation);

    @HttpPost("orders")
    @HttpHeaders({"Accept: application/json"})
    Object getOrderBook(@HeaderParam("Authorization") String authorization, @ParameterTag SBrokerOrderBookRequest body, Continuation2<? super ApiResponse<SBrokerOrderBookResponse>> continuation);

    /** The trading web view's silent login; answers with a redirect carrying the session cookies. */
    @HttpPost("silent-login")
    @HttpHeaders({"Accept: application/json"})
    @FormEncoded
    Object silentLogin(@FormField("username") String username, @FormField("device_id") String deviceId, @FormField("broker_id") String brokerId, @FormField("pin") String pin, Continuation2<? super ApiResponse<SBrokerSilentLoginResponse>> continuation);
}
