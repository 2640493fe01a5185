package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.navigation.Navigation;

import com.jaldavik.mobile.android.invest.R;

/**
 * Finds the navigation queue for a view (its nearest NavController) or for an activity (the
 * controller of its nav host).
 */
public final class MessageQueues {

    private MessageQueues() {
    }

    public static MessageQueue forView(View view) {
        return new MessageQueue(Navigation.findNavController(view));
    }

    public static MessageQueue forActivity(Activity activity) {
        return new MessageQueue(Navigation.findNavController(activity, R.id.nav_host_fragment));
    }

    /** A view, or else the activity that hosts a fragment. */
    public static MessageQueue from(Object host) {
        return host instanceof View ? forView((View) host) : forActivity((Activity) host);
    }

    public static MessageQueue forContext(Context context) {
        return forActivity((Activity) context);
    }

    public static MessageQueue findNavController(View view) {
        return forView(view);
    }

    public static MessageQueue findNavController(Activity activity) {
        return forActivity(activity);
    }

    public static MessageQueue findFor(View view) {
        return forView(view);
    }

    public static MessageQueue find(View view) {
        return forView(view);
    }

    public static MessageQueue of(View view) {
        return forView(view);
    }

    public static MessageQueue queueFor(View view) {
        return forView(view);
    }

    public static MessageQueue queueForHost(Activity activity) {
        return forActivity(activity);
    }

    public static MessageQueue findHostNavController(Activity activity) {
        return forActivity(activity);
    }

    public static MessageQueue ofActivity(Activity activity) {
        return forActivity(activity);
    }
}
