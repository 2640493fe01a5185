package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Small shared helpers of the HTTP client: immutable lists, quiet closing, timeouts.
 */
public final class Constants2 {
    public static final byte[] SHARED_BYTES = new byte[0];

    private Constants2() {
    }

    public static <T> List<T> immutableListOf(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static <T> List<T> copyOf(List<T> list) {
        return toImmutableList(list);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (AssertionError e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /**
     * The charset to read a body with: the given one, or UTF-8 when none is given.
     */
    public static Charset resolveCharset(BufferedSource2 source, Charset charset) {
        return charset != null ? charset : Charsets.primaryCharset;
    }

    /**
     * A timeout in milliseconds; it must fit an int and a positive duration must not round to 0.
     */
    public static int durationMillis(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    /**
     * Reads the rest of the source and drops it, so its connection can be reused. False when
     * that fails.
     */
    public static boolean discard(Source3 source, TimeUnit unit) {
        try {
            Buffer2 skipBuffer = new Buffer2();
            while (source.read(skipBuffer, 8192) != -1) {
                skipBuffer.clear();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
