package app.core;

import java.util.List;

/**
 * A list of service message elements, itself one element of a message tree.
 */
public final class ElementList2 extends ServiceMessage {
    public final List<ServiceMessage> s;

    public ElementList2(List<ServiceMessage> elements) {
        this.s = elements;
    }

    public int size() {
        return s.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementList2 && s.equals(((ElementList2) other).s);
    }

    @Override
    public int hashCode() {
        return s.hashCode();
    }

    @Override
    public String toString() {
        return s.toString();
    }
}
