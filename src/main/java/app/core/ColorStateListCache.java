package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Cache of inflated color state lists per resources and theme, used by
 * CommonUtils.getColorStateList. Guard every access to {@link #cache} with {@link #lock}.
 */
public final class ColorStateListCache {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
    public static final WeakHashMap<Key, SparseArray<Entry>> cache = new WeakHashMap<>(0);
    public static final Object lock = new Object();

    private ColorStateListCache() {
    }

    /** A cached list with the configuration and theme hash it was built for. */
    public static final class Entry {
        public final ColorStateList value;
        public final Configuration configuration;
        public final int themeHash;

        public Entry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
            this.value = value;
            this.configuration = configuration;
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }

    /** Resources and theme; equal when both are the same objects. */
    public static final class Key {
        public final Resources resources;
        public final Resources.Theme theme;

        public Key(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Key)) {
                return false;
            }
            Key key = (Key) other;
            return resources.equals(key.resources) && java.util.Objects.equals(theme, key.theme);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(resources, theme);
        }
    }
}
