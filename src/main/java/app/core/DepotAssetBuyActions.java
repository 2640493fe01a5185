package app.core;

/**
 * Opens the buy flow of a depot: for one known asset (exact) or through the asset search.
 * DepotAssetBuyer implements it over the navigation host.
 */
public interface DepotAssetBuyActions {
    /** Buy screen for the asset assetWkn in depot depotId, reached through the switch switchId. */
    void openBuyExact(long depotId, String assetWkn, String switchId);

    /** Asset search for buying in depot depotId under accountId, prefilled with assetId. */
    void openBuySearch(long depotId, String accountId, String assetId);
}
