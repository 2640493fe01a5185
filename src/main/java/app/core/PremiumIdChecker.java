/*
 * Tells whether any id in a set belongs to a fixed set of premium ids. The separate legacy id set
 * plays no part in this check.
 */
package app.core;

import java.util.Set;

public final class PremiumIdChecker {
    public static final Set<Long> premiumIds = AppUtils.setOf(new Long[]{9942L, 9931L, 3938L});
    public static final Set<Long> legacyIds = AppUtils.setOf(new Long[]{400L, 401L});

    public static boolean containsPremiumId(Set<Long> set) {
        // An empty set returns false before the loop, while a null set throws from isEmpty.
        if (set.isEmpty()) {
            return false;
        }
        for (Number number : set) {
            if (premiumIds.contains(Long.valueOf(number.longValue()))) {
                return true;
            }
        }
        return false;
    }
}
