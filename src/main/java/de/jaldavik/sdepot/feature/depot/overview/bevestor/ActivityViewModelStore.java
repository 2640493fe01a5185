/*
 * Returns the host activity's default view-model creation extras on demand.
 * BevestorDetailsFragment passes it to ViewModelLazy in the extras position.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.ResultTask;
import app.core.we2;

public final class ActivityViewModelStore extends we2 implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelStore(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        // There is no null check here, unlike in the two sibling producers.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
