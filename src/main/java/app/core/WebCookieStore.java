/*
 * Writes cookie strings into the app-wide WebView CookieManager and clears its session cookies.
 * setChoices writes each given cookie for the url. wrapInResult first subscribes the task, wrapped
 * in a SessionAction, to the callbacks publisher. It then starts session-cookie removal, with a
 * ValueCallbackAdapter for this store as the completion callback. clear starts the same removal
 * without subscribing anything.
 */
package app.core;

import android.webkit.CookieManager;

import java.util.Iterator;
import java.util.List;

public final class WebCookieStore implements ListSelectionView {
    public final Publisher callbacks = new Publisher<>();

    @Override
    public final void setChoices(String url, List<String> cookies) {
        char[] cs = new char[3];
        cs[1] = (char) (0x6000 ^ 0x6065);
        cs[0] = (char) (cs[1] ^ 0xe);
        cs[2] = (char) (cs[1] ^ 0x1c);
        // Both arguments are checked for null before any cookie is written; an empty list writes
        // nothing.
        Checks.requireNonNullParam(url, new String(cs).intern());
        char[] cs1 = new char[6];
        cs1[1] = (char) (0x3c00 ^ 0x3c61);
        cs1[3] = (char) (cs1[1] ^ 0x14);
        cs1[0] = (char) (cs1[1] ^ 0x17);
        cs1[5] = (char) (cs1[0] ^ 5);
        cs1[2] = (char) (cs1[0] ^ 0x1a);
        cs1[4] = (char) (cs1[3] ^ 0x10);
        Checks.requireNonNullParam(cookies, new String(cs1).intern());
        CookieManager cookieManager = CookieManager.getInstance();
        Iterator<String> iterator = cookies.iterator();

        while (iterator.hasNext()) {
            String cookie = iterator.next();
            // Cookies are applied in list order under the same url, so a later cookie with the
            // same name and path replaces an earlier one.
            cookieManager.setCookie(url, cookie);
        }

    }

    @Override
    public final <T> ChipSelectionState wrapInResult(ResultTask<? extends T> task) {
        SessionAction action = new SessionAction(task);
        // Subscribing before the removal starts means the action is already registered when the
        // asynchronous removal reports back.
        ChipSelectionState state = this.callbacks.subscribe(action);
        CookieManager.getInstance().removeSessionCookies(
                new ValueCallbackAdapter(this)
        );
        return state;
    }

    @Override
    public final void clear() {
        CookieManager.getInstance().removeSessionCookies(
                new ValueCallbackAdapter(this)
        );
    }

}
