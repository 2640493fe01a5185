package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusApi;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Deka Connect Plus provider service: keeps the Connect Plus product configuration and the
 * services it needs to load and store it (the Connect Plus counterpart of DepotLoginType). The
 * product list is loaded through the config request, kept as JSON in the secure storage and
 * cached in memory; products are keyed by their internal bank code.
 */
public final class ConnectPlusProviderService implements DekaRepository {

    /** Storage key of the product list (JSON). */
    private static final String PRODUCTS_KEY = "deka_connect_plus_products";

    /** Where the Connect Plus configuration is persisted. */
    public final SecureStorage secureStorage;
    /** Supplies the view models the service reports to. */
    public final ViewModelProvider viewModelProvider;
    /** Gives access to the application context. */
    public final AppContextProvider appContextProvider;
    /** Loads the Connect Plus product list. */
    public final ConfigRequest configRequest;
    /** The stored product list, read on first use; null until then or when none is stored. */
    private volatile List<DekaConnectPlusProduct> cache;

    public ConnectPlusProviderService(SecureStorage secureStorage, ViewModelProvider viewModelProvider, AppContextProvider appContextProvider, ConfigRequest configRequest) {
        this.secureStorage = secureStorage;
        this.viewModelProvider = viewModelProvider;
        this.appContextProvider = appContextProvider;
        this.configRequest = configRequest;
    }

    /** Every stored product, valid or not; null when no product list is stored. */
    private List<DekaConnectPlusProduct> products() {
        List<DekaConnectPlusProduct> products = cache;
        if (products == null) {
            try {
                products = new Gson().fromJson(secureStorage.readValue(PRODUCTS_KEY),
                        TypeToken.getParameterized(List.class, DekaConnectPlusProduct.class).getType());
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            cache = products;
        }
        return products;
    }

    /** The products valid today in their sort order; null when no product list is stored. */
    @Override
    public final List<DekaConnectPlusProduct> getAllProducts() {
        List<DekaConnectPlusProduct> products = products();
        if (products == null) {
            return null;
        }
        Date now = new Date();
        List<DekaConnectPlusProduct> valid = new ArrayList<>();
        for (DekaConnectPlusProduct product : products) {
            if (!product.getValidFrom().after(now) && (product.getValidTo() == null || !product.getValidTo().before(now))) {
                valid.add(product);
            }
        }
        valid.sort(Comparator.comparingInt(DekaConnectPlusProduct::getSortOrder));
        return valid;
    }

    /** The product whose internal bank code is the given one, valid or not. */
    @Override
    public final DekaConnectPlusProduct getProduct(String productId) {
        List<DekaConnectPlusProduct> products = products();
        if (products != null) {
            for (DekaConnectPlusProduct product : products) {
                if (Checks.nullSafeEquals(product.getInternBlz(), productId)) {
                    return product;
                }
            }
        }
        return null;
    }

    /** The names of the products on offer, joined for display; null when there are none. */
    @Override
    public final String getMarketCode() {
        List<String> names = new ArrayList<>();
        List<DekaConnectPlusProduct> products = getAllProducts();
        if (products != null) {
            for (DekaConnectPlusProduct product : products) {
                names.add(product.getName());
            }
        }
        return names.isEmpty() ? null : String.join(", ", names);
    }

    /** The depots among the given ones that belong to a known product (by bank code). */
    @Override
    public final List<Invoice> findAccounts(List<Invoice> accounts) {
        List<Invoice> result = new ArrayList<>();
        for (Invoice invoice : accounts) {
            if (getProduct(invoice.recipient) != null) {
                result.add(invoice);
            }
        }
        return result;
    }

    /**
     * The URL of the API named like kind of the product with this bank code, and the certificate
     * fingerprints of every entry of that API. Null when there is no such product or API.
     */
    @Override
    public final Pair2<String, Set<String>> getAccess(String bankCode, Enum<?> kind, DepotType depotType) {
        DekaConnectPlusProduct product = getProduct(bankCode);
        if (product == null) {
            return null;
        }
        String url = null;
        Set<String> fingerprints = new LinkedHashSet<>();
        for (DekaConnectPlusApi api : product.getApi()) {
            if (api.getName().equalsIgnoreCase(kind.name())) {
                url = url != null ? url : api.getUrl();
                fingerprints.add(api.getFingerprint());
            }
        }
        return url == null ? null : new Pair2<>(url, fingerprints);
    }

    /** The product's contact data (phone title, number, info, link title, link URL). */
    @Override
    public final SessionCredentials getPortfolio(String portfolioId) {
        DekaConnectPlusProduct product = getProduct(portfolioId);
        if (product == null) {
            return null;
        }
        return new SessionCredentials(product.getContactPhoneTitle(), product.getContactPhoneNumber(),
                product.getContactPhoneInfo(), product.getContactUrlTitle(), product.getContactUrl());
    }

    /** Reads the stored product list again, e.g. once the secure database is open. */
    @Override
    public final void refreshAll() {
        cache = null;
        products();
    }

    /** Drops the products held in memory; the stored list stays. */
    @Override
    public final void clearCache() {
        cache = null;
    }

    @Override
    public final Object refreshProducts(TimestampLogger logger, Continuation2 continuation) {
        return persistConfig(logger::invoke, continuation);
    }

    /**
     * Loads the product list from the config request and, when it arrives, stores and caches it
     * and runs callback (the day's stamp). Suspending: returns the suspension marker and resumes
     * through PersistConfigContinuation.
     */
    public final Object persistConfig(Function0 callback, Continuation2 continuation) {
        PersistConfigContinuation state = null;
        if (continuation instanceof PersistConfigContinuation) {
            state = (PersistConfigContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = null;
            }
        }
        if (state == null) {
            state = new PersistConfigContinuation(this, continuation);
        }
        Object result = state.result;
        if (state.label == 0) {
            FintsCodec.throwCause(result);
            state.serviceRef = this;
            state.callback = callback;
            state.label = 1;
            result = configRequest.loadProducts(state);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (state.label == 1) {
            callback = state.callback;
            FintsCodec.throwCause(result);
        } else {
            throw new IllegalStateException("unknown resume label " + state.label);
        }
        if (result instanceof Outcome.Payload2) {
            List<DekaConnectPlusProduct> products = (List<DekaConnectPlusProduct>) ((Outcome.Payload2) result).value;
            try {
                secureStorage.verifyPassword(PRODUCTS_KEY, new Gson().toJson(products));
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            cache = products;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Defaults2.INSTANCE;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
