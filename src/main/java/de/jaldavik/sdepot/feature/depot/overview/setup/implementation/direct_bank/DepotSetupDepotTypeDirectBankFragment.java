/*
 * Shows a list of direct banks for depot setup and moves the user on once one is picked.
 * onCreateView inflates the list binding and, when the launch args are readOnly, retitles the
 * toolbar and adds a skip action. onViewCreated resets the activity-scoped DepotSetupViewModel2,
 * gives the adapter a click handler that records an analytics event and prefills the setup form
 * for the chosen depot type, observes the products of DirectBankViewModel, and starts loading them
 * filtered by the included and excluded ids from the launch args. navigateAfterSetup picks the
 * next screen from the pending depot in the login state store. The binding exists only between
 * onCreateView and onDestroyView, and every reader passes it through Checks.checkNotNull first.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityExtrasLambda;
import app.core.ActivityFactoryLambda;
import androidx.fragment.app.FragmentActivity;
import app.core.ActivityStoreFactory;
import app.core.ActivityStoreLambda2;
import app.core.ActivityViewModelStoreGetter;
import app.core.AnalyticsViewModel;
import app.core.ArrayUtilsKt;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.BundleKey;
import app.core.Cancellable;
import app.core.Checks;
import app.core.CommonUtils;
import app.core.ConnectionHelper;
import app.core.DepotSetupDirectBankArgs;
import app.core.AppUtils2;
import app.core.Defaults2;
import app.core.DepotKey;
import app.core.DepotKey3;
import app.core.DepotSetupViewModel2;
import app.core.DepotStore2;
import app.core.DepotTypeDirectBankAction;
import app.core.DepotTypeNavigationAction;
import app.core.DirectBankFragmentReference;
import app.core.DirectBankNoticeAction;
import app.core.EmptyAction;
import app.core.FintsCodec;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.MessageQueue;
import app.core.IterableSizes;
import app.core.ClassRef;
import app.core.LabeledValue2;
import app.core.Lambda;
import app.core.LaunchArgs;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.MessageQueues;
import app.core.NavigationHost;
import app.core.OnFlagChangedListener;
import app.core.RecyclerViewBinding;
import app.core.ResultTask;
import app.core.SecurityHelper;
import app.core.ServerRoutes;
import app.core.ServiceRegistry;
import app.core.SetupResult;
import app.core.ToolbarAction;
import app.core.Transformer;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelFactoryProvider2;
import androidx.navigation.NavArgsLazy;
import app.core.ViewModelStoreLambda2;
import app.core.ViewModelStoreProvider13;
import app.core.ViewModelStoreProvider2;
import app.core.ViewModelUtilsKt;
import app.core.ViewModelLazies;

/**
 * A navigation destination with no factory method; it reads all of its input from LaunchArgs
 * through navArgs.
 */
public final class DepotSetupDepotTypeDirectBankFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and set back to null in onDestroyView, so it holds a value only while
     * the fragment has a view.
     */
    public RecyclerViewBinding binding;
    /**
     * Used only as an OnFlagChangedListener in navigateAfterSetup, where it gets false when setup
     * is cancelled.
     */
    public final ValueProvider3 coordinatorService;
    /**
     * Used only as a Cancellable, and cancelled in navigateAfterSetup when no depot is pending and
     * setup is not enabled.
     */
    public final ValueProvider3 userSessionService;
    public final ValueProvider3 productService;
    /**
     * NavArgsLazy builds the LaunchArgs from the bundle that ArgumentsProvider supplies on the
     * first getValue, and every later read returns that same instance.
     */
    public final NavArgsLazy navArgs;
    /**
     * Read as a DepotStore2, which holds the pending depot and the setupState flag that
     * navigateAfterSetup branches on.
     */
    public final ValueProvider3 loginStateService;
    /**
     * Read as a NavigationHost by openDepotTypeSelection.
     */
    public final ValueProvider3 eventBus;

    public DepotSetupDepotTypeDirectBankFragment() {
        // Each service below is built by FintsCodec.createCodec in SYNCHRONIZED mode from a
        // provider bound to this fragment, and the code reads each one only through getValue().
        LazyMode mode = LazyMode.SYNCHRONIZED;

        this.coordinatorService = FintsCodec.createCodec(mode,
                new CoordinatorServiceProvider(this));
        this.userSessionService = FintsCodec.createCodec(mode,
                new UserSessionServiceProvider(this));
        this.productService = FintsCodec.createCodec(mode,
                new ProductServiceProvider(this));
        this.navArgs = new NavArgsLazy<>(
                ServiceRegistry.wrap(LaunchArgs.class),
                new ArgumentsProvider(this));
        this.loginStateService = FintsCodec.createCodec(mode,
                new LoginStateServiceProvider(this));
        this.eventBus = FintsCodec.createCodec(mode,
                new EventBusProvider(this));
    }

    /**
     * A static entry point that passes a DirectBankNoticeAction bound to the given fragment to the
     * eventBus host's observeState.
     */
    public static final void openDepotTypeSelection(DepotSetupDepotTypeDirectBankFragment fragment) {
        ((NavigationHost) fragment.eventBus.getValue())
                .observeState(new DirectBankNoticeAction(fragment));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[1] = (char) (0x3046 ^ 0x302f);
        cs[3] = (char) (cs[1] ^ 0x1e);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[0] = (char) (cs[2] ^ 0x13);
        Checks.requireNonNullParam(view, new String(cs).intern());
        // The null check on view runs before the superclass call, so a null view fails before any
        // setup work starts.
        super.onViewCreated(view, savedInstanceState);

        // The setup view model is fetched here through providers built on the activity, and
        // resetState is called on it each time a view is created, so the form starts fresh before
        // any item can be clicked.
        FragmentActivity activity = requireActivity();
        ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(activity);
        ClassRef kClass = ServiceRegistry.wrap(DepotSetupViewModel2.class);
        ActivityStoreProvider storeProvider = new ActivityStoreProvider(activity);
        ActivityExtrasProvider extrasProvider = new ActivityExtrasProvider(activity);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner uses LazyMode.NONE and is built from the fragment. The DirectBankViewModel
        // below takes its store, extras and factory from that owner, unlike the activity-based
        // setup model.
        ValueProvider3 owner = FintsCodec.createCodec(LazyMode.NONE, new OwnerProvider(fragmentProvider));
        ViewModelLazy viewModelFactory = ViewModelLazies.createViewModelLazy(this,
                ServiceRegistry.wrap(DirectBankViewModel.class), new OwnerStoreProvider(owner),
                new OwnerExtrasProvider(owner), new OwnerFactoryProvider(this, owner));
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
        androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
        ((DepotSetupViewModel2) new ViewModelProvider(store, factory, (CreationExtras) extrasProvider.invoke())
                .get(CommonUtils.resolveClass(kClass))).resetState();

        // The click handler the adapter receives. It takes the tapped DirectBankItem and returns
        // Defaults2.INSTANCE as the result of a one-argument lambda.
        final class DepotTypeSelectionObserver extends Lambda implements Transformer {
            public DepotTypeSelectionObserver() {
                super(1);
            }

            @Override
            public final Object transform(Object item) {
                DirectBankItem directBankItem = (DirectBankItem) item;
                char[] cs = new char[8];
                cs[0] = (char) (0x5e93 ^ 0x5ee3);
                cs[6] = (char) (cs[0] ^ 0x15);
                cs[2] = (char) (cs[6] ^ 0xa);
                cs[3] = (char) (cs[6] ^ 0x13);
                cs[1] = (char) (cs[6] ^ 0x17);
                cs[7] = (char) (cs[3] ^ 4);
                cs[4] = (char) (cs[0] ^ 0x19);
                cs[5] = (char) (cs[4] ^ 0xd);
                Checks.requireNonNullParam(directBankItem, new String(cs).intern());

                int defaultIndex = DepotSetupDepotTypeDirectBankFragment.DEFAULT_INDEX;
                DepotSetupDepotTypeDirectBankFragment fragment = DepotSetupDepotTypeDirectBankFragment.this;
                // Both view models are only wrapped in ViewModelLazy here, so getValue creates or
                // looks up an instance only in the switch branch that actually runs.
                FragmentActivity analyticsActivity = fragment.requireActivity();
                ViewModelFactoryProvider2 analyticsFactory = new ViewModelFactoryProvider2(analyticsActivity);
                ViewModelLazy analyticsViewModel = new ViewModelLazy<>(ServiceRegistry.wrap(AnalyticsViewModel.class),
                        new ActivityStoreLambda2(analyticsActivity), analyticsFactory,
                        new ActivityFactoryLambda(analyticsActivity));
                FragmentActivity setupActivity = fragment.requireActivity();
                ViewModelStoreLambda2 setupFactory = new ViewModelStoreLambda2(setupActivity);
                ViewModelLazy depotSetupViewModel = new ViewModelLazy<>(ServiceRegistry.wrap(DepotSetupViewModel2.class),
                        new ViewModelStoreProvider13(setupActivity), setupFactory,
                        new ActivityExtrasLambda(setupActivity));

                DepotType depotType = directBankItem.getDepotType();
                // Stays null for the five plain depot types. Only the two product types replace it
                // with a LabeledValue2 built from the item's internBlz.
                LabeledValue2 labeledValue = null;

                // Each plain type tracks its own route and prefills the form with that type, a
                // null value, a null callback and 30. For example, a tap on DEKA_DE sends
                // PRIMARY_ROUTE and calls resolveDepotFormWithDefaults(model, DEKA_DE, null, null,
                // 30). Types not listed here fall to default, which neither tracks nor prefills,
                // but the navigation after the switch still runs.
                switch (depotType) {
                    case DEKA_DE:
                        ((AnalyticsViewModel) analyticsViewModel.getValue()).trackEvent(ServerRoutes.PRIMARY_ROUTE, null);
                        DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) depotSetupViewModel.getValue(),
                                DepotType.DEKA_DE, labeledValue, null, 30);
                        break;
                    // BEVESTOR and BEVESTOR_PRODUCT both report TERTIARY_ROUTE, so analytics
                    // cannot tell them apart by route.
                    case BEVESTOR:
                        ((AnalyticsViewModel) analyticsViewModel.getValue()).trackEvent(ServerRoutes.TERTIARY_ROUTE, null);
                        DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) depotSetupViewModel.getValue(),
                                DepotType.BEVESTOR, labeledValue, null, 30);
                        break;
                    case DEPOT_MAX:
                        ((AnalyticsViewModel) analyticsViewModel.getValue()).trackEvent(ServerRoutes.QUINARY_ROUTE, null);
                        DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) depotSetupViewModel.getValue(),
                                DepotType.DEPOT_MAX, labeledValue, null, 30);
                        break;
                    case FYNDUS:
                        ((AnalyticsViewModel) analyticsViewModel.getValue()).trackEvent(ServerRoutes.QUATERNARY_ROUTE, null);
                        DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) depotSetupViewModel.getValue(),
                                DepotType.FYNDUS, labeledValue, null, 30);
                        break;
                    case S_BROKER_REST:
                        ((AnalyticsViewModel) analyticsViewModel.getValue()).trackEvent(ServerRoutes.SECONDARY_ROUTE, null);
                        DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) depotSetupViewModel.getValue(),
                                DepotType.S_BROKER_REST, labeledValue, null, 30);
                        break;
                    // The event is tracked before the instanceof test. An item of type
                    // BEVESTOR_PRODUCT that is not a BevestorItem is therefore still tracked, but
                    // the form is left as it was.
                    case BEVESTOR_PRODUCT:
                        ((AnalyticsViewModel) analyticsViewModel.getValue()).trackEvent(ServerRoutes.TERTIARY_ROUTE, null);
                        if (directBankItem instanceof DirectBankItem.BevestorItem) {
                            // Example: a BevestorItem with internBlz "X" yields LabeledValue2("X",
                            // null, 2). It is passed with a DirectBankFragmentReference callback
                            // and 24 instead of 30.
                            labeledValue = new LabeledValue2(((DirectBankItem.BevestorItem) directBankItem).internBlz, null, 2);
                            DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) depotSetupViewModel.getValue(),
                                    DepotType.BEVESTOR_PRODUCT, labeledValue, new DirectBankFragmentReference(fragment), 24);
                        }
                        break;
                    case DEKA_CONNECT_PLUS_PRODUCT:
                        ((AnalyticsViewModel) analyticsViewModel.getValue()).trackEvent(ServerRoutes.SENARY_ROUTE, null);
                        // Works like the Bevestor product case, but with a DekaConnectPlusItem,
                        // SENARY_ROUTE and a DepotTypeDirectBankAction callback.
                        if (directBankItem instanceof DirectBankItem.DekaConnectPlusItem) {
                            labeledValue = new LabeledValue2(((DirectBankItem.DekaConnectPlusItem) directBankItem).internBlz, null, 2);
                            DepotSetupViewModel2.resolveDepotFormWithDefaults((DepotSetupViewModel2) depotSetupViewModel.getValue(),
                                    DepotType.DEKA_CONNECT_PLUS_PRODUCT, labeledValue, new DepotTypeDirectBankAction(fragment), 24);
                        }
                        break;
                    default:
                        break;
                }

                // A third lazy lookup of DepotSetupViewModel2, built from its own providers. Its
                // formState is read only after the switch has run.
                FragmentActivity parentActivity = fragment.requireActivity();
                ActivityStoreFactory parentFactory = new ActivityStoreFactory(parentActivity);
                ViewModelLazy setupViewModel = new ViewModelLazy<>(ServiceRegistry.wrap(DepotSetupViewModel2.class),
                        new ViewModelStoreProvider2(parentActivity), parentFactory,
                        new ActivityViewModelStoreGetter(parentActivity));
                Context context = fragment.getContext();
                // When the fragment is no longer attached, getContext returns null and the whole
                // connection step is skipped without any navigation.
                if (context != null) {
                    String title = fragment.getString(com.jaldavik.mobile.android.invest.R.string.depot_setup_choose_direct_bank_title);
                    // Passes the form's depot type and password as a DepotKey, together with the
                    // direct bank title and a DepotTypeNavigationAction bound to this fragment.
                    ConnectionHelper.executeWithErrorHandling(
                            context,
                            new DepotKey(
                                    ((DepotSetupViewModel2) setupViewModel.getValue()).formState.depotType,
                                    ((DepotSetupViewModel2) setupViewModel.getValue()).formState.password
                            ),
                            title,
                            new DepotTypeNavigationAction(fragment)
                    );
                }
                return Defaults2.INSTANCE;
            }
        }

        // onCreateView runs before onViewCreated in the fragment lifecycle, so the binding is
        // expected to be set by this point.
        DirectBankSetupAdapter adapter = new DirectBankSetupAdapter(new DepotTypeSelectionObserver());
        RecyclerViewBinding recyclerBinding = this.binding;
        Checks.checkNotNull(recyclerBinding);
        recyclerBinding.recyclerView.setAdapter(adapter);

        // Observing with the view lifecycle owner stops updates when the view is destroyed. A
        // recreated view registers a fresh observer instead of stacking observers on the fragment.
        LiveData stateFlow = ((DirectBankViewModel) viewModelFactory.getValue()).products;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Each list that products emits reaches the adapter through DirectBankListObserver,
        // wrapped in ListObserverAdapter for the LiveData API.
        DirectBankListObserver listObserver = new DirectBankListObserver(adapter);
        stateFlow.observe(lifecycleOwner, new ListObserverAdapter(listObserver));

        NavArgsLazy navArgs = this.navArgs;
        String[] excludedIds = ((LaunchArgs) navArgs.getValue()).excludedIds;
        // An absent id array is passed on as null, not as an empty list. The included ids get the
        // same treatment below.
        List excludedList = excludedIds != null ? ArrayUtilsKt.asList(excludedIds) : null;
        String[] includedIds = ((LaunchArgs) navArgs.getValue()).includedIds;
        List includedList = includedIds != null ? ArrayUtilsKt.asList(includedIds) : null;
        DirectBankViewModel viewModel = (DirectBankViewModel) viewModelFactory.getValue();
        // Starts the product load with both filter lists through
        // DirectBankViewModelLoadProviderLambda. This runs again on every view creation, not once
        // per fragment.
        LazyFactory.launch(SecurityHelper.getCachedValue(viewModel), null, 0,
                new DirectBankViewModelLoadProviderLambda(excludedList, viewModel, includedList, null), 3);
        // When enabled is false, the toolbar back button is disabled if a navigation host is
        // found. EmptyAction is also registered as this fragment's back handler, so the system
        // back press is caught here too.
        if (!((LaunchArgs) navArgs.getValue()).enabled) {
            NBFNavigation navFrag = FragmentUiKt.findNavigation(this);
            if (navFrag != null) {
                navFrag.setDisableBackButton(true);
            }
            FragmentUiKt.registerBackHandler(this, true, EmptyAction.INSTANCE);
        }
    }

    /**
     * Picks the next screen once a depot type has been chosen. If a depot is pending, setup starts
     * and the app goes to the username screen only when setup returns READY. If none is
     * pending, the session is cancelled or the app goes to the password screen.
     */
    public final void navigateAfterSetup() {
        // A non-null pending depot leads toward the username screen. A null one either ends the
        // session or leads to the password screen.
        ValueProvider3 depotStore = this.loginStateService;
        DepotKey3 key = ((DepotStore2) depotStore.getValue()).pendingDepot();
        char[] cs = new char[12];
        cs[2] = (char) (0xffff8e42 ^ 0xffff8e36);
        cs[11] = (char) (cs[2] ^ 0x5d);
        cs[1] = (char) (cs[11] ^ 0x4c);
        cs[4] = (char) (cs[11] ^ 0x46);
        cs[0] = (char) (cs[1] ^ 2);
        cs[8] = (char) (cs[4] ^ 0x41);
        cs[3] = (char) (cs[4] ^ 0x3d);
        cs[10] = (char) (cs[4] ^ 0x41);
        cs[6] = (char) (cs[3] ^ 0x26);
        cs[5] = (char) (cs[10] ^ 0x41);
        cs[9] = (char) (cs[1] ^ 0x4b);
        cs[7] = (char) (cs[9] ^ 6);
        String s1 = new String(cs).intern();
        MessageQueue navController;
        BundleKey direction;

        // The pending depot path uses the same kind of activity-provider lookup of
        // DepotSetupViewModel2 as onViewCreated.
        if (key != null) {
            FragmentActivity activity = requireActivity();
            DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(activity);
            ClassRef kClass = ServiceRegistry.wrap(DepotSetupViewModel2.class);
            ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(activity);
            CreationExtrasProvider extrasProvider = new CreationExtrasProvider(activity);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
            androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
            // A callback for resolveDepotForm. It receives a list of BevestorProduct, collects
            // each internBlz in list order, and navigates with that array in the first slot of
            // newOptions.
            final class BevestorBlzCollector extends Lambda implements Transformer {
                public BevestorBlzCollector() {
                    super(1);
                }

                @Override
                public final Object transform(Object input) {
                    Iterable bevestorProducts = (List) input;
                    char[] cs = new char[8];
                    cs[3] = (char) (0xffffc5bc ^ 0xffffc5d8);
                    cs[6] = (char) (cs[3] ^ 0x10);
                    cs[1] = (char) (cs[3] ^ 0x16);
                    cs[5] = (char) (cs[1] ^ 0x11);
                    cs[2] = (char) (cs[6] ^ 0x1b);
                    cs[7] = (char) (cs[5] ^ 0x10);
                    cs[4] = (char) (cs[6] ^ 1);
                    cs[0] = (char) (cs[3] ^ 0x14);
                    Checks.requireNonNullParam(bevestorProducts, new String(cs).intern());
                    ViewDataBinding viewBinding = DepotSetupDepotTypeDirectBankFragment.this.binding;
                    Checks.checkNotNull(viewBinding);
                    char[] cs2 = new char[12];
                    cs2[11] = (char) (0xffff81c5 ^ 0xffff81ec);
                    cs2[7] = (char) (cs2[11] ^ 1);
                    cs2[3] = (char) (cs2[11] ^ 0x7b);
                    cs2[6] = (char) (cs2[7] ^ 0x5c);
                    cs2[8] = (char) (cs2[11] ^ 7);
                    cs2[0] = (char) (cs2[6] ^ 0x13);
                    cs2[2] = (char) (cs2[6] ^ 0);
                    cs2[9] = (char) (cs2[6] ^ 0x5a);
                    cs2[1] = (char) (cs2[3] ^ 0x37);
                    cs2[5] = (char) (cs2[7] ^ 0x47);
                    cs2[4] = (char) (cs2[11] ^ 0x46);
                    cs2[10] = (char) (cs2[5] ^ 0x41);
                    String s1 = new String(cs2).intern();
                    View view = viewBinding.getRoot();
                    Checks.checkNotNullNamed(view, s1);

                    MessageQueue listener = MessageQueues.forView(view);
                    // The size only presizes the list, with 10 as the fallback; the list still
                    // grows if more items arrive.
                    ArrayList blzList = new ArrayList(IterableSizes.sizeOrDefault(bevestorProducts, 10));
                    for (Object obj : bevestorProducts) {
                        blzList.add(((BevestorProduct) obj).getInternBlz());
                    }
                    // toArray with an empty String array returns a new String[] of exactly the
                    // collected size.
                    String[] blzArray = (String[]) blzList.toArray(new String[0]);
                    // Example: products with internBlz "A" and "B" navigate with
                    // newOptions(["A","B"], null, 2).
                    listener.navigate(DepotSetupDirectBankArgs.newOptions(blzArray, null, 2));
                    return Defaults2.INSTANCE;
                }
            }
            // Mirrors BevestorBlzCollector for DekaConnectPlusProduct lists, but puts the array in
            // the second slot of newOptions and passes 1.
            final class DekaBlzCollector extends Lambda implements Transformer {
                public DekaBlzCollector() {
                    super(1);
                }

                @Override
                public final Object transform(Object input) {
                    Iterable dekaProducts = (List) input;
                    char[] cs = new char[8];
                    cs[4] = (char) (0xffff8b88 ^ 0xffff8bfd);
                    cs[6] = (char) (cs[4] ^ 1);
                    cs[2] = (char) (cs[4] ^ 0x1a);
                    cs[3] = (char) (cs[4] ^ 0x11);
                    cs[7] = (char) (cs[4] ^ 6);
                    cs[1] = (char) (cs[4] ^ 7);
                    cs[5] = (char) (cs[1] ^ 0x11);
                    cs[0] = (char) (cs[4] ^ 5);
                    Checks.requireNonNullParam(dekaProducts, new String(cs).intern());

                    ViewDataBinding viewBinding = DepotSetupDepotTypeDirectBankFragment.this.binding;
                    Checks.checkNotNull(viewBinding);
                    char[] cs2 = new char[12];
                    cs2[9] = (char) (0x65f1 ^ 0x65df);
                    cs2[1] = (char) (cs2[9] ^ 0x4b);
                    cs2[2] = (char) (cs2[9] ^ 0x5a);
                    cs2[8] = (char) (cs2[1] ^ 0x4b);
                    cs2[4] = (char) (cs2[9] ^ 0x41);
                    cs2[5] = (char) (cs2[8] ^ 0x41);
                    cs2[3] = (char) (cs2[9] ^ 0x7c);
                    cs2[0] = (char) (cs2[5] ^ 8);
                    cs2[10] = (char) (cs2[9] ^ 0);
                    cs2[7] = (char) (cs2[5] ^ 0x47);
                    cs2[11] = (char) (cs2[4] ^ 0x46);
                    cs2[6] = (char) (cs2[2] ^ 0);
                    String s1 = new String(cs2).intern();
                    View view = viewBinding.getRoot();
                    Checks.checkNotNullNamed(view, s1);

                    MessageQueue listener = MessageQueues.forView(view);
                    ArrayList blzList = new ArrayList(IterableSizes.sizeOrDefault(dekaProducts, 10));
                    for (Object obj : dekaProducts) {
                        String internBlz = ((DekaConnectPlusProduct) obj).getInternBlz();
                        // A null internBlz becomes an empty string, so the array has one entry per
                        // product and contains no nulls. For example, [“A”, null] becomes ["A",
                        // ""].
                        if (internBlz == null) {
                            internBlz = "";
                        }
                        blzList.add(internBlz);
                    }
                    String[] blzArray = (String[]) blzList.toArray(new String[0]);
                    listener.navigate(DepotSetupDirectBankArgs.newOptions(null, blzArray, 1));
                    return Defaults2.INSTANCE;
                }
            }
            // resolveDepotForm gets the pending depot's type and user id plus three callbacks. Which
            // callback runs is left to the view model.
            SetupResult result = ((DepotSetupViewModel2) new ViewModelProvider(store, factory,
                    (CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(kClass))).resolveDepotForm(
                    key.depotType,
                    new LabeledValue2(null, key.userId, 1),
                    new ConfirmSelectionAction(this),
                    new BevestorBlzCollector(),
                    new DekaBlzCollector()
            );
            // For any result other than READY the method ends here without navigating,
            // leaving the next step to the callbacks.
            if (result != SetupResult.READY) {
                return;
            }
            // A READY result leads straight on to the username screen.
            ViewDataBinding viewBinding = this.binding;
            Checks.checkNotNull(viewBinding);
            View view = viewBinding.getRoot();
            Checks.checkNotNullNamed(view, s1);
            navController = MessageQueues.forView(view);
            direction = new BundleKey(com.jaldavik.mobile.android.invest.R.id.action_depotSetupDepotTypeDirectBankFragment_to_depotSetupUsernameFragment);
        } else {
            DepotStore2 store = (DepotStore2) depotStore.getValue();
            // With no pending depot and setup not enabled, the user session is cancelled and the
            // coordinator is told false. The method then returns without navigating.
            if (!store.setupState.isEnabled()) {
                ((Cancellable) this.userSessionService.getValue()).cancel();
                ((OnFlagChangedListener) this.coordinatorService.getValue()).onChanged(false);
                return;
            }
            // With no pending depot but setup enabled, the next screen is the password screen.
            ViewDataBinding viewBinding = this.binding;
            Checks.checkNotNull(viewBinding);
            View view = viewBinding.getRoot();
            Checks.checkNotNullNamed(view, s1);
            navController = MessageQueues.forView(view);
            direction = new BundleKey(com.jaldavik.mobile.android.invest.R.id.action_depotSetupDepotTypeDirectBankFragment_to_depotSetupPasswordFragment);
        }
        // Both branches that reach this point set navController and direction, so a single
        // navigate call covers them.
        navController.navigate(direction);
    }

    /**
     * Inflates the layout, adds the readOnly toolbar extras, and returns the binding's root as the
     * fragment's view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[4] = (char) (0x6c0a ^ 0x6c6b);
        cs[1] = (char) (cs[4] ^ 0xf);
        cs[2] = (char) (cs[1] ^ 8);
        cs[7] = (char) (cs[1] ^ 0x1c);
        cs[0] = (char) (cs[7] ^ 0x1b);
        cs[6] = (char) (cs[0] ^ 0xc);
        cs[5] = (char) (cs[1] ^ 0x1a);
        cs[3] = (char) (cs[7] ^ 0x1e);
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        // attachToRoot is false, so container only supplies layout params and the fragment manager
        // attaches the view.
        this.binding = (RecyclerViewBinding) DataBindingUtil.inflate(inflater,
                com.jaldavik.mobile.android.invest.R.layout.fragment_depot_setup_depot_type_direct_bank,
                container, false, null);

        LaunchArgs args = (LaunchArgs) this.navArgs.getValue();
        // In readOnly mode the toolbar gets a different title, but only if a navigation host and
        // its toolbar are both found.
        if (args.readOnly) {
            NBFNavigation navFrag = FragmentUiKt.findNavigation(this);
            Toolbar toolbar = null;
            if (navFrag != null) {
                toolbar = navFrag.getToolbar();
            }
            if (toolbar != null) {
                toolbar.setTitle(getString(com.jaldavik.mobile.android.invest.R.string.depot_setup_choose_direct_bank_title_obv));
            }
            String skipTitle = getString(com.jaldavik.mobile.android.invest.R.string.toolbar_skip);
            char[] cs2 = new char[14];
            cs2[3] = (char) (0xffffaa5b ^ 0xffffaa08);
            cs2[9] = (char) (cs2[3] ^ 0x7b);
            cs2[13] = (char) (cs2[9] ^ 1);
            cs2[4] = (char) (cs2[3] ^ 0x27);
            cs2[1] = (char) (cs2[3] ^ 0x36);
            cs2[12] = (char) (cs2[13] ^ 7);
            cs2[2] = (char) (cs2[13] ^ 0x5d);
            cs2[0] = (char) (cs2[2] ^ 0x13);
            cs2[5] = (char) (cs2[4] ^ 6);
            cs2[7] = (char) (cs2[12] ^ 0x40);
            cs2[10] = (char) (cs2[0] ^ 0x49);
            cs2[11] = (char) (cs2[12] ^ 0);
            cs2[8] = (char) (cs2[5] ^ 0x15);
            cs2[6] = (char) (cs2[9] ^ 0x41);
            Checks.checkNotNullNamed(skipTitle, new String(cs2).intern());

            // The skip item is an UnknownDepotDialog bound to this fragment. It is registered for
            // the RESUMED state, so it is tied to the fragment being resumed.
            UnknownDepotDialog skipAction = new UnknownDepotDialog(this);
            FragmentUiKt.setupMenuItems(this, AppUtils2.toSingletonList(new ToolbarAction(
                    2, skipTitle, null, skipAction)), Lifecycle.State.RESUMED);
        }

        ViewDataBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        View root = viewBinding.getRoot();
        char[] cs2 = new char[12];
        cs2[7] = (char) (0x73a1 ^ 0x7389);
        cs2[10] = (char) (cs2[7] ^ 6);
        cs2[5] = (char) (cs2[10] ^ 0x41);
        cs2[9] = (char) (cs2[7] ^ 6);
        cs2[6] = (char) (cs2[5] ^ 0x1b);
        cs2[3] = (char) (cs2[6] ^ 0x26);
        cs2[4] = (char) (cs2[5] ^ 0);
        cs2[2] = (char) (cs2[3] ^ 0x26);
        cs2[1] = (char) (cs2[2] ^ 0x11);
        cs2[11] = (char) (cs2[4] ^ 0x46);
        cs2[8] = (char) (cs2[11] ^ 7);
        cs2[0] = (char) (cs2[11] ^ 0x4e);
        Checks.checkNotNullNamed(root, new String(cs2).intern());
        return root;
    }

    // Releases the binding together with the view.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
