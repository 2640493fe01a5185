package app.core;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The portfolio analysis service: sends the depots of a Transaction and reads back the analysis
 * screen. The endpoint's format is not in the tree; this posts the Transaction as JSON to the
 * supplied address and reads screenId and scopeId from the JSON answer.
 */
public final class DepotServiceImpl implements ErrorMapper {
    public static final int TIMEOUT_MILLIS = 30000;

    public final ApiSession session;
    public final ValueSupplier2 address;
    public final ServiceDependency dependency;

    public DepotServiceImpl(ApiSession session, ValueSupplier2 address, ServiceDependency dependency) {
        this.session = session;
        this.address = address;
        this.dependency = dependency;
    }

    @Override
    public final Either<Throwable, PortfolioAnalysisState> mapError(Transaction txn) {
        try {
            Gson gson = (Gson) GsonProvider.GsonHolder.gson.getValue();
            HttpURLConnection connection = SecurityHelper.openPostConnection(new URL(this.address.get()), TIMEOUT_MILLIS);
            SecurityHelper.writeRequestBody(gson.toJson(txn), connection);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Either.Right<>(gson.fromJson(reader, PortfolioAnalysisState.class));
            }
        } catch (Exception e) {
            return new Either.Left<>(e);
        }
    }
}
