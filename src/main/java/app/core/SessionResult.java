package app.core;

import com.google.gson.Gson;

import de.jaldavik.libsfservices.deka.model.DekaDepotAssetsRequest;
import de.jaldavik.libsfservices.deka.model.DekaOrderBooksRequest;
import de.jaldavik.libsfservices.deka.model.DekaTurnoverRequest;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

/**
 * The Deka depot service client: each call seals the user's credentials into the cred header and
 * sends one request to the Deka base URL. Answers a UiValue with the response, or a UiMessage when
 * the credentials cannot be sealed.
 */
public final class SessionResult implements TypedDispatcher {
    public final ApiSession session;
    public final String baseUrl;
    public final Sealer sealer;

    public SessionResult(ApiSession session, String baseUrl, Sealer sealer) {
        this.session = session;
        this.baseUrl = baseUrl;
        this.sealer = sealer;
    }

    /** Turnovers of the depot since the given date. */
    @Override
    public final Object dispatchWithConfig(String user, String pin, String depotNumber, String fromDate, SubscriptionHolder continuation) {
        return send(3, user, pin, new DekaTurnoverRequest(depotNumber, fromDate, null), continuation);
    }

    /** Assets of the given depots. */
    @Override
    public final Object dispatchWithList(String user, String pin, ArrayList depotNumbers, GetDekaDeDepotAssetsContinuation continuation) {
        return send(0, user, pin, new DekaDepotAssetsRequest(depotNumbers), continuation);
    }

    /** The depots to set up, for the given depot numbers. */
    @Override
    public final Object dispatchWithOptionList(String user, String pin, List depotNumbers, SubscriptionHolder continuation) {
        return send(1, user, pin, new DekaDepotAssetsRequest(depotNumbers), continuation);
    }

    /** The order book of the depot. */
    @Override
    public final Object dispatchWithOptions(String user, String pin, String depotNumber, DekaDeOrderBookContinuation continuation) {
        return send(2, user, pin, new DekaOrderBooksRequest(depotNumber), continuation);
    }

    private Object send(int kind, String user, String pin, Object request, Continuation2 continuation) {
        // The credential layout is not in the tree: plain JSON fields named after the arguments, sealed.
        Map<String, String> credentials = new LinkedHashMap<>();
        credentials.put("user", user);
        credentials.put("pin", pin);
        SealResult sealed = sealer.seal(new Gson().toJson(credentials));
        if (sealed instanceof SealResult.SealFailure) {
            return new UiResult.UiMessage(((SealResult.SealFailure) sealed).message);
        }
        String cred = ((SealResult.SealSuccess) sealed).sealed;
        // A failed handshake is tried once more on a connection that drops the host's stored pins.
        for (int attempt = 1; attempt <= 2; attempt++) {
            DekaDepotService service = Connector.DefaultImpls.connectWithDefaults(session, baseUrl, ApiSession.Mode.DEFAULT, null, false, null, attempt > 1, null, null, 0xfc).create(DekaDepotService.class);
            try {
                return new UiResult.UiValue((ApiResponse) call(kind, service, cred, request, continuation));
            } catch (SSLHandshakeException e) {
                // next attempt
            } catch (SocketTimeoutException e) {
                return new UiResult.UiValue(ErrorResponses.unavailableError());
            } catch (ConnectException e) {
                return new UiResult.UiValue(ErrorResponses.serviceUnavailable());
            } catch (UnknownHostException e) {
                return new UiResult.UiValue(ErrorResponses.unavailableResult());
            } catch (Exception e) {
                return new UiResult.UiValue(ErrorResponses.errorFrom(e));
            }
        }
        return new UiResult.UiValue(ErrorResponses.clientFailure());
    }

    private static Object call(int kind, DekaDepotService service, String cred, Object request, Continuation2 continuation) throws Exception {
        switch (kind) {
            case 0:
                return DekaDepotService.DekaServiceCalls.callDepotAssets(service, cred, (DekaDepotAssetsRequest) request, continuation);
            case 1:
                return DekaDepotService.DekaServiceCalls.callDepotSetup(service, cred, (DekaDepotAssetsRequest) request, continuation);
            case 2:
                return DekaDepotService.DekaServiceCalls.callOrderBooks(service, cred, (DekaOrderBooksRequest) request, continuation);
            default:
                return DekaDepotService.DekaServiceCalls.callTurnover(service, cred, (DekaTurnoverRequest) request, continuation);
        }
    }
}
