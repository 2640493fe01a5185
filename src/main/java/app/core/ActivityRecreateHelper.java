/*
 * Finds, once and through reflection, an activity's thread and token fields and the activity
 * thread's stop and relaunch methods, and uses them to stop an activity that is being recreated.
 * LifecycleCallbacks follows one activity, and value holds the token to match. After that activity
 * is destroyed without having started, its next matching pause posts the stop to the front of the
 * main looper's queue. Each lookup catches any throwable and yields null, and queueStop likewise
 * turns any failure into false.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The reflected members of the activity thread that recreate an activity on API 27 and below, and
 * the callbacks that stop the old instance in time (as androidx's activity recreator does).
 */
public final class ActivityRecreateHelper {
    /**
     * Activity lifecycle callbacks run on the main thread, so the posted stop runs on the same
     * thread as the activity it stops.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static initializers run in textual order, and findMethod reads targetClass, so this line
     * must stay above the method lookups or every method would come out null.
     */
    public static final Class<?> targetClass = findClass();
    public static final Field recordField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * The three-argument stop is tried first, and the two-argument form below is used only when
     * this lookup returned null.
     */
    public static final Method primaryField = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method fallbackField = findMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method dispatchMethod = findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private ActivityRecreateHelper() {
    }

    private static Class<?> findClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            // getDeclaredField sees only fields declared on Activity itself, not on its
            // superclasses.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (targetClass == null) {
            return null;
        }
        try {
            Method method = targetClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Posts the stop of the old instance when it is still the one being recreated. */
    static boolean queueStop(Object recreatingToken, int recreatingHash, Activity activity) {
        try {
            Object token = tokenField.get(activity);
            // A different token or hash means the paused activity is not the instance being
            // recreated, so nothing is posted and the caller may try again on a later pause.
            if (token != recreatingToken || activity.hashCode() != recreatingHash) {
                return false;
            }
            Object activityThread = recordField.get(activity);
            // Posting at the front makes the stop run before messages already waiting in the main
            // queue.
            handler.postAtFrontOfQueue(() -> {
                try {
                    if (primaryField != null) {
                        primaryField.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        fallbackField.invoke(activityThread, token, false);
                    }
                } catch (Throwable t) {
                    // the old instance is then stopped by the system
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** Watches the recreated activity; value is the token of the instance being recreated. */
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object value;
        private Activity activity;
        /**
         * Taken at construction and compared in queueStop with the paused activity's hash,
         * alongside the token.
         */
        private final int recreatingHash;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleCallbacks(Activity activity) {
            this.activity = activity;
            this.recreatingHash = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (this.activity == a) {
                this.started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
            // Acts at most once, and only after the watched activity was destroyed without having
            // started; clearing value drops the token once the stop is queued.
            if (this.destroyed && !this.stopQueued && !this.started && queueStop(this.value, this.recreatingHash, a)) {
                this.stopQueued = true;
                this.value = null;
            }
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (this.activity == a) {
                // Clearing the reference means this object no longer holds the destroyed activity,
                // while destroyed keeps the fact for onActivityPaused.
                this.activity = null;
                this.destroyed = true;
            }
        }
    }
}
