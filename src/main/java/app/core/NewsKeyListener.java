/*
 * Lets the back key step back through the history of a NewsFragment's web view. The view that
 * registers this listener calls onKey for each key event, and onKey reads the web view from the
 * fragment's binding. If that view can go back, it steps back and reports the event consumed;
 * otherwise it returns false so other handlers see the event.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;

public final class NewsKeyListener implements View.OnKeyListener {
    public final NewsFragment fragment;

    public NewsKeyListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        NewsFragment fragment = this.fragment;
        // Parameter name is assembled at runtime
        char[] chars = new char[6];
        // Slot 3 is the only slot seeded from constants, and each later slot is XORed from a slot
        // assigned above it, so the statements must stay in this order.
        chars[3] = (char) (0xfffff887 ^ 0xfffff8f4);
        chars[1] = (char) (chars[3] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 0x43);
        chars[2] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[2] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x14);
        Checks.requireNonNullParam(fragment, new String(chars).intern());
        boolean handled = false;
        // Acting only on down gives one history step per press.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            InvestmentIdeaBinding binding = fragment.binding;
            Checks.requireNonNull(binding);
            if (binding.webView.canGoBack()) {
                InvestmentIdeaBinding currentBinding = fragment.binding;
                Checks.requireNonNull(currentBinding);
                currentBinding.webView.goBack();
                handled = true;
            }
            // handled becomes true only after goBack ran; with no history left the method falls
            // through to false, so the default back behaviour still takes place.
            if (handled) {
                return true;
            }
        }
        return false;
    }
}
