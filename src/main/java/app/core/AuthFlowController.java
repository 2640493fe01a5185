/*
 * Routes screen, dialog, action and state requests from a navigation host onto a fragment manager,
 * and keeps track of what it has shown so that it can be dismissed or released later. createScreen
 * checks its arguments and branches on the kind of Route: an empty route reports an error, a
 * config route presents a widget under kind 1, and an options route shows a dialog while also
 * watching for a fragment result. Specs are turned into displayable items by requestExecutor and
 * stateCache and then shown through showDialogDefault. The subscriptions map holds one handle per
 * kind, and present, addSubscription, dismiss and clear keep it in step by resetting every handle
 * they drop. Back events registered with sessionStore reach handleDismiss for config routes and
 * ResultCompleter for options routes, and both close what is shown.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;

public final class AuthFlowController extends CheckedNavigator implements NavigationHost {
   /**
    * Supplies the FilterSource when createScreen receives none, and takes the back-event handler
    * that is registered alongside it.
    */
   public final ErrorFilterSource sessionStore;
   public final UiActions navigationHelper;
   public final FragmentTransitionHost activityProvider;
   public final ActivityCallbacks resultFactory;
   /**
    * Used only by observeState, to turn the rebuilt MenuItem2 into the DisplayItem that is shown.
    */
   public final Transformer<MenuItem2, DisplayItem> stateCache;
   /**
    * Used by createScreen to turn a WidgetSpec into the ResultListener4 that is presented or
    * shown.
    */
   public final Transformer<WidgetSpec, ResultListener4> requestExecutor;

   // Decodes a character sequence from the given seed.
   private static char[] sixChars(int seed) {
      // Entry 0 comes from the seed, and every later entry is an earlier entry XORed with a fixed
      // constant, so the result depends only on seed; createScreen uses it as the label for the
      // null checks on filter results.
      char[] cs = new char[6];
      cs[0] = (char) (0xfffffb22 ^ seed);
      cs[1] = (char) (cs[0] ^ 0x48);
      cs[5] = (char) (cs[0] ^ 2);
      cs[4] = (char) (cs[5] ^ 0x4d);
      cs[2] = (char) (cs[1] ^ 0x1c);
      cs[3] = (char) (cs[0] ^ 0x55);
      return cs;
   }

   /**
    * Builds its 26 entries with the same chained-XOR scheme from a single seeded entry; the string
    * made from it becomes the Intent action in createAction.
    */
   private char[] twentySixChars(int seed) {
      char[] cs = new char[26];
      cs[25] = (char) (0xffffb2c0 ^ seed);
      cs[6] = (char) (cs[25] ^ 0x33);
      cs[24] = (char) (cs[25] ^ 0x12);
      cs[5] = (char) (cs[6] ^ 0xd);
      cs[12] = (char) (cs[24] ^ 0x2b);
      cs[14] = (char) (cs[12] ^ 0x40);
      cs[17] = (char) (cs[14] ^ 0x5a);
      cs[11] = (char) (cs[5] ^ 0xc);
      cs[18] = (char) (cs[14] ^ 0x47);
      cs[21] = (char) (cs[6] ^ 0x4a);
      cs[3] = (char) (cs[24] ^ 0x37);
      cs[4] = (char) (cs[21] ^ 0x41);
      cs[10] = (char) (cs[18] ^ 0x1d);
      cs[2] = (char) (cs[3] ^ 0x16);
      cs[7] = (char) (cs[21] ^ 0);
      cs[19] = (char) (cs[24] ^ 0x2a);
      cs[23] = (char) (cs[2] ^ 0x2d);
      cs[8] = (char) (cs[19] ^ 6);
      cs[15] = (char) (cs[4] ^ 0xe);
      cs[1] = (char) (cs[7] ^ 0x40);
      cs[20] = (char) (cs[25] ^ 0x39);
      cs[22] = (char) (cs[18] ^ 0x3f);
      cs[9] = (char) (cs[2] ^ 0xa);
      cs[0] = (char) (cs[18] ^ 8);
      cs[16] = (char) (cs[4] ^ 0xc);
      cs[13] = (char) (cs[11] ^ 0x11);
      return cs;
   }

   /**
    * Builds one of the labels passed to the null checks at the start of createScreen.
    */
   private static char[] threeChars(int seed) {
      char[] cs = new char[3];
      cs[2] = (char) (0xffffff0d ^ seed);
      cs[0] = (char) (cs[2] ^ 0x1c);
      cs[1] = (char) (cs[0] ^ 7);
      return cs;
   }

   /**
    * Builds the label used when the onRemove argument of createScreen is checked.
    */
   private static char[] eightChars(int seed) {
      char[] cs = new char[8];
      cs[5] = (char) (0xffffd9d9 ^ seed);
      cs[6] = (char) (cs[5] ^ 0x16);
      cs[1] = (char) (cs[6] ^ 0xb);
      cs[4] = (char) (cs[1] ^ 1);
      cs[0] = (char) (cs[6] ^ 0xa);
      cs[3] = (char) (cs[0] ^ 3);
      cs[2] = (char) (cs[6] ^ 0x26);
      cs[7] = (char) (cs[3] ^ 8);
      return cs;
   }

   /**
    * Builds the label used when the route argument of createScreen is checked.
    */
   private static char[] fourChars(int seed) {
      char[] cs = new char[4];
      cs[2] = (char) (0x2b49 ^ seed);
      cs[0] = (char) (cs[2] ^ 4);
      cs[1] = (char) (cs[2] ^ 9);
      cs[3] = (char) (cs[0] ^ 0x11);
      return cs;
   }

   /**
    * Builds the label used when the onBack argument of createScreen is checked.
    */
   private static char[] sevenChars(int seed) {
      char[] cs = new char[7];
      cs[5] = (char) (0xffff8d12 ^ seed);
      cs[2] = (char) (cs[5] ^ 0x2a);
      cs[4] = (char) (cs[5] ^ 0x1d);
      cs[6] = (char) (cs[2] ^ 0x37);
      cs[1] = (char) (cs[6] ^ 0x1c);
      cs[0] = (char) (cs[4] ^ 0x1d);
      cs[3] = (char) (cs[0] ^ 0x1d);
      return cs;
   }

   @Override
   public final androidx.fragment.app.FragmentManager getFragment() {
      // May return null; postMessage, watchResult and handleBack each test for null before using
      // the result.
      return this.activityProvider.getFragment();
   }

   @Override
   public final ChipSelectionState createScreen(final String tag, final Route route, FilterSource fragmentId, final ResultTask<Defaults2> onRemove, final Transformer<? super ViewState3, Defaults2> onBack) {
      // Every seed here is a fixed expression, so each check gets the same label on every call,
      // and intern makes repeated calls share a single String instance.
      Checks.requireNonNullParam(tag, new String(threeChars(1875154304 - 1396676120 - 4)).intern());
      Checks.requireNonNullParam(route, new String(fourChars(965904832 + 549167598 - 117)).intern());
      Checks.requireNonNullParam(onRemove, new String(eightChars((0x575e18c7 ^ 0x6c4dc14c) + 31)).intern());
      Checks.requireNonNullParam(onBack, new String(sevenChars(758760850 + 58968060 - 17)).intern());
      // An empty route shows nothing; it reports the error by tag and hands onRemove to an
      // activity listener.
      if (route instanceof Route.Empty) {
         this.navigationHelper.showError(tag);
         return this.resultFactory.registerActivityListener(new ActivityStartCallback(onRemove));
      }
      // Built once, before the branches, because both the config and the options branches
      // null-check their filter result with it.
      String paramName = new String(sixChars(690655700 + 57960676 + 102)).intern();
      if (route instanceof Route.Config) {
         // With no caller-supplied FilterSource, one is obtained from sessionStore, which also
         // receives the back handler.
         if (fragmentId == null) {
            // Local handler passed to sessionStore: each BackEvent it receives closes the kind-1
            // widget through handleDismiss.
            final class FallbackHandler extends Lambda implements Transformer {
               FallbackHandler() {
                  super(1);
               }

               @Override
               public final Object transform(Object it) {
                  BackEvent scope = (BackEvent) it;
                  char[] cs = new char[2];
                  cs[0] = (char) (0x576c ^ 0x5705);
                  cs[1] = (char) (cs[0] ^ 0x1d);
                  Checks.requireNonNullParam(scope, new String(cs).intern());
                  // Returns whether a widget was stored under kind 1, so the back event counts as
                  // consumed only when something was actually closed.
                  return AuthFlowController.this.handleDismiss();
               }
            }
            Either<Throwable, FilterSource> filterResult = this.sessionStore.observeErrorsMatching(new FallbackHandler());
            // Default used when the result is Left, meaning the error is dropped and
            // Criterion.AllMatch.INSTANCE stands in as the source.
            Object ownerProducer = Criterion.AllMatch.INSTANCE;
            Checks.requireNonNullParam(filterResult, paramName);
            if (filterResult instanceof Either.Right) {
               ownerProducer = ((Either.Right) filterResult).value;
            } else if (!(filterResult instanceof Either.Left)) {
               throw new SdkException();
            }

            fragmentId = (FilterSource) ownerProducer;
         }

         Route.Config routeConfig = (Route.Config) route;
         // Presented under kind 1, which replaces and resets any widget already held there and
         // makes it the target of dismiss and handleDismiss.
         present(this.requestExecutor.transform(
            new WidgetSpec.IconWidgetSpec(
               tag,
               routeConfig.headers,
               routeConfig.tag,
               fragmentId,
               routeConfig.onClose,
               asAction(onBack),
               routeConfig.name,
               null,
               7840
            )
         ), 1);
         // The presented widget is tracked in subscriptions rather than returned, so the caller
         // receives only the default handle.
         return ChipSelectionState.Provider2.getDefault();
      } else if (route instanceof Route.Options) {
         // The holder starts with the default handle so that a back event arriving before the
         // dialog is shown resets that handle and not a null one.
         final ValueHolder2<ChipSelectionState> holder = new ValueHolder2<>();
         holder.value = ChipSelectionState.Provider2.getDefault();
         // The completer reads holder.value only when a back event comes in, so it later resets
         // the dialog stored at 186.
         final ResultCompleter completer = new ResultCompleter(holder);
         if (fragmentId == null) {
            Either<Throwable, FilterSource> filterResult = this.sessionStore.observeErrorsMatching(completer);
            Object ownerProducer = Criterion.AllMatch.INSTANCE;
            Checks.requireNonNullParam(filterResult, paramName);
            if (filterResult instanceof Either.Right) {
               ownerProducer = ((Either.Right) filterResult).value;
            } else if (!(filterResult instanceof Either.Left)) {
               throw new SdkException();
            }

            fragmentId = (FilterSource) ownerProducer;
         }

         Route.Options routeOptions = (Route.Options) route;
         ResultListener4 requestKey = this.requestExecutor.transform(
            new WidgetSpec.IconWidgetSpec(
               tag, routeOptions.headers, routeOptions.tag, fragmentId, routeOptions.onClose, asAction(onBack), routeOptions.name, null, 7840
            )
         );
         String requestName = requestKey.getName();
         // Registers for the fragment result under the item's own name, so onRemove runs when that
         // screen delivers a result.
         ChipSelectionState onCreate = this.watchResult(requestName, onRemove);
         holder.value = UiActions.defaults.showDialogDefault(this, requestKey, requestName, 0, 52);
         // Merging the dialog handle with the result watch means one reset by the caller releases
         // both.
         return holder.value.createWith(onCreate);
      } else {
         // Only Empty, Config and Options routes are handled; any other Route throws.
         throw new SdkException();
      }
   }

   @Override
   public final void postMessage(final DialogFragment dialog, String badge) {
      androidx.fragment.app.FragmentManager host = this.activityProvider.getFragment();
      // Without a fragment manager the dialog is not shown, and openUrl is skipped as well.
      if (host != null) {
         dialog.show(host, badge);
         // Runs only after show has been called on the dialog, using the same badge string that
         // served as the fragment tag.
         this.navigationHelper.openUrl(badge);
      }
   }

   @Override
   public final ChipSelectionState createAction(String url, ResultTask<Defaults2> onClose) {
      char[] urlChars = new char[3];
      urlChars[2] = (char) (0xffffc2e3 ^ 0xffffc28a);
      urlChars[1] = (char) (urlChars[2] ^ 0x1b);
      urlChars[0] = (char) (urlChars[2] ^ 0x1c);
      Checks.requireNonNullParam(url, new String(urlChars).intern());
      // The action string is fixed, so the only thing that differs between calls is the Uri data
      // parsed from url.
      char[] actionChars = twentySixChars(41 - 2079957888 ^ 0xfd44ee3e);
      String action = new String(actionChars).intern();
      Uri data = Uri.parse(url);
      Intent intent = new Intent(action, data);
      // When the intent launches, onClose is deferred until the activity callback fires; when it
      // does not, onClose runs at once and the default handle is returned.
      if (UiActions.defaults.launchIntentDefault(this.navigationHelper, intent)) {
         return this.resultFactory.registerActivityListener(new ActivityOpenCallback(onClose));
      } else {
         onClose.invoke();
         return ChipSelectionState.Provider2.getDefault();
      }
   }

   @Override
   public final ChipSelectionState observeState(Transformer<? super MenuItem2, Defaults2> observer) {
      // Takes the shared default MenuItem2 and copies it field by field, checking each reference
      // field for null before the new item is built.
      MenuItem2 value = (MenuItem2) MenuItem2.DEFAULT.getValue();
      String title = value.title;
      String subtitle = value.subtitle;
      TypeTag type = value.type;
      RequestKey source = value.source;
      boolean loading = value.loading;
      String label = value.label;
      ResultTask<Defaults2> onRefresh = value.onRefresh;
      boolean expanded = value.expanded;
      char[] titleChars = new char[5];
      titleChars[0] = (char) (0xffffc697 ^ 0xffffc6e3);
      titleChars[1] = (char) (titleChars[0] ^ 0x1d);
      titleChars[3] = (char) (titleChars[0] ^ 0x18);
      titleChars[2] = (char) (titleChars[0] ^ 0);
      titleChars[4] = (char) (titleChars[3] ^ 9);
      // loading and expanded are primitives and are not checked; every other field must be
      // non-null or the matching check fails.
      Checks.requireNonNullParam(title, new String(titleChars).intern());
      char[] subtitleChars = new char[4];
      subtitleChars[2] = (char) (0x3054 ^ 0x302c);
      subtitleChars[0] = (char) (subtitleChars[2] ^ 0xc);
      subtitleChars[1] = (char) (subtitleChars[0] ^ 0x11);
      subtitleChars[3] = (char) (subtitleChars[1] ^ 0x11);
      Checks.requireNonNullParam(subtitle, new String(subtitleChars).intern());
      char[] typeChars = new char[10];
      typeChars[5] = (char) (0x74 ^ 0x1b);
      typeChars[9] = (char) (typeChars[5] ^ 8);
      typeChars[4] = (char) (typeChars[5] ^ 0x2c);
      typeChars[3] = (char) (typeChars[5] ^ 0x1b);
      typeChars[0] = (char) (typeChars[4] ^ 0x37);
      typeChars[2] = (char) (typeChars[0] ^ 0xc);
      typeChars[1] = (char) (typeChars[4] ^ 0x26);
      typeChars[6] = (char) (typeChars[5] ^ 1);
      typeChars[7] = (char) (typeChars[9] ^ 1);
      typeChars[8] = (char) (typeChars[2] ^ 0x11);
      Checks.requireNonNullParam(type, new String(typeChars).intern());
      char[] sourceChars = new char[7];
      sourceChars[3] = (char) (0xffffb12e ^ 0xffffb15a);
      sourceChars[4] = (char) (sourceChars[3] ^ 0x11);
      sourceChars[5] = (char) (sourceChars[4] ^ 0xb);
      sourceChars[6] = (char) (sourceChars[5] ^ 0x1a);
      sourceChars[0] = (char) (sourceChars[4] ^ 6);
      sourceChars[1] = (char) (sourceChars[4] ^ 0xa);
      sourceChars[2] = (char) (sourceChars[5] ^ 0);
      Checks.requireNonNullParam(source, new String(sourceChars).intern());
      char[] labelChars = new char[16];
      labelChars[2] = (char) (0xffffbb4c ^ 0xffffbb2e);
      labelChars[7] = (char) (labelChars[2] ^ 0x17);
      labelChars[13] = (char) (labelChars[2] ^ 7);
      labelChars[15] = (char) (labelChars[13] ^ 0x11);
      labelChars[1] = (char) (labelChars[13] ^ 0x10);
      labelChars[10] = (char) (labelChars[15] ^ 0x1b);
      labelChars[0] = (char) (labelChars[1] ^ 6);
      labelChars[5] = (char) (labelChars[7] ^ 1);
      labelChars[3] = (char) (labelChars[0] ^ 0x1e);
      labelChars[8] = (char) (labelChars[13] ^ 0x11);
      labelChars[14] = (char) (labelChars[2] ^ 0x1a);
      labelChars[11] = (char) (labelChars[5] ^ 0x1a);
      labelChars[9] = (char) (labelChars[8] ^ 0);
      labelChars[6] = (char) (labelChars[7] ^ 0x37);
      labelChars[4] = (char) (labelChars[15] ^ 0x1d);
      labelChars[12] = (char) (labelChars[13] ^ 0x31);
      Checks.requireNonNullParam(label, new String(labelChars).intern());
      char[] onRefreshChars = new char[15];
      onRefreshChars[6] = (char) (0x44f6 ^ 0x449f);
      onRefreshChars[13] = (char) (onRefreshChars[6] ^ 0xc);
      onRefreshChars[2] = (char) (onRefreshChars[13] ^ 0x36);
      onRefreshChars[8] = (char) (onRefreshChars[13] ^ 0x26);
      onRefreshChars[5] = (char) (onRefreshChars[6] ^ 4);
      onRefreshChars[12] = (char) (onRefreshChars[13] ^ 0xe);
      onRefreshChars[10] = (char) (onRefreshChars[2] ^ 0x3a);
      onRefreshChars[0] = (char) (onRefreshChars[8] ^ 0x2c);
      onRefreshChars[7] = (char) (onRefreshChars[13] ^ 0x11);
      onRefreshChars[4] = (char) (onRefreshChars[6] ^ 0xb);
      onRefreshChars[1] = (char) (onRefreshChars[12] ^ 5);
      onRefreshChars[14] = (char) (onRefreshChars[10] ^ 0xd);
      onRefreshChars[11] = (char) (onRefreshChars[4] ^ 1);
      onRefreshChars[9] = (char) (onRefreshChars[13] ^ 9);
      onRefreshChars[3] = (char) (onRefreshChars[4] ^ 0x17);
      Checks.requireNonNullParam(onRefresh, new String(onRefreshChars).intern());
      char[] onClickChars = new char[14];
      onClickChars[3] = (char) (0xffffcf7d ^ 0xffffcf11);
      onClickChars[9] = (char) (onClickChars[3] ^ 5);
      onClickChars[1] = (char) (onClickChars[3] ^ 2);
      onClickChars[6] = (char) (onClickChars[1] ^ 0xb);
      onClickChars[5] = (char) (onClickChars[3] ^ 0x1f);
      onClickChars[12] = (char) (onClickChars[1] ^ 0xb);
      onClickChars[7] = (char) (onClickChars[9] ^ 0x2a);
      onClickChars[13] = (char) (onClickChars[3] ^ 8);
      onClickChars[0] = (char) (onClickChars[9] ^ 6);
      onClickChars[11] = (char) (onClickChars[12] ^ 0xe);
      onClickChars[8] = (char) (onClickChars[13] ^ 8);
      onClickChars[2] = (char) (onClickChars[1] ^ 0x2d);
      onClickChars[4] = (char) (onClickChars[8] ^ 3);
      onClickChars[10] = (char) (onClickChars[4] ^ 0xc);
      String onClickName = new String(onClickChars).intern();
      ResultTask<Defaults2> onClick = value.onClick;
      Checks.requireNonNullParam(onClick, onClickName);
      // The constructor arguments follow the field order title, subtitle, type, source, loading,
      // label, onRefresh, onClick, expanded.
      MenuItem2 menuItem = new MenuItem2(title, subtitle, type, source, loading, label, onRefresh, onClick, expanded);
      // The observer sees the new item before stateCache converts it and before anything is shown.
      observer.transform(menuItem);
      DisplayItem displayItem = this.stateCache.transform(menuItem);
      // The shown dialog is returned directly and is not stored in subscriptions, so dismiss and
      // clear leave it alone.
      return UiActions.defaults.showDialogDefault(this, displayItem, displayItem.getName(), 0, 60);
   }

   public AuthFlowController(
      ErrorFilterSource sessionStore,
      UiActions navigationHelper,
      FragmentTransitionHost activityProvider,
      ViewStateStore viewModelStore,
      AppConfig appConfig,
      ActivityCallbacks resultFactory,
      SessionFetcher stateCache,
      ServiceLookup3 requestExecutor
   ) {
      // viewModelStore and appConfig go only to the superclass; the other dependencies are also
      // kept in this class's fields.
      super(navigationHelper, activityProvider, viewModelStore, appConfig);
      this.sessionStore = sessionStore;
      this.navigationHelper = navigationHelper;
      this.activityProvider = activityProvider;
      this.resultFactory = resultFactory;
      this.stateCache = stateCache;
      this.requestExecutor = requestExecutor;
   }

   /** What the host shows, by kind (1: the presented widget); a new one replaces the old one. */
   private final java.util.Map<Integer, ChipSelectionState> subscriptions = new java.util.HashMap<>();

   // The widget's action is a dh1; the back callback is handed on through it.
   private static dh1 asAction(final Transformer onBack) {
      // Each call to j passes its value straight to onBack and returns onBack's result unchanged.
      return new dh1() {
         @Override
         public Object j(Object value) {
            return onBack.invoke(value);
         }
      };
   }

   /** Shows the widget of the request as a dialog and keeps it under the given kind. */
   public final void present(RequestKey request, int kind) {
      // The dialog is stored under kind before the close callback is registered, so the callback
      // always has an entry it can remove.
      ChipSelectionState shown = UiActions.Defaults.showDialogDefault(this, request, request.getName(), 0, 52);
      addSubscription(shown, kind);
      // The page closed by itself (MvvmDialogFragment.closeIfNeeded -> navigateTo(its tag)) is no longer shown.
      showConfirm(request.getName(), () -> {
         this.subscriptions.remove(kind, shown);
         return Defaults2.INSTANCE;
      });
   }

   /** Runs onResult when a fragment result comes back under requestName; reset() stops watching. */
   public final ChipSelectionState watchResult(final String requestName, final ResultTask<Defaults2> onResult) {
      final androidx.fragment.app.FragmentManager host = getFragment();
      android.view.ViewGroup container = getContainer();
      // When the host or container is missing, nothing is registered and the default handle is
      // returned.
      if (host == null || container == null) {
         return ChipSelectionState.Provider2.getDefault();
      }
      // Any result under requestName calls onResult; the result bundle itself is ignored.
      host.setFragmentResultListener(requestName, androidx.lifecycle.ViewTreeLifecycleOwner.get(container), (key, result) -> onResult.invoke());
      return new ChipSelectionState() {
         boolean watching = true;

         @Override
         public boolean isReleased() {
            return watching;
         }

         @Override
         public SequentialStepList createWith(ChipSelectionState other) {
            return ChipSelectionState.Merger.merge(this, other);
         }

         @Override
         public void reset() {
            // The flag means only the first reset clears the listener, and later resets do
            // nothing.
            if (watching) {
               host.clearFragmentResultListener(requestName);
               watching = false;
            }
         }
      };
   }

   /** A back event while a widget is shown closes it and is consumed. */
   public final Boolean handleDismiss() {
      // Checked before dismiss, because dismiss removes the kind-1 entry; the value reports
      // whether something was closed.
      boolean shown = this.subscriptions.containsKey(1);
      dismiss();
      return shown;
   }

   @Override
   public final void addSubscription(RequestKey item, int kind) {
      present(item, kind);
   }

   /** Keeps the handle under kind so that clear releases it; a new one replaces the old one. */
   public final void addSubscription(ChipSelectionState subscription, int kind) {
      // put returns the handle being replaced, which is reset so that it does not stay active
      // without an entry.
      ChipSelectionState previous = this.subscriptions.put(kind, subscription);
      // The same handle being stored again under the same kind must not be reset, or the entry
      // just kept would be released.
      if (previous != null && previous != subscription) {
         previous.reset();
      }
   }

   @Override
   public final void dismiss() {
      // Only kind 1 is dismissed; handles stored under other kinds stay until clear is called.
      ChipSelectionState shown = this.subscriptions.remove(1);
      if (shown != null) {
         shown.reset();
      }
   }

   @Override
   public final void clear() {
      // Every handle is reset before the map is emptied, so none is dropped while still active.
      for (ChipSelectionState subscription : this.subscriptions.values()) {
         subscription.reset();
      }
      this.subscriptions.clear();
   }

   @Override
   public final void handleBack() {
      // Pops the back stack only when a fragment manager is available; otherwise the call does
      // nothing.
      androidx.fragment.app.FragmentManager host = getFragment();
      if (host != null) {
         host.popBackStack();
      }
   }
}
