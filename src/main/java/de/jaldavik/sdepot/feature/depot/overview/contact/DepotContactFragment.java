/*
 * Shows a depot's contacts as a list with a progress indicator. onCreateView inflates the layout
 * and builds the binding. onViewCreated then obtains the DepotContacts view model through three
 * providers that share one owner holder. It also attaches the item adapter, subscribes to the
 * loading and item live data, copies the navigation argument onto the view model and starts a load
 * unless one is already running. The binding exists only between onCreateView and onDestroyView,
 * so code that uses it must run inside that window.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import app.core.AppUtils;
import androidx.fragment.app.Fragment;
import app.core.Checks;
import app.core.ContactListCallback;
import app.core.ContactProgressHandler;
import app.core.DepotContacts;
import app.core.FintsCodec;
import app.core.ItemAdapter;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LazyImpl;
import app.core.LazyMode;
import app.core.LoadContactJob;
import app.core.LongArgs;
import app.core.NavigationHost;
import app.core.DepotContactBinding;
import app.core.ResultTask;
import app.core.SecurityHelper;
import app.core.ServiceRegistry;
import app.core.SharedDefaults;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;
import app.core.ViewModelUtilsKt;

public final class DepotContactFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public DepotContactBinding binding;
    /**
     * Assigned in onViewCreated; the checks there throw a message built at runtime if it is still
     * null.
     */
    public DepotContacts viewModel;
    /**
     * Navigation arguments, read lazily; their value field becomes the view model's timestamp.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(ServiceRegistry.wrap(LongArgs.class), new ArgumentsProvider(this));
    /**
     * Resolved lazily in synchronized mode; AdapterFactory casts its value to NavigationHost.
     */
    public final ValueProvider3 adapter = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceResolver(this));
    /**
     * Built by AdapterFactory when it is first read in onViewCreated.
     */
    public final LazyImpl itemAdapter = FintsCodec.createDefaultCodec(new AdapterFactory());

    static {
        DEFAULT_FLAG = 0;
    }

    public final class AdapterFactory extends Lambda implements ResultTask {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reading the adapter field here forces that lazy value, so the navigation host is
            // resolved together with the item adapter.
            return new ItemAdapter((NavigationHost) DepotContactFragment.this.adapter.getValue());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Builds at runtime the parameter name reported by the null check on view.
        char[] cs = new char[4];
        cs[1] = (char) (0xfffff0fe ^ 0xfffff097);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 0x12);
        cs[0] = (char) (cs[1] ^ 0x1f);
        // Fails before super.onViewCreated runs if view is null.
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, bundle);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Owner holder in LazyMode.NONE, shared by the store, extras and factory providers so that
        // all three come from one source.
        ValueProvider3 ownerLazy = FintsCodec.createCodec(LazyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // getValue is called at once, so the view model exists before the observers below are
        // attached.
        this.viewModel = (DepotContacts) ViewModelUtilsKt.createFactory(this, ServiceRegistry.wrap(DepotContacts.class), new ViewModelStoreProvider(ownerLazy), new DefaultCreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy)).getValue();
        DepotContactBinding protocolDetailBinding = this.binding;
        // Holds because onCreateView, which creates the binding, runs before onViewCreated.
        Checks.checkNotNull(protocolDetailBinding);
        ItemAdapter adapterValue = (ItemAdapter) this.itemAdapter.getValue();
        protocolDetailBinding.contactRecyclerView.setAdapter(adapterValue);
        // Builds at runtime the message for the throws below, which are reached only if viewModel
        // is null.
        char[] cs1 = new char[9];
        cs1[2] = (char) (0xffff87a7 ^ 0xffff87c2);
        cs1[0] = (char) (cs1[2] ^ 0x13);
        cs1[7] = (char) (cs1[0] ^ 0x13);
        cs1[5] = (char) (cs1[2] ^ 0xa);
        cs1[1] = (char) (cs1[5] ^ 6);
        cs1[4] = (char) (cs1[2] ^ 0x28);
        cs1[6] = (char) (cs1[2] ^ 1);
        cs1[8] = (char) (cs1[0] ^ 0x1a);
        cs1[3] = (char) (cs1[4] ^ 0x3a);
        String propertyName = new String(cs1).intern();
        DepotContacts depotContacts = this.viewModel;
        if (depotContacts != null) {
            // Bound to the view lifecycle, so the observers stop when the view is destroyed even
            // though the fragment itself survives.
            depotContacts.loadingLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new ContactProgressHandler(this)));
            DepotContacts depotContacts2 = this.viewModel;
            if (depotContacts2 != null) {
                depotContacts2.itemsLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new ContactListCallback(this)));
                DepotContacts depotContacts3 = this.viewModel;
                if (depotContacts3 != null) {
                    // Copies the argument onto the view model before any load is launched.
                    depotContacts3.timestamp = ((LongArgs) this.args.getValue()).value;
                    // Only TRUE skips the launch; both null and FALSE start a load. Recreating the
                    // view during a running load therefore does not start a second one.
                    if (!Checks.nullSafeEquals(depotContacts3.loadingLiveData.getValue(), Boolean.TRUE)) {
                        // Starts LoadContactJob for this view model on the value returned by
                        // SecurityHelper.getCachedValue.
                        LazyFactory.launch(SecurityHelper.getCachedValue(depotContacts3), SharedDefaults.defaultFactory, 0, new LoadContactJob(depotContacts3, null), 2);
                    }
                    return;
                }
                // throwWithMessage is expected to throw; the throw null after it ensures the
                // method can never fall through.
                Checks.throwWithMessage(propertyName);
                throw null;
            }
            Checks.throwWithMessage(propertyName);
            throw null;
        }
        Checks.throwWithMessage(propertyName);
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Builds at runtime the parameter name for the null check on inflater.
        char[] cs = new char[8];
        cs[7] = (char) (0x1a8c ^ 0x1afe);
        cs[2] = (char) (cs[7] ^ 0x14);
        cs[5] = (char) (cs[7] ^ 6);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[1] = (char) (cs[5] ^ 0x1a);
        cs[0] = (char) (cs[2] ^ 0xf);
        cs[6] = (char) (cs[3] ^ 9);
        cs[4] = (char) (cs[0] ^ 8);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_depot_contact, viewGroup, false);
        // i records which id is currently being looked up, so the error below names the first view
        // that is missing.
        int i = R.id.contact_recycler_view;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(inflate, R.id.contact_recycler_view);
        if (recyclerView != null) {
            i = R.id.progress;
            ProgressBar progressBar = (ProgressBar) AppUtils.findViewInChildren(inflate, R.id.progress);
            if (progressBar != null) {
                // The binding is created only when both views are found.
                this.binding = new DepotContactBinding((ConstraintLayout) inflate, recyclerView, progressBar);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // Builds at runtime the name passed with the root layout to the non-null check.
                char[] cs1 = new char[12];
                cs1[10] = (char) (0xfffff9a2 ^ 0xfffff98c);
                cs1[0] = (char) (cs1[10] ^ 0x49);
                cs1[1] = (char) (cs1[0] ^ 2);
                cs1[3] = (char) (cs1[0] ^ 0x35);
                cs1[4] = (char) (cs1[1] ^ 0xa);
                cs1[2] = (char) (cs1[0] ^ 0x13);
                cs1[8] = (char) (cs1[0] ^ 0x49);
                cs1[9] = (char) (cs1[10] ^ 0);
                cs1[11] = (char) (cs1[3] ^ 0x7b);
                cs1[6] = (char) (cs1[8] ^ 0x5a);
                cs1[7] = (char) (cs1[11] ^ 1);
                cs1[5] = (char) (cs1[9] ^ 0x41);
                Checks.checkNotNullNamed(constraintLayout, new String(cs1).intern());
                return constraintLayout;
            }
        }
        // Reached when either view is missing. For example, if the progress bar is absent, i holds
        // R.id.progress and its resource name is reported.
        String resourceName = inflate.getResources().getResourceName(i);
        // Builds at runtime the message prefix; the resource name is appended to it.
        char[] cs2 = new char[31];
        cs2[8] = (char) (0x21b1 ^ 0x21c3);
        cs2[21] = (char) (cs2[8] ^ 0x52);
        cs2[5] = (char) (cs2[8] ^ 0x1c);
        cs2[2] = (char) (cs2[8] ^ 1);
        cs2[23] = (char) (cs2[21] ^ 0x49);
        cs2[16] = (char) (cs2[8] ^ 0x52);
        cs2[13] = (char) (cs2[21] ^ 0x52);
        cs2[4] = (char) (cs2[21] ^ 0x49);
        cs2[26] = (char) (cs2[13] ^ 0x52);
        cs2[11] = (char) (cs2[4] ^ 0x1c);
        cs2[20] = (char) (cs2[11] ^ 2);
        cs2[24] = (char) (cs2[13] ^ 6);
        cs2[15] = (char) (cs2[4] ^ 0xd);
        cs2[19] = (char) (cs2[2] ^ 0x16);
        cs2[22] = (char) (cs2[2] ^ 4);
        cs2[9] = (char) (cs2[13] ^ 0x17);
        cs2[0] = (char) (cs2[24] ^ 0x39);
        cs2[30] = (char) (cs2[2] ^ 0x53);
        cs2[7] = (char) (cs2[11] ^ 0x55);
        cs2[27] = (char) (cs2[13] ^ 0x3b);
        cs2[28] = (char) (cs2[27] ^ 0xd);
        cs2[29] = (char) (cs2[2] ^ 0x49);
        cs2[25] = (char) (cs2[21] ^ 0x48);
        cs2[10] = (char) (cs2[30] ^ 0x51);
        cs2[6] = (char) (cs2[21] ^ 0x47);
        cs2[3] = (char) (cs2[27] ^ 0x3a);
        cs2[17] = (char) (cs2[3] ^ 5);
        cs2[14] = (char) (cs2[21] ^ 0x45);
        cs2[12] = (char) (cs2[10] ^ 0x18);
        cs2[1] = (char) (cs2[11] ^ 0x1c);
        cs2[18] = (char) (cs2[0] ^ 0x24);
        throw new NullPointerException(new String(cs2).intern().concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself stays alive.
        this.binding = null;
    }
}
