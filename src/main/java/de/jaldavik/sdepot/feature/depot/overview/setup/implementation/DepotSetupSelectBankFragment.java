/*
 * Drives the bank-selection step of depot setup. It inflates a data-bound layout, lists bank
 * providers in a searchable list, enables Next once enough text is typed, and moves forward or
 * back. onCreateView must run first because it fills binding, viewModel and labelDepotType, and
 * onViewCreated reads all three. A success on viewModel.loadingState reaches
 * BankSelectionObserver, which calls navigateToUsername. The back handler and the toolbar cancel
 * action both go through handleNavigation, which uses the parsed navigation arguments to choose
 * between cancelling the flow and popping the back stack.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import app.core.BackNavigationArgs;
import app.core.BankGroup;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.CommonUtils;
import app.core.BundleKey;
import app.core.Cancellable;
import app.core.Checks;
import app.core.ConfigRegistry;
import app.core.Coordinate;
import app.core.Defaults2;
import app.core.DepotAccount2;
import app.core.DepotListHolder;
import app.core.DepotProvider;
import app.core.DepotSetupViewModel2;
import app.core.EmptyList;
import app.core.FieldClickListener;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.ItemFilter;
import app.core.ClassRef;
import app.core.KoinHost;
import app.core.LabelSource;
import app.core.Lambda;
import app.core.Lazies;
import app.core.LazyMode;
import app.core.ListUtils;
import app.core.OnFlagChangedListener;
import app.core.ResultTask;
import app.core.Function0;
import app.core.SearchAdapterBinder;
import app.core.SecurityHelper;
import app.core.SelectBankHandler;
import app.core.ServerConfig2;
import app.core.ServiceRegistry;
import app.core.SparkasseBankSource;
import app.core.StringsKt;
import app.core.ToolbarAction;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewDataBindingBase;
import app.core.ViewHelper;
import androidx.navigation.NavArgsLazy;

public final class DepotSetupSelectBankFragment extends Fragment {
    /**
     * This constant is always 0, set in the static block below.
     */
    public static final int DEFAULT_STATE;

    /**
     * Lazily parses BackNavigationArgs from the Bundle that ArgumentsProvider returns.
     * handleNavigation reads its target, and that read throws IllegalStateException if the
     * fragment was given no arguments.
     */
    public final NavArgsLazy viewModelLazy;

    /**
     * Resolves OnFlagChangedListener lazily. It is read only in the PORTFOLIO branch of
     * handleNavigation.
     */
    public final ValueProvider3 bankSearchLazy;

    /**
     * Resolves Cancellable lazily. It is cancelled only in the PORTFOLIO branch of
     * handleNavigation, before the listener is notified.
     */
    public final ValueProvider3 dataSourceLazy;

    /**
     * Null until onCreateView. Each method that needs it throws through Checks.throwWithMessage
     * while it is still null.
     */
    public DepotSetupViewModel2 viewModel;

    public LabelSource sessionStore;

    /**
     * Non-null only between onCreateView and onDestroyView. Each use is guarded by a not-null
     * check.
     */
    public ViewDataBindingBase binding;

    /**
     * Depot type taken from the view model state in onCreateView. DWP selects the Sparkasse title,
     * texts, icon and provider source, and any other type selects the generic ones.
     */
    public DepotType labelDepotType;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The constructor only wraps the loaders. Each loader captures this fragment, and none of them
     * is invoked here.
     */
    public DepotSetupSelectBankFragment() {
        final LazyMode mode = LazyMode.SYNCHRONIZED;
        bankSearchLazy = Lazies.create(mode, new BankSearchLoader(this));
        dataSourceLazy = Lazies.create(mode, new DataSourceLoader(this));
        viewModelLazy = new NavArgsLazy<>(ServiceRegistry.wrap(BackNavigationArgs.class), new ArgumentsProvider(this));
    }

    /**
     * The view model comes from the host's androidx.lifecycle.ViewModelStore and the host's default factory.
     * Fragments of the same host therefore get one shared DepotSetupViewModel2, which holds the
     * state set in earlier setup steps.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[0] = (char) (0xffffe279 ^ 0xffffe210);
        cs[5] = (char) (cs[0] ^ 0x1d);
        cs[3] = (char) (cs[0] ^ 5);
        cs[7] = (char) (cs[5] ^ 6);
        cs[4] = (char) (cs[7] ^ 0x13);
        cs[1] = (char) (cs[3] ^ 2);
        cs[6] = (char) (cs[4] ^ 4);
        cs[2] = (char) (cs[7] ^ 0x14);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        Toolbar toolbar = null;
        // Inflated with attachToRoot false. The root is returned at the end, and the container
        // attaches it.
        binding = (ViewDataBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_depot_setup_select_bank,
            container, false, null);
        // setup viewModel
        final FragmentActivity host = requireActivity();
        final DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(host);
        final ClassRef concreteClass1 = ServiceRegistry.wrap(DepotSetupViewModel2.class);
        final ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(host);
        final ExtrasProvider extrasProvider = new ExtrasProvider(host);
        // The factory, store and creation extras all come from the host activity, so provider.get
        // below returns the instance already in that store, or creates one through the factory.
        final ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
        final androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
        final ViewModelProvider provider = new ViewModelProvider(store, factory, (CreationExtras) extrasProvider.invoke());
        viewModel = (DepotSetupViewModel2) provider.get(CommonUtils.resolveClass(concreteClass1));
        final DepotAccount2 vmState = (DepotAccount2) viewModel.stateLiveData.getValue();
        // A missing state, or one without a depot type, falls back to DepotType.NONE. For example,
        // with no type chosen yet, the texts stay generic and the generic provider source is used
        // later.
        final DepotType depotType =
            vmState != null && vmState.depotType != null ? vmState.depotType : DepotType.NONE;
        labelDepotType = depotType;
        if (depotType != null) {
            // Only DWP changes the toolbar title, description and search hint. Other types keep
            // the texts from the layout.
            if (depotType == DepotType.DWP) {
                final NBFNavigation navigation = FragmentUiKt.findNavigation(this);
                if (navigation != null) {
                    toolbar = navigation.getToolbar();
                }
                // The title is set only if a navigation host with a toolbar was found. Otherwise
                // the step goes on without it.
                if (toolbar != null) {
                    toolbar.setTitle(getString(R.string.depot_setup_bank_select_sparkasse));
                }
                final ViewDataBindingBase descriptionBinding = binding;
                Checks.checkNotNull(descriptionBinding);
                final String description = getString(R.string.depot_setup_bank_edit_text_description_sparkasse);
                descriptionBinding.descriptionText.setText(description);
                final ViewDataBindingBase hintBinding = binding;
                Checks.checkNotNull(hintBinding);
                final String hint = getString(R.string.depot_setup_bank_search_sparkasse);
                char[] cs2 = new char[14];
                cs2[11] = (char) (0xffffdbc4 ^ 0xffffdbea);
                cs2[5] = (char) (cs2[11] ^ 0x5c);
                cs2[9] = (char) (cs2[11] ^ 6);
                cs2[0] = (char) (cs2[5] ^ 0x15);
                cs2[2] = (char) (cs2[11] ^ 0x5a);
                cs2[10] = (char) (cs2[2] ^ 0x5a);
                cs2[13] = (char) (cs2[11] ^ 7);
                cs2[3] = (char) (cs2[0] ^ 0x34);
                cs2[7] = (char) (cs2[9] ^ 0x46);
                cs2[1] = (char) (cs2[13] ^ 0x4c);
                cs2[12] = (char) (cs2[1] ^ 0x4b);
                cs2[8] = (char) (cs2[5] ^ 0x15);
                cs2[4] = (char) (cs2[13] ^ 0x5d);
                cs2[6] = (char) (cs2[12] ^ 0x47);
                Checks.checkNotNullNamed(hint, new String(cs2).intern());
                hintBinding.searchInput.setHint(hint);
            }
            // Adds a single toolbar action whose handler calls handleNavigation(false). It is tied
            // to the RESUMED lifecycle state.
            FragmentUiKt.setupMenuItems(this,
                ListUtils.toSingletonList(((ToolbarAction.Factory) null).create(new CancelSelectionHandler(this))), Lifecycle.State.RESUMED);
            final ViewDataBinding rootBinding = this.binding;
            Checks.checkNotNull(rootBinding);
            final View root = rootBinding.getRoot();
            char[] cs2 = new char[12];
            cs2[0] = (char) (0x2437 ^ 0x2450);
            cs2[10] = (char) (cs2[0] ^ 0x49);
            cs2[2] = (char) (cs2[0] ^ 0x13);
            cs2[1] = (char) (cs2[2] ^ 0x11);
            cs2[9] = (char) (cs2[0] ^ 0x49);
            cs2[3] = (char) (cs2[9] ^ 0x7c);
            cs2[7] = (char) (cs2[2] ^ 0x5c);
            cs2[5] = (char) (cs2[9] ^ 0x41);
            cs2[6] = (char) (cs2[7] ^ 0x5c);
            cs2[8] = (char) (cs2[1] ^ 0x4b);
            cs2[4] = (char) (cs2[7] ^ 0x47);
            cs2[11] = (char) (cs2[10] ^ 7);
            Checks.checkNotNullNamed(root, new String(cs2).intern());
            return root;
        }
        char[] cs2 = new char[9];
        cs2[0] = (char) (0xb5d ^ 0xb39);
        cs2[7] = (char) (cs2[0] ^ 0x14);
        cs2[6] = (char) (cs2[7] ^ 9);
        cs2[5] = (char) (cs2[7] ^ 0x24);
        cs2[4] = (char) (cs2[6] ^ 0xd);
        cs2[2] = (char) (cs2[0] ^ 0x14);
        cs2[1] = (char) (cs2[7] ^ 0x15);
        cs2[8] = (char) (cs2[4] ^ 0x11);
        cs2[3] = (char) (cs2[4] ^ 0x1b);
        Checks.throwWithMessage(new String(cs2).intern());
        throw null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[0] = (char) (0x7349 ^ 0x733f);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[3] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[1] ^ 0xc);
        // Fails fast on a null view before any setup.
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);
        // On back press, handleNavigation(true) runs, so the PORTFOLIO branch reports that the
        // exit came from the back button.
        final class BackHandler extends Lambda implements Function0 {
            public BackHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                int state = DepotSetupSelectBankFragment.DEFAULT_STATE;
                DepotSetupSelectBankFragment.this.handleNavigation(true);
                return Defaults2.INSTANCE;
            }

        }

        FragmentUiKt.registerBackHandler(this, true, new BackHandler());
        final ViewDataBindingBase dataBindingBase = binding;
        Checks.checkNotNull(dataBindingBase);
        // The next button's clicks go to FieldClickListener. The text watcher added below switches
        // the button on and off.
        final FieldClickListener clickListener = new FieldClickListener(this, 0);
        dataBindingBase.depotSetupInstitutePrimaryButtonNext.setOnClickListener(clickListener);
        final DepotType labelDepotType = this.labelDepotType;
        if (labelDepotType != null) {
            final DepotType type = DepotType.DWP;
            // Every list entry gets this one icon. A DWP depot shows the Sparkasse icon, and any
            // other type shows the other-bank icon.
            final int i =
                labelDepotType == type ? R.drawable.ic_icon_provider_sparkasse : R.drawable.ic_icon_provider_otherbank;
            final DepotSetupViewModel2 model = viewModel;
            char[] cs2 = new char[9];
            cs2[5] = (char) (0x2287 ^ 0x22e8);
            cs2[3] = (char) (cs2[5] ^ 0x18);
            cs2[7] = (char) (cs2[3] ^ 0x12);
            cs2[0] = (char) (cs2[7] ^ 0x13);
            cs2[8] = (char) (cs2[3] ^ 0x1b);
            cs2[6] = (char) (cs2[7] ^ 1);
            cs2[2] = (char) (cs2[6] ^ 1);
            cs2[4] = (char) (cs2[2] ^ 0x28);
            cs2[1] = (char) (cs2[6] ^ 0xd);
            final String message = new String(cs2).intern();
            // The built message is kept and reused for the second view model check further down.
            if (model == null) {
                Checks.throwWithMessage(message);
                throw null;
            }
            // search for providers
            final Iterable providers =
                ((labelDepotType == type ? BankGroup.SPARKASSE : BankGroup.OTHER) == BankGroup.SPARKASSE
                ? new SparkasseBankSource((ConfigRegistry) ((Object) model instanceof DepotProvider
                    ? ((DepotProvider) (Object) model).getDepotSource()
                    : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession)
                    .get(null, ServiceRegistry.wrap(ConfigRegistry.class), null))
                : new ItemFilter((ConfigRegistry) ((Object) model instanceof DepotProvider
                    ? ((DepotProvider) (Object) model).getDepotSource()
                    : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession)
                    .get(null, ServiceRegistry.wrap(ConfigRegistry.class), null))).getEntries();
            // providers came from SparkasseBankSource for DWP and from ItemFilter otherwise. Both
            // read a ConfigRegistry from the model's depot source when the model is a
            // DepotProvider, and from the default Koin session when it is not.
            final ArrayList arrayList = new ArrayList<>();
            // Entries whose group starts with the built prefix, ignoring case, are dropped. The
            // rest keep their order.
            for (final Object provider : providers) {
                final String group = ((Coordinate) provider).group;
                char[] cs3 = new char[5];
                cs3[2] = (char) (0xffffe0e4 ^ 0xffffe0d4);
                cs3[0] = (char) (cs3[2] ^ 9);
                cs3[3] = (char) (cs3[2] ^ 5);
                cs3[1] = (char) (cs3[0] ^ 0xd);
                cs3[4] = (char) (cs3[2] ^ 9);
                if (!StringsKt.startsWithIgnoringCase(false, group, new String(cs3).intern())) {
                    arrayList.add(provider);
                }
            }
            final ArrayList serverConfigs = new ArrayList<>();
            // Each remaining Coordinate becomes a ServerConfig2 of artifact, label, icon and
            // group. The label is a fixed lead, then the group, a separator and the version. With
            // group g and version 1 it reads lead, g, separator, 1.
            for (final Coordinate providerBase : (ArrayList<Coordinate>) arrayList) {
                final String artifact = providerBase.artifact;
                char[] cs3 = new char[5];
                cs3[1] = (char) (0xffffd69e ^ 0xffffd6d2);
                cs3[3] = (char) (cs3[1] ^ 0x76);
                cs3[2] = (char) (cs3[1] ^ 0x16);
                cs3[4] = (char) (cs3[1] ^ 0x6c);
                cs3[0] = (char) (cs3[3] ^ 0x78);
                final StringBuilder builder = new StringBuilder(new String(cs3).intern());
                final String group = providerBase.group;
                final StringBuilder builder1 = builder.append(group);
                char[] cs4 = new char[6];
                cs4[5] = (char) (0x1f68 ^ 0x1f48);
                cs4[1] = (char) (cs4[5] ^ 0x62);
                cs4[3] = (char) (cs4[5] ^ 0x63);
                cs4[4] = (char) (cs4[1] ^ 0x78);
                cs4[2] = (char) (cs4[4] ^ 0x73);
                cs4[0] = (char) (cs4[2] ^ 0x69);
                final String label = builder1.append(new String(cs4).intern()).append(providerBase.version).toString();
                serverConfigs.add(new ServerConfig2(artifact, label, i, group));
            }
            final ViewDataBindingBase searchBinding = binding;
            Checks.checkNotNull(searchBinding);
            char[] cs3 = new char[39];
            cs3[3] = (char) (0x4823 ^ 0x484c);
            cs3[22] = (char) (cs3[3] ^ 0x1d);
            cs3[12] = (char) (cs3[22] ^ 1);
            cs3[35] = (char) (cs3[12] ^ 7);
            cs3[19] = (char) (cs3[3] ^ 0x3c);
            cs3[32] = (char) (cs3[12] ^ 0);
            cs3[10] = (char) (cs3[35] ^ 0x3d);
            cs3[28] = (char) (cs3[35] ^ 1);
            cs3[9] = (char) (cs3[22] ^ 2);
            cs3[27] = (char) (cs3[3] ^ 0x1f);
            cs3[11] = (char) (cs3[19] ^ 0x3d);
            cs3[4] = (char) (cs3[35] ^ 0);
            cs3[7] = (char) (cs3[12] ^ 7);
            cs3[17] = (char) (cs3[9] ^ 4);
            cs3[31] = (char) (cs3[9] ^ 0x1e);
            cs3[15] = (char) (cs3[4] ^ 0);
            cs3[33] = (char) (cs3[28] ^ 1);
            cs3[29] = (char) (cs3[12] ^ 7);
            cs3[13] = (char) (cs3[28] ^ 1);
            cs3[21] = (char) (cs3[15] ^ 0x15);
            cs3[1] = (char) (cs3[11] ^ 0xb);
            cs3[16] = (char) (cs3[35] ^ 1);
            cs3[18] = (char) (cs3[28] ^ 0x10);
            cs3[26] = (char) (cs3[19] ^ 0x3d);
            cs3[37] = (char) (cs3[21] ^ 0x15);
            cs3[30] = (char) (cs3[7] ^ 0x3d);
            cs3[23] = (char) (cs3[33] ^ 0x17);
            cs3[38] = (char) (cs3[37] ^ 0x11);
            cs3[8] = (char) (cs3[9] ^ 5);
            cs3[24] = (char) (cs3[8] ^ 0x1d);
            cs3[0] = (char) (cs3[10] ^ 0x2d);
            cs3[36] = (char) (cs3[12] ^ 6);
            cs3[5] = (char) (cs3[35] ^ 0x27);
            cs3[14] = (char) (cs3[17] ^ 0x1d);
            cs3[20] = (char) (cs3[29] ^ 0x11);
            cs3[2] = (char) (cs3[29] ^ 4);
            cs3[25] = (char) (cs3[26] ^ 0x27);
            cs3[6] = (char) (cs3[32] ^ 0x16);
            cs3[34] = (char) (cs3[20] ^ 0xc);
            final NBFSearchInputLayout recyclerView = searchBinding.searchInput;
            Checks.checkNotNullNamed(recyclerView, new String(cs3).intern());
            final EmptyList emptyList = EmptyList.INSTANCE;
            final SelectBankHandler handler = new SelectBankHandler(this);
            // The holder pairs the configs with SelectBankHandler, which receives a tapped entry.
            // The binder gets the search layout, a vertical layout manager, this holder and an
            // empty list.
            final DepotListHolder holder = new DepotListHolder(serverConfigs, handler);
            final LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
            final SearchAdapterBinder binder = new SearchAdapterBinder(recyclerView, manager, holder, emptyList);
            // bind right away when attached, otherwise defer until the layout is attached
            if (recyclerView.isAttachedToWindow()) {
                binder.invoke();
            } else {
                // When the layout is not attached yet, the binder is handed to it instead of being
                // run here.
                recyclerView.pendingAttachAction = binder;
            }
            final DepotSetupViewModel2 observedModel = viewModel;
            // viewModel is checked again because the field is read afresh here, and it throws with
            // the same message.
            if (observedModel == null) {
                Checks.throwWithMessage(message);
                throw null;
            }
            final LiveData liveData = observedModel.loadingState;
            final androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
            final BankSelectionObserver observer = new BankSelectionObserver(this);
            // The observer is bound to the view lifecycle, so LiveData removes it when the view is
            // destroyed. It therefore does not run after binding has been cleared.
            liveData.observe(owner, new ObserverAdapter(observer));
            final ViewDataBindingBase inputBinding = binding;
            Checks.checkNotNull(inputBinding);
            inputBinding.searchInput.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(final Editable editable) {
                    final ViewDataBindingBase buttonBinding = DepotSetupSelectBankFragment.this.binding;
                    Checks.checkNotNull(buttonBinding);
                    // Next is enabled only for eight or more characters. Seven characters keep it
                    // disabled, eight enable it, and a null editable disables it.
                    final boolean enabled = editable != null && editable.length() >= 8;
                    buttonBinding.depotSetupInstitutePrimaryButtonNext.setEnabled(enabled);
                }

                @Override
                public final void beforeTextChanged(final CharSequence text, final int start, final int count,
                    final int after) {
                }

                @Override
                public final void onTextChanged(final CharSequence text, final int start, final int before,
                    final int count) {
                }
            });
            final ViewDataBindingBase layoutBinding = binding;
            Checks.checkNotNull(layoutBinding);
            final ViewDataBindingBase nextButtonBinding = binding;
            Checks.checkNotNull(nextButtonBinding);
            final NBFPrimaryButton nextButton = nextButtonBinding.depotSetupInstitutePrimaryButtonNext;
            char[] cs4 = new char[36];
            cs4[21] = (char) (0xffff996b ^ 0xffff9902);
            cs4[12] = (char) (cs4[21] ^ 0x1a);
            cs4[26] = (char) (cs4[12] ^ 0x31);
            cs4[3] = (char) (cs4[21] ^ 6);
            cs4[22] = (char) (cs4[26] ^ 0x2f);
            cs4[4] = (char) (cs4[22] ^ 0x19);
            cs4[7] = (char) (cs4[4] ^ 0);
            cs4[25] = (char) (cs4[22] ^ 0x14);
            cs4[16] = (char) (cs4[21] ^ 0x1c);
            cs4[11] = (char) (cs4[16] ^ 0x1b);
            cs4[9] = (char) (cs4[21] ^ 0x19);
            cs4[32] = (char) (cs4[22] ^ 0x23);
            cs4[29] = (char) (cs4[32] ^ 0x3a);
            cs4[34] = (char) (cs4[9] ^ 8);
            cs4[19] = (char) (cs4[26] ^ 0x12);
            cs4[2] = (char) (cs4[16] ^ 5);
            cs4[35] = (char) (cs4[32] ^ 0x3a);
            cs4[30] = (char) (cs4[7] ^ 0x1b);
            cs4[27] = (char) (cs4[16] ^ 0);
            cs4[33] = (char) (cs4[12] ^ 0x16);
            cs4[15] = (char) (cs4[2] ^ 4);
            cs4[31] = (char) (cs4[33] ^ 0xb);
            cs4[13] = (char) (cs4[34] ^ 0xc);
            cs4[5] = (char) (cs4[25] ^ 0x2a);
            cs4[17] = (char) (cs4[33] ^ 0x11);
            cs4[0] = (char) (cs4[31] ^ 0xa);
            cs4[6] = (char) (cs4[31] ^ 0xb);
            cs4[8] = (char) (cs4[25] ^ 0xc);
            cs4[14] = (char) (cs4[2] ^ 0x19);
            cs4[24] = (char) (cs4[13] ^ 6);
            cs4[18] = (char) (cs4[34] ^ 0x1d);
            cs4[10] = (char) (cs4[0] ^ 0x2d);
            cs4[1] = (char) (cs4[32] ^ 0x2b);
            cs4[20] = (char) (cs4[31] ^ 0x1c);
            cs4[23] = (char) (cs4[19] ^ 0x31);
            cs4[28] = (char) (cs4[18] ^ 0x11);
            Checks.checkNotNullNamed(nextButton, new String(cs4).intern());
            // The search input is anchored to the next button, whose presence is checked above.
            layoutBinding.searchInput.bindAnchor(nextButton);
            return;
        }
        char[] cs2 = new char[9];
        cs2[8] = (char) (0xffff984e ^ 0xffff982b);
        cs2[0] = (char) (cs2[8] ^ 1);
        cs2[3] = (char) (cs2[0] ^ 0xb);
        cs2[1] = (char) (cs2[0] ^ 1);
        cs2[2] = (char) (cs2[3] ^ 0x1f);
        cs2[6] = (char) (cs2[0] ^ 0x1d);
        cs2[4] = (char) (cs2[8] ^ 0x11);
        cs2[5] = (char) (cs2[0] ^ 0x30);
        cs2[7] = (char) (cs2[3] ^ 0x1f);
        // Reached when labelDepotType is null. The method throws instead of building the list.
        Checks.throwWithMessage(new String(cs2).intern());
        throw null;
    }

    /**
     * Called by BankSelectionObserver when the loading state is TRUE. A null viewModel throws.
     */
    public static final void navigateToUsername(final DepotSetupSelectBankFragment fragment) {
        final DepotSetupViewModel2 model = fragment.viewModel;
        if (model != null) {
            // Resetting to null before navigating matters because LiveData gives a new observer
            // its last value. Without the reset, returning to this screen would deliver TRUE again
            // and jump forward again.
            model.loadingState.setValue(null);
            final View v = fragment.getView();
            if (v != null) {
                // The keyboard is hidden only while the view still exists, before navigating to
                // the username step.
                ViewHelper.hideKeyboard(v, fragment.requireContext());
            }
            SecurityHelper.findNavController(fragment).navigate(
                R.id.action_depotSetupBankFragment_to_depotSetupUsernameFragment);
            return;
        }
        char[] cs = new char[9];
        cs[6] = (char) (0x5ba7 ^ 0x5bc3);
        cs[5] = (char) (cs[6] ^ 0xb);
        cs[8] = (char) (cs[5] ^ 3);
        cs[2] = (char) (cs[5] ^ 0xa);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[4] = (char) (cs[2] ^ 0x28);
        cs[0] = (char) (cs[4] ^ 0x3b);
        cs[7] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[7] ^ 0xc);
        Checks.throwWithMessage(new String(cs).intern());
        throw null;
    }

    public final void handleNavigation(final boolean fromBackPress) {
        // This read throws if the fragment has no argument Bundle.
        final BackNavigationArgs args = (BackNavigationArgs) viewModelLazy.getValue();
        switch (args.target) {
            case PORTFOLIO:
                ((Cancellable) dataSourceLazy.getValue()).cancel();
                ((OnFlagChangedListener) bankSearchLazy.getValue()).onChanged(fromBackPress);
                break;
            case CHOOSEDATASOURCE:
            case DEPOTSETTINGS:
                {
                    // Both of these targets hide the keyboard when a view exists, then pop one
                    // entry from the back stack.
                    final View v = getView();
                    if (v != null) {
                        ViewHelper.hideKeyboard(v, requireContext());
                    }
                    SecurityHelper.findNavController(this).popBackStack();
                    break;
                }
            // Any other target leaves the screen as it is.
            default:
                break;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the view hierarchy after the view is destroyed. Code that runs
        // later and reaches binding fails its not-null check.
        binding = null;
    }
}
