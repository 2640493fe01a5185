package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.bevestor.model.BevestorProductApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Bevestor provider service: keeps the Bevestor product configuration and the APIs each
 * product offers. The product list is loaded through the product source, kept as JSON in the
 * secure storage and cached in memory; products are keyed by their internal bank code.
 */
public final class DepotLoginType implements BevestorRepository, PrimaryProductRepository {

    /** Storage key of the product list (JSON). */
    private static final String PRODUCTS_KEY = "bevestor_products";

    /** Where the Bevestor configuration is persisted. */
    public final SecureStorage secureStorage;
    /** Supplies the view models the service reports to. */
    public final ViewModelProvider viewModelProvider;
    /** Gives access to the application context. */
    public final AppContextProvider appContextProvider;
    /** Loads the Bevestor product list. */
    public final BevestorProductSource productSource;
    /** The stored product list, read on first use; null until then or when none is stored. */
    private volatile List<BevestorProduct> cache;

    public DepotLoginType(SecureStorage secureStorage, ViewModelProvider viewModelProvider, AppContextProvider appContextProvider, BevestorProductSource productSource) {
        this.secureStorage = secureStorage;
        this.viewModelProvider = viewModelProvider;
        this.appContextProvider = appContextProvider;
        this.productSource = productSource;
    }

    /** The API of a product: KEYS issues the OAuth tokens, DATA serves the portfolios. */
    public enum Endpoint {
        KEYS,
        DATA
    }

    /** Every stored product, valid or not; null when no product list is stored. */
    private List<BevestorProduct> products() {
        List<BevestorProduct> products = cache;
        if (products == null) {
            try {
                products = new Gson().fromJson(secureStorage.readValue(PRODUCTS_KEY),
                        TypeToken.getParameterized(List.class, BevestorProduct.class).getType());
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            cache = products;
        }
        return products;
    }

    /** The products valid today in their sort order; null when no product list is stored. */
    @Override
    public final List<BevestorProduct> getAllProducts() {
        List<BevestorProduct> products = products();
        if (products == null) {
            return null;
        }
        Date now = new Date();
        List<BevestorProduct> valid = new ArrayList<>();
        for (BevestorProduct product : products) {
            if (!product.getValidFrom().after(now) && (product.getValidTo() == null || !product.getValidTo().before(now))) {
                valid.add(product);
            }
        }
        valid.sort(Comparator.comparingInt(BevestorProduct::getSortOrder));
        return valid;
    }

    /** The product whose internal bank code is the given one, valid or not. */
    @Override
    public final BevestorProduct findProductById(String productId) {
        List<BevestorProduct> products = products();
        if (products != null) {
            for (BevestorProduct product : products) {
                if (Checks.nullSafeEquals(product.getInternBlz(), productId)) {
                    return product;
                }
            }
        }
        return null;
    }

    @Override
    public final BevestorProduct getProduct(String productId) {
        return findProductById(productId);
    }

    /** The names of the products on offer, in their order. */
    @Override
    public final ArrayList getWatchlist() {
        ArrayList<String> names = new ArrayList<>();
        List<BevestorProduct> products = getAllProducts();
        if (products != null) {
            for (BevestorProduct product : products) {
                names.add(product.getName());
            }
        }
        return names;
    }

    /** The names of the products on offer, joined for display; null when there are none. */
    @Override
    public final String getMarketCode() {
        ArrayList<String> names = getWatchlist();
        return names.isEmpty() ? null : String.join(", ", names);
    }

    /** The depots among the given ones that belong to a known product (by bank code). */
    @Override
    public final List<Invoice> filterProducts(List<Invoice> products) {
        List<Invoice> result = new ArrayList<>();
        for (Invoice invoice : products) {
            if (findProductById(invoice.recipient) != null) {
                result.add(invoice);
            }
        }
        return result;
    }

    /**
     * The URL of the given API of the product with this bank code, and the certificate
     * fingerprints its connection is pinned to (every entry of that API counts, so a certificate
     * change can be announced ahead). Null when there is no such product or API.
     */
    @Override
    public final Pair2<String, Set<String>> loadDepotPositions(String depotId, Endpoint loginType, DepotType depotType) {
        BevestorProduct product = findProductById(depotId);
        if (product == null) {
            return null;
        }
        String url = null;
        Set<String> fingerprints = new LinkedHashSet<>();
        for (BevestorProductApi api : product.getApi()) {
            if (api.getName().equalsIgnoreCase(loginType.name())) {
                url = url != null ? url : api.getUrl();
                fingerprints.add(api.getFingerprint());
            }
        }
        return url == null ? null : new Pair2<>(url, fingerprints);
    }

    /** The product's contact data (phone title, number, info, link title, link URL). */
    @Override
    public final SessionCredentials getPortfolio(String portfolioId) {
        BevestorProduct product = findProductById(portfolioId);
        if (product == null) {
            return null;
        }
        return new SessionCredentials(product.getContactPhoneTitle(), product.getContactPhoneNumber(),
                product.getContactPhoneInfo(), product.getContactUrlTitle(), product.getContactUrl());
    }

    /** Reads the stored product list again, e.g. once the secure database is open. */
    @Override
    public final void refresh() {
        cache = null;
        products();
    }

    /** Drops the products held in memory; the stored list stays. */
    @Override
    public final void clearCache() {
        cache = null;
    }

    @Override
    public final Object syncProducts(DepotRepository depotRepository, StampWriteAction writeAction, ResultTask onComplete, Continuation2 continuation) {
        return persistBevestorConfig(depotRepository, writeAction, onComplete, continuation);
    }

    /**
     * Loads the product list from the source and, when it arrives, stores and caches it and runs
     * onLoaded (the day's stamp); onFinished (may be null) runs when a stored Bevestor depot's product is no longer
     * in the loaded list (its depot was deleted).
     * Suspending: returns the suspension marker and resumes through PersistBevestorConfigContinuation.
     */
    public final Object persistBevestorConfig(StorageGateway depots, ResultTask onLoaded, ResultTask onFinished, Continuation2 continuation) {
        PersistBevestorConfigContinuation state = null;
        if (continuation instanceof PersistBevestorConfigContinuation) {
            state = (PersistBevestorConfigContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = null;
            }
        }
        if (state == null) {
            state = new PersistBevestorConfigContinuation(this, continuation);
        }
        Object result = state.result;
        if (state.label == 0) {
            FintsCodec.throwCause(result);
            state.spilledService = this;
            state.spilledGateway = depots;
            state.spilledFirstCallback = onLoaded;
            state.spilledSecondCallback = onFinished;
            state.label = 1;
            result = productSource.fetchProducts(state);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (state.label == 1) {
            depots = state.spilledGateway;
            onLoaded = state.spilledFirstCallback;
            onFinished = state.spilledSecondCallback;
            FintsCodec.throwCause(result);
        } else {
            throw new IllegalStateException("unknown resume label " + state.label);
        }
        if (result instanceof Outcome.Payload2) {
            List<BevestorProduct> products = (List<BevestorProduct>) ((Outcome.Payload2) result).value;
            try {
                secureStorage.verifyPassword(PRODUCTS_KEY, new Gson().toJson(products));
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            cache = products;
            if (onLoaded != null) {
                onLoaded.invoke();
            }
            // onFinished reports deleted depots (MainActivity's dialog): a stored Bevestor depot (getAll) whose product is gone
            for (Object depot : depots.getAll()) {
                if (onFinished != null && findProductById(((Invoice) depot).recipient) == null) {
                    onFinished.invoke();
                    onFinished = null;
                }
            }
        }
        return Defaults2.INSTANCE;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
