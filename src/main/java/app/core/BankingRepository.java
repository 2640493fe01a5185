/*
 * Contract for a banking data source covering these operations: loading accounts by bank, a
 * portfolio, an invoice and its bank code; syncing accounts into trade records; and sending a
 * transaction. Six of the eight methods take a Continuation2 typed with an Awaitable of their
 * result and return Object. selectAccount and isSupported answer directly.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;

public interface BankingRepository {

  Object loadAccountsByBank(long bankId, String identifier, Continuation2<? super Awaitable<? extends List<Charge>>> continuation);

  Charge selectAccount(Invoice invoice, long accountId, List<Charge> accounts);

  Object loadPortfolio(long charge, Continuation2<? super Awaitable<? extends List<PortfolioEntry>>> continuation);

  boolean isSupported(Invoice invoice);

  Object syncAccounts(List<Charge> tokenData, Continuation2<? super Awaitable<? extends List<TradeRecord>>> continuation);

  Object loadInvoice(long type, Continuation2<? super Awaitable<Invoice>> continuation);

  Object resolveBankCode(Invoice invoice, Continuation2<? super Awaitable<SfmConfiguration.BankCodeEntry>> continuation);

  Object sendTransaction(Charge account, Continuation2<? super Awaitable<WebLinkHandler.LinkParams>> continuation);
}
