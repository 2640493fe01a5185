package app.core;

import java.util.List;

public final class CatalogDefaults {
    /**
     * Built once, eagerly, when the class initializes.
     */
    public static final List defaultItems = ListConversions.toList(SequenceUtils.asSequence(FragmentViewHelper.loadServices()));
}
