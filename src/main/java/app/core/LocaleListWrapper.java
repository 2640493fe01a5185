/*
 * Adapts an android.os.LocaleList to the LocaleList2 interface by forwarding each query (tags,
 * indexed access, size, emptiness, text form, hashing) to the held list. unwrap hands the raw list
 * back, which lets equals compare two adapters by their underlying lists.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleList2 {

    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // The argument is typed Object and cast here, so a non-null value that is not a LocaleList
        // fails with ClassCastException at construction rather than on first use.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public final Object unwrap() {
        return localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares against the other side's unwrapped list; anything that is not a LocaleList2 is unequal.
        if (!(other instanceof LocaleList2)) {
            return false;
        }
        Object otherList = ((LocaleList2) other).unwrap();
        return localeList.equals(otherList);
    }

    @Override
    public final Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public final int hashCode() {
        // Delegating the hash keeps hashCode consistent with equals, which also compares the
        // underlying lists.
        return localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public final int size() {
        return localeList.size();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
