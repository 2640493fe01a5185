package app.core;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Describes adapter class for view pager. It is an androidx PagerAdapter, so a ViewPager takes it;
 * the pager's container-first callbacks are handed to the position-first ones below.
 */
public abstract class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Data set change observable. It is created with the adapter and is final, so it is never
     * replaced.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object instantiateItem(int position, ViewGroup viewGroup);

    public abstract void destroyItem(ViewGroup viewGroup, Object item);

    public abstract boolean isViewFromObject(View view, Object item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem(position, container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }
}
