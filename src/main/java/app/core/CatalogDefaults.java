/*
 * Static list built once, at class initialization, from FragmentViewHelper.loadServices() through
 * Kotlin sequences.
 */
package app.core;

import java.util.List;

public final class CatalogDefaults {
    public static final List defaultItems = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(FragmentViewHelper.loadServices()));
}
