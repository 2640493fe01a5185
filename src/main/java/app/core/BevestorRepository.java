/*
 * Declares the contract for a product repository. It covers the market code, product lookup by id,
 * filtering of invoice lists, depot positions for a depot, login endpoint and depot type,
 * portfolio lookup, the watchlist, cache clearing and refresh. Product sync takes the depot
 * repository, a write action, a completion task and a continuation, and returns an Object.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface BevestorRepository {

  public abstract String getMarketCode();

  public abstract BevestorProduct findProductById(String productId);

  public abstract List<Invoice> filterProducts(List<Invoice> products);

  public abstract List<BevestorProduct> getAllProducts();

  /**
   * Returns a pair of one string and a set of strings for the given depot, login endpoint and
   * depot type.
   */
  public abstract Pair2<String, Set<String>> loadDepotPositions(String depotId, DepotLoginType.Endpoint loginType, DepotType depotType);

  public abstract SessionCredentials getPortfolio(String portfolioId);

  public abstract BevestorProduct getProduct(String productId);

  public abstract void clearCache();

  public abstract ArrayList getWatchlist();

  public abstract void refresh();

  public abstract Object syncProducts(DepotRepository depotRepository, StampWriteAction writeAction, ResultTask onComplete, Continuation2 continuation);
}
