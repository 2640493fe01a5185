/*
 * Shows one card per depot loaded for import and updates those cards while the import runs.
 * onCreateView creates the binding that everything else uses, and onDestroyView clears it.
 * onViewCreated takes the ViewModel2 built from the hosting activity and observes three of its
 * streams: the depot list, which builds the cards, the import state, which sets up the confirm
 * button, and the per-depot step states, which show progress and results. onStart launches the
 * loading coroutine once a connection check has run. onCallbackData and onResult answer import
 * callbacks by starting a scoped component or showing a PIN prompt.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.StringChecks;
import app.core.ActivityHolder;
import de.jaldavik.sdepot.launch.MainActivity;
import app.core.KoinHost;
import app.core.BundleKey;
import app.core.BundleProvider;
import app.core.TaskType;
import app.core.CallbackReceiver;
import app.core.SafeContinuation;
import app.core.Checks;
import app.core.ClassRef;
import app.core.ServiceRegistry;
import app.core.ClickRouter;
import app.core.FintsCodec;
import app.core.ComponentInstance;
import app.core.ConfigCallback;
import app.core.ConnectionHelper;
import app.core.ContactFragmentBinding;
import app.core.CoroutineJob;
import app.core.CoroutineUtils;
import app.core.DefaultOrder;
import app.core.DepotAccount2;
import app.core.DepotKey3;
import app.core.ViewModel2;
import app.core.DepotSetupViewModel2;
import app.core.DepotStore2;
import app.core.EmptyLists;
import app.core.FlagArgs;
import app.core.FlagSet;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.ImportCompleteDirections;
import app.core.ImportDataScopeFactory;
import kotlin.jvm.JvmClassMappingKt;
import app.core.LabeledValue2;
import app.core.Lambda;
import app.core.LazyComponentProvider;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.ListUtils;
import app.core.LookupKey;
import androidx.lifecycle.ViewModelStore;
import app.core.Node;
import app.core.NotificationCardView;
import app.core.PinPasswordDialogFragment;
import app.core.ProviderIcons;
import app.core.ResultListener3;
import app.core.ResultTask;
import app.core.Scope3;
import app.core.ScopedTag;
import app.core.SetupResult;
import app.core.SharedDefaults;
import app.core.SortConfig;
import app.core.StringChecks;
import app.core.ListFactory;
import app.core.TokenWrapper;
import app.core.Transformer;
import app.core.UnitValue;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

public final class ImportDataFragment extends Fragment implements CallbackReceiver, ResultListener3 {
    public static final int NO_ID;
    /**
     * Stays null until SetupDepotsAction launches the load, so every onStart before that tries
     * again and every onStart after it skips.
     */
    public CoroutineJob loadJob;
    /**
     * Set by RetryImportAction just before it runs handleImportState again with the same state.
     */
    public boolean retryPending;
    /**
     * Exists only between onCreateView and onDestroyView; the observers and showMessage read it,
     * so they must run while the view exists.
     */
    public ContactFragmentBinding binding;
    /**
     * Navigation arguments of type FlagArgs; the first flag picks the automatic title texts and
     * turns off the back-to-username path in ImportStateObserver.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(ServiceRegistry.wrap(FlagArgs.class), new ImportDataFragment$u(this));
    /**
     * Latest list from the depots stream, starting empty; onCallbackData searches it by IBAN.
     */
    public List<DepotAccount2> depots = EmptyLists.EMPTY;
    /**
     * Only appended to by ImportedDepotsCollector, so repeated form resolutions add up and keep
     * duplicates.
     */
    public final ArrayList importedDepots = new ArrayList<>();
    /**
     * Only appended to by PendingDepotsCollector, with the same build-up of entries across calls.
     */
    public final ArrayList selectedDepots = new ArrayList<>();
    public final ValueProvider3 dialogService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ImportDataFragment$t(this));

    static {
        NO_ID = 0;
    }

    /**
     * Ignores seed and returns an empty array; handleImportState turns it into an empty label.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The binding from onCreateView must already be set, because the title texts are written
        // right away.
        super.onViewCreated(view, bundle);
        FragmentActivity activity = requireActivity();
        ImportDataFragment$e factoryProducer = new ImportDataFragment$e(activity);
        // The store, factory and extras producers all take the activity, so this model is looked
        // up in the activity's scope rather than the fragment's.
        ViewModelLazy setupModel = new ViewModelLazy<>(ServiceRegistry.wrap(ViewModel2.class), new ImportDataFragment$f(activity),
                factoryProducer, new ImportDataFragment$g(activity));
        if (((FlagArgs) viewModel.getValue()).first) {
            String title = getString(com.jaldavik.mobile.android.invest.R.string.fragment_import_title_automatic);
            binding.titleText.setText(title);
            String subtitle = getString(com.jaldavik.mobile.android.invest.R.string.fragment_import_subtitle_automatic);
            binding.messageText.setText(subtitle);
        }
        // The navigation host may be missing, so a null toolbar just skips the title; the title
        // uses the automatic text whatever the first flag is.
        NBFNavigation navigation = FragmentUiKt.findNavigation(this);
        Toolbar toolbar;
        if (navigation != null) {
            toolbar = navigation.getToolbar();
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            toolbar.setTitle(getString(com.jaldavik.mobile.android.invest.R.string.fragment_import_title_automatic));
        }
        NBFNavigation subtitleNavigation = FragmentUiKt.findNavigation(this);
        Toolbar subtitleToolbar;
        if (subtitleNavigation != null) {
            subtitleToolbar = subtitleNavigation.getToolbar();
        } else {
            subtitleToolbar = null;
        }
        if (subtitleToolbar != null) {
            // Clears any subtitle a previous screen left on the shared toolbar.
            subtitleToolbar.setSubtitle(null);
        }
        LiveData depotsData = ((ViewModel2) setupModel.getValue()).depots;
        androidx.lifecycle.LifecycleOwner depotsOwner = getViewLifecycleOwner();
        // Fills the list with one card per depot, or offers to abort when there is none.
        final class DepotListObserver extends Lambda implements Transformer {
            public DepotListObserver() {
                super(1);
            }

            @Override
            public final Object transform(Object value) {
                List list = (List) value;
                ImportDataFragment fragment = ImportDataFragment.this;
                // Kept before any branch so that onCallbackData also sees an empty list.
                fragment.depots = list;
                if (list.isEmpty()) {
                    fragment.binding.messageText.setText(com.jaldavik.mobile.android.invest.R.string.fragment_import_subtitle_empty);
                    String label = fragment.getString(com.jaldavik.mobile.android.invest.R.string.button_negative_abort);
                    // Same finish target that handleImportState uses when no depots remain.
                    ImportCompleteDirections directions = new ImportCompleteDirections(true, false, false);
                    fragment.showMessage(new LookupKey(label, directions));
                } else {
                    LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                    // Clears earlier cards so a new delivery of the list replaces them instead of
                    // adding more.
                    fragment.binding.contentLayout.removeAllViews();
                    for (DepotAccount2 depot : (List<DepotAccount2>) list) {
                        View item = inflater.inflate(com.jaldavik.mobile.android.invest.R.layout.load_depot,
                                fragment.binding.contentLayout, false);
                        // ProgressObserver finds cards by the keys of the step-state map, so this
                        // id must match the key the model uses for the depot.
                        item.setId(Math.abs(depot.hashCode()));
                        fragment.binding.contentLayout.addView(item);
                        View logo = item.findViewById(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_logo);
                        ProviderIcons.setProviderIcon((ImageView) logo, depot.depotType, depot.password);
                        String pin = depot.pin;
                        char[] emptySubtitle = new char[0];
                        String subtitle = new String(emptySubtitle).intern();
                        // A null pin becomes the empty string so the blank checks below treat it
                        // as absent.
                        if (pin == null) {
                            pin = subtitle;
                        }
                        // Subtitle cases: pin and IBAN both non-blank gives pin, separator, IBAN;
                        // only the IBAN gives the IBAN; a pin without an IBAN, or neither, leaves
                        // it empty.
                        boolean hasPin = StringChecks.isNotBlank(pin);
                        String iban = depot.iban;
                        if (hasPin && StringChecks.isNotBlank(iban)) {
                            char[] separatorChars = new char[3];
                            separatorChars[2] = (char) (0xffffc6a1 ^ 0xffffc681);
                            separatorChars[0] = (char) (separatorChars[2] ^ 0);
                            separatorChars[1] = (char) (separatorChars[0] ^ 0xf);
                            subtitle = ListFactory.join(pin, new String(separatorChars).intern(), iban);
                        } else if (StringChecks.isBlank(pin) && StringChecks.isNotBlank(iban)) {
                            subtitle = iban;
                        }
                        ((TextView) item.findViewById(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_title))
                                .setText(depot.name);
                        ((TextView) item.findViewById(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_subtitle))
                                .setText(subtitle);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        DepotListObserver listObserver = new DepotListObserver();
        // ObserverAdapter wraps the Transformer as a LiveData observer; the view lifecycle owner
        // removes it when the view is destroyed.
        depotsData.observe(depotsOwner, new ObserverAdapter(listObserver));
        LiveData stateData = ((ViewModel2) setupModel.getValue()).uiState;
        androidx.lifecycle.LifecycleOwner stateOwner = getViewLifecycleOwner();
        // Acts only when alpha is set; with beta on a non-automatic import it offers going back to
        // username setup, otherwise handleImportState picks the next step.
        final class ImportStateObserver extends Lambda implements Transformer {
            public ImportStateObserver() {
                super(1);
            }

            @Override
            public final Object transform(Object value) {
                FlagSet state = (FlagSet) value;
                int noId = ImportDataFragment.NO_ID;
                ImportDataFragment fragment = ImportDataFragment.this;
                if (state.alpha) {
                    if (state.beta && !((FlagArgs) fragment.viewModel.getValue()).first) {
                        String label = fragment.getString(com.jaldavik.mobile.android.invest.R.string.button_negative_back);
                        BundleKey action = new BundleKey(com.jaldavik.mobile.android.invest.R.id.action_importDataFragment_to_depotSetupUsernameFragment);
                        fragment.showMessage(new LookupKey(label, action));
                    } else {
                        fragment.handleImportState(state);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        ImportStateObserver stateObserver = new ImportStateObserver();
        stateData.observe(stateOwner, new ObserverAdapter(stateObserver));
        LiveData progressData = ((ViewModel2) setupModel.getValue()).stepStates;
        androidx.lifecycle.LifecycleOwner progressOwner = getViewLifecycleOwner();
        // Updates each depot card with its running status or final messages.
        final class ProgressObserver extends Lambda implements Transformer {
            public ProgressObserver() {
                super(1);
            }

            @Override
            public final Object transform(Object value) {
                // Keys are card view ids and values hold the status plus an ordered list of scoped
                // messages.
                Map map = (ConcurrentHashMap) value;
                int noId = ImportDataFragment.NO_ID;
                Fragment fragment = ImportDataFragment.this;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int viewId = ((Number) entry.getKey()).intValue();
                    SortConfig progress = (SortConfig) entry.getValue();
                    List<ScopedTag> messages = progress.filters;
                    DefaultOrder status = progress.sortOrder;
                    // Each key must be the id of a card made by DepotListObserver; otherwise
                    // findViewById returns null and the next lookup fails.
                    View card = (CardView) fragment.requireView().findViewById(viewId);
                    View progressContainer = card.findViewById(com.jaldavik.mobile.android.invest.R.id.progress_container);
                    NotificationCardView successView = (NotificationCardView) card.findViewById(com.jaldavik.mobile.android.invest.R.id.notification_view_success);
                    NotificationCardView alertView = (NotificationCardView) card.findViewById(com.jaldavik.mobile.android.invest.R.id.notification_view_alert);
                    NotificationCardView warningView = (NotificationCardView) card.findViewById(com.jaldavik.mobile.android.invest.R.id.notification_view_warning);
                    TextView statusText = (TextView) card.findViewById(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_statusText);
                    if (status == DefaultOrder.RUNNING) {
                        progressContainer.setVisibility(View.VISIBLE);
                        successView.setVisibility(View.GONE);
                        alertView.setVisibility(View.GONE);
                        warningView.setVisibility(View.GONE);
                        // Only the first message is shown while running, and only when its scope
                        // is LOADING; otherwise the status text keeps its previous state.
                        ScopedTag first = ListUtils.firstOrNull(messages);
                        if ((first != null ? first.scope : null) == Scope3.LOADING) {
                            statusText.setVisibility(View.VISIBLE);
                            statusText.setText(first.tag);
                        }
                        // Skips the finished branch; statuses other than RUNNING and FINISHED
                        // leave the card unchanged.
                        continue;
                    }
                    if (status == DefaultOrder.FINISHED) {
                        progressContainer.setVisibility(View.GONE);
                        // Views are only made visible here, so a notification shown in an earlier
                        // pass stays visible; a later message with the same scope overwrites the
                        // earlier text.
                        for (ScopedTag message : messages) {
                            Scope3 scope = message.scope;
                            Scope3 success = Scope3.SUCCESS;
                            String text = message.tag;
                            if (scope == success) {
                                successView.setVisibility(View.VISIBLE);
                                successView.setText(text);
                                continue;
                            }
                            if (scope == Scope3.WARNING) {
                                warningView.setVisibility(View.VISIBLE);
                                warningView.setText(text);
                                continue;
                            }
                            if (scope == Scope3.ERROR) {
                                alertView.setVisibility(View.VISIBLE);
                                alertView.setText(text);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        ProgressObserver progressObserver = new ProgressObserver();
        progressData.observe(progressOwner, new ObserverAdapter(progressObserver));
    }

    // Configures the confirm button with the message's label, target and enabled state.
    public final void showMessage(LookupKey message) {
        String label = message.label;
        binding.confirmButton.setText(label);
        ClickRouter listener = new ClickRouter(0, this, message);
        binding.confirmButton.setOnClickListener(listener);
        binding.confirmButton.setEnabled(message.valid);
    }

    // Chooses the next step once the import has finished.
    public final void handleImportState(FlagSet state) {
        // DepotStore2 is got through a new lazy provider on each call, and pendingDepot is read
        // fresh, so a retry sees the current pending depot.
        DepotKey3 currentKey = ((DepotStore2) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new LazyFactoryProvider(this)).getValue()).pendingDepot();
        boolean hasMore = state.gamma;
        String label;
        BundleProvider destination;
        if (hasMore && currentKey == null) {
            label = getString(com.jaldavik.mobile.android.invest.R.string.button_positive_continue);
            destination = new BundleKey(com.jaldavik.mobile.android.invest.R.id.action_importDataFragment_to_depotSetupAppPasswordFragment);
        } else if (!hasMore && currentKey == null) {
            label = getString(com.jaldavik.mobile.android.invest.R.string.button_positive_finish);
            destination = new ImportCompleteDirections(true, false, false);
        } else if (currentKey != null) {
            // DepotSetupViewModel2 comes from the activity's store and factory, so it is shared
            // with the setup fragments of the same activity.
            FragmentActivity activity = requireActivity();
            ImportDataFragment$n factoryProducer = new ImportDataFragment$n(activity);
            ClassRef modelClass = ServiceRegistry.wrap(DepotSetupViewModel2.class);
            ImportDataFragment$o storeProducer = new ImportDataFragment$o(activity);
            ImportDataFragment$p extrasProducer = new ImportDataFragment$p(activity);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            // Handed to resolveDepotForm; when run, it sets the retry flag and re-evaluates the
            // same state from the start.
            final class RetryImportAction extends Lambda implements ResultTask {
                public RetryImportAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ImportDataFragment fragment = ImportDataFragment.this;
                    fragment.retryPending = true;
                    fragment.handleImportState(state);
                    return UnitValue.INSTANCE;
                }
            }
            final class ImportedDepotsCollector extends Lambda implements Transformer {
                public ImportedDepotsCollector() {
                    super(1);
                }

                @Override
                public final Object transform(Object value) {
                    List list = (List) value;
                    ImportDataFragment.this.importedDepots.addAll(list);
                    return UnitValue.INSTANCE;
                }
            }
            final class PendingDepotsCollector extends Lambda implements Transformer {
                public PendingDepotsCollector() {
                    super(1);
                }

                @Override
                public final Object transform(Object value) {
                    List list = (List) value;
                    ImportDataFragment.this.selectedDepots.addAll(list);
                    return UnitValue.INSTANCE;
                }
            }
            // Passes the pending depot's type and user id, the retry action and both collectors;
            // the result decides whether the button is reconfigured.
            SetupResult result = ((DepotSetupViewModel2) new ViewModelProvider(store, factory, (CreationExtras) extrasProducer.invoke()).get(JvmClassMappingKt.getJavaClass(modelClass)))
                    .resolveDepotForm(currentKey.depotType, new LabeledValue2(null, currentKey.userId, 1), new RetryImportAction(), new ImportedDepotsCollector(), new PendingDepotsCollector());
            label = getString(com.jaldavik.mobile.android.invest.R.string.button_positive_continue);
            // FALLBACK and NOT_FOUND return before showMessage, so the button keeps its previous label
            // and target.
            if (result == SetupResult.FALLBACK || result == SetupResult.NOT_FOUND) {
                return;
            }
            destination = new BundleKey(com.jaldavik.mobile.android.invest.R.id.action_importDataFragment_to_depotSetupUsernameFragment_further_rest_depots);
        } else {
            char[] labelChars = emptyChars((0x418422c4 ^ 0x6ff30cbc) - 112);
            label = new String(labelChars).intern();
            destination = null;
        }
        if (destination != null) {
            showMessage(new LookupKey(label, destination));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the container attaches the returned root.
        ContactFragmentBinding inflated = (ContactFragmentBinding) DataBindingUtil.inflate(inflater, com.jaldavik.mobile.android.invest.R.layout.fragment_import_data, container, false,
                null);
        binding = inflated;
        View root = inflated.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; view-lifecycle observers are
        // already removed by then.
        binding = null;
    }

    @Override
    public final void onCallbackData(CFCallbackData data, SafeContinuation session, Node node, ConfigCallback config, TaskType dispatch) {
        // Callbacks that arrive while the fragment is detached are ignored.
        if (isAdded()) {
            Iterator<DepotAccount2> iterator = depots.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Checks.nullSafeEquals(((DepotAccount2) match).iban, node.title));
            DepotAccount2 depot = (DepotAccount2) match;
            if (depot == null) {
                // No match falls back to the first depot, or to DepotAccount2 defaults when the
                // list is empty.
                DepotAccount2 first = ListUtils.firstOrNull(depots);
                depot = first == null ? (DepotAccount2) DepotAccount2.defaults.getValue() : first;
            }
            ImportDataScopeFactory scopeFactory = new ImportDataScopeFactory(data, session, this, config, dispatch, node, depot);
            ((ComponentInstance) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new LazyComponentProvider(this, scopeFactory)).getValue()).start();
            return;
        }
    }

    @Override
    public final void onResult(SafeContinuation session, int code, String text, int extra) {
        // The prompt is built at once with the continuation, so its answer can resume the waiting
        // session.
        PinPasswordDialogFragment prompt = new PinPasswordDialogFragment(session, code, text, extra);
        // on the main thread, in the activity in front: after the container's restart (an import's next access) this
        // fragment's activity is gone and the prompt waits for the one the restart recreates
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                MainActivity front = ((ActivityHolder) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                        .get(null, ServiceRegistry.wrap(ActivityHolder.class), null)).getActivity();
                if (front == null) {
                    // Reposts itself with no delay on each main-loop turn until ActivityHolder
                    // reports an activity.
                    main.post(this);
                } else {
                    // The fragment's own parent manager is used only while its activity is still
                    // the one in front.
                    prompt.show(getActivity() == front ? getParentFragmentManager() : front.getSupportFragmentManager(), null);
                }
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The view model is looked up only when no load has been launched yet.
        if (loadJob == null) {
            FragmentActivity activity = requireActivity();
            ImportDataFragment$a factoryProducer = new ImportDataFragment$a(activity);
            ViewModelLazy setupModel = new ViewModelLazy<>(ServiceRegistry.wrap(ViewModel2.class), new ImportDataFragment$b(activity), factoryProducer, new ImportDataFragment$c(activity));
            Context context = getContext();
            // Without a context the load is skipped for this start and tried again on the next
            // one.
            if (context != null) {
                // Starts loading the depots once the connection check has passed.
                final class SetupDepotsAction extends Lambda implements ResultTask {
                    public SetupDepotsAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        TokenWrapper scope = CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy);
                        // Defers the model lookup until the coroutine reads it.
                        ValueProvider3<ViewModel2> lazyModel = () -> (ViewModel2) setupModel.getValue();
                        ImportDataFragment fragment = ImportDataFragment.this;
                        // Assigned only when the action runs, so the guard in onStart depends on
                        // the connection check invoking it.
                        fragment.loadJob = LazyFactory.launch(scope, null, 0, new ImportDataOnStartCoroutine(fragment, lazyModel, null), 3);
                        return UnitValue.INSTANCE;
                    }
                }
                // The setup_depots text is passed to the connection helper alongside the action it
                // runs after the check.
                ConnectionHelper.executeWithErrorHandling(context, null, getString(com.jaldavik.mobile.android.invest.R.string.setup_depots), new SetupDepotsAction());
            }
        }
    }
}
