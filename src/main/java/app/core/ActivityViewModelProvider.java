/*
 * Records an analytics event whenever an invoice result arrives. onResult null-checks the invoice
 * and takes the host's current activity, returning early unless that activity is a
 * ComponentActivity. It then builds getters for that activity's default factory, ViewModelStore
 * and creation extras, and feeds them into a ViewModelProvider to obtain the activity-scoped
 * AnalyticsViewModel. Finally it tracks one event, keyed by whether the result succeeded, with a
 * key string derived from the invoice.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelProvider implements ResultCallback11 {

    public final ActivityCallbacks host;

    public ActivityViewModelProvider(final ActivityCallbacks host) {
        this.host = host;
    }

    @Override
    public final void onResult(final Invoice invoice, final boolean success) {

        // Constants
        final char[] symbols = new char[5];
        // The parameter name reported by the null check is assembled here, one character at a
        // time, from XOR-derived values.
        symbols[2] = (char) (0xffffddff ^ 0xffffdd8f);
        symbols[4] = (char) (symbols[2] ^ 4);
        symbols[1] = (char) (symbols[2] ^ 0x15);
        symbols[3] = (char) (symbols[2] ^ 0x1f);
        symbols[0] = (char) (symbols[4] ^ 0x10);

        // Requires non-null
        Checks.requireNonNullParam(invoice, new String(symbols).intern());

        // Host
        final Activity currentActivity = host.getCurrentActivity();
        ComponentActivity componentActivity = null;
        // instanceof is false for null, so a missing activity and an activity of another type both
        // end here and drop the result without tracking anything.
        if (currentActivity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) currentActivity;
        }
        if (componentActivity == null) {
            return;
        }

        // Lazy
        final DefaultFactoryGetter factoryProducer = new DefaultFactoryGetter(componentActivity);
        final var modelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
        final ViewStoreGetter storeProducer = new ViewStoreGetter(componentActivity);
        final ExtrasGetter extrasProducer = new ExtrasGetter(componentActivity);
        // A successful result tracks tertiaryKey and a failed result tracks secondaryKey.
        final var eventKey = success ? StringConstants.tertiaryKey : StringConstants.secondaryKey;

        final androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProducer.invoke();
        final ViewModelStore store = (ViewModelStore) storeProducer.invoke();
        // The store belongs to the activity, so ViewModelProvider.get returns the instance already
        // held under this class's key on later calls in the same activity.
        final AnalyticsViewModel viewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (CreationExtras) extrasProducer.invoke()).get(CommonUtils.resolveClass(modelClass));

        viewModel.trackEvent(eventKey, DepotAccounts.buildKeyString(invoice));
    }
}
