/*
 * Exposes a Drawable's alpha as an Android Property with Integer values, so animation code that
 * takes a Property can read and write it; ALPHA is the shared instance.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Holds no per-instance data, so the single ALPHA instance is shared.
 */
public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, propertyName());
        new WeakHashMap();
    }

    /**
     * Assembles the property name from XOR-derived characters on each call; each character is
     * computed from one set earlier, so the statement order matters.
     */
    private static String propertyName() {
        char[] chars = new char[19];
        chars[6] = (char) (0x549a ^ 0x54f6);
        chars[18] = (char) (chars[6] ^ 0x18);
        chars[17] = (char) (chars[18] ^ 0x15);
        chars[2] = (char) (chars[17] ^ 0);
        chars[5] = (char) (chars[6] ^ 0xe);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[9] = (char) (chars[18] ^ 0x18);
        chars[13] = (char) (chars[18] ^ 0x37);
        chars[1] = (char) (chars[17] ^ 0x13);
        chars[8] = (char) (chars[13] ^ 2);
        chars[10] = (char) (chars[17] ^ 0x11);
        chars[0] = (char) (chars[8] ^ 0x25);
        chars[14] = (char) (chars[1] ^ 0x1d);
        chars[11] = (char) (chars[18] ^ 0x1c);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[4] = (char) (chars[14] ^ 0xe);
        chars[7] = (char) (chars[17] ^ 4);
        chars[16] = (char) (chars[3] ^ 7);
        chars[15] = (char) (chars[10] ^ 0x1d);
        return new String(chars).intern();
    }

    @Override
    public final Object get(Object obj) {
        // Boxes the drawable's current alpha; a target that is not a Drawable throws
        // ClassCastException.
        return Integer.valueOf(((Drawable) obj).getAlpha());
    }

    /**
     * Unboxes the value before calling setAlpha, so a null value throws NullPointerException and a
     * value that is not an Integer throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((Drawable) obj).setAlpha(((Integer) obj2).intValue());
    }
}
