/*
 * Helpers that connect a fragment to its hosting activity: back-press handling with the action
 * bar's up arrow, toolbar menu items, navigation back stack observation, passing a result to the
 * screen beneath a dialog, and a suspending wrapper around a view. Back and menu callbacks are
 * bound to the fragment's view lifecycle owner, so they are dropped when the view is destroyed,
 * and callers must invoke them only once the view exists. Lookups of the host's navigation widgets
 * return null rather than throw when the fragment is detached or hosted by another activity type,
 * and setupMenuItems relies on that. updateViewVisibility runs a preparation step on a view, runs
 * a caller block, then restores the view's earlier visibility, with each step able to suspend and
 * resume.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsFragment;
import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;
import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.Iterator;
import java.util.List;

public final class FragmentUiKt {
    /**
     * Registers a back callback that delegates to onBackPressed and sets the up arrow's
     * visibility. requireActivity throws if the fragment is detached, and the host must be a
     * MainActivity or the cast on the action bar line fails.
     */
    public static final void registerBackHandler(Fragment fragment, boolean backButtonVisible, kotlin.jvm.functions.Function0<?> onBackPressed) {
        ComponentActivity activity = fragment.requireActivity();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                onBackPressed.invoke();
            }
        };
        // Because the callback is enabled from construction and added last, the dispatcher calls
        // it before earlier callbacks, but only while the view lifecycle is at least started.
        activity.getOnBackPressedDispatcher().addCallback(owner, callback);
        ActionBar toolbarController = ((MainActivity) fragment.requireActivity()).getSupportActionBar();
        if (toolbarController != null) {
            toolbarController.setDisplayHomeAsUpEnabled(backButtonVisible);
        }
    }

    /**
     * Same preconditions as registerBackHandler: the host must be a MainActivity and the
     * fragment's view must already exist.
     */
    public static final void attachWebBackNavigation(Fragment fragment, WebView webview, boolean backButtonVisible) {
        ActionBar toolbarController = ((MainActivity) fragment.requireActivity()).getSupportActionBar();
        if (toolbarController != null) {
            toolbarController.setDisplayHomeAsUpEnabled(backButtonVisible);
        }
        ComponentActivity activity = fragment.requireActivity();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                WebView view = webview;
                // Navigate inside the web page first, leave the screen once its history is exhausted
                if (view.canGoBack()) {
                    view.goBack();
                } else {
                    // Pops this fragment's destination through the nearest NavController once the
                    // page has no history of its own.
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(owner, callback);
    }

    /**
     * Returns null instead of throwing when the fragment has no activity or the activity is not an
     * SInvestNavigationActivity.
     */
    public static final BottomNavigationView findBottomNavigation(NewsFragment fragment) {
        FragmentActivity activity = null;
        // requireActivity throws IllegalStateException when the fragment is not attached; catching
        // it turns that case into a null result.
        try {
            activity = fragment.requireActivity();
        } catch (Exception e) {
            // not attached to an activity
        }
        if (activity == null) {
            return null;
        }
        SInvestNavigationActivity host;
        if (activity instanceof SInvestNavigationActivity) {
            host = (SInvestNavigationActivity) activity;
        } else {
            host = null;
        }
        if (host == null) {
            return null;
        }
        return host.getBottomNavigation();
    }

    /**
     * Same lookup as findBottomNavigation, but returns the host's toolbar; it is null whenever the
     * fragment is detached or hosted elsewhere.
     */
    public static final NBFNavigation findNavigation(Fragment fragment) {
        FragmentActivity activity = null;
        try {
            activity = fragment.requireActivity();
        } catch (Exception e) {
            // not attached to an activity
        }
        if (activity == null) {
            return null;
        }
        SInvestNavigationActivity host;
        if (activity instanceof SInvestNavigationActivity) {
            host = (SInvestNavigationActivity) activity;
        } else {
            host = null;
        }
        if (host == null) {
            return null;
        }
        return host.getInvestToolbar();
    }

    /**
     * getBackStackEntry throws IllegalArgumentException when navGraphId is not on the current back
     * stack, so it may only be called while that graph is shown. The observer watches the entry's
     * lifecycle, which can outlive the fragment's view.
     */
    public static final void observeBackStackEntry(Fragment fragment, int navGraphId, Transformer condition) {
        NavBackStackEntry currentEntry = NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId);
        ResumeCacheObserver observer = new ResumeCacheObserver(currentEntry, condition);
        currentEntry.getLifecycle().addObserver(observer);
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // Detach the entry observer together with the fragment's view
        owner.getLifecycle().addObserver(new LifecycleObserverRemover(currentEntry, observer));
    }

    /**
     * Menu entries from menuProvider appear only while the view lifecycle is RESUMED and are
     * removed when the view is destroyed.
     */
    public static final void addMenuProvider(Fragment fragment, MenuCallbacks menuProvider) {
        ComponentActivity activity = fragment.requireActivity();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.RESUMED;
        activity.addMenuProvider(menuProvider, owner, state);
    }

    /**
     * Instead of inflating into the Menu, the items are handed to the host's NBFNavigation toolbar
     * each time the menu is created; state controls in which lifecycle states that happens.
     */
    public static final void setupMenuItems(Fragment fragment, List<ToolbarAction> items, Lifecycle.State state) {
        ComponentActivity activity = fragment.requireActivity();
        MenuCallbacks menuProvider = new MenuCallbacks() {
            @Override
            public final boolean onMenuItemSelected(MenuItem item) {
                // Reports every selection as handled, so other menu providers and the activity do
                // not also process it.
                return true;
            }

            @Override
            public final void onCreateMenu(Menu menu, MenuInflater inflater) {
                // Looked up on each menu creation; if the host is not an
                // SInvestNavigationActivity, the items are silently dropped.
                NBFNavigation navigation = FragmentUiKt.findNavigation(fragment);
                if (navigation != null) {
                    navigation.setMenuItems(items);
                }
            }
        };
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        activity.addMenuProvider(menuProvider, owner, state);
    }

    /**
     * Delivers outcomeBottomSheetStates to the nearest destination below the top of the back stack
     * by writing it into that entry's SavedStateHandle; graph entries are skipped.
     */
    public static final void publishOutcomeState(DialogFragment fragment, OutcomeBottomSheetStates outcomeBottomSheetStates) {
        // Find the previous back stack entry that is not a navigation graph
        Iterator iterator = kotlin.collections.CollectionsKt.reversed(NavHostFragment.findNavController(fragment).getCurrentBackStack().getValue()).iterator();
        // Drops the top entry so the search starts one level down. Example: stack [graph, A, B,
        // dialog] is iterated as dialog, B, A, graph; after skipping dialog, B is the first
        // candidate.
        if (iterator.hasNext()) {
            iterator.next();
        }
        Iterator entries = SequencesKt.asSequence(iterator).iterator();
        Object candidate;
        // Advances until an entry whose destination is not a NavGraph is found. Example: for
        // [graph, dialog], only graph remains after the skip, it is a NavGraph, the iterator runs
        // out and candidate is null.
        do {
            if (!entries.hasNext()) {
                candidate = null;
                break;
            }
            candidate = entries.next();
        } while (((NavBackStackEntry) candidate).getDestination() instanceof NavGraph);
        NavBackStackEntry previousEntry = (NavBackStackEntry) candidate;
        // When no such entry exists, nothing is written and the outcome is lost.
        if (previousEntry != null) {
            SavedStateHandle handle = previousEntry.getSavedStateHandle();
            if (handle != null) {
                // The key is assembled in an 18-char array where most characters are derived from
                // one assigned earlier, so the assignment order must be kept; the result is
                // interned before use.
                char[] cs1 = new char[18];
                cs1[11] = (char) (0x73ce ^ 0x739b);
                cs1[16] = (char) (cs1[11] ^ 0x10);
                cs1[5] = (char) (cs1[16] ^ 8);
                cs1[1] = (char) (cs1[5] ^ 0x18);
                cs1[13] = (char) (cs1[16] ^ 0x11);
                cs1[12] = (char) (cs1[5] ^ 1);
                cs1[14] = (char) (cs1[12] ^ 0x13);
                cs1[0] = (char) (cs1[11] ^ 0x1a);
                cs1[6] = (char) (cs1[11] ^ 0x10);
                cs1[9] = (char) (cs1[12] ^ 9);
                cs1[15] = (char) (cs1[5] ^ 6);
                cs1[7] = (char) (cs1[15] ^ 0x14);
                cs1[10] = (char) (cs1[13] ^ 7);
                cs1[3] = (char) (cs1[7] ^ 0x1c);
                cs1[2] = (char) (cs1[1] ^ 1);
                cs1[8] = (char) (cs1[6] ^ 0x17);
                cs1[17] = (char) (cs1[1] ^ 0xc);
                cs1[4] = (char) (cs1[1] ^ 0x1a);
                handle.set(new String(cs1).intern(), outcomeBottomSheetStates);
            }
        }
    }

    /**
     * Does nothing when the host is not an AppCompatActivity or has no action bar; requireActivity
     * still throws if the fragment is detached.
     */
    public static final void setToolbarTitle(Fragment fragment, String title) {
        FragmentActivity activity = fragment.requireActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBar toolbarController = ((AppCompatActivity) activity).getSupportActionBar();
            if (toolbarController != null) {
                toolbarController.setTitle(title);
            }
        }
    }

    /**
     * Suspending function written as a resumable state machine. State 0 finds the view and runs
     * PrepareViewCoroutine on AppState.dispatcher, state 1 runs block, state 2 restores the
     * visibility recorded at the start, and state 3 finishes. Locals that must survive a
     * suspension are saved in the continuation's fields.
     */
    public static final Object updateViewVisibility(BevestorDetailsFragment fragment, int viewId, Transformer block, Continuation continuation) {
        Transformer transformer = block;
        WithProgressContinuation coroutine;
        reuse: {
            // A continuation of this function's own type with the top bit of state set is being
            // resumed. Subtracting Integer.MIN_VALUE clears that bit, e.g. 0x80000001 becomes
            // label 1. Any other continuation is wrapped in a fresh one starting at label 0.
            if (continuation instanceof WithProgressContinuation) {
                coroutine = (WithProgressContinuation) continuation;
                int flags = coroutine.state;
                if ((flags & 0x80000000) != 0) {
                    coroutine.state = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            coroutine = new WithProgressContinuation(continuation);
        }
        // result holds the outcome of the call that last suspended; throwOnFailure rethrows it if
        // that call failed.
        Object result = coroutine.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = coroutine.state;
        Integer visibility;
        View view;
        afterBlock: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Resumed after the restore step finished, so the work is complete.
                        if (label == 3) {
                            kotlin.ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        // Any label other than 0 to 3 is invalid and raises IllegalStateException;
                        // the message is assembled character by character, and each character is
                        // derived from one assigned earlier, so the order matters.
                        char[] cs = new char[47];
                        cs[32] = (char) (0xfffff589 ^ 0xfffff5a9);
                        cs[46] = (char) (cs[32] ^ 0x45);
                        cs[15] = (char) (cs[46] ^ 0x42);
                        cs[21] = (char) (cs[32] ^ 0x52);
                        cs[44] = (char) (cs[46] ^ 0xc);
                        cs[13] = (char) (cs[32] ^ 0x4d);
                        cs[3] = (char) (cs[15] ^ 0x4b);
                        cs[0] = (char) (cs[13] ^ 0xe);
                        cs[37] = (char) (cs[32] ^ 0);
                        cs[45] = (char) (cs[13] ^ 3);
                        cs[22] = (char) (cs[32] ^ 0x45);
                        cs[17] = (char) (cs[37] ^ 0x42);
                        cs[33] = (char) (cs[17] ^ 0x15);
                        cs[23] = (char) (cs[46] ^ 0x45);
                        cs[43] = (char) (cs[32] ^ 0x54);
                        cs[27] = (char) (cs[23] ^ 0x56);
                        cs[40] = (char) (cs[44] ^ 0x1b);
                        cs[31] = (char) (cs[40] ^ 0x55);
                        cs[34] = (char) (cs[13] ^ 4);
                        cs[24] = (char) (cs[13] ^ 0x4a);
                        cs[8] = (char) (cs[17] ^ 0x45);
                        cs[41] = (char) (cs[13] ^ 2);
                        cs[38] = (char) (cs[31] ^ 0x44);
                        cs[28] = (char) (cs[45] ^ 1);
                        cs[1] = (char) (cs[40] ^ 0x13);
                        cs[42] = (char) (cs[40] ^ 7);
                        cs[16] = (char) (cs[34] ^ 0x49);
                        cs[9] = (char) (cs[23] ^ 0x52);
                        cs[7] = (char) (cs[21] ^ 0x52);
                        cs[5] = (char) (cs[22] ^ 0x11);
                        cs[14] = (char) (cs[43] ^ 0x11);
                        cs[39] = (char) (cs[27] ^ 0x19);
                        cs[11] = (char) (cs[7] ^ 0x53);
                        cs[29] = (char) (cs[37] ^ 0x4b);
                        cs[35] = (char) (cs[41] ^ 0x1b);
                        cs[26] = (char) (cs[24] ^ 0x49);
                        cs[19] = (char) (cs[46] ^ 3);
                        cs[36] = (char) (cs[11] ^ 0x1b);
                        cs[6] = (char) (cs[42] ^ 0x1a);
                        cs[4] = (char) (cs[29] ^ 0x4b);
                        cs[20] = (char) (cs[35] ^ 0x1b);
                        cs[30] = (char) (cs[13] ^ 8);
                        cs[2] = (char) (cs[24] ^ 0x4b);
                        cs[25] = (char) (cs[19] ^ 0xf);
                        cs[18] = (char) (cs[33] ^ 0x12);
                        cs[10] = (char) (cs[1] ^ 4);
                        cs[12] = (char) (cs[11] ^ 6);
                        String message = new String(cs).intern();
                        throw new IllegalStateException(message);
                    }
                    // Resumed after block: in state 2 receiver holds the view and progressLabel
                    // holds the saved visibility.
                    visibility = (Integer) coroutine.progressLabel;
                    view = (View) coroutine.receiver;
                    kotlin.ResultKt.throwOnFailure(result);
                    break afterBlock;
                }
                // Resumed after the preparation step: in state 1 the fields hold block, the view
                // and its visibility, and execution continues to the block call.
                visibility = (Integer) coroutine.progressValue;
                view = (View) coroutine.progressLabel;
                transformer = (Transformer) coroutine.receiver;
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                // view is null if the fragment has no view or viewId is not found in it;
                // visibility stays null in that case too.
                View root = fragment.getView();
                if (root != null) {
                    view = root.findViewById(viewId);
                } else {
                    view = null;
                }
                if (view != null) {
                    int currentVisibility = view.getVisibility();
                    visibility = new Integer(currentVisibility);
                } else {
                    visibility = null;
                }
                // The preparation step only runs for a view that exists.
                if (view != null) {
                    Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
                    AbstractNamedObject mainDispatcher = AppState.dispatcher;
                    PrepareViewCoroutine prepareView = new PrepareViewCoroutine(view, null);
                    // Locals are saved before the call because, if withContext suspends, this
                    // method returns and later resumes from the fields.
                    coroutine.receiver = block;
                    coroutine.progressLabel = view;
                    coroutine.progressValue = visibility;
                    coroutine.state = 1;
                    if (LazyFactory.withContext(mainDispatcher, prepareView, coroutine) == suspended) {
                        return suspended;
                    }
                }
            }
            // block runs even when no view was found; only the preparation and restore steps
            // depend on the view.
            coroutine.receiver = view;
            coroutine.progressLabel = visibility;
            coroutine.progressValue = null;
            coroutine.state = 2;
            if (transformer.transform(coroutine) == suspended) {
                return suspended;
            }
        }
        // With no view there is nothing to restore, so the function ends after the block.
        if (view == null) {
            return Unit.INSTANCE;
        }
        Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
        AbstractNamedObject mainDispatcher = AppState.dispatcher;
        // Restore the visibility the view had before the block ran
        UpdateVisibilityCoroutine restoreVisibility = new UpdateVisibilityCoroutine(view, visibility, null);
        // No locals need to survive this last suspension, so the fields are cleared and state 3
        // only completes.
        coroutine.receiver = null;
        coroutine.progressLabel = null;
        coroutine.state = 3;
        if (LazyFactory.withContext(mainDispatcher, restoreVisibility, coroutine) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
