/*
 * Closes a BufferedReader that may be null and swallows any IOException, so cleanup code can call
 * it without its own try block.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;

import javax.annotation.Nullable;

@Deprecated
public final class ReaderUtils {

    public static void closeQuietly(@Nullable BufferedReader source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException alt) {
            }
        }
    }
}
