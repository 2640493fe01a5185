/*
 * Reacts to page loads and link taps in the news screen's web view. When a page finishes,
 * onPageFinished reads and writes flags on the shared fragment, clears back history once after a
 * pending load and reveals the web view. While the fragment is attached it also sets the tabs, the
 * top card and the action-bar home button from whether back navigation is possible.
 * shouldOverrideUrlLoading compares each requested URL with a fixed built string and, on a match,
 * starts an external activity. Both methods build strings at runtime by filling char arrays.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Web-view client of the news screen: updates the screen when a page has finished loading and hands matching links to an external activity.
 */
public final class NewsWebViewClient extends WebViewClient
{
    /** News screen updated by this client. */
    public final NewsFragment fragment;

    /**
     * Creates a client for the news screen.
     *
     * @param fragment news screen updated by this client
     */
    public NewsWebViewClient(NewsFragment fragment)
    {
        // The fragment is shared state: onPageFinished reads and writes its flags and binding, so
        // the client must not outlive the fragment's view.
        this.fragment = fragment;
    }

    /** Rebuilds an obfuscated character sequence from the given key. */
    private char[] decodeChars(int key) {
        // Every one of the 26 slots is written exactly once. Only slot 25 depends on key; each
        // other slot is XORed from a slot already filled, so the order of the assignments matters.
        char[] chars = new char[26];
        chars[25] = (char) (11950 ^ key);
        chars[13] = (char) (chars[25] ^ 35);
        chars[18] = (char) (chars[13] ^ 29);
        chars[20] = (char) (chars[25] ^ 57);
        chars[12] = (char) (chars[13] ^ 26);
        chars[17] = (char) (chars[12] ^ 26);
        chars[7] = (char) (chars[20] ^ 64);
        chars[0] = (char) (chars[7] ^ 79);
        chars[1] = (char) (chars[0] ^ 15);
        chars[6] = (char) (chars[20] ^ 10);
        chars[5] = (char) (chars[25] ^ 62);
        chars[14] = (char) (chars[12] ^ 64);
        chars[4] = (char) (chars[1] ^ 1);
        chars[15] = (char) (chars[18] ^ 8);
        chars[9] = (char) (chars[20] ^ 0);
        chars[16] = (char) (chars[14] ^ 77);
        chars[8] = (char) (chars[7] ^ 71);
        chars[19] = (char) (chars[16] ^ 12);
        chars[2] = (char) (chars[18] ^ 13);
        chars[21] = (char) (chars[17] ^ 90);
        chars[11] = (char) (chars[15] ^ 4);
        chars[22] = (char) (chars[20] ^ 56);
        chars[3] = (char) (chars[6] ^ 22);
        chars[23] = (char) (chars[0] ^ 40);
        chars[24] = (char) (chars[12] ^ 43);
        chars[10] = (char) (chars[23] ^ 61);
        return chars;
    }

    /**
     * On {@link WebViewClient#onPageFinished(WebView, String)}.
     *
     * @param view the WebView that is initiating the callback
     * @param url  the URL of the page
     */
    @Override
    public final void onPageFinished(final WebView view, final String url)
    {
        // Calls the framework's base handling before the fragment is updated.
        super.onPageFinished(view, url);
        // When a load is pending, history is cleared once after it finishes so Back cannot reach
        // earlier pages. The flag is then reset so later pages keep their history.
        if(fragment.hasPendingLoad) {
            if(fragment.binding != null && fragment.binding.webView != null) {
                fragment.binding.webView.clearHistory();
            }
            fragment.hasPendingLoad = false;
        }
        // The binding is null when the fragment has no view, so visibility is only changed when it
        // exists.
        final View webView = (fragment.binding != null) ? fragment.binding.webView : null;
        if(webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        // The height is set on every finished page, attached or not.
        fragment.setWebViewHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // requireActivity throws when the fragment is detached, and the binding may be gone, so
        // the UI updates below run only while attached.
        if(fragment.isAdded()) {
            final InvestmentIdeaBinding scrollBinding = fragment.binding;
            Checks.checkNotNull(scrollBinding);
            // post queues the runnable on the scroll view, so it runs after the current callback
            // instead of inside it.
            scrollBinding.scroll.post(new NewsUpdateRunnable(fragment, 1));
            final InvestmentIdeaBinding historyBinding = fragment.binding;
            Checks.checkNotNull(historyBinding);
            // atTop is true when the web view has no back entry, meaning the first page is shown.
            final boolean atTop = !historyBinding.webView.canGoBack();
            // Example: after a tap on a link, canGoBack is true, so both displayPagers and
            // displayCard are false, the progress view is hidden and cardTop becomes GONE.
            final boolean displayPagers = atTop && fragment.newsTabs != null;
            fragment.setProgressVisible(displayPagers);
            final boolean displayCard = atTop && fragment.pagerController != null;
            final InvestmentIdeaBinding cardBinding = fragment.binding;
            Checks.checkNotNull(cardBinding);
            final View cardTop = cardBinding.cardTop;
            // Every one of the 39 slots is filled from the seed at slot 33 by an XOR chain. The
            // resulting string is only passed as the message of the null check below.
            final char[] chars = new char[39];
            chars[33] = (char) (12683 ^ 12745);
            chars[32] = (char) (chars[33] ^ 48);
            chars[0] = (char) (chars[32] ^ 27);
            chars[14] = (char) (chars[32] ^ 59);
            chars[18] = (char) (chars[14] ^ 63);
            chars[15] = (char) (chars[33] ^ 44);
            chars[12] = (char) (chars[15] ^ 11);
            chars[13] = (char) (chars[0] ^ 8);
            chars[17] = (char) (chars[15] ^ 7);
            chars[38] = (char) (chars[18] ^ 27);
            chars[24] = (char) (chars[13] ^ 34);
            chars[20] = (char) (chars[18] ^ 18);
            chars[4] = (char) (chars[18] ^ 5);
            chars[36] = (char) (chars[0] ^ 29);
            chars[7] = (char) (chars[4] ^ 22);
            chars[8] = (char) (chars[38] ^ 3);
            chars[22] = (char) (chars[17] ^ 8);
            chars[37] = (char) (chars[17] ^ 6);
            chars[27] = (char) (chars[4] ^ 7);
            chars[10] = (char) (chars[27] ^ 61);
            chars[19] = (char) (chars[32] ^ 27);
            chars[25] = (char) (chars[36] ^ 27);
            chars[11] = (char) (chars[20] ^ 0);
            chars[23] = (char) (chars[37] ^ 3);
            chars[30] = (char) (chars[24] ^ 45);
            chars[21] = (char) (chars[13] ^ 20);
            chars[28] = (char) (chars[20] ^ 5);
            chars[3] = (char) (chars[38] ^ 8);
            chars[6] = (char) (chars[22] ^ 12);
            chars[26] = (char) (chars[37] ^ 1);
            chars[2] = (char) (chars[11] ^ 18);
            chars[5] = (char) (chars[28] ^ 21);
            chars[29] = (char) (chars[30] ^ 7);
            chars[9] = (char) (chars[22] ^ 21);
            chars[31] = (char) (chars[30] ^ 11);
            chars[1] = (char) (chars[27] ^ 26);
            chars[35] = (char) (chars[12] ^ 17);
            chars[34] = (char) (chars[4] ^ 28);
            chars[16] = (char) (chars[10] ^ 45);
            Checks.checkNotNullExpressionValue(cardTop, new String(chars).intern());
            // GONE also removes the card's space from the layout.
            cardTop.setVisibility(displayCard ? View.VISIBLE : View.GONE);
            final InvestmentIdeaBinding backBinding = fragment.binding;
            Checks.checkNotNull(backBinding);
            final boolean canGoBack = backBinding.webView.canGoBack();
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException.
            final androidx.appcompat.app.ActionBar actionBar = ((MainActivity) fragment.requireActivity()).getSupportActionBar();
            // Home is enabled only while the web view can go back.
            if(actionBar != null) {
                actionBar.setHomeButtonEnabled(canGoBack);
            }
        }
        // Set after every finished page, whether or not the fragment is attached.
        fragment.isFirstLoad = true;
    }

    /**
     * On {@link WebViewClient#shouldOverrideUrlLoading(WebView, WebResourceRequest)}.
     *
     * @param view    the WebView that is initiating the callback
     * @param request the request that has been initiated by the WebView
     * @return true when the URL matches and is handled here instead of by the web view
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request)
    {
        // With a null request the Uri is null, and String.valueOf yields the text "null", so the
        // comparison still gets a non-null string.
        final String url = String.valueOf((request != null) ? request.getUrl() : null);
        // The seed is a constant, so all 18 slots produce the same string on every call.
        final char[] chars = new char[18];
        chars[0] = (char) (18996 ^ 19067);
        chars[16] = (char) (chars[0] ^ 26);
        chars[8] = (char) (chars[16] ^ 16);
        chars[10] = (char) (chars[8] ^ 11);
        chars[4] = (char) (chars[16] ^ 10);
        chars[5] = (char) (chars[10] ^ 11);
        chars[14] = (char) (chars[5] ^ 17);
        chars[17] = (char) (chars[0] ^ 10);
        chars[13] = (char) (chars[14] ^ 105);
        chars[6] = (char) (chars[13] ^ 101);
        chars[9] = (char) (chars[16] ^ 7);
        chars[15] = (char) (chars[10] ^ 28);
        chars[3] = (char) (chars[5] ^ 11);
        chars[12] = (char) (chars[0] ^ 3);
        chars[11] = (char) (chars[12] ^ 13);
        chars[1] = (char) (chars[0] ^ 31);
        chars[7] = (char) (chars[4] ^ 11);
        chars[2] = (char) (chars[15] ^ 23);
        // Matching links are handed to an external activity instead of the web view.
        if(StringUtils.equalsIgnoreCase(url, new String(chars).intern(), true)) {
            // Without a view or a context nothing is launched, but the method still returns true.
            if(view != null) {
                final Context context = view.getContext();
                if(context != null) {
                    final Uri uri = (request != null) ? request.getUrl() : null;
                    // The key works out as 1843933583 − 1775305475 + 109 = 68628217, within int
                    // range.
                    final int key = 1843933583 - 1775305475 + 109;
                    final String action = new String(decodeChars(key)).intern();
                    final Intent intent = new Intent(action, uri);
                    // Only ActivityNotFoundException is caught; any other exception from
                    // startActivity propagates to the web view.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no installed app handles this URL; the navigation is dropped
                    }
                }
            }
            // Returning true stops the web view from loading the matching URL, whether or not an
            // activity was started.
            return true;
        }

        // Every other URL is loaded by the web view itself.
        return false;
    }
}
