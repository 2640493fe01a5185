/*
 * Gathers six values, each created by FintsCodec.createCodec in SYNCHRONIZED mode around one
 * lookup task, plus a live list of pending items. Each lookup receives this object as its
 * KoinHost, so its resolution goes through getKoin here unless the host is a DepotProvider.
 */
package app.core;

import java.util.ArrayList;

public final class DependencyHolder extends ScopedObjectCache implements KoinHost {
    public final ValueProvider3 accountLookup;
    public final ValueProvider3 investmentLookup;
    public final ChangeNotifyingLiveData<ArrayList<Versioned>> pendingItems;
    public final ValueProvider3 portfolio;
    public final ValueProvider3 portfolioLookup;
    public final ValueProvider3 quoteLookup;
    public final ValueProvider3 watchlistLookup;

    public DependencyHolder() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.investmentLookup = FintsCodec.createCodec(mode, new InvestmentLookup(this));
        this.accountLookup = FintsCodec.createCodec(mode, new AccountLookup(this));
        this.portfolioLookup = FintsCodec.createCodec(mode, new PortfolioLookup(this));
        this.quoteLookup = FintsCodec.createCodec(mode, new QuoteLookup(this));
        this.watchlistLookup = FintsCodec.createCodec(mode, new WatchlistLookup(this));
        // The portfolio field wraps BankingRepositoryLookup, which is why getPortfolio casts its
        // value to BankingRepository.
        this.portfolio = FintsCodec.createCodec(mode, new BankingRepositoryLookup(this));
        this.pendingItems = new ChangeNotifyingLiveData<>();
    }

    public final BankingRepository getPortfolio() {
        return (BankingRepository) this.portfolio.getValue();
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Every holder resolves the same registry through the shared KoinProvider rather than
        // keeping its own.
        return KoinHost.KoinProvider.resolveKoin();
    }
}
