/*
 * Static pass-throughs to android.text.Html for the flag-taking fromHtml overloads, with or
 * without image getter and tag handler, and for toHtml with an option.
 */
package app.core;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {

    public static Spanned fromHtmlWithHandler(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler handler) {
        return Html.fromHtml(source, flags, imageGetter, handler);
    }

    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
