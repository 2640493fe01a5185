/*
 * Connects a caller to the login state of the current activity. connect takes the activity only if
 * it is a ComponentActivity, builds a ViewModelProvider from that activity's store, factory and
 * creation extras, fetches the LoginViewModel, and subscribes a ConfirmCallback to its loggedIn
 * data. isConnected reports the feature gate's state instead.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import androidx.activity.ComponentActivity;

import de.jaldavik.core.common.platform.extensions.LiveDataSubscriptions;

public final class ViewModelFactory2 implements Transport2 {

    public final Expandable featureGate;
    public final ActivityCallbacks activityProvider;

    public ViewModelFactory2(Expandable featureGate, ActivityCallbacks activityCallbacks) {
        this.featureGate = featureGate;
        this.activityProvider = activityCallbacks;
    }

    @Override
    public final ChipSelectionState connect(ResultTask resultTask, boolean bool) {
        Activity activity = this.activityProvider.getCurrentActivity();
        ComponentActivity componentActivity;
        if (activity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) activity;
        } else {
            componentActivity = null;
        }
        // Without a ComponentActivity, including when no activity is current, nothing is
        // subscribed and the default state is returned.
        if (componentActivity == null) {
            return ChipSelectionState.provider.getDefault();
        }
        ResultTask<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider3 = new ViewModelFactoryProvider3(componentActivity);
        ClassRef kClassWrap = ServiceRegistry.wrap(LoginViewModel.class);
        ResultTask<ViewModelStore> viewModelStoreProvider = new ViewModelStoreProvider(componentActivity);
        ResultTask componentActivityProvider = new ComponentActivityProvider(componentActivity);
        ValueHolder2 valueHolder2 = new ValueHolder2<>();
        // The holder passed to the callback starts at the default state and is replaced by the
        // real subscription once subscribe returns.
        valueHolder2.value = ChipSelectionState.provider.getDefault();
        androidx.lifecycle.ViewModelProvider.Factory factory = viewModelFactoryProvider3.invoke();
        ViewModelStore store = viewModelStoreProvider.invoke();
        ChipSelectionState subscription = LiveDataSubscriptions.subscribe(((LoginViewModel) new androidx.lifecycle.ViewModelProvider(store, factory,
                (CreationExtras) componentActivityProvider.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClassWrap))).loggedIn,
                new ConfirmCallback(resultTask, valueHolder2, bool));
        valueHolder2.value = subscription;
        return subscription;
    }

    @Override
    public final boolean isConnected() {
        // The answer comes only from the feature gate and does not reflect any subscription made
        // by connect.
        return this.featureGate.isExpanded();
    }
}
