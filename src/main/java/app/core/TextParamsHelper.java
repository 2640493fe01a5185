/*
 * Calls build on the given PrecomputedText.Params builder; the built Params is not returned.
 */
package app.core;

import android.text.PrecomputedText;

public final class TextParamsHelper {
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
