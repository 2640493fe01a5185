/*
 * Exposes a view's clip bounds through the Property API, with get and set delegating to
 * ViewCompat. Each constructor call rebuilds the property's name with boundsName and interns it.
 */
package app.core;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Exposes a view's clip bounds as a Rect-typed property.
 */
public final class ViewBoundsProperty extends Property<View, Rect> {

    public ViewBoundsProperty() {
        super(Rect.class, boundsName());
    }

    private static String boundsName() {
        // Each of the ten slots is XOR-derived from a constant or an earlier slot, so slot 8 must
        // come first and slots 7 and 2 must precede 4 and 3.
        final char[] name = new char[10];
        name[8] = (char) (0xffff8779 ^ 0xffff871d);
        name[7] = (char) (name[8] ^ 0xa);
        name[0] = (char) (name[8] ^ 7);
        name[1] = (char) (name[8] ^ 8);
        name[2] = (char) (name[8] ^ 0xd);
        name[4] = (char) (name[7] ^ 0x2c);
        name[3] = (char) (name[2] ^ 0x19);
        name[5] = (char) (name[8] ^ 0xb);
        name[6] = (char) (name[3] ^ 5);
        name[9] = (char) (name[8] ^ 0x17);
        return new String(name).intern();
    }

    @Override
    public Rect get(final View view) {
        // The view's clip bounds, through ViewCompat.
        return androidx.core.view.ViewCompat.getClipBounds(view);
    }

    @Override
    public void set(final View view, final Rect bounds) {
        // Sets the view's clip bounds, through ViewCompat.
        androidx.core.view.ViewCompat.setClipBounds(view, bounds);
    }
}
