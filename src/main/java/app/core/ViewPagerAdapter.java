/*
 * Abstract adapter that subclasses complete with a page count, creation and removal of pages in a
 * ViewGroup, and a test that matches a View to its page object; observable holds the
 * DataSetObservable shared with change observers.
 */
package app.core;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Describes adapter class for view pager.
 */
public abstract class ViewPagerAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object instantiateItem(int position, ViewGroup viewGroup);

    public abstract void destroyItem(ViewGroup viewGroup, Object item);

    public abstract boolean isViewFromObject(View view, Object item);

}
