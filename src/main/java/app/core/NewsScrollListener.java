package app.core;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;

/**
 * Hides the host's bottom navigation while the news page is scrolled down and shows it again as
 * soon as it is scrolled up, so the article gets the full height while reading.
 */
public final class NewsScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final NewsFragment fragment;

    public NewsScrollListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Without a NavigationHost activity there is no bottom navigation to move.
        View bottomNavigation = FragmentUiKt.findBottomNavigation(this.fragment);
        if (bottomNavigation == null || scrollY == oldScrollY) {
            return;
        }
        bottomNavigation.setVisibility(scrollY > oldScrollY ? View.GONE : View.VISIBLE);
    }
}
