package app.core;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/**
 * Sends navigation actions to one NavController; an action is the destination id with its
 * arguments (BundleProvider).
 */
public final class MessageQueue {
    public final NavController controller;

    public MessageQueue(NavController controller) {
        this.controller = controller;
    }

    public final void navigate(BundleProvider action) {
        controller.navigate(action.getCode(), action.getBundle());
    }

    public final void navigate(int actionId, Bundle args, NavOptions options) {
        controller.navigate(actionId, args, options);
    }

    public final void navigate(int actionId, Bundle args, NavOptions options, Navigator.Extras extras) {
        controller.navigate(actionId, args, options, extras);
    }

    public final void navigate(androidx.navigation.NavDirections directions) {
        controller.navigate(directions);
    }

    public final void dispatch(BundleProvider action) {
        navigate(action);
    }

    public final void post(BundleProvider action) {
        navigate(action);
    }

    public final boolean pop() {
        return controller.popBackStack();
    }
}
