package app.core;

import androidx.core.view.ContentInfoCompat;

/**
 * Maps one ContentInfoCompat to another.
 */
public interface Transformer2 {
    ContentInfoCompat transform(ContentInfoCompat transformable);
}
