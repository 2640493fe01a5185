package app.core;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Logcat logger of the Play Core parts: messages are format strings with arguments, written under
 * one tag at the given priority (Log.DEBUG, Log.INFO, ...).
 */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public final int log(String format, int priority, Object[] args) {
        if (!Log.isLoggable("PlayCore", priority)) return 0;
        return Log.println(priority, "PlayCore", format(tag, format, args));
    }

    public final int error(Throwable e, String format, Object[] args) {
        if (!Log.isLoggable("PlayCore", Log.ERROR)) return 0;
        return Log.e("PlayCore", format(tag, format, args), e);
    }

    /**
     * The formatted message after the prefix; when the arguments don't fit the format, the format
     * is followed by the arguments joined with ", ".
     */
    public static String format(String prefix, String format, Object[] args) {
        String message;
        if (args.length == 0) {
            message = format;
        } else {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                StringBuilder builder = new StringBuilder(format).append(" [");
                for (int i = 0; i < args.length; i++) {
                    if (i > 0) builder.append(", ");
                    builder.append(args[i]);
                }
                message = builder.append(']').toString();
            }
        }
        return prefix + " : " + message;
    }
}
