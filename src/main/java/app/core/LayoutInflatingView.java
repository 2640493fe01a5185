/*
 * Holds what a cursor-backed list adapter needs to build its rows: a single layout resource, used
 * for both normal and drop-down views, and a LayoutInflater taken from the given context.
 * Subclasses supply the view-binding logic.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class LayoutInflatingView extends androidx.cursoradapter.widget.CursorAdapter {
    public final LayoutInflater inflater;
    public final int layoutRes;
    public final int dropDownLayoutRes;

    @Deprecated
    public LayoutInflatingView(Context context, int i) {
        // No cursor yet: the adapter gets one later through changeCursor.
        super(context, null);
        this.layoutRes = i;
        // Normal rows and drop-down rows use the same layout id.
        this.dropDownLayoutRes = i;
        char[] cArr = new char[15];
        cArr[4] = (char) ((-13000) ^ (-12979));
        cArr[6] = (char) (cArr[4] ^ 42);
        cArr[12] = (char) (cArr[4] ^ 1);
        cArr[8] = (char) (cArr[12] ^ 26);
        cArr[5] = (char) (cArr[8] ^ 26);
        cArr[14] = (char) (cArr[5] ^ 6);
        cArr[9] = (char) (cArr[6] ^ 57);
        cArr[1] = (char) (cArr[9] ^ 7);
        cArr[3] = (char) (cArr[6] ^ 48);
        cArr[0] = (char) (cArr[8] ^ 2);
        cArr[7] = (char) (cArr[3] ^ 6);
        cArr[2] = (char) (cArr[6] ^ 38);
        cArr[13] = (char) (cArr[4] ^ 16);
        cArr[10] = (char) (cArr[6] ^ 51);
        cArr[11] = (char) (cArr[9] ^ 7);
        // The system service name is assembled from character values at runtime, and the cast
        // requires the service that comes back to be a LayoutInflater.
        this.inflater = (LayoutInflater) context.getSystemService(new String(cArr).intern());
    }
}
