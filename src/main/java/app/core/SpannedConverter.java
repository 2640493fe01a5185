package app.core;

import android.text.Spanned;

/**
 * Turns a text into styled text.
 */
public interface SpannedConverter {
    Spanned toSpanned(String nameOrId);
}
