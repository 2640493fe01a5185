/*
 * Hands a theme to Resources.Theme.rebase, which re-applies its styles against the current
 * configuration.
 */
package app.core;

import android.content.res.Resources;

public final class ThemeRebaser {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
