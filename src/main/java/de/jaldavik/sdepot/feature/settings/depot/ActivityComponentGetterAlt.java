/*
 * Same shape as its sibling getter: keeps the FragmentActivity under its ComponentActivity
 * supertype and, on each invoke, returns whatever getDefaultViewModelCreationExtras gives back at
 * that moment, with no null check.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class ActivityComponentGetterAlt
    extends Lambda
    implements ResultTask {
    public final ComponentActivity activity;

    public ActivityComponentGetterAlt(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
