package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers that leave their arguments unchanged.
 */
public final class SetUtils {
    private SetUtils() {
    }

    /** A new insertion-ordered set with the elements of set followed by element. */
    public static Set plusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(CommonUtils.growCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }
}
