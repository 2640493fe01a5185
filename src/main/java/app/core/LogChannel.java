package app.core;

import android.util.Log;

/**
 * A log tag with a printf-style log call; messages below the level Android allows for the tag are
 * dropped.
 */
public final class LogChannel {
    public final String tag;

    public LogChannel(String tag) {
        this.tag = tag;
    }

    /** Formats message with args (when there are any) and logs it at the given android.util.Log level. */
    public void log(String message, int level, Object... args) {
        if (!Log.isLoggable(tag, level)) {
            return;
        }
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Log.println(level, tag, text);
    }
}
