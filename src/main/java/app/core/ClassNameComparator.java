/*
 * Orders MessageFormatter instances alphabetically by the canonical name of their runtime class;
 * any other argument type fails the cast.
 */
package app.core;

import java.util.Comparator;

public final class ClassNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MessageFormatter mf1 = (MessageFormatter)obj;
        MessageFormatter mf2 = (MessageFormatter)obj2;
        String canonicalName1 = mf1.getClass().getCanonicalName();
        return canonicalName1.compareTo(mf2.getClass().getCanonicalName());
    }
}
