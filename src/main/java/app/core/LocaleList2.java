package app.core;

import java.util.Locale;

/**
 * A list of locales as the app sees it, whatever the platform class behind it.
 */
public interface LocaleList2 {
    Locale get(int index);

    int size();

    boolean isEmpty();

    String toLanguageTags();

    /** The platform locale list this one wraps. */
    Object unwrap();
}
