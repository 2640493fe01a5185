/*
 * Callback that receives a view and its insets and returns insets.
 */
package app.core;

import android.view.View;

public interface InsetsListener {
    ViewInsets applyInsets(View view, ViewInsets insets);
}
