/*
 * Callback that receives a View and a Transformable and returns a Transformable.
 */
package app.core;

import android.view.View;

public interface WindowInsetsListener {
    Transformable onApplyWindowInsets(View v, Transformable insets);
}
