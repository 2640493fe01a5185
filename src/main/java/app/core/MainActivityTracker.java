package app.core;

import android.app.Activity;
import android.os.Bundle;

import de.jaldavik.sdepot.launch.MainActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

/**
 * Holds only a weak reference to the latest MainActivity, so the tracker never keeps an activity
 * alive. getActivity returns null when none is set or the activity was collected.
 */
public final class MainActivityTracker extends ActivityTracker implements ActivityHolder {
    public WeakReference activityRef;
    public final Publisher lifecycleListeners;


    public MainActivityTracker() {
        super();
        activityRef = new WeakReference(null);
        lifecycleListeners = new Publisher();
        new LinkedHashSet<>();
    }

    @Override
    public final MainActivity getActivity() {
        return (MainActivity) activityRef.get();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        char[] arrc = new char[8];
        arrc[0] = (char)(-1431649809 ^ -1431649906);
        arrc[4] = (char)(arrc[0] ^ 23);
        arrc[1] = (char)(arrc[4] ^ 21);
        arrc[2] = (char)(arrc[1] ^ 23);
        arrc[5] = (char)(arrc[2] ^ 29);
        arrc[7] = (char)(arrc[0] ^ 24);
        arrc[6] = (char)(arrc[4] ^ 2);
        arrc[3] = (char)(arrc[5] ^ 0);
        String string2 = new String(arrc).intern();
        // The argument goes through h62.f before the type check, for every activity type.
        h62.f(activity, string2);
        // Only a MainActivity replaces the reference; other activities leave it unchanged.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)activity;
            activityRef = new WeakReference<MainActivity>(mainActivity);
            return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        char[] arrc = new char[8];
        arrc[7] = (char)(0x75fb ^ 0x7582);
        arrc[6] = (char)(arrc[7] ^ 13);
        arrc[5] = (char)(arrc[6] ^ 29);
        arrc[4] = (char)(arrc[6] ^ 2);
        arrc[1] = (char)(arrc[4] ^ 21);
        arrc[3] = (char)(arrc[1] ^ 10);
        arrc[2] = (char)(arrc[3] ^ 29);
        arrc[0] = (char)(arrc[1] ^ 2);
        String string2 = new String(arrc).intern();
        h62.f(activity, string2);
        // Clears the reference only if the destroyed MainActivity is still the held one, so a newer
        // MainActivity stays current.
        if (activity instanceof MainActivity && activityRef.get() == activity) {
            activityRef = new WeakReference(null);
            return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        char[] arrc = new char[8];
        arrc[5] = (char)(0xffffcbc8 ^ 0xffffcba1);
        arrc[3] = (char)(arrc[5] ^ 0);
        arrc[4] = (char)(arrc[5] ^ 31);
        arrc[0] = (char)(arrc[5] ^ 8);
        arrc[2] = (char)(arrc[5] ^ 29);
        arrc[1] = (char)(arrc[3] ^ 10);
        arrc[6] = (char)(arrc[3] ^ 29);
        arrc[7] = (char)(arrc[3] ^ 16);
        String string2 = new String(arrc).intern();
        // Pause only passes the argument to h62.f; the held reference stays unchanged.
        h62.f(activity, string2);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        char[] arrc = new char[8];
        arrc[6] = (char)(0x3cda ^ 0x3cae);
        arrc[1] = (char)(arrc[6] ^ 23);
        arrc[3] = (char)(arrc[1] ^ 10);
        arrc[4] = (char)(arrc[1] ^ 21);
        arrc[7] = (char)(arrc[1] ^ 26);
        arrc[5] = (char)(arrc[3] ^ 0);
        arrc[0] = (char)(arrc[4] ^ 23);
        arrc[2] = (char)(arrc[3] ^ 29);
        String string2 = new String(arrc).intern();
        h62.f(activity, string2);
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)activity;
            // The reference is updated before emit, so listeners already see this activity through
            // getActivity.
            activityRef = new WeakReference<MainActivity>(mainActivity);
            lifecycleListeners.emit(activity);
            return;
        }
    }
}
