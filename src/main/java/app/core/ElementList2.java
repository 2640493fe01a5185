package app.core;

import java.util.List;

/**
 * A list of service message elements, itself one element of a message tree.
 */
public final class ElementList2 extends ServiceMessage {
    public final List<ServiceMessage> elements;

    public ElementList2(List<ServiceMessage> elements) {
        this.elements = elements;
    }

    public int size() {
        return elements.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementList2 && elements.equals(((ElementList2) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
