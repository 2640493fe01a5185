/*
 * Presents the groups of one regex match as a list of strings. Index 0 is the whole match and each
 * higher index is a capturing group.
 */
package app.core;


public final class MatchGroupList extends AbstractList2 {
    public final RegexMatchHolder matcher;

    public MatchGroupList(RegexMatchHolder matcher) {
        super();
        this.matcher = matcher;
    }

    @Override
    public final int getSize() {
        // groupCount excludes group 0, so a pattern with two capturing groups gives a size of 3.
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-String values can never be elements, so the inherited search is skipped for them.
        if (!(element instanceof String)) {
            return false;
        }
        return super.contains((String) element);
    }

    @Override
    public final Object get(int index) {
        String group = this.matcher.matcher.group(index);
        // group returns null for a group that took no part in the match. That null is turned into
        // an empty string, so no element is ever null.
        return group == null ? new String(new char[0]).intern() : group;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.indexOf((String) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) element);
    }
}
