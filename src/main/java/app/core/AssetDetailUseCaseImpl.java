/*
 * Loads asset detail data through three collaborators: a depot repository, an SFM service client
 * and an entity store. Each Async method wraps its arguments in a per-call action and passes it to
 * CoroutineUtils.executeSuspend with the caller's continuation. That action's apply first calls
 * create, which stores the incoming ConfigProvider in scope, and then invokeSuspend, which starts
 * an async job running a loader object that reads this instance's fields. The result handed on is
 * therefore an Awaitable, not the data itself. selectAccount and isSupported run synchronously and
 * pick or test values directly.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.Iterator;
import java.util.List;

/**
 * Holds no mutable state of its own; the three public final fields are read directly by the loader
 * classes through their useCase reference.
 */
public final class AssetDetailUseCaseImpl implements BankingRepository{
    /**
     * Read by the loaders for findTransactions, findRecords and quotes.read, and used here for
     * hasSpecialType.
     */
    public final DepotRepository depotRepository;
    /**
     * Its bankCodeTable is consulted by SfmInfoLoader for bank code lookups.
     */
    public final SfmServiceClient sfmService;
    /**
     * Queried by ChartParameterBuilder with getById(charge.id) to fill the chart link parameters.
     */
    public final EntityStore infoRepository;

    public AssetDetailUseCaseImpl(DepotRepository depotRepository, SfmServiceClient sfmService, EntityStore infoRepository) {
        this.depotRepository = depotRepository;
        this.sfmService = sfmService;
        this.infoRepository = infoRepository;
    }

    @Override
    public Object loadDepotAssetSavingsPlansAsync(List<Charge> list, Continuation2<? super Awaitable<? extends List<TradeRecord>>> continuation) {
        // The action is built with a null continuation, and the caller's continuation goes to
        // executeSuspend instead; the charges list travels unchanged to SavingsPlansLoader.
        return CoroutineUtils.executeSuspend(new SavingsPlansLoadAction(list, this, null), continuation);
    }

    @Override
    public Object loadDepotAssetsAsync(long depotId, String updateTimestamp, Continuation2<? super Awaitable<? extends List<Charge>>> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDepotAssetsAsync$2", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
        final class DepotAssetsLoadAction extends LambdaBase implements Combiner {
            // Holds the ConfigProvider passed to create. It stays null on an instance built
            // directly by the constructor, so invokeSuspend has to run on an instance produced by
            // create.
            public Object scope;
            // The constructor's depotId and updateTimestamp are not stored; create and
            // invokeSuspend read the captured arguments of loadDepotAssetsAsync instead.
            public DepotAssetsLoadAction(long depotId, String updateTimestamp, Continuation2<? super DepotAssetsLoadAction> continuation) {
                super(2, (Continuation2) continuation);
            }
            @Override // app.core.LambdaBase
            public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
                // Builds a fresh instance for each invocation and records the scope on it, leaving
                // this one untouched.
                DepotAssetsLoadAction cv = new DepotAssetsLoadAction(depotId, updateTimestamp, (Continuation2) continuation);
                cv.scope = obj;
                return (Continuation2) cv;
            }
            @Override // app.core.Combiner
            public final Object apply(Object cp, Object continuation) {
                // apply is the entry point. It calls create first so that scope is set, then
                // invokeSuspend with Defaults2.INSTANCE as the incoming value.
                return ((DepotAssetsLoadAction) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
            }
            @Override // app.core.LambdaBase
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED;
                FintsCodec.throwCause(obj);
                ConfigProvider cp = (ConfigProvider) this.scope;
                // updateTimestamp becomes the loader's key, which is later passed as the first
                // argument of findTransactions.
                return CoroutineBuilders.startAsync(cp, null, new DepotAssetsLoader(AssetDetailUseCaseImpl.this, depotId, updateTimestamp, null), 3); // async: the caller awaits its result
            }
        }

        return CoroutineUtils.executeSuspend(new DepotAssetsLoadAction(depotId, updateTimestamp, null), continuation);
    }

    @Override
    public Object getChartParameter(Charge charge, Continuation2<? super Awaitable<WebLinkHandler.LinkParams>> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$getChartParameter$2", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
        final class ChartParameterAction extends LambdaBase implements Combiner {
            public Object scope;
            public ChartParameterAction(Charge charge, Continuation2<? super ChartParameterAction> continuation) {
                super(2, (Continuation2) continuation);
            }
            @Override // app.core.LambdaBase
            public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
                ChartParameterAction cv = new ChartParameterAction(charge, (Continuation2) continuation);
                cv.scope = obj;
                return (Continuation2) cv;
            }
            @Override // app.core.Combiner
            public final Object apply(Object cp, Object continuation) {
                return ((ChartParameterAction) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
            }
            @Override // app.core.LambdaBase
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED;
                FintsCodec.throwCause(obj);
                ConfigProvider cp = (ConfigProvider) this.scope;
                // The charge goes to ChartParameterBuilder, which reads infoRepository by the
                // charge's id.
                return CoroutineBuilders.startAsync(cp, null, new ChartParameterBuilder(AssetDetailUseCaseImpl.this, charge, null), 3); // async: the caller awaits its result
            }
        }

        return CoroutineUtils.executeSuspend(new ChartParameterAction(charge, null), continuation);
    }

    /**
     * Picks the charge whose id equals accountId, taking the first such charge in list order. For
     * DEKA_BANK and DEKA_DE depots, a matching charge must also pass
     * PositionCalculator.needsDescription. When nothing matches, the last element of accounts is
     * returned. Example: with ids [4, 7, 7] and accountId 7 on a default depot type, the result is
     * the charge at index 1; with accountId 9 it is the charge at index 2.
     */
    @Override
    public Charge selectAccount(Invoice invoice, long accountId, List<Charge> accounts) {
        // Null checks on the arguments.
        char[] firstChars = new char[5];
        // Each entry is derived by XOR from one assigned earlier, so these assignments must keep
        // their order. The assembled, interned text is the second argument of the check below.
        firstChars[3] = (char) (0xffffe8b6 ^ 0xffffe8d9);
        firstChars[0] = (char) (firstChars[3] ^ 0xb);
        firstChars[2] = (char) (firstChars[0] ^ 0x14);
        firstChars[1] = (char) (firstChars[2] ^ 0x15);
        firstChars[4] = (char) (firstChars[1] ^ 0x11);
        Checks.requireNonNullParam(invoice, new String(firstChars).intern());
        // The check on accounts uses the same scheme: entry [4] is set first, and every later
        // entry XORs one that is already set.
        char[] secondChars = new char[11];
        secondChars[4] = (char) (0xea5 ^ 0xed1);
        secondChars[10] = (char) (secondChars[4] ^ 7);
        secondChars[2] = (char) (secondChars[10] ^ 3);
        secondChars[5] = (char) (secondChars[4] ^ 0x35);
        secondChars[9] = (char) (secondChars[5] ^ 0x35);
        secondChars[6] = (char) (secondChars[2] ^ 3);
        secondChars[7] = (char) (secondChars[4] ^ 7);
        secondChars[8] = (char) (secondChars[4] ^ 0x11);
        secondChars[3] = (char) (secondChars[8] ^ 0xa);
        secondChars[1] = (char) (secondChars[4] ^ 0x11);
        secondChars[0] = (char) (secondChars[9] ^ 0x10);
        Checks.requireNonNullParam(accounts, new String(secondChars).intern());
        // The depot type decides which matching rule applies; a null type would make the switch
        // throw NullPointerException.
        DepotType type = DepotAccounts.resolveDepotType(invoice);
        // Stays null when no charge qualifies, which leads to the fallback at the end.
        Object match = null;
        Charge selected;
        switch (type) {
            // Both DEKA types share this loop. The first charge with a matching id that also
            // passes needsDescription wins; matching ids that fail it are skipped and the scan
            // continues.
            case DEKA_BANK:
            case DEKA_DE:
                Iterator<Charge> it = accounts.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        Charge charge = (Charge) next;
                        if (charge.id == accountId) {
                            // The type is resolved again for each id match rather than reusing
                            // type.
                            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
                            if (PositionCalculator.needsDescription(charge, depotType)) {
                                match = next;
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                }

                selected = (Charge) match;
                break;
            default:
                // Every other type accepts the first charge whose id matches, with no further
                // test.
                Iterator<Charge> idIterator = accounts.iterator();
                while (true) {
                    if (idIterator.hasNext()) {
                        Object candidate = idIterator.next();
                        if (((Charge) candidate).id == accountId) {
                            match = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                selected = (Charge) match;
                break;
        }

        // Fallback example on a DEKA type: with ids [7, 7] and needsDescription false for both,
        // the result is the last charge, even though its id matches accountId.
        return selected != null ? selected : ListUtils.last(accounts);
    }

    @Override
    public Object loadDekaDeUnterdepotsAsync(long depotId, Continuation2<? super Awaitable<? extends List<PortfolioEntry>>> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDekaDeUnterdepotsAsync$2", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
        final class DekaDeSubDepotsLoadAction extends LambdaBase implements Combiner {
            public Object scope;
            public DekaDeSubDepotsLoadAction(long depotId, Continuation2<? super DekaDeSubDepotsLoadAction> continuation) {
                super(2, (Continuation2) continuation);
            }
            @Override // app.core.LambdaBase
            public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
                DekaDeSubDepotsLoadAction dv = new DekaDeSubDepotsLoadAction(depotId, (Continuation2) continuation);
                dv.scope = obj;
                return (Continuation2) dv;
            }
            @Override // app.core.Combiner
            public final Object apply(Object cp, Object continuation) {
                return ((DekaDeSubDepotsLoadAction) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
            }
            @Override // app.core.LambdaBase
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED;
                FintsCodec.throwCause(obj);
                ConfigProvider cp = (ConfigProvider) this.scope;
                // The loader calls depotRepository.findRecords(depotId) inside the async job.
                return CoroutineBuilders.startAsync(cp, null, new DekaDeSubDepotsLoader(AssetDetailUseCaseImpl.this, depotId, null), 3); // async: the caller awaits its result
            }
        }

        return CoroutineUtils.executeSuspend(new DekaDeSubDepotsLoadAction(depotId, null), continuation);
    }

    /**
     * The answer comes solely from depotRepository.hasSpecialType for the given invoice.
     */
    @Override
    public boolean isSupported(Invoice invoice) {
        DepotFeature.Companion companion = DepotFeature.Companion;
        return depotRepository.hasSpecialType(invoice);
    }

    @Override
    public Object loadSfmInfoAsync(Invoice invoice, Continuation2<? super Awaitable<SfmConfiguration.BankCodeEntry>> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadSfmInfoAsync$2", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
        final class SfmInfoLoadAction extends LambdaBase implements Combiner {
            public Object scope;
            public SfmInfoLoadAction(Invoice invoice, Continuation2<? super SfmInfoLoadAction> continuation) {
                super(2, (Continuation2) continuation);
            }
            @Override // app.core.LambdaBase
            public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
                SfmInfoLoadAction sv = new SfmInfoLoadAction(invoice, (Continuation2) continuation);
                sv.scope = obj;
                return (Continuation2) sv;
            }
            @Override // app.core.Combiner
            public final Object apply(Object cp, Object continuation) {
                return ((SfmInfoLoadAction) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
            }
            @Override // app.core.LambdaBase
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED;
                FintsCodec.throwCause(obj);
                ConfigProvider cp = (ConfigProvider) this.scope;
                return CoroutineBuilders.startAsync(cp, null, new SfmInfoLoader(AssetDetailUseCaseImpl.this, invoice, null), 3); // async: the caller awaits its result
            }
        }

        return CoroutineUtils.executeSuspend(new SfmInfoLoadAction(invoice, null), continuation);
    }

    @Override
    public Object loadDepotAsync(long depotId, Continuation2<? super Awaitable<Invoice>> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDepotAsync$2", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
        final class DepotLoadAction extends LambdaBase implements Combiner {
            public Object scope;
            public DepotLoadAction(long depotId, Continuation2<? super DepotLoadAction> continuation) {
                super(2, (Continuation2) continuation);
            }
            @Override // app.core.LambdaBase
            public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
                DepotLoadAction dv = new DepotLoadAction(depotId, (Continuation2) continuation);
                dv.scope = obj;
                return (Continuation2) dv;
            }
            @Override // app.core.Combiner
            public final Object apply(Object cp, Object continuation) {
                return ((DepotLoadAction) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
            }
            @Override // app.core.LambdaBase
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED;
                FintsCodec.throwCause(obj);
                ConfigProvider cp = (ConfigProvider) this.scope;
                return CoroutineBuilders.startAsync(cp, null, new LoadDepotCoroutine(AssetDetailUseCaseImpl.this, depotId, null), 3); // async: the caller awaits its result
            }
        }

        return CoroutineUtils.executeSuspend(new DepotLoadAction(depotId, null), continuation);
    }
}
