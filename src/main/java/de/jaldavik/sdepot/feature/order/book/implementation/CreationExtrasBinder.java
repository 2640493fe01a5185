/*
 * Wraps the host activity as a no-argument supplier of its default ViewModel creation extras,
 * which OrderBookFragment.onViewCreated calls once to build a ViewModelProvider.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasBinder extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public CreationExtrasBinder(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        // Read from the activity on each call, never cached here.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
