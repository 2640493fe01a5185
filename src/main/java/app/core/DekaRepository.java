package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.util.List;
import java.util.Set;

/**
 * The Deka Connect products and depot accesses, the Deka counterpart of {@link BevestorRepository}.
 */
public interface DekaRepository {

    List<DekaConnectPlusProduct> getProducts();

    List<DekaConnectPlusProduct> getAllProducts();

    DekaConnectPlusProduct findProduct(String productId);

    DekaConnectPlusProduct getProduct(String productId);

    /** The user name and depot ids stored for a bank code, login kind and depot type. */
    Pair2<String, Set<String>> getAccess(String bankCode, Enum<?> kind, DepotType depotType);

    default Pair2<String, Set<String>> lookup(String bankCode, Enum<?> kind, DepotType depotType) {
        return getAccess(bankCode, kind, depotType);
    }

    default Pair2<String, Set<String>> loadDepot(String bankCode, Enum<?> kind, DepotType depotType) {
        return getAccess(bankCode, kind, depotType);
    }

    /** Returns the Deka accounts among the given ones. */
    List<Invoice> findAccounts(List<Invoice> accounts);

    SessionCredentials getPortfolio(String portfolioId);

    /** Loads the products anew; the logger records when. */
    Object refreshProducts(TimestampLogger logger, Continuation2 continuation);

    void refreshAll();

    void clearCache();
}
