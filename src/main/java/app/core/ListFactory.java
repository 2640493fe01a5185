package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * String joining helpers, and new lists to collect into from a source list that is checked
 * against null by its name.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** first, separator and second joined into one string. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String first, String separator, String second) {
        return join(first, separator, second);
    }

    public static String create(String first, String separator, String second) {
        return join(first, separator, second);
    }

    /** Checks source, named name, against null; returns an empty list sized for it. */
    public static ArrayList create(List source, String name) {
        Checks.checkNotNullNamed(source, name);
        return new ArrayList(CollectionUtils.sizeOrDefault(source, 10));
    }

    public static ArrayList createFilteredList(List source, String name) {
        return create(source, name);
    }

    public static ArrayList newList(List source, String name) {
        return create(source, name);
    }

    public static ArrayList checkedNewList(List source, String name) {
        return create(source, name);
    }

    /**
     * Null check of an enum stored as an int (ordinal + 1, 0 stands for null): a 0 kind is
     * rejected under the parameter's name.
     */
    public static void checkKind(int kind, String name) {
        if (kind == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
