/*
 * Declares the loaders for a bank's depot data: its assets, sub-depots, savings plans, SFM
 * bank-code entry and chart link parameters. It also declares two synchronous calls, one picking
 * an account and one checking an invoice. Each asynchronous loader takes a Continuation2 that
 * receives an Awaitable of its result, and returns Object.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;

public interface BankingRepository {

  Object loadDepotAssetsAsync(long bankId, String identifier, Continuation2<? super Awaitable<? extends List<Charge>>> continuation);

  Charge selectAccount(Invoice invoice, long accountId, List<Charge> accounts);

  Object loadDekaDeUnterdepotsAsync(long charge, Continuation2<? super Awaitable<? extends List<PortfolioEntry>>> continuation);

  boolean isSupported(Invoice invoice);

  Object loadDepotAssetSavingsPlansAsync(List<Charge> tokenData, Continuation2<? super Awaitable<? extends List<TradeRecord>>> continuation);

  Object loadDepotAsync(long type, Continuation2<? super Awaitable<Invoice>> continuation);

  Object loadSfmInfoAsync(Invoice invoice, Continuation2<? super Awaitable<SfmConfiguration.BankCodeEntry>> continuation);

  Object getChartParameter(Charge account, Continuation2<? super Awaitable<WebLinkHandler.LinkParams>> continuation);
}
