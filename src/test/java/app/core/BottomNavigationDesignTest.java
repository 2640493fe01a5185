package app.core;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.jaldavik.mobile.android.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bottom navigation item is built on the context it is given. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationDesignTest {

    @Test
    public void itemIsCreatedWithItsLayout() {
        BottomNavigationDesign item = new BottomNavigationDesign(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertTrue(item.getChildCount() > 0);
    }
}
