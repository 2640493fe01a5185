/*
 * Every lookup passes straight to ContextCompat, with no caching or state of its own. The lock
 * fields and the two Colors fields are aliases: LOCK, INSTANCE, instance and DEFAULT_VALUE all
 * hold lock itself, and palette holds resolver.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads colours, drawables and permission state of a context, the same way on every API level
 * (AndroidX's ContextCompat does the work). The nested holders are the names callers reach the
 * same calls by.
 */
public class ColorResolver2 {

    /** Read by callers before a lookup; the lookups themselves need no lock. */
    public static final Object lock = new Object();

    /**
     * This is the same object as lock, so synchronizing on either name excludes holders of the
     * other.
     */
    public static final Object LOCK = lock;

    public static final Object INSTANCE = lock;

    public static final Object instance = lock;

    public static final Object DEFAULT_VALUE = lock;

    public static final Colors resolver = new Colors();

    public static final Colors palette = resolver;

    public static int checkPermission(Context context, String permission) {
        // Gives PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as ContextCompat reports
        // it; nothing is requested from the user.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Colour lookups for the context's theme. */
    public static final class Colors {
        public int getColor(Context context, int colorRes) {
            // A colour id that does not exist makes ContextCompat throw
            // Resources.NotFoundException.
            return ContextCompat.getColor(context, colorRes);
        }

        public int resolve(Context context, int colorRes) {
            // This is the same call as getColor; resolve adds no lookup of its own.
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class Impl {
        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }

        public static int resolve(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class ColorApi {
        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class ResourceResolver {
        public static int resolve(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class Companion {
        public static int resolveColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class Compat {
        public static Drawable getDrawable(Context context, int drawableRes) {
            // ContextCompat.getDrawable may return null, so callers have to handle a null
            // Drawable.
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class Drawables {
        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class Loader {
        public static Drawable load(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
