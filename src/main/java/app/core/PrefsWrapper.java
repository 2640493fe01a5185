package app.core;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

/**
 * Settings kept in SharedPreferences, read and written by key as the given type (boolean, int,
 * long, float or String; any other type as its JSON). Sessions opened on a key hear of each value set through this store.
 */
public final class PrefsWrapper implements SettingsStore3 {
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();
    public final SharedPreferences preferences;
    public final LinkedHashMap<String, NamedPredicate<?>> types = new LinkedHashMap<>();
    public final LinkedHashMap<String, Publisher<Object>> observers = new LinkedHashMap<>();

    public PrefsWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored value of key as type, or defaultValue (then also stored) when there is none. */
    @Override
    public <T> T getOrCompute(String key, T defaultValue, NamedPredicate<? extends T> type) {
        if (!preferences.contains(key)) {
            setValue(key, defaultValue, type);
            return defaultValue;
        }
        return (T) read(key, defaultValue, type);
    }

    /** Reads key with the getter of type; a value stored as another type gives defaultValue. */
    public Object read(String key, Object defaultValue, NamedPredicate<?> type) {
        Class<?> typeClass = CommonUtils.resolveClass(type);
        try {
            if (typeClass == boolean.class || typeClass == Boolean.class) {
                return preferences.getBoolean(key, (Boolean) defaultValue);
            } else if (typeClass == int.class || typeClass == Integer.class) {
                return preferences.getInt(key, (Integer) defaultValue);
            } else if (typeClass == long.class || typeClass == Long.class) {
                return preferences.getLong(key, (Long) defaultValue);
            } else if (typeClass == float.class || typeClass == Float.class) {
                return preferences.getFloat(key, (Float) defaultValue);
            } else if (typeClass == String.class) {
                return preferences.getString(key, (String) defaultValue);
            }
            String json = preferences.getString(key, null);
            return json == null ? defaultValue : GSON.fromJson(json, typeClass);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public ChipSelectionState openSession(String key, FlagToggleFunction toggle, ClassRef type) {
        Publisher<Object> publisher = observers.get(key);
        if (publisher == null) {
            publisher = new Publisher<>();
            observers.put(key, publisher);
        }
        return publisher.subscribe(new ContinuationAction(type, toggle));
    }

    /** Writes value as type and hands it to the sessions opened on key. */
    @Override
    public <T> void setValue(String key, T value, NamedPredicate<? extends T> type) {
        Class<?> typeClass = CommonUtils.resolveClass(type);
        SharedPreferences.Editor editor = preferences.edit();
        if (typeClass == boolean.class || typeClass == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (typeClass == int.class || typeClass == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (typeClass == long.class || typeClass == Long.class) {
            editor.putLong(key, (Long) value);
        } else if (typeClass == float.class || typeClass == Float.class) {
            editor.putFloat(key, (Float) value);
        } else if (typeClass == String.class) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
        types.put(key, type);
        Publisher<Object> publisher = observers.get(key);
        if (publisher != null) {
            publisher.accept(new KeyValuePair(value, type));
        }
    }
}
