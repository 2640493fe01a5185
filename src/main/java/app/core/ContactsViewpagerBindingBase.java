/*
 * Gives generated data-binding code typed access to the contacts pager and its tab indicator. The
 * binding component and root view go on to ViewDataBinding, and both views are stored as given.
 */
package app.core;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the contacts pager: the pager and its tab indicator.
 */
public abstract class ContactsViewpagerBindingBase extends ViewDataBinding {
    public final ViewPager contactsViewpager;
    public final TabLayout contactsViewpagerIndicator;

    protected ContactsViewpagerBindingBase(Object bindingComponent, View root, ViewPager contactsViewpager, TabLayout contactsViewpagerIndicator) {
        super(bindingComponent, root, 0);
        this.contactsViewpager = contactsViewpager;
        this.contactsViewpagerIndicator = contactsViewpagerIndicator;
    }
}
