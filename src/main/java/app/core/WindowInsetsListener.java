/*
 * Callback that receives a view and its insets and returns insets.
 */
package app.core;

import androidx.core.view.ContentInfoCompat;

import android.view.View;

public interface WindowInsetsListener {
    ContentInfoCompat onApplyWindowInsets(View v, ContentInfoCompat insets);
}
