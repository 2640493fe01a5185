/*
 * Holds the three texts of a tracking event as a value, with equality, hashing and printing over
 * all three fields, any of which may be null.
 */
package app.core;

/**
 * The category, action and label of a tracking event.
 */
public final class ConstantTriple {
    public final String category;
    public final String action;
    public final String label;

    public ConstantTriple(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantTriple)) {
            return false;
        }
        ConstantTriple other = (ConstantTriple) o;
        return Checks.nullSafeEquals(category, other.category) && Checks.nullSafeEquals(action, other.action)
                && Checks.nullSafeEquals(label, other.label);
    }

    @Override
    public int hashCode() {
        // A null category or label counts as 0. The category hash is multiplied by 31 before it is
        // combined with the action, and the label hash is added last.
        int result = HashCodes.combine(action, (category == null ? 0 : category.hashCode()) * 31, 31);
        return result + (label == null ? 0 : label.hashCode());
    }

    @Override
    public String toString() {
        return "ConstantTriple(category=" + category + ", action=" + action + ", label=" + label + ")";
    }
}
