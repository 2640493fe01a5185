/*
 * Turns a three-string navigation target into an analytics event on the host's AnalyticsViewModel.
 * No screen change happens here; only trackEvent is called.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import app.core.AnalyticsViewModel;
import app.core.ConstantTriple;
import app.core.StringTriple2;

public final class SettingsItemNavigator {
    public final MainSettingsFragment.SettingsHost delegate;

    public final void navigateTo(StringTriple2 target) {
        AnalyticsViewModel analyticsViewModel = delegate.viewModel;
        // Copies the three fields in the same order into the event type that trackEvent takes.
        ConstantTriple triple = new ConstantTriple(target.first, target.second, target.third);
        analyticsViewModel.trackEvent(triple, null);
    }

    public SettingsItemNavigator(MainSettingsFragment.SettingsHost host) {
        this.delegate = host;
    }
}
