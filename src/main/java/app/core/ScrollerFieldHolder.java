/*
 * Zero-argument callback that finds a field declared on the ViewPager class by a one-character
 * name and makes it accessible. ViewPagerScrollerAccess uses it as the initializer of its lazily
 * computed field.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.AccessibleObject;

public final class ScrollerFieldHolder extends Lambda implements ResultTask {

    public static final ScrollerFieldHolder INSTANCE = new ScrollerFieldHolder();

    public ScrollerFieldHolder() {
        super(0);
    }

    // Looks up the pager's private field reflectively; null when it does not exist.
    @Override
    public final Object invoke() {
        AccessibleObject declaredField;
        try {
            char[] chars = {(char) (0xffffb665 ^ 0xffffb60c)};
            declaredField = ViewPager.class.getDeclaredField(new String(chars).intern());
            // Needed so that Field.get and Field.set can reach the field even when it is not
            // public.
            declaredField.setAccessible(true);
        } catch (NoSuchFieldException unused) {
            declaredField = null;
        }
        return declaredField;
    }
}
