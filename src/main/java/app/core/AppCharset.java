package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the app reads and writes text bytes with.
 */
public final class AppCharset {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private AppCharset() {
    }
}
