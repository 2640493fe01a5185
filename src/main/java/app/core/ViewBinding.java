/*
 * A view holder that requires a non-null view and whose bind does nothing.
 */
package app.core;

import android.view.View;

public final class ViewBinding extends BaseViewHolder {
    public ViewBinding(View view) {
        super(view);
        char[] cArr = new char[8];
        cArr[0] = (char) (43374 ^ 43271);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 29);
        cArr[4] = (char) (cArr[0] ^ '?');
        cArr[3] = (char) (cArr[1] ^ '\u0019');
        cArr[7] = (char) (cArr[0] ^ 30);
        cArr[6] = (char) (cArr[1] ^ 17);
        cArr[2] = (char) (cArr[3] ^ '\b');
        // Construction fails through Checks when view is null, and the error names the parameter
        // with the string assembled above.
        Checks.requireNonNullParam(view, new String(cArr).intern());
    }

    /**
     * The empty body leaves the view unchanged for any session source, including null.
     */
    @Override // app.core.BaseViewHolder
    public final void bind(SessionSource2 sessionSource) {
    }
}
