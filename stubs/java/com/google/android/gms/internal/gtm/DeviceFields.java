// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import java.util.Locale;

/**
 * Device fields of a hit taken from the default locale.
 */
public class DeviceFields {
    private final Locale locale;

    public DeviceFields(Locale locale) {
        this.locale = locale;
    }

    /** The user language as language-country in lower case, e.g. de-de. */
    public String zzd() {
        String language = locale.getLanguage().toLowerCase(Locale.ROOT);
        String country = locale.getCountry().toLowerCase(Locale.ROOT);
        return country.isEmpty() ? language : language + "-" + country;
    }
}
