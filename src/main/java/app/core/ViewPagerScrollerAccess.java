/*
 * Reads and replaces a pager's internal scroller through a reflected field that
 * ScrollerFieldHolder looks up lazily. getScroller returns null whenever the field is missing,
 * holds something other than a Scroller, or cannot be read. setScroller reuses getScroller to skip
 * writes that would change nothing.
 */
package app.core;

import android.widget.Scroller;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import java.lang.reflect.Field;

public final class ViewPagerScrollerAccess {
    /**
     * Holds the Field or null; both methods read it and treat null as meaning there is no scroller
     * to reach.
     */
    public static final LazyImpl scrollerField = FintsCodec.createDefaultCodec(ScrollerFieldHolder.INSTANCE);

    public static final Scroller getScroller(ViewPager viewPager) {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffa88c ^ 0xffffa8f8);
        chars[5] = (char) (chars[1] ^ 0x4a);
        chars[0] = (char) (chars[5] ^ 2);
        chars[3] = (char) (chars[5] ^ 0x57);
        chars[2] = (char) (chars[0] ^ 0x54);
        chars[4] = (char) (chars[2] ^ 0x1b);
        Checks.requireNonNullParam(viewPager, new String(chars).intern());
        Scroller scroller = null;
        try {
            Field field = (Field) scrollerField.getValue();
            Object obj = field != null ? field.get(viewPager) : null;
            if (obj instanceof Scroller) {
                scroller = (Scroller) obj;
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return scroller;
    }

    public static final void setScroller(ViewPager viewPager, Scroller scroller) {
        char[] chars = new char[6];
        chars[5] = (char) (0x5c27 ^ 0x5c19);
        chars[2] = (char) (chars[5] ^ 0x56);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[5] ^ 2);
        Checks.requireNonNullParam(viewPager, new String(chars).intern());
        // A null scroller is ignored, so this method can never clear the field.
        if (scroller != null) {
            try {
                // The comparison uses nullSafeEquals. When no scroller could be read, the current
                // value counts as null, so any non-null scroller is written.
                if (!Checks.nullSafeEquals(getScroller(viewPager), scroller)) {
                    Field field = (Field) scrollerField.getValue();
                    if (field != null) {
                        field.set(viewPager, scroller);
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
