/*
 * Shows an asset's detail list in a RecyclerView. onCreateView inflates the layout and installs a
 * layout manager that lays out extra space at both ends. It attaches an adapter built from the
 * child fragment manager and two lazily resolved collaborators. It then gets a DependencyHolder
 * view model, observes its pendingItems for the lifetime of the view, and starts an
 * AssetDetailLoadTask with the start, end and label from the navigation arguments. stateRestorer
 * holds the list only between onCreateView and onDestroyView, where the adapter is detached and
 * the reference is dropped.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AssetDetailLoadTask;
import androidx.fragment.app.Fragment;
import app.core.Checks;
import app.core.DependencyHolder;
import app.core.DepotHandler;
import app.core.EventSink2;
import app.core.FintsCodec;
import app.core.ItemListAdapter2;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LazyImpl;
import app.core.LazyMode;
import app.core.RangeArgs;
import app.core.ResultTask;
import app.core.SecurityHelper;
import app.core.ServiceRegistry;
import app.core.SharedDefaults;
import app.core.StateRestorer;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;
import app.core.ViewModelUtilsKt;

public final class AssetDetailFragment extends Fragment {

    /**
     * Produced by RepositoryProvider on first getValue and cast to EventSink2 when the adapter is
     * built.
     */
    public final ValueProvider3 eventSinkLazy;

    /**
     * Produced by SourceProvider and cast to DepotHandler when the adapter is built.
     */
    public final ValueProvider3 depotHandlerLazy;

    /**
     * Built in onCreateView with the inflated RecyclerView as both arguments, so savedState and
     * target are each cast back to that same list; it is null before onCreateView and after
     * onDestroyView.
     */
    public StateRestorer stateRestorer;
    /**
     * Its getValue runs AdapterFactory. The field belongs to the fragment, not the view, so the
     * adapter outlives onDestroyView, and that is why the list detaches it there.
     */
    public final LazyImpl adapterLazy;

    /**
     * Reads RangeArgs from the fragment's arguments through ArgumentsProvider; it is first read in
     * onCreateView, once the arguments are in place.
     */
    public final NavArgsLazy rangeArgsLazy;



    /**
     * A vertical list (orientation 1, not reversed) built from the fragment's context, so it may
     * only be created while the fragment is attached, or requireContext throws.
     */
    public final class PreloadLinearLayoutManager extends LinearLayoutManager {

        public PreloadLinearLayoutManager() {
            super(AssetDetailFragment.this.requireContext(), 1, false);
        }

        // Requests the same extra layout space at both ends of the list.
        @Override
        public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
            char[] stateChars = new char[5];
            stateChars[2] = (char) (0x69d1 ^ 0x69b0);
            stateChars[4] = (char) (stateChars[2] ^ 4);
            stateChars[1] = (char) (stateChars[4] ^ 0x11);
            stateChars[0] = (char) (stateChars[1] ^ 7);
            stateChars[3] = (char) (stateChars[2] ^ 0x15);
            Checks.requireNonNullParam(state, new String(stateChars).intern());
            char[] spaceChars = new char[16];
            spaceChars[12] = (char) (0xffffac6f ^ 0xffffac1f);
            spaceChars[2] = (char) (spaceChars[12] ^ 4);
            spaceChars[7] = (char) (spaceChars[2] ^ 0xd);
            spaceChars[5] = (char) (spaceChars[7] ^ 0x35);
            spaceChars[6] = (char) (spaceChars[5] ^ 0x2d);
            spaceChars[14] = (char) (spaceChars[7] ^ 0x1a);
            spaceChars[4] = (char) (spaceChars[12] ^ 0x11);
            spaceChars[13] = (char) (spaceChars[7] ^ 0x18);
            spaceChars[15] = (char) (spaceChars[6] ^ 4);
            spaceChars[3] = (char) (spaceChars[12] ^ 2);
            spaceChars[8] = (char) (spaceChars[7] ^ 0x16);
            spaceChars[1] = (char) (spaceChars[3] ^ 0xa);
            spaceChars[9] = (char) (spaceChars[14] ^ 0x16);
            spaceChars[0] = (char) (spaceChars[14] ^ 6);
            spaceChars[11] = (char) (spaceChars[5] ^ 0x1f);
            spaceChars[10] = (char) (spaceChars[15] ^ 0x11);
            Checks.requireNonNullParam(extraLayoutSpace, new String(spaceChars).intern());
            // Slot 0 is the start and slot 1 is the end, so items up to 1000 pixels past either
            // edge of the viewport are laid out before they scroll into view.
            int extraSpace = 1000;
            extraLayoutSpace[0] = extraSpace;
            extraLayoutSpace[1] = extraSpace;
        }
    }
    static {
        ZERO_INDEX = 0;
    }

    public static final int ZERO_INDEX;

    public AssetDetailFragment() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.eventSinkLazy = FintsCodec.createCodec(mode, new RepositoryProvider(this));
        this.depotHandlerLazy = FintsCodec.createCodec(mode, new SourceProvider(this));
        // The provider only captures the fragment, so the arguments are not read while the
        // constructor runs.
        this.rangeArgsLazy = new NavArgsLazy<>(ServiceRegistry.wrap(RangeArgs.class), new ArgumentsProvider(this));
        // The adapter is not built here, because the child fragment manager and the other lazies
        // need an attached fragment.
        ResultTask adapterFactory = new AdapterFactory();
        this.adapterLazy = FintsCodec.createDefaultCodec(adapterFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] inflaterChars = new char[8];
        inflaterChars[7] = (char) (0x7aa7 ^ 0x7ad5);
        inflaterChars[1] = (char) (inflaterChars[7] ^ 0x1c);
        inflaterChars[4] = (char) (inflaterChars[1] ^ 0xf);
        inflaterChars[2] = (char) (inflaterChars[1] ^ 8);
        inflaterChars[5] = (char) (inflaterChars[7] ^ 6);
        inflaterChars[0] = (char) (inflaterChars[5] ^ 0x1d);
        inflaterChars[6] = (char) (inflaterChars[7] ^ 0x17);
        inflaterChars[3] = (char) (inflaterChars[6] ^ 9);
        Checks.requireNonNullParam(inflater, new String(inflaterChars).intern());

        // attachToRoot is false because the returned view is added to the container by the
        // fragment framework. The layout's root must be a RecyclerView, or the cast below throws
        // ClassCastException.
        View view = inflater.inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_asset_detail, container, false);
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            StateRestorer stateRestorer = new StateRestorer(recyclerView, recyclerView);
            this.stateRestorer = stateRestorer;
            // Fails fast with IllegalStateException if the fragment is detached, before
            // PreloadLinearLayoutManager needs the context.
            this.requireContext();
            recyclerView.setLayoutManager(new PreloadLinearLayoutManager());
            final StateRestorer restorer = this.stateRestorer;
            Checks.checkNotNull(restorer);
            ((RecyclerView) restorer.savedState).setAdapter((ItemListAdapter2) this.adapterLazy.getValue());
            final StateRestorer cacheRestorer = this.stateRestorer;
            Checks.checkNotNull(cacheRestorer);
            ((RecyclerView) cacheRestorer.savedState).setItemViewCacheSize(10);

            // All three producers below share ownerLazy, so the view model's store, its creation
            // extras and its factory all come from the same resolved owner.
            FragmentProvider fragmentProvider = new FragmentProvider(this);
            LazyMode ownerMode = LazyMode.PUBLICATION;
            ValueProvider3 ownerLazy = FintsCodec.createCodec(ownerMode, new ViewModelStoreOwnerProvider(fragmentProvider));

            // ViewModelLazy caches its value after the first getValue, so the observe call and the
            // load below work on the same DependencyHolder instance.
            ViewModelLazy viewModel = ViewModelUtilsKt.createFactory(this, ServiceRegistry.wrap(DependencyHolder.class), new ViewModelStoreProvider(ownerLazy), new DefaultFactoryProvider(ownerLazy), new FactoryProvider(this, ownerLazy));

            ((DependencyHolder) viewModel.getValue()).pendingItems.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new AssetListConsumer(this)));

            // The observer is registered first, so items the load posts to pendingItems reach the
            // adapter. Every new view, for example after returning from the back stack, starts
            // another load.
            DependencyHolder holder = (DependencyHolder) viewModel.getValue();
            long rangeEnd = ((RangeArgs) this.rangeArgsLazy.getValue()).rangeEnd;
            final RangeArgs rangeArgs = (RangeArgs) this.rangeArgsLazy.getValue();
            long rangeStart = ((RangeArgs) this.rangeArgsLazy.getValue()).rangeStart;
            char[] labelChars = new char[4];
            labelChars[3] = (char) (0x2001 ^ 0x206f);
            labelChars[2] = (char) (labelChars[3] ^ 7);
            labelChars[1] = (char) (labelChars[2] ^ 0x1a);
            labelChars[0] = (char) (labelChars[2] ^ 0);
            String labelName = new String(labelChars).intern();
            String label = rangeArgs.label;
            Checks.requireNonNullParam(label, labelName);
            // The task takes the end before the label and the start, so keep this argument order
            // when changing either side.
            LazyFactory.launch(SecurityHelper.getCachedValue(holder), SharedDefaults.defaultFactory, 0, new AssetDetailLoadTask(holder, rangeEnd, label, rangeStart, null), 2);
            StateRestorer rootRestorer = this.stateRestorer;
            Checks.checkNotNull(rootRestorer);
            // This is the same RecyclerView that was inflated, returned as the fragment's root
            // view.
            RecyclerView root = (RecyclerView) rootRestorer.target;
            char[] rootChars = new char[12];
            rootChars[8] = (char) (0x523f ^ 0x5211);
            rootChars[10] = (char) (rootChars[8] ^ 0);
            rootChars[3] = (char) (rootChars[8] ^ 0x7c);
            rootChars[4] = (char) (rootChars[3] ^ 0x3d);
            rootChars[0] = (char) (rootChars[8] ^ 0x49);
            rootChars[11] = (char) (rootChars[10] ^ 7);
            rootChars[2] = (char) (rootChars[0] ^ 0x13);
            rootChars[5] = (char) (rootChars[10] ^ 0x41);
            rootChars[7] = (char) (rootChars[8] ^ 6);
            rootChars[6] = (char) (rootChars[4] ^ 0x1b);
            rootChars[9] = (char) (rootChars[8] ^ 0);
            rootChars[1] = (char) (rootChars[6] ^ 0x11);
            Checks.checkNotNullNamed(root, new String(rootChars).intern());
            return root;
        } else {
            // Reached only if inflate returns null; this ends onCreateView with a
            // NullPointerException instead of a view.
            char[] viewChars = new char[8];
            viewChars[4] = (char) (0x60b1 ^ 0x60e7);
            viewChars[3] = (char) (viewChars[4] ^ 0x22);
            viewChars[7] = (char) (viewChars[3] ^ 3);
            viewChars[5] = (char) (viewChars[4] ^ 0x3f);
            viewChars[6] = (char) (viewChars[4] ^ 0x33);
            viewChars[0] = (char) (viewChars[6] ^ 0x17);
            viewChars[2] = (char) (viewChars[0] ^ 0x1d);
            viewChars[1] = (char) (viewChars[3] ^ 0x1b);
            String message = new String(viewChars).intern();
            throw new NullPointerException(message);
        }
    }


    @Override
    public final void onDestroyView() {
        // Detaching the adapter unregisters it from the old RecyclerView, so the adapter, which
        // lives on in adapterLazy, does not keep the destroyed list reachable.
        super.onDestroyView();
        StateRestorer restorer = this.stateRestorer;
        if (restorer != null) {
            ((RecyclerView) restorer.savedState).setAdapter(null);
        }
        // Cleared so the destroyed view is not held until the next onCreateView assigns a new
        // restorer.
        this.stateRestorer = null;
    }


    /**
     * Runs once adapterLazy first needs a value, during onCreateView. It uses the child fragment
     * manager, so the adapter's own fragments are scoped to this fragment.
     */
    private final class AdapterFactory extends Lambda implements ResultTask {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final ItemListAdapter2 invoke() {
            AssetDetailFragment fragment = AssetDetailFragment.this;
            FragmentManager host = fragment.getChildFragmentManager();

            char[] chars = new char[28];
            chars[10] = (char) (0xffff8fdf ^ 0xffff8fbe);
            chars[3] = (char) (chars[10] ^ 0x22);
            chars[7] = (char) (chars[10] ^ 5);
            chars[24] = (char) (chars[10] ^ 0x4f);
            chars[17] = (char) (chars[10] ^ 0);
            chars[9] = (char) (chars[10] ^ 0x13);
            chars[13] = (char) (chars[17] ^ 4);
            chars[26] = (char) (chars[10] ^ 0x4f);
            chars[8] = (char) (chars[17] ^ 0x27);
            chars[12] = (char) (chars[24] ^ 0x43);
            chars[14] = (char) (chars[26] ^ 0x40);
            chars[19] = (char) (chars[7] ^ 5);
            chars[11] = (char) (chars[13] ^ 2);
            chars[23] = (char) (chars[19] ^ 0x49);
            chars[5] = (char) (chars[24] ^ 0x47);
            chars[1] = (char) (chars[17] ^ 4);
            chars[22] = (char) (chars[7] ^ 0x16);
            chars[6] = (char) (chars[23] ^ 0x44);
            chars[18] = (char) (chars[7] ^ 0xa);
            chars[21] = (char) (chars[26] ^ 0x4b);
            chars[4] = (char) (chars[8] ^ 0x2e);
            chars[27] = (char) (chars[26] ^ 7);
            chars[25] = (char) (chars[13] ^ 0x4b);
            chars[0] = (char) (chars[26] ^ 0x49);
            chars[16] = (char) (chars[11] ^ 0x2a);
            chars[20] = (char) (chars[7] ^ 3);
            chars[2] = (char) (chars[9] ^ 6);
            chars[15] = (char) (chars[3] ^ 0x37);

            Checks.checkNotNullNamed(host, new String(chars).intern());
            // Resolving both lazies here means their providers run no earlier than the first view
            // creation.
            DepotHandler depotHandler = (DepotHandler) fragment.depotHandlerLazy.getValue();
            EventSink2 eventSink = (EventSink2) fragment.eventSinkLazy.getValue();
            return new ItemListAdapter2(host, depotHandler, eventSink);
        }
    }

}
