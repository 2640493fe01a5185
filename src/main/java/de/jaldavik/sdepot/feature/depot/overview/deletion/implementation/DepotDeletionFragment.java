/*
 * Shows a list that the user can select items in by touch, plus a delete button whose label and
 * the action bar title follow the number of selected items. onCreateView inflates the layout and
 * keeps the root, the button and the RecyclerView in `binding`. onViewCreated then relies on that
 * `binding`: it creates the adapter, subscribes it to the view model's `items` and `count`
 * LiveData, seeds `items` from the repository, builds the selection tracker and its touch
 * listeners, and gives the tracker to both the adapter and the button's click listener.
 * onDestroyView clears `binding`, so code that runs later has to cope with it being null.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

import java.util.ArrayList;
import java.util.List;

import app.core.ActionBar2;
import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import app.core.AppUtils2;
import androidx.fragment.app.Fragment;
import app.core.ChangeNotifyingLiveData;
import app.core.Checks;
import app.core.ClickSuppressor;
import app.core.DashboardViewModel2;
import app.core.Defaults2;
import app.core.DepotDeletionClickListener;
import app.core.DragSelectTouchListener;
import app.core.EmptyCallback;
import app.core.ErrorSinkStub;
import app.core.FintsCodec;
import app.core.FragmentLifecycleOwner;
import app.core.FunctionBase;
import app.core.GestureDelegate;
import app.core.GestureInterceptor;
import app.core.HapticRunnable;
import app.core.IndexedSource2;
import app.core.SelectionTracker;
import app.core.KeyMarker;
import app.core.KeyedHolder;
import app.core.GestureContext;
import app.core.KeyedSelectionObserver;
import app.core.LazyMode;
import app.core.Marker3;
import app.core.Marker5;
import app.core.NoOpCallback;
import app.core.ObjectCallbackAdapter;
import app.core.PendingCounter;
import app.core.PlaceholderResult;
import app.core.RecyclerItemIdProvider;
import app.core.RecyclerTouchResolver;
import app.core.ReleaseLockRunnable;
import app.core.ScrollHandler;
import app.core.SelectionAdapter;
import app.core.SelectionDecoration;
import app.core.SelectionGestureListener;
import app.core.SelectionGestureListener2;
import app.core.SelectionState2;
import app.core.SelectionTouchListener;
import app.core.ServiceRegistry;
import app.core.ChangeInputBinding;
import app.core.TargetDispatcher;
import app.core.TouchEventDispatcher;
import app.core.TouchEventDispatcherImpl;
import app.core.TouchInterceptor;
import app.core.TouchInterceptor2;
import app.core.TouchTargetResolver;
import app.core.Transformer;
import app.core.UiTask;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;
import app.core.ViewModelLazies;
import app.core.WebViewBinding2;

public final class DepotDeletionFragment extends Fragment {

    public static final int ZERO = 0x0;

    /**
     * Built with the SYNCHRONIZED lazy mode, unlike the PUBLICATION mode used for the view model
     * store owner in onViewCreated.
     */
    public final ValueProvider3 sessionStateLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SessionStateProvider(this));

    public final ValueProvider3 deletionCallbackLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DeletionCallbackProvider(this));

    /**
     * Null until onViewCreated runs; the observers below and the tracker wiring throw through
     * Checks.throwWithMessage if they find it unset.
     */
    public SelectionAdapter adapter;

    /**
     * Set by onCreateView and cleared by onDestroyView; `progressBar` holds the delete button and
     * `webView` holds the RecyclerView, as built in onCreateView.
     */
    public WebViewBinding2 binding;

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        // The characters produced by decodeParamMessage become the name reported when `view` is
        // null; intern makes equal texts share one String instance.
        char[] paramChars = decodeParamMessage((0x68f6e1df ^ 0x9a71f50) - 91);

        Checks.requireNonNullParam(view, new String(paramChars).intern());

        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made for each created view, so a recreated view starts empty and is
        // refilled by the items observer registered below.
        this.adapter = new SelectionAdapter();

        WebViewBinding2 adapterBinding = this.binding;

        Checks.checkNotNull(adapterBinding);

        // Cast is valid because onCreateView stored the RecyclerView found under
        // recyclerViewDepotDeletion in this field.
        RecyclerView listView = (RecyclerView) adapterBinding.webView;

        SelectionAdapter currentAdapter = this.adapter;

        char[] propertyChars = decodePropertyMessage((0x246a3a9f ^ 0x9b2dcce) - 110);

        String propertyMessage = new String(propertyChars).intern();

        // throwWithMessage is expected to throw; the following `throw null` only keeps Java's flow
        // analysis from treating the branch as falling through.
        if (currentAdapter == null) {

            Checks.throwWithMessage(propertyMessage);

            throw null;
        }

        listView.setAdapter(currentAdapter);

        ActivityFunction activityfunction = new ActivityFunction(this);

        // The view model store owner is resolved lazily through StoreOwnerFunction wrapping
        // ActivityFunction(this), so nothing is looked up until the view model is first requested.
        ValueProvider3 ownerLazy = FintsCodec.createCodec(LazyMode.PUBLICATION, new StoreOwnerFunction(activityfunction));

        // The store, default factory and factory functions all read the same ownerLazy, so they
        // agree on one owner; each later getValue call on this lazy yields the view model from
        // that owner.
        ViewModelLazy viewModelLazy = ViewModelLazies.createFactory(this, ServiceRegistry.wrap(DashboardViewModel2.class), new ViewModelStoreFunction(ownerLazy), new DefaultFactoryFunction(ownerLazy), new FactoryFunction(this, ownerLazy));

        LiveData items = ((DashboardViewModel2) viewModelLazy.getValue()).items;

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, which
        // matches `binding` being cleared in onDestroyView.
        androidx.lifecycle.LifecycleOwner itemsOwner = this.getViewLifecycleOwner();

        // Replaces the adapter content with the latest list.
        final class ItemsObserver extends FunctionBase implements Transformer {

            public ItemsObserver() {
                // Arity 1: the LiveData callback passes exactly one value, the new list.
                super(1);
            }

            @Override
            public final Object transform(final Object p1) {
                // The posted value must be an ArrayList; onViewCreated and RefreshAction both post
                // new ArrayList copies.
                ArrayList list = (ArrayList) p1;

                DepotDeletionFragment fragment = DepotDeletionFragment.this;

                SelectionAdapter observedAdapter = fragment.adapter;

                char[] cs = new char[7];
                cs[6] = (char) (0x3c87 ^ 0x3cf5);
                cs[4] = (char) (cs[6] ^ 6);
                cs[3] = (char) (cs[6] ^ 2);
                cs[1] = (char) (cs[6] ^ 0x16);
                cs[5] = (char) (cs[3] ^ 0x15);
                cs[0] = (char) (cs[4] ^ 0x15);
                cs[2] = (char) (cs[0] ^ 0);

                String message = new String(cs).intern();

                if (observedAdapter == null) {

                    Checks.throwWithMessage(message);

                    throw null;
                }

                Checks.checkNotNull(list);

                // The adapter's own list is refilled in place instead of being replaced, so it
                // never shares the posted list; for example, old [x, y, z] with posted [a, b]
                // becomes [a, b].
                ArrayList adapterItems = observedAdapter.items;

                adapterItems.clear();

                adapterItems.addAll(list);

                RecyclerView.Adapter changedAdapter = fragment.adapter;

                if (changedAdapter == null) {

                    Checks.throwWithMessage(message);

                    throw null;
                }

                // A full refresh is used because the whole content may have changed, not one row.
                changedAdapter.notifyDataSetChanged();

                // Defaults2.INSTANCE serves as the unit result that Transformer callers receive.
                return Defaults2.INSTANCE;
            }
        }

        ItemsObserver itemsobserver = new ItemsObserver();

        items.observe(itemsOwner, new CallbackAdapter(itemsobserver));

        LiveData count = ((DashboardViewModel2) viewModelLazy.getValue()).count;

        androidx.lifecycle.LifecycleOwner countOwner = this.getViewLifecycleOwner();

        // Notifies the adapter that the item at the given position was removed.
        final class CountObserver extends FunctionBase implements Transformer {

            public CountObserver() {
                super(1);
            }

            @Override
            public final Object transform(final Object p1) {
                // The `count` LiveData carries a list position, not a total: RefreshAction posts
                // the position it just handled.
                Integer position = (Integer) p1;

                DepotDeletionFragment fragment = DepotDeletionFragment.this;

                RecyclerView.Adapter observedAdapter = fragment.adapter;

                char[] cs = new char[7];
                cs[0] = (char) (0xffffa421 ^ 0xffffa440);
                cs[5] = (char) (cs[0] ^ 4);
                cs[2] = (char) (cs[5] ^ 4);
                cs[3] = (char) (cs[2] ^ 0x11);
                cs[4] = (char) (cs[5] ^ 0x11);
                cs[6] = (char) (cs[0] ^ 0x13);
                cs[1] = (char) (cs[0] ^ 5);

                String message = new String(cs).intern();

                if (observedAdapter == null) {

                    Checks.throwWithMessage(message);

                    throw null;
                }

                Checks.checkNotNull(position);

                int removedPosition = position;

                // Position p is reported as one removed row, then the row now at p is rebound; for
                // p = 2 the old third row disappears and the following row, shifted to index 2, is
                // redrawn. The adapter's list itself is only replaced later by the items observer.
                observedAdapter.notifyItemRangeRemoved(removedPosition, 1);

                RecyclerView.Adapter changedAdapter = fragment.adapter;

                if (changedAdapter == null) {

                    Checks.throwWithMessage(message);

                    throw null;
                }

                int changedPosition = position;

                changedAdapter.notifyItemChanged(changedPosition);

                return Defaults2.INSTANCE;
            }
        }

        CountObserver countobserver = new CountObserver();

        // Registered after the items observer, so both follow the same view lifecycle.
        count.observe(countOwner, new CallbackAdapter(countobserver));

        DashboardViewModel2 viewModel = (DashboardViewModel2) viewModelLazy.getValue();

        ChangeNotifyingLiveData mutableItems = viewModel.items;

        List currentItems = viewModel.getRepository().getItems();

        // Seeds the list with a copy of the repository's current items, so the adapter fills as
        // soon as the observer above is active.
        mutableItems.postValueIfChanged(new ArrayList<>(currentItems));

        // Builds the selection tracker for the list and wires up its touch handling.
        WebViewBinding2 trackerBinding = this.binding;

        Checks.checkNotNull(trackerBinding);

        RecyclerView trackerView = (RecyclerView) trackerBinding.webView;

        WebViewBinding2 idBinding = this.binding;

        Checks.checkNotNull(idBinding);

        RecyclerView idView = (RecyclerView) idBinding.webView;

        char[] expressionChars = decodeExpressionMessage(310577337 + 1611268223 - 26);

        String expressionMessage = new String(expressionChars).intern();

        // The RecyclerView used for item ids and touch resolution must be non-null;
        // expressionMessage is the name reported otherwise.
        Checks.checkNotNullNamed(idView, expressionMessage);

        RecyclerItemIdProvider idProvider = new RecyclerItemIdProvider(idView);

        WebViewBinding2 touchBinding = this.binding;

        Checks.checkNotNull(touchBinding);

        RecyclerView touchView = (RecyclerView) touchBinding.webView;

        Checks.checkNotNullNamed(touchView, expressionMessage);

        RecyclerTouchResolver touchResolver = new RecyclerTouchResolver(touchView);

        // Selection keys are longs, matching the SelectionTracker<Long> used below.
        KeyedHolder.LongKey storage = new KeyedHolder.LongKey();

        // The builder combines the list, its id provider, its touch resolver and long-key storage;
        // every later piece reads its settings from these builder fields.
        SelectionTracker.Builder builder = new SelectionTracker.Builder<>(trackerView, idProvider, touchResolver, storage);

        PlaceholderResult predicate = new PlaceholderResult();

        // The key provider must be set before it is read back below and before it is passed to the
        // GestureContext.
        builder.keyProvider = predicate;

        KeyedHolder keyed = builder.keyed;

        String key = builder.key;

        IndexedSource2 indexedSource = builder.indexedSource;

        // This GestureContext is the selection tracker that the listeners, the adapter and the
        // button click listener all share.
        GestureContext tracker = new GestureContext<>(key, indexedSource, predicate, keyed);

        RecyclerView builderView = builder.recyclerView;

        builderView.getClass();

        TargetDispatcher targetDispatcher = new TargetDispatcher(builderView, 1);

        RecyclerView.Adapter builderAdapter = builder.adapter;

        new KeyedSelectionObserver<>(targetDispatcher, indexedSource, tracker, builderAdapter);

        // Lets the tracker see adapter data changes, for example rows removed after deletion.
        builderAdapter.registerAdapterDataObserver(tracker.adapterObserver);

        ScrollHandler.RecyclerViewHost scrollHost = new ScrollHandler.RecyclerViewHost(builderView);

        ScrollHandler scrollHandler = new ScrollHandler(scrollHost);

        GestureDelegate gestureDelegate = new GestureDelegate<>();

        Context context = builder.context;

        GestureDetector detector = new GestureDetector(context, gestureDelegate);

        SelectionTracker.KeyProvider trackerPredicate = builder.keyProvider;

        PendingCounter pendingCounter = builder.pendingCounter;

        SelectionTouchListener.RecyclerViewDetails details = new SelectionTouchListener.RecyclerViewDetails(builderView);

        // Handles touches for the selection types registered in the loop below and shares the
        // scroll handler with the drag listener.
        SelectionTouchListener touchListener = new SelectionTouchListener(tracker, trackerPredicate, details, scrollHandler, pendingCounter);

        TouchEventDispatcher dispatcher = new TouchEventDispatcher();

        GestureInterceptor gestureInterceptor = new GestureInterceptor(detector);

        TouchEventDispatcher clickDispatcher = new TouchEventDispatcher();

        ClickSuppressor clickSuppressor = new ClickSuppressor();

        TouchInterceptor touchInterceptor = new TouchInterceptor(clickSuppressor);

        // The click suppressor is reached through a TouchInterceptor registered on clickDispatcher
        // under key 1.
        clickDispatcher.addListener(1, touchInterceptor);

        // RecyclerView consults item touch listeners in the order they were added, so the main
        // dispatcher sees events before the gesture detector and the click dispatcher.
        builderView.addOnItemTouchListener(dispatcher);

        builderView.addOnItemTouchListener(gestureInterceptor);

        builderView.addOnItemTouchListener(clickDispatcher);

        TouchEventDispatcherImpl resetDispatcher = new TouchEventDispatcherImpl<>();

        SelectionTracker.ItemObserver resetObserver = resetDispatcher.observer;

        // The reset dispatcher's selection observer must exist before it is added to the tracker's
        // observer list.
        AppUtils2.requireTrue(resetObserver != null);

        ArrayList observers = tracker.observers;

        observers.add(resetObserver);

        // The same reset dispatcher both watches selection changes and receives touches under key
        // 0 of the main dispatcher.
        dispatcher.addListener(0, resetDispatcher.listener);

        // Every touch component built above is registered with the reset dispatcher in this order;
        // the drag listener is added further down when it exists.
        resetDispatcher.add(tracker);

        resetDispatcher.add(builder.pendingCounter.resetCallback);

        resetDispatcher.add(touchListener);

        resetDispatcher.add(gestureInterceptor);

        resetDispatcher.add(dispatcher);

        resetDispatcher.add(clickDispatcher);

        resetDispatcher.add(clickSuppressor);

        resetDispatcher.add(touchInterceptor);

        Marker5 currentMarker5 = builder.marker5;

        // Unset builder callbacks are replaced with no-op or stub implementations, so the
        // listeners created below never receive null for marker5, keyMarker or marker3.
        builder.marker5 = currentMarker5 == null ? new NoOpCallback() : currentMarker5;

        KeyMarker currentKeyMarker = builder.keyMarker;

        builder.keyMarker = currentKeyMarker == null ? new ErrorSinkStub() : currentKeyMarker;

        Marker3 currentMarker3 = builder.marker3;

        builder.marker3 = currentMarker3 == null ? new EmptyCallback() : currentMarker3;

        IndexedSource2 gestureSource = builder.indexedSource;

        TouchTargetResolver gestureResolver = builder.touchResolver;

        SelectionTracker.KeyProvider gesturePredicate = builder.keyProvider;

        ReleaseLockRunnable releaseLock = new ReleaseLockRunnable(touchListener);

        Marker5 gestureMarker5 = builder.marker5;

        KeyMarker gestureKeyMarker = builder.keyMarker;

        ObjectCallbackAdapter objectCallback = builder.objectCallback;

        HapticRunnable haptic = new HapticRunnable(builder);

        UiTask uiTask = new UiTask(clickSuppressor, 2);

        // One listener handles the selection gestures; it receives the release lock over
        // touchListener, haptic feedback built from the builder, and a UiTask over the click
        // suppressor.
        SelectionGestureListener gestureListener = new SelectionGestureListener<>(tracker, gestureSource, gestureResolver, gesturePredicate, releaseLock, gestureMarker5, gestureKeyMarker, objectCallback, haptic, uiTask);

        ChangeInputBinding slots = gestureDelegate.delegate;

        // For each selection type, the gesture detector slot and the main dispatcher both route to
        // the selection handlers, so that type is covered by gestures and by raw touches.
        for (int type : builder.selectionTypes) {

            slots.setSlot(type, gestureListener);

            dispatcher.addListener(type, touchListener);
        }

        IndexedSource2 extendSource = builder.indexedSource;

        TouchTargetResolver extendResolver = builder.touchResolver;

        Marker3 extendMarker3 = builder.marker3;

        KeyMarker extendKeyMarker = builder.keyMarker;

        // The extend listener uses marker3 instead of marker5 and has no release lock, haptic
        // feedback or UiTask.
        SelectionGestureListener2 extendListener = new SelectionGestureListener2<>(tracker, extendSource, extendResolver, extendMarker3, extendKeyMarker, objectCallback);

        // Extend types are set only as gesture slots; unlike the selection types they get no entry
        // on the main dispatcher.
        for (int type : builder.extendTypes) {

            slots.setSlot(type, extendListener);
        }

        DragSelectTouchListener dragSelect;

        // The drag-selection listener and its decoration are built only when the indexed source's
        // offset is 0; otherwise dragSelect stays null.
        if (indexedSource.offset == 0) {

            builder.keyProvider.getClass();

            IndexedSource2 bandSource = builder.indexedSource;

            SelectionTracker.KeyProvider bandPredicate = builder.keyProvider;

            SelectionState2.RecyclerSelection recyclerSelection = builder.recyclerSelection;

            PendingCounter bandCounter = builder.pendingCounter;

            SelectionDecoration decoration = new SelectionDecoration<>(builderView, builder.decorationDrawable, bandSource, bandPredicate);

            dragSelect = new DragSelectTouchListener<>(decoration, scrollHandler, bandSource, tracker, recyclerSelection, objectCallback, bandCounter);

            resetDispatcher.add(dragSelect);

        } else {

            dragSelect = null;
        }

        TouchTargetResolver bandResolver = builder.touchResolver;

        Marker5 bandMarker5 = builder.marker5;

        // Key 3 is always registered, even when dragSelect is null, so TouchInterceptor2 has to
        // accept a null drag listener.
        dispatcher.addListener(3, new TouchInterceptor2(bandResolver, bandMarker5, dragSelect));

        final SelectionTracker<Long> observedTracker = tracker;

        // Keeps the delete button and the action bar title in line with the current selection.
        observers.add(new SelectionTracker.ItemObserver<Long>() {

            @Override
            public final void onSelectionChanged() {

                DepotDeletionFragment fragment = DepotDeletionFragment.this;

                // `binding` is null once the view is destroyed, so each view lookup here is
                // guarded rather than checked with Checks.
                WebViewBinding2 currentBinding = fragment.binding;

                TextView buttonText = null;

                View button;

                if (currentBinding != null) {

                    button = (NBFSecondaryButton) currentBinding.progressBar;

                } else {

                    button = null;
                }

                if (button != null) {

                    // The delete button is enabled exactly while the tracker holds a selection.
                    button.setEnabled(observedTracker.hasSelection());
                }

                WebViewBinding2 textBinding = fragment.binding;

                if (textBinding != null) {

                    buttonText = (NBFSecondaryButton) textBinding.progressBar;
                }

                if (buttonText != null) {

                    // The selection size selects the plural form of depot_deletion_title; for
                    // example, 3 selected items use the form for a quantity of 3.
                    buttonText.setText(fragment.getResources().getQuantityString(R.plurals.depot_deletion_title, ((GestureContext) observedTracker).selection.size()));
                }

                // The activity must be non-null and an AppCompatActivity; the cast below would
                // fail otherwise.
                FragmentActivity activity = fragment.getActivity();

                char[] cs = new char[77];
                cs[28] = (char) (0xffffa620 ^ 0xffffa655);
                cs[23] = (char) (cs[28] ^ 0x1b);
                cs[74] = (char) (cs[23] ^ 7);
                cs[16] = (char) (cs[74] ^ 8);
                cs[47] = (char) (cs[74] ^ 0x19);
                cs[70] = (char) (cs[23] ^ 0xd);
                cs[50] = (char) (cs[28] ^ 0x1a);
                cs[0] = (char) (cs[28] ^ 0x1b);
                cs[54] = (char) (cs[47] ^ 4);
                cs[30] = (char) (cs[23] ^ 2);
                cs[12] = (char) (cs[0] ^ 0xc);
                cs[61] = (char) (cs[30] ^ 0x1c);
                cs[60] = (char) (cs[70] ^ 0x22);
                cs[32] = (char) (cs[12] ^ 0x16);
                cs[9] = (char) (cs[0] ^ 1);
                cs[19] = (char) (cs[50] ^ 0x4f);
                cs[69] = (char) (cs[30] ^ 0x2d);
                cs[73] = (char) (cs[23] ^ 0x18);
                cs[55] = (char) (cs[47] ^ 0x5e);
                cs[56] = (char) (cs[74] ^ 8);
                cs[62] = (char) (cs[56] ^ 0x11);
                cs[72] = (char) (cs[60] ^ 0x28);
                cs[51] = (char) (cs[69] ^ 0x2c);
                cs[48] = (char) (cs[72] ^ 0x19);
                cs[27] = (char) (cs[19] ^ 0x4e);
                cs[20] = (char) (cs[30] ^ 0x18);
                cs[4] = (char) (cs[23] ^ 0x4e);
                cs[2] = (char) (cs[55] ^ 0x42);
                cs[7] = (char) (cs[73] ^ 0x18);
                cs[1] = (char) (cs[50] ^ 0x1a);
                cs[59] = (char) (cs[47] ^ 0x5e);
                cs[68] = (char) (cs[47] ^ 4);
                cs[37] = (char) (cs[72] ^ 8);
                cs[40] = (char) (cs[60] ^ 0x33);
                cs[8] = (char) (cs[51] ^ 3);
                cs[31] = (char) (cs[55] ^ 0xe);
                cs[76] = (char) (cs[72] ^ 0x10);
                cs[58] = (char) (cs[19] ^ 0x50);
                cs[42] = (char) (cs[68] ^ 0x1d);
                cs[52] = (char) (cs[27] ^ 0x1e);
                cs[17] = (char) (cs[32] ^ 7);
                cs[15] = (char) (cs[2] ^ 0xf);
                cs[26] = (char) (cs[19] ^ 0xd);
                cs[18] = (char) (cs[54] ^ 0);
                cs[24] = (char) (cs[30] ^ 3);
                cs[75] = (char) (cs[15] ^ 0x17);
                cs[29] = (char) (cs[56] ^ 0xd);
                cs[38] = (char) (cs[23] ^ 0);
                cs[35] = (char) (cs[30] ^ 9);
                cs[39] = (char) (cs[54] ^ 0x10);
                cs[63] = (char) (cs[32] ^ 0x37);
                cs[25] = (char) (cs[51] ^ 3);
                cs[66] = (char) (cs[72] ^ 0x19);
                cs[53] = (char) (cs[68] ^ 0x15);
                cs[41] = (char) (cs[37] ^ 0xe);
                cs[3] = (char) (cs[61] ^ 0x1c);
                cs[34] = (char) (cs[23] ^ 0x1e);
                cs[36] = (char) (cs[74] ^ 0x49);
                cs[65] = (char) (cs[61] ^ 0x1d);
                cs[5] = (char) (cs[55] ^ 0x4d);
                cs[22] = (char) (cs[65] ^ 0x4d);
                cs[64] = (char) (cs[26] ^ 0x42);
                cs[13] = (char) (cs[70] ^ 6);
                cs[33] = (char) (cs[19] ^ 0x59);
                cs[71] = (char) (cs[3] ^ 0x18);
                cs[49] = (char) (cs[18] ^ 0x17);
                cs[10] = (char) (cs[15] ^ 0x17);
                cs[67] = (char) (cs[31] ^ 0x41);
                cs[11] = (char) (cs[67] ^ 0x41);
                cs[44] = (char) (cs[49] ^ 0x1b);
                cs[14] = (char) (cs[3] ^ 0x4c);
                cs[46] = (char) (cs[1] ^ 0x14);
                cs[57] = (char) (cs[67] ^ 0x11);
                cs[45] = (char) (cs[7] ^ 0x40);
                cs[6] = (char) (cs[37] ^ 0);
                cs[21] = (char) (cs[52] ^ 0x1f);
                cs[43] = (char) (cs[50] ^ 0xb);

                Checks.checkNotNullWithMessage(activity, new String(cs).intern());

                androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();

                // The action bar title shows the same plural text as the button, but only when the
                // activity has a support action bar.
                if (actionBar != null) {

                    actionBar.setTitle(fragment.getResources().getQuantityString(R.plurals.depot_deletion_title, ((GestureContext) observedTracker).selection.size()));
                }
            }
        });

        SelectionAdapter trackerAdapter = this.adapter;

        if (trackerAdapter == null) {

            Checks.throwWithMessage(propertyMessage);

            throw null;
        }

        // The adapter gets the tracker after all listeners exist, so it can read selection state
        // while binding rows.
        trackerAdapter.selectionTracker = tracker;

        WebViewBinding2 buttonBinding = this.binding;

        // The click listener gets both the tracker and the fragment; RefreshAction takes the same
        // pair together with the selected positions.
        Checks.checkNotNull(buttonBinding);

        ((NBFSecondaryButton) buttonBinding.progressBar).setOnClickListener(new DepotDeletionClickListener(tracker, this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        char[] cs = new char[8];
        cs[6] = (char) (0xffffb946 ^ 0xffffb923);
        cs[0] = (char) (cs[6] ^ 0xc);
        cs[3] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[3] ^ 0xa);
        cs[4] = (char) (cs[6] ^ 4);
        cs[7] = (char) (cs[6] ^ 0x17);
        cs[5] = (char) (cs[0] ^ 0x1d);
        cs[1] = (char) (cs[5] ^ 0x1a);

        // The reported parameter name is built from the chars above; the inflater must be
        // non-null.
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        // Passing false to inflate leaves attaching the root to the fragment machinery, which adds
        // the returned view itself.
        final View inflate = inflater.inflate(R.layout.fragment_depot_deletion, container, false);

        // `missingId` records which lookup failed: it starts as the button id and moves to the
        // list id only after the button is found.
        int missingId = R.id.button_delete;

        final NBFSecondaryButton nbfSecondaryButton = (NBFSecondaryButton) AppUtils.findViewInChildren(inflate, R.id.button_delete);

        if (nbfSecondaryButton != null) {

            missingId = R.id.recyclerViewDepotDeletion;

            final RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(inflate, R.id.recyclerViewDepotDeletion);

            if (recyclerView != null) {

                // The layout root must be a RelativeLayout; any other root type makes this cast
                // throw.
                final RelativeLayout relativeLayout = (RelativeLayout) inflate;

                // `binding` is assigned only when both views were found, and it is the state that
                // onViewCreated later requires.
                this.binding = new WebViewBinding2(relativeLayout, nbfSecondaryButton, recyclerView);

                return relativeLayout;
            }
        }

        // Reached when a view is missing; if the button exists but the list does not, the resource
        // name of recyclerViewDepotDeletion is appended to the prefix built below.
        String resourceName = inflate.getResources().getResourceName(missingId);

        char[] cs1 = new char[31];
        cs1[17] = (char) (0xffff9d7e ^ 0xffff9d08);
        cs1[26] = (char) (cs1[17] ^ 0x56);
        cs1[5] = (char) (cs1[26] ^ 0x4e);
        cs1[27] = (char) (cs1[17] ^ 0x3f);
        cs1[10] = (char) (cs1[5] ^ 0x1f);
        cs1[19] = (char) (cs1[26] ^ 0x45);
        cs1[29] = (char) (cs1[17] ^ 0x4c);
        cs1[28] = (char) (cs1[10] ^ 0x35);
        cs1[4] = (char) (cs1[5] ^ 7);
        cs1[16] = (char) (cs1[4] ^ 0x49);
        cs1[8] = (char) (cs1[26] ^ 0x52);
        cs1[24] = (char) (cs1[8] ^ 6);
        cs1[25] = (char) (cs1[5] ^ 6);
        cs1[15] = (char) (cs1[5] ^ 0xa);
        cs1[21] = (char) (cs1[16] ^ 0);
        cs1[0] = (char) (cs1[15] ^ 0x29);
        cs1[20] = (char) (cs1[4] ^ 0x1e);
        cs1[22] = (char) (cs1[0] ^ 0x3a);
        cs1[14] = (char) (cs1[29] ^ 0x5f);
        cs1[11] = (char) (cs1[22] ^ 2);
        cs1[3] = (char) (cs1[4] ^ 0x1a);
        cs1[2] = (char) (cs1[27] ^ 0x3a);
        cs1[6] = (char) (cs1[28] ^ 0x23);
        cs1[30] = (char) (cs1[10] ^ 0x51);
        cs1[7] = (char) (cs1[19] ^ 0x45);
        cs1[18] = (char) (cs1[29] ^ 0x53);
        cs1[13] = (char) (cs1[11] ^ 7);
        cs1[1] = (char) (cs1[27] ^ 0x20);
        cs1[23] = (char) (cs1[30] ^ 0x49);
        cs1[9] = (char) (cs1[11] ^ 0x10);
        cs1[12] = (char) (cs1[13] ^ 0x1b);

        String messageConcat = new String(cs1).intern().concat(resourceName);

        throw new NullPointerException(messageConcat);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping `binding` releases the destroyed views; the selection observer checks for this
        // null before updating the button.
        this.binding = null;
    }

    // Decodes an obfuscated string from the given seed.
    private char[] decodeParamMessage(int seed) {

        // Four chars: the seed XORed with a fixed constant gives chars[2], and every other char is
        // an XOR of an already-filled char with a small constant, so the order of these steps
        // matters.
        char[] chars = new char[3+1];

        chars[2] = (char) (seed ^ -431);
        chars[1] = (char) (chars[2] ^ 12);
        chars[0] = (char) (chars[1] ^ 31);
        chars[3] = (char) (chars[1] ^ 30);

        return chars;
    }

    // Decodes an obfuscated string from the given seed.
    private char[] decodePropertyMessage(int seed) {

        // Seven chars all derived from chars[1], which is the only char computed directly from the
        // seed.
        char[] chars = new char[6+1];

        chars[1] = (char) (seed ^ -6777);
        chars[2] = (char) (chars[1] ^ 5);
        chars[3] = (char) (chars[1] ^ 20);
        chars[6] = (char) (chars[3] ^ 2);
        chars[0] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[1] ^ 1);
        chars[4] = (char) (chars[1] ^ 16);

        return chars;
    }

    // Decodes an obfuscated string from the given seed.
    private char[] decodeExpressionMessage(int seed) {

        // Twenty-five chars rooted at chars[17]; several steps read chars filled only a few lines
        // earlier, such as chars[16] from chars[0], so these lines cannot be reordered freely.
        char[] chars = new char[24+1];

        chars[17] = (char) (seed ^ 2394);
        chars[7] = (char) (chars[17] ^ 54);
        chars[0] = (char) (chars[17] ^ 54);
        chars[16] = (char) (chars[0] ^ 6);
        chars[24] = (char) (chars[16] ^ 26);
        chars[10] = (char) (chars[17] ^ 33);
        chars[1] = (char) (chars[10] ^ 0);
        chars[5] = (char) (chars[24] ^ 2);
        chars[22] = (char) (chars[1] ^ 12);
        chars[19] = (char) (chars[22] ^ 5);
        chars[9] = (char) (chars[0] ^ 27);
        chars[4] = (char) (chars[24] ^ 13);
        chars[15] = (char) (chars[0] ^ 29);
        chars[12] = (char) (chars[16] ^ 48);
        chars[23] = (char) (chars[12] ^ 43);
        chars[13] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[22] ^ 10);
        chars[20] = (char) (chars[2] ^ 6);
        chars[21] = (char) (chars[16] ^ 0);
        chars[14] = (char) (chars[13] ^ 21);
        chars[18] = (char) (chars[7] ^ 23);
        chars[6] = (char) (chars[9] ^ 12);
        chars[8] = (char) (chars[1] ^ 51);
        chars[11] = (char) (chars[20] ^ 18);
        chars[3] = (char) (chars[16] ^ 13);

        return chars;
    }

}
