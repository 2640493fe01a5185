/*
 * Returns the locale list of an Android Configuration by calling Configuration.getLocales
 * directly.
 */
package app.core;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationLocales {

    public static LocaleList localesOf(Configuration configuration) {
        return configuration.getLocales();
    }
}
