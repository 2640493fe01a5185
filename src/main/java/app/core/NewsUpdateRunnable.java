package app.core;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;

/**
 * Posted on the news scroll container once a page has finished loading: brings the container
 * back to the top so the new page is shown from its start. step is the number of the page
 * shown (1 for a freshly finished page); the container goes to the top only for the first page
 * of a load, later steps keep the reader's position. Does nothing when the view is gone.
 */
public final class NewsUpdateRunnable implements Runnable {
    public final NewsFragment fragment;
    public final int step;

    public NewsUpdateRunnable(NewsFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public final void run() {
        InvestmentIdeaBinding binding = fragment.binding;
        if (binding == null || step > 1) {
            return;
        }
        binding.scroll.scrollTo(0, 0);
    }
}
