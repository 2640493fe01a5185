/*
 * Shows a list of device-identification access items and moves on to the portfolio once an outcome
 * comes back. onCreateView inflates the data-binding layout into the shared binding field and sets
 * up a toolbar action. onViewCreated then uses that binding to set up the list, feeds the view
 * model's accessItems LiveData into the adapter, and starts loading access information for the
 * depot access ids from the navigation arguments. The binding must be set before any later step
 * reads it: each read checks for null and fails early. Two callbacks from outside answer here:
 * onCallbackData starts a component built around a DeviceIdentificationCallable, and onResult
 * opens a PIN/password dialog.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.access;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.CallbackReceiver;
import app.core.Checks;
import app.core.ClickListener3;
import app.core.ComponentDependencyResolver;
import app.core.ComponentInstance;
import app.core.ConfigCallback;
import app.core.Credentials2;
import app.core.AppUtils2;
import app.core.Defaults2;
import app.core.DeviceAccessAction;
import app.core.DeviceAccessToPortfolioAction;
import app.core.DeviceAccessViewModel;
import app.core.DeviceIdentificationArgs2;
import app.core.DeviceIdentificationCallable;
import app.core.DeviceIdentificationCallback;
import app.core.SharedDefaults;
import app.core.TaskType;
import app.core.FintsCodec;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.ListScreenBinding;
import app.core.ListUpdateHandler;
import app.core.LoadAccessInformationCoroutine;
import app.core.Node;
import app.core.PinPasswordDialogFragment;
import app.core.ResultListener3;
import app.core.SafeContinuation;
import app.core.SecurityHelper;
import app.core.ServiceRegistry;
import app.core.TanMediaSelectionHost;
import app.core.ToolbarAction;
import app.core.Transformer;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;

/**
 * Acts as the CallbackReceiver and ResultListener3 for the identification flow, so outside code
 * can hand it callback data and medium results while the screen is active.
 */
public final class DeviceIdentificationAccessFragment extends Fragment implements CallbackReceiver, ResultListener3 {
    /**
     * Stays null until onCreateView runs; onViewCreated reads it three times and fails through
     * Checks.throwUninitialized whenever it is still null.
     */
    public ListScreenBinding binding;
    public Credentials2 credentials;

    /**
     * Lazily supplies the navigation arguments, looked up from this fragment; onViewCreated reads
     * them as DeviceIdentificationArgs2 to get the depot access ids.
     */
    public final NavArgsLazy accessViewModel
        = new NavArgsLazy<>(ServiceRegistry.wrap(DeviceIdentificationArgs2.class),
        new ArgumentsLookup(this));

    /**
     * Lazy holder created in SYNCHRONIZED mode, so concurrent first reads build a single instance;
     * its value is used as the DeviceAccessViewModel that owns accessItems.
     */
    public final ValueProvider3 depotViewModel
        = FintsCodec.createCodec(LazyMode.SYNCHRONIZED,
        new AccessViewModelLazy(this,
            new OwnerFragmentProvider(this)));

    public static final int INITIAL_STATE = 0;

    /**
     * Fills an 11-char array from one seed: position 10 comes from the seed by XOR, and every
     * other position is derived from an earlier one by a fixed XOR, so changing the seed changes
     * every character.
     */
    private static char[] firstLabelChars(int i) {
        char[] cs = new char[11];
        cs[10] = (char) (0xfffffe22 ^ i);
        cs[2] = (char) (cs[10] ^ 3);
        cs[7] = (char) (cs[2] ^ 0x13);
        cs[1] = (char) (cs[10] ^ 0x16);
        cs[9] = (char) (cs[10] ^ 0);
        cs[3] = (char) (cs[9] ^ 0x1c);
        cs[8] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[4] = (char) (cs[0] ^ 0x10);
        cs[5] = (char) (cs[0] ^ 0x25);
        cs[6] = (char) (cs[2] ^ 0x13);
        return cs;
    }

    /**
     * Same scheme as firstLabelChars with a different base constant and chain, starting from
     * position 8; the result names a parameter for the null check in onCallbackData.
     */
    private static char[] secondLabelChars(int i) {
        char[] cs = new char[11];
        cs[8] = (char) (0xffff86bf ^ i);
        cs[0] = (char) (cs[8] ^ 0xb);
        cs[2] = (char) (cs[8] ^ 8);
        cs[5] = (char) (cs[8] ^ 0xa);
        cs[1] = (char) (cs[0] ^ 0x17);
        cs[7] = (char) (cs[8] ^ 0x2d);
        cs[4] = (char) (cs[2] ^ 0x14);
        cs[10] = (char) (cs[7] ^ 0x31);
        cs[9] = (char) (cs[8] ^ 9);
        cs[6] = (char) (cs[8] ^ 0xd);
        cs[3] = (char) (cs[10] ^ 0x10);
        return cs;
    }

    /**
     * Inflates the layout, keeps the binding for later steps, adds the toolbar menu item and
     * returns the root view; it fails rather than returning null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[3] = (char) (0xffffd8df ^ 0xffffd8b3);
        cs[2] = (char) (cs[3] ^ 0xa);
        cs[7] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[2] ^ 7);
        cs[1] = (char) (cs[3] ^ 2);
        cs[6] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[4] ^ 8);
        cs[5] = (char) (cs[4] ^ 0x15);
        // The parameter name for the null check is built from the char array at run time, not
        // written as a literal.
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // framework attaches the returned view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                com.jaldavik.mobile.android.invest.R.layout.fragment_device_identifiication_access, container, false,
                null);
        char[] cs1 = new char[12];
        cs1[8] = (char) (0x1fdb ^ 0x1ff5);
        cs1[7] = (char) (cs1[8] ^ 6);
        cs1[0] = (char) (cs1[7] ^ 0x41);
        cs1[1] = (char) (cs1[8] ^ 0x40);
        cs1[9] = (char) (cs1[0] ^ 0x47);
        cs1[11] = (char) (cs1[0] ^ 0x40);
        cs1[2] = (char) (cs1[11] ^ 0x4f);
        cs1[3] = (char) (cs1[2] ^ 0xa);
        cs1[4] = (char) (cs1[0] ^ 8);
        cs1[5] = (char) (cs1[2] ^ 0x12);
        cs1[10] = (char) (cs1[5] ^ 0x5a);
        cs1[6] = (char) (cs1[10] ^ 0x4b);
        Checks.checkNotNullNamed(inflate, new String(cs1).intern());
        // The cast only succeeds if the inflated layout produces a ListScreenBinding; changing the
        // layout's binding class breaks this line.
        this.binding = (ListScreenBinding) inflate;
        // Passes a one-element list holding the DeviceAccessAction item, tied to the RESUMED
        // state.
        FragmentUiKt.setupMenuItems(this, AppUtils2.toSingletonList(((ToolbarAction.ToolbarActionFactory) null).create(new DeviceAccessAction(this))), Lifecycle.State.RESUMED);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            char[] cs2 = new char[12];
            cs2[0] = (char) (0xffffc145 ^ 0xffffc122);
            cs2[11] = (char) (cs2[0] ^ 0x4e);
            cs2[5] = (char) (cs2[11] ^ 0x46);
            cs2[1] = (char) (cs2[11] ^ 0x4c);
            cs2[7] = (char) (cs2[11] ^ 1);
            cs2[10] = (char) (cs2[5] ^ 0x41);
            cs2[2] = (char) (cs2[0] ^ 0x13);
            cs2[4] = (char) (cs2[0] ^ 8);
            cs2[9] = (char) (cs2[11] ^ 7);
            cs2[3] = (char) (cs2[5] ^ 0x3d);
            cs2[6] = (char) (cs2[3] ^ 0x26);
            cs2[8] = (char) (cs2[6] ^ 0x5a);
            Checks.checkNotNullNamed(view, new String(cs2).intern());
            return view;
        }
        // Reached only when the binding is null; the built name is passed to throwUninitialized,
        // and throw null still stops the method if that call returns.
        char[] cs3 = new char[7];
        cs3[2] = (char) (0x581e ^ 0x5870);
        cs3[5] = (char) (cs3[2] ^ 0);
        cs3[1] = (char) (cs3[2] ^ 7);
        cs3[0] = (char) (cs3[2] ^ 0xc);
        cs3[4] = (char) (cs3[0] ^ 0xb);
        cs3[3] = (char) (cs3[1] ^ 0xd);
        cs3[6] = (char) (cs3[4] ^ 0xe);
        Checks.throwUninitialized(new String(cs3).intern());
        throw null;
    }

    /**
     * Connects the list, the data stream, the loading job, the submit button and the back-stack
     * result handler, in that order, using the binding made in onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[3] = (char) (0xffffe256 ^ 0xffffe221);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[0] = (char) (cs[2] ^ 0x13);
        cs[1] = (char) (cs[2] ^ 0xc);
        Checks.requireNonNullParam(view, new String(cs).intern());
        ListScreenBinding listScreenBinding = this.binding;
        char[] cs1 = new char[7];
        cs1[6] = (char) (0x1ef6 ^ 0x1e91);
        cs1[2] = (char) (cs1[6] ^ 9);
        cs1[3] = (char) (cs1[2] ^ 0xa);
        cs1[1] = (char) (cs1[6] ^ 0xe);
        cs1[5] = (char) (cs1[1] ^ 7);
        cs1[4] = (char) (cs1[2] ^ 7);
        cs1[0] = (char) (cs1[5] ^ 0xc);
        // Built once and shared by all three uninitialized-binding checks below.
        String bindingName = new String(cs1).intern();
        // lateinit binding: fail when the view has not been created yet
        if (listScreenBinding == null) {
            Checks.throwUninitialized(bindingName);
            throw null;
        }
        // Adds a vertical divider between rows, using the context of the binding's root view.
        DividerItemDecoration listHelper = new DividerItemDecoration(listScreenBinding.getRoot().getContext(), DividerItemDecoration.VERTICAL);
        listScreenBinding.itemList.addItemDecoration(listHelper);
        // The adapter's callback holds this fragment, so row events come back here.
        TanMediaSelectionHost adapter = new TanMediaSelectionHost(new DeviceIdentificationCallback(this));
        ListScreenBinding listScreenBinding2 = this.binding;
        if (listScreenBinding2 == null) {
            Checks.throwUninitialized(bindingName);
            throw null;
        }
        listScreenBinding2.itemList.setAdapter(adapter);
        ValueProvider3 depotViewModel = this.depotViewModel;
        LiveData observeAccessItems = ((DeviceAccessViewModel) depotViewModel.getValue()).accessItems;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ListUpdateHandler listUpdateHandler = new ListUpdateHandler(adapter);
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids stacking observers when the view is recreated; each emitted list goes to the
        // adapter through ListUpdateHandler.
        observeAccessItems.observe(lifecycleOwner, new FunctionObserver(listUpdateHandler));
        DeviceAccessViewModel viewModel = (DeviceAccessViewModel) depotViewModel.getValue();
        // The ids come from the navigation arguments and are checked for null before the load
        // starts.
        List<Long> depotAccessIds = ((DeviceIdentificationArgs2) this.accessViewModel.getValue()).accessIds.getDepotAccessIds();
        char[] cs2 = new char[14];
        cs2[9] = (char) (0xf9 ^ 0x8a);
        cs2[3] = (char) (cs2[9] ^ 0x1c);
        cs2[11] = (char) (cs2[9] ^ 0x3a);
        cs2[13] = (char) (cs2[9] ^ 0);
        cs2[7] = (char) (cs2[13] ^ 0x10);
        cs2[10] = (char) (cs2[13] ^ 0);
        cs2[0] = (char) (cs2[10] ^ 0x17);
        cs2[4] = (char) (cs2[9] ^ 7);
        cs2[1] = (char) (cs2[0] ^ 1);
        cs2[2] = (char) (cs2[1] ^ 0x15);
        cs2[6] = (char) (cs2[9] ^ 0x10);
        cs2[8] = (char) (cs2[6] ^ 6);
        cs2[5] = (char) (cs2[9] ^ 0x32);
        cs2[12] = (char) (cs2[8] ^ 1);
        Checks.requireNonNullParam(depotAccessIds, new String(cs2).intern());
        // Launches LoadAccessInformationCoroutine in a scope taken from the view model, so the
        // load is tied to the view model and not to this view; its results are expected to arrive
        // through accessItems.
        LazyFactory.launch(SecurityHelper.getCachedValue(viewModel), SharedDefaults.defaultFactory, 0,
                new LoadAccessInformationCoroutine(viewModel, depotAccessIds, null), 2);
        ListScreenBinding listScreenBinding3 = this.binding;
        if (listScreenBinding3 == null) {
            Checks.throwUninitialized(bindingName);
            throw null;
        }
        // The submit listener keeps a reference to this fragment; the integer chooses which action
        // ClickListener3 runs.
        listScreenBinding3.submitButton.setOnClickListener(new ClickListener3(this, 3));

        // Handles results posted to this destination's back-stack entry; any non-null
        // OutcomeBottomSheetStates counts as finished, whatever its value.
        final class StatesHandler extends Lambda implements Transformer {
            StatesHandler() {
                super(1);
            }

            @Override
            public final Object transform(Object obj) {
                OutcomeBottomSheetStates state = (OutcomeBottomSheetStates) obj;
                DeviceIdentificationAccessFragment fragment = DeviceIdentificationAccessFragment.this;
                if (state != null) {
                    // Navigates to the portfolio with flags (true, false, false), then sets the
                    // toolbar item again for this fragment.
                    SecurityHelper.findNavController(fragment).navigate(new DeviceAccessToPortfolioAction(true, false, false));
                    FragmentUiKt.setupMenuItems(fragment, AppUtils2.toSingletonList(((ToolbarAction.ToolbarActionFactory) null).create(new DeviceAccessAction(fragment))), Lifecycle.State.RESUMED);
                }
                // The return value carries no result; only the side effects above matter.
                return Defaults2.INSTANCE;
            }
        }
        // Watches the back-stack entry for this fragment's own destination id, so outcomes set
        // there reach StatesHandler.
        FragmentUiKt.observeBackStackEntry(this, com.jaldavik.mobile.android.invest.R.id.deviceIdentificationAccessFragment, new StatesHandler());
    }

    /**
     * Checks that command and dispatchers are non-null, then bundles everything into a
     * DeviceIdentificationCallable and starts the component resolved for it.
     */
    @Override
    public final void onCallbackData(CFCallbackData callback, SafeContinuation cont, Node command, ConfigCallback finTsConfig, TaskType dispatchers) {
        // The seed is worked out in int arithmetic from fixed constants and given to
        // firstLabelChars to build the name of the command parameter.
        char[] cs = firstLabelChars((0x59e1ccab ^ 0x73b732ac) + 74);
        Checks.requireNonNullParam(command, new String(cs).intern());
        char[] cs1 = secondLabelChars(1423216286 - -691402680 + 112);
        Checks.requireNonNullParam(dispatchers, new String(cs1).intern());
        // A new SYNCHRONIZED lazy holder is made on each call, so each callback resolves and
        // starts its own ComponentInstance.
        DeviceIdentificationCallable callable = new DeviceIdentificationCallable(callback, cont, this, finTsConfig, dispatchers, command);
        ((ComponentInstance) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ComponentDependencyResolver(this, callable)).getValue()).start();
    }

    /**
     * Requires fcd to be non-null and opens a PIN/password dialog that receives the continuation,
     * medium type, fcd and trusted flag unchanged.
     */
    @Override
    public final void onResult(SafeContinuation cont, int mediumType, String fcd, int trusted) {
        char[] cs = new char[7];
        cs[0] = (char) (0xffffeec2 ^ 0xffffeeaf);
        cs[2] = (char) (cs[0] ^ 0x1e);
        cs[5] = (char) (cs[0] ^ 0xa);
        cs[3] = (char) (cs[0] ^ 0x1e);
        cs[1] = (char) (cs[5] ^ 2);
        cs[6] = (char) (cs[5] ^ 2);
        cs[4] = (char) (cs[1] ^ 4);
        Checks.requireNonNullParam(fcd, new String(cs).intern());
        // The continuation goes to the dialog; this method does not resume it.
        DialogFragment pinPasswordDialogFragment = new PinPasswordDialogFragment(cont, mediumType, fcd, trusted);
        // Uses the child fragment manager, which ties the dialog to this fragment's lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        char[] cs1 = new char[14];
        cs1[11] = (char) (0x2cde ^ 0x2cb2);
        cs1[12] = (char) (cs1[11] ^ 3);
        cs1[1] = (char) (cs1[12] ^ 0xe);
        cs1[10] = (char) (cs1[12] ^ 0xe);
        cs1[2] = (char) (cs1[12] ^ 0x1c);
        cs1[9] = (char) (cs1[1] ^ 8);
        cs1[0] = (char) (cs1[11] ^ 0x3c);
        cs1[13] = (char) (cs1[9] ^ 0xe);
        cs1[8] = (char) (cs1[2] ^ 0x37);
        cs1[3] = (char) (cs1[8] ^ 0x37);
        cs1[7] = (char) (cs1[1] ^ 5);
        cs1[4] = (char) (cs1[11] ^ 0x1b);
        cs1[5] = (char) (cs1[0] ^ 0x3f);
        cs1[6] = (char) (cs1[11] ^ 0x1e);
        // The dialog's tag is also built from a char array before show is called.
        pinPasswordDialogFragment.show(fragmentManager, new String(cs1).intern());
    }
}
