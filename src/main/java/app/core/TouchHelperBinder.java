/*
 * Binds a RecyclerView to a list of view models and, optionally, enables drag and page-move
 * handling, keeping per-list state in static maps. bind installs a layout manager, reuses or
 * creates an ItemListAdapter3 and submits the items. It then swaps the list's ChipSelectionState
 * in bindingStates, resetting the one it replaces. When a PageMoveListener is given and the
 * adapter is a PageCallback, bind also swaps the selection state in selectionStates and replaces
 * any ItemTouchHelper recorded for that list. attachTouchHelper adds a vertical divider decoration
 * and records it by view id. None of the maps is synchronized.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

/**
 * Has only static members, so its state is shared by every list bound through it.
 */
public final class TouchHelperBinder {
    /**
     * Holds divider decorations added by attachTouchHelper, keyed by view id. The weak reference
     * lets a decoration be collected once nothing else holds it, which leaves a cleared entry in
     * the map.
     */
    public static final LinkedHashMap<Integer, WeakReference<androidx.recyclerview.widget.DividerItemDecoration>> attachedHelpers = new LinkedHashMap<>();
    /**
     * Holds the item state per list from the last bind. WeakHashMap keys let an entry go once the
     * RecyclerView itself is collected.
     */
    public static final WeakHashMap<RecyclerView, ChipSelectionState> bindingStates = new WeakHashMap<>();
    /**
     * Holds the selection state from the page-move path, keyed by view id, so lists that share an
     * id (for example View.NO_ID) share one slot.
     */
    public static final LinkedHashMap<Integer, ChipSelectionState> selectionStates = new LinkedHashMap<>();
    /**
     * Holds the last ItemTouchHelper attached to each list, so a later bind can detach it before
     * attaching a new one. Both key and value are held weakly.
     */
    private static final WeakHashMap<RecyclerView, WeakReference<ItemTouchHelper>> touchHelpers = new WeakHashMap<>();

    public static final void bind(RecyclerView recyclerView, androidx.databinding.ObservableList viewModels, Integer orientation, PageMoveListener pageMoveListener, Integer selectPosition) {
        // Builds the name for the null check from XOR of constants. The same pattern supplies the
        // label strings for the other checks in this class.
        char[] testChars = new char[6];
        testChars[0] = (char) (18333 ^ 18337);
        testChars[2] = (char) (testChars[0] ^ 84);
        testChars[1] = (char) (testChars[0] ^ 72);
        testChars[4] = (char) (testChars[1] ^ 7);
        testChars[5] = (char) (testChars[4] ^ 77);
        testChars[3] = (char) (testChars[2] ^ 1);
        Checks.requireNonNullParam(recyclerView, new String(testChars).intern());
        // A null orientation counts as 1, which takes the factory branch below; only 0 selects the
        // plain linear list.
        int orientationInt = orientation != null ? orientation.intValue() : 1;
        Context testContext = recyclerView.getContext();
        char[] testChars2 = new char[15];
        testChars2[14] = (char) (57918 ^ 57879);
        testChars2[12] = (char) (testChars2[14] ^ 7);
        testChars2[13] = (char) (testChars2[12] ^ 0);
        testChars2[7] = (char) (testChars2[13] ^ 75);
        testChars2[1] = (char) (testChars2[13] ^ 75);
        testChars2[0] = (char) (testChars2[1] ^ 2);
        testChars2[2] = (char) (testChars2[14] ^ 93);
        testChars2[6] = (char) (testChars2[12] ^ 90);
        testChars2[5] = (char) (testChars2[14] ^ 71);
        testChars2[11] = (char) (testChars2[2] ^ 90);
        testChars2[8] = (char) (testChars2[2] ^ 12);
        testChars2[3] = (char) (testChars2[14] ^ 106);
        testChars2[10] = (char) (testChars2[6] ^ 92);
        testChars2[4] = (char) (testChars2[10] ^ 71);
        testChars2[9] = (char) (testChars2[10] ^ 92);
        // Checks the context before it reaches the factory and the layout managers.
        Checks.checkNotNullNamed(testContext, new String(testChars2).intern());
        final LayoutManagerFactory builderHelperFactory = new LayoutManagerFactory(testContext);
        // Orientation 0 gets a vertical, non-reversed LinearLayoutManager; any other value uses
        // the manager the factory produces for this context. A new layout manager is set on every
        // bind.
        recyclerView.setLayoutManager(orientationInt == 0 ? new LinearLayoutManager(testContext, 1, false) : (RecyclerView.LayoutManager) builderHelperFactory.invoke());
        ItemListAdapter3 builderHelper3;
        // An existing ItemListAdapter3 is kept across rebinds. Any other adapter, or no adapter,
        // is replaced by a new one.
        if (recyclerView.getAdapter() instanceof ItemListAdapter3) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Builds the message string for the adapter's null check in the same XOR way.
            char[] testChars3 = new char[117];
            testChars3[92] = (char) (1432 ^ 1512);
            testChars3[3] = (char) (testChars3[92] ^ 28);
            testChars3[71] = (char) (testChars3[3] ^ 0);
            testChars3[106] = (char) (testChars3[3] ^ 58);
            testChars3[32] = (char) (testChars3[71] ^ 24);
            testChars3[60] = (char) (testChars3[71] ^ 3);
            testChars3[29] = (char) (testChars3[32] ^ 24);
            testChars3[107] = (char) (testChars3[3] ^ 5);
            testChars3[95] = (char) (testChars3[29] ^ 9);
            testChars3[35] = (char) (testChars3[3] ^ 9);
            testChars3[84] = (char) (testChars3[95] ^ 11);
            testChars3[22] = (char) (testChars3[95] ^ 69);
            testChars3[105] = (char) (testChars3[29] ^ 30);
            testChars3[115] = (char) (testChars3[107] ^ 12);
            testChars3[96] = (char) (testChars3[84] ^ 0);
            testChars3[72] = (char) (testChars3[107] ^ 12);
            testChars3[103] = (char) (testChars3[115] ^ 9);
            testChars3[44] = (char) (testChars3[60] ^ 9);
            testChars3[83] = (char) (testChars3[105] ^ 29);
            testChars3[68] = (char) (testChars3[106] ^ 53);
            testChars3[66] = (char) (testChars3[115] ^ 23);
            testChars3[46] = (char) (testChars3[107] ^ 7);
            testChars3[17] = (char) (testChars3[71] ^ 31);
            testChars3[63] = (char) (testChars3[71] ^ 25);
            testChars3[61] = (char) (testChars3[72] ^ 11);
            testChars3[59] = (char) (testChars3[107] ^ 4);
            testChars3[37] = (char) (testChars3[72] ^ 1);
            testChars3[0] = (char) (testChars3[92] ^ 30);
            testChars3[52] = (char) (testChars3[84] ^ 1);
            testChars3[114] = (char) (testChars3[0] ^ 26);
            testChars3[31] = (char) (testChars3[0] ^ 78);
            testChars3[87] = (char) (testChars3[60] ^ 27);
            testChars3[101] = (char) (testChars3[107] ^ 16);
            testChars3[69] = (char) (testChars3[83] ^ 22);
            testChars3[6] = (char) (testChars3[83] ^ 14);
            testChars3[28] = (char) (testChars3[87] ^ 1);
            testChars3[20] = (char) (testChars3[44] ^ 18);
            testChars3[40] = (char) (testChars3[87] ^ 7);
            testChars3[82] = (char) (testChars3[46] ^ 30);
            testChars3[39] = (char) (testChars3[95] ^ 75);
            testChars3[54] = (char) (testChars3[83] ^ 10);
            testChars3[112] = (char) (testChars3[17] ^ 18);
            testChars3[14] = (char) (testChars3[40] ^ 83);
            testChars3[109] = (char) (testChars3[101] ^ 14);
            testChars3[88] = (char) (testChars3[72] ^ 75);
            testChars3[57] = (char) (testChars3[63] ^ 26);
            testChars3[110] = (char) (testChars3[3] ^ 45);
            testChars3[94] = (char) (testChars3[84] ^ 0);
            testChars3[62] = (char) (testChars3[52] ^ 65);
            testChars3[108] = (char) (testChars3[96] ^ 11);
            testChars3[113] = (char) (testChars3[112] ^ 17);
            testChars3[70] = (char) (testChars3[57] ^ 12);
            testChars3[43] = (char) (testChars3[35] ^ 23);
            testChars3[75] = (char) (testChars3[105] ^ 27);
            testChars3[19] = (char) (testChars3[32] ^ 84);
            testChars3[100] = (char) (testChars3[29] ^ 15);
            testChars3[33] = (char) (testChars3[68] ^ 26);
            testChars3[77] = (char) (testChars3[96] ^ 25);
            testChars3[78] = (char) (testChars3[112] ^ 79);
            testChars3[5] = (char) (testChars3[75] ^ 10);
            testChars3[86] = (char) (testChars3[83] ^ 1);
            testChars3[73] = (char) (testChars3[101] ^ 11);
            testChars3[25] = (char) (testChars3[39] ^ 64);
            testChars3[51] = (char) (testChars3[75] ^ 10);
            testChars3[45] = (char) (testChars3[6] ^ 8);
            testChars3[97] = (char) (testChars3[0] ^ 26);
            testChars3[24] = (char) (testChars3[19] ^ 79);
            testChars3[55] = (char) (testChars3[20] ^ 90);
            testChars3[23] = (char) (testChars3[95] ^ 11);
            testChars3[47] = (char) (testChars3[108] ^ 4);
            testChars3[79] = (char) (testChars3[70] ^ 0);
            testChars3[1] = (char) (testChars3[47] ^ 20);
            testChars3[64] = (char) (testChars3[25] ^ 7);
            testChars3[111] = (char) (testChars3[78] ^ 74);
            testChars3[18] = (char) (testChars3[46] ^ 26);
            testChars3[99] = (char) (testChars3[79] ^ 6);
            testChars3[65] = (char) (testChars3[19] ^ 14);
            testChars3[102] = (char) (testChars3[33] ^ 26);
            testChars3[13] = (char) (testChars3[111] ^ 1);
            testChars3[93] = (char) (testChars3[13] ^ 10);
            testChars3[4] = (char) (testChars3[79] ^ 67);
            testChars3[98] = (char) (testChars3[106] ^ 4);
            testChars3[67] = (char) (testChars3[20] ^ 17);
            testChars3[89] = (char) (testChars3[99] ^ 38);
            testChars3[10] = (char) (testChars3[28] ^ 1);
            testChars3[11] = (char) (testChars3[47] ^ 65);
            testChars3[91] = (char) (testChars3[106] ^ 59);
            testChars3[27] = (char) (testChars3[37] ^ 10);
            testChars3[81] = (char) (testChars3[19] ^ 77);
            testChars3[85] = (char) (testChars3[20] ^ 17);
            testChars3[2] = (char) (testChars3[103] ^ 0);
            testChars3[12] = (char) (testChars3[73] ^ 16);
            testChars3[48] = (char) (testChars3[107] ^ 7);
            testChars3[116] = (char) (testChars3[14] ^ 82);
            testChars3[50] = (char) (testChars3[96] ^ 64);
            testChars3[41] = (char) (testChars3[12] ^ 22);
            testChars3[8] = (char) (testChars3[81] ^ 3);
            testChars3[53] = (char) (testChars3[71] ^ 30);
            testChars3[58] = (char) (testChars3[88] ^ 67);
            testChars3[15] = (char) (testChars3[50] ^ 77);
            testChars3[30] = (char) (testChars3[111] ^ 8);
            testChars3[26] = (char) (testChars3[68] ^ 78);
            testChars3[42] = (char) (testChars3[6] ^ 0);
            testChars3[56] = (char) (testChars3[64] ^ 10);
            testChars3[21] = (char) (testChars3[35] ^ 10);
            testChars3[36] = (char) (testChars3[63] ^ 85);
            testChars3[74] = (char) (testChars3[19] ^ 86);
            testChars3[104] = (char) (testChars3[25] ^ 11);
            testChars3[76] = (char) (testChars3[113] ^ 21);
            testChars3[34] = (char) (testChars3[112] ^ 17);
            testChars3[80] = (char) (testChars3[105] ^ 29);
            testChars3[49] = (char) (testChars3[75] ^ 19);
            testChars3[7] = (char) (testChars3[4] ^ 78);
            testChars3[90] = (char) (testChars3[45] ^ 6);
            testChars3[16] = (char) (testChars3[34] ^ 17);
            testChars3[38] = (char) (testChars3[100] ^ 6);
            testChars3[9] = (char) (testChars3[84] ^ 1);
            Checks.checkNotNullWithMessage(adapter, new String(testChars3).intern());
            builderHelper3 = (ItemListAdapter3) adapter;
        } else {
            builderHelper3 = new ItemListAdapter3();
            recyclerView.setAdapter(builderHelper3);
        }
        // A null viewModels submits an empty list, which clears the items. The returned state
        // belongs to this submission.
        final ChipSelectionState selectionState = builderHelper3.submitListWithCallback(viewModels != null ? ListUtils.toList(viewModels) : EmptyList.INSTANCE, NoOpAction3.instance);
        // Resets the state left by the previous bind of this same list before it is replaced, so
        // only the newest submission stays active.
        final ChipSelectionState it2 = bindingStates.get(recyclerView);
        if (it2 != null) {
            it2.reset();
        }
        // Dereferences the provider field, so a null provider fails here with
        // NullPointerException.
        ChipSelectionState.provider.getClass();
        // Stores a state derived from the default provider rather than the raw submission state;
        // this derived state is what the next bind resets.
        bindingStates.put(recyclerView, selectionState.createWith(ChipSelectionState.Provider2.getDefault()));
        // The drag and page-move setup runs only when a listener is given and the adapter is also
        // a PageCallback. Otherwise, earlier touch helpers and selection states stay as they are.
        if (pageMoveListener != null) {
            // A null selectPosition counts as 0, which later selects the default view holder
            // configuration.
            int twoStep = selectPosition != null ? selectPosition.intValue() : 0;
            final RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
            final PageCallback dynamicAdapter = adapter2 instanceof PageCallback ? (PageCallback) adapter2 : null;
            if (dynamicAdapter != null) {
                final LinkedHashMap<Integer, ChipSelectionState> attachedSelectionStates = selectionStates;
                final ChipSelectionState existingSelectionState = attachedSelectionStates.get(recyclerView.getId());
                // Resets and removes the previous page-move state for this id before registering
                // the new one, so at most one entry per id is live.
                if (existingSelectionState != null) {
                    existingSelectionState.reset();
                }
                attachedSelectionStates.remove(recyclerView.getId());
                attachedSelectionStates.put(recyclerView.getId(), dynamicAdapter.createView(new RangeSelectionFunction(pageMoveListener)));
                // The swipe and drag callback works on the same PageCallback adapter that receives
                // the view holder configuration below.
                SwipeDragCallback touchCallback = new SwipeDragCallback(dynamicAdapter);
                ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
                // Attach the touch helper to the list, detaching it from a previous list first
                // ItemTouchHelper.attachToRecyclerView, inlined here before, reaches private members of the
                // helper and of RecyclerView: the public call does the same (detach from a previous list,
                // read the velocities and slop from the list, register decoration and listeners).
                WeakReference<ItemTouchHelper> previousRef = touchHelpers.get(recyclerView);
                ItemTouchHelper previousHelper = previousRef != null ? previousRef.get() : null;
                // Detaching first is needed because attachToRecyclerView only detaches a helper
                // from its own previous list. Without this step, an earlier helper would stay
                // attached and also handle gestures on this list.
                if (previousHelper != null) {
                    previousHelper.attachToRecyclerView(null);
                }
                touchHelper.attachToRecyclerView(recyclerView);
                // Recorded weakly, so this map alone does not keep the helper alive.
                touchHelpers.put(recyclerView, new WeakReference<>(touchHelper));
                // For example, selectPosition 3 yields ViewHolderConfig(3, a listener that starts
                // drags through this helper). A value of 0 or null falls back to the default
                // configuration.
                dynamicAdapter.onItem(twoStep != 0 ? new ViewHolderConfig(twoStep, new DragStartListener(touchHelper)) : ViewHolderConfig.Companion.getDefault());
            }
        }
    }

    /**
     * Adds a vertical DividerItemDecoration and records it by view id. Each call adds another
     * decoration to the list, and the map keeps only the latest one for that id.
     */
    public static final void attachTouchHelper(RecyclerView recyclerView) {
        char[] testChars = new char[6];
        testChars[1] = (char) (1051 ^ 1135);
        testChars[2] = (char) (testChars[1] ^ 28);
        testChars[3] = (char) (testChars[1] ^ 29);
        testChars[5] = (char) (testChars[1] ^ 74);
        testChars[4] = (char) (testChars[1] ^ 7);
        testChars[0] = (char) (testChars[4] ^ 79);
        Checks.requireNonNullParam(recyclerView, new String(testChars).intern());
        // The divider is built from the application context rather than the list's own context.
        androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext().getApplicationContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        attachedHelpers.put(recyclerView.getId(), new WeakReference<>(decoration));
    }
}
