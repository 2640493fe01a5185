package app.core;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;

/**
 * Tab listener for NewsFragment; only onTabSelected does anything, the other two are empty.
 */
public final class NewsTabListener implements TabLayout.OnTabSelectedListener {
    public final NewsFragment fragment;

    public NewsTabListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        NewsFragment newsFragment = this.fragment;
        // Marks and counts every tab change, even when the view binding is gone.
        newsFragment.hasPendingLoad = true;
        newsFragment.pageIndex++;
        InvestmentIdeaBinding binding = newsFragment.binding;
        // With no binding or content view the UI task is skipped, but the tab state is still
        // submitted below.
        if (binding != null) {
            View contentView = binding.root;
            if (contentView != null) {
                contentView.post(new UiTask(newsFragment, 3));
            }
        }
        int position;
        // A null tab is treated as the DEFAULT entry's id.
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = RequestOptions2.DEFAULT.id;
        }
        RequestOptions2 fallback = RequestOptions2.DEFAULT;
        char[] data = new char[12];
        data[10] = (char) (0x783c ^ 0x7849);
        data[9] = (char) (data[10] ^ 0x19);
        data[4] = (char) (data[9] ^ 0x19);
        data[11] = (char) (data[10] ^ 0x10);
        data[3] = (char) (data[10] ^ 0x14);
        data[2] = (char) (data[10] ^ 0x13);
        data[1] = (char) (data[10] ^ 0x10);
        data[5] = (char) (data[4] ^ 0x19);
        data[6] = (char) (data[2] ^ 0x12);
        data[0] = (char) (data[11] ^ 1);
        data[7] = (char) (data[10] ^ 0x23);
        data[8] = (char) (data[5] ^ 0xd);
        Checks.checkNotNullParameter(fallback, new String(data).intern());
        // Find the entry whose id matches the selected tab position.
        RequestOptions2[] values = RequestOptions2.values();
        int length = values.length;
        int i = 0;
        RequestOptions2 match;
        // Linear scan returns the first entry whose id equals the position, or null if none does.
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = values[i];
            if (match.id == position) {
                break;
            }
            i++;
        }
        // Unmatched positions submit DEFAULT, e.g. a position with no entry of that id.
        RequestOptions2 selected = match != null ? match : fallback;
        ((ScreenPresenter) newsFragment.viewModel.getValue()).tabState.emit(selected);
    }
}
