/*
 * Holds a portfolio screen's state: LiveData for the item list, a refreshing flag and a
 * last-updated date, plus job handles that onReset and onUpdate reset or replace. Each
 * collaborator is resolved lazily through a dependency provider that asks the host's scope or the
 * Koin default session. Four static suspending routines (loadPortfolio, refreshValuation,
 * loadWatchlist, loadInstrumentNames) each run as a two-label resumable state machine. When their
 * condition holds, they show a dialog through a DepotOrder, post refreshing TRUE, call one
 * suspending service, and post FALSE once it returns or resumes. showNotificationIfNeeded launches
 * an IO block that registers a PortfolioNotificationCollector with the selection tracker.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.invest.R;
import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PortfolioViewModel extends StateHolder implements KoinHost {
   /**
    * Assigned from outside this class. ShowNotificationSuspend passes whatever it holds at the
    * time the IO block runs to tracker.onEvent, so it has to be set before
    * showNotificationIfNeeded launches that block.
    */
   public PriceBreakdown lifecycleOwner;
   public int pendingCount;
   /**
    * Each lazy yields the type its provider looks up, which the field name does not always match.
    * This one yields a PreferenceStore3, depotRepositoryLazy a SuspendRequester, dualServiceLazy a
    * DualServiceProvider, watchlistRepositoryLazy a ListRequestHandler and resultCallbackLazy a
    * ResultCallback11.
    */
   public final LazyType settingsLazy;
   /**
    * Yields the ItemLoader that loadPortfolio suspends on.
    */
   public final LazyType portfolioLoaderLazy;
   /**
    * Yields a RemoteSource; refreshValuation branches on its isClosed().
    */
   public final LazyType valuationStateLazy;
   public final LazyType depotRepositoryLazy;
   /**
    * Yields a DepotRepository, read through getPortfolioInteractor, whose pending invoices feed
    * loadInstrumentNames.
    */
   public final LazyType portfolioRepository;
   /**
    * Yields a DepotTrackingReporter whose networkState gates showNotificationIfNeeded.
    */
   public final LazyType featureFlags;
   /**
    * Yields the AppContextProvider that turns resource ids into the dialog strings.
    */
   public final LazyType resourceProvider;
   public final LazyType dualServiceLazy;
   /**
    * Yields a SelectionTracker2, read through getPortfolioInteractor2 rather than
    * getPortfolioInteractor.
    */
   public final LazyType portfolioInteractor;
   public final LazyType watchlistRepositoryLazy;
   /**
    * Yields the SheetCallbacks returned by getPortfolioNotifier.
    */
   public final LazyType portfolioNotifier;
   public final LazyType resultCallbackLazy;
   /**
    * Yields the SuspendingAction that refreshValuation either cancels or runs.
    */
   public final LazyType valuationService;
   /**
    * Yields the WatchlistDepotService used by loadWatchlist.
    */
   public final LazyType watchlistService;
   /**
    * Yields the ListUpdater that receives a non-empty list from loadPortfolio.
    */
   public final LazyType portfolioListService;
   public final LazyType promotionLazy;
   public final ChangeNotifyingLiveData<List<IndexedSource>> portfolioItems;
   /**
    * Busy flag shared by the four loaders. Each posts TRUE before its suspending call and FALSE
    * after it, and loadPortfolio and loadInstrumentNames skip their work while it reads TRUE.
    */
   public final ChangeNotifyingLiveData<Boolean> refreshing;
   public final MutableLiveData<Date> lastUpdated;
   /**
    * Starts as the default state so onReset can reset it before the first requestAction; onReset
    * then replaces it.
    */
   public ChipSelectionState refreshJob;
   /**
    * This and valuationJob are reset by onUpdate.
    */
   public ChipSelectionState watchlistJob;
   public ChipSelectionState portfolioJob;
   public ChipSelectionState valuationJob;
   public EmptyMarker9 portfolioState;
   public final MutableLiveData<Boolean> _loadingState;
   /**
    * Same instance as _loadingState, declared as a raw MutableLiveData, so values set on
    * _loadingState show up here.
    */
   public final MutableLiveData loadingState;

   /**
    * Only builds the providers and wraps them in SYNCHRONIZED lazies. No lookup happens here; each
    * provider runs on the first getValue() of its field.
    */
   public PortfolioViewModel() {
      LazyMode mode = LazyMode.SYNCHRONIZED;
      this.settingsLazy = StdlibHelpers.lazy(mode, new PreferenceStoreDependencyProvider(this));
      this.portfolioLoaderLazy = StdlibHelpers.lazy(mode, new ItemLoaderDependencyProvider(this));
      this.valuationStateLazy = StdlibHelpers.lazy(mode, new RemoteSourceDependencyProvider(this));
      this.depotRepositoryLazy = StdlibHelpers.lazy(mode, new SuspendRequesterDependencyProvider(this));
      this.portfolioRepository = StdlibHelpers.lazy(mode, new DepotRepositoryDependencyProvider(this));
      this.featureFlags = StdlibHelpers.lazy(mode, new TrackingReporterDependencyProvider(this));
      this.resourceProvider = StdlibHelpers.lazy(mode, new AppContextDependencyProvider(this));
      this.dualServiceLazy = StdlibHelpers.lazy(mode, new DualServiceDependencyProvider(this));
      this.portfolioInteractor = StdlibHelpers.lazy(mode, new SelectionTrackerDependencyProvider(this));
      this.watchlistRepositoryLazy = StdlibHelpers.lazy(mode, new InvestmentDataSourceDependencyProvider(this));
      this.portfolioNotifier = StdlibHelpers.lazy(mode, new SheetCallbacksDependencyProvider(this));
      this.resultCallbackLazy = StdlibHelpers.lazy(mode, new ResultCallbackDependencyProvider(this));
      this.valuationService = StdlibHelpers.lazy(mode, new SuspendingActionDependencyProvider(this));
      this.watchlistService = StdlibHelpers.lazy(mode, new WatchlistServiceDependencyProvider(this));
      this.portfolioListService = StdlibHelpers.lazy(mode, new ListUpdaterDependencyProvider(this));
      this.promotionLazy = StdlibHelpers.lazy(mode, new PromotionProviderDependencyProvider(this));
      this.portfolioItems = new ChangeNotifyingLiveData<>();
      this.refreshing = new ChangeNotifyingLiveData<>();
      this.lastUpdated = new MutableLiveData<>();
      ChipSelectionState.provider.getClass();
      // Default states give reset() in onReset and onUpdate an object to act on before any job has
      // been requested.
      this.refreshJob = ChipSelectionState.Provider2.getDefault();
      this.watchlistJob = ChipSelectionState.Provider2.getDefault();
      this.portfolioJob = ChipSelectionState.Provider2.getDefault();
      this.valuationJob = ChipSelectionState.Provider2.getDefault();
      this.portfolioState = Result2.Empty.INSTANCE;
      this._loadingState = new MutableLiveData<>();
      this.loadingState = this._loadingState;
      // Seeded with setValue so observers start from an empty list and FALSE instead of no value;
      // later changes go through postValueIfChanged.
      this.portfolioItems.setValue(EmptyLists.EMPTY);
      this.refreshing.setValue(Boolean.FALSE);
   }

   // Reassembles an encoded message from the given key.
   private static char[] decodeCharsA(int key) {
      // Slot 11 is a constant XOR key, and each following statement XORs an already-filled slot
      // with a fixed constant. Every character is therefore the seed XOR a fixed value, and the
      // statements must stay in this order. refreshValuation builds its unexpected-label exception
      // message from this result.
      char[] chars = new char[47];
      chars[11] = (char) (0xffffaaa2 ^ key);
      chars[41] = (char) (chars[11] ^ 0x1c);
      chars[38] = (char) (chars[41] ^ 0xc);
      chars[42] = (char) (chars[11] ^ 6);
      chars[0] = (char) (chars[42] ^ 0x16);
      chars[44] = (char) (chars[38] ^ 0xa);
      chars[23] = (char) (chars[42] ^ 0x55);
      chars[2] = (char) (chars[38] ^ 0xf);
      chars[21] = (char) (chars[0] ^ 0x11);
      chars[43] = (char) (chars[44] ^ 0x1d);
      chars[28] = (char) (chars[41] ^ 0);
      chars[7] = (char) (chars[23] ^ 0);
      chars[14] = (char) (chars[38] ^ 6);
      chars[31] = (char) (chars[44] ^ 0x4e);
      chars[13] = (char) (chars[42] ^ 0x18);
      chars[1] = (char) (chars[28] ^ 0xe);
      chars[10] = (char) (chars[28] ^ 0xa);
      chars[22] = (char) (chars[13] ^ 8);
      chars[45] = (char) (chars[10] ^ 0xb);
      chars[20] = (char) (chars[28] ^ 0);
      chars[3] = (char) (chars[31] ^ 0x4b);
      chars[32] = (char) (chars[42] ^ 0x55);
      chars[4] = (char) (chars[7] ^ 0);
      chars[27] = (char) (chars[43] ^ 2);
      chars[15] = (char) (chars[45] ^ 0x49);
      chars[17] = (char) (chars[38] ^ 1);
      chars[33] = (char) (chars[31] ^ 0x50);
      chars[12] = (char) (chars[31] ^ 0x52);
      chars[19] = (char) (chars[31] ^ 0x41);
      chars[34] = (char) (chars[4] ^ 0x49);
      chars[30] = (char) (chars[32] ^ 0x45);
      chars[29] = (char) (chars[13] ^ 6);
      chars[35] = (char) (chars[2] ^ 0x18);
      chars[40] = (char) (chars[34] ^ 0x1b);
      chars[24] = (char) (chars[35] ^ 0x53);
      chars[25] = (char) (chars[42] ^ 0x1c);
      chars[9] = (char) (chars[28] ^ 0x1d);
      chars[18] = (char) (chars[17] ^ 7);
      chars[6] = (char) (chars[0] ^ 0xc);
      chars[16] = (char) (chars[42] ^ 0x55);
      chars[37] = (char) (chars[29] ^ 0x4b);
      chars[8] = (char) (chars[38] ^ 0x44);
      chars[46] = (char) (chars[6] ^ 0xa);
      chars[39] = (char) (chars[37] ^ 0x4f);
      chars[36] = (char) (chars[11] ^ 0x1b);
      chars[26] = (char) (chars[41] ^ 1);
      chars[5] = (char) (chars[1] ^ 0x15);
      return chars;
   }

   // Reassembles an encoded message from the given key.
   private static char[] decodeCharsB(int key) {
      // Seeded at slot 27 from key with the same chained XOR; loadPortfolio uses the result as the
      // message for an unexpected stateLabel.
      char[] chars = new char[47];
      chars[27] = (char) (0xfffffb2e ^ key);
      chars[8] = (char) (chars[27] ^ 0x51);
      chars[33] = (char) (chars[27] ^ 1);
      chars[41] = (char) (chars[27] ^ 0x19);
      chars[39] = (char) (chars[41] ^ 0);
      chars[12] = (char) (chars[27] ^ 3);
      chars[20] = (char) (chars[39] ^ 0);
      chars[10] = (char) (chars[27] ^ 0x13);
      chars[16] = (char) (chars[33] ^ 0x57);
      chars[5] = (char) (chars[27] ^ 2);
      chars[22] = (char) (chars[8] ^ 0x42);
      chars[45] = (char) (chars[33] ^ 0x19);
      chars[37] = (char) (chars[45] ^ 0x4e);
      chars[32] = (char) (chars[33] ^ 0x57);
      chars[7] = (char) (chars[8] ^ 7);
      chars[42] = (char) (chars[37] ^ 0x55);
      chars[23] = (char) (chars[12] ^ 0x55);
      chars[6] = (char) (chars[41] ^ 0);
      chars[15] = (char) (chars[8] ^ 0);
      chars[25] = (char) (chars[37] ^ 0x49);
      chars[29] = (char) (chars[33] ^ 0x1c);
      chars[13] = (char) (chars[22] ^ 8);
      chars[14] = (char) (chars[6] ^ 0xa);
      chars[26] = (char) (chars[27] ^ 0x18);
      chars[43] = (char) (chars[15] ^ 0x53);
      chars[17] = (char) (chars[37] ^ 0x42);
      chars[46] = (char) (chars[39] ^ 0xa);
      chars[19] = (char) (chars[13] ^ 0xb);
      chars[11] = (char) (chars[45] ^ 0x1d);
      chars[2] = (char) (chars[25] ^ 5);
      chars[38] = (char) (chars[19] ^ 5);
      chars[30] = (char) (chars[17] ^ 7);
      chars[21] = (char) (chars[22] ^ 0x17);
      chars[24] = (char) (chars[2] ^ 0x4b);
      chars[0] = (char) (chars[23] ^ 0x43);
      chars[9] = (char) (chars[38] ^ 0x11);
      chars[1] = (char) (chars[0] ^ 2);
      chars[28] = (char) (chars[20] ^ 0);
      chars[34] = (char) (chars[17] ^ 0xb);
      chars[4] = (char) (chars[20] ^ 0x4f);
      chars[18] = (char) (chars[45] ^ 0xb);
      chars[31] = (char) (chars[16] ^ 7);
      chars[36] = (char) (chars[9] ^ 0x1a);
      chars[3] = (char) (chars[14] ^ 9);
      chars[40] = (char) (chars[3] ^ 0x1e);
      chars[44] = (char) (chars[9] ^ 0x1b);
      chars[35] = (char) (chars[10] ^ 0x11);
      return chars;
   }

   // Reassembles an encoded message from the given key.
   private static char[] decodeCharsC(int key) {
      // Chained-XOR builder seeded at slot 34; loadInstrumentNames calls it for its
      // unexpected-label exception.
      char[] chars = new char[47];
      chars[34] = (char) (0x49fc ^ key);
      chars[0] = (char) (chars[34] ^ 0xa);
      chars[38] = (char) (chars[34] ^ 0xa);
      chars[5] = (char) (chars[0] ^ 0x17);
      chars[2] = (char) (chars[0] ^ 0xf);
      chars[23] = (char) (chars[34] ^ 0x49);
      chars[27] = (char) (chars[23] ^ 0x56);
      chars[37] = (char) (chars[23] ^ 0);
      chars[33] = (char) (chars[0] ^ 0x14);
      chars[35] = (char) (chars[2] ^ 0x18);
      chars[22] = (char) (chars[38] ^ 6);
      chars[8] = (char) (chars[37] ^ 7);
      chars[36] = (char) (chars[27] ^ 0x1e);
      chars[44] = (char) (chars[8] ^ 0x4e);
      chars[16] = (char) (chars[27] ^ 0x56);
      chars[17] = (char) (chars[37] ^ 0x42);
      chars[39] = (char) (chars[22] ^ 0xa);
      chars[11] = (char) (chars[8] ^ 0x54);
      chars[25] = (char) (chars[37] ^ 0x49);
      chars[30] = (char) (chars[37] ^ 0x45);
      chars[26] = (char) (chars[11] ^ 0x1d);
      chars[42] = (char) (chars[23] ^ 0x55);
      chars[40] = (char) (chars[16] ^ 0x52);
      chars[10] = (char) (chars[25] ^ 0xc);
      chars[31] = (char) (chars[26] ^ 0x49);
      chars[29] = (char) (chars[17] ^ 9);
      chars[12] = (char) (chars[30] ^ 0x10);
      chars[13] = (char) (chars[22] ^ 8);
      chars[24] = (char) (chars[35] ^ 0x53);
      chars[6] = (char) (chars[36] ^ 7);
      chars[28] = (char) (chars[36] ^ 7);
      chars[45] = (char) (chars[17] ^ 0xc);
      chars[7] = (char) (chars[28] ^ 0x4f);
      chars[41] = (char) (chars[39] ^ 0);
      chars[43] = (char) (chars[45] ^ 0x1a);
      chars[14] = (char) (chars[34] ^ 0xc);
      chars[32] = (char) (chars[26] ^ 0x4e);
      chars[1] = (char) (chars[38] ^ 2);
      chars[3] = (char) (chars[1] ^ 0xd);
      chars[46] = (char) (chars[42] ^ 0x10);
      chars[15] = (char) (chars[28] ^ 0x48);
      chars[18] = (char) (chars[6] ^ 0xa);
      chars[9] = (char) (chars[24] ^ 0x55);
      chars[4] = (char) (chars[23] ^ 0);
      chars[19] = (char) (chars[33] ^ 0x11);
      chars[21] = (char) (chars[23] ^ 0x52);
      chars[20] = (char) (chars[24] ^ 0x48);
      return chars;
   }

   // Reassembles an encoded message from the given key.
   private static char[] decodeCharsD(int key) {
      // Chained-XOR builder seeded at slot 25; loadWatchlist turns its output into the
      // unexpected-label message.
      char[] chars = new char[47];
      chars[25] = (char) (0xffffbd7d ^ key);
      chars[14] = (char) (chars[25] ^ 0xc);
      chars[18] = (char) (chars[25] ^ 0xc);
      chars[24] = (char) (chars[14] ^ 0x42);
      chars[33] = (char) (chars[14] ^ 0x12);
      chars[46] = (char) (chars[33] ^ 0x12);
      chars[27] = (char) (chars[14] ^ 0x13);
      chars[26] = (char) (chars[25] ^ 7);
      chars[7] = (char) (chars[33] ^ 0x57);
      chars[45] = (char) (chars[7] ^ 0x4e);
      chars[41] = (char) (chars[24] ^ 0x48);
      chars[31] = (char) (chars[27] ^ 0x51);
      chars[13] = (char) (chars[24] ^ 0x4a);
      chars[35] = (char) (chars[7] ^ 0x54);
      chars[38] = (char) (chars[14] ^ 6);
      chars[16] = (char) (chars[41] ^ 0x4f);
      chars[43] = (char) (chars[25] ^ 0x1d);
      chars[15] = (char) (chars[18] ^ 0x42);
      chars[4] = (char) (chars[7] ^ 0);
      chars[2] = (char) (chars[27] ^ 0x1a);
      chars[0] = (char) (chars[4] ^ 0x43);
      chars[40] = (char) (chars[31] ^ 0x55);
      chars[29] = (char) (chars[18] ^ 0xe);
      chars[39] = (char) (chars[38] ^ 0xc);
      chars[20] = (char) (chars[26] ^ 1);
      chars[10] = (char) (chars[25] ^ 0xc);
      chars[1] = (char) (chars[15] ^ 0x46);
      chars[32] = (char) (chars[40] ^ 0x52);
      chars[3] = (char) (chars[39] ^ 3);
      chars[23] = (char) (chars[41] ^ 0x4f);
      chars[42] = (char) (chars[0] ^ 0x16);
      chars[6] = (char) (chars[42] ^ 0x1a);
      chars[28] = (char) (chars[0] ^ 0xc);
      chars[44] = (char) (chars[40] ^ 0x1b);
      chars[11] = (char) (chars[1] ^ 0x12);
      chars[19] = (char) (chars[39] ^ 9);
      chars[37] = (char) (chars[45] ^ 0x4e);
      chars[9] = (char) (chars[44] ^ 0x1b);
      chars[22] = (char) (chars[19] ^ 3);
      chars[12] = (char) (chars[1] ^ 0x14);
      chars[17] = (char) (chars[33] ^ 0x15);
      chars[21] = (char) (chars[46] ^ 0x17);
      chars[30] = (char) (chars[14] ^ 0);
      chars[34] = (char) (chars[10] ^ 0xc);
      chars[5] = (char) (chars[40] ^ 6);
      chars[36] = (char) (chars[35] ^ 0x1c);
      chars[8] = (char) (chars[21] ^ 0x55);
      return chars;
   }

   /**
    * Suspending portfolio load written as a resumable state machine. stateLabel 0 runs from the
    * start up to loader.loadItems, and 1 continues after that call with the item list in
    * state.result. Returns COROUTINE_SUSPENDED while the load is pending, otherwise UNIT.
    */
   public static final Object loadPortfolio(PortfolioViewModel viewModel, SessionCredentials3 session, ContinuationType continuation) {
      // Reuse the continuation if it is already ours, else wrap it.
      RefreshDepotsContinuation state;
      // Example: a stateLabel of Integer.MIN_VALUE + 1 (0x80000001) is cut back to 1 and the
      // object is reused. A label without the high bit, or a continuation of another type, gets a
      // fresh RefreshDepotsContinuation wrapping the caller's.
      if (continuation instanceof RefreshDepotsContinuation) {
         state = (RefreshDepotsContinuation) continuation;
         if ((state.stateLabel & Integer.MIN_VALUE) != 0) {
            state.stateLabel -= Integer.MIN_VALUE;
         } else {
            state = new RefreshDepotsContinuation(viewModel, continuation);
         }
      } else {
         state = new RefreshDepotsContinuation(viewModel, continuation);
      }

      // On resume this holds the value the suspended call delivered; on first entry it is only
      // checked, then replaced by what loadItems returns.
      Object result = state.result;
      Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
      int label = state.stateLabel;
      // Labels other than 0 and 1 are never set by this method and end in an
      // IllegalStateException.
      if (label != 0) {
         if (label != 1) {
            // The key passed in is a fixed sum, so the message is the same on every throw.
            char[] chars = decodeCharsB(793156097 + 1041326396 + 27);
            String message = (new String(chars)).intern();
            throw new IllegalStateException(message);
         }

         // Locals do not survive the suspension, so the view model comes back from state.owner.
         // throwOnFailure then rethrows if the load resumed with a failure.
         viewModel = state.owner;
         StdlibHelpers.throwOnFailure(result);
      } else {
         StdlibHelpers.throwOnFailure(result);
         ChangeNotifyingLiveData<Boolean> refreshing = viewModel.refreshing;
         if (h62.a(refreshing.getValue(), Boolean.TRUE)) {
            return UnitType.UNIT;
         }

         // Without a profile no dialog is shown, but the load still runs.
         DepotOrder order = session.profile;
         if (order != null) {
            String message = viewModel.getResourceProvider().getString2(R.string.loading_portfolio);
            String title = viewModel.getResourceProvider().getString2(R.string.title_portfolio);
            DepotType type = DepotType.NONE;
            order.show(new DepotRequest3(title, message, new Integer(R.string.refresh_dialog_title_default_text), false, type, null, 8));
         }

         // The flag is set before suspending, so a second call made during the load returns at the
         // check above.
         // posted, like every refreshing change below: these loads run on an IO worker
         refreshing.postValueIfChanged(Boolean.TRUE);
         // First use resolves the ItemLoader through its provider; later calls reuse it.
         ItemLoader loader = (ItemLoader) viewModel.portfolioLoaderLazy.getValue();
         FlagSetter flagSetter = new FlagSetter(viewModel);
         // Owner and label are stored before the call, because a suspended loadItems resumes this
         // method with the same state and must land in the label-1 branch.
         state.owner = viewModel;
         state.stateLabel = 1;
         result = loader.loadItems(session, flagSetter, state);
         // When loadItems completes without suspending, result already holds the list and
         // execution falls through to the same tail a resume reaches.
         if (result == suspended) {
            return suspended;
         }
      }

      // The result must be a List. With zero items updateItems is skipped and only the refreshing
      // flag is cleared.
      List items = (List) result;
      if (!items.isEmpty()) {
         ((ListUpdater) viewModel.portfolioListService.getValue()).updateItems(items, true, EmptyUnitLambda.instance);
      }

      viewModel.refreshing.postValueIfChanged(Boolean.FALSE);
      return UnitType.UNIT;
   }

   /**
    * Same state machine over state.label for the valuation refresh. Label 0 uses the RemoteSource
    * to decide whether to cancel or run the SuspendingAction; label 1 resumes after runSuspending
    * and clears refreshing.
    */
   public static final Object refreshValuation(PortfolioViewModel viewModel, SessionCredentials3 session, ContinuationType continuation) {
      PortfolioRefreshContinuation state;
      if (continuation instanceof PortfolioRefreshContinuation) {
         state = (PortfolioRefreshContinuation) continuation;
         // Same high-bit reuse rule as loadPortfolio: a label with Integer.MIN_VALUE set is
         // reduced to its low bits and the object is reused.
         if ((state.label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new PortfolioRefreshContinuation(viewModel, continuation);
         }
      } else {
         state = new PortfolioRefreshContinuation(viewModel, continuation);
      }

      Object result = state.result;
      Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            char[] chars = decodeCharsA(-14 - 552604643 ^ 0xcf3d46de);
            String message = (new String(chars)).intern();
            throw new IllegalStateException(message);
         }

         // Resumed after runSuspending: restore the view model, rethrow a failure, then clear the
         // flag.
         viewModel = state.lastViewModel;
         StdlibHelpers.throwOnFailure(result);
         viewModel.refreshing.postValueIfChanged(Boolean.FALSE);
      } else {
         StdlibHelpers.throwOnFailure(result);
         // Unlike loadPortfolio there is no early return when refreshing already reads TRUE;
         // isClosed() alone chooses the branch.
         boolean closed = ((RemoteSource) viewModel.valuationStateLazy.getValue()).isClosed();
         LazyType valuation = viewModel.valuationService;
         // Open source: the SuspendingAction is cancelled and nothing else happens, with no dialog
         // and no change to refreshing.
         if (!closed) {
            ((SuspendingAction) valuation.getValue()).cancel();
         } else {
            DepotOrder order = session.profile;
            if (order != null) {
               String message = viewModel.getResourceProvider().getString2(R.string.portfolio_valuation_service);
               String title = viewModel.getResourceProvider().getString2(R.string.title_portfolio);
               DepotType type = DepotType.NONE;
               order.show(new DepotRequest3(title, message, new Integer(R.string.refresh_dialog_title_default_text), false, type, null, 8));
            }

            viewModel.refreshing.postValueIfChanged(Boolean.TRUE);
            SuspendingAction action = (SuspendingAction) valuation.getValue();
            // Stored before runSuspending so a suspended run resumes in the label-1 branch above.
            state.lastViewModel = viewModel;
            state.label = 1;
            if (action.runSuspending(state) == suspended) {
               return suspended;
            }

            // Reached when runSuspending returns without suspending.
            viewModel.refreshing.postValueIfChanged(Boolean.FALSE);
         }
      }

      return UnitType.UNIT;
   }

   /**
    * Refreshes watchlist depot info through WatchlistDepotService with the same two-label state
    * machine. It does so only when getPortfolioInteractor2().isQueued() is true; otherwise it
    * returns UNIT without touching refreshing.
    */
   public static final Object loadWatchlist(PortfolioViewModel viewModel, SessionCredentials3 session, ContinuationType continuation) {
      RefreshWatchlistDepotContinuation state;
      if (continuation instanceof RefreshWatchlistDepotContinuation) {
         state = (RefreshWatchlistDepotContinuation) continuation;
         if ((state.label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new RefreshWatchlistDepotContinuation(viewModel, continuation);
         }
      } else {
         state = new RefreshWatchlistDepotContinuation(viewModel, continuation);
      }

      Object result = state.result;
      Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            char[] chars = decodeCharsD((0x750e5c07 ^ 0x615fe106) + 19);
            String message = (new String(chars)).intern();
            throw new IllegalStateException(message);
         }

         // Resume path: the spilled view model is restored before the flag is cleared.
         viewModel = state.spilledViewModel;
         StdlibHelpers.throwOnFailure(result);
         viewModel.refreshing.postValueIfChanged(Boolean.FALSE);
      } else {
         StdlibHelpers.throwOnFailure(result);
         // Gate: a tracker with nothing queued makes this call a no-op.
         if (viewModel.getPortfolioInteractor2().isQueued()) {
            DepotOrder order = session.profile;
            if (order != null) {
               String message = viewModel.getResourceProvider().getString2(R.string.portfolio_watchlist_title);
               String title = viewModel.getResourceProvider().getString2(R.string.title_portfolio);
               DepotType type = DepotType.NONE;
               order.show(new DepotRequest3(title, message, new Integer(R.string.refresh_dialog_title_default_text), false, type, null, 8));
            }

            viewModel.refreshing.postValueIfChanged(Boolean.TRUE);
            WatchlistDepotService service = (WatchlistDepotService) viewModel.watchlistService.getValue();
            // Saved before the call so a suspended refresh resumes in the label-1 branch with the
            // right view model.
            state.spilledViewModel = viewModel;
            state.label = 1;
            if (service.refreshWatchlistDepotInfo(state) == suspended) {
               return suspended;
            }

            viewModel.refreshing.postValueIfChanged(Boolean.FALSE);
         }
      }

      return UnitType.UNIT;
   }

   /**
    * Fetches tags for the reference of each pending invoice, using the same two-label state
    * machine. Unlike the other loaders it receives the DepotOrder directly and calls show() on it
    * without a null check. Callers therefore have to pass a non-null order whenever references
    * exist and refreshing is FALSE.
    */
   public static final Object loadInstrumentNames(PortfolioViewModel viewModel, DepotOrder order, ContinuationType continuation) {
      InstrumentNamesContinuation state;
      if (continuation instanceof InstrumentNamesContinuation) {
         state = (InstrumentNamesContinuation) continuation;
         if ((state.label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new InstrumentNamesContinuation(viewModel, continuation);
         }
      } else {
         state = new InstrumentNamesContinuation(viewModel, continuation);
      }

      Object result = state.result;
      Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            char[] chars = decodeCharsC(1382232227 - -731453586 + 96);
            String message = (new String(chars)).intern();
            throw new IllegalStateException(message);
         }

         viewModel = state.owner;
         StdlibHelpers.throwOnFailure(result);
         viewModel.refreshing.postValueIfChanged(Boolean.FALSE);
      } else {
         StdlibHelpers.throwOnFailure(result);
         // Pending invoices come from the DepotRepository behind getPortfolioInteractor; the loop
         // below casts every element to Invoice.
         ArrayList pending = viewModel.getPortfolioInteractor().getPending();
         ArrayList references = new ArrayList<>();

         for (Invoice invoice : (ArrayList<Invoice>) pending) {
            String reference = invoice.reference;
            // Invoices without a reference are skipped: pending references A, null, B yield the
            // list [A, B].
            if (reference != null) {
               references.add(reference);
            }
         }

         List referenceList = ListUtils.toList(references);
         // No references means no dialog, no flag change and no fetch.
         if (!referenceList.isEmpty()) {
            ChangeNotifyingLiveData<Boolean> refreshing = viewModel.refreshing;
            // The busy check comes after the references are collected. While refreshing reads
            // TRUE, the fetch is skipped entirely, with no retry in this method.
            if (!h62.a(refreshing.getValue(), Boolean.TRUE)) {
               String message = viewModel.getResourceProvider().getString2(R.string.loading_portfolio);
               String title = viewModel.getResourceProvider().getString2(R.string.title_portfolio);
               DepotType type = DepotType.NONE;
               order.show(new DepotRequest3(title, message, new Integer(R.string.refresh_dialog_title_default_text), false, type, null, 8));
               refreshing.postValueIfChanged(Boolean.TRUE);
               // A new lazy is built on each call and read at once, so the SuspendListLoader is
               // resolved again every time instead of being kept on the view model.
               SuspendListLoader loader = (SuspendListLoader) StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new ListLoaderDependencyProvider(viewModel)).getValue();
               state.owner = viewModel;
               state.label = 1;
               // fetchTags gets the filtered list; a suspension resumes in the label-1 branch,
               // which clears refreshing.
               if (loader.fetchTags(referenceList, state) == suspended) {
                  return suspended;
               }

               viewModel.refreshing.postValueIfChanged(Boolean.FALSE);
            }
         }
      }

      return UnitType.UNIT;
   }

   /**
    * DEKA_BANK, DEKA_DE, S_BROKER_REST and S_BROKER_HBCI_SCD give true outright. DWP,
    * S_BROKER_HBCI_SDP and OTHER give true only when depotEntries holds an entry under one of two
    * five-character names built below. Any other type, including null, gives false.
    */
   public static boolean isExcludedDepot(DepotType depotType, List depotEntries) {
      if (depotType != DepotType.DEKA_BANK && depotType != DepotType.DEKA_DE && depotType != DepotType.S_BROKER_REST
            && depotType != DepotType.S_BROKER_HBCI_SCD) {
         DepotType dwp = DepotType.DWP;
         boolean excluded = false;
         if (depotType != dwp && depotType != DepotType.S_BROKER_HBCI_SDP && depotType != DepotType.OTHER) {
            return false;
         }

         char[] chars = new char[5];
         chars[2] = (char) (0xffffb638 ^ 0xffffb66f);
         chars[0] = (char) (chars[2] ^ 0x1f);
         chars[4] = (char) (chars[2] ^ 0x13);
         chars[1] = (char) (chars[2] ^ 0x1c);
         chars[3] = (char) (chars[4] ^ 0x14);
         // Both names are built by chained XOR and checked with AppHelpers.hasEntryWithName. A
         // match on either returns true, and the second name is consulted only when the first is
         // not found.
         if (!AppHelpers.hasEntryWithName(new String(chars).intern(), depotEntries)) {
            char[] otherChars = new char[5];
            otherChars[1] = (char) (0xffffe932 ^ 0xffffe979);
            otherChars[4] = (char) (otherChars[1] ^ 0xd);
            otherChars[0] = (char) (otherChars[1] ^ 0xf);
            otherChars[2] = (char) (otherChars[4] ^ 0);
            otherChars[3] = (char) (otherChars[1] ^ 0xa);
            if (!AppHelpers.hasEntryWithName(new String(otherChars).intern(), depotEntries)) {
               return excluded;
            }
         }
      }

      return true;
   }

   /**
    * Resolves through KoinHost.KoinProvider. The dependency providers built with this view model
    * use its default session whenever the host is not a DepotProvider.
    */
   @Override
   public final ResourceRegistry getKoin() {
      return KoinHost.KoinProvider.resolveKoin();
   }

   @Override
   public final void onReset() {
      // resume() runs before isReady() is checked, so the readiness tested here is the state after
      // resuming; a ready tracker leads to the notifier's onCancel.
      this.getPortfolioInteractor2().resume();
      if (this.getPortfolioInteractor2().isReady()) {
         this.getPortfolioNotifier().onCancel();
      }

      // The old job is reset before the field is overwritten; after the assignment this field no
      // longer refers to it, so it would not be reset later.
      this.refreshJob.reset();
      this.refreshJob = this.getPortfolioInteractor2().requestAction(new DetailStateUpdater(this));
      MutableLiveData<Date> lastUpdated = this.lastUpdated;
      if (lastUpdated.getValue() == null) {
         lastUpdated.setValue((Date) null);
      }
   }

   /**
    * Resets the watchlist and valuation jobs; the notifier's onClear runs only while the inherited
    * inProgress flag is false.
    */
   @Override
   public final void onUpdate() {
      this.watchlistJob.reset();
      this.valuationJob.reset();
      if (!this.inProgress) {
         this.getPortfolioNotifier().onClear();
      }
   }

   /**
    * Despite the name, returns the DepotRepository from portfolioRepository.
    */
   public final DepotRepository getPortfolioInteractor() {
      return (DepotRepository) this.portfolioRepository.getValue();
   }

   public final SheetCallbacks getPortfolioNotifier() {
      return (SheetCallbacks) this.portfolioNotifier.getValue();
   }

   public final AppContextProvider getResourceProvider() {
      return (AppContextProvider) this.resourceProvider.getValue();
   }

   /**
    * Returns the SelectionTracker2 from the portfolioInteractor field, not the DepotRepository.
    */
   public final SelectionTracker2 getPortfolioInteractor2() {
      return (SelectionTracker2) this.portfolioInteractor.getValue();
   }

   /**
    * Does nothing unless the tracker is attached. With network state enabled it launches
    * ShowNotificationSuspend on the IO dispatcher. If the reporter is disabled, or the launch
    * throws IllegalStateException, the tracker is flushed instead, the same flush the collector
    * performs after a result.
    */
   public final void showNotificationIfNeeded() {
      if (this.getPortfolioInteractor2().isAttached()) {
         DepotTrackingReporter reporter = (DepotTrackingReporter) this.featureFlags.getValue();
         if (reporter.networkState.isEnabled()) {
            try {
               // The scope comes from SecurityHelper.getCachedValue(this), and a fresh
               // ShowNotificationSuspend is built for each launch.
               CoroutineHelpers.launch(SecurityHelper.getCachedValue(this), SharedDispatchers.IO, 0, new ShowNotificationSuspend(null), 2);
            } catch (IllegalStateException e) {
               this.getPortfolioInteractor2().flush();
            }

         } else {
            this.getPortfolioInteractor2().flush();
         }
      }
   }

   /**
    * Inner suspend block, hence PortfolioViewModel.this. It builds a
    * PortfolioNotificationCollector for the view model and registers it with the SelectionTracker2
    * against the current lifecycleOwner, without suspending.
    */
   @LambdaDebugMetadata(
      c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel$showNotificationIfNeeded$1",
      f = "PortfolioViewModel.kt",
      l = {},
      m = "invokeSuspend"
   )
   final class ShowNotificationSuspend extends CompiledSuspendLambda implements rh1 {
      public ShowNotificationSuspend(ContinuationType<? super PortfolioViewModel.ShowNotificationSuspend> completion) {
         super(2, (ContinuationType) completion);
      }

      // Ignores value and returns a new block tied to the given completion, so each run gets its
      // own instance.
      @Override
      public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
         return (ContinuationType<UnitType>) (ContinuationType) new PortfolioViewModel.ShowNotificationSuspend((ContinuationType) completion);
      }

      // Creates a fresh block for the completion and runs its body with UNIT.
      @Override
      public final Object g(Object scope, Object completion) {
         return ((PortfolioViewModel.ShowNotificationSuspend) (Object) this.d((CoroutineScopeType) scope, (ContinuationType) completion)).m(UnitType.UNIT);
      }

      // Rethrows a failed start, then registers the collector; with no suspension point the body
      // finishes in one step.
      @Override
      public final Object m(Object result) {
         SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
         StdlibHelpers.throwOnFailure(result);
         PortfolioViewModel viewModel = PortfolioViewModel.this;
         SelectionTracker2 tracker = viewModel.getPortfolioInteractor2();
         PortfolioNotificationCollector collector = new PortfolioNotificationCollector(viewModel);
         PriceBreakdown owner = viewModel.lifecycleOwner;
         h62.c(owner);
         // onEvent receives the collector, whose j() later handles the Either result and flushes
         // the tracker.
         tracker.onEvent(collector, owner);
         return UnitType.UNIT;
      }
   }
}
