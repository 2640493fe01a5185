/*
 * Shows a list of institutes during device identification and hands the user's outcome on to the
 * portfolio screen. onCreateView inflates and stores the data binding. onViewCreated needs that
 * binding: it connects an InstituteAdapter to the view model's items, starts LoadInstitutesTask
 * with the depot access ids from the navigation args, and watches this destination's back-stack
 * entry for an outcome. As CallbackReceiver it starts an injected component with a
 * DeviceIdentificationInvoker, but only when the account has a name. As ResultListener3 it shows a
 * PinPasswordDialogFragment.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.institute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

import java.util.List;

import app.core.AccountQuery;
import app.core.SharedDefaults;
import androidx.navigation.NavArgsLazy;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.CallbackReceiver;
import app.core.Checks;
import app.core.ComponentInjector;
import app.core.ComponentInstance;
import app.core.ConfigCallback;
import app.core.TaskType;
import app.core.MessageQueue;
import app.core.DeviceIdentificationArgs;
import app.core.DeviceIdentificationInvoker;
import app.core.DeviceIdentificationOptOutAction;
import app.core.DeviceIdentificationResultHandler;
import app.core.DeviceIdentificationToPortfolioArgs;
import app.core.FragmentDeviceIdentifikationInstituteBinding;
import app.core.FragmentUiKt;
import app.core.InstituteAdapter;
import app.core.ServiceRegistry;
import app.core.LambdaBase;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.LazyRef;
import app.core.ListConsumer;
import app.core.ListUtils;
import app.core.ListViewModel2;
import app.core.LoadInstitutesTask;
import app.core.Node;
import app.core.PinPasswordDialogFragment;
import app.core.ResultListener3;
import app.core.SafeContinuation;
import app.core.ToolbarAction;
import app.core.Transformer;
import app.core.UnitValue;
import androidx.lifecycle.LifecycleOwner;

/**
 * The invoker, the result handler and the opt-out action all receive this instance as `this`, so
 * each of them keeps a reference to the fragment.
 */
public final class DeviceIdentificationInstituteFragment extends Fragment implements CallbackReceiver, ResultListener3 {

    /** Start position of the institute list. */
    public static final int INITIAL_INDEX = 0;

    /**
     * Resolved by SharedViewModelProvider on the first getValue(), which happens in onViewCreated,
     * so building the fragment does not touch any view model store.
     */
    public final LazyRef viewModel;
    /**
     * Reads DeviceIdentificationArgs through ArgumentsProvider when first used, and onViewCreated
     * only reads accessIds from it.
     */
    public final NavArgsLazy args;
    /**
     * Assigned in onCreateView. Both lifecycle methods take their error branch if it is still null
     * when they read it.
     */
    public FragmentDeviceIdentifikationInstituteBinding binding;
    /**
     * Read only in onCallbackData. If it is null, or its name is null, an incoming callback is
     * ignored.
     */
    public AccountQuery account;

    /**
     * Only wraps the providers here. The view model and the arguments are resolved later, when
     * something first asks for them.
     */
    public DeviceIdentificationInstituteFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = LazyFactory.create(LazyMode.NONE, new SharedViewModelProvider(this, fragmentProvider));
        this.args = new NavArgsLazy<>(ServiceRegistry.wrap(DeviceIdentificationArgs.class), new ArgumentsProvider(this));
    }

    /**
     * Fills an 11-character array from one seed. Slot 0 comes from the seed and every other slot
     * is XORed from a slot set before it, so the seed alone fixes the whole text. onCallbackData
     * uses the result as the parameter name when it checks node for null.
     */
    private static char[] nodeCheckChars(int seed) {
        char[] chars = new char[11];
        chars[0] = (char) (0x4cd6 ^ seed);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[10] = (char) (chars[0] ^ 0x17);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[6] = (char) (chars[10] ^ 0x10);
        chars[8] = (char) (chars[10] ^ 0x16);
        chars[1] = (char) (chars[0] ^ 1);
        chars[5] = (char) (chars[3] ^ 0x2e);
        chars[4] = (char) (chars[5] ^ 0x35);
        chars[7] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[9] ^ 3);
        return chars;
    }

    /**
     * Works like nodeCheckChars, except that slot 10 takes the seed and every other slot chains
     * from it. The resulting text names callback in its null check.
     */
    private static char[] connectCheckChars(int seed) {
        char[] chars = new char[11];
        chars[10] = (char) (0xffff9632 ^ seed);
        chars[4] = (char) (chars[10] ^ 0);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 0x14);
        chars[0] = (char) (chars[2] ^ 3);
        chars[9] = (char) (chars[4] ^ 0x15);
        chars[1] = (char) (chars[2] ^ 0x14);
        chars[6] = (char) (chars[5] ^ 7);
        chars[3] = (char) (chars[6] ^ 1);
        chars[8] = (char) (chars[4] ^ 0x1c);
        chars[7] = (char) (chars[1] ^ 0x31);
        return chars;
    }

    /**
     * Expects onCreateView to have run first. Without a binding it goes straight to the error
     * branch and throws.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds, one character at a time, the parameter name reported if view is null.
        char[] chars = new char[4];
        chars[1] = (char) (0xffffac18 ^ 0xffffac71);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[3] = (char) (chars[2] ^ 0x12);
        Checks.requireNonNullParam(view, new String(chars).intern());
        // The adapter's handler wraps this fragment, so the handler acts through this fragment.
        InstituteAdapter adapter = new InstituteAdapter(new DeviceIdentificationResultHandler(this));
        FragmentDeviceIdentifikationInstituteBinding currentBinding = this.binding;
        // The binding is set only by onCreateView, and a null binding falls through to the throw
        // at the end of the method.
        if (currentBinding != null) {
            currentBinding.instituteList.setAdapter(adapter);
            LazyRef viewModelLazy = this.viewModel;
            LiveData institutes = ((ListViewModel2) viewModelLazy.getValue()).items;
            LifecycleOwner owner = getViewLifecycleOwner();
            ListConsumer consumer = new ListConsumer(adapter);
            // Observes with the view's lifecycle owner, so LiveData pauses updates while the view
            // is stopped and removes the observer when the view is destroyed; a recreated view
            // registers a fresh observer.
            institutes.observe(owner, new DeviceIdentificationInstituteObserver(consumer));
            ListViewModel2 value = (ListViewModel2) viewModelLazy.getValue();
            // The depot access ids come from the navigation args and are checked for null before
            // the load starts.
            List<Long> depotAccessIds = ((DeviceIdentificationArgs) args.getValue()).accessIds.getDepotAccessIds();
            // Builds the parameter name for the null check on depotAccessIds.
            char[] checkChars = new char[14];
            checkChars[11] = (char) (0xffffafbd ^ 0xffffaff4);
            checkChars[2] = (char) (checkChars[11] ^ 0x39);
            checkChars[3] = (char) (checkChars[2] ^ 0x1f);
            checkChars[0] = (char) (checkChars[2] ^ 0x14);
            checkChars[6] = (char) (checkChars[2] ^ 0x13);
            checkChars[7] = (char) (checkChars[11] ^ 0x2a);
            checkChars[5] = (char) (checkChars[0] ^ 0x25);
            checkChars[1] = (char) (checkChars[3] ^ 0xa);
            checkChars[13] = (char) (checkChars[1] ^ 0x16);
            checkChars[10] = (char) (checkChars[2] ^ 3);
            checkChars[9] = (char) (checkChars[5] ^ 0x32);
            checkChars[12] = (char) (checkChars[13] ^ 0x17);
            checkChars[8] = (char) (checkChars[12] ^ 1);
            checkChars[4] = (char) (checkChars[9] ^ 7);
            Checks.requireNonNullParam(depotAccessIds, new String(checkChars).intern());
            // Runs LoadInstitutesTask in viewModelScope. That ties the load to the view model's
            // lifetime, not to the view's, so it can outlive a view that is recreated.
            LazyFactory.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), SharedDefaults.defaultFactory, 0, new LoadInstitutesTask(value, depotAccessIds, null), 2);
            // Navigates on and restores the toolbar action once an outcome arrives
            final class OutcomeObserver extends LambdaBase implements Transformer {
                public OutcomeObserver() {
                    super(1);
                }

                /**
                 * A null outcome does nothing. A non-null outcome navigates to the portfolio and
                 * then sets up the menu items again. Either way the method returns
                 * UnitValue.INSTANCE.
                 */
                @Override
                public final Object transform(Object o) {
                    OutcomeBottomSheetStates states = (OutcomeBottomSheetStates) o;
                    DeviceIdentificationInstituteFragment fragment = DeviceIdentificationInstituteFragment.this;
                    if (states != null) {
                        new MessageQueue(androidx.navigation.fragment.NavHostFragment.findNavController(fragment)).navigate(new DeviceIdentificationToPortfolioArgs(true, false, false));
                        FragmentUiKt.setupMenuItems(fragment, ListUtils.toSingletonList(((ToolbarAction.Factory) null).create(new DeviceIdentificationOptOutAction(fragment))), Lifecycle.State.CREATED);
                    }
                    return UnitValue.INSTANCE;
                }
            }
            // The observer is tied to the back-stack entry for this fragment's own destination id,
            // so outcomes delivered to that entry reach OutcomeObserver.
            FragmentUiKt.observeBackStackEntry(this, com.jaldavik.mobile.android.invest.R.id.deviceIdentificationInstituteFragment, new OutcomeObserver());
            // Returns early so the successful setup never reaches the throw below.
            return;
        }
        // Only reached when binding is null. It builds a message and throws through
        // Checks.throwWithMessage.
        char[] errorChars = new char[7];
        errorChars[6] = (char) (0xffffcd7a ^ 0xffffcd1d);
        errorChars[3] = (char) (errorChars[6] ^ 3);
        errorChars[1] = (char) (errorChars[6] ^ 0xe);
        errorChars[0] = (char) (errorChars[3] ^ 6);
        errorChars[2] = (char) (errorChars[1] ^ 7);
        errorChars[5] = (char) (errorChars[0] ^ 0xc);
        errorChars[4] = (char) (errorChars[1] ^ 0);
        Checks.throwWithMessage(new String(errorChars).intern());
        throw null;
    }

    /**
     * Checks node and callback, then hands every input plus the account name to a new
     * DeviceIdentificationInvoker. A component created by ComponentInjector with that invoker is
     * started. If there is no account or no name, this method neither starts anything nor uses
     * continuation.
     */
    @Override
    public final void onCallbackData(CFCallbackData data, SafeContinuation continuation, Node node, ConfigCallback config, TaskType callback) {
        // The seed expression only chooses which text nodeCheckChars produces.
        char[] chars = nodeCheckChars(1116845597 - -668047070 - 73);
        Checks.requireNonNullParam(node, new String(chars).intern());
        // The seed chooses the text connectCheckChars produces for the callback null check.
        char[] callbackChars = connectCheckChars((0x61836bdb ^ 0x5a2dfe01) + 125);
        Checks.requireNonNullParam(callback, new String(callbackChars).intern());
        AccountQuery currentAccount = this.account;
        if (currentAccount != null) {
            String name = currentAccount.name;
            if (name != null) {
                DeviceIdentificationInvoker invoker = new DeviceIdentificationInvoker(data, continuation, this, config, callback, node, name);
                ((ComponentInstance) LazyFactory.create(LazyMode.SYNCHRONIZED, new ComponentInjector(this, invoker)).getValue()).start();
            }
        }
    }

    /**
     * Requires text to be non-null. The continuation, code, text and count all go unchanged into a
     * PinPasswordDialogFragment.
     */
    @Override
    public final void onResult(SafeContinuation continuation, int code, String text, int count) {
        char[] chars = new char[7];
        chars[2] = (char) (0x19bb ^ 0x19c8);
        chars[5] = (char) (chars[2] ^ 0x14);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[6] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[6] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x1e);
        Checks.requireNonNullParam(text, new String(chars).intern());
        DialogFragment dialog = new PinPasswordDialogFragment(continuation, code, text, count);
        // Showing the dialog through the child fragment manager ties its lifetime to this fragment
        // rather than to the activity.
        FragmentManager manager = getChildFragmentManager();
        // Builds the tag string that the dialog is shown under.
        char[] tagChars = new char[14];
        tagChars[6] = (char) (0x131f ^ 0x136d);
        tagChars[7] = (char) (tagChars[6] ^ 0x16);
        tagChars[12] = (char) (tagChars[6] ^ 0x1d);
        tagChars[10] = (char) (tagChars[6] ^ 0x13);
        tagChars[11] = (char) (tagChars[10] ^ 0xd);
        tagChars[8] = (char) (tagChars[7] ^ 0x20);
        tagChars[0] = (char) (tagChars[6] ^ 0x22);
        tagChars[3] = (char) (tagChars[12] ^ 0x1c);
        tagChars[9] = (char) (tagChars[8] ^ 0x2d);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[4] = (char) (tagChars[0] ^ 0x27);
        tagChars[1] = (char) (tagChars[5] ^ 0xe);
        tagChars[2] = (char) (tagChars[11] ^ 0x1f);
        tagChars[13] = (char) (tagChars[8] ^ 0x23);
        dialog.show(manager, new String(tagChars).intern());
    }

    /**
     * Inflates through DataBindingUtil with attachToParent set to false, because the fragment
     * manager attaches the returned root view itself. The binding component argument is null, so
     * the default component is used.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the parameter name for the null check on inflater.
        char[] chars = new char[8];
        chars[0] = (char) (0xffff9225 ^ 0xffff924c);
        chars[3] = (char) (chars[0] ^ 5);
        chars[7] = (char) (chars[0] ^ 0x1b);
        chars[2] = (char) (chars[7] ^ 0x14);
        chars[6] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[1] = (char) (chars[6] ^ 0xb);
        Checks.requireNonNullParam(inflater, new String(chars).intern());
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                com.jaldavik.mobile.android.invest.R.layout.fragment_device_identifikation_institute, container, false,
                null);
        // Builds the name reported if inflation returns null.
        char[] checkChars = new char[12];
        checkChars[3] = (char) (0xffff9346 ^ 0xffff932a);
        checkChars[2] = (char) (checkChars[3] ^ 0xa);
        checkChars[7] = (char) (checkChars[3] ^ 0x44);
        checkChars[5] = (char) (checkChars[3] ^ 0x18);
        checkChars[1] = (char) (checkChars[7] ^ 0x46);
        checkChars[6] = (char) (checkChars[2] ^ 3);
        checkChars[11] = (char) (checkChars[2] ^ 0x4f);
        checkChars[10] = (char) (checkChars[6] ^ 0x4b);
        checkChars[0] = (char) (checkChars[7] ^ 0x41);
        checkChars[8] = (char) (checkChars[3] ^ 0x42);
        checkChars[4] = (char) (checkChars[11] ^ 0x48);
        checkChars[9] = (char) (checkChars[4] ^ 0x4f);
        Checks.checkNotNullNamed(inflate, new String(checkChars).intern());
        // The binding is stored before the menu setup and before the root view is read, and
        // onViewCreated relies on it later.
        this.binding = (FragmentDeviceIdentifikationInstituteBinding) inflate;
        FragmentUiKt.setupMenuItems(this, ListUtils.toSingletonList(((ToolbarAction.Factory) null).create(new DeviceIdentificationOptOutAction(this))), Lifecycle.State.CREATED);
        // The field has just been set from a value checked as non-null, so this branch is the
        // normal path.
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding != null) {
            View view = currentBinding.getRoot();
            // Builds the name reported if the root view is null.
            char[] rootChars = new char[12];
            rootChars[2] = (char) (0xffffb856 ^ 0xffffb822);
            rootChars[3] = (char) (rootChars[2] ^ 0x26);
            rootChars[1] = (char) (rootChars[3] ^ 0x37);
            rootChars[10] = (char) (rootChars[3] ^ 0x7c);
            rootChars[11] = (char) (rootChars[3] ^ 0x7b);
            rootChars[0] = (char) (rootChars[11] ^ 0x4e);
            rootChars[8] = (char) (rootChars[10] ^ 0);
            rootChars[9] = (char) (rootChars[8] ^ 0);
            rootChars[5] = (char) (rootChars[8] ^ 0x41);
            rootChars[7] = (char) (rootChars[3] ^ 0x7a);
            rootChars[4] = (char) (rootChars[1] ^ 0xa);
            rootChars[6] = (char) (rootChars[10] ^ 0x5a);
            Checks.checkNotNullNamed(view, new String(rootChars).intern());
            return view;
        }
        // Only reached when binding is null. It builds the message for the throw.
        char[] errorChars = new char[7];
        errorChars[4] = (char) (0x693c ^ 0x6955);
        errorChars[5] = (char) (errorChars[4] ^ 7);
        errorChars[1] = (char) (errorChars[4] ^ 0);
        errorChars[3] = (char) (errorChars[4] ^ 0xd);
        errorChars[6] = (char) (errorChars[5] ^ 9);
        errorChars[2] = (char) (errorChars[3] ^ 0xa);
        errorChars[0] = (char) (errorChars[1] ^ 0xb);
        Checks.throwWithMessage(new String(errorChars).intern());
        throw null;
    }
}
