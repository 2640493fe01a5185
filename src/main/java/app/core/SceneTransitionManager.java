/*
 * Runs view transitions that are deferred to the next draw of a scene root. beginDelayedTransition
 * marks the root as pending, pauses transitions already running on it, runs a copy of the
 * transition's start step with the flag true and registers a listener. On the next pre-draw the
 * listener runs start again with false once layout has changed. It then pairs the recorded start
 * and end values, cancels clashing animators in the same window and runs the new animators.
 * pendingSceneRoots ensures one pending transition per root, and a per-thread map tracks the
 * transitions running on each root.
 */
package app.core;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import com.jaldavik.mobile.android.invest.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SceneTransitionManager {
    /**
     * Roots waiting for their pre-draw; the listener only runs the transition if it can still
     * remove its root from here.
     */
    public static final ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<>();
    /**
     * Used when beginDelayedTransition gets a null transition.
     */
    public static final NavigationSetup defaultTransition = new NavigationSetup();
    /**
     * Per-thread map from scene root to its running transitions, held weakly so it can be
     * collected and is then rebuilt by getRunningTransitions.
     */
    public static final ThreadLocal<WeakReference<MutableArrayMap<ViewGroup, ArrayList<AnimationHost>>>> runningTransitions = new ThreadLocal<>();

    /**
     * Registered for both the pre-draw and attach-state callbacks of one scene root; whichever of
     * onPreDraw and onViewDetachedFromWindow fires first removes both registrations.
     */
    public static final class SceneAttachListener
            implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public final AnimationHost transition;
        public final ViewGroup sceneRoot;

        public SceneAttachListener(ViewGroup viewGroup, AnimationHost animationHost) {
            this.transition = animationHost;
            this.sceneRoot = viewGroup;
        }

        @Override
        public final boolean onPreDraw() {
            ViewGroup sceneRootLocal = this.sceneRoot;
            // Both registrations are removed first so this listener can act only once for this
            // root.
            sceneRootLocal.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRootLocal.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, such as after detachment has removed it, nothing
            // runs and the draw goes ahead.
            if (!pendingSceneRoots.remove(sceneRootLocal)) {
                return true;
            }
            MutableArrayMap runningTransitionsLocal = getRunningTransitions();
            ArrayList transitionsLocal = (ArrayList) runningTransitionsLocal.getOrDefault(sceneRootLocal, null);
            ArrayList pausedTransitionsLocal = null;
            if (transitionsLocal == null) {
                transitionsLocal = new ArrayList<>();
                runningTransitionsLocal.put(sceneRootLocal, transitionsLocal);
            } else if (transitionsLocal.size() > 0) {
                pausedTransitionsLocal = new ArrayList<>(transitionsLocal);
            }
            AnimationHost transitionLocal = this.transition;
            transitionsLocal.add(transitionLocal);

            // Drops the transition from the running list once it has ended
            TransitionEndAdapter endListener = new TransitionEndAdapter() {
                @Override
                public final void onTransitionEnd(AnimationHost endedTransition) {
                    ViewGroup root = SceneAttachListener.this.sceneRoot;
                    ((ArrayList) runningTransitionsLocal.getOrDefault(root, null)).remove(endedTransition);
                    endedTransition.removeListener(this);
                }
            };

            transitionLocal.addListener(endListener);
            // The false flag here follows the true flag used in beginDelayedTransition; the two
            // calls come before and after the layout change.
            transitionLocal.start(sceneRootLocal, false);
            int i;
            if (pausedTransitionsLocal != null) {
                for (i = 0; i < pausedTransitionsLocal.size(); i++) {
                    ((AnimationHost) pausedTransitionsLocal.get(i)).resume(sceneRootLocal);
                }
            }
            // Fresh lists for the pairs; index k of startValues and endValues always belongs to
            // the same pair, with null standing for a missing side.
            transitionLocal.startValues = new ArrayList<>();
            transitionLocal.endValues = new ArrayList<>();

            FragmentStore startSceneLocal = transitionLocal.startState;
            FragmentStore endSceneLocal = transitionLocal.endState;
            // Working copies of the recorded value maps; each match removes its pair from both, so
            // a view is paired once at most.
            SimpleMap unmatchedStart = new MutableArrayMap<>((MutableArrayMap) startSceneLocal.added);
            SimpleMap unmatchedEnd = new MutableArrayMap<>((MutableArrayMap) endSceneLocal.added);
            // Pair start and end values by each configured match type in turn
            i = 0;
            while (true) {
                int[] matchOrderLocal = transitionLocal.matchOrder;
                if (i >= matchOrderLocal.length) {
                    break;
                }

                int matchType = matchOrderLocal[i];
                if (matchType != 1) {
                    if (matchType != 2) {
                        if (matchType != 3) {
                            if (matchType == 4) {
                                // Kind 4 matches views under the same long key in the two
                                // savedStates maps.
                                LongSparseMap startSceneState = (LongSparseMap) startSceneLocal.savedStates;
                                LongSparseMap endSceneState = (LongSparseMap) endSceneLocal.savedStates;
                                // Compacts before the size and keys are read, so indexes line up
                                // with live entries.
                                if (startSceneState.needsGc) {
                                    startSceneState.compact();
                                }
                                int stateCount = startSceneState.size;
                                for (int j = 0; j < stateCount; j++) {
                                    View startId = (View) startSceneState.valueAt(j);
                                    if (startId != null && transitionLocal.isValidTarget(startId)) {
                                        if (startSceneState.needsGc) {
                                            startSceneState.compact();
                                        }

                                        // keys[j] of the start map is looked up in the end map, so
                                        // only keys present on both sides match.
                                        View endView = (View) endSceneState.get(startSceneState.keys[j], null);
                                        if (endView != null && transitionLocal.isValidTarget(endView)) {
                                            ViewStateHolder2 startVals = (ViewStateHolder2) unmatchedStart.getOrDefault(startId, null);
                                            ViewStateHolder2 endVals = (ViewStateHolder2) unmatchedEnd.getOrDefault(endView, null);
                                            // A pair is formed only when both views still have
                                            // unmatched values, that is, an earlier pass has not
                                            // taken them.
                                            if (startVals != null && endVals != null) {
                                                transitionLocal.startValues.add(startVals);
                                                transitionLocal.endValues.add(endVals);
                                                unmatchedStart.remove(startId);
                                                unmatchedEnd.remove(endView);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Kind 3 matches views stored under the same int key in the two active
                            // SparseArrays.
                            SparseArray startSceneIdValues = (SparseArray) startSceneLocal.active;
                            SparseArray endSceneIdValues = (SparseArray) endSceneLocal.active;
                            int idCount = startSceneIdValues.size();
                            for (int j = 0; j < idCount; j++) {
                                View startView = (View) startSceneIdValues.valueAt(j);
                                if (startView != null && transitionLocal.isValidTarget(startView)) {
                                    View endView = (View) endSceneIdValues.get(startSceneIdValues.keyAt(j));
                                    if (endView != null && transitionLocal.isValidTarget(endView)) {
                                        ViewStateHolder2 startVals = (ViewStateHolder2) unmatchedStart.getOrDefault(startView, null);
                                        ViewStateHolder2 endVals = (ViewStateHolder2) unmatchedEnd.getOrDefault(endView, null);
                                        if (startVals != null && endVals != null) {
                                            transitionLocal.startValues.add(startVals);
                                            transitionLocal.endValues.add(endVals);
                                            unmatchedStart.remove(startView);
                                            unmatchedEnd.remove(endView);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Kind 2 matches views stored under the same key in the two nonConfig
                        // maps.
                        SimpleMap startScene = (MutableArrayMap) startSceneLocal.nonConfig;
                        SimpleMap endScene = (MutableArrayMap) endSceneLocal.nonConfig;
                        int keyCount = startScene.size;
                        for (int j = 0; j < keyCount; j++) {
                            View startView = (View) startScene.valueAt(j);
                            if (startView != null && transitionLocal.isValidTarget(startView)) {
                                View startItemId = (View) endScene.getOrDefault(startScene.keyAt(j), null);
                                if (startItemId != null && transitionLocal.isValidTarget(startItemId)) {
                                    ViewStateHolder2 startVals = (ViewStateHolder2) unmatchedStart.getOrDefault(startView, null);
                                    ViewStateHolder2 endVals = (ViewStateHolder2) unmatchedEnd.getOrDefault(startItemId, null);
                                    if (startVals != null && endVals != null) {
                                        transitionLocal.startValues.add(startVals);
                                        transitionLocal.endValues.add(endVals);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(startItemId);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Kind 1 pairs a view with its own entry in the end map. The loop runs from
                    // the end because removeAt shifts the later entries down.
                    int j = unmatchedStart.size;
                    while (--j >= 0) {
                        View view = (View) unmatchedStart.keyAt(j);
                        if (view != null && transitionLocal.isValidTarget(view)) {
                            ViewStateHolder2 endVals = (ViewStateHolder2) unmatchedEnd.remove(view);
                            if (endVals != null && transitionLocal.isValidTarget(endVals.view)) {
                                ViewStateHolder2 startVals = (ViewStateHolder2) unmatchedStart.removeAt(j);
                                transitionLocal.startValues.add(startVals);
                                transitionLocal.endValues.add(endVals);
                            }
                        }
                    }
                }
                ++i;
            }

            // Start values left unmatched are added with a null end, as views present only before
            // the change.
            for (i = 0; i < unmatchedStart.size; ++i) {
                ViewStateHolder2 startVals = (ViewStateHolder2) unmatchedStart.valueAt(i);
                if (transitionLocal.isValidTarget(startVals.view)) {
                    transitionLocal.startValues.add(startVals);
                    transitionLocal.endValues.add(null);
                }
            }

            // End values left unmatched are added with a null start, as views present only after
            // the change.
            for (i = 0; i < unmatchedEnd.size; ++i) {
                ViewStateHolder2 endVals = (ViewStateHolder2) unmatchedEnd.valueAt(i);
                if (transitionLocal.isValidTarget(endVals.view)) {
                    transitionLocal.endValues.add(endVals);
                    transitionLocal.startValues.add(null);
                }
            }

            SimpleMap runningAnimators = AnimationHost.getRunningAnimators();
            int animatorCount = runningAnimators.size;
            ViewHelperImpl viewHelper = ViewTransitionHelper.helper;
            // Only animators whose recorded window matches this root's window are considered
            // below.
            WindowId windowId = sceneRootLocal.getWindowId();

            // Cancel or drop animators of this window that the new transition takes over
            for (int index = animatorCount - 1; index >= 0; --index) {
                Animator animator = (Animator) runningAnimators.keyAt(index);
                if (animator != null) {
                    AnimationHost.AnimationInfo info = (AnimationHost.AnimationInfo) runningAnimators.getOrDefault(animator, null);
                    if (info != null) {
                        View view = info.view;
                        if (view != null) {
                            PreferenceMarker infoWindowId = info.windowId;
                            if (infoWindowId instanceof WindowIdKey && ((WindowIdKey) infoWindowId).windowId.equals(windowId)) {
                                ViewStateHolder2 startVals = transitionLocal.getStartValues(view, true);
                                ViewStateHolder2 endVals = transitionLocal.getEndValues(view, true);
                                // With no values on either side, falls back to the end state's
                                // recorded values for the view.
                                if (startVals == null && endVals == null) {
                                    endVals = (ViewStateHolder2) ((MutableArrayMap) transitionLocal.endState.added).getOrDefault(view, null);
                                }

                                // An old animator gives way only when its transition reports that
                                // moving from its recorded values to the new end values needs a
                                // transition.
                                if ((startVals != null || endVals != null)
                                        && info.transition.isTransitionRequired(info.values, endVals)) {
                                    // An animator that has not started is just dropped from the
                                    // map, while a started or running one is cancelled.
                                    if (!animator.isRunning() && !animator.isStarted()) {
                                        runningAnimators.remove(animator);
                                    } else {
                                        animator.cancel();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Animators are created from the paired lists, so the lists must be complete before
            // this call.
            transitionLocal.createAnimators(sceneRootLocal, transitionLocal.startState, transitionLocal.endState, transitionLocal.startValues, transitionLocal.endValues);
            transitionLocal.runAnimators();
            // Returning true lets the current draw go ahead.
            return true;
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            ViewGroup sceneRootLocal = this.sceneRoot;
            // Detachment removes both registrations and the pending mark, so a later onPreDraw for
            // this root does nothing.
            sceneRootLocal.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRootLocal.removeOnAttachStateChangeListener(this);
            pendingSceneRoots.remove(sceneRootLocal);
            ArrayList<AnimationHost> transitionsLocal = (ArrayList) getRunningTransitions().getOrDefault(sceneRootLocal, null);
            if (transitionsLocal != null && transitionsLocal.size() > 0) {
                // Transitions paused for this root are resumed, because the pre-draw that would
                // resume them will not run.
                for (AnimationHost runningTransition : transitionsLocal) {
                    runningTransition.resume(sceneRootLocal);
                }
            }

            // The pending transition is ended, since it will never reach its pre-draw.
            this.transition.endTransitions(true);
        }
    }

    /**
     * A null transition means the default. The call is ignored when the root already has a pending
     * transition or is not yet laid out.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, AnimationHost transitionNullable) {
        ArrayList<ViewGroup> pending = pendingSceneRoots;
        if (pending.contains(sceneRoot)) {
            return;
        }

        WeakHashMap viewStates = ViewSupport.viewStates;
        if (ViewSupport.transitionHelper.isLaidOut(sceneRoot)) {

            pending.add(sceneRoot);
            // The clone, not the given or default instance, is what is started and attached to the
            // listener.
            AnimationHost transition = transitionNullable == null ? defaultTransition : transitionNullable;
            transition = transition.clone();
            // Running transitions on this root are paused until the new one starts in onPreDraw,
            // or until the root detaches.
            ArrayList<AnimationHost> pausedTransition = (ArrayList) getRunningTransitions().getOrDefault(sceneRoot, null);
            if (pausedTransition != null && pausedTransition.size() > 0) {
                for (AnimationHost runningTransition : pausedTransition) {
                    runningTransition.pause(sceneRoot);
                }
            }

            if (transition != null) {
                transition.start(sceneRoot, true);
            }

            if ((TransitionScene) sceneRoot.getTag(R.id.transition_current_scene) != null) {
                throw null;
            }

            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transition != null) {
                SceneAttachListener listener = new SceneAttachListener(sceneRoot, transition);
                // Listens for both events, so the transition either runs on the next draw or is
                // ended if the root detaches first.
                sceneRoot.addOnAttachStateChangeListener(listener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            }
        }
    }

    /**
     * Gets or creates this thread's map. A fresh map is made when none has been set yet or when
     * the weakly held one has been collected, which also drops any records it held.
     */
    public static MutableArrayMap<ViewGroup, ArrayList<AnimationHost>> getRunningTransitions() {
        ThreadLocal<WeakReference<MutableArrayMap<ViewGroup, ArrayList<AnimationHost>>>> holder = runningTransitions;
        WeakReference<MutableArrayMap<ViewGroup, ArrayList<AnimationHost>>> reference = holder.get();
        if (reference != null) {
            MutableArrayMap<ViewGroup, ArrayList<AnimationHost>> existing = reference.get();
            if (existing != null) {
                return existing;
            }
        }

        MutableArrayMap<ViewGroup, ArrayList<AnimationHost>> created = new MutableArrayMap<>();
        holder.set(new WeakReference<>(created));
        return created;
    }
}
