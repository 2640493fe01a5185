package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.util.List;
import java.util.Set;

/**
 * The Deka Connect products and depot accesses, the Deka counterpart of {@link BevestorRepository}.
 */
public interface DekaRepository extends SecondaryProductRepository {

    /** The products on offer; null when no product list is stored. */
    List<DekaConnectPlusProduct> getAllProducts();

    default List<DekaConnectPlusProduct> getProducts() {
        return getAllProducts();
    }

    /** The product with this internal bank code. */
    DekaConnectPlusProduct getProduct(String productId);

    default DekaConnectPlusProduct findProduct(String productId) {
        return getProduct(productId);
    }

    /**
     * The URL of the API (PRIMARY: tokens, SECONDARY: depot data) of the product with this bank
     * code and the certificate fingerprints it is pinned to; null when there is none.
     */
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

    /** Loads the products anew; the logger records when (suspending). */
    Object refreshProducts(TimestampLogger logger, Continuation2 continuation);

    /** Reads the stored products again. */
    void refreshAll();

    /** Drops the products held in memory. */
    void clearCache();
}
