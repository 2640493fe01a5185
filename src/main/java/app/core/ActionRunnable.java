/*
 * Runs one of five small UI actions, chosen by the integer given at construction, against a single
 * target object. Each branch casts the target to the type that branch expects. Values 0 to 3 each
 * select a specific action, and any other value falls through to the default scroll action. Case 0
 * runs a pending runnable held by a fully-drawn reporter's executor and then clears it. Case 1
 * opens a toolbar overflow menu, case 2 restores a fragment's saved view state, and case 3 invokes
 * a ResultTask.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.jaldavik.mobile.android.invest.R;

import java.util.LinkedHashMap;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); an unexpected value does not fail, because it reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Must match the type cast by the selected branch, or run() throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Object holder = androidx.activity.ReportFullyDrawnAccess.executor(target);
                Runnable runnable = androidx.activity.ReportFullyDrawnAccess.getCurrentRunnable(holder);
                // The runnable is cleared only after it returns normally, so a later run with the
                // same holder finds null and does nothing.
                if (runnable != null) {
                    runnable.run();
                    androidx.activity.ReportFullyDrawnAccess.setCurrentRunnable(holder, null);
                    return;
                }
                return;
            }
            case 1:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 2: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                Object owner = androidx.fragment.app.FragmentViewStateAccess.getViewLifecycleOwner(fragment);
                Bundle savedState = androidx.fragment.app.FragmentViewStateAccess.getSavedViewRegistryState(fragment);
                // Restores first and clears second, so the saved bundle reaches the owner once and
                // is not applied again on a later restore.
                androidx.fragment.app.FragmentViewStateAccess.performRestore(owner, savedState);
                androidx.fragment.app.FragmentViewStateAccess.setSavedViewRegistryState(fragment, null);
                return;
            }
            case 3: {
                ResultTask task = (ResultTask) target;
                LinkedHashMap listeners = PagerListeners.pagerListeners;
                char[] cs = new char[6];
                cs[2] = (char) (27515 ^ 27422);
                cs[0] = (char) (65 ^ cs[2]);
                cs[1] = (char) (22 ^ cs[2]);
                cs[5] = (char) (84 ^ cs[0]);
                cs[4] = (char) (81 ^ cs[0]);
                cs[3] = (char) (7 ^ cs[1]);
                // Fails before invoke() when the task is null.
                Checks.requireNonNullParam(task, new String(cs).intern());
                task.invoke();
                return;
            }
            default: {
                View view = (View) target;
                char[] cs = new char[5];
                cs[1] = (char) (12970 ^ 13020);
                cs[4] = (char) (1 ^ cs[1]);
                cs[2] = (char) (31 ^ cs[1]);
                cs[3] = (char) (18 ^ cs[4]);
                cs[0] = (char) (82 ^ cs[1]);
                Checks.requireNonNullParam(view, new String(cs).intern());
                ((NestedScrollView) view.findViewById(R.id.scrollContainer)).fullScroll(View.FOCUS_DOWN);
                return;
            }
        }
    }
}
