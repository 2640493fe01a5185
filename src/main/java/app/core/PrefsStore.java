package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * StreamStateController kept in the app's private shared preferences: the review prompt's start
 * and end times, its list of spans, the source span, the version name it was last stored for and
 * its active and paused flags. Every setter writes through at once, so separate instances over the
 * same context see the same state.
 */
public final class PrefsStore implements StreamStateController {
    public static final String FILE_NAME = "review_state";
    public static final String KEY_START = "start_time";
    public static final String KEY_END = "end_time";
    public static final String KEY_ITEMS = "items";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_NAME = "version_name";
    public static final String KEY_ACTIVE = "active";
    public static final String KEY_PAUSED = "paused";

    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public final void setStartTime(long start) {
        this.preferences.edit().putLong(KEY_START, start).apply();
    }

    @Override
    public final void setEndTime(long end) {
        this.preferences.edit().putLong(KEY_END, end).apply();
    }

    /**
     * Spans are stored as "start-end" pairs joined by ';', in list order.
     */
    @Override
    public final void setItems(ArrayList<Span> items) {
        StringBuilder builder = new StringBuilder();
        for (Span span : items) {
            if (builder.length() > 0) {
                builder.append(';');
            }
            builder.append(encode(span));
        }
        this.preferences.edit().putString(KEY_ITEMS, builder.toString()).apply();
    }

    /**
     * A new list on every call; entries that do not parse are skipped.
     */
    @Override
    public final ArrayList<Span> getItems() {
        ArrayList<Span> items = new ArrayList<>();
        String stored = this.preferences.getString(KEY_ITEMS, "");
        if (stored == null || stored.isEmpty()) {
            return items;
        }
        for (String part : stored.split(";")) {
            Span span = decode(part);
            if (span != null) {
                items.add(span);
            }
        }
        return items;
    }

    /**
     * Stores the version the state now belongs to; getName returns it as text.
     */
    @Override
    public final void setListener(SemVersion listener) {
        this.preferences.edit().putString(KEY_NAME, listener.toString()).apply();
    }

    @Override
    public final boolean isActive() {
        return this.preferences.getBoolean(KEY_ACTIVE, false);
    }

    /**
     * Marks the state active and no longer paused.
     */
    @Override
    public final void start() {
        this.preferences.edit().putBoolean(KEY_ACTIVE, true).putBoolean(KEY_PAUSED, false).apply();
    }

    /**
     * Marks the state inactive and paused; the stored times and spans stay.
     */
    @Override
    public final void stop() {
        this.preferences.edit().putBoolean(KEY_ACTIVE, false).putBoolean(KEY_PAUSED, true).apply();
    }

    /**
     * The end time, 0 while none is stored.
     */
    @Override
    public final long getPosition() {
        return this.preferences.getLong(KEY_END, 0L);
    }

    /**
     * The start time in epoch milliseconds (ReviewManager.daysSince counts days from it), 0 while
     * none is stored.
     */
    @Override
    public final long getDuration() {
        return this.preferences.getLong(KEY_START, 0L);
    }

    @Override
    public final boolean isEmpty() {
        return getItems().isEmpty();
    }

    @Override
    public final void setSource(Span item) {
        this.preferences.edit().putString(KEY_SOURCE, encode(item)).apply();
    }

    /**
     * Null while no source span is stored.
     */
    @Override
    public final Span getSource() {
        return decode(this.preferences.getString(KEY_SOURCE, null));
    }

    /**
     * Removes every stored value.
     */
    @Override
    public final void clear() {
        this.preferences.edit().clear().apply();
    }

    @Override
    public final boolean isPaused() {
        return this.preferences.getBoolean(KEY_PAUSED, false);
    }

    /**
     * The stored version name; "0.0.0" (SemVersion.ZERO) before any was stored.
     */
    @Override
    public final String getName() {
        return this.preferences.getString(KEY_NAME, SemVersion.ZERO.toString());
    }

    public static String encode(Span span) {
        return span.start + "-" + span.end;
    }

    public static Span decode(String text) {
        if (text == null) {
            return null;
        }
        int separator = text.indexOf('-', 1);
        if (separator < 0) {
            return null;
        }
        try {
            return new Span(Long.parseLong(text.substring(0, separator)), Long.parseLong(text.substring(separator + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
