package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    /**
     * Returns the insets, so an implementation can pass on changed values.
     */
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
