/*
 * Wraps a platform LocaleList so that a set of app locales can be parsed from a tag string and
 * compared, hashed and printed by its list contents. forLanguageTags splits the string on a single
 * separator character, parses each part with Locale.forLanguageTag and builds a LocaleList. Null
 * or empty input returns the shared DEFAULT instead, which is built from an empty list.
 * LocaleUtils.isSameLocale decides loose locale matches: first plain equality, then language, then
 * the two SUPPORTED exceptions, then the likely script or the country.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {

  /**
   * equals, hashCode and toString all delegate to this list, so two instances are equal when their
   * lists are equal.
   */
  public final LocaleList2 locales;

  public static final AppLocales DEFAULT =
      new AppLocales(new LocaleListWrapper(LocaleListApi.createList()));

  public AppLocales(LocaleListWrapper locales) {
    this.locales = locales;
  }

  public static AppLocales forLanguageTags(String tags) {
    if (tags == null || tags.isEmpty()) {
      return DEFAULT;
    } else {
      char[] separator = {(char) (0xffff97bd ^ 0xffff9791)};
      // A limit of -1 keeps trailing empty parts, so input ending in the separator yields one more
      // element than it has tags.
      String[] parts = tags.split((new String(separator)).intern(), -1);
      Locale[] localeArray = new Locale[parts.length];
      int index = 0;
      for (int length = parts.length; index < length; ++index) {
        localeArray[index] = LocaleUtils.forLanguageTag(parts[index]);
      }
      // The LocaleList constructor rejects duplicate locales, so a tag string that repeats a tag
      // fails here instead of producing a list.
      LocaleList list = LocaleListApi.createList(localeArray);
      return new AppLocales(new LocaleListWrapper(list));
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof AppLocales) {
      LocaleList2 otherLocales = ((AppLocales) other).locales;
      if (this.locales.equals(otherLocales)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.locales.hashCode();
  }

  @Override
  public String toString() {
    return this.locales.toString();
  }

  public static final class LocaleListApi {

    public static LocaleList getAdjustedDefault() {
      return LocaleList.getAdjustedDefault();
    }

    public static LocaleList getDefault() {
      return LocaleList.getDefault();
    }

    public static LocaleList createList(Locale... locales) {
      return new LocaleList(locales);
    }
  }

  public static final class LocaleUtils {

    // Locales that only ever match themselves exactly
    public static final Locale[] SUPPORTED;

    static {
      // Builds two language-plus-country locales from computed characters; isSameLocale never
      // reports a loose match when either side is one of them.
      Locale[] supported = new Locale[2];
      char[] language = new char[2];
      language[1] = (char) (0x530 ^ 0x55e);
      language[0] = (char) (language[1] ^ 0xb);
      String languageTag = new String(language).intern();
      char[] country = new char[2];
      country[1] = (char) (0xffffce00 ^ 0xffffce41);
      country[0] = (char) (country[1] ^ 0x19);
      String countryTag = new String(country).intern();
      supported[0] = new Locale(languageTag, countryTag);
      char[] language1 = new char[2];
      language1[1] = (char) (0xffff9b4d ^ 0xffff9b3f);
      language1[0] = (char) (language1[1] ^ 0x13);
      String languageTag1 = new String(language1).intern();
      char[] country1 = new char[2];
      country1[0] = (char) (0x5198 ^ 0x51c0);
      country1[1] = (char) (country1[0] ^ 0x1a);
      String countryTag1 = new String(country1).intern();
      supported[1] = new Locale(languageTag1, countryTag1);
      SUPPORTED = supported;
    }

    public static Locale forLanguageTag(String tag) {
      return Locale.forLanguageTag(tag);
    }

    /**
     * Returns true for equal locales; returns false when the languages differ or when either side
     * is in SUPPORTED; otherwise it compares scripts filled in by addLikelySubtags.
     */
    public static boolean isSameLocale(Locale locale, Locale other) {
      if (locale.equals(other)) {
        return true;
      } else if (!locale.getLanguage().equals(other.getLanguage())) {
        return false;
      } else {
        Locale[] supported = SUPPORTED;
        int index = 0;
        for (int length = supported.length; index < length; ++index) {
          if (supported[index].equals(locale)) {
            return false;
          }
        }
        boolean otherSupported = false;
        int otherIndex = 0;
        int otherLength = supported.length;
        while (true) {
          if (otherIndex >= otherLength) {
            break;
          }
          if (supported[otherIndex].equals(other)) {
            otherSupported = true;
            break;
          }
          ++otherIndex;
        }
        if (otherSupported) {
          return false;
        } else {
          String script = ULocaleHelper.getScript(ULocaleHelper.addLikelySubtags(ULocaleHelper.toULocale(locale)));
          // With no likely script the country decides: a locale with an empty country matches any
          // country of the same language, otherwise both countries must be equal.
          if (script.isEmpty()) {
            String country = locale.getCountry();
            return country.isEmpty() || country.equals(other.getCountry());
          }
          return script.equals(ULocaleHelper.getScript(ULocaleHelper.addLikelySubtags(ULocaleHelper.toULocale(other))));
        }
      }
    }
  }
}
