package app.core;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * Static wrappers around {@code android.icu.util.ULocale}.
 */
public final class ULocaleHelper {

    /** Converts a {@link Locale} into a {@code android.icu.util.ULocale}. */
    public static ULocale toULocale(final Locale locale) {
        return ULocale.forLocale(locale);
    }

    /** Adds the likely subtags to the supplied {@code android.icu.util.ULocale}. */
    public static ULocale addLikelySubtags(final Object uLocale) {
        // The argument is cast, so any non-ULocale throws ClassCastException; a ULocale is
        // returned.
        return ULocale.addLikelySubtags((ULocale) uLocale);
    }

    /** Extracts the script subtag from the supplied {@code ULocale}. */
    public static String getScript(final Object uLocale) {
        // The same cast applies here: a non-ULocale argument throws ClassCastException.
        return ((ULocale) uLocale).getScript();
    }
}
